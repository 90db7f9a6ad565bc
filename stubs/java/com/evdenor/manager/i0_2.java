// Stand-in for the marketing push SDK's message-center update listener (vendor AAR not served).
package com.evdenor.manager;

import java.util.List;

public interface i0_2 {
    void a(List<? extends b0_2> messages);
}
