// Stand-in for Play services' CommonStatusCodes (the values of the real constants).
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int API_NOT_CONNECTED = 17;
}
