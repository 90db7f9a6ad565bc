/*
 * Holds fixed int ids in nested holder classes grouped by kind: attributes, booleans, dimensions,
 * drawables, layouts, integers, misc, strings, styles and styleable data. Each holder is a set of
 * public static int fields read directly, as in AppResourceIds.LayoutIds.layout3, so nothing is
 * computed at run time. StyleableIds is different: it holds six int arrays, many of whose larger
 * entries repeat AttrIds values, plus small int fields numbered from zero in separate runs.
 */
package app.resources8;

/** Compact resource id tables. */
public final class AppResourceIds {
    /**
     * The private constructor means the outer holder cannot be instantiated; every nested class
     * uses the same pattern.
     */
    private AppResourceIds() {}

    /**
     * Values rise with the field number, but not in steps of one: attr12 is 2130969134 and attr13
     * is 2130969136, and the skipped value 2130969135 appears only in StyleableIds_attrs1. Most of
     * these ids are repeated inside the StyleableIds arrays, so changing one here does not change
     * those copies.
     */
    public static final class AttrIds {
        public static int attr0 = 2130968628;
        public static int attr1 = 2130969083;
        public static int attr2 = 2130969084;
        public static int attr3 = 2130969085;
        public static int attr4 = 2130969086;
        public static int attr5 = 2130969087;
        public static int attr6 = 2130969127;
        public static int attr7 = 2130969129;
        public static int attr8 = 2130969130;
        public static int attr9 = 2130969131;
        public static int attr10 = 2130969132;
        public static int attr11 = 2130969133;
        public static int attr12 = 2130969134;
        public static int attr13 = 2130969136;
        public static int attr14 = 2130969137;
        public static int attr15 = 2130969138;
        public static int attr16 = 2130969250;
        public static int attr17 = 2130969586;
        public static int attr18 = 2130969593;
        public static int attr19 = 2130969659;
        public static int attr20 = 2130969674;
        public static int attr21 = 2130969910;

        private AttrIds() {}
    }

    /**
     * Two short runs of adjacent values: bool0 and bool1 differ by one, while the other four come
     * in pairs two apart.
     */
    public static final class BoolIds {
        public static int bool0 = 2131099678;
        public static int bool1 = 2131099679;
        public static int bool2 = 2131100451;
        public static int bool3 = 2131100453;
        public static int bool4 = 2131100517;
        public static int bool5 = 2131100519;

        private BoolIds() {}
    }

    /**
     * Ascending, with contiguous runs such as dimen0 to dimen6, 2131165513 through 2131165519,
     * separated by larger jumps.
     */
    public static final class DimenIds {
        public static int dimen0 = 2131165513;
        public static int dimen1 = 2131165514;
        public static int dimen2 = 2131165515;
        public static int dimen3 = 2131165516;
        public static int dimen4 = 2131165517;
        public static int dimen5 = 2131165518;
        public static int dimen6 = 2131165519;
        public static int dimen7 = 2131165852;
        public static int dimen8 = 2131165853;
        public static int dimen9 = 2131165854;
        public static int dimen10 = 2131166030;
        public static int dimen11 = 2131166031;
        public static int dimen12 = 2131166032;
        public static int dimen13 = 2131166776;
        public static int dimen14 = 2131166777;
        public static int dimen15 = 2131166778;
        public static int dimen16 = 2131166779;
        public static int dimen17 = 2131166786;
        public static int dimen18 = 2131166787;
        public static int dimen19 = 2131166788;
        public static int dimen20 = 2131166790;
        public static int dimen21 = 2131166797;
        public static int dimen22 = 2131166798;
        public static int dimen23 = 2131166799;
        public static int dimen24 = 2131166800;
        public static int dimen25 = 2131166801;
        public static int dimen26 = 2131166802;
        public static int dimen27 = 2131166803;

        private DimenIds() {}
    }

    /**
     * Ascending and mostly contiguous; 2131231146 is skipped between drawable7 at 2131231145 and
     * drawable8 at 2131231147.
     */
    public static final class DrawableIds {
        public static int drawable0 = 2131231138;
        public static int drawable1 = 2131231139;
        public static int drawable2 = 2131231140;
        public static int drawable3 = 2131231141;
        public static int drawable4 = 2131231142;
        public static int drawable5 = 2131231143;
        public static int drawable6 = 2131231144;
        public static int drawable7 = 2131231145;
        public static int drawable8 = 2131231147;
        public static int drawable9 = 2131231148;
        public static int drawable10 = 2131231149;
        public static int drawable11 = 2131231150;

