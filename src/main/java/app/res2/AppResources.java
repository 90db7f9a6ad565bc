/*
 * Holds integer resource identifiers in nested holder classes grouped by kind, plus styleable
 * index runs and arrays. Every field is public static but not final, so readers load the current
 * value at run time instead of getting an inlined constant, and any code can reassign it. Values
 * are written as literals everywhere, including inside the arrays, so changing one field does not
 * change the places where the same number is repeated.
 */
package app.res2;

public final class AppResources {
    private AppResources() {
    }

    /**
     * Twenty of these twenty-one values reappear inside the styleable arrays below; attrId2 is the
     * only one that appears in none.
     */
    public static final class AttrIds {
        public static int attrId1 = 2130968628;
        public static int attrId2 = 2130968919;
        public static int attrId3 = 2130969127;
        /**
         * attrId4 to attrId9 are consecutive values and fill slots 0 to 5 of styleableArray4. Slot
         * 6 there is the next value up, and no field names it.
         */
        public static int attrId4 = 2130969129;
        public static int attrId5 = 2130969130;
        public static int attrId6 = 2130969131;
        public static int attrId7 = 2130969132;
        public static int attrId8 = 2130969133;
        public static int attrId9 = 2130969134;
        public static int attrId10 = 2130969136;
        public static int attrId11 = 2130969137;
        public static int attrId12 = 2130969138;
        /**
         * attrId13 and attrId20 are, in that order, the two entries of styleableArray2. The value
         * one above attrId13 is the last entry of styleableArray1 and has no field of its own.
         */
        public static int attrId13 = 2130969238;
        public static int attrId14 = 2130969252;
        public static int attrId15 = 2130969253;
        public static int attrId16 = 2130969254;
        public static int attrId17 = 2130969303;
        public static int attrId18 = 2130969316;
        public static int attrId19 = 2130969317;
        public static int attrId20 = 2130969698;
        public static int attrId21 = 2130969910;

        private AttrIds() {
        }
    }

    /**
     * Four color values in two pairs that are two apart; none of them appears in the styleable
     * arrays.
     */
    public static final class ColorIds {
        public static int colorId1 = 2131100451;
        public static int colorId2 = 2131100453;
        public static int colorId3 = 2131100517;
        public static int colorId4 = 2131100519;

        private ColorIds() {
        }
    }

    /**
     * Twenty-two dimension values in ascending order. dimenId1 to dimenId7 are consecutive, and
     * the rest sit in a higher block with gaps, for example a jump of seven between dimenId11 and
     * dimenId12.
     */
    public static final class DimenIds {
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

        private DimenIds() {
        }
    }

    /**
     * Twelve drawable values in ascending order, consecutive except for one skipped value between
     * drawableId8 and drawableId9.
     */
    public static final class DrawableIds {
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

        private DrawableIds() {
        }
    }

