/*
 * Signs and verifies text with RSA over SHA-1; sign returns null and doCheck returns false when
 * any step fails.
 */
package com.lanveria.payment.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * SHA1withRSA signatures of the Alipay order texts; keys and signatures in Base64.
 */
public class Rsa {
	private static final String ALGORITHM = "SHA1WithRSA";

	/** The signature of content, or null when the key is unusable. */
	public static String sign(String content, String privateKey) {
		try {
			// The private key is Base64-decoded PKCS#8 DER.
			PrivateKey key = KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
			Signature signature = Signature.getInstance(ALGORITHM);
			signature.initSign(key);
			// The text is signed as UTF-8 bytes, so the verifier must encode it the same way.
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP keeps the signature on one line, with no line breaks.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			// The public key is Base64-decoded X.509 SubjectPublicKeyInfo.
			PublicKey key = KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Signature signature = Signature.getInstance(ALGORITHM);
			signature.initVerify(key);
			signature.update(content.getBytes("UTF-8"));
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (Exception e) {
			// Any failure, whether a bad key, a bad signature or an exception during the check,
			// counts as not verified.
			return false;
		}
	}
}
