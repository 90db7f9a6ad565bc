/*
 * Registers the data collector for this application after the base onCreate runs.
 */
package com.oracle.cx.mobilesdk;

import android.app.Application;

public class MobileSdkApplication extends Application {

  @Override
  public void onCreate() {
    com.dynatrace.android.callback.a_2.D(this);
    super.onCreate();
    DataCollector.register(this);
  }
}
