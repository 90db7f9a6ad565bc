/*
 * Long-typed l1_2 that passes its OsSet and Realm straight to the parent.
 */
package io.realm;

import io.realm.internal.OsSet;

/* package */class d0_2 extends l1_2<Long> {

    /* package */ d0_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
