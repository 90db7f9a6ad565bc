// Stand-in for the Adobe mobile SDK's log levels (the Adobe SDK is not served here).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}
