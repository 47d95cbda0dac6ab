/*
 * Keeps dividing by five until the quotient is at most ten.
 */
package com.solvanex.zorelib.utils;

public class StartTools {
    public static int limited(int s){
        int idx = s/5;
        if (idx>10){
            return limited(idx);
        }
        return idx;
    }
}
