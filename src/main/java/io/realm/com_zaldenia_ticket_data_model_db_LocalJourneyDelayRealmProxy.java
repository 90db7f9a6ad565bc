/*
 * Maps the LocalJourneyDelay model onto a Realm table of twelve nullable string columns and gives
 * Java code a live view of one row of it. A proxy subclass overrides each realmGet$/realmSet$
 * accessor to read or write a cell of its backing Row, and static helpers build the expected
 * schema, import from JSON, copy, bulk insert and detach. LocalJourneyDelayColumnInfo resolves
 * each column key once from the schema, and every accessor and static writer addresses cells
 * through those keys. A proxy becomes usable only after realm$injectObjectContext has taken its
 * realm, row and column info from the per-thread object context, which newProxyInstance fills just
 * before construction and clears right after. The static insert paths never build a proxy: they
 * write native cells by object key and record each source object in a caller-owned cache, so an
 * object seen twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalJourneyDelay;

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

@SuppressWarnings("all")
public class com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy extends LocalJourneyDelay
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface {

    /**
     * Holds the native column key of each of the twelve properties, looked up by name in the
     * schema; adding a property means adding a field here, a lookup in the constructor, a line in
     * copyColumnInfoFrom and a property in createExpectedObjectSchemaInfo, or the new field's key
     * stays 0.
     */
    static final class LocalJourneyDelayColumnInfo extends ColumnInfo {
        /**
         * Each value is a column key returned by addColumnDetails, not a position in a Java array,
         * and it only addresses cells of the table in the schema it was resolved from.
         */
        long purchaseTicketCodeIndex;
        long originStationCodeIndex;
        long originStationDescriptionIndex;
        long arrivalStationCodeIndex;
        long arrivalStationDescriptionIndex;
        long stateIndex;
        long delayIndex;
        long idJourneyIndex;
        long expectedDepartureTimeIndex;
        long expectedArrivalTimeIndex;
        long scheduledDepartureTimeIndex;
        long scheduledArrivalTimeIndex;

        /**
         * super(12) sizes the base class for the twelve columns registered below; each
         * addColumnDetails call takes the Java field name and the internal column name, identical
         * here, and returns that column's key in the LocalJourneyDelay object schema.
         */
        LocalJourneyDelayColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The lookup uses the internal class name, which must match the name given to the
            // schema builder, getSimpleClassName and ClassNameHelper; a different string would not
            // find this class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalJourneyDelay");
            this.purchaseTicketCodeIndex = addColumnDetails("purchaseTicketCode", "purchaseTicketCode", objectSchemaInfo);
            this.originStationCodeIndex = addColumnDetails("originStationCode", "originStationCode", objectSchemaInfo);
            this.originStationDescriptionIndex = addColumnDetails("originStationDescription", "originStationDescription", objectSchemaInfo);
            this.arrivalStationCodeIndex = addColumnDetails("arrivalStationCode", "arrivalStationCode", objectSchemaInfo);
            this.arrivalStationDescriptionIndex = addColumnDetails("arrivalStationDescription", "arrivalStationDescription", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.delayIndex = addColumnDetails("delay", "delay", objectSchemaInfo);
            this.idJourneyIndex = addColumnDetails("idJourney", "idJourney", objectSchemaInfo);
            this.expectedDepartureTimeIndex = addColumnDetails("expectedDepartureTime", "expectedDepartureTime", objectSchemaInfo);
            this.expectedArrivalTimeIndex = addColumnDetails("expectedArrivalTime", "expectedArrivalTime", objectSchemaInfo);
            this.scheduledDepartureTimeIndex = addColumnDetails("scheduledDepartureTime", "scheduledDepartureTime", objectSchemaInfo);
            this.scheduledArrivalTimeIndex = addColumnDetails("scheduledArrivalTime", "scheduledArrivalTime", objectSchemaInfo);
        }

        /**
         * Used by copy: the base constructor copies its own state and takes the mutable flag, then
         * copyColumnInfoFrom fills the twelve key fields, which would otherwise all be 0 and
         * address the wrong column.
         */
        LocalJourneyDelayColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfoFrom(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean src) {
            return new LocalJourneyDelayColumnInfo(this, src);
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalJourneyDelayColumnInfo src = (LocalJourneyDelayColumnInfo) rawSrc;
            final LocalJourneyDelayColumnInfo dst = (LocalJourneyDelayColumnInfo) rawDst;
            dst.purchaseTicketCodeIndex = src.purchaseTicketCodeIndex;
            dst.originStationCodeIndex = src.originStationCodeIndex;
            dst.originStationDescriptionIndex = src.originStationDescriptionIndex;
            dst.arrivalStationCodeIndex = src.arrivalStationCodeIndex;
            dst.arrivalStationDescriptionIndex = src.arrivalStationDescriptionIndex;
            dst.stateIndex = src.stateIndex;
            dst.delayIndex = src.delayIndex;
            dst.idJourneyIndex = src.idJourneyIndex;
            dst.expectedDepartureTimeIndex = src.expectedDepartureTimeIndex;
            dst.expectedArrivalTimeIndex = src.expectedArrivalTimeIndex;
            dst.scheduledDepartureTimeIndex = src.scheduledDepartureTimeIndex;
            dst.scheduledArrivalTimeIndex = src.scheduledArrivalTimeIndex;
        }
    }

    /**
     * Passed as the alias argument for the class and for each of the twelve properties in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once while the class initializes and handed out unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and dereferenced without a null check by every
     * accessor, so it must be set before any getter or setter runs.
     */
    private LocalJourneyDelayColumnInfo columnInfo;
    /**
     * Links this Java object to its stored data: owning realm, backing row, whether construction
     * has finished, whether defaults are accepted, and excluded field names; every realmGet$ and
     * realmSet$ goes through it.
     */
    private ProxyState<LocalJourneyDelay> proxyState;

    /**
     * Package-private so instances come from newProxyInstance; proxyState must already be set when
     * this body runs, otherwise the call throws NullPointerException, and marking construction
     * finished moves every setter from the default-value path to the checked-write path.
     */
    com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and excluded fields out of the
     * current thread's object context into this proxy; it must run on the thread that filled the
     * context, between newProxyInstance's set and clear calls.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: once proxyState exists, a second call returns at once and
        // cannot swap in a different row or realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold LocalJourneyDelayColumnInfo; newProxyInstance
        // ensures this by asking the schema for this class's column info.
        this.columnInfo = (LocalJourneyDelayColumnInfo) context.getColumnInfo();
        // The proxy state keeps a reference back to this object as its owner.
        this.proxyState = new ProxyState<LocalJourneyDelay>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Read by the setters while the object is still under construction to decide whether a
        // value assigned at that point is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads purchaseTicketCode from the backing row; checkIfValid runs first, so an invalid realm
     * raises an exception before any native read takes place.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$purchaseTicketCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared nullable, so a null cell comes back as a Java null, not as an
        // empty string; the cast adds nothing to an already typed String.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchaseTicketCodeIndex);
    }

    /**
     * Writes purchaseTicketCode along one of two paths: under construction it writes through the
     * table by object key with the default flag true, or skips the write when defaults are not
     * accepted; after construction it validates the realm and writes through the row. A null value
     * is routed to setNull rather than setString in both paths.
     */
    @Override
    public void realmSet$purchaseTicketCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here drops the value, so the cell keeps whatever the new row already
                // held; this is the path newProxyInstance selects, since it passes
                // acceptDefaultValue false.
                return;
            }

            // Under construction the write goes through row.getTable() with the row's object key
            // so that the trailing true can mark the value as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // For example, realmSet$purchaseTicketCode(null) during construction with defaults
                // accepted stores a null cell flagged as a default and returns before setString is
                // reached.
                row.getTable().setNull(columnInfo.purchaseTicketCodeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.purchaseTicketCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        // Past construction every write first validates the realm; for example
        // realmSet$purchaseTicketCode("A1") on a live object runs checkIfValid and then
        // row.setString at purchaseTicketCodeIndex.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the cell instead of storing text, so a later
            // realmGet$purchaseTicketCode() returns null.
            proxyState.getRow$realm().setNull(columnInfo.purchaseTicketCodeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.purchaseTicketCodeIndex, value);
    }

    /**
     * Reads originStationCode after checkIfValid; a null stored cell is returned as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$originStationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originStationCodeIndex);
    }

    /**
     * Same two-path write as realmSet$purchaseTicketCode, addressed at originStationCodeIndex;
     * during construction with defaults refused the value is dropped and the cell stays as the row
     * was created.
     */
    @Override
    public void realmSet$originStationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this null as a default value written while the object is
                // being built.
                row.getTable().setNull(columnInfo.originStationCodeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.originStationCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        // From here on the object is live and the realm must pass checkIfValid before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originStationCodeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.originStationCodeIndex, value);
    }

    /**
     * Reads originStationDescription from the row after validating the realm; null means the
     * stored cell is null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$originStationDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originStationDescriptionIndex);
    }

    /**
     * Writes originStationDescription: default-flagged table write while under construction,
     * checked row write afterwards, with null routed to setNull in both cases.
     */
    @Override
    public void realmSet$originStationDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originStationDescriptionIndex, row.getObjectKey(), true);
                return;
            }

            // Example: a default value "X" assigned during construction with defaults accepted
            // lands here as setString(originStationDescriptionIndex, key, "X", true).
            row.getTable().setString(columnInfo.originStationDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originStationDescriptionIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.originStationDescriptionIndex, value);
    }

    /**
     * Reads arrivalStationCode from the row after validating the realm; the nullable column can
     * return null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$arrivalStationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalStationCodeIndex);
    }

    /**
     * Writes arrivalStationCode by the same rules as the other setters; it never throws for null
     * because null always takes the setNull branch.
     */
    @Override
    public void realmSet$arrivalStationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalStationCodeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.arrivalStationCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        // The validity check precedes the write, so a write on an invalid realm fails before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalStationCodeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.arrivalStationCodeIndex, value);
    }

    /**
     * Reads arrivalStationDescription from the row after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$arrivalStationDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalStationDescriptionIndex);
    }

    /**
     * Writes arrivalStationDescription by the construction/live split; with acceptDefaultValue
     * false the construction-time write returns without any effect.
     */
    @Override
    public void realmSet$arrivalStationDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalStationDescriptionIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.arrivalStationDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalStationDescriptionIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.arrivalStationDescriptionIndex, value);
    }

    /**
     * Reads state as stored text; no parsing or mapping to other types happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateIndex);
    }

    /**
     * Writes state as plain text. Example: realmSet$state(null) on a live object runs
     * checkIfValid, then row.setNull(stateIndex), so realmGet$state() afterwards returns null.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.stateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
    }

    /**
     * Reads delay as a string exactly as stored; no numeric conversion happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$delay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayIndex);
    }

    /**
     * Writes delay as text, so a value such as "5" is stored and returned as the string "5"; null
     * clears the cell by the same two-path rules.
     */
    @Override
    public void realmSet$delay(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delayIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.delayIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.delayIndex, value);
    }

    /**
     * Reads idJourney after the validity check; the schema does not index or key this column, so
     * it is an ordinary nullable string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$idJourney() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idJourneyIndex);
    }

    /**
     * Writes idJourney; since the schema declares no primary key, nothing stops two rows from
     * holding the same idJourney.
     */
    @Override
    public void realmSet$idJourney(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idJourneyIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.idJourneyIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idJourneyIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.idJourneyIndex, value);
    }

    /**
     * Reads expectedDepartureTime as stored text, with no date parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$expectedDepartureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expectedDepartureTimeIndex);
    }

    /**
     * Writes expectedDepartureTime verbatim as a string by the construction/live split, with null
     * becoming a null cell.
     */
    @Override
    public void realmSet$expectedDepartureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedDepartureTimeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.expectedDepartureTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expectedDepartureTimeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.expectedDepartureTimeIndex, value);
    }

    /**
     * Reads expectedArrivalTime as stored text after the realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$expectedArrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expectedArrivalTimeIndex);
    }

    /**
     * Writes expectedArrivalTime; under construction with defaults accepted the value is flagged
     * as a default by the trailing true.
     */
    @Override
    public void realmSet$expectedArrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedArrivalTimeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.expectedArrivalTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expectedArrivalTimeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.expectedArrivalTimeIndex, value);
    }

    /**
     * Reads scheduledDepartureTime as stored text after the realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scheduledDepartureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduledDepartureTimeIndex);
    }

    /**
     * Writes scheduledDepartureTime by the same null and construction rules as every other setter
     * here.
     */
    @Override
    public void realmSet$scheduledDepartureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduledDepartureTimeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.scheduledDepartureTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduledDepartureTimeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.scheduledDepartureTimeIndex, value);
    }

    /**
     * Reads scheduledArrivalTime, the last of the twelve columns, after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scheduledArrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduledArrivalTimeIndex);
    }

    /**
     * Writes scheduledArrivalTime; the early return during construction with defaults refused is
     * the only case in which a call changes nothing.
     */
    @Override
    public void realmSet$scheduledArrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduledArrivalTimeIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.scheduledArrivalTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduledArrivalTimeIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.scheduledArrivalTimeIndex, value);
    }

    /**
     * Describes the table this code expects: internal class name LocalJourneyDelay, not embedded,
     * room for 12 persisted and 0 computed properties. Each property is STRING with primary key,
     * indexed and required all false, so every column accepts null, none is indexed and the class
     * has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalJourneyDelay", false, 12, 0);
        // Property order here matches the column lookups in LocalJourneyDelayColumnInfo and the
        // field order in toString.
        builder.addPersistedProperty(NO_ALIAS, "purchaseTicketCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originStationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originStationDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "arrivalStationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "arrivalStationDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idJourney", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expectedDepartureTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expectedArrivalTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "scheduledDepartureTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "scheduledArrivalTime", RealmFieldType.STRING, false, false, false);
        // The built info is stored once in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization; every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column keys afresh from the schema it is given.
     */
    public static LocalJourneyDelayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalJourneyDelayColumnInfo(schemaInfo);
    }

    /**
     * Same string as the internal class name in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "LocalJourneyDelay";
    }

    /**
     * Creates a new managed object first and then applies each key present in the JSON. Absent
     * keys leave the cell as creation left it, an explicit JSON null writes null, and any other
     * value goes through getString, which turns a number such as 5 into the text "5". Since the
     * setters run on a constructed proxy, each takes the checked live-write path.
     */
    @SuppressWarnings("cast")
    public static LocalJourneyDelay createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every property can take its value from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        LocalJourneyDelay obj = null;
        // The true argument accepts defaults, so values the model assigns during construction are
        // written as defaults before the JSON values below replace them.
        obj = (LocalJourneyDelay) realm.createObjectInternal(LocalJourneyDelay.class, true, excludeFields);
        // has is false for a missing key, leaving the column untouched; isNull then separates an
        // explicit JSON null, which becomes a null cell rather than the four-letter text null that
        // getString would give.
        if (json.has("purchaseTicketCode")) {
            if (json.isNull("purchaseTicketCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$purchaseTicketCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$purchaseTicketCode((String) json.getString("purchaseTicketCode"));
            }
        }
        // Example: {"originStationCode": null} clears the cell, while omitting the key keeps
        // whatever value creation gave it.
        if (json.has("originStationCode")) {
            if (json.isNull("originStationCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationCode((String) json.getString("originStationCode"));
            }
        }
        // A JSON string is stored verbatim; a nested object or array would be stored as its JSON
        // text, since getString stringifies the value.
        if (json.has("originStationDescription")) {
            if (json.isNull("originStationDescription")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationDescription(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationDescription((String) json.getString("originStationDescription"));
            }
        }
        // Example: {"arrivalStationCode": 42} stores the text "42".
        if (json.has("arrivalStationCode")) {
            if (json.isNull("arrivalStationCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationCode((String) json.getString("arrivalStationCode"));
            }
        }
        // Key names are matched exactly and with case, so "ArrivalStationDescription" would be
        // ignored.
        if (json.has("arrivalStationDescription")) {
            if (json.isNull("arrivalStationDescription")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationDescription(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationDescription((String) json.getString("arrivalStationDescription"));
            }
        }
        // Keys that match no property are never looked at, so unknown JSON fields are silently
        // ignored.
        if (json.has("state")) {
            if (json.isNull("state")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$state(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$state((String) json.getString("state"));
            }
        }
        // Example: {"delay": "10"} stores "10" and {"delay": 10} stores "10" too, both as text.
        if (json.has("delay")) {
            if (json.isNull("delay")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$delay(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$delay((String) json.getString("delay"));
            }
        }
        // idJourney is copied like any other string; nothing here checks for an existing row with
        // the same value.
        if (json.has("idJourney")) {
            if (json.isNull("idJourney")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$idJourney(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$idJourney((String) json.getString("idJourney"));
            }
        }
        // Time values are copied as raw text; no format is checked.
        if (json.has("expectedDepartureTime")) {
            if (json.isNull("expectedDepartureTime")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedDepartureTime(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedDepartureTime((String) json.getString("expectedDepartureTime"));
            }
        }
        // A present key with a non-null value always replaces the value set during creation.
        if (json.has("expectedArrivalTime")) {
            if (json.isNull("expectedArrivalTime")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedArrivalTime(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedArrivalTime((String) json.getString("expectedArrivalTime"));
            }
        }
        // Same has/isNull/getString handling as the keys above.
        if (json.has("scheduledDepartureTime")) {
            if (json.isNull("scheduledDepartureTime")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledDepartureTime(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledDepartureTime((String) json.getString("scheduledDepartureTime"));
            }
        }
        // The last key; after it every present field has been applied to the managed row.
        if (json.has("scheduledArrivalTime")) {
            if (json.isNull("scheduledArrivalTime")) {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledArrivalTime(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledArrivalTime((String) json.getString("scheduledArrivalTime"));
            }
        }
        // Returns the managed proxy, not a copy, so later changes to it write to the row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged LocalJourneyDelay, then calls
     * copyToRealm and returns the managed copy. The setters in the loop act on a plain model
     * instance, not on a row, so nothing is stored until the final copy. Unknown names are
     * skipped, and if a name occurs twice the later value wins because the setter simply runs
     * again.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LocalJourneyDelay createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LocalJourneyDelay obj = new LocalJourneyDelay();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("purchaseTicketCode")) {
                // Peek before reading: nextString throws on a NULL token, so the null is consumed
                // with skipValue and stored as a Java null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$purchaseTicketCode(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$purchaseTicketCode((String) reader.nextString());
                }
            } else if (name.equals("originStationCode")) {
                // nextString also accepts a JSON number and returns its text, so
                // "originStationCode": 12 becomes "12"; a nested object or array here makes
                // nextString throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationCode(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationCode((String) reader.nextString());
                }
            } else if (name.equals("originStationDescription")) {
                // Each branch consumes exactly one value, keeping the reader aligned on the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationDescription(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$originStationDescription((String) reader.nextString());
                }
            } else if (name.equals("arrivalStationCode")) {
                // Example: {"arrivalStationCode": null} leaves the unmanaged field null, and
                // copyToRealm then stores a null cell.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationCode(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationCode((String) reader.nextString());
                }
            } else if (name.equals("arrivalStationDescription")) {
                // Same null/string handling as the other names.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationDescription(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$arrivalStationDescription((String) reader.nextString());
                }
            } else if (name.equals("state")) {
                // Example: {"state": "late", "state": "ok"} leaves "ok", because the second
                // occurrence overwrites the first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$state(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$state((String) reader.nextString());
                }
            } else if (name.equals("delay")) {
                // A numeric delay such as 7 is read as the text "7".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$delay(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$delay((String) reader.nextString());
                }
            } else if (name.equals("idJourney")) {
                // The value is only kept on the unmanaged object; duplicate ids across calls are
                // not detected here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$idJourney(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$idJourney((String) reader.nextString());
                }
            } else if (name.equals("expectedDepartureTime")) {
                // Same peek/skip/nextString pattern for the time fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedDepartureTime(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedDepartureTime((String) reader.nextString());
                }
            } else if (name.equals("expectedArrivalTime")) {
                // Text is stored as read, with no time parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedArrivalTime(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$expectedArrivalTime((String) reader.nextString());
                }
            } else if (name.equals("scheduledDepartureTime")) {
                // Same handling as expectedDepartureTime.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledDepartureTime(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledDepartureTime((String) reader.nextString());
                }
            } else if (name.equals("scheduledArrivalTime")) {
                // The last known name before the fallback branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledArrivalTime(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) obj).realmSet$scheduledArrivalTime((String) reader.nextString());
                }
            } else {
                // Consumes the whole value of an unknown name, nested objects or arrays included,
                // so the next nextName call is reached on a name token.
                reader.skipValue();
            }
        }
        // Safe only once hasNext is false, which the loop guarantees; extra members would make
        // endObject throw.
        reader.endObject();
        // The returned object is the managed copy made from obj, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the current thread's context with this realm, the row and the schema's
     * LocalJourneyDelay column info, with defaults refused and no excluded fields, constructs the
     * proxy so that it picks these up, then clears the context.
     */
    static com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up its realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes any construction-time setter return early, so values
        // assigned by the model constructor never overwrite data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalJourneyDelay.class), false, Collections.<String>emptyList());
        com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy();
        // Cleared at once because the same context is used by every proxy built on this thread; a
        // stale row left here would reach the next construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object or copies the given one. A live proxy whose realm belongs
     * to another thread throws; a live proxy already in a realm with the same path is returned as
     * is; otherwise a cached copy is reused or copy builds a new row. Frozen objects pass both
     * checks and are treated as sources to copy.
     */
    public static LocalJourneyDelay copyOrUpdate(Realm realm, LocalJourneyDelayColumnInfo columnInfo, LocalJourneyDelay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged objects and proxies with a null realm pass this check; only live objects bound
        // to another thread's realm are refused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same file, so the object is already stored there and copying it
        // would add a duplicate row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object reached twice while copying a graph
        // maps to one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalJourneyDelay) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all twelve values from the source through its realmGet$ accessors, gives them to an
     * OsObjectBuilder, creates the row in one step and binds a new proxy to it. The cache is
     * checked first and filled last, so a repeated source returns the same proxy instead of a
     * second row.
     */
    public static LocalJourneyDelay copy(Realm realm, LocalJourneyDelayColumnInfo columnInfo, LocalJourneyDelay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalJourneyDelay) cachedRealmObject;
        } else {
            com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface realmObjectSourceProxy = (com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) newObject;

            Table table = realm.getTable(LocalJourneyDelay.class);
            // The builder collects values by column key and applies the given import flags when it
            // creates the object.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The values are read in schema order; each addString pairs a column key with the
            // source's current value.
            builder.addString(columnInfo.purchaseTicketCodeIndex, realmObjectSourceProxy.realmGet$purchaseTicketCode());
            builder.addString(columnInfo.originStationCodeIndex, realmObjectSourceProxy.realmGet$originStationCode());
            builder.addString(columnInfo.originStationDescriptionIndex, realmObjectSourceProxy.realmGet$originStationDescription());
            builder.addString(columnInfo.arrivalStationCodeIndex, realmObjectSourceProxy.realmGet$arrivalStationCode());
            builder.addString(columnInfo.arrivalStationDescriptionIndex, realmObjectSourceProxy.realmGet$arrivalStationDescription());
            builder.addString(columnInfo.stateIndex, realmObjectSourceProxy.realmGet$state());
            builder.addString(columnInfo.delayIndex, realmObjectSourceProxy.realmGet$delay());
            builder.addString(columnInfo.idJourneyIndex, realmObjectSourceProxy.realmGet$idJourney());
            builder.addString(columnInfo.expectedDepartureTimeIndex, realmObjectSourceProxy.realmGet$expectedDepartureTime());
            builder.addString(columnInfo.expectedArrivalTimeIndex, realmObjectSourceProxy.realmGet$expectedArrivalTime());
            builder.addString(columnInfo.scheduledDepartureTimeIndex, realmObjectSourceProxy.realmGet$scheduledDepartureTime());
            builder.addString(columnInfo.scheduledArrivalTimeIndex, realmObjectSourceProxy.realmGet$scheduledArrivalTime());

            // createNewObject writes the row with every collected value, then newProxyInstance
            // binds a proxy to its row.
            com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded under the source object so copyOrUpdate and later copy calls return this
            // proxy for that source.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table by object key without creating a proxy, and
     * returns the key. A live object already in a realm with the same path returns its existing
     * key and nothing is written. Null fields are skipped, so those cells stay as createRow left
     * them.
     */
    public static long insert(Realm realm, LocalJourneyDelay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalJourneyDelay.class);
        // The table's native pointer is fetched once and shared by all twelve static setter calls
        // below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's current schema, not from expectedObjectSchemaInfo.
        LocalJourneyDelayColumnInfo columnInfo = (LocalJourneyDelayColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelay.class);
        // Allocates a fresh row and returns its key; for example if that key is 7, every value
        // below is written to row 7 and 7 is returned.
        long objKey = OsObject.createRow(table);
        // The source object is recorded before its fields are written, keyed by the object itself.
        cache.put(object, objKey);
        String realmGet$purchaseTicketCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$purchaseTicketCode();
        if (realmGet$purchaseTicketCode != null) {
            // The final false passes isDefault false, marking the value as explicit rather than a
            // default.
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseTicketCodeIndex, objKey, realmGet$purchaseTicketCode, false);
        }
        String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationCode();
        if (realmGet$originStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, objKey, realmGet$originStationCode, false);
        }
        String realmGet$originStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationDescription();
        if (realmGet$originStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, objKey, realmGet$originStationDescription, false);
        }
        String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationCode();
        if (realmGet$arrivalStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, objKey, realmGet$arrivalStationCode, false);
        }
        String realmGet$arrivalStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationDescription();
        if (realmGet$arrivalStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationDescriptionIndex, objKey, realmGet$arrivalStationDescription, false);
        }
        String realmGet$state = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
        }
        // Same skip-on-null rule; a null delay writes nothing.
        String realmGet$delay = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$delay();
        if (realmGet$delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayIndex, objKey, realmGet$delay, false);
        }
        String realmGet$idJourney = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$idJourney();
        if (realmGet$idJourney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idJourneyIndex, objKey, realmGet$idJourney, false);
        }
        String realmGet$expectedDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedDepartureTime();
        if (realmGet$expectedDepartureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedDepartureTimeIndex, objKey, realmGet$expectedDepartureTime, false);
        }
        String realmGet$expectedArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedArrivalTime();
        if (realmGet$expectedArrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedArrivalTimeIndex, objKey, realmGet$expectedArrivalTime, false);
        }
        String realmGet$scheduledDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledDepartureTime();
        if (realmGet$scheduledDepartureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledDepartureTimeIndex, objKey, realmGet$scheduledDepartureTime, false);
        }
        String realmGet$scheduledArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledArrivalTime();
        if (realmGet$scheduledArrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledArrivalTimeIndex, objKey, realmGet$scheduledArrivalTime, false);
        }
        // The key of the new row, also stored in the cache for this object.
        return objKey;
    }

    /**
     * Writes every object from the iterator like the single-object insert, but resolves table,
     * native pointer and column info once for the whole batch. An object already in the cache is
     * skipped entirely, so a duplicate in the iterator yields one row; a live object in a realm
     * with the same path is cached under its existing key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalJourneyDelay.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelayColumnInfo columnInfo = (LocalJourneyDelayColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelay.class);
        LocalJourneyDelay object = null;
        // The iterator is consumed to its end; no object is looked at twice by this loop.
        while (objects.hasNext()) {
            // Every element must be a LocalJourneyDelay or the cast throws ClassCastException,
            // leaving the rows written for earlier elements in place.
            object = (LocalJourneyDelay) objects.next();
            // The cache check precedes everything else, so objects written in an earlier call with
            // the same cache are skipped too.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in this realm's file only has its existing key
                    // recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each uncached, unmanaged object gets its own new row.
                long objKey = OsObject.createRow(table);
                // Cached before its fields are written, as in the single-object insert.
                cache.put(object, objKey);
                String realmGet$purchaseTicketCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$purchaseTicketCode();
                if (realmGet$purchaseTicketCode != null) {
                    // Null values are skipped and non-null values are written with isDefault
                    // false, field by field in schema order.
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseTicketCodeIndex, objKey, realmGet$purchaseTicketCode, false);
                }
                String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationCode();
                if (realmGet$originStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, objKey, realmGet$originStationCode, false);
                }
                String realmGet$originStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationDescription();
                if (realmGet$originStationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, objKey, realmGet$originStationDescription, false);
                }
                String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationCode();
                if (realmGet$arrivalStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, objKey, realmGet$arrivalStationCode, false);
                }
                String realmGet$arrivalStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationDescription();
                if (realmGet$arrivalStationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationDescriptionIndex, objKey, realmGet$arrivalStationDescription, false);
                }
                String realmGet$state = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
                }
                String realmGet$delay = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$delay();
                if (realmGet$delay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delayIndex, objKey, realmGet$delay, false);
                }
                String realmGet$idJourney = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$idJourney();
                if (realmGet$idJourney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idJourneyIndex, objKey, realmGet$idJourney, false);
                }
                String realmGet$expectedDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedDepartureTime();
                if (realmGet$expectedDepartureTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expectedDepartureTimeIndex, objKey, realmGet$expectedDepartureTime, false);
                }
                String realmGet$expectedArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedArrivalTime();
                if (realmGet$expectedArrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expectedArrivalTimeIndex, objKey, realmGet$expectedArrivalTime, false);
                }
                String realmGet$scheduledDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledDepartureTime();
                if (realmGet$scheduledDepartureTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduledDepartureTimeIndex, objKey, realmGet$scheduledDepartureTime, false);
                }
                String realmGet$scheduledArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledArrivalTime();
                if (realmGet$scheduledArrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduledArrivalTimeIndex, objKey, realmGet$scheduledArrivalTime, false);
                }
            }
        }
    }

    /**
     * Writes one object into a new row like insert, except that null fields are written as
     * explicit nulls with nativeSetNull, so all twelve columns are set on the row. No existing row
     * is searched for: each call that gets past the same-realm check creates a new row with
     * createRow.
     */
    public static long insertOrUpdate(Realm realm, LocalJourneyDelay object, Map<RealmModel,Long> cache) {
        // A live object already in a realm with the same path returns its existing key and its row
        // is not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalJourneyDelay.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelayColumnInfo columnInfo = (LocalJourneyDelayColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelay.class);
        // Always a new row, whose key is returned at the end.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$purchaseTicketCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$purchaseTicketCode();
        if (realmGet$purchaseTicketCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchaseTicketCodeIndex, objKey, realmGet$purchaseTicketCode, false);
        } else {
            // Null becomes an explicit null cell; the false again marks it as a non-default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTicketCodeIndex, objKey, false);
        }
        String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationCode();
        if (realmGet$originStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, objKey, realmGet$originStationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStationCodeIndex, objKey, false);
        }
        String realmGet$originStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationDescription();
        if (realmGet$originStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, objKey, realmGet$originStationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStationDescriptionIndex, objKey, false);
        }
        String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationCode();
        if (realmGet$arrivalStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, objKey, realmGet$arrivalStationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationCodeIndex, objKey, false);
        }
        String realmGet$arrivalStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationDescription();
        if (realmGet$arrivalStationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationDescriptionIndex, objKey, realmGet$arrivalStationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationDescriptionIndex, objKey, false);
        }
        String realmGet$state = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
        }
        String realmGet$delay = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$delay();
        if (realmGet$delay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayIndex, objKey, realmGet$delay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayIndex, objKey, false);
        }
        String realmGet$idJourney = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$idJourney();
        if (realmGet$idJourney != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idJourneyIndex, objKey, realmGet$idJourney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idJourneyIndex, objKey, false);
        }
        String realmGet$expectedDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedDepartureTime();
        if (realmGet$expectedDepartureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedDepartureTimeIndex, objKey, realmGet$expectedDepartureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedDepartureTimeIndex, objKey, false);
        }
        String realmGet$expectedArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedArrivalTime();
        if (realmGet$expectedArrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedArrivalTimeIndex, objKey, realmGet$expectedArrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedArrivalTimeIndex, objKey, false);
        }
        String realmGet$scheduledDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledDepartureTime();
        if (realmGet$scheduledDepartureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledDepartureTimeIndex, objKey, realmGet$scheduledDepartureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduledDepartureTimeIndex, objKey, false);
        }
        String realmGet$scheduledArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledArrivalTime();
        if (realmGet$scheduledArrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledArrivalTimeIndex, objKey, realmGet$scheduledArrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduledArrivalTimeIndex, objKey, false);
        }
        // For example, an object with only delay set to "3" yields a row whose delay is "3" and
        // whose other eleven cells hold explicit nulls.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column info are resolved once, cached
     * objects are skipped, live objects in a realm with the same path are cached under their
     * existing keys, and every other object gets a new row with all twelve cells written, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalJourneyDelay.class);
        long tableNativePtr = table.getNativePtr();
        LocalJourneyDelayColumnInfo columnInfo = (LocalJourneyDelayColumnInfo) realm.getSchema().getColumnInfo(LocalJourneyDelay.class);
        LocalJourneyDelay object = null;
        while (objects.hasNext()) {
            // A non-LocalJourneyDelay element makes this cast throw, leaving rows already written
            // for earlier elements in place.
            object = (LocalJourneyDelay) objects.next();
            // Duplicates within the batch, or objects handled earlier with the same cache, are
            // skipped here.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so that later references to this object resolve to
                    // its current row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A fresh row for each uncached object, as in the single-object form.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$purchaseTicketCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$purchaseTicketCode();
                if (realmGet$purchaseTicketCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchaseTicketCodeIndex, objKey, realmGet$purchaseTicketCode, false);
                } else {
                    // Unlike the batch insert, a null here is written as an explicit null cell.
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseTicketCodeIndex, objKey, false);
                }
                String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationCode();
                if (realmGet$originStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, objKey, realmGet$originStationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originStationCodeIndex, objKey, false);
                }
                String realmGet$originStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$originStationDescription();
                if (realmGet$originStationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationDescriptionIndex, objKey, realmGet$originStationDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originStationDescriptionIndex, objKey, false);
                }
                String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationCode();
                if (realmGet$arrivalStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, objKey, realmGet$arrivalStationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationCodeIndex, objKey, false);
                }
                String realmGet$arrivalStationDescription = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$arrivalStationDescription();
                if (realmGet$arrivalStationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationDescriptionIndex, objKey, realmGet$arrivalStationDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationDescriptionIndex, objKey, false);
                }
                String realmGet$state = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
                }
                String realmGet$delay = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$delay();
                if (realmGet$delay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delayIndex, objKey, realmGet$delay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.delayIndex, objKey, false);
                }
                String realmGet$idJourney = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$idJourney();
                if (realmGet$idJourney != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idJourneyIndex, objKey, realmGet$idJourney, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idJourneyIndex, objKey, false);
                }
                String realmGet$expectedDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedDepartureTime();
                if (realmGet$expectedDepartureTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expectedDepartureTimeIndex, objKey, realmGet$expectedDepartureTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expectedDepartureTimeIndex, objKey, false);
                }
                String realmGet$expectedArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$expectedArrivalTime();
                if (realmGet$expectedArrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expectedArrivalTimeIndex, objKey, realmGet$expectedArrivalTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expectedArrivalTimeIndex, objKey, false);
                }
                String realmGet$scheduledDepartureTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledDepartureTime();
                if (realmGet$scheduledDepartureTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduledDepartureTimeIndex, objKey, realmGet$scheduledDepartureTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduledDepartureTimeIndex, objKey, false);
                }
                String realmGet$scheduledArrivalTime = ((com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) object).realmGet$scheduledArrivalTime();
                if (realmGet$scheduledArrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduledArrivalTimeIndex, objKey, realmGet$scheduledArrivalTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduledArrivalTimeIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LocalJourneyDelay holding the current values of a managed one, or
     * returns null for null input or once currentDepth exceeds maxDepth. The cache maps each
     * source to its copy and the smallest depth at which it was reached: a copy made at depth 1 is
     * returned as is when reached again at depth 2, but when reached at depth 0 its fields are
     * copied again and minDepth drops to 0.
     */
    public static LocalJourneyDelay createDetachedCopy(LocalJourneyDelay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, while currentDepth equal to
        // maxDepth still produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalJourneyDelay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalJourneyDelay();
            // Registered under this visit's depth before the fields are copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalJourneyDelay)cachedObject.object;
            }
            unmanagedObject = (LocalJourneyDelay)cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Setters act on the unmanaged copy, while the getters read the managed source's row and
        // each runs the source realm's validity check.
        com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface unmanagedCopy = (com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) unmanagedObject;
        com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface realmSource = (com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxyInterface) realmObject;
        // All twelve fields are copied in schema order; a null cell becomes a null field.
        unmanagedCopy.realmSet$purchaseTicketCode(realmSource.realmGet$purchaseTicketCode());
        unmanagedCopy.realmSet$originStationCode(realmSource.realmGet$originStationCode());
        unmanagedCopy.realmSet$originStationDescription(realmSource.realmGet$originStationDescription());
        unmanagedCopy.realmSet$arrivalStationCode(realmSource.realmGet$arrivalStationCode());
        unmanagedCopy.realmSet$arrivalStationDescription(realmSource.realmGet$arrivalStationDescription());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$delay(realmSource.realmGet$delay());
        unmanagedCopy.realmSet$idJourney(realmSource.realmGet$idJourney());
        unmanagedCopy.realmSet$expectedDepartureTime(realmSource.realmGet$expectedDepartureTime());
        unmanagedCopy.realmSet$expectedArrivalTime(realmSource.realmGet$expectedArrivalTime());
        unmanagedCopy.realmSet$scheduledDepartureTime(realmSource.realmGet$scheduledDepartureTime());
        unmanagedCopy.realmSet$scheduledArrivalTime(realmSource.realmGet$scheduledArrivalTime());

        // The copy is detached from the realm, so changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} in schema order inside "LocalJourneyDelay = proxy[...]",
     * with the text null for null cells; for example purchaseTicketCode "A1" with all else null
     * gives "LocalJourneyDelay = proxy[{purchaseTicketCode:A1},{originStationCode:null},...]".
     * Each non-null getter runs twice, so such a field costs two native reads.
     */
    @Override
    public String toString() {
        // Checked before any getter runs, so a deleted row or a closed realm produces the fixed
        // text "Invalid object" instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalJourneyDelay = proxy[");
        stringBuilder.append("{purchaseTicketCode:");
        stringBuilder.append(realmGet$purchaseTicketCode() != null ? realmGet$purchaseTicketCode() : "null");
        stringBuilder.append("}");
        // Commas go between fields only; the last field is followed directly by the closing
        // bracket.
        stringBuilder.append(",");
        stringBuilder.append("{originStationCode:");
        stringBuilder.append(realmGet$originStationCode() != null ? realmGet$originStationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originStationDescription:");
        stringBuilder.append(realmGet$originStationDescription() != null ? realmGet$originStationDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalStationCode:");
        stringBuilder.append(realmGet$arrivalStationCode() != null ? realmGet$arrivalStationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalStationDescription:");
        stringBuilder.append(realmGet$arrivalStationDescription() != null ? realmGet$arrivalStationDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay:");
        stringBuilder.append(realmGet$delay() != null ? realmGet$delay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idJourney:");
        stringBuilder.append(realmGet$idJourney() != null ? realmGet$idJourney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedDepartureTime:");
        stringBuilder.append(realmGet$expectedDepartureTime() != null ? realmGet$expectedDepartureTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedArrivalTime:");
        stringBuilder.append(realmGet$expectedArrivalTime() != null ? realmGet$expectedArrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduledDepartureTime:");
        stringBuilder.append(realmGet$scheduledDepartureTime() != null ? realmGet$scheduledDepartureTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduledArrivalTime:");
        stringBuilder.append(realmGet$scheduledArrivalTime() != null ? realmGet$scheduledArrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's realm and row, for their path and thread
     * comparisons and their object-key lookups.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, so proxies equal under
     * equals get equal hashes. The 64-bit key is folded by XOR of its two halves; key 5 gives
     * (int)(5 ^ 0) = 5, so the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5. Frozen
     * state and version are left out, so proxies that equals tells apart may share a hash.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 rather than throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class, come from realms with the same
     * path, frozen state and version, and point to the same table and object key; a plain
     * LocalJourneyDelay never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy aLocalJourneyDelay = (com_zaldenia_ticket_data_model_db_LocalJourneyDelayRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalJourneyDelay.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A different version makes two views of the same row unequal, for example two frozen
        // snapshots taken at different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalJourneyDelay.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key means the same row.
        return proxyState.getRow$realm().getObjectKey() == aLocalJourneyDelay.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the internal class name as a constant; it has to stay equal to the name used in the
     * schema builder and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocalJourneyDelay";
    }
}
