// Stand-in for the Queue-it SDK's listener (not served here).
package com.queue_it.androidsdk;

public abstract class QueueListener {
    protected abstract void onQueuePassed(QueuePassedInfo queuePassedInfo);

    protected void onQueueViewWillOpen() {
    }

    protected void onUserExited() {
    }

    protected abstract void onQueueDisabled(QueueDisabledInfo queueDisabledInfo);

    protected abstract void onQueueItUnavailable();

    protected abstract void onError(b_2 error, String errorMessage);

    protected void onWebViewClosed() {
    }

    protected void onSessionRestart(QueueITEngine queueITEngine) {
    }
}