        private DrawableIds() {}
    }

    /**
     * Field order does not follow value order here: layout26 through layout58 alternate between a
     * low run and a high run, and then layout59 to layout67 continue the low run. The low values
     * form one contiguous block from 2131427347 at layout26 through 2131427379 at layout6, with
     * layout0 at 2131427373 following straight after layout67 at 2131427372.
     */
    public static final class LayoutIds {
        public static int layout0 = 2131427373;
        public static int layout1 = 2131427374;
        public static int layout2 = 2131427375;
        public static int layout3 = 2131427376;
        public static int layout4 = 2131427377;
        public static int layout5 = 2131427378;
        public static int layout6 = 2131427379;
        public static int layout7 = 2131427415;
        public static int layout8 = 2131427417;
        public static int layout9 = 2131427452;
        public static int layout10 = 2131427515;
        public static int layout11 = 2131427547;
        public static int layout12 = 2131427570;
        public static int layout13 = 2131427597;
        public static int layout14 = 2131427707;
        public static int layout15 = 2131428184;
        public static int layout16 = 2131428261;
        public static int layout17 = 2131428322;
        public static int layout18 = 2131428323;
        public static int layout19 = 2131428342;
        public static int layout20 = 2131428355;
        public static int layout21 = 2131428356;
        public static int layout22 = 2131428545;
        public static int layout23 = 2131428546;
        public static int layout24 = 2131428671;
        public static int layout25 = 2131428676;
        /**
         * Even-numbered fields from here to layout58 go up by one each, 2131427347, 2131427348 and
         * so on, while the odd-numbered ones between them take larger ascending values starting at
         * 2131428680.
         */
        public static int layout26 = 2131427347;
        public static int layout27 = 2131428680;
        public static int layout28 = 2131427348;
        public static int layout29 = 2131428681;
        public static int layout30 = 2131427349;
        public static int layout31 = 2131428780;
        public static int layout32 = 2131427350;
        public static int layout33 = 2131428781;
        public static int layout34 = 2131427351;
        public static int layout35 = 2131428999;
        public static int layout36 = 2131427352;
        public static int layout37 = 2131429000;
        public static int layout38 = 2131427353;
        public static int layout39 = 2131429001;
        public static int layout40 = 2131427354;
        public static int layout41 = 2131429002;
        public static int layout42 = 2131427355;
        public static int layout43 = 2131429006;
        public static int layout44 = 2131427356;
        public static int layout45 = 2131429008;
        public static int layout46 = 2131427357;
        public static int layout47 = 2131429009;
        public static int layout48 = 2131427358;
        public static int layout49 = 2131429010;
        public static int layout50 = 2131427359;
        public static int layout51 = 2131429038;
        public static int layout52 = 2131427360;
        public static int layout53 = 2131429039;
        public static int layout54 = 2131427361;
        public static int layout55 = 2131429066;
        public static int layout56 = 2131427362;
        public static int layout57 = 2131429067;
        public static int layout58 = 2131427363;
        /**
         * From layout59 the fields stop alternating, and each one adds one to the low run up to
         * layout67.
         */
        public static int layout59 = 2131427364;
        public static int layout60 = 2131427365;
        public static int layout61 = 2131427366;
        public static int layout62 = 2131427367;
        public static int layout63 = 2131427368;
        public static int layout64 = 2131427369;
        public static int layout65 = 2131427370;
        public static int layout66 = 2131427371;
        public static int layout67 = 2131427372;

        private LayoutIds() {}
    }

    /**
     * Only one integer id, one string id and one misc run exist, so these holders are
     * single-purpose lookups.
     */
    public static final class IntegerIds {
        public static int integer0 = 2131492955;

        private IntegerIds() {}
    }

    /**
     * misc1 to misc6 are near-contiguous from 2131624227, with 2131624229 skipped; misc0 sits well
     * below them.
     */
    public static final class MiscIds {
        public static int misc0 = 2131623971;
        public static int misc1 = 2131624227;
        public static int misc2 = 2131624228;
        public static int misc3 = 2131624230;
        public static int misc4 = 2131624231;
        public static int misc5 = 2131624232;
        public static int misc6 = 2131624233;

