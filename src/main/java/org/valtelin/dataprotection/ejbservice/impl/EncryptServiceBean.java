/*
 * Exposes encryption and decryption as a stateless local EJB: each call picks a cipher service
 * from the encryption type and hands the work to it. Every call builds a fresh service from the
 * given key, and the bean keeps no fields, so nothing is shared between calls.
 */
package org.valtelin.dataprotection.ejbservice.impl;

import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.valtelin.dataprotection.constants.EEidEncryptType;
import org.valtelin.dataprotection.ejbservice.IEncryptServiceBean;
import org.valtelin.dataprotection.secresy.IEncryptService;
import org.valtelin.dataprotection.secresy.impl.SDesedeService;
import org.valtelin.dataprotection.secresy.impl.SSm4Service;

/**
 * 加解密服务Bean实现.
 * 
 * @see org.valtelin.dataprotection.secresy.IEncryptService
 */
@Stateless(name = "encryptServiceBean")
@TransactionManagement(TransactionManagementType.BEAN)
public class EncryptServiceBean implements IEncryptServiceBean {
    @Override
    public String doEncrypt(String strToEncrypt, String encryptFactor, String key, EEidEncryptType encryptType) {
        IEncryptService service = null;
        // Only SM4_ECB_PKCS5PADDING selects SM4. Any other value, including null, selects 3DES,
        // because equals is called on the constant rather than on the argument.
        if (EEidEncryptType.SM4_ECB_PKCS5PADDING.equals(encryptType)) { // SM4加密
            service = new SSm4Service(key);
        } else { // 3DES加密
            service = new SDesedeService(key);
        }
        // The factor is passed through unchanged, and the service object is dropped once this call
        // returns.
        return service.doEncrypt(strToEncrypt, encryptFactor);
    }

    @Override
    public String doDecrypt(String strToDecrypt, String encryptFactor, String key, EEidEncryptType encryptType) {
        IEncryptService service = null;
        // This repeats doEncrypt's choice, so text encrypted with a given type and key reaches the
        // same kind of service for decryption.
        if (EEidEncryptType.SM4_ECB_PKCS5PADDING.equals(encryptType)) { // SM4解密
            service = new SSm4Service(key);
        } else { // 3DES解密
            service = new SDesedeService(key);
        }
        return service.doDecrypt(strToDecrypt, encryptFactor);
    }
}
