/*
 * Converts between byte arrays and Base64 text using Apache Commons Codec, in both directions.
 */
package ch.valberia.core.tools.codec;

import org.apache.commons.codec.binary.Base64;

public class EnDeCodingUtils {

	public static String getBase64EncodedString(byte[] bytes) {
		return new String(Base64.encodeBase64(bytes));
	}
	
	public static byte[] getBase64DecodedByteArray(String base64String) {
		return Base64.decodeBase64(base64String);
	}
	
}
