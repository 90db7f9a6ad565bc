// Stand-in for the marketing push SDK's message-center fetch listener (vendor AAR not served).
package com.evdenor.manager;

import java.util.List;

public interface d0_2 {
    void a(String messageCenter, c0_2 error);

    void b(String messageCenter, List<? extends b0_2> messages);
}
