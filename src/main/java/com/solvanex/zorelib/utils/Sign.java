/*
 * Builds a signature for a request map: keys are sorted, each key is followed by its value's text,
 * and the joined string is hashed with MD5 into 32 lowercase hex characters.
 */
package com.solvanex.zorelib.utils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

public class Sign {
    // 用来将字节转换成 16 进制表示的字符
    private static final String[] digital = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c",
            "d", "e", "f"};


    public static String createSign(Map<String, Object> requestMap) {
        try {
            Object[] keys = requestMap.keySet().toArray();
            // Sorting makes the signature independent of map order; keys that cannot be compared
            // with each other make the sort throw, so null is returned.
            Arrays.sort(keys);
            StringBuffer buffer = new StringBuffer();
            for (Object key : keys) {
                buffer.append(key);
                Object value = requestMap.get(key);
                String strVal = "";
                // A null value adds nothing, so it signs the same as an empty string.
                if (value != null) {
                    strVal = String.valueOf(value);
                }
                buffer.append(strVal);
            }
            return initMD5(buffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String initMD5(String s) throws Exception {
        String result = "";
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] btInput = messageDigest.digest(s.getBytes("UTF-8"));
        for (int i = 0; i < btInput.length; i++) {
            int v = btInput[i];
            // Java bytes are signed; for example -1 becomes 255, which splits into 15 and 15 and
            // gives "ff".
            if (v < 0) {
                v += 256;
            }
            int d1 = v / 16;
            int d2 = v % 16;
            result += digital[d1] + digital[d2];
        }
        return result;
    }
}
