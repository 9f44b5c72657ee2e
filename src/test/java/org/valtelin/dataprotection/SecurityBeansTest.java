/*
 * Starts one embedded EJB container for the whole class and checks the encrypt and sign beans
 * against fixed expected outputs for every enum constant. Each helper does a round trip:
 * encryption must give the known ciphertext and decrypt back to the plaintext, and signing must
 * give the known signature, which must then verify. Further tests check that a different factor,
 * altered text or an altered signature fails.
 */
package org.valtelin.dataprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.valtelin.dataprotection.constants.EEidEncryptType;
import org.valtelin.dataprotection.constants.EEidSignType;

/**
 * 嵌入式容器中两个Bean的测试; 已知答案由openssl以同样的密钥派生算出.
 */
public class SecurityBeansTest {
    /**
     * Shared by all tests; its bean fields are only set once open() has run in the class setup.
     */
    private static final Start BEANS = new Start();
    private static EJBContainer container;

    @BeforeClass
    public static void open() throws Exception {
        container = BEANS.open();
    }

    @AfterClass
    public static void close() {
        container.close();
    }

    /**
     * The plaintext mixes Chinese and ASCII so that UTF-8 conversion is covered in both
     * directions.
     */
    private static void assertCipher(EEidEncryptType type, String cipher) {
        assertEquals(cipher, BEANS.encryptBean.doEncrypt("你好hello", "user01", "mykey", type));
        assertEquals("你好hello", BEANS.encryptBean.doDecrypt(cipher, "user01", "mykey", type));
    }

    private static void assertSign(EEidSignType type, String sign) {
        assertEquals(sign, BEANS.signBean.createSign("hello", "user01", "mykey", type));
        assertTrue(BEANS.signBean.verifySign(sign, "hello", "user01", "mykey", type));
    }

    @Test
    public void encryptsAndDecryptsWithEachType() {
        assertCipher(EEidEncryptType.DESEDE_ECB_PKCS5PADDING, "MkshhRO7Ytf+TjJxhlZ3Fg==");
        assertCipher(EEidEncryptType.SM4_ECB_PKCS5PADDING, "UOFtnSsxrECuG1BN5JHcsw==");
    }

    /**
     * Decrypting with factor user02 derives another key and must fail inside the bean, which the
     * container reports as EJBException.
     */
    @Test(expected = EJBException.class)
    public void otherFactorDoesNotDecrypt() {
        BEANS.encryptBean.doDecrypt("UOFtnSsxrECuG1BN5JHcsw==", "user02", "mykey", EEidEncryptType.SM4_ECB_PKCS5PADDING);
    }

    @Test
    public void signsAndVerifiesWithEachType() {
        assertSign(EEidSignType.HMAC_MD5, "5756cf3cd2532f13b67d4f960aaf9886");
        assertSign(EEidSignType.HMAC_SHA1, "9f8de4b389a22148219357340eeb815f89248717");
        assertSign(EEidSignType.HMAC_SHA256, "95c68dd4fb41884e44aa84430a97ce425465f7a5981933059c58dcfb48d6607e");
        assertSign(EEidSignType.HMAC_SM3, "7ebe6bea7395b8d61e29e4dd8ce36599a1a7a6b8935f165a768f3f0a378e4fde");
    }

    @Test
    public void verifyRejectsChangedTextOrSign() {
        String sign = "5756cf3cd2532f13b67d4f960aaf9886";
        // Changing the case of one letter in the text must change the signature.
        assertFalse(BEANS.signBean.verifySign(sign, "hellO", "user01", "mykey", EEidSignType.HMAC_MD5));
        // Replacing only the first hex digit, 5 with 6, must also fail verification.
        assertFalse(BEANS.signBean.verifySign("6" + sign.substring(1), "hello", "user01", "mykey", EEidSignType.HMAC_MD5));
    }
}
