// Stand-in for the Queue-it waiting-room engine (the Queue-it SDK is not served here). No waiting
// room runs on this machine, so a run reports the queue as disabled, the answer the app treats as
// "let the user through".
package com.queue_it.androidsdk;

import android.app.Activity;

public class QueueITEngine {
    private final String customerId;
    private final String eventOrAliasId;
    private final String layoutName;
    private final String language;
    private final QueueListener queueListener;

    public QueueITEngine(Activity activity, String customerId, String eventOrAliasId, String layoutName,
                         String language, QueueListener queueListener) {
        this.customerId = customerId;
        this.eventOrAliasId = eventOrAliasId;
        this.layoutName = layoutName;
        this.language = language;
        this.queueListener = queueListener;
    }

    public void g(Activity activity) {
        if (queueListener != null) queueListener.onQueueDisabled(new QueueDisabledInfo(null));
    }
}
