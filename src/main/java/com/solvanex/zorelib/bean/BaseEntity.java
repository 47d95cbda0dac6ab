/*
 * Generic response wrapper. code defaults to 0 and msg to an empty string, and the payload may be
 * in data or in result, both of type T.
 */
package com.solvanex.zorelib.bean;

public class BaseEntity<T> {

    /**
     * code : 0
     * msg :
     * result : 1
     */

    public int code =0;
    public String msg = "";
    public T data;
    public T result;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", result=" + result +
                '}';
    }
}
