package com.esri.arcgis.discovery.statistics;

/**
 * The total, minimum, maximum and count of a series of values. An empty one holds the placeholders
 * Double.MIN_VALUE and Double.MAX_VALUE for its minimum and maximum.
 */
public class Statistic {
	private double total;
	private double minimum;
	private double maximum;
	private int count;

	public Statistic() {
		this(0.0, Double.MIN_VALUE, Double.MAX_VALUE, 0);
	}

	public Statistic(double total, double minimum, double maximum, int count) {
		this.total = total;
		this.minimum = minimum;
		this.maximum = maximum;
		this.count = count;
	}

	public Statistic(Statistic other) {
		this(other.total, other.minimum, other.maximum, other.count);
	}

	public void addValue(double value) {
		mergeStatistic(new Statistic(value, value, value, 1));
	}

	public void mergeStatistic(Statistic other) {
		if (other == null || other.count == 0) {
			return;
		}
		if (this.count == 0) {
			this.minimum = other.minimum;
			this.maximum = other.maximum;
		} else {
			this.minimum = Math.min(this.minimum, other.minimum);
			this.maximum = Math.max(this.maximum, other.maximum);
		}
		this.total += other.total;
		this.count += other.count;
	}

	public int getCount() {
		return this.count;
	}

	public double getTotal() {
		return this.total;
	}

	public double getMinimum() {
		return this.minimum;
	}

	public double getMaximum() {
		return this.maximum;
	}

	/**
	 * Returns total / count, or 0 when empty (JSON can't hold NaN).
	 */
	public double average() {
		return this.count == 0 ? 0 : this.total / this.count;
	}
}
