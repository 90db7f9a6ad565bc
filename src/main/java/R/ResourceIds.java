/*
 * Supplies fixed integer identifiers grouped by kind into nested holder classes, each final with a
 * private constructor and public static int or int[] fields. No field is final, so javac cannot
 * inline these values into callers, and every read loads the field at runtime. Each nested class
 * fills its fields once, on its own first active use, by running its field initializers and static
 * block in textual order; initializing the outer class sets none of them. Several AttributeIds
 * values are repeated inside the StyleableIds arrays, so an edit to one needs the matching edit in
 * the other.
 */
package R;

public final class ResourceIds {
    /**
     * The outer class holds no state of its own, and its private constructor keeps it from being
     * instantiated, leaving it only as a container for the nested holders.
     */
    private ResourceIds() {}

    /**
     * Holds one value. Putting the static block before the constructor has no effect, since only
     * the relative order of static field initializers and static blocks matters.
     */
    public static final class IntegerIds {
        public static int integerValue1;

        static {
            integerValue1 = 2130771996;
        }

        private IntegerIds() {}
    }

    /**
     * Values ascend in declaration order. attrId3 to attrId8 are consecutive from 2130969129 to
     * 2130969134, while 2130969128 and 2130969135 are skipped on either side, and 2130969135
     * appears only in StyleableIds.styleableSet2.
     */
    public static final class AttributeIds {
        public static int attrId1;
        public static int attrId2;
        public static int attrId3;
        public static int attrId4;
        public static int attrId5;
        public static int attrId6;
        public static int attrId7;
        public static int attrId8;
        public static int attrId9;
        public static int attrId10;
        public static int attrId11;
        public static int attrId12;

        private AttributeIds() {}

        static {
            // Every value assigned here reappears in a StyleableIds array: attrId1 in
            // styleableSet1, attrId3 to attrId8 in styleableSet2, and attrId2 with attrId9 to
            // attrId12 in styleableSet3.
            attrId1 = 2130968628;
            attrId2 = 2130969127;
            attrId3 = 2130969129;
            attrId4 = 2130969130;
            attrId5 = 2130969131;
            attrId6 = 2130969132;
            attrId7 = 2130969133;
            attrId8 = 2130969134;
            attrId9 = 2130969136;
            attrId10 = 2130969137;
            attrId11 = 2130969138;
            // Qualifying with the class name writes the same static field as the bare name would,
            // so the form has no runtime effect.
            AttributeIds.attrId12 = 2130969910;
        }
    }

    /**
     * Nothing here is assigned until ColorIds itself is first actively used, for example by
     * reading colorId1; referring only to the outer class does not trigger it.
     */
    public static final class ColorIds {
        public static int colorId1;
        public static int colorId2;
        public static int colorId3;
        public static int colorId4;

        private ColorIds() {}

        static {
            colorId1 = 2131100451;
            colorId2 = 2131100453;
            colorId3 = 2131100517;
            ColorIds.colorId4 = 2131100519;
        }
    }

    /**
     * Values fall into two ascending runs. dimenId1 to dimenId7 are consecutive from 2131165513 to
     * 2131165519, then dimenId8 jumps to 2131166776 and the rest ascend with small gaps.
     */
    public static final class DimenIds {
        public static int dimenId1;
        public static int dimenId2;
        public static int dimenId3;
        public static int dimenId4;
        public static int dimenId5;
        public static int dimenId6;
        public static int dimenId7;
        public static int dimenId8;
        public static int dimenId9;
        public static int dimenId10;
        public static int dimenId11;
        /**
         * This is the only DimenIds field set in its declaration. The initializer runs before the
         * static block, which never writes dimenId12, so it keeps 2131166786, between dimenId11
         * (2131166779) and dimenId13 (2131166787).
         */
        public static int dimenId12 = 2131166786;
        public static int dimenId13;
        public static int dimenId14;
        public static int dimenId15;
        public static int dimenId16;
        public static int dimenId17;
        public static int dimenId18;
        public static int dimenId19;
        public static int dimenId20;
        public static int dimenId21;
        public static int dimenId22;

        private DimenIds() {}

        static {
            // This block runs after every field initializer above, so adding an assignment to
            // dimenId12 here would replace its declared value.
            dimenId1 = 2131165513;
            dimenId2 = 2131165514;
            dimenId3 = 2131165515;
            dimenId4 = 2131165516;
            dimenId5 = 2131165517;
            dimenId6 = 2131165518;
            dimenId7 = 2131165519;
            dimenId8 = 2131166776;
            dimenId9 = 2131166777;
            dimenId10 = 2131166778;
            dimenId11 = 2131166779;
            dimenId13 = 2131166787;
            dimenId14 = 2131166788;
            dimenId15 = 2131166790;
            dimenId16 = 2131166797;
            dimenId17 = 2131166798;
            dimenId18 = 2131166799;
            dimenId19 = 2131166800;
            dimenId20 = 2131166801;
            dimenId21 = 2131166802;
            dimenId22 = 2131166803;
        }
    }

