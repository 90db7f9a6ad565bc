// Stand-in for the Queue-it SDK's error kinds passed to QueueListener.onError (not served here).
package com.queue_it.androidsdk;

public enum b_2 {
    NO_CONNECTION,
    INVALID_RESPONSE,
    REQUEST_ALREADY_IN_PROGRESS
}
