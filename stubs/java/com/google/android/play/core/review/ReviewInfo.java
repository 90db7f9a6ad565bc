// Stand-in for Play's in-app review ReviewInfo (the store is not on this device).
package com.google.android.play.core.review;

public class ReviewInfo {
}
