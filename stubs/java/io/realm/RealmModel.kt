// Stand-in for Realm's io.realm.RealmModel: the marker of classes the Realm stand-in stores.
package io.realm

interface RealmModel
