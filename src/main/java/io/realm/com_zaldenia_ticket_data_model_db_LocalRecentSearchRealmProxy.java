/*
 * Maps the LocalRecentSearch model onto a Realm table of ten columns and moves its values between
 * plain objects, JSON, and table rows. The nested column-info type resolves each field's column
 * index from the schema. The proxy's getters and setters read and write those columns on the Row
 * held by its ProxyState, which Y5 fills in from the BaseRealm.q0 context and leaves alone once
 * set. Static helpers build the expected schema, create or update objects from a JSONObject or a
 * JsonReader stream, copy objects in through OsObjectBuilder, write rows directly through native
 * Table calls, and make detached plain copies. The 'date' column is the primary key, and the
 * lookups and row creations below key on it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalRecentSearch;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed counterpart of LocalRecentSearch. Each accessor is overridden to go through proxyState
 * and columnInfo rather than plain fields, so both must be set before any getter or setter runs.
 */
public class com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy extends LocalRecentSearch
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by name from the "LocalRecentSearch"
     * object schema. Every accessor and static helper in the outer class looks its column up here
     * instead of using fixed positions.
     */
    static final class LocalRecentSearchColumnInfo extends ColumnInfo {
        /**
         * Column of "date", the primary key. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate search this column.
         */
        long dateIndex;
        long originCodeIndex;
        long originDescriptionIndex;
        long trainNumberIndex;
        long destinationCodeIndex;
        long destinationDescriptionIndex;
        long arrivalTimeIndex;
        long isRoundTripIndex;
        long passengersIndex;
        long noteIndex;

        LocalRecentSearchColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 must match the ten addColumnDetails calls below and the ten columns declared
            // in createExpectedObjectSchemaInfo.
            super(10);
            // Fetches the stored schema by class name, the same name that ClassNames.CLASS_NAME
            // and createExpectedObjectSchemaInfo use, so all three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalRecentSearch");
            // The Java-side name and the column name are passed as the same string for every
            // field, so renaming a column means changing both arguments.
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.originCodeIndex = addColumnDetails("originTrainStationCode", "originTrainStationCode", objectSchemaInfo);
            this.originDescriptionIndex = addColumnDetails("originTrainStationDescription", "originTrainStationDescription", objectSchemaInfo);
            // The field named trainNumberIndex is bound to the column "originTrainStationType",
            // and getTrainNumber/setTrainNumber read and write that column.
            this.trainNumberIndex = addColumnDetails("originTrainStationType", "originTrainStationType", objectSchemaInfo);
            this.destinationCodeIndex = addColumnDetails("destinationTrainStationCode", "destinationTrainStationCode", objectSchemaInfo);
            this.destinationDescriptionIndex = addColumnDetails("destinationTrainStationDescription", "destinationTrainStationDescription", objectSchemaInfo);
            // The field named arrivalTimeIndex is bound to the column
            // "destinationTrainStationType", which getArrivalTime and setArrivalTime use.
            this.arrivalTimeIndex = addColumnDetails("destinationTrainStationType", "destinationTrainStationType", objectSchemaInfo);
            this.isRoundTripIndex = addColumnDetails("isRoundTrip", "isRoundTrip", objectSchemaInfo);
            // passengersIndex points at the string-list column "simplifiedPassengers". It is read
            // through an OsList rather than as a single value.
            this.passengersIndex = addColumnDetails("simplifiedPassengers", "simplifiedPassengers", objectSchemaInfo);
            // noteIndex is bound to the column "clientId", which getNote and setNote use.
            this.noteIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass handles the mutable flag, and
         * copy(src, this) then carries over all ten indices.
         */
        LocalRecentSearchColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability, built by the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalRecentSearchColumnInfo(this, mutable);
        }

        /**
         * Copies each of the ten index fields. Both arguments are cast to this type, so passing
         * another ColumnInfo subclass throws ClassCastException. A field added to the class must
         * also be added here, or copies keep its default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalRecentSearchColumnInfo src = (LocalRecentSearchColumnInfo) rawSrc;
            final LocalRecentSearchColumnInfo dst = (LocalRecentSearchColumnInfo) rawDst;
            dst.dateIndex = src.dateIndex;
            dst.originCodeIndex = src.originCodeIndex;
            dst.originDescriptionIndex = src.originDescriptionIndex;
            dst.trainNumberIndex = src.trainNumberIndex;
            dst.destinationCodeIndex = src.destinationCodeIndex;
            dst.destinationDescriptionIndex = src.destinationDescriptionIndex;
            dst.arrivalTimeIndex = src.arrivalTimeIndex;
            dst.isRoundTripIndex = src.isRoundTripIndex;
            dst.passengersIndex = src.passengersIndex;
            dst.noteIndex = src.noteIndex;
        }
    }

    /**
     * Table/class name as returned by getSimpleClassName. It must stay equal to the literal used
     * in the schema lookups.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "LocalRecentSearch";
    }

    private static final String EMPTY = "";
    /**
     * Built once, when the class is initialised, and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by Y5, from the context's column info.
     */
    private LocalRecentSearchColumnInfo columnInfo;
    /**
     * Null until Y5 runs. Y5 uses that null check to decide whether initialisation has already
     * happened.
     */
    private ProxyState<LocalRecentSearch> proxyState;
    /**
     * Lazily created wrapper returned by getPassengers. Once built, the same instance is handed
     * out on every later call.
     */
    private RealmList<String> passengersRealmList;

    com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy() {
        proxyState.p();
    }

    /**
     * Initialises the proxy from the context stored in BaseRealm.q0. It copies the column info and
     * four values from the context into a fresh ProxyState. A second call is a no-op because of
     * the null check, so state captured the first time is never overwritten.
     */
    @Override
    public void Y5() {
        // Guard that makes repeated calls harmless.
        if (proxyState != null) {
            return;
        }
        // The cast assumes the context's column info was created for LocalRecentSearch. A context
        // prepared for another class would fail here with ClassCastException.
        final BaseRealm.h_2 context = BaseRealm.q0.get();
        columnInfo = (LocalRecentSearchColumnInfo) context.c();
        proxyState = new ProxyState<LocalRecentSearch>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> S3() {
        return proxyState;
    }

    /**
     * Reads the primary-key column "date" as a String. Like every getter here, it first calls n()
     * on the BaseRealm returned by proxyState.f(), then reads from the Row returned by
     * proxyState.g() at the index held in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTravelDate() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.dateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOriginCode() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.originCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOriginDescription() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.originDescriptionIndex);
    }

    /**
     * Reads column "originTrainStationType". It may return null, since the schema marks this
     * column as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTrainNumber() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.trainNumberIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDestinationCode() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.destinationCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDestinationDescription() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.destinationDescriptionIndex);
    }

    /**
     * Reads column "destinationTrainStationType", which is also declared not required and may
     * return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getArrivalTime() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.arrivalTimeIndex);
    }

    /**
     * Reads the BOOLEAN column through Q and unboxes the result, so the stored value must be
     * non-null. The schema declares the column required.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isRoundTrip() {
        proxyState.f().n();
        return (boolean) proxyState.g().Q(columnInfo.isRoundTripIndex);
    }

    /**
     * Returns a RealmList bound to the "simplifiedPassengers" string list of the current row. The
     * first call builds the wrapper from the row's OsList, and later calls reuse it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getPassengers() {
        proxyState.f().n();
        // Reuses the cached wrapper, so callers of getPassengers share one list object. The n()
        // call above still runs on every access.
        if (passengersRealmList != null) {
            return passengersRealmList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.passengersIndex, RealmFieldType.STRING_LIST);
            passengersRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.f());
            return passengersRealmList;
        }
    }

    /**
     * Reads column "clientId", which the schema leaves not required, so null is possible.
     */
    @Override
    @SuppressWarnings("cast")
    public String getNote() {
        proxyState.f().n();
        return (java.lang.String) proxyState.g().d0(columnInfo.noteIndex);
    }

    /**
     * 'date' is the primary key. When proxyState.i() is true, both inner branches are empty and
     * the value is ignored. Otherwise the call always ends in RealmException, whatever the value.
     */
    @Override
    public void setTravelDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
            }
        } else {
            // n() is still invoked before the exception, the same as in the other setters' non-i()
            // path.
            proxyState.f().n();
            // Primary key field 'date' cannot be changed after object was created.
            throw new RealmException("Primary key field 'date' cannot be changed after object was created.");
        }
    }

    /**
     * Setters share this layout. When proxyState.i() is true, the write happens only if d() is
     * also true and goes through the row's h() with the row index k0(). Otherwise, after n(), it
     * goes straight to the Row. Required columns such as this one reject null in both paths.
     */
    @Override
    public void setOriginCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                // Null is rejected here because the schema declares "originTrainStationCode"
                // required, matching the last true flag in createExpectedObjectSchemaInfo.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originTrainStationCode' to null.");
                }
                row.h().y0(columnInfo.originCodeIndex, row.k0(), value, true);
            }
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originTrainStationCode' to null.");
            }
            proxyState.g().b(columnInfo.originCodeIndex, value);
        }
    }

    @Override
    public void setOriginDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originTrainStationDescription' to null.");
                }
                row.h().y0(columnInfo.originDescriptionIndex, row.k0(), value, true);
            }
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originTrainStationDescription' to null.");
            }
            proxyState.g().b(columnInfo.originDescriptionIndex, value);
        }
    }

    /**
     * Nullable counterpart of the setter layout: instead of throwing on null, it writes a null
     * through v0 in the i() path or w in the direct path, to column "originTrainStationType".
     */
    @Override
    public void setTrainNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                if (value == null) {
                    // Null goes to v0 rather than y0, because y0 is only given non-null strings in
                    // this class.
                    row.h().v0(columnInfo.trainNumberIndex, row.k0(), true);
                } else {
                    row.h().y0(columnInfo.trainNumberIndex, row.k0(), value, true);
                }
            }
        } else {
            proxyState.f().n();
            // Direct path: null is written through w(index), a non-null value through b(index,
            // value).
            if (value == null) {
                proxyState.g().w(columnInfo.trainNumberIndex);
            } else {
                proxyState.g().b(columnInfo.trainNumberIndex, value);
            }
        }
    }

    /**
     * Required column "destinationTrainStationCode". Null throws IllegalArgumentException in both
     * paths, the same as setOriginCode.
     */
    @Override
    public void setDestinationCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'destinationTrainStationCode' to null.");
                }
                row.h().y0(columnInfo.destinationCodeIndex, row.k0(), value, true);
            }
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'destinationTrainStationCode' to null.");
            }
            proxyState.g().b(columnInfo.destinationCodeIndex, value);
        }
    }

    @Override
    public void setDestinationDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'destinationTrainStationDescription' to null.");
                }
                row.h().y0(columnInfo.destinationDescriptionIndex, row.k0(), value, true);
            }
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'destinationTrainStationDescription' to null.");
            }
            proxyState.g().b(columnInfo.destinationDescriptionIndex, value);
        }
    }

    /**
     * Nullable column "destinationTrainStationType", written the same way as setTrainNumber: null
     * via v0 or w, text via y0 or b.
     */
    @Override
    public void setArrivalTime(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                if (value == null) {
                    row.h().v0(columnInfo.arrivalTimeIndex, row.k0(), true);
                } else {
                    row.h().y0(columnInfo.arrivalTimeIndex, row.k0(), value, true);
                }
            }
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.arrivalTimeIndex);
            } else {
                proxyState.g().b(columnInfo.arrivalTimeIndex, value);
            }
        }
    }

    /**
     * A primitive boolean cannot be null, so unlike the String setters there is no null check. m0
     * is used in the i() path and L in the direct path.
     */
    @Override
    public void setRoundTrip(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                row.h().m0(columnInfo.isRoundTripIndex, row.k0(), value, true);
            }
        } else {
            proxyState.f().n();
            proxyState.g().L(columnInfo.isRoundTripIndex, value);
        }
    }

    /**
     * Replaces the contents of the "simplifiedPassengers" list. In the i() path it returns early
     * if d() is false or if e() contains "simplifiedPassengers". Otherwise it fetches the row's
     * OsList, calls P(), and then appends the given items in order.
     */
    @Override
    public void setPassengers(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Field-name check against e(). createOrUpdateUsingJsonObject passes
            // "simplifiedPassengers" as an excluded field when the JSON carries it, and that name
            // is tested here.
            if (proxyState.e().contains("simplifiedPassengers")) {
                return;
            }
        }
        proxyState.f().n();
        OsList osList = proxyState.g().F(columnInfo.passengersIndex, RealmFieldType.STRING_LIST);
        // P() runs before the null check, so it runs even when value is null, and then the method
        // returns without adding anything.
        osList.P();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            // Null elements are kept as entries through j() rather than skipped, so the list
            // length matches the input. For example, ["a", null, "b"] yields three entries.
            if (item == null) {
                osList.j();
            } else {
                osList.n(item);
            }
        }
    }

    /**
     * Nullable column "clientId": null is stored through v0 or w, and text through y0 or b.
     */
    @Override
    public void setNote(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
            } else {
                final Row row = proxyState.g();
                if (value == null) {
                    row.h().v0(columnInfo.noteIndex, row.k0(), true);
                } else {
                    row.h().y0(columnInfo.noteIndex, row.k0(), value, true);
                }
            }
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.noteIndex);
            } else {
                proxyState.g().b(columnInfo.noteIndex, value);
            }
        }
    }

    /**
     * Declares the ten expected columns. For the d() calls, the fourth flag is true only for
     * "date", and the last flag is true exactly for the columns whose setters reject null: the two
     * code and two description fields, and isRoundTrip.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 is the column count and must equal the number of d/f calls below, which is nine
        // plus one.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2(EMPTY, "LocalRecentSearch", false, 10, 0);
        // Only "date" has the fourth flag set, matching its use as the primary-key column
        // everywhere else in this class.
        builder.d(EMPTY, "date", RealmFieldType.STRING, true, false, true);
        builder.d(EMPTY, "originTrainStationCode", RealmFieldType.STRING, false, false, true);
        builder.d(EMPTY, "originTrainStationDescription", RealmFieldType.STRING, false, false, true);
        // Last flag false: the setter for this column, setTrainNumber, accepts null.
        builder.d(EMPTY, "originTrainStationType", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY, "destinationTrainStationCode", RealmFieldType.STRING, false, false, true);
        builder.d(EMPTY, "destinationTrainStationDescription", RealmFieldType.STRING, false, false, true);
        builder.d(EMPTY, "destinationTrainStationType", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY, "isRoundTrip", RealmFieldType.BOOLEAN, false, false, true);
        // The list column is declared through f() with STRING_LIST, separately from the scalar d()
        // calls.
        builder.f(EMPTY, "simplifiedPassengers", RealmFieldType.STRING_LIST, false);
        builder.d(EMPTY, "clientId", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the instance built at class initialisation, so repeated calls give the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the index holder from a live schema. The constructor looks up "LocalRecentSearch"
     * and resolves all ten columns.
     */
    public static LocalRecentSearchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalRecentSearchColumnInfo(schemaInfo);
    }

    /**
     * Same literal as the schema lookups use, so table name and class name stay in step.
     */
    public static String getSimpleClassName() {
        return ClassNames.CLASS_NAME;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row
     * whose "date" matches is reused. Otherwise a new object is created through realm.K1 keyed on
     * "date". Then each present key is written through the setters: absent keys leave the field
     * untouched, and JSON null sets null, which throws for required columns. For example,
     * {"date":"D","isRoundTrip":true} with update false creates one row keyed "D" and sets only
     * isRoundTrip.
     */
    @SuppressWarnings("cast")
    public static LocalRecentSearch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects field names passed to K1. Only "simplifiedPassengers" is ever added, and only
        // when the JSON has that key.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy obj = null;
        if (update) {
            Table table = realm.U2(LocalRecentSearch.class);
            LocalRecentSearchColumnInfo columnInfo = (LocalRecentSearchColumnInfo) realm.J().j(LocalRecentSearch.class);
            long pkColumnIndex = columnInfo.dateIndex;
            String value = null;
            long rowIndex = -1L;
            // A JSON null or missing "date" leaves rowIndex at -1, so no existing row is matched
            // and creation follows below.
            if (!json.isNull("date")) {
                value = ((String) json.getString("date"));
                rowIndex = table.w(pkColumnIndex, value);
            }
            // -1 is what table.w returns when no row matched. Any other value is a row to wrap.
            if (rowIndex != -1) {
                final BaseRealm.h_2 context = BaseRealm.q0.get();
                // The proxy is constructed while the context holds this realm and row. The finally
                // makes sure a() runs even if construction throws.
                try {
                    context.g(realm, table.U(rowIndex), realm.J().j(LocalRecentSearch.class), false, Collections.<String> emptyList());
                    obj = new com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched.
            if (json.has("simplifiedPassengers")) {
                excludeFields.add("simplifiedPassengers");
            }
            // The key must be present, but its value may be JSON null. In that case K1 receives
            // null as the key.
            if (!json.has("date")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'date'.");
            }
            if (json.isNull("date")) {
                obj = (com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy) realm.K1(LocalRecentSearch.class, null, true, excludeFields);
            } else {
                obj = (com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy) realm.K1(LocalRecentSearch.class, json.getString("date"), true, excludeFields);
            }
        }
        // Each field follows the same rule: has() decides whether to touch the field, and isNull()
        // picks between setting null and reading the typed value. The setters then apply their own
        // null rules.
        if (json.has("originTrainStationCode")) {
            if (json.isNull("originTrainStationCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginCode((String) json.getString("originTrainStationCode"));
            }
        }
        if (json.has("originTrainStationDescription")) {
            if (json.isNull("originTrainStationDescription")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginDescription(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginDescription((String) json.getString("originTrainStationDescription"));
            }
        }
        if (json.has("originTrainStationType")) {
            if (json.isNull("originTrainStationType")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setTrainNumber(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setTrainNumber((String) json.getString("originTrainStationType"));
            }
        }
        if (json.has("destinationTrainStationCode")) {
            if (json.isNull("destinationTrainStationCode")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationCode(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationCode((String) json.getString("destinationTrainStationCode"));
            }
        }
        if (json.has("destinationTrainStationDescription")) {
            if (json.isNull("destinationTrainStationDescription")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationDescription(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationDescription((String) json.getString("destinationTrainStationDescription"));
            }
        }
        if (json.has("destinationTrainStationType")) {
            if (json.isNull("destinationTrainStationType")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setArrivalTime(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setArrivalTime((String) json.getString("destinationTrainStationType"));
            }
        }
        // isRoundTrip is a primitive, so a JSON null fails here directly instead of reaching the
        // setter.
        if (json.has("isRoundTrip")) {
            if (json.isNull("isRoundTrip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRoundTrip' to null.");
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setRoundTrip((boolean) json.getBoolean("isRoundTrip"));
            }
        }
        // The passenger list is handed to ProxyUtils.h with the JSON, the key, and the update
        // flag, rather than set through setPassengers.
        ProxyUtils.h(realm, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).getPassengers(), json, "simplifiedPassengers", update);
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setNote(null);
            } else {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setNote((String) json.getString("clientId"));
            }
        }
        // The result is the managed proxy, either the reused row's or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain LocalRecentSearch, then passes it to
     * realm.R0. The setter calls go to the model class's own setters, not this proxy's, because
     * obj is a plain instance. The primary-key presence check happens only after the whole object
     * has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static LocalRecentSearch createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Unmanaged instance, so setTravelDate here does not hit the proxy's RealmException.
        final LocalRecentSearch obj = new LocalRecentSearch();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // A JSON null token must still be consumed with skipValue before moving on.
                // Otherwise the next nextName() would find the null value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setTravelDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setTravelDate(null);
                }
                // Set even when "date" was null, so an explicit null key passes the presence check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("originTrainStationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginCode(null);
                }
            } else if (name.equals("originTrainStationDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setOriginDescription(null);
                }
            } else if (name.equals("originTrainStationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setTrainNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setTrainNumber(null);
                }
            } else if (name.equals("destinationTrainStationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationCode(null);
                }
            } else if (name.equals("destinationTrainStationDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setDestinationDescription(null);
                }
            } else if (name.equals("destinationTrainStationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setArrivalTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setArrivalTime(null);
                }
            } else if (name.equals("isRoundTrip")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setRoundTrip((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // skipValue runs before the throw, although the exception ends the read either
                    // way.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRoundTrip' to null.");
                }
            } else if (name.equals("simplifiedPassengers")) {
                ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setPassengers(ProxyUtils.e(java.lang.String.class, reader));
            } else if (name.equals("clientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) obj).setNote(null);
                }
            } else {
                // Unknown names are skipped, so extra keys in the stream do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without "date" is fully parsed before it is
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'date'.");
        }
        // The result is whatever realm.R0 returns for the filled plain object.
        return realm.R0(obj);
    }

    /**
     * Returns a managed LocalRecentSearch for object. A proxy already in a realm with the same
     * path is returned as is. An object already in the cache is returned from there. With update
     * true and a matching "date" row, that row is updated in place. In every other case a new row
     * is made by copy.
     */
    public static LocalRecentSearch copyOrUpdate(Realm realm, LocalRecentSearchColumnInfo columnInfo, LocalRecentSearch object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies that pass the L7 check are compared. Others, such as plain instances, fall
        // through to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.S3().f() != null) {
                final BaseRealm otherRealm = objectProxy.S3().f();
                // Proxies whose realm has a different d value than the target realm are refused
                // with IllegalArgumentException.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in the target realm, so no copy or
                // update happens.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objContext = BaseRealm.q0.get();
        // Lets a graph that reaches the same object twice reuse the first result instead of
        // writing it again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRecentSearch) cachedRealmObject;
        }

        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy unmanagedObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U2(LocalRecentSearch.class);
            long pkColumnIndex = columnInfo.dateIndex;
            String value = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTravelDate();
            long rowIndex = table.w(pkColumnIndex, value);
            // No row with this key means an update is impossible, so the call falls back to copy
            // with the original update flag.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is set while the proxy is constructed, and a() in finally runs
                // whether or not construction succeeds. The new proxy is cached against the source
                // object before update runs.
                try {
                    objContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    unmanagedObject = new com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy();
                    cache.put(object, (RealmObjectProxy) unmanagedObject);
                } finally {
                    objContext.a();
                }
            }
        }
        // canUpdate is true only if update was requested and a row was found, so unmanagedObject
        // is non-null here.
        if (canUpdate) {
            return update(realm, columnInfo, unmanagedObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Overwrites all ten columns of the existing row with newObject's values, including the
     * primary key, through one OsObjectBuilder. It returns the existing proxy, not newObject.
     */
    static LocalRecentSearch update(Realm realm, LocalRecentSearchColumnInfo columnInfo, LocalRecentSearch realmObject, LocalRecentSearch newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U2(LocalRecentSearch.class);
        // The flags passed by the caller go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.U2(columnInfo.dateIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getTravelDate());
        builder.U2(columnInfo.originCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getOriginCode());
        builder.U2(columnInfo.originDescriptionIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getOriginDescription());
        builder.U2(columnInfo.trainNumberIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getTrainNumber());
        builder.U2(columnInfo.destinationCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getDestinationCode());
        builder.U2(columnInfo.destinationDescriptionIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getDestinationDescription());
        builder.U2(columnInfo.arrivalTimeIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getArrivalTime());
        builder.V(columnInfo.isRoundTripIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).isRoundTrip());
        builder.W2(columnInfo.passengersIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getPassengers());
        builder.U2(columnInfo.noteIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getNote());

        // J3() is called after all ten columns are added. Until then the builder only holds the
        // collected values.
        builder.J3();
        // The caller gets the proxy that was wrapped around the found row in copyOrUpdate.
        return realmObject;
    }

    /**
     * Creates a new row from newObject's ten values and wraps it in a fresh proxy. If the cache
     * already holds a result for newObject, that is returned and no row is created.
     */
    public static LocalRecentSearch copy(Realm realm, LocalRecentSearchColumnInfo columnInfo, LocalRecentSearch newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache check as in copyOrUpdate, kept here because copy can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRecentSearch) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.U2(LocalRecentSearch.class), flags);

        // Add all non-"object reference" fields
        builder.U2(columnInfo.dateIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getTravelDate());
        builder.U2(columnInfo.originCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getOriginCode());
        builder.U2(columnInfo.originDescriptionIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getOriginDescription());
        builder.U2(columnInfo.trainNumberIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getTrainNumber());
        builder.U2(columnInfo.destinationCodeIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getDestinationCode());
        builder.U2(columnInfo.destinationDescriptionIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getDestinationDescription());
        builder.U2(columnInfo.arrivalTimeIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getArrivalTime());
        builder.V(columnInfo.isRoundTripIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).isRoundTrip());
        builder.W2(columnInfo.passengersIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getPassengers());
        builder.U2(columnInfo.noteIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) newObject).getNote());

        // z3() yields the new row, which newProxyInstance wraps under the column info registered
        // for LocalRecentSearch.
        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy realmObjectCopy = newProxyInstance(realm, builder.z3());
        // Recorded so that later references to the same source object map to this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object into the table through native calls and returns its row index. It returns
     * early with the existing index for a proxy from a realm with the same path. Null strings are
     * skipped rather than written. Unlike insertOrUpdate, the passenger list is not cleared first.
     */
    public static long insert(Realm realm, LocalRecentSearch object, Map<RealmModel, Long> cache) {
        // Four conditions must all hold: proxy type, the L7 check, a non-null realm, and an equal
        // path. If any fails, the object is written as a new row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.L7(object)
                && ((RealmObjectProxy) object).S3().f() != null
                && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).S3().g().k0();
        }
        Table table = realm.U2(LocalRecentSearch.class);
        long tableNativePtr = table.getNativePtr();
        LocalRecentSearchColumnInfo columnInfo = (LocalRecentSearchColumnInfo) realm.J().j(LocalRecentSearch.class);
        long pkColumnIndex = columnInfo.dateIndex;
        String primaryKeyValue = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTravelDate();
        long rowIndex = -1L;
        // A null key skips the search, leaving -1, so a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no existing row has this key, so one is created with the key set at creation.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When the key already exists, B0 is called with the key in place of creating a row.
            // Execution then continues with that row's index.
            Table.B0(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the same source object
        // resolves to this row for the rest of the run.
        cache.put(object, rowIndex);
        String realmGet$originCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginCode();
        // Null values are skipped, so such a column keeps whatever the row already held or its
        // default. insertOrUpdate instead writes an explicit null.
        if (realmGet$originCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
        }
        String realmGet$originDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginDescription();
        if (realmGet$originDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originDescriptionIndex, rowIndex, realmGet$originDescription, false);
        }
        String realmGet$trainNumber = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTrainNumber();
        if (realmGet$trainNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainNumberIndex, rowIndex, realmGet$trainNumber, false);
        }
        String realmGet$destinationCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationCode();
        if (realmGet$destinationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
        }
        String realmGet$destinationDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationDescription();
        if (realmGet$destinationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationDescriptionIndex, rowIndex, realmGet$destinationDescription, false);
        }
        String realmGet$arrivalTime = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getArrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
        }
        // The boolean is written unconditionally, since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).isRoundTrip(), false);
        RealmList<String> passengersList = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getPassengers();
        // A null list leaves the row's list unchanged. Elements are appended one by one, with null
        // elements added through j().
        if (passengersList != null) {
            OsList passengersOsList = new OsList(table.U(rowIndex), columnInfo.passengersIndex);
            for (String passengersItem : passengersList) {
                if (passengersItem == null) {
                    passengersOsList.j();
                } else {
                    passengersOsList.n((passengersItem));
                }
            }
        }
        String realmGet$note = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, with the same per-object rules. The table, native pointer and column
     * info are fetched once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalRecentSearch.class);
        long tableNativePtr = table.getNativePtr();
        LocalRecentSearchColumnInfo columnInfo = (LocalRecentSearchColumnInfo) realm.J().j(LocalRecentSearch.class);
        long pkColumnIndex = columnInfo.dateIndex;
        LocalRecentSearch object = null;
        while (objects.hasNext()) {
            object = (LocalRecentSearch) objects.next();
            // Objects already in the cache are skipped, including repeats of the same instance
            // within this iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.L7(object)
                        && ((RealmObjectProxy) object).S3().f() != null
                        && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
                    // A proxy from a realm with the same path only has its existing row index
                    // recorded. Nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).S3().g().k0());
                    continue;
                }
                String primaryKeyValue = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTravelDate();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Duplicate-key case, handled through B0 exactly as in the single-object
                    // insert.
                    Table.B0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$originCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginCode();
                if (realmGet$originCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
                }
                String realmGet$originDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginDescription();
                if (realmGet$originDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originDescriptionIndex, rowIndex, realmGet$originDescription, false);
                }
                String realmGet$trainNumber = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTrainNumber();
                if (realmGet$trainNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trainNumberIndex, rowIndex, realmGet$trainNumber, false);
                }
                String realmGet$destinationCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationCode();
                if (realmGet$destinationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
                }
                String realmGet$destinationDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationDescription();
                if (realmGet$destinationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationDescriptionIndex, rowIndex, realmGet$destinationDescription, false);
                }
                String realmGet$arrivalTime = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getArrivalTime();
                if (realmGet$arrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).isRoundTrip(), false);
                RealmList<String> passengersList = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getPassengers();
                if (passengersList != null) {
                    OsList passengersOsList = new OsList(table.U(rowIndex), columnInfo.passengersIndex);
                    for (String passengersItem : passengersList) {
                        if (passengersItem == null) {
                            passengersOsList.j();
                        } else {
                            passengersOsList.n((passengersItem));
                        }
                    }
                }
                String realmGet$note = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getNote();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                }
            }
        }
    }

    /**
     * Upsert of one object. An existing row with the same key is reused without the B0 call. Null
     * strings are written as explicit nulls, and the passenger list is rebuilt from the object's
     * list.
     */
    public static long insertOrUpdate(Realm realm, LocalRecentSearch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.L7(object)
                && ((RealmObjectProxy) object).S3().f() != null
                && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).S3().g().k0();
        }
        Table table = realm.U2(LocalRecentSearch.class);
        long tableNativePtr = table.getNativePtr();
        LocalRecentSearchColumnInfo columnInfo = (LocalRecentSearchColumnInfo) realm.J().j(LocalRecentSearch.class);
        long pkColumnIndex = columnInfo.dateIndex;
        String primaryKeyValue = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTravelDate();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row is simply overwritten, unlike insert.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$originCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginCode();
        if (realmGet$originCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
        } else {
            // Clears the column rather than leaving the old value, so the row matches the object
            // exactly after the call.
            Table.nativeSetNull(tableNativePtr, columnInfo.originCodeIndex, rowIndex, false);
        }
        String realmGet$originDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginDescription();
        if (realmGet$originDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originDescriptionIndex, rowIndex, realmGet$originDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originDescriptionIndex, rowIndex, false);
        }
        String realmGet$trainNumber = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTrainNumber();
        if (realmGet$trainNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainNumberIndex, rowIndex, realmGet$trainNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trainNumberIndex, rowIndex, false);
        }
        String realmGet$destinationCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationCode();
        if (realmGet$destinationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, false);
        }
        String realmGet$destinationDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationDescription();
        if (realmGet$destinationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationDescriptionIndex, rowIndex, realmGet$destinationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationDescriptionIndex, rowIndex, false);
        }
        String realmGet$arrivalTime = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getArrivalTime();
        if (realmGet$arrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).isRoundTrip(), false);
        OsList passengersOsList = new OsList(table.U(rowIndex), columnInfo.passengersIndex);
        // P() runs before the null check on passengersList, so it runs even when the object's list
        // is null.
        passengersOsList.P();
        RealmList<String> passengersList = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getPassengers();
        if (passengersList != null) {
            for (String passengersItem : passengersList) {
                if (passengersItem == null) {
                    passengersOsList.j();
                } else {
                    passengersOsList.n((passengersItem));
                }
            }
        }
        String realmGet$note = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object rules as the single insertOrUpdate. Skipping cached
     * objects means each source instance is written at most once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalRecentSearch.class);
        long tableNativePtr = table.getNativePtr();
        LocalRecentSearchColumnInfo columnInfo = (LocalRecentSearchColumnInfo) realm.J().j(LocalRecentSearch.class);
        long pkColumnIndex = columnInfo.dateIndex;
        LocalRecentSearch object = null;
        while (objects.hasNext()) {
            object = (LocalRecentSearch) objects.next();
            // Same skip rule as the batch insert. Proxies from the same path are recorded and not
            // rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.L7(object)
                        && ((RealmObjectProxy) object).S3().f() != null
                        && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).S3().g().k0());
                    continue;
                }
                String primaryKeyValue = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTravelDate();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$originCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginCode();
                if (realmGet$originCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originCodeIndex, rowIndex, false);
                }
                String realmGet$originDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getOriginDescription();
                if (realmGet$originDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originDescriptionIndex, rowIndex, realmGet$originDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originDescriptionIndex, rowIndex, false);
                }
                String realmGet$trainNumber = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getTrainNumber();
                if (realmGet$trainNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trainNumberIndex, rowIndex, realmGet$trainNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trainNumberIndex, rowIndex, false);
                }
                String realmGet$destinationCode = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationCode();
                if (realmGet$destinationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, false);
                }
                String realmGet$destinationDescription = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getDestinationDescription();
                if (realmGet$destinationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationDescriptionIndex, rowIndex, realmGet$destinationDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationDescriptionIndex, rowIndex, false);
                }
                String realmGet$arrivalTime = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getArrivalTime();
                if (realmGet$arrivalTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, realmGet$arrivalTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).isRoundTrip(), false);
                OsList passengersOsList = new OsList(table.U(rowIndex), columnInfo.passengersIndex);
                passengersOsList.P();
                RealmList<String> passengersList = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getPassengers();
                if (passengersList != null) {
                    for (String passengersItem : passengersList) {
                        if (passengersItem == null) {
                            passengersOsList.j();
                        } else {
                            passengersOsList.n((passengersItem));
                        }
                    }
                }
                String realmGet$note = ((com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) object).getNote();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged LocalRecentSearch holding the same values as the managed realmObject. The
     * cache maps each source object to its copy and the shallowest depth it was reached at. It
     * returns null beyond maxDepth or for a null source.
     */
    public static LocalRecentSearch createDetachedCopy(LocalRecentSearch realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        // For example, with maxDepth 1, depth 2 yields null, while depths 0 and 1 produce copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        LocalRecentSearch unmanagedObject;
        // First visit: a new plain object is registered at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new LocalRecentSearch();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a shallower depth, so the earlier copy is returned as
            // is.
            if (currentDepth >= cachedObject.a) {
                return (LocalRecentSearch) cachedObject.b;
            } else {
                // Reached now at a shallower depth than before. The same copy object is reused,
                // its recorded depth is lowered, and its fields are filled again below. For
                // example, seen at depth 3 and now at depth 1, the entry becomes depth 1.
                unmanagedObject = (LocalRecentSearch) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface unmanagedCopy = (com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) unmanagedObject;
        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface realmSource = (com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S3().f();
        // unmanagedObject is a plain LocalRecentSearch, so these calls use the model's own
        // setters. Setting "date" therefore does not raise the proxy's primary-key exception.
        unmanagedCopy.setTravelDate(realmSource.getTravelDate());
        unmanagedCopy.setOriginCode(realmSource.getOriginCode());
        unmanagedCopy.setOriginDescription(realmSource.getOriginDescription());
        unmanagedCopy.setTrainNumber(realmSource.getTrainNumber());
        unmanagedCopy.setDestinationCode(realmSource.getDestinationCode());
        unmanagedCopy.setDestinationDescription(realmSource.getDestinationDescription());
        unmanagedCopy.setArrivalTime(realmSource.getArrivalTime());
        unmanagedCopy.setRoundTrip(realmSource.isRoundTrip());

        // A new RealmList is set first and then filled with addAll, so the copy gets its own list
        // object rather than the managed one.
        unmanagedCopy.setPassengers(new RealmList<String>());
        unmanagedCopy.getPassengers().addAll(realmSource.getPassengers());

        unmanagedCopy.setNote(realmSource.getNote());
        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy. The context in BaseRealm.q0 is loaded with the realm, the row and
     * the LocalRecentSearch column info just before construction, and a() is called right after.
     */
    static com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.h_2 objectContext = BaseRealm.q0.get();
        objectContext.g(realm, row, realm.J().j(LocalRecentSearch.class), false, Collections.<String> emptyList());
        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Renders every column as "{name:value}" in schema order inside "LocalRecentSearch =
     * proxy[...]". The list is shown only by size, for example
     * "{simplifiedPassengers:RealmList<String>[3]}".
     */
    @Override
    public String toString() {
        // Objects that fail the O7 check print a fixed text, so the getters are not called on
        // them.
        if (!RealmObject.O7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRecentSearch = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(getTravelDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originTrainStationCode:");
        stringBuilder.append(getOriginCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originTrainStationDescription:");
        stringBuilder.append(getOriginDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originTrainStationType:");
        stringBuilder.append(getTrainNumber() != null ? getTrainNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationTrainStationCode:");
        stringBuilder.append(getDestinationCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationTrainStationDescription:");
        stringBuilder.append(getDestinationDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationTrainStationType:");
        stringBuilder.append(getArrivalTime() != null ? getArrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRoundTrip:");
        stringBuilder.append(isRoundTrip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simplifiedPassengers:");
        // Only the element count is printed, not the passenger strings.
        stringBuilder.append("RealmList<String>[").append(getPassengers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index with the usual 17/31 scheme. Field values are
     * not used, so the hash stays the same while the row is edited.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().P();
        long rowIndex = proxyState.g().k0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its halves. For example, index 5 gives 5,
        // and 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row: same class, realm path, P() value,
     * version ID, table name and row index. Field values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared rather than using instanceof, so a subclass instance is never
        // equal to this proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy aLocalRecentSearch = (com_zaldenia_ticket_data_model_db_LocalRecentSearchRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aLocalRecentSearch.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The P() values of the two realms must match as well as their paths.
        if (realm.P() != otherRealm.P()) {
            return false;
        }
        // The same row read at different version IDs compares unequal. hashCode leaves the version
        // out, which is consistent because equal objects still hash alike.
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().P();
        String otherTableName = aLocalRecentSearch.proxyState.g().h().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: both proxies must sit on the same row index k0() of the same table.
        return proxyState.g().k0() == aLocalRecentSearch.proxyState.g().k0();
    }
}
