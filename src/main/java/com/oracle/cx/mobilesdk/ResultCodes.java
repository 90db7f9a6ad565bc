/*
 * Holds two enums for reporting results: Outcome says whether an operation succeeded, and
 * ErrorType names the kind of failure.
 */
package com.oracle.cx.mobilesdk;

public class ResultCodes {
    
    
    /**
     *  Outcome enum: SUCCESS, FAIL 
     *
     */
    public enum Outcome {
        SUCCESS,
        FAIL
    }
    
    /**
     *     Error types enum.
     */
    public enum ErrorType {
        IO_EXCEPTION,
        UNKNOWN_EXCEPTION,
        INVALID_CONFIG,
        ORA_SEND_EXCEPTION,
        ORA_SEND_DATA_EXCEPTION
    }

}
