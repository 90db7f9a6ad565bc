/*
 * Holds integer identifiers in static nested holder classes grouped by kind (attributes, colors,
 * dimensions, drawables, ids, integers, raw, strings, styles, styleables), each reached as
 * ResourceIds.Kind.field. Styleable pairs int arrays with index fields that name positions in
 * those arrays, and several array entries repeat values declared in Attrs. No holder can be
 * instantiated, since every constructor is private. Because no field is final, none is a
 * compile-time constant: each read fetches the current value at run time, and an assignment
 * anywhere changes it for every reader.
 */
package res.ids;

public final class ResourceIds {

    /**
     * Private, so the outer class serves only as a namespace.
     */
    private ResourceIds() {}

    /**
     * Attribute identifiers; attrC to attrH are consecutive values, and attrI to attrK resume
     * after one skipped value that appears only in Styleable.stylesZ.
     */
    public static final class Attrs {

        /**
         * Equals the fourth entry of Styleable.stylesA, so stylesA[indexE] with indexE 3 gives
         * this same value.
         */
        public static int attrA = 2130968628;
        /**
         * Equals Styleable.stylesUpperM[5], the slot that indexU names.
         */
        public static int attrB = 2130969127;
        /**
         * attrC through attrH equal stylesZ[0] through stylesZ[5], reached with indexH (default 0)
         * through indexM (5).
         */
        public static int attrC = 2130969129;
        public static int attrD = 2130969130;
        public static int attrE = 2130969131;
        public static int attrF = 2130969132;
        public static int attrG = 2130969133;
        public static int attrH = 2130969134;
        /**
         * attrI, attrJ and attrK equal stylesUpperM[6], [7] and [8], the slots named by indexV,
         * indexW and indexX.
         */
        public static int attrI = 2130969136;
        public static int attrJ = 2130969137;
        public static int attrK = 2130969138;
        /**
         * Equals the last stylesUpperM entry, stylesUpperM[indexY] with indexY 9.
         */
        public static int attrL = 2130969910;

        private Attrs() {}
    }

    /**
     * Values rise in declaration order inside every holder here, and each holder's range lies
     * above the range of the holder declared before it.
     */
    public static final class Colors {

        public static int colorA = 2131100451;
        public static int colorB = 2131100453;
        public static int colorC = 2131100517;
        public static int colorD = 2131100519;

        private Colors() {}
    }

    /**
     * Dimension identifiers in five runs of consecutive values: dimenA to dimenG, dimenH to
     * dimenK, dimenL to dimenN, dimenO alone, and dimenP to dimenV.
     */
    public static final class Dimens {

        public static int dimenA = 2131165513;
        public static int dimenB = 2131165514;
        public static int dimenC = 2131165515;
        public static int dimenD = 2131165516;
        public static int dimenE = 2131165517;
        public static int dimenF = 2131165518;
        public static int dimenG = 2131165519;
        public static int dimenH = 2131166776;
        public static int dimenI = 2131166777;
        public static int dimenJ = 2131166778;
        public static int dimenK = 2131166779;
        public static int dimenL = 2131166786;
        public static int dimenM = 2131166787;
        public static int dimenN = 2131166788;
        public static int dimenO = 2131166790;
        public static int dimenP = 2131166797;
        public static int dimenQ = 2131166798;
        public static int dimenR = 2131166799;
        public static int dimenS = 2131166800;
        public static int dimenT = 2131166801;
        public static int dimenU = 2131166802;
        public static int dimenV = 2131166803;

        private Dimens() {}
    }

    /**
     * Drawable identifiers; drawableA to drawableH are consecutive, and drawableI to drawableL
     * resume after one skipped value.
     */
    public static final class Drawables {

        public static int drawableA = 2131231138;
        public static int drawableB = 2131231139;
        public static int drawableC = 2131231140;
        public static int drawableD = 2131231141;
        public static int drawableE = 2131231142;
        public static int drawableF = 2131231143;
        public static int drawableG = 2131231144;
        public static int drawableH = 2131231145;
        public static int drawableI = 2131231147;
        public static int drawableJ = 2131231148;
        public static int drawableK = 2131231149;
        public static int drawableL = 2131231150;

        private Drawables() {}
    }

    /**
     * idA through idUpperG form one unbroken run of 33 consecutive numbers; after that the values
     * keep rising but with gaps.
     */
    public static final class Ids {

