package com.lanveria.boyaaad;

/**
 * Where the ad server is: the system property ad.host names it, else the vendor's own.
 */
public class Config {
	public static String serverUrl = withSlash(System.getProperty("ad.host", "http://ad.gamesite.example/"));
	/** The H5 ad wall page. */
	public static String serverH5Url = serverUrl + "h5/index.html";

	private static String withSlash(String url) {
		return url.endsWith("/") ? url : url + "/";
	}
}
