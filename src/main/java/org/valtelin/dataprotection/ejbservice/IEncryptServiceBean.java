package org.valtelin.dataprotection.ejbservice;

import javax.ejb.Local;

import org.valtelin.dataprotection.constants.EEidEncryptType;

/**
 * 加解密服务Bean接口.
 * 
 * @see org.valtelin.dataprotection.secresy.IEncryptService
 */
@Local
public interface IEncryptServiceBean {
    /**
     * 加密方法.
     *
     * @param strToEncrypt
     *            待加密的字符串
     * @param encryptFactor
     *            加密因子
     * @param key
     *            密钥
     * @param encryptType
     *            枚举类型的加密类型
     * @return 加密后的字符串
     * @see org.valtelin.dataprotection.constants.EEidEncryptType
     */
    String doEncrypt(String strToEncrypt, String encryptFactor, String key, EEidEncryptType encryptType);

    /**
     * 解密方法.
     *
     * @param strToDecrypt
     *            待解密的字符串
     * @param encryptFactor
     *            加密因子
     * @param key
     *            密钥
     * @param encryptType
     *            枚举类型的加密类型
     * @return 解密后的字符串
     * @see org.valtelin.dataprotection.constants.EEidEncryptType
     */
    String doDecrypt(String strToDecrypt, String encryptFactor, String key, EEidEncryptType encryptType);
}
