/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.solvanex.zorelib.exception;

public class WineChainExcepTion extends RuntimeException {

    public WineChainExcepTion(String detailMessage) {
        super(detailMessage);
    }

}
