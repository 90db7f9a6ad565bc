/*
 * Holds Android resource identifiers as static int fields, grouped by resource kind in nested
 * holder classes. Each holder has a private constructor, so none can be instantiated. Every field
 * is public and non-final, so any code can reassign it, and callers read the current field value
 * rather than a compile-time constant. Several styleable arrays repeat values that also sit in
 * AttrIds fields; the two are separate copies, so editing one leaves the other unchanged.
 */
package app.resource3;

public final class AppResourceIds {

    private AppResourceIds() {
    }

    /**
     * Four color ids; slots 01/02 and 03/04 are each two apart rather than consecutive.
     */
    public static final class ColorIds {
        public static int colorSlot01 = 2131100451;
        public static int colorSlot02 = 2131100453;
        public static int colorSlot03 = 2131100517;
        public static int colorSlot04 = 2131100519;

        private ColorIds() {
        }
    }

    /**
     * Twenty-two dimension ids in runs of consecutive values: 01–07, 08–11, 12–14, 15 on its own,
     * and 16–22.
     */
    public static final class DimenIds {
        public static int dimenSlot01 = 2131165513;
        public static int dimenSlot02 = 2131165514;
        public static int dimenSlot03 = 2131165515;
        public static int dimenSlot04 = 2131165516;
        public static int dimenSlot05 = 2131165517;
        public static int dimenSlot06 = 2131165518;
        public static int dimenSlot07 = 2131165519;
        public static int dimenSlot08 = 2131166776;
        public static int dimenSlot09 = 2131166777;
        public static int dimenSlot10 = 2131166778;
        public static int dimenSlot11 = 2131166779;
        public static int dimenSlot12 = 2131166786;
        public static int dimenSlot13 = 2131166787;
        public static int dimenSlot14 = 2131166788;
        public static int dimenSlot15 = 2131166790;
        public static int dimenSlot16 = 2131166797;
        public static int dimenSlot17 = 2131166798;
        public static int dimenSlot18 = 2131166799;
        public static int dimenSlot19 = 2131166800;
        public static int dimenSlot20 = 2131166801;
        public static int dimenSlot21 = 2131166802;
        public static int dimenSlot22 = 2131166803;

        private DimenIds() {
        }
    }


    /**
     * Twelve drawable ids: 01–08 are consecutive, then one value is skipped before the consecutive
     * run 09–12.
     */
    public static final class DrawableIds {
        public static int drawableSlot01 = 2131231138;
        public static int drawableSlot02 = 2131231139;
        public static int drawableSlot03 = 2131231140;
        public static int drawableSlot04 = 2131231141;
        public static int drawableSlot05 = 2131231142;
        public static int drawableSlot06 = 2131231143;
        public static int drawableSlot07 = 2131231144;
        public static int drawableSlot08 = 2131231145;
        public static int drawableSlot09 = 2131231147;
        public static int drawableSlot10 = 2131231148;
        public static int drawableSlot11 = 2131231149;
        public static int drawableSlot12 = 2131231150;



        private DrawableIds() {
        }
    }


    /**
     * Six layout ids; one value is skipped between 02 and 03, and the rest are consecutive.
     */
    public static final class LayoutIds {
        public static int layoutSlot01 = 2131624227;
        public static int layoutSlot02 = 2131624228;
        public static int layoutSlot03 = 2131624230;
        public static int layoutSlot04 = 2131624231;
        public static int layoutSlot05 = 2131624232;
        public static int layoutSlot06 = 2131624233;

        private LayoutIds() {
        }
    }




    /**
     * Twelve attribute ids. attrSlot01, attrSlot02 and attrSlot12 stand alone, while 03–08 and
     * 09–11 form consecutive runs.
     */
    public static final class AttrIds {
        public static int attrSlot01 = 2130968628;
        public static int attrSlot02 = 2130969127;
        public static int attrSlot03 = 2130969129;
        public static int attrSlot04 = 2130969130;
        public static int attrSlot05 = 2130969131;
        public static int attrSlot06 = 2130969132;
        public static int attrSlot07 = 2130969133;
        public static int attrSlot08 = 2130969134;
        public static int attrSlot09 = 2130969136;
        public static int attrSlot10 = 2130969137;
        public static int attrSlot11 = 2130969138;
        public static int attrSlot12 = 2130969910;

        private AttrIds() {
        }
    }

    /**
     * Single string id.
     */
    public static final class StringIds {
        public static int stringSlot01 = 2132083763;

        private StringIds() {
        }
    }


