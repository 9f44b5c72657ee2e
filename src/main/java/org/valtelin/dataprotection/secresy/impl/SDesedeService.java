/*
 * Triple DES service that uses the first 24 bytes of the derived digest as its key.
 */
package org.valtelin.dataprotection.secresy.impl;

/**
 * 3DES加解密服务.
 */
public class SDesedeService extends SAbstractEncryptService {
    public SDesedeService(String key) {
        super(key, "DESede/ECB/PKCS5Padding", 24);
    }
}
