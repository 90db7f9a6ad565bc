/*
 * Binds the LocalTicketJourney model to a Realm table of 27 columns, one required boolean
 * (cercaniasInfo) and 26 nullable strings, so that each property accessor reads or writes the
 * bound row instead of a Java field. LocalTicketJourneyColumnInfo resolves every column name to
 * its key once per schema. realm$injectObjectContext pulls that info, the Realm and the row from a
 * per-thread context during construction, and every accessor then goes through proxyState. Each
 * property is stored under a column whose name differs from the property's own (ticketNumber lives
 * in arrivalDate, isRefundable in cercaniasInfo, and so on), and the JSON readers, toString and
 * the bulk writers all use the column names. Static helpers create managed rows from JSON, from an
 * unmanaged object via copy, or directly through the table in insert and insertOrUpdate, while
 * createDetachedCopy goes the other way and produces an unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalTicketJourney;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor overridden here reads or writes the row held by proxyState rather than any field
 * inherited from LocalTicketJourney, so a managed instance carries no values of its own, only a
 * reference to its row and column keys.
 */
public class com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy extends LocalTicketJourney
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxyInterface {

  private static final String EMPTY_STRING = "";

  /**
   * Maps each of the 27 persisted properties to its column key in the open Realm file; the keys
   * are looked up by column name in the live schema, so the accessors never depend on the order in
   * which columns are declared.
   */
  static final class LocalTicketJourneyColumnInfo extends ColumnInfo {
    /**
     * Each long below is a column key returned by addColumnDetails and passed to Row and Table by
     * the accessors; a field is named after the column it was looked up with, not after the Java
     * property whose getter and setter use it.
     */
    long arrivalDateIndex;
    long arrivalTimeIndex;
    long arrivalTrainStationIndex;
    long arrivalTrainStationCodeIndex;
    long arrivalTrainStationDescriptionIndex;
    long arrivalTrainStationProvinceIndex;
    long arrivalTrainStationShortDescIndex;
    long cercaniasCodeIndex;
    long cercaniasInfoIndex;
    long classCodeIndex;
    long classDescriptionIndex;
    long coachNumberIndex;
    long fareCodeIndex;
    long fareDescriptionIndex;
    long originTrainStationIndex;
    long originTrainStationCodeIndex;
    long originTrainStationDescriptionIndex;
    long originTrainStationProvinceIndex;
    long originTrainStationShortDescIndex;
    long seatCodeIndex;
    long trainCodeIndex;
    long trainDescriptionIndex;
    long travelDateIndex;
    long travelDurationIndex;
    long travelTimeIndex;
    long pmrServiceInfoIndex;
    long restorationServiceInfoIndex;

    /**
     * Resolves all 27 column keys from the schema of the open file; each addColumnDetails call
     * looks its column up by name, so the stored LocalTicketJourney class has to contain every
     * column listed here.
     */
    LocalTicketJourneyColumnInfo(OsSchemaInfo schemaInfo) {
      // 27 is the number of addColumnDetails calls that follow, one for each key field above;
      // adding or removing a column means changing this count as well.
      super(27);
      // The same class name appears in createExpectedObjectSchema, getSimpleClassName and
      // ClassNameHelper, so a rename has to touch all four places or the lookup here finds a
      // different class or none.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTicketJourney");
      // Each call records the column under the given name and returns its key; this one is the key
      // the ticketNumber getter and setter use, because they are backed by the arrivalDate column.
      this.arrivalDateIndex = addColumnDetails("arrivalDate", "arrivalDate", objectSchemaInfo);
      this.arrivalTimeIndex = addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
      this.arrivalTrainStationIndex = addColumnDetails("arrivalTrainStation", "arrivalTrainStation", objectSchemaInfo);
      this.arrivalTrainStationCodeIndex = addColumnDetails("arrivalTrainStationCode", "arrivalTrainStationCode", objectSchemaInfo);
      this.arrivalTrainStationDescriptionIndex = addColumnDetails("arrivalTrainStationDescription", "arrivalTrainStationDescription", objectSchemaInfo);
      this.arrivalTrainStationProvinceIndex = addColumnDetails("arrivalTrainStationProvince", "arrivalTrainStationProvince", objectSchemaInfo);
      this.arrivalTrainStationShortDescIndex = addColumnDetails("arrivalTrainStationShortDesc", "arrivalTrainStationShortDesc", objectSchemaInfo);
      this.cercaniasCodeIndex = addColumnDetails("cercaniasCode", "cercaniasCode", objectSchemaInfo);
      this.cercaniasInfoIndex = addColumnDetails("cercaniasInfo", "cercaniasInfo", objectSchemaInfo);
      this.classCodeIndex = addColumnDetails("classCode", "classCode", objectSchemaInfo);
      this.classDescriptionIndex = addColumnDetails("classDescription", "classDescription", objectSchemaInfo);
      this.coachNumberIndex = addColumnDetails("coachNumber", "coachNumber", objectSchemaInfo);
      this.fareCodeIndex = addColumnDetails("fareCode", "fareCode", objectSchemaInfo);
      this.fareDescriptionIndex = addColumnDetails("fareDescription", "fareDescription", objectSchemaInfo);
      this.originTrainStationIndex = addColumnDetails("originTrainStation", "originTrainStation", objectSchemaInfo);
      this.originTrainStationCodeIndex = addColumnDetails("originTrainStationCode", "originTrainStationCode", objectSchemaInfo);
      this.originTrainStationDescriptionIndex = addColumnDetails("originTrainStationDescription", "originTrainStationDescription", objectSchemaInfo);
      this.originTrainStationProvinceIndex = addColumnDetails("originTrainStationProvince", "originTrainStationProvince", objectSchemaInfo);
      this.originTrainStationShortDescIndex = addColumnDetails("originTrainStationShortDesc", "originTrainStationShortDesc", objectSchemaInfo);
      this.seatCodeIndex = addColumnDetails("seatCode", "seatCode", objectSchemaInfo);
      this.trainCodeIndex = addColumnDetails("trainCode", "trainCode", objectSchemaInfo);
      this.trainDescriptionIndex = addColumnDetails("trainDescription", "trainDescription", objectSchemaInfo);
      this.travelDateIndex = addColumnDetails("travelDate", "travelDate", objectSchemaInfo);
      this.travelDurationIndex = addColumnDetails("travelDuration", "travelDuration", objectSchemaInfo);
      this.travelTimeIndex = addColumnDetails("travelTime", "travelTime", objectSchemaInfo);
      this.pmrServiceInfoIndex = addColumnDetails("pmrServiceInfo", "pmrServiceInfo", objectSchemaInfo);
      this.restorationServiceInfoIndex = addColumnDetails("restorationServiceInfo", "restorationServiceInfo", objectSchemaInfo);
    }

    /**
     * Builds a duplicate of another column info: super(src, mutable) carries over the base
     * bookkeeping and copy(src, this) then copies the 27 keys, so both steps are needed for a
     * complete duplicate.
     */
    @SuppressWarnings("unchecked")
    LocalTicketJourneyColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns an independent duplicate with the requested mutability by going through the copy
     * constructor, so all 27 keys travel with it.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new LocalTicketJourneyColumnInfo(this, mutable);
    }

    /**
     * Overwrites every key in dst with the one in src; both arguments have to be
     * LocalTicketJourneyColumnInfo instances or the casts below throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LocalTicketJourneyColumnInfo src = (LocalTicketJourneyColumnInfo) rawSrc;
      final LocalTicketJourneyColumnInfo dst = (LocalTicketJourneyColumnInfo) rawDst;
      // A column added to the constructor must get a line here too, otherwise copies made through
      // copy(boolean) would keep a stale or zero key for it.
      dst.arrivalDateIndex = src.arrivalDateIndex;
      dst.arrivalTimeIndex = src.arrivalTimeIndex;
      dst.arrivalTrainStationIndex = src.arrivalTrainStationIndex;
      dst.arrivalTrainStationCodeIndex = src.arrivalTrainStationCodeIndex;
      dst.arrivalTrainStationDescriptionIndex = src.arrivalTrainStationDescriptionIndex;
      dst.arrivalTrainStationProvinceIndex = src.arrivalTrainStationProvinceIndex;
      dst.arrivalTrainStationShortDescIndex = src.arrivalTrainStationShortDescIndex;
      dst.cercaniasCodeIndex = src.cercaniasCodeIndex;
      dst.cercaniasInfoIndex = src.cercaniasInfoIndex;
      dst.classCodeIndex = src.classCodeIndex;
      dst.classDescriptionIndex = src.classDescriptionIndex;
      dst.coachNumberIndex = src.coachNumberIndex;
      dst.fareCodeIndex = src.fareCodeIndex;
      dst.fareDescriptionIndex = src.fareDescriptionIndex;
      dst.originTrainStationIndex = src.originTrainStationIndex;
      dst.originTrainStationCodeIndex = src.originTrainStationCodeIndex;
      dst.originTrainStationDescriptionIndex = src.originTrainStationDescriptionIndex;
      dst.originTrainStationProvinceIndex = src.originTrainStationProvinceIndex;
      dst.originTrainStationShortDescIndex = src.originTrainStationShortDescIndex;
      dst.seatCodeIndex = src.seatCodeIndex;
      dst.trainCodeIndex = src.trainCodeIndex;
      dst.trainDescriptionIndex = src.trainDescriptionIndex;
      dst.travelDateIndex = src.travelDateIndex;
      dst.travelDurationIndex = src.travelDurationIndex;
      dst.travelTimeIndex = src.travelTimeIndex;
      dst.pmrServiceInfoIndex = src.pmrServiceInfoIndex;
      dst.restorationServiceInfoIndex = src.restorationServiceInfoIndex;
    }
  }

  /**
   * Built once when the class is initialised and shared by every caller of
   * getExpectedObjectSchemaInfo; it describes the layout this proxy expects, whereas
   * createColumnInfo reads the layout actually found in the file.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  /**
   * Column keys for the Realm this instance belongs to; null until realm$injectObjectContext runs,
   * so every accessor depends on that method having run first.
   */
  private LocalTicketJourneyColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the bound row and the construction flags; it is null until
   * realm$injectObjectContext assigns it, and its being non-null is what turns later calls of that
   * method into no-ops.
   */
  private ProxyState<LocalTicketJourney> proxyState;

  /**
   * In this file only newProxyInstance calls this constructor, and it fills the per-thread object
   * context just before doing so.
   */
  com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy() {
    // proxyState is assigned only in realm$injectObjectContext, so that method must already have
    // run during the superclass constructor or this line throws NullPointerException; once
    // construction is marked finished, setter calls stop being treated as default values.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded field list out of the
   * per-thread context into this instance so the accessors can use them.
   */
  @Override
  public void realm$injectObjectContext() {
    // Returns early on any later call so an already bound proxy is never rebound to whatever the
    // context holds at that moment.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that newProxyInstance fills immediately before constructing a
    // proxy and clears immediately after, so only a construction on the same thread sees these
    // values.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this class's column info, which
    // newProxyInstance does through getColumnInfo(LocalTicketJourney.class).
    this.columnInfo = (LocalTicketJourneyColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<LocalTicketJourney>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // newProxyInstance passes false here, which makes every setter call that happens during
    // construction return without writing.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the arrivalDate column of the bound row for the ticketNumber property; checkIfValid
   * first throws if the Realm is closed or used from another thread, and a null cell comes back as
   * null.
   */
  @Override
  public String realmGet$ticketNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalDateIndex);
  }

  /**
   * Writes ticketNumber into the arrivalDate column by one of two paths, chosen by whether the
   * proxy is still being constructed.
   */
  @Override
  public void realmSet$ticketNumber(String value) {
    // Before setConstructionFinished the only code that can reach this is the LocalTicketJourney
    // constructor chain, so any value arriving now is treated as a default rather than as a user
    // edit.
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as newProxyInstance sets it, the value is dropped so that a
      // field initialiser cannot overwrite what the row already stores.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Goes through the Table with the final flag true, marking the write as a default value;
        // this path performs no checkIfValid.
        row.getTable().setNull(columnInfo.arrivalDateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalDateIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    // Outside construction the Realm must be open and used from its own thread, and the write
    // itself only succeeds inside a write transaction.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null is stored as a real null, not an empty string, because createExpectedObjectSchema
      // declares this column nullable.
      proxyState.getRow$realm().setNull(columnInfo.arrivalDateIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalDateIndex, value);
    }
  }

  /**
   * Returns the string stored in the arrivalTime column, which is what the passengerName property
   * exposes; realmGet$arrivalTime does not read this column, it reads fareDescription.
   */
  @Override
  public String realmGet$passengerName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalTimeIndex);
  }

  /**
   * Stores passengerName in the arrivalTime column; a call during construction is kept only as a
   * default when acceptDefaultValue is true, and a normal call needs a valid Realm on this thread.
   */
  @Override
  public void realmSet$passengerName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.arrivalTimeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalTimeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.arrivalTimeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalTimeIndex, value);
    }
  }

  /**
   * passengerSurname is read from the arrivalTrainStation column; the JSON readers fill it from
   * the key arrivalTrainStation, and toString prints it under that same label.
   */
  @Override
  public String realmGet$passengerSurname() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalTrainStationIndex);
  }

  /**
   * Writes passengerSurname to arrivalTrainStation, storing null as a true null rather than an
   * empty string.
   */
  @Override
  public void realmSet$passengerSurname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.arrivalTrainStationIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalTrainStationIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.arrivalTrainStationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalTrainStationIndex, value);
    }
  }

  /**
   * originCode is backed by the arrivalTrainStationCode column, so JSON input under the key
   * arrivalTrainStationCode ends up in this property.
   */
  @Override
  public String realmGet$originCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalTrainStationCodeIndex);
  }

  /**
   * Writes originCode into arrivalTrainStationCode, through the row in normal use or through the
   * table with the default flag while the proxy is still being built.
   */
  @Override
  public void realmSet$originCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.arrivalTrainStationCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalTrainStationCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.arrivalTrainStationCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalTrainStationCodeIndex, value);
    }
  }

  /**
   * originDescription reads arrivalTrainStationDescription; checkIfValid runs on every read, so
   * each call costs one validity check plus one string read from the row.
   */
  @Override
  public String realmGet$originDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalTrainStationDescriptionIndex);
  }

  /**
   * Sets originDescription in arrivalTrainStationDescription; a null argument clears the cell
   * instead of being ignored.
   */
  @Override
  public void realmSet$originDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.arrivalTrainStationDescriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalTrainStationDescriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.arrivalTrainStationDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalTrainStationDescriptionIndex, value);
    }
  }

  /**
   * destinationCode is stored under the arrivalTrainStationProvince column and returned exactly as
   * written.
   */
  @Override
  public String realmGet$destinationCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalTrainStationProvinceIndex);
  }

  /**
   * Writes destinationCode into arrivalTrainStationProvince; outside construction the write fails
   * unless the Realm is valid on this thread.
   */
  @Override
  public void realmSet$destinationCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.arrivalTrainStationProvinceIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalTrainStationProvinceIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.arrivalTrainStationProvinceIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalTrainStationProvinceIndex, value);
    }
  }

  /**
   * destinationDescription reads arrivalTrainStationShortDesc, the seventh column registered by
   * the column info.
   */
  @Override
  public String realmGet$destinationDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.arrivalTrainStationShortDescIndex);
  }

  /**
   * Writes destinationDescription to arrivalTrainStationShortDesc; during construction with
   * defaults refused the call does nothing and the row keeps its current value.
   */
  @Override
  public void realmSet$destinationDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.arrivalTrainStationShortDescIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.arrivalTrainStationShortDescIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.arrivalTrainStationShortDescIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.arrivalTrainStationShortDescIndex, value);
    }
  }

  /**
   * ticketClass is read from cercaniasCode, a nullable string column that sits right before the
   * only boolean column.
   */
  @Override
  public String realmGet$ticketClass() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.cercaniasCodeIndex);
  }

  /**
   * Writes ticketClass into cercaniasCode; both JSON readers call this with the value found under
   * the key cercaniasCode.
   */
  @Override
  public void realmSet$ticketClass(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cercaniasCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.cercaniasCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cercaniasCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.cercaniasCodeIndex, value);
    }
  }

  /**
   * isRefundable is the boolean cercaniasInfo column; being required it always holds true or
   * false, so there is no null case to pass on.
   */
  @Override
  public boolean realmGet$isRefundable() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.cercaniasInfoIndex);
  }

  /**
   * No null branch here: the primitive argument cannot be null and the required column could not
   * hold one, and both JSON readers reject a null cercaniasInfo before this is reached.
   */
  @Override
  public void realmSet$isRefundable(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A construction-time value is written as a default exactly as in the string setters, only
      // through setBoolean.
      row.getTable().setBoolean(columnInfo.cercaniasInfoIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.cercaniasInfoIndex, value);
  }

  /**
   * ticketStatus reads the classCode column of the bound row.
   */
  @Override
  public String realmGet$ticketStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.classCodeIndex);
  }

  /**
   * Stores ticketStatus under classCode; a null argument empties the cell.
   */
  @Override
  public void realmSet$ticketStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.classCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.classCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.classCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.classCodeIndex, value);
    }
  }

  /**
   * trainNumber is backed by classDescription, a string column, so whatever numbering is used is
   * kept as text.
   */
  @Override
  public String realmGet$trainNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.classDescriptionIndex);
  }

  /**
   * Writes trainNumber into classDescription under the same construction and validity rules as
   * every other string setter.
   */
  @Override
  public void realmSet$trainNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.classDescriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.classDescriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.classDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.classDescriptionIndex, value);
    }
  }

  /**
   * trainType is read from the coachNumber column.
   */
  @Override
  public String realmGet$trainType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.coachNumberIndex);
  }

  /**
   * Sets trainType in coachNumber; JSON input under the key coachNumber reaches the row through
   * this setter.
   */
  @Override
  public void realmSet$trainType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.coachNumberIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.coachNumberIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.coachNumberIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.coachNumberIndex, value);
    }
  }

  /**
   * departureTime reads fareCode and returns the stored text; nothing here parses or checks its
   * format.
   */
  @Override
  public String realmGet$departureTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.fareCodeIndex);
  }

  /**
   * Writes departureTime into fareCode unchanged; any string, including an empty one, is accepted.
   */
  @Override
  public void realmSet$departureTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fareCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fareCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fareCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fareCodeIndex, value);
    }
  }

  /**
   * arrivalTime reads fareDescription, while the column called arrivalTime is read by
   * realmGet$passengerName; keep this pairing in mind when matching JSON keys to properties.
   */
  @Override
  public String realmGet$arrivalTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.fareDescriptionIndex);
  }

  /**
   * Writes arrivalTime into fareDescription, so JSON input under the key fareDescription sets this
   * property.
   */
  @Override
  public void realmSet$arrivalTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fareDescriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fareDescriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fareDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fareDescriptionIndex, value);
    }
  }

  /**
   * seatNumber reads the originTrainStation string column.
   */
  @Override
  public String realmGet$seatNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.originTrainStationIndex);
  }

  /**
   * Stores seatNumber under originTrainStation; null clears the cell.
   */
  @Override
  public void realmSet$seatNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.originTrainStationIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.originTrainStationIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originTrainStationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.originTrainStationIndex, value);
    }
  }

  /**
   * carriageNumber reads originTrainStationCode.
   */
  @Override
  public String realmGet$carriageNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.originTrainStationCodeIndex);
  }

  /**
   * Writes carriageNumber to originTrainStationCode; during construction the write addresses the
   * table directly by the row's object key.
   */
  @Override
  public void realmSet$carriageNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.originTrainStationCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.originTrainStationCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originTrainStationCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.originTrainStationCodeIndex, value);
    }
  }

  /**
   * seatClass reads originTrainStationDescription.
   */
  @Override
  public String realmGet$seatClass() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.originTrainStationDescriptionIndex);
  }

  /**
   * Writes seatClass into originTrainStationDescription.
   */
  @Override
  public void realmSet$seatClass(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.originTrainStationDescriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.originTrainStationDescriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originTrainStationDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.originTrainStationDescriptionIndex, value);
    }
  }

  /**
   * fareType reads originTrainStationProvince.
   */
  @Override
  public String realmGet$fareType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.originTrainStationProvinceIndex);
  }

  /**
   * Writes fareType to originTrainStationProvince.
   */
  @Override
  public void realmSet$fareType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.originTrainStationProvinceIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.originTrainStationProvinceIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originTrainStationProvinceIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.originTrainStationProvinceIndex, value);
    }
  }

  /**
   * fareAmount reads originTrainStationShortDesc and comes back as text; any numeric conversion is
   * left to the caller.
   */
  @Override
  public String realmGet$fareAmount() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.originTrainStationShortDescIndex);
  }

  /**
   * Stores fareAmount as a string in originTrainStationShortDesc, so a value such as 12.50 or
   * 12,50 is kept exactly as given.
   */
  @Override
  public void realmSet$fareAmount(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.originTrainStationShortDescIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.originTrainStationShortDescIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originTrainStationShortDescIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.originTrainStationShortDescIndex, value);
    }
  }

  /**
   * discountCode reads the seatCode column.
   */
  @Override
  public String realmGet$discountCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.seatCodeIndex);
  }

  /**
   * Writes discountCode into seatCode.
   */
  @Override
  public void realmSet$discountCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.seatCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.seatCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.seatCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.seatCodeIndex, value);
    }
  }

  /**
   * issueDate reads trainCode as a plain string; no date type is involved.
   */
  @Override
  public String realmGet$issueDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.trainCodeIndex);
  }

  /**
   * Writes issueDate into trainCode without parsing it.
   */
  @Override
  public void realmSet$issueDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.trainCodeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.trainCodeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.trainCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.trainCodeIndex, value);
    }
  }

  /**
   * validUntil reads trainDescription as text.
   */
  @Override
  public String realmGet$validUntil() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.trainDescriptionIndex);
  }

  /**
   * Writes validUntil into trainDescription.
   */
  @Override
  public void realmSet$validUntil(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.trainDescriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.trainDescriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.trainDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.trainDescriptionIndex, value);
    }
  }

  /**
   * passengerId reads the travelDate column.
   */
  @Override
  public String realmGet$passengerId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.travelDateIndex);
  }

  /**
   * Writes passengerId into travelDate; no column is declared a primary key, so equal values in
   * several rows are accepted.
   */
  @Override
  public void realmSet$passengerId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.travelDateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.travelDateIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.travelDateIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.travelDateIndex, value);
    }
  }

  /**
   * boardingStation reads the travelDuration column.
   */
  @Override
  public String realmGet$boardingStation() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.travelDurationIndex);
  }

  /**
   * Writes boardingStation into travelDuration.
   */
  @Override
  public void realmSet$boardingStation(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.travelDurationIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.travelDurationIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.travelDurationIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.travelDurationIndex, value);
    }
  }

  /**
   * arrivalStation reads the travelTime column.
   */
  @Override
  public String realmGet$arrivalStation() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.travelTimeIndex);
  }

  /**
   * Writes arrivalStation into travelTime.
   */
  @Override
  public void realmSet$arrivalStation(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.travelTimeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.travelTimeIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.travelTimeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.travelTimeIndex, value);
    }
  }

  /**
   * ticketOrigin reads pmrServiceInfo, the second-to-last column.
   */
  @Override
  public String realmGet$ticketOrigin() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pmrServiceInfoIndex);
  }

  /**
   * Writes ticketOrigin into pmrServiceInfo.
   */
  @Override
  public void realmSet$ticketOrigin(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.pmrServiceInfoIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.pmrServiceInfoIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pmrServiceInfoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.pmrServiceInfoIndex, value);
    }
  }

  /**
   * ticketDestination reads restorationServiceInfo, the last of the 27 columns.
   */
  @Override
  public String realmGet$ticketDestination() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.restorationServiceInfoIndex);
  }

  /**
   * Writes ticketDestination into restorationServiceInfo; insertOrUpdate also handles this column
   * last, ending with an early return.
   */
  @Override
  public void realmSet$ticketDestination(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.restorationServiceInfoIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.restorationServiceInfoIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.restorationServiceInfoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.restorationServiceInfoIndex, value);
    }
  }

  /**
   * Returns null until realm$injectObjectContext has run; copyOrUpdate, insert and the other
   * static helpers call it to find the Realm and row an object is bound to.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the expected table: 27 persisted properties and no computed ones, matching the two
   * capacities given to the builder.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // The arguments are public name, internal name, embedded flag, and the persisted and computed
    // property capacities.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalTicketJourney", false, 27, 0);
    // The trailing flags are primary key, indexed and required; every string column gets false for
    // all three, so each is an optional, unindexed string.
    builder.addPersistedProperty("", "arrivalDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "arrivalTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "arrivalTrainStation", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "arrivalTrainStationCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "arrivalTrainStationDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "arrivalTrainStationProvince", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "arrivalTrainStationShortDesc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "cercaniasCode", RealmFieldType.STRING, false, false, false);
    // The only required column: the final true makes it non-nullable, which is why its accessors
    // and both JSON readers have no path that stores null.
    builder.addPersistedProperty("", "cercaniasInfo", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "classCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "classDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "coachNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "fareCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "fareDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "originTrainStation", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "originTrainStationCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "originTrainStationDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "originTrainStationProvince", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "originTrainStationShortDesc", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "seatCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "trainCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "trainDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "travelDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "travelDuration", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "travelTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "pmrServiceInfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "restorationServiceInfo", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the schema built at class initialisation; every call yields the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Unlike getExpectedObjectSchemaInfo, reads the column keys from the schema actually present in
   * the opened file.
   */
  public static LocalTicketJourneyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LocalTicketJourneyColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "LocalTicketJourney";
  }

  /**
   * Exposes the internal class name as a compile-time constant; it has to stay equal to the name
   * used in createExpectedObjectSchema.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "LocalTicketJourney";
  }

  /**
   * Creates a new managed object and copies onto it each JSON key that is present; absent keys
   * leave the column as created, a JSON null clears a string column, and a null cercaniasInfo
   * throws IllegalArgumentException.
   */
  @SuppressWarnings("cast")
  public static LocalTicketJourney createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    LocalTicketJourney obj = null;
    // Creation comes first, so every later setter runs the managed path with checkIfValid and
    // writes straight to the row; this needs an open write transaction on realm.
    obj = realm.createObjectInternal(LocalTicketJourney.class, true, Collections.<String>emptyList());
    // has separates an absent key from an explicit null: only an explicit null writes null, an
    // absent key writes nothing.
    if (json.has("arrivalDate")) {
      if (json.isNull("arrivalDate")) {
        obj.realmSet$ticketNumber(null);
      } else {
        // JSON keys are column names, so the value under arrivalDate lands in the ticketNumber
        // property; the (String) cast does nothing to getString's result.
        obj.realmSet$ticketNumber((String) json.getString("arrivalDate"));
      }
    }
    if (json.has("arrivalTime")) {
      if (json.isNull("arrivalTime")) {
        obj.realmSet$passengerName(null);
      } else {
        obj.realmSet$passengerName((String) json.getString("arrivalTime"));
      }
    }
    if (json.has("arrivalTrainStation")) {
      if (json.isNull("arrivalTrainStation")) {
        obj.realmSet$passengerSurname(null);
      } else {
        obj.realmSet$passengerSurname((String) json.getString("arrivalTrainStation"));
      }
    }
    if (json.has("arrivalTrainStationCode")) {
      if (json.isNull("arrivalTrainStationCode")) {
        obj.realmSet$originCode(null);
      } else {
        obj.realmSet$originCode((String) json.getString("arrivalTrainStationCode"));
      }
    }
    if (json.has("arrivalTrainStationDescription")) {
      if (json.isNull("arrivalTrainStationDescription")) {
        obj.realmSet$originDescription(null);
      } else {
        obj.realmSet$originDescription((String) json.getString("arrivalTrainStationDescription"));
      }
    }
    // The value under arrivalTrainStationProvince is what realmGet$destinationCode will later
    // return.
    if (json.has("arrivalTrainStationProvince")) {
      if (json.isNull("arrivalTrainStationProvince")) {
        obj.realmSet$destinationCode(null);
      } else {
        obj.realmSet$destinationCode((String) json.getString("arrivalTrainStationProvince"));
      }
    }
    if (json.has("arrivalTrainStationShortDesc")) {
      if (json.isNull("arrivalTrainStationShortDesc")) {
        obj.realmSet$destinationDescription(null);
      } else {
        obj.realmSet$destinationDescription((String) json.getString("arrivalTrainStationShortDesc"));
      }
    }
    if (json.has("cercaniasCode")) {
      if (json.isNull("cercaniasCode")) {
        obj.realmSet$ticketClass(null);
      } else {
        obj.realmSet$ticketClass((String) json.getString("cercaniasCode"));
      }
    }
    // For the required column a JSON null is refused, but the row was created above and the keys
    // before this one have already been written when the exception leaves.
    if (json.has("cercaniasInfo")) {
      if (json.isNull("cercaniasInfo")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cercaniasInfo' to null.");
      } else {
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        obj.realmSet$isRefundable((boolean) json.getBoolean("cercaniasInfo"));
      }
    }
    if (json.has("classCode")) {
      if (json.isNull("classCode")) {
        obj.realmSet$ticketStatus(null);
      } else {
        obj.realmSet$ticketStatus((String) json.getString("classCode"));
      }
    }
    if (json.has("classDescription")) {
      if (json.isNull("classDescription")) {
        obj.realmSet$trainNumber(null);
      } else {
        obj.realmSet$trainNumber((String) json.getString("classDescription"));
      }
    }
    if (json.has("coachNumber")) {
      if (json.isNull("coachNumber")) {
        obj.realmSet$trainType(null);
      } else {
        obj.realmSet$trainType((String) json.getString("coachNumber"));
      }
    }
    if (json.has("fareCode")) {
      if (json.isNull("fareCode")) {
        obj.realmSet$departureTime(null);
      } else {
        obj.realmSet$departureTime((String) json.getString("fareCode"));
      }
    }
    // The key fareDescription feeds the arrivalTime property, while the JSON key arrivalTime was
    // routed to passengerName further up.
    if (json.has("fareDescription")) {
      if (json.isNull("fareDescription")) {
        obj.realmSet$arrivalTime(null);
      } else {
        obj.realmSet$arrivalTime((String) json.getString("fareDescription"));
      }
    }
    if (json.has("originTrainStation")) {
      if (json.isNull("originTrainStation")) {
        obj.realmSet$seatNumber(null);
      } else {
        obj.realmSet$seatNumber((String) json.getString("originTrainStation"));
      }
    }
    if (json.has("originTrainStationCode")) {
      if (json.isNull("originTrainStationCode")) {
        obj.realmSet$carriageNumber(null);
      } else {
        obj.realmSet$carriageNumber((String) json.getString("originTrainStationCode"));
      }
    }
    if (json.has("originTrainStationDescription")) {
      if (json.isNull("originTrainStationDescription")) {
        obj.realmSet$seatClass(null);
      } else {
        obj.realmSet$seatClass((String) json.getString("originTrainStationDescription"));
      }
    }
    if (json.has("originTrainStationProvince")) {
      if (json.isNull("originTrainStationProvince")) {
        obj.realmSet$fareType(null);
      } else {
        obj.realmSet$fareType((String) json.getString("originTrainStationProvince"));
      }
    }
    if (json.has("originTrainStationShortDesc")) {
      if (json.isNull("originTrainStationShortDesc")) {
        obj.realmSet$fareAmount(null);
      } else {
        obj.realmSet$fareAmount((String) json.getString("originTrainStationShortDesc"));
      }
    }
    if (json.has("seatCode")) {
      if (json.isNull("seatCode")) {
        obj.realmSet$discountCode(null);
      } else {
        obj.realmSet$discountCode((String) json.getString("seatCode"));
      }
    }
    if (json.has("trainCode")) {
      if (json.isNull("trainCode")) {
        obj.realmSet$issueDate(null);
      } else {
        obj.realmSet$issueDate((String) json.getString("trainCode"));
      }
    }
    if (json.has("trainDescription")) {
      if (json.isNull("trainDescription")) {
        obj.realmSet$validUntil(null);
      } else {
        obj.realmSet$validUntil((String) json.getString("trainDescription"));
      }
    }
    // The value under travelDate is stored through the passengerId setter.
    if (json.has("travelDate")) {
      if (json.isNull("travelDate")) {
        obj.realmSet$passengerId(null);
      } else {
        obj.realmSet$passengerId((String) json.getString("travelDate"));
      }
    }
    if (json.has("travelDuration")) {
      if (json.isNull("travelDuration")) {
        obj.realmSet$boardingStation(null);
      } else {
        obj.realmSet$boardingStation((String) json.getString("travelDuration"));
      }
    }
    if (json.has("travelTime")) {
      if (json.isNull("travelTime")) {
        obj.realmSet$arrivalStation(null);
      } else {
        obj.realmSet$arrivalStation((String) json.getString("travelTime"));
      }
    }
    if (json.has("pmrServiceInfo")) {
      if (json.isNull("pmrServiceInfo")) {
        obj.realmSet$ticketOrigin(null);
      } else {
        obj.realmSet$ticketOrigin((String) json.getString("pmrServiceInfo"));
      }
    }
    if (json.has("restorationServiceInfo")) {
      if (json.isNull("restorationServiceInfo")) {
        obj.realmSet$ticketDestination(null);
      } else {
        obj.realmSet$ticketDestination((String) json.getString("restorationServiceInfo"));
      }
    }
    // Keys the checks above do not name are ignored, because the method only probes fixed names
    // and never iterates the JSON object's own keys.
    return obj;
  }

  /**
   * Parses one JSON object from the stream into an unmanaged LocalTicketJourney and only then
   * copies it into realm, so unlike the JSONObject path no row exists until the whole object has
   * been read.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static LocalTicketJourney createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain LocalTicketJourney, not a proxy, so the setter calls below run the model's own
    // methods rather than the row writes of this class.
    final LocalTicketJourney obj = new LocalTicketJourney();
    // The reader must be positioned at the start of an object; beginObject throws otherwise.
    reader.beginObject();
    while (reader.hasNext()) {
      // Names are matched exactly and case-sensitively; if a name appears twice, the later value
      // wins because each match simply calls the setter again.
      String name = reader.nextName();
      if (name.equals("arrivalDate")) {
        // peek lets a JSON null be consumed with skipValue, since nextString would refuse a null
        // token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$ticketNumber(null);
        } else {
          obj.realmSet$ticketNumber((String) reader.nextString());
        }
      } else if (name.equals("arrivalTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$passengerName(null);
        } else {
          obj.realmSet$passengerName((String) reader.nextString());
        }
      } else if (name.equals("arrivalTrainStation")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$passengerSurname(null);
        } else {
          obj.realmSet$passengerSurname((String) reader.nextString());
        }
      } else if (name.equals("arrivalTrainStationCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$originCode(null);
        } else {
          obj.realmSet$originCode((String) reader.nextString());
        }
      } else if (name.equals("arrivalTrainStationDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$originDescription(null);
        } else {
          obj.realmSet$originDescription((String) reader.nextString());
        }
      } else if (name.equals("arrivalTrainStationProvince")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$destinationCode(null);
        } else {
          obj.realmSet$destinationCode((String) reader.nextString());
        }
      } else if (name.equals("arrivalTrainStationShortDesc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$destinationDescription(null);
        } else {
          obj.realmSet$destinationDescription((String) reader.nextString());
        }
      } else if (name.equals("cercaniasCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$ticketClass(null);
        } else {
          obj.realmSet$ticketClass((String) reader.nextString());
        }
      } else if (name.equals("cercaniasInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null has been consumed before the throw, but the reader is left inside the object,
          // and everything parsed so far is discarded because copyToRealm is never reached.
          throw new IllegalArgumentException("Trying to set non-nullable field 'cercaniasInfo' to null.");
        } else {
          // nextBoolean throws if the token is not a JSON boolean, for example the string "true".
          obj.realmSet$isRefundable((boolean) reader.nextBoolean());
        }
      } else if (name.equals("classCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$ticketStatus(null);
        } else {
          obj.realmSet$ticketStatus((String) reader.nextString());
        }
      } else if (name.equals("classDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$trainNumber(null);
        } else {
          obj.realmSet$trainNumber((String) reader.nextString());
        }
      } else if (name.equals("coachNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$trainType(null);
        } else {
          obj.realmSet$trainType((String) reader.nextString());
        }
      } else if (name.equals("fareCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$departureTime(null);
        } else {
          obj.realmSet$departureTime((String) reader.nextString());
        }
      } else if (name.equals("fareDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$arrivalTime(null);
        } else {
          // As in the JSONObject path, the key fareDescription is what sets the arrivalTime
          // property.
          obj.realmSet$arrivalTime((String) reader.nextString());
        }
      } else if (name.equals("originTrainStation")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$seatNumber(null);
        } else {
          obj.realmSet$seatNumber((String) reader.nextString());
        }
      } else if (name.equals("originTrainStationCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$carriageNumber(null);
        } else {
          obj.realmSet$carriageNumber((String) reader.nextString());
        }
      } else if (name.equals("originTrainStationDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$seatClass(null);
        } else {
          obj.realmSet$seatClass((String) reader.nextString());
        }
      } else if (name.equals("originTrainStationProvince")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$fareType(null);
        } else {
          obj.realmSet$fareType((String) reader.nextString());
        }
      } else if (name.equals("originTrainStationShortDesc")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$fareAmount(null);
        } else {
          obj.realmSet$fareAmount((String) reader.nextString());
        }
      } else if (name.equals("seatCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$discountCode(null);
        } else {
          obj.realmSet$discountCode((String) reader.nextString());
        }
      } else if (name.equals("trainCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$issueDate(null);
        } else {
          obj.realmSet$issueDate((String) reader.nextString());
        }
      } else if (name.equals("trainDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$validUntil(null);
        } else {
          obj.realmSet$validUntil((String) reader.nextString());
        }
      } else if (name.equals("travelDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$passengerId(null);
        } else {
          obj.realmSet$passengerId((String) reader.nextString());
        }
      } else if (name.equals("travelDuration")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$boardingStation(null);
        } else {
          obj.realmSet$boardingStation((String) reader.nextString());
        }
      } else if (name.equals("travelTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$arrivalStation(null);
        } else {
          obj.realmSet$arrivalStation((String) reader.nextString());
        }
      } else if (name.equals("pmrServiceInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$ticketOrigin(null);
        } else {
          obj.realmSet$ticketOrigin((String) reader.nextString());
        }
      } else if (name.equals("restorationServiceInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$ticketDestination(null);
        } else {
          obj.realmSet$ticketDestination((String) reader.nextString());
        }
      } else {
        // Any other name is skipped together with its whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, leaving the stream positioned after this object before any
    // database work happens.
    reader.endObject();
    // copyToRealm creates the managed row from the parsed values and returns its proxy; it needs
    // an open write transaction on realm.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed LocalTicketJourney in realm for object: the object itself if it already
   * lives there, an earlier copy from cache, or otherwise a fresh copy.
   */
  public static LocalTicketJourney copyOrUpdate(Realm realm, LocalTicketJourneyColumnInfo columnInfo, LocalTicketJourney object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a live, non-frozen proxy already bound to a Realm gets the checks below; frozen and
    // unmanaged objects fall through to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // An object owned by a Realm instance on another thread is rejected with
      // IllegalArgumentException instead of being read across threads.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // The same file path means the object already lives in this Realm, so it is returned
      // unchanged and no copy is made.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to copies already made during the current operation, so an object
    // reached twice yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalTicketJourney) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row in the LocalTicketJourney table holding all 27 values of newObject and
   * returns a proxy bound to that row.
   */
  public static LocalTicketJourney copy(Realm realm, LocalTicketJourneyColumnInfo columnInfo, LocalTicketJourney newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again here because copy can also be entered directly, not only through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LocalTicketJourney) cachedRealmObject;
    }

    Table table = realm.getTable(LocalTicketJourney.class);
    // The builder collects every value first and creates the row in one step, so a half-filled row
    // never exists; flags are passed through to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each value is read through newObject's getter and filed under the column that getter uses,
    // so ticketNumber goes to arrivalDate and so on; null strings are passed as is to the nullable
    // columns.
    builder.addString(columnInfo.arrivalDateIndex, newObject.realmGet$ticketNumber());
    builder.addString(columnInfo.arrivalTimeIndex, newObject.realmGet$passengerName());
    builder.addString(columnInfo.arrivalTrainStationIndex, newObject.realmGet$passengerSurname());
    builder.addString(columnInfo.arrivalTrainStationCodeIndex, newObject.realmGet$originCode());
    builder.addString(columnInfo.arrivalTrainStationDescriptionIndex, newObject.realmGet$originDescription());
    builder.addString(columnInfo.arrivalTrainStationProvinceIndex, newObject.realmGet$destinationCode());
    builder.addString(columnInfo.arrivalTrainStationShortDescIndex, newObject.realmGet$destinationDescription());
    builder.addString(columnInfo.cercaniasCodeIndex, newObject.realmGet$ticketClass());
    // The required boolean is always added; an unmanaged source supplies whatever its own field
    // holds.
    builder.addBoolean(columnInfo.cercaniasInfoIndex, newObject.realmGet$isRefundable());
    builder.addString(columnInfo.classCodeIndex, newObject.realmGet$ticketStatus());
    builder.addString(columnInfo.classDescriptionIndex, newObject.realmGet$trainNumber());
    builder.addString(columnInfo.coachNumberIndex, newObject.realmGet$trainType());
    builder.addString(columnInfo.fareCodeIndex, newObject.realmGet$departureTime());
    builder.addString(columnInfo.fareDescriptionIndex, newObject.realmGet$arrivalTime());
    builder.addString(columnInfo.originTrainStationIndex, newObject.realmGet$seatNumber());
    builder.addString(columnInfo.originTrainStationCodeIndex, newObject.realmGet$carriageNumber());
    builder.addString(columnInfo.originTrainStationDescriptionIndex, newObject.realmGet$seatClass());
    builder.addString(columnInfo.originTrainStationProvinceIndex, newObject.realmGet$fareType());
    builder.addString(columnInfo.originTrainStationShortDescIndex, newObject.realmGet$fareAmount());
    builder.addString(columnInfo.seatCodeIndex, newObject.realmGet$discountCode());
    builder.addString(columnInfo.trainCodeIndex, newObject.realmGet$issueDate());
    builder.addString(columnInfo.trainDescriptionIndex, newObject.realmGet$validUntil());
    builder.addString(columnInfo.travelDateIndex, newObject.realmGet$passengerId());
    builder.addString(columnInfo.travelDurationIndex, newObject.realmGet$boardingStation());
    builder.addString(columnInfo.travelTimeIndex, newObject.realmGet$arrivalStation());
    builder.addString(columnInfo.pmrServiceInfoIndex, newObject.realmGet$ticketOrigin());
    builder.addString(columnInfo.restorationServiceInfoIndex, newObject.realmGet$ticketDestination());
    // createNewObject inserts the row with every collected value at once; newProxyInstance then
    // wraps that row in a proxy of this class.
    com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Recorded before returning so any later reference to the same source object in this operation
    // gets this copy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Builds an unmanaged LocalTicketJourney holding the current values of realmObject, limited by
   * maxDepth and deduplicated through cache so a source met several times gets a single copy.
   */
  public static LocalTicketJourney createDetachedCopy(LocalTicketJourney realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for null input, nothing is copied: with maxDepth 1 a call at depth 2
    // returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // realmObject has to be a managed proxy for the cast further down to succeed; the cache is
    // keyed by that proxy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LocalTicketJourney standaloneObject;
    // First visit: make a new unmanaged object and record it with the depth at which it was
    // reached.
    if (cachedObject == null) {
      standaloneObject = new LocalTicketJourney();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: cached with minDepth 1 and met again at depth 3, the cached copy is returned as
        // it is.
        return (LocalTicketJourney)cachedObject.object;
      } else {
        // Example: cached with minDepth 3 and met again at depth 1, the same object is refilled
        // below and minDepth drops to 1.
        standaloneObject = (LocalTicketJourney) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each setter receives the matching getter's value; the getters read realmObject's row and the
    // setters are the model's own because standaloneObject is unmanaged.
    standaloneObject.realmSet$ticketNumber(realmObject.realmGet$ticketNumber());
    standaloneObject.realmSet$passengerName(realmObject.realmGet$passengerName());
    standaloneObject.realmSet$passengerSurname(realmObject.realmGet$passengerSurname());
    standaloneObject.realmSet$originCode(realmObject.realmGet$originCode());
    standaloneObject.realmSet$originDescription(realmObject.realmGet$originDescription());
    standaloneObject.realmSet$destinationCode(realmObject.realmGet$destinationCode());
    standaloneObject.realmSet$destinationDescription(realmObject.realmGet$destinationDescription());
    standaloneObject.realmSet$ticketClass(realmObject.realmGet$ticketClass());
    // The boolean is copied directly; it cannot be null.
    standaloneObject.realmSet$isRefundable(realmObject.realmGet$isRefundable());
    standaloneObject.realmSet$ticketStatus(realmObject.realmGet$ticketStatus());
    standaloneObject.realmSet$trainNumber(realmObject.realmGet$trainNumber());
    standaloneObject.realmSet$trainType(realmObject.realmGet$trainType());
    standaloneObject.realmSet$departureTime(realmObject.realmGet$departureTime());
    standaloneObject.realmSet$arrivalTime(realmObject.realmGet$arrivalTime());
    standaloneObject.realmSet$seatNumber(realmObject.realmGet$seatNumber());
    standaloneObject.realmSet$carriageNumber(realmObject.realmGet$carriageNumber());
    standaloneObject.realmSet$seatClass(realmObject.realmGet$seatClass());
    standaloneObject.realmSet$fareType(realmObject.realmGet$fareType());
    standaloneObject.realmSet$fareAmount(realmObject.realmGet$fareAmount());
    standaloneObject.realmSet$discountCode(realmObject.realmGet$discountCode());
    standaloneObject.realmSet$issueDate(realmObject.realmGet$issueDate());
    standaloneObject.realmSet$validUntil(realmObject.realmGet$validUntil());
    standaloneObject.realmSet$passengerId(realmObject.realmGet$passengerId());
    standaloneObject.realmSet$boardingStation(realmObject.realmGet$boardingStation());
    standaloneObject.realmSet$arrivalStation(realmObject.realmGet$arrivalStation());
    standaloneObject.realmSet$ticketOrigin(realmObject.realmGet$ticketOrigin());
    standaloneObject.realmSet$ticketDestination(realmObject.realmGet$ticketDestination());
    return standaloneObject;
  }

  // Writes only the non-null string values; null columns keep their defaults.
  public static long insert(Realm realm, LocalTicketJourney object, Map<RealmModel, Long> cache) {
    // A live proxy already stored in this Realm file is not written again; its existing object key
    // is returned instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // Table, native pointer and column info are looked up on every call; insertAll looks them up
    // once for the whole batch.
    Table table = realm.getTable(LocalTicketJourney.class);
    long tableNativePtr = table.getNativePtr();
    LocalTicketJourneyColumnInfo columnInfo = (LocalTicketJourneyColumnInfo) realm.getSchema().getColumnInfo(LocalTicketJourney.class);
    // createRow adds an empty row and returns its key, and every write below addresses the row by
    // that key.
    long objKey = OsObject.createRow(table);
    // Cached before the values are written, so the caller can map this object to its new key.
    cache.put(object, objKey);
    String arrivalDate = object.realmGet$ticketNumber();
    if (arrivalDate != null) {
      // The final false marks an ordinary write rather than a default value.
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateIndex, objKey, arrivalDate, false);
    }
    String arrivalTime = object.realmGet$passengerName();
    if (arrivalTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, objKey, arrivalTime, false);
    }
    String arrivalTrainStation = object.realmGet$passengerSurname();
    if (arrivalTrainStation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationIndex, objKey, arrivalTrainStation, false);
    }
    String arrivalTrainStationCode = object.realmGet$originCode();
    if (arrivalTrainStationCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationCodeIndex, objKey, arrivalTrainStationCode, false);
    }
    String arrivalTrainStationDescription = object.realmGet$originDescription();
    if (arrivalTrainStationDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationDescriptionIndex, objKey, arrivalTrainStationDescription, false);
    }
    String arrivalTrainStationProvince = object.realmGet$destinationCode();
    if (arrivalTrainStationProvince != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationProvinceIndex, objKey, arrivalTrainStationProvince, false);
    }
    String arrivalTrainStationShortDesc = object.realmGet$destinationDescription();
    if (arrivalTrainStationShortDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationShortDescIndex, objKey, arrivalTrainStationShortDesc, false);
    }
    String cercaniasCode = object.realmGet$ticketClass();
    if (cercaniasCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cercaniasCodeIndex, objKey, cercaniasCode, false);
    }
    // The boolean is written unconditionally because the required column has no null to skip.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.cercaniasInfoIndex, objKey, object.realmGet$isRefundable(), false);
    String classCode = object.realmGet$ticketStatus();
    if (classCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, objKey, classCode, false);
    }
    String classDescription = object.realmGet$trainNumber();
    if (classDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.classDescriptionIndex, objKey, classDescription, false);
    }
    String coachNumber = object.realmGet$trainType();
    if (coachNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coachNumberIndex, objKey, coachNumber, false);
    }
    String fareCode = object.realmGet$departureTime();
    if (fareCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fareCodeIndex, objKey, fareCode, false);
    }
    String fareDescription = object.realmGet$arrivalTime();
    if (fareDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fareDescriptionIndex, objKey, fareDescription, false);
    }
    String originTrainStation = object.realmGet$seatNumber();
    if (originTrainStation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationIndex, objKey, originTrainStation, false);
    }
    String originTrainStationCode = object.realmGet$carriageNumber();
    if (originTrainStationCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationCodeIndex, objKey, originTrainStationCode, false);
    }
    String originTrainStationDescription = object.realmGet$seatClass();
    if (originTrainStationDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationDescriptionIndex, objKey, originTrainStationDescription, false);
    }
    String originTrainStationProvince = object.realmGet$fareType();
    if (originTrainStationProvince != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationProvinceIndex, objKey, originTrainStationProvince, false);
    }
    String originTrainStationShortDesc = object.realmGet$fareAmount();
    if (originTrainStationShortDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationShortDescIndex, objKey, originTrainStationShortDesc, false);
    }
    String seatCode = object.realmGet$discountCode();
    if (seatCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.seatCodeIndex, objKey, seatCode, false);
    }
    String trainCode = object.realmGet$issueDate();
    if (trainCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trainCodeIndex, objKey, trainCode, false);
    }
    String trainDescription = object.realmGet$validUntil();
    if (trainDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trainDescriptionIndex, objKey, trainDescription, false);
    }
    String travelDate = object.realmGet$passengerId();
    if (travelDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelDateIndex, objKey, travelDate, false);
    }
    String travelDuration = object.realmGet$boardingStation();
    if (travelDuration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelDurationIndex, objKey, travelDuration, false);
    }
    String travelTime = object.realmGet$arrivalStation();
    if (travelTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelTimeIndex, objKey, travelTime, false);
    }
    String pmrServiceInfo = object.realmGet$ticketOrigin();
    if (pmrServiceInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pmrServiceInfoIndex, objKey, pmrServiceInfo, false);
    }
    String restorationServiceInfo = object.realmGet$ticketDestination();
    if (restorationServiceInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.restorationServiceInfoIndex, objKey, restorationServiceInfo, false);
    }
    // Returns the key of the newly created row.
    return objKey;
  }

  /**
   * Applies the same per-object writes as insert to every object from the iterator, sharing one
   * table and column info lookup across the batch.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LocalTicketJourney.class);
    long tableNativePtr = table.getNativePtr();
    LocalTicketJourneyColumnInfo columnInfo = (LocalTicketJourneyColumnInfo) realm.getSchema().getColumnInfo(LocalTicketJourney.class);
    while (objects.hasNext()) {
      // Every element must be a LocalTicketJourney; anything else fails this cast with
      // ClassCastException.
      LocalTicketJourney object = (LocalTicketJourney) objects.next();
      // An object already present in cache was handled earlier in this batch or by the caller and
      // is skipped, so an object repeated in the iterator produces one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already stored in this file gets its current key recorded and no new row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on each object gets a new row, filled the same way insert fills one.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String arrivalDate = object.realmGet$ticketNumber();
      if (arrivalDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateIndex, objKey, arrivalDate, false);
      }
      String arrivalTime = object.realmGet$passengerName();
      if (arrivalTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, objKey, arrivalTime, false);
      }
      String arrivalTrainStation = object.realmGet$passengerSurname();
      if (arrivalTrainStation != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationIndex, objKey, arrivalTrainStation, false);
      }
      String arrivalTrainStationCode = object.realmGet$originCode();
      if (arrivalTrainStationCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationCodeIndex, objKey, arrivalTrainStationCode, false);
      }
      String arrivalTrainStationDescription = object.realmGet$originDescription();
      if (arrivalTrainStationDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationDescriptionIndex, objKey, arrivalTrainStationDescription, false);
      }
      String arrivalTrainStationProvince = object.realmGet$destinationCode();
      if (arrivalTrainStationProvince != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationProvinceIndex, objKey, arrivalTrainStationProvince, false);
      }
      String arrivalTrainStationShortDesc = object.realmGet$destinationDescription();
      if (arrivalTrainStationShortDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationShortDescIndex, objKey, arrivalTrainStationShortDesc, false);
      }
      String cercaniasCode = object.realmGet$ticketClass();
      if (cercaniasCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cercaniasCodeIndex, objKey, cercaniasCode, false);
      }
      // The boolean is written for every object, with no null check.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.cercaniasInfoIndex, objKey, object.realmGet$isRefundable(), false);
      String classCode = object.realmGet$ticketStatus();
      if (classCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, objKey, classCode, false);
      }
      String classDescription = object.realmGet$trainNumber();
      if (classDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.classDescriptionIndex, objKey, classDescription, false);
      }
      String coachNumber = object.realmGet$trainType();
      if (coachNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.coachNumberIndex, objKey, coachNumber, false);
      }
      String fareCode = object.realmGet$departureTime();
      if (fareCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fareCodeIndex, objKey, fareCode, false);
      }
      String fareDescription = object.realmGet$arrivalTime();
      if (fareDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fareDescriptionIndex, objKey, fareDescription, false);
      }
      String originTrainStation = object.realmGet$seatNumber();
      if (originTrainStation != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationIndex, objKey, originTrainStation, false);
      }
      String originTrainStationCode = object.realmGet$carriageNumber();
      if (originTrainStationCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationCodeIndex, objKey, originTrainStationCode, false);
      }
      String originTrainStationDescription = object.realmGet$seatClass();
      if (originTrainStationDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationDescriptionIndex, objKey, originTrainStationDescription, false);
      }
      String originTrainStationProvince = object.realmGet$fareType();
      if (originTrainStationProvince != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationProvinceIndex, objKey, originTrainStationProvince, false);
      }
      String originTrainStationShortDesc = object.realmGet$fareAmount();
      if (originTrainStationShortDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationShortDescIndex, objKey, originTrainStationShortDesc, false);
      }
      String seatCode = object.realmGet$discountCode();
      if (seatCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.seatCodeIndex, objKey, seatCode, false);
      }
      String trainCode = object.realmGet$issueDate();
      if (trainCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trainCodeIndex, objKey, trainCode, false);
      }
      String trainDescription = object.realmGet$validUntil();
      if (trainDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trainDescriptionIndex, objKey, trainDescription, false);
      }
      String travelDate = object.realmGet$passengerId();
      if (travelDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.travelDateIndex, objKey, travelDate, false);
      }
      String travelDuration = object.realmGet$boardingStation();
      if (travelDuration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.travelDurationIndex, objKey, travelDuration, false);
      }
      String travelTime = object.realmGet$arrivalStation();
      if (travelTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.travelTimeIndex, objKey, travelTime, false);
      }
      String pmrServiceInfo = object.realmGet$ticketOrigin();
      if (pmrServiceInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pmrServiceInfoIndex, objKey, pmrServiceInfo, false);
      }
      String restorationServiceInfo = object.realmGet$ticketDestination();
      if (restorationServiceInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.restorationServiceInfoIndex, objKey, restorationServiceInfo, false);
      }
    }
  }

  // Writes every column, storing null where the object has no value.
  public static long insertOrUpdate(Realm realm, LocalTicketJourney object, Map<RealmModel, Long> cache) {
    // As in insert, a live proxy already stored in this file is returned by key and left
    // untouched.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(LocalTicketJourney.class);
    long tableNativePtr = table.getNativePtr();
    LocalTicketJourneyColumnInfo columnInfo = (LocalTicketJourneyColumnInfo) realm.getSchema().getColumnInfo(LocalTicketJourney.class);
    // A new row is created here exactly as in insert; nothing looks up an existing row, so each
    // call adds one row.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String arrivalDate = object.realmGet$ticketNumber();
    if (arrivalDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateIndex, objKey, arrivalDate, false);
    } else {
      // Unlike insert, a null value is written explicitly rather than left to the column's initial
      // value.
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateIndex, objKey, false);
    }
    String arrivalTime = object.realmGet$passengerName();
    if (arrivalTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, objKey, arrivalTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, objKey, false);
    }
    String arrivalTrainStation = object.realmGet$passengerSurname();
    if (arrivalTrainStation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationIndex, objKey, arrivalTrainStation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationIndex, objKey, false);
    }
    String arrivalTrainStationCode = object.realmGet$originCode();
    if (arrivalTrainStationCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationCodeIndex, objKey, arrivalTrainStationCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationCodeIndex, objKey, false);
    }
    String arrivalTrainStationDescription = object.realmGet$originDescription();
    if (arrivalTrainStationDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationDescriptionIndex, objKey, arrivalTrainStationDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationDescriptionIndex, objKey, false);
    }
    String arrivalTrainStationProvince = object.realmGet$destinationCode();
    if (arrivalTrainStationProvince != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationProvinceIndex, objKey, arrivalTrainStationProvince, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationProvinceIndex, objKey, false);
    }
    String arrivalTrainStationShortDesc = object.realmGet$destinationDescription();
    if (arrivalTrainStationShortDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationShortDescIndex, objKey, arrivalTrainStationShortDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationShortDescIndex, objKey, false);
    }
    String cercaniasCode = object.realmGet$ticketClass();
    if (cercaniasCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cercaniasCodeIndex, objKey, cercaniasCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cercaniasCodeIndex, objKey, false);
    }
    // The required boolean has no null branch, matching insert.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.cercaniasInfoIndex, objKey, object.realmGet$isRefundable(), false);
    String classCode = object.realmGet$ticketStatus();
    if (classCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, objKey, classCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.classCodeIndex, objKey, false);
    }
    String classDescription = object.realmGet$trainNumber();
    if (classDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.classDescriptionIndex, objKey, classDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.classDescriptionIndex, objKey, false);
    }
    String coachNumber = object.realmGet$trainType();
    if (coachNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coachNumberIndex, objKey, coachNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coachNumberIndex, objKey, false);
    }
    String fareCode = object.realmGet$departureTime();
    if (fareCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fareCodeIndex, objKey, fareCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fareCodeIndex, objKey, false);
    }
    String fareDescription = object.realmGet$arrivalTime();
    if (fareDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fareDescriptionIndex, objKey, fareDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fareDescriptionIndex, objKey, false);
    }
    String originTrainStation = object.realmGet$seatNumber();
    if (originTrainStation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationIndex, objKey, originTrainStation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationIndex, objKey, false);
    }
    String originTrainStationCode = object.realmGet$carriageNumber();
    if (originTrainStationCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationCodeIndex, objKey, originTrainStationCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationCodeIndex, objKey, false);
    }
    String originTrainStationDescription = object.realmGet$seatClass();
    if (originTrainStationDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationDescriptionIndex, objKey, originTrainStationDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationDescriptionIndex, objKey, false);
    }
    String originTrainStationProvince = object.realmGet$fareType();
    if (originTrainStationProvince != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationProvinceIndex, objKey, originTrainStationProvince, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationProvinceIndex, objKey, false);
    }
    String originTrainStationShortDesc = object.realmGet$fareAmount();
    if (originTrainStationShortDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationShortDescIndex, objKey, originTrainStationShortDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationShortDescIndex, objKey, false);
    }
    String seatCode = object.realmGet$discountCode();
    if (seatCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.seatCodeIndex, objKey, seatCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.seatCodeIndex, objKey, false);
    }
    String trainCode = object.realmGet$issueDate();
    if (trainCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trainCodeIndex, objKey, trainCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trainCodeIndex, objKey, false);
    }
    String trainDescription = object.realmGet$validUntil();
    if (trainDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trainDescriptionIndex, objKey, trainDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trainDescriptionIndex, objKey, false);
    }
    String travelDate = object.realmGet$passengerId();
    if (travelDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelDateIndex, objKey, travelDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.travelDateIndex, objKey, false);
    }
    String travelDuration = object.realmGet$boardingStation();
    if (travelDuration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelDurationIndex, objKey, travelDuration, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.travelDurationIndex, objKey, false);
    }
    String travelTime = object.realmGet$arrivalStation();
    if (travelTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.travelTimeIndex, objKey, travelTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.travelTimeIndex, objKey, false);
    }
    String pmrServiceInfo = object.realmGet$ticketOrigin();
    if (pmrServiceInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pmrServiceInfoIndex, objKey, pmrServiceInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pmrServiceInfoIndex, objKey, false);
    }
    String restorationServiceInfo = object.realmGet$ticketDestination();
    if (restorationServiceInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.restorationServiceInfoIndex, objKey, restorationServiceInfo, false);
      // Returns from inside the branch for the last column; the fall-through below does the same
      // after writing null, so both paths yield objKey.
      return objKey;
    }
    Table.nativeSetNull(tableNativePtr, columnInfo.restorationServiceInfoIndex, objKey, false);
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate: each new object gets a fresh row in which every column is
   * written, with null stored explicitly for missing strings.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LocalTicketJourney.class);
    long tableNativePtr = table.getNativePtr();
    LocalTicketJourneyColumnInfo columnInfo = (LocalTicketJourneyColumnInfo) realm.getSchema().getColumnInfo(LocalTicketJourney.class);
    while (objects.hasNext()) {
      LocalTicketJourney object = (LocalTicketJourney) objects.next();
      // Objects already in cache are skipped, so an object repeated in the iterator is written
      // once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy already stored in this file records its existing key and gets no new row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // The row is created and cached before its columns are written, as in insertAll.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String arrivalDate = object.realmGet$ticketNumber();
      if (arrivalDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateIndex, objKey, arrivalDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateIndex, objKey, false);
      }
      String arrivalTime = object.realmGet$passengerName();
      if (arrivalTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTimeIndex, objKey, arrivalTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTimeIndex, objKey, false);
      }
      String arrivalTrainStation = object.realmGet$passengerSurname();
      if (arrivalTrainStation != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationIndex, objKey, arrivalTrainStation, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationIndex, objKey, false);
      }
      String arrivalTrainStationCode = object.realmGet$originCode();
      if (arrivalTrainStationCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationCodeIndex, objKey, arrivalTrainStationCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationCodeIndex, objKey, false);
      }
      String arrivalTrainStationDescription = object.realmGet$originDescription();
      if (arrivalTrainStationDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationDescriptionIndex, objKey, arrivalTrainStationDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationDescriptionIndex, objKey, false);
      }
      String arrivalTrainStationProvince = object.realmGet$destinationCode();
      if (arrivalTrainStationProvince != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationProvinceIndex, objKey, arrivalTrainStationProvince, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationProvinceIndex, objKey, false);
      }
      String arrivalTrainStationShortDesc = object.realmGet$destinationDescription();
      if (arrivalTrainStationShortDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalTrainStationShortDescIndex, objKey, arrivalTrainStationShortDesc, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalTrainStationShortDescIndex, objKey, false);
      }
      String cercaniasCode = object.realmGet$ticketClass();
      if (cercaniasCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cercaniasCodeIndex, objKey, cercaniasCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cercaniasCodeIndex, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.cercaniasInfoIndex, objKey, object.realmGet$isRefundable(), false);
      String classCode = object.realmGet$ticketStatus();
      if (classCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.classCodeIndex, objKey, classCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.classCodeIndex, objKey, false);
      }
      String classDescription = object.realmGet$trainNumber();
      if (classDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.classDescriptionIndex, objKey, classDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.classDescriptionIndex, objKey, false);
      }
      String coachNumber = object.realmGet$trainType();
      if (coachNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.coachNumberIndex, objKey, coachNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.coachNumberIndex, objKey, false);
      }
      String fareCode = object.realmGet$departureTime();
      if (fareCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fareCodeIndex, objKey, fareCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fareCodeIndex, objKey, false);
      }
      String fareDescription = object.realmGet$arrivalTime();
      if (fareDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fareDescriptionIndex, objKey, fareDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fareDescriptionIndex, objKey, false);
      }
      String originTrainStation = object.realmGet$seatNumber();
      if (originTrainStation != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationIndex, objKey, originTrainStation, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationIndex, objKey, false);
      }
      String originTrainStationCode = object.realmGet$carriageNumber();
      if (originTrainStationCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationCodeIndex, objKey, originTrainStationCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationCodeIndex, objKey, false);
      }
      String originTrainStationDescription = object.realmGet$seatClass();
      if (originTrainStationDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationDescriptionIndex, objKey, originTrainStationDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationDescriptionIndex, objKey, false);
      }
      String originTrainStationProvince = object.realmGet$fareType();
      if (originTrainStationProvince != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationProvinceIndex, objKey, originTrainStationProvince, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationProvinceIndex, objKey, false);
      }
      String originTrainStationShortDesc = object.realmGet$fareAmount();
      if (originTrainStationShortDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originTrainStationShortDescIndex, objKey, originTrainStationShortDesc, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originTrainStationShortDescIndex, objKey, false);
      }
      String seatCode = object.realmGet$discountCode();
      if (seatCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.seatCodeIndex, objKey, seatCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.seatCodeIndex, objKey, false);
      }
      String trainCode = object.realmGet$issueDate();
      if (trainCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trainCodeIndex, objKey, trainCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.trainCodeIndex, objKey, false);
      }
      String trainDescription = object.realmGet$validUntil();
      if (trainDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trainDescriptionIndex, objKey, trainDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.trainDescriptionIndex, objKey, false);
      }
      String travelDate = object.realmGet$passengerId();
      if (travelDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.travelDateIndex, objKey, travelDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.travelDateIndex, objKey, false);
      }
      String travelDuration = object.realmGet$boardingStation();
      if (travelDuration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.travelDurationIndex, objKey, travelDuration, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.travelDurationIndex, objKey, false);
      }
      String travelTime = object.realmGet$arrivalStation();
      if (travelTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.travelTimeIndex, objKey, travelTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.travelTimeIndex, objKey, false);
      }
      String pmrServiceInfo = object.realmGet$ticketOrigin();
      if (pmrServiceInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pmrServiceInfoIndex, objKey, pmrServiceInfo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pmrServiceInfoIndex, objKey, false);
      }
      String restorationServiceInfo = object.realmGet$ticketDestination();
      if (restorationServiceInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.restorationServiceInfoIndex, objKey, restorationServiceInfo, false);
        // continue moves to the next object once the last column is written; the null write below
        // runs only when the value is null.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.restorationServiceInfoIndex, objKey, false);
    }
  }

  /**
   * Creates a proxy bound to row by placing the realm, row and column info in the per-thread
   * context, constructing the proxy so it picks them up, and clearing the context again.
   */
  static com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue false keeps the model constructor's default assignments from overwriting
    // the row; the empty list means no excluded fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalTicketJourney.class), false, Collections.<String>emptyList());
    com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy();
    // Cleared right after construction so a later construction on this thread cannot pick up this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Builds a one-line dump of all 27 columns labelled by column name, e.g. LocalTicketJourney =
   * proxy[{arrivalDate:A1},{arrivalTime:null},...,{restorationServiceInfo:null}].
   */
  @Override
  public String toString() {
    // An object that was deleted or whose Realm was closed is reported without touching the row,
    // since the getters would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LocalTicketJourney = proxy[");
    stringBuilder.append("{arrivalDate:");
    // A null value prints as the text null, the same as a stored string "null" would, and each
    // getter is called twice when the value is not null.
    stringBuilder.append(realmGet$ticketNumber() != null ? realmGet$ticketNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalTime:");
    // The label arrivalTime is paired with the passengerName getter because that getter reads the
    // arrivalTime column.
    stringBuilder.append(realmGet$passengerName() != null ? realmGet$passengerName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalTrainStation:");
    stringBuilder.append(realmGet$passengerSurname() != null ? realmGet$passengerSurname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalTrainStationCode:");
    stringBuilder.append(realmGet$originCode() != null ? realmGet$originCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalTrainStationDescription:");
    stringBuilder.append(realmGet$originDescription() != null ? realmGet$originDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalTrainStationProvince:");
    stringBuilder.append(realmGet$destinationCode() != null ? realmGet$destinationCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalTrainStationShortDesc:");
    stringBuilder.append(realmGet$destinationDescription() != null ? realmGet$destinationDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cercaniasCode:");
    stringBuilder.append(realmGet$ticketClass() != null ? realmGet$ticketClass() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cercaniasInfo:");
    // The boolean is appended directly and prints as true or false.
    stringBuilder.append(realmGet$isRefundable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{classCode:");
    stringBuilder.append(realmGet$ticketStatus() != null ? realmGet$ticketStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{classDescription:");
    stringBuilder.append(realmGet$trainNumber() != null ? realmGet$trainNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coachNumber:");
    stringBuilder.append(realmGet$trainType() != null ? realmGet$trainType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fareCode:");
    stringBuilder.append(realmGet$departureTime() != null ? realmGet$departureTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fareDescription:");
    // The label fareDescription is paired with realmGet$arrivalTime, which reads that column.
    stringBuilder.append(realmGet$arrivalTime() != null ? realmGet$arrivalTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originTrainStation:");
    stringBuilder.append(realmGet$seatNumber() != null ? realmGet$seatNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originTrainStationCode:");
    stringBuilder.append(realmGet$carriageNumber() != null ? realmGet$carriageNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originTrainStationDescription:");
    stringBuilder.append(realmGet$seatClass() != null ? realmGet$seatClass() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originTrainStationProvince:");
    stringBuilder.append(realmGet$fareType() != null ? realmGet$fareType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originTrainStationShortDesc:");
    stringBuilder.append(realmGet$fareAmount() != null ? realmGet$fareAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{seatCode:");
    stringBuilder.append(realmGet$discountCode() != null ? realmGet$discountCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trainCode:");
    stringBuilder.append(realmGet$issueDate() != null ? realmGet$issueDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trainDescription:");
    stringBuilder.append(realmGet$validUntil() != null ? realmGet$validUntil() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{travelDate:");
    stringBuilder.append(realmGet$passengerId() != null ? realmGet$passengerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{travelDuration:");
    stringBuilder.append(realmGet$boardingStation() != null ? realmGet$boardingStation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{travelTime:");
    stringBuilder.append(realmGet$arrivalStation() != null ? realmGet$arrivalStation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pmrServiceInfo:");
    stringBuilder.append(realmGet$ticketOrigin() != null ? realmGet$ticketOrigin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{restorationServiceInfo:");
    stringBuilder.append(realmGet$ticketDestination() != null ? realmGet$ticketDestination() : "null");
    stringBuilder.append("}");
    // Only the opening bracket and this closing bracket frame the list; the entries are separated
    // by commas with no spaces.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the file path, table name and object key, the same identity equals checks apart
    // from frozen state and version, so equal proxies always get equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    // Multiply-and-add with 31: with a null path and table name and objKey 5 the steps give 527,
    // then 16337, then 31*16337+5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: objKey 4294967299 gives objKey>>>32 = 1, the XOR yields
    // 4294967298, and the int cast keeps 2.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when they point to the same object key in the same table of the
    // same file, seen through Realms with the same frozen state and version; field values are
    // never compared.
    if (this == o) return true;
    // Requires the exact same class, so an unmanaged LocalTicketJourney is never equal to a proxy,
    // even with identical values.
    if (o == null || getClass() != o.getClass()) return false;

    com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy aLocalTicketJourney = (com_zaldenia_ticket_data_model_db_LocalTicketJourneyRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aLocalTicketJourney.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-tolerant comparison: two null paths count as equal, one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are unequal even when every other part matches.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two frozen snapshots taken at different versions make otherwise identical references
    // unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLocalTicketJourney.proxyState.getRow$realm().getTable().getName();
    // Table names are compared with the same null handling as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are compared as primitive longs, so this is an exact numeric comparison.
    if (proxyState.getRow$realm().getObjectKey() != aLocalTicketJourney.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
