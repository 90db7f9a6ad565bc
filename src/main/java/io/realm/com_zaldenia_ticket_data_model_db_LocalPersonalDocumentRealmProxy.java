/*
 * Maps a LocalPersonalDocument onto a row with two nullable string columns, "type" and "number",
 * so that reads and writes go to the table instead of Java fields. getNumber and setNumber use the
 * "type" column, and getCountry and setCountry use the "number" column; the JSON, insert, copy and
 * toString helpers all keep that pairing. Each proxy's columnInfo and proxyState are filled lazily
 * by Y5 from the thread's object context, which newProxyInstance sets up around the constructor
 * call. The static insert and copy helpers take a caller-owned cache map so that an object met
 * twice in one operation yields one row or one managed copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalPersonalDocument;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor below reads or writes the backing row through proxyState and columnInfo, so both
 * must be set up by Y5 before any getter or setter runs.
 */
public class com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy extends LocalPersonalDocument
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxyInterface {

    /**
     * Holds the column keys for the two properties; super(2) sizes the base for exactly these two
     * columns.
     */
    static final class LocalPersonalDocumentColumnInfo extends ColumnInfo {
        long typeIndex;
        long numberIndex;

        LocalPersonalDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalPersonalDocument");
            // typeIndex is resolved from the "type" property and numberIndex from "number", both
            // within the "LocalPersonalDocument" schema entry.
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.numberIndex = b("number", "number", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; d copies both indices, so the new instance points at the
         * same columns as src.
         */
        LocalPersonalDocumentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new LocalPersonalDocumentColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is another ColumnInfo
            // subclass, so d only pairs instances of this class.
            final LocalPersonalDocumentColumnInfo src = (LocalPersonalDocumentColumnInfo) rawSrc;
            final LocalPersonalDocumentColumnInfo dst = (LocalPersonalDocumentColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.numberIndex = src.numberIndex;
        }
    }

    private static final String packageName = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LocalPersonalDocumentColumnInfo columnInfo;
    private ProxyState<LocalPersonalDocument> proxyState;

    com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy() {
        proxyState.p();
    }

    @Override
    public void Y5() {
        // The early return makes repeated calls harmless: state set up once is never replaced.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q0.get();
        // The column info comes from the thread's current context, so Y5 depends on
        // newProxyInstance having filled that context before the constructor ran.
        columnInfo = (LocalPersonalDocumentColumnInfo) context.c();
        proxyState = new ProxyState<LocalPersonalDocument>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> S3() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getNumber() {
        // The value comes from the "type" column (typeIndex), not from "number"; a null cell is
        // returned as null.
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.typeIndex);
    }

    @Override
    public void setNumber(String value) {
        // Two write paths: when i() is true the write goes through the row's table with a trailing
        // true flag, and nothing is written if d() is false; otherwise f().n() runs first and the
        // row is changed directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            // A null value clears the column with v0 instead of storing a string.
            if (value == null) {
                row.h().v0(columnInfo.typeIndex, row.k0(), true);
                return;
            }

            row.h().y0(columnInfo.typeIndex, row.k0(), value, true);
            return;
        }

        proxyState.f().n();
        // Null goes through w on the row, while a non-null value goes through b; both target the
        // "type" column.
        if (value == null) {
            proxyState.g().w(columnInfo.typeIndex);
            return;
        }
        proxyState.g().b(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCountry() {
        proxyState.f().n();
        // The value comes from the "number" column (numberIndex), the counterpart of the "type"
        // column used by getNumber.
        return proxyState.g().d0(columnInfo.numberIndex);
    }

    @Override
    public void setCountry(String value) {
        // Same structure as setNumber, but every branch targets numberIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.h().v0(columnInfo.numberIndex, row.k0(), true);
                return;
            }

            row.h().y0(columnInfo.numberIndex, row.k0(), value, true);
            return;
        }

        proxyState.f().n();
        if (value == null) {
            proxyState.g().w(columnInfo.numberIndex);
            return;
        }
        proxyState.g().b(columnInfo.numberIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 2 matches the two string properties added below; the builder's result
        // becomes expectedObjectSchemaInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalPersonalDocument", false, 2, 0);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        builder.d("", "number", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocalPersonalDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalPersonalDocumentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalPersonalDocument";
    }

    public static final class ClassNameHolder {
        public static final String className = "LocalPersonalDocument";
    }

    /**
     * Keys missing from json leave the property as created; an explicit JSON null stores null. The
     * "type" key feeds setNumber and the "number" key feeds setCountry, and the update flag is not
     * read.
     */
    public static LocalPersonalDocument createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        LocalPersonalDocument obj = realm.L1(LocalPersonalDocument.class, true, Collections.<String> emptyList());
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.setNumber(null);
            } else {
                obj.setNumber(json.getString("type"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                obj.setCountry(null);
            } else {
                obj.setCountry(json.getString("number"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalPersonalDocument createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        LocalPersonalDocument obj = new LocalPersonalDocument();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A JSON null has to be consumed with skipValue before the next name can be read;
                // only then is null stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNumber(null);
                } else {
                    obj.setNumber(reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCountry(null);
                } else {
                    obj.setCountry(reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra fields in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.N0(obj);
    }

    public static long insert(Realm realm, LocalPersonalDocument object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.S3().f() != null && objProxy.S3().f().getPath().equals(realm.getPath())) {
                return objProxy.S3().g().k0();
            }
        }
        Table table = realm.U2(LocalPersonalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalPersonalDocumentColumnInfo columnInfo = (LocalPersonalDocumentColumnInfo) realm.J().j(LocalPersonalDocument.class);
        long rowIndex = OsObject.createRow(table);
        // The cache records the new row key for this object before its fields are written.
        cache.put(object, rowIndex);
        String typeStr = object.getNumber();
        // A null string leaves the column unwritten, so the new row keeps the column's default.
        if (typeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeStr, false);
        }
        String numberStr = object.getCountry();
        if (numberStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberStr, false);
        }
        return rowIndex;
    }

    /**
     * The table, pointer and column info are resolved once for the whole batch rather than once
     * per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalPersonalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalPersonalDocumentColumnInfo columnInfo = (LocalPersonalDocumentColumnInfo) realm.J().j(LocalPersonalDocument.class);
        LocalPersonalDocument object = null;
        while (objects.hasNext()) {
            object = (LocalPersonalDocument) objects.next();
            // Objects already in the cache are skipped, so an iterator that yields the same object
            // twice writes one row; the second occurrence hits the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A proxy from a realm with the same path is recorded under its existing row key
                // instead of being copied.
                if (objProxy.S3().f() != null && objProxy.S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.S3().g().k0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String typeStr = object.getNumber();
            if (typeStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeStr, false);
            }
            String numberStr = object.getCountry();
            if (numberStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberStr, false);
            }
        }
    }

    /**
     * Like the single-object insert, except that null values are written as explicit nulls with
     * nativeSetNull instead of being left unwritten.
     */
    public static long insertOrUpdate(Realm realm, LocalPersonalDocument object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.S3().f() != null && objProxy.S3().f().getPath().equals(realm.getPath())) {
                return objProxy.S3().g().k0();
            }
        }
        Table table = realm.U2(LocalPersonalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalPersonalDocumentColumnInfo columnInfo = (LocalPersonalDocumentColumnInfo) realm.J().j(LocalPersonalDocument.class);
        // A new row is created whenever the object is not already managed by a realm at the same
        // path; no existing row is searched for.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String typeStr = object.getNumber();
        if (typeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String numberStr = object.getCountry();
        if (numberStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-path check as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalPersonalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalPersonalDocumentColumnInfo columnInfo = (LocalPersonalDocumentColumnInfo) realm.J().j(LocalPersonalDocument.class);
        LocalPersonalDocument object = null;
        while (objects.hasNext()) {
            object = (LocalPersonalDocument) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.S3().f() != null && objProxy.S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.S3().g().k0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String typeStr = object.getNumber();
            if (typeStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String numberStr = object.getCountry();
            if (numberStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
            }
        }
    }

    public static LocalPersonalDocument createDetachedCopy(LocalPersonalDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth nothing is copied: with currentDepth 2 and maxDepth 1 the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalPersonalDocument unmanagedObject;
        // If a cached copy was recorded at depth 3 and the object is met again at depth 1, then 1
        // < 3, so the same copy is reused, its depth is lowered to 1 and its fields are copied
        // again. Met at depth 3 with an entry at depth 1, the copy is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LocalPersonalDocument) cachedObject.b;
            } else {
                unmanagedObject = (LocalPersonalDocument) cachedObject.b;
                cachedObject.a = currentDepth; // Reset depth on object for updating
            }
        } else {
            unmanagedObject = new LocalPersonalDocument();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S3().f();
        // The values are read through the proxy getters, so they come from the row's "type" and
        // "number" columns.
        unmanagedObject.setNumber(realmObject.getNumber());
        unmanagedObject.setCountry(realmObject.getCountry());
        return unmanagedObject;
    }

    public static LocalPersonalDocument copyOrUpdate(Realm realm, LocalPersonalDocumentColumnInfo columnInfo, LocalPersonalDocument object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are checked against the target realm before anything is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.S3().f() != null) {
                final BaseRealm otherRealm = objProxy.S3().f();
                // If the two realms' d values differ, IllegalArgumentException is thrown and
                // nothing is copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm with the same path is returned unchanged instead of
                // duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        RealmModel cachedRealmObject = cache.get(object);
        // A managed copy made earlier in the same operation is reused, so one source object maps
        // to one row.
        if (cachedRealmObject != null) {
            return (LocalPersonalDocument) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LocalPersonalDocument copy(Realm realm, LocalPersonalDocumentColumnInfo columnInfo, LocalPersonalDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cacheRealmObject = cache.get(newObject);
        if (cacheRealmObject != null) {
            return (LocalPersonalDocument) cacheRealmObject;
        }

        Table table = realm.U2(LocalPersonalDocument.class);
        // Both values are collected in the builder, and z3 then yields the row that backs the new
        // proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.U2(columnInfo.typeIndex, newObject.getNumber());
        builder.U2(columnInfo.numberIndex, newObject.getCountry());

        com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy managedCopy = newProxyInstance(realm, builder.z3());
        // The source object is cached against its managed copy so that later references in the
        // same operation resolve to it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context receives the realm, the row and the column info before the constructor runs
        // and a() is called after it, so the proxy is built while the context holds this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        objectContext.g(realm, row, realm.J().j(LocalPersonalDocument.class), false, Collections.EMPTY_LIST);
        com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy proxy = new com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails O7 prints as "Invalid object" without touching the row.
        if (!RealmObject.O7(this)) {
            return "Invalid object";
        }
        // Labels follow the column names, so type "ID" with a null number prints
        // "LocalPersonalDocument = proxy[{type:ID},{number:null}]".
        StringBuilder stringBuilder = new StringBuilder("LocalPersonalDocument = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getNumber() != null ? getNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(getCountry() != null ? getCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row key, the same parts that
        // equals compares.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().P();
        long rowIndex = proxyState.g().k0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: for row key 5 the high half is 0, so it adds 5;
        // the >>> 32 mixes in the upper bits of larger keys.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact proxies of this class can be equal; an unmanaged LocalPersonalDocument never
        // matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy aLocalPersonalDocument = (com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aLocalPersonalDocument.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both realms must give the same P() result and the same version id, so
        // proxies of the same row read at different versions are not equal.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) return false;

        String tableName = proxyState.g().h().P();
        String otherTableName = aLocalPersonalDocument.proxyState.g().h().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the table name and the row key also match, which means both proxies
        // point to the same row.
        if (proxyState.g().k0() != aLocalPersonalDocument.proxyState.g().k0()) return false;

        return true;
    }
}
