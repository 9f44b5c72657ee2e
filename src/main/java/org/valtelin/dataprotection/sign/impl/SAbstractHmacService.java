/*
 * Signs strings with an HMAC whose key is the UTF-8 bytes of the stored key followed by the
 * caller's factor, and returns the MAC as lowercase hex. verifySign recomputes the signature
 * through createSign and compares the strings, so subclasses only choose the algorithm name.
 */
package org.valtelin.dataprotection.sign.impl;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.valtelin.dataprotection.sign.ISignService;

/**
 * HMAC签名服务基类, 以密钥+签名因子为MAC密钥, 签名为小写十六进制.
 */
public abstract class SAbstractHmacService implements ISignService {
    private final String key;
    private final String algorithm;

    /**
     * 构造方法.
     *
     * @param key
     *            密钥
     * @param algorithm
     *            HMAC算法名
     */
    protected SAbstractHmacService(String key, String algorithm) {
        this.key = key;
        this.algorithm = algorithm;
    }

    @Override
    public String createSign(String strToSign, String signFactor) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // An empty key together with an empty factor gives an empty byte array, which
            // SecretKeySpec rejects with an uncaught IllegalArgumentException.
            mac.init(new SecretKeySpec((key + signFactor).getBytes(StandardCharsets.UTF_8), algorithm));
            byte[] sign = mac.doFinal(strToSign.getBytes(StandardCharsets.UTF_8));
            // The width is two hex digits per byte, e.g. 32 for a 16-byte MD5 MAC, so leading zero
            // bytes that BigInteger drops come back as zeros; signum 1 keeps the value
            // non-negative.
            return String.format("%0" + sign.length * 2 + "x", new BigInteger(1, sign));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean verifySign(String sign, String strToSign, String signFactor) {
        // The comparison is case-sensitive, so an uppercase hex signature does not verify.
        return createSign(strToSign, signFactor).equals(sign);
    }
}
