/*
 * Implements RealmFlowApi by forwarding every call, with its arguments unchanged, to a single b_2
 * delegate built in the constructor. Each interface method maps to one delegate method, a through
 * n in declaration order, and returns that result as is. The wrapper holds no other state, so all
 * behaviour of the returned i_2 values comes from the delegate.
 */
package realm.flow;

import nullability.NonNull;

import io.realm.DynamicRealmObject;
import io.realm.E0;
import io.realm.E_2;
import io.realm.S0_2;
import io.realm.W0_2;
import io.realm.f1_2;

import kotlinx.coroutines.flow.i_2;

public class RealmFlowWrapper implements RealmFlowApi {
    /**
     * One delegate is created per wrapper and is shared by every method; it is never replaced
     * after construction.
     */
    private final io.realm.internal.coroutines.b_2 delegate;

    /**
     * The Boolean goes straight to the delegate constructor and is not kept here.
     */
    public RealmFlowWrapper(Boolean allowNotifications) {
        this.delegate = new io.realm.internal.coroutines.b_2(allowNotifications);
    }

    @Override
    public <T> i_2<S0_2<T>> flowRealmList(@NonNull E_2 realm, @NonNull S0_2<T> realmList) {
        // Each override must keep calling its own delegate letter. Here a and b serve the E_2 list
        // and results, and d and e are their E0 counterparts.
        return delegate.a(realm, realmList);
    }

    @Override
    public <T> i_2<f1_2<T>> flowRealmResults(@NonNull E_2 realm, @NonNull f1_2<T> realmResults) {
        return delegate.b(realm, realmResults);
    }

    @Override
    public i_2<DynamicRealmObject> flowDynamicObjectRealm(@NonNull E_2 realm, @NonNull DynamicRealmObject dynamicObject) {
        // The delegate's c receives the E_2 realm together with the DynamicRealmObject.
        return delegate.c(realm, dynamicObject);
    }

    @Override
    public <T> i_2<S0_2<T>> flowDynamicList(@NonNull E0 realm, @NonNull S0_2<T> realmList) {
        return delegate.d(realm, realmList);
    }

    @Override
    public <T> i_2<f1_2<T>> flowDynamicResults(@NonNull E0 realm, @NonNull f1_2<T> realmResults) {
        return delegate.e(realm, realmResults);
    }

    @Override
    public <T extends W0_2> i_2<T> flowDynamicObject(@NonNull E0 realm, @NonNull T realmModel) {
        return delegate.f(realm, realmModel);
    }

    @Override
    public i_2<E_2> flowRealm(@NonNull E_2 realm) {
        // The realm-only forms map to g for E_2 and h for E0, and both pass just the realm.
        return delegate.g(realm);
    }

    @Override
    public i_2<E0> flowDynamicRealm(@NonNull E0 realm) {
        return delegate.h(realm);
    }

    @Override
    public <T extends W0_2> i_2<io.realm.rx.b_2<T>> flowDynamicObjectChanges(@NonNull E0 realm, @NonNull T realmModel) {
        // The change-wrapping forms use i through n, with E0 objects going to i and E_2 objects to
        // k.
        return delegate.i(realm, realmModel);
    }

    @Override
    public <T> i_2<io.realm.rx.a_2<f1_2<T>>> flowDynamicResultsChanges(@NonNull E0 realm, @NonNull f1_2<T> realmResults) {
        return delegate.j(realm, realmResults);
    }

    @Override
    public i_2<io.realm.rx.b_2<DynamicRealmObject>> flowObjectChanges(@NonNull E_2 realm, @NonNull DynamicRealmObject dynamicObject) {
        return delegate.k(realm, dynamicObject);
    }

    @Override
    public <T> i_2<io.realm.rx.a_2<f1_2<T>>> flowResultsChanges(@NonNull E_2 realm, @NonNull f1_2<T> realmResults) {
        return delegate.l(realm, realmResults);
    }

    @Override
    public <T> i_2<io.realm.rx.a_2<S0_2<T>>> flowListChanges(@NonNull E_2 realm, @NonNull S0_2<T> realmList) {
        return delegate.m(realm, realmList);
    }

    @Override
    public <T> i_2<io.realm.rx.a_2<S0_2<T>>> flowDynamicListChanges(@NonNull E0 realm, @NonNull S0_2<T> realmList) {
        return delegate.n(realm, realmList);
    }
}