    /**
     * Field numbers here do not follow value order, so find a view value by searching for it
     * rather than by its position.
     */
    public static final class ViewIds {
        /**
         * viewId1 to viewId7 are the top seven values of one unbroken block. That block starts at
         * viewId27, runs through every odd field up to viewId71, and then through viewId72 to
         * viewId74.
         */
        public static int viewId1 = 2131427373;
        public static int viewId2 = 2131427374;
        public static int viewId3 = 2131427375;
        public static int viewId4 = 2131427376;
        public static int viewId5 = 2131427377;
        public static int viewId6 = 2131427378;
        public static int viewId7 = 2131427379;
        /**
         * viewId8 to viewId26 climb with gaps and end below the value of viewId28.
         */
        public static int viewId8 = 2131427415;
        public static int viewId9 = 2131427417;
        public static int viewId10 = 2131427452;
        public static int viewId11 = 2131427515;
        public static int viewId12 = 2131427547;
        public static int viewId13 = 2131427570;
        public static int viewId14 = 2131427597;
        public static int viewId15 = 2131427598;
        public static int viewId16 = 2131427707;
        public static int viewId17 = 2131428184;
        public static int viewId18 = 2131428216;
        public static int viewId19 = 2131428261;
        public static int viewId20 = 2131428322;
        public static int viewId21 = 2131428323;
        public static int viewId22 = 2131428342;
        public static int viewId23 = 2131428355;
        public static int viewId24 = 2131428541;
        public static int viewId25 = 2131428545;
        public static int viewId26 = 2131428546;
        /**
         * From here the fields alternate. Odd numbers continue the low unbroken block one value at
         * a time, while even numbers climb through a separate higher range up to viewId70.
         */
        public static int viewId27 = 2131427347;
        public static int viewId28 = 2131428670;
        public static int viewId29 = 2131427348;
        public static int viewId30 = 2131428671;
        public static int viewId31 = 2131427349;
        public static int viewId32 = 2131428676;
        public static int viewId33 = 2131427350;
        public static int viewId34 = 2131428680;
        public static int viewId35 = 2131427351;
        public static int viewId36 = 2131428681;
        public static int viewId37 = 2131427352;
        public static int viewId38 = 2131428778;
        public static int viewId39 = 2131427353;
        public static int viewId40 = 2131428780;
        public static int viewId41 = 2131427354;
        public static int viewId42 = 2131428781;
        public static int viewId43 = 2131427355;
        public static int viewId44 = 2131428951;
        public static int viewId45 = 2131427356;
        public static int viewId46 = 2131428999;
        public static int viewId47 = 2131427357;
        public static int viewId48 = 2131429000;
        public static int viewId49 = 2131427358;
        public static int viewId50 = 2131429001;
        public static int viewId51 = 2131427359;
        public static int viewId52 = 2131429002;
        public static int viewId53 = 2131427360;
        public static int viewId54 = 2131429006;
        public static int viewId55 = 2131427361;
        public static int viewId56 = 2131429008;
        public static int viewId57 = 2131427362;
        public static int viewId58 = 2131429009;
        public static int viewId59 = 2131427363;
        public static int viewId60 = 2131429010;
        public static int viewId61 = 2131427364;
        public static int viewId62 = 2131429038;
        public static int viewId63 = 2131427365;
        public static int viewId64 = 2131429039;
        public static int viewId65 = 2131427366;
        public static int viewId66 = 2131429066;
        public static int viewId67 = 2131427367;
        public static int viewId68 = 2131429067;
        public static int viewId69 = 2131427368;
        public static int viewId70 = 2131429073;
        public static int viewId71 = 2131427369;
        /**
         * The alternation stops here; viewId72 to viewId74 take the last three low values, just
         * below viewId1.
         */
        public static int viewId72 = 2131427370;
        public static int viewId73 = 2131427371;
        public static int viewId74 = 2131427372;

        private ViewIds() {
        }
    }

    public static final class IntegerIds {
        public static int integerId1 = 2131492955;

        private IntegerIds() {
        }
    }

    /**
     * layoutId1 sits well below the others. layoutId2 to layoutId7 are close together, with one
     * skipped value between layoutId3 and layoutId4.
     */
    public static final class LayoutIds {
        public static int layoutId1 = 2131623971;
        public static int layoutId2 = 2131624227;
        public static int layoutId3 = 2131624228;
        public static int layoutId4 = 2131624230;
        public static int layoutId5 = 2131624231;
        public static int layoutId6 = 2131624232;
        public static int layoutId7 = 2131624233;

        private LayoutIds() {
        }
    }

    public static final class MipmapIds {
        public static int mipmapId1 = 2132083763;

        private MipmapIds() {
        }
    }

    /**
     * stringId1 to stringId5 are consecutive, stringId6 and stringId7 form a second consecutive
     * pair, and stringId8 stands alone.
     */
    public static final class StringIds {
        public static int stringId1 = 2132148929;
        public static int stringId2 = 2132148930;
        public static int stringId3 = 2132148931;
        public static int stringId4 = 2132148932;
        public static int stringId5 = 2132148933;
        public static int stringId6 = 2132149365;
        public static int stringId7 = 2132149366;
        public static int stringId8 = 2132149675;

