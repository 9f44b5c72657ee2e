/*
 * HMAC-MD5 signer whose hex signatures are 32 characters long.
 */
package org.valtelin.dataprotection.sign.impl;

/**
 * HMAC-MD5签名服务.
 */
public class SHmacMd5Service extends SAbstractHmacService {
    public SHmacMd5Service(String key) {
        super(key, "HmacMD5");
    }
}
