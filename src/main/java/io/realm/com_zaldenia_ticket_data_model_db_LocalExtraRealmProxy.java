/*
 * Backs the LocalExtra model with a stored row through a proxy subclass whose getters and setters
 * read and write columns via proxyState and the Row it yields. It also provides static helpers
 * that turn JSON or plain LocalExtra objects into rows, and rows back into plain objects.
 * LocalExtraColumnInfo resolves each of the twenty field names to a column index once per schema,
 * and accessors, copy and insert paths look columns up through it. Plain objects are stored either
 * through copy/copyOrUpdate, where an OsObjectBuilder produces a new proxy, or through
 * insert/insertOrUpdate, which write directly to the native table and return row values.
 * createDetachedCopy goes the other way. This proxy's setters reject null for thirteen string
 * fields, accept it for five, and the remaining two fields hold string lists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zaldenia.ticket.data.model.db.LocalExtra;

import io.realm.ColumnInfo;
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
 * Each instance is bound to one row. proxyState, columnInfo and the two cached list wrappers
 * belong to the instance, while schemaInfo is one static object shared by all instances.
 */
public class com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy extends LocalExtra
    implements RealmObjectProxy, com_zaldenia_ticket_data_model_db_LocalExtraRealmProxyInterface {

    /**
     * Column lookup table for the LocalExtra schema. c and d let the base class duplicate it: c
     * builds a new instance through the copying constructor, and that constructor calls d to
     * transfer all twenty indices.
     */
    static final class LocalExtraColumnInfo extends ColumnInfo {
        /**
         * Each of the twenty ...Index fields holds the value addColumnDetails returned for the
         * matching field. Getters, setters, copy and the insert methods reach columns only through
         * these numbers.
         */
        long codeIndex;
        long returnPriceIndex;
        long nameIndex;
        long shortDescriptionIndex;
        long longDescriptionIndex;
        long smallImageIndex;
        long bigImageIndex;
        long maxPerPassengerIndex;
        long priceIndex;
        long basePriceIndex;
        long feePriceIndex;
        long ivaCodeIndex;
        long dateIndex;
        long stateIndex;
        long passengerNumberIndex;
        long productIdIndex;
        long consumeTypeIndex;
        long assignTypeCodeIndex;
        long incompatibleServicesIndex;
        long incompatibleExtrasIndex;

        /**
         * super(20) sizes the base for exactly the twenty addColumnDetails calls below. Adding a
         * model field means raising this count and adding a call here, a line in d, and a builder
         * line in buildSchemaInfo, whose count is also 20.
         */
        LocalExtraColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // Every index is resolved from the schema obtained via schemaInfo.b("LocalExtra").
            // Every addColumnDetails call here passes one name for both string arguments, and the
            // stored index is whatever that call returns.
            OsObjectSchemaInfo info = schemaInfo.b("LocalExtra");
            this.codeIndex = addColumnDetails("code", "code", info);
            this.returnPriceIndex = addColumnDetails("returnPrice", "returnPrice", info);
            this.nameIndex = addColumnDetails("name", "name", info);
            this.shortDescriptionIndex = addColumnDetails("shortDescription", "shortDescription", info);
            this.longDescriptionIndex = addColumnDetails("longDescription", "longDescription", info);
            this.smallImageIndex = addColumnDetails("smallImage", "smallImage", info);
            this.bigImageIndex = addColumnDetails("bigImage", "bigImage", info);
            this.maxPerPassengerIndex = addColumnDetails("maxPerPassenger", "maxPerPassenger", info);
            this.priceIndex = addColumnDetails("price", "price", info);
            this.basePriceIndex = addColumnDetails("basePrice", "basePrice", info);
            this.feePriceIndex = addColumnDetails("feePrice", "feePrice", info);
            this.ivaCodeIndex = addColumnDetails("ivaCode", "ivaCode", info);
            this.dateIndex = addColumnDetails("date", "date", info);
            this.stateIndex = addColumnDetails("state", "state", info);
            this.passengerNumberIndex = addColumnDetails("passengerNumber", "passengerNumber", info);
            this.productIdIndex = addColumnDetails("productId", "productId", info);
            this.consumeTypeIndex = addColumnDetails("consumeType", "consumeType", info);
            this.assignTypeCodeIndex = addColumnDetails("assignTypeCode", "assignTypeCode", info);
            this.incompatibleServicesIndex = addColumnDetails("incompatibleServices", "incompatibleServices", info);
            this.incompatibleExtrasIndex = addColumnDetails("incompatibleExtras", "incompatibleExtras", info);
        }

        /**
         * super(src, mutable) runs first, then d copies the twenty indices from src, so the new
         * object carries the same positions. src must be a LocalExtraColumnInfo, or the casts in d
         * throw ClassCastException.
         */
        LocalExtraColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh copy made through the copying constructor and passes the mutable flag on
         * unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new LocalExtraColumnInfo(this, mutable);
        }

        /**
         * Copies field by field. A field added to this class but left out here would stay at
         * Java's default of 0 in every copy made through c.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalExtraColumnInfo src = (LocalExtraColumnInfo) rawSrc;
            final LocalExtraColumnInfo dst = (LocalExtraColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.returnPriceIndex = src.returnPriceIndex;
            dst.nameIndex = src.nameIndex;
            dst.shortDescriptionIndex = src.shortDescriptionIndex;
            dst.longDescriptionIndex = src.longDescriptionIndex;
            dst.smallImageIndex = src.smallImageIndex;
            dst.bigImageIndex = src.bigImageIndex;
            dst.maxPerPassengerIndex = src.maxPerPassengerIndex;
            dst.priceIndex = src.priceIndex;
            dst.basePriceIndex = src.basePriceIndex;
            dst.feePriceIndex = src.feePriceIndex;
            dst.ivaCodeIndex = src.ivaCodeIndex;
            dst.dateIndex = src.dateIndex;
            dst.stateIndex = src.stateIndex;
            dst.passengerNumberIndex = src.passengerNumberIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.consumeTypeIndex = src.consumeTypeIndex;
            dst.assignTypeCodeIndex = src.assignTypeCodeIndex;
            dst.incompatibleServicesIndex = src.incompatibleServicesIndex;
            dst.incompatibleExtrasIndex = src.incompatibleExtrasIndex;
        }
    }

    private static final String EMPTY_STRING = "";
    /**
     * Assigned only in Y5 from the object context. Every getter and setter indexes into the row
     * through it.
     */
    private LocalExtraColumnInfo columnInfo;
    /**
     * Built lazily in Y5, which returns at once when this is already non-null, so it is set up at
     * most once per instance.
     */
    private ProxyState<LocalExtra> proxyState;
    /**
     * Cached wrapper over the native incompatibleServices list. It is created by the first
     * getIncompatibleServices2 call and returned unchanged by every later call.
     */
    private RealmList<String> incompatibleServicesList;
    /**
     * Cached wrapper over the native incompatibleExtras list, filled the same way as
     * incompatibleServicesList but independently of it.
     */
    private RealmList<String> incompatibleExtrasList;

    com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy() {
        proxyState.p();
    }

    /**
     * Sets up columnInfo and proxyState from BaseRealm.q0.get(). newProxyInstance fills that same
     * context with g just before constructing a proxy and calls a() right after.
     */
    @Override
    public void Y5() {
        // Guard that keeps a second call from replacing state that is already in place.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q0.get();
        // The context's c() result is cast to LocalExtraColumnInfo, so the context must hold this
        // class's column info or a ClassCastException follows.
        columnInfo = (LocalExtraColumnInfo) context.c();
        // proxyState is created first, then four values from the context are copied into it
        // through r, s, o and q in that order.
        proxyState = new ProxyState<LocalExtra>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every scalar getter calls proxyState.f().n() and then reads the string at this field's
     * column of the Row from proxyState.g() through d0. columnInfo and proxyState are assigned
     * only in Y5, so a getter called before Y5 fails with a NullPointerException.
     */
    @Override
    public String getCode3() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.codeIndex);
    }

    /**
     * Setters split on proxyState.i(). When it is true, they return silently unless proxyState.d()
     * is also true, then write through the table from row.h() using y0. Otherwise they call
     * proxyState.f().n() and write through Row.b. code is non-nullable, so null raises
     * IllegalArgumentException in both branches. The one exception is when i() is true and d() is
     * false: the method then returns before the check.
     */
    @Override
    public void setCode2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            // y0 is called on the table from row.h(), with row.k0() identifying which row to
            // change and a final true flag.
            row.h().y0(columnInfo.codeIndex, row.k0(), value, true);
        } else {
            // Same order as the getters: proxyState.f().n() runs before the value is validated or
            // written, so it runs even for a call that then throws.
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            proxyState.g().b(columnInfo.codeIndex, value);
        }
    }

    /**
     * returnPrice is one of the five nullable strings, so this read may yield null; its setter
     * stores null instead of rejecting it.
     */
    @Override
    public String getReturnPrice() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.returnPriceIndex);
    }

    /**
     * Nullable pattern: null goes to v0 on the table in the first branch and to Row.w in the
     * second. Each is followed by return, so setReturnPrice(null) never reaches y0 or b with a
     * null value.
     */
    @Override
    public void setReturnPrice(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().v0(columnInfo.returnPriceIndex, row.k0(), true);
                return;
            }
            row.h().y0(columnInfo.returnPriceIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.returnPriceIndex);
                return;
            }
            proxyState.g().b(columnInfo.returnPriceIndex, value);
        }
    }

    /**
     * Reads name through d0 at nameIndex. Because setName2 rejects null, a value stored through
     * that setter is never null.
     */
    @Override
    public String getName3() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.nameIndex);
    }

    /**
     * Required field: both branches throw IllegalArgumentException on null. The first branch still
     * returns silently before the check when proxyState.d() is false.
     */
    @Override
    public void setName2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().y0(columnInfo.nameIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.g().b(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same read path as getCode3, with only the column index differing. That index must come from
     * shortDescriptionIndex, or a neighbouring column would be read instead.
     */
    @Override
    public String getShortDescription2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.shortDescriptionIndex);
    }

    /**
     * Non-null only: a null shortDescription throws in either branch, and the message names the
     * field, so setShortDescription2(null) reports 'shortDescription'.
     */
    @Override
    public void setShortDescription2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            }
            row.h().y0(columnInfo.shortDescriptionIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            }
            proxyState.g().b(columnInfo.shortDescriptionIndex, value);
        }
    }

    /**
     * copy, insert, insertOrUpdate and toString all obtain longDescription only through this
     * getter.
     */
    @Override
    public String getLongDescription2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.longDescriptionIndex);
    }

    /**
     * Required like shortDescription. In the second branch the null check comes after
     * proxyState.f().n(), so n() runs even for a call that ends in an exception.
     */
    @Override
    public void setLongDescription2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longDescription' to null.");
            }
            row.h().y0(columnInfo.longDescriptionIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longDescription' to null.");
            }
            proxyState.g().b(columnInfo.longDescriptionIndex, value);
        }
    }

    /**
     * smallImage is nullable, so callers of this getter must handle null. toString prints the text
     * null for it in that case.
     */
    @Override
    public String getSmallImage() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.smallImageIndex);
    }

    /**
     * Nullable pattern: null goes to v0 in the first branch or Row.w in the second and returns
     * early. Non-null values take the same y0 or b writes that required fields use.
     */
    @Override
    public void setSmallImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().v0(columnInfo.smallImageIndex, row.k0(), true);
                return;
            }
            row.h().y0(columnInfo.smallImageIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.smallImageIndex);
                return;
            }
            proxyState.g().b(columnInfo.smallImageIndex, value);
        }
    }

    /**
     * Nullable like smallImage, so d0 at bigImageIndex may yield null.
     */
    @Override
    public String getBigImage() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.bigImageIndex);
    }

    /**
     * Same nullable handling as setSmallImage, but at bigImageIndex. Both columns are plain
     * strings, so a swapped index would write into the other image column without any error.
     */
    @Override
    public void setBigImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().v0(columnInfo.bigImageIndex, row.k0(), true);
                return;
            }
            row.h().y0(columnInfo.bigImageIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.bigImageIndex);
                return;
            }
            proxyState.g().b(columnInfo.bigImageIndex, value);
        }
    }

    /**
     * The column is declared STRING in buildSchemaInfo, so this returns the stored text without
     * any conversion.
     */
    @Override
    public String getMaxPerPassenger2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.maxPerPassengerIndex);
    }

    /**
     * Required string: null throws, and any other text, including an empty string, is written
     * unchanged.
     */
    @Override
    public void setMaxPerPassenger2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxPerPassenger' to null.");
            }
            row.h().y0(columnInfo.maxPerPassengerIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxPerPassenger' to null.");
            }
            proxyState.g().b(columnInfo.maxPerPassengerIndex, value);
        }
    }

    /**
     * price, basePrice, feePrice and returnPrice are all STRING columns, and of these only price
     * is required.
     */
    @Override
    public String getPrice3() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.priceIndex);
    }

    /**
     * Rejects null in both branches, unlike setBasePrice and setFeePrice, which store null.
     */
    @Override
    public void setPrice2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            row.h().y0(columnInfo.priceIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            proxyState.g().b(columnInfo.priceIndex, value);
        }
    }

    /**
     * May return null, because setBasePrice stores null instead of rejecting it.
     */
    @Override
    public String getBasePrice() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.basePriceIndex);
    }

    /**
     * Nullable: basePrice goes through v0 or Row.w for null and through y0 or Row.b otherwise.
     * This matches its false last flag in buildSchemaInfo.
     */
    @Override
    public void setBasePrice(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().v0(columnInfo.basePriceIndex, row.k0(), true);
                return;
            }
            row.h().y0(columnInfo.basePriceIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.basePriceIndex);
                return;
            }
            proxyState.g().b(columnInfo.basePriceIndex, value);
        }
    }

    /**
     * Nullable read at feePriceIndex, following the same f().n() then d0 path as the other
     * getters.
     */
    @Override
    public String getFeePrice() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.feePriceIndex);
    }

    /**
     * Mirrors setBasePrice at feePriceIndex. A null value returns right after the null write, so
     * no string write follows.
     */
    @Override
    public void setFeePrice(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().v0(columnInfo.feePriceIndex, row.k0(), true);
                return;
            }
            row.h().y0(columnInfo.feePriceIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                proxyState.g().w(columnInfo.feePriceIndex);
                return;
            }
            proxyState.g().b(columnInfo.feePriceIndex, value);
        }
    }

    /**
     * Reads ivaCodeIndex. This column is required, so values written through setIvaCode2 are
     * non-null.
     */
    @Override
    public String getIvaCode2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.ivaCodeIndex);
    }

    /**
     * Throws IllegalArgumentException for null. The first-branch write passes the table from
     * row.h() and the row's k0() value, while the second branch writes directly on the Row.
     */
    @Override
    public void setIvaCode2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ivaCode' to null.");
            }
            row.h().y0(columnInfo.ivaCodeIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ivaCode' to null.");
            }
            proxyState.g().b(columnInfo.ivaCodeIndex, value);
        }
    }

    /**
     * date is held in a STRING column rather than a date type, so no parsing or formatting happens
     * here.
     */
    @Override
    public String getDate3() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.dateIndex);
    }

    /**
     * Required. The text is stored exactly as given, with no format check in this class.
     */
    @Override
    public void setDate2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.h().y0(columnInfo.dateIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.g().b(columnInfo.dateIndex, value);
        }
    }

    /**
     * Reads stateIndex. The value is non-null when written through setState2.
     */
    @Override
    public String getState2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.stateIndex);
    }

    /**
     * Rejects null in both branches and accepts any non-null text, including an empty one.
     */
    @Override
    public void setState2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            }
            row.h().y0(columnInfo.stateIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            }
            proxyState.g().b(columnInfo.stateIndex, value);
        }
    }

    /**
     * A text column per buildSchemaInfo, returned without conversion to a number.
     */
    @Override
    public String getPassengerNumber2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.passengerNumberIndex);
    }

    /**
     * Required: null ends in IllegalArgumentException naming passengerNumber.
     */
    @Override
    public void setPassengerNumber2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passengerNumber' to null.");
            }
            row.h().y0(columnInfo.passengerNumberIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'passengerNumber' to null.");
            }
            proxyState.g().b(columnInfo.passengerNumberIndex, value);
        }
    }

    /**
     * Reads productIdIndex with the same sequence as getCode3.
     */
    @Override
    public String getProductId2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.productIdIndex);
    }

    /**
     * Required. In the first branch, a call made while proxyState.d() is false is dropped without
     * error, even when the value is null.
     */
    @Override
    public void setProductId2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
            }
            row.h().y0(columnInfo.productIdIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productId' to null.");
            }
            proxyState.g().b(columnInfo.productIdIndex, value);
        }
    }

    /**
     * Reads consumeTypeIndex. Values are free text, since no allowed set is checked anywhere in
     * this class.
     */
    @Override
    public String getConsumeType2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.consumeTypeIndex);
    }

    /**
     * Required: null is rejected before either write path is reached.
     */
    @Override
    public void setConsumeType2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consumeType' to null.");
            }
            row.h().y0(columnInfo.consumeTypeIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consumeType' to null.");
            }
            proxyState.g().b(columnInfo.consumeTypeIndex, value);
        }
    }

    /**
     * Reads assignTypeCodeIndex, the last of the eighteen scalar columns.
     */
    @Override
    public String getAssignTypeCode2() {
        proxyState.f().n();
        return proxyState.g().d0(columnInfo.assignTypeCodeIndex);
    }

    /**
     * Last required setter, with the same two-branch structure and null rule as setCode2.
     */
    @Override
    public void setAssignTypeCode2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignTypeCode' to null.");
            }
            row.h().y0(columnInfo.assignTypeCodeIndex, row.k0(), value, true);
        } else {
            proxyState.f().n();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignTypeCode' to null.");
            }
            proxyState.g().b(columnInfo.assignTypeCodeIndex, value);
        }
    }

    /**
     * Returns one wrapper per proxy. The first call wraps the native list from Row.F, fetched at
     * the incompatibleServices column with type STRING_LIST, together with proxyState.f(). Later
     * calls return that same wrapper object.
     */
    @Override
    public RealmList<String> getIncompatibleServices2() {
        // n() runs on every call, including cache hits, because it comes before the cache check.
        proxyState.f().n();
        // use the cached value if available
        if (incompatibleServicesList != null) {
            return incompatibleServicesList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.incompatibleServicesIndex, RealmFieldType.STRING_LIST);
            incompatibleServicesList = new RealmList<String>(String.class, osList, proxyState.f());
            return incompatibleServicesList;
        }
    }

    /**
     * In the first branch, the call is ignored when proxyState.d() is false or when proxyState.e()
     * contains the name incompatibleServices. Otherwise, and always in the second branch, the
     * stored list is rebuilt from value.
     */
    @Override
    public void setIncompatibleServices2(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("incompatibleServices")) {
                return;
            }
        }
        proxyState.f().n();
        // The native list is fetched fresh here rather than through the cached wrapper. P() runs
        // before the null check, so passing null still calls P() and then adds nothing.
        OsList osList = proxyState.g().F(columnInfo.incompatibleServicesIndex, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order, one call each: null items through j() and others
        // through n(item). For a value of ["A", null, "A"] the calls are n("A"), j(), n("A"), so
        // duplicates and nulls are both kept.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.n(linkedObject);
            }
        }
    }

    /**
     * Same caching as getIncompatibleServices2, but held in incompatibleExtrasList. The two caches
     * are independent, so building one does not build the other.
     */
    @Override
    public RealmList<String> getIncompatibleExtras2() {
        proxyState.f().n();
        // use the cached value if available
        if (incompatibleExtrasList != null) {
            return incompatibleExtrasList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.incompatibleExtrasIndex, RealmFieldType.STRING_LIST);
            incompatibleExtrasList = new RealmList<String>(String.class, osList, proxyState.f());
            return incompatibleExtrasList;
        }
    }

    /**
     * Same steps as setIncompatibleServices2 at incompatibleExtrasIndex. In the first branch, the
     * name looked up in proxyState.e() is incompatibleExtras.
     */
    @Override
    public void setIncompatibleExtras2(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("incompatibleExtras")) {
                return;
            }
        }
        proxyState.f().n();
        // Like the other list setter, this bypasses the cached wrapper and writes straight to the
        // OsList obtained from Row.F.
        OsList osList = proxyState.g().F(columnInfo.incompatibleExtrasIndex, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.n(linkedObject);
            }
        }
    }

    /**
     * Exposes proxyState to the static helpers, which use S3().f() for the owning BaseRealm and
     * S3().g().k0() for the row value.
     */
    @Override
    public ProxyState<?> S3() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the realm path, the same P() result, the same version
     * ID from the realm's x field, the same table name and the same k0() row value. A plain
     * LocalExtra never equals a proxy, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (getClass() != o.getClass())) {
            return false;
        }

        com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy aLocalExtra = (com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aLocalExtra.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        // Version IDs must match, so the same row seen from realms at different versions compares
        // unequal.
        if (!realm.x.getVersionID().equals(otherRealm.x.getVersionID())) return false;

        String tableName = proxyState.g().h().P();
        String otherTableName = aLocalExtra.proxyState.g().h().P();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row value from k0() is checked last and decides the result once everything above
        // matches.
        long index = proxyState.g().k0();
        long otherIndex = aLocalExtra.proxyState.g().k0();
        return index == otherIndex;
    }

    /**
     * Hashes only the path, table name and row value, a subset of what equals compares, so any two
     * equal proxies produce the same hash.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().h().P();
        long index = proxyState.g().k0();

        // Combines the parts with seed 17 and multiplier 31. A null path or table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into an int by XOR-ing its high 32 bits into its low ones.
        // Index 5 gives 5, while index 4294967297 (high word 1, low word 1) gives 0.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * The returned instance resolves all twenty indices through LocalExtraColumnInfo's schema
     * constructor.
     */
    public static LocalExtraColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalExtraColumnInfo(schemaInfo);
    }

    /**
     * Must stay the same string as ModelNames.CLASS_NAME, the name passed to schemaInfo.b in
     * LocalExtraColumnInfo, and the class name given in buildSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "LocalExtra";
    }

    public static final class ModelNames {
        public static final String CLASS_NAME =
            "LocalExtra";
    }

    /**
     * Returns the schema built once by buildSchemaInfo at class initialization, so every call
     * returns that same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Fills the object returned by realm.L1 from a JSONObject. Only keys that are present are
     * touched, so a missing key leaves the field as L1 returned it. An explicit JSON null calls
     * the setter with null, which a proxy of this class accepts for the five nullable fields and
     * answers with IllegalArgumentException for the others. The update flag is used only when the
     * two lists are handed to ProxyUtils.h.
     */
    public static LocalExtra createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two list fields, the only names ever put in excludeFields. Each
        // name is added only when the JSON has that key.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("incompatibleServices")) {
            excludeFields.add("incompatibleServices");
        }
        if (json.has("incompatibleExtras")) {
            excludeFields.add("incompatibleExtras");
        }
        // excludeFields goes to L1 together with LocalExtra.class and true. Its contents depend
        // only on which list keys the JSON contains.
        LocalExtra obj = realm.L1(LocalExtra.class, true, excludeFields);

        // Each scalar follows one pattern: has() decides whether to touch the field, and isNull()
        // picks between null and getString(). For example, {"code":null} ends in setCode2(null),
        // while JSON with no code key skips this block entirely.
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.setCode2(null);
            } else {
                obj.setCode2(json.getString("code"));
            }
        }
        // returnPrice is nullable, so a JSON null here is stored as null instead of raising an
        // exception on a proxy of this class.
        if (json.has("returnPrice")) {
            if (json.isNull("returnPrice")) {
                obj.setReturnPrice(null);
            } else {
                obj.setReturnPrice(json.getString("returnPrice"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName2(null);
            } else {
                obj.setName2(json.getString("name"));
            }
        }
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                obj.setShortDescription2(null);
            } else {
                obj.setShortDescription2(json.getString("shortDescription"));
            }
        }
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                obj.setLongDescription2(null);
            } else {
                obj.setLongDescription2(json.getString("longDescription"));
            }
        }
        if (json.has("smallImage")) {
            if (json.isNull("smallImage")) {
                obj.setSmallImage(null);
            } else {
                obj.setSmallImage(json.getString("smallImage"));
            }
        }
        if (json.has("bigImage")) {
            if (json.isNull("bigImage")) {
                obj.setBigImage(null);
            } else {
                obj.setBigImage(json.getString("bigImage"));
            }
        }
        if (json.has("maxPerPassenger")) {
            if (json.isNull("maxPerPassenger")) {
                obj.setMaxPerPassenger2(null);
            } else {
                obj.setMaxPerPassenger2(json.getString("maxPerPassenger"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.setPrice2(null);
            } else {
                obj.setPrice2(json.getString("price"));
            }
        }
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                obj.setBasePrice(null);
            } else {
                obj.setBasePrice(json.getString("basePrice"));
            }
        }
        if (json.has("feePrice")) {
            if (json.isNull("feePrice")) {
                obj.setFeePrice(null);
            } else {
                obj.setFeePrice(json.getString("feePrice"));
            }
        }
        if (json.has("ivaCode")) {
            if (json.isNull("ivaCode")) {
                obj.setIvaCode2(null);
            } else {
                obj.setIvaCode2(json.getString("ivaCode"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.setDate2(null);
            } else {
                obj.setDate2(json.getString("date"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.setState2(null);
            } else {
                obj.setState2(json.getString("state"));
            }
        }
        if (json.has("passengerNumber")) {
            if (json.isNull("passengerNumber")) {
                obj.setPassengerNumber2(null);
            } else {
                obj.setPassengerNumber2(json.getString("passengerNumber"));
            }
        }
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                obj.setProductId2(null);
            } else {
                obj.setProductId2(json.getString("productId"));
            }
        }
        if (json.has("consumeType")) {
            if (json.isNull("consumeType")) {
                obj.setConsumeType2(null);
            } else {
                obj.setConsumeType2(json.getString("consumeType"));
            }
        }
        if (json.has("assignTypeCode")) {
            if (json.isNull("assignTypeCode")) {
                obj.setAssignTypeCode2(null);
            } else {
                obj.setAssignTypeCode2(json.getString("assignTypeCode"));
            }
        }
        // Lists are handled after every scalar field. Each is passed as its getter result together
        // with the JSON, the key name and update. No has() check is made here, so ProxyUtils.h is
        // called for both keys whether or not they appear.
        ProxyUtils.h(realm, obj.getIncompatibleServices2(), json, "incompatibleServices", update);
        ProxyUtils.h(realm, obj.getIncompatibleExtras2(), json, "incompatibleExtras", update);
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new plain LocalExtra, then passes it to
     * realm.N0 and returns that result. Keys may arrive in any order, and each name is matched
     * against the twenty field names in turn.
     */
    @TargetApi(11)
    public static LocalExtra createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        LocalExtra obj = new LocalExtra();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // A null token must be consumed with skipValue before moving on, otherwise the
                // next nextName() would meet a value instead of a name. The field is then set to
                // null on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCode2(null);
                } else {
                    obj.setCode2(reader.nextString());
                }
            } else if (name.equals("returnPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReturnPrice(null);
                } else {
                    obj.setReturnPrice(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName2(null);
                } else {
                    obj.setName2(reader.nextString());
                }
            } else if (name.equals("shortDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setShortDescription2(null);
                } else {
                    obj.setShortDescription2(reader.nextString());
                }
            } else if (name.equals("longDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLongDescription2(null);
                } else {
                    obj.setLongDescription2(reader.nextString());
                }
            } else if (name.equals("smallImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSmallImage(null);
                } else {
                    obj.setSmallImage(reader.nextString());
                }
            } else if (name.equals("bigImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBigImage(null);
                } else {
                    obj.setBigImage(reader.nextString());
                }
            } else if (name.equals("maxPerPassenger")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMaxPerPassenger2(null);
                } else {
                    obj.setMaxPerPassenger2(reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice2(null);
                } else {
                    obj.setPrice2(reader.nextString());
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBasePrice(null);
                } else {
                    obj.setBasePrice(reader.nextString());
                }
            } else if (name.equals("feePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFeePrice(null);
                } else {
                    obj.setFeePrice(reader.nextString());
                }
            } else if (name.equals("ivaCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIvaCode2(null);
                } else {
                    obj.setIvaCode2(reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDate2(null);
                } else {
                    obj.setDate2(reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setState2(null);
                } else {
                    obj.setState2(reader.nextString());
                }
            } else if (name.equals("passengerNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPassengerNumber2(null);
                } else {
                    obj.setPassengerNumber2(reader.nextString());
                }
            } else if (name.equals("productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProductId2(null);
                } else {
                    obj.setProductId2(reader.nextString());
                }
            } else if (name.equals("consumeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setConsumeType2(null);
                } else {
                    obj.setConsumeType2(reader.nextString());
                }
            } else if (name.equals("assignTypeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAssignTypeCode2(null);
                } else {
                    obj.setAssignTypeCode2(reader.nextString());
                }
            } else if (name.equals("incompatibleServices")) {
                // The list value is parsed by ProxyUtils.e with String.class, and the result is
                // set as a whole.
                obj.setIncompatibleServices2(ProxyUtils.e(String.class, reader));
            } else if (name.equals("incompatibleExtras")) {
                obj.setIncompatibleExtras2(ProxyUtils.e(String.class, reader));
            } else {
                // Unmatched keys, including misspelt ones, are skipped with skipValue instead of
                // failing the import, which keeps the reader on the next name.
                reader.skipValue();
            }
        }
        // endObject balances the beginObject above and is reached only after hasNext() reports no
        // more names.
        reader.endObject();
        return realm.N0(obj);
    }

    /**
     * Returns a stored counterpart for object. That is the object itself when it already belongs
     * to a realm at the same path, an earlier copy when cache has one, and otherwise a new copy
     * from copy().
     */
    public static LocalExtra copyOrUpdate(Realm realm, LocalExtraColumnInfo columnInfo, LocalExtra object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already held by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects whose proxyState yields a realm take part in these checks; others fall
            // through to the cache lookup.
            if (proxy.S3().f() != null) {
                final BaseRealm otherRealm = proxy.S3().f();
                // The d fields of the two realms are compared before the paths, so an object from
                // a realm whose d differs throws IllegalArgumentException even when the paths are
                // equal.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        // The cache is keyed by the source object. A hit means this source was already copied
        // during the current operation, and the earlier copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalExtra) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one plain LocalExtra into a new row. Each field is read through its getter and queued
     * on an OsObjectBuilder, then builder.z3() yields the Row the new proxy is bound to.
     */
    public static LocalExtra copy(Realm realm, LocalExtraColumnInfo columnInfo, LocalExtra newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalExtra) cachedRealmObject;
        }

        Table table = realm.U2(LocalExtra.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar columns go through U2 and the two lists through W2, each keyed by an index from
        // columnInfo, so columnInfo must belong to the same schema as the table.
        builder.U2(columnInfo.codeIndex, newObject.getCode3());
        builder.U2(columnInfo.returnPriceIndex, newObject.getReturnPrice());
        builder.U2(columnInfo.nameIndex, newObject.getName3());
        builder.U2(columnInfo.shortDescriptionIndex, newObject.getShortDescription2());
        builder.U2(columnInfo.longDescriptionIndex, newObject.getLongDescription2());
        builder.U2(columnInfo.smallImageIndex, newObject.getSmallImage());
        builder.U2(columnInfo.bigImageIndex, newObject.getBigImage());
        builder.U2(columnInfo.maxPerPassengerIndex, newObject.getMaxPerPassenger2());
        builder.U2(columnInfo.priceIndex, newObject.getPrice3());
        builder.U2(columnInfo.basePriceIndex, newObject.getBasePrice());
        builder.U2(columnInfo.feePriceIndex, newObject.getFeePrice());
        builder.U2(columnInfo.ivaCodeIndex, newObject.getIvaCode2());
        builder.U2(columnInfo.dateIndex, newObject.getDate3());
        builder.U2(columnInfo.stateIndex, newObject.getState2());
        builder.U2(columnInfo.passengerNumberIndex, newObject.getPassengerNumber2());
        builder.U2(columnInfo.productIdIndex, newObject.getProductId2());
        builder.U2(columnInfo.consumeTypeIndex, newObject.getConsumeType2());
        builder.U2(columnInfo.assignTypeCodeIndex, newObject.getAssignTypeCode2());
        builder.W2(columnInfo.incompatibleServicesIndex, newObject.getIncompatibleServices2());
        builder.W2(columnInfo.incompatibleExtrasIndex, newObject.getIncompatibleExtras2());

        com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy managedCopy = newProxyInstance(realm, builder.z3());
        // Recording the copy before returning lets later lookups for the same source, in
        // copyOrUpdate or copy, return this proxy instead of creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row value. An object
     * already held by a realm with the same path is not written again: its existing k0() is
     * returned, and the cache is left unchanged in that case.
     */
    public static long insert(Realm realm, LocalExtra object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object) && ((RealmObjectProxy) object).S3().f() != null && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).S3().g().k0();
        }
        // Table, native pointer and column info are looked up on every call; the iterator overload
        // does this once for a whole batch.
        Table table = realm.U2(LocalExtra.class);
        long tableNativePtr = table.getNativePtr();
        LocalExtraColumnInfo columnInfo = (LocalExtraColumnInfo) realm.J().j(LocalExtra.class);
        // The row is created and recorded in cache before any field is written, so the mapping
        // exists even if a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = object.getCode3();
        // Null values are skipped rather than written. Unlike the setters, no
        // IllegalArgumentException is raised for a null required field, and the column keeps
        // whatever the new row started with.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$returnPrice = object.getReturnPrice();
        if (realmGet$returnPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnPriceIndex, rowIndex, realmGet$returnPrice, false);
        }
        String realmGet$name = object.getName3();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$shortDescription = object.getShortDescription2();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        }
        String realmGet$longDescription = object.getLongDescription2();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
        }
        String realmGet$smallImage = object.getSmallImage();
        if (realmGet$smallImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImageIndex, rowIndex, realmGet$smallImage, false);
        }
        String realmGet$bigImage = object.getBigImage();
        if (realmGet$bigImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImageIndex, rowIndex, realmGet$bigImage, false);
        }
        String realmGet$maxPerPassenger = object.getMaxPerPassenger2();
        if (realmGet$maxPerPassenger != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxPerPassengerIndex, rowIndex, realmGet$maxPerPassenger, false);
        }
        String realmGet$price = object.getPrice3();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$basePrice = object.getBasePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basePriceIndex, rowIndex, realmGet$basePrice, false);
        }
        String realmGet$feePrice = object.getFeePrice();
        if (realmGet$feePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feePriceIndex, rowIndex, realmGet$feePrice, false);
        }
        String realmGet$ivaCode = object.getIvaCode2();
        if (realmGet$ivaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ivaCodeIndex, rowIndex, realmGet$ivaCode, false);
        }
        String realmGet$date = object.getDate3();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$state = object.getState2();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        }
        String realmGet$passengerNumber = object.getPassengerNumber2();
        if (realmGet$passengerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerNumberIndex, rowIndex, realmGet$passengerNumber, false);
        }
        String realmGet$productId = object.getProductId2();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        }
        String realmGet$consumeType = object.getConsumeType2();
        if (realmGet$consumeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumeTypeIndex, rowIndex, realmGet$consumeType, false);
        }
        String realmGet$assignTypeCode = object.getAssignTypeCode2();
        if (realmGet$assignTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignTypeCodeIndex, rowIndex, realmGet$assignTypeCode, false);
        }

        // The list is written only when the getter returns non-null. A fresh OsList over
        // table.U(rowIndex) receives each item in order, null items via j() and others via
        // n(item).
        RealmList<String> incompatibleServicesList = object.getIncompatibleServices2();
        if (incompatibleServicesList != null) {
            OsList incompatibleServicesOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleServicesIndex);
            for (String incompatibleServicesItem : incompatibleServicesList) {
                if (incompatibleServicesItem == null) {
                    incompatibleServicesOsList.j();
                } else {
                    incompatibleServicesOsList.n(incompatibleServicesItem);
                }
            }
        }

        // incompatibleExtras is written after incompatibleServices in the same way, also only when
        // its getter result is non-null.
        RealmList<String> incompatibleExtrasList = object.getIncompatibleExtras2();
        if (incompatibleExtrasList != null) {
            OsList incompatibleExtrasOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleExtrasIndex);
            for (String incompatibleExtrasItem : incompatibleExtrasList) {
                if (incompatibleExtrasItem == null) {
                    incompatibleExtrasOsList.j();
                } else {
                    incompatibleExtrasOsList.n(incompatibleExtrasItem);
                }
            }
        }
        // The returned value is the same one stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, its native pointer and the column info once,
     * then writes every object not yet in cache. An object that appears twice in the iterator is
     * written once, because its second occurrence is already in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalExtra.class);
        long tableNativePtr = table.getNativePtr();
        LocalExtraColumnInfo columnInfo = (LocalExtraColumnInfo) realm.J().j(LocalExtra.class);
        LocalExtra object = null;
        while (objects.hasNext()) {
            object = (LocalExtra) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already held by a realm at the same path are not written. Unlike the
                // single insert, their existing k0() is stored in cache before moving on.
                if (object instanceof RealmObjectProxy && !RealmObject.L7(object) && ((RealmObjectProxy) object).S3().f() != null && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).S3().g().k0());
                    continue;
                }
                // From here each object follows the same steps as the single insert: null scalar
                // fields are skipped, and lists are written only when present.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$code = object.getCode3();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                String realmGet$returnPrice = object.getReturnPrice();
                if (realmGet$returnPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnPriceIndex, rowIndex, realmGet$returnPrice, false);
                }
                String realmGet$name = object.getName3();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$shortDescription = object.getShortDescription2();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                }
                String realmGet$longDescription = object.getLongDescription2();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
                }
                String realmGet$smallImage = object.getSmallImage();
                if (realmGet$smallImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallImageIndex, rowIndex, realmGet$smallImage, false);
                }
                String realmGet$bigImage = object.getBigImage();
                if (realmGet$bigImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bigImageIndex, rowIndex, realmGet$bigImage, false);
                }
                String realmGet$maxPerPassenger = object.getMaxPerPassenger2();
                if (realmGet$maxPerPassenger != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxPerPassengerIndex, rowIndex, realmGet$maxPerPassenger, false);
                }
                String realmGet$price = object.getPrice3();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                String realmGet$basePrice = object.getBasePrice();
                if (realmGet$basePrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.basePriceIndex, rowIndex, realmGet$basePrice, false);
                }
                String realmGet$feePrice = object.getFeePrice();
                if (realmGet$feePrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feePriceIndex, rowIndex, realmGet$feePrice, false);
                }
                String realmGet$ivaCode = object.getIvaCode2();
                if (realmGet$ivaCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ivaCodeIndex, rowIndex, realmGet$ivaCode, false);
                }
                String realmGet$date = object.getDate3();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                }
                String realmGet$state = object.getState2();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
                }
                String realmGet$passengerNumber = object.getPassengerNumber2();
                if (realmGet$passengerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerNumberIndex, rowIndex, realmGet$passengerNumber, false);
                }
                String realmGet$productId = object.getProductId2();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                }
                String realmGet$consumeType = object.getConsumeType2();
                if (realmGet$consumeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consumeTypeIndex, rowIndex, realmGet$consumeType, false);
                }
                String realmGet$assignTypeCode = object.getAssignTypeCode2();
                if (realmGet$assignTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignTypeCodeIndex, rowIndex, realmGet$assignTypeCode, false);
                }

                RealmList<String> incompatibleServicesList = object.getIncompatibleServices2();
                if (incompatibleServicesList != null) {
                    OsList incompatibleServicesOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleServicesIndex);
                    for (String incompatibleServicesItem : incompatibleServicesList) {
                        if (incompatibleServicesItem == null) {
                            incompatibleServicesOsList.j();
                        } else {
                            incompatibleServicesOsList.n(incompatibleServicesItem);
                        }
                    }
                }

                RealmList<String> incompatibleExtrasList = object.getIncompatibleExtras2();
                if (incompatibleExtrasList != null) {
                    OsList incompatibleExtrasOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleExtrasIndex);
                    for (String incompatibleExtrasItem : incompatibleExtrasList) {
                        if (incompatibleExtrasItem == null) {
                            incompatibleExtrasOsList.j();
                        } else {
                            incompatibleExtrasOsList.n(incompatibleExtrasItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as insert, with two differences. A null field is written explicitly with
     * nativeSetNull instead of being skipped, and each native list gets P() before any items are
     * added, so P() runs even when the object's list is null.
     */
    public static long insertOrUpdate(Realm realm, LocalExtra object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.L7(object) && ((RealmObjectProxy) object).S3().f() != null && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).S3().g().k0();
        }
        Table table = realm.U2(LocalExtra.class);
        long tableNativePtr = table.getNativePtr();
        LocalExtraColumnInfo columnInfo = (LocalExtraColumnInfo) realm.J().j(LocalExtra.class);
        // A new row is created on every call that gets past the check above, and the object is
        // cached with that row before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = object.getCode3();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            // Every field, including those whose setters reject null, takes this nativeSetNull
            // branch when its getter returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$returnPrice = object.getReturnPrice();
        if (realmGet$returnPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnPriceIndex, rowIndex, realmGet$returnPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnPriceIndex, rowIndex, false);
        }
        String realmGet$name = object.getName3();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$shortDescription = object.getShortDescription2();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
        }
        String realmGet$longDescription = object.getLongDescription2();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, false);
        }
        String realmGet$smallImage = object.getSmallImage();
        if (realmGet$smallImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImageIndex, rowIndex, realmGet$smallImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallImageIndex, rowIndex, false);
        }
        String realmGet$bigImage = object.getBigImage();
        if (realmGet$bigImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImageIndex, rowIndex, realmGet$bigImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bigImageIndex, rowIndex, false);
        }
        String realmGet$maxPerPassenger = object.getMaxPerPassenger2();
        if (realmGet$maxPerPassenger != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxPerPassengerIndex, rowIndex, realmGet$maxPerPassenger, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPerPassengerIndex, rowIndex, false);
        }
        String realmGet$price = object.getPrice3();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$basePrice = object.getBasePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basePriceIndex, rowIndex, realmGet$basePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basePriceIndex, rowIndex, false);
        }
        String realmGet$feePrice = object.getFeePrice();
        if (realmGet$feePrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feePriceIndex, rowIndex, realmGet$feePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feePriceIndex, rowIndex, false);
        }
        String realmGet$ivaCode = object.getIvaCode2();
        if (realmGet$ivaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ivaCodeIndex, rowIndex, realmGet$ivaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ivaCodeIndex, rowIndex, false);
        }
        String realmGet$date = object.getDate3();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$state = object.getState2();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        String realmGet$passengerNumber = object.getPassengerNumber2();
        if (realmGet$passengerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerNumberIndex, rowIndex, realmGet$passengerNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passengerNumberIndex, rowIndex, false);
        }
        String realmGet$productId = object.getProductId2();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        String realmGet$consumeType = object.getConsumeType2();
        if (realmGet$consumeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consumeTypeIndex, rowIndex, realmGet$consumeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consumeTypeIndex, rowIndex, false);
        }
        String realmGet$assignTypeCode = object.getAssignTypeCode2();
        if (realmGet$assignTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignTypeCodeIndex, rowIndex, realmGet$assignTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignTypeCodeIndex, rowIndex, false);
        }

        // The list is built from table.U(rowIndex), and P() is called on it before the object's
        // list is read. With a null list, nothing is added after P().
        OsList incompatibleServicesOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleServicesIndex);
        incompatibleServicesOsList.P();
        RealmList<String> incompatibleServicesList = object.getIncompatibleServices2();
        if (incompatibleServicesList != null) {
            for (String incompatibleServicesItem : incompatibleServicesList) {
                if (incompatibleServicesItem == null) {
                    incompatibleServicesOsList.j();
                } else {
                    incompatibleServicesOsList.n(incompatibleServicesItem);
                }
            }
        }

        // incompatibleExtras follows the same P()-then-fill order, after incompatibleServices is
        // finished.
        OsList incompatibleExtrasOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleExtrasIndex);
        incompatibleExtrasOsList.P();
        RealmList<String> incompatibleExtrasList = object.getIncompatibleExtras2();
        if (incompatibleExtrasList != null) {
            for (String incompatibleExtrasItem : incompatibleExtrasList) {
                if (incompatibleExtrasItem == null) {
                    incompatibleExtrasOsList.j();
                } else {
                    incompatibleExtrasOsList.n(incompatibleExtrasItem);
                }
            }
        }
        // Returns the same row value that was put in cache above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It does one table, pointer and column-info lookup for the
     * batch, skips objects already in cache, and applies the same explicit-null and
     * P()-before-fill handling to each new object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U2(LocalExtra.class);
        long tableNativePtr = table.getNativePtr();
        LocalExtraColumnInfo columnInfo = (LocalExtraColumnInfo) realm.J().j(LocalExtra.class);
        LocalExtra object = null;
        while (objects.hasNext()) {
            object = (LocalExtra) objects.next();
            if(!cache.containsKey(object)) {
                // As in the batch insert, objects held by a realm at the same path are recorded
                // with their existing row and skipped.
                if (object instanceof RealmObjectProxy && !RealmObject.L7(object) && ((RealmObjectProxy) object).S3().f() != null && ((RealmObjectProxy) object).S3().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).S3().g().k0());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$code = object.getCode3();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$returnPrice = object.getReturnPrice();
                if (realmGet$returnPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnPriceIndex, rowIndex, realmGet$returnPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnPriceIndex, rowIndex, false);
                }
                String realmGet$name = object.getName3();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$shortDescription = object.getShortDescription2();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
                }
                String realmGet$longDescription = object.getLongDescription2();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, false);
                }
                String realmGet$smallImage = object.getSmallImage();
                if (realmGet$smallImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallImageIndex, rowIndex, realmGet$smallImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smallImageIndex, rowIndex, false);
                }
                String realmGet$bigImage = object.getBigImage();
                if (realmGet$bigImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bigImageIndex, rowIndex, realmGet$bigImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bigImageIndex, rowIndex, false);
                }
                String realmGet$maxPerPassenger = object.getMaxPerPassenger2();
                if (realmGet$maxPerPassenger != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxPerPassengerIndex, rowIndex, realmGet$maxPerPassenger, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxPerPassengerIndex, rowIndex, false);
                }
                String realmGet$price = object.getPrice3();
                if (realmGet$price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                String realmGet$basePrice = object.getBasePrice();
                if (realmGet$basePrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.basePriceIndex, rowIndex, realmGet$basePrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.basePriceIndex, rowIndex, false);
                }
                String realmGet$feePrice = object.getFeePrice();
                if (realmGet$feePrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feePriceIndex, rowIndex, realmGet$feePrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feePriceIndex, rowIndex, false);
                }
                String realmGet$ivaCode = object.getIvaCode2();
                if (realmGet$ivaCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ivaCodeIndex, rowIndex, realmGet$ivaCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ivaCodeIndex, rowIndex, false);
                }
                String realmGet$date = object.getDate3();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                String realmGet$state = object.getState2();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
                }
                String realmGet$passengerNumber = object.getPassengerNumber2();
                if (realmGet$passengerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerNumberIndex, rowIndex, realmGet$passengerNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passengerNumberIndex, rowIndex, false);
                }
                String realmGet$productId = object.getProductId2();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
                }
                String realmGet$consumeType = object.getConsumeType2();
                if (realmGet$consumeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consumeTypeIndex, rowIndex, realmGet$consumeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consumeTypeIndex, rowIndex, false);
                }
                String realmGet$assignTypeCode = object.getAssignTypeCode2();
                if (realmGet$assignTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignTypeCodeIndex, rowIndex, realmGet$assignTypeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignTypeCodeIndex, rowIndex, false);
                }

                // P() runs for every newly created row, before the object's list is checked for
                // null.
                OsList incompatibleServicesOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleServicesIndex);
                incompatibleServicesOsList.P();
                RealmList<String> incompatibleServicesList = object.getIncompatibleServices2();
                if (incompatibleServicesList != null) {
                    for (String incompatibleServicesItem : incompatibleServicesList) {
                        if (incompatibleServicesItem == null) {
                            incompatibleServicesOsList.j();
                        } else {
                            incompatibleServicesOsList.n(incompatibleServicesItem);
                        }
                    }
                }

                OsList incompatibleExtrasOsList = new OsList(table.U(rowIndex), columnInfo.incompatibleExtrasIndex);
                incompatibleExtrasOsList.P();
                RealmList<String> incompatibleExtrasList = object.getIncompatibleExtras2();
                if (incompatibleExtrasList != null) {
                    for (String incompatibleExtrasItem : incompatibleExtrasList) {
                        if (incompatibleExtrasItem == null) {
                            incompatibleExtrasOsList.j();
                        } else {
                            incompatibleExtrasOsList.n(incompatibleExtrasItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain LocalExtra holding the values of a stored one, cutting off at maxDepth. cache
     * maps each source to its copy and the depth it was made at, so meeting the same source twice
     * yields one plain object.
     */
    public static LocalExtra createDetachedCopy(LocalExtra realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first: with maxDepth 2, calls at depth 0, 1 or 2 proceed and depth
        // 3 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalExtra unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalExtra();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned untouched. If this
            // visit is shallower, say depth 1 after a copy made at 3, the existing object is
            // refilled below and its recorded depth is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (LocalExtra) cachedObject.b;
            } else {
                unmanagedObject = (LocalExtra) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain LocalExtra passed here
        // throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S3().f();
        // Scalars are copied getter to setter one by one. The setters called belong to LocalExtra,
        // because unmanagedObject is always a LocalExtra created in this method, possibly on an
        // earlier call.
        unmanagedObject.setCode2(realmObject.getCode3());
        unmanagedObject.setReturnPrice(realmObject.getReturnPrice());
        unmanagedObject.setName2(realmObject.getName3());
        unmanagedObject.setShortDescription2(realmObject.getShortDescription2());
        unmanagedObject.setLongDescription2(realmObject.getLongDescription2());
        unmanagedObject.setSmallImage(realmObject.getSmallImage());
        unmanagedObject.setBigImage(realmObject.getBigImage());
        unmanagedObject.setMaxPerPassenger2(realmObject.getMaxPerPassenger2());
        unmanagedObject.setPrice2(realmObject.getPrice3());
        unmanagedObject.setBasePrice(realmObject.getBasePrice());
        unmanagedObject.setFeePrice(realmObject.getFeePrice());
        unmanagedObject.setIvaCode2(realmObject.getIvaCode2());
        unmanagedObject.setDate2(realmObject.getDate3());
        unmanagedObject.setState2(realmObject.getState2());
        unmanagedObject.setPassengerNumber2(realmObject.getPassengerNumber2());
        unmanagedObject.setProductId2(realmObject.getProductId2());
        unmanagedObject.setConsumeType2(realmObject.getConsumeType2());
        unmanagedObject.setAssignTypeCode2(realmObject.getAssignTypeCode2());

        // Deep copy of incompatibleServices
        unmanagedObject.setIncompatibleServices2(new RealmList<String>());
        unmanagedObject.getIncompatibleServices2().addAll(realmObject.getIncompatibleServices2());

        // Deep copy of incompatibleExtras
        unmanagedObject.setIncompatibleExtras2(new RealmList<String>());
        unmanagedObject.getIncompatibleExtras2().addAll(realmObject.getIncompatibleExtras2());

        return unmanagedObject;
    }

    // Builds a proxy bound to the given row through the thread's object context
    static com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q0.get();
        // g receives the realm, the row, the column info from realm.J().j(LocalExtra.class), false
        // and an empty list, and it runs before the constructor. Y5 reads that same q0.get()
        // context.
        objectContext.g(realm, row, realm.J().j(LocalExtra.class), false, Collections.EMPTY_LIST);
        com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy proxy = new com_zaldenia_ticket_data_model_db_LocalExtraRealmProxy();
        // a() is called once the proxy exists, so the context holds this realm and row only around
        // this one construction.
        objectContext.a();
        return proxy;
    }

    /**
     * Builds a one-line dump such as LocalExtra =
     * proxy[{code:X},...,{incompatibleExtras:RealmList<String>[2]}]. List fields show only their
     * size, never their items.
     */
    @Override
    public String toString() {
        // When RealmObject.O7(this) is false, no getter is called and the fixed text Invalid
        // object is returned.
        if (!RealmObject.O7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalExtra = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnPrice:");
        // The five nullable fields get an explicit "null" fallback, while the required ones are
        // appended as returned.
        stringBuilder.append(getReturnPrice() != null ? getReturnPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(getShortDescription2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDescription:");
        stringBuilder.append(getLongDescription2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImage:");
        stringBuilder.append(getSmallImage() != null ? getSmallImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigImage:");
        stringBuilder.append(getBigImage() != null ? getBigImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPerPassenger:");
        stringBuilder.append(getMaxPerPassenger2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePrice:");
        stringBuilder.append(getBasePrice() != null ? getBasePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feePrice:");
        stringBuilder.append(getFeePrice() != null ? getFeePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ivaCode:");
        stringBuilder.append(getIvaCode2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(getState2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerNumber:");
        stringBuilder.append(getPassengerNumber2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(getProductId2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consumeType:");
        stringBuilder.append(getConsumeType2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignTypeCode:");
        stringBuilder.append(getAssignTypeCode2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incompatibleServices:");
        // size() goes through the cached list getter, so printing builds the list wrapper if it
        // did not exist yet.
        stringBuilder.append("RealmList<String>[").append(getIncompatibleServices2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incompatibleExtras:");
        stringBuilder.append("RealmList<String>[").append(getIncompatibleExtras2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built once at class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The count 20 must equal the number of d and f calls below (18 plus 2).
        // LocalExtraColumnInfo's super(20) uses the same count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalExtra", false, 20, 0);
        // Scalar columns use d with type STRING. The last flag is true for exactly the thirteen
        // fields whose setters throw on null and false for the five that accept null.
        builder.d("", "code", RealmFieldType.STRING, false, false, true);
        builder.d("", "returnPrice", RealmFieldType.STRING, false, false, false);
        builder.d("", "name", RealmFieldType.STRING, false, false, true);
        builder.d("", "shortDescription", RealmFieldType.STRING, false, false, true);
        builder.d("", "longDescription", RealmFieldType.STRING, false, false, true);
        builder.d("", "smallImage", RealmFieldType.STRING, false, false, false);
        builder.d("", "bigImage", RealmFieldType.STRING, false, false, false);
        builder.d("", "maxPerPassenger", RealmFieldType.STRING, false, false, true);
        builder.d("", "price", RealmFieldType.STRING, false, false, true);
        builder.d("", "basePrice", RealmFieldType.STRING, false, false, false);
        builder.d("", "feePrice", RealmFieldType.STRING, false, false, false);
        builder.d("", "ivaCode", RealmFieldType.STRING, false, false, true);
        builder.d("", "date", RealmFieldType.STRING, false, false, true);
        builder.d("", "state", RealmFieldType.STRING, false, false, true);
        builder.d("", "passengerNumber", RealmFieldType.STRING, false, false, true);
        builder.d("", "productId", RealmFieldType.STRING, false, false, true);
        builder.d("", "consumeType", RealmFieldType.STRING, false, false, true);
        builder.d("", "assignTypeCode", RealmFieldType.STRING, false, false, true);
        // The two list columns use f with STRING_LIST, the same type the list getters and setters
        // pass to Row.F.
        builder.f("", "incompatibleServices",
            RealmFieldType.STRING_LIST, false);
        builder.f("", "incompatibleExtras",
            RealmFieldType.STRING_LIST, false);
        // g() produces the finished OsObjectSchemaInfo that is stored in schemaInfo.
        return builder.g();
    }
}
