/*
 * Integer constants grouped by kind into nested holders that cannot be instantiated, plus
 * styleable arrays whose index fields give each entry's position. Several arrays reuse AttrIds
 * values, so an attribute is read from an array by pairing it with the index declared after that
 * array. Every array is in ascending order, so inserting a value means renumbering the indices
 * after it. All fields are public, static and non-final, and no value is computed, so an edit must
 * be repeated by hand wherever the value recurs.
 */
package resources;

public final class AppResources {
    private AppResources() {}

    /**
     * Values ascend with gaps, so none can be derived from a neighbour: attrB is 2130969127 and
     * attrC is 2130969129, and 2130969135, between attrH and attrI, is held by no field here yet
     * ends styleableArrG.
     */
    public static final class AttrIds {
        private AttrIds() {}

        /**
         * Also the entry at index 3 of styleableArrA, reached with styleableLowerE.
         */
        public static int attrA = 2130968628;
        public static int attrB = 2130969127;
        /**
         * attrC to attrH fill styleableArrG's first six slots, so styleableLowerH (0) reads attrC
         * and styleableLowerM (5) reads attrH.
         */
        public static int attrC = 2130969129;
        public static int attrD = 2130969130;
        public static int attrE = 2130969131;
        public static int attrF = 2130969132;
        public static int attrG = 2130969133;
        public static int attrH = 2130969134;
        public static int attrI = 2130969136;
        public static int attrJ = 2130969137;
        public static int attrK = 2130969138;
        public static int attrL = 2130969910;
    }

    /**
     * colorA and colorB are adjacent, but colorC and colorD differ by 2.
     */
    public static final class ColorIds {
        private ColorIds() {}

        public static int colorA = 2131099678;
        public static int colorB = 2131099679;
        public static int colorC = 2131100451;
        public static int colorD = 2131100453;
    }