        private MiscIds() {}
    }

    public static final class StringIds {
        public static int string0 = 2132083763;

        private StringIds() {}
    }

    /**
     * Two runs: style0 to style4 are contiguous from 2132148929, and style5 and style6 follow at
     * 2132149365.
     */
    public static final class StyleIds {
        public static int style0 = 2132148929;
        public static int style1 = 2132148930;
        public static int style2 = 2132148931;
        public static int style3 = 2132148932;
        public static int style4 = 2132148933;
        public static int style5 = 2132149365;
        public static int style6 = 2132149366;

        private StyleIds() {}
    }

    /**
     * The plain int fields are small indices, not ids, and they restart at zero in runs. The run
     * sizes, 12, 2, 12, 5, 7 and 10, match the six array lengths below, which are 5, 7, 10, 12, 2
     * and 12.
     */
    public static final class StyleableIds {
        public static int value0 = 0;
        public static int value1 = 1;
        public static int value2 = 2;
        public static int value3 = 3;
        public static int value4 = 4;
        public static int value5 = 5;
        public static int value6 = 6;
        public static int value7 = 7;
        public static int value8 = 8;
        public static int value9 = 9;
        public static int value10 = 10;
        public static int value11 = 11;
        /**
         * A new run starts here: value12 and value13 are 0 and 1.
         */
        public static int value12 = 0;
        public static int value13 = 1;
        public static int value14 = 0;
        public static int value15 = 1;
        public static int value16 = 2;
        public static int value17 = 3;
        public static int value18 = 4;
        public static int value19 = 5;
        public static int value20 = 6;
        public static int value21 = 7;
        public static int value22 = 8;
        public static int value23 = 9;
        public static int value24 = 10;
        /**
         * The numbering leaves field order here: value25 is 0, value26 is 11, continuing value14
         * to value24 (0 through 10), and value27 to value30 then resume at 1 through 4.
         */
        public static int value25 = 0;
        public static int value26 = 11;
        public static int value27 = 1;
        public static int value28 = 2;
        public static int value29 = 3;
        public static int value30 = 4;
        /**
         * The last two runs are value31 to value37 (0 through 6) and value38 to value47 (0 through
         * 9).
         */
        public static int value31 = 0;
        public static int value32 = 1;
        public static int value33 = 2;
        public static int value34 = 3;
        public static int value35 = 4;
        public static int value36 = 5;
        public static int value37 = 6;
        public static int value38 = 0;
        public static int value39 = 1;
        public static int value40 = 2;
        public static int value41 = 3;
        public static int value42 = 4;
        public static int value43 = 5;
        public static int value44 = 6;
        public static int value45 = 7;
        public static int value46 = 8;
        public static int value47 = 9;
        /**
         * Every array is in ascending order, with the smaller values first and the larger ids
         * after them. Here index 3 holds 2130968628, the same value as AttrIds.attr0, while
         * 2130969239 has no matching AttrIds field.
         */
        public static int[] StyleableIds_attrs0 = new int[] { 16843173, 16843551, 16844359, 2130968628, 2130969239 };
        /**
         * Entries 0 to 5 equal AttrIds.attr7 through attr12, and the last entry, 2130969135, is
         * the value missing between attr12 and attr13.
         */
        public static int[] StyleableIds_attrs1 = new int[] { 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135 };
        /**
         * The five larger entries equal AttrIds.attr6, attr13, attr14, attr15 and attr21, in that
         * order.
         */
        public static int[] StyleableIds_attrs2 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969910 };
        /**
         * Only small values, and no AttrIds entries; attrs4 below shares its first value,
         * 16843173, with attrs0.
         */
        public static int[] StyleableIds_attrs3 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static int[] StyleableIds_attrs4 = new int[] { 16843173, 16844052 };
        /**
         * After three small values come AttrIds.attr1 to attr5, then attr16, attr18, attr19 and
         * attr20; attr17, at 2130969586, is left out, and a value inserted here must keep the
         * ascending order.
         */
        public static int[] StyleableIds_attrs5 = new int[] { 16842948, 16842987, 16842993, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969250, 2130969593, 2130969659, 2130969674 };

        private StyleableIds() {}
    }
}
