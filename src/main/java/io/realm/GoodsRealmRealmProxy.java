/*
 * Maps a GoodsRealm object onto one row of the "class_GoodsRealm" table: every realmGet$/realmSet$
 * pair checks the owning Realm is still valid, then reads or writes one column of the row held by
 * proxyState, at a column index cached in GoodsRealmColumnInfo. The static helpers set up or check
 * that table, and validateTable returns the column info that the constructor later casts and
 * keeps. Other static helpers fill a new managed object from a JSONObject or a JsonReader, copy an
 * outside object into a Realm, or copy a managed object out into a plain one. Identity in equals
 * and hashCode comes from the Realm path, the table name and the row index, not from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.quanevo.huishe.store.bean.GoodsRealm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsRealmRealmProxy extends GoodsRealm
        implements RealmObjectProxy, GoodsRealmRealmProxyInterface {

    /**
     * Holds the position of each of the 22 GoodsRealm columns in one table. Each index is resolved
     * once, when the object is built, so the accessors never look a column up by name. The same
     * indexes are also stored in the name-keyed map that the ColumnInfo base class keeps.
     */
    static final class GoodsRealmColumnInfo extends ColumnInfo {

        /**
         * Index of the userId column. This and the other index fields are final and set only in
         * the constructor, so one instance stays correct only for the table it was built from.
         */
        public final long userIdIndex;
        /**
         * Index of the only INTEGER column; the other 21 indexes point at nullable STRING columns.
         */
        public final long goodsCountIndex;
        public final long standardUnitIndex;
        public final long standardIdIndex;
        public final long goodsIdIndex;
        public final long goodsCodeIndex;
        public final long shopIdIndex;
        public final long goodsNameIndex;
        public final long goodsTypeIndex;
        public final long otherTypeIndex;
        public final long showIconIndex;
        public final long kucunIndex;
        public final long noteIndex;
        public final long unixTimeIndex;
        public final long createTimeIndex;
        public final long introIndex;
        public final long standardValueIndex;
        public final long standardSellPriceIndex;
        public final long fullFreeFreightIndex;
        public final long freightIndex;
        public final long goodsStatusIndex;
        public final long isRecommendIndex;

        /**
         * Resolves all 22 columns by name in FIELD_NAMES order, records each index both in a typed
         * field and in indicesMap, then hands the map to the base class. The path and the class
         * name are passed along with each column name so that a failed lookup can name the Realm
         * file and the model class.
         */
        GoodsRealmColumnInfo(String path, Table table) {
            // A capacity of 22 becomes a table of 32 buckets with a resize threshold of 24 under
            // the default load factor, so all 22 entries fit without a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            // Lookup is by column name, so a file whose columns sit in a different physical order
            // still maps each field to the right column.
            this.userIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "userId");
            // Map keys must be spelled exactly like the entries in FIELD_NAMES, so that lookups by
            // name through the base class agree with the typed index fields.
            indicesMap.put("userId", this.userIdIndex);

            this.goodsCountIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsCount");
            indicesMap.put("goodsCount", this.goodsCountIndex);

            this.standardUnitIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardUnit");
            indicesMap.put("standardUnit", this.standardUnitIndex);

            this.standardIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardId");
            indicesMap.put("standardId", this.standardIdIndex);

            this.goodsIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsId");
            indicesMap.put("goodsId", this.goodsIdIndex);

            this.goodsCodeIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsCode");
            indicesMap.put("goodsCode", this.goodsCodeIndex);

            this.shopIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "shopId");
            indicesMap.put("shopId", this.shopIdIndex);

            this.goodsNameIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsName");
            indicesMap.put("goodsName", this.goodsNameIndex);

            this.goodsTypeIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsType");
            indicesMap.put("goodsType", this.goodsTypeIndex);

            this.otherTypeIndex = getValidColumnIndex(path, table, "GoodsRealm", "otherType");
            indicesMap.put("otherType", this.otherTypeIndex);

            this.showIconIndex = getValidColumnIndex(path, table, "GoodsRealm", "showIcon");
            indicesMap.put("showIcon", this.showIconIndex);

            // The column name kucun is used exactly as it appears in FIELD_NAMES and in initTable.
            this.kucunIndex = getValidColumnIndex(path, table, "GoodsRealm", "kucun");
            indicesMap.put("kucun", this.kucunIndex);

            this.noteIndex = getValidColumnIndex(path, table, "GoodsRealm", "note");
            indicesMap.put("note", this.noteIndex);

            this.unixTimeIndex = getValidColumnIndex(path, table, "GoodsRealm", "unixTime");
            indicesMap.put("unixTime", this.unixTimeIndex);

            this.createTimeIndex = getValidColumnIndex(path, table, "GoodsRealm", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            this.introIndex = getValidColumnIndex(path, table, "GoodsRealm", "intro");
            indicesMap.put("intro", this.introIndex);

            this.standardValueIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardValue");
            indicesMap.put("standardValue", this.standardValueIndex);

            this.standardSellPriceIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardSellPrice");
            indicesMap.put("standardSellPrice", this.standardSellPriceIndex);

            this.fullFreeFreightIndex = getValidColumnIndex(path, table, "GoodsRealm", "fullFreeFreight");
            indicesMap.put("fullFreeFreight", this.fullFreeFreightIndex);

            this.freightIndex = getValidColumnIndex(path, table, "GoodsRealm", "freight");
            indicesMap.put("freight", this.freightIndex);

            this.goodsStatusIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsStatus");
            indicesMap.put("goodsStatus", this.goodsStatusIndex);

            this.isRecommendIndex = getValidColumnIndex(path, table, "GoodsRealm", "isRecommend");
            indicesMap.put("isRecommend", this.isRecommendIndex);

            // Called last, after all 22 entries are in the map, so the base class never receives a
            // partly filled map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes shared by every accessor of this proxy. They are cast from the generic
     * ColumnInfo in the constructor and never replaced.
     */
    private final GoodsRealmColumnInfo columnInfo;
    /**
     * Source of the Realm and the row that every accessor uses. The constructor gives it only the
     * model class and this proxy.
     */
    private final ProxyState proxyState;
    /**
     * Model field names in the same order as the columns added by initTable and resolved by the
     * column info.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads; the order here is the order getFieldNames reports.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("goodsCount");
        fieldNames.add("standardUnit");
        fieldNames.add("standardId");
        fieldNames.add("goodsId");
        fieldNames.add("goodsCode");
        fieldNames.add("shopId");
        fieldNames.add("goodsName");
        fieldNames.add("goodsType");
        fieldNames.add("otherType");
        fieldNames.add("showIcon");
        fieldNames.add("kucun");
        fieldNames.add("note");
        fieldNames.add("unixTime");
        fieldNames.add("createTime");
        fieldNames.add("intro");
        fieldNames.add("standardValue");
        fieldNames.add("standardSellPrice");
        fieldNames.add("fullFreeFreight");
        fieldNames.add("freight");
        fieldNames.add("goodsStatus");
        fieldNames.add("isRecommend");
        // Wrapped read-only, so callers of getFieldNames cannot add or remove names from the
        // shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the column info produced by validateTable. A ColumnInfo of any other subclass fails
     * the cast with ClassCastException here, before the proxy can be used.
     */
    GoodsRealmRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GoodsRealmColumnInfo) columnInfo;
        // The ProxyState is created fresh for each proxy and is never shared with another object.
        this.proxyState = new ProxyState<GoodsRealm>(GoodsRealm.class, this);
    }

    /**
     * Each read first calls checkIfValid on the owning Realm, so using the object after its Realm
     * is closed, or from another thread, fails before the row is touched. A null cell comes back
     * as Java null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Null goes to setNull and returns at once, so setString never receives null. This depends on
     * the column being nullable, which initTable creates and validateTable demands.
     */
    public void realmSet$userId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * The column holds a 64-bit value and the int cast keeps only its low 32 bits. For example, a
     * stored 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$goodsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsCountIndex);
    }

    /**
     * Widens the int to long for storage. There is no null branch because this column is created
     * non-nullable, and validateTable rejects a nullable one.
     */
    public void realmSet$goodsCount(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goodsCountIndex, (long) value);
    }

    /**
     * Same read path as userId, against standardUnitIndex. The cast to java.lang.String changes
     * nothing on an already-String result, which is why the cast warning is suppressed.
     */
    @SuppressWarnings("cast")
    public String realmGet$standardUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standardUnitIndex);
    }

    /**
     * Writes go straight into the row, so they must run inside a write transaction on the owning
     * Realm, as the JSON readers and copy do on freshly created objects.
     */
    public void realmSet$standardUnit(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standardUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.standardUnitIndex, value);
    }

    /**
     * copy and createDetachedCopy both read their source through getters like this one, so a
     * managed source goes through the validity check on every field copied.
     */
    @SuppressWarnings("cast")
    public String realmGet$standardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standardIdIndex);
    }

    /**
     * The value is stored only in the row; the proxy keeps no Java copy, so the next get reads it
     * back from the table.
     */
    public void realmSet$standardId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standardIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.standardIdIndex, value);
    }

    /**
     * Reads through goodsIdIndex, which was fixed when the column info was built. No name lookup
     * happens per call.
     */
    @SuppressWarnings("cast")
    public String realmGet$goodsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodsIdIndex);
    }

    /**
     * The JSON readers pass null here only for an explicit JSON null. A key that is absent never
     * reaches this setter, so the column keeps what createObject gave it.
     */
    public void realmSet$goodsId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsIdIndex, value);
    }

    /**
     * toString calls this getter twice, once for the null test and once for the value, so each
     * call repeats the validity check and the row read.
     */
    @SuppressWarnings("cast")
    public String realmGet$goodsCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodsCodeIndex);
    }

    /**
     * Setting a value equal to the current one is a plain overwrite; nothing here compares values
     * across rows.
     */
    public void realmSet$goodsCode(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsCodeIndex, value);
    }

    /**
     * Returns whatever is in the row at call time, because the proxy caches nothing.
     */
    @SuppressWarnings("cast")
    public String realmGet$shopId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopIdIndex);
    }

    /**
     * The JSON readers call this with json.getString or reader.nextString output, so a numeric
     * JSON value arrives here already in text form.
     */
    public void realmSet$shopId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopIdIndex, value);
    }

    /**
     * Reads through proxyState's row at goodsNameIndex. equals and hashCode never call getters
     * like this one, so field contents play no part in identity.
     */
    @SuppressWarnings("cast")
    public String realmGet$goodsName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodsNameIndex);
    }

    /**
     * Follows the same null-then-string order as every string setter. Swapping the two branches
     * would send null into setString.
     */
    public void realmSet$goodsName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsNameIndex, value);
    }

    /**
     * Both the getter and the setter for goodsType check validity before any row access, so
     * neither touches memory of a closed Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$goodsType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodsTypeIndex);
    }

    /**
     * Called once per matching key by the stream reader, so if the key repeats in one JSON object,
     * the last occurrence wins.
     */
    public void realmSet$goodsType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsTypeIndex, value);
    }

    /**
     * A null stored column prints as the text null in toString, which cannot be told apart from a
     * stored string "null".
     */
    @SuppressWarnings("cast")
    public String realmGet$otherType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherTypeIndex);
    }

    /**
     * In the JSONObject reader, this setter runs in the fixed order of the if blocks, whatever
     * order the keys have in the input.
     */
    public void realmSet$otherType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherTypeIndex, value);
    }

    /**
     * The value is returned as stored; no conversion or default is applied on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$showIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showIconIndex);
    }

    /**
     * Accepts any string, including one longer than a single line; the only special case is null.
     */
    public void realmSet$showIcon(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showIconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.showIconIndex, value);
    }

    /**
     * Reads the kucun column, which initTable declares as a nullable STRING like the others.
     */
    @SuppressWarnings("cast")
    public String realmGet$kucun() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kucunIndex);
    }

    /**
     * copy feeds this setter the source's getter result directly, so a null on the source stays
     * null on the managed copy.
     */
    public void realmSet$kucun(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kucunIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kucunIndex, value);
    }

    /**
     * createDetachedCopy stores this getter's result in a plain object, which keeps the same
     * string reference.
     */
    @SuppressWarnings("cast")
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    /**
     * Like all setters here, this changes only this one row; no other row is touched.
     */
    public void realmSet$note(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
    }

    /**
     * Stored as text, not as a number, so this getter hands back exactly the characters that were
     * written.
     */
    @SuppressWarnings("cast")
    public String realmGet$unixTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unixTimeIndex);
    }

    /**
     * A JSON number for unixTime is turned into its decimal text by getString or nextString before
     * it arrives here.
     */
    public void realmSet$unixTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unixTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unixTimeIndex, value);
    }

    /**
     * Read at createTimeIndex. The stored text is returned without parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * Accepts null like every string column; validateTable would reject a file in which this
     * column was made required.
     */
    public void realmSet$createTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    /**
     * Fetches the intro column at call time; with no caching, repeated reads each go to the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$intro() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.introIndex);
    }

    /**
     * The early return keeps the null path and the string path exclusive, so exactly one row write
     * happens per call.
     */
    public void realmSet$intro(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.introIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.introIndex, value);
    }

    /**
     * Stored as a string column, so the getter returns text and never a parsed value.
     */
    @SuppressWarnings("cast")
    public String realmGet$standardValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standardValueIndex);
    }

    /**
     * No length or format rules are applied; whatever text is passed is stored.
     */
    public void realmSet$standardValue(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standardValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.standardValueIndex, value);
    }

    /**
     * Although the name suggests a price, the column type is STRING, so no numeric rounding
     * happens on read or write.
     */
    @SuppressWarnings("cast")
    public String realmGet$standardSellPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standardSellPriceIndex);
    }

    /**
     * A JSON number such as 9.5 is stored here as the text produced by getString or nextString.
     */
    public void realmSet$standardSellPrice(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standardSellPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.standardSellPriceIndex, value);
    }

    /**
     * Returned as stored text; interpreting it is left to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$fullFreeFreight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullFreeFreightIndex);
    }

    /**
     * Null clears the cell through setNull, like the other nullable columns.
     */
    public void realmSet$fullFreeFreight(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullFreeFreightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fullFreeFreightIndex, value);
    }

    /**
     * Reads the freight column at freightIndex, resolved once in the column info constructor.
     */
    @SuppressWarnings("cast")
    public String realmGet$freight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.freightIndex);
    }

    /**
     * Setter for a nullable STRING column; both branches check validity first, through the line
     * above them.
     */
    public void realmSet$freight(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.freightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.freightIndex, value);
    }

    /**
     * Stored as a string, not as an enum or an integer, so any text value round-trips unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$goodsStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goodsStatusIndex);
    }

    /**
     * A JSON status given as a number reaches this setter as text.
     */
    public void realmSet$goodsStatus(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsStatusIndex, value);
    }

    /**
     * Stored as a STRING column, so a JSON true arrives through getString as the text true, while
     * the stream reader's nextString throws IllegalStateException on a boolean token.
     */
    @SuppressWarnings("cast")
    public String realmGet$isRecommend() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isRecommendIndex);
    }

    /**
     * The last column in FIELD_NAMES. Its setter follows the same null-first pattern.
     */
    public void realmSet$isRecommend(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRecommendIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isRecommendIndex, value);
    }

    /**
     * Creates the table with all 22 columns only when it does not yet exist; otherwise it returns
     * the existing table unchanged, without checking it. Checking an existing table is
     * validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GoodsRealm")) {
            // getTable on a missing name creates the table inside this transaction, which is what
            // the columns below are added to.
            Table table = transaction.getTable("class_GoodsRealm");
            // The third argument is the nullable flag. It is true for every STRING column,
            // matching the null branches in the setters.
            table.addColumn(RealmFieldType.STRING, "userId", true);
            // goodsCount is the one column created with nullable set to false, matching its
            // primitive int accessors.
            table.addColumn(RealmFieldType.INTEGER, "goodsCount", false);
            table.addColumn(RealmFieldType.STRING, "standardUnit", true);
            table.addColumn(RealmFieldType.STRING, "standardId", true);
            table.addColumn(RealmFieldType.STRING, "goodsId", true);
            table.addColumn(RealmFieldType.STRING, "goodsCode", true);
            table.addColumn(RealmFieldType.STRING, "shopId", true);
            table.addColumn(RealmFieldType.STRING, "goodsName", true);
            table.addColumn(RealmFieldType.STRING, "goodsType", true);
            table.addColumn(RealmFieldType.STRING, "otherType", true);
            table.addColumn(RealmFieldType.STRING, "showIcon", true);
            table.addColumn(RealmFieldType.STRING, "kucun", true);
            table.addColumn(RealmFieldType.STRING, "note", true);
            table.addColumn(RealmFieldType.STRING, "unixTime", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.STRING, "intro", true);
            table.addColumn(RealmFieldType.STRING, "standardValue", true);
            table.addColumn(RealmFieldType.STRING, "standardSellPrice", true);
            table.addColumn(RealmFieldType.STRING, "fullFreeFreight", true);
            table.addColumn(RealmFieldType.STRING, "freight", true);
            table.addColumn(RealmFieldType.STRING, "goodsStatus", true);
            table.addColumn(RealmFieldType.STRING, "isRecommend", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it stands; columns are not added or changed here.
        return transaction.getTable("class_GoodsRealm");
    }

    /**
     * Checks an existing file against the model and returns the column indexes that proxies use.
     * It throws RealmMigrationNeededException on the first mismatch: a missing table, a column
     * count other than 22, or any column with a wrong name, type or nullability.
     */
    public static GoodsRealmColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file that never had this class fails here, before any column is inspected.
        if (!transaction.hasTable("class_GoodsRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The GoodsRealm class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GoodsRealm");
        final long columnCount = table.getColumnCount();
        // The count is checked before any name. For example, a file with 23 columns fails with
        // "expected 22 but was 23" even if all 22 expected columns are present.
        if (columnCount != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Safe to loop to 22 because the count check above has passed. The map records each
        // physical column's name and type for the per-field checks.
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because isColumnNullable needs each field's resolved
        // index.
        final GoodsRealmColumnInfo columnInfo = new GoodsRealmColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in turn: the name is present, the type matches, and the
        // nullability matches the Java type.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // String fields must be nullable here; a column made non-nullable in the file fails
        // validation.
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // goodsCount must be INTEGER to match the int accessors, which read and write through
        // getLong and setLong.
        if (columnTypes.get("goodsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'goodsCount' in existing Realm file.");
        }
        // The test is reversed for goodsCount: a nullable column fails, because an int field has
        // no way to hold null.
        if (table.isColumnNullable(columnInfo.goodsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'goodsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // The same three checks repeat for each remaining string column in FIELD_NAMES order; only
        // the first failure is reported.
        if (!columnTypes.containsKey("standardUnit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardUnitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardUnit' is required. Either set @Required to field 'standardUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardId' is required. Either set @Required to field 'standardId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsId' is required. Either set @Required to field 'goodsId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsCode' is required. Either set @Required to field 'goodsCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shopId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shopId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shopId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shopId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shopIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shopId' is required. Either set @Required to field 'shopId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsName' is required. Either set @Required to field 'goodsName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsType' is required. Either set @Required to field 'goodsType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("otherType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'otherType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'otherType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.otherTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'otherType' is required. Either set @Required to field 'otherType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("showIcon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'showIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'showIcon' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.showIconIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'showIcon' is required. Either set @Required to field 'showIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("kucun")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'kucun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kucun") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'kucun' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.kucunIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'kucun' is required. Either set @Required to field 'kucun' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("note")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'note' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'note' is required. Either set @Required to field 'note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unixTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unixTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unixTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unixTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unixTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unixTime' is required. Either set @Required to field 'unixTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("intro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'intro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("intro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'intro' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.introIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'intro' is required. Either set @Required to field 'intro' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardValue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardValue' is required. Either set @Required to field 'standardValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardSellPrice")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardSellPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardSellPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardSellPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardSellPriceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardSellPrice' is required. Either set @Required to field 'standardSellPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fullFreeFreight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fullFreeFreight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fullFreeFreight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fullFreeFreight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fullFreeFreightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fullFreeFreight' is required. Either set @Required to field 'fullFreeFreight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("freight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'freight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("freight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'freight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.freightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'freight' is required. Either set @Required to field 'freight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsStatus' is required. Either set @Required to field 'goodsStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last of the 22 per-field blocks. Reaching the return means every column passed all three
        // checks.
        if (!columnTypes.containsKey("isRecommend")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isRecommend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRecommend") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isRecommend' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isRecommendIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isRecommend' is required. Either set @Required to field 'isRecommend' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned info is what the proxy constructor expects to receive and cast.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use to find the table.
     */
    public static String getTableName() {
        return "class_GoodsRealm";
    }

    /**
     * Returns the shared read-only list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row through realm.createObject, then copies over only the keys present
     * in json. Absent keys leave the new row's values untouched, and explicit nulls clear string
     * columns. The update flag does not affect anything here.
     */
    @SuppressWarnings("cast")
    public static GoodsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists from this point on, so an exception further down leaves it holding the
        // fields set so far, unless the caller's transaction is discarded.
        final GoodsRealm obj = realm.createObject(GoodsRealm.class);
        // Writes go through the proxy interface, so each one passes the setter's validity check
        // and null handling.
        final GoodsRealmRealmProxyInterface objProxy = (GoodsRealmRealmProxyInterface) obj;
        // has() is true even for a key whose value is JSON null, so isNull decides between
        // clearing the column and storing a string.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                // getString turns non-string values into text, so {"userId":42} stores "42".
                objProxy.realmSet$userId((java.lang.String) json.getString("userId"));
            }
        }
        if (json.has("goodsCount")) {
            if (json.isNull("goodsCount")) {
                // An explicit null for the int column is rejected with IllegalArgumentException,
                // even though fields handled earlier have already been written.
                throw new IllegalArgumentException("Trying to set non-nullable field goodsCount to null.");
            } else {
                // getInt also accepts a numeric string, so "12" stores 12, while "abc" throws
                // JSONException.
                objProxy.realmSet$goodsCount((int) json.getInt("goodsCount"));
            }
        }
        if (json.has("standardUnit")) {
            if (json.isNull("standardUnit")) {
                objProxy.realmSet$standardUnit(null);
            } else {
                objProxy.realmSet$standardUnit((java.lang.String) json.getString("standardUnit"));
            }
        }
        if (json.has("standardId")) {
            if (json.isNull("standardId")) {
                objProxy.realmSet$standardId(null);
            } else {
                objProxy.realmSet$standardId((java.lang.String) json.getString("standardId"));
            }
        }
        if (json.has("goodsId")) {
            if (json.isNull("goodsId")) {
                objProxy.realmSet$goodsId(null);
            } else {
                objProxy.realmSet$goodsId((java.lang.String) json.getString("goodsId"));
            }
        }
        if (json.has("goodsCode")) {
            if (json.isNull("goodsCode")) {
                objProxy.realmSet$goodsCode(null);
            } else {
                objProxy.realmSet$goodsCode((java.lang.String) json.getString("goodsCode"));
            }
        }
        if (json.has("shopId")) {
            if (json.isNull("shopId")) {
                objProxy.realmSet$shopId(null);
            } else {
                objProxy.realmSet$shopId((java.lang.String) json.getString("shopId"));
            }
        }
        if (json.has("goodsName")) {
            if (json.isNull("goodsName")) {
                objProxy.realmSet$goodsName(null);
            } else {
                objProxy.realmSet$goodsName((java.lang.String) json.getString("goodsName"));
            }
        }
        if (json.has("goodsType")) {
            if (json.isNull("goodsType")) {
                objProxy.realmSet$goodsType(null);
            } else {
                objProxy.realmSet$goodsType((java.lang.String) json.getString("goodsType"));
            }
        }
        if (json.has("otherType")) {
            if (json.isNull("otherType")) {
                objProxy.realmSet$otherType(null);
            } else {
                objProxy.realmSet$otherType((java.lang.String) json.getString("otherType"));
            }
        }
        if (json.has("showIcon")) {
            if (json.isNull("showIcon")) {
                objProxy.realmSet$showIcon(null);
            } else {
                objProxy.realmSet$showIcon((java.lang.String) json.getString("showIcon"));
            }
        }
        if (json.has("kucun")) {
            if (json.isNull("kucun")) {
                objProxy.realmSet$kucun(null);
            } else {
                objProxy.realmSet$kucun((java.lang.String) json.getString("kucun"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                objProxy.realmSet$note(null);
            } else {
                objProxy.realmSet$note((java.lang.String) json.getString("note"));
            }
        }
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                objProxy.realmSet$unixTime(null);
            } else {
                objProxy.realmSet$unixTime((java.lang.String) json.getString("unixTime"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime((java.lang.String) json.getString("createTime"));
            }
        }
        if (json.has("intro")) {
            if (json.isNull("intro")) {
                objProxy.realmSet$intro(null);
            } else {
                objProxy.realmSet$intro((java.lang.String) json.getString("intro"));
            }
        }
        if (json.has("standardValue")) {
            if (json.isNull("standardValue")) {
                objProxy.realmSet$standardValue(null);
            } else {
                objProxy.realmSet$standardValue((java.lang.String) json.getString("standardValue"));
            }
        }
        if (json.has("standardSellPrice")) {
            if (json.isNull("standardSellPrice")) {
                objProxy.realmSet$standardSellPrice(null);
            } else {
                objProxy.realmSet$standardSellPrice((java.lang.String) json.getString("standardSellPrice"));
            }
        }
        if (json.has("fullFreeFreight")) {
            if (json.isNull("fullFreeFreight")) {
                objProxy.realmSet$fullFreeFreight(null);
            } else {
                objProxy.realmSet$fullFreeFreight((java.lang.String) json.getString("fullFreeFreight"));
            }
        }
        if (json.has("freight")) {
            if (json.isNull("freight")) {
                objProxy.realmSet$freight(null);
            } else {
                objProxy.realmSet$freight((java.lang.String) json.getString("freight"));
            }
        }
        if (json.has("goodsStatus")) {
            if (json.isNull("goodsStatus")) {
                objProxy.realmSet$goodsStatus(null);
            } else {
                objProxy.realmSet$goodsStatus((java.lang.String) json.getString("goodsStatus"));
            }
        }
        if (json.has("isRecommend")) {
            if (json.isNull("isRecommend")) {
                objProxy.realmSet$isRecommend(null);
            } else {
                objProxy.realmSet$isRecommend((java.lang.String) json.getString("isRecommend"));
            }
        }
        // Returns the managed object, which is bound to the new row.
        return obj;
    }

    /**
     * Streams one JSON object into a new row, handling keys in the order they appear. Unknown keys
     * are skipped, and a repeated key overwrites the earlier value. The reader must be positioned
     * at the start of an object.
     */
    public static GoodsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before any input is read, so malformed JSON later still leaves a row
        // behind in the open transaction.
        final GoodsRealm obj = realm.createObject(GoodsRealm.class);
        final GoodsRealmRealmProxyInterface objProxy = (GoodsRealmRealmProxyInterface) obj;
        // Fails unless the next token is BEGIN_OBJECT.
        reader.beginObject();
        // Runs until the end of the current object, taking one name and one value per pass.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // peek is checked first because nextString would throw on a NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must still be consumed, or the next nextName would land on it
                    // and fail.
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    // nextString also accepts a NUMBER token and returns its text, but throws
                    // IllegalStateException on a boolean or a nested object.
                    objProxy.realmSet$userId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("goodsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, so the reader is left past the value,
                    // but the exception still ends the parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field goodsCount to null.");
                } else {
                    // nextInt accepts a quoted "12" as 12, but throws NumberFormatException for a
                    // value such as 3.5 that is not a whole int.
                    objProxy.realmSet$goodsCount((int) reader.nextInt());
                }
            } else if (name.equals("standardUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standardUnit(null);
                } else {
                    objProxy.realmSet$standardUnit((java.lang.String) reader.nextString());
                }
            } else if (name.equals("standardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standardId(null);
                } else {
                    objProxy.realmSet$standardId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("goodsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsId(null);
                } else {
                    objProxy.realmSet$goodsId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("goodsCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsCode(null);
                } else {
                    objProxy.realmSet$goodsCode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("shopId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shopId(null);
                } else {
                    objProxy.realmSet$shopId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("goodsName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsName(null);
                } else {
                    objProxy.realmSet$goodsName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("goodsType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsType(null);
                } else {
                    objProxy.realmSet$goodsType((java.lang.String) reader.nextString());
                }
            } else if (name.equals("otherType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherType(null);
                } else {
                    objProxy.realmSet$otherType((java.lang.String) reader.nextString());
                }
            } else if (name.equals("showIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showIcon(null);
                } else {
                    objProxy.realmSet$showIcon((java.lang.String) reader.nextString());
                }
            } else if (name.equals("kucun")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$kucun(null);
                } else {
                    objProxy.realmSet$kucun((java.lang.String) reader.nextString());
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$note(null);
                } else {
                    objProxy.realmSet$note((java.lang.String) reader.nextString());
                }
            } else if (name.equals("unixTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unixTime(null);
                } else {
                    objProxy.realmSet$unixTime((java.lang.String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                } else {
                    objProxy.realmSet$createTime((java.lang.String) reader.nextString());
                }
            } else if (name.equals("intro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$intro(null);
                } else {
                    objProxy.realmSet$intro((java.lang.String) reader.nextString());
                }
            } else if (name.equals("standardValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standardValue(null);
                } else {
                    objProxy.realmSet$standardValue((java.lang.String) reader.nextString());
                }
            } else if (name.equals("standardSellPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standardSellPrice(null);
                } else {
                    objProxy.realmSet$standardSellPrice((java.lang.String) reader.nextString());
                }
            } else if (name.equals("fullFreeFreight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fullFreeFreight(null);
                } else {
                    objProxy.realmSet$fullFreeFreight((java.lang.String) reader.nextString());
                }
            } else if (name.equals("freight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$freight(null);
                } else {
                    objProxy.realmSet$freight((java.lang.String) reader.nextString());
                }
            } else if (name.equals("goodsStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$goodsStatus(null);
                } else {
                    objProxy.realmSet$goodsStatus((java.lang.String) reader.nextString());
                }
            } else if (name.equals("isRecommend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isRecommend(null);
                } else {
                    objProxy.realmSet$isRecommend((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, including nested objects or arrays as a whole, so
                // extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes END_OBJECT, leaving the reader just past this object for whatever comes next.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the same object when it already belongs to a Realm with this path; otherwise it
     * copies the object into a new row. An object managed on another thread is refused before
     * anything is written.
     */
    public static GoodsRealm copyOrUpdate(Realm realm, GoodsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares thread ids of the two Realm instances, so a managed object from another thread
        // throws IllegalArgumentException here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as is, and no second
        // row is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Unmanaged objects, and managed ones from a Realm with another path, end here and get a
        // fresh row.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row, then copies all 22 fields from newObject through the proxy interface
     * getters and setters. The update flag plays no part in the copy.
     */
    public static GoodsRealm copy(Realm realm, GoodsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Each call adds a row; no existing row is looked up or reused.
        GoodsRealm realmObject = realm.createObject(GoodsRealm.class);
        // Recorded before the fields are filled, mapping the source object to its new managed
        // counterpart for any caller that consults the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$userId(((GoodsRealmRealmProxyInterface) newObject).realmGet$userId());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsCount(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsCount());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardUnit(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardUnit());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardId(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardId());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsId(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsId());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsCode(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsCode());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$shopId(((GoodsRealmRealmProxyInterface) newObject).realmGet$shopId());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsName(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsName());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsType(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsType());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$otherType(((GoodsRealmRealmProxyInterface) newObject).realmGet$otherType());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$showIcon(((GoodsRealmRealmProxyInterface) newObject).realmGet$showIcon());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$kucun(((GoodsRealmRealmProxyInterface) newObject).realmGet$kucun());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$note(((GoodsRealmRealmProxyInterface) newObject).realmGet$note());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$unixTime(((GoodsRealmRealmProxyInterface) newObject).realmGet$unixTime());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$createTime(((GoodsRealmRealmProxyInterface) newObject).realmGet$createTime());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$intro(((GoodsRealmRealmProxyInterface) newObject).realmGet$intro());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardValue(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardValue());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardSellPrice(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardSellPrice());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$fullFreeFreight(((GoodsRealmRealmProxyInterface) newObject).realmGet$fullFreeFreight());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$freight(((GoodsRealmRealmProxyInterface) newObject).realmGet$freight());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsStatus(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsStatus());
        ((GoodsRealmRealmProxyInterface) realmObject).realmSet$isRecommend(((GoodsRealmRealmProxyInterface) newObject).realmGet$isRecommend());
        // The result is the managed proxy, not newObject; changes to newObject after this point do
        // not reach the row.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged GoodsRealm holding the current values of a managed one, with cache
     * keeping one copy per source object. With currentDepth 1 and maxDepth 0, it returns null
     * without copying.
     */
    public static GoodsRealm createDetachedCopy(GoodsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, gives null rather than an exception.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GoodsRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 is returned as is when met again
                // at depth 3.
                return (GoodsRealm)cachedObject.object;
            } else {
                // When the same source is met at a shallower depth, such as 1 after 2, the cached
                // copy is refilled and its minDepth lowered to 1.
                unmanagedObject = (GoodsRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new plain object is cached with the current depth before its fields
            // are filled.
            unmanagedObject = new GoodsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$userId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$userId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsCount(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsCount());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardUnit(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardUnit());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsCode(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsCode());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$shopId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$shopId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsName(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsName());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsType(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsType());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$otherType(((GoodsRealmRealmProxyInterface) realmObject).realmGet$otherType());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$showIcon(((GoodsRealmRealmProxyInterface) realmObject).realmGet$showIcon());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$kucun(((GoodsRealmRealmProxyInterface) realmObject).realmGet$kucun());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$note(((GoodsRealmRealmProxyInterface) realmObject).realmGet$note());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$unixTime(((GoodsRealmRealmProxyInterface) realmObject).realmGet$unixTime());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$createTime(((GoodsRealmRealmProxyInterface) realmObject).realmGet$createTime());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$intro(((GoodsRealmRealmProxyInterface) realmObject).realmGet$intro());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardValue(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardValue());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardSellPrice(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardSellPrice());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$fullFreeFreight(((GoodsRealmRealmProxyInterface) realmObject).realmGet$fullFreeFreight());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$freight(((GoodsRealmRealmProxyInterface) realmObject).realmGet$freight());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsStatus(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsStatus());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$isRecommend(((GoodsRealmRealmProxyInterface) realmObject).realmGet$isRecommend());
        // Returns the plain copy, which shares no storage with the row, so later row changes do
        // not reach it.
        return unmanagedObject;
    }

    /**
     * Lists every field in FIELD_NAMES order. A row with userId "u1", goodsCount 3 and all else
     * null prints as GoodsRealm =
     * [{userId:u1},{goodsCount:3},{standardUnit:null},…,{isRecommend:null}].
     */
    @Override
    public String toString() {
        // Checked first so an object whose row or Realm is gone gives a fixed text instead of an
        // exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GoodsRealm = [");
        stringBuilder.append("{userId:");
        // Null strings are printed as the text null, via the ternary.
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsCount:");
        // goodsCount has no null case, so it is appended directly as an int.
        stringBuilder.append(realmGet$goodsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardUnit:");
        stringBuilder.append(realmGet$standardUnit() != null ? realmGet$standardUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardId:");
        stringBuilder.append(realmGet$standardId() != null ? realmGet$standardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsId:");
        stringBuilder.append(realmGet$goodsId() != null ? realmGet$goodsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsCode:");
        stringBuilder.append(realmGet$goodsCode() != null ? realmGet$goodsCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopId:");
        stringBuilder.append(realmGet$shopId() != null ? realmGet$shopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsName:");
        stringBuilder.append(realmGet$goodsName() != null ? realmGet$goodsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsType:");
        stringBuilder.append(realmGet$goodsType() != null ? realmGet$goodsType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherType:");
        stringBuilder.append(realmGet$otherType() != null ? realmGet$otherType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showIcon:");
        stringBuilder.append(realmGet$showIcon() != null ? realmGet$showIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kucun:");
        stringBuilder.append(realmGet$kucun() != null ? realmGet$kucun() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unixTime:");
        stringBuilder.append(realmGet$unixTime() != null ? realmGet$unixTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro:");
        stringBuilder.append(realmGet$intro() != null ? realmGet$intro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardValue:");
        stringBuilder.append(realmGet$standardValue() != null ? realmGet$standardValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardSellPrice:");
        stringBuilder.append(realmGet$standardSellPrice() != null ? realmGet$standardSellPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullFreeFreight:");
        stringBuilder.append(realmGet$fullFreeFreight() != null ? realmGet$fullFreeFreight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freight:");
        stringBuilder.append(realmGet$freight() != null ? realmGet$freight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsStatus:");
        stringBuilder.append(realmGet$goodsStatus() != null ? realmGet$goodsStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecommend:");
        stringBuilder.append(realmGet$isRecommend() != null ? realmGet$isRecommend() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the entries inside are separated by commas,
        // with none after the last.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding to library code, such as the thread and path checks in
     * copyOrUpdate.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies get equal hashes. The value changes if the object's row index
     * changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing. If both names were null and the row index were 5, the result
        // would be 31·31·31·17 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, 4294967299 XOR its upper half (1) is
        // 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row index of
     * the same table in a Realm with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain GoodsRealm, or any other class, is never equal to this proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        GoodsRealmRealmProxy aGoodsRealm = (GoodsRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGoodsRealm.proxyState.getRealm$realm().getPath();
        // Null-aware comparison of the paths: two null paths match, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGoodsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the cheaper string checks have passed.
        if (proxyState.getRow$realm().getIndex() != aGoodsRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