    /**
     * Consecutive runs broken by gaps: drawableA to drawableG span 2131165513 to 2131165519, then
     * drawableH jumps to 2131166776.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        public static int drawableA = 2131165513;
        public static int drawableB = 2131165514;
        public static int drawableC = 2131165515;
        public static int drawableD = 2131165516;
        public static int drawableE = 2131165517;
        public static int drawableF = 2131165518;
        public static int drawableG = 2131165519;
        public static int drawableH = 2131166776;
        public static int drawableI = 2131166777;
        public static int drawableJ = 2131166778;
        public static int drawableK = 2131166779;
        /**
         * drawableL follows drawableK by a step of seven, and drawableO skips one value after
         * drawableN.
         */
        public static int drawableL = 2131166786;
        public static int drawableM = 2131166787;
        public static int drawableN = 2131166788;
        public static int drawableO = 2131166790;
        public static int drawableP = 2131166797;
        public static int drawableQ = 2131166798;
        public static int drawableR = 2131166799;
        public static int drawableS = 2131166800;
        public static int drawableT = 2131166801;
        public static int drawableU = 2131166802;
        public static int drawableV = 2131166803;
    }

    /**
     * mipmapA to mipmapH run from 2131231138 to 2131231145; 2131231146 is skipped, so mipmapI
     * starts at 2131231147.
     */
    public static final class MipmapIds {
        private MipmapIds() {}

        public static int mipmapA = 2131231138;
        public static int mipmapB = 2131231139;
        public static int mipmapC = 2131231140;
        public static int mipmapD = 2131231141;
        public static int mipmapE = 2131231142;
        public static int mipmapF = 2131231143;
        public static int mipmapG = 2131231144;
        public static int mipmapH = 2131231145;
        public static int mipmapI = 2131231147;
        public static int mipmapJ = 2131231148;
        public static int mipmapK = 2131231149;
        public static int mipmapL = 2131231150;
    }

    public static final class ViewIds {
        private ViewIds() {}

        /**
         * viewA to viewG are consecutive, 2131427373 to 2131427379; from viewH on the steps are
         * irregular, e.g. viewH 2131427415 and viewI 2131427417.
         */
        public static int viewA = 2131427373;
        public static int viewB = 2131427374;
        public static int viewC = 2131427375;
        public static int viewD = 2131427376;
        public static int viewE = 2131427377;
        public static int viewF = 2131427378;
        public static int viewG = 2131427379;
        public static int viewH = 2131427415;
        public static int viewI = 2131427417;
        public static int viewJ = 2131427452;
        public static int viewK = 2131427515;
        public static int viewL = 2131427547;
        public static int viewM = 2131427570;
        public static int viewN = 2131427597;
        public static int viewO = 2131427707;
        public static int viewP = 2131428184;
        public static int viewQ = 2131428261;
        public static int viewR = 2131428322;
        public static int viewS = 2131428323;
        public static int viewT = 2131428342;
        public static int viewU = 2131428355;
        public static int viewV = 2131428545;
        public static int viewW = 2131428546;
        public static int viewX = 2131428671;
        public static int viewY = 2131428676;
        public static int viewZ = 2131428680;

        /**
         * itemA to itemZ are the 26 values 2131427347 to 2131427372, and viewA continues that run
         * at 2131427373, so this series comes numerically before the view series declared above
         * it.
         */
        public static int itemA = 2131427347;
        public static int itemB = 2131427348;
        public static int itemC = 2131427349;
        public static int itemD = 2131427350;
        public static int itemE = 2131427351;
        public static int itemF = 2131427352;
        public static int itemG = 2131427353;
        public static int itemH = 2131427354;
        public static int itemI = 2131427355;
        public static int itemJ = 2131427356;
        public static int itemK = 2131427357;
        public static int itemL = 2131427358;
        public static int itemM = 2131427359;
        public static int itemN = 2131427360;
        public static int itemO = 2131427361;
        public static int itemP = 2131427362;
        public static int itemQ = 2131427363;
        public static int itemR = 2131427364;
        public static int itemS = 2131427365;
        public static int itemT = 2131427366;
        public static int itemU = 2131427367;
        public static int itemV = 2131427368;
        public static int itemW = 2131427369;
        public static int itemX = 2131427370;
        public static int itemY = 2131427371;
        public static int itemZ = 2131427372;

        /**
         * itemA0 at 2131428681 directly follows viewZ at 2131428680.
         */
        public static int itemA0 = 2131428681;
        public static int itemB0 = 2131428780;
        public static int itemC0 = 2131428781;
        /**
         * itemD0 to itemG0 span 2131428999 to 2131429002; itemL0 and itemM0, then itemN0 and
         * itemO0, form adjacent pairs.
         */
        public static int itemD0 = 2131428999;
        public static int itemE0 = 2131429000;
        public static int itemF0 = 2131429001;
        public static int itemG0 = 2131429002;
        public static int itemH0 = 2131429006;
        public static int itemI0 = 2131429008;
        public static int itemJ0 = 2131429009;
        public static int itemK0 = 2131429010;
        public static int itemL0 = 2131429038;
        public static int itemM0 = 2131429039;
        public static int itemN0 = 2131429066;
        public static int itemO0 = 2131429067;
    }

    public static final class LayoutIds {
        private LayoutIds() {}

        public static int layoutA = 2131492955;
    }

    /**
     * integerA is 256 below integerB, and 2131624229 is skipped between integerC and integerD.
     */
    public static final class IntegerIds {
        private IntegerIds() {}

        public static int integerA = 2131623971;
        public static int integerB = 2131624227;
        public static int integerC = 2131624228;
        public static int integerD = 2131624230;
        public static int integerE = 2131624231;
        public static int integerF = 2131624232;
        public static int integerG = 2131624233;
    }

    public static final class StringIds {
        private StringIds() {}

        public static int stringA = 2132083763;
    }

    /**
     * Two runs: styleA to styleE at 2132148929 to 2132148933, then styleF and styleG at 2132149365
     * and 2132149366.
     */
    public static final class StyleIds {
        private StyleIds() {}

        public static int styleA = 2132148929;
        public static int styleB = 2132148930;
        public static int styleC = 2132148931;
        public static int styleD = 2132148932;
        public static int styleE = 2132148933;
        public static int styleF = 2132149365;
        public static int styleG = 2132149366;
    }

    // Each attribute array is followed by the indices into it.
    public static final class StyleableIds {
        private StyleableIds() {}

        /**
         * Only index 3 matches an AttrIds field, and the first value also opens styleableArrM.
         */
        public static int[] styleableArrA = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969239};
        public static int styleableLowerB = 0;
        public static int styleableLowerC = 1;
        public static int styleableLowerD = 2;
        public static int styleableLowerE = 3;
        public static int styleableLowerF = 4;

        /**
         * Read with styleableLowerH (0) to styleableLowerN (6); index 6 holds 2130969135, the only
         * entry here with no AttrIds field.
         */
        public static int[] styleableArrG = new int[]{2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};
        public static int styleableLowerH = 0;
        public static int styleableLowerI = 1;
        public static int styleableLowerJ = 2;
        public static int styleableLowerK = 3;
        public static int styleableLowerL = 4;
        public static int styleableLowerM = 5;
        public static int styleableLowerN = 6;

        /**
         * Read with styleableLowerP (0) to styleableLowerY (9); the first five values match no
         * AttrIds field, and indices 5 to 9 hold attrB, attrI, attrJ, attrK and attrL, so
         * styleableLowerU reads attrB.
         */
        public static int[] styleableArrO = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969910};
        public static int styleableLowerP = 0;
        public static int styleableLowerQ = 1;
        public static int styleableLowerR = 2;
        public static int styleableLowerS = 3;
        public static int styleableLowerT = 4;
        public static int styleableLowerU = 5;
        public static int styleableLowerV = 6;
        public static int styleableLowerW = 7;
        public static int styleableLowerX = 8;
        public static int styleableLowerY = 9;

        /**
         * Twelve entries, none matching an AttrIds field, read with styleableA (0) through
         * styleableL (11).
         */
        public static int[] styleableArrZ = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * An index into styleableArrZ, unrelated to styleableArrA despite the similar name.
         */
        public static int styleableA = 0;
        public static int styleableB = 1;
        public static int styleableC = 2;
        public static int styleableD = 3;
        public static int styleableE = 4;
        public static int styleableF = 5;
        public static int styleableG = 6;
        public static int styleableH = 7;
        public static int styleableI = 8;
        public static int styleableJ = 9;
        public static int styleableK = 10;
        public static int styleableL = 11;

        /**
         * Its first value equals styleableArrA's first, so styleableN and styleableLowerB, both 0,
         * reach the same value in different arrays.
         */
        public static int[] styleableArrM = new int[]{16843173, 16844052};
        public static int styleableN = 0;
        public static int styleableO = 1;
    }
}
