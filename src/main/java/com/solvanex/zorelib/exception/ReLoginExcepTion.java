/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.solvanex.zorelib.exception;

public class ReLoginExcepTion extends RuntimeException {
    public ReLoginExcepTion(String detailMessage) {
        super(detailMessage);
    }
}
