// Stand-in for the Queue-it SDK's queue-passed details (not served here).
package com.queue_it.androidsdk;

public class QueuePassedInfo {
    private final String queueItToken;

    public QueuePassedInfo(String queueItToken) {
        this.queueItToken = queueItToken;
    }

    public String getQueueItToken() {
        return queueItToken;
    }
}
