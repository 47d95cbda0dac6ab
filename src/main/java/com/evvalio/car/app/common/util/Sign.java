/*
 * Builds a request signature. The parameters are sorted by key and joined as key=value pairs with
 * &, then a fixed key value is appended under "key". The result is hashed with MD5 and uppercased.
 * The one-argument overload signs without URL-encoding the values.
 */
package com.evvalio.car.app.common.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

/**
 * 签名算法等
 */
public class Sign {
    private static final String KEY = "SIGN_KEY_PLACEHOLDER";


    public static String createSign(Map<String, String> params) {
        return createSign(params, false);
    }

    /**
     * 签名算法
     *
     * @param params 要签名的参数对, urlEncoder 参数是否要URL encode
     * @return 通过签名算法计算得出的签名值
     */
    public static String createSign(Map<String, String> params, boolean urlEncoder) {
        try {
            Object[] keys = params.keySet().toArray();
            // Sorting the keys makes the string independent of the map's iteration order, so equal
            // parameter sets always give the same signature.
            Arrays.sort(keys);
            StringBuffer paramsBuffer2Signature = new StringBuffer();
            boolean isFirst = true;
            for (Object keyObj : keys) {
                String key = String.valueOf(keyObj);
                if (isFirst) {
                    isFirst = false;
                } else {
                    paramsBuffer2Signature.append("&");
                }
                paramsBuffer2Signature.append(key).append("=");
                String keyValue = params.get(key);
                // Null and empty values both become an empty string, so such a pair always appears
                // as "name=".
                String signNeedValue = (TextUtils.isEmpty(keyValue) ? "" : String.valueOf(keyValue));
                if (urlEncoder) {
                    paramsBuffer2Signature.append(URLEncoder.encode(signNeedValue, "UTF-8"));
                } else {
                    paramsBuffer2Signature.append(signNeedValue);
                }
            }
            // For the map {b=2, a=1}, the string hashed is "a=1&b=2&key=" followed by KEY.
            String urlParams = paramsBuffer2Signature.append("&key=").append(KEY).toString();
            String tempRes = AppMD5Util.getMD5(urlParams).toUpperCase();
            // Only a single "0" is prepended, so a 31-character digest becomes 32 characters.
            if (tempRes.length() != 32) tempRes = "0" + tempRes;
            return tempRes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Null is returned only when URL encoding throws.
        return null;
    }
}