    /**
     * Values are consecutive from 2131231138 except that 2131231146 is skipped. drawableId1 to
     * drawableId8 therefore equal 2131231138 plus the field number minus one, while from
     * drawableId9 on the minus one drops: drawableId12 is 2131231138 + 12 = 2131231150.
     */
    public static final class DrawableIds {
        public static int drawableId1;
        public static int drawableId2;
        public static int drawableId3;
        public static int drawableId4;
        public static int drawableId5;
        public static int drawableId6;
        public static int drawableId7;
        public static int drawableId8;
        public static int drawableId9;
        public static int drawableId10;
        public static int drawableId11;
        public static int drawableId12;

        private DrawableIds() {}

        static {
            drawableId1 = 2131231138;
            drawableId2 = 2131231139;
            drawableId3 = 2131231140;
            drawableId4 = 2131231141;
            drawableId5 = 2131231142;
            drawableId6 = 2131231143;
            drawableId7 = 2131231144;
            drawableId8 = 2131231145;
            drawableId9 = 2131231147;
            drawableId10 = 2131231148;
            drawableId11 = 2131231149;
            drawableId12 = 2131231150;
        }
    }

    /**
     * Values ascend strictly in declaration order. viewIdSmallA to viewIdCapG form one consecutive
     * run from 2131427347 to 2131427379, after which the gaps widen, ending at viewIdSmallQ0 with
     * 2131429799.
     */
    public static final class ViewIds {
        public static int viewIdSmallA;
        public static int viewIdSmallB;
        public static int viewIdSmallC;
        public static int viewIdSmallD;
        public static int viewIdSmallE;
        public static int viewIdSmallF;
        public static int viewIdSmallG;
        public static int viewIdSmallH;
        public static int viewIdSmallI;
        public static int viewIdSmallJ;
        public static int viewIdSmallK;
        public static int viewIdSmallL;
        public static int viewIdSmallM;
        public static int viewIdSmallN;
        public static int viewIdSmallO;
        public static int viewIdSmallP;
        public static int viewIdSmallQ;
        /**
         * Set in its declaration, not in the static block. 2131427364 fills the slot between
         * viewIdSmallQ (2131427363) and viewIdSmallS (2131427365), and an assignment added to the
         * block would replace it because the block runs later.
         */
        public static int viewIdSmallR = 2131427364;
        public static int viewIdSmallS;
        public static int viewIdSmallT;
        public static int viewIdSmallU;
        public static int viewIdSmallV;
        public static int viewIdSmallW;
        public static int viewIdSmallX;
        public static int viewIdSmallY;
        public static int viewIdSmallZ;
        public static int viewIdCapA;
        public static int viewIdCapB;
        public static int viewIdCapC;
        public static int viewIdCapD;
        public static int viewIdCapE;
        public static int viewIdCapF;
        public static int viewIdCapG;
        public static int viewIdCapH;
        public static int viewIdCapI;
        public static int viewIdCapJ;
        public static int viewIdCapK;
        public static int viewIdCapL;
        public static int viewIdCapM;
        public static int viewIdCapN;
        public static int viewIdCapO;
        public static int viewIdCapP;
        public static int viewIdCapQ;
        public static int viewIdCapR;
        public static int viewIdCapS;
        public static int viewIdCapT;
        public static int viewIdCapU;
        public static int viewIdCapV;
        public static int viewIdCapW;
        public static int viewIdCapX;
        public static int viewIdCapY;
        public static int viewIdCapZ;
        public static int viewIdSmallA0;
        public static int viewIdSmallB0;
        public static int viewIdSmallC0;
        public static int viewIdSmallD0;
        public static int viewIdSmallE0;
        public static int viewIdSmallF0;
        public static int viewIdSmallG0;
        public static int viewIdSmallH0;
        public static int viewIdSmallI0;
        public static int viewIdSmallJ0;
        public static int viewIdSmallK0;
        public static int viewIdSmallL0;
        public static int viewIdSmallM0;
        public static int viewIdSmallN0;
        public static int viewIdSmallO0;
        public static int viewIdSmallP0;
        public static int viewIdSmallQ0;

        private ViewIds() {}

