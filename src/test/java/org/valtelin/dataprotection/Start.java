/*
 * Serves as both a command-line entry and a test helper. open() starts an embedded EJB container
 * and binds this object under "inject" so its @EJB fields can be filled. main runs one bean call
 * chosen by the arguments and prints the result. Both bean fields stay null until open() has run.
 */
package org.valtelin.dataprotection;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.valtelin.dataprotection.constants.EEidEncryptType;
import org.valtelin.dataprotection.constants.EEidSignType;
import org.valtelin.dataprotection.ejbservice.IEncryptServiceBean;
import org.valtelin.dataprotection.ejbservice.ISignServiceBean;

/**
 * 启动入口: 在嵌入式EJB容器中调用参数指定的Bean方法并打印结果.
 */
public class Start {
    @EJB
    IEncryptServiceBean encryptBean;
    @EJB
    ISignServiceBean signBean;

    /**
     * 启动容器并注入Bean.
     *
     * @return 嵌入式EJB容器
     */
    EJBContainer open() throws Exception {
        EJBContainer container = EJBContainer.createEJBContainer();
        container.getContext().bind("inject", this);
        return container;
    }

    /**
     * 入口方法.
     *
     * @param args
     *            encrypt|decrypt|sign TYPE KEY FACTOR TEXT, 或 verify TYPE KEY FACTOR TEXT SIGN
     */
    public static void main(String[] args) throws Exception {
        Start start = new Start();
        // try-with-resources closes the container even when a bean call throws.
        try (EJBContainer container = start.open()) {
            // The argument order is op, type, key, factor, text, with the signature last for
            // verify, while the bean methods take text, factor, key, type; so "sign HMAC_MD5 mykey
            // user01 hello" passes args[4] first.
            String op = args[0];
            Object result;
            if ("encrypt".equals(op)) {
                // valueOf throws IllegalArgumentException for an unknown type name.
                result = start.encryptBean.doEncrypt(args[4], args[3], args[2], EEidEncryptType.valueOf(args[1]));
            } else if ("decrypt".equals(op)) {
                result = start.encryptBean.doDecrypt(args[4], args[3], args[2], EEidEncryptType.valueOf(args[1]));
            } else if ("sign".equals(op)) {
                result = start.signBean.createSign(args[4], args[3], args[2], EEidSignType.valueOf(args[1]));
            } else {
                // Any op other than encrypt, decrypt or sign falls through to verify, which needs
                // six arguments; with fewer, the array index throws.
                result = start.signBean.verifySign(args[5], args[4], args[3], args[2], EEidSignType.valueOf(args[1]));
            }
            System.out.println(result);
        }
    }
}
