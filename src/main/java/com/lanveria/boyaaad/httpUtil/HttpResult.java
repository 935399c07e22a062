package com.lanveria.boyaaad.httpUtil;

/**
 * An ad server answer: the HTTP status (-1 when none came) and the body.
 */
public class HttpResult {
	public int code = -1;
	public byte[] result = new byte[0];
}
