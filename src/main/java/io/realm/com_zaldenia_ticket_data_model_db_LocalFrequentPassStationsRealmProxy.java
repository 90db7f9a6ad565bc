/*
 * A Realm proxy for LocalFrequentPassStations, a record with four string columns: origin and
 * destination station code and description. Each getter or setter goes through proxyState to a
 * table row, using column indexes that LocalFrequentPassStationsColumnInfo resolves once from the
 * schema. Static helpers build the expected schema, turn JSON into objects, copy plain objects
 * into new rows through newProxyInstance, insert rows directly, and make detached copies. These
 * helpers share identity maps that callers pass in, so an object met twice in one operation maps
 * to one row or one copy. Y5 must run before any accessor, because columnInfo and proxyState stay
 * null until it does.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalFrequentPassStations;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

/**
 * Each accessor below reads or writes the table row through proxyState and columnInfo, never the
 * inherited fields.
 */
@SuppressWarnings("all")
public class com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy extends LocalFrequentPassStations
    implements io.realm.internal.r_2, F1_2 {

    /**
     * Holds the table column index for each of the four fields. Accessors and the insert helpers
     * use these indexes to address columns without looking them up by name.
     */
    static final class LocalFrequentPassStationsColumnInfo extends io.realm.internal.c_2 {
        long originStationCodeIndex;
        long originStationDescriptionIndex;
        long destinationStationCodeIndex;
        long destinationStationDescriptionIndex;

        /**
         * Resolves all four indexes from the object schema registered under the class name
         * "LocalFrequentPassStations". Each field name is passed to b twice.
         */
        LocalFrequentPassStationsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalFrequentPassStations");
            this.originStationCodeIndex = b("originStationCode", "originStationCode", objectSchemaInfo);
            this.originStationDescriptionIndex = b("originStationDescription", "originStationDescription", objectSchemaInfo);
            this.destinationStationCodeIndex = b("destinationStationCode", "destinationStationCode", objectSchemaInfo);
            this.destinationStationDescriptionIndex = b("destinationStationDescription", "destinationStationDescription", objectSchemaInfo);
        }

        /**
         * The superclass constructor runs first, and then d(src, this) copies the four indexes.
         * This way the copy addresses the same columns as src.
         */
        LocalFrequentPassStationsColumnInfo(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            // Returns a new holder built by the copy constructor, so the indexes match this one
            // and only the mutable flag differs.
            return new LocalFrequentPassStationsColumnInfo(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final LocalFrequentPassStationsColumnInfo src = (LocalFrequentPassStationsColumnInfo) rawSrc;
            final LocalFrequentPassStationsColumnInfo dst = (LocalFrequentPassStationsColumnInfo) rawDst;
            dst.originStationCodeIndex = src.originStationCodeIndex;
            dst.originStationDescriptionIndex = src.originStationDescriptionIndex;
            dst.destinationStationCodeIndex = src.destinationStationCodeIndex;
            dst.destinationStationDescriptionIndex = src.destinationStationDescriptionIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "LocalFrequentPassStations";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until Y5 fills them. Every getter, setter and S3 dereferences
     * proxyState.
     */
    private LocalFrequentPassStationsColumnInfo columnInfo;
    private z0_2<LocalFrequentPassStations> proxyState;

    com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy() {
        proxyState.p();
    }

    // Sets up the proxy state from the current thread's object context.
    @Override
    public void Y5() {
        // Returning early keeps a second call from replacing the existing state and column info.
        if (this.proxyState != null) {
            return;
        }
        // The column info and the four values given to proxyState all come from this one context.
        // newProxyInstance prepares that context before it constructs the proxy.
        final  a_2.h_2 context = a_2.q0.get();
        this.columnInfo = (LocalFrequentPassStationsColumnInfo) context.c();
        // proxyState is created around this proxy before the four context values are copied into
        // it with r, s, o and q.
        this.proxyState = new z0_2<LocalFrequentPassStations>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String getOriginStationCode() {
        // f().n() runs before the column read on every getter. The value is then read with d0 at
        // this field's column index on the row from g().
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.originStationCodeIndex);
    }

    @Override
    public void setOriginStationCode(String value) {
        // The setter has two paths, chosen by proxyState.i(). On the true path, when d() is false
        // the call returns before any check or write.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.t_2 row = proxyState.g();
            // This null check sits after the early return. So when i() is true and d() is false, a
            // null value is ignored instead of raising IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originStationCode' to null.");
            }
            // The write goes through the row's h() table, with the row's key from k0() and the
            // flag true, not through the row itself.
            row.h().y0(columnInfo.originStationCodeIndex, row.k0(), value, true);
        } else {
            // On this path f().n() runs first, even for a null value that the next check then
            // rejects.
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originStationCode' to null.");
            }
            proxyState.g().b(columnInfo.originStationCodeIndex, value);
        }
    }

    @Override
    public String getOriginStationDescription() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.originStationDescriptionIndex);
    }

    @Override
    public void setOriginStationDescription(String value) {
        // Same two-path logic as setOriginStationCode, including the silent return when d() is
        // false. Only the column index and the error message differ.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.t_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originStationDescription' to null.");
            }
            row.h().y0(columnInfo.originStationDescriptionIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originStationDescription' to null.");
            }
            proxyState.g().b(columnInfo.originStationDescriptionIndex, value);
        }
    }

    @Override
    public String getDestinationStationCode() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.destinationStationCodeIndex);
    }

    @Override
    public void setDestinationStationCode(String value) {
        // Same two-path logic as the other setters, writing to destinationStationCodeIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.t_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'destinationStationCode' to null.");
            }
            row.h().y0(columnInfo.destinationStationCodeIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'destinationStationCode' to null.");
            }
            proxyState.g().b(columnInfo.destinationStationCodeIndex, value);
        }
    }

    @Override
    public String getDestinationStationDescription() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.destinationStationDescriptionIndex);
    }

    @Override
    public void setDestinationStationDescription(String value) {
        // Same two-path logic as the other setters, writing to destinationStationDescriptionIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.t_2 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'destinationStationDescription' to null.");
            }
            row.h().y0(columnInfo.destinationStationDescriptionIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'destinationStationDescription' to null.");
            }
            proxyState.g().b(columnInfo.destinationStationDescriptionIndex, value);
        }
    }

    @Override
    public z0_2<?> S3() {
        // Returns the shared proxyState. The static helpers below call S3().f() and S3().g().k0()
        // on managed objects to get their path and row key.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares all four columns as STRING, with the same flags (false, false, true) on each.
        // The field names must match those used by the column info and the JSON keys.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "LocalFrequentPassStations", false, 4, 0);
        builder.d("", "originStationCode", RealmFieldType.STRING, false, false, true);
        builder.d("", "originStationDescription", RealmFieldType.STRING, false, false, true);
        builder.d("", "destinationStationCode", RealmFieldType.STRING, false, false, true);
        builder.d("", "destinationStationDescription", RealmFieldType.STRING, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new holder on every call, resolving the indexes against the given schema info.
     */
    public static LocalFrequentPassStationsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalFrequentPassStationsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalFrequentPassStations";
    }

    /**
     * Fills an object from a parsed JSONObject. A key that is missing leaves that field untouched.
     * A JSON null calls the setter with null. Any other value is read with getString. The update
     * argument plays no part in this logic.
     */
    public static LocalFrequentPassStations createOrUpdateUsingJsonObject(E0 realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object comes from L1, with an empty exclusion list and the flag true. The setters
        // below are called on whatever L1 returns.
        LocalFrequentPassStations obj = realm.L1(LocalFrequentPassStations.class, true, excludeFields);
        // has and isNull are checked separately, so {"originStationCode":null} calls the setter
        // with null, while {} skips it.
        if (json.has("originStationCode")) {
            if (json.isNull("originStationCode")) {
                obj.setOriginStationCode(null);
            } else {
                obj.setOriginStationCode(json.getString("originStationCode"));
            }
        }
        if (json.has("originStationDescription")) {
            if (json.isNull("originStationDescription")) {
                obj.setOriginStationDescription(null);
            } else {
                obj.setOriginStationDescription(json.getString("originStationDescription"));
            }
        }
        if (json.has("destinationStationCode")) {
            if (json.isNull("destinationStationCode")) {
                obj.setDestinationStationCode(null);
            } else {
                obj.setDestinationStationCode(json.getString("destinationStationCode"));
            }
        }
        if (json.has("destinationStationDescription")) {
            if (json.isNull("destinationStationDescription")) {
                obj.setDestinationStationDescription(null);
            } else {
                obj.setDestinationStationDescription(json.getString("destinationStationDescription"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalFrequentPassStations createUsingJsonStream(E0 realm, JsonReader reader)
            throws IOException {
        // Starts from a new unmanaged instance. The result only reaches storage through N0 at the
        // end.
        LocalFrequentPassStations obj = new LocalFrequentPassStations();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("originStationCode")) {
                // A null token is consumed with skipValue before the setter runs. Without that,
                // the reader would still be on the value when nextName runs next. If a key
                // repeats, the last value wins.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOriginStationCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setOriginStationCode(null);
                }
            } else if (name.equals("originStationDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOriginStationDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setOriginStationDescription(null);
                }
            } else if (name.equals("destinationStationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDestinationStationCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDestinationStationCode(null);
                }
            } else if (name.equals("destinationStationDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDestinationStationDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDestinationStationDescription(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, so extra JSON fields
                // don't stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns what N0 gives back for obj, not obj itself.
        return realm.N0(obj);
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy newProxyInstance(a_2 realm, io.realm.internal.t_2 row) {
        // The proxy is constructed between objectContext.g and objectContext.a. Its Y5 reads the
        // column info and row state from this same context, so the order of these three steps
        // matters.
        final a_2.h_2 objectContext = a_2.q0.get();
        objectContext.g(realm, row, realm.J().j(LocalFrequentPassStations.class), false, Collections.EMPTY_LIST);
        com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy proxyObject = new com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed object unchanged when it already has a realm at the same path. Otherwise
     * it returns the copy already in cache, or makes a new one with copy. The update flag is only
     * passed on to copy.
     */
    public static LocalFrequentPassStations copyOrUpdate(E0 realm, LocalFrequentPassStationsColumnInfo columnInfo, LocalFrequentPassStations object, boolean update, Map<W0_2, io.realm.internal.r_2> cache, Set<V_2> flags) {
        if (object instanceof io.realm.internal.r_2 && !c1_2.L7(object)) {
            if (((io.realm.internal.r_2) object).S3().f() != null) {
                io.realm.a_2 otherRealm = ((io.realm.internal.r_2) object).S3().f();
                // If the d values of the two realms differ, the call throws instead of copying
                // across threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a realm at a different path falls through to be copied.
                // Only the same path returns the object itself.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final  io.realm.a_2.h_2 threadContext = io.realm.a_2.q0.get();
        // The cache is keyed by source object, so a source met twice during one copy operation
        // yields the same managed copy.
        io.realm.internal.r_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalFrequentPassStations) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies the four string values of an object into a new row and returns a proxy bound to that
     * row.
     */
    public static LocalFrequentPassStations copy(E0 realm, LocalFrequentPassStationsColumnInfo columnInfo, LocalFrequentPassStations newObject, boolean update, Map<W0_2, io.realm.internal.r_2> cache, Set<V_2> flags) {
        io.realm.internal.r_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalFrequentPassStations) cachedRealmObject;
        } else {
            // The builder targets the table that U2 returns for this class, and takes the caller's
            // flags.
            OsObjectBuilder builder = new OsObjectBuilder(realm.U2(LocalFrequentPassStations.class), flags);

            // Add all non-"object reference" fields
            builder.U2(columnInfo.originStationCodeIndex, newObject.getOriginStationCode());
            builder.U2(columnInfo.originStationDescriptionIndex, newObject.getOriginStationDescription());
            builder.U2(columnInfo.destinationStationCodeIndex, newObject.getDestinationStationCode());
            builder.U2(columnInfo.destinationStationDescriptionIndex, newObject.getDestinationStationDescription());

            // Create the underlying object and cache it
            com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.z3());
            // Recording the pair after creation lets later copyOrUpdate or copy calls with the
            // same source return this proxy instead of building a second row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Adds one object as a new row and returns the row key. A managed object already at this
     * realm's path is not inserted again; its existing key is returned. This form never reads the
     * cache first, so two calls with the same unmanaged object create two rows.
     */
    public static long insert(E0 realm, LocalFrequentPassStations object, Map<W0_2, Long> cache) {
        if (object instanceof io.realm.internal.r_2 && !c1_2.L7(object)
                && ((io.realm.internal.r_2) object).S3().f() != null
                && ((io.realm.internal.r_2) object).S3().f().getPath().equals(realm.getPath())) {
            // The key here is the managed row's own k0(). No new row is created in this case.
            return ((io.realm.internal.r_2) object).S3().g().k0();
        }
        Table table = realm.U2(LocalFrequentPassStations.class);
        long tableNativePtr = table.getNativePtr();
        LocalFrequentPassStationsColumnInfo columnInfo = (LocalFrequentPassStationsColumnInfo) realm.J().j(LocalFrequentPassStations.class);
        long rowIndex = OsObject.createRow(table);
        // The key goes into the cache before the columns are written, so callers see the mapping
        // even when only some fields are set.
        cache.put(object, rowIndex);
        String realmGet$originStationCode = object.getOriginStationCode();
        // A null field gets no write at all, so that column keeps whatever value the new row
        // started with. insertOrUpdate writes an explicit null instead.
        if (realmGet$originStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
        }
        String realmGet$originStationDescription = object.getOriginStationDescription();
        if (realmGet$originStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, rowIndex, realmGet$originStationDescription, false);
        }
        String realmGet$destinationStationCode = object.getDestinationStationCode();
        if (realmGet$destinationStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationStationCodeIndex, rowIndex, realmGet$destinationStationCode, false);
        }
        String realmGet$destinationStationDescription = object.getDestinationStationDescription();
        if (realmGet$destinationStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationStationDescriptionIndex, rowIndex, realmGet$destinationStationDescription, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are looked up once,
     * outside the loop.
     */
    public static void insert(E0 realm, Iterator<? extends W0_2> objects, Map<W0_2, Long> cache) {
        Table table = realm.U2(LocalFrequentPassStations.class);
        long tableNativePtr = table.getNativePtr();
        LocalFrequentPassStationsColumnInfo columnInfo = (LocalFrequentPassStationsColumnInfo) realm.J().j(LocalFrequentPassStations.class);
        while (objects.hasNext()) {
            LocalFrequentPassStations object = (LocalFrequentPassStations) objects.next();
            // Objects already in the cache are skipped, whether they came earlier in this iterator
            // or from an earlier call. So duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object already at this path is recorded with its existing row key, and no
            // row is created for it.
            if (object instanceof io.realm.internal.r_2 && !c1_2.L7(object)
                    && ((io.realm.internal.r_2) object).S3().f() != null
                    && ((io.realm.internal.r_2) object).S3().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.r_2) object).S3().g().k0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$originStationCode = object.getOriginStationCode();
            if (realmGet$originStationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
            }
            String realmGet$originStationDescription = object.getOriginStationDescription();
            if (realmGet$originStationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, rowIndex, realmGet$originStationDescription, false);
            }
            String realmGet$destinationStationCode = object.getDestinationStationCode();
            if (realmGet$destinationStationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationStationCodeIndex, rowIndex, realmGet$destinationStationCode, false);
            }
            String realmGet$destinationStationDescription = object.getDestinationStationDescription();
            if (realmGet$destinationStationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationStationDescriptionIndex, rowIndex, realmGet$destinationStationDescription, false);
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null. No lookup by value is done, so
     * every unmanaged object gets a new row, and an existing row is never updated.
     */
    public static long insertOrUpdate(E0 realm, LocalFrequentPassStations object, Map<W0_2, Long> cache) {
        if (object instanceof io.realm.internal.r_2 && !c1_2.L7(object)
                && ((io.realm.internal.r_2) object).S3().f() != null
                && ((io.realm.internal.r_2) object).S3().f().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.r_2) object).S3().g().k0();
        }
        Table table = realm.U2(LocalFrequentPassStations.class);
        long tableNativePtr = table.getNativePtr();
        LocalFrequentPassStationsColumnInfo columnInfo = (LocalFrequentPassStationsColumnInfo) realm.J().j(LocalFrequentPassStations.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$originStationCode = object.getOriginStationCode();
        if (realmGet$originStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
        } else {
            // nativeSetNull clears the column. insert, in contrast, skips the write.
            Table.nativeSetNull(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, false);
        }
        String realmGet$originStationDescription = object.getOriginStationDescription();
        if (realmGet$originStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, rowIndex, realmGet$originStationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStationDescriptionIndex, rowIndex, false);
        }
        String realmGet$destinationStationCode = object.getDestinationStationCode();
        if (realmGet$destinationStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationStationCodeIndex, rowIndex, realmGet$destinationStationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationStationCodeIndex, rowIndex, false);
        }
        String realmGet$destinationStationDescription = object.getDestinationStationDescription();
        if (realmGet$destinationStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationStationDescriptionIndex, rowIndex, realmGet$destinationStationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationStationDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-path shortcut as the bulk
     * insert. Null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(E0 realm, Iterator<? extends W0_2> objects, Map<W0_2, Long> cache) {
        Table table = realm.U2(LocalFrequentPassStations.class);
        long tableNativePtr = table.getNativePtr();
        LocalFrequentPassStationsColumnInfo columnInfo = (LocalFrequentPassStationsColumnInfo) realm.J().j(LocalFrequentPassStations.class);
        while (objects.hasNext()) {
            LocalFrequentPassStations object = (LocalFrequentPassStations) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.r_2 && !c1_2.L7(object)
                    && ((io.realm.internal.r_2) object).S3().f() != null
                    && ((io.realm.internal.r_2) object).S3().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.r_2) object).S3().g().k0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$originStationCode = object.getOriginStationCode();
            if (realmGet$originStationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, false);
            }
            String realmGet$originStationDescription = object.getOriginStationDescription();
            if (realmGet$originStationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, rowIndex, realmGet$originStationDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originStationDescriptionIndex, rowIndex, false);
            }
            String realmGet$destinationStationCode = object.getDestinationStationCode();
            if (realmGet$destinationStationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationStationCodeIndex, rowIndex, realmGet$destinationStationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationStationCodeIndex, rowIndex, false);
            }
            String realmGet$destinationStationDescription = object.getDestinationStationDescription();
            if (realmGet$destinationStationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationStationDescriptionIndex, rowIndex, realmGet$destinationStationDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationStationDescriptionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. The cache maps each source to its copy and the
     * depth where that copy was made. Example: with maxDepth 0 and currentDepth 1, the method
     * returns null without touching the cache.
     */
    public static LocalFrequentPassStations createDetachedCopy(LocalFrequentPassStations realmObject, int currentDepth, int maxDepth, Map<W0_2, io.realm.internal.r_2.a_2<W0_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.r_2.a_2<W0_2> cachedObject = cache.get(realmObject);
        LocalFrequentPassStations unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalFrequentPassStations();
            // The new copy is cached before its fields are filled, so the same source reached
            // again in this pass returns this instance.
            cache.put(realmObject, new io.realm.internal.r_2.a_2<W0_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LocalFrequentPassStations) cachedObject.b;
            } else {
                // A cached copy made at depth 2 and reached again at depth 1 keeps the same
                // instance. Its recorded depth drops to 1, and its fields are filled again. If
                // reached at depth 3 instead, the cached copy is returned as is by the branch
                // above.
                unmanagedObject = (LocalFrequentPassStations) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        E0 objectRealm = (E0) ((io.realm.internal.r_2) realmObject).S3().f();
        // Deep copy of all fields
        unmanagedObject.setOriginStationCode(realmObject.getOriginStationCode());
        unmanagedObject.setOriginStationDescription(realmObject.getOriginStationDescription());
        unmanagedObject.setDestinationStationCode(realmObject.getDestinationStationCode());
        unmanagedObject.setDestinationStationDescription(realmObject.getDestinationStationDescription());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When c1_2.O7(this) is false, the getters are never called and the fixed text is
        // returned.
        if (!c1_2.O7(this)) {
            return "Invalid object";
        }
        // With fields "A", "Alpha", "B" and "Beta", the result is LocalFrequentPassStations =
        // proxy[{originStationCode:A},{originStationDescription:Alpha},{destinationStationCode:B},{destinationStationDescription:Beta}].
        StringBuilder stringBuilder = new StringBuilder("LocalFrequentPassStations = proxy[");
        stringBuilder.append("{originStationCode:");
        stringBuilder.append(getOriginStationCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originStationDescription:");
        stringBuilder.append(getOriginStationDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationStationCode:");
        stringBuilder.append(getDestinationStationCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationStationDescription:");
        stringBuilder.append(getDestinationStationDescription());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal. A plain LocalFrequentPassStations
        // with the same field values is not equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy aLocalFrequentPassStations = (com_zaldenia_ticket_data_model_db_LocalFrequentPassStationsRealmProxy)o;

        // Two proxies are equal when all of these match: the realm path, P() on the realm, the
        // version ID from x, the table name from P() on the row's h(), and the row key. Field
        // values are not compared.
        a_2 realm = proxyState.f();
        a_2 otherRealm = aLocalFrequentPassStations.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) return false;
        String tableName = proxyState.g().h().P();
        String otherTableName = aLocalFrequentPassStations.proxyState.g().h().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row key from k0() is the last check. Two different rows with identical strings are
        // therefore unequal.
        if (proxyState.g().k0() != aLocalFrequentPassStations.proxyState.g().k0()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same realm path, table name and row key that equals compares, so equal
        // proxies hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().P();
        long rowIndex = proxyState.g().k0();

        // If path and table name are both null and the row key is 5: 17*31 = 527, then 527*31 =
        // 16337, then 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the high 32 bits into the low ones before the int cast. For a row key of
        // 4294967299 (2^32 + 3), the shift gives 1, the XOR gives 4294967298, and the cast keeps
        // 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
