package com.lanveria.payment.alipay;

/**
 * Checks the Alipay signature of a pay result, resultStatus={..};memo={..};result={..}: the
 * result's text before &sign_type= must carry the sign="..." that Alipay's key made.
 */
public class ResultChecker {
	public static final int RESULT_CHECK_SIGN_SUCCEED = 0;
	public static final int RESULT_CHECK_SIGN_FAILED = 1;

	private final String mContent;

	public ResultChecker(String content) {
		mContent = content;
	}

	public int checkSign() {
		try {
			int start = mContent.indexOf("result={") + "result={".length();
			String result = mContent.substring(start, mContent.lastIndexOf("}"));
			String signed = result.substring(0, result.indexOf("&sign_type="));
			int signStart = result.indexOf("sign=\"") + "sign=\"".length();
			String sign = result.substring(signStart, result.indexOf("\"", signStart));
			return Rsa.doCheck(signed, sign, AlipayConfig.RSA_ALIPAY_PUBLIC)
					? RESULT_CHECK_SIGN_SUCCEED : RESULT_CHECK_SIGN_FAILED;
		} catch (Exception e) {
			return RESULT_CHECK_SIGN_FAILED;
		}
	}
}
