/*
 * Backs a LocalRenfeCard with a row of the "LocalRenfeCard" table. The nested column-info class
 * holds the key of each of the six columns, and the instance getters and setters read and write
 * that row through proxyState. The static methods cover the other ways into and out of the table:
 * copy and copyOrUpdate turn an unmanaged object into a managed proxy, the insert family writes
 * rows straight from getter values, the two JSON methods fill objects from JSONObject or
 * JsonReader input, and createDetachedCopy produces a plain object from a managed one. Setter
 * names differ from their columns: setCardHolder writes nameOnCard, setCardCode writes status,
 * setCardType writes level, setCardLevel writes basePoints and setCardAlias writes qrCodeText,
 * while setCardNumber and all six getters match their columns. A proxy's columnInfo and proxyState
 * come from the thread-local object context, which newProxyInstance fills before the proxy is
 * created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalRenfeCard;

import io.realm.ColumnInfo;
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
 * Extends the model class so callers can hold it as a LocalRenfeCard, and overrides six getters
 * and six setters so that they go through the backing row instead of plain fields.
 */
public class com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy
        extends LocalRenfeCard
        implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxyInterface {

  /**
   * Column keys for the six persisted fields, one long per field, each resolved by its property
   * name from the schema.
   */
  static final class LocalRenfeCardColumnInfo extends ColumnInfo {

      long cardNumberIndex;
      long nameOnCardIndex;
      long statusIndex;
      long levelIndex;
      long basePointsIndex;
      long qrCodeTextIndex;

      /**
       * Looks up each field in the "LocalRenfeCard" object schema. The 6 passed to super equals
       * the number of b lookups below, so adding a field means raising this count and adding a
       * lookup.
       */
      LocalRenfeCardColumnInfo(OsSchemaInfo schemaInfo) {
          super(6);
          OsObjectSchemaInfo info=schemaInfo.b("LocalRenfeCard");
          cardNumberIndex=b("cardNumber","cardNumber",info);
          nameOnCardIndex=b("nameOnCard","nameOnCard",info);
          statusIndex=b("status","status",info);
          levelIndex=b("level","level",info);
          basePointsIndex=b("basePoints","basePoints",info);
          qrCodeTextIndex=b("qrCodeText","qrCodeText",info);
      }

      /**
       * Copy constructor that keeps the requested mutability and copies all six keys through d.
       */
      LocalRenfeCardColumnInfo(ColumnInfo src, boolean mutable) {
          super(src, mutable);
          d(src,this);
      }

      /**
       * Returns a new copy of this column info through the copy constructor, with the given
       * mutability flag.
       */
      @Override
      protected final ColumnInfo c(boolean mutable) { return new LocalRenfeCardColumnInfo(this,mutable); }

      /**
       * Copies each key from src to dst. Both arguments must be LocalRenfeCardColumnInfo, or the
       * casts throw ClassCastException. A new key field not copied here would stay at the Java
       * default of 0 in copies.
       */
      @Override
      protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
          LocalRenfeCardColumnInfo src=(LocalRenfeCardColumnInfo) rawSrc;
          LocalRenfeCardColumnInfo dst=(LocalRenfeCardColumnInfo) rawDst;
          dst.cardNumberIndex=src.cardNumberIndex;
          dst.nameOnCardIndex=src.nameOnCardIndex;
          dst.statusIndex=src.statusIndex;
          dst.levelIndex=src.levelIndex;
          dst.basePointsIndex=src.basePointsIndex;
          dst.qrCodeTextIndex=src.qrCodeTextIndex;
      }

  }

  /**
   * Built once when the class loads and returned unchanged by every getSchemaInfo call.
   */
  private static final OsObjectSchemaInfo schemaInfo=buildSchemaInfo();
  private static final String EMPTY_STRING="";

  /**
   * Set by Y5 from the thread-local context. Every getter and setter reads its column key from
   * here.
   */
  private LocalRenfeCardColumnInfo columnInfo;
  /**
   * Holds the Realm and Row that this proxy reads through. Y5 returns early once it is non-null,
   * so it is assigned at most once per proxy.
   */
  private ProxyState<LocalRenfeCard> proxyState;
  /**
   * Package-private, so instances come from newProxyInstance. The body calls p() on proxyState, so
   * proxyState must already be non-null when this body runs.
   */
  com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy() {
      this.proxyState.p();
  }

  /**
   * Builds a new managed row from newObject's six getter values and wraps it in a proxy. The cache
   * is checked first and filled last, so the same source object met twice in one operation yields
   * one proxy, not two rows. basePoints goes through D1 as an Integer, while the string fields go
   * through U2.
   */
  public static LocalRenfeCard copy(Realm realm, LocalRenfeCardColumnInfo columnInfo, LocalRenfeCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      RealmObjectProxy cachedRealmObject=cache.get(newObject);
      if(cachedRealmObject != null) {
          return (LocalRenfeCard) cachedRealmObject;
      }
      Table table=realm.U2(LocalRenfeCard.class);
      OsObjectBuilder builder=new OsObjectBuilder(table,flags);
      builder.U2(columnInfo.cardNumberIndex,newObject.getCardNumber());
      builder.U2(columnInfo.nameOnCardIndex,newObject.getNameOnCard());
      builder.U2(columnInfo.statusIndex,newObject.getStatus());
      builder.U2(columnInfo.levelIndex,newObject.getLevel());
      builder.D1(columnInfo.basePointsIndex,newObject.getBasePoints());
      builder.U2(columnInfo.qrCodeTextIndex,newObject.getQrCodeText());
      // builder.z3() supplies the Row that the new proxy wraps.
      com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy realmObject=newProxyInstance(realm,builder.z3());
      // Cached under the source object so that later lookups in the same operation reuse this
      // proxy.
      cache.put(newObject,realmObject);
      return realmObject;
  }

  /**
   * Returns newObject unchanged when it is a proxy, RealmObject.L7 is false for it, and its Realm
   * has the same path as this one. It throws IllegalArgumentException when that Realm's d field
   * differs from this Realm's, which the exception message ties to objects from other threads. In
   * every other case it falls back to the cache and then to copy.
   */
  public static LocalRenfeCard copyOrUpdate(Realm realm, LocalRenfeCardColumnInfo columnInfo, LocalRenfeCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,Set<ImportFlag> flags) {
      if(newObject instanceof RealmObjectProxy && !RealmObject.L7(newObject)) {
          RealmObjectProxy cachedProxy=(RealmObjectProxy) newObject;
          if(cachedProxy.S3().f() != null) {
              BaseRealm realm1=cachedProxy.S3().f();
              // The d comparison runs before the path check, so an object whose Realm has a
              // different d throws even when the paths match.
              if(realm1.d != realm.d) {
                  throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
              }
              else if(realm1.getPath().equals(realm.getPath())) {
                  return newObject;
              }
          }
      }
      BaseRealm.RealmObjectContext objectContext=BaseRealm.q0.get();
      // A cache hit means this source object was already copied earlier in the same operation.
      RealmObjectProxy cachedRealmObject=cache.get(newObject);
      if(cachedRealmObject != null) {
          return (LocalRenfeCard) cachedRealmObject;
      }
      else {
          return copy(realm,columnInfo,newObject,update,cache,flags);
      }
  }

  public static LocalRenfeCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      return new LocalRenfeCardColumnInfo(schemaInfo);
  }

  /**
   * Returns a plain, unmanaged LocalRenfeCard holding the six values. It returns null when
   * realmObject is null or currentDepth is greater than maxDepth. The cache maps each managed
   * object to its copy and to the smallest depth at which it was seen.
   */
  public static LocalRenfeCard createDetachedCopy(LocalRenfeCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      if(currentDepth <= maxDepth && realmObject != null) {
          RealmObjectProxy.CacheData<RealmModel> cachedObject=cache.get(realmObject);
          LocalRenfeCard unmanagedObject;
          if(cachedObject == null) {
              unmanagedObject=new LocalRenfeCard();
              cache.put(realmObject,new RealmObjectProxy.CacheData<RealmModel>(currentDepth,unmanagedObject));
          }
          else {
              // A copy made at the same or a smaller depth is reused as is, while one made deeper
              // is refilled and its depth lowered. Example: first seen at depth 3 and then at
              // depth 1, the test 1 >= 3 is false, so the fields are copied again and a becomes 1.
              if(currentDepth >= cachedObject.a) {
                  return (LocalRenfeCard) cachedObject.b;
              }
              unmanagedObject=(LocalRenfeCard) cachedObject.b;
              cachedObject.a=currentDepth;
          }
          Realm realm=(Realm) ((RealmObjectProxy)realmObject).S3().f();
          // Each getter feeds the setter for the same column: getNameOnCard goes to setCardHolder,
          // getStatus to setCardCode, getLevel to setCardType, getBasePoints to setCardLevel and
          // getQrCodeText to setCardAlias.
          unmanagedObject.setCardNumber(realmObject.getCardNumber());
          unmanagedObject.setCardHolder(realmObject.getNameOnCard());
          unmanagedObject.setCardCode(realmObject.getStatus());
          unmanagedObject.setCardType(realmObject.getLevel());
          unmanagedObject.setCardLevel(realmObject.getBasePoints());
          unmanagedObject.setCardAlias(realmObject.getQrCodeText());
          return unmanagedObject;
      }
      return null;
  }

  /**
   * Declares the table with six properties: basePoints as INTEGER and the other five as STRING.
   * The 6 given to the builder matches these six d calls. The property names here must match the
   * names looked up in LocalRenfeCardColumnInfo.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
      OsObjectSchemaInfo.Builder builder=
              new OsObjectSchemaInfo.Builder(EMPTY_STRING,"LocalRenfeCard",false,6,0);
      RealmFieldType stringType=RealmFieldType.STRING;
      builder.d(EMPTY_STRING,"cardNumber",stringType,false,false,false);
      builder.d(EMPTY_STRING,"nameOnCard",stringType,false,false,false);
      builder.d(EMPTY_STRING,"status",stringType,false,false,false);
      builder.d(EMPTY_STRING,"level",stringType,false,false,false);
      builder.d(EMPTY_STRING,"basePoints",RealmFieldType.INTEGER,false,false,false);
      builder.d(EMPTY_STRING,"qrCodeText",stringType,false,false,false);
      return builder.g();
  }

  /**
   * Creates the object through realm.L1 first, then applies only the keys present in jsonObject. A
   * JSON null sets the field to null, any other value is read with getString or getInt, and absent
   * keys leave the field as L1 created it. Keys other than the six are ignored.
   */
  public static LocalRenfeCard createOrUpdateFromJson(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
      LocalRenfeCard obj=realm.L1(LocalRenfeCard.class,true,Collections.<String>emptyList());
      if(jsonObject.has("cardNumber")) {
          if(jsonObject.isNull("cardNumber")) {
              obj.setCardNumber( null);
          }
          else {
              obj.setCardNumber(jsonObject.getString("cardNumber"));
          }
      }
      if(jsonObject.has("nameOnCard")) {
          if(jsonObject.isNull("nameOnCard")) {
              obj.setCardHolder( null);
          }
          else {
              obj.setCardHolder(jsonObject.getString("nameOnCard"));
          }
      }
      if(jsonObject.has("status")) {
          if(jsonObject.isNull("status")) {
              obj.setCardCode( null);
          }
          else {
              obj.setCardCode(jsonObject.getString("status"));
          }
      }
      if(jsonObject.has("level")) {
          if(jsonObject.isNull("level")) {
              obj.setCardType( null);
          }
          else {
              obj.setCardType(jsonObject.getString("level"));
          }
      }
      if(jsonObject.has("basePoints")) {
          if(jsonObject.isNull("basePoints")) {
              obj.setCardLevel( null);
          }
          else {
              // getInt throws JSONException when the value cannot become an int, such as the
              // string "abc". It accepts the numeric string "42" and truncates 3.9 to 3.
              obj.setCardLevel(jsonObject.getInt("basePoints"));
          }
      }
      if(jsonObject.has("qrCodeText")) {
          if(jsonObject.isNull("qrCodeText")) {
              obj.setCardAlias( null);
          }
          else {
              obj.setCardAlias(jsonObject.getString("qrCodeText"));
          }
      }
      return obj;
  }

  /**
   * Reads one JSON object into a new unmanaged LocalRenfeCard, then hands it to realm.N0 and
   * returns N0's result. Names other than the six fields are passed over with skipValue, so the
   * reader stays lined up on the next name.
   */
  @TargetApi(11)
  public static LocalRenfeCard createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
      LocalRenfeCard obj=new LocalRenfeCard();
      reader.beginObject();
      while(reader.hasNext()) {
          String name=reader.nextName();
          if(name.equals("cardNumber")) {
              // A null token must still be consumed with skipValue before the field is set, or the
              // next nextName call would meet the null instead of a name and fail.
              if(reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  obj.setCardNumber( null);
              }
              else {
                  obj.setCardNumber(reader.nextString());
              }
          }
          else if(name.equals("nameOnCard")) {
              if(reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  obj.setCardHolder( null);
              }
              else {
                  obj.setCardHolder(reader.nextString());
              }
          }
          else if(name.equals("status")) {
              if(reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  obj.setCardCode( null);
              }
              else {
                  obj.setCardCode(reader.nextString());
              }
          }
          else if(name.equals("level")) {
              if(reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  obj.setCardType( null);
              }
              else {
                  obj.setCardType(reader.nextString());
              }
          }
          else if(name.equals("basePoints")) {
              if(reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  obj.setCardLevel( null);
              }
              else {
                  // nextInt throws NumberFormatException for a number with a fraction, such as
                  // 1.5, and for values outside the int range.
                  obj.setCardLevel(reader.nextInt());
              }
          }
          else if(name.equals("qrCodeText")) {
              if(reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  obj.setCardAlias( null);
              }
              else {
                  obj.setCardAlias(reader.nextString());
              }
          }
          else {
              reader.skipValue();
          }
      }
      // endObject consumes the closing brace so the caller's reader continues after this object.
      reader.endObject();
      return realm.N0(obj);
  }

  public static OsObjectSchemaInfo getSchemaInfo() { return schemaInfo; }

  /**
   * Must stay equal to the name used in buildSchemaInfo and in ClassNames.CLASS_NAME.
   */
  public static String getTableName() { return "LocalRenfeCard"; }

  /**
   * Writes object into a new row and returns the row key. When object is a proxy already attached
   * to a Realm at the same path, its existing row key is returned and nothing is written. Only
   * non-null values are written, so a null field leaves that column as createRow made it.
   */
  public static long insert(Realm realm, LocalRenfeCard object, Map<RealmModel, Long> cache) {
      if(object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
          RealmObjectProxy proxy=(RealmObjectProxy) object;
          if(proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
              return proxy.S3().g().k0();
          }
      }
      Table table=realm.U2(LocalRenfeCard.class);
      long tableNativePtr=table.getNativePtr();
      LocalRenfeCardColumnInfo columnInfo=(LocalRenfeCardColumnInfo) realm.J().j(LocalRenfeCard.class);
      long rowIndex=io.realm.internal.OsObject.createRow(table);
      // Recorded before the field writes, keyed by the source object, so the caller can map each
      // object to its row key.
      cache.put(object,rowIndex);
      String cardNumber=object.getCardNumber();
      if(cardNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cardNumberIndex, rowIndex, cardNumber, false);
      }
      String nameOnCard=object.getNameOnCard();
      if(nameOnCard != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameOnCardIndex, rowIndex, nameOnCard, false);
      }
      String status=object.getStatus();
      if(status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
      }
      String level=object.getLevel();
      if(level != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, level, false);
      }
      Integer basePoints=object.getBasePoints();
      if(basePoints != null) {
          // The Integer is unboxed and widened to long for nativeSetLong.
          Table.nativeSetLong(tableNativePtr, columnInfo.basePointsIndex, rowIndex, basePoints, false);
      }
      String qrCodeText=object.getQrCodeText();
      if(qrCodeText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.qrCodeTextIndex, rowIndex, qrCodeText, false);
      }
      return rowIndex;
  }

  /**
   * Batch form of insert. The table pointer and column info are resolved once before the loop, and
   * objects already in cache are skipped, so an object listed twice gets one row. Nothing is
   * returned; each object's row key is left in cache.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      Table table=realm.U2(LocalRenfeCard.class);
      long tableNativePtr=table.getNativePtr();
      LocalRenfeCardColumnInfo columnInfo=(LocalRenfeCardColumnInfo) realm.J().j(LocalRenfeCard.class);
      while(objects.hasNext()) {
          // The cast throws ClassCastException if the iterator yields another model type.
          LocalRenfeCard object=(LocalRenfeCard) objects.next();
          if(!cache.containsKey(object)) {
              if(object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                  RealmObjectProxy proxy=(RealmObjectProxy) object;
                  if(proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
                      // An object already managed by a Realm at the same path maps to its existing
                      // row key instead of getting a new row.
                      cache.put(object,proxy.S3().g().k0());
                      continue;
                  }
              }
              long rowIndex=io.realm.internal.OsObject.createRow(table);
              cache.put(object,rowIndex);
              String cardNumber=object.getCardNumber();
              if(cardNumber != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.cardNumberIndex, rowIndex, cardNumber, false);
              }
              String nameOnCard=object.getNameOnCard();
              if(nameOnCard != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.nameOnCardIndex, rowIndex, nameOnCard, false);
              }
              String status=object.getStatus();
              if(status != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
              }
              String level=object.getLevel();
              if(level != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, level, false);
              }
              Integer basePoints=object.getBasePoints();
              if(basePoints != null) {
                  Table.nativeSetLong(tableNativePtr, columnInfo.basePointsIndex, rowIndex, basePoints, false);
              }
              String qrCodeText=object.getQrCodeText();
              if(qrCodeText != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.qrCodeTextIndex, rowIndex, qrCodeText, false);
              }
          }
      }
  }

  /**
   * Same as insert, except that a null field is written explicitly with nativeSetNull instead of
   * being skipped, so all six columns are set on the new row.
   */
  public static long insertWithNulls(Realm realm, LocalRenfeCard object, Map<RealmModel, Long> cache) {
      if(object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
          RealmObjectProxy proxy=(RealmObjectProxy) object;
          if(proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
              return proxy.S3().g().k0();
          }
      }
      Table table=realm.U2(LocalRenfeCard.class);
      long tableNativePtr=table.getNativePtr();
      LocalRenfeCardColumnInfo columnInfo=(LocalRenfeCardColumnInfo) realm.J().j(LocalRenfeCard.class);
      long rowIndex=io.realm.internal.OsObject.createRow(table);
      cache.put(object,rowIndex);
      String cardNumber=object.getCardNumber();
      if(cardNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.cardNumberIndex, rowIndex, cardNumber, false);
      }
      else {
          // This else branch is the only difference from insert: a null value reaches the column
          // instead of being left out.
          Table.nativeSetNull(tableNativePtr,columnInfo.cardNumberIndex,rowIndex,false);
      }
      String nameOnCard=object.getNameOnCard();
      if(nameOnCard != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameOnCardIndex, rowIndex, nameOnCard, false);
      }
      else {
          Table.nativeSetNull(tableNativePtr,columnInfo.nameOnCardIndex,rowIndex,false);
      }
      String status=object.getStatus();
      if(status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
      }
      else {
          Table.nativeSetNull(tableNativePtr,columnInfo.statusIndex,rowIndex,false);
      }
      String level=object.getLevel();
      if(level != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, level, false);
      }
      else {
          Table.nativeSetNull(tableNativePtr,columnInfo.levelIndex,rowIndex,false);
      }
      Integer basePoints=object.getBasePoints();
      if(basePoints != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.basePointsIndex, rowIndex, basePoints, false);
      }
      else {
          Table.nativeSetNull(tableNativePtr,columnInfo.basePointsIndex,rowIndex,false);
      }
      String qrCodeText=object.getQrCodeText();
      if(qrCodeText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.qrCodeTextIndex, rowIndex, qrCodeText, false);
      }
      else {
          Table.nativeSetNull(tableNativePtr,columnInfo.qrCodeTextIndex,rowIndex,false);
      }
      return rowIndex;
  }

  /**
   * Batch form of insertWithNulls, with the same per-object cache skip and same-path check as
   * insertAll.
   */
  public static void insertAllWithNulls(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      Table table=realm.U2(LocalRenfeCard.class);
      long tableNativePtr=table.getNativePtr();
      LocalRenfeCardColumnInfo columnInfo=(LocalRenfeCardColumnInfo) realm.J().j(LocalRenfeCard.class);
      while(objects.hasNext()) {
          LocalRenfeCard object=(LocalRenfeCard) objects.next();
          if(!cache.containsKey(object)) {
              if(object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
                  RealmObjectProxy proxy=(RealmObjectProxy) object;
                  if(proxy.S3().f() != null && proxy.S3().f().getPath().equals(realm.getPath())) {
                      cache.put(object,proxy.S3().g().k0());
                      continue;
                  }
              }
              long rowIndex=io.realm.internal.OsObject.createRow(table);
              cache.put(object,rowIndex);
              String cardNumber=object.getCardNumber();
              if(cardNumber != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.cardNumberIndex, rowIndex, cardNumber, false);
              }
              else {
                  Table.nativeSetNull(tableNativePtr,columnInfo.cardNumberIndex,rowIndex,false);
              }
              String nameOnCard=object.getNameOnCard();
              if(nameOnCard != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.nameOnCardIndex, rowIndex, nameOnCard, false);
              }
              else {
                  Table.nativeSetNull(tableNativePtr,columnInfo.nameOnCardIndex,rowIndex,false);
              }
              String status=object.getStatus();
              if(status != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
              }
              else {
                  Table.nativeSetNull(tableNativePtr,columnInfo.statusIndex,rowIndex,false);
              }
              String level=object.getLevel();
              if(level != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, rowIndex, level, false);
              }
              else {
                  Table.nativeSetNull(tableNativePtr,columnInfo.levelIndex,rowIndex,false);
              }
              Integer basePoints=object.getBasePoints();
              if(basePoints != null) {
                  Table.nativeSetLong(tableNativePtr, columnInfo.basePointsIndex, rowIndex, basePoints, false);
              }
              else {
                  Table.nativeSetNull(tableNativePtr,columnInfo.basePointsIndex,rowIndex,false);
              }
              String qrCodeText=object.getQrCodeText();
              if(qrCodeText != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.qrCodeTextIndex, rowIndex, qrCodeText, false);
              }
              else {
                  Table.nativeSetNull(tableNativePtr,columnInfo.qrCodeTextIndex,rowIndex,false);
              }
          }
      }
  }

  /**
   * Fills the thread-local object context with the realm, the row and this class's column info
   * before the proxy is created, and calls a() on the context afterwards. Y5 reads its column info
   * and proxy state from this same context.
   */
  static com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
      BaseRealm.RealmObjectContext objectContext=BaseRealm.q0.get();
      objectContext.g(realm,row,realm.J().j(LocalRenfeCard.class),false,Collections.<String>emptyList());
      com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy obj=new com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy();
      objectContext.a();
      return obj;
  }

  /**
   * Calls n() on the owning Realm before the read, then reads the nameOnCard column from the row.
   * Every getter here follows the same two steps.
   */
  @Override
  public String getNameOnCard() {
      this.proxyState.f().n();
      return this.proxyState.g().d0(this.columnInfo.nameOnCardIndex);
  }

  @Override
  public String getLevel() {
      this.proxyState.f().n();
      return this.proxyState.g().d0(this.columnInfo.levelIndex);
  }

  @Override
  public Integer getBasePoints() {
      this.proxyState.f().n();
      // When o is true for the column the result is a null Integer. Otherwise the long value is
      // cast to int, which keeps only the low 32 bits, so a stored 4294967301 (2^32 + 5) reads
      // back as 5.
      return !this.proxyState.g().o(this.columnInfo.basePointsIndex) ? (int) this.proxyState.g().R(this.columnInfo.basePointsIndex) : null;
  }

  @Override
  public ProxyState<?> S3() { return this.proxyState; }

  /**
   * Combines the Realm path, the table name and the row key using the 17/31 scheme. Proxies that
   * are equal under equals share all three values, so they give the same hash.
   */
  @Override
  public int hashCode() {
      String realmName=this.proxyState.f().getPath();
      String tableName=this.proxyState.g().h().P();
      long rowIndex=this.proxyState.g().k0();
      int result=17;
      result=31 * result + ((realmName != null) ? realmName.hashCode() : 0);
      result=31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      // Folds the long key by XORing its high and low halves: key 5 stays 5, and key 2^32 + 5
      // becomes 1 XOR 5, which is 4.
      result=31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
  }

  @Override
  public String getCardNumber() {
      this.proxyState.f().n();
      return this.proxyState.g().d0(this.columnInfo.cardNumberIndex);
  }

  /**
   * Writes qrCodeText. When proxyState.i() is true, the call returns without writing unless d() is
   * also true, and then writes through the table with the row key and a true flag. Otherwise n()
   * is called on the Realm first and the write goes through the row. A null value takes a separate
   * call (v0 or w) in both branches.
   */
  @Override
  public void setCardAlias(String value) {
      if(this.proxyState.i()) {
          if(!this.proxyState.d()) {
              return;
          }
          Row row=this.proxyState.g();
          if(value==null) {
              row.h().v0(this.columnInfo.qrCodeTextIndex,row.k0(),true);
              return;
          }
          row.h().y0(this.columnInfo.qrCodeTextIndex,row.k0(),value,true);
          return;
      }
      this.proxyState.f().n();
      if(value==null) {
          this.proxyState.g().w(this.columnInfo.qrCodeTextIndex);
          return;
      }
      this.proxyState.g().b(this.columnInfo.qrCodeTextIndex,value);
  }

  /**
   * Writes the status column, following the same two-branch flow as setCardAlias.
   */
  @Override
  public void setCardCode(String value) {
      if(this.proxyState.i()) {
          if(!this.proxyState.d()) {
              return;
          }
          Row row=this.proxyState.g();
          if(value==null) {
              row.h().v0(this.columnInfo.statusIndex,row.k0(),true);
              return;
          }
          row.h().y0(this.columnInfo.statusIndex,row.k0(),value,true);
          return;
      }
      this.proxyState.f().n();
      if(value==null) {
          this.proxyState.g().w(this.columnInfo.statusIndex);
          return;
      }
      this.proxyState.g().b(this.columnInfo.statusIndex,value);
  }

  /**
   * Writes the nameOnCard column, following the same two-branch flow as setCardAlias.
   */
  @Override
  public void setCardHolder(String value) {
      if(this.proxyState.i()) {
          if(!this.proxyState.d()) {
              return;
          }
          Row row=this.proxyState.g();
          if(value==null) {
              row.h().v0(this.columnInfo.nameOnCardIndex,row.k0(),true);
              return;
          }
          row.h().y0(this.columnInfo.nameOnCardIndex,row.k0(),value,true);
          return;
      }
      this.proxyState.f().n();
      if(value==null) {
          this.proxyState.g().w(this.columnInfo.nameOnCardIndex);
          return;
      }
      this.proxyState.g().b(this.columnInfo.nameOnCardIndex,value);
  }

  /**
   * Writes basePoints. The Integer is widened with longValue, so every int fits, and -3 becomes
   * -3L.
   */
  @Override
  public void setCardLevel(Integer value) {
      if(this.proxyState.i()) {
          if(!this.proxyState.d()) {
              return;
          }
          Row row=this.proxyState.g();
          if(value==null) {
              row.h().v0(this.columnInfo.basePointsIndex,row.k0(),true);
              return;
          }
          row.h().u0(this.columnInfo.basePointsIndex,row.k0(),value.longValue(),true);
          return;
      }
      this.proxyState.f().n();
      if(value==null) {
          this.proxyState.g().w(this.columnInfo.basePointsIndex);
          return;
      }
      this.proxyState.g().n(this.columnInfo.basePointsIndex,value.longValue());
  }

  /**
   * Writes cardNumber, the only setter whose name matches its column.
   */
  @Override
  public void setCardNumber(String value) {
      if(this.proxyState.i()) {
          if(!this.proxyState.d()) {
              return;
          }
          Row row=this.proxyState.g();
          if(value==null) {
              row.h().v0(this.columnInfo.cardNumberIndex,row.k0(),true);
              return;
          }
          row.h().y0(this.columnInfo.cardNumberIndex,row.k0(),value,true);
          return;
      }
      this.proxyState.f().n();
      if(value==null) {
          this.proxyState.g().w(this.columnInfo.cardNumberIndex);
          return;
      }
      this.proxyState.g().b(this.columnInfo.cardNumberIndex,value);
  }

  /**
   * Writes the level column, following the same two-branch flow as setCardAlias.
   */
  @Override
  public void setCardType(String value) {
      if(this.proxyState.i()) {
          if(!this.proxyState.d()) {
              return;
          }
          Row row=this.proxyState.g();
          if(value==null) {
              row.h().v0(this.columnInfo.levelIndex,row.k0(),true);
              return;
          }
          row.h().y0(this.columnInfo.levelIndex,row.k0(),value,true);
          return;
      }
      this.proxyState.f().n();
      if(value==null) {
          this.proxyState.g().w(this.columnInfo.levelIndex);
          return;
      }
      this.proxyState.g().b(this.columnInfo.levelIndex,value);
  }

  @Override
  public String getStatus() {
      this.proxyState.f().n();
      return this.proxyState.g().d0(this.columnInfo.statusIndex);
  }

  @Override
  public String getQrCodeText() {
      this.proxyState.f().n();
      return this.proxyState.g().d0(this.columnInfo.qrCodeTextIndex);
  }

  /**
   * Two proxies are equal only when they are of the same class and share the Realm path (both may
   * be null), the P() result, the version ID, the table name (null-safe) and the row key. The same
   * row read through Realm instances at different version IDs therefore compares unequal.
   */
  @Override
  public boolean equals(Object o) {
      if(this == o) {
          return true;
      }
      // getClass compares exact classes, so a plain LocalRenfeCard never equals a proxy.
      if(o != null && getClass() == o.getClass()) {
          com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy localRenfeCard=(com_zaldenia_ticket_data_model_db_LocalRenfeCardRealmProxy) o;
          BaseRealm localRealm=this.proxyState.f();
          BaseRealm otherRealm=localRenfeCard.proxyState.f();
          String localRealmName=localRealm.getPath();
          String otherRealmName=otherRealm.getPath();
          if(localRealmName != null) {
              if(!localRealmName.equals(otherRealmName)) {
                  return false;
              }
          }
          else {
              if(otherRealmName != null) {
                  return false;
              }
          }
          if(localRealm.P()!= otherRealm.P()) {
              return false;
          }
          if(!localRealm.x.getVersionID().equals(otherRealm.x.getVersionID())) {
              return false;
          }
          String localTableName=this.proxyState.g().h().P();
          String otherTableName=localRenfeCard.proxyState.g().h().P();
          if(localTableName != null) {
              if(!localTableName.equals(otherTableName)) {
                  return false;
              }
          }
          else {
              if(otherTableName != null) {
                  return false;
              }
          }
          return this.proxyState.g().k0() == localRenfeCard.proxyState.g().k0();
      }
      return false;
  }

  /**
   * Sets columnInfo and proxyState from the thread-local context on the first call only; later
   * calls return at once. The context must be filled before this runs, as newProxyInstance does.
   */
  @Override
  public void Y5() {
      if(this.proxyState!=null) {
          return;
      }
      BaseRealm.RealmObjectContext objectContext=BaseRealm.q0.get();
      this.columnInfo=(LocalRenfeCardColumnInfo) objectContext.c();
      this.proxyState=new ProxyState<LocalRenfeCard>(this);
      this.proxyState.r(objectContext.e());
      this.proxyState.s(objectContext.f());
      this.proxyState.o(objectContext.b());
      this.proxyState.q(objectContext.d());
  }

  /**
   * Holds the model name as a constant equal to getTableName().
   */
  public static final class ClassNames {

      public static final String CLASS_NAME="LocalRenfeCard";
  }

  /**
   * Returns "Invalid object" when RealmObject.O7 is false. Otherwise it returns text like
   * LocalRenfeCard = proxy[{cardNumber:123},{nameOnCard:null},...], with null fields printed as
   * the word null. The getter of each non-null field is called twice.
   */
  @Override
  public String toString() {
      if(!RealmObject.O7(this)) {
          return "Invalid object";
      }
      StringBuilder stringBuilder=new StringBuilder("LocalRenfeCard = proxy[");
      stringBuilder.append("{");
      stringBuilder.append("cardNumber:");
      stringBuilder.append(getCardNumber() != null ? getCardNumber() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("nameOnCard:");
      stringBuilder.append(getNameOnCard() != null ? getNameOnCard() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("status:");
      stringBuilder.append(getStatus() != null ? getStatus() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("level:");
      stringBuilder.append(getLevel() != null ? getLevel() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("basePoints:");
      // The (Object) cast lets the Integer and the "null" string share one ternary result type.
      stringBuilder.append(getBasePoints() != null ? (Object) getBasePoints() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("qrCodeText:");
      stringBuilder.append(getQrCodeText() != null ? getQrCodeText() : "null");
      stringBuilder.append("}");
      stringBuilder.append("]");
      return stringBuilder.toString();
  }
}
