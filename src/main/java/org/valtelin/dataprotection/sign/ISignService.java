package org.valtelin.dataprotection.sign;

/**
 * 签名服务接口.
 */
public interface ISignService {
    /**
     * 生成签名方法.
     *
     * @param strToSign
     *            待签名的字符串
     * @param signFactor
     *            签名因子
     * @return 签名字符串
     */
    String createSign(String strToSign, String signFactor);

    /**
     * 验证签名方法.
     *
     * @param sign
     *            签名字符串
     * @param strToSign
     *            待签名字符串
     * @param signFactor
     *            签名因子
     * @return 签名验证结果
     */
    boolean verifySign(String sign, String strToSign, String signFactor);
}
