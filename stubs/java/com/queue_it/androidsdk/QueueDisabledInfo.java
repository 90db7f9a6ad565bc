// Stand-in for the Queue-it SDK's queue-disabled details (not served here).
package com.queue_it.androidsdk;

public class QueueDisabledInfo {
    private final String queueItToken;

    public QueueDisabledInfo(String queueItToken) {
        this.queueItToken = queueItToken;
    }

    public String getQueueItToken() {
        return queueItToken;
    }
}
