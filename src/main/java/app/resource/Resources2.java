/*
 * Groups fixed int values into nested holder classes, one per kind, so callers can use a name such
 * as Resources2.Dimen.dimenLowerA instead of the raw number. Nothing here computes anything: each
 * field is static and is set when its nested class is first initialized, and every class has only
 * a private constructor, so no instances exist. The values of each holder fall in their own range,
 * and these ranges rise without overlap in declaration order from Attr up to String. Styleable is
 * different: it pairs small int fields with int arrays, and the large entries of those arrays
 * equal values declared in Layout2.
 */
package app.resource;

/**
 * Acts only as a namespace. It declares no fields or methods of its own, only the nested holder
 * classes, and it is final so nothing can extend it. Inside its body the nested classes named
 * String and Integer hide java.lang.String and java.lang.Integer. Any code added anywhere in
 * Resources2, including inside another nested class, must therefore spell out java.lang.String or
 * java.lang.Integer to get the library types. Callers outside reach members through the outer
 * name, as in Resources2.String.stringA.
 */
public final class Resources2 {
    /**
     * This private constructor is the only one, and nothing in the class calls it, so no
     * Resources2 object can be created. Every nested holder repeats the pattern with its own
     * private constructor, so all access goes through the static fields.
     */
    private Resources2() {
    }

    /**
     * Holds twelve values with no gap between them, from 2130771968 for attrLowerA to 2130771979
     * for attrLowerL, one apart in name order. They form the lowest range in Resources2, below
     * Layout2's lowest value of 2130968579. None of these twelve values appears in any Styleable
     * array.
     */
    public static final class Attr {
        private Attr() {
        }

        /**
         * Every field in this holder and the others is public static but not final. So it is not a
         * compile-time constant: it cannot serve as a switch case label, its value is read from
         * the field at run time, and any code with access can assign a new number that every later
         * reader sees. The first read of any Attr field initializes the class, which sets all
         * twelve fields at once.
         */
        public static int attrLowerA = 2130771968;
        public static int attrLowerB = 2130771969;
        public static int attrLowerC = 2130771970;
        public static int attrLowerD = 2130771971;
        public static int attrLowerE = 2130771972;
        public static int attrLowerF = 2130771973;
        public static int attrLowerG = 2130771974;
        public static int attrLowerH = 2130771975;
        public static int attrLowerI = 2130771976;
        public static int attrLowerJ = 2130771977;
        public static int attrLowerK = 2130771978;
        /**
         * Last of the run: 2130771968 plus 11 gives 2130771979. A thirteenth entry placed one
         * above would be 2130771980, still far below 2130968579, where Layout2 begins.
         */
        public static int attrLowerL = 2130771979;

    }

    /**
     * Holds the range 2130968579 to 2130969943, a span of 1364. Names follow a letter-plus-suffix
     * scheme: each uppercase letter A to Z and lowercase letter a to z has a bare name and
     * numbered variants. Fields are declared in name order, not value order, so the smallest
     * value, layoutLowerA, appears after all the uppercase groups. Many Styleable arrays contain
     * numbers equal to fields here, so changing a value in this class breaks that equality.
     */
    public static final class Layout2 {
        private Layout2() {
        }

        /**
         * Within a letter the values grow with the suffix: layoutA is 2130968606, layoutA0 is
         * 2130968835, layoutA1 is 2130969178, layoutA2 is 2130969577 and layoutA3 is 2130969856.
         * The bare uppercase names start just above the bare lowercase ones, since layoutLowerZ is
         * 2130968605.
         */
        public static int layoutA = 2130968606;
        public static int layoutA0 = 2130968835;
        public static int layoutA1 = 2130969178;
        public static int layoutA2 = 2130969577;
        public static int layoutA3 = 2130969856;
        public static int layoutB = 2130968607;
        public static int layoutB0 = 2130968836;
        public static int layoutB1 = 2130969179;
        public static int layoutB2 = 2130969579;
        public static int layoutB3 = 2130969857;
        /**
         * The bare uppercase values are not consecutive. layoutB is 2130968607 but layoutC is
         * 2130968609, so 2130968608 has no field in this class, even though styleableQ0 in
         * Styleable contains that number.
         */
        public static int layoutC = 2130968609;
        public static int layoutC0 = 2130968837;
        public static int layoutC1 = 2130969180;
        public static int layoutC2 = 2130969580;
        public static int layoutC3 = 2130969859;
        public static int layoutD = 2130968610;
        public static int layoutD0 = 2130968838;
        public static int layoutD1 = 2130969185;
        public static int layoutD2 = 2130969581;
        public static int layoutD3 = 2130969863;
        public static int layoutE = 2130968611;
        public static int layoutE0 = 2130968863;
        public static int layoutE1 = 2130969192;
        public static int layoutE2 = 2130969606;
        public static int layoutE3 = 2130969864;
        public static int layoutF = 2130968612;
        public static int layoutF0 = 2130968865;
        public static int layoutF1 = 2130969199;
        public static int layoutF2 = 2130969607;
        public static int layoutF3 = 2130969865;
        public static int layoutG = 2130968614;
        public static int layoutG0 = 2130968887;
        public static int layoutG1 = 2130969201;
        public static int layoutG2 = 2130969609;
        public static int layoutG3 = 2130969866;
        public static int layoutH = 2130968617;
        public static int layoutH0 = 2130968892;
        public static int layoutH1 = 2130969215;
        public static int layoutH2 = 2130969612;
        public static int layoutH3 = 2130969867;
        public static int layoutI = 2130968620;
        public static int layoutI0 = 2130968902;
        public static int layoutI1 = 2130969238;
        public static int layoutI2 = 2130969613;
        public static int layoutI3 = 2130969868;
        public static int layoutJ = 2130968621;
        public static int layoutJ0 = 2130968903;
        public static int layoutJ1 = 2130969247;
        public static int layoutJ2 = 2130969614;
        public static int layoutJ3 = 2130969870;
        public static int layoutK = 2130968622;
        public static int layoutK0 = 2130968904;
        public static int layoutK1 = 2130969252;
        public static int layoutK2 = 2130969632;
        public static int layoutK3 = 2130969871;
        public static int layoutL = 2130968623;
        public static int layoutL0 = 2130968905;
        public static int layoutL1 = 2130969253;
        public static int layoutL2 = 2130969637;
        public static int layoutL3 = 2130969873;
        public static int layoutM = 2130968626;
        public static int layoutM0 = 2130968906;
        public static int layoutM1 = 2130969254;
        public static int layoutM2 = 2130969641;
        public static int layoutM3 = 2130969876;
        public static int layoutN = 2130968628;
        public static int layoutN0 = 2130968907;
        public static int layoutN1 = 2130969303;
        public static int layoutN2 = 2130969642;
        public static int layoutN3 = 2130969877;
        public static int layoutO = 2130968629;
        public static int layoutO0 = 2130968908;
        public static int layoutO1 = 2130969316;
        public static int layoutO2 = 2130969650;
        public static int layoutO3 = 2130969879;
        /**
         * The bare uppercase run jumps here. layoutO is 2130968629 and layoutP is 2130968641, a
         * gap of 12, so none of the numbers between them belongs to a field in Layout2.
         */
        public static int layoutP = 2130968641;
        public static int layoutP0 = 2130968918;
        public static int layoutP1 = 2130969317;
        public static int layoutP2 = 2130969660;
        public static int layoutP3 = 2130969880;
        public static int layoutQ = 2130968642;
        public static int layoutQ0 = 2130968919;
        public static int layoutQ1 = 2130969337;
        public static int layoutQ2 = 2130969661;
        public static int layoutQ3 = 2130969882;
        public static int layoutR = 2130968646;
        public static int layoutR0 = 2130968950;
        public static int layoutR1 = 2130969340;
        public static int layoutR2 = 2130969662;
        public static int layoutR3 = 2130969887;
        public static int layoutS = 2130968648;
        public static int layoutS0 = 2130968974;
        public static int layoutS1 = 2130969341;
        public static int layoutS2 = 2130969667;
        public static int layoutS3 = 2130969899;
        public static int layoutT = 2130968649;
        public static int layoutT0 = 2130968982;
        public static int layoutT1 = 2130969342;
        public static int layoutT2 = 2130969673;
        public static int layoutT3 = 2130969900;
        public static int layoutU = 2130968650;
        public static int layoutU0 = 2130968983;
        public static int layoutU1 = 2130969343;
        public static int layoutU2 = 2130969688;
        public static int layoutU3 = 2130969920;
        public static int layoutV = 2130968651;
        public static int layoutV0 = 2130968984;
        public static int layoutV1 = 2130969344;
        public static int layoutV2 = 2130969698;
        public static int layoutV3 = 2130969926;
        public static int layoutW = 2130968652;
        public static int layoutW0 = 2130968985;
        public static int layoutW1 = 2130969345;
        public static int layoutW2 = 2130969703;
        public static int layoutW3 = 2130969934;
        /**
         * layoutX, layoutY and layoutZ, at 2130968655, 2130968662 and 2130968663, equal the first
         * three entries of styleableLowerA. The first two also open styleableI, so editing any of
         * them changes which array entries have a named match here.
         */
        public static int layoutX = 2130968655;
        public static int layoutX0 = 2130968990;
        public static int layoutX1 = 2130969346;
        public static int layoutX2 = 2130969708;
        public static int layoutX3 = 2130969935;
        public static int layoutY = 2130968662;
        public static int layoutY0 = 2130968993;
        public static int layoutY1 = 2130969347;
        public static int layoutY2 = 2130969709;
        public static int layoutY3 = 2130969936;
        public static int layoutZ = 2130968663;
        public static int layoutZ0 = 2130968995;
        public static int layoutZ1 = 2130969349;
        public static int layoutZ2 = 2130969711;
        public static int layoutZ3 = 2130969937;
        /**
         * The lowercase letters a to f are the only groups with a fourth numbered variant. Their
         * six variants ending in 4, layoutLowerA4 to layoutLowerF4, take the consecutive values
         * 2130969938 to 2130969943, the top of the class. layoutLowerA itself, 2130968579, is the
         * lowest value in Layout2 and the first entry of styleableQ0 after its two small values.
         */
        public static int layoutLowerA = 2130968579;
        public static int layoutLowerA0 = 2130968664;
        public static int layoutLowerA1 = 2130969004;
        public static int layoutLowerA2 = 2130969350;
        public static int layoutLowerA3 = 2130969712;
        public static int layoutLowerA4 = 2130969938;
        public static int layoutLowerB = 2130968580;
        public static int layoutLowerB0 = 2130968665;
        public static int layoutLowerB1 = 2130969009;
        public static int layoutLowerB2 = 2130969352;
        public static int layoutLowerB3 = 2130969713;
        public static int layoutLowerB4 = 2130969939;
        public static int layoutLowerC = 2130968581;
        public static int layoutLowerC0 = 2130968683;
        public static int layoutLowerC1 = 2130969013;
        public static int layoutLowerC2 = 2130969354;
        public static int layoutLowerC3 = 2130969717;
        public static int layoutLowerC4 = 2130969940;
        public static int layoutLowerD = 2130968582;
        public static int layoutLowerD0 = 2130968703;
        public static int layoutLowerD1 = 2130969014;
        public static int layoutLowerD2 = 2130969427;
        public static int layoutLowerD3 = 2130969719;
        public static int layoutLowerD4 = 2130969941;
        public static int layoutLowerE = 2130968583;
        public static int layoutLowerE0 = 2130968722;
        public static int layoutLowerE1 = 2130969017;
        public static int layoutLowerE2 = 2130969436;
        public static int layoutLowerE3 = 2130969720;
        public static int layoutLowerE4 = 2130969942;
        public static int layoutLowerF = 2130968584;
        public static int layoutLowerF0 = 2130968723;
        public static int layoutLowerF1 = 2130969018;
        public static int layoutLowerF2 = 2130969499;
        public static int layoutLowerF3 = 2130969721;
        public static int layoutLowerF4 = 2130969943;
        /**
         * From g onward the lowercase groups stop at suffix 3, so layoutLowerG3 at 2130969722
         * closes this group and no layoutLowerG4 exists to refer to.
         */
        public static int layoutLowerG = 2130968585;
        public static int layoutLowerG0 = 2130968724;
        public static int layoutLowerG1 = 2130969019;
        public static int layoutLowerG2 = 2130969501;
        public static int layoutLowerG3 = 2130969722;
        public static int layoutLowerH = 2130968586;
        public static int layoutLowerH0 = 2130968725;
        public static int layoutLowerH1 = 2130969020;
        public static int layoutLowerH2 = 2130969502;
        public static int layoutLowerH3 = 2130969764;
        public static int layoutLowerI = 2130968587;
        public static int layoutLowerI0 = 2130968726;
        public static int layoutLowerI1 = 2130969055;
        public static int layoutLowerI2 = 2130969504;
        public static int layoutLowerI3 = 2130969787;
        public static int layoutLowerJ = 2130968588;
        public static int layoutLowerJ0 = 2130968728;
        public static int layoutLowerJ1 = 2130969127;
        public static int layoutLowerJ2 = 2130969512;
        public static int layoutLowerJ3 = 2130969789;
        public static int layoutLowerK = 2130968589;
        public static int layoutLowerK0 = 2130968730;
        public static int layoutLowerK1 = 2130969128;
        public static int layoutLowerK2 = 2130969521;
        public static int layoutLowerK3 = 2130969790;
        public static int layoutLowerL = 2130968590;
        public static int layoutLowerL0 = 2130968733;
        public static int layoutLowerL1 = 2130969129;
        public static int layoutLowerL2 = 2130969523;
        public static int layoutLowerL3 = 2130969791;
        public static int layoutLowerM = 2130968591;
        public static int layoutLowerM0 = 2130968735;
        public static int layoutLowerM1 = 2130969130;
        public static int layoutLowerM2 = 2130969525;
        public static int layoutLowerM3 = 2130969793;
        public static int layoutLowerN = 2130968592;
        public static int layoutLowerN0 = 2130968736;
        public static int layoutLowerN1 = 2130969131;
        public static int layoutLowerN2 = 2130969528;
        public static int layoutLowerN3 = 2130969794;
        public static int layoutLowerO = 2130968593;
        public static int layoutLowerO0 = 2130968738;
        public static int layoutLowerO1 = 2130969132;
        public static int layoutLowerO2 = 2130969530;
        public static int layoutLowerO3 = 2130969795;
        public static int layoutLowerP = 2130968594;
        public static int layoutLowerP0 = 2130968739;
        public static int layoutLowerP1 = 2130969133;
        public static int layoutLowerP2 = 2130969532;
        public static int layoutLowerP3 = 2130969796;
        public static int layoutLowerQ = 2130968595;
        public static int layoutLowerQ0 = 2130968764;
        public static int layoutLowerQ1 = 2130969134;
        public static int layoutLowerQ2 = 2130969533;
        public static int layoutLowerQ3 = 2130969807;
        public static int layoutLowerR = 2130968596;
        public static int layoutLowerR0 = 2130968775;
        public static int layoutLowerR1 = 2130969136;
        public static int layoutLowerR2 = 2130969534;
        public static int layoutLowerR3 = 2130969808;
        /**
         * The bare lowercase run goes up one at a time from layoutLowerA at 2130968579 to
         * layoutLowerR at 2130968596. It then skips 2130968597 to reach layoutLowerS at
         * 2130968598. That single skip is why 26 names cover the 27 numbers from 2130968579 to
         * 2130968605.
         */
        public static int layoutLowerS = 2130968598;
        public static int layoutLowerS0 = 2130968811;
        public static int layoutLowerS1 = 2130969138;
        public static int layoutLowerS2 = 2130969560;
        public static int layoutLowerS3 = 2130969830;
        public static int layoutLowerT = 2130968599;
        public static int layoutLowerT0 = 2130968818;
        public static int layoutLowerT1 = 2130969143;
        public static int layoutLowerT2 = 2130969561;
        public static int layoutLowerT3 = 2130969831;
        public static int layoutLowerU = 2130968600;
        public static int layoutLowerU0 = 2130968819;
        public static int layoutLowerU1 = 2130969145;
        public static int layoutLowerU2 = 2130969562;
        public static int layoutLowerU3 = 2130969842;
        public static int layoutLowerV = 2130968601;
        public static int layoutLowerV0 = 2130968820;
        public static int layoutLowerV1 = 2130969151;
        public static int layoutLowerV2 = 2130969566;
        public static int layoutLowerV3 = 2130969843;
        public static int layoutLowerW = 2130968602;
        public static int layoutLowerW0 = 2130968830;
        public static int layoutLowerW1 = 2130969159;
        public static int layoutLowerW2 = 2130969569;
        public static int layoutLowerW3 = 2130969844;
        public static int layoutLowerX = 2130968603;
        public static int layoutLowerX0 = 2130968831;
        public static int layoutLowerX1 = 2130969165;
        public static int layoutLowerX2 = 2130969570;
        public static int layoutLowerX3 = 2130969850;
        public static int layoutLowerY = 2130968604;
        public static int layoutLowerY0 = 2130968832;
        public static int layoutLowerY1 = 2130969166;
        public static int layoutLowerY2 = 2130969574;
        public static int layoutLowerY3 = 2130969851;
        /**
         * layoutLowerZ is 2130968605, exactly one below layoutA at 2130968606. So the bare
         * lowercase and bare uppercase names together form one block from 2130968579 upward,
         * broken only by small gaps.
         */
        public static int layoutLowerZ = 2130968605;
        public static int layoutLowerZ0 = 2130968833;
        public static int layoutLowerZ1 = 2130969170;
        public static int layoutLowerZ2 = 2130969575;
        /**
         * layoutLowerZ3 at 2130969852 equals the last entry of styleableLowerG0. The two entries
         * before it there are layoutLowerX3 and layoutLowerY3, so the three values appear in that
         * array in the same order as here.
         */
        public static int layoutLowerZ3 = 2130969852;

    }