        static {
            // Within the consecutive run a value follows from its position: viewIdSmallK, the
            // eleventh letter, is 2131427347 + 10 = 2131427357.
            viewIdSmallA = 2131427347;
            viewIdSmallB = 2131427348;
            viewIdSmallC = 2131427349;
            viewIdSmallD = 2131427350;
            viewIdSmallE = 2131427351;
            viewIdSmallF = 2131427352;
            viewIdSmallG = 2131427353;
            viewIdSmallH = 2131427354;
            viewIdSmallI = 2131427355;
            viewIdSmallJ = 2131427356;
            viewIdSmallK = 2131427357;
            viewIdSmallL = 2131427358;
            viewIdSmallM = 2131427359;
            viewIdSmallN = 2131427360;
            viewIdSmallO = 2131427361;
            viewIdSmallP = 2131427362;
            viewIdSmallQ = 2131427363;
            viewIdSmallS = 2131427365;
            viewIdSmallT = 2131427366;
            viewIdSmallU = 2131427367;
            viewIdSmallV = 2131427368;
            viewIdSmallW = 2131427369;
            viewIdSmallX = 2131427370;
            viewIdSmallY = 2131427371;
            viewIdSmallZ = 2131427372;
            viewIdCapA = 2131427373;
            viewIdCapB = 2131427374;
            viewIdCapC = 2131427375;
            viewIdCapD = 2131427376;
            viewIdCapE = 2131427377;
            viewIdCapF = 2131427378;
            viewIdCapG = 2131427379;
            viewIdCapH = 2131427415;
            viewIdCapI = 2131427417;
            viewIdCapJ = 2131427452;
            viewIdCapK = 2131427515;
            viewIdCapL = 2131427547;
            viewIdCapM = 2131427570;
            viewIdCapN = 2131427597;
            viewIdCapO = 2131427707;
            viewIdCapP = 2131428184;
            viewIdCapQ = 2131428261;
            viewIdCapR = 2131428264;
            viewIdCapS = 2131428322;
            viewIdCapT = 2131428323;
            viewIdCapU = 2131428342;
            viewIdCapV = 2131428355;
            viewIdCapW = 2131428545;
            viewIdCapX = 2131428546;
            viewIdCapY = 2131428671;
            viewIdCapZ = 2131428676;
            viewIdSmallA0 = 2131428680;
            viewIdSmallB0 = 2131428681;
            viewIdSmallC0 = 2131428780;
            viewIdSmallD0 = 2131428781;
            viewIdSmallE0 = 2131428999;
            viewIdSmallF0 = 2131429000;
            viewIdSmallG0 = 2131429001;
            viewIdSmallH0 = 2131429002;
            viewIdSmallI0 = 2131429006;
            viewIdSmallJ0 = 2131429008;
            viewIdSmallK0 = 2131429009;
            viewIdSmallL0 = 2131429010;
            viewIdSmallM0 = 2131429038;
            viewIdSmallN0 = 2131429039;
            viewIdSmallO0 = 2131429066;
            viewIdSmallP0 = 2131429067;
            viewIdSmallQ0 = 2131429799;
        }
    }

    /**
     * A single-value holder; reading interpolatorId1 is the first active use that runs this
     * class's static block.
     */
    public static final class InterpolatorIds {
        public static int interpolatorId1;

        private InterpolatorIds() {}

        static {
            interpolatorId1 = 2131492955;
        }
    }

    /**
     * stringId1 sits apart at 2131623971. stringId2 to stringId7 ascend from 2131624227, with
     * 2131624229 skipped between stringId3 and stringId4.
     */
    public static final class StringIds {
        public static int stringId1;
        public static int stringId2;
        public static int stringId3;
        public static int stringId4;
        public static int stringId5;
        public static int stringId6;
        public static int stringId7;

        private StringIds() {}

        static {
            stringId1 = 2131623971;
            stringId2 = 2131624227;
            stringId3 = 2131624228;
            stringId4 = 2131624230;
            stringId5 = 2131624231;
            stringId6 = 2131624232;
            stringId7 = 2131624233;
        }
    }

    /**
     * Holds a single value in its own class, so initializing ArrayIds assigns nothing else.
     */
    public static final class ArrayIds {
        public static int arrayId1;

        private ArrayIds() {}

        static {
            arrayId1 = 2132083763;
        }
    }

    /**
     * Values form two consecutive runs. styleId1 to styleId5 span 2132148929 to 2132148933, and
     * styleId6 and styleId7 form a separate pair at 2132149365 and 2132149366.
     */
    public static final class StyleIds {
        public static int styleId1;
        public static int styleId2;
        public static int styleId3;
        public static int styleId4;
        public static int styleId5;
        public static int styleId6;
        public static int styleId7;

        private StyleIds() {}

        static {
            styleId1 = 2132148929;
            styleId2 = 2132148930;
            styleId3 = 2132148931;
            styleId4 = 2132148932;
            styleId5 = 2132148933;
            styleId6 = 2132149365;
            styleId7 = 2132149366;
        }
    }

