/*
 * Single-method callback receiving a Realm model and a p0_2 changes argument.
 */
package io.realm;

public interface d1_2<T extends RealmModel> {

    void a(T model, @D4.h_2 p0_2 changes);
}
