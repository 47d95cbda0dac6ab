/*
 * Rounds to two decimals half up through the double's text, so 2.675 gives "2.68".
 */
package com.solvanex.zorelib.utils;

import java.math.BigDecimal;

public class PriceUtils {
    /**
     * 保留两位小数
     */
    public static String get2Num(double num) {
        return new BigDecimal(String.valueOf(num)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
