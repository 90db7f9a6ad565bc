// Stand-in for the Adobe mobile SDK's callback (the Adobe SDK is not served here).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
