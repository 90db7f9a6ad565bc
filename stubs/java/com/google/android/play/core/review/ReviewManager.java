// Stand-in for Play's in-app review ReviewManager. The store is not on this device: a request
// yields a ReviewInfo and launching the flow completes without showing anything, which the real
// flow is also allowed to do.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.forResult(null);
    }
}