        public static int idA = 2131427347;
        public static int idB = 2131427348;
        public static int idC = 2131427349;
        public static int idD = 2131427350;
        public static int idE = 2131427351;
        public static int idF = 2131427352;
        public static int idG = 2131427353;
        public static int idH = 2131427354;
        public static int idI = 2131427355;
        public static int idJ = 2131427356;
        public static int idK = 2131427357;
        public static int idL = 2131427358;
        public static int idM = 2131427359;
        public static int idN = 2131427360;
        public static int idO = 2131427361;
        public static int idP = 2131427362;
        public static int idQ = 2131427363;
        public static int idR = 2131427364;
        public static int idS = 2131427365;
        public static int idT = 2131427366;
        public static int idU = 2131427367;
        public static int idV = 2131427368;
        public static int idW = 2131427369;
        public static int idX = 2131427370;
        public static int idY = 2131427371;
        public static int idZ = 2131427372;
        public static int idUpperA = 2131427373;
        public static int idUpperB = 2131427374;
        public static int idUpperC = 2131427375;
        public static int idUpperD = 2131427376;
        public static int idUpperE = 2131427377;
        public static int idUpperF = 2131427378;
        public static int idUpperG = 2131427379;
        public static int idUpperH = 2131427415;
        public static int idUpperI = 2131427417;
        public static int idUpperJ = 2131427452;
        public static int idUpperK = 2131427515;
        public static int idUpperL = 2131427547;
        public static int idUpperM = 2131427570;
        public static int idUpperN = 2131427597;
        public static int idUpperO = 2131427707;
        public static int idUpperP = 2131428184;
        public static int idUpperQ = 2131428261;
        public static int idUpperR = 2131428322;
        public static int idUpperS = 2131428323;
        public static int idUpperT = 2131428342;
        public static int idUpperU = 2131428355;
        public static int idUpperV = 2131428545;
        public static int idUpperW = 2131428546;
        public static int idUpperX = 2131428671;
        public static int idUpperY = 2131428676;
        public static int idUpperZ = 2131428680;
        /**
         * The suffixed names continue the sequence, and idA0 is exactly one above idUpperZ.
         */
        public static int idA0 = 2131428681;
        public static int idB0 = 2131428780;
        public static int idC0 = 2131428781;
        public static int idD0 = 2131428999;
        public static int idE0 = 2131429000;
        public static int idF0 = 2131429001;
        public static int idG0 = 2131429002;
        public static int idH0 = 2131429006;
        public static int idI0 = 2131429008;
        public static int idJ0 = 2131429009;
        public static int idK0 = 2131429010;
        public static int idL0 = 2131429038;
        public static int idM0 = 2131429039;
        public static int idN0 = 2131429066;
        public static int idO0 = 2131429067;

        private Ids() {}
    }

    /**
     * Only one integer identifier is declared.
     */
    public static final class Integers {

        public static int integerA = 2131492955;

        private Integers() {}
    }

    /**
     * Raw identifiers; rawB and rawC are a consecutive pair, rawD to rawG are another run, and
     * rawA lies well below both.
     */
    public static final class Raw {

        public static int rawA = 2131623971;
        public static int rawB = 2131624227;
        public static int rawC = 2131624228;
        public static int rawD = 2131624230;
        public static int rawE = 2131624231;
        public static int rawF = 2131624232;
        public static int rawG = 2131624233;

        private Raw() {}
    }

    /**
     * Only one string identifier is declared.
     */
    public static final class Strings {

        public static int stringA = 2132083763;

        private Strings() {}
    }

    /**
     * Style identifiers in two consecutive runs, styleA to styleE and styleF to styleG.
     */
    public static final class Styles {

        public static int styleA = 2132148929;
        public static int styleB = 2132148930;
        public static int styleC = 2132148931;
        public static int styleD = 2132148932;
        public static int styleE = 2132148933;
        public static int styleF = 2132149365;
        public static int styleG = 2132149366;

        private Styles() {}
    }

    /**
     * Each int array is followed by index fields counting from 0 that name its slots, so
     * array[indexField] picks one entry; the first index after each array has no initializer and
     * relies on the default 0.
     */
    public static final class Styleable {

        /**
         * Five entries addressed by indexB (0) through indexF (4); entry 3 repeats Attrs.attrA.
         */
        public static int[] stylesA = {16843173, 16843551, 16844359, 2130968628, 2130969239};
        /**
         * No initializer, so it holds the default 0, the first slot of stylesA.
         */
        public static int indexB;
        public static int indexC = 1;
        public static int indexD = 2;
        public static int indexE = 3;
        public static int indexF = 4;
        /**
         * Seven entries addressed by indexH (0) through indexN (6); the first six repeat
         * Attrs.attrC through attrH, and the last is the value Attrs skips between attrH and
         * attrI.
         */
        public static int[] stylesZ = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};
        /**
         * Default 0, the first slot of stylesZ.
         */
        public static int indexH;
        public static int indexI = 1;
        public static int indexJ = 2;
        public static int indexK = 3;
        public static int indexL = 4;
        public static int indexM = 5;
        public static int indexN = 6;
        /**
         * Ten entries addressed by indexP (0) through indexY (9); slots 5 through 9 repeat
         * Attrs.attrB, attrI, attrJ, attrK and attrL.
         */
        public static int[] stylesUpperM = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137,
                2130969138, 2130969910};
        /**
         * Default 0, the first slot of stylesUpperM.
         */
        public static int indexP;
        public static int indexQ = 1;
        public static int indexR = 2;
        public static int indexS = 3;
        public static int indexT = 4;
        public static int indexU = 5;
        public static int indexV = 6;
        public static int indexW = 7;
        public static int indexX = 8;
        public static int indexY = 9;
        /**
         * Two entries addressed by indexA (0) and indexUpperB (1); the first equals stylesA[0].
         */
        public static int[] stylesUpperN = {16843173, 16844052};
        /**
         * Default 0, the first slot of stylesUpperN.
         */
        public static int indexA;
        public static int indexUpperB = 1;
        /**
         * Twelve entries addressed by indexUpperC (0) through indexUpperN (11); inserting or
         * removing an entry shifts every later slot, so these index fields would have to be
         * renumbered with it.
         */
        public static int[] stylesG = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        /**
         * Default 0, the first slot of stylesG.
         */
        public static int indexUpperC;
        public static int indexUpperD = 1;
        public static int indexUpperE = 2;
        public static int indexUpperF = 3;
        public static int indexUpperG = 4;
        public static int indexUpperH = 5;
        public static int indexUpperI = 6;
        public static int indexUpperJ = 7;
        public static int indexUpperK = 8;
        public static int indexUpperL = 9;
        public static int indexUpperM = 10;
        public static int indexUpperN = 11;

        private Styleable() {}
    }
}
