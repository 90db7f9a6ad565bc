/*
 * Declares methods that each take a realm handle (E_2 or E0) plus an optional list, results, or
 * object, and return an i_2 over it. The E_2 and E0 methods form parallel sets of methods. The
 * Changes variants wrap the source in io.realm.rx.a_2 (lists and results) or b_2 (objects) rather
 * than returning it bare.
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

public interface RealmFlowApi {
    <T> i_2<S0_2<T>> flowRealmList(@NonNull E_2 realm, @NonNull S0_2<T> realmList);

    <T> i_2<f1_2<T>> flowRealmResults(@NonNull E_2 realm, @NonNull f1_2<T> realmResults);

    /**
     * In the E_2 set, object input is always a DynamicRealmObject, while the E0 object methods
     * accept any W0_2 subtype.
     */
    i_2<DynamicRealmObject> flowDynamicObjectRealm(@NonNull E_2 realm, @NonNull DynamicRealmObject dynamicObject);

    <T> i_2<S0_2<T>> flowDynamicList(@NonNull E0 realm, @NonNull S0_2<T> realmList);

    <T> i_2<f1_2<T>> flowDynamicResults(@NonNull E0 realm, @NonNull f1_2<T> realmResults);

    <T extends W0_2> i_2<T> flowDynamicObject(@NonNull E0 realm, @NonNull T realmModel);

    /**
     * The realm-only forms take no collection or object; the result type is the same realm type
     * that was passed in.
     */
    i_2<E_2> flowRealm(@NonNull E_2 realm);

    i_2<E0> flowDynamicRealm(@NonNull E0 realm);

    <T extends W0_2> i_2<io.realm.rx.b_2<T>> flowDynamicObjectChanges(@NonNull E0 realm, @NonNull T realmModel);

    <T> i_2<io.realm.rx.a_2<f1_2<T>>> flowDynamicResultsChanges(@NonNull E0 realm, @NonNull f1_2<T> realmResults);

    i_2<io.realm.rx.b_2<DynamicRealmObject>> flowObjectChanges(@NonNull E_2 realm, @NonNull DynamicRealmObject dynamicObject);

    <T> i_2<io.realm.rx.a_2<f1_2<T>>> flowResultsChanges(@NonNull E_2 realm, @NonNull f1_2<T> realmResults);

    <T> i_2<io.realm.rx.a_2<S0_2<T>>> flowListChanges(@NonNull E_2 realm, @NonNull S0_2<T> realmList);

    <T> i_2<io.realm.rx.a_2<S0_2<T>>> flowDynamicListChanges(@NonNull E0 realm, @NonNull S0_2<T> realmList);
}