    /**
     * Mixes int arrays with plain int fields whose values are small numbers from 0 to 11, unlike
     * the large values in the other holders. Fields never assigned in the static block keep Java's
     * default of 0: styleableIndexB, styleableFlagA, styleableFlagE, styleableIndexH,
     * styleableFlagH, styleableIndexP and styleableFlagU.
     */
    public static final class StyleableIds {
        /**
         * Each array is one shared instance created in the static block, so a write to any element
         * is seen by every later reader of that field.
         */
        public static int[] styleableSet1;
        public static int styleableIndexB;
        public static int styleableFlagA;
        public static int styleableFlagB;
        public static int styleableFlagC;
        public static int styleableIndexC;
        public static int styleableIndexD;
        public static int styleableFlagE;
        public static int styleableIndexE;
        public static int styleableFlagF;
        public static int styleableIndexF;
        public static int[] styleableSet2;
        public static int styleableIndexH;
        public static int styleableFlagH;
        public static int styleableIndexI;
        public static int styleableFlagI;
        public static int styleableIndexJ;
        public static int styleableFlagJ;
        public static int styleableIndexK;
        public static int styleableFlagK;
        public static int styleableIndexL;
        public static int styleableFlagL;
        public static int styleableIndexM;
        public static int styleableFlagM;
        public static int styleableIndexN;
        public static int styleableFlagN;
        public static int[] styleableSet3;
        public static int styleableIndexP;
        public static int styleableFlagO;
        public static int styleableFlagP;
        public static int styleableIndexQ;
        public static int styleableFlagQ;
        public static int styleableIndexR;
        public static int styleableFlagR;
        public static int styleableIndexS;
        public static int styleableFlagS;
        public static int styleableIndexT;
        public static int styleableFlagU;
        public static int styleableIndexU;
        public static int styleableFlagV;
        public static int styleableIndexV;
        public static int[] styleableSet4;
        public static int[] styleableSet5;
        public static int[] styleableSet6;
        public static int styleableIndexW;
        public static int[] styleableSet7;
        public static int styleableIndexX;
        public static int styleableIndexY;

        private StyleableIds() {}

        static {
            // styleableSet1 and styleableSet7 both contain 16843173, and styleableSet4 and
            // styleableSet5 share 16842755 and 16842961. Each literal still builds a separate
            // array, so editing an element in one leaves the other unchanged.
            styleableSet1 = new int[] {16843173, 16843551, 16844359, 2130968628, 2130969239};
            // Seven entries, valid positions 0 to 6. The first six equal AttributeIds.attrId3 to
            // attrId8 in order, and the last, 2130969135, matches no AttributeIds field.
            styleableSet2 = new int[] {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};
            // Ten entries, valid positions 0 to 9: five smaller values followed by
            // AttributeIds.attrId2, attrId9, attrId10, attrId11 and attrId12, in that order.
            StyleableIds.styleableSet3 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969910};
            StyleableIds.styleableSet4 = new int[] {16842755, 16842960, 16842961};
            StyleableIds.styleableSet5 = new int[] {16842755, 16842961};
            // The longest array, with twelve entries at valid positions 0 to 11; reading position
            // 12 or beyond throws ArrayIndexOutOfBoundsException.
            StyleableIds.styleableSet6 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            StyleableIds.styleableSet7 = new int[] {16843173, 16844052};
            // The plain int assignments below follow an order unrelated to declaration order.
            // Nothing in this block reads them, so that order changes no result.
            styleableFlagB = 1;
            styleableFlagC = 2;
            styleableFlagF = 1;
            styleableFlagI = 1;
            styleableFlagJ = 2;
            styleableFlagK = 3;
            styleableFlagL = 4;
            styleableFlagM = 5;
            styleableFlagN = 6;
            styleableFlagO = 7;
            styleableFlagP = 8;
            styleableFlagQ = 9;
            styleableFlagR = 10;
            styleableFlagS = 11;
            styleableFlagV = 1;
            // The index fields form three runs starting at 1: styleableIndexC to styleableIndexF
            // give 1 to 4, styleableIndexI to styleableIndexN give 1 to 6, and styleableIndexQ to
            // styleableIndexY give 1 to 9.
            styleableIndexC = 1;
            styleableIndexD = 2;
            styleableIndexE = 3;
            styleableIndexF = 4;
            styleableIndexI = 1;
            styleableIndexJ = 2;
            styleableIndexK = 3;
            styleableIndexL = 4;
            styleableIndexM = 5;
            styleableIndexN = 6;
            styleableIndexQ = 1;
            styleableIndexR = 2;
            styleableIndexS = 3;
            styleableIndexT = 4;
            styleableIndexU = 5;
            styleableIndexV = 6;
            styleableIndexW = 7;
            styleableIndexX = 8;
            styleableIndexY = 9;
        }
    }
}