    /**
     * Two values one apart: 2131034112 for boolLowerA and 2131034113 for boolLowerB. This range
     * sits above Layout2's top of 2130969943 and below Color2's bottom of 2131099648, so neither
     * value equals one from those holders.
     */
    public static final class Bool {
        private Bool() {
        }

        public static int boolLowerA = 2131034112;
        public static int boolLowerB = 2131034113;

    }

    /**
     * Values lie between 2131099648 and 2131100534 in two blocks. Bare names run from 2131099648
     * (colorLowerA) to 2131100311 (colorZ), then zero-suffixed names run from 2131100312
     * (colorLowerA0) to 2131100534 (colorC0). Only the lowercase letters and the uppercase letters
     * A, B and C have a zero-suffixed partner, so a name such as colorD0 does not exist.
     */
    public static final class Color2 {
        private Color2() {
        }

        /**
         * colorA, 2131099681, follows colorLowerZ at 2131099680. Its partner colorA0, 2131100532,
         * comes right after colorLowerZ0 at 2131100531. colorA0, colorB0 and colorC0 are the top
         * three values of the class, one apart.
         */
        public static int colorA = 2131099681;
        public static int colorA0 = 2131100532;
        public static int colorB = 2131099682;
        public static int colorB0 = 2131100533;
        public static int colorC = 2131099683;
        public static int colorC0 = 2131100534;
        public static int colorD = 2131099689;
        public static int colorE = 2131099690;
        public static int colorF = 2131099691;
        public static int colorG = 2131099692;
        public static int colorH = 2131099693;
        public static int colorI = 2131099694;
        public static int colorJ = 2131099695;
        public static int colorK = 2131099696;
        public static int colorL = 2131099775;
        public static int colorM = 2131099776;
        public static int colorN = 2131099777;
        public static int colorO = 2131099778;
        public static int colorP = 2131099786;
        public static int colorQ = 2131099787;
        public static int colorR = 2131099793;
        public static int colorS = 2131099794;
        /**
         * The bare uppercase values jump from colorS at 2131099794 to colorT at 2131100230, a gap
         * of 436. They then continue in small steps to colorZ at 2131100311, one below
         * colorLowerA0 at 2131100312.
         */
        public static int colorT = 2131100230;
        public static int colorU = 2131100231;
        public static int colorV = 2131100232;
        public static int colorW = 2131100234;
        public static int colorX = 2131100235;
        public static int colorY = 2131100310;
        public static int colorZ = 2131100311;
        /**
         * The bare lowercase values run one apart from colorLowerA, 2131099648, to colorLowerE,
         * 2131099652, then skip to colorLowerF at 2131099655. Stepping through the range by adding
         * one therefore meets numbers that have no field.
         */
        public static int colorLowerA = 2131099648;
        public static int colorLowerA0 = 2131100312;
        public static int colorLowerB = 2131099649;
        public static int colorLowerB0 = 2131100313;
        public static int colorLowerC = 2131099650;
        public static int colorLowerC0 = 2131100314;
        public static int colorLowerD = 2131099651;
        public static int colorLowerD0 = 2131100315;
        public static int colorLowerE = 2131099652;
        public static int colorLowerE0 = 2131100316;
        public static int colorLowerF = 2131099655;
        public static int colorLowerF0 = 2131100451;
        public static int colorLowerG = 2131099656;
        public static int colorLowerG0 = 2131100453;
        public static int colorLowerH = 2131099657;
        public static int colorLowerH0 = 2131100456;
        public static int colorLowerI = 2131099658;
        public static int colorLowerI0 = 2131100457;
        public static int colorLowerJ = 2131099659;
        public static int colorLowerJ0 = 2131100458;
        public static int colorLowerK = 2131099660;
        public static int colorLowerK0 = 2131100459;
        public static int colorLowerL = 2131099661;
        public static int colorLowerL0 = 2131100460;
        public static int colorLowerM = 2131099662;
        public static int colorLowerM0 = 2131100461;
        public static int colorLowerN = 2131099663;
        public static int colorLowerN0 = 2131100462;
        public static int colorLowerO = 2131099664;
        public static int colorLowerO0 = 2131100463;
        public static int colorLowerP = 2131099665;
        public static int colorLowerP0 = 2131100516;
        public static int colorLowerQ = 2131099666;
        public static int colorLowerQ0 = 2131100517;
        public static int colorLowerR = 2131099667;
        public static int colorLowerR0 = 2131100518;
        public static int colorLowerS = 2131099668;
        public static int colorLowerS0 = 2131100519;
        public static int colorLowerT = 2131099669;
        public static int colorLowerT0 = 2131100520;
        public static int colorLowerU = 2131099670;
        public static int colorLowerU0 = 2131100521;
        public static int colorLowerV = 2131099671;
        public static int colorLowerV0 = 2131100527;
        public static int colorLowerW = 2131099672;
        public static int colorLowerW0 = 2131100528;
        public static int colorLowerX = 2131099673;
        public static int colorLowerX0 = 2131100529;
        public static int colorLowerY = 2131099674;
        public static int colorLowerY0 = 2131100530;
        public static int colorLowerZ = 2131099680;
        public static int colorLowerZ0 = 2131100531;

    }

