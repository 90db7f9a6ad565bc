/*
 * Binds the LocalTravellerInfo model to a table of ten columns: eight plain values and two links,
 * to LocalMobilePhone and LocalPersonalDocument rows. Y5 fills the shared state o0 and the column
 * keys n0 from a per-thread context, and every getter and setter then reads or writes the current
 * row through them. Static helpers build the table schema, turn JSON into stored objects, copy
 * detached objects into the realm (s8, then r8), insert rows directly (A8, B8, C8, D8) and copy
 * stored objects back out to plain ones (u8). These helpers pass a cache keyed by source object,
 * so a linked object met again is reused instead of written twice, and E8 wraps an existing row in
 * a new proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalMobilePhone;
import com.zaldenia.ticket.data.model.db.LocalPersonalDocument;
import com.zaldenia.ticket.data.model.db.LocalTravellerInfo;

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

public class com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy extends LocalTravellerInfo
        implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxyInterface {

    /**
     * Holds the ten column keys of the LocalTravellerInfo table, one long per field, so accessors
     * need no lookup by name. Fields e through n follow the schema order from name to
     * isCurrentUser, and the count 10 passed to super matches these ten keys.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;

        /**
         * Resolves each key by looking up the field in the LocalTravellerInfo entry of schemaInfo,
         * passing the field's own name as both arguments.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalTravellerInfo");
            this.e = b("name", "name", objectSchemaInfo);
            this.f = b("firstLastName", "firstLastName", objectSchemaInfo);
            this.g = b("secondLastName", "secondLastName", objectSchemaInfo);
            this.h = b("email", "email", objectSchemaInfo);
            this.i = b("isChild", "isChild", objectSchemaInfo);
            this.j = b("mobilePhone", "mobilePhone", objectSchemaInfo);
            this.k = b("personalDocument", "personalDocument", objectSchemaInfo);
            this.l = b("travellerId", "travellerId", objectSchemaInfo);
            this.m = b("renfeCardNumber", "renfeCardNumber", objectSchemaInfo);
            this.n = b("isCurrentUser", "isCurrentUser", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base takes its own state from src, then d copies the ten keys, so
         * the new instance points at the same columns.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Builds the copy through the copy constructor above, so all ten keys match this instance.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must be b_2, or the casts throw ClassCastException. A field added to this
         * class must also be copied here, otherwise copies leave it at 0.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    private static final String p0 = "";
    /**
     * Built once when the class loads; y8 hands out this same instance.
     */
    private static final OsObjectSchemaInfo q0 = v8();

    /**
     * Declares the table as ten properties, in the order the b_2 keys are read; the 10 given to
     * the builder equals the number of properties added below. The last flag of each d call is
     * true for the six fields whose setters reject null, and false for travellerId and
     * renfeCardNumber, whose setters accept null. The two b calls declare the links and name their
     * target classes.
     */
    private static OsObjectSchemaInfo v8() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalTravellerInfo",
                false, 10, 0);
        builder.d("", "name", RealmFieldType.STRING, false, false, true);
        builder.d("", "firstLastName", RealmFieldType.STRING, false, false, true);
        builder.d("", "secondLastName", RealmFieldType.STRING, false, false, true);
        builder.d("", "email", RealmFieldType.STRING, false, false, true);
        builder.d("", "isChild", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobilePhone", RealmFieldType.OBJECT, "LocalMobilePhone");
        builder.b("", "personalDocument", RealmFieldType.OBJECT, "LocalPersonalDocument");
        builder.d("", "travellerId", RealmFieldType.STRING, false, false, false);
        builder.d("", "renfeCardNumber", RealmFieldType.STRING, false, false, false);
        builder.d("", "isCurrentUser", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    /**
     * Column keys for this proxy's table, set by Y5 and read by every accessor.
     */
    private b_2 n0;
    /**
     * Per-proxy state: o0.f() gives the realm and o0.g() gives the row that every accessor works
     * on. It stays null until Y5 runs.
     */
    private ProxyState<LocalTravellerInfo> o0;

    /**
     * o0 is dereferenced here, so Y5 must already have filled it when this body runs; otherwise
     * this line throws NullPointerException.
     */
    com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy() {
        o0.p();
    }

    /**
     * Fills n0 and o0 from the context that BaseRealm.q0 holds for the current thread; the early
     * return keeps a second call from replacing state that is already set. The context has to be
     * prepared beforehand, as E8 does, because its c() result is cast to b_2 and its other values
     * are copied into the new state.
     */
    @Override
    @SuppressWarnings("cast")
    public void Y5() {
        if (o0 != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q0.get();
        n0 = (b_2) context.c();
        o0 = new ProxyState<LocalTravellerInfo>(this);
        o0.r(context.e());
        o0.s(context.f());
        o0.o(context.b());
        o0.q(context.d());
    }

    /**
     * Reads name from the current row. Every getter calls n() on the realm from o0.f() before
     * touching the row, so that call always precedes a read.
     */
    @Override
    @SuppressWarnings("cast")
    public String f() {
        o0.f().n();
        return (java.lang.String) o0.g().d0(n0.e);
    }

    /**
     * Writes name. When o0.i() holds, the write goes through the row's table with the row key k0()
     * and a final true, and is dropped without error if o0.d() is false; otherwise n() runs first
     * and the row is written directly. In both branches null is rejected with
     * IllegalArgumentException before anything is written, matching the required flag in v8.
     */
    @Override
    public void b(String value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().y0(n0.e, row.k0(), value, true);
        } else {
            o0.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            o0.g().b(n0.e, value);
        }
    }

    /**
     * Same read path as f(), for the firstLastName column f.
     */
    @Override
    @SuppressWarnings("cast")
    public String C() {
        o0.f().n();
        return (java.lang.String) o0.g().d0(n0.f);
    }

    /**
     * Same two-branch write as b, for firstLastName; null throws in both branches.
     */
    @Override
    public void r0(String value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstLastName' to null.");
            }
            row.h().y0(n0.f, row.k0(), value, true);
        } else {
            o0.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstLastName' to null.");
            }
            o0.g().b(n0.f, value);
        }
    }

    /**
     * Same read path as f(), for secondLastName.
     */
    @Override
    @SuppressWarnings("cast")
    public String y() {
        o0.f().n();
        return (java.lang.String) o0.g().d0(n0.g);
    }

    /**
     * Same two-branch write as b, for secondLastName; null is rejected in both branches.
     */
    @Override
    public void l0(String value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondLastName' to null.");
            }
            row.h().y0(n0.g, row.k0(), value, true);
        } else {
            o0.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'secondLastName' to null.");
            }
            o0.g().b(n0.g, value);
        }
    }

    /**
     * Same read path as f(), for email.
     */
    @Override
    @SuppressWarnings("cast")
    public String m() {
        o0.f().n();
        return (java.lang.String) o0.g().d0(n0.h);
    }

    /**
     * Same two-branch write as b, for email; null is rejected in both branches.
     */
    @Override
    public void q(String value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.h().y0(n0.h, row.k0(), value, true);
        } else {
            o0.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            o0.g().b(n0.h, value);
        }
    }

    /**
     * Reads isChild from column i as a primitive, so there is no null case.
     */
    @Override
    public boolean N2() {
        o0.f().n();
        return o0.g().Q(n0.i);
    }

    /**
     * Uses the same o0.i() and o0.d() branching as the string setters; a primitive boolean cannot
     * be null, so no check is needed.
     */
    @Override
    public void t1(boolean value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            row.h().m0(n0.i, row.k0(), value, true);
        } else {
            o0.f().n();
            o0.g().L(n0.i, value);
        }
    }

    /**
     * Returns null when Z(n0.j) is true; otherwise it asks the realm's A for a LocalMobilePhone at
     * the row key that B(n0.j) yields, with false and an empty field list.
     */
    @Override
    public LocalMobilePhone R() {
        o0.f().n();
        if (o0.g().Z(n0.j)) {
            return null;
        }
        return o0.f().A(LocalMobilePhone.class, o0.g().B(n0.j), false, Collections.<String>emptyList());
    }

    /**
     * Sets the mobilePhone link. In the o0.i() branch nothing happens when o0.d() is false or when
     * o0.e() lists mobilePhone. There, a value for which RealmObject.N7 is false is first replaced
     * by realm.N0(value), so the link goes to the object N0 returns. In both branches null clears
     * the link through W; otherwise o0.c(value) runs and the link stores the row key taken from
     * the target's own state.
     */
    @Override
    public void L(LocalMobilePhone value) {
        Realm realm = (Realm) o0.f();
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            if (o0.e().contains("mobilePhone")) {
                return;
            }
            if (value != null && !RealmObject.N7(value)) {
                value = realm.N0(value);
            }
            final Row row = o0.g();
            if (value == null) {
                row.W(n0.j);
                return;
            }
            // The stored link is the target's row key, read through its S3 state, so value must be
            // a proxy by this point; in this branch that is either the value as passed or the
            // result of N0.
            o0.c(value);
            row.h().t0(n0.j, row.k0(), ((RealmObjectProxy) value).S3().g().k0(), true);
        } else {
            o0.f().n();
            if (value == null) {
                o0.g().W(n0.j);
                return;
            }
            o0.c(value);
            o0.g().l(n0.j, ((RealmObjectProxy) value).S3().g().k0());
        }
    }

    /**
     * Same lookup as R, for the personalDocument column k and the LocalPersonalDocument class.
     */
    @Override
    public LocalPersonalDocument G() {
        o0.f().n();
        if (o0.g().Z(n0.k)) {
            return null;
        }
        return o0.f().A(LocalPersonalDocument.class, o0.g().B(n0.k), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as L, for personalDocument: the o0.e() exclusion, the N0 replacement of a value
     * for which N7 is false, clearing on null, and linking by the target's row key.
     */
    @Override
    public void O0(LocalPersonalDocument value) {
        Realm realm = (Realm) o0.f();
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            if (o0.e().contains("personalDocument")) {
                return;
            }
            if (value != null && !RealmObject.N7(value)) {
                value = realm.N0(value);
            }
            final Row row = o0.g();
            if (value == null) {
                row.W(n0.k);
                return;
            }
            o0.c(value);
            row.h().t0(n0.k, row.k0(), ((RealmObjectProxy) value).S3().g().k0(), true);
        } else {
            o0.f().n();
            if (value == null) {
                o0.g().W(n0.k);
                return;
            }
            o0.c(value);
            o0.g().l(n0.k, ((RealmObjectProxy) value).S3().g().k0());
        }
    }

    /**
     * Reads travellerId, which may be null because its column accepts null.
     */
    @Override
    @SuppressWarnings("cast")
    public String x5() {
        o0.f().n();
        return (java.lang.String) o0.g().d0(n0.l);
    }

    /**
     * Unlike the required strings, null is stored rather than rejected: v0 in the o0.i() branch
     * and w on the direct path write it, and other values take the same writes as b.
     */
    @Override
    public void M2(String value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            if (value == null) {
                row.h().v0(n0.l, row.k0(), true);
            } else {
                row.h().y0(n0.l, row.k0(), value, true);
            }
        } else {
            o0.f().n();
            if (value == null) {
                o0.g().w(n0.l);
            } else {
                o0.g().b(n0.l, value);
            }
        }
    }

    /**
     * Reads renfeCardNumber, which may be null because its column accepts null.
     */
    @Override
    @SuppressWarnings("cast")
    public String d1() {
        o0.f().n();
        return (java.lang.String) o0.g().d0(n0.m);
    }

    /**
     * Same null-accepting write as M2, for renfeCardNumber.
     */
    @Override
    public void e4(String value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            if (value == null) {
                row.h().v0(n0.m, row.k0(), true);
            } else {
                row.h().y0(n0.m, row.k0(), value, true);
            }
        } else {
            o0.f().n();
            if (value == null) {
                o0.g().w(n0.m);
            } else {
                o0.g().b(n0.m, value);
            }
        }
    }

    /**
     * Reads isCurrentUser from column n as a primitive.
     */
    @Override
    public boolean K3() {
        o0.f().n();
        return o0.g().Q(n0.n);
    }

    /**
     * Same boolean write as t1, for isCurrentUser.
     */
    @Override
    public void W3(boolean value) {
        if (o0.i()) {
            if (!o0.d()) {
                return;
            }
            Row row = o0.g();
            row.h().m0(n0.n, row.k0(), value, true);
        } else {
            o0.f().n();
            o0.g().L(n0.n, value);
        }
    }

    /**
     * Exposes o0 so static helpers and other proxies can reach this object's realm and row, as s8,
     * A8 and L do.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> S3() {
        return o0;
    }

    /**
     * Returns the single schema built by v8.
     */
    public static OsObjectSchemaInfo y8() {
        return q0;
    }

    /**
     * Each call makes a new b_2 whose keys are resolved against the given schemaInfo.
     */
    public static b_2 t8(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String z8() {
        return "LocalTravellerInfo";
    }

    /**
     * Holds the table's class name as a constant, the same string that z8 returns.
     */
    public static final class a_2 {
        public static final String a = "LocalTravellerInfo";
    }

    /**
     * Creates a stored object from a JSONObject. The names of the links present in json are passed
     * to L1 as excludeFields, and the links themselves are set further down. Only keys that appear
     * are applied, so an absent key leaves the field as L1 created it. A JSON null reaches the
     * setter as null: name, firstLastName, secondLastName and email then throw
     * IllegalArgumentException, while travellerId and renfeCardNumber are cleared.
     */
    @SuppressWarnings("cast")
    public static LocalTravellerInfo w8(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two link fields, the only entries this list can receive.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("mobilePhone")) {
            excludeFields.add("mobilePhone");
        }
        if (json.has("personalDocument")) {
            excludeFields.add("personalDocument");
        }
        // The setters below act on the object L1 returns, so each present key overwrites what
        // creation put there.
        LocalTravellerInfo obj = realm.L1(LocalTravellerInfo.class, true, excludeFields);

        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.b(null);
            } else {
                obj.b((String) json.getString("name"));
            }
        }
        if (json.has("firstLastName")) {
            if (json.isNull("firstLastName")) {
                obj.r0(null);
            } else {
                obj.r0((String) json.getString("firstLastName"));
            }
        }
        if (json.has("secondLastName")) {
            if (json.isNull("secondLastName")) {
                obj.l0(null);
            } else {
                obj.l0((String) json.getString("secondLastName"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.q(null);
            } else {
                obj.q((String) json.getString("email"));
            }
        }
        // A boolean cannot take null, so a JSON null for isChild is rejected here instead of in
        // the setter.
        if (json.has("isChild")) {
            if (json.isNull("isChild")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChild' to null.");
            } else {
                obj.t1((boolean) json.getBoolean("isChild"));
            }
        }
        // A nested object is built by the LocalMobilePhone proxy's f8 with the same update flag
        // and then linked; a JSON null clears the link instead.
        if (json.has("mobilePhone")) {
            if (json.isNull("mobilePhone")) {
                obj.L(null);
            } else {
                LocalMobilePhone mobilePhoneObj =
                    com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.f8(realm, json.getJSONObject("mobilePhone"), update);
                obj.L(mobilePhoneObj);
            }
        }
        // Same nested handling for personalDocument, through the LocalPersonalDocument proxy's f8.
        if (json.has("personalDocument")) {
            if (json.isNull("personalDocument")) {
                obj.O0(null);
            } else {
                LocalPersonalDocument personalDocumentObj =
                    com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.f8(realm, json.getJSONObject("personalDocument"), update);
                obj.O0(personalDocumentObj);
            }
        }
        if (json.has("travellerId")) {
            if (json.isNull("travellerId")) {
                obj.M2(null);
            } else {
                obj.M2((String) json.getString("travellerId"));
            }
        }
        if (json.has("renfeCardNumber")) {
            if (json.isNull("renfeCardNumber")) {
                obj.e4(null);
            } else {
                obj.e4((String) json.getString("renfeCardNumber"));
            }
        }
        // As with isChild, a JSON null for isCurrentUser is rejected because the field is a
        // primitive boolean.
        if (json.has("isCurrentUser")) {
            if (json.isNull("isCurrentUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUser' to null.");
            } else {
                obj.W3((boolean) json.getBoolean("isCurrentUser"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new plain LocalTravellerInfo, then passes it to realm.N0 and
     * returns that result. Each known name is read with the matching typed reader call. A null
     * token is consumed with skipValue before the setter receives null, which keeps the reader
     * positioned at the next name. Nested objects are read from the same reader by the g8 method
     * of the linked proxy.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LocalTravellerInfo x8(Realm realm, JsonReader reader)
        throws IOException {
        final LocalTravellerInfo obj = new LocalTravellerInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.b((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.b(null);
                }
            } else if (name.equals("firstLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.r0((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.r0(null);
                }
            } else if (name.equals("secondLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.l0((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.l0(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.q((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.q(null);
                }
            } else if (name.equals("isChild")) {
                // For isChild and isCurrentUser a null token is still consumed, but the exception
                // then ends the whole read before endObject is reached.
                if (reader.peek() != JsonToken.NULL) {
                    obj.t1((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChild' to null.");
                }
            } else if (name.equals("mobilePhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    LocalMobilePhone mobilePhoneObj = com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.g8(realm, reader);
                    obj.L(mobilePhoneObj);
                } else {
                    reader.skipValue();
                    obj.L(null);
                }
            } else if (name.equals("personalDocument")) {
                if (reader.peek() != JsonToken.NULL) {
                    LocalPersonalDocument personalDocumentObj = com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.g8(realm, reader);
                    obj.O0(personalDocumentObj);
                } else {
                    reader.skipValue();
                    obj.O0(null);
                }
            } else if (name.equals("travellerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.M2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.M2(null);
                }
            } else if (name.equals("renfeCardNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.e4((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.e4(null);
                }
            } else if (name.equals("isCurrentUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.W3((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUser' to null.");
                }
            } else {
                // Unknown names have their whole value skipped, nested content included, so extra
                // keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // at the next token.
        reader.endObject();
        // The caller gets what N0 returns for obj, not obj itself.
        return realm.N0(obj);
    }

    /**
     * Copies a LocalTravellerInfo into realm, first checking for cases that need no copy. A proxy
     * for which RealmObject.L7 is false and that has a realm is accepted only if that realm's d
     * equals this realm's d; otherwise IllegalArgumentException is thrown. If it also lives at the
     * same path, it is returned unchanged. An object already in cache returns its earlier copy,
     * and anything else is copied by r8.
     */
    public static LocalTravellerInfo s8(Realm realm, b_2 columnInfo, LocalTravellerInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.S3().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.S3().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalTravellerInfo) cachedRealmObject;
        }

        return r8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject as a new row and returns a proxy for it. The cache check is repeated here
     * because r8 is public and can be reached without going through s8.
     */
    public static LocalTravellerInfo r8(Realm realm, b_2 columnInfo, LocalTravellerInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalTravellerInfo) cachedRealmObject;
        }

        Table table = realm.U2(LocalTravellerInfo.class);
        // Values are handed to the builder first, and the row itself is produced only when z3 runs
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.U2(columnInfo.e, newObject.f());
        builder.U2(columnInfo.f, newObject.C());
        builder.U2(columnInfo.g, newObject.y());
        builder.U2(columnInfo.h, newObject.m());
        // V writes the two booleans. The link columns j and k are left out here and are set
        // through the proxy once the row exists.
        builder.V(columnInfo.i, newObject.N2());
        builder.U2(columnInfo.l, newObject.x5());
        builder.U2(columnInfo.m, newObject.d1());
        builder.V(columnInfo.n, newObject.K3());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.z3();
        // E8 wraps the new row, so the links below can be set through this proxy's own setters L
        // and O0.
        com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy realmObjectCopy = E8(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        LocalMobilePhone mobilePhoneObj = newObject.R();
        // A phone already copied in this pass is reused from cache. Otherwise the LocalMobilePhone
        // column info is fetched from the realm schema, and that proxy's b8 copies the phone with
        // the same update flag, cache and flags. A null source link is still written, as null,
        // through L.
        if (mobilePhoneObj != null) {
            LocalMobilePhone cachemobilePhone = (LocalMobilePhone) cache.get(mobilePhoneObj);
            if (cachemobilePhone != null) {
                realmObjectCopy.L(cachemobilePhone);
            } else {
                com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.b_2 columnInfoLocalMobilePhone = (com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.b_2) realm.J().j(LocalMobilePhone.class);
                realmObjectCopy.L(com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.b8(realm, columnInfoLocalMobilePhone, mobilePhoneObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.L(null);
        }
        // Same handling for personalDocument, through the LocalPersonalDocument proxy's b8.
        LocalPersonalDocument personalDocumentObj = newObject.G();
        if (personalDocumentObj != null) {
            LocalPersonalDocument cachepersonalDocument = (LocalPersonalDocument) cache.get(personalDocumentObj);
            if (cachepersonalDocument != null) {
                realmObjectCopy.O0(cachepersonalDocument);
            } else {
                com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.b_2 columnInfoLocalPersonalDocument = (com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.b_2) realm.J().j(LocalPersonalDocument.class);
                realmObjectCopy.O0(com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.b8(realm, columnInfoLocalPersonalDocument, personalDocumentObj, update, cache, flags));
            }
        } else {
            realmObjectCopy.O0(null);
        }

        return realmObjectCopy;
    }

    /**
     * Inserts object as a row by writing each column through Table native setters, and returns the
     * new row key. A proxy for which L7 is false and that already belongs to a realm at this path
     * is not inserted; its own row key is returned instead. The key goes into cache before the
     * links are written, so lookups of object through the shared cache during the link writes
     * below find this row.
     */
    public static long A8(Realm realm, LocalTravellerInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)
                && ((RealmObjectProxy) object).S3().f() != null
                && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).S3().g().k0();
        }
        Table table = realm.U2(LocalTravellerInfo.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.J().j(LocalTravellerInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.f();
        // A null string is skipped, so that column keeps whatever the new row already holds; C8
        // writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        }
        String realmGet$firstLastName = object.C();
        if (realmGet$firstLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$firstLastName, false);
        }
        String realmGet$secondLastName = object.y();
        if (realmGet$secondLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$secondLastName, false);
        }
        String realmGet$email = object.m();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.N2(), false);

        // A linked phone already inserted in this pass reuses its cached row key. Otherwise the
        // LocalMobilePhone proxy's j8 inserts it and returns its key. A null link is left
        // unwritten.
        LocalMobilePhone mobilePhoneObj = object.R();
        if (mobilePhoneObj != null) {
            Long cacheLocalMobilePhone = cache.get(mobilePhoneObj);
            if (cacheLocalMobilePhone == null) {
                cacheLocalMobilePhone = com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.j8(realm, mobilePhoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheLocalMobilePhone, false);
        }
        // Same handling for personalDocument, through the LocalPersonalDocument proxy's j8.
        LocalPersonalDocument personalDocumentObj = object.G();
        if (personalDocumentObj != null) {
            Long cacheLocalPersonalDocument = cache.get(personalDocumentObj);
            if (cacheLocalPersonalDocument == null) {
                cacheLocalPersonalDocument = com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.j8(realm, personalDocumentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheLocalPersonalDocument, false);
        }
        String realmGet$travellerId = object.x5();
        if (realmGet$travellerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$travellerId, false);
        }
        String realmGet$renfeCardNumber = object.d1();
        if (realmGet$renfeCardNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$renfeCardNumber, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.K3(), false);
        return rowIndex;
    }

    /**
     * Inserts many objects into one table and resolves the table pointer and column keys once for
     * the whole batch. Objects already in cache are skipped, so a duplicate in the iterator, or an
     * object already inserted as a link, adds no row. A proxy stored at this path is only recorded
     * in cache under its own row key. Every other object follows the column steps of A8, and null
     * values are skipped in the same way.
     */
    public static void B8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U2(LocalTravellerInfo.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.J().j(LocalTravellerInfo.class);
        LocalTravellerInfo object = null;
        while (objects.hasNext()) {
            object = (LocalTravellerInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.L7(object)
                        && ((RealmObjectProxy) object).S3().f() != null
                        && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).S3().g().k0());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.f();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
                }
                String realmGet$firstLastName = object.C();
                if (realmGet$firstLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$firstLastName, false);
                }
                String realmGet$secondLastName = object.y();
                if (realmGet$secondLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$secondLastName, false);
                }
                String realmGet$email = object.m();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.N2(), false);

                LocalMobilePhone mobilePhoneObj = object.R();
                if (mobilePhoneObj != null) {
                    Long cacheLocalMobilePhone = cache.get(mobilePhoneObj);
                    if (cacheLocalMobilePhone == null) {
                        cacheLocalMobilePhone = com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.j8(realm, mobilePhoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheLocalMobilePhone, false);
                }
                LocalPersonalDocument personalDocumentObj = object.G();
                if (personalDocumentObj != null) {
                    Long cacheLocalPersonalDocument = cache.get(personalDocumentObj);
                    if (cacheLocalPersonalDocument == null) {
                        cacheLocalPersonalDocument = com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.j8(realm, personalDocumentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheLocalPersonalDocument, false);
                }
                String realmGet$travellerId = object.x5();
                if (realmGet$travellerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$travellerId, false);
                }
                String realmGet$renfeCardNumber = object.d1();
                if (realmGet$renfeCardNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$renfeCardNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.K3(), false);
            }
        }
    }

    /**
     * Same flow as A8, but every column is written. A null string becomes nativeSetNull, a null
     * link becomes nativeNullifyLink, and nested objects go through the linked proxies' l8. The
     * new row therefore carries the source object's empty values too, rather than leaving those
     * columns as created.
     */
    public static long C8(Realm realm, LocalTravellerInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)
                && ((RealmObjectProxy) object).S3().f() != null
                && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).S3().g().k0();
        }
        Table table = realm.U2(LocalTravellerInfo.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.J().j(LocalTravellerInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.f();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$firstLastName = object.C();
        if (realmGet$firstLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$firstLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$secondLastName = object.y();
        if (realmGet$secondLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$secondLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$email = object.m();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.N2(), false);

        LocalMobilePhone mobilePhoneObj = object.R();
        if (mobilePhoneObj != null) {
            Long cacheLocalMobilePhone = cache.get(mobilePhoneObj);
            if (cacheLocalMobilePhone == null) {
                cacheLocalMobilePhone = com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.l8(realm, mobilePhoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheLocalMobilePhone, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        LocalPersonalDocument personalDocumentObj = object.G();
        if (personalDocumentObj != null) {
            Long cacheLocalPersonalDocument = cache.get(personalDocumentObj);
            if (cacheLocalPersonalDocument == null) {
                cacheLocalPersonalDocument = com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.l8(realm, personalDocumentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheLocalPersonalDocument, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        String realmGet$travellerId = object.x5();
        if (realmGet$travellerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$travellerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$renfeCardNumber = object.d1();
        if (realmGet$renfeCardNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$renfeCardNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.K3(), false);
        return rowIndex;
    }

    /**
     * Batch form of C8. Like B8, it skips objects already in cache and only records the row key of
     * a proxy already stored at this path.
     */
    public static void D8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.U2(LocalTravellerInfo.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.J().j(LocalTravellerInfo.class);
        LocalTravellerInfo object = null;
        while (objects.hasNext()) {
            object = (LocalTravellerInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.L7(object)
                        && ((RealmObjectProxy) object).S3().f() != null
                        && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).S3().g().k0());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.f();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$firstLastName = object.C();
                if (realmGet$firstLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$firstLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$secondLastName = object.y();
                if (realmGet$secondLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$secondLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$email = object.m();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.N2(), false);

                LocalMobilePhone mobilePhoneObj = object.R();
                if (mobilePhoneObj != null) {
                    Long cacheLocalMobilePhone = cache.get(mobilePhoneObj);
                    if (cacheLocalMobilePhone == null) {
                        cacheLocalMobilePhone = com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.l8(realm, mobilePhoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheLocalMobilePhone, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
                LocalPersonalDocument personalDocumentObj = object.G();
                if (personalDocumentObj != null) {
                    Long cacheLocalPersonalDocument = cache.get(personalDocumentObj);
                    if (cacheLocalPersonalDocument == null) {
                        cacheLocalPersonalDocument = com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.l8(realm, personalDocumentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheLocalPersonalDocument, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
                String realmGet$travellerId = object.x5();
                if (realmGet$travellerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$travellerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$renfeCardNumber = object.d1();
                if (realmGet$renfeCardNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$renfeCardNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.K3(), false);
            }
        }
    }

    /**
     * Copies a stored object into a plain LocalTravellerInfo, following links up to maxDepth. It
     * returns null for a null object or once currentDepth exceeds maxDepth, so links beyond the
     * limit come out null. The cache records the depth of each copy: a visit at the same or a
     * greater depth reuses it, and a shallower visit refills it so that deeper links get copied.
     * Example with maxDepth 3: an object first met at depth 2 has its links copied at depth 3 and
     * theirs dropped; met again at depth 1, it is refilled, and its links' links are copied at
     * depth 3.
     */
    public static LocalTravellerInfo u8(LocalTravellerInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalTravellerInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (LocalTravellerInfo) cachedObject.b;
            }
            unmanagedObject = (LocalTravellerInfo) cachedObject.b;
            // Storing the shallower depth makes later visits at this depth or deeper reuse the
            // refilled copy.
            cachedObject.a = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a link chain that leads back
            // to realmObject finds this copy instead of recursing forever.
            unmanagedObject = new LocalTravellerInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S3().f();
        unmanagedObject.b(realmObject.f());
        unmanagedObject.r0(realmObject.C());
        unmanagedObject.l0(realmObject.y());
        unmanagedObject.q(realmObject.m());
        unmanagedObject.t1(realmObject.N2());

        // Deep copy of mobilePhone
        unmanagedObject.L(com_zaldenia_ticket_data_model_db_LocalMobilePhoneRealmProxy.d8(realmObject.R(), currentDepth + 1, maxDepth, cache));

        // Deep copy of personalDocument
        unmanagedObject.O0(com_zaldenia_ticket_data_model_db_LocalPersonalDocumentRealmProxy.d8(realmObject.G(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.M2(realmObject.x5());
        unmanagedObject.e4(realmObject.d1());
        unmanagedObject.W3(realmObject.K3());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. g loads realm, row and this class's column info into
     * the context that BaseRealm.q0 holds for the thread, which Y5 reads. It therefore has to run
     * before the proxy is created, and a() runs once construction is done.
     */
    static com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy E8(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        objectContext.g(realm, row, realm.J().j(LocalTravellerInfo.class), false, Collections.<String>emptyList());
        com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy obj = new com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, the result of P(), the
     * realm version ID, the table name and the row key. Because version IDs must match, the same
     * row seen from realms at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy aLocalTravellerInfo = (com_zaldenia_ticket_data_model_db_LocalTravellerInfoRealmProxy)o;

        BaseRealm realm = o0.f();
        BaseRealm otherRealm = aLocalTravellerInfo.o0.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) { return false; }

        String tableName = o0.g().h().P();
        String otherTableName = aLocalTravellerInfo.o0.g().h().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return o0.g().k0() == aLocalTravellerInfo.o0.g().k0();
    }

    /**
     * Combines path, table name and row key with the 17 and 31 scheme. The version check in equals
     * is left out, which keeps the contract, since equal proxies share all three inputs. The row
     * key is folded to an int by XOR with its upper 32 bits: key 5 gives 5 ^ 0 = 5, and key 2^32 +
     * 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String path = o0.f().getPath();
        String tableName = o0.g().h().P();
        long rowIndex = o0.g().k0();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.O7 is false, and otherwise lists every field in
     * schema order. Links show only the target class name or "null", never their content, and the
     * two nullable strings print "null" explicitly.
     */
    @Override
    public String toString() {
        if (!RealmObject.O7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalTravellerInfo = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstLastName:");
        stringBuilder.append(C());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondLastName:");
        stringBuilder.append(y());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChild:");
        stringBuilder.append(N2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobilePhone:");
        stringBuilder.append(R() != null ? "LocalMobilePhone" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalDocument:");
        stringBuilder.append(G() != null ? "LocalPersonalDocument" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travellerId:");
        stringBuilder.append(x5() != null ? x5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renfeCardNumber:");
        stringBuilder.append(d1() != null ? d1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrentUser:");
        stringBuilder.append(K3());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
