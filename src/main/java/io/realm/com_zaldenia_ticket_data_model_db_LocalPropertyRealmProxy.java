/*
 * Maps the LocalProperty model onto a stored table with two string fields, "key" (the primary key)
 * and "value". The nested column-info class holds each field's column index. Proxy getters and
 * setters read and write the current row through a proxy state that Y5 fills from a per-thread
 * object context. The static factories load that context just before constructing a proxy and
 * clear it afterwards. The insert and insertOrUpdate families instead write straight to the native
 * table, keyed by the primary key, while createDetachedCopy builds a plain LocalProperty from a
 * stored one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalProperty;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy extends LocalProperty
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxyInterface {

    /**
     * Caches the column indices of key and value, so accessors can address the row without a
     * lookup by name on each call.
     */
    static final class LocalPropertyColumnInfo extends ColumnInfo {
        long keyIndex;
        long valueIndex;

        LocalPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalProperty");
            this.keyIndex = b("key", "key", objectSchemaInfo);
            this.valueIndex = b("value", "value", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies both indices from src, so the copy points at the same columns
         * as the original; the mutable flag is only passed to the superclass.
         */
        LocalPropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new LocalPropertyColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo srcInfo, ColumnInfo dstInfo) {
            final LocalPropertyColumnInfo src = (LocalPropertyColumnInfo) srcInfo;
            final LocalPropertyColumnInfo dst = (LocalPropertyColumnInfo) dstInfo;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private static final String EMPTY_NAME = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field is set by the constructor; Y5 assigns both, and every accessor and setter
     * depends on them.
     */
    private LocalPropertyColumnInfo columnInfo;
    private ProxyState<LocalProperty> proxyState;

    com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy() {
        proxyState.p();
    }

    @Override
    public void Y5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q0.get();
        columnInfo = (LocalPropertyColumnInfo) context.c();
        proxyState = new ProxyState<LocalProperty>(this);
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
    public String getKey() {
        // n is called on the owning realm before the row is touched, the same first step every
        // accessor and setter here takes. The string is then read from the key column of this
        // proxy's row.
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.keyIndex);
    }
    @Override
    @SuppressWarnings("cast")
    public String getValue() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.valueIndex);
    }

    @Override
    public void setKey(String value) {
        // the primary key field is not allowed to be changed.
        if (!proxyState.i()) {
            proxyState.f().n();
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }
    @Override
    public void setValue(String value) {
        // Two paths, chosen by i(). In the first, nothing is written unless d() is true, and the
        // write goes through the row's table with the row index k0. In the second, the write goes
        // through the row itself. Both paths reject null before writing, so "value" never receives
        // null from here.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Check nullability
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.h().y0(columnInfo.valueIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            // Null related checks
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            proxyState.g().b(columnInfo.valueIndex, value);
        }
    }

    /**
     * Builds the schema the stored table is expected to match: class LocalProperty with the string
     * fields key and value. It runs once, when the static field above is initialized.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalProperty", false, 2, 0);
        builder.d("", "key", RealmFieldType.STRING, true, false, true);
        builder.d("", "value", RealmFieldType.STRING, false, false, true);

        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocalPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalPropertyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalProperty";
    }

    public static final class ClassName {
        public static final String className = "LocalProperty";
    }

    /**
     * With update set, an existing row is looked up by the "key" string. If one is found, a proxy
     * wraps it, and the finally block clears the per-thread context even if construction throws.
     * Otherwise K1 creates the object with the given key, or with null when "key" is JSON null. A
     * missing "key" name throws. Example: {"key":"lang","value":"en"} with an existing "lang" row
     * sets that row's value to "en".
     */
    @SuppressWarnings("cast")
    public static LocalProperty createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LocalProperty obj = null;
        if (update) {
            Table table = realm.U2(LocalProperty.class);
            long pkColumnIndex = ((LocalPropertyColumnInfo) realm.J().j(LocalProperty.class)).keyIndex;
            long rowIndex = -1L;
            // A JSON-null key skips the lookup, so rowIndex stays -1 and a new object is created
            // below.
            if (!json.isNull("key")) {
                rowIndex = table.w(pkColumnIndex, json.getString("key"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.J().j(LocalProperty.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy) realm.K1(LocalProperty.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy) realm.K1(LocalProperty.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // "value" is only touched when present. A JSON null becomes setValue(null), which throws
        // IllegalArgumentException on a proxy.
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.setValue(null);
            } else {
                obj.setValue(json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged LocalProperty, skipping unknown names, then passes
     * it to R0. The "key" name must appear, even with a null value, or an IllegalArgumentException
     * is thrown after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LocalProperty createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        final LocalProperty obj = new LocalProperty();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setValue(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setValue(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.R0(obj);
    }

    /**
     * An object already managed by a realm at the same path is returned unchanged. If that realm
     * differs from the target in d, the call throws instead. Next, a cached copy is reused. With
     * update set, the key is looked up; a match is wrapped in a proxy and cached before update
     * runs.
     */
    public static LocalProperty copyOrUpdate(Realm realm, LocalPropertyColumnInfo columnInfo, LocalProperty object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S3().f() != null) {
                final BaseRealm realm2 = proxy.S3().f();
                if (realm2.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm2.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalProperty) cachedRealmObject;
        }

        LocalProperty realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U2(LocalProperty.class);
            long pkColumnIndex = columnInfo.keyIndex;
            String value = object.getKey();
            long rowIndex = table.w(pkColumnIndex, value);
            // No row with this key exists, so there is nothing to update and the object is copied
            // as a new row instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update is true but key "lang" has no row, so canUpdate is false and copy
        // inserts a new row; if "lang" existed, update overwrites its fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cached entry means this object was already copied during the same operation, so the same
     * proxy is returned and no second row is built. Otherwise both fields are written to a
     * builder, z3 yields the row, and the new proxy is cached.
     */
    public static LocalProperty copy(Realm realm, LocalPropertyColumnInfo columnInfo, LocalProperty newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalProperty) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.U2(LocalProperty.class), flags);
        builder.U2(columnInfo.keyIndex, newObject.getKey());
        builder.U2(columnInfo.valueIndex, newObject.getValue());

        com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.z3());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Loads the per-thread context with the row and the LocalProperty column info so the
     * constructor's Y5 path can read them, then clears it with a().
     */
    static com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        objectContext.g(realm, row, realm.J().j(LocalProperty.class), false, Collections.<String> emptyList());
        com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy proxyObject = new com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * An object already managed by a realm at this path is not written again; its row index is
     * returned. Otherwise the row with the same key is found, or created when none exists or the
     * key is null. A null value is skipped, leaving that column as it was.
     */
    public static long insert(Realm realm, LocalProperty object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
                return proxy.S3().g().k0();
            }
        }
        Table table = realm.U2(LocalProperty.class);
        long tableNativePtr = table.getNativePtr();
        LocalPropertyColumnInfo columnInfo = (LocalPropertyColumnInfo) realm.J().j(LocalProperty.class);
        long pkColumnIndex = columnInfo.keyIndex;
        String primaryKeyValue = object.getKey();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this key already exists; B0 receives the duplicate key.
            Table.B0(primaryKeyValue);
        }
        // Recording the object against its row before writing lets callers map it back to that
        // row.
        cache.put(object, rowIndex);
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as insert, applied to each object, but the table and column info are resolved
     * once before the loop. Objects already in the cache are skipped, so an object that appears
     * twice is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U2(LocalProperty.class);
        long tableNativePtr = table.getNativePtr();
        LocalPropertyColumnInfo columnInfo = (LocalPropertyColumnInfo) realm.J().j(LocalProperty.class);
        long pkColumnIndex = columnInfo.keyIndex;
        LocalProperty object = null;
        while (objects.hasNext()) {
            object = (LocalProperty) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.S3().g().k0());
                    continue;
                }
            }
            String primaryKeyValue = object.getKey();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$value = object.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same key is reused as is, without B0. A null value
     * is written as an explicit null, so the row always ends up matching the object's value.
     */
    public static long insertOrUpdate(Realm realm, LocalProperty object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
                return proxy.S3().g().k0();
            }
        }
        Table table = realm.U2(LocalProperty.class);
        long tableNativePtr = table.getNativePtr();
        LocalPropertyColumnInfo columnInfo = (LocalPropertyColumnInfo) realm.J().j(LocalProperty.class);
        long pkColumnIndex = columnInfo.keyIndex;
        String primaryKeyValue = object.getKey();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate: table and column info are resolved once, and cached objects are
     * skipped, so repeats are written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U2(LocalProperty.class);
        long tableNativePtr = table.getNativePtr();
        LocalPropertyColumnInfo columnInfo = (LocalPropertyColumnInfo) realm.J().j(LocalProperty.class);
        long pkColumnIndex = columnInfo.keyIndex;
        LocalProperty object = null;
        while (objects.hasNext()) {
            object = (LocalProperty) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.S3().g().k0());
                    continue;
                }
            }
            String primaryKeyValue = object.getKey();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$value = object.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps one plain copy per stored
     * object. Example: if an object is first met at depth 2, then at depth 1, the same copy is
     * refilled and its depth becomes 1; meeting it again at depth 3 returns the copy untouched.
     * realmObject must be a RealmObjectProxy, or the cast below throws.
     */
    public static LocalProperty createDetachedCopy(LocalProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalProperty unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalProperty();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; if it was cached at a greater depth, record the lower one.
            if (currentDepth >= cachedObject.a) {
                return (LocalProperty)cachedObject.b;
            } else {
                unmanagedObject = (LocalProperty)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S3().f();
        unmanagedObject.setKey(realmObject.getKey());
        unmanagedObject.setValue(realmObject.getValue());
        return unmanagedObject;
    }

    /**
     * Writes both fields of newObject into a builder for the LocalProperty table and runs J3 on
     * it. The realmObject proxy passed in is returned as is; its getters read the row's columns.
     */
    static LocalProperty update(Realm realm, LocalPropertyColumnInfo columnInfo, LocalProperty realmObject, LocalProperty newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U2(LocalProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U2(columnInfo.keyIndex, newObject.getKey());
        builder.U2(columnInfo.valueIndex, newObject.getValue());
        builder.J3();
        return realmObject;
    }

    @Override
    public String toString() {
        // Example output: "LocalProperty = proxy[{key:lang},{value:en}]". When O7 is false, the
        // fixed text is returned without reading the row.
        if (!RealmObject.O7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalProperty = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index with the usual 17/31 scheme. The long row
        // index is folded by XOR of its two halves; for example 5 stays 5. Proxies that equals
        // treats as equal share all three values, so their hashes match.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().P();
        long rowIndex = proxyState.g().k0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        // Two proxies are equal only if they are the same class and share the realm path, the P()
        // value, the version ID, the table name and the row index. Two proxies on the same row at
        // different versions are therefore not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy aLocalProperty = (com_zaldenia_ticket_data_model_db_LocalPropertyRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aLocalProperty.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().P() != aLocalProperty.proxyState.f().P()) return false;
        if (!proxyState.f().x.getVersionID().equals(aLocalProperty.proxyState.f().x.getVersionID())) return false;

        String tableName = proxyState.g().h().P();
        String otherTableName = aLocalProperty.proxyState.g().h().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().k0() != aLocalProperty.proxyState.g().k0()) return false;

        return true;
    }
}
