/*
 * Binds LocalNotification objects to rows of the Realm table named LocalNotification, pairing
 * eighteen accessors with stored columns whose names differ from the accessor names: key reads
 * column id, category reads title, origin reads message, and so on. ColumnInfo resolves each
 * column key once from the schema, and every realmGet$/realmSet$ accessor then reaches the bound
 * Row through proxyState. Static helpers build rows from a JSONObject or a JsonReader, copy
 * outside objects in (copyOrUpdate, copy, update), bulk insert with or without overwriting, and
 * make unmanaged detached copies. Within these helpers, each proxy is constructed right after the
 * caller stores a realm, row and column info in the thread-local BaseRealm.objectContext, which
 * injectObjectContext reads, and the context is cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalNotification;

import io.realm.exceptions.RealmException;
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

/**
 * Subclass of LocalNotification whose accessors read and write a database row rather than Java
 * fields; apart from proxyState and columnInfo it keeps no per-object data of its own.
 */
public class com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy extends LocalNotification
    implements RealmObjectProxy, LocalNotificationRealmProxyInterface {

    /**
     * Holds the numeric column key of each of the 18 persisted properties, looked up by stored
     * column name. Field names follow the accessor names, not the column names, so a maintainer
     * adding a column must pair the Java field with the stored name exactly as the constructor
     * does below.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Key of the primary key column id; every lookup by primary key in this file
         * (findFirstString, nativeFindFirstString, createRowWithPrimaryKey) passes this value.
         */
        long key;
        long category;
        long origin;
        long notificationId;
        long code;
        long status;
        long type;
        long channel;
        /**
         * Key of validityDays, the only INTEGER column; the other seventeen columns are STRING.
         */
        long priority;
        long message;
        long sender;
        long recipient;
        long subject;
        long body;
        long createdAt;
        long updatedAt;
        long scheduledAt;
        long readAt;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 18 matches the number of addColumnDetails calls below and the
            // persisted property count given to the schema builder.
            super(18);
            // Looks the schema up by the class name LocalNotification, the same string that
            // createExpectedObjectSchema, getSimpleClassName and ClassNames use; a different
            // spelling here would find no schema for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalNotification");
            // addColumnDetails returns the key of the column found under the given name; the field
            // receiving it is named after the accessor, so key receives the key of column id.
            this.key = addColumnDetails("id", "id", objectSchemaInfo);
            this.category = addColumnDetails("title", "title", objectSchemaInfo);
            this.origin = addColumnDetails("message", "message", objectSchemaInfo);
            // notificationId receives the key of column date, code that of access, status that of
            // orderId, type that of originStation and channel that of destinationStation.
            this.notificationId = addColumnDetails("date", "date", objectSchemaInfo);
            this.code = addColumnDetails("access", "access", objectSchemaInfo);
            this.status = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.type = addColumnDetails("originStation", "originStation", objectSchemaInfo);
            this.channel = addColumnDetails("destinationStation", "destinationStation", objectSchemaInfo);
            this.priority = addColumnDetails("validityDays", "validityDays", objectSchemaInfo);
            // From here message holds the key of fechaInicio, sender of fechaFin, recipient of
            // promotional and subject of trainType.
            this.message = addColumnDetails("fechaInicio", "fechaInicio", objectSchemaInfo);
            this.sender = addColumnDetails("fechaFin", "fechaFin", objectSchemaInfo);
            this.recipient = addColumnDetails("promotional", "promotional", objectSchemaInfo);
            this.subject = addColumnDetails("trainType", "trainType", objectSchemaInfo);
            this.body = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            // createdAt, updatedAt, scheduledAt and readAt receive the keys of linkUrl, baccion,
            // binfo and enlaceInfo, all STRING columns.
            this.createdAt = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.updatedAt = addColumnDetails("baccion", "baccion", objectSchemaInfo);
            this.scheduledAt = addColumnDetails("binfo", "binfo", objectSchemaInfo);
            this.readAt = addColumnDetails("enlaceInfo", "enlaceInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super records the mutability, then copy(src,
         * this) takes over all 18 keys from src.
         */
        ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.key = src.key;
            dst.category = src.category;
            dst.origin = src.origin;
            dst.notificationId = src.notificationId;
            dst.code = src.code;
            dst.status = src.status;
            dst.type = src.type;
            dst.channel = src.channel;
            dst.priority = src.priority;
            dst.message = src.message;
            dst.sender = src.sender;
            dst.recipient = src.recipient;
            dst.subject = src.subject;
            dst.body = src.body;
            dst.createdAt = src.createdAt;
            dst.updatedAt = src.updatedAt;
            dst.scheduledAt = src.scheduledAt;
            dst.readAt = src.readAt;
        }
    }

    private static final String EMPTY_PREFIX = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchema();

    /**
     * Null until injectObjectContext runs; holds the Realm, Row, default-value flag and excluded
     * fields that every accessor goes through.
     */
    private ProxyState<LocalNotification> proxyState;
    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context; every
     * accessor indexes the Row with one of them.
     */
    private ColumnInfo columnInfo;

    /**
     * Package-private; the helpers below call it only after setting BaseRealm.objectContext.
     * Marking construction finished takes every setter off its under-construction branch, so later
     * writes go to the Row normally and a primary key write throws.
     */
    com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context stored for this thread; the callers in this file set it immediately
        // before constructing a proxy and clear it afterwards, which is why construction must
        // happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalNotification>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called while the proxy is still under construction are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The helpers in this file pass an empty excluded-field list in each call to
        // objectContext.set.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.key);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so a closed Realm reports that problem rather than this
        // primary key message.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without acceptDefaultValue the write is discarded and the row keeps whatever it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null take separate native calls; setString is never handed a null.
                row.getTable().setNull(columnInfo.category, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.category, row.getObjectKey(), value, true);
            return;
        }

        // Finished-object path: validity check first, then the Row write, which Realm only allows
        // inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.category, value);
    }

    @Override
    public String realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.origin);
    }

    @Override
    public void realmSet$origin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.origin, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.origin, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.origin);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.origin, value);
    }

    @Override
    public String realmGet$notificationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notificationId);
    }

    @Override
    public void realmSet$notificationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationId, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationId, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationId);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notificationId, value);
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.code);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.code, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.code, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.code);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.code, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.status);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.status, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.status, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.type);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.type, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.type);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.type, value);
    }

    @Override
    public String realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channel);
    }

    @Override
    public void realmSet$channel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channel, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.channel, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channel);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channel, value);
    }

    @Override
    public Integer realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priority)) {
            return null;
        }
        // The cast keeps the low 32 bits of the stored long; values written through this class
        // fit, since each one starts as an int or Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priority);
    }

    @Override
    public void realmSet$priority(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priority, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priority, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priority);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priority, value.intValue());
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.message);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.message, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.message, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.message);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.message, value);
    }

    @Override
    public String realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sender);
    }

    @Override
    public void realmSet$sender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sender, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sender, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sender);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sender, value);
    }

    @Override
    public String realmGet$recipient() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recipient);
    }

    @Override
    public void realmSet$recipient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipient, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipient, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipient);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipient, value);
    }

    @Override
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subject);
    }

    @Override
    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subject, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subject, value);
    }

    @Override
    public String realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.body);
    }

    @Override
    public void realmSet$body(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.body, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.body, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.body);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.body, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAt);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAt, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAt, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAt);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAt, value);
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAt);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAt, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAt, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAt);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAt, value);
    }

    @Override
    public String realmGet$scheduledAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheduledAt);
    }

    @Override
    public void realmSet$scheduledAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduledAt, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduledAt, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduledAt);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduledAt, value);
    }

    @Override
    public String realmGet$readAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.readAt);
    }

    @Override
    public void realmSet$readAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readAt, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.readAt, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readAt);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.readAt, value);
    }

    /**
     * Describes the table this proxy expects: class LocalNotification, not embedded, room for 18
     * persisted and 0 computed properties. The order and names here must agree with ColumnInfo,
     * which looks the same names up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalNotification", false, 18, 0);
        // The three flags after the type are primary key, indexed and required: id is the primary
        // key and required, and not separately indexed.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // The remaining properties are neither primary key, indexed nor required, so each accepts
        // null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "access", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originStation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "destinationStation", RealmFieldType.STRING, false, false, false);
        // validityDays is the single INTEGER property, matching the Integer accessor pair
        // priority.
        builder.addPersistedProperty("", "validityDays", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fechaInicio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fechaFin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promotional", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trainType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "baccion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "binfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enlaceInfo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Resolves column keys against the given schema; the result is what copyOrUpdate, copy and
     * update receive as columnInfo.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, matching the name used in the schema and ColumnInfo.
     */
    public static String getSimpleClassName() {
        return "LocalNotification";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "LocalNotification";
    }

    /**
     * Creates or, when update is true, refreshes a LocalNotification from a JSONObject. With
     * update it first binds a proxy to the row whose id matches; otherwise, or without a match, it
     * creates a row with the JSON id. Each column key present in the JSON is then written through
     * the proxy setters; absent keys leave the column unchanged. Example: update true,
     * {"id":"n1","title":"X"} and a stored row n1 change only title.
     */
    public static LocalNotification createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LocalNotification obj = null;
        // The lookup only runs when update is requested; with update false a matching id is never
        // searched for here.
        if (update) {
            Table table = realm.getTable(LocalNotification.class);
            ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
            long pkColumnIndex = columnInfo.key;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so a missing or null id skips the
            // lookup and falls through to the create branch.
            if (!json.isNull("id")) {
                // Android's getString turns a non-string value into text, so an id of 42 searches
                // for the string "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match binds a new proxy to that row; the context is cleared in finally so an
            // exception during construction leaves no stale context on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalNotification.class), false, excludeFields);
                    obj = new io.realm.com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the object with a null primary key value;
                    // acceptDefaultValue is true for objects made here.
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy) realm.createObjectInternal(LocalNotification.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy) realm.createObjectInternal(LocalNotification.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only when no existing row was bound and the JSON has no id key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Key title feeds realmSet$category; the proxy is no longer under construction, so the
        // value goes straight to the row.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$category(json.getString("title"));
            }
        }
        // Key message feeds realmSet$origin, which writes column message.
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$origin(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$origin(json.getString("message"));
            }
        }
        // Key date feeds realmSet$notificationId.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$notificationId(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$notificationId(json.getString("date"));
            }
        }
        // Key access feeds realmSet$code.
        if (json.has("access")) {
            if (json.isNull("access")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$code(json.getString("access"));
            }
        }
        // Key orderId feeds realmSet$status; a numeric orderId is stored as its text form because
        // getString converts it.
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$status(json.getString("orderId"));
            }
        }
        // Key originStation feeds realmSet$type.
        if (json.has("originStation")) {
            if (json.isNull("originStation")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$type(json.getString("originStation"));
            }
        }
        // Key destinationStation feeds realmSet$channel.
        if (json.has("destinationStation")) {
            if (json.isNull("destinationStation")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$channel(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$channel(json.getString("destinationStation"));
            }
        }
        // Key validityDays is read with getInt, which accepts numbers and numeric strings such as
        // "5" and throws JSONException for text like "abc".
        if (json.has("validityDays")) {
            if (json.isNull("validityDays")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$priority(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$priority(json.getInt("validityDays"));
            }
        }
        // Key fechaInicio feeds realmSet$message.
        if (json.has("fechaInicio")) {
            if (json.isNull("fechaInicio")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$message(json.getString("fechaInicio"));
            }
        }
        // Key fechaFin feeds realmSet$sender.
        if (json.has("fechaFin")) {
            if (json.isNull("fechaFin")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$sender(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$sender(json.getString("fechaFin"));
            }
        }
        // Key promotional feeds realmSet$recipient; a JSON boolean true is stored as the text
        // "true".
        if (json.has("promotional")) {
            if (json.isNull("promotional")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$recipient(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$recipient(json.getString("promotional"));
            }
        }
        // Key trainType feeds realmSet$subject.
        if (json.has("trainType")) {
            if (json.isNull("trainType")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$subject(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$subject(json.getString("trainType"));
            }
        }
        // Key imageUrl feeds realmSet$body.
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$body(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$body(json.getString("imageUrl"));
            }
        }
        // Key linkUrl feeds realmSet$createdAt.
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$createdAt(json.getString("linkUrl"));
            }
        }
        // Key baccion feeds realmSet$updatedAt.
        if (json.has("baccion")) {
            if (json.isNull("baccion")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$updatedAt(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$updatedAt(json.getString("baccion"));
            }
        }
        // Key binfo feeds realmSet$scheduledAt.
        if (json.has("binfo")) {
            if (json.isNull("binfo")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$scheduledAt(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$scheduledAt(json.getString("binfo"));
            }
        }
        // Key enlaceInfo feeds realmSet$readAt.
        if (json.has("enlaceInfo")) {
            if (json.isNull("enlaceInfo")) {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$readAt(null);
            } else {
                ((LocalNotificationRealmProxyInterface) obj).realmSet$readAt(json.getString("enlaceInfo"));
            }
        }
        // Returns the proxy bound to the matched or newly created row; its fields were written
        // directly to the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LocalNotification, then copies it
     * into the Realm with copyToRealm, so this path creates a row and does not update an existing
     * one. JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static LocalNotification createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id name appeared at all, even with a null value.
        boolean jsonHasPrimaryKey = false;
        // A plain LocalNotification, not a proxy: these setters are the model's own, so the
        // proxy's primary key guard does not apply while reading.
        final LocalNotification obj = new LocalNotification();
        // The reader must sit at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue, since nextString does not accept a
                // null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$key(reader.nextString());
                }
                // Set for both null and non-null ids, so {"id":null} passes the final check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                // title goes to realmSet$category, the same pairing the JSONObject variant uses.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$category(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$category(reader.nextString());
                }
            } else if (name.equals("message")) {
                // message goes to realmSet$origin.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$origin(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$origin(reader.nextString());
                }
            } else if (name.equals("date")) {
                // date goes to realmSet$notificationId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$notificationId(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$notificationId(reader.nextString());
                }
            } else if (name.equals("access")) {
                // access goes to realmSet$code.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$code(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$code(reader.nextString());
                }
            } else if (name.equals("orderId")) {
                // orderId goes to realmSet$status; nextString also accepts a JSON number and
                // returns its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$status(reader.nextString());
                }
            } else if (name.equals("originStation")) {
                // originStation goes to realmSet$type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$type(reader.nextString());
                }
            } else if (name.equals("destinationStation")) {
                // destinationStation goes to realmSet$channel.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$channel(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$channel(reader.nextString());
                }
            } else if (name.equals("validityDays")) {
                // validityDays is read with nextInt; a value such as 1.5 throws
                // NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$priority(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$priority(reader.nextInt());
                }
            } else if (name.equals("fechaInicio")) {
                // fechaInicio goes to realmSet$message.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$message(reader.nextString());
                }
            } else if (name.equals("fechaFin")) {
                // fechaFin goes to realmSet$sender.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$sender(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$sender(reader.nextString());
                }
            } else if (name.equals("promotional")) {
                // promotional goes to realmSet$recipient; nextString rejects a JSON boolean token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$recipient(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$recipient(reader.nextString());
                }
            } else if (name.equals("trainType")) {
                // trainType goes to realmSet$subject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$subject(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$subject(reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                // imageUrl goes to realmSet$body.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$body(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$body(reader.nextString());
                }
            } else if (name.equals("linkUrl")) {
                // linkUrl goes to realmSet$createdAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$createdAt(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$createdAt(reader.nextString());
                }
            } else if (name.equals("baccion")) {
                // baccion goes to realmSet$updatedAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$updatedAt(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$updatedAt(reader.nextString());
                }
            } else if (name.equals("binfo")) {
                // binfo goes to realmSet$scheduledAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$scheduledAt(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$scheduledAt(reader.nextString());
                }
            } else if (name.equals("enlaceInfo")) {
                // enlaceInfo goes to realmSet$readAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$readAt(null);
                } else {
                    ((LocalNotificationRealmProxyInterface) obj).realmSet$readAt(reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra fields in the stream are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        // Checked only after the whole object is read, so a missing id still consumes the object
        // before the exception.
        if (jsonHasPrimaryKey) {
            return realm.copyToRealm(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
    }

    /**
     * Brings a LocalNotification into this Realm. A live object already managed by a Realm at the
     * same path is returned as it is; otherwise, with update true and the id already stored, the
     * existing row is overwritten through update, and in every other case copy creates a new row.
     * The cache maps source objects to the managed objects made for them during one operation.
     */
    public static LocalNotification copyOrUpdate(Realm realm, ColumnInfo columnInfo, LocalNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this shortcut; frozen and unmanaged objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to their thread; copying one from another thread's Realm is
            // refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object already lives here; a managed object of another Realm
            // file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the earlier result, so one source
        // maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalNotification) cachedRealmObject;
        }

        LocalNotification realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalNotification.class);
            long pkColumnIndex = columnInfo.key;
            // Searches by the source's id read through realmGet$key.
            long rowIndex = table.findFirstString(pkColumnIndex, ((LocalNotificationRealmProxyInterface) object).realmGet$key());
            // No stored row has this id, so the object is copied as new; copy still receives the
            // original update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy();
                    // Cached before update runs, so any later request for the same source in this
                    // operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and id "n1" stored gives update on that row; update false, or an id
        // not yet stored, gives copy and a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object by reading its 18 values into an OsObjectBuilder and
     * building the object in one step; the import flags go to the builder unchanged. A source
     * already in the cache is returned without building.
     */
    public static LocalNotification copy(Realm realm, ColumnInfo columnInfo, LocalNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalNotification) cachedRealmObject;
        }

        Table table = realm.getTable(LocalNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 18 columns are added, id first among them, so the new row carries every value the
        // source holds.
        builder.addString(columnInfo.key, ((LocalNotificationRealmProxyInterface) newObject).realmGet$key());
        builder.addString(columnInfo.category, ((LocalNotificationRealmProxyInterface) newObject).realmGet$category());
        builder.addString(columnInfo.origin, ((LocalNotificationRealmProxyInterface) newObject).realmGet$origin());
        builder.addString(columnInfo.notificationId, ((LocalNotificationRealmProxyInterface) newObject).realmGet$notificationId());
        builder.addString(columnInfo.code, ((LocalNotificationRealmProxyInterface) newObject).realmGet$code());
        builder.addString(columnInfo.status, ((LocalNotificationRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.type, ((LocalNotificationRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.channel, ((LocalNotificationRealmProxyInterface) newObject).realmGet$channel());
        // validityDays is the one value added with addInteger; the rest are strings.
        builder.addInteger(columnInfo.priority, ((LocalNotificationRealmProxyInterface) newObject).realmGet$priority());
        builder.addString(columnInfo.message, ((LocalNotificationRealmProxyInterface) newObject).realmGet$message());
        builder.addString(columnInfo.sender, ((LocalNotificationRealmProxyInterface) newObject).realmGet$sender());
        builder.addString(columnInfo.recipient, ((LocalNotificationRealmProxyInterface) newObject).realmGet$recipient());
        builder.addString(columnInfo.subject, ((LocalNotificationRealmProxyInterface) newObject).realmGet$subject());
        builder.addString(columnInfo.body, ((LocalNotificationRealmProxyInterface) newObject).realmGet$body());
        builder.addString(columnInfo.createdAt, ((LocalNotificationRealmProxyInterface) newObject).realmGet$createdAt());
        builder.addString(columnInfo.updatedAt, ((LocalNotificationRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addString(columnInfo.scheduledAt, ((LocalNotificationRealmProxyInterface) newObject).realmGet$scheduledAt());
        builder.addString(columnInfo.readAt, ((LocalNotificationRealmProxyInterface) newObject).realmGet$readAt());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, which sets and clears the object
        // context around construction.
        com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so the same source met again in this operation reuses this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Binds a new proxy to an existing row: column info comes from the schema of the given Realm,
     * the context is set for this thread, the constructor runs, and the context is cleared so the
     * next construction starts empty.
     */
    static com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(LocalNotification.class), false, Collections.<String> emptyList());
        com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts one object as a new row without creating a proxy, writing values through native
     * table calls. An object already managed by a Realm at the same path returns its existing
     * object key. A stored id throws a duplicate primary key exception, so insert never
     * overwrites. Returns the object key of the row.
     */
    public static long insert(Realm realm, LocalNotification object, Map<RealmModel,Long> cache) {
        // Live managed object at the same path: nothing is written, its current object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnIndex = columnInfo.key;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and creates a row with a null primary key.
        Object primaryKeyValue = ((LocalNotificationRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; the returned object key is kept in
            // rowIndex.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Example: inserting id "n1" when a row n1 already exists throws here instead of
            // replacing it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-key mapping for the caller before the column writes.
        cache.put(object, rowIndex);
        // Only non-null values are written: the row is new, so a skipped column keeps its initial
        // value. The final false passes isDefault as false.
        String realmGet$category = ((LocalNotificationRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category, rowIndex, realmGet$category, false);
        }
        String realmGet$origin = ((LocalNotificationRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$origin, false);
        }
        String realmGet$notificationId = ((LocalNotificationRealmProxyInterface) object).realmGet$notificationId();
        if (realmGet$notificationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationId, rowIndex, realmGet$notificationId, false);
        }
        String realmGet$code = ((LocalNotificationRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.code, rowIndex, realmGet$code, false);
        }
        String realmGet$status = ((LocalNotificationRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
        }
        String realmGet$type = ((LocalNotificationRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, realmGet$type, false);
        }
        String realmGet$channel = ((LocalNotificationRealmProxyInterface) object).realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channel, rowIndex, realmGet$channel, false);
        }
        // Read as Number so longValue can widen the Integer for nativeSetLong.
        Number realmGet$priority = ((LocalNotificationRealmProxyInterface) object).realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priority, rowIndex, realmGet$priority.longValue(), false);
        }
        String realmGet$message = ((LocalNotificationRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.message, rowIndex, realmGet$message, false);
        }
        String realmGet$sender = ((LocalNotificationRealmProxyInterface) object).realmGet$sender();
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sender, rowIndex, realmGet$sender, false);
        }
        String realmGet$recipient = ((LocalNotificationRealmProxyInterface) object).realmGet$recipient();
        if (realmGet$recipient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipient, rowIndex, realmGet$recipient, false);
        }
        String realmGet$subject = ((LocalNotificationRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject, rowIndex, realmGet$subject, false);
        }
        String realmGet$body = ((LocalNotificationRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.body, rowIndex, realmGet$body, false);
        }
        String realmGet$createdAt = ((LocalNotificationRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = ((LocalNotificationRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAt, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$scheduledAt = ((LocalNotificationRealmProxyInterface) object).realmGet$scheduledAt();
        if (realmGet$scheduledAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledAt, rowIndex, realmGet$scheduledAt, false);
        }
        String realmGet$readAt = ((LocalNotificationRealmProxyInterface) object).realmGet$readAt();
        if (realmGet$readAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readAt, rowIndex, realmGet$readAt, false);
        }
        // The object key of the newly created row.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects like the single insert, fetching the table, native pointer and
     * column info once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnIndex = columnInfo.key;
        LocalNotification object = null;
        while (objects.hasNext()) {
            object = (LocalNotification) objects.next();
            // Objects already in the cache are skipped, so a source object that appears twice is
            // inserted once instead of hitting the duplicate-key check.
            if(!cache.containsKey(object)) {
                // A live managed object at the same path records its current key and writes
                // nothing.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((LocalNotificationRealmProxyInterface) object).realmGet$key();
                // A null id skips the search and creates a row with a null primary key.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A stored id throws and ends the loop; objects handled earlier in the loop
                    // have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single insert, only non-null values are written into the new row.
                String realmGet$category = ((LocalNotificationRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.category, rowIndex, realmGet$category, false);
                }
                String realmGet$origin = ((LocalNotificationRealmProxyInterface) object).realmGet$origin();
                if (realmGet$origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$origin, false);
                }
                String realmGet$notificationId = ((LocalNotificationRealmProxyInterface) object).realmGet$notificationId();
                if (realmGet$notificationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationId, rowIndex, realmGet$notificationId, false);
                }
                String realmGet$code = ((LocalNotificationRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.code, rowIndex, realmGet$code, false);
                }
                String realmGet$status = ((LocalNotificationRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
                }
                String realmGet$type = ((LocalNotificationRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, realmGet$type, false);
                }
                String realmGet$channel = ((LocalNotificationRealmProxyInterface) object).realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channel, rowIndex, realmGet$channel, false);
                }
                // validityDays goes through longValue into nativeSetLong.
                Number realmGet$priority = ((LocalNotificationRealmProxyInterface) object).realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.priority, rowIndex, realmGet$priority.longValue(), false);
                }
                String realmGet$message = ((LocalNotificationRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.message, rowIndex, realmGet$message, false);
                }
                String realmGet$sender = ((LocalNotificationRealmProxyInterface) object).realmGet$sender();
                if (realmGet$sender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sender, rowIndex, realmGet$sender, false);
                }
                String realmGet$recipient = ((LocalNotificationRealmProxyInterface) object).realmGet$recipient();
                if (realmGet$recipient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipient, rowIndex, realmGet$recipient, false);
                }
                String realmGet$subject = ((LocalNotificationRealmProxyInterface) object).realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject, rowIndex, realmGet$subject, false);
                }
                String realmGet$body = ((LocalNotificationRealmProxyInterface) object).realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.body, rowIndex, realmGet$body, false);
                }
                String realmGet$createdAt = ((LocalNotificationRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = ((LocalNotificationRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAt, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$scheduledAt = ((LocalNotificationRealmProxyInterface) object).realmGet$scheduledAt();
                if (realmGet$scheduledAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduledAt, rowIndex, realmGet$scheduledAt, false);
                }
                String realmGet$readAt = ((LocalNotificationRealmProxyInterface) object).realmGet$readAt();
                if (realmGet$readAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.readAt, rowIndex, realmGet$readAt, false);
                }
            }
        }
    }

    /**
     * Inserts one object or overwrites the row with its id. Unlike insert, a stored id reuses that
     * row, and every column is written, with nulls set explicitly, because a reused row may hold
     * old values. Example: stored row n1 has title "A"; insertOrUpdate of n1 with a null title
     * clears it.
     */
    public static long insertOrUpdate(Realm realm, LocalNotification object, Map<RealmModel,Long> cache) {
        // Live managed object at the same path: returns its object key without writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnIndex = columnInfo.key;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((LocalNotificationRealmProxyInterface) object).realmGet$key();
        // A null id skips the search, so a row with a null primary key is created when none was
        // found.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No duplicate check: a match simply becomes the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the source-to-key mapping before the column writes.
        cache.put(object, rowIndex);
        String realmGet$category = ((LocalNotificationRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category, rowIndex, realmGet$category, false);
        } else {
            // The explicit null write clears any value left in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.category, rowIndex, false);
        }
        String realmGet$origin = ((LocalNotificationRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.origin, rowIndex, false);
        }
        String realmGet$notificationId = ((LocalNotificationRealmProxyInterface) object).realmGet$notificationId();
        if (realmGet$notificationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationId, rowIndex, realmGet$notificationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationId, rowIndex, false);
        }
        String realmGet$code = ((LocalNotificationRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.code, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.code, rowIndex, false);
        }
        String realmGet$status = ((LocalNotificationRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status, rowIndex, false);
        }
        String realmGet$type = ((LocalNotificationRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type, rowIndex, false);
        }
        String realmGet$channel = ((LocalNotificationRealmProxyInterface) object).realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channel, rowIndex, realmGet$channel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channel, rowIndex, false);
        }
        // Null validityDays is written as null rather than 0.
        Number realmGet$priority = ((LocalNotificationRealmProxyInterface) object).realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priority, rowIndex, realmGet$priority.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priority, rowIndex, false);
        }
        String realmGet$message = ((LocalNotificationRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.message, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.message, rowIndex, false);
        }
        String realmGet$sender = ((LocalNotificationRealmProxyInterface) object).realmGet$sender();
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sender, rowIndex, realmGet$sender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sender, rowIndex, false);
        }
        String realmGet$recipient = ((LocalNotificationRealmProxyInterface) object).realmGet$recipient();
        if (realmGet$recipient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipient, rowIndex, realmGet$recipient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipient, rowIndex, false);
        }
        String realmGet$subject = ((LocalNotificationRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject, rowIndex, false);
        }
        String realmGet$body = ((LocalNotificationRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.body, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.body, rowIndex, false);
        }
        String realmGet$createdAt = ((LocalNotificationRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAt, rowIndex, false);
        }
        String realmGet$updatedAt = ((LocalNotificationRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAt, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAt, rowIndex, false);
        }
        String realmGet$scheduledAt = ((LocalNotificationRealmProxyInterface) object).realmGet$scheduledAt();
        if (realmGet$scheduledAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledAt, rowIndex, realmGet$scheduledAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduledAt, rowIndex, false);
        }
        String realmGet$readAt = ((LocalNotificationRealmProxyInterface) object).realmGet$readAt();
        if (realmGet$readAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readAt, rowIndex, realmGet$readAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readAt, rowIndex, false);
        }
        // The object key of the found or newly created row.
        return rowIndex;
    }

    /**
     * Inserts or overwrites a sequence of objects like the single insertOrUpdate, with the table,
     * pointer and column info fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalNotification.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(LocalNotification.class);
        long pkColumnIndex = columnInfo.key;
        LocalNotification object = null;
        while (objects.hasNext()) {
            object = (LocalNotification) objects.next();
            // Objects already in the cache are skipped, so a source that appears twice is written
            // once.
            if(!cache.containsKey(object)) {
                // A live managed object at the same path records its key and is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((LocalNotificationRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // Only a missing id creates a row; a found row is reused without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Each column is written or nulled, so the reused row ends up matching the source
                // exactly.
                String realmGet$category = ((LocalNotificationRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.category, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.category, rowIndex, false);
                }
                String realmGet$origin = ((LocalNotificationRealmProxyInterface) object).realmGet$origin();
                if (realmGet$origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.origin, rowIndex, realmGet$origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.origin, rowIndex, false);
                }
                String realmGet$notificationId = ((LocalNotificationRealmProxyInterface) object).realmGet$notificationId();
                if (realmGet$notificationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationId, rowIndex, realmGet$notificationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationId, rowIndex, false);
                }
                String realmGet$code = ((LocalNotificationRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.code, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.code, rowIndex, false);
                }
                String realmGet$status = ((LocalNotificationRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.status, rowIndex, false);
                }
                String realmGet$type = ((LocalNotificationRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.type, rowIndex, false);
                }
                String realmGet$channel = ((LocalNotificationRealmProxyInterface) object).realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channel, rowIndex, realmGet$channel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channel, rowIndex, false);
                }
                // validityDays is set with longValue or nulled.
                Number realmGet$priority = ((LocalNotificationRealmProxyInterface) object).realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.priority, rowIndex, realmGet$priority.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priority, rowIndex, false);
                }
                String realmGet$message = ((LocalNotificationRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.message, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.message, rowIndex, false);
                }
                String realmGet$sender = ((LocalNotificationRealmProxyInterface) object).realmGet$sender();
                if (realmGet$sender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sender, rowIndex, realmGet$sender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sender, rowIndex, false);
                }
                String realmGet$recipient = ((LocalNotificationRealmProxyInterface) object).realmGet$recipient();
                if (realmGet$recipient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipient, rowIndex, realmGet$recipient, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipient, rowIndex, false);
                }
                String realmGet$subject = ((LocalNotificationRealmProxyInterface) object).realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subject, rowIndex, false);
                }
                String realmGet$body = ((LocalNotificationRealmProxyInterface) object).realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.body, rowIndex, realmGet$body, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.body, rowIndex, false);
                }
                String realmGet$createdAt = ((LocalNotificationRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAt, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAt, rowIndex, false);
                }
                String realmGet$updatedAt = ((LocalNotificationRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAt, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAt, rowIndex, false);
                }
                String realmGet$scheduledAt = ((LocalNotificationRealmProxyInterface) object).realmGet$scheduledAt();
                if (realmGet$scheduledAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduledAt, rowIndex, realmGet$scheduledAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduledAt, rowIndex, false);
                }
                String realmGet$readAt = ((LocalNotificationRealmProxyInterface) object).realmGet$readAt();
                if (realmGet$readAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.readAt, rowIndex, realmGet$readAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.readAt, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged LocalNotification holding the values of a managed one, reading each field
     * through the proxy getters and writing it with the model's setters. The cache stores each
     * copy with the smallest depth at which its source was reached, so a source met again is
     * copied at most once per depth improvement.
     */
    public static LocalNotification createDetachedCopy(LocalNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, currentDepth 0 still copies and currentDepth 1 returns null; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalNotification();
            // A first visit stores the new copy with its depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at this depth or a smaller one: the earlier copy is returned as
                // it is.
                return (LocalNotification)cachedObject.object;
            } else {
                // Reached before only at a greater depth: the same instance is refilled and its
                // depth lowered to currentDepth.
                unmanagedObject = (LocalNotification) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        LocalNotificationRealmProxyInterface unmanagedCopy = (LocalNotificationRealmProxyInterface) unmanagedObject;
        LocalNotificationRealmProxyInterface realmSource = (LocalNotificationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primary key
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        // Deep copy of category
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());

        // Deep copy of origin
        unmanagedCopy.realmSet$origin(realmSource.realmGet$origin());

        // Deep copy of notificationId
        unmanagedCopy.realmSet$notificationId(realmSource.realmGet$notificationId());

        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of channel
        unmanagedCopy.realmSet$channel(realmSource.realmGet$channel());

        // Deep copy of priority
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());

        // Deep copy of message
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        // Deep copy of sender
        unmanagedCopy.realmSet$sender(realmSource.realmGet$sender());

        // Deep copy of recipient
        unmanagedCopy.realmSet$recipient(realmSource.realmGet$recipient());

        // Deep copy of subject
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());

        // Deep copy of body
        unmanagedCopy.realmSet$body(realmSource.realmGet$body());

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of updatedAt
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of scheduledAt
        unmanagedCopy.realmSet$scheduledAt(realmSource.realmGet$scheduledAt());

        // Deep copy of readAt
        unmanagedCopy.realmSet$readAt(realmSource.realmGet$readAt());

        // The same instance that the cache holds for this source.
        return unmanagedObject;
    }

    /**
     * Writes every value of newObject onto the managed row that realmObject is bound to, through
     * an OsObjectBuilder with the caller's import flags; realmObject is returned as the result and
     * newObject is only read.
     */
    static LocalNotification update(Realm realm, ColumnInfo columnInfo, LocalNotification realmObject, LocalNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LocalNotificationRealmProxyInterface realmObjectSource = (LocalNotificationRealmProxyInterface) newObject;
        Table table = realm.getTable(LocalNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 18 values are collected, id included, null ones too, so the stored row ends up with
        // newObject's values.
        builder.addString(columnInfo.key, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.category, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.origin, realmObjectSource.realmGet$origin());
        builder.addString(columnInfo.notificationId, realmObjectSource.realmGet$notificationId());
        builder.addString(columnInfo.code, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.status, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.type, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.channel, realmObjectSource.realmGet$channel());
        builder.addInteger(columnInfo.priority, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.message, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.sender, realmObjectSource.realmGet$sender());
        builder.addString(columnInfo.recipient, realmObjectSource.realmGet$recipient());
        builder.addString(columnInfo.subject, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.body, realmObjectSource.realmGet$body());
        builder.addString(columnInfo.createdAt, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updatedAt, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.scheduledAt, realmObjectSource.realmGet$scheduledAt());
        builder.addString(columnInfo.readAt, realmObjectSource.realmGet$readAt());

        // Applies the collected values to the existing object in one call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed,
        // yields this text instead of failing on the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("LocalNotification = proxy[")
                .append("{id:").append(realmGet$key()).append("}").append(",")
                .append("{title:").append(realmGet$category() != null ? realmGet$category() : "null").append("}").append(",")
                .append("{message:").append(realmGet$origin() != null ? realmGet$origin() : "null").append("}").append(",")
                .append("{date:").append(realmGet$notificationId() != null ? realmGet$notificationId() : "null").append("}").append(",")
                .append("{access:").append(realmGet$code() != null ? realmGet$code() : "null").append("}").append(",")
                .append("{orderId:").append(realmGet$status() != null ? realmGet$status() : "null").append("}").append(",")
                .append("{originStation:").append(realmGet$type() != null ? realmGet$type() : "null").append("}").append(",")
                .append("{destinationStation:").append(realmGet$channel() != null ? realmGet$channel() : "null").append("}").append(",")
                .append("{validityDays:").append(realmGet$priority() != null ? (Object) realmGet$priority() : "null").append("}").append(",")
                .append("{fechaInicio:").append(realmGet$message() != null ? realmGet$message() : "null").append("}").append(",")
                .append("{fechaFin:").append(realmGet$sender() != null ? realmGet$sender() : "null").append("}").append(",")
                .append("{promotional:").append(realmGet$recipient() != null ? realmGet$recipient() : "null").append("}").append(",")
                .append("{trainType:").append(realmGet$subject() != null ? realmGet$subject() : "null").append("}").append(",")
                .append("{imageUrl:").append(realmGet$body() != null ? realmGet$body() : "null").append("}").append(",")
                .append("{linkUrl:").append(realmGet$createdAt() != null ? realmGet$createdAt() : "null").append("}").append(",")
                .append("{baccion:").append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null").append("}").append(",")
                .append("{binfo:").append(realmGet$scheduledAt() != null ? realmGet$scheduledAt() : "null").append("}").append(",")
                .append("{enlaceInfo:").append(realmGet$readAt() != null ? realmGet$readAt() : "null").append("}")
                .append("]").toString();
    }

    /**
     * Two proxies are equal when they are the same proxy class and point at the same object key in
     * the same table of a Realm at the same path, with matching frozen state and the same Realm
     * version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged LocalNotification is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy aLocalNotification = (com_zaldenia_ticket_data_model_db_LocalNotificationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalNotification.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files never match, even with identical keys.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different Realm versions are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalNotification.proxyState.getRow$realm().getTable().getName();
        // Table names are compared so keys from different tables are not confused.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object key itself must match.
        if (proxyState.getRow$realm().getObjectKey() != aLocalNotification.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the Realm path, table name and object key with the 17/31 scheme; equal proxies share
     * all three, so they hash alike even though equals also checks frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, and key 4294967297 contributes 1
        // xor 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes the binding so copyOrUpdate, insert and insertOrUpdate can tell whether an object is
     * managed, and by which Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
