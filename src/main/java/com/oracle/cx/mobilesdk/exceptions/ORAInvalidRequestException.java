package com.oracle.cx.mobilesdk.exceptions;

import androidx.annotation.NonNull;

import shared.TicketListAdapter;

/**
 * Thrown when an ORARequest is being built with invalid parameters.
 */
public class ORAInvalidRequestException extends RuntimeException {

    /**
     * Prefix for every message; unchecked, so invalid request parameters need not be declared by
     * callers.
     */
    public static final String MESSAGE_PREFIX = "[Acme Invalid Request] ";

    public ORAInvalidRequestException(@NonNull final String message) {
        super(TicketListAdapter.concat(MESSAGE_PREFIX, message));
    }
}
