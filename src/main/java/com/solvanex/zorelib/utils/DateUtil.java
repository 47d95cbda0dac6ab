/*
 * Formats a date by the given pattern in the China locale, with a new formatter per call.
 */
package com.solvanex.zorelib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 按格式输出日期, 如 yyyy-MM-dd
     */
    public static String TimeStamp2Date(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
