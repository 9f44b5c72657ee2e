/*
 * HMAC-SM3 signer producing 64 hex characters; it registers Bouncy Castle so the "HmacSM3" name
 * can be resolved.
 */
package org.valtelin.dataprotection.sign.impl;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * HMAC-SM3签名服务.
 */
public class SHmacSm3Service extends SAbstractHmacService {
    static {
        // Runs once at class load, before the first createSign call.
        Security.addProvider(new BouncyCastleProvider());
    }

    public SHmacSm3Service(String key) {
        super(key, "HmacSM3");
    }
}
