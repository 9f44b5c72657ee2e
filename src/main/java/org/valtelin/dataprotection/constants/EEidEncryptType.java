package org.valtelin.dataprotection.constants;

/**
 * 加密类型枚举.
 */
public enum EEidEncryptType {
    /** 3DES加密. */
    DESEDE_ECB_PKCS5PADDING,
    /** SM4加密. */
    SM4_ECB_PKCS5PADDING
}