        private StringIds() {
        }
    }

    /**
     * The index fields restart at 0 seven times, giving runs of 10, 12, 2, 5, 2, 7 and 7 values.
     * The seven arrays below have lengths 5, 2, 7, 7, 10, 12 and 2, so each run length equals the
     * length of some array. An index is a valid position only in an array longer than that index.
     */
    public static final class StyleableIds {
        public static int styleableIndex1 = 0;
        public static int styleableIndex2 = 1;
        public static int styleableIndex3 = 2;
        public static int styleableIndex4 = 3;
        public static int styleableIndex5 = 4;
        public static int styleableIndex6 = 5;
        public static int styleableIndex7 = 6;
        public static int styleableIndex8 = 7;
        public static int styleableIndex9 = 8;
        public static int styleableIndex10 = 9;
        /**
         * The second run restarts at 0 and reaches 11 at styleableIndex22, the same count as the
         * twelve entries of styleableArray6.
         */
        public static int styleableIndex11 = 0;
        public static int styleableIndex12 = 1;
        public static int styleableIndex13 = 2;
        public static int styleableIndex14 = 3;
        public static int styleableIndex15 = 4;
        public static int styleableIndex16 = 5;
        public static int styleableIndex17 = 6;
        public static int styleableIndex18 = 7;
        public static int styleableIndex19 = 8;
        public static int styleableIndex20 = 9;
        public static int styleableIndex21 = 10;
        public static int styleableIndex22 = 11;
        /**
         * styleableIndex23 and styleableIndex24 form a two-value run. The next run,
         * styleableIndex25 to styleableIndex29, has five values, as many as styleableArray1.
         */
        public static int styleableIndex23 = 0;
        public static int styleableIndex24 = 1;
        public static int styleableIndex25 = 0;
        public static int styleableIndex26 = 1;
        public static int styleableIndex27 = 2;
        public static int styleableIndex28 = 3;
        public static int styleableIndex29 = 4;
        /**
         * Another two-value run, followed by two seven-value runs from styleableIndex32 to
         * styleableIndex45, matching the count of the two seven-entry arrays.
         */
        public static int styleableIndex30 = 0;
        public static int styleableIndex31 = 1;
        public static int styleableIndex32 = 0;
        public static int styleableIndex33 = 1;
        public static int styleableIndex34 = 2;
        public static int styleableIndex35 = 3;
        public static int styleableIndex36 = 4;
        public static int styleableIndex37 = 5;
        public static int styleableIndex38 = 6;
        public static int styleableIndex39 = 0;
        public static int styleableIndex40 = 1;
        public static int styleableIndex41 = 2;
        public static int styleableIndex42 = 3;
        public static int styleableIndex43 = 4;
        public static int styleableIndex44 = 5;
        public static int styleableIndex45 = 6;
        /**
         * Every array lists its values in ascending order. Each field refers to a single array
         * object, so changing an element changes it for every reader.
         */
        public static int[] styleableArray1 = { 16843173, 16843551, 16844359, 2130968628, 2130969239 };
        public static int[] styleableArray2 = { 2130969238, 2130969698 };
        /**
         * Slot 0 holds a value that has no AttrIds field; slots 1 to 6 equal attrId14 to attrId19.
         */
        public static int[] styleableArray3 = { 16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316, 2130969317 };
        /**
         * Slots 0 to 5 equal attrId4 to attrId9; slot 6 is one above attrId9 and has no field.
         */
        public static int[] styleableArray4 = { 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135 };
        /**
         * Five smaller values come first, then attrId3, attrId10, attrId11, attrId12 and attrId21
         * in slots 5 to 9.
         */
        public static int[] styleableArray5 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969910 };
        /**
         * The longest array; none of its twelve values appears as a field in this class.
         */
        public static int[] styleableArray6 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * Its slot 0 repeats slot 0 of styleableArray1.
         */
        public static int[] styleableArray7 = { 16843173, 16844052 };

        private StyleableIds() {
        }
    }
}
