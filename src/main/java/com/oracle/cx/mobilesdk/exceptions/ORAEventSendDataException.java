/*
 * Checked exception for failures to send tracking data; both constructors pass MESSAGE_PREFIX and
 * the caller's text or cause to shared helpers that build the final message.
 */
package com.oracle.cx.mobilesdk.exceptions;

import androidx.annotation.NonNull;

import shared.AddDeletedNotificationsUseCase;
import shared.TicketListAdapter;

/**
 * Thrown when SDK is unable to send the data for tracking.
 */
public class ORAEventSendDataException extends Exception {

    public static final String MESSAGE_PREFIX = "[Acme Event Sending Data Exception] ";

    public ORAEventSendDataException(@NonNull final String message) {
        super(TicketListAdapter.concat(MESSAGE_PREFIX, message));
    }

    public ORAEventSendDataException(@NonNull final Exception e) {
        // The prefix is the builder's starting content.
        super(AddDeletedNotificationsUseCase.appendMessage(e, new StringBuilder(MESSAGE_PREFIX)));
    }
}
