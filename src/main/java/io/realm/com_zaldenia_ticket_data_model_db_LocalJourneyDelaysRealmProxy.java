/*
 * Backs LocalJourneyDelays objects with rows in a Realm table that hold a boolean flag, a list of
 * links to LocalJourneyDelay rows and two long values. Instance accessors read and write that row
 * through a ProxyState, which realm$injectObjectContext takes from the thread's object context
 * that newProxyInstance fills just before construction and clears just after. Static helpers build
 * objects from JSON, copy unmanaged graphs into a Realm, write rows directly through native table
 * calls, and make detached unmanaged copies. For list elements each helper hands off to the
 * matching LocalJourneyDelay proxy method and passes along one shared identity cache, so an object
 * met twice maps to one row or one copy. Column keys come from LocalJourneyDelaysColumnInfo, which
 * looks them up by name in the open schema.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalJourneyDelay;
import com.zaldenia.ticket.data.model.db.LocalJourneyDelays;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy extends LocalJourneyDelays
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields in the open Realm's table. Keys
     * are resolved by property name, so they follow the table as it exists on disk rather than the
     * order of the fields here.
     */
    static final class LocalJourneyDelaysColumnInfo extends ColumnInfo {
        long fullJourneysIndex;
        long delaysIndex;
        long refreshTimeIndex;
        long expirationTimeIndex;

        LocalJourneyDelaysColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base mapping for exactly four columns; this must change together with the
            // four addColumnDetails calls below.
            super(4);
            // The lookup name must match the class name used by createExpectedObjectSchemaInfo and
            // getSimpleClassName, or no schema entry is found for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalJourneyDelays");
            this.fullJourneysIndex = addColumnDetails("fullJourneys", "fullJourneys", objectSchemaInfo);
            this.delaysIndex = addColumnDetails("delays", "delays", objectSchemaInfo);
            this.refreshTimeIndex = addColumnDetails("refreshTime", "refreshTime", objectSchemaInfo);
            this.expirationTimeIndex = addColumnDetails("expirationTime", "expirationTime", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base copies shared state and copy(src, this)
         * then copies the four keys.
         */
        LocalJourneyDelaysColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalJourneyDelaysColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LocalJourneyDelaysColumnInfo instances, since the casts below
         * throw ClassCastException for any other ColumnInfo subtype.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalJourneyDelaysColumnInfo src = (LocalJourneyDelaysColumnInfo) rawSrc;
            final LocalJourneyDelaysColumnInfo dst = (LocalJourneyDelaysColumnInfo) rawDst;
            dst.fullJourneysIndex = src.fullJourneysIndex;
            dst.delaysIndex = src.delaysIndex;
            dst.refreshTimeIndex = src.refreshTimeIndex;
            dst.expirationTimeIndex = src.expirationTimeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences this and proxyState
     * without a null check.
     */
    private LocalJourneyDelaysColumnInfo columnInfo;
    private ProxyState<LocalJourneyDelays> proxyState;
    /**
     * Built lazily by realmGet$delays and then reused, so repeated calls return the same list
     * wrapper over the row's link list.
     */
    private RealmList<LocalJourneyDelay> delaysRealmList;

    com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to run first,
        // using the context that newProxyInstance prepared.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first binding instead of rebinding
        // to whatever the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and only holds data between objectContext.set and clear in
        // newProxyInstance; injecting outside that window would read cleared values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalJourneyDelaysColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalJourneyDelays>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fullJourneys() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks that the owning Realm is still usable before reading, then reads the boolean
        // stored in the mapped column of the bound row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fullJourneysIndex);
    }

    @Override
    public void realmSet$fullJourneys(boolean value) {
        // While the object is still being constructed, field initializers run through this setter.
        // With default values not accepted they are dropped so the row keeps its stored value;
        // otherwise the value is written through the table with the trailing true marking it as a
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fullJourneysIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes go straight to the row and must happen inside a write
        // transaction of the owning Realm.
        proxyState.getRow$realm().setBoolean(columnInfo.fullJourneysIndex, value);
    }

    @Override
    public RealmList<LocalJourneyDelay> realmGet$delays() {
        // The cached list is returned after the validity check, so a closed Realm still fails here
        // even when the wrapper already exists.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (delaysRealmList != null) {
            return delaysRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.delaysIndex);
            // Wraps the native link list of this row; the wrapper reads live data, so caching it
            // does not freeze its contents.
            delaysRealmList = new RealmList<LocalJourneyDelay>(LocalJourneyDelay.class, osList, proxyState.getRealm$realm());
            return delaysRealmList;
        }
    }

    @Override
    public void realmSet$delays(RealmList<LocalJourneyDelay> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lets callers such as createOrUpdateUsingJsonObject keep a list out of the defaults,
            // because they fill it themselves afterwards.
            if (proxyState.getExcludeFields$realm().contains("delays")) {
                return;
            }
            // During construction an unmanaged list cannot be linked directly. It is rebuilt so
            // that null and already managed items pass through unchanged and each unmanaged item
            // is first copied into this Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LocalJourneyDelay> original = value;
                value = new RealmList<LocalJourneyDelay>();
                for (LocalJourneyDelay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.delaysIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: with three items and a stored list of three, each index is overwritten in
            // place with setRow; with two items and a stored list of five, control goes to the
            // else branch, which empties the list and appends both.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects any element that is not a valid managed object of this Realm, before the
                // cast below reads its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore leaves the stored list empty rather than removing the column.
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$refreshTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.refreshTimeIndex);
    }

    @Override
    public void realmSet$refreshTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refreshTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refreshTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$expirationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expirationTimeIndex);
    }

    @Override
    public void realmSet$expirationTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expirationTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expirationTimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as it should be: the class name plus four persisted properties and
        // zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalJourneyDelays", false, 4, 0);
        // The three flags say the property is neither primary key nor indexed and is required,
        // which matches the JSON readers below rejecting null for it.
        builder.addPersistedProperty(NO_ALIAS, "fullJourneys", RealmFieldType.BOOLEAN, false, false, true);
        // Declares a list of links into the LocalJourneyDelay table. With no primary key declared
        // anywhere in this schema, the insertOrUpdate paths below have no key to match and always
        // add new rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "delays", RealmFieldType.LIST, "LocalJourneyDelay");
        builder.addPersistedProperty(NO_ALIAS, "refreshTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expirationTime", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of the Realm being opened, so callers get a fresh
     * mapping each time a schema is read.
     */
    public static LocalJourneyDelaysColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalJourneyDelaysColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalJourneyDelays";
    }

    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "LocalJourneyDelays";
    }

    public static LocalJourneyDelays createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries its own delays, the field is excluded from defaults at creation so
        // the list is only filled from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("delays")) {
            excludeFields.add("delays");
        }
        // Creates a managed row immediately, with constructor defaults accepted, so this must run
        // inside a write transaction; fields absent from the JSON keep those defaults.
        LocalJourneyDelays obj = realm.createObjectInternal(LocalJourneyDelays.class, true, excludeFields);

        final com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxyInterface objProxy = (com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxyInterface) obj;
        if (json.has("fullJourneys")) {
            // A null for this required field throws, but only after the row above already exists;
            // the caller's transaction decides whether that partial row is kept.
            if (json.isNull("fullJourneys")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullJourneys' to null.");
            } else {
                objProxy.realmSet$fullJourneys((boolean) json.getBoolean("fullJourneys"));
            }
        }
        if (json.has("delays")) {
            // A JSON null goes through realmSet$delays(null), which on a managed object empties
            // the stored list.
            if (json.isNull("delays")) {
                objProxy.realmSet$delays(null);
            } else {
                // Clears the stored list first, so the JSON array replaces the list rather than
                // adding to it. Example: "delays": [{...},{...}] leaves exactly two links, each
                // built by the LocalJourneyDelay proxy with the same update flag.
                objProxy.realmGet$delays().clear();
                JSONArray array = json.getJSONArray("delays");
                for (int i = 0; i < array.length(); i++) {
                    LocalJourneyDelay item = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$delays().add(item);
                }
            }
        }
        if (json.has("refreshTime")) {
            if (json.isNull("refreshTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refreshTime' to null.");
            } else {
                objProxy.realmSet$refreshTime((long) json.getLong("refreshTime"));
            }
        }
        if (json.has("expirationTime")) {
            if (json.isNull("expirationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expirationTime' to null.");
            } else {
                objProxy.realmSet$expirationTime((long) json.getLong("expirationTime"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalJourneyDelays createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LocalJourneyDelays obj = new LocalJourneyDelays();
        final com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxyInterface objProxy = (com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fullJourneys")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned
                    // after the value when the exception surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fullJourneys' to null.");
                } else {
                    objProxy.realmSet$fullJourneys((boolean) reader.nextBoolean());
                }
            } else if (name.equals("delays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delays(null);
                } else {
                    // Gives the unmanaged object a fresh empty list, then streams each array
                    // element into it, in array order, through the LocalJourneyDelay proxy.
                    objProxy.realmSet$delays(new RealmList<LocalJourneyDelay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LocalJourneyDelay item = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$delays().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("refreshTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refreshTime' to null.");
                } else {
                    objProxy.realmSet$refreshTime((long) reader.nextLong());
                }
            } else if (name.equals("expirationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expirationTime' to null.");
                } else {
                    objProxy.realmSet$expirationTime((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished unmanaged graph into the Realm in one call, which needs an open
        // write transaction.
        return realm.copyToRealm(obj);
    }

    public static LocalJourneyDelays copyOrUpdate(Realm realm, LocalJourneyDelaysColumnInfo columnInfo, LocalJourneyDelays object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. A live managed object is accepted
        // only from the same thread and is returned unchanged if it already lives in a Realm at
        // the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation is returned from the cache, so shared
        // or cyclic references resolve to one copy.
        RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (LocalJourneyDelays) cachedRealmObjectProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LocalJourneyDelays copy(Realm realm, LocalJourneyDelaysColumnInfo columnInfo, LocalJourneyDelays newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (LocalJourneyDelays) cachedRealmObjectProxy;
        } else {

            // Scalar fields go into the builder first so the new row is created with them in one
            // step; the link list cannot be set that way and is filled after the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LocalJourneyDelays.class), flags);

            builder.addBoolean(columnInfo.fullJourneysIndex, newObject.realmGet$fullJourneys());
            builder.addInteger(columnInfo.refreshTimeIndex, newObject.realmGet$refreshTime());
            builder.addInteger(columnInfo.expirationTimeIndex, newObject.realmGet$expirationTime());

            com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached before its list is walked, so an element graph that points back
            // to this source object gets this copy instead of starting a second one.
            cache.put(newObject, realmObjectCopy);

            RealmList<LocalJourneyDelay> delaysList = newObject.realmGet$delays();
            if (delaysList != null) {
                RealmList<LocalJourneyDelay> delaysRealmList = realmObjectCopy.realmGet$delays();
                // The new row's list is cleared before copying, so it ends with exactly the source
                // items in source order, each taken from the cache or copied through the
                // LocalJourneyDelay proxy.
                delaysRealmList.clear();
                for (int i = 0; i < delaysList.size(); i++) {
                    LocalJourneyDelay delaysItem = (LocalJourneyDelay) delaysList.get(i);
                    LocalJourneyDelay cachedueexists = (LocalJourneyDelay) cache.get(delaysItem);
                    if (cachedueexists != null) {
                        delaysRealmList.add(cachedueexists);
                    } else {
                        delaysRealmList.add(com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.LocalJourneyDelayColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelay.class), delaysItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, LocalJourneyDelays object, Map<RealmModel, Long> cache) {
        // A live managed object already in a Realm at this path is not written again; its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalJourneyDelays.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelaysColumnInfo columnInfo = (LocalJourneyDelaysColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelays.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key is cached before the list is walked, so an element graph that reaches
        // this object again reuses this row instead of inserting another.
        cache.put(object, rowIndex);
        // Native setters write without an accessor or validity check; the trailing false marks
        // these as ordinary values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fullJourneysIndex, rowIndex, object.realmGet$fullJourneys(), false);

        RealmList<LocalJourneyDelay> delaysList = object.realmGet$delays();
        if (delaysList != null) {
            // Elements not yet in the cache are inserted first through the LocalJourneyDelay
            // proxy, and their returned row keys are appended in list order.
            OsList delaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delaysIndex);
            for (LocalJourneyDelay delaysItem : delaysList) {
                Long cacheditmexists = cache.get(delaysItem);
                if (cacheditmexists == null) {
                    cacheditmexists = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.insert(realm, delaysItem, cache);
                }
                delaysOsList.addRow(cacheditmexists.longValue());
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeIndex, rowIndex, object.realmGet$refreshTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, object.realmGet$expirationTime(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: column info and table pointer are fetched once and reused for every
     * object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalJourneyDelays.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelaysColumnInfo columnInfo = (LocalJourneyDelaysColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelays.class);
        LocalJourneyDelays object = null;
        while (objects.hasNext()) {
            object = (LocalJourneyDelays) objects.next();
            // Objects already handled, either earlier in this batch or through a nested insert,
            // are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is only recorded with its existing row
                        // key so later links can point to it; no row is written.
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fullJourneysIndex, rowIndex, object.realmGet$fullJourneys(), false);

                RealmList<LocalJourneyDelay> delaysList = object.realmGet$delays();
                if (delaysList != null) {
                    OsList delaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delaysIndex);
                    for (LocalJourneyDelay delaysItem : delaysList) {
                        Long cacheditmexists = cache.get(delaysItem);
                        if (cacheditmexists == null) {
                            cacheditmexists = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.insert(realm, delaysItem, cache);
                        }
                        delaysOsList.addRow(cacheditmexists.longValue());
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeIndex, rowIndex, object.realmGet$refreshTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, object.realmGet$expirationTime(), false);
            }
        }
    }

    /**
     * Same flow as insert, except that list elements go through the LocalJourneyDelay proxy's
     * insertOrUpdate and the list is written with the size-matching logic of realmSet$delays.
     */
    public static long insertOrUpdate(Realm realm, LocalJourneyDelays object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalJourneyDelays.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelaysColumnInfo columnInfo = (LocalJourneyDelaysColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelays.class);
        // With no primary key on this table, a new row is created on every call rather than an
        // existing one being looked up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fullJourneysIndex, rowIndex, object.realmGet$fullJourneys(), false);

        OsList delaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delaysIndex);
        RealmList<LocalJourneyDelay> delaysList = object.realmGet$delays();
        // The row was just created, so its list starts empty. The in-place branch runs only for an
        // empty source list and then does nothing; a non-empty list goes to the else branch, which
        // appends each element's row key.
        if (delaysList != null && delaysList.size() == delaysOsList.size()) {
            int objects = delaysList.size();
            for (int i = 0; i < objects; i++) {
                LocalJourneyDelay delaysItem = delaysList.get(i);
                Long cacheditmexists = cache.get(delaysItem);
                if (cacheditmexists == null) {
                    cacheditmexists = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.insertOrUpdate(realm, delaysItem, cache);
                }
                delaysOsList.setRow(i, cacheditmexists);
            }
        } else {
            delaysOsList.removeAll();
            if (delaysList != null) {
                for (LocalJourneyDelay delaysItem : delaysList) {
                    Long cacheditmexists = cache.get(delaysItem);
                    if (cacheditmexists == null) {
                        cacheditmexists = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.insertOrUpdate(realm, delaysItem, cache);
                    }
                    delaysOsList.addRow(cacheditmexists);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeIndex, rowIndex, object.realmGet$refreshTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, object.realmGet$expirationTime(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache across the iterator so objects reached twice
     * get one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalJourneyDelays.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelaysColumnInfo columnInfo = (LocalJourneyDelaysColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelays.class);
        LocalJourneyDelays object = null;
        while (objects.hasNext()) {
            object = (LocalJourneyDelays) objects.next();
            // Objects already in the cache are skipped, as in the batch insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fullJourneysIndex, rowIndex, object.realmGet$fullJourneys(), false);

                OsList delaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delaysIndex);
                RealmList<LocalJourneyDelay> delaysList = object.realmGet$delays();
                // As in the single-object form, the new row's list is empty, so only an empty
                // source list takes the in-place branch.
                if (delaysList != null && delaysList.size() == delaysOsList.size()) {
                    int objectsCount = delaysList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        LocalJourneyDelay delaysItem = delaysList.get(i);
                        Long cacheditmexists = cache.get(delaysItem);
                        if (cacheditmexists == null) {
                            cacheditmexists = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.insertOrUpdate(realm, delaysItem, cache);
                        }
                        delaysOsList.setRow(i, cacheditmexists);
                    }
                } else {
                    delaysOsList.removeAll();
                    if (delaysList != null) {
                        for (LocalJourneyDelay delaysItem : delaysList) {
                            Long cacheditmexists = cache.get(delaysItem);
                            if (cacheditmexists == null) {
                                cacheditmexists = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.insertOrUpdate(realm, delaysItem, cache);
                            }
                            delaysOsList.addRow(cacheditmexists);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.refreshTimeIndex, rowIndex, object.realmGet$refreshTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expirationTimeIndex, rowIndex, object.realmGet$expirationTime(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; the cache stores each copy
     * with the smallest depth it has been filled at.
     */
    public static LocalJourneyDelays createDetachedCopy(LocalJourneyDelays realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source; a list element cut off this way
        // is added to its parent list as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalJourneyDelays unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalJourneyDelays();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is. Example:
            // first reached at depth 2 with maxDepth 2, its delays were set to null; if it is
            // later reached at depth 1, minDepth drops to 1 and the same object is filled again,
            // this time with its list.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalJourneyDelays)cachedObject.object;
            }
            unmanagedObject = (LocalJourneyDelays)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$fullJourneys(realmObject.realmGet$fullJourneys());

        // At the depth limit, delays is set to null instead of an empty list, so callers can tell
        // a cut-off list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$delays(null);
        } else {
            RealmList<LocalJourneyDelay> managedDelaysList = realmObject.realmGet$delays();
            RealmList<LocalJourneyDelay> unmanageddelaysRealmList = new RealmList<LocalJourneyDelay>();
            unmanagedObject.realmSet$delays(unmanageddelaysRealmList);
            // Each element is copied one level deeper through the LocalJourneyDelay proxy, so with
            // maxDepth 1 a top-level copy gets elements whose own links are cut off.
            int nextDepth = currentDepth + 1;
            int size = managedDelaysList.size();
            for (int i = 0; i < size; i++) {
                LocalJourneyDelay item = com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy.createDetachedCopy(managedDelaysList.get(i), nextDepth, maxDepth, cache);
                unmanageddelaysRealmList.add(item);
            }
        }

        unmanagedObject.realmSet$refreshTime(realmObject.realmGet$refreshTime());
        unmanagedObject.realmSet$expirationTime(realmObject.realmGet$expirationTime());

        return unmanagedObject;
    }

    /**
     * Publishes the Realm, row and column info through the thread's object context, constructs the
     * proxy, which binds to them, and clears the context right away. Defaults are not accepted and
     * no fields are excluded, so a proxy over an existing row keeps its stored values.
     */
    static com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalJourneyDelays.class), false, Collections.<String> emptyList());
        com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines Realm path, table name and row key with the usual 31-multiplier scheme. Because
        // it reads the bound row, it fails on an unbound proxy, and it stays stable only while the
        // row keeps its key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its high half into its low half before
        // truncation.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged LocalJourneyDelays never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy aLocalJourneyDelays = (com_zaldenia_ticket_data_model_db_LocalJourneyDelaysRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalJourneyDelays.realmGet$proxyState().getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Two proxies over the same row are unequal if one is frozen and the other is not, or if
        // their Realms are at different versions, as a frozen snapshot and a live object would be.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalJourneyDelays.realmGet$proxyState().getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares row keys, so two proxies over the same row in the same table,
        // path, frozen state and version are equal.
        if (proxyState.getRow$realm().getObjectKey() != aLocalJourneyDelays.realmGet$proxyState().getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object whose row is deleted or whose Realm is closed prints a fixed marker instead of
        // reading fields, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalJourneyDelays = proxy[");
        stringBuilder.append("{fullJourneys:");
        stringBuilder.append(realmGet$fullJourneys());
        stringBuilder.append("},");
        stringBuilder.append("{delays:");
        // The list is shown by its size only. Example: two linked delays print as
        // RealmList<LocalJourneyDelay>[2] inside the delays entry.
        stringBuilder.append("RealmList<LocalJourneyDelay>[").append(realmGet$delays().size()).append("]");
        stringBuilder.append("},");
        stringBuilder.append("{refreshTime:");
        stringBuilder.append(realmGet$refreshTime());
        stringBuilder.append("},");
        stringBuilder.append("{expirationTime:");
        stringBuilder.append(realmGet$expirationTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
