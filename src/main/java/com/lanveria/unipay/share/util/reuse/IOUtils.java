/*
 * Reads a whole stream into bytes or into a UTF-8 string, and writes bytes to a file.
 */
package com.lanveria.unipay.share.util.reuse;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

	/**
	 * Closes in afterwards, even when reading fails.
	 */
	public static byte[] writeToBytes(InputStream in) throws IOException {
		try {
			return com.lanveria.payment.util.IOUtils.readBytes(in);
		} finally {
			in.close();
		}
	}

	public static String writeToString(InputStream in) throws IOException {
		return new String(writeToBytes(in), "UTF-8");
	}

	public static void writeBytesToFile(byte[] bytes, String path) throws IOException {
		// Replaces any existing content of the file.
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(bytes);
		}
	}
}