    /**
     * Spans 2131165184 to 2131167514. The bare lowercase names come first by value, one apart from
     * dimenLowerA at 2131165184 to dimenLowerZ at 2131165209: 26 names for 26 numbers. The bare
     * uppercase names follow from dimenA at 2131165210, skipping 2131165211 before dimenB. Every
     * letter has a zero-suffixed variant, and only lowercase a to g also have a variant with
     * suffix 1.
     */
    public static final class Dimen {
        private Dimen() {
        }

        public static int dimenA = 2131165210;
        public static int dimenA0 = 2131165517;
        public static int dimenB = 2131165212;
        /**
         * The zero-suffixed uppercase values jump widely. dimenA0 is 2131165517 but dimenB0 is
         * 2131165633, and dimenJ0 at 2131165903 is followed by dimenK0 at 2131166776, a gap of
         * 873.
         */
        public static int dimenB0 = 2131165633;
        public static int dimenC = 2131165213;
        public static int dimenC0 = 2131165634;
        public static int dimenD = 2131165214;
        public static int dimenD0 = 2131165897;
        public static int dimenE = 2131165215;
        public static int dimenE0 = 2131165898;
        public static int dimenF = 2131165216;
        public static int dimenF0 = 2131165899;
        public static int dimenG = 2131165217;
        public static int dimenG0 = 2131165900;
        public static int dimenH = 2131165218;
        public static int dimenH0 = 2131165901;
        public static int dimenI = 2131165219;
        public static int dimenI0 = 2131165902;
        public static int dimenJ = 2131165220;
        public static int dimenJ0 = 2131165903;
        public static int dimenK = 2131165221;
        public static int dimenK0 = 2131166776;
        public static int dimenL = 2131165222;
        public static int dimenL0 = 2131166777;
        public static int dimenM = 2131165223;
        public static int dimenM0 = 2131166778;
        public static int dimenN = 2131165224;
        public static int dimenN0 = 2131166779;
        public static int dimenO = 2131165225;
        public static int dimenO0 = 2131166786;
        public static int dimenP = 2131165226;
        public static int dimenP0 = 2131166787;
        public static int dimenQ = 2131165227;
        public static int dimenQ0 = 2131166788;
        public static int dimenR = 2131165228;
        public static int dimenR0 = 2131166790;
        public static int dimenS = 2131165229;
        public static int dimenS0 = 2131166797;
        public static int dimenT = 2131165230;
        public static int dimenT0 = 2131166798;
        public static int dimenU = 2131165231;
        public static int dimenU0 = 2131166799;
        /**
         * dimenU is 2131165231 and dimenV is 2131165235, so three numbers are skipped here. The
         * bare uppercase run ends at dimenZ, 2131165239, and dimenLowerA0 takes the next number,
         * 2131165240.
         */
        public static int dimenV = 2131165235;
        public static int dimenV0 = 2131166800;
        public static int dimenW = 2131165236;
        public static int dimenW0 = 2131166801;
        public static int dimenX = 2131165237;
        public static int dimenX0 = 2131166802;
        public static int dimenY = 2131165238;
        public static int dimenY0 = 2131166803;
        public static int dimenZ = 2131165239;
        /**
         * dimenZ0, 2131167507, starts the top block of the class. The block continues with no gap
         * through dimenLowerA1 at 2131167508 up to dimenLowerG1 at 2131167514, eight values in
         * all.
         */
        public static int dimenZ0 = 2131167507;
        public static int dimenLowerA = 2131165184;
        public static int dimenLowerA0 = 2131165240;
        public static int dimenLowerA1 = 2131167508;
        public static int dimenLowerB = 2131165185;
        public static int dimenLowerB0 = 2131165241;
        public static int dimenLowerB1 = 2131167509;
        public static int dimenLowerC = 2131165186;
        public static int dimenLowerC0 = 2131165242;
        public static int dimenLowerC1 = 2131167510;
        public static int dimenLowerD = 2131165187;
        public static int dimenLowerD0 = 2131165246;
        public static int dimenLowerD1 = 2131167511;
        public static int dimenLowerE = 2131165188;
        public static int dimenLowerE0 = 2131165247;
        public static int dimenLowerE1 = 2131167512;
        public static int dimenLowerF = 2131165189;
        public static int dimenLowerF0 = 2131165248;
        public static int dimenLowerF1 = 2131167513;
        public static int dimenLowerG = 2131165190;
        public static int dimenLowerG0 = 2131165249;
        public static int dimenLowerG1 = 2131167514;
        public static int dimenLowerH = 2131165191;
        public static int dimenLowerH0 = 2131165250;
        public static int dimenLowerI = 2131165192;
        public static int dimenLowerI0 = 2131165251;
        public static int dimenLowerJ = 2131165193;
        public static int dimenLowerJ0 = 2131165252;
        public static int dimenLowerK = 2131165194;
        public static int dimenLowerK0 = 2131165253;
        public static int dimenLowerL = 2131165195;
        public static int dimenLowerL0 = 2131165254;
        public static int dimenLowerM = 2131165196;
        public static int dimenLowerM0 = 2131165255;
        public static int dimenLowerN = 2131165197;
        public static int dimenLowerN0 = 2131165256;
        public static int dimenLowerO = 2131165198;
        public static int dimenLowerO0 = 2131165257;
        public static int dimenLowerP = 2131165199;
        public static int dimenLowerP0 = 2131165258;
        public static int dimenLowerQ = 2131165200;
        public static int dimenLowerQ0 = 2131165259;
        public static int dimenLowerR = 2131165201;
        public static int dimenLowerR0 = 2131165260;
        public static int dimenLowerS = 2131165202;
        public static int dimenLowerS0 = 2131165261;
        public static int dimenLowerT = 2131165203;
        public static int dimenLowerT0 = 2131165262;
        public static int dimenLowerU = 2131165204;
        public static int dimenLowerU0 = 2131165263;
        public static int dimenLowerV = 2131165205;
        public static int dimenLowerV0 = 2131165264;
        public static int dimenLowerW = 2131165206;
        /**
         * dimenLowerA0 to dimenLowerV0 lie between 2131165240 and 2131165264, but dimenLowerW0
         * jumps to 2131165513. dimenLowerZ0, at 2131165516, is then one below dimenA0 at
         * 2131165517.
         */
        public static int dimenLowerW0 = 2131165513;
        public static int dimenLowerX = 2131165207;
        public static int dimenLowerX0 = 2131165514;
        public static int dimenLowerY = 2131165208;
        public static int dimenLowerY0 = 2131165515;
        public static int dimenLowerZ = 2131165209;
        public static int dimenLowerZ0 = 2131165516;

    }

    /**
     * Spans 2131230763 to 2131231257. The bare lowercase names come first, from drawableLowerA at
     * 2131230763 to drawableLowerZ at 2131230790. The bare uppercase names follow, from drawableA
     * at 2131230791 to drawableZ at 2131230817, then the zero-suffixed lowercase names start at
     * 2131230818. Only the lowercase letters and uppercase A to G have a zero-suffixed variant,
     * and drawableG0 holds the highest value.
     */
    public static final class Drawable2 {
        private Drawable2() {
        }

        public static int drawableA = 2131230791;
        public static int drawableA0 = 2131231145;
        public static int drawableB = 2131230792;
        public static int drawableB0 = 2131231147;
        public static int drawableC = 2131230793;
        public static int drawableC0 = 2131231148;
        public static int drawableD = 2131230794;
        public static int drawableD0 = 2131231149;
        public static int drawableE = 2131230795;
        public static int drawableE0 = 2131231150;
        public static int drawableF = 2131230796;
        public static int drawableF0 = 2131231256;
        public static int drawableG = 2131230797;
        public static int drawableG0 = 2131231257;
        public static int drawableH = 2131230798;
        /**
         * drawableH is 2131230798 and drawableI is 2131230800, so 2131230799 has no field. This is
         * one of several one-number gaps in the bare runs, like the one between drawableLowerD at
         * 2131230766 and drawableLowerE at 2131230768.
         */
        public static int drawableI = 2131230800;
        public static int drawableJ = 2131230801;
        public static int drawableK = 2131230802;
        public static int drawableL = 2131230803;
        public static int drawableM = 2131230804;
        public static int drawableN = 2131230805;
        public static int drawableO = 2131230806;
        public static int drawableP = 2131230807;
        public static int drawableQ = 2131230808;
        public static int drawableR = 2131230809;
        public static int drawableS = 2131230810;
        public static int drawableT = 2131230811;
        public static int drawableU = 2131230812;
        public static int drawableV = 2131230813;
        public static int drawableW = 2131230814;
        public static int drawableX = 2131230815;
        public static int drawableY = 2131230816;
        public static int drawableZ = 2131230817;
        public static int drawableLowerA = 2131230763;
        public static int drawableLowerA0 = 2131230818;
        public static int drawableLowerB = 2131230764;
        public static int drawableLowerB0 = 2131230819;
        public static int drawableLowerC = 2131230765;
        public static int drawableLowerC0 = 2131230820;
        public static int drawableLowerD = 2131230766;
        public static int drawableLowerD0 = 2131230821;
        public static int drawableLowerE = 2131230768;
        public static int drawableLowerE0 = 2131230822;
        public static int drawableLowerF = 2131230769;
        public static int drawableLowerF0 = 2131230823;
        public static int drawableLowerG = 2131230770;
        public static int drawableLowerG0 = 2131230824;
        public static int drawableLowerH = 2131230771;
        public static int drawableLowerH0 = 2131230825;
        public static int drawableLowerI = 2131230772;
        public static int drawableLowerI0 = 2131230828;
        public static int drawableLowerJ = 2131230774;
        public static int drawableLowerJ0 = 2131230829;
        public static int drawableLowerK = 2131230775;
        public static int drawableLowerK0 = 2131230830;
        public static int drawableLowerL = 2131230776;
        public static int drawableLowerL0 = 2131230831;
        public static int drawableLowerM = 2131230777;
        public static int drawableLowerM0 = 2131230832;
        public static int drawableLowerN = 2131230778;
        public static int drawableLowerN0 = 2131230836;
        public static int drawableLowerO = 2131230779;
        public static int drawableLowerO0 = 2131230837;
        public static int drawableLowerP = 2131230780;
        public static int drawableLowerP0 = 2131230838;
        public static int drawableLowerQ = 2131230781;
        public static int drawableLowerQ0 = 2131230839;
        public static int drawableLowerR = 2131230782;
        public static int drawableLowerR0 = 2131230840;
        public static int drawableLowerS = 2131230783;
        public static int drawableLowerS0 = 2131230841;
        public static int drawableLowerT = 2131230784;
        /**
         * The zero-suffixed lowercase run is tightly packed up to drawableLowerS0 at 2131230841,
         * then drawableLowerT0 jumps to 2131231138. drawableLowerZ0, at 2131231144, is one below
         * drawableA0 at 2131231145, and drawableB0 follows at 2131231147.
         */
        public static int drawableLowerT0 = 2131231138;
        public static int drawableLowerU = 2131230785;
        public static int drawableLowerU0 = 2131231139;
        public static int drawableLowerV = 2131230786;
        public static int drawableLowerV0 = 2131231140;
        public static int drawableLowerW = 2131230787;
        public static int drawableLowerW0 = 2131231141;
        public static int drawableLowerX = 2131230788;
        public static int drawableLowerX0 = 2131231142;
        public static int drawableLowerY = 2131230789;
        public static int drawableLowerY0 = 2131231143;
        public static int drawableLowerZ = 2131230790;
        public static int drawableLowerZ0 = 2131231144;

    }

