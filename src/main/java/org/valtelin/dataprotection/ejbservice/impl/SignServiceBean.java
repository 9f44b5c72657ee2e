/*
 * Exposes HMAC signing and verification as a stateless local EJB: the sign type is mapped to one
 * of four HMAC services, which does the work. The chosen service is constructed from the key on
 * every call, so no state is shared between calls.
 */
package org.valtelin.dataprotection.ejbservice.impl;

import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.valtelin.dataprotection.constants.EEidSignType;
import org.valtelin.dataprotection.ejbservice.ISignServiceBean;
import org.valtelin.dataprotection.sign.ISignService;
import org.valtelin.dataprotection.sign.impl.SHmacMd5Service;
import org.valtelin.dataprotection.sign.impl.SHmacSha1Service;
import org.valtelin.dataprotection.sign.impl.SHmacSha256Service;
import org.valtelin.dataprotection.sign.impl.SHmacSm3Service;

/**
 * 签名服务Bean实现.
 * 
 * @see org.valtelin.dataprotection.sign.ISignService
 */
@Stateless(name = "signServiceBean")
@TransactionManagement(TransactionManagementType.BEAN)
public class SignServiceBean implements ISignServiceBean {

    @Override
    public String createSign(String strToSign, String signFactor, String key, EEidSignType signType) {
        ISignService service = null;
        // The tests run in the order MD5, SHA1, SHA256, and any other value, including null, falls
        // through to SM3 because equals is invoked on the constants. For example, HMAC_SHA256
        // fails the first two tests and builds SHmacSha256Service.
        if (EEidSignType.HMAC_MD5.equals(signType)) { // MD5签名
            service = new SHmacMd5Service(key);
        } else if (EEidSignType.HMAC_SHA1.equals(signType)) { // SHA1签名
            service = new SHmacSha1Service(key);
        } else if (EEidSignType.HMAC_SHA256.equals(signType)) { // SHA256签名
            service = new SHmacSha256Service(key);
        } else { // SM3签名
            service = new SHmacSm3Service(key);
        }
        return service.createSign(strToSign, signFactor);
    }

    @Override
    public boolean verifySign(String sign, String strToSign, String signFactor, String key, EEidSignType signType) {
        ISignService service = null;
        // This chain must stay identical to createSign's; otherwise a sign made with one type
        // would be checked by a different service and fail.
        if (EEidSignType.HMAC_MD5.equals(signType)) { // MD5签名
            service = new SHmacMd5Service(key);
        } else if (EEidSignType.HMAC_SHA1.equals(signType)) { // SHA1签名
            service = new SHmacSha1Service(key);
        } else if (EEidSignType.HMAC_SHA256.equals(signType)) { // SHA256签名
            service = new SHmacSha256Service(key);
        } else { // SM3签名
            service = new SHmacSm3Service(key);
        }
        // The boolean comes entirely from the chosen service's own comparison.
        return service.verifySign(sign, strToSign, signFactor);
    }
}
