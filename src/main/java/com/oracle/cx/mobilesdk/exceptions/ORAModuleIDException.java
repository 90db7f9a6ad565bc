package com.oracle.cx.mobilesdk.exceptions;

import androidx.annotation.NonNull;

import shared.TicketListAdapter;

/**
 * Thrown when the SDK is used without a valid Module ID.
 */
public class ORAModuleIDException extends RuntimeException {

    /**
     * Prefix for every message; thrown unchecked when no valid module ID is present.
     */
    public static final String MESSAGE_PREFIX = "[Invalid Module ID Exception] ";

    public ORAModuleIDException(@NonNull final String message) {
        super(TicketListAdapter.concat(MESSAGE_PREFIX, message));
    }
}
