/*
 * Navigation contract that mixes direct calls with one suspend-style method; destinations arrive
 * as PurchaseConversionData, User or a plain string.
 */
package app.contracts;

import app.booking.model.PurchaseConversionData;
import app.booking.model.NotificationsList;
import app.booking.model.User;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation Controller for app navigation and lifecycle management.
 */
public interface NavigationController {
    void navigateTo(@NotNull PurchaseConversionData destination);
    void navigateBack();
    void navigateHome();
    /**
     * Kotlin suspend shape: returns the NotificationsList, or the coroutine suspension marker and
     * resumes the continuation later.
     */
    @Nullable Object getNotifications(@NotNull Continuation<? super NotificationsList> continuation);
    void clearBackStack();
    void refresh();
    void reset();
    void openDestination(@NotNull User destination);
    void openUrl(@NotNull String fragmentId);
}
