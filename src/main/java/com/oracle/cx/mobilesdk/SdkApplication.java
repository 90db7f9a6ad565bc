/*
 * Application startup hook that registers this application with OracleDataCollector after
 * superclass setup.
 */
package com.oracle.cx.mobilesdk;

public class SdkApplication extends MobileSdkApplication
{
  @Override
  public void onCreate() {
    com.dynatrace.android.callback.a_2.D(this);
    super.onCreate();
    OracleDataCollector.setApplication(this);
  }
}
