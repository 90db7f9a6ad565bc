// Stand-in for the marketing push SDK's message-center error (vendor AAR not served).
package com.evdenor.manager;

public class c0_2 {
    private final String errorDescription;

    public c0_2(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String h() {
        return errorDescription;
    }
}
