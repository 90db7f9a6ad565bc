// Stand-in for the marketing push SDK's engagement listener (vendor AAR not served).
package com.evdenor.manager.tasks;

public interface a_2 {
    void a();

    void b(String errorReason);
}
