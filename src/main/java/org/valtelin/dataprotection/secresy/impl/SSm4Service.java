/*
 * SM4 service that takes 16 digest bytes as its key and registers the Bouncy Castle provider so
 * the SM4 transformation can be found.
 */
package org.valtelin.dataprotection.secresy.impl;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * SM4加解密服务.
 */
public class SSm4Service extends SAbstractEncryptService {
    static {
        // Runs once at class load, before any instance calls Cipher.getInstance.
        Security.addProvider(new BouncyCastleProvider());
    }

    public SSm4Service(String key) {
        super(key, "SM4/ECB/PKCS5Padding", 16);
    }
}
