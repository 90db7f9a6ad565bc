/*
 * Holds integer resource ids grouped by resource kind, one nested class per kind, plus attribute
 * arrays with the index of each attribute in its array. Each id field's name ends in the
 * hexadecimal form of its value, and within each id class all values share the same upper 16 bits.
 * The fields are public static but not final, so they are not compile-time constants, cannot serve
 * as switch case labels, and can be reassigned by any code.
 */
package app.resources10;

public final class ResourceIds {

    /**
     * The private constructor keeps the holder from being instantiated; each nested class repeats
     * the same pattern.
     */
    private ResourceIds() {
    }

    /**
     * Attribute ids; every value here begins with 0x7f04, so 2130968628 is 0x7f040000 (2130968576)
     * plus 0x34 (52).
     */
    public static final class AttrIds {

        private AttrIds() {
        }

        /**
         * The same value sits at index 3 of StyleableIds.colorItemAttrs, which is the position
         * colorItem_attr_7f040034 records.
         */
        public static int attr_7f040034 = 2130968628;
        /**
         * 2130968576 plus 0x227 (551) gives 2130969127, the value stored at index 5 of
         * StyleableIds.fontAttrs.
         */
        public static int attr_7f040227 = 2130969127;
        /**
         * This value and the next five fill indexes 0 to 5 of StyleableIds.fontFamilyAttrs, in the
         * same order.
         */
        public static int attr_7f040229 = 2130969129;
        public static int attr_7f04022a = 2130969130;
        public static int attr_7f04022b = 2130969131;
        public static int attr_7f04022c = 2130969132;
        public static int attr_7f04022d = 2130969133;
        public static int attr_7f04022e = 2130969134;
        /**
         * This value and the next three occupy indexes 6 to 9 of StyleableIds.fontAttrs.
         */
        public static int attr_7f040230 = 2130969136;
        public static int attr_7f040231 = 2130969137;
        public static int attr_7f040232 = 2130969138;
        public static int attr_7f040536 = 2130969910;

    }

    /**
     * Color ids share the prefix 0x7f06, so color_7f060323 is 0x7f060000 (2131099648) plus 0x323
     * (803), which is 2131100451.
     */
    public static final class ColorIds {

        private ColorIds() {
        }

        public static int color_7f060323 = 2131100451;
        public static int color_7f060325 = 2131100453;
        public static int color_7f060365 = 2131100517;
        public static int color_7f060367 = 2131100519;

    }

    /**
     * Dimension ids with prefix 0x7f07. The low 16 bits jump from 0x014f to 0x0638, so a value
     * cannot be derived from its neighbour across that gap.
     */
    public static final class DimenIds {

        private DimenIds() {
        }

        public static int dimen_7f070149 = 2131165513;
        public static int dimen_7f07014a = 2131165514;
        public static int dimen_7f07014b = 2131165515;
        public static int dimen_7f07014c = 2131165516;
        public static int dimen_7f07014d = 2131165517;
        public static int dimen_7f07014e = 2131165518;
        public static int dimen_7f07014f = 2131165519;
        /**
         * First value after the gap: 2131165184 plus 0x638 (1592) gives 2131166776.
         */
        public static int dimen_7f070638 = 2131166776;
        public static int dimen_7f070639 = 2131166777;
        public static int dimen_7f07063a = 2131166778;
        public static int dimen_7f07063b = 2131166779;
        public static int dimen_7f070642 = 2131166786;
        public static int dimen_7f070643 = 2131166787;
        public static int dimen_7f070644 = 2131166788;
        public static int dimen_7f070646 = 2131166790;
        public static int dimen_7f07064d = 2131166797;
        public static int dimen_7f07064e = 2131166798;
        public static int dimen_7f07064f = 2131166799;
        public static int dimen_7f070650 = 2131166800;
        public static int dimen_7f070651 = 2131166801;
        public static int dimen_7f070652 = 2131166802;
        public static int dimen_7f070653 = 2131166803;

    }

    /**
     * Drawable ids with prefix 0x7f08; the values rise by one per field except for the step from
     * 0x01a9 to 0x01ab.
     */
    public static final class DrawableIds {

        private DrawableIds() {
        }

        public static int drawable_7f0801a2 = 2131231138;
        public static int drawable_7f0801a3 = 2131231139;
        public static int drawable_7f0801a4 = 2131231140;
        public static int drawable_7f0801a5 = 2131231141;
        public static int drawable_7f0801a6 = 2131231142;
        public static int drawable_7f0801a7 = 2131231143;
        public static int drawable_7f0801a8 = 2131231144;
        public static int drawable_7f0801a9 = 2131231145;
        public static int drawable_7f0801ab = 2131231147;
        public static int drawable_7f0801ac = 2131231148;
        public static int drawable_7f0801ad = 2131231149;
        public static int drawable_7f0801ae = 2131231150;

    }

