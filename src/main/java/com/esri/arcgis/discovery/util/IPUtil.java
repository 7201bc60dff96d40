/*
 * Gives this machine's fully qualified host name through InetAddress; a failed lookup throws
 * UnknownHostException.
 */
package com.esri.arcgis.discovery.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPUtil {

	public static String getFQLocalHost() throws UnknownHostException {
		return InetAddress.getLocalHost().getCanonicalHostName();
	}
}