    /**
     * Spans 2131427389 (idLowerA) to 2131429811 (idW0) and has few consecutive stretches. idLowerA
     * to idLowerG run one apart from 2131427389 to 2131427395, but idA at 2131427707 and idB at
     * 2131427984 are 277 apart. The uppercase letters X, Y and Z have no zero-suffixed variant, so
     * idW0 is the last such name and also the largest value.
     */
    public static final class Id {
        private Id() {
        }

        public static int idA = 2131427707;
        public static int idA0 = 2131428937;
        public static int idB = 2131427984;
        public static int idB0 = 2131428942;
        public static int idC = 2131427994;
        public static int idC0 = 2131428947;
        public static int idD = 2131427995;
        public static int idD0 = 2131428948;
        public static int idE = 2131428173;
        public static int idE0 = 2131428949;
        public static int idF = 2131428174;
        public static int idF0 = 2131428951;
        public static int idG = 2131428210;
        public static int idG0 = 2131428962;
        public static int idH = 2131428216;
        public static int idH0 = 2131428963;
        public static int idI = 2131428228;
        public static int idI0 = 2131428998;
        public static int idJ = 2131428229;
        public static int idJ0 = 2131429008;
        public static int idK = 2131428261;
        public static int idK0 = 2131429038;
        public static int idL = 2131428311;
        public static int idL0 = 2131429039;
        public static int idM = 2131428322;
        public static int idM0 = 2131429041;
        public static int idN = 2131428323;
        public static int idN0 = 2131429042;
        public static int idO = 2131428328;
        public static int idO0 = 2131429066;
        public static int idP = 2131428342;
        public static int idP0 = 2131429067;
        public static int idQ = 2131428355;
        public static int idQ0 = 2131429068;
        public static int idR = 2131428541;
        public static int idR0 = 2131429069;
        public static int idS = 2131428545;
        public static int idS0 = 2131429073;
        public static int idT = 2131428546;
        public static int idT0 = 2131429074;
        public static int idU = 2131428549;
        public static int idU0 = 2131429710;
        public static int idV = 2131428550;
        public static int idV0 = 2131429712;
        public static int idW = 2131428602;
        public static int idW0 = 2131429811;
        public static int idX = 2131428635;
        /**
         * idY at 2131428670 and idZ at 2131428671 are one apart and end the bare uppercase run.
         * The zero-suffixed lowercase names start above them, at 2131428676 for idLowerA0, and run
         * to idLowerZ0 at 2131428905, below idA0 at 2131428937.
         */
        public static int idY = 2131428670;
        public static int idZ = 2131428671;
        public static int idLowerA = 2131427389;
        public static int idLowerA0 = 2131428676;
        public static int idLowerB = 2131427390;
        public static int idLowerB0 = 2131428680;
        public static int idLowerC = 2131427391;
        public static int idLowerC0 = 2131428681;
        public static int idLowerD = 2131427392;
        public static int idLowerD0 = 2131428715;
        public static int idLowerE = 2131427393;
        public static int idLowerE0 = 2131428757;
        public static int idLowerF = 2131427394;
        public static int idLowerF0 = 2131428758;
        public static int idLowerG = 2131427395;
        public static int idLowerG0 = 2131428764;
        public static int idLowerH = 2131427415;
        public static int idLowerH0 = 2131428778;
        public static int idLowerI = 2131427416;
        public static int idLowerI0 = 2131428780;
        public static int idLowerJ = 2131427417;
        public static int idLowerJ0 = 2131428781;
        public static int idLowerK = 2131427452;
        public static int idLowerK0 = 2131428878;
        public static int idLowerL = 2131427457;
        public static int idLowerL0 = 2131428880;
        public static int idLowerM = 2131427458;
        public static int idLowerM0 = 2131428881;
        public static int idLowerN = 2131427459;
        public static int idLowerN0 = 2131428883;
        public static int idLowerO = 2131427460;
        public static int idLowerO0 = 2131428885;
        public static int idLowerP = 2131427461;
        public static int idLowerP0 = 2131428886;
        public static int idLowerQ = 2131427515;
        public static int idLowerQ0 = 2131428887;
        public static int idLowerR = 2131427547;
        public static int idLowerR0 = 2131428888;
        public static int idLowerS = 2131427548;
        public static int idLowerS0 = 2131428889;
        public static int idLowerT = 2131427550;
        public static int idLowerT0 = 2131428890;
        public static int idLowerU = 2131427556;
        public static int idLowerU0 = 2131428891;
        public static int idLowerV = 2131427570;
        public static int idLowerV0 = 2131428892;
        public static int idLowerW = 2131427597;
        public static int idLowerW0 = 2131428893;
        public static int idLowerX = 2131427598;
        public static int idLowerX0 = 2131428894;
        public static int idLowerY = 2131427663;
        public static int idLowerY0 = 2131428898;
        public static int idLowerZ = 2131427705;
        public static int idLowerZ0 = 2131428905;

    }

    /**
     * Five values that are not consecutive: integerA and integerB are 2131492864 and 2131492865,
     * then integerC is 2131492871, integerD 2131492874 and integerE 2131492955. The holder's name
     * hides java.lang.Integer inside every part of Resources2, so a field declared there with type
     * Integer would get this class rather than the boxed number type.
     */
    public static final class Integer {
        private Integer() {
        }

        public static int integerA = 2131492864;
        public static int integerB = 2131492865;
        public static int integerC = 2131492871;
        public static int integerD = 2131492874;
        public static int integerE = 2131492955;

    }

    /**
     * Spans 2131623936 to 2131624237 in two blocks. The first runs from animationLowerA at
     * 2131623936 to animationLowerZ at 2131623962, skipping only 2131623947 between K and L, and
     * animationA continues directly at 2131623963. The second runs from animationB at 2131624227
     * to animationK at 2131624237, skipping 2131624229 between C and D. The uppercase names end at
     * K; there is no animationL.
     */
    public static final class Animation {
        private Animation() {
        }

        public static int animationA = 2131623963;
        public static int animationB = 2131624227;
        public static int animationC = 2131624228;
        public static int animationD = 2131624230;
        public static int animationE = 2131624231;
        public static int animationF = 2131624232;
        public static int animationG = 2131624233;
        public static int animationH = 2131624234;
        public static int animationI = 2131624235;
        public static int animationJ = 2131624236;
        public static int animationK = 2131624237;
        public static int animationLowerA = 2131623936;
        public static int animationLowerB = 2131623937;
        public static int animationLowerC = 2131623938;
        public static int animationLowerD = 2131623939;
        public static int animationLowerE = 2131623940;
        public static int animationLowerF = 2131623941;
        public static int animationLowerG = 2131623942;
        public static int animationLowerH = 2131623943;
        public static int animationLowerI = 2131623944;
        public static int animationLowerJ = 2131623945;
        public static int animationLowerK = 2131623946;
        public static int animationLowerL = 2131623948;
        public static int animationLowerM = 2131623949;
        public static int animationLowerN = 2131623950;
        public static int animationLowerO = 2131623951;
        public static int animationLowerP = 2131623952;
        public static int animationLowerQ = 2131623953;
        public static int animationLowerR = 2131623954;
        public static int animationLowerS = 2131623955;
        public static int animationLowerT = 2131623956;
        public static int animationLowerU = 2131623957;
        public static int animationLowerV = 2131623958;
        public static int animationLowerW = 2131623959;
        public static int animationLowerX = 2131623960;
        public static int animationLowerY = 2131623961;
        public static int animationLowerZ = 2131623962;

    }

    /**
     * Spans 2132082688 to 2132083763, with uppercase names A to T only. pluralsA to pluralsH run
     * one apart from 2132082688 to 2132082695, and pluralsI to pluralsQ run one apart from
     * 2132082706 to 2132082714. The last three stand alone: pluralsR at 2132082765, pluralsS at
     * 2132083692 and pluralsT at 2132083763.
     */
    public static final class Plurals {
        private Plurals() {
        }

        public static int pluralsA = 2132082688;
        public static int pluralsB = 2132082689;
        public static int pluralsC = 2132082690;
        public static int pluralsD = 2132082691;
        public static int pluralsE = 2132082692;
        public static int pluralsF = 2132082693;
        public static int pluralsG = 2132082694;
        public static int pluralsH = 2132082695;
        public static int pluralsI = 2132082706;
        public static int pluralsJ = 2132082707;
        public static int pluralsK = 2132082708;
        public static int pluralsL = 2132082709;
        public static int pluralsM = 2132082710;
        public static int pluralsN = 2132082711;
        public static int pluralsO = 2132082712;
        public static int pluralsP = 2132082713;
        public static int pluralsQ = 2132082714;
        public static int pluralsR = 2132082765;
        public static int pluralsS = 2132083692;
        public static int pluralsT = 2132083763;

    }

    /**
     * This holder's simple name hides java.lang.String everywhere inside Resources2. A field or
     * parameter declared there with type String would get this class, not text, so write
     * java.lang.String in that case. Its values span 2132148230 to 2132149675, the highest range
     * in the file. The top value leaves 15333972 below Integer.MAX_VALUE, which is 2147483647.
     */
    public static final class String {
        private String() {
        }