    /**
     * Seven theme ids in two consecutive runs, 01–05 and 06–07.
     */
    public static final class ThemeIds {
        public static int themeSlot01 = 2132148929;
        public static int themeSlot02 = 2132148930;
        public static int themeSlot03 = 2132148931;
        public static int themeSlot04 = 2132148932;
        public static int themeSlot05 = 2132148933;

        public static int themeSlot06 = 2132149365;
        public static int themeSlot07 = 2132149366;

        private ThemeIds() {
        }
    }



    /**
     * Int arrays of attribute ids, plus int positions. Each array lists its ids in ascending
     * numeric order.
     */
    public static final class StyleableIds {
        /**
         * Five entries. The fourth equals AttrIds.attrSlot01, and the first is also the first
         * entry of styleableFifth.
         */
        public static int[] styleableFirst = {16843173, 16843551, 16844359, 2130968628, 2130969239};
        /**
         * Seven entries: the values of AttrIds.attrSlot03 through attrSlot08, then 2130969135,
         * which no AttrIds field holds.
         */
        public static int[] styleableSecond = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
                2130969134, 2130969135};
        /**
         * Ten entries; the last five equal AttrIds.attrSlot02, attrSlot09, attrSlot10, attrSlot11
         * and attrSlot12, in that order.
         */
        public static int[] styleableThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127,
                2130969136, 2130969137, 2130969138, 2130969910};
        /**
         * Twelve entries, the only array long enough for a position of 11.
         */
        public static int[] styleableFourth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries.
         */
        public static int[] styleableFifth = {16843173, 16844052};


        /**
         * indexOne through indexEleven hold 1 to 11, matching their names.
         */
        public static int indexOne = 1;
        public static int indexTwo = 2;
        public static int indexThree = 3;
        public static int indexFour = 4;
        public static int indexFive = 5;
        public static int indexSix = 6;
        public static int indexSeven = 7;
        public static int indexEight = 8;
        public static int indexNine = 9;
        public static int indexTen = 10;
        public static int indexEleven = 11;
        /**
         * No initializer, so indexZero and altZero are 0 by Java's default, as are modeZero,
         * levelZero and typeZero below.
         */
        public static int indexZero;
        public static int altZero;
        public static int altOne = 1;
        /**
         * The mode fields run from 0 to 4, the level fields from 0 to 6 and the type fields from 0
         * to 9.
         */
        public static int modeOne = 1;
        public static int modeTwo = 2;
        public static int modeThree = 3;
        public static int modeFour = 4;
        public static int modeZero;
        public static int levelZero;
        public static int levelOne = 1;
        public static int levelTwo = 2;
        public static int levelThree = 3;
        public static int levelFour = 4;
        public static int levelFive = 5;
        public static int levelSix = 6;
        public static int typeZero;
        public static int typeOne = 1;
        public static int typeTwo = 2;
        public static int typeThree = 3;
        public static int typeFour = 4;
        public static int typeFive = 5;
        public static int typeSix = 6;
        public static int typeSeven = 7;
        public static int typeEight = 8;
        public static int typeNine = 9;



        private StyleableIds() {
        }
    }

    /**
     * Twenty-eight view ids. idSlot01 through idSlot26 ascend in value; idExtraA and idExtraB are
     * listed first but are the two largest values, and they are consecutive.
     */
    public static final class ViewIds {
        public static int idExtraA = 2131429066;
        public static int idExtraB = 2131429067;
        public static int idSlot01 = 2131427415;
        public static int idSlot02 = 2131427417;
        public static int idSlot03 = 2131427452;
        public static int idSlot04 = 2131427515;
        public static int idSlot05 = 2131427547;
        public static int idSlot06 = 2131427570;
        public static int idSlot07 = 2131427597;
        public static int idSlot08 = 2131427707;
        public static int idSlot09 = 2131428261;
        public static int idSlot10 = 2131428322;
        public static int idSlot11 = 2131428323;
        public static int idSlot12 = 2131428342;
        public static int idSlot13 = 2131428355;
        public static int idSlot14 = 2131428545;
        public static int idSlot15 = 2131428546;

        public static int idSlot16 = 2131428671;
        public static int idSlot17 = 2131428676;

        public static int idSlot18 = 2131428680;
        public static int idSlot19 = 2131428681;
        public static int idSlot20 = 2131428780;
        public static int idSlot21 = 2131428781;
        public static int idSlot22 = 2131429008;
        public static int idSlot23 = 2131429009;
        public static int idSlot24 = 2131429010;
        public static int idSlot25 = 2131429038;
        public static int idSlot26 = 2131429039;

        private ViewIds() {
        }
    }

    /**
     * Single integer resource id.
     */
    public static final class IntegerIds {
        public static int integerSlot01 = 2131492955;

        private IntegerIds() {
        }
    }
}
