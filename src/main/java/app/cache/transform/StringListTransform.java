/*
 * Adapts a stored prefix into the v_2 interface: b hands each incoming list to
 * TicketListAdapter.filter with that prefix, and a returns u_2.a(this).
 */
package app.cache.transform;

import androidx.camera.core.impl.w0_2;
import androidx.camera.core.u_2;
import androidx.camera.core.v_2;

import java.util.List;

public final class StringListTransform implements v_2 {
    public final String prefix;

    public StringListTransform(String prefix) {
        this.prefix = prefix;
    }

    @Override // androidx.camera.core.v_2
    public final List b(List list) {
        // The prefix fixed at construction goes with every call, so the result of b depends only
        // on that prefix and the list passed in.
        return TicketListAdapter.filter(prefix, list);
    }

    @Override // androidx.camera.core.v_2
    public w0_2 a() {
        return u_2.a(this);
    }
}
