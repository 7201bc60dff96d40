/*
 * Holds message templates; params fills the {0}-style placeholders through MessageFormat and wraps
 * the text in a Message record.
 */
package com.esri.arcgis.discovery;

import java.text.MessageFormat;

public enum CommonLogCode {
	RANGE_INVAILD("The range of {0} is not valid.");

	private final String text;

	CommonLogCode(String text) {
		this.text = text;
	}

	public Message params(Object... values) {
		return new Message(MessageFormat.format(text, values));
	}

	public record Message(String message) {
	}
}
