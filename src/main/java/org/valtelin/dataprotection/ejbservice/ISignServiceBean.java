package org.valtelin.dataprotection.ejbservice;

import javax.ejb.Local;

import org.valtelin.dataprotection.constants.EEidSignType;

/**
 * 签名服务Bean接口.
 * 
 * @see org.valtelin.dataprotection.sign.ISignService
 */
@Local
public interface ISignServiceBean {
    /**
     * 生成签名方法.
     *
     * @param strToSign
     *            待签名的字符串
     * @param signFactor
     *            签名因子
     * @param key
     *            密钥
     * @param signType
     *            枚举类型的签名类型
     * @return 签名字符串
     * @see org.valtelin.dataprotection.constants.EEidSignType
     */
    String createSign(String strToSign, String signFactor, String key, EEidSignType signType);

    /**
     * 验证签名方法.
     *
     * @param sign
     *            签名字符串
     * @param strToSign
     *            待签名字符串
     * @param signFactor
     *            签名因子
     * @param key
     *            密钥
     * @param signType
     *            枚举类型的签名类型
     * @return 签名验证结果
     * @see org.valtelin.dataprotection.constants.EEidSignType
     */
    boolean verifySign(String sign, String strToSign, String signFactor, String key, EEidSignType signType);
}
