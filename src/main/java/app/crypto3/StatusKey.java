/*
 * Builds a Tink KeyHandle by passing the key, the result of g_2.a applied to the status, and the
 * key id to the KeyHandle constructor.
 */
package app.crypto3;

import com.google.crypto.tink.internal.g_2;
import com.google.crypto.tink.proto.m2_2;
import com.google.crypto.tink.tinkkey.KeyHandle;
import app.crypto3.TinkKey;

public final class StatusKey extends KeyHandle {

    public StatusKey(final TinkKey key, m2_2 status, int keyId) {
        super(key, g_2.a(status), keyId);
    }

}
