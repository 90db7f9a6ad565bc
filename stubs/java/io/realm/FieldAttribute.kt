// Stand-in for Realm's io.realm.FieldAttribute, used by the schema stand-in (RealmObjectSchema).
package io.realm

enum class FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
