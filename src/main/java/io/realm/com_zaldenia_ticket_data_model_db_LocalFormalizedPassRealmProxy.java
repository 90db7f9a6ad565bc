/*
 * Maps the LocalFormalizedPass model onto a Realm table with two columns: a string "code" that the
 * setters never allow to be null, and a nullable "travelDate". LocalFormalizedPassColumnInfo
 * resolves each column's index once, and the accessors then use those indexes to read and write
 * the row held by proxyState. Static helpers bring plain objects in through copyOrUpdate, copy and
 * newProxyInstance, insert rows in bulk with a map of objects already handled, build objects from
 * JSON, and make detached copies. newProxyInstance fills the shared object context before it
 * builds a proxy, so that realm$injectObjectContext can later take columnInfo and proxyState from
 * that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalFormalizedPass;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy extends LocalFormalizedPass
        implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the
     * "LocalFormalizedPass" schema entry, so the accessors need not look up names on every read or
     * write.
     */
    static final class LocalFormalizedPassColumnInfo extends ColumnInfo {
        long codeIndex;
        long travelDateIndex;

        LocalFormalizedPassColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this class tracks, code and travelDate; it must
            // change if a field is added.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalFormalizedPass");
            this.codeIndex = b("code", "code", objectSchemaInfo);
            this.travelDateIndex = b("travelDate", "travelDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; d copies the two indexes, so the new info refers to the same
         * columns as src.
         */
        LocalFormalizedPassColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new LocalFormalizedPassColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalFormalizedPassColumnInfo src = (LocalFormalizedPassColumnInfo) rawSrc;
            final LocalFormalizedPassColumnInfo dst = (LocalFormalizedPassColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.travelDateIndex = src.travelDateIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LocalFormalizedPassColumnInfo columnInfo;
    private ProxyState<LocalFormalizedPass> proxyState;

    com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a second call keeps the context taken the first
        // time rather than overwriting it.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        this.columnInfo = (LocalFormalizedPassColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<LocalFormalizedPass>(this);
       proxyState.r(objectContext.e());
       proxyState.s(objectContext.f());
       proxyState.o(objectContext.b());
       proxyState.q(objectContext.d());
    }

    @Override
    public String getCode4() {
        // Unlike getTravelDate, no null check comes before the read, which fits setCode3 never
        // storing null.
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.codeIndex);
    }

    @Override
    public void setCode3(String value) {
        // The null check runs in both branches before anything is written, so a rejected null
        // throws an IllegalArgumentException and leaves the row as it was. When i() is true and
        // d() is false, the value is dropped without any error.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.h().y0(columnInfo.codeIndex, row.k0(), value, true);
        }
        else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            proxyState.g().b(columnInfo.codeIndex, value);
        }
    }

    @Override
    public Date getTravelDate() {
        proxyState.f().n();
        // A null column is returned as Java null instead of going through T, so a cleared date
        // reads back as null.
        if (proxyState.g().o(columnInfo.travelDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().T(columnInfo.travelDateIndex);
    }

    @Override
    public void setTravelDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Unlike setCode3, null is accepted here and clears the column through v0 in the first
            // branch or w in the second.
            if (value == null) {
                row.h().v0(columnInfo.travelDateIndex, row.k0(), true);
            } else {
                row.h().n0(columnInfo.travelDateIndex, row.k0(), value, true);
            }
        }
        else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.travelDateIndex);
            } else {
                proxyState.g().G(columnInfo.travelDateIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the same two columns, by the same names, that LocalFormalizedPassColumnInfo
        // looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalFormalizedPass", false, 2, 0);
        // code gets true as its last flag and travelDate gets false, in line with setCode3
        // rejecting null while setTravelDate allows it.
        builder.d("", "code", RealmFieldType.STRING, false, false, true);
        builder.d("", "travelDate", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    public static LocalFormalizedPassColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalFormalizedPassColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalFormalizedPass";
    }

    public static LocalFormalizedPass createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object is created through realm.L1 before any field is read, and then filled only
        // from keys present in json; absent keys leave fields untouched, and an explicit null code
        // still throws from setCode3.
        final LocalFormalizedPass obj = (LocalFormalizedPass)realm.L1(LocalFormalizedPass.class, true, excludeFields);
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.setCode3(null);
            } else {
                obj.setCode3((String) json.getString("code"));
            }
        }
        if (json.has("travelDate")) {
            if (json.isNull("travelDate")) {
                obj.setTravelDate(null);
            } else {
            // travelDate may come as a string, which is parsed by JsonUtils.b, or as a number
            // taken as milliseconds since the epoch, so 0 becomes 1970-01-01T00:00:00Z.
            Object timestamp = json.get("travelDate");
            if (timestamp instanceof String) {
                obj.setTravelDate(JsonUtils.b((String) timestamp));
            } else {
                obj.setTravelDate(new Date(json.getLong("travelDate")));
            }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalFormalizedPass createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are set on a plain LocalFormalizedPass while the stream is read, and the object
        // is passed to realm.N0 only after endObject succeeds.
        final LocalFormalizedPass obj = new LocalFormalizedPass();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCode3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCode3(null);
                }
            } else if (name.equals("travelDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTravelDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.setTravelDate(new Date(timestamp));
                    }
                } else {
                    obj.setTravelDate(JsonUtils.b(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so the
                // reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.N0(obj);
    }

    public static LocalFormalizedPass copyOrUpdate(Realm realm, LocalFormalizedPassColumnInfo columnInfo, LocalFormalizedPass object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already tied to a Realm at the same path as realm is returned unchanged and
        // nothing is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().f();
                // If the d fields of the two Realm instances differ, the call fails with the
                // message below, which describes this as a Realm from another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        // The cache maps source objects to proxies made earlier in the same operation, so an
        // object that is reached twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalFormalizedPass) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static LocalFormalizedPass copy(Realm realm, LocalFormalizedPassColumnInfo columnInfo, LocalFormalizedPass newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that callers who reach copy directly also reuse earlier
        // results.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalFormalizedPass) cachedRealmObject;
        }

        com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy realmObjectCopy = null;

        Table table = realm.U2(LocalFormalizedPass.class);
        // Only the two plain fields are written; this model has no links or lists to follow.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.U2(columnInfo.codeIndex, newObject.getCode4());
        builder.k0(columnInfo.travelDateIndex, newObject.getTravelDate());

        Row row = builder.z3();
        realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry is added after the row exists, keyed by the source object, so later
        // lookups of the same source get this proxy back.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, LocalFormalizedPass object, Map<RealmModel, Long> cache) {
        // If the object already belongs to a Realm at this path, its existing row key from k0 is
        // returned and no new row is made.
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().k0();
            }
        }
        Table table = realm.U2(LocalFormalizedPass.class);
        long nativePtr = table.getNativePtr();
        LocalFormalizedPassColumnInfo columnInfo = (LocalFormalizedPassColumnInfo) realm.J().j(LocalFormalizedPass.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written; the returned row key is what callers
        // keep.
        cache.put(object, rowIndex);
        String realmGet$code = object.getCode4();
        // insert writes only non-null values; null fields are not touched, while insertOrUpdate
        // writes explicit nulls.
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        Date realmGet$travelDate = object.getTravelDate();
        if (realmGet$travelDate != null) {
            // Dates are stored as milliseconds from getTime, so any sub-millisecond detail is not
            // kept.
            Table.nativeSetTimestamp(nativePtr, columnInfo.travelDateIndex, rowIndex, realmGet$travelDate.getTime(), false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalFormalizedPass.class);
        long nativePtr = table.getNativePtr();
        LocalFormalizedPassColumnInfo columnInfo = (LocalFormalizedPassColumnInfo) realm.J().j(LocalFormalizedPass.class);
        LocalFormalizedPass object = null;
        while (objects.hasNext()) {
            object = (LocalFormalizedPass) objects.next();
            // Objects already in cache are passed over, so an object that appears twice in the
            // iterator gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already held at this path is not written again; its existing row
                    // key is recorded instead.
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().k0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$code = object.getCode4();
                if (realmGet$code != null) {
                    Table.nativeSetString(nativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                Date realmGet$travelDate = object.getTravelDate();
                if (realmGet$travelDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.travelDateIndex, rowIndex, realmGet$travelDate.getTime(), false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, LocalFormalizedPass object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().k0();
            }
        }
        Table table = realm.U2(LocalFormalizedPass.class);
        long nativePtr = table.getNativePtr();
        LocalFormalizedPassColumnInfo columnInfo = (LocalFormalizedPassColumnInfo) realm.J().j(LocalFormalizedPass.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = object.getCode4();
        // Both fields are always written, with nativeSetNull when the value is null, unlike
        // insert, which skips nulls.
        if (realmGet$code != null) {
            Table.nativeSetString(nativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        Date realmGet$travelDate = object.getTravelDate();
        if (realmGet$travelDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.travelDateIndex, rowIndex, realmGet$travelDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.travelDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalFormalizedPass.class);
        long nativePtr = table.getNativePtr();
        LocalFormalizedPassColumnInfo columnInfo = (LocalFormalizedPassColumnInfo) realm.J().j(LocalFormalizedPass.class);
        LocalFormalizedPass object = null;
        while (objects.hasNext()) {
            object = (LocalFormalizedPass) objects.next();
            // Follows insertList step by step, except that each null field gets an explicit
            // nativeSetNull.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().g().k0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$code = object.getCode4();
                if (realmGet$code != null) {
                    Table.nativeSetString(nativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                Date realmGet$travelDate = object.getTravelDate();
                if (realmGet$travelDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.travelDateIndex, rowIndex, realmGet$travelDate.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.travelDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged LocalFormalizedPass with the same field values; cache maps each
     * source to its copy and the depth at which it was made.
     */
    public static LocalFormalizedPass createDetachedCopy(LocalFormalizedPass realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth ends the copy; for example with maxDepth 0 a call at currentDepth 0
        // copies, while one at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalFormalizedPass unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalFormalizedPass();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy made at a shallower or equal depth is reused as it is. If it was made deeper,
            // say at depth 2 and now reached at depth 1, its fields are refilled and its recorded
            // depth is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (LocalFormalizedPass) cachedObject.b;
            }
            unmanagedObject = (LocalFormalizedPass) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm currentRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        unmanagedObject.setCode3(realmObject.getCode4());
        unmanagedObject.setTravelDate(realmObject.getTravelDate());

        return unmanagedObject;
    }

    /**
     * Sets up the shared context with realm, row and this class's column info through g, then
     * builds the proxy and calls a. realm$injectObjectContext reads columnInfo and proxyState from
     * that same context, so g must run before that read.
     */
    static com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        objectContext.g(realm, row,
                realm.J().j(LocalFormalizedPass.class),
                false, Collections.<String>emptyList());
        com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when path, P(), version ID, table name and row key all match, so
     * copies of the same row seen at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy aLocalFormalizedPass = (com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy)o;

        String path = proxyState.f().getPath();
        String otherPath = aLocalFormalizedPass.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().P() != aLocalFormalizedPass.proxyState.f().P()) return false;
        if (!proxyState.f().x.getVersionID().equals(aLocalFormalizedPass.proxyState.f().x.getVersionID())) return false;

        String tableName = proxyState.g().h().P();
        String otherTableName = aLocalFormalizedPass.proxyState.g().h().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().k0() != aLocalFormalizedPass.proxyState.g().k0()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the usual 17/31 scheme; the version is left out,
     * so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().P();
        long rowIndex = proxyState.g().k0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; for a key of 5 the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when O7 is false; otherwise returns text such as
     * LocalFormalizedPass = proxy[{code:AB12},{travelDate:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.O7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalFormalizedPass = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelDate:");
        stringBuilder.append(getTravelDate() != null ? getTravelDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same name as getSimpleClassName and the schema entry; all three must stay in step.
     */
    public static final class Constants {
        public static final String className = "LocalFormalizedPass";
    }
}