    /**
     * View ids with prefix 0x7f0b. id_7f0b0013 through id_7f0b0033 form a contiguous run of 33
     * values, from 2131427347 to 2131427379.
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        public static int id_7f0b0013 = 2131427347;
        public static int id_7f0b0014 = 2131427348;
        public static int id_7f0b0015 = 2131427349;
        public static int id_7f0b0016 = 2131427350;
        public static int id_7f0b0017 = 2131427351;
        public static int id_7f0b0018 = 2131427352;
        public static int id_7f0b0019 = 2131427353;
        public static int id_7f0b001a = 2131427354;
        public static int id_7f0b001b = 2131427355;
        public static int id_7f0b001c = 2131427356;
        public static int id_7f0b001d = 2131427357;
        public static int id_7f0b001e = 2131427358;
        public static int id_7f0b001f = 2131427359;
        public static int id_7f0b0020 = 2131427360;
        public static int id_7f0b0021 = 2131427361;
        public static int id_7f0b0022 = 2131427362;
        public static int id_7f0b0023 = 2131427363;
        public static int id_7f0b0024 = 2131427364;
        public static int id_7f0b0025 = 2131427365;
        public static int id_7f0b0026 = 2131427366;
        public static int id_7f0b0027 = 2131427367;
        public static int id_7f0b0028 = 2131427368;
        public static int id_7f0b0029 = 2131427369;
        public static int id_7f0b002a = 2131427370;
        public static int id_7f0b002b = 2131427371;
        public static int id_7f0b002c = 2131427372;
        public static int id_7f0b002d = 2131427373;
        public static int id_7f0b002e = 2131427374;
        public static int id_7f0b002f = 2131427375;
        public static int id_7f0b0030 = 2131427376;
        public static int id_7f0b0031 = 2131427377;
        public static int id_7f0b0032 = 2131427378;
        public static int id_7f0b0033 = 2131427379;
        /**
         * After the contiguous run the low halves are sparse, so each value must be looked up
         * rather than counted; 0x0057 is 87, giving 2131427328 + 87 = 2131427415.
         */
        public static int id_7f0b0057 = 2131427415;
        public static int id_7f0b0059 = 2131427417;
        public static int id_7f0b007c = 2131427452;
        public static int id_7f0b00bb = 2131427515;
        public static int id_7f0b00db = 2131427547;
        public static int id_7f0b00f2 = 2131427570;
        public static int id_7f0b010d = 2131427597;
        public static int id_7f0b017b = 2131427707;
        public static int id_7f0b0358 = 2131428184;
        public static int id_7f0b03a5 = 2131428261;
        public static int id_7f0b03e2 = 2131428322;
        public static int id_7f0b03e3 = 2131428323;
        public static int id_7f0b03f6 = 2131428342;
        public static int id_7f0b0403 = 2131428355;
        public static int id_7f0b04c1 = 2131428545;
        public static int id_7f0b04c2 = 2131428546;
        public static int id_7f0b053f = 2131428671;
        public static int id_7f0b0544 = 2131428676;
        public static int id_7f0b0548 = 2131428680;
        public static int id_7f0b0549 = 2131428681;
        public static int id_7f0b05ac = 2131428780;
        public static int id_7f0b05ad = 2131428781;
        public static int id_7f0b0687 = 2131428999;
        public static int id_7f0b0688 = 2131429000;
        public static int id_7f0b0689 = 2131429001;
        public static int id_7f0b068a = 2131429002;
        public static int id_7f0b068e = 2131429006;
        public static int id_7f0b0690 = 2131429008;
        public static int id_7f0b0691 = 2131429009;
        public static int id_7f0b0692 = 2131429010;
        public static int id_7f0b06ae = 2131429038;
        public static int id_7f0b06af = 2131429039;
        public static int id_7f0b06ca = 2131429066;
        public static int id_7f0b06cb = 2131429067;

    }

    /**
     * A single integer id with prefix 0x7f0c: 0x7f0c0000 (2131492864) plus 0x5b (91) gives
     * 2131492955.
     */
    public static final class IntegerIds {

        private IntegerIds() {
        }

        public static int integer_7f0c005b = 2131492955;

    }

    /**
     * Layout ids with prefix 0x7f0e. layout_7f0e0023 is 2131623936 plus 35, and the remaining
     * values start at offset 0x0123, which is 291.
     */
    public static final class LayoutIds {

        private LayoutIds() {
        }

        public static int layout_7f0e0023 = 2131623971;
        public static int layout_7f0e0123 = 2131624227;
        public static int layout_7f0e0124 = 2131624228;
        public static int layout_7f0e0126 = 2131624230;
        public static int layout_7f0e0127 = 2131624231;
        public static int layout_7f0e0128 = 2131624232;
        public static int layout_7f0e0129 = 2131624233;

    }

    /**
     * One string id with prefix 0x7f15: 2132082688 plus 0x433 (1075) gives 2132083763.
     */
    public static final class StringIds {

        private StringIds() {
        }

        public static int string_7f150433 = 2132083763;

    }

    /**
     * Style ids with prefix 0x7f16, so style_7f1602c1 is 2132148224 plus 0x2c1 (705), which is
     * 2132148929.
     */
    public static final class StyleIds {

        private StyleIds() {
        }

        public static int style_7f1602c1 = 2132148929;
        public static int style_7f1602c2 = 2132148930;
        public static int style_7f1602c3 = 2132148931;
        public static int style_7f1602c4 = 2132148932;
        public static int style_7f1602c5 = 2132148933;
        public static int style_7f160475 = 2132149365;
        public static int style_7f160476 = 2132149366;

    }

    /**
     * Attribute arrays and the index of each attribute within its array.
     */
    public static final class StyleableIds {

        private StyleableIds() {
        }

        /**
         * Kept in ascending order. Each index field below records one entry's position, so
         * inserting, removing or reordering a value means renumbering every index after it.
         */
        public static int[] colorItemAttrs = {
                16843173,
                16843551,
                16844359,
                2130968628,
                2130969239
        };

        /**
         * Each index field's name ends in the hexadecimal form of the array value it points at;
         * colorItemAttrs[0] is 16843173, which is 0x01010000 (16842752) plus 0x1a5 (421).
         */
        public static int colorItem_android_010101a5 = 0;
        public static int colorItem_android_0101031f = 1;
        public static int colorItem_android_01010647 = 2;
        public static int colorItem_attr_7f040034 = 3;
        /**
         * colorItemAttrs[4] is 2130969239, which is 2130968576 plus 0x297 (663).
         */
        public static int colorItem_attr_7f040297 = 4;

        /**
         * Seven consecutive values in ascending order, so index n holds 2130969129 + n.
         */
        public static int[] fontFamilyAttrs = {
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969133,
                2130969134,
                2130969135
        };

        public static int fontFamily_attr_7f040229 = 0;
        public static int fontFamily_attr_7f04022a = 1;
        public static int fontFamily_attr_7f04022b = 2;
        public static int fontFamily_attr_7f04022c = 3;
        public static int fontFamily_attr_7f04022d = 4;
        public static int fontFamily_attr_7f04022e = 5;
        public static int fontFamily_attr_7f04022f = 6;

        /**
         * Five android_ values followed by five attr values, all ascending; index 5 is where the
         * attr values begin.
         */
        public static int[] fontAttrs = {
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
         * fontAttrs[0] is 16844082, which is 16842752 plus 0x532 (1330).
         */
        public static int font_android_01010532 = 0;
        public static int font_android_01010533 = 1;
        public static int font_android_0101053f = 2;
        public static int font_android_0101056f = 3;
        public static int font_android_01010570 = 4;
        public static int font_attr_7f040227 = 5;
        public static int font_attr_7f040230 = 6;
        public static int font_attr_7f040231 = 7;
        public static int font_attr_7f040232 = 8;
        public static int font_attr_7f040536 = 9;

        /**
         * Twelve android_ values in ascending order. Gaps between values, such as 16843172 to
         * 16843265, do not affect the indexes, which simply count positions 0 to 11.
         */
        public static int[] gradientAttrs = {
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

        public static int gradient_android_0101019d = 0;
        public static int gradient_android_0101019e = 1;
        public static int gradient_android_010101a1 = 2;
        public static int gradient_android_010101a2 = 3;
        public static int gradient_android_010101a3 = 4;
        public static int gradient_android_010101a4 = 5;
        public static int gradient_android_01010201 = 6;
        public static int gradient_android_0101020b = 7;
        public static int gradient_android_01010510 = 8;
        public static int gradient_android_01010511 = 9;
        public static int gradient_android_01010512 = 10;
        /**
         * gradientAttrs[11] is 16844051, the last slot, so an index of 12 or more throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int gradient_android_01010513 = 11;

        /**
         * Its first value, 16843173, is also colorItemAttrs[0]; the same attribute id can appear
         * in several arrays, each with its own index field.
         */
        public static int[] gradientItemAttrs = {
                16843173,
                16844052
        };

        public static int gradientItem_android_010101a5 = 0;
        /**
         * gradientItemAttrs[1] is 16844052, one above the last entry of gradientAttrs.
         */
        public static int gradientItem_android_01010514 = 1;

    }
}
