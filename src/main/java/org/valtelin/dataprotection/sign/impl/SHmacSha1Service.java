/*
 * HMAC-SHA1 signer whose hex signatures are 40 characters long.
 */
package org.valtelin.dataprotection.sign.impl;

/**
 * HMAC-SHA1签名服务.
 */
public class SHmacSha1Service extends SAbstractHmacService {
    public SHmacSha1Service(String key) {
        super(key, "HmacSHA1");
    }
}
