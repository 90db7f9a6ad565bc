/*
 * Checked exception for failures to track data; as with the send-data exception, each constructor
 * passes MESSAGE_PREFIX and the text or cause to shared helpers that build the message.
 */
package com.oracle.cx.mobilesdk.exceptions;

import androidx.annotation.NonNull;

import shared.AddDeletedNotificationsUseCase;
import shared.TicketListAdapter;

/**
 * Thrown when SDK is unable to track the data.
 */
public class ORAEventSendException extends Exception {

    public static final String MESSAGE_PREFIX = "[Acme Event Sending Exception] ";

    public ORAEventSendException(@NonNull final String message) {
        super(TicketListAdapter.concat(MESSAGE_PREFIX, message));
    }

    public ORAEventSendException(@NonNull final Exception e) {
        super(AddDeletedNotificationsUseCase.appendMessage(e, new StringBuilder(MESSAGE_PREFIX)));
    }
}
