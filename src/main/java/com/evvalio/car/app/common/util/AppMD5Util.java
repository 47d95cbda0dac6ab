/*
 * Returns the MD5 of a string's UTF-8 bytes as lowercase hex. It fails with IllegalStateException
 * if the platform lacks MD5.
 */
package com.evvalio.car.app.common.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppMD5Util {
    /**
     * 十六进制 MD5 (前导 0 不补)
     */
    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and a first digest byte of 0x0a gives 31 hex
            // digits, not 32.
            return new BigInteger(1, digest).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
