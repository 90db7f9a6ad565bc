/*
 * Backs the LocalUserPass model with one row of a Realm table. Each realmGet$ or realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column keys that
 * LocalUserPassColumnInfo resolves once from the 36-property schema built by
 * createExpectedObjectSchemaInfo. A proxy is made by filling the thread-local
 * BaseRealm.objectContext, calling the constructor so that realm$injectObjectContext picks the
 * context up, and then clearing it. Objects reach the table through JSON parsing, through
 * OsObjectBuilder-based copy and update, and through the native insert and insertOrUpdate paths;
 * createDetachedCopy goes the other way and builds plain objects. The string field pass is the
 * primary key: each create path finds rows by it, and no accessor can change it once construction
 * has finished. Three link lists point to traveller, document and formalized-pass objects, and
 * their proxies are called for the linked objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalDocumentInfo;
import com.zaldenia.ticket.data.model.db.LocalFormalizedPass;
import com.zaldenia.ticket.data.model.db.LocalTravellerInfo;
import com.zaldenia.ticket.data.model.db.LocalUserPass;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy extends com.zaldenia.ticket.data.model.db.LocalUserPass
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface {

    /**
     * Holds one column key for each persisted LocalUserPass property, resolved by name when the
     * schema is read, so the accessors never look a column up by name at run time. The two copy
     * methods let the base ColumnInfo make mutable or immutable snapshots that carry the same
     * keys.
     */
    static final class LocalUserPassColumnInfo extends ColumnInfo {
        /**
         * Each key below is set by addColumnDetails in the schema constructor and read by the
         * accessor, the JSON importers and the insert paths for that property. A property added or
         * renamed must change together here, in the schema constructor, in copy(ColumnInfo,
         * ColumnInfo) and in createExpectedObjectSchemaInfo, or the accessors will use a stale or
         * missing key.
         */
        long clientIdIndex;
        /**
         * Key of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate search this column with findFirstString to decide between reusing a row
         * and creating one.
         */
        long passIndex;
        long purchasePassIndex;
        long qrCodeIndex;
        long barcodeFormatIndex;
        long sellDateIndex;
        long discountRateCodeIndex;
        long discountRateDescIndex;
        long classCodeIndex;
        long classDesIndex;
        long originStationCodeIndex;
        long originStationNameIndex;
        long arrivalStationCodeIndex;
        long arrivalStationNameIndex;
        long initialValidDateIndex;
        long endValidDateIndex;
        long numberOfTravelsIndex;
        long numberOfCloseTravelsIndex;
        long numberOfUpcomingTravelsIndex;
        long passTypeIndex;
        long operatorIndex;
        long requestStationIndex;
        /**
         * A link-list column: accessors open it as an OsList of row links, not as a plain value.
         * The same holds for documentsIndex and formalizedTicketsIndex.
         */
        long listTravellersIndex;
        long documentsIndex;
        long unlimitedTravelsIndex;
        long travelTypeIndex;
        long passAmountIndex;
        long paymentMethodIndex;
        long formalizedTicketsIndex;
        long isUserPassHolderIndex;
        long daysLeftFormalizeMessageIndex;
        long bookedTravelsIndex;
        long completedTravelsIndex;
        long paidAmountIndex;
        long pendingAmountIndex;
        long securityCodeIndex;

        /**
         * Resolves all 36 keys from the live schema of this realm, so the keys match the file
         * being opened.
         */
        LocalUserPassColumnInfo(OsSchemaInfo schemaInfo) {
            // 36 is the number of addColumnDetails calls that follow, and the same count is given
            // to the schema builder in createExpectedObjectSchemaInfo.
            super(36);
            // The class is found under the same internal name that getSimpleClassName and
            // ClassNameHelper return; a mismatch would leave no schema entry to read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalUserPass");
            // The Java name and the stored column name are passed as the same string for every
            // property, so no field here is stored under another name.
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.passIndex = addColumnDetails("pass", "pass", objectSchemaInfo);
            this.purchasePassIndex = addColumnDetails("purchasePass", "purchasePass", objectSchemaInfo);
            this.qrCodeIndex = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.barcodeFormatIndex = addColumnDetails("barcodeFormat", "barcodeFormat", objectSchemaInfo);
            this.sellDateIndex = addColumnDetails("sellDate", "sellDate", objectSchemaInfo);
            this.discountRateCodeIndex = addColumnDetails("discountRateCode", "discountRateCode", objectSchemaInfo);
            this.discountRateDescIndex = addColumnDetails("discountRateDesc", "discountRateDesc", objectSchemaInfo);
            this.classCodeIndex = addColumnDetails("classCode", "classCode", objectSchemaInfo);
            this.classDesIndex = addColumnDetails("classDes", "classDes", objectSchemaInfo);
            this.originStationCodeIndex = addColumnDetails("originStationCode", "originStationCode", objectSchemaInfo);
            this.originStationNameIndex = addColumnDetails("originStationName", "originStationName", objectSchemaInfo);
            this.arrivalStationCodeIndex = addColumnDetails("arrivalStationCode", "arrivalStationCode", objectSchemaInfo);
            this.arrivalStationNameIndex = addColumnDetails("arrivalStationName", "arrivalStationName", objectSchemaInfo);
            this.initialValidDateIndex = addColumnDetails("initialValidDate", "initialValidDate", objectSchemaInfo);
            this.endValidDateIndex = addColumnDetails("endValidDate", "endValidDate", objectSchemaInfo);
            this.numberOfTravelsIndex = addColumnDetails("numberOfTravels", "numberOfTravels", objectSchemaInfo);
            this.numberOfCloseTravelsIndex = addColumnDetails("numberOfCloseTravels", "numberOfCloseTravels", objectSchemaInfo);
            this.numberOfUpcomingTravelsIndex = addColumnDetails("numberOfUpcomingTravels", "numberOfUpcomingTravels", objectSchemaInfo);
            this.passTypeIndex = addColumnDetails("passType", "passType", objectSchemaInfo);
            this.operatorIndex = addColumnDetails("operator", "operator", objectSchemaInfo);
            this.requestStationIndex = addColumnDetails("requestStation", "requestStation", objectSchemaInfo);
            this.listTravellersIndex = addColumnDetails("listTravellers", "listTravellers", objectSchemaInfo);
            this.documentsIndex = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.unlimitedTravelsIndex = addColumnDetails("unlimitedTravels", "unlimitedTravels", objectSchemaInfo);
            this.travelTypeIndex = addColumnDetails("travelType", "travelType", objectSchemaInfo);
            this.passAmountIndex = addColumnDetails("passAmount", "passAmount", objectSchemaInfo);
            this.paymentMethodIndex = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.formalizedTicketsIndex = addColumnDetails("formalizedTickets", "formalizedTickets", objectSchemaInfo);
            this.isUserPassHolderIndex = addColumnDetails("isUserPassHolder", "isUserPassHolder", objectSchemaInfo);
            this.daysLeftFormalizeMessageIndex = addColumnDetails("daysLeftFormalizeMessage", "daysLeftFormalizeMessage", objectSchemaInfo);
            this.bookedTravelsIndex = addColumnDetails("bookedTravels", "bookedTravels", objectSchemaInfo);
            this.completedTravelsIndex = addColumnDetails("completedTravels", "completedTravels", objectSchemaInfo);
            this.paidAmountIndex = addColumnDetails("paidAmount", "paidAmount", objectSchemaInfo);
            this.pendingAmountIndex = addColumnDetails("pendingAmount", "pendingAmount", objectSchemaInfo);
            this.securityCodeIndex = addColumnDetails("securityCode", "securityCode", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base constructor takes the mutable flag,
         * and copy(src, this) then brings over every key from the source.
         */
        LocalUserPassColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class ask for a copy without knowing this subclass; the result keeps the
         * same keys and uses the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalUserPassColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one instance to another. Both arguments are cast to this
         * class, so passing the ColumnInfo of a different model fails here with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalUserPassColumnInfo src = (LocalUserPassColumnInfo) rawSrc;
            final LocalUserPassColumnInfo dst = (LocalUserPassColumnInfo) rawDst;
            dst.clientIdIndex = src.clientIdIndex;
            dst.passIndex = src.passIndex;
            dst.purchasePassIndex = src.purchasePassIndex;
            dst.qrCodeIndex = src.qrCodeIndex;
            dst.barcodeFormatIndex = src.barcodeFormatIndex;
            dst.sellDateIndex = src.sellDateIndex;
            dst.discountRateCodeIndex = src.discountRateCodeIndex;
            dst.discountRateDescIndex = src.discountRateDescIndex;
            dst.classCodeIndex = src.classCodeIndex;
            dst.classDesIndex = src.classDesIndex;
            dst.originStationCodeIndex = src.originStationCodeIndex;
            dst.originStationNameIndex = src.originStationNameIndex;
            dst.arrivalStationCodeIndex = src.arrivalStationCodeIndex;
            dst.arrivalStationNameIndex = src.arrivalStationNameIndex;
            dst.initialValidDateIndex = src.initialValidDateIndex;
            dst.endValidDateIndex = src.endValidDateIndex;
            dst.numberOfTravelsIndex = src.numberOfTravelsIndex;
            dst.numberOfCloseTravelsIndex = src.numberOfCloseTravelsIndex;
            dst.numberOfUpcomingTravelsIndex = src.numberOfUpcomingTravelsIndex;
            dst.passTypeIndex = src.passTypeIndex;
            dst.operatorIndex = src.operatorIndex;
            dst.requestStationIndex = src.requestStationIndex;
            dst.listTravellersIndex = src.listTravellersIndex;
            dst.documentsIndex = src.documentsIndex;
            dst.unlimitedTravelsIndex = src.unlimitedTravelsIndex;
            dst.travelTypeIndex = src.travelTypeIndex;
            dst.passAmountIndex = src.passAmountIndex;
            dst.paymentMethodIndex = src.paymentMethodIndex;
            dst.formalizedTicketsIndex = src.formalizedTicketsIndex;
            dst.isUserPassHolderIndex = src.isUserPassHolderIndex;
            dst.daysLeftFormalizeMessageIndex = src.daysLeftFormalizeMessageIndex;
            dst.bookedTravelsIndex = src.bookedTravelsIndex;
            dst.completedTravelsIndex = src.completedTravelsIndex;
            dst.paidAmountIndex = src.paidAmountIndex;
            dst.pendingAmountIndex = src.pendingAmountIndex;
            dst.securityCodeIndex = src.securityCodeIndex;
        }
    }

    /**
     * Given as the alias argument to every property and to the class in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with it.
     */
    private LocalUserPassColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and records the construction flags. It is assigned
     * only in realm$injectObjectContext, and every accessor goes through it.
     */
    private ProxyState<com.zaldenia.ticket.data.model.db.LocalUserPass> proxyState;
    /**
     * Filled on the first call to realmGet$listTravellers and returned on later calls. Nothing
     * resets it, so it keeps wrapping the same OsList for the life of the proxy.
     */
    private RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> listTravellersRealmList;
    /**
     * Lazily filled wrapper for the documents link list; it follows the same caching rule as
     * listTravellersRealmList.
     */
    private RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> documentsRealmList;
    /**
     * Lazily filled wrapper for the formalizedTickets link list, cached in the same way.
     */
    private RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> formalizedTicketsRealmList;

    /**
     * Package-private, so proxies are made inside the package: newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject each set the object context first.
     */
    com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy() {
        // Ends the under-construction phase, so setter calls after this point take the managed
        // path that validates the realm. proxyState is assigned nowhere else but
        // realm$injectObjectContext, so that method must have run during superclass construction,
        // or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys and construction flags from the thread-local object
     * context into this proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once per instance; a later call keeps the realm and row bound by
        // the first call.
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local that the creating code fills just before calling the
        // constructor and clears afterwards, so it is only meaningful during that window on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as every caller
        // in this class does with getColumnInfo for LocalUserPass.
        this.columnInfo = (LocalUserPassColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zaldenia.ticket.data.model.db.LocalUserPass>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // newProxyInstance and the existing-row lookups pass false, so the model's field
        // initializers cannot overwrite values already stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // List setters check these names during construction and skip them;
        // createOrUpdateUsingJsonObject puts list names here when it will fill those lists from
        // JSON itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required clientId column. Like every getter here, it first validates the realm so
     * that use of a closed realm fails before any row access.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check comes first, unlike the nullable fields below, because the schema marks
        // clientId as required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientIdIndex);
    }

    /**
     * Writes clientId, a required string. The same three-way pattern (skip during construction
     * when defaults are not accepted, refuse null, otherwise write) is used by every required
     * string setter in this class.
     */
    @Override
    public void realmSet$clientId(String value) {
        // True while the superclass constructor and the model's field initializers run, before
        // setConstructionFinished. Writes in this phase go through the table with the row index
        // rather than through the row object.
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, the call is dropped silently and the row keeps what it
            // already holds; this is how wrapping an existing row avoids being overwritten by
            // initial values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // clientId is required, so null is refused with IllegalArgumentException even during
            // construction, the same as in the managed branch below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientId' to null.");
            }
            row.getTable().setString(columnInfo.clientIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the realm is validated before the null check and the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'clientId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.clientIdIndex, value);
    }

    /**
     * Reads the primary key. Its value is fixed at row creation by createObjectInternal or by the
     * builder paths.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passIndex);
    }

    /**
     * The primary key can never be changed through this setter: it is ignored during construction
     * and always throws afterwards.
     */
    @Override
    public void realmSet$pass(String value) {
        // During construction the key has already been given to the row by the creating call, so
        // any value from the model's own initializer is dropped here.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Validity is checked first, so a closed realm reports that error rather than the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown for every call after construction, whatever the value, because every row lookup
        // in this class goes through this column. An object under another key must be created as a
        // new row.
        throw new RealmException("Primary key field 'pass' cannot be changed after object was created.");
    }

    /**
     * Reads purchasePass, a required string column with no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$purchasePass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purchasePassIndex);
    }

    /**
     * Writes purchasePass with the required-string rules: null throws in both phases, and writes
     * during construction are skipped when defaults are not accepted.
     */
    @Override
    public void realmSet$purchasePass(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchasePass' to null.");
            }
            row.getTable().setString(columnInfo.purchasePassIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'purchasePass' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.purchasePassIndex, value);
    }

    /**
     * Reads qrCode, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$qrCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCodeIndex);
    }

    /**
     * Writes qrCode with the required-string rules; a null from JSON or from the model's
     * initializer ends in IllegalArgumentException.
     */
    @Override
    public void realmSet$qrCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrCode' to null.");
            }
            row.getTable().setString(columnInfo.qrCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qrCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.qrCodeIndex, value);
    }

    /**
     * Reads barcodeFormat, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$barcodeFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeFormatIndex);
    }

    /**
     * Writes barcodeFormat with the required-string rules, which are the same as for clientId.
     */
    @Override
    public void realmSet$barcodeFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'barcodeFormat' to null.");
            }
            row.getTable().setString(columnInfo.barcodeFormatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'barcodeFormat' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.barcodeFormatIndex, value);
    }

    /**
     * Reads sellDate, a nullable date column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$sellDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null state is checked first and null is returned rather
        // than reading a date from an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.sellDateIndex)) {
            return null;
        }

        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.sellDateIndex);
    }

    /**
     * Writes sellDate. Being nullable, null clears the cell in both phases instead of throwing.
     */
    @Override
    public void realmSet$sellDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null is written with the table-level setNull, using the row
            // index.
            if (value == null) {
                row.getTable().setNull(columnInfo.sellDateIndex, row.getIndex(), true);
                return;
            }
            // Construction-time dates go through Table.setTimestamp, while the managed branch
            // below uses Row.setDate; both receive the same Date.
            row.getTable().setTimestamp(columnInfo.sellDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null empties the cell through Row.setNull and returns before the
        // date write.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sellDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.sellDateIndex, value);
    }

    /**
     * Reads discountRateCode, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$discountRateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountRateCodeIndex);
    }

    /**
     * Writes discountRateCode with the required-string rules.
     */
    @Override
    public void realmSet$discountRateCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountRateCode' to null.");
            }
            row.getTable().setString(columnInfo.discountRateCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'discountRateCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.discountRateCodeIndex, value);
    }

    /**
     * Reads discountRateDesc, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$discountRateDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountRateDescIndex);
    }

    /**
     * Writes discountRateDesc with the required-string rules.
     */
    @Override
    public void realmSet$discountRateDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountRateDesc' to null.");
            }
            row.getTable().setString(columnInfo.discountRateDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'discountRateDesc' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.discountRateDescIndex, value);
    }

    /**
     * Reads classCode, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$classCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classCodeIndex);
    }

    /**
     * Writes classCode with the required-string rules.
     */
    @Override
    public void realmSet$classCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'classCode' to null.");
            }
            row.getTable().setString(columnInfo.classCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'classCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.classCodeIndex, value);
    }

    /**
     * Reads classDes, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$classDes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classDesIndex);
    }

    /**
     * Writes classDes with the required-string rules.
     */
    @Override
    public void realmSet$classDes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'classDes' to null.");
            }
            row.getTable().setString(columnInfo.classDesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'classDes' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.classDesIndex, value);
    }

    /**
     * Reads originStationCode, a nullable string. The string read already yields null for an empty
     * cell here, so unlike the date and number getters there is no separate isNull check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originStationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originStationCodeIndex);
    }

    /**
     * Writes originStationCode, a nullable string: null clears the cell in both phases instead of
     * throwing. Every nullable string setter in this class follows this pattern.
     */
    @Override
    public void realmSet$originStationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Nullable, so a null value during construction becomes a table-level setNull rather
            // than an exception.
            if (value == null) {
                row.getTable().setNull(columnInfo.originStationCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.originStationCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null is stored through Row.setNull and the string write is skipped.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originStationCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originStationCodeIndex, value);
    }

    /**
     * Reads originStationName, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originStationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originStationNameIndex);
    }

    /**
     * Writes originStationName with the nullable-string rules; null empties the cell.
     */
    @Override
    public void realmSet$originStationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originStationNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.originStationNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originStationNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originStationNameIndex, value);
    }

    /**
     * Reads arrivalStationCode, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalStationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalStationCodeIndex);
    }

    /**
     * Writes arrivalStationCode with the nullable-string rules.
     */
    @Override
    public void realmSet$arrivalStationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalStationCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalStationCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalStationCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalStationCodeIndex, value);
    }

    /**
     * Reads arrivalStationName, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalStationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalStationNameIndex);
    }

    /**
     * Writes arrivalStationName with the nullable-string rules.
     */
    @Override
    public void realmSet$arrivalStationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalStationNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.arrivalStationNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arrivalStationNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arrivalStationNameIndex, value);
    }

    /**
     * Reads initialValidDate, a nullable date; an empty cell returns null before any date read.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$initialValidDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialValidDateIndex)) {
            return null;
        }

        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.initialValidDateIndex);
    }

    /**
     * Writes initialValidDate with the nullable-date rules used for sellDate: null clears the
     * cell, a date is stored through setTimestamp or setDate depending on the phase.
     */
    @Override
    public void realmSet$initialValidDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialValidDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setTimestamp(columnInfo.initialValidDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialValidDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.initialValidDateIndex, value);
    }

    /**
     * Reads endValidDate, a nullable date column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endValidDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endValidDateIndex)) {
            return null;
        }

        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endValidDateIndex);
    }

    /**
     * Writes endValidDate with the nullable-date rules.
     */
    @Override
    public void realmSet$endValidDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endValidDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setTimestamp(columnInfo.endValidDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endValidDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endValidDateIndex, value);
    }

    /**
     * Reads numberOfTravels, a nullable integer column returned as Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$numberOfTravels() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check keeps an empty cell from being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfTravelsIndex)) {
            return null;
        }
        // The stored value is a long and is narrowed to int. Values written through these setters
        // come from Integer, so they survive; a value above 2147483647 stored by other means would
        // wrap, for example 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfTravelsIndex);
    }

    /**
     * Writes numberOfTravels, a nullable Integer: null clears the cell, and any other value is
     * stored as a long.
     */
    @Override
    public void realmSet$numberOfTravels(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is handled before setLong, so the Integer is never unboxed when it is null.
            if (value == null) {
                row.getTable().setNull(columnInfo.numberOfTravelsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberOfTravelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberOfTravelsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberOfTravelsIndex, value);
    }

    /**
     * Reads numberOfCloseTravels with the same null check and int narrowing as numberOfTravels.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$numberOfCloseTravels() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfCloseTravelsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfCloseTravelsIndex);
    }

    /**
     * Writes numberOfCloseTravels with the nullable-Integer rules.
     */
    @Override
    public void realmSet$numberOfCloseTravels(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberOfCloseTravelsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberOfCloseTravelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberOfCloseTravelsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberOfCloseTravelsIndex, value);
    }

    /**
     * Reads numberOfUpcomingTravels with the same null check and int narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$numberOfUpcomingTravels() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfUpcomingTravelsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfUpcomingTravelsIndex);
    }

    /**
     * Writes numberOfUpcomingTravels with the nullable-Integer rules.
     */
    @Override
    public void realmSet$numberOfUpcomingTravels(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberOfUpcomingTravelsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberOfUpcomingTravelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberOfUpcomingTravelsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberOfUpcomingTravelsIndex, value);
    }

    /**
     * Reads passType, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passTypeIndex);
    }

    /**
     * Writes passType with the required-string rules.
     */
    @Override
    public void realmSet$passType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passType' to null.");
            }
            row.getTable().setString(columnInfo.passTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'passType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.passTypeIndex, value);
    }

    /**
     * Reads operator, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$operator() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatorIndex);
    }

    /**
     * Writes operator with the required-string rules.
     */
    @Override
    public void realmSet$operator(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operator' to null.");
            }
            row.getTable().setString(columnInfo.operatorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'operator' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.operatorIndex, value);
    }

    /**
     * Reads requestStation, a required boolean column with no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$requestStation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requestStationIndex);
    }

    /**
     * Writes requestStation. A primitive boolean cannot be null, so the only branch choice is
     * construction phase or managed phase.
     */
    @Override
    public void realmSet$requestStation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value goes to the table by row index, but only when defaults
            // are accepted.
            row.getTable().setBoolean(columnInfo.requestStationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requestStationIndex, value);
    }

    /**
     * Returns the managed link list of travellers. The first call wraps the row's OsList and later
     * calls return that same wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> realmGet$listTravellers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listTravellersRealmList != null) {
            return listTravellersRealmList;
        } else {
            // The OsList is a live view of the link column, so adding to or removing from the
            // returned RealmList changes the row's links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listTravellersIndex);
            listTravellersRealmList = new RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo>(com.zaldenia.ticket.data.model.db.LocalTravellerInfo.class, osList, proxyState.getRealm$realm());
            return listTravellersRealmList;
        }
    }

    /**
     * Replaces the traveller links of this row. During construction, an unmanaged list is first
     * turned into managed objects; the links are then rewritten.
     */
    @Override
    public void realmSet$listTravellers(RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A name in excludeFields skips this construction-time write entirely.
            // createOrUpdateUsingJsonObject adds the name when the JSON carries the list, and
            // fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("listTravellers")) {
                return;
            }
            // An unmanaged list cannot be linked as it is. It is rebuilt as a new list in which
            // each unmanaged element is copied into the realm with copyToRealmOrUpdate, while null
            // and already managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                // The cast needs a Realm, because copyToRealmOrUpdate is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> original = value;
                value = new RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo>();
                for (com.zaldenia.ticket.data.model.db.LocalTravellerInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction branch has no return, so the rebuilt list falls through to here and
        // both phases share the link write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listTravellersIndex);
        // If the lengths match, each slot is overwritten with setRow; otherwise the list is
        // emptied and refilled. For example, 3 stored links and a 3-element value give 3 setRow
        // calls, while a 2-element value gives removeAll and then 2 addRow calls.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenia.ticket.data.model.db.LocalTravellerInfo linkedObject = value.get(i);
                // Each element goes through proxyState.checkValidObject before its row index is
                // read, and the cast on the next line needs a managed element, so unmanaged items
                // passed after construction are not copied here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value also reaches this branch, and it only empties the list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenia.ticket.data.model.db.LocalTravellerInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the managed documents link list, wrapping the row's OsList once and caching the
     * wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> realmGet$documents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            // The wrapper is typed to LocalDocumentInfo, so elements read from it are proxies of
            // that class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsIndex);
            documentsRealmList = new RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo>(com.zaldenia.ticket.data.model.db.LocalDocumentInfo.class, osList, proxyState.getRealm$realm());
            return documentsRealmList;
        }
    }

    /**
     * Replaces the document links, following the same steps as realmSet$listTravellers:
     * construction filters, conversion of unmanaged elements, then an in-place or full rewrite.
     */
    @Override
    public void realmSet$documents(RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "documents" is excluded, as createOrUpdateUsingJsonObject does when its
            // JSON contains that key.
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // Unmanaged elements are copied in with copyToRealmOrUpdate; managed elements and
            // nulls pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> original = value;
                value = new RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo>();
                for (com.zaldenia.ticket.data.model.db.LocalDocumentInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached by both phases; during construction the value here is the rebuilt, managed list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsIndex);
        // Same-length input is written slot by slot; any other length, or null, clears the list
        // first.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenia.ticket.data.model.db.LocalDocumentInfo linkedObject = value.get(i);
                // Elements are checked against this proxy's state before their row index is
                // linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null check, so a null value leaves an empty list rather
            // than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenia.ticket.data.model.db.LocalDocumentInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads unlimitedTravels, a required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$unlimitedTravels() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.unlimitedTravelsIndex);
    }

    /**
     * Writes unlimitedTravels; it follows the same primitive-boolean pattern as requestStation.
     */
    @Override
    public void realmSet$unlimitedTravels(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unlimitedTravelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unlimitedTravelsIndex, value);
    }

    /**
     * Reads travelType, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$travelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.travelTypeIndex);
    }

    /**
     * Writes travelType with the nullable-string rules; null empties the cell.
     */
    @Override
    public void realmSet$travelType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.travelTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.travelTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.travelTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.travelTypeIndex, value);
    }

    /**
     * Reads passAmount, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$passAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passAmountIndex);
    }

    /**
     * Writes passAmount with the required-string rules; null throws IllegalArgumentException in
     * both phases.
     */
    @Override
    public void realmSet$passAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passAmount' to null.");
            }
            row.getTable().setString(columnInfo.passAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'passAmount' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.passAmountIndex, value);
    }

    /**
     * Reads paymentMethod, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentMethodIndex);
    }

    /**
     * Writes paymentMethod with the nullable-string rules.
     */
    @Override
    public void realmSet$paymentMethod(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentMethodIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentMethodIndex, value);
    }

    /**
     * Returns the managed formalizedTickets link list, built on the first call and cached
     * afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> realmGet$formalizedTickets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (formalizedTicketsRealmList != null) {
            return formalizedTicketsRealmList;
        } else {
            // The OsList comes from the row on each uncached call, so the cached wrapper ties this
            // proxy to one list view.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formalizedTicketsIndex);
            formalizedTicketsRealmList = new RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass>(com.zaldenia.ticket.data.model.db.LocalFormalizedPass.class, osList, proxyState.getRealm$realm());
            return formalizedTicketsRealmList;
        }
    }

    /**
     * Replaces the formalized-pass links with the same rules as the other two list setters.
     */
    @Override
    public void realmSet$formalizedTickets(RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "formalizedTickets" is in the excluded names of the object context.
            if (proxyState.getExcludeFields$realm().contains("formalizedTickets")) {
                return;
            }
            // The rebuilt list keeps the original order: element i of the input becomes element i
            // of the managed list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> original = value;
                value = new RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass>();
                for (com.zaldenia.ticket.data.model.db.LocalFormalizedPass item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both phases arrive here; the rewrite below needs a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formalizedTicketsIndex);
        // An equal-length input keeps the link list's length and overwrites each position; other
        // inputs replace the whole list.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenia.ticket.data.model.db.LocalFormalizedPass linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Empties the list before refilling it or, for a null value, leaving it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenia.ticket.data.model.db.LocalFormalizedPass linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads isUserPassHolder, a required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUserPassHolder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserPassHolderIndex);
    }

    /**
     * Writes isUserPassHolder, following the primitive-boolean pattern.
     */
    @Override
    public void realmSet$isUserPassHolder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserPassHolderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserPassHolderIndex, value);
    }

    /**
     * Reads daysLeftFormalizeMessage, a required string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$daysLeftFormalizeMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.daysLeftFormalizeMessageIndex);
    }

    /**
     * Writes daysLeftFormalizeMessage with the required-string rules.
     */
    @Override
    public void realmSet$daysLeftFormalizeMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'daysLeftFormalizeMessage' to null.");
            }
            row.getTable().setString(columnInfo.daysLeftFormalizeMessageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'daysLeftFormalizeMessage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.daysLeftFormalizeMessageIndex, value);
    }

    /**
     * Reads bookedTravels, a nullable integer with the same null check and int narrowing as
     * numberOfTravels.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$bookedTravels() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bookedTravelsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bookedTravelsIndex);
    }

    /**
     * Writes bookedTravels with the nullable-Integer rules.
     */
    @Override
    public void realmSet$bookedTravels(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookedTravelsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.bookedTravelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookedTravelsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.bookedTravelsIndex, value);
    }

    /**
     * Reads completedTravels, a nullable integer column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$completedTravels() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completedTravelsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.completedTravelsIndex);
    }

    /**
     * Writes completedTravels with the nullable-Integer rules.
     */
    @Override
    public void realmSet$completedTravels(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedTravelsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.completedTravelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedTravelsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.completedTravelsIndex, value);
    }

    /**
     * Reads paidAmount, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paidAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paidAmountIndex);
    }

    /**
     * Writes paidAmount with the nullable-string rules.
     */
    @Override
    public void realmSet$paidAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paidAmountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paidAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paidAmountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paidAmountIndex, value);
    }

    /**
     * Reads pendingAmount, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pendingAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pendingAmountIndex);
    }

    /**
     * Writes pendingAmount with the nullable-string rules.
     */
    @Override
    public void realmSet$pendingAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pendingAmountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pendingAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pendingAmountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pendingAmountIndex, value);
    }

    /**
     * Reads securityCode, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$securityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.securityCodeIndex);
    }

    /**
     * Writes securityCode with the nullable-string rules.
     */
    @Override
    public void realmSet$securityCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.securityCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.securityCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.securityCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.securityCodeIndex, value);
    }

    /**
     * Describes the table this proxy expects. Of the 36 properties, 16 are required (including
     * pass, the primary key), 17 are nullable, and 3 are link lists. The names and types must
     * agree with LocalUserPassColumnInfo and with the null rules of the setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 36 is the number of persisted properties added below, matching the count in
        // LocalUserPassColumnInfo; the 0 is for computed properties, of which none are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalUserPass", false, 36, 0);
        // Flags: primary key, indexed, required.
        builder.addPersistedProperty(NO_ALIAS, "clientId", RealmFieldType.STRING, false, false, true);
        // pass is the only property flagged as primary key; it is also required, which the setters
        // reflect by refusing a later change.
        builder.addPersistedProperty(NO_ALIAS, "pass", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "purchasePass", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "qrCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "barcodeFormat", RealmFieldType.STRING, false, false, true);
        // required is false here, matching the setter that stores null for sellDate instead of
        // throwing.
        builder.addPersistedProperty(NO_ALIAS, "sellDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "discountRateCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "discountRateDesc", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "classCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "classDes", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "originStationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originStationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "arrivalStationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "arrivalStationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "initialValidDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endValidDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "numberOfTravels", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "numberOfCloseTravels", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "numberOfUpcomingTravels", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "passType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "operator", RealmFieldType.STRING, false, false, true);
        // Booleans are required columns; their setters take a primitive boolean and never write
        // null.
        builder.addPersistedProperty(NO_ALIAS, "requestStation", RealmFieldType.BOOLEAN, false, false, true);
        // Link lists take the target class's internal name instead of the flags; these three names
        // must match the schema names of the linked classes.
        builder.addPersistedLinkProperty(NO_ALIAS, "listTravellers", RealmFieldType.LIST, "LocalTravellerInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "documents", RealmFieldType.LIST, "LocalDocumentInfo");
        builder.addPersistedProperty(NO_ALIAS, "unlimitedTravels", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "travelType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "passAmount", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "paymentMethod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "formalizedTickets", RealmFieldType.LIST, "LocalFormalizedPass");
        builder.addPersistedProperty(NO_ALIAS, "isUserPassHolder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "daysLeftFormalizeMessage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "bookedTravels", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "completedTravels", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paidAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pendingAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "securityCode", RealmFieldType.STRING, false, false, false);
        // Builds the schema once; it is stored in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema; LocalUserPassColumnInfo is where
     * the name lookups happen.
     */
    public static LocalUserPassColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalUserPassColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, the same string used for the schema lookup and the builder.
     */
    public static String getSimpleClassName() {
        return "LocalUserPass";
    }

    /**
     * Holds the same internal name as a constant, for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocalUserPass";
    }

    /**
     * Builds or updates a managed LocalUserPass from a JSONObject inside the caller's transaction.
     * With update true, an existing row with the same pass is reused; otherwise a new row is
     * created, and pass must be present. Each key found in the JSON is then written through the
     * proxy setters, and keys that are absent leave the row as it is.
     */
    @SuppressWarnings("cast")
    public static com.zaldenia.ticket.data.model.db.LocalUserPass createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list names that the JSON will fill itself, so the construction-time list
        // setters skip them.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.zaldenia.ticket.data.model.db.LocalUserPass obj = null;
        // The update path looks for an existing row first; on no match, obj stays null and the
        // create path below runs.
        if (update) {
            Table table = realm.getTable(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
            LocalUserPassColumnInfo columnInfo = (LocalUserPassColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
            long pkColumnIndex = columnInfo.passIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json reports isNull as true both for an explicit null and for a missing key, so
            // a JSON without pass gets no lookup here and is rejected further down.
            if (!json.isNull("pass")) {
                // Finds the first row whose primary key equals the JSON string; Table.NO_MATCH
                // means none exists.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("pass"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false and no excluded fields, so
                    // the model's field initializers cannot overwrite the stored values while the
                    // proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalUserPass.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave a stale context
                    // on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created with the key from
        // the JSON.
        if (obj == null) {
            // Each list present in the JSON is excluded from the construction-time setters,
            // because the loops further down fill it.
            if (json.has("listTravellers")) {
                excludeFields.add("listTravellers");
            }
            if (json.has("documents")) {
                excludeFields.add("documents");
            }
            if (json.has("formalizedTickets")) {
                excludeFields.add("formalizedTickets");
            }
            // has is true even for an explicit null, so a JSON with "pass": null creates a row
            // whose key is null, while a JSON without the key is rejected.
            if (json.has("pass")) {
                if (json.isNull("pass")) {
                    // The third argument is true here, and it is the argument that
                    // newProxyInstance and the lookups pass as false for acceptDefaultValue, so on
                    // this path initializer values do reach the new row.
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy) realm.createObjectInternal(com.zaldenia.ticket.data.model.db.LocalUserPass.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy) realm.createObjectInternal(com.zaldenia.ticket.data.model.db.LocalUserPass.class, json.getString("pass"), true, excludeFields);
                }
            } else {
                // Without a pass key there is no way to create or find the row, so the whole
                // import stops here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pass'.");
            }
        }
        // Every field below follows the same rule: an absent key leaves the row unchanged, an
        // explicit null goes to the setter as null, and any other value is converted and written.
        // pass is never written in this sequence because its setter throws after construction.
        if (json.has("clientId")) {
            // clientId is required, so a JSON null makes realmSet$clientId throw
            // IllegalArgumentException.
            if (json.isNull("clientId")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$clientId(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$clientId((String) json.getString("clientId"));
            }
        }
        if (json.has("purchasePass")) {
            if (json.isNull("purchasePass")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$purchasePass(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$purchasePass((String) json.getString("purchasePass"));
            }
        }
        if (json.has("qrCode")) {
            if (json.isNull("qrCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$qrCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$qrCode((String) json.getString("qrCode"));
            }
        }
        if (json.has("barcodeFormat")) {
            if (json.isNull("barcodeFormat")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$barcodeFormat(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$barcodeFormat((String) json.getString("barcodeFormat"));
            }
        }
        // Dates accept either a string or a number of milliseconds; an explicit null clears the
        // nullable column.
        if (json.has("sellDate")) {
            if (json.isNull("sellDate")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$sellDate(null);
            } else {
                Object timestamp = json.get("sellDate");
                // A string value is parsed with JsonUtils.stringToDate; any other value is read as
                // a long, so "sellDate": 1500000000000 becomes new Date(1500000000000).
                if (timestamp instanceof String) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$sellDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$sellDate(new Date(json.getLong("sellDate")));
                }
            }
        }
        if (json.has("discountRateCode")) {
            if (json.isNull("discountRateCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateCode((String) json.getString("discountRateCode"));
            }
        }
        if (json.has("discountRateDesc")) {
            if (json.isNull("discountRateDesc")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateDesc(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateDesc((String) json.getString("discountRateDesc"));
            }
        }
        if (json.has("classCode")) {
            if (json.isNull("classCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classCode((String) json.getString("classCode"));
            }
        }
        if (json.has("classDes")) {
            if (json.isNull("classDes")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classDes(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classDes((String) json.getString("classDes"));
            }
        }
        // originStationCode is nullable, so a JSON null clears the cell instead of throwing.
        if (json.has("originStationCode")) {
            if (json.isNull("originStationCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationCode((String) json.getString("originStationCode"));
            }
        }
        if (json.has("originStationName")) {
            if (json.isNull("originStationName")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationName(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationName((String) json.getString("originStationName"));
            }
        }
        if (json.has("arrivalStationCode")) {
            if (json.isNull("arrivalStationCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationCode((String) json.getString("arrivalStationCode"));
            }
        }
        if (json.has("arrivalStationName")) {
            if (json.isNull("arrivalStationName")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationName(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationName((String) json.getString("arrivalStationName"));
            }
        }
        // Same string-or-number date handling as sellDate.
        if (json.has("initialValidDate")) {
            if (json.isNull("initialValidDate")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$initialValidDate(null);
            } else {
                Object timestamp = json.get("initialValidDate");
                if (timestamp instanceof String) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$initialValidDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$initialValidDate(new Date(json.getLong("initialValidDate")));
                }
            }
        }
        // Same string-or-number date handling as sellDate.
        if (json.has("endValidDate")) {
            if (json.isNull("endValidDate")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$endValidDate(null);
            } else {
                Object timestamp = json.get("endValidDate");
                if (timestamp instanceof String) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$endValidDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$endValidDate(new Date(json.getLong("endValidDate")));
                }
            }
        }
        // getInt converts the JSON value; a value org.json cannot turn into a number throws
        // JSONException.
        if (json.has("numberOfTravels")) {
            if (json.isNull("numberOfTravels")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfTravels(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfTravels((int) json.getInt("numberOfTravels"));
            }
        }
        if (json.has("numberOfCloseTravels")) {
            if (json.isNull("numberOfCloseTravels")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfCloseTravels(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfCloseTravels((int) json.getInt("numberOfCloseTravels"));
            }
        }
        if (json.has("numberOfUpcomingTravels")) {
            if (json.isNull("numberOfUpcomingTravels")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfUpcomingTravels(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfUpcomingTravels((int) json.getInt("numberOfUpcomingTravels"));
            }
        }
        if (json.has("passType")) {
            if (json.isNull("passType")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passType(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passType((String) json.getString("passType"));
            }
        }
        if (json.has("operator")) {
            if (json.isNull("operator")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$operator(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$operator((String) json.getString("operator"));
            }
        }
        // Booleans are required primitives, so a JSON null is refused here directly rather than
        // passed to a setter that cannot take null.
        if (json.has("requestStation")) {
            if (json.isNull("requestStation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestStation' to null.");
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$requestStation((boolean) json.getBoolean("requestStation"));
            }
        }
        // A JSON null empties the link list through the setter; an array replaces its contents.
        if (json.has("listTravellers")) {
            if (json.isNull("listTravellers")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$listTravellers(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$listTravellers().clear();
                // The list is cleared first, so the result holds only the array's elements, in
                // array order.
                JSONArray array = json.getJSONArray("listTravellers");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported by the traveller proxy with the same update flag,
                    // so travellers that have primary keys are matched in the same way as this
                    // object.
                    com.zaldenia.ticket.data.model.db.LocalTravellerInfo item = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$listTravellers().add(item);
                }
            }
        }
        // Documents are replaced wholesale from the array, in the same way as listTravellers.
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$documents(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    // Each document object is imported by its own proxy before being linked.
                    com.zaldenia.ticket.data.model.db.LocalDocumentInfo item = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$documents().add(item);
                }
            }
        }
        // A JSON null for this required boolean throws before any write.
        if (json.has("unlimitedTravels")) {
            if (json.isNull("unlimitedTravels")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unlimitedTravels' to null.");
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$unlimitedTravels((boolean) json.getBoolean("unlimitedTravels"));
            }
        }
        if (json.has("travelType")) {
            if (json.isNull("travelType")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$travelType(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$travelType((String) json.getString("travelType"));
            }
        }
        if (json.has("passAmount")) {
            if (json.isNull("passAmount")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passAmount(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passAmount((String) json.getString("passAmount"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paymentMethod(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paymentMethod((String) json.getString("paymentMethod"));
            }
        }
        // Formalized passes follow the same clear-then-append import as the other lists.
        if (json.has("formalizedTickets")) {
            if (json.isNull("formalizedTickets")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$formalizedTickets(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$formalizedTickets().clear();
                JSONArray array = json.getJSONArray("formalizedTickets");
                for (int i = 0; i < array.length(); i++) {
                    // Elements are created or updated through the formalized-pass proxy and
                    // appended in array order.
                    com.zaldenia.ticket.data.model.db.LocalFormalizedPass item = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$formalizedTickets().add(item);
                }
            }
        }
        // Required boolean, so a JSON null is rejected.
        if (json.has("isUserPassHolder")) {
            if (json.isNull("isUserPassHolder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUserPassHolder' to null.");
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$isUserPassHolder((boolean) json.getBoolean("isUserPassHolder"));
            }
        }
        // Required string, so a JSON null makes the setter throw.
        if (json.has("daysLeftFormalizeMessage")) {
            if (json.isNull("daysLeftFormalizeMessage")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$daysLeftFormalizeMessage(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$daysLeftFormalizeMessage((String) json.getString("daysLeftFormalizeMessage"));
            }
        }
        if (json.has("bookedTravels")) {
            if (json.isNull("bookedTravels")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$bookedTravels(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$bookedTravels((int) json.getInt("bookedTravels"));
            }
        }
        if (json.has("completedTravels")) {
            if (json.isNull("completedTravels")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$completedTravels(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$completedTravels((int) json.getInt("completedTravels"));
            }
        }
        if (json.has("paidAmount")) {
            if (json.isNull("paidAmount")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paidAmount(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paidAmount((String) json.getString("paidAmount"));
            }
        }
        if (json.has("pendingAmount")) {
            if (json.isNull("pendingAmount")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$pendingAmount(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$pendingAmount((String) json.getString("pendingAmount"));
            }
        }
        if (json.has("securityCode")) {
            if (json.isNull("securityCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$securityCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$securityCode((String) json.getString("securityCode"));
            }
        }
        // The returned object is a managed proxy, either wrapping the matched row or the newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged LocalUserPass and then copies it into
     * the realm. Unknown keys are skipped, and the object must contain a pass key, even if its
     * value is null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.zaldenia.ticket.data.model.db.LocalUserPass createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether pass appeared at all; the check runs only after the whole object has
        // been read.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, so the setters called below are the model's own and nothing
        // touches the database until copyToRealm at the end.
        final com.zaldenia.ticket.data.model.db.LocalUserPass obj = new com.zaldenia.ticket.data.model.db.LocalUserPass();
        // Consumes the opening brace; the reader must be positioned at an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name is matched against the known properties; the first equals match wins.
            String name = reader.nextName();
            if (name.equals("clientId")) {
                // Peeking before reading lets an explicit JSON null be consumed with skipValue and
                // passed on as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$clientId((String) reader.nextString());
                } else {
                    // The null token has to be consumed before the next name is read, or the
                    // reader would be out of step.
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$clientId(null);
                }
            } else if (name.equals("pass")) {
                // The key is accepted here as given, because the object is unmanaged; the
                // primary-key rules apply once it is copied into the realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$pass((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$pass(null);
                }
                // Set for both null and non-null values; only a missing key fails the check after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("purchasePass")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$purchasePass((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$purchasePass(null);
                }
            } else if (name.equals("qrCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$qrCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$qrCode(null);
                }
            } else if (name.equals("barcodeFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$barcodeFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$barcodeFormat(null);
                }
            } else if (name.equals("sellDate")) {
                // Dates take three forms: null, a number of milliseconds, or a string parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$sellDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is read as a long in milliseconds.
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are stored; for -1 or lower the field keeps
                    // whatever the new instance held. For example, 86400000 becomes new
                    // Date(86400000), while -5 stores nothing.
                    if (timestamp > -1) {
                        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$sellDate(new Date(timestamp));
                    }
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$sellDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("discountRateCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateCode(null);
                }
            } else if (name.equals("discountRateDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$discountRateDesc(null);
                }
            } else if (name.equals("classCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classCode(null);
                }
            } else if (name.equals("classDes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classDes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$classDes(null);
                }
            } else if (name.equals("originStationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationCode(null);
                }
            } else if (name.equals("originStationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$originStationName(null);
                }
            } else if (name.equals("arrivalStationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationCode(null);
                }
            } else if (name.equals("arrivalStationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$arrivalStationName(null);
                }
            } else if (name.equals("initialValidDate")) {
                // Same three-form date handling as sellDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$initialValidDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$initialValidDate(new Date(timestamp));
                    }
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$initialValidDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endValidDate")) {
                // Same three-form date handling as sellDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$endValidDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$endValidDate(new Date(timestamp));
                    }
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$endValidDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("numberOfTravels")) {
                // nextInt reads the number as an int; a fractional or out-of-range value makes the
                // reader throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfTravels((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfTravels(null);
                }
            } else if (name.equals("numberOfCloseTravels")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfCloseTravels((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfCloseTravels(null);
                }
            } else if (name.equals("numberOfUpcomingTravels")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfUpcomingTravels((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$numberOfUpcomingTravels(null);
                }
            } else if (name.equals("passType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passType(null);
                }
            } else if (name.equals("operator")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$operator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$operator(null);
                }
            } else if (name.equals("requestStation")) {
                // Required boolean: a null is consumed first and then rejected, so the reader
                // state is consistent when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requestStation' to null.");
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$requestStation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("listTravellers")) {
                // A null clears the list; otherwise a fresh unmanaged RealmList is set before
                // elements are appended to it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$listTravellers(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$listTravellers(new RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo>());
                    // Each array element must itself be a JSON object, read by the traveller
                    // proxy's stream importer.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The child importer reads its own object from the same reader, leaving it
                        // at the next array element.
                        com.zaldenia.ticket.data.model.db.LocalTravellerInfo item = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$listTravellers().add(item);
                    }
                    // Consumes the closing bracket, so the loop can continue with the next
                    // property name.
                    reader.endArray();
                }
            } else if (name.equals("documents")) {
                // Same null-or-array handling as listTravellers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$documents(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$documents(new RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Document elements are read by the document proxy's stream importer.
                        com.zaldenia.ticket.data.model.db.LocalDocumentInfo item = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("unlimitedTravels")) {
                // A null for this required boolean is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unlimitedTravels' to null.");
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$unlimitedTravels((boolean) reader.nextBoolean());
                }
            } else if (name.equals("travelType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$travelType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$travelType(null);
                }
            } else if (name.equals("passAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$passAmount(null);
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paymentMethod((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paymentMethod(null);
                }
            } else if (name.equals("formalizedTickets")) {
                // Same null-or-array handling as the other lists.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$formalizedTickets(null);
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$formalizedTickets(new RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Formalized-pass elements are read by that proxy's stream importer.
                        com.zaldenia.ticket.data.model.db.LocalFormalizedPass item = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmGet$formalizedTickets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isUserPassHolder")) {
                // A null for this required boolean is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUserPassHolder' to null.");
                } else {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$isUserPassHolder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("daysLeftFormalizeMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$daysLeftFormalizeMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$daysLeftFormalizeMessage(null);
                }
            } else if (name.equals("bookedTravels")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$bookedTravels((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$bookedTravels(null);
                }
            } else if (name.equals("completedTravels")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$completedTravels((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$completedTravels(null);
                }
            } else if (name.equals("paidAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paidAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$paidAmount(null);
                }
            } else if (name.equals("pendingAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$pendingAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$pendingAmount(null);
                }
            } else if (name.equals("securityCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$securityCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) obj).realmSet$securityCode(null);
                }
            } else {
                // Names that match no property are skipped with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // Checked after reading, so a stream without pass is consumed to the end of the object
        // before failing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pass'.");
        }
        // The unmanaged object and its lists are copied into the realm here; the returned value is
        // the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing it. acceptDefaultValue is false, so the row's stored values are not overwritten by
     * the model's initializers.
     */
    static com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(LocalUserPass.class), false, Collections.<String> emptyList());
        com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LocalUserPass for the given object. A managed object of the same realm is
     * returned as it is; an object already copied in this operation comes from the cache;
     * otherwise, with update true and a matching pass, the row is updated, and in every other case
     * a new row is created.
     */
    public static LocalUserPass copyOrUpdate(Realm realm, LocalUserPassColumnInfo columnInfo, LocalUserPass object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, unfrozen proxies take this shortcut; frozen objects and unmanaged models go
        // on to the copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A proxy from a Realm open on another thread cannot be copied in, so this fails
                // early with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made in this operation, so shared
        // or cyclic links map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalUserPass) cachedRealmObject;
        }

        com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy realmObject = null;
        // canUpdate starts as the caller's wish and is turned off when no row with this key
        // exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalUserPass.class);
            // Looks up the row by the source object's primary key.
            long rowIndex = table.findFirstString(columnInfo.passIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$pass());
            if (rowIndex == Table.NO_MATCH) {
                // No matching row: fall back to creating a new object below.
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row without accepting defaults, so constructing the proxy
                    // leaves stored values as they are until update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy();
                    // Cached before update runs, so a link back to this object from a child
                    // resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared in finally, so an exception during construction
                    // cannot leak it to later objects on this thread.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values with OsObjectBuilder and then copies its three
     * link lists. Linked objects are resolved through the cache or through their own copyOrUpdate,
     * using the same update flag.
     */
    public static LocalUserPass copy(Realm realm, LocalUserPassColumnInfo columnInfo, LocalUserPass newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source in the current operation, if there is
        // one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalUserPass) cachedRealmObject;
        }

        com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface source = (com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject;
        Table table = realm.getTable(LocalUserPass.class);
        // The builder gathers all scalar values first and creates the row in one call; flags come
        // from the caller's import settings.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.clientIdIndex, source.realmGet$clientId());
        // The primary key is given to the builder along with the other columns, so the new row is
        // created with its key set.
        builder.addString(columnInfo.passIndex, source.realmGet$pass());
        builder.addString(columnInfo.purchasePassIndex, source.realmGet$purchasePass());
        builder.addString(columnInfo.qrCodeIndex, source.realmGet$qrCode());
        builder.addString(columnInfo.barcodeFormatIndex, source.realmGet$barcodeFormat());
        // Dates, integers and strings go in through typed add calls; nullable getters can yield
        // null here, and required getters are not null-checked.
        builder.addDate(columnInfo.sellDateIndex, source.realmGet$sellDate());
        builder.addString(columnInfo.discountRateCodeIndex, source.realmGet$discountRateCode());
        builder.addString(columnInfo.discountRateDescIndex, source.realmGet$discountRateDesc());
        builder.addString(columnInfo.classCodeIndex, source.realmGet$classCode());
        builder.addString(columnInfo.classDesIndex, source.realmGet$classDes());
        builder.addString(columnInfo.originStationCodeIndex, source.realmGet$originStationCode());
        builder.addString(columnInfo.originStationNameIndex, source.realmGet$originStationName());
        builder.addString(columnInfo.arrivalStationCodeIndex, source.realmGet$arrivalStationCode());
        builder.addString(columnInfo.arrivalStationNameIndex, source.realmGet$arrivalStationName());
        builder.addDate(columnInfo.initialValidDateIndex, source.realmGet$initialValidDate());
        builder.addDate(columnInfo.endValidDateIndex, source.realmGet$endValidDate());
        builder.addInteger(columnInfo.numberOfTravelsIndex, source.realmGet$numberOfTravels());
        builder.addInteger(columnInfo.numberOfCloseTravelsIndex, source.realmGet$numberOfCloseTravels());
        builder.addInteger(columnInfo.numberOfUpcomingTravelsIndex, source.realmGet$numberOfUpcomingTravels());
        builder.addString(columnInfo.passTypeIndex, source.realmGet$passType());
        builder.addString(columnInfo.operatorIndex, source.realmGet$operator());
        builder.addBoolean(columnInfo.requestStationIndex, source.realmGet$requestStation());
        builder.addBoolean(columnInfo.unlimitedTravelsIndex, source.realmGet$unlimitedTravels());
        builder.addString(columnInfo.travelTypeIndex, source.realmGet$travelType());
        builder.addString(columnInfo.passAmountIndex, source.realmGet$passAmount());
        builder.addString(columnInfo.paymentMethodIndex, source.realmGet$paymentMethod());
        builder.addBoolean(columnInfo.isUserPassHolderIndex, source.realmGet$isUserPassHolder());
        builder.addString(columnInfo.daysLeftFormalizeMessageIndex, source.realmGet$daysLeftFormalizeMessage());
        builder.addInteger(columnInfo.bookedTravelsIndex, source.realmGet$bookedTravels());
        builder.addInteger(columnInfo.completedTravelsIndex, source.realmGet$completedTravels());
        builder.addString(columnInfo.paidAmountIndex, source.realmGet$paidAmount());
        builder.addString(columnInfo.pendingAmountIndex, source.realmGet$pendingAmount());
        builder.addString(columnInfo.securityCodeIndex, source.realmGet$securityCode());

        // Creates the row from the collected values and wraps it; newProxyInstance does not accept
        // defaults, so the model's initializers do not change the row.
        com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are copied, so a child that links back to this object finds the
        // new proxy and does not create a second row.
        cache.put(newObject, managedCopy);

        // Linked lists are copied after the object exists.
        RealmList<LocalTravellerInfo> listTravellersList = source.realmGet$listTravellers();
        // A null source list leaves the new row's list as it was created.
        if (listTravellersList != null) {
            RealmList<LocalTravellerInfo> listTravellersRealmList = managedCopy.realmGet$listTravellers();
            // Cleared first, so the managed list ends up holding exactly the source elements in
            // source order.
            listTravellersRealmList.clear();
            for (int i = 0; i < listTravellersList.size(); i++) {
                LocalTravellerInfo listTravellersItem = listTravellersList.get(i);
                // Elements already copied in this operation are reused from the cache; others are
                // copied or updated through the traveller proxy.
                LocalTravellerInfo cachelistTravellers = (LocalTravellerInfo) cache.get(listTravellersItem);
                if (cachelistTravellers != null) {
                    listTravellersRealmList.add(cachelistTravellers);
                } else {
                    listTravellersRealmList.add(com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.LocalTravellerInfoColumnInfo) realm.getSchema().getColumnInfo(LocalTravellerInfo.class), listTravellersItem, update, cache, flags));
                }
            }
        }

        // Documents are copied with the same cache-then-copyOrUpdate rule as travellers.
        RealmList<LocalDocumentInfo> documentsList = source.realmGet$documents();
        if (documentsList != null) {
            RealmList<LocalDocumentInfo> documentsRealmList = managedCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                LocalDocumentInfo documentsItem = documentsList.get(i);
                LocalDocumentInfo cachedocuments = (LocalDocumentInfo) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.LocalDocumentInfoColumnInfo) realm.getSchema().getColumnInfo(LocalDocumentInfo.class), documentsItem, update, cache, flags));
                }
            }
        }

        // Formalized passes are copied with the same rule, passing on the caller's update flag and
        // import flags.
        RealmList<LocalFormalizedPass> formalizedTicketsList = source.realmGet$formalizedTickets();
        if (formalizedTicketsList != null) {
            RealmList<LocalFormalizedPass> formalizedTicketsRealmList = managedCopy.realmGet$formalizedTickets();
            formalizedTicketsRealmList.clear();
            for (int i = 0; i < formalizedTicketsList.size(); i++) {
                LocalFormalizedPass formalizedTicketsItem = formalizedTicketsList.get(i);
                LocalFormalizedPass cacheformalizedTickets = (LocalFormalizedPass) cache.get(formalizedTicketsItem);
                if (cacheformalizedTickets != null) {
                    formalizedTicketsRealmList.add(cacheformalizedTickets);
                } else {
                    formalizedTicketsRealmList.add(com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.LocalFormalizedPassColumnInfo) realm.getSchema().getColumnInfo(LocalFormalizedPass.class), formalizedTicketsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy for the new row, with its scalar values and links in place.
        return managedCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row index; the native calls
     * here take the row index and a raw table pointer rather than a proxy. A row whose pass
     * already exists causes a duplicate-key exception, and null values are left unwritten.
     */
    public static long insert(Realm realm, com.zaldenia.ticket.data.model.db.LocalUserPass object, Map<RealmModel,Long> cache) {
        // A live proxy of this same realm already has a row, so its index is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        // The raw table pointer is used by every native setter below.
        long tableNativePtr = table.getNativePtr();
        LocalUserPassColumnInfo columnInfo = (LocalUserPassColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long pkColumnIndex = columnInfo.passIndex;
        String primaryKeyValue = ((com.zaldenia.ticket.data.model.db.LocalUserPass) object).realmGet$pass();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so the row is then created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key is an error on this path; insertOrUpdate is the
            // variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a child that links back to this object reuses
        // this row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$clientId = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$clientId();
        // Only non-null values are written, so nullable fields that are null keep the new row's
        // default state.
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
        }
        String realmGet$purchasePass = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$purchasePass();
        if (realmGet$purchasePass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasePassIndex, rowIndex, realmGet$purchasePass, false);
        }
        String realmGet$qrCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
        }
        String realmGet$barcodeFormat = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$barcodeFormat();
        if (realmGet$barcodeFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeFormatIndex, rowIndex, realmGet$barcodeFormat, false);
        }
        Date realmGet$sellDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$sellDate();
        if (realmGet$sellDate != null) {
            // Dates are written as their getTime milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.sellDateIndex, rowIndex, realmGet$sellDate.getTime(), false);
        }
        String realmGet$discountRateCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateCode();
        if (realmGet$discountRateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountRateCodeIndex, rowIndex, realmGet$discountRateCode, false);
        }
        String realmGet$discountRateDesc = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateDesc();
        if (realmGet$discountRateDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountRateDescIndex, rowIndex, realmGet$discountRateDesc, false);
        }
        String realmGet$classCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classCode();
        if (realmGet$classCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, rowIndex, realmGet$classCode, false);
        }
        String realmGet$classDes = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classDes();
        if (realmGet$classDes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classDesIndex, rowIndex, realmGet$classDes, false);
        }
        String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationCode();
        if (realmGet$originStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
        }
        String realmGet$originStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationName();
        if (realmGet$originStationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationNameIndex, rowIndex, realmGet$originStationName, false);
        }
        String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationCode();
        if (realmGet$arrivalStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, rowIndex, realmGet$arrivalStationCode, false);
        }
        String realmGet$arrivalStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationName();
        if (realmGet$arrivalStationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationNameIndex, rowIndex, realmGet$arrivalStationName, false);
        }
        Date realmGet$initialValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$initialValidDate();
        if (realmGet$initialValidDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.initialValidDateIndex, rowIndex, realmGet$initialValidDate.getTime(), false);
        }
        Date realmGet$endValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$endValidDate();
        if (realmGet$endValidDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endValidDateIndex, rowIndex, realmGet$endValidDate.getTime(), false);
        }
        Integer realmGet$numberOfTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfTravels();
        if (realmGet$numberOfTravels != null) {
            // The Integer unboxes to a long for the native write; the null check above keeps
            // unboxing from meeting null.
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfTravelsIndex, rowIndex, realmGet$numberOfTravels, false);
        }
        Integer realmGet$numberOfCloseTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfCloseTravels();
        if (realmGet$numberOfCloseTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCloseTravelsIndex, rowIndex, realmGet$numberOfCloseTravels, false);
        }
        Integer realmGet$numberOfUpcomingTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfUpcomingTravels();
        if (realmGet$numberOfUpcomingTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUpcomingTravelsIndex, rowIndex, realmGet$numberOfUpcomingTravels, false);
        }
        String realmGet$passType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passType();
        if (realmGet$passType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
        }
        String realmGet$operator = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$operator();
        if (realmGet$operator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
        }
        // Booleans are written every time, since a primitive has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requestStationIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$requestStation(), false);
        RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> realmGet$listTravellers = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$listTravellers();
        if (realmGet$listTravellers != null) {
            // Opens the link list of the new row; links are appended in source order.
            OsList listTravellersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listTravellersIndex);
            for (com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem : realmGet$listTravellers) {
                // A child already inserted in this operation reuses its cached row index;
                // otherwise the traveller proxy inserts it and returns the index.
                Long cacheItemIndexlistTravellers = cache.get(listTravellersItem);
                if (cacheItemIndexlistTravellers == null) {
                    cacheItemIndexlistTravellers = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.insert(realm, listTravellersItem, cache);
                }
                listTravellersOsList.addRow(cacheItemIndexlistTravellers);
            }
        }
        RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> realmGet$documents = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$documents();
        if (realmGet$documents != null) {
            // Document links are appended in the same way, inserting children that are not yet in
            // the cache.
            OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsIndex);
            for (com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem : realmGet$documents) {
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cacheItemIndexdocuments);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedTravelsIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$unlimitedTravels(), false);
        String realmGet$travelType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$travelType();
        if (realmGet$travelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.travelTypeIndex, rowIndex, realmGet$travelType, false);
        }
        String realmGet$passAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passAmount();
        if (realmGet$passAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passAmountIndex, rowIndex, realmGet$passAmount, false);
        }
        String realmGet$paymentMethod = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, realmGet$paymentMethod, false);
        }
        RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> realmGet$formalizedTickets = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$formalizedTickets();
        if (realmGet$formalizedTickets != null) {
            // Formalized-pass links are appended in the same way.
            OsList formalizedTicketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalizedTicketsIndex);
            for (com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem : realmGet$formalizedTickets) {
                Long cacheItemIndexformalizedTickets = cache.get(formalizedTicketsItem);
                if (cacheItemIndexformalizedTickets == null) {
                    cacheItemIndexformalizedTickets = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.insert(realm, formalizedTicketsItem, cache);
                }
                formalizedTicketsOsList.addRow(cacheItemIndexformalizedTickets);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPassHolderIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$isUserPassHolder(), false);
        String realmGet$daysLeftFormalizeMessage = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$daysLeftFormalizeMessage();
        if (realmGet$daysLeftFormalizeMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daysLeftFormalizeMessageIndex, rowIndex, realmGet$daysLeftFormalizeMessage, false);
        }
        Integer realmGet$bookedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$bookedTravels();
        if (realmGet$bookedTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bookedTravelsIndex, rowIndex, realmGet$bookedTravels, false);
        }
        Integer realmGet$completedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$completedTravels();
        if (realmGet$completedTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completedTravelsIndex, rowIndex, realmGet$completedTravels, false);
        }
        String realmGet$paidAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paidAmount();
        if (realmGet$paidAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paidAmountIndex, rowIndex, realmGet$paidAmount, false);
        }
        String realmGet$pendingAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$pendingAmount();
        if (realmGet$pendingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingAmountIndex, rowIndex, realmGet$pendingAmount, false);
        }
        String realmGet$securityCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$securityCode();
        if (realmGet$securityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityCodeIndex, rowIndex, realmGet$securityCode, false);
        }
        // Returns the row index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: handles each object from the iterator with the same rules, sharing one
     * table pointer, column info and cache. Objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPassColumnInfo columnInfo = (LocalUserPassColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long pkColumnIndex = columnInfo.passIndex;
        com.zaldenia.ticket.data.model.db.LocalUserPass object = null;
        while (objects.hasNext()) {
            object = (com.zaldenia.ticket.data.model.db.LocalUserPass) objects.next();
            // An object cached earlier in this operation, for example as a child of another
            // object, is not inserted twice.
            if(!cache.containsKey(object)) {
                // Live proxies of this same realm are recorded with their existing row index and
                // not written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com.zaldenia.ticket.data.model.db.LocalUserPass)object).realmGet$pass();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A new key gets a new row; an existing key throws a duplicate-key exception and
                // stops the whole batch.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the fields and links are written, so a later object or child in
                // the batch that refers to this one reuses this row.
                cache.put(object, rowIndex);
                String realmGet$clientId = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$clientId();
                // Only non-null values are written for the new row, as in the single-object
                // insert.
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
                }
                String realmGet$purchasePass = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$purchasePass();
                if (realmGet$purchasePass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchasePassIndex, rowIndex, realmGet$purchasePass, false);
                }
                String realmGet$qrCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$qrCode();
                if (realmGet$qrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
                }
                String realmGet$barcodeFormat = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$barcodeFormat();
                if (realmGet$barcodeFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeFormatIndex, rowIndex, realmGet$barcodeFormat, false);
                }
                Date realmGet$sellDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$sellDate();
                if (realmGet$sellDate != null) {
                    // Dates are stored as milliseconds from getTime.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.sellDateIndex, rowIndex, realmGet$sellDate.getTime(), false);
                }
                String realmGet$discountRateCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateCode();
                if (realmGet$discountRateCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountRateCodeIndex, rowIndex, realmGet$discountRateCode, false);
                }
                String realmGet$discountRateDesc = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateDesc();
                if (realmGet$discountRateDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountRateDescIndex, rowIndex, realmGet$discountRateDesc, false);
                }
                String realmGet$classCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classCode();
                if (realmGet$classCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, rowIndex, realmGet$classCode, false);
                }
                String realmGet$classDes = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classDes();
                if (realmGet$classDes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classDesIndex, rowIndex, realmGet$classDes, false);
                }
                String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationCode();
                if (realmGet$originStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
                }
                String realmGet$originStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationName();
                if (realmGet$originStationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationNameIndex, rowIndex, realmGet$originStationName, false);
                }
                String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationCode();
                if (realmGet$arrivalStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, rowIndex, realmGet$arrivalStationCode, false);
                }
                String realmGet$arrivalStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationName();
                if (realmGet$arrivalStationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationNameIndex, rowIndex, realmGet$arrivalStationName, false);
                }
                Date realmGet$initialValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$initialValidDate();
                if (realmGet$initialValidDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.initialValidDateIndex, rowIndex, realmGet$initialValidDate.getTime(), false);
                }
                Date realmGet$endValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$endValidDate();
                if (realmGet$endValidDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endValidDateIndex, rowIndex, realmGet$endValidDate.getTime(), false);
                }
                Integer realmGet$numberOfTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfTravels();
                if (realmGet$numberOfTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfTravelsIndex, rowIndex, realmGet$numberOfTravels, false);
                }
                Integer realmGet$numberOfCloseTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfCloseTravels();
                if (realmGet$numberOfCloseTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCloseTravelsIndex, rowIndex, realmGet$numberOfCloseTravels, false);
                }
                Integer realmGet$numberOfUpcomingTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfUpcomingTravels();
                if (realmGet$numberOfUpcomingTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUpcomingTravelsIndex, rowIndex, realmGet$numberOfUpcomingTravels, false);
                }
                String realmGet$passType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passType();
                if (realmGet$passType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
                }
                String realmGet$operator = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$operator();
                if (realmGet$operator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
                }
                // Booleans are always written.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requestStationIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$requestStation(), false);
                RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> realmGet$listTravellers = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$listTravellers();
                if (realmGet$listTravellers != null) {
                    // Travellers are linked in source order, and each child is inserted only if
                    // the cache does not have it yet.
                    OsList listTravellersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listTravellersIndex);
                    for (com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem : realmGet$listTravellers) {
                        Long cacheItemIndexlistTravellers = cache.get(listTravellersItem);
                        if (cacheItemIndexlistTravellers == null) {
                            cacheItemIndexlistTravellers = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.insert(realm, listTravellersItem, cache);
                        }
                        listTravellersOsList.addRow(cacheItemIndexlistTravellers);
                    }
                }
                RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> realmGet$documents = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$documents();
                if (realmGet$documents != null) {
                    // Documents are linked with the same cache-first rule.
                    OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsIndex);
                    for (com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem : realmGet$documents) {
                        Long cacheItemIndexdocuments = cache.get(documentsItem);
                        if (cacheItemIndexdocuments == null) {
                            cacheItemIndexdocuments = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.insert(realm, documentsItem, cache);
                        }
                        documentsOsList.addRow(cacheItemIndexdocuments);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedTravelsIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$unlimitedTravels(), false);
                String realmGet$travelType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$travelType();
                if (realmGet$travelType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.travelTypeIndex, rowIndex, realmGet$travelType, false);
                }
                String realmGet$passAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passAmount();
                if (realmGet$passAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passAmountIndex, rowIndex, realmGet$passAmount, false);
                }
                String realmGet$paymentMethod = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paymentMethod();
                if (realmGet$paymentMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, realmGet$paymentMethod, false);
                }
                RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> realmGet$formalizedTickets = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$formalizedTickets();
                if (realmGet$formalizedTickets != null) {
                    // Formalized passes are linked with the same cache-first rule.
                    OsList formalizedTicketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalizedTicketsIndex);
                    for (com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem : realmGet$formalizedTickets) {
                        Long cacheItemIndexformalizedTickets = cache.get(formalizedTicketsItem);
                        if (cacheItemIndexformalizedTickets == null) {
                            cacheItemIndexformalizedTickets = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.insert(realm, formalizedTicketsItem, cache);
                        }
                        formalizedTicketsOsList.addRow(cacheItemIndexformalizedTickets);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPassHolderIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$isUserPassHolder(), false);
                String realmGet$daysLeftFormalizeMessage = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$daysLeftFormalizeMessage();
                if (realmGet$daysLeftFormalizeMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daysLeftFormalizeMessageIndex, rowIndex, realmGet$daysLeftFormalizeMessage, false);
                }
                Integer realmGet$bookedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$bookedTravels();
                if (realmGet$bookedTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bookedTravelsIndex, rowIndex, realmGet$bookedTravels, false);
                }
                Integer realmGet$completedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$completedTravels();
                if (realmGet$completedTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.completedTravelsIndex, rowIndex, realmGet$completedTravels, false);
                }
                String realmGet$paidAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paidAmount();
                if (realmGet$paidAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paidAmountIndex, rowIndex, realmGet$paidAmount, false);
                }
                String realmGet$pendingAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$pendingAmount();
                if (realmGet$pendingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pendingAmountIndex, rowIndex, realmGet$pendingAmount, false);
                }
                String realmGet$securityCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$securityCode();
                if (realmGet$securityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityCodeIndex, rowIndex, realmGet$securityCode, false);
                }
            }
        }
    }

    /**
     * Writes one object straight into the native table, reusing the row with the same pass or
     * creating one, and returns the row index. Unlike insert, every column is written, so a null
     * value clears what the row held before.
     */
    public static long insertOrUpdate(Realm realm, com.zaldenia.ticket.data.model.db.LocalUserPass object, Map<RealmModel,Long> cache) {
        // A live proxy of this same realm is returned by row index without writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPassColumnInfo columnInfo = (LocalUserPassColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long pkColumnIndex = columnInfo.passIndex;
        String primaryKeyValue = ((com.zaldenia.ticket.data.model.db.LocalUserPass) object).realmGet$pass();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing key reuses its row, with no duplicate
        // error on this path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before writing, so links back to this object resolve to this row index.
        cache.put(object, rowIndex);
        String realmGet$clientId = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
        } else {
            // A null value writes an explicit null, so old data in a reused row does not survive
            // the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
        }
        String realmGet$purchasePass = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$purchasePass();
        if (realmGet$purchasePass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasePassIndex, rowIndex, realmGet$purchasePass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasePassIndex, rowIndex, false);
        }
        String realmGet$qrCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
        }
        String realmGet$barcodeFormat = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$barcodeFormat();
        if (realmGet$barcodeFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeFormatIndex, rowIndex, realmGet$barcodeFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeFormatIndex, rowIndex, false);
        }
        Date realmGet$sellDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$sellDate();
        if (realmGet$sellDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.sellDateIndex, rowIndex, realmGet$sellDate.getTime(), false);
        } else {
            // A null date clears the column in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.sellDateIndex, rowIndex, false);
        }
        String realmGet$discountRateCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateCode();
        if (realmGet$discountRateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountRateCodeIndex, rowIndex, realmGet$discountRateCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountRateCodeIndex, rowIndex, false);
        }
        String realmGet$discountRateDesc = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateDesc();
        if (realmGet$discountRateDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountRateDescIndex, rowIndex, realmGet$discountRateDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountRateDescIndex, rowIndex, false);
        }
        String realmGet$classCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classCode();
        if (realmGet$classCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, rowIndex, realmGet$classCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classCodeIndex, rowIndex, false);
        }
        String realmGet$classDes = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classDes();
        if (realmGet$classDes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classDesIndex, rowIndex, realmGet$classDes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classDesIndex, rowIndex, false);
        }
        String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationCode();
        if (realmGet$originStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, false);
        }
        String realmGet$originStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationName();
        if (realmGet$originStationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originStationNameIndex, rowIndex, realmGet$originStationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originStationNameIndex, rowIndex, false);
        }
        String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationCode();
        if (realmGet$arrivalStationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, rowIndex, realmGet$arrivalStationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationCodeIndex, rowIndex, false);
        }
        String realmGet$arrivalStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationName();
        if (realmGet$arrivalStationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationNameIndex, rowIndex, realmGet$arrivalStationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationNameIndex, rowIndex, false);
        }
        Date realmGet$initialValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$initialValidDate();
        if (realmGet$initialValidDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.initialValidDateIndex, rowIndex, realmGet$initialValidDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialValidDateIndex, rowIndex, false);
        }
        Date realmGet$endValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$endValidDate();
        if (realmGet$endValidDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endValidDateIndex, rowIndex, realmGet$endValidDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endValidDateIndex, rowIndex, false);
        }
        Integer realmGet$numberOfTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfTravels();
        if (realmGet$numberOfTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfTravelsIndex, rowIndex, realmGet$numberOfTravels, false);
        } else {
            // A null Integer is written as null rather than skipped, for the same reason.
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfTravelsIndex, rowIndex, false);
        }
        Integer realmGet$numberOfCloseTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfCloseTravels();
        if (realmGet$numberOfCloseTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCloseTravelsIndex, rowIndex, realmGet$numberOfCloseTravels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfCloseTravelsIndex, rowIndex, false);
        }
        Integer realmGet$numberOfUpcomingTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfUpcomingTravels();
        if (realmGet$numberOfUpcomingTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUpcomingTravelsIndex, rowIndex, realmGet$numberOfUpcomingTravels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfUpcomingTravelsIndex, rowIndex, false);
        }
        String realmGet$passType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passType();
        if (realmGet$passType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passTypeIndex, rowIndex, false);
        }
        String realmGet$operator = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$operator();
        if (realmGet$operator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorIndex, rowIndex, false);
        }
        // Booleans are overwritten on every call.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requestStationIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$requestStation(), false);
        // The existing link list of the row is opened so it can be rewritten.
        OsList listTravellersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listTravellersIndex);
        RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> realmGet$listTravellers = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$listTravellers();
        // With the same length, each position is overwritten with setRow; otherwise the list is
        // cleared and rebuilt. For example, 4 stored links and 4 new items give 4 setRow calls,
        // while 2 new items give removeAll and then 2 addRow calls.
        if (realmGet$listTravellers != null && realmGet$listTravellers.size() == listTravellersOsList.size()) {
            int objectCount = realmGet$listTravellers.size();
            for (int i = 0; i < objectCount; i++) {
                com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem = realmGet$listTravellers.get(i);
                Long cacheItemIndexlistTravellers = cache.get(listTravellersItem);
                if (cacheItemIndexlistTravellers == null) {
                    // Children not yet in the cache are inserted or updated through the traveller
                    // proxy, and their row index is linked.
                    cacheItemIndexlistTravellers = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.insertOrUpdate(realm, listTravellersItem, cache);
                }
                listTravellersOsList.setRow(i, cacheItemIndexlistTravellers);
            }
        } else {
            // A null source list also comes here and leaves the row's list empty.
            listTravellersOsList.removeAll();
            if (realmGet$listTravellers != null) {
                for (com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem : realmGet$listTravellers) {
                    Long cacheItemIndexlistTravellers = cache.get(listTravellersItem);
                    if (cacheItemIndexlistTravellers == null) {
                        cacheItemIndexlistTravellers = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.insertOrUpdate(realm, listTravellersItem, cache);
                    }
                    listTravellersOsList.addRow(cacheItemIndexlistTravellers);
                }
            }
        }
        // Document links are rewritten with the same same-length or clear-and-refill rule.
        OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsIndex);
        RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> realmGet$documents = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$documents();
        if (realmGet$documents != null && realmGet$documents.size() == documentsOsList.size()) {
            int objectCount = realmGet$documents.size();
            for (int i = 0; i < objectCount; i++) {
                com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem = realmGet$documents.get(i);
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    // Documents are resolved through the cache first, then through the document
                    // proxy's insertOrUpdate.
                    cacheItemIndexdocuments = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            // Cleared before refilling, or left empty when the source list is null.
            documentsOsList.removeAll();
            if (realmGet$documents != null) {
                for (com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem : realmGet$documents) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedTravelsIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$unlimitedTravels(), false);
        String realmGet$travelType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$travelType();
        if (realmGet$travelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.travelTypeIndex, rowIndex, realmGet$travelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.travelTypeIndex, rowIndex, false);
        }
        String realmGet$passAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passAmount();
        if (realmGet$passAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passAmountIndex, rowIndex, realmGet$passAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passAmountIndex, rowIndex, false);
        }
        String realmGet$paymentMethod = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, realmGet$paymentMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, false);
        }
        // Formalized-pass links are rewritten with the same rule.
        OsList formalizedTicketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalizedTicketsIndex);
        RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> realmGet$formalizedTickets = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$formalizedTickets();
        if (realmGet$formalizedTickets != null && realmGet$formalizedTickets.size() == formalizedTicketsOsList.size()) {
            int objectCount = realmGet$formalizedTickets.size();
            for (int i = 0; i < objectCount; i++) {
                com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem = realmGet$formalizedTickets.get(i);
                Long cacheItemIndexformalizedTickets = cache.get(formalizedTicketsItem);
                if (cacheItemIndexformalizedTickets == null) {
                    // Children are resolved through the cache or through the formalized-pass
                    // proxy's insertOrUpdate.
                    cacheItemIndexformalizedTickets = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.insertOrUpdate(realm, formalizedTicketsItem, cache);
                }
                formalizedTicketsOsList.setRow(i, cacheItemIndexformalizedTickets);
            }
        } else {
            // Cleared before refilling, or left empty when the source list is null.
            formalizedTicketsOsList.removeAll();
            if (realmGet$formalizedTickets != null) {
                for (com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem : realmGet$formalizedTickets) {
                    Long cacheItemIndexformalizedTickets = cache.get(formalizedTicketsItem);
                    if (cacheItemIndexformalizedTickets == null) {
                        cacheItemIndexformalizedTickets = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.insertOrUpdate(realm, formalizedTicketsItem, cache);
                    }
                    formalizedTicketsOsList.addRow(cacheItemIndexformalizedTickets);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPassHolderIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$isUserPassHolder(), false);
        String realmGet$daysLeftFormalizeMessage = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$daysLeftFormalizeMessage();
        if (realmGet$daysLeftFormalizeMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daysLeftFormalizeMessageIndex, rowIndex, realmGet$daysLeftFormalizeMessage, false);
        } else {
            // Null is written explicitly here as well, which keeps the rule that every column is
            // overwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.daysLeftFormalizeMessageIndex, rowIndex, false);
        }
        Integer realmGet$bookedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$bookedTravels();
        if (realmGet$bookedTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bookedTravelsIndex, rowIndex, realmGet$bookedTravels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookedTravelsIndex, rowIndex, false);
        }
        Integer realmGet$completedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$completedTravels();
        if (realmGet$completedTravels != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completedTravelsIndex, rowIndex, realmGet$completedTravels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedTravelsIndex, rowIndex, false);
        }
        String realmGet$paidAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paidAmount();
        if (realmGet$paidAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paidAmountIndex, rowIndex, realmGet$paidAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paidAmountIndex, rowIndex, false);
        }
        String realmGet$pendingAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$pendingAmount();
        if (realmGet$pendingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingAmountIndex, rowIndex, realmGet$pendingAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pendingAmountIndex, rowIndex, false);
        }
        String realmGet$securityCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$securityCode();
        if (realmGet$securityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityCodeIndex, rowIndex, realmGet$securityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securityCodeIndex, rowIndex, false);
        }
        // Returns the index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object from the iterator reuses or creates its row by pass
     * and has every column overwritten. One cache is shared across the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPassColumnInfo columnInfo = (LocalUserPassColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        long pkColumnIndex = columnInfo.passIndex;
        com.zaldenia.ticket.data.model.db.LocalUserPass object = null;
        while (objects.hasNext()) {
            object = (com.zaldenia.ticket.data.model.db.LocalUserPass) objects.next();
            // Objects already handled in this batch, including children of earlier objects, are
            // skipped.
            if(!cache.containsKey(object)) {
                // Live proxies of this same realm are recorded by row index and not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com.zaldenia.ticket.data.model.db.LocalUserPass)object).realmGet$pass();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row; an existing key reuses its row without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before writing, so later references in the batch reuse this row.
                cache.put(object, rowIndex);
                String realmGet$clientId = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
                } else {
                    // Null values clear the column, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
                }
                String realmGet$purchasePass = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$purchasePass();
                if (realmGet$purchasePass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchasePassIndex, rowIndex, realmGet$purchasePass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchasePassIndex, rowIndex, false);
                }
                String realmGet$qrCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$qrCode();
                if (realmGet$qrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, realmGet$qrCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
                }
                String realmGet$barcodeFormat = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$barcodeFormat();
                if (realmGet$barcodeFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeFormatIndex, rowIndex, realmGet$barcodeFormat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeFormatIndex, rowIndex, false);
                }
                Date realmGet$sellDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$sellDate();
                if (realmGet$sellDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.sellDateIndex, rowIndex, realmGet$sellDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sellDateIndex, rowIndex, false);
                }
                String realmGet$discountRateCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateCode();
                if (realmGet$discountRateCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountRateCodeIndex, rowIndex, realmGet$discountRateCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountRateCodeIndex, rowIndex, false);
                }
                String realmGet$discountRateDesc = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$discountRateDesc();
                if (realmGet$discountRateDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountRateDescIndex, rowIndex, realmGet$discountRateDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountRateDescIndex, rowIndex, false);
                }
                String realmGet$classCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classCode();
                if (realmGet$classCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, rowIndex, realmGet$classCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classCodeIndex, rowIndex, false);
                }
                String realmGet$classDes = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$classDes();
                if (realmGet$classDes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classDesIndex, rowIndex, realmGet$classDes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classDesIndex, rowIndex, false);
                }
                String realmGet$originStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationCode();
                if (realmGet$originStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, realmGet$originStationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originStationCodeIndex, rowIndex, false);
                }
                String realmGet$originStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$originStationName();
                if (realmGet$originStationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originStationNameIndex, rowIndex, realmGet$originStationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originStationNameIndex, rowIndex, false);
                }
                String realmGet$arrivalStationCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationCode();
                if (realmGet$arrivalStationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationCodeIndex, rowIndex, realmGet$arrivalStationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationCodeIndex, rowIndex, false);
                }
                String realmGet$arrivalStationName = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$arrivalStationName();
                if (realmGet$arrivalStationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalStationNameIndex, rowIndex, realmGet$arrivalStationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalStationNameIndex, rowIndex, false);
                }
                Date realmGet$initialValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$initialValidDate();
                if (realmGet$initialValidDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.initialValidDateIndex, rowIndex, realmGet$initialValidDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialValidDateIndex, rowIndex, false);
                }
                Date realmGet$endValidDate = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$endValidDate();
                if (realmGet$endValidDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endValidDateIndex, rowIndex, realmGet$endValidDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endValidDateIndex, rowIndex, false);
                }
                Integer realmGet$numberOfTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfTravels();
                if (realmGet$numberOfTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfTravelsIndex, rowIndex, realmGet$numberOfTravels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfTravelsIndex, rowIndex, false);
                }
                Integer realmGet$numberOfCloseTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfCloseTravels();
                if (realmGet$numberOfCloseTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCloseTravelsIndex, rowIndex, realmGet$numberOfCloseTravels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfCloseTravelsIndex, rowIndex, false);
                }
                Integer realmGet$numberOfUpcomingTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$numberOfUpcomingTravels();
                if (realmGet$numberOfUpcomingTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUpcomingTravelsIndex, rowIndex, realmGet$numberOfUpcomingTravels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfUpcomingTravelsIndex, rowIndex, false);
                }
                String realmGet$passType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passType();
                if (realmGet$passType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passTypeIndex, rowIndex, false);
                }
                String realmGet$operator = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$operator();
                if (realmGet$operator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIndex, rowIndex, realmGet$operator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorIndex, rowIndex, false);
                }
                // Booleans are written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requestStationIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$requestStation(), false);
                OsList listTravellersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listTravellersIndex);
                RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> realmGet$listTravellers = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$listTravellers();
                // Same length: positions are overwritten in place; otherwise the list is cleared
                // and refilled from the source.
                if (realmGet$listTravellers != null && realmGet$listTravellers.size() == listTravellersOsList.size()) {
                    int objectCount = realmGet$listTravellers.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem = realmGet$listTravellers.get(i);
                        Long cacheItemIndexlistTravellers = cache.get(listTravellersItem);
                        if (cacheItemIndexlistTravellers == null) {
                            cacheItemIndexlistTravellers = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.insertOrUpdate(realm, listTravellersItem, cache);
                        }
                        listTravellersOsList.setRow(i, cacheItemIndexlistTravellers);
                    }
                } else {
                    // A null source list leaves the traveller links empty.
                    listTravellersOsList.removeAll();
                    if (realmGet$listTravellers != null) {
                        for (com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem : realmGet$listTravellers) {
                            Long cacheItemIndexlistTravellers = cache.get(listTravellersItem);
                            if (cacheItemIndexlistTravellers == null) {
                                cacheItemIndexlistTravellers = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.insertOrUpdate(realm, listTravellersItem, cache);
                            }
                            listTravellersOsList.addRow(cacheItemIndexlistTravellers);
                        }
                    }
                }
                OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsIndex);
                RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> realmGet$documents = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$documents();
                // Document links follow the same in-place or rebuild rule.
                if (realmGet$documents != null && realmGet$documents.size() == documentsOsList.size()) {
                    int objectCount = realmGet$documents.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem = realmGet$documents.get(i);
                        Long cacheItemIndexdocuments = cache.get(documentsItem);
                        if (cacheItemIndexdocuments == null) {
                            cacheItemIndexdocuments = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.setRow(i, cacheItemIndexdocuments);
                    }
                } else {
                    documentsOsList.removeAll();
                    if (realmGet$documents != null) {
                        for (com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem : realmGet$documents) {
                            Long cacheItemIndexdocuments = cache.get(documentsItem);
                            if (cacheItemIndexdocuments == null) {
                                cacheItemIndexdocuments = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                            }
                            documentsOsList.addRow(cacheItemIndexdocuments);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedTravelsIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$unlimitedTravels(), false);
                String realmGet$travelType = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$travelType();
                if (realmGet$travelType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.travelTypeIndex, rowIndex, realmGet$travelType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.travelTypeIndex, rowIndex, false);
                }
                String realmGet$passAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$passAmount();
                if (realmGet$passAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passAmountIndex, rowIndex, realmGet$passAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passAmountIndex, rowIndex, false);
                }
                String realmGet$paymentMethod = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paymentMethod();
                if (realmGet$paymentMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, realmGet$paymentMethod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, false);
                }
                OsList formalizedTicketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalizedTicketsIndex);
                RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> realmGet$formalizedTickets = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$formalizedTickets();
                // Formalized-pass links follow the same in-place or rebuild rule.
                if (realmGet$formalizedTickets != null && realmGet$formalizedTickets.size() == formalizedTicketsOsList.size()) {
                    int objectCount = realmGet$formalizedTickets.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem = realmGet$formalizedTickets.get(i);
                        Long cacheItemIndexformalizedTickets = cache.get(formalizedTicketsItem);
                        if (cacheItemIndexformalizedTickets == null) {
                            cacheItemIndexformalizedTickets = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.insertOrUpdate(realm, formalizedTicketsItem, cache);
                        }
                        formalizedTicketsOsList.setRow(i, cacheItemIndexformalizedTickets);
                    }
                } else {
                    formalizedTicketsOsList.removeAll();
                    if (realmGet$formalizedTickets != null) {
                        for (com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem : realmGet$formalizedTickets) {
                            Long cacheItemIndexformalizedTickets = cache.get(formalizedTicketsItem);
                            if (cacheItemIndexformalizedTickets == null) {
                                cacheItemIndexformalizedTickets = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.insertOrUpdate(realm, formalizedTicketsItem, cache);
                            }
                            formalizedTicketsOsList.addRow(cacheItemIndexformalizedTickets);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPassHolderIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$isUserPassHolder(), false);
                String realmGet$daysLeftFormalizeMessage = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$daysLeftFormalizeMessage();
                if (realmGet$daysLeftFormalizeMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daysLeftFormalizeMessageIndex, rowIndex, realmGet$daysLeftFormalizeMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.daysLeftFormalizeMessageIndex, rowIndex, false);
                }
                Integer realmGet$bookedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$bookedTravels();
                if (realmGet$bookedTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bookedTravelsIndex, rowIndex, realmGet$bookedTravels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookedTravelsIndex, rowIndex, false);
                }
                Integer realmGet$completedTravels = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$completedTravels();
                if (realmGet$completedTravels != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.completedTravelsIndex, rowIndex, realmGet$completedTravels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completedTravelsIndex, rowIndex, false);
                }
                String realmGet$paidAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$paidAmount();
                if (realmGet$paidAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paidAmountIndex, rowIndex, realmGet$paidAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paidAmountIndex, rowIndex, false);
                }
                String realmGet$pendingAmount = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$pendingAmount();
                if (realmGet$pendingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pendingAmountIndex, rowIndex, realmGet$pendingAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pendingAmountIndex, rowIndex, false);
                }
                String realmGet$securityCode = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) object).realmGet$securityCode();
                if (realmGet$securityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityCodeIndex, rowIndex, realmGet$securityCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securityCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed LocalUserPass, following links down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * filled, so shared objects are copied once and links stay shared.
     */
    public static com.zaldenia.ticket.data.model.db.LocalUserPass createDetachedCopy(com.zaldenia.ticket.data.model.db.LocalUserPass realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, null is returned, which becomes a null
        // element in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zaldenia.ticket.data.model.db.LocalUserPass unmanagedObject;
        // An object reached before is either returned as it is or refilled, depending on the depth
        // at which it was first copied.
        if (cachedObject != null) {
            // Return the cached copy, or refill it when reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zaldenia.ticket.data.model.db.LocalUserPass)cachedObject.object;
            }
            // Reached at a smaller depth than before, so the same unmanaged instance is filled
            // again and its links go one level deeper. For example, if it was first filled at
            // depth 2 and is now reached at depth 1, minDepth becomes 1 and the lists are rebuilt.
            unmanagedObject = (com.zaldenia.ticket.data.model.db.LocalUserPass)cachedObject.object;
            // Records the new, shallower depth so later visits at this depth or deeper return the
            // cached copy.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.zaldenia.ticket.data.model.db.LocalUserPass();
            // Cached before the fields and links are filled, so a cycle back to this object
            // returns this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$clientId(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$clientId());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$pass(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$pass());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$purchasePass(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$purchasePass());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$qrCode(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$qrCode());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$barcodeFormat(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$barcodeFormat());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$sellDate(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$sellDate());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$discountRateCode(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$discountRateCode());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$discountRateDesc(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$discountRateDesc());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$classCode(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$classCode());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$classDes(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$classDes());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$originStationCode(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$originStationCode());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$originStationName(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$originStationName());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$arrivalStationCode(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$arrivalStationCode());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$arrivalStationName(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$arrivalStationName());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$initialValidDate(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$initialValidDate());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$endValidDate(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$endValidDate());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$numberOfTravels(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$numberOfTravels());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$numberOfCloseTravels(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$numberOfCloseTravels());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$numberOfUpcomingTravels(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$numberOfUpcomingTravels());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$passType(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$passType());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$operator(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$operator());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$requestStation(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$requestStation());

        // Deep copy of listTravellers
        if (currentDepth == maxDepth) {
            ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$listTravellers(null);
        } else {
            // Link lists are copied only below the limit: with maxDepth 0 the top object gets null
            // lists, and with maxDepth 1 the travellers are copied at depth 1 with their own links
            // cut.
            RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> managedlistTravellersList = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$listTravellers();
            // A new unmanaged list is set on the copy before it is filled, so the copy never holds
            // the managed list.
            RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> unmanagedlistTravellersList = new RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo>();
            ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$listTravellers(unmanagedlistTravellersList);
            // Each child is copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedlistTravellersList.size();
            for (int i = 0; i < size; i++) {
                // The traveller proxy makes the child copy, sharing this cache.
                com.zaldenia.ticket.data.model.db.LocalTravellerInfo item = com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.createDetachedCopy(managedlistTravellersList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistTravellersList.add(item);
            }
        }

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$documents(null);
        } else {
            // Documents are copied with the same depth rule as travellers.
            RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> managedDocumentsList = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$documents();
            // The unmanaged list is set before filling, as for travellers.
            RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> unmanagedDocumentsList = new RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo>();
            ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$documents(unmanagedDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedDocumentsList.size();
            for (int i = 0; i < size; i++) {
                // The document proxy copies each element one level deeper.
                com.zaldenia.ticket.data.model.db.LocalDocumentInfo item = com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.createDetachedCopy(managedDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedDocumentsList.add(item);
            }
        }
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$unlimitedTravels(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$unlimitedTravels());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$travelType(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$travelType());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$passAmount(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$passAmount());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$paymentMethod(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$paymentMethod());

        // Deep copy of formalizedTickets
        if (currentDepth == maxDepth) {
            ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$formalizedTickets(null);
        } else {
            // Formalized passes are copied with the same depth rule.
            RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> managedformalizedTicketsList = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$formalizedTickets();
            RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> unmanagedformalizedTicketsList = new RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass>();
            ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$formalizedTickets(unmanagedformalizedTicketsList);
            int nextDepth = currentDepth + 1;
            int size = managedformalizedTicketsList.size();
            for (int i = 0; i < size; i++) {
                // The formalized-pass proxy copies each element one level deeper with the shared
                // cache.
                com.zaldenia.ticket.data.model.db.LocalFormalizedPass item = com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.createDetachedCopy(managedformalizedTicketsList.get(i), nextDepth, maxDepth, cache);
                unmanagedformalizedTicketsList.add(item);
            }
        }
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$isUserPassHolder(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$isUserPassHolder());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$daysLeftFormalizeMessage(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$daysLeftFormalizeMessage());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$bookedTravels(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$bookedTravels());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$completedTravels(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$completedTravels());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$paidAmount(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$paidAmount());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$pendingAmount(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$pendingAmount());
        ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) unmanagedObject).realmSet$securityCode(((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) realmObject).realmGet$securityCode());
        // Returns the unmanaged copy; later changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including
     * all three lists, and returns realmObject. copyOrUpdate calls it once the row has been found
     * by pass.
     */
    static com.zaldenia.ticket.data.model.db.LocalUserPass update(Realm realm, LocalUserPassColumnInfo columnInfo, com.zaldenia.ticket.data.model.db.LocalUserPass realmObject, com.zaldenia.ticket.data.model.db.LocalUserPass newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.zaldenia.ticket.data.model.db.LocalUserPass.class);
        // Collects all new values in a builder and then writes them to the existing row in one
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.clientIdIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$clientId());
        // The primary key is included with the same value the row was found by, so the key column
        // is unchanged.
        builder.addString(columnInfo.passIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$pass());
        builder.addString(columnInfo.purchasePassIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$purchasePass());
        builder.addString(columnInfo.qrCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$qrCode());
        builder.addString(columnInfo.barcodeFormatIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$barcodeFormat());
        builder.addDate(columnInfo.sellDateIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$sellDate());
        builder.addString(columnInfo.discountRateCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$discountRateCode());
        builder.addString(columnInfo.discountRateDescIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$discountRateDesc());
        builder.addString(columnInfo.classCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$classCode());
        builder.addString(columnInfo.classDesIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$classDes());
        builder.addString(columnInfo.originStationCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$originStationCode());
        builder.addString(columnInfo.originStationNameIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$originStationName());
        builder.addString(columnInfo.arrivalStationCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$arrivalStationCode());
        builder.addString(columnInfo.arrivalStationNameIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$arrivalStationName());
        builder.addDate(columnInfo.initialValidDateIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$initialValidDate());
        builder.addDate(columnInfo.endValidDateIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$endValidDate());
        builder.addInteger(columnInfo.numberOfTravelsIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$numberOfTravels());
        builder.addInteger(columnInfo.numberOfCloseTravelsIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$numberOfCloseTravels());
        builder.addInteger(columnInfo.numberOfUpcomingTravelsIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$numberOfUpcomingTravels());
        builder.addString(columnInfo.passTypeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$passType());
        builder.addString(columnInfo.operatorIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$operator());
        builder.addBoolean(columnInfo.requestStationIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$requestStation());

        // A new list is built from newObject's travellers; a null source gives an empty list,
        // which clears the row's links.
        RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> listTravellersList = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$listTravellers();
        RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo> listTravellersRealmList = new RealmList<com.zaldenia.ticket.data.model.db.LocalTravellerInfo>();
        if (listTravellersList != null) {
            for (int i = 0; i < listTravellersList.size(); i++) {
                com.zaldenia.ticket.data.model.db.LocalTravellerInfo listTravellersItem = listTravellersList.get(i);
                // Children already handled in this operation come from the cache; others go
                // through the traveller proxy's copyOrUpdate.
                com.zaldenia.ticket.data.model.db.LocalTravellerInfo cachelistTravellers = (com.zaldenia.ticket.data.model.db.LocalTravellerInfo) cache.get(listTravellersItem);
                if (cachelistTravellers != null) {
                    listTravellersRealmList.add(cachelistTravellers);
                } else {
                    // update is forced to true for children, so linked objects with existing keys
                    // are updated instead of duplicated.
                    listTravellersRealmList.add(com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy.LocalTravellerInfoColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalTravellerInfo.class), listTravellersItem, true, cache, flags));
                }
            }
        }
        // The builder replaces the row's traveller links with this list.
        builder.addObjectList(columnInfo.listTravellersIndex, listTravellersRealmList);

        // Documents are rebuilt from the source in the same way; a null source clears the links.
        RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> documentsList = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$documents();
        RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo> documentsRealmList = new RealmList<com.zaldenia.ticket.data.model.db.LocalDocumentInfo>();
        if (documentsList != null) {
            for (int i = 0; i < documentsList.size(); i++) {
                com.zaldenia.ticket.data.model.db.LocalDocumentInfo documentsItem = documentsList.get(i);
                com.zaldenia.ticket.data.model.db.LocalDocumentInfo cachedocuments = (com.zaldenia.ticket.data.model.db.LocalDocumentInfo) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    // Documents are copied or updated with update forced to true.
                    documentsRealmList.add(com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalDocumentInfoRealmProxy.LocalDocumentInfoColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalDocumentInfo.class), documentsItem, true, cache, flags));
                }
            }
        }
        // The builder replaces the document links with this list.
        builder.addObjectList(columnInfo.documentsIndex, documentsRealmList);
        builder.addBoolean(columnInfo.unlimitedTravelsIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$unlimitedTravels());
        builder.addString(columnInfo.travelTypeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$travelType());
        builder.addString(columnInfo.passAmountIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$passAmount());
        builder.addString(columnInfo.paymentMethodIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$paymentMethod());

        // Formalized passes are rebuilt in the same way; a null source clears the links.
        RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> formalizedTicketsList = ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$formalizedTickets();
        RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass> formalizedTicketsRealmList = new RealmList<com.zaldenia.ticket.data.model.db.LocalFormalizedPass>();
        if (formalizedTicketsList != null) {
            for (int i = 0; i < formalizedTicketsList.size(); i++) {
                com.zaldenia.ticket.data.model.db.LocalFormalizedPass formalizedTicketsItem = formalizedTicketsList.get(i);
                com.zaldenia.ticket.data.model.db.LocalFormalizedPass cacheformalizedTickets = (com.zaldenia.ticket.data.model.db.LocalFormalizedPass) cache.get(formalizedTicketsItem);
                if (cacheformalizedTickets != null) {
                    formalizedTicketsRealmList.add(cacheformalizedTickets);
                } else {
                    // Formalized passes are copied or updated with update forced to true.
                    formalizedTicketsRealmList.add(com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalFormalizedPassRealmProxy.LocalFormalizedPassColumnInfo) realm.getSchema().getColumnInfo(com.zaldenia.ticket.data.model.db.LocalFormalizedPass.class), formalizedTicketsItem, true, cache, flags));
                }
            }
        }
        // The builder replaces the formalized-pass links with this list.
        builder.addObjectList(columnInfo.formalizedTicketsIndex, formalizedTicketsRealmList);
        builder.addBoolean(columnInfo.isUserPassHolderIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$isUserPassHolder());
        builder.addString(columnInfo.daysLeftFormalizeMessageIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$daysLeftFormalizeMessage());
        builder.addInteger(columnInfo.bookedTravelsIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$bookedTravels());
        builder.addInteger(columnInfo.completedTravelsIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$completedTravels());
        builder.addString(columnInfo.paidAmountIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$paidAmount());
        builder.addString(columnInfo.pendingAmountIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$pendingAmount());
        builder.addString(columnInfo.securityCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxyInterface) newObject).realmGet$securityCode());

        // Writes all collected values to the row whose key matches, the same row realmObject
        // wraps.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built over the found row; its reads now see the new
        // values.
        return realmObject;
    }

    /**
     * Lists every field as {name:value} pairs inside "LocalUserPass = proxy[...]", showing each
     * link list as its element type and size, for example RealmList<LocalDocumentInfo>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example a deleted row, only yields "Invalid object", since the
        // getters below would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalUserPass = proxy[");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pass:");
        stringBuilder.append(realmGet$pass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchasePass:");
        stringBuilder.append(realmGet$purchasePass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(realmGet$qrCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeFormat:");
        stringBuilder.append(realmGet$barcodeFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellDate:");
        // Nullable fields print the word null when empty; required fields are appended directly.
        stringBuilder.append(realmGet$sellDate() != null ? realmGet$sellDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountRateCode:");
        stringBuilder.append(realmGet$discountRateCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountRateDesc:");
        stringBuilder.append(realmGet$discountRateDesc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classCode:");
        stringBuilder.append(realmGet$classCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classDes:");
        stringBuilder.append(realmGet$classDes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originStationCode:");
        stringBuilder.append(realmGet$originStationCode() != null ? realmGet$originStationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originStationName:");
        stringBuilder.append(realmGet$originStationName() != null ? realmGet$originStationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalStationCode:");
        stringBuilder.append(realmGet$arrivalStationCode() != null ? realmGet$arrivalStationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalStationName:");
        stringBuilder.append(realmGet$arrivalStationName() != null ? realmGet$arrivalStationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialValidDate:");
        stringBuilder.append(realmGet$initialValidDate() != null ? realmGet$initialValidDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endValidDate:");
        stringBuilder.append(realmGet$endValidDate() != null ? realmGet$endValidDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfTravels:");
        stringBuilder.append(realmGet$numberOfTravels() != null ? realmGet$numberOfTravels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfCloseTravels:");
        stringBuilder.append(realmGet$numberOfCloseTravels() != null ? realmGet$numberOfCloseTravels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfUpcomingTravels:");
        stringBuilder.append(realmGet$numberOfUpcomingTravels() != null ? realmGet$numberOfUpcomingTravels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passType:");
        stringBuilder.append(realmGet$passType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operator:");
        stringBuilder.append(realmGet$operator());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestStation:");
        stringBuilder.append(realmGet$requestStation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listTravellers:");
        // Only the size of the list is shown, so printing does not walk into the linked objects.
        stringBuilder.append("RealmList<LocalTravellerInfo>[").append(realmGet$listTravellers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<LocalDocumentInfo>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlimitedTravels:");
        stringBuilder.append(realmGet$unlimitedTravels());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelType:");
        stringBuilder.append(realmGet$travelType() != null ? realmGet$travelType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passAmount:");
        stringBuilder.append(realmGet$passAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? realmGet$paymentMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formalizedTickets:");
        stringBuilder.append("RealmList<LocalFormalizedPass>[").append(realmGet$formalizedTickets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserPassHolder:");
        stringBuilder.append(realmGet$isUserPassHolder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysLeftFormalizeMessage:");
        stringBuilder.append(realmGet$daysLeftFormalizeMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookedTravels:");
        stringBuilder.append(realmGet$bookedTravels() != null ? realmGet$bookedTravels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedTravels:");
        stringBuilder.append(realmGet$completedTravels() != null ? realmGet$completedTravels() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidAmount:");
        stringBuilder.append(realmGet$paidAmount() != null ? realmGet$paidAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingAmount:");
        stringBuilder.append(realmGet$pendingAmount() != null ? realmGet$pendingAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityCode:");
        stringBuilder.append(realmGet$securityCode() != null ? realmGet$securityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to library code, which reads the realm and row from it when copying,
     * inserting or checking objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, starting at 17 and multiplying by
     * 31 at each step, so two proxies over the same row hash alike. If both names hashed to 0 and
     * the row index were 5: 17 → 527 → 16337 → 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: 4294967297 gives 4294967297 ^ 1 = 4294967296, which
        // casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, frozen state, realm version, table
     * name and row index; the field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal, so an unmanaged LocalUserPass never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy aLocalUserPass = (com_zaldenia_ticket_data_model_db_LocalUserPassRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalUserPass.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the realm are not equal, even over the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalUserPass.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the row index; after the realm, version and table have matched, the same
        // index means the same row.
        if (proxyState.getRow$realm().getIndex() != aLocalUserPass.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
