/*
 * Encrypts and decrypts strings with a symmetric cipher whose key is derived on every call: the
 * SHA-256 digest of the stored key followed by the caller's factor, cut to the subclass's key
 * length. doEncrypt turns UTF-8 text into Base64 ciphertext, and doDecrypt reverses that; both go
 * through crypt. Subclasses only fix the transformation and the key size.
 */
package org.valtelin.dataprotection.secresy.impl;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.valtelin.dataprotection.secresy.IEncryptService;

/**
 * 加解密服务基类, 以SHA-256(密钥+加密因子)的前若干字节为密钥.
 */
public abstract class SAbstractEncryptService implements IEncryptService {
    private final String key;
    private final String transformation;
    /**
     * Must be at most 32, the SHA-256 digest length, or SecretKeySpec rejects the offset and
     * length.
     */
    private final int keyLength;

    /**
     * 构造方法.
     *
     * @param key
     *            密钥
     * @param transformation
     *            算法/模式/填充
     * @param keyLength
     *            密钥字节数
     */
    protected SAbstractEncryptService(String key, String transformation, int keyLength) {
        this.key = key;
        this.transformation = transformation;
        this.keyLength = keyLength;
    }

    @Override
    public String doEncrypt(final String strToEncrypt, final String encryptFactor) {
        byte[] data = strToEncrypt.getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, data, encryptFactor));
    }

    @Override
    public String doDecrypt(final String strToDecrypt, final String encryptFactor) {
        // A malformed Base64 string fails here with IllegalArgumentException, before any cipher
        // work.
        byte[] data = Base64.getDecoder().decode(strToDecrypt);
        return new String(crypt(Cipher.DECRYPT_MODE, data, encryptFactor), StandardCharsets.UTF_8);
    }

    private byte[] crypt(int mode, byte[] data, String encryptFactor) {
        try {
            // The same key and factor always give the same cipher key, and a different factor
            // gives a different key, e.g. "mykey"+"user01" versus "mykey"+"user02".
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((key + encryptFactor).getBytes(StandardCharsets.UTF_8));
            // The key's algorithm name is the part before the first slash, e.g. "SM4" from
            // "SM4/ECB/PKCS5Padding"; without a slash, indexOf returns -1 and substring throws.
            String algorithm = transformation.substring(0, transformation.indexOf('/'));
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, new SecretKeySpec(digest, 0, keyLength, algorithm));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Checked failures, such as bad padding after decrypting with the wrong key, reach the
            // caller as unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
