/*
 * Unchecked exception for SDK runtime problems; its one constructor passes MESSAGE_PREFIX and the
 * caller's text to a shared helper that builds the message.
 */
package com.oracle.cx.mobilesdk.exceptions;

import androidx.annotation.NonNull;

import shared.TicketListAdapter;

/**
 * Thrown when the SDK encounters runtime issues.
 */
public class ORARuntimeException extends RuntimeException {

    public static final String MESSAGE_PREFIX = "[Acme Runtime Exception] ";

    public ORARuntimeException(@NonNull final String message) {
        super(TicketListAdapter.concat(MESSAGE_PREFIX, message));
    }
}
