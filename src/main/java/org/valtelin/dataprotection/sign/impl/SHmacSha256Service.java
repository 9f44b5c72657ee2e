/*
 * HMAC-SHA256 signer whose hex signatures are 64 characters long.
 */
package org.valtelin.dataprotection.sign.impl;

/**
 * HMAC-SHA256签名服务.
 */
public class SHmacSha256Service extends SAbstractHmacService {
    public SHmacSha256Service(String key) {
        super(key, "HmacSHA256");
    }
}