        /**
         * Letters A, B and C and every lowercase letter have numbered variants up to suffix 5; the
         * other uppercase letters stop at 4. Variants with the same suffix sit close together. For
         * example, stringA1 to stringY1 run one apart from 2132148456 to 2132148480, and stringZ1
         * skips to 2132148482.
         */
        public static int stringA = 2132148269;
        public static int stringA0 = 2132148318;
        public static int stringA1 = 2132148456;
        public static int stringA2 = 2132148881;
        public static int stringA3 = 2132148933;
        public static int stringA4 = 2132149312;
        public static int stringA5 = 2132149365;
        public static int stringB = 2132148270;
        public static int stringB0 = 2132148319;
        public static int stringB1 = 2132148457;
        public static int stringB2 = 2132148882;
        public static int stringB3 = 2132148998;
        public static int stringB4 = 2132149313;
        public static int stringB5 = 2132149366;
        public static int stringC = 2132148271;
        public static int stringC0 = 2132148320;
        public static int stringC1 = 2132148458;
        public static int stringC2 = 2132148883;
        public static int stringC3 = 2132148999;
        public static int stringC4 = 2132149314;
        /**
         * stringC5, 2132149675, is the largest value in Resources2 and stands 309 above stringB5
         * at 2132149366. The other names with suffix 5, from stringLowerA5 at 2132149338 through
         * stringLowerZ5 and then stringA5 and stringB5, lie close together below it.
         */
        public static int stringC5 = 2132149675;
        public static int stringD = 2132148272;
        public static int stringD0 = 2132148402;
        public static int stringD1 = 2132148459;
        public static int stringD2 = 2132148884;
        public static int stringD3 = 2132149000;
        public static int stringD4 = 2132149315;
        /**
         * The zero-suffixed values do not follow letter order. stringD0 is 2132148402 while
         * stringE0 is 2132148394, and stringQ0 at 2132148419 lies below stringP0 at 2132148423. So
         * sorting the fields by name does not sort them by value.
         */
        public static int stringE = 2132148273;
        public static int stringE0 = 2132148394;
        public static int stringE1 = 2132148460;
        public static int stringE2 = 2132148885;
        public static int stringE3 = 2132149108;
        public static int stringE4 = 2132149316;
        public static int stringF = 2132148274;
        public static int stringF0 = 2132148395;
        public static int stringF1 = 2132148461;
        public static int stringF2 = 2132148886;
        public static int stringF3 = 2132149109;
        public static int stringF4 = 2132149317;
        public static int stringG = 2132148275;
        public static int stringG0 = 2132148396;
        public static int stringG1 = 2132148462;
        public static int stringG2 = 2132148887;
        public static int stringG3 = 2132149110;
        public static int stringG4 = 2132149318;
        public static int stringH = 2132148276;
        public static int stringH0 = 2132148397;
        public static int stringH1 = 2132148463;
        public static int stringH2 = 2132148888;
        public static int stringH3 = 2132149111;
        public static int stringH4 = 2132149319;
        public static int stringI = 2132148277;
        public static int stringI0 = 2132148406;
        public static int stringI1 = 2132148464;
        public static int stringI2 = 2132148889;
        public static int stringI3 = 2132149114;
        public static int stringI4 = 2132149320;
        public static int stringJ = 2132148278;
        public static int stringJ0 = 2132148407;
        public static int stringJ1 = 2132148465;
        public static int stringJ2 = 2132148890;
        public static int stringJ3 = 2132149115;
        public static int stringJ4 = 2132149321;
        public static int stringK = 2132148279;
        public static int stringK0 = 2132148408;
        public static int stringK1 = 2132148466;
        public static int stringK2 = 2132148891;
        public static int stringK3 = 2132149116;
        public static int stringK4 = 2132149322;
        public static int stringL = 2132148280;
        public static int stringL0 = 2132148409;
        public static int stringL1 = 2132148467;
        public static int stringL2 = 2132148892;
        public static int stringL3 = 2132149001;
        public static int stringL4 = 2132149323;
        public static int stringM = 2132148281;
        public static int stringM0 = 2132148414;
        public static int stringM1 = 2132148468;
        public static int stringM2 = 2132148893;
        public static int stringM3 = 2132149002;
        public static int stringM4 = 2132149324;
        public static int stringN = 2132148282;
        public static int stringN0 = 2132148415;
        public static int stringN1 = 2132148469;
        public static int stringN2 = 2132148894;
        public static int stringN3 = 2132149003;
        public static int stringN4 = 2132149325;
        public static int stringO = 2132148283;
        public static int stringO0 = 2132148416;
        public static int stringO1 = 2132148470;
        public static int stringO2 = 2132148895;
        public static int stringO3 = 2132149004;
        public static int stringO4 = 2132149326;
        public static int stringP = 2132148284;
        public static int stringP0 = 2132148423;
        public static int stringP1 = 2132148471;
        public static int stringP2 = 2132148896;
        public static int stringP3 = 2132149005;
        public static int stringP4 = 2132149327;
        public static int stringQ = 2132148285;
        public static int stringQ0 = 2132148419;
        public static int stringQ1 = 2132148472;
        public static int stringQ2 = 2132148897;
        public static int stringQ3 = 2132149008;
        public static int stringQ4 = 2132149328;
        public static int stringR = 2132148286;
        public static int stringR0 = 2132148420;
        public static int stringR1 = 2132148473;
        public static int stringR2 = 2132148898;
        public static int stringR3 = 2132149006;
        public static int stringR4 = 2132149329;
        public static int stringS = 2132148287;
        public static int stringS0 = 2132148421;
        public static int stringS1 = 2132148474;
        public static int stringS2 = 2132148899;
        public static int stringS3 = 2132149007;
        public static int stringS4 = 2132149330;
        public static int stringT = 2132148288;
        public static int stringT0 = 2132148422;
        public static int stringT1 = 2132148475;
        public static int stringT2 = 2132148900;
        public static int stringT3 = 2132149009;
        public static int stringT4 = 2132149331;
        public static int stringU = 2132148289;
        public static int stringU0 = 2132148424;
        public static int stringU1 = 2132148476;
        public static int stringU2 = 2132148901;
        public static int stringU3 = 2132149010;
        public static int stringU4 = 2132149332;
        public static int stringV = 2132148290;
        public static int stringV0 = 2132148425;
        public static int stringV1 = 2132148477;
        public static int stringV2 = 2132148902;
        public static int stringV3 = 2132149013;
        public static int stringV4 = 2132149333;
        public static int stringW = 2132148291;
        public static int stringW0 = 2132148426;
        public static int stringW1 = 2132148478;
        public static int stringW2 = 2132148903;
        public static int stringW3 = 2132149011;
        public static int stringW4 = 2132149334;
        public static int stringX = 2132148292;
        public static int stringX0 = 2132148427;
        public static int stringX1 = 2132148479;
        public static int stringX2 = 2132148904;
        public static int stringX3 = 2132149012;
        public static int stringX4 = 2132149335;
        public static int stringY = 2132148293;
        public static int stringY0 = 2132148428;
        public static int stringY1 = 2132148480;
        public static int stringY2 = 2132148905;
        public static int stringY3 = 2132149015;
        public static int stringY4 = 2132149336;
        public static int stringZ = 2132148294;
        public static int stringZ0 = 2132148429;
        public static int stringZ1 = 2132148482;
        public static int stringZ2 = 2132148906;
        public static int stringZ3 = 2132149016;
        public static int stringZ4 = 2132149337;
        /**
         * The bare lowercase names hold the lowest numbers of the class, from stringLowerA at
         * 2132148230 to stringLowerZ at 2132148268, with gaps such as the one from stringLowerE at
         * 2132148235 to stringLowerF at 2132148244. The bare uppercase run then takes 2132148269
         * to 2132148294, one apart, and stringLowerA0 continues at 2132148295.
         */
        public static int stringLowerA = 2132148230;
        public static int stringLowerA0 = 2132148295;
        public static int stringLowerA1 = 2132148430;
        public static int stringLowerA2 = 2132148483;
        public static int stringLowerA3 = 2132148907;
        public static int stringLowerA4 = 2132149017;
        public static int stringLowerA5 = 2132149338;
        public static int stringLowerB = 2132148231;
        public static int stringLowerB0 = 2132148296;
        public static int stringLowerB1 = 2132148431;
        public static int stringLowerB2 = 2132148484;
        public static int stringLowerB3 = 2132148908;
        public static int stringLowerB4 = 2132149020;
        public static int stringLowerB5 = 2132149339;
        public static int stringLowerC = 2132148233;
        public static int stringLowerC0 = 2132148297;
        public static int stringLowerC1 = 2132148432;
        public static int stringLowerC2 = 2132148721;
        public static int stringLowerC3 = 2132148909;
        public static int stringLowerC4 = 2132149018;
        public static int stringLowerC5 = 2132149340;
        public static int stringLowerD = 2132148234;
        public static int stringLowerD0 = 2132148298;
        public static int stringLowerD1 = 2132148433;
        public static int stringLowerD2 = 2132148722;
        public static int stringLowerD3 = 2132148910;
        public static int stringLowerD4 = 2132149019;
        public static int stringLowerD5 = 2132149341;
        public static int stringLowerE = 2132148235;
        public static int stringLowerE0 = 2132148299;
        public static int stringLowerE1 = 2132148434;
        public static int stringLowerE2 = 2132148727;
        public static int stringLowerE3 = 2132148911;
        public static int stringLowerE4 = 2132149021;
        public static int stringLowerE5 = 2132149342;
        public static int stringLowerF = 2132148244;
        public static int stringLowerF0 = 2132148305;
        public static int stringLowerF1 = 2132148435;
        public static int stringLowerF2 = 2132148728;
        public static int stringLowerF3 = 2132148912;
        public static int stringLowerF4 = 2132149022;
        public static int stringLowerF5 = 2132149343;
        public static int stringLowerG = 2132148245;
        public static int stringLowerG0 = 2132148306;
        public static int stringLowerG1 = 2132148436;
        public static int stringLowerG2 = 2132148729;
        public static int stringLowerG3 = 2132148913;
        public static int stringLowerG4 = 2132149292;
        public static int stringLowerG5 = 2132149344;
        public static int stringLowerH = 2132148246;
        public static int stringLowerH0 = 2132148307;
        public static int stringLowerH1 = 2132148437;
        public static int stringLowerH2 = 2132148730;
        public static int stringLowerH3 = 2132148914;
        public static int stringLowerH4 = 2132149293;
        public static int stringLowerH5 = 2132149345;
        public static int stringLowerI = 2132148247;
        public static int stringLowerI0 = 2132148353;
        public static int stringLowerI1 = 2132148438;
        public static int stringLowerI2 = 2132148731;
        public static int stringLowerI3 = 2132148915;
        public static int stringLowerI4 = 2132149294;
        public static int stringLowerI5 = 2132149346;
        public static int stringLowerJ = 2132148248;
        public static int stringLowerJ0 = 2132148354;
        public static int stringLowerJ1 = 2132148444;
        public static int stringLowerJ2 = 2132148732;
        public static int stringLowerJ3 = 2132148916;
        public static int stringLowerJ4 = 2132149295;
        public static int stringLowerJ5 = 2132149347;
        public static int stringLowerK = 2132148251;
        public static int stringLowerK0 = 2132148355;
        public static int stringLowerK1 = 2132148445;
        public static int stringLowerK2 = 2132148733;
        public static int stringLowerK3 = 2132148917;
        public static int stringLowerK4 = 2132149296;
        public static int stringLowerK5 = 2132149348;
        /**
         * stringLowerL, 2132148250, is one below stringLowerK at 2132148251, the reverse of their
         * name order. Likewise, stringLowerL1 at 2132148439 is below stringLowerJ1 at 2132148444,
         * and stringLowerU4 at 2132149304 is below stringLowerS4 at 2132149309.
         */
        public static int stringLowerL = 2132148250;
        public static int stringLowerL0 = 2132148356;
        public static int stringLowerL1 = 2132148439;
        public static int stringLowerL2 = 2132148734;
        public static int stringLowerL3 = 2132148918;
        public static int stringLowerL4 = 2132149297;
        public static int stringLowerL5 = 2132149349;
        public static int stringLowerM = 2132148255;
        public static int stringLowerM0 = 2132148357;
        public static int stringLowerM1 = 2132148440;
        public static int stringLowerM2 = 2132148785;
        public static int stringLowerM3 = 2132148919;
        public static int stringLowerM4 = 2132149298;
        public static int stringLowerM5 = 2132149350;
        public static int stringLowerN = 2132148256;
        public static int stringLowerN0 = 2132148358;
        public static int stringLowerN1 = 2132148441;
        public static int stringLowerN2 = 2132148786;
        public static int stringLowerN3 = 2132148920;
        public static int stringLowerN4 = 2132149299;
        public static int stringLowerN5 = 2132149351;
        public static int stringLowerO = 2132148257;
        public static int stringLowerO0 = 2132148359;
        public static int stringLowerO1 = 2132148442;
        public static int stringLowerO2 = 2132148787;
        public static int stringLowerO3 = 2132148921;
        public static int stringLowerO4 = 2132149300;
        public static int stringLowerO5 = 2132149352;
        public static int stringLowerP = 2132148258;
        public static int stringLowerP0 = 2132148308;
        public static int stringLowerP1 = 2132148443;
        public static int stringLowerP2 = 2132148788;
        public static int stringLowerP3 = 2132148922;
        public static int stringLowerP4 = 2132149301;
        public static int stringLowerP5 = 2132149353;
        public static int stringLowerQ = 2132148259;
        public static int stringLowerQ0 = 2132148309;
        public static int stringLowerQ1 = 2132148446;
        public static int stringLowerQ2 = 2132148789;
        public static int stringLowerQ3 = 2132148923;
        public static int stringLowerQ4 = 2132149302;
        public static int stringLowerQ5 = 2132149354;
        public static int stringLowerR = 2132148260;
        public static int stringLowerR0 = 2132148310;
        public static int stringLowerR1 = 2132148447;
        public static int stringLowerR2 = 2132148792;
        public static int stringLowerR3 = 2132148924;
        public static int stringLowerR4 = 2132149303;
        public static int stringLowerR5 = 2132149355;
        public static int stringLowerS = 2132148261;
        public static int stringLowerS0 = 2132148314;
        public static int stringLowerS1 = 2132148448;
        public static int stringLowerS2 = 2132148799;
        public static int stringLowerS3 = 2132148925;
        public static int stringLowerS4 = 2132149309;
        public static int stringLowerS5 = 2132149356;
        public static int stringLowerT = 2132148262;
        public static int stringLowerT0 = 2132148311;
        public static int stringLowerT1 = 2132148449;
        public static int stringLowerT2 = 2132148794;
        public static int stringLowerT3 = 2132148926;
        public static int stringLowerT4 = 2132149310;
        public static int stringLowerT5 = 2132149357;
        public static int stringLowerU = 2132148263;
        public static int stringLowerU0 = 2132148312;
        public static int stringLowerU1 = 2132148450;
        public static int stringLowerU2 = 2132148795;
        public static int stringLowerU3 = 2132148927;
        public static int stringLowerU4 = 2132149304;
        public static int stringLowerU5 = 2132149358;
        public static int stringLowerV = 2132148264;
        public static int stringLowerV0 = 2132148313;
        public static int stringLowerV1 = 2132148451;
        public static int stringLowerV2 = 2132148796;
        public static int stringLowerV3 = 2132148928;
        public static int stringLowerV4 = 2132149305;
        public static int stringLowerV5 = 2132149359;
        public static int stringLowerW = 2132148265;
        public static int stringLowerW0 = 2132148315;
        public static int stringLowerW1 = 2132148452;
        public static int stringLowerW2 = 2132148797;
        public static int stringLowerW3 = 2132148929;
        public static int stringLowerW4 = 2132149306;
        public static int stringLowerW5 = 2132149360;
        public static int stringLowerX = 2132148266;
        public static int stringLowerX0 = 2132148316;
        public static int stringLowerX1 = 2132148453;
        public static int stringLowerX2 = 2132148798;
        public static int stringLowerX3 = 2132148930;
        public static int stringLowerX4 = 2132149307;
        public static int stringLowerX5 = 2132149362;
        public static int stringLowerY = 2132148267;
        public static int stringLowerY0 = 2132148317;
        public static int stringLowerY1 = 2132148454;
        public static int stringLowerY2 = 2132148800;
        public static int stringLowerY3 = 2132148931;
        public static int stringLowerY4 = 2132149308;
        public static int stringLowerY5 = 2132149363;
        public static int stringLowerZ = 2132148268;
        public static int stringLowerZ0 = 2132148321;
        public static int stringLowerZ1 = 2132148455;
        public static int stringLowerZ2 = 2132148801;
        public static int stringLowerZ3 = 2132148932;
        public static int stringLowerZ4 = 2132149311;
        public static int stringLowerZ5 = 2132149364;

    }

