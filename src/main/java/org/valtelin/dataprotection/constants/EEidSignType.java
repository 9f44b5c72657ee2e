package org.valtelin.dataprotection.constants;

/**
 * 签名类型枚举.
 */
public enum EEidSignType {
    /** MD5签名. */
    HMAC_MD5,
    /** SHA1签名. */
    HMAC_SHA1,
    /** SHA256签名. */
    HMAC_SHA256,
    /** SM3签名. */
    HMAC_SM3
}
