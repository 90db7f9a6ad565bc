/*
 * Maps the LocalDocument model onto a Realm table with six columns: a boolean, four strings that
 * reject null, and a double that may be null. A managed instance is built by newProxyInstance,
 * which loads the realm, row and column info into the thread's object context.
 * realm$injectObjectContext then copies that context into columnInfo and proxyState, and the
 * constructor marks construction finished. Every getter and setter reads or writes the bound Row
 * through the column keys held in LocalDocumentColumnInfo. The static methods move data into the
 * Realm (copyOrUpdate, copy, insert, insertOrUpdate), build detached copies (createDetachedCopy),
 * and read JSON, all against the schema that createExpectedObjectSchemaInfo declares.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalDocument;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy extends LocalDocument
        implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name against the opened schema, so
     * accessors and bulk writers address cells by key rather than by name lookup on every call.
     */
    static final class LocalDocumentColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the schema it was resolved from; the copy method below
         * must list every one of these fields.
         */
        long additionalIndex;
        long documentCodeIndex;
        long typeCodeIndex;
        long documentDescriptionIndex;
        long forcedPriceIndex;
        long documentTypeOrgIndex;

        LocalDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to super is six, matching the six addColumnDetails calls below
            // and the property count in createExpectedObjectSchemaInfo; adding a property means
            // changing all three.
            super(6);
            // Looks the table up as "LocalDocument", the same string as ClassNameHolder.className
            // and the name given to the schema builder, so the three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDocument");
            this.additionalIndex = addColumnDetails("additional", "additional", objectSchemaInfo);
            this.documentCodeIndex = addColumnDetails("documentCode", "documentCode", objectSchemaInfo);
            this.typeCodeIndex = addColumnDetails("typeCode", "typeCode", objectSchemaInfo);
            this.documentDescriptionIndex = addColumnDetails("documentDescription", "documentDescription", objectSchemaInfo);
            this.forcedPriceIndex = addColumnDetails("forcedPrice", "forcedPrice", objectSchemaInfo);
            this.documentTypeOrgIndex = addColumnDetails("documentTypeOrg", "documentTypeOrg", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor copies the shared state,
         * then copy(src, this) transfers the six keys this subclass adds.
         */
        LocalDocumentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, so the caller gets its own copy of the key set and can mark
            // it mutable or not independently of this one.
            return new LocalDocumentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if handed a ColumnInfo of another model; a key
            // field left out of the assignments below would stay 0 in every copy.
            final LocalDocumentColumnInfo src = (LocalDocumentColumnInfo) rawSrc;
            final LocalDocumentColumnInfo dst = (LocalDocumentColumnInfo) rawDst;
            dst.additionalIndex = src.additionalIndex;
            dst.documentCodeIndex = src.documentCodeIndex;
            dst.typeCodeIndex = src.typeCodeIndex;
            dst.documentDescriptionIndex = src.documentDescriptionIndex;
            dst.forcedPriceIndex = src.forcedPriceIndex;
            dst.documentTypeOrgIndex = src.documentTypeOrgIndex;
        }
    }

    private static final String EMPTY_PREFIX = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    private LocalDocumentColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag and default-value flag; like columnInfo it is null
     * until injection.
     */
    private ProxyState<LocalDocument> proxyState;

    public static final class ClassNameHolder {
        public final static String className = "LocalDocument";
    }

    /**
     * proxyState is dereferenced here without a null check, so realm$injectObjectContext must
     * already have filled it from the context that newProxyInstance set up; after this call
     * setters write straight to the row.
     */
    com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per instance, so a later call cannot rebind the proxy to
        // whatever realm and row the thread context holds at that time.
        if (proxyState != null) {
            return;
        }

        // The context values are the ones newProxyInstance placed just before constructing this
        // object; newProxyInstance clears them right after construction, so reading them later
        // would find nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalDocumentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalDocument>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$additional() {
        // checkIfValid fails when the Realm instance can no longer be used, so a stale proxy
        // throws here instead of reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the cell of the bound row at the resolved column key; the cast from boolean to
        // boolean has no effect.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.additionalIndex);
    }

    @Override
    public void realmSet$additional(boolean value) {
        // During construction the setter only writes when default values are accepted; with
        // newProxyInstance the flag is false, so values assigned while the object is built are
        // dropped and the stored row value stays as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, and it goes through the Table
            // with the row's object key because the row accessor is not used in this phase.
            row.getTable().setBoolean(columnInfo.additionalIndex, row.getObjectKey(), value, true);
            return;
        }

        // The normal path, taken once construction is finished: validate the Realm, then write
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.additionalIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever the row holds for documentCode; the setters below never store null in
        // this column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentCodeIndex);
    }

    @Override
    public void realmSet$documentCode(String value) {
        // Same construction logic as the boolean setter, with one difference: the null check comes
        // after the default-value check, so a null arriving while defaults are off is ignored
        // instead of thrown.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // documentCode is declared required in createExpectedObjectSchemaInfo, so null is
                // rejected before it can reach the table.
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentCode' to null.");
            }
            row.getTable().setString(columnInfo.documentCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the Realm is validated first, so a closed Realm reports that problem
        // even when the value is also null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'documentCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.documentCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored typeCode; the setter below keeps null out of this column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeCodeIndex);
    }

    @Override
    public void realmSet$typeCode(String value) {
        // Same pattern as the documentCode setter: construction writes are gated by the
        // default-value flag, and null is rejected in both phases because the schema marks
        // typeCode required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            }
            row.getTable().setString(columnInfo.typeCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored documentDescription; the setter keeps null out.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentDescriptionIndex);
    }

    @Override
    public void realmSet$documentDescription(String value) {
        // Follows the documentCode setter exactly: default-value gate first, then the null check,
        // then a write marked as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentDescription' to null.");
            }
            row.getTable().setString(columnInfo.documentDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'documentDescription' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.documentDescriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$forcedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getDouble returns a primitive and cannot report an
        // absent value; forcedPrice is the only column the schema declares optional.
        if (proxyState.getRow$realm().isNull(columnInfo.forcedPriceIndex)) {
            return null;
        }
        // The primitive is boxed into the Double return value, so callers must test for null
        // before unboxing.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.forcedPriceIndex);
    }

    @Override
    public void realmSet$forcedPrice(Double value) {
        // forcedPrice is the one setter that accepts null: it writes a null cell in place of
        // throwing, both during construction and after.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull with the trailing true records the null as a default value, mirroring
                // the setDouble call in the other branch.
                row.getTable().setNull(columnInfo.forcedPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.forcedPriceIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null clears the cell through the row; any other value is
            // written with setDouble.
            proxyState.getRow$realm().setNull(columnInfo.forcedPriceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.forcedPriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentTypeOrg() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored documentTypeOrg; the setter below keeps null out.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentTypeOrgIndex);
    }

    @Override
    public void realmSet$documentTypeOrg(String value) {
        // Same pattern as the other required string setters: default-value gate, null rejection,
        // then a write through the Table or the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentTypeOrg' to null.");
            }
            row.getTable().setString(columnInfo.documentTypeOrgIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'documentTypeOrg' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.documentTypeOrgIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding; copyOrUpdate and the insert methods read it on other
        // objects to test whether they already live in the target Realm.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when realm path, frozen state, Realm version, table name and
        // object key all match. For example, the same row read through a live instance and through
        // a frozen one compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy aLocalDocument = (com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalDocument.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means two references to one row, taken before and after another
        // commit, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalDocument.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are primitive longs, so != compares their values.
        if (proxyState.getRow$realm().getObjectKey() != aLocalDocument.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and object key, a subset of what equals checks, so any two
        // equal proxies hash the same; proxies that differ only in version or frozen state share a
        // hash, which is allowed.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Example: key 5 gives
        // 5 ^ 0 = 5, while key 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which the int cast
        // turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm makes every getter below unusable, so that state gets a
        // fixed text in place of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in the same order as the schema, each wrapped in braces and separated by
        // commas.
        StringBuilder stringBuilder = new StringBuilder("LocalDocument = proxy[");
        stringBuilder.append("{additional:");
        stringBuilder.append(realmGet$additional());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentCode:");
        stringBuilder.append(realmGet$documentCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(realmGet$typeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentDescription:");
        stringBuilder.append(realmGet$documentDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forcedPrice:");
        // A null forcedPrice prints as the word null; the getter runs twice when the value is
        // present.
        stringBuilder.append(realmGet$forcedPrice() != null ? realmGet$forcedPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentTypeOrg:");
        stringBuilder.append(realmGet$documentTypeOrg());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once by createExpectedObjectSchemaInfo, never a fresh one.
        return schemaInfo;
    }

    public static LocalDocumentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the six column keys against the given schema; each call returns a new instance.
        return new LocalDocumentColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return ClassNameHolder.className;
    }

    static com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The order matters: the context must be set before the constructor, where injection reads
        // it, and cleared afterwards so the next proxy built on this thread does not inherit this
        // realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Passes false for accepting default values and an empty exclusion list, so setters called
        // during construction leave the existing row untouched.
        context.set(realm, row, realm.getSchema().getColumnInfo(LocalDocument.class), false, Collections.<String>emptyList());
        com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy();
        context.clear();
        return obj;
    }

    public static LocalDocument copyOrUpdate(Realm realm, LocalDocumentColumnInfo columnInfo, LocalDocument object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even from the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy nativeObject = (RealmObjectProxy)object;
            final BaseRealm otherRealm = (nativeObject.realmGet$proxyState().getRealm$realm());
            if (otherRealm != null) {
                // A managed object from a Realm instance on another thread is refused outright
                // rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned unchanged,
                // with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made earlier in the same operation,
        // so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalDocument) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LocalDocument copy(Realm realm, LocalDocumentColumnInfo columnInfo, LocalDocument newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalDocument) cachedRealmObject;
        }

        Table table = realm.getTable(LocalDocument.class);
        // All six values are collected in the builder and written in one step when createNewObject
        // runs, instead of cell by cell through setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.additionalIndex, newObject.realmGet$additional());
        builder.addString(columnInfo.documentCodeIndex, newObject.realmGet$documentCode());
        builder.addString(columnInfo.typeCodeIndex, newObject.realmGet$typeCode());
        builder.addString(columnInfo.documentDescriptionIndex, newObject.realmGet$documentDescription());
        builder.addDouble(columnInfo.forcedPriceIndex, newObject.realmGet$forcedPrice());
        builder.addString(columnInfo.documentTypeOrgIndex, newObject.realmGet$documentTypeOrg());

        // createNewObject adds the row; newProxyInstance then wraps it in a managed proxy bound to
        // this Realm.
        com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy under the source object lets later lookups in the same operation
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, LocalDocument object, Map<RealmModel,Long> cache) {
        // Like copyOrUpdate, only a non-frozen object managed by a Realm with the same path is
        // treated as already stored, and its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalDocumentColumnInfo columnInfo = (LocalDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDocument.class);
        // Each unmanaged object gets a new row; there is no lookup for an existing matching row.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any values are written, so a lookup during filling already
        // finds the new row.
        cache.put(object, rowIndex);
        // The trailing false on each native write means these are plain writes, not default
        // values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.additionalIndex, rowIndex, object.realmGet$additional(), false);
        String realmGet$documentCode = object.realmGet$documentCode();
        // A null string is skipped, so the cell keeps the value createRow gave it.
        if (realmGet$documentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
        }
        String realmGet$typeCode = object.realmGet$typeCode();
        if (realmGet$typeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, realmGet$typeCode, false);
        }
        String realmGet$documentDescription = object.realmGet$documentDescription();
        if (realmGet$documentDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentDescriptionIndex, rowIndex, realmGet$documentDescription, false);
        }
        Double realmGet$forcedPrice = object.realmGet$forcedPrice();
        // A null forcedPrice is likewise skipped instead of written as null.
        if (realmGet$forcedPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.forcedPriceIndex, rowIndex, realmGet$forcedPrice, false);
        }
        String realmGet$documentTypeOrg = object.realmGet$documentTypeOrg();
        if (realmGet$documentTypeOrg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTypeOrgIndex, rowIndex, realmGet$documentTypeOrg, false);
        }
        // Returns the object key of the new row, which is also the value stored in the cache.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are resolved once for the whole iterator, not
        // per object.
        Table table = realm.getTable(LocalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalDocumentColumnInfo columnInfo = (LocalDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDocument.class);
        LocalDocument object = null;
        while (objects.hasNext()) {
            object = (LocalDocument) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    // A managed object of the same Realm only has its existing key recorded;
                    // continue skips row creation.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object is handled exactly as in the single-object insert: new
                // row, cache entry, then non-null values.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.additionalIndex, rowIndex, object.realmGet$additional(), false);
                String realmGet$documentCode = object.realmGet$documentCode();
                if (realmGet$documentCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
                }
                String realmGet$typeCode = object.realmGet$typeCode();
                if (realmGet$typeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, realmGet$typeCode, false);
                }
                String realmGet$documentDescription = object.realmGet$documentDescription();
                if (realmGet$documentDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentDescriptionIndex, rowIndex, realmGet$documentDescription, false);
                }
                Double realmGet$forcedPrice = object.realmGet$forcedPrice();
                if (realmGet$forcedPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.forcedPriceIndex, rowIndex, realmGet$forcedPrice, false);
                }
                String realmGet$documentTypeOrg = object.realmGet$documentTypeOrg();
                if (realmGet$documentTypeOrg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTypeOrgIndex, rowIndex, realmGet$documentTypeOrg, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, LocalDocument object, Map<RealmModel,Long> cache) {
        // Same early return as insert for a non-frozen object managed by a Realm with the same
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalDocumentColumnInfo columnInfo = (LocalDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDocument.class);
        // This method does no primary-key lookup, so each unmanaged object still gets a new row
        // from createRow.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.additionalIndex, rowIndex, object.realmGet$additional(), false);
        String realmGet$documentCode = object.realmGet$documentCode();
        if (realmGet$documentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, false);
        }
        String realmGet$typeCode = object.realmGet$typeCode();
        if (realmGet$typeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, realmGet$typeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, false);
        }
        String realmGet$documentDescription = object.realmGet$documentDescription();
        if (realmGet$documentDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentDescriptionIndex, rowIndex, realmGet$documentDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentDescriptionIndex, rowIndex, false);
        }
        Double realmGet$forcedPrice = object.realmGet$forcedPrice();
        if (realmGet$forcedPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.forcedPriceIndex, rowIndex, realmGet$forcedPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forcedPriceIndex, rowIndex, false);
        }
        String realmGet$documentTypeOrg = object.realmGet$documentTypeOrg();
        if (realmGet$documentTypeOrg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTypeOrgIndex, rowIndex, realmGet$documentTypeOrg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentTypeOrgIndex, rowIndex, false);
        }
        // Returns the key of the row created above.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are resolved once; each object then follows the
        // single-object insertOrUpdate path.
        Table table = realm.getTable(LocalDocument.class);
        long tableNativePtr = table.getNativePtr();
        LocalDocumentColumnInfo columnInfo = (LocalDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalDocument.class);
        LocalDocument object = null;
        while (objects.hasNext()) {
            object = (LocalDocument) objects.next();
            // A cached object is skipped, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    // A managed object of the same Realm keeps its row; only its key is recorded.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row and cache entry before the values, matching the single-object version.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.additionalIndex, rowIndex, object.realmGet$additional(), false);
                String realmGet$documentCode = object.realmGet$documentCode();
                if (realmGet$documentCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, realmGet$documentCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentCodeIndex, rowIndex, false);
                }
                String realmGet$typeCode = object.realmGet$typeCode();
                if (realmGet$typeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, realmGet$typeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, false);
                }
                String realmGet$documentDescription = object.realmGet$documentDescription();
                if (realmGet$documentDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentDescriptionIndex, rowIndex, realmGet$documentDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentDescriptionIndex, rowIndex, false);
                }
                Double realmGet$forcedPrice = object.realmGet$forcedPrice();
                if (realmGet$forcedPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.forcedPriceIndex, rowIndex, realmGet$forcedPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forcedPriceIndex, rowIndex, false);
                }
                String realmGet$documentTypeOrg = object.realmGet$documentTypeOrg();
                if (realmGet$documentTypeOrg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTypeOrgIndex, rowIndex, realmGet$documentTypeOrg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentTypeOrgIndex, rowIndex, false);
                }
            }
        }
    }

    public static LocalDocument createDetachedCopy(LocalDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed or when there is nothing to copy. This model
        // has no link columns, so only the top-level call is affected by depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalDocument unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalDocument();
            // The entry is stored before the fields are filled, so the same source object reached
            // again at the same or a deeper level reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalDocument)cachedObject.object;
            }
            // Example: an object first copied at depth 2 and reached again at depth 1 is refilled
            // and its minDepth set to 1; reached at depth 3 it is returned as is.
            unmanagedObject = (LocalDocument)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies every field through the unmanaged object's setters, so nothing in the result
        // stays tied to the Realm.
        unmanagedObject.realmSet$additional(realmObject.realmGet$additional());
        unmanagedObject.realmSet$documentCode(realmObject.realmGet$documentCode());
        unmanagedObject.realmSet$typeCode(realmObject.realmGet$typeCode());
        unmanagedObject.realmSet$documentDescription(realmObject.realmGet$documentDescription());
        unmanagedObject.realmSet$forcedPrice(realmObject.realmGet$forcedPrice());
        unmanagedObject.realmSet$documentTypeOrg(realmObject.realmGet$documentTypeOrg());
        return unmanagedObject;
    }

    public static LocalDocument createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The managed object is created before any key is read, so an exception partway through
        // leaves a partly filled row in the current write.
        LocalDocument obj = realm.createObjectInternal(LocalDocument.class, true, excludeFields);
        // Only keys present in the JSON are applied; a missing key leaves the value the new row
        // was created with.
        if (json.has("additional")) {
            if (json.isNull("additional")) {
                // additional is a primitive boolean, so an explicit JSON null is refused.
                throw new IllegalArgumentException("Trying to set non-nullable field 'additional' to null.");
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$additional((boolean) json.getBoolean("additional"));
            }
        }
        // A JSON null is passed on to the setter, which throws IllegalArgumentException because
        // documentCode is required.
        if (json.has("documentCode")) {
            if (json.isNull("documentCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentCode((String) json.getString("documentCode"));
            }
        }
        // Same handling as documentCode: null reaches the setter and is rejected there.
        if (json.has("typeCode")) {
            if (json.isNull("typeCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$typeCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$typeCode((String) json.getString("typeCode"));
            }
        }
        // Same handling: a null documentDescription is rejected by the setter.
        if (json.has("documentDescription")) {
            if (json.isNull("documentDescription")) {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentDescription(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentDescription((String) json.getString("documentDescription"));
            }
        }
        // forcedPrice is the only field where a JSON null is stored, as a null cell.
        if (json.has("forcedPrice")) {
            if (json.isNull("forcedPrice")) {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$forcedPrice(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$forcedPrice((double) json.getDouble("forcedPrice"));
            }
        }
        // Same handling as the other required strings: the setter rejects null.
        if (json.has("documentTypeOrg")) {
            if (json.isNull("documentTypeOrg")) {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentTypeOrg(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentTypeOrg((String) json.getString("documentTypeOrg"));
            }
        }
        // Returns the managed proxy that createObjectInternal created, not an unmanaged object.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalDocument createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged object first and only writes to the Realm at the end, so a parse
        // error partway through leaves the Realm unchanged.
        final LocalDocument obj = new LocalDocument();
        reader.beginObject();
        // Keys are taken in stream order; a key repeated in the stream overwrites the earlier
        // value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("additional")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'additional' to null.");
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$additional((boolean) reader.nextBoolean());
                }
            } else if (name.equals("documentCode")) {
                // Each field checks for a JSON null token first, because nextString or nextDouble
                // would fail on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentCode(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentCode((String) reader.nextString());
                }
            } else if (name.equals("typeCode")) {
                // Same null handling as documentCode.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$typeCode(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$typeCode((String) reader.nextString());
                }
            } else if (name.equals("documentDescription")) {
                // Same null handling as documentCode.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentDescription(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentDescription((String) reader.nextString());
                }
            } else if (name.equals("forcedPrice")) {
                // A JSON null yields a null forcedPrice; otherwise nextDouble reads the number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$forcedPrice(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$forcedPrice((double) reader.nextDouble());
                }
            } else if (name.equals("documentTypeOrg")) {
                // Same null handling as documentCode.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentTypeOrg(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalDocumentRealmProxyInterface) obj).realmSet$documentTypeOrg((String) reader.nextString());
                }
            } else {
                // Unknown keys have their value skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; if more members remain it fails.
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one, and that managed copy is what
        // the caller gets back.
        return realm.copyToRealm(obj);
    }

    /**
     * Declares the table shape that the opened schema is checked against and that
     * LocalDocumentColumnInfo resolves keys from.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 is the number of persisted properties added below, and the 0 is the count of the
        // builder's other property kind.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_PREFIX, "LocalDocument", false, 6, 0);
        // The last flag is true for every column except forcedPrice, which matches the accessors:
        // forcedPrice is the only field that stores and returns null.
        builder.addPersistedProperty(EMPTY_PREFIX, "additional", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(EMPTY_PREFIX, "documentCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(EMPTY_PREFIX, "typeCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(EMPTY_PREFIX, "documentDescription", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(EMPTY_PREFIX, "forcedPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(EMPTY_PREFIX, "documentTypeOrg", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }
}
