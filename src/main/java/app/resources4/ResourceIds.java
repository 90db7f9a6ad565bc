/*
 * Keeps int identifiers as public static fields in nested holder classes, one per kind:
 * attributes, colors, styleable arrays with their indices, dimensions, menus, strings, drawables,
 * styles, layouts and views. No method computes anything, and callers read the fields directly.
 * Many AttrIds values are written a second time inside StyleableIds arrays, so a change to one
 * copy has to be made to the other as well. No field is final, so these are not compile-time
 * constants and every read goes through the field at run time.
 */
package app.resources4;

/**
 * Android resource identifiers, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * This private constructor and the one in each nested holder keep these classes from being
     * instantiated outside them.
     */
    private ResourceIds() {}

    /**
     * Attribute resource identifiers.
     */
    public static final class AttrIds {
        private AttrIds() {

        }

        /**
         * Twenty of these values reappear in StyleableIds arrays. attrId1 is in attrsA; attrId3,
         * attrId10 to attrId12 and attrId21 are in attrsZ; attrId4 to attrId9 are in attrsR;
         * attrId13 and attrId20 are in attrsG; and attrId14 to attrId19 are in attrsJ. Only
         * attrId2 appears in no array.
         */
        public static int attrId1 = 2130968628;
        public static int attrId2 = 2130968919;
        public static int attrId3 = 2130969127;
        public static int attrId4 = 2130969129;
        public static int attrId5 = 2130969130;
        public static int attrId6 = 2130969131;
        public static int attrId7 = 2130969132;
        public static int attrId8 = 2130969133;
        public static int attrId9 = 2130969134;
        public static int attrId10 = 2130969136;
        public static int attrId11 = 2130969137;
        public static int attrId12 = 2130969138;
        public static int attrId13 = 2130969238;
        public static int attrId14 = 2130969252;
        public static int attrId15 = 2130969253;
        public static int attrId16 = 2130969254;
        public static int attrId17 = 2130969303;
        public static int attrId18 = 2130969316;
        public static int attrId19 = 2130969317;
        public static int attrId20 = 2130969698;
        public static int attrId21 = 2130969910;
    }

    /**
     * Color resource identifiers.
     */
    public static final class ColorIds {
        private ColorIds() {

        }

        /**
         * Four values, rising with the numeric suffix; a new color field needs a value distinct
         * from these.
         */
        public static int colorId1 = 2131100451;
        public static int colorId2 = 2131100453;
        public static int colorId3 = 2131100517;
        public static int colorId4 = 2131100519;
    }

    /**
     * Styleable attribute arrays and the indices into them.
     */
    public static final class StyleableIds {
        /**
         * indexA to indexJ count 0 through 9, ten positions, as many as attrsZ holds. Each index
         * is a position in an array, so it is valid only below that array's length; for example,
         * index 5 in attrsZ picks its sixth entry, the value of attrId3.
         */
        public static int indexA = 0;
        public static int indexB = 1;
        public static int indexC = 2;
        public static int indexD = 3;
        public static int indexE = 4;
        public static int indexF = 5;
        public static int indexG = 6;
        public static int indexH = 7;
        public static int indexI = 8;
        public static int indexJ = 9;

        /**
         * slotB to slotF count 0 through 4, five positions, matching the length of attrsA; slotE,
         * 3, picks attrsA's fourth entry, the value of attrId1.
         */
        public static int slotB = 0;

        public static int slotC = 1;

        public static int slotD = 2;

        public static int slotE = 3;

        public static int slotF = 4;

        /**
         * slotH and slotI are 0 and 1, the two positions that attrsG and attrsX each hold.
         */
        public static int slotH = 0;

        public static int slotI = 1;

        /**
         * slotK to slotQ count 0 through 6, seven positions, as many as attrsJ and attrsR each
         * hold.
         */
        public static int slotK = 0;

        public static int slotL = 1;

        public static int slotM = 2;

        public static int slotN = 3;

        public static int slotO = 4;

        public static int slotP = 5;

        public static int slotQ = 6;

        /**
         * slotS to slotY also count 0 through 6, seven positions.
         */
        public static int slotS = 0;

        public static int slotT = 1;

        public static int slotU = 2;

        public static int slotV = 3;

        public static int slotW = 4;

        public static int slotX = 5;

        public static int slotY = 6;

        /**
         * indexL to indexW count 0 through 11, twelve positions, exactly as many as attrsK holds.
         */
        public static int indexL = 0;

        public static int indexM = 1;

        public static int indexN = 2;

        public static int indexO = 3;

        public static int indexP = 4;

        public static int indexQ = 5;

        public static int indexR = 6;

        public static int indexS = 7;

        public static int indexT = 8;

        public static int indexU = 9;

        public static int indexV = 10;

        public static int indexW = 11;

        /**
         * indexY and indexZ are 0 and 1, fitting the two-entry arrays.
         */
        public static int indexY = 0;

        public static int indexZ = 1;

        /**
         * Every array here is in ascending order. Inserting an entry shifts each later position,
         * so any index field used with that array would then point one entry off. Position 3
         * equals attrId1, and position 0 also opens attrsX.
         */
        public static int[] attrsA = {
                16843173,
                16843551,
                16844359,
                2130968628,
                2130969239
        };

        /**
         * Position 0 equals attrId13 and position 1 equals attrId20.
         */
        public static int[] attrsG = {
                2130969238,
                2130969698
        };

        /**
         * Position 0 has no AttrIds field; positions 1 to 6 equal attrId14 to attrId19, in order.
         */
        public static int[] attrsJ = {
                16842931,
                2130969252,
                2130969253,
                2130969254,
                2130969303,
                2130969316,
                2130969317
        };

        /**
         * Positions 0 to 5 equal attrId4 to attrId9, in order; position 6 has no AttrIds field.
         */
        public static int[] attrsR = {
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969133,
                2130969134,
                2130969135
        };

        /**
         * Positions 0 to 4 have no AttrIds field; positions 5 to 9 equal attrId3, attrId10,
         * attrId11, attrId12 and attrId21.
         */
        public static int[] attrsZ = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969127,
                2130969136,
                2130969137,
                2130969138,
                2130969910
        };

        /**
         * Twelve entries, none of which matches an AttrIds field.
         */
        public static int[] attrsK = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        /**
         * Two entries; the first equals the first entry of attrsA.
         */
        public static int[] attrsX = {
                16843173,
                16844052
        };

        private StyleableIds() {

        }

    }

    /**
     * Dimension resource identifiers.
     */
    public static final class DimenIds {
        private DimenIds() {

        }

        /**
         * dimenId1 to dimenId7 are consecutive values, as are dimenId8 to dimenId11, dimenId12 to
         * dimenId14 and dimenId16 to dimenId22, with gaps between these runs.
         */
        public static int dimenId1 = 2131165513;
        public static int dimenId2 = 2131165514;
        public static int dimenId3 = 2131165515;
        public static int dimenId4 = 2131165516;
        public static int dimenId5 = 2131165517;
        public static int dimenId6 = 2131165518;
        public static int dimenId7 = 2131165519;
        public static int dimenId8 = 2131166776;
        public static int dimenId9 = 2131166777;
        public static int dimenId10 = 2131166778;
        public static int dimenId11 = 2131166779;
        public static int dimenId12 = 2131166786;
        public static int dimenId13 = 2131166787;
        public static int dimenId14 = 2131166788;
        public static int dimenId15 = 2131166790;
        public static int dimenId16 = 2131166797;
        public static int dimenId17 = 2131166798;
        public static int dimenId18 = 2131166799;
        public static int dimenId19 = 2131166800;
        public static int dimenId20 = 2131166801;
        public static int dimenId21 = 2131166802;
        public static int dimenId22 = 2131166803;
    }

    /**
     * Menu resource identifiers.
     */
    public static final class MenuIds {
        private MenuIds() {

        }

        /**
         * menuId1 stands well below the rest; menuId2 to menuId7 run nearly consecutively,
         * skipping a single value between menuId3 and menuId4.
         */
        public static int menuId1 = 2131623971;
        public static int menuId2 = 2131624227;
        public static int menuId3 = 2131624228;
        public static int menuId4 = 2131624230;
        public static int menuId5 = 2131624231;
        public static int menuId6 = 2131624232;
        public static int menuId7 = 2131624233;
    }

    /**
     * String resource identifiers.
     */
    public static final class StringIds {
        private StringIds() {

        }

        /**
         * Two values, far apart.
         */
        public static int stringId1 = 2132082927;
        public static int stringId2 = 2132083763;
    }

    /**
     * Drawable resource identifiers.
     */
    public static final class DrawableIds {
        private DrawableIds() {

        }

        /**
         * drawableId1 to drawableId8 are consecutive values; the sequence skips one value before
         * drawableId9 and then runs on through drawableId12.
         */
        public static int drawableId1 = 2131231138;
        public static int drawableId2 = 2131231139;
        public static int drawableId3 = 2131231140;
        public static int drawableId4 = 2131231141;
        public static int drawableId5 = 2131231142;
        public static int drawableId6 = 2131231143;
        public static int drawableId7 = 2131231144;
        public static int drawableId8 = 2131231145;
        public static int drawableId9 = 2131231147;
        public static int drawableId10 = 2131231148;
        public static int drawableId11 = 2131231149;
        public static int drawableId12 = 2131231150;

    }

    /**
     * Style resource identifiers.
     */
    public static final class StyleIds {
        private StyleIds() {

        }

        /**
         * styleId1 to styleId5 are consecutive values, styleId6 and styleId7 form a pair, and
         * styleId8 stands apart.
         */
        public static int styleId1 = 2132148929;
        public static int styleId2 = 2132148930;
        public static int styleId3 = 2132148931;
        public static int styleId4 = 2132148932;
        public static int styleId5 = 2132148933;
        public static int styleId6 = 2132149365;
        public static int styleId7 = 2132149366;
        public static int styleId8 = 2132149675;
    }

    /**
     * Layout resource identifiers.
     */
    public static final class LayoutIds {
        private LayoutIds() {

        }

        /**
         * Two values.
         */
        public static int layoutId1 = 2131492883;
        public static int layoutId2 = 2131492955;
    }

    /**
     * View identifiers.
     */
    public static final class ViewIds {
        /**
         * viewIdUpperA to viewIdUpperG are consecutive and follow directly after viewIdZ; the
         * remaining upper-case fields keep rising with the letter, but with gaps.
         */
        public static int viewIdUpperA = 2131427373;
        public static int viewIdUpperB = 2131427374;
        public static int viewIdUpperC = 2131427375;
        public static int viewIdUpperD = 2131427376;
        public static int viewIdUpperE = 2131427377;
        public static int viewIdUpperF = 2131427378;
        public static int viewIdUpperG = 2131427379;
        public static int viewIdUpperH = 2131427415;
        public static int viewIdUpperI = 2131427417;
        public static int viewIdUpperJ = 2131427452;
        public static int viewIdUpperK = 2131427515;
        public static int viewIdUpperL = 2131427547;
        public static int viewIdUpperM = 2131427570;
        public static int viewIdUpperN = 2131427597;
        public static int viewIdUpperO = 2131427598;
        public static int viewIdUpperP = 2131427707;
        public static int viewIdUpperQ = 2131428184;
        public static int viewIdUpperR = 2131428216;
        public static int viewIdUpperS = 2131428261;
        public static int viewIdUpperT = 2131428322;
        public static int viewIdUpperU = 2131428323;
        public static int viewIdUpperV = 2131428342;
        public static int viewIdUpperW = 2131428355;
        public static int viewIdUpperX = 2131428541;
        public static int viewIdUpperY = 2131428545;
        public static int viewIdUpperZ = 2131428546;

        /**
         * viewIdA to viewIdZ are 26 consecutive values. Each 0-suffixed field sits in a separate,
         * higher run that rises with the letter, with gaps.
         */
        public static int viewIdA = 2131427347;
        public static int viewIdA0 = 2131428670;
        public static int viewIdB = 2131427348;
        public static int viewIdB0 = 2131428671;
        public static int viewIdC = 2131427349;
        public static int viewIdC0 = 2131428676;
        public static int viewIdD = 2131427350;
        public static int viewIdD0 = 2131428680;
        public static int viewIdE = 2131427351;
        public static int viewIdE0 = 2131428681;
        public static int viewIdF = 2131427352;
        public static int viewIdF0 = 2131428778;
        public static int viewIdG = 2131427353;
        public static int viewIdG0 = 2131428780;
        public static int viewIdH = 2131427354;
        public static int viewIdH0 = 2131428781;
        public static int viewIdI = 2131427355;
        public static int viewIdI0 = 2131428951;
        public static int viewIdJ = 2131427356;
        public static int viewIdJ0 = 2131428999;
        public static int viewIdK = 2131427357;
        public static int viewIdK0 = 2131429000;
        public static int viewIdL = 2131427358;
        public static int viewIdL0 = 2131429001;
        public static int viewIdM = 2131427359;
        public static int viewIdM0 = 2131429002;
        public static int viewIdN = 2131427360;
        public static int viewIdN0 = 2131429006;
        public static int viewIdO = 2131427361;
        public static int viewIdO0 = 2131429008;
        public static int viewIdP = 2131427362;
        public static int viewIdP0 = 2131429009;
        public static int viewIdQ = 2131427363;
        public static int viewIdQ0 = 2131429010;
        public static int viewIdR = 2131427364;
        public static int viewIdR0 = 2131429038;
        public static int viewIdS = 2131427365;
        public static int viewIdS0 = 2131429039;
        public static int viewIdT = 2131427366;
        public static int viewIdT0 = 2131429066;
        public static int viewIdU = 2131427367;
        public static int viewIdU0 = 2131429067;
        public static int viewIdV = 2131427368;
        public static int viewIdV0 = 2131429073;
        public static int viewIdW = 2131427369;
        public static int viewIdX = 2131427370;
        public static int viewIdY = 2131427371;
        public static int viewIdZ = 2131427372;

        private ViewIds() {

        }

    }
}
