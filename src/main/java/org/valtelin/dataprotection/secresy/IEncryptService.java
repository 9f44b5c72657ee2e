package org.valtelin.dataprotection.secresy;

/**
 * 加解密服务接口.
 */
public interface IEncryptService {
    /**
     * 加密方法.
     *
     * @param strToEncrypt
     *            待加密的字符串
     * @param encryptFactor
     *            加密因子
     * @return 加密后的字符串
     */
    String doEncrypt(final String strToEncrypt, final String encryptFactor);

    /**
     * 解密方法.
     *
     * @param strToDecrypt
     *            待解密的字符串
     * @param encryptFactor
     *            加密因子
     * @return 解密后的字符串
     */
    String doDecrypt(final String strToDecrypt, final String encryptFactor);
}