    /**
     * Holds two kinds of fields side by side: int fields with small values from 0 to 126, and int
     * arrays whose entries are all positive and, in each array, strictly ascending. Java requires
     * every field of one class to have its own name, so an int field and an array never share one.
     * Wherever an array takes a name such as styleableB3, the int series skips that suffix.
     */
    public static final class Styleable {
        private Styleable() {
        }

        /**
         * Many int fields form one running count across names. styleableLowerA1 is 9 and
         * styleableLowerZ1 is 34, styleableA1 is 35 and styleableZ1 is 60, styleableLowerA2 is 61
         * and styleableLowerZ2 is 86, styleableA2 is 87 and styleableZ2 is 112. The count
         * continues from styleableLowerA3 at 113 up to styleableLowerN3 at 126. It stops there
         * because the next name in that order, styleableLowerO3, belongs to an array.
         */
        public static int styleableA = 25;
        /**
         * The zero-suffixed uppercase ints run one apart from styleableA0 at 6 to styleableP0 at
         * 21. styleableQ0 is the long array, and styleableR0 has no initializer, so it is 0.
         */
        public static int styleableA0 = 6;
        public static int styleableA1 = 35;
        public static int styleableA2 = 87;
        public static int styleableA3 = 3;
        public static int styleableA4 = 1;
        /**
         * A field with no initializer, such as styleableA5, holds Java's default 0, exactly as an
         * explicit 0 would. Others in this class, like styleableF, styleableQ and
         * styleableLowerZ4, rely on the same default.
         */
        public static int styleableA5;
        public static int styleableA6 = 11;
        /**
         * The ints with suffix 7 form another count. styleableA7 is the default 0, then
         * styleableB7 to styleableE7 go 1 to 4. styleableLowerA7 continues at 5, and the count
         * rises by one per letter to styleableLowerY7 at 29, because styleableLowerZ7 is an array.
         */
        public static int styleableA7;
        public static int styleableB = 26;
        public static int styleableB0 = 7;
        public static int styleableB1 = 36;
        public static int styleableB2 = 88;
        /**
         * There is no int named styleableB3 or styleableB5 because those names belong to arrays
         * further down. Adding an int with either name would fail to compile as a duplicate field.
         */
        public static int styleableB4 = 2;
        public static int styleableB6 = 12;
        public static int styleableB7 = 1;
        public static int styleableC = 27;
        public static int styleableC0 = 8;
        public static int styleableC1 = 37;
        public static int styleableC2 = 89;
        public static int styleableC3;
        public static int styleableC4 = 3;
        public static int styleableC5;
        public static int styleableC6 = 13;
        public static int styleableC7 = 2;
        public static int styleableD = 28;
        public static int styleableD0 = 9;
        public static int styleableD1 = 38;
        public static int styleableD2 = 90;
        public static int styleableD3 = 1;
        public static int styleableD5 = 1;
        public static int styleableD7 = 3;
        public static int styleableE0 = 10;
        public static int styleableE1 = 39;
        public static int styleableE2 = 91;
        public static int styleableE4;
        public static int styleableE6;
        public static int styleableE7 = 4;
        public static int styleableF;
        public static int styleableF0 = 11;
        public static int styleableF1 = 40;
        public static int styleableF2 = 92;
        public static int styleableF3;
        public static int styleableF4 = 1;
        public static int styleableF5;
        public static int styleableF6 = 1;
        public static int styleableG0 = 12;
        public static int styleableG1 = 41;
        public static int styleableG2 = 93;
        public static int styleableG3 = 1;
        public static int styleableG5 = 1;
        public static int styleableG6 = 2;
        public static int styleableG7;
        public static int styleableH;
        public static int styleableH0 = 13;
        public static int styleableH1 = 42;
        public static int styleableH2 = 94;
        public static int styleableH3 = 2;
        public static int styleableH4;
        public static int styleableH5 = 2;
        public static int styleableH6 = 3;
        public static int styleableH7 = 1;
        public static int styleableI0 = 14;
        public static int styleableI1 = 43;
        public static int styleableI2 = 95;
        public static int styleableI3 = 3;
        public static int styleableI4 = 1;
        public static int styleableI5 = 3;
        public static int styleableI6 = 4;
        public static int styleableI7 = 2;
        public static int styleableJ;
        public static int styleableJ0 = 15;
        public static int styleableJ1 = 44;
        public static int styleableJ2 = 96;
        public static int styleableJ3 = 4;
        public static int styleableJ4 = 2;
        public static int styleableJ5 = 4;
        public static int styleableJ6 = 5;
        /**
         * Among the bare uppercase names, styleableK to styleableO go from 1 to 5 and styleableP
         * is an array. styleableQ is 0 by default and styleableR is 1. styleableT is again 0 by
         * default, and styleableU to styleableZ go from 1 to 6.
         */
        public static int styleableK = 1;
        public static int styleableK0 = 16;
        public static int styleableK1 = 45;
        public static int styleableK2 = 97;
        public static int styleableK3 = 5;
        public static int styleableK4 = 3;
        public static int styleableK5 = 5;
        public static int styleableK6 = 6;
        public static int styleableK7;
        public static int styleableL = 2;
        public static int styleableL0 = 17;
        public static int styleableL1 = 46;
        public static int styleableL2 = 98;
        public static int styleableL3 = 6;
        public static int styleableL4 = 4;
        public static int styleableL5 = 6;
        public static int styleableL6 = 7;
        public static int styleableL7 = 1;
        public static int styleableM = 3;
        public static int styleableM0 = 18;
        public static int styleableM1 = 47;
        public static int styleableM2 = 99;
        public static int styleableM4 = 5;
        public static int styleableM5 = 7;
        public static int styleableM6 = 8;
        public static int styleableM7 = 2;
        public static int styleableN = 4;
        public static int styleableN0 = 19;
        public static int styleableN1 = 48;
        public static int styleableN2 = 100;
        public static int styleableN3;
        public static int styleableN5 = 8;
        public static int styleableN6 = 9;
        public static int styleableO = 5;
        public static int styleableO0 = 20;
        public static int styleableO1 = 49;
        public static int styleableO2 = 101;
        public static int styleableO3 = 1;
        public static int styleableO4;
        public static int styleableO5 = 9;
        public static int styleableO6 = 10;
        public static int styleableP0 = 21;
        public static int styleableP1 = 50;
        public static int styleableP2 = 102;
        public static int styleableP3 = 2;
        public static int styleableP4 = 1;
        public static int styleableP5 = 10;
        public static int styleableP6 = 11;
        public static int styleableQ;
        public static int styleableQ1 = 51;
        public static int styleableQ2 = 103;
        public static int styleableQ3 = 3;
        public static int styleableQ4 = 2;
        public static int styleableQ5 = 11;
        public static int styleableQ6 = 12;
        public static int styleableR = 1;
        public static int styleableR0;
        public static int styleableR1 = 52;
        public static int styleableR2 = 104;
        public static int styleableR3 = 4;
        public static int styleableR4 = 3;
        public static int styleableR5 = 12;
        public static int styleableR6 = 13;
        public static int styleableS0 = 1;
        public static int styleableS1 = 53;
        public static int styleableS2 = 105;
        public static int styleableS3 = 5;
        public static int styleableS4 = 4;
        public static int styleableS5 = 13;
        public static int styleableS6 = 14;
        public static int styleableT;
        public static int styleableT0 = 2;
        public static int styleableT1 = 54;
        public static int styleableT2 = 106;
        public static int styleableT3 = 6;
        public static int styleableT4 = 5;
        public static int styleableT5 = 14;
        public static int styleableT6 = 15;
        public static int styleableU = 1;
        public static int styleableU0 = 3;
        public static int styleableU1 = 55;
        public static int styleableU2 = 107;
        public static int styleableU3 = 7;
        public static int styleableU4 = 6;
        public static int styleableU5 = 15;
        public static int styleableV = 2;
        public static int styleableV0 = 4;
        public static int styleableV1 = 56;
        public static int styleableV2 = 108;
        public static int styleableV4 = 7;
        public static int styleableV5 = 16;
        public static int styleableV6;
        public static int styleableW = 3;
        public static int styleableW0 = 5;
        public static int styleableW1 = 57;
        public static int styleableW2 = 109;
        public static int styleableW3;
        public static int styleableW4 = 8;
        public static int styleableW5 = 17;
        public static int styleableW6 = 1;
        public static int styleableX = 4;
        public static int styleableX0 = 6;
        public static int styleableX1 = 58;
        public static int styleableX2 = 110;
        public static int styleableX3 = 1;
        public static int styleableX4 = 9;
        public static int styleableX5 = 18;
        public static int styleableX6 = 2;
        public static int styleableY = 5;
        public static int styleableY0 = 7;
        public static int styleableY1 = 59;
        public static int styleableY2 = 111;
        public static int styleableY3 = 2;
        public static int styleableY4 = 10;
        public static int styleableY5 = 19;
        public static int styleableY6 = 3;
        public static int styleableZ = 6;
        public static int styleableZ0 = 8;
        public static int styleableZ1 = 60;
        public static int styleableZ2 = 112;
        public static int styleableZ3 = 3;
        public static int styleableZ4 = 11;
        public static int styleableZ5 = 20;
        public static int styleableZ6 = 4;
        public static int styleableLowerA0 = 7;
        public static int styleableLowerA1 = 9;
        public static int styleableLowerA2 = 61;
        public static int styleableLowerA3 = 113;
        public static int styleableLowerA4 = 4;
        public static int styleableLowerA5 = 12;
        public static int styleableLowerA6 = 21;
        public static int styleableLowerA7 = 5;
        public static int styleableLowerB;
        public static int styleableLowerB1 = 10;
        public static int styleableLowerB2 = 62;
        public static int styleableLowerB3 = 114;
        public static int styleableLowerB4 = 5;
        public static int styleableLowerB5 = 13;
        public static int styleableLowerB6 = 22;
        public static int styleableLowerB7 = 6;
        public static int styleableLowerC = 1;
        public static int styleableLowerC0;
        public static int styleableLowerC1 = 11;
        public static int styleableLowerC2 = 63;
        public static int styleableLowerC3 = 115;
        public static int styleableLowerC4 = 6;
        public static int styleableLowerC5 = 14;
        public static int styleableLowerC6 = 23;
        public static int styleableLowerC7 = 7;
        public static int styleableLowerD = 2;
        public static int styleableLowerD0 = 1;
        public static int styleableLowerD1 = 12;
        public static int styleableLowerD2 = 64;
        public static int styleableLowerD3 = 116;
        public static int styleableLowerD5 = 15;
        public static int styleableLowerD6 = 24;
        public static int styleableLowerD7 = 8;
        public static int styleableLowerE = 3;
        public static int styleableLowerE0 = 2;
        public static int styleableLowerE1 = 13;
        public static int styleableLowerE2 = 65;
        public static int styleableLowerE3 = 117;
        public static int styleableLowerE4;
        public static int styleableLowerE5 = 16;
        public static int styleableLowerE6 = 25;
        public static int styleableLowerE7 = 9;
        public static int styleableLowerF = 4;
        public static int styleableLowerF0 = 3;
        public static int styleableLowerF1 = 14;
        public static int styleableLowerF2 = 66;
        public static int styleableLowerF3 = 118;
        public static int styleableLowerF4 = 1;
        public static int styleableLowerF5 = 17;
        public static int styleableLowerF6 = 26;
        public static int styleableLowerF7 = 10;
        public static int styleableLowerG = 5;
        public static int styleableLowerG1 = 15;
        public static int styleableLowerG2 = 67;
        public static int styleableLowerG3 = 119;
        public static int styleableLowerG4 = 2;
        public static int styleableLowerG5 = 18;
        public static int styleableLowerG6 = 27;
        public static int styleableLowerG7 = 11;
        public static int styleableLowerH = 6;
        public static int styleableLowerH0;
        public static int styleableLowerH1 = 16;
        public static int styleableLowerH2 = 68;
        public static int styleableLowerH3 = 120;
        public static int styleableLowerH4 = 3;
        public static int styleableLowerH5 = 19;
        public static int styleableLowerH6 = 28;
        public static int styleableLowerH7 = 12;
        public static int styleableLowerI = 7;
        public static int styleableLowerI0 = 1;
        public static int styleableLowerI1 = 17;
        public static int styleableLowerI2 = 69;
        public static int styleableLowerI3 = 121;
        public static int styleableLowerI4 = 4;
        public static int styleableLowerI5 = 20;
        public static int styleableLowerI7 = 13;
        public static int styleableLowerJ = 8;
        public static int styleableLowerJ0 = 2;
        public static int styleableLowerJ1 = 18;
        public static int styleableLowerJ2 = 70;
        public static int styleableLowerJ3 = 122;
        public static int styleableLowerJ4 = 5;
        public static int styleableLowerJ5 = 21;
        public static int styleableLowerJ6;
        public static int styleableLowerJ7 = 14;
        public static int styleableLowerK = 9;
        public static int styleableLowerK0 = 3;
        public static int styleableLowerK1 = 19;
        public static int styleableLowerK2 = 71;
        public static int styleableLowerK3 = 123;
        public static int styleableLowerK4 = 6;
        public static int styleableLowerK5 = 22;
        public static int styleableLowerK6 = 1;
        public static int styleableLowerK7 = 15;
        public static int styleableLowerL = 10;
        public static int styleableLowerL1 = 20;
        public static int styleableLowerL2 = 72;
        public static int styleableLowerL3 = 124;
        public static int styleableLowerL4 = 7;
        public static int styleableLowerL6 = 2;
        public static int styleableLowerL7 = 16;
        public static int styleableLowerM = 11;
        public static int styleableLowerM0;
        public static int styleableLowerM1 = 21;
        public static int styleableLowerM2 = 73;
        public static int styleableLowerM3 = 125;
        public static int styleableLowerM4 = 8;
        public static int styleableLowerM5;
        public static int styleableLowerM6 = 3;
        public static int styleableLowerM7 = 17;
        public static int styleableLowerN = 12;
        public static int styleableLowerN0 = 1;
        public static int styleableLowerN1 = 22;
        public static int styleableLowerN2 = 74;
        /**
         * styleableLowerN3, at 126, is the largest int in Styleable. styleableQ0 holds 127
         * entries, so its positions run from 0 to 126.
         */
        public static int styleableLowerN3 = 126;
        public static int styleableLowerN4 = 9;
        public static int styleableLowerN5 = 1;
        public static int styleableLowerN6 = 4;
        public static int styleableLowerN7 = 18;
        public static int styleableLowerO = 13;
        public static int styleableLowerO0 = 2;
        public static int styleableLowerO1 = 23;
        public static int styleableLowerO2 = 75;
        public static int styleableLowerO5 = 2;
        public static int styleableLowerO7 = 19;
        public static int styleableLowerP = 14;
        public static int styleableLowerP0 = 3;
        public static int styleableLowerP1 = 24;
        public static int styleableLowerP2 = 76;
        public static int styleableLowerP3;
        public static int styleableLowerP4;
        public static int styleableLowerP5 = 3;
        public static int styleableLowerP6;
        public static int styleableLowerP7 = 20;
        public static int styleableLowerQ = 15;
        public static int styleableLowerQ0 = 4;
        public static int styleableLowerQ1 = 25;
        public static int styleableLowerQ2 = 77;
        public static int styleableLowerQ4 = 1;
        public static int styleableLowerQ5 = 4;
        public static int styleableLowerQ6 = 1;
        public static int styleableLowerQ7 = 21;
        public static int styleableLowerR = 16;
        public static int styleableLowerR0 = 5;
        public static int styleableLowerR1 = 26;
        public static int styleableLowerR2 = 78;
        public static int styleableLowerR3;
        public static int styleableLowerR4 = 2;
        public static int styleableLowerR5 = 5;
        public static int styleableLowerR6 = 2;
        public static int styleableLowerR7 = 22;
        public static int styleableLowerS = 17;
        public static int styleableLowerS0 = 6;
        public static int styleableLowerS1 = 27;
        public static int styleableLowerS2 = 79;
        public static int styleableLowerS3 = 1;
        public static int styleableLowerS4 = 3;
        public static int styleableLowerS5 = 6;
        public static int styleableLowerS6 = 3;
        public static int styleableLowerS7 = 23;
        public static int styleableLowerT = 18;
        public static int styleableLowerT1 = 28;
        public static int styleableLowerT2 = 80;
        public static int styleableLowerT3 = 2;
        public static int styleableLowerT4 = 4;
        public static int styleableLowerT5 = 7;
        public static int styleableLowerT6 = 4;
        public static int styleableLowerT7 = 24;
        public static int styleableLowerU = 19;
        public static int styleableLowerU0;
        public static int styleableLowerU1 = 29;
        public static int styleableLowerU2 = 81;
        public static int styleableLowerU3 = 3;
        public static int styleableLowerU4 = 5;
        public static int styleableLowerU5 = 8;
        public static int styleableLowerU6 = 5;
        public static int styleableLowerU7 = 25;
        public static int styleableLowerV = 20;
        public static int styleableLowerV0 = 1;
        public static int styleableLowerV1 = 30;
        public static int styleableLowerV2 = 82;
        public static int styleableLowerV3 = 4;
        public static int styleableLowerV4 = 6;
        public static int styleableLowerV6 = 6;
        public static int styleableLowerV7 = 26;
        public static int styleableLowerW = 21;
        public static int styleableLowerW0 = 2;
        public static int styleableLowerW1 = 31;
        public static int styleableLowerW2 = 83;
        public static int styleableLowerW4 = 7;
        public static int styleableLowerW5;
        public static int styleableLowerW6 = 7;
        public static int styleableLowerW7 = 27;
        public static int styleableLowerX = 22;
        public static int styleableLowerX0 = 3;
        public static int styleableLowerX1 = 32;
        public static int styleableLowerX2 = 84;
        public static int styleableLowerX3;
        public static int styleableLowerX4 = 8;
        public static int styleableLowerX5 = 1;
        public static int styleableLowerX6 = 8;
        public static int styleableLowerX7 = 28;
        public static int styleableLowerY = 23;
        public static int styleableLowerY0 = 4;
        public static int styleableLowerY1 = 33;
        public static int styleableLowerY2 = 85;
        public static int styleableLowerY3 = 1;
        public static int styleableLowerY5 = 2;
        public static int styleableLowerY6 = 9;
        public static int styleableLowerY7 = 29;
        public static int styleableLowerZ = 24;
        public static int styleableLowerZ0 = 5;
        public static int styleableLowerZ1 = 34;
        public static int styleableLowerZ2 = 86;
        public static int styleableLowerZ3 = 2;
        public static int styleableLowerZ4;
        public static int styleableLowerZ6 = 10;
        /**
         * Twenty-nine entries in ascending order, each equal to a Layout2 field's value. The first
         * three are layoutX, layoutY and layoutZ, and the later ones include layoutJ0 to layoutO0.
         * Like every array here it is public, static and not final, so any code with access can
         * replace the reference or write an element. Because all readers share the one array, such
         * a write is seen everywhere.
         */
        public static int[] styleableLowerA = {2130968655, 2130968662, 2130968663, 2130968903, 2130968904, 2130968905, 2130968906,
                2130968907, 2130968908, 2130968950, 2130968984, 2130968985, 2130969020, 2130969151, 2130969159,
                2130969165, 2130969166, 2130969170, 2130969192, 2130969215, 2130969352, 2130969504, 2130969561,
                2130969569, 2130969570, 2130969709, 2130969713, 2130969859, 2130969873};
        /**
         * styleableE and styleableG hold one entry each, and both entries are below 2130771968,
         * Attr's lowest value, so neither equals a field in any holder here. styleableE's value,
         * 16842931, also opens styleableE3 and styleableLowerY4.
         */
        public static int[] styleableE = {16842931};
        public static int[] styleableG = {16843071};
        /**
         * Six entries, each equal to a Layout2 field: layoutX, layoutY, layoutLowerT0,
         * layoutLowerV1, layoutLowerB3 and layoutL3. They appear in that order because the array
         * is sorted by value, not by name.
         */
        public static int[] styleableI = {2130968655, 2130968662, 2130968818, 2130969151, 2130969713, 2130969873};
        public static int[] styleableP = {2130969055, 2130969199};
        /**
         * Mixes one small entry, 16842994, with seven larger values from Layout2's range. Since
         * each array is ascending, small entries always come first in every mixed array in this
         * class. 16842994 appears again in styleableJ7.
         */
        public static int[] styleableS = {16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969499, 2130969642,
                2130969650};
        /**
         * One small entry followed by the values of layoutT2, layoutA3 and layoutB3. The last two
         * are consecutive, 2130969856 and 2130969857.
         */
        public static int[] styleableLowerB0 = {16843033, 2130969673, 2130969856, 2130969857};
        public static int[] styleableLowerG0 = {16843074, 2130969850, 2130969851, 2130969852};
        /**
         * Seven small entries and nothing from Layout2's range. Its first value, 16842804, also
         * opens styleableLowerT0 and styleableE5.
         */
        public static int[] styleableLowerL0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Twenty-two entries: one small value, then twenty-one from Layout2's range. The five
         * consecutive values 2130968648 to 2130968652 equal layoutS through layoutW. Its last
         * entries, 2130969128, 2130969137, 2130969764 and 2130969819, all appear in styleableD6 as
         * well.
         */
        public static int[] styleableLowerT0 = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969000,
                2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969026,
                2130969090, 2130969128, 2130969137, 2130969244, 2130969334, 2130969764, 2130969819};
        /**
         * The longest array: 127 entries, two small values followed by 125 from Layout2's range,
         * rising from 2130968579 (layoutLowerA) to 2130969943 (layoutLowerF4). Inserting or
         * removing an entry moves every later entry by one position, so a read by index after that
         * point would see a different value.
         */
        public static int[] styleableQ0 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623,
                2130968646, 2130968703, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968735,
                2130968736, 2130968764, 2130968775, 2130968831, 2130968832, 2130968833, 2130968835, 2130968836,
                2130968837, 2130968838, 2130968863, 2130968865, 2130968887, 2130968918, 2130968981, 2130968982,
                2130968983, 2130968990, 2130968995, 2130969013, 2130969014, 2130969017, 2130969018, 2130969019,
                2130969165, 2130969185, 2130969337, 2130969338, 2130969339, 2130969340, 2130969343, 2130969344,
                2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969532,
                2130969533, 2130969534, 2130969560, 2130969562, 2130969577, 2130969579, 2130969580, 2130969581,
                2130969609, 2130969612, 2130969613, 2130969614, 2130969661, 2130969662, 2130969721, 2130969787,
                2130969789, 2130969790, 2130969791, 2130969793, 2130969794, 2130969795, 2130969796, 2130969807,
                2130969808, 2130969876, 2130969877, 2130969879, 2130969880, 2130969920, 2130969934, 2130969935,
                2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943};
        /**
         * A one-entry array whose only value, 2130968626, equals layoutM.
         */
        public static int[] styleableLowerO3 = {2130968626};
        /**
         * Three small entries in ascending order, then 2130968628, which equals layoutN, and
         * finally 2130969239.
         */
        public static int[] styleableLowerQ3 = {16843173, 16843551, 16844359, 2130968628, 2130969239};
        public static int[] styleableLowerW3 = {16843015, 2130968727, 2130968738, 2130968739};
        /**
         * Two entries, equal to layoutI1 (2130969238) and layoutV2 (2130969698).
         */
        public static int[] styleableB3 = {2130969238, 2130969698};
        /**
         * Starts with 16842931, the sole entry of styleableE. Then come the values of layoutK1,
         * layoutL1, layoutM1, layoutN1, layoutO1 and layoutP1, which are in name order and value
         * order at once.
         */
        public static int[] styleableE3 = {16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316, 2130969317};
        /**
         * Eight entries from Layout2's range: layoutP, layoutQ, layoutLowerC0, layoutLowerW0,
         * layoutLowerA1, layoutLowerT1, layoutP2 and layoutLowerT3, in ascending value order.
         */
        public static int[] styleableM3 = {2130968641, 2130968642, 2130968683, 2130968830, 2130969004, 2130969143, 2130969660,
                2130969831};
        /**
         * Seven consecutive values from 2130969129 to 2130969135. The first six equal
         * layoutLowerL1 through layoutLowerQ1, which are also consecutive, and the seventh is one
         * below layoutLowerR1 at 2130969136.
         */
        public static int[] styleableV3 = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};
        /**
         * Five small entries, then five from Layout2's range. Among the large ones, 2130969127,
         * 2130969136 and 2130969138 equal layoutLowerJ1, layoutLowerR1 and layoutLowerS1.
         */
        public static int[] styleableLowerD4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137,
                2130969138, 2130969910};
        /**
         * Five small entries, then four equal to layoutW0, layoutY0, layoutLowerE2 and layoutL2.
         * 2130968985, for layoutW0, also appears in styleableLowerA.
         */
        public static int[] styleableLowerO4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968993, 2130969436,
                2130969637};
        /**
         * Four small entries and nothing from Layout2's range, starting again with 16842931.
         * styleableD4 and styleableG4 below are also made only of small entries.
         */
        public static int[] styleableLowerY4 = {16842931, 16842996, 16842997, 16843137};
        public static int[] styleableD4 = {16843436, 16843437};
        public static int[] styleableG4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three entries: thirteen small, then ten from Layout2's range, namely
         * layoutLowerN, layoutF, layoutG, layoutO, layoutI0, layoutA1, layoutB1, layoutLowerJ2,
         * layoutK2 and layoutQ3. Five of its small entries, 16842766, 16842960, 16843156, 16843230
         * and 16843231, also appear in styleableG4.
         */
        public static int[] styleableN4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629,
                2130968902, 2130969178, 2130969179, 2130969512, 2130969632, 2130969882};
        /**
         * Seven small entries, then the values of layoutLowerV2 and layoutW2.
         */
        public static int[] styleableLowerL5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969566,
                2130969703};
        /**
         * Two small entries, then 2130969521, which equals layoutLowerK2.
         */
        public static int[] styleableLowerV5 = {16843126, 16843465, 2130969521};
        /**
         * A one-entry array whose value, 2130969688, equals layoutU2.
         */
        public static int[] styleableLowerZ5 = {2130969688};
        /**
         * Two entries, equal to layoutLowerL2 and layoutLowerO2.
         */
        public static int[] styleableB5 = {2130969523, 2130969530};
        /**
         * Twenty-nine entries: seven small, then twenty-two from Layout2's range. Among the large
         * ones, layoutLowerY2 and layoutLowerZ2 (2130969574, 2130969575) and layoutE2 and layoutF2
         * (2130969606, 2130969607) appear as adjacent pairs. It also contains layoutLowerA0,
         * layoutH0 and layoutS0.
         */
        public static int[] styleableE5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633,
                2130968634, 2130968647, 2130968654, 2130968664, 2130968811, 2130968892, 2130968974, 2130969145,
                2130969150, 2130969158, 2130969180, 2130969247, 2130969574, 2130969575, 2130969606, 2130969607,
                2130969608, 2130969708, 2130969717, 2130969915, 2130969926};
        /**
         * Four small entries, then 2130969561, which equals layoutLowerT2. The same value appears
         * in styleableLowerA and styleableU6.
         */
        public static int[] styleableLowerI6 = {16842930, 16843126, 16843131, 16843362, 2130969561};
        /**
         * Fourteen entries: three small, then eleven from Layout2's range. These include
         * layoutLowerU3, layoutLowerV3 and layoutLowerW3 as three consecutive values, 2130969842
         * to 2130969844. The small entry 16843074 also appears in styleableLowerG0.
         */
        public static int[] styleableLowerO6 = {16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969719, 2130969720,
                2130969722, 2130969842, 2130969843, 2130969844, 2130969887, 2130969899, 2130969900};
        /**
         * Sixteen entries: twelve small, then four large ones, 2130969128, 2130969137, 2130969764
         * and 2130969819. Of these, the first equals layoutLowerK1 and the third layoutLowerH3.
         */
        public static int[] styleableD6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969764, 2130969819};
        /**
         * Thirty entries: two small, then twenty-eight from Layout2's range. They include layoutJ0
         * to layoutO0, which styleableLowerA holds as well, and the run layoutD3 to layoutK3 at
         * 2130969863 to 2130969871, where only 2130969869 is skipped.
         */
        public static int[] styleableU6 = {16842927, 16843072, 2130968728, 2130968819, 2130968820, 2130968903, 2130968904,
                2130968905, 2130968906, 2130968907, 2130968908, 2130969352, 2130969354, 2130969427, 2130969437,
                2130969501, 2130969502, 2130969561, 2130969709, 2130969711, 2130969712, 2130969859, 2130969863,
                2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969870, 2130969871};
        /**
         * Two small entries, then the values of layoutLowerM2, layoutLowerN2 and layoutLowerS3.
         */
        public static int[] styleableLowerZ7 = {16842752, 16842970, 2130969525, 2130969528, 2130969830};
        /**
         * One small entry, then the values of layoutLowerA0 and layoutLowerB0, 2130968664 and
         * 2130968665. The first of these also appears in styleableE5.
         */
        public static int[] styleableF7 = {16842964, 2130968664, 2130968665};
        /**
         * The last array in the class: three small entries only. 16842960 also appears in
         * styleableG4 and styleableN4, and 16842994 opens styleableS.
         */
        public static int[] styleableJ7 = {16842960, 16842994, 16842995};

    }

}
