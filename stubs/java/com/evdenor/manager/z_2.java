// Stand-in for the marketing push SDK's conversion listener (vendor AAR not served).
package com.evdenor.manager;

public interface z_2 {
    void onSuccess();

    void c(Exception e);
}
