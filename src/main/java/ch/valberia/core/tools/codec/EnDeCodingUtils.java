package ch.valberia.core.tools.codec;

import org.apache.commons.codec.binary.Base64;

public class EnDeCodingUtils {

	public static String getBase64EncodedString(byte[] bytes) {
		byte[] encoded = Base64.encodeBase64(bytes);
		return new String(encoded);
	}
	
	public static byte[] getBase64DecodedByteArray(String structure) {
		byte[] decoded = Base64.decodeBase64(structure);
		return decoded;
	}
	
}
