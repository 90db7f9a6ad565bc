/*
 * Maps each configuration setting to the dotted string key it is stored under, which getKey
 * returns. The three FORMALIZE_PASS constants read keys under buyPass, not formalizePass.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfigKey {
    QUEUE_IT_CUSTOMER_ID("queueIt.customerId"),
    QUEUE_IT_BUY_TICKET_EVENT_OR_ALIAS_ID("queueIt.buyTicket.eventOrAliasId"),
    QUEUE_IT_BUY_TICKET_LAYOUT_NAME("queueIt.buyTicket.layoutName"),
    QUEUE_IT_BUY_TICKET_SESSION_IN_MINUTES("queueIt.buyTicket.sessionInMinutes"),
    QUEUE_IT_FORMALIZE_PASS_EVENT_OR_ALIAS_ID("queueIt.buyPass.eventOrAliasId"),
    QUEUE_IT_FORMALIZE_PASS_LAYOUT_NAME("queueIt.buyPass.layoutName"),
    QUEUE_IT_FORMALIZE_PASS_SESSION_IN_MINUTES("queueIt.buyPass.sessionInMinutes"),
    ACCEPTANCES("acceptances"),
    CACHE_GET_STATIONS_TIMEOUT("cache.stations.timeout"),
    CACHE_GET_FREQUENT_JOURNEYS_TIMEOUT("cache.frequentJourneys.timeout"),
    ALLOW_ASSISTANCE_FLAG("allowAssistance"),
    TRACKING_TRAIN_LIST("tracking.train.list"),
    TRACKING_TRAIN_DETAIL("tracking.train.detail"),
    TRACKING_TICKET_DETAIL("tracking.ticket.detail"),
    HOME_MESSAGE_ID("home.message.id"),
    HOME_MESSAGE_HTML("home.message.html"),
    HOME_MESSAGE_REMINDER("home.message.reminder"),
    /**
     * The app's latest version: an app older than it shows the update banner on the search form.
     */
    APP_VERSION("appVersion");

    /**
     * Built once at class load; values() returns a fresh array on every call, but getEntries hands
     * out this single list in declaration order.
     */
    private static final EnumEntries<ConfigKey> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String keyName;

    private ConfigKey(String keyName) {
        this.keyName = keyName;
    }

    @NotNull
    public static EnumEntries<ConfigKey> getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the stored key, for example "cache.stations.timeout" for CACHE_GET_STATIONS_TIMEOUT.
     * name() still gives the Java constant name, which is a different string.
     */
    @NotNull
    public final String getKey() {
        return this.keyName;
    }
}
