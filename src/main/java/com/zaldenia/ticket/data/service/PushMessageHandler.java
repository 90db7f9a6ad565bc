/*
 * Declares a suspending Firebase push message handler; from Java, completion arrives through the
 * Continuation, and the Object return may signal suspension.
 */
package com.zaldenia.ticket.data.service;

import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PushMessageHandler {
    @Nullable
    Object handleMessage(@NotNull RemoteMessage message, @NotNull Continuation<? super Unit> continuation);
}
