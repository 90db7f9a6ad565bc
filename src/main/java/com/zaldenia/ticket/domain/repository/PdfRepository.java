/*
 * Declares a suspending load of a ticket's PDF by ticket id, delivering raw bytes through the
 * Continuation.
 */
package com.zaldenia.ticket.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PdfRepository {
    @Nullable
    public abstract Object loadPdf(@NotNull String ticketId, @NotNull Continuation<? super byte[]> $completion);
}
