package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalMobilePhone;
import com.zaldenia.ticket.data.model.db.LocalPersonalDocument;
import com.zaldenia.ticket.data.model.db.LocalRenfeCard;
import com.zaldenia.ticket.data.model.db.LocalUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A LocalUser whose fields live in a database row; it is only usable after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread's object context.
 */
public class com_zaldenia_ticket_data_model_db_LocalUserRealmProxy extends LocalUser
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalUserRealmProxyInterface {

    /**
     * Holds the column key of each LocalUser property, looked up by name in the schema, so the
     * accessors and bulk helpers index rows by key instead of by name.
     */
    static final class LocalUserColumnInfo extends ColumnInfo
    {

        /**
         * Column key of the primary key email; every search for an existing row (findFirstString,
         * findFirstNull or their native forms) runs on this column.
         */
        long emailIndex;
        long nameIndex;
        long firstLastNameIndex;
        long secondLastNameIndex;
        /**
         * Link column: it stores the object key of a row in the LocalPersonalDocument table, not a
         * value.
         */
        long personalDocumentIndex;
        /**
         * Link column to a LocalMobilePhone row.
         */
        long mobilePhoneIndex;
        long terminalCodeIndex;
        /**
         * Link column to a LocalRenfeCard row.
         */
        long renfeCardIndex;
        /**
         * The Boolean columns from here on are nullable, so each getter checks isNull before
         * reading.
         */
        long thirdPartyAcceptanceIndex;
        long communicationAcceptanceIndex;
        long typeIndex;
        long userNameIndex;
        long psd2ActivatedIndex;
        long clientIdIndex;
        long isAdvancedUserIndex;
        long deleteAccountEnabledIndex;


        /**
         * Reads the key of each column from the LocalUser object schema; the schema must already
         * contain a LocalUser class with these sixteen properties.
         */
        LocalUserColumnInfo(OsSchemaInfo schemaInfo)
        {
            // 16 matches the sixteen addColumnDetails calls below.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalUser");
            // Each call takes the Java field name and the internal column name, the same string
            // for every property here, and returns the key stored in the field.
            emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            firstLastNameIndex = addColumnDetails("firstLastName", "firstLastName", objectSchemaInfo);
            secondLastNameIndex = addColumnDetails("secondLastName", "secondLastName", objectSchemaInfo);
            personalDocumentIndex = addColumnDetails("personalDocument", "personalDocument", objectSchemaInfo);
            mobilePhoneIndex = addColumnDetails("mobilePhone", "mobilePhone", objectSchemaInfo);
            terminalCodeIndex = addColumnDetails("terminalCode", "terminalCode", objectSchemaInfo);
            renfeCardIndex = addColumnDetails("renfeCard", "renfeCard", objectSchemaInfo);
            thirdPartyAcceptanceIndex = addColumnDetails("thirdPartyAcceptance", "thirdPartyAcceptance", objectSchemaInfo);
            communicationAcceptanceIndex = addColumnDetails("communicationAcceptance", "communicationAcceptance", objectSchemaInfo);
            typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            psd2ActivatedIndex = addColumnDetails("psd2Activated", "psd2Activated", objectSchemaInfo);
            clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            isAdvancedUserIndex = addColumnDetails("isAdvancedUser", "isAdvancedUser", objectSchemaInfo);
            deleteAccountEnabledIndex = addColumnDetails("deleteAccountEnabled", "deleteAccountEnabled", objectSchemaInfo);
        }

        /**
         * Makes a copy of another LocalUserColumnInfo with the given mutability; the base
         * constructor copies the shared state, and copy(src, this) then copies the sixteen key
         * fields.
         */
        LocalUserColumnInfo(ColumnInfo src, boolean mutable)
        {
            super(src, mutable);
            // Without this call the sixteen key fields would stay at zero, since the base
            // constructor does not know them.
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with the mutable flag passed through to
         * the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable)
        {
            return new LocalUserColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both casts throw ClassCastException when either
         * argument is a ColumnInfo of another class. A new property needs a line here as well as
         * in the schema constructor, or copies leave its key at zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            final LocalUserColumnInfo src = (LocalUserColumnInfo) rawSrc;
            final LocalUserColumnInfo dst = (LocalUserColumnInfo) rawDst;
            dst.emailIndex = src.emailIndex;
            dst.nameIndex = src.nameIndex;
            dst.firstLastNameIndex = src.firstLastNameIndex;
            dst.secondLastNameIndex = src.secondLastNameIndex;
            dst.personalDocumentIndex = src.personalDocumentIndex;
            dst.mobilePhoneIndex = src.mobilePhoneIndex;
            dst.terminalCodeIndex = src.terminalCodeIndex;
            dst.renfeCardIndex = src.renfeCardIndex;
            dst.thirdPartyAcceptanceIndex = src.thirdPartyAcceptanceIndex;
            dst.communicationAcceptanceIndex = src.communicationAcceptanceIndex;
            dst.typeIndex = src.typeIndex;
            dst.userNameIndex = src.userNameIndex;
            dst.psd2ActivatedIndex = src.psd2ActivatedIndex;
            dst.clientIdIndex = src.clientIdIndex;
            dst.isAdvancedUserIndex = src.isAdvancedUserIndex;
            dst.deleteAccountEnabledIndex = src.deleteAccountEnabledIndex;
        }

    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for the table of this proxy; set only in realm$injectObjectContext and read by
     * every accessor.
     */
    private LocalUserColumnInfo columnInfo;
    /**
     * The row, Realm, default-value flag and excluded field names of this proxy; null until
     * realm$injectObjectContext fills it.
     */
    private ProxyState<LocalUser> proxyState;

    /**
     * Expects proxyState to be set already by realm$injectObjectContext; if it is not, this line
     * throws NullPointerException. Once construction is marked finished, every setter takes its
     * managed branch instead of its under-construction branch.
     */
    com_zaldenia_ticket_data_model_db_LocalUserRealmProxy()
    {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the column info, row, Realm, default-value flag and excluded fields from the
     * per-thread object context into a new ProxyState. It must run while that context is set,
     * which newProxyInstance and the lookup paths in copyOrUpdate and
     * createOrUpdateUsingJsonObject arrange around the constructor call.
     */
    @Override
    public void realm$injectObjectContext()
    {
        // A second call returns at once, so the state set by the first call is kept even if the
        // context has changed since.
        if( proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with the LocalUser column info, as every
        // context.set call in this class does.
        columnInfo = (LocalUserColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LocalUser>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        // This flag decides whether setters called during construction write anything; see the
        // first check in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are only consulted by the three link setters, and only during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, so reading through a Realm that is
     * no longer valid fails before the row is touched; the string is then read by column key, and
     * a null column comes back as null.
     */
    @Override
    public String realmGet$email()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Same read path as realmGet$email, for the name column.
     */
    @Override
    public String realmGet$name()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Reads the firstLastName column; null when unset.
     */
    @Override
    public String realmGet$firstLastName()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstLastNameIndex);
    }

    /**
     * Reads the secondLastName column; null when unset.
     */
    @Override
    public String realmGet$secondLastName()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secondLastNameIndex);
    }

    /**
     * Returns null when the link column has no target; otherwise it takes the target's object key
     * and asks the Realm for a LocalPersonalDocument on that row, with default values off and no
     * excluded fields.
     */
    @Override
    public LocalPersonalDocument realmGet$personalDocument()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first so that an empty link gives null instead of a lookup with no
        // key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.personalDocumentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocalPersonalDocument.class, proxyState.getRow$realm().getLink(columnInfo.personalDocumentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link read as realmGet$personalDocument, for the LocalMobilePhone target.
     */
    @Override
    public LocalMobilePhone realmGet$mobilePhone()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mobilePhoneIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocalMobilePhone.class, proxyState.getRow$realm().getLink(columnInfo.mobilePhoneIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads the terminalCode column; null when unset.
     */
    @Override
    public String realmGet$terminalCode()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terminalCodeIndex);
    }

    /**
     * Same link read as realmGet$personalDocument, for the LocalRenfeCard target.
     */
    @Override
    public LocalRenfeCard realmGet$renfeCard()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.renfeCardIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocalRenfeCard.class, proxyState.getRow$realm().getLink(columnInfo.renfeCardIndex), false, Collections.<String>emptyList());
    }

    /**
     * The property is a nullable Boolean, so isNull is checked first and an unset column gives
     * null; only a set column reaches getBoolean, whose primitive result is boxed.
     */
    @Override
    public Boolean realmGet$thirdPartyAcceptance()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.thirdPartyAcceptanceIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.thirdPartyAcceptanceIndex);
    }

    /**
     * Same nullable Boolean read as realmGet$thirdPartyAcceptance.
     */
    @Override
    public Boolean realmGet$communicationAcceptance()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.communicationAcceptanceIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.communicationAcceptanceIndex);
    }

    /**
     * Reads the type column; null when unset.
     */
    @Override
    public String realmGet$type()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Reads the userName column; null when unset.
     */
    @Override
    public String realmGet$userName()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    /**
     * Nullable Boolean read: null when the column is unset, otherwise its value.
     */
    @Override
    public Boolean realmGet$psd2Activated()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.psd2ActivatedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.psd2ActivatedIndex);
    }

    /**
     * Reads the clientId column; null when unset.
     */
    @Override
    public String realmGet$clientId()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientIdIndex);
    }

    /**
     * Nullable Boolean read: null when the column is unset, otherwise its value.
     */
    @Override
    public Boolean realmGet$isAdvancedUser()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAdvancedUserIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isAdvancedUserIndex);
    }

    /**
     * Nullable Boolean read: null when the column is unset, otherwise its value.
     */
    @Override
    public Boolean realmGet$deleteAccountEnabled()
    {
        //noinspection ConstantConditions
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deleteAccountEnabledIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.deleteAccountEnabledIndex);
    }

    /**
     * Gives the static helpers and equals access to the Realm and row of this proxy; it performs
     * no validity check.
     */
    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }

    /**
     * email is the primary key, so this proxy never writes it: during construction the value is
     * ignored, since the key is supplied when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or the builder in copy). After construction any call throws
     * RealmException, even with the current value.
     */
    @Override
    public void realmSet$email(String value)
    {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // The validity check comes first, so a Realm that is no longer valid reports that
            // instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'email' cannot be changed after object was created.");
        }
    }

    /**
     * Under construction, a value is written only when the context allows default values, through
     * the table-level setter whose trailing true marks the write as a default. After construction
     * the Realm is checked and the row is written directly, with null stored as a null column.
     */
    @Override
    public void realmSet$name(String value)
    {
        if (proxyState.isUnderConstruction()) {
            // With default values off, assignments made while the proxy is being built are dropped
            // and the column keeps what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The row is written through its table with an explicit object key, the form that
            // takes the default-value flag.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Past construction, a Realm that is no longer valid fails here before any write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Same two-branch write as realmSet$name, for firstLastName.
     */
    @Override
    public void realmSet$firstLastName(String value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstLastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstLastNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstLastNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstLastNameIndex, value);
            }
        }
    }

    /**
     * Same two-branch write as realmSet$name, for secondLastName.
     */
    @Override
    public void realmSet$secondLastName(String value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondLastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.secondLastNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.secondLastNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.secondLastNameIndex, value);
            }
        }
    }

    /**
     * Under construction the assignment is skipped when default values are off or when
     * personalDocument is in the excluded list; otherwise a non-null unmanaged value is first
     * passed through realm.N0, checked with checkValidObject, and linked by its row's object key.
     * After construction, null clears the link and a non-null value goes straight to
     * checkValidObject and is linked, with no N0 step.
     */
    @Override
    public void realmSet$personalDocument(LocalPersonalDocument value)
    {
        // The cast to Realm runs on every path, including those that never use realm.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts this name in its excluded list when its JSON
            // carries personalDocument, since that value is set from the JSON once the object
            // exists.
            if (proxyState.getExcludeFields$realm().contains("personalDocument")) {
                return;
            }

            // Only a non-null value that is not yet managed goes through N0; a managed value is
            // linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                // A null value clears the link and returns before checkValidObject is reached.
                row.nullifyLink(columnInfo.personalDocumentIndex);
                return;
            }

            proxyState.checkValidObject(value);

            // The trailing true marks the link as a default value, as in the scalar setters; the
            // value's proxy state supplies the target row's object key.
            row.getTable().setLink(columnInfo.personalDocumentIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // From here on the proxy is built, so the Realm is checked and the link is set on the
            // row itself.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.personalDocumentIndex);
                return;
            }

            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.personalDocumentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same flow as realmSet$personalDocument, for the mobilePhone link, including the
     * excluded-name check and the N0 step for unmanaged values during construction.
     */
    @Override
    public void realmSet$mobilePhone(LocalMobilePhone value)
    {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("mobilePhone")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.mobilePhoneIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.mobilePhoneIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mobilePhoneIndex);
                return;
            }

            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mobilePhoneIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-branch write as realmSet$name, for terminalCode.
     */
    @Override
    public void realmSet$terminalCode(String value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.terminalCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.terminalCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.terminalCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.terminalCodeIndex, value);
            }
        }
    }

    /**
     * Same flow as realmSet$personalDocument, for the renfeCard link.
     */
    @Override
    public void realmSet$renfeCard(LocalRenfeCard value)
    {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("renfeCard")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.renfeCardIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.renfeCardIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.renfeCardIndex);
                return;
            }

            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.renfeCardIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-branch write as the string setters: null becomes a null column, and a non-null
     * value is unboxed by setBoolean.
     */
    @Override
    public void realmSet$thirdPartyAcceptance(Boolean value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartyAcceptanceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.thirdPartyAcceptanceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thirdPartyAcceptanceIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.thirdPartyAcceptanceIndex, value);
            }
        }
    }

    /**
     * Same nullable Boolean write as realmSet$thirdPartyAcceptance.
     */
    @Override
    public void realmSet$communicationAcceptance(Boolean value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communicationAcceptanceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.communicationAcceptanceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.communicationAcceptanceIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.communicationAcceptanceIndex, value);
            }
        }
    }

    /**
     * Same two-branch write as realmSet$name, for type.
     */
    @Override
    public void realmSet$type(String value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Same two-branch write as realmSet$name, for userName.
     */
    @Override
    public void realmSet$userName(String value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userNameIndex, value);
            }
        }
    }

    /**
     * Nullable Boolean write with the same two branches as realmSet$thirdPartyAcceptance.
     */
    @Override
    public void realmSet$psd2Activated(Boolean value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.psd2ActivatedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.psd2ActivatedIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.psd2ActivatedIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.psd2ActivatedIndex, value);
            }
        }
    }

    /**
     * Same two-branch write as realmSet$name, for clientId.
     */
    @Override
    public void realmSet$clientId(String value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.clientIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.clientIdIndex, value);
            }
        }
    }

    /**
     * Nullable Boolean write with the same two branches as realmSet$thirdPartyAcceptance.
     */
    @Override
    public void realmSet$isAdvancedUser(Boolean value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAdvancedUserIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAdvancedUserIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isAdvancedUserIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isAdvancedUserIndex, value);
            }
        }
    }

    /**
     * Nullable Boolean write with the same two branches as realmSet$thirdPartyAcceptance.
     */
    @Override
    public void realmSet$deleteAccountEnabled(Boolean value)
    {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteAccountEnabledIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.deleteAccountEnabledIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deleteAccountEnabledIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.deleteAccountEnabledIndex, value);
            }
        }
    }

    /**
     * Builds the column key table for LocalUser from the given schema; the keys come from that
     * schema, not from fixed numbers.
     */
    public static LocalUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalUserColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name LocalUser, the same name used for the schema lookup and the table.
     */
    public static String getSimpleClassName() {
        return "LocalUser";
    }

    /**
     * Holds the same class name as a constant field.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "LocalUser";
    }

    /**
     * Built once when the class is loaded and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the schema this proxy expects: sixteen persisted properties in field order. email
     * is the primary key but not required, so null is an allowed key value, which is why every key
     * search here has a findFirstNull branch. The three link properties name their target classes,
     * and all other columns are nullable strings or Booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 is the number of persisted properties added below and 0 the number of computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalUser", false, 16, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, true, false, false);
        // Every non-key property passes false, false, false, so it is not a key, not indexed and
        // not required, and may hold null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "secondLastName", RealmFieldType.STRING, false, false, false);
        // A single-object link can always be empty, which is why the link getters check
        // isNullLink.
        builder.addPersistedLinkProperty(NO_ALIAS, "personalDocument", RealmFieldType.OBJECT, "LocalPersonalDocument");
        builder.addPersistedLinkProperty(NO_ALIAS, "mobilePhone", RealmFieldType.OBJECT, "LocalMobilePhone");
        builder.addPersistedProperty(NO_ALIAS, "terminalCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "renfeCard", RealmFieldType.OBJECT, "LocalRenfeCard");
        builder.addPersistedProperty(NO_ALIAS, "thirdPartyAcceptance", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "communicationAcceptance", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "psd2Activated", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "clientId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isAdvancedUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteAccountEnabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * With update on, it first looks for a row whose email equals the JSON email and wraps it in a
     * proxy; if update is off or no row matches, it creates a new object keyed by that email. Each
     * other key present in the JSON is then applied through the setters: an absent key leaves the
     * column as it is, and a JSON null writes null. Nested link objects go through their own
     * proxy's createOrUpdateUsingJsonObject with the same update flag. Example: update true and
     * {"email":"x","name":null} on a table with a row keyed "x" sets only name to null on that
     * row.
     */
    public static LocalUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds the names of links the JSON will set, for the new object's construction; unused
        // when an existing row is found.
        List<String> excludeFields = new ArrayList<String>(3);
        com_zaldenia_ticket_data_model_db_LocalUserRealmProxy obj;
        if (update) {
            final Table table = realm.getTable(LocalUser.class);
            final LocalUserColumnInfo columnInfo = (LocalUserColumnInfo) realm.getSchema().getColumnInfo(LocalUser.class);
            long pkColumnIndex = columnInfo.emailIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so with update on and no email key
            // the search is for a row whose email is null; if one exists it is updated without the
            // missing-key error below.
            if (json.isNull("email")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("email"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The per-thread context is filled just for the proxy constructor and cleared in
                // finally, so a failing constructor does not leave it set for later proxies.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zaldenia_ticket_data_model_db_LocalUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }

        if (obj == null) {
            // Each link present in the JSON is listed as excluded, so that link setters called
            // during the new object's construction skip it; its JSON value is applied below.
            if (json.has("personalDocument")) {
                excludeFields.add("personalDocument");
            }
            if (json.has("mobilePhone")) {
                excludeFields.add("mobilePhone");
            }
            if (json.has("renfeCard")) {
                excludeFields.add("renfeCard");
            }
            // The key must be present to create a new object; an explicit JSON null is accepted
            // and becomes a null key.
            if (json.has("email")) {
                if (json.isNull("email")) {
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalUserRealmProxy) realm.createObjectInternal(LocalUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zaldenia_ticket_data_model_db_LocalUserRealmProxy) realm.createObjectInternal(LocalUser.class, json.getString("email"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was wrapped above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'email'.");
            }
        }
        // From here obj is a finished proxy, so each setter writes straight to its row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("firstLastName")) {
            if (json.isNull("firstLastName")) {
                obj.realmSet$firstLastName(null);
            } else {
                obj.realmSet$firstLastName((String) json.getString("firstLastName"));
            }
        }
        if (json.has("secondLastName")) {
            if (json.isNull("secondLastName")) {
                obj.realmSet$secondLastName(null);
            } else {
                obj.realmSet$secondLastName((String) json.getString("secondLastName"));
            }
        }
        // A nested JSON object becomes a LocalPersonalDocument through its own proxy with the same
        // update flag and is then linked; JSON null clears the link, and a non-object value makes
        // getJSONObject throw JSONException.
        if (json.has("personalDocument")) {
            if (json.isNull("personalDocument")) {
                obj.realmSet$personalDocument(null);
            } else {
                LocalPersonalDocument personalDocumentObj = io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("personalDocument"), update);
                obj.realmSet$personalDocument(personalDocumentObj);
            }
        }
        // Same nested handling as personalDocument, for the mobilePhone link.
        if (json.has("mobilePhone")) {
            if (json.isNull("mobilePhone")) {
                obj.realmSet$mobilePhone(null);
            } else {
                LocalMobilePhone mobilePhoneObj = io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mobilePhone"), update);
                obj.realmSet$mobilePhone(mobilePhoneObj);
            }
        }
        if (json.has("terminalCode")) {
            if (json.isNull("terminalCode")) {
                obj.realmSet$terminalCode(null);
            } else {
                obj.realmSet$terminalCode((String) json.getString("terminalCode"));
            }
        }
        // Same nested handling as personalDocument, for the renfeCard link.
        if (json.has("renfeCard")) {
            if (json.isNull("renfeCard")) {
                obj.realmSet$renfeCard(null);
            } else {
                LocalRenfeCard renfeCardObj = io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("renfeCard"), update);
                obj.realmSet$renfeCard(renfeCardObj);
            }
        }
        // getBoolean accepts a JSON boolean or the strings true and false in any letter case;
        // anything else throws JSONException before the setter runs.
        if (json.has("thirdPartyAcceptance")) {
            if (json.isNull("thirdPartyAcceptance")) {
                obj.realmSet$thirdPartyAcceptance(null);
            } else {
                obj.realmSet$thirdPartyAcceptance((Boolean) json.getBoolean("thirdPartyAcceptance"));
            }
        }
        if (json.has("communicationAcceptance")) {
            if (json.isNull("communicationAcceptance")) {
                obj.realmSet$communicationAcceptance(null);
            } else {
                obj.realmSet$communicationAcceptance((Boolean) json.getBoolean("communicationAcceptance"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.realmSet$userName(null);
            } else {
                obj.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("psd2Activated")) {
            if (json.isNull("psd2Activated")) {
                obj.realmSet$psd2Activated(null);
            } else {
                obj.realmSet$psd2Activated((Boolean) json.getBoolean("psd2Activated"));
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                obj.realmSet$clientId(null);
            } else {
                obj.realmSet$clientId((String) json.getString("clientId"));
            }
        }
        if (json.has("isAdvancedUser")) {
            if (json.isNull("isAdvancedUser")) {
                obj.realmSet$isAdvancedUser(null);
            } else {
                obj.realmSet$isAdvancedUser((Boolean) json.getBoolean("isAdvancedUser"));
            }
        }
        if (json.has("deleteAccountEnabled")) {
            if (json.isNull("deleteAccountEnabled")) {
                obj.realmSet$deleteAccountEnabled(null);
            } else {
                obj.realmSet$deleteAccountEnabled((Boolean) json.getBoolean("deleteAccountEnabled"));
            }
        }
        // The result is either the existing row found by email or the object created above, with
        // every JSON key written.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged LocalUser, matching keys by exact
     * name and skipping unknown ones, and returns realm.R0 applied to it. Nested link objects are
     * read by their own proxy classes from the same reader. A missing email key throws only after
     * the whole object has been read; an explicit null email counts as present.
     */
    @TargetApi(11)
    public static LocalUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain LocalUser, not this proxy, so its email can be set here without the
        // primary-key error of realmSet$email.
        final LocalUser obj = new LocalUser();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("email")) {
                // The next token is peeked first because nextString cannot read a JSON null; a
                // null is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
                // Set for a null email as well, since only a missing key is rejected at the end.
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("firstLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$firstLastName(null);
                }
            } else if (name.equals("secondLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$secondLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$secondLastName(null);
                }
            } else if (name.equals("personalDocument")) {
                // A null link is skipped and stored as null; anything else must be an object for
                // the nested proxy to read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$personalDocument(null);
                } else {
                    // The nested proxy consumes the whole nested object from the same reader, so
                    // the loop resumes at the next key of this object.
                    LocalPersonalDocument personalDocumentObj = io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$personalDocument(personalDocumentObj);
                }
            } else if (name.equals("mobilePhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mobilePhone(null);
                } else {
                    LocalMobilePhone mobilePhoneObj = io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mobilePhone(mobilePhoneObj);
                }
            } else if (name.equals("terminalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$terminalCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$terminalCode(null);
                }
            } else if (name.equals("renfeCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$renfeCard(null);
                } else {
                    LocalRenfeCard renfeCardObj = io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$renfeCard(renfeCardObj);
                }
            } else if (name.equals("thirdPartyAcceptance")) {
                // nextBoolean reads only a JSON boolean; a string or number here makes the reader
                // throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thirdPartyAcceptance((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$thirdPartyAcceptance(null);
                }
            } else if (name.equals("communicationAcceptance")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$communicationAcceptance((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$communicationAcceptance(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("userName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userName(null);
                }
            } else if (name.equals("psd2Activated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$psd2Activated((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$psd2Activated(null);
                }
            } else if (name.equals("clientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$clientId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$clientId(null);
                }
            } else if (name.equals("isAdvancedUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isAdvancedUser((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isAdvancedUser(null);
                }
            } else if (name.equals("deleteAccountEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleteAccountEnabled((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$deleteAccountEnabled(null);
                }
            } else {
                // An unknown key is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader is past this object when the error is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'email'.");
        }
        // The unmanaged object is handed to realm.R0 and its result is what the caller gets.
        return realm.R0(obj);
    }

    /**
     * Makes a proxy for an existing row: the per-thread context is loaded with the Realm, row and
     * LocalUser column info for the constructor, then cleared for the next proxy. Default values
     * are off and no fields are excluded, so setters called during construction write nothing.
     */
    static com_zaldenia_ticket_data_model_db_LocalUserRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(LocalUser.class), false, Collections.<String>emptyList());
        com_zaldenia_ticket_data_model_db_LocalUserRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings object into realm and returns a managed LocalUser. A live proxy from a Realm on
     * another thread is rejected, a live proxy already in a Realm with the same path is returned
     * unchanged, and an object already in cache returns its earlier copy. With update on, the
     * email key is looked up: a match is wrapped and handed to update, otherwise copy creates a
     * new row; with update off, copy is used directly.
     */
    public static LocalUser copyOrUpdate(Realm realm, LocalUserColumnInfo columnInfo, LocalUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects whose proxy has no Realm skip this thread check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so nothing is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects already handled in this pass to their managed copies, so
        // shared or cyclic links resolve to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalUser) cachedRealmObject;
        } else {
            com_zaldenia_ticket_data_model_db_LocalUserRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(LocalUser.class);
                long pkColumnIndex = columnInfo.emailIndex;
                String value = object.realmGet$email();
                long rowIndex = Table.NO_MATCH;
                // A null email is looked up with findFirstNull, since the key column accepts null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_zaldenia_ticket_data_model_db_LocalUserRealmProxy();
                        // The proxy for the found row is cached under the source object before
                        // update runs, so a link that leads back to this object reuses it.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this email, so the object is created as new even though update
                    // was asked for; update is still passed on to copy for its linked objects.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites the found row with the source object's fields.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged LocalUser: the scalar columns, email included, are added
     * to an OsObjectBuilder and written by one createNewObject call, a proxy is made for that row,
     * and the links are then set through the proxy's setters. A linked object is taken from cache
     * when already copied in this pass, or else passed to its own proxy's copyOrUpdate with the
     * same update flag and cache.
     */
    public static LocalUser copy(Realm realm, com_zaldenia_ticket_data_model_db_LocalUserRealmProxy.LocalUserColumnInfo columnInfo, LocalUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object copied earlier in this pass returns its existing copy instead of making a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalUser) cachedRealmObject;
        } else {
            Table table = realm.getTable(LocalUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Only scalar columns go into the builder; links are set after the row exists because
            // their targets may still need copying.
            builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
            builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addString(columnInfo.firstLastNameIndex, newObject.realmGet$firstLastName());
            builder.addString(columnInfo.secondLastNameIndex, newObject.realmGet$secondLastName());
            builder.addString(columnInfo.terminalCodeIndex, newObject.realmGet$terminalCode());
            builder.addBoolean(columnInfo.thirdPartyAcceptanceIndex, newObject.realmGet$thirdPartyAcceptance());
            builder.addBoolean(columnInfo.communicationAcceptanceIndex, newObject.realmGet$communicationAcceptance());
            builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
            builder.addString(columnInfo.userNameIndex, newObject.realmGet$userName());
            builder.addBoolean(columnInfo.psd2ActivatedIndex, newObject.realmGet$psd2Activated());
            builder.addString(columnInfo.clientIdIndex, newObject.realmGet$clientId());
            builder.addBoolean(columnInfo.isAdvancedUserIndex, newObject.realmGet$isAdvancedUser());
            builder.addBoolean(columnInfo.deleteAccountEnabledIndex, newObject.realmGet$deleteAccountEnabled());

            // The new row is created here, with every scalar column already filled, so the setters
            // below run on a finished proxy.
            com_zaldenia_ticket_data_model_db_LocalUserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the copy before its links are copied lets a link cycle that comes back to
            // this object resolve to this copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            LocalPersonalDocument personalDocumentObj = newObject.realmGet$personalDocument();
            if (personalDocumentObj == null) {
                // The copy is past construction, so a null link just clears the column.
                realmObjectCopy.realmSet$personalDocument(null);
            } else {
                // A linked object already copied in this pass is reused from cache.
                LocalPersonalDocument cachePersonalDocument = (LocalPersonalDocument) cache.get(personalDocumentObj);
                if (cachePersonalDocument != null) {
                    realmObjectCopy.realmSet$personalDocument(cachePersonalDocument);
                } else {
                    realmObjectCopy.realmSet$personalDocument(io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.copyOrUpdate(realm, (io.realm.LocalPersonalDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalPersonalDocument.class), personalDocumentObj, update, cache, flags));
                }
            }
            // Same cache-or-copy handling as personalDocument, for the mobilePhone link.
            LocalMobilePhone mobilePhoneObj = newObject.realmGet$mobilePhone();
            if (mobilePhoneObj == null) {
                realmObjectCopy.realmSet$mobilePhone(null);
            } else {
                LocalMobilePhone cacheMobilePhone = (LocalMobilePhone) cache.get(mobilePhoneObj);
                if (cacheMobilePhone != null) {
                    realmObjectCopy.realmSet$mobilePhone(cacheMobilePhone);
                } else {
                    realmObjectCopy.realmSet$mobilePhone(io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.LocalMobilePhoneColumnInfo) realm.getSchema().getColumnInfo(LocalMobilePhone.class), mobilePhoneObj, update, cache, flags));
                }
            }

            // Same cache-or-copy handling as personalDocument, for the renfeCard link.
            LocalRenfeCard renfeCardObj = newObject.realmGet$renfeCard();
            if (renfeCardObj == null) {
                realmObjectCopy.realmSet$renfeCard(null);
            } else {
                LocalRenfeCard cacheRenfeCard = (LocalRenfeCard) cache.get(renfeCardObj);
                if (cacheRenfeCard != null) {
                    realmObjectCopy.realmSet$renfeCard(cacheRenfeCard);
                } else {
                    realmObjectCopy.realmSet$renfeCard(io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.LocalRenfeCardColumnInfo) realm.getSchema().getColumnInfo(LocalRenfeCard.class), renfeCardObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row straight to the native table and returns its object key, without
     * making a proxy. A live proxy from a Realm with the same path is not written again; its
     * existing key is returned. Null fields are skipped, leaving the new row's columns at their
     * initial values, and linked objects are inserted first unless already in cache.
     */
    public static long insert(Realm realm, LocalUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalUser.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserColumnInfo columnInfo = (LocalUserColumnInfo) realm.getSchema().getColumnInfo(LocalUser.class);
        long pkColumnIndex = columnInfo.emailIndex;
        long rowIndex = Table.NO_MATCH;
        // Read as Object so one variable serves both the null and the string key search.
        Object primaryKeyValue = object.realmGet$email();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with email already set, which the proxy's
            // email setter never does.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with the same email, null included, already exists, so insert refuses it
            // instead of overwriting.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so later lookups in the same cache find
        // this row instead of inserting the object again.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$firstLastName = object.realmGet$firstLastName();
        if (realmGet$firstLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstLastNameIndex, rowIndex, realmGet$firstLastName, false);
        }
        String realmGet$secondLastName = object.realmGet$secondLastName();
        if (realmGet$secondLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondLastNameIndex, rowIndex, realmGet$secondLastName, false);
        }

        LocalPersonalDocument personalDocumentObj = object.realmGet$personalDocument();
        if (personalDocumentObj != null) {
            // cache maps objects already written in this call to their row keys, so a target
            // shared by several users is inserted once.
            Long cachepersonalDocument = cache.get(personalDocumentObj);
            if (cachepersonalDocument == null) {
                cachepersonalDocument = io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.insert(realm, personalDocumentObj, cache);
            }
            // The last argument false marks the link as a plain value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.personalDocumentIndex, rowIndex, cachepersonalDocument, false);
        }
        LocalMobilePhone mobilePhoneObj = object.realmGet$mobilePhone();
        if (mobilePhoneObj != null) {
            Long cachemobilePhone = cache.get(mobilePhoneObj);
            if (cachemobilePhone == null) {
                cachemobilePhone = io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.insert(realm, mobilePhoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobilePhoneIndex, rowIndex, cachemobilePhone, false);
        }
        String realmGet$terminalCode = object.realmGet$terminalCode();
        if (realmGet$terminalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.terminalCodeIndex, rowIndex, realmGet$terminalCode, false);
        }

        LocalRenfeCard renfeCardObj = object.realmGet$renfeCard();
        if (renfeCardObj != null) {
            Long cacherenfeCard = cache.get(renfeCardObj);
            if (cacherenfeCard == null) {
                cacherenfeCard = io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.insert(realm, renfeCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.renfeCardIndex, rowIndex, cacherenfeCard, false);
        }
        Boolean realmGet$thirdPartyAcceptance = object.realmGet$thirdPartyAcceptance();
        if (realmGet$thirdPartyAcceptance != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.thirdPartyAcceptanceIndex, rowIndex, realmGet$thirdPartyAcceptance, false);
        }
        Boolean realmGet$communicationAcceptance = object.realmGet$communicationAcceptance();
        if (realmGet$communicationAcceptance != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.communicationAcceptanceIndex, rowIndex, realmGet$communicationAcceptance, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        Boolean realmGet$psd2Activated = object.realmGet$psd2Activated();
        if (realmGet$psd2Activated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.psd2ActivatedIndex, rowIndex, realmGet$psd2Activated, false);
        }
        String realmGet$clientId = object.realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
        }
        Boolean realmGet$isAdvancedUser = object.realmGet$isAdvancedUser();
        if (realmGet$isAdvancedUser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedUserIndex, rowIndex, realmGet$isAdvancedUser, false);
        }
        Boolean realmGet$deleteAccountEnabled = object.realmGet$deleteAccountEnabled();
        if (realmGet$deleteAccountEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteAccountEnabledIndex, rowIndex, realmGet$deleteAccountEnabled, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once, objects already in
     * cache are skipped, and each other object goes through the same steps as the single insert. A
     * duplicate email, including two objects with the same email in this batch, throws and ends
     * the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalUser.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserColumnInfo columnInfo = (LocalUserColumnInfo) realm.getSchema().getColumnInfo(LocalUser.class);
        long pkColumnIndex = columnInfo.emailIndex;
        LocalUser object = null;
        while (objects.hasNext()) {
            object = (LocalUser) objects.next();
            // An object written earlier in this batch, or as a link target of one, is not written
            // again.
            if(!cache.containsKey(object)) {
                // A live proxy from a Realm with the same path only has its existing key cached.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$email();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$firstLastName = object.realmGet$firstLastName();
                if (realmGet$firstLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstLastNameIndex, rowIndex, realmGet$firstLastName, false);
                }
                String realmGet$secondLastName = object.realmGet$secondLastName();
                if (realmGet$secondLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondLastNameIndex, rowIndex, realmGet$secondLastName, false);
                }

                LocalPersonalDocument personalDocumentObj = object.realmGet$personalDocument();
                if (personalDocumentObj != null) {
                    Long cachepersonalDocument = cache.get(personalDocumentObj);
                    if (cachepersonalDocument == null) {
                        cachepersonalDocument = io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.insert(realm, personalDocumentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personalDocumentIndex, rowIndex, cachepersonalDocument, false);
                }
                LocalMobilePhone mobilePhoneObj = object.realmGet$mobilePhone();
                if (mobilePhoneObj != null) {
                    Long cachemobilePhone = cache.get(mobilePhoneObj);
                    if (cachemobilePhone == null) {
                        cachemobilePhone = io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.insert(realm, mobilePhoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobilePhoneIndex, rowIndex, cachemobilePhone, false);
                }
                String realmGet$terminalCode = object.realmGet$terminalCode();
                if (realmGet$terminalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.terminalCodeIndex, rowIndex, realmGet$terminalCode, false);
                }

                LocalRenfeCard renfeCardObj = object.realmGet$renfeCard();
                if (renfeCardObj != null) {
                    Long cacherenfeCard = cache.get(renfeCardObj);
                    if (cacherenfeCard == null) {
                        cacherenfeCard = io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.insert(realm, renfeCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.renfeCardIndex, rowIndex, cacherenfeCard, false);
                }
                Boolean realmGet$thirdPartyAcceptance = object.realmGet$thirdPartyAcceptance();
                if (realmGet$thirdPartyAcceptance != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.thirdPartyAcceptanceIndex, rowIndex, realmGet$thirdPartyAcceptance, false);
                }
                Boolean realmGet$communicationAcceptance = object.realmGet$communicationAcceptance();
                if (realmGet$communicationAcceptance != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.communicationAcceptanceIndex, rowIndex, realmGet$communicationAcceptance, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$userName = object.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                }
                Boolean realmGet$psd2Activated = object.realmGet$psd2Activated();
                if (realmGet$psd2Activated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.psd2ActivatedIndex, rowIndex, realmGet$psd2Activated, false);
                }
                String realmGet$clientId = object.realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
                }
                Boolean realmGet$isAdvancedUser = object.realmGet$isAdvancedUser();
                if (realmGet$isAdvancedUser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedUserIndex, rowIndex, realmGet$isAdvancedUser, false);
                }
                Boolean realmGet$deleteAccountEnabled = object.realmGet$deleteAccountEnabled();
                if (realmGet$deleteAccountEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteAccountEnabledIndex, rowIndex, realmGet$deleteAccountEnabled, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same email is reused instead of refused, and every column is
     * written: null fields write null and null links are cleared, so the row ends up matching
     * object field for field. Linked objects go through their own insertOrUpdate. Example: an
     * existing row with name A and an object with the same email and name null ends with name
     * null, where insert would have thrown on the email.
     */
    public static long insertOrUpdate(Realm realm, LocalUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalUser.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserColumnInfo columnInfo = (LocalUserColumnInfo) realm.getSchema().getColumnInfo(LocalUser.class);
        long pkColumnIndex = columnInfo.emailIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$email();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // There is no duplicate check here: a found row is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null is written explicitly, because a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$firstLastName = object.realmGet$firstLastName();
        if (realmGet$firstLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstLastNameIndex, rowIndex, realmGet$firstLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstLastNameIndex, rowIndex, false);
        }
        String realmGet$secondLastName = object.realmGet$secondLastName();
        if (realmGet$secondLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondLastNameIndex, rowIndex, realmGet$secondLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondLastNameIndex, rowIndex, false);
        }

        LocalPersonalDocument personalDocumentObj = object.realmGet$personalDocument();
        if (personalDocumentObj != null) {
            Long cachepersonalDocument = cache.get(personalDocumentObj);
            if (cachepersonalDocument == null) {
                cachepersonalDocument = io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.insertOrUpdate(realm, personalDocumentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personalDocumentIndex, rowIndex, cachepersonalDocument, false);
        } else {
            // A null link is cleared, since a reused row may still point at an older target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personalDocumentIndex, rowIndex);
        }
        LocalMobilePhone mobilePhoneObj = object.realmGet$mobilePhone();
        if (mobilePhoneObj != null) {
            Long cachemobilePhone = cache.get(mobilePhoneObj);
            if (cachemobilePhone == null) {
                cachemobilePhone = io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.insertOrUpdate(realm, mobilePhoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobilePhoneIndex, rowIndex, cachemobilePhone, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mobilePhoneIndex, rowIndex);
        }
        String realmGet$terminalCode = object.realmGet$terminalCode();
        if (realmGet$terminalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.terminalCodeIndex, rowIndex, realmGet$terminalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.terminalCodeIndex, rowIndex, false);
        }

        LocalRenfeCard renfeCardObj = object.realmGet$renfeCard();
        if (renfeCardObj != null) {
            Long cacherenfeCard = cache.get(renfeCardObj);
            if (cacherenfeCard == null) {
                cacherenfeCard = io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.insertOrUpdate(realm, renfeCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.renfeCardIndex, rowIndex, cacherenfeCard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.renfeCardIndex, rowIndex);
        }
        Boolean realmGet$thirdPartyAcceptance = object.realmGet$thirdPartyAcceptance();
        if (realmGet$thirdPartyAcceptance != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.thirdPartyAcceptanceIndex, rowIndex, realmGet$thirdPartyAcceptance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyAcceptanceIndex, rowIndex, false);
        }
        Boolean realmGet$communicationAcceptance = object.realmGet$communicationAcceptance();
        if (realmGet$communicationAcceptance != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.communicationAcceptanceIndex, rowIndex, realmGet$communicationAcceptance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communicationAcceptanceIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        Boolean realmGet$psd2Activated = object.realmGet$psd2Activated();
        if (realmGet$psd2Activated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.psd2ActivatedIndex, rowIndex, realmGet$psd2Activated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.psd2ActivatedIndex, rowIndex, false);
        }
        String realmGet$clientId = object.realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
        }
        Boolean realmGet$isAdvancedUser = object.realmGet$isAdvancedUser();
        if (realmGet$isAdvancedUser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedUserIndex, rowIndex, realmGet$isAdvancedUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAdvancedUserIndex, rowIndex, false);
        }
        Boolean realmGet$deleteAccountEnabled = object.realmGet$deleteAccountEnabled();
        if (realmGet$deleteAccountEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteAccountEnabledIndex, rowIndex, realmGet$deleteAccountEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteAccountEnabledIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with one table and column lookup; objects already in cache are
     * skipped. Two different objects with the same email both pass the cache check, so the later
     * one overwrites the row the earlier one wrote.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalUser.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserColumnInfo columnInfo = (LocalUserColumnInfo) realm.getSchema().getColumnInfo(LocalUser.class);
        long pkColumnIndex = columnInfo.emailIndex;
        LocalUser object = null;
        while (objects.hasNext()) {
            object = (LocalUser) objects.next();
            // An object handled earlier in this batch, or as a link target, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$email();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$firstLastName = object.realmGet$firstLastName();
                if (realmGet$firstLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstLastNameIndex, rowIndex, realmGet$firstLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstLastNameIndex, rowIndex, false);
                }
                String realmGet$secondLastName = object.realmGet$secondLastName();
                if (realmGet$secondLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondLastNameIndex, rowIndex, realmGet$secondLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondLastNameIndex, rowIndex, false);
                }

                LocalPersonalDocument personalDocumentObj = object.realmGet$personalDocument();
                if (personalDocumentObj != null) {
                    Long cachepersonalDocument = cache.get(personalDocumentObj);
                    if (cachepersonalDocument == null) {
                        cachepersonalDocument = io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.insertOrUpdate(realm, personalDocumentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personalDocumentIndex, rowIndex, cachepersonalDocument, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.personalDocumentIndex, rowIndex);
                }
                LocalMobilePhone mobilePhoneObj = object.realmGet$mobilePhone();
                if (mobilePhoneObj != null) {
                    Long cachemobilePhone = cache.get(mobilePhoneObj);
                    if (cachemobilePhone == null) {
                        cachemobilePhone = io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.insertOrUpdate(realm, mobilePhoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mobilePhoneIndex, rowIndex, cachemobilePhone, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mobilePhoneIndex, rowIndex);
                }
                String realmGet$terminalCode = object.realmGet$terminalCode();
                if (realmGet$terminalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.terminalCodeIndex, rowIndex, realmGet$terminalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.terminalCodeIndex, rowIndex, false);
                }

                LocalRenfeCard renfeCardObj = object.realmGet$renfeCard();
                if (renfeCardObj != null) {
                    Long cacherenfeCard = cache.get(renfeCardObj);
                    if (cacherenfeCard == null) {
                        cacherenfeCard = io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.insertOrUpdate(realm, renfeCardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.renfeCardIndex, rowIndex, cacherenfeCard, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.renfeCardIndex, rowIndex);
                }
                Boolean realmGet$thirdPartyAcceptance = object.realmGet$thirdPartyAcceptance();
                if (realmGet$thirdPartyAcceptance != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.thirdPartyAcceptanceIndex, rowIndex, realmGet$thirdPartyAcceptance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyAcceptanceIndex, rowIndex, false);
                }
                Boolean realmGet$communicationAcceptance = object.realmGet$communicationAcceptance();
                if (realmGet$communicationAcceptance != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.communicationAcceptanceIndex, rowIndex, realmGet$communicationAcceptance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.communicationAcceptanceIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$userName = object.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
                }
                Boolean realmGet$psd2Activated = object.realmGet$psd2Activated();
                if (realmGet$psd2Activated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.psd2ActivatedIndex, rowIndex, realmGet$psd2Activated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.psd2ActivatedIndex, rowIndex, false);
                }
                String realmGet$clientId = object.realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
                }
                Boolean realmGet$isAdvancedUser = object.realmGet$isAdvancedUser();
                if (realmGet$isAdvancedUser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedUserIndex, rowIndex, realmGet$isAdvancedUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAdvancedUserIndex, rowIndex, false);
                }
                Boolean realmGet$deleteAccountEnabled = object.realmGet$deleteAccountEnabled();
                if (realmGet$deleteAccountEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteAccountEnabledIndex, rowIndex, realmGet$deleteAccountEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteAccountEnabledIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LocalUser from a managed one, copying links down to maxDepth. Past
     * maxDepth, or for a null input, it returns null, so a link cut off by the limit comes out
     * null. The cache records each copy with the depth it was made at. Example: at currentDepth 2
     * with maxDepth 1 the first check returns null at once, while at currentDepth 1 the scalars
     * are copied and the three links are requested at depth 2.
     */
    public static LocalUser createDetachedCopy(LocalUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // CacheData pairs the unmanaged copy with the smallest depth it has been reached at so
        // far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalUser();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same depth or deeper, the existing copy already holds at
                // least as much of the graph.
                return (LocalUser)cachedObject.object;
            } else {
                unmanagedObject = (LocalUser)cachedObject.object;
                // Reached closer to the root, the same copy is refilled below with the lower
                // depth, so links cut off on the deeper visit can now be copied.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so setting email here does not hit the proxy's primary-key rule.
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$firstLastName(realmObject.realmGet$firstLastName());
        unmanagedObject.realmSet$secondLastName(realmObject.realmGet$secondLastName());
        // Deep copy of personalDocument
        unmanagedObject.realmSet$personalDocument(io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.createDetachedCopy(realmObject.realmGet$personalDocument(), currentDepth + 1, maxDepth, cache));
        // Deep copy of mobilePhone
        unmanagedObject.realmSet$mobilePhone(io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.createDetachedCopy(realmObject.realmGet$mobilePhone(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$terminalCode(realmObject.realmGet$terminalCode());
        // Deep copy of renfeCard
        unmanagedObject.realmSet$renfeCard(io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.createDetachedCopy(realmObject.realmGet$renfeCard(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$thirdPartyAcceptance(realmObject.realmGet$thirdPartyAcceptance());
        unmanagedObject.realmSet$communicationAcceptance(realmObject.realmGet$communicationAcceptance());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
        unmanagedObject.realmSet$psd2Activated(realmObject.realmGet$psd2Activated());
        unmanagedObject.realmSet$clientId(realmObject.realmGet$clientId());
        unmanagedObject.realmSet$isAdvancedUser(realmObject.realmGet$isAdvancedUser());
        unmanagedObject.realmSet$deleteAccountEnabled(realmObject.realmGet$deleteAccountEnabled());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * call, links included: a null link is written as null, a cached target is reused, and any
     * other target goes through its proxy's copyOrUpdate with update true. email is added too, but
     * it is the value the row was found by in copyOrUpdate. Returns realmObject, the proxy already
     * cached for newObject.
     */
    static LocalUser update(Realm realm, LocalUserColumnInfo columnInfo, LocalUser realmObject, LocalUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LocalUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes into the builder like any other column, so the whole row is
        // described by this one builder.
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.firstLastNameIndex, newObject.realmGet$firstLastName());
        builder.addString(columnInfo.secondLastNameIndex, newObject.realmGet$secondLastName());

        LocalPersonalDocument personalDocumentObj = newObject.realmGet$personalDocument();
        if (personalDocumentObj == null) {
            // addNull clears the link on the existing row when newObject has none.
            builder.addNull(columnInfo.personalDocumentIndex);
        } else {
            LocalPersonalDocument cachePersonalDocument = (LocalPersonalDocument) cache.get(personalDocumentObj);
            if (cachePersonalDocument != null) {
                // A target already handled in this pass is linked through its cached managed copy.
                builder.addObject(columnInfo.personalDocumentIndex, cachePersonalDocument);
            } else {
                // update is passed as true because callers reach this method only with update on.
                builder.addObject(columnInfo.personalDocumentIndex, io.realm.com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.copyOrUpdate(realm, (io.realm.LocalPersonalDocumentColumnInfo) realm.getSchema().getColumnInfo(LocalPersonalDocument.class), personalDocumentObj, true, cache, flags));
            }
        }

        LocalMobilePhone mobilePhoneObj = newObject.realmGet$mobilePhone();
        if (mobilePhoneObj == null) {
            builder.addNull(columnInfo.mobilePhoneIndex);
        } else {
            LocalMobilePhone cacheMobilePhone = (LocalMobilePhone) cache.get(mobilePhoneObj);
            if (cacheMobilePhone != null) {
                builder.addObject(columnInfo.mobilePhoneIndex, cacheMobilePhone);
            } else {
                builder.addObject(columnInfo.mobilePhoneIndex, io.realm.com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.LocalMobilePhoneColumnInfo) realm.getSchema().getColumnInfo(LocalMobilePhone.class), mobilePhoneObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.terminalCodeIndex, newObject.realmGet$terminalCode());

        LocalRenfeCard renfeCardObj = newObject.realmGet$renfeCard();
        if (renfeCardObj == null) {
            builder.addNull(columnInfo.renfeCardIndex);
        } else {
            LocalRenfeCard cacheRenfeCard = (LocalRenfeCard) cache.get(renfeCardObj);
            if (cacheRenfeCard != null) {
                builder.addObject(columnInfo.renfeCardIndex, cacheRenfeCard);
            } else {
                builder.addObject(columnInfo.renfeCardIndex, io.realm.com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.copyOrUpdate(realm, (com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy.LocalRenfeCardColumnInfo) realm.getSchema().getColumnInfo(LocalRenfeCard.class), renfeCardObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.thirdPartyAcceptanceIndex, newObject.realmGet$thirdPartyAcceptance());
        builder.addBoolean(columnInfo.communicationAcceptanceIndex, newObject.realmGet$communicationAcceptance());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addString(columnInfo.userNameIndex, newObject.realmGet$userName());
        builder.addBoolean(columnInfo.psd2ActivatedIndex, newObject.realmGet$psd2Activated());
        builder.addString(columnInfo.clientIdIndex, newObject.realmGet$clientId());
        builder.addBoolean(columnInfo.isAdvancedUserIndex, newObject.realmGet$isAdvancedUser());
        builder.addBoolean(columnInfo.deleteAccountEnabledIndex, newObject.realmGet$deleteAccountEnabled());

        // All columns go to the existing row in this single call, instead of one setter call per
        // field.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every property in declaration order as {name:value} pairs joined by commas inside
     * LocalUser = proxy[...], printing null for unset values and only the target class name for a
     * set link, never the linked object's fields. Example: a user with email x and everything else
     * unset starts LocalUser = proxy[{email:x},{name:null},...
     */
    @Override
    public String toString()
    {
        // An invalid object prints Invalid object instead of failing in the getters' checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalUser = proxy[");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstLastName:");
        stringBuilder.append(realmGet$firstLastName() != null ? realmGet$firstLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondLastName:");
        stringBuilder.append(realmGet$secondLastName() != null ? realmGet$secondLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalDocument:");
        // Only the class name is printed, so a cycle of links cannot recurse through toString.
        stringBuilder.append(realmGet$personalDocument() != null ? "LocalPersonalDocument" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobilePhone:");
        stringBuilder.append(realmGet$mobilePhone() != null ? "LocalMobilePhone" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terminalCode:");
        stringBuilder.append(realmGet$terminalCode() != null ? realmGet$terminalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renfeCard:");
        stringBuilder.append(realmGet$renfeCard() != null ? "LocalRenfeCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPartyAcceptance:");
        stringBuilder.append(realmGet$thirdPartyAcceptance() != null ? (Object) realmGet$thirdPartyAcceptance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communicationAcceptance:");
        stringBuilder.append(realmGet$communicationAcceptance() != null ? (Object) realmGet$communicationAcceptance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{psd2Activated:");
        stringBuilder.append(realmGet$psd2Activated() != null ? (Object) realmGet$psd2Activated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdvancedUser:");
        stringBuilder.append(realmGet$isAdvancedUser() != null ? (Object) realmGet$isAdvancedUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteAccountEnabled:");
        stringBuilder.append(realmGet$deleteAccountEnabled() != null ? (Object) realmGet$deleteAccountEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the seed 17 and multiplier 31, the
     * fields equals also compares, so equal proxies share a hash. It makes no validity check. The
     * long key is folded by XOR of its high and low halves: a key of 4294967297, with both halves
     * 1, folds to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of a Realm with the same path, the same frozen state and the same version. A
     * frozen proxy and a live one for the same row are therefore not equal, nor are two frozen
     * proxies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a plain LocalUser never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_zaldenia_ticket_data_model_db_LocalUserRealmProxy other = (com_zaldenia_ticket_data_model_db_LocalUserRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, treating two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps snapshots taken at different versions apart even when path and
        // key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same table and version, the object key alone names the row.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
