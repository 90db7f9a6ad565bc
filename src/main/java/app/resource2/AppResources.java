/*
 * Holds named int constants grouped into nested holder classes, and in Styleable also int arrays
 * and small int positions. No method runs here: callers read the static fields directly, so values
 * only flow outward from these initializers to whatever code names them. Each holder other than
 * Styleable keeps its values in its own numeric band, such as Anim at 2130771968 to 2130771979 and
 * Str from 2132082688 upward, and no two of those bands overlap. Many Styleable array entries
 * repeat Attr values as literals; for example Styleable.J begins with 2130968655, the value of
 * Attr.c0. All fields are static and non-final, so they are shared, writable state, and no call
 * order is needed to use them.
 */
package app.resource2;

/**
 * Outer holder with no instance state. Apart from its private constructor, every member is a
 * static nested class, so each value is reached as AppResources.Holder.name.
 */
public final class AppResources {
    /**
     * Private constructor blocks instantiation from outside, and the class is final, so it cannot
     * be subclassed either; an instance would carry nothing, since all state sits in static fields
     * of the nested classes.
     */
    private AppResources() {}

    /**
     * Twelve fields, a through l, with the consecutive values 2130771968 to 2130771979; each
     * letter is one above the previous, so l equals a plus 11.
     */
    public static final class Anim {
        /**
         * These fields are static but not final, so they are not compile-time constants: a switch
         * cannot use them as case labels, other classes read the current value at run time rather
         * than a copied literal, and any code with access can reassign them for every reader at
         * once.
         */
        public static int a = 2130771968;
        public static int b = 2130771969;
        public static int c = 2130771970;
        public static int d = 2130771971;
        public static int e = 2130771972;
        public static int f = 2130771973;
        public static int g = 2130771974;
        public static int h = 2130771975;
        public static int i = 2130771976;
        public static int j = 2130771977;
        public static int k = 2130771978;
        public static int l = 2130771979;

        /**
         * Private constructor keeps this holder from being instantiated; only its static fields
         * are meant to be read.
         */
        private Anim() {}
    }

    /**
     * Largest holder of plain ints, spanning 2130968579 (a) to 2130969943 (O7). Styleable arrays
     * hold many of these same numbers as literals, not as references to these fields, so assigning
     * a new value here leaves those arrays unchanged.
     */
    public static final class Attr {
        /**
         * Source order is by name, not by value. A (2130968606) is listed first but lies above a
         * (2130968579), and the bands A to Z, a0 to z0, A0 to Z0 and so on interleave across the
         * range, so neighbouring lines are not neighbouring values.
         */
        public static int A = 2130968606;
        public static int A0 = 2130968764;
        public static int A1 = 2130968977;
        public static int A2 = 2130969134;
        public static int A3 = 2130969283;
        public static int A4 = 2130969442;
        public static int A5 = 2130969570;
        public static int A6 = 2130969789;
        public static int A7 = 2130969928;
        /**
         * B = 2130968607 and C = 2130968609 are two apart; the value between them, 2130968608,
         * appears in Styleable.g1 but no field in this class holds it.
         */
        public static int B = 2130968607;
        public static int B0 = 2130968775;
        public static int B1 = 2130968978;
        public static int B2 = 2130969136;
        public static int B3 = 2130969284;
        public static int B4 = 2130969446;
        public static int B5 = 2130969574;
        public static int B6 = 2130969790;
        public static int B7 = 2130969929;
        public static int C = 2130968609;
        public static int C0 = 2130968797;
        public static int C1 = 2130968979;
        public static int C2 = 2130969137;
        public static int C3 = 2130969285;
        public static int C4 = 2130969447;
        public static int C5 = 2130969575;
        public static int C6 = 2130969791;
        public static int C7 = 2130969930;
        public static int D = 2130968610;
        public static int D0 = 2130968806;
        public static int D1 = 2130968981;
        public static int D2 = 2130969138;
        public static int D3 = 2130969286;
        public static int D4 = 2130969448;
        public static int D5 = 2130969577;
        public static int D6 = 2130969793;
        public static int D7 = 2130969932;
        public static int E = 2130968611;
        public static int E0 = 2130968811;
        public static int E1 = 2130968982;
        public static int E2 = 2130969142;
        public static int E3 = 2130969287;
        public static int E4 = 2130969449;
        public static int E5 = 2130969579;
        public static int E6 = 2130969794;
        public static int E7 = 2130969933;
        public static int F = 2130968612;
        public static int F0 = 2130968818;
        public static int F1 = 2130968983;
        public static int F2 = 2130969143;
        public static int F3 = 2130969288;
        public static int F4 = 2130969450;
        public static int F5 = 2130969580;
        public static int F6 = 2130969795;
        public static int F7 = 2130969934;
        public static int G = 2130968614;
        public static int G0 = 2130968819;
        public static int G1 = 2130968984;
        public static int G2 = 2130969145;
        public static int G3 = 2130969289;
        public static int G4 = 2130969451;
        public static int G5 = 2130969581;
        public static int G6 = 2130969796;
        public static int G7 = 2130969935;
        public static int H = 2130968617;
        public static int H0 = 2130968820;
        public static int H1 = 2130968985;
        public static int H2 = 2130969151;
        public static int H3 = 2130969290;
        public static int H4 = 2130969452;
        public static int H5 = 2130969587;
        public static int H6 = 2130969807;
        public static int H7 = 2130969936;
        public static int I = 2130968620;
        public static int I0 = 2130968830;
        public static int I1 = 2130968990;
        public static int I2 = 2130969159;
        public static int I3 = 2130969291;
        public static int I4 = 2130969453;
        public static int I5 = 2130969588;
        public static int I6 = 2130969808;
        public static int I7 = 2130969937;
        public static int J = 2130968621;
        public static int J0 = 2130968831;
        public static int J1 = 2130968993;
        public static int J2 = 2130969165;
        public static int J3 = 2130969292;
        public static int J4 = 2130969490;
        public static int J5 = 2130969589;
        public static int J6 = 2130969830;
        public static int J7 = 2130969938;
        public static int K = 2130968622;
        public static int K0 = 2130968832;
        public static int K1 = 2130968995;
        public static int K2 = 2130969166;
        public static int K3 = 2130969293;
        public static int K4 = 2130969492;
        public static int K5 = 2130969590;
        public static int K6 = 2130969831;
        public static int K7 = 2130969939;
        public static int L = 2130968623;
        public static int L0 = 2130968833;
        public static int L1 = 2130968996;
        public static int L2 = 2130969170;
        public static int L3 = 2130969294;
        public static int L4 = 2130969493;
        public static int L5 = 2130969596;
        public static int L6 = 2130969842;
        public static int L7 = 2130969940;
        public static int M = 2130968626;
        public static int M0 = 2130968835;
        public static int M1 = 2130968997;
        public static int M2 = 2130969178;
        public static int M3 = 2130969295;
        public static int M4 = 2130969494;
        public static int M5 = 2130969597;
        public static int M6 = 2130969843;
        public static int M7 = 2130969941;
        public static int N = 2130968628;
        public static int N0 = 2130968836;
        public static int N1 = 2130968998;
        public static int N2 = 2130969179;
        public static int N3 = 2130969296;
        public static int N4 = 2130969495;
        public static int N5 = 2130969599;
        public static int N6 = 2130969844;
        public static int N7 = 2130969942;
        public static int O = 2130968629;
        public static int O0 = 2130968837;
        public static int O1 = 2130968999;
        public static int O2 = 2130969180;
        public static int O3 = 2130969297;
        public static int O4 = 2130969496;
        public static int O5 = 2130969606;
        public static int O6 = 2130969850;
        public static int O7 = 2130969943;
        public static int P = 2130968630;
        public static int P0 = 2130968838;
        public static int P1 = 2130969004;
        public static int P2 = 2130969185;
        public static int P3 = 2130969299;
        public static int P4 = 2130969497;
        public static int P5 = 2130969607;
        /**
         * The uppercase series with suffix 7 stops at O7 = 2130969943, the largest value in this
         * class, so from P onward the uppercase names only go up to suffix 6.
         */
        public static int P6 = 2130969851;
        public static int Q = 2130968638;
        public static int Q0 = 2130968863;
        public static int Q1 = 2130969009;
        public static int Q2 = 2130969192;
        public static int Q3 = 2130969300;
        public static int Q4 = 2130969498;
        public static int Q5 = 2130969609;
        public static int Q6 = 2130969852;
        public static int R = 2130968639;
        public static int R0 = 2130968865;
        public static int R1 = 2130969013;
        public static int R2 = 2130969199;
        public static int R3 = 2130969301;
        public static int R4 = 2130969499;
        public static int R5 = 2130969612;
        public static int R6 = 2130969856;
        public static int S = 2130968641;
        public static int S0 = 2130968887;
        public static int S1 = 2130969014;
        public static int S2 = 2130969201;
        public static int S3 = 2130969302;
        public static int S4 = 2130969501;
        public static int S5 = 2130969613;
        public static int S6 = 2130969857;
        public static int T = 2130968642;
        public static int T0 = 2130968892;
        public static int T1 = 2130969015;
        public static int T2 = 2130969215;
        public static int T3 = 2130969303;
        public static int T4 = 2130969502;
        public static int T5 = 2130969614;
        public static int T6 = 2130969859;
        public static int U = 2130968643;
        public static int U0 = 2130968895;
        public static int U1 = 2130969017;
        public static int U2 = 2130969236;
        public static int U3 = 2130969304;
        public static int U4 = 2130969504;
        public static int U5 = 2130969632;
        public static int U6 = 2130969863;
        public static int V = 2130968646;
        public static int V0 = 2130968896;
        public static int V1 = 2130969018;
        public static int V2 = 2130969238;
        public static int V3 = 2130969305;
        public static int V4 = 2130969507;
        public static int V5 = 2130969637;
        public static int V6 = 2130969864;
        public static int W = 2130968648;
        public static int W0 = 2130968897;
        public static int W1 = 2130969019;
        public static int W2 = 2130969244;
        public static int W3 = 2130969310;
        public static int W4 = 2130969512;
        public static int W5 = 2130969640;
        public static int W6 = 2130969865;
        public static int X = 2130968649;
        public static int X0 = 2130968898;
        public static int X1 = 2130969020;
        public static int X2 = 2130969247;
        public static int X3 = 2130969311;
        public static int X4 = 2130969514;
        public static int X5 = 2130969641;
        public static int X6 = 2130969866;
        public static int Y = 2130968650;
        public static int Y0 = 2130968899;
        public static int Y1 = 2130969055;
        public static int Y2 = 2130969248;
        public static int Y3 = 2130969312;
        public static int Y4 = 2130969515;
        public static int Y5 = 2130969642;
        public static int Y6 = 2130969867;
        public static int Z = 2130968651;
        public static int Z0 = 2130968900;
        public static int Z1 = 2130969090;
        public static int Z2 = 2130969249;
        public static int Z3 = 2130969313;
        public static int Z4 = 2130969516;
        public static int Z5 = 2130969650;
        public static int Z6 = 2130969868;
        /**
         * The lowercase single letters run from a = 2130968579 to z = 2130968605, one apart except
         * between r (2130968596) and s (2130968598). So s is not r plus 1, and any offset
         * arithmetic that crosses that step lands on 2130968597, which Styleable.g1 contains but
         * no field here names.
         */
        public static int a = 2130968579;
        public static int a0 = 2130968652;
        public static int a1 = 2130968901;
        /**
         * a2 to z2 form a fully consecutive run, 2130969108 to 2130969133, one value per letter.
         * Styleable.R3, m6 and B8 each include the stretch 2130969108 to 2130969126 but skip
         * 2130969121, the value of n2.
         */
        public static int a2 = 2130969108;
        /**
         * a3 at 2130969252 opens the next band. From d3 (2130969257) upward, Styleable.R3, m6, B8
         * and le list long runs of these values, and they also contain numbers such as 2130969261
         * and 2130969262 that no field in this class holds.
         */
        public static int a3 = 2130969252;
        public static int a4 = 2130969314;
        public static int a5 = 2130969517;
        public static int a6 = 2130969654;
        /**
         * a7 to z7 end at 2130969927, and A7 to O7 continue from 2130969928 to 2130969943.
         * Styleable.g1 ends with the ten values of F7 through O7, 2130969934 to 2130969943.
         */
        public static int a7 = 2130969870;
        public static int b = 2130968580;
        public static int b0 = 2130968653;
        public static int b1 = 2130968902;
        public static int b2 = 2130969109;
        public static int b3 = 2130969253;
        public static int b4 = 2130969315;
        public static int b5 = 2130969518;
        public static int b6 = 2130969660;
        public static int b7 = 2130969871;
        public static int c = 2130968581;
        /**
         * 2130968655 is the first entry of both Styleable.a and Styleable.J; d0 and e0, the next
         * two values in Styleable.a, follow it there as well.
         */
        public static int c0 = 2130968655;
        /**
         * c1 through h1 hold six consecutive values, 2130968903 to 2130968908, and that run
         * appears unbroken in both Styleable.a and Styleable.Rj.
         */
        public static int c1 = 2130968903;
        public static int c2 = 2130969110;
        public static int c3 = 2130969254;
        public static int c4 = 2130969316;
        public static int c5 = 2130969520;
        public static int c6 = 2130969661;
        public static int c7 = 2130969873;
        public static int d = 2130968582;
        public static int d0 = 2130968662;
        public static int d1 = 2130968904;
        public static int d2 = 2130969111;
        public static int d3 = 2130969257;
        public static int d4 = 2130969317;
        public static int d5 = 2130969521;
        public static int d6 = 2130969662;
        public static int d7 = 2130969876;
        public static int e = 2130968583;
        public static int e0 = 2130968663;
        public static int e1 = 2130968905;
        public static int e2 = 2130969112;
        public static int e3 = 2130969258;
        public static int e4 = 2130969323;
        public static int e5 = 2130969522;
        public static int e6 = 2130969667;
        public static int e7 = 2130969877;
        public static int f = 2130968584;
        public static int f0 = 2130968664;
        public static int f1 = 2130968906;
        public static int f2 = 2130969113;
        public static int f3 = 2130969259;
        public static int f4 = 2130969333;
        public static int f5 = 2130969523;
        public static int f6 = 2130969673;
        public static int f7 = 2130969879;
        public static int g = 2130968585;
        public static int g0 = 2130968665;
        public static int g1 = 2130968907;
        public static int g2 = 2130969114;
        public static int g3 = 2130969260;
        public static int g4 = 2130969334;
        public static int g5 = 2130969525;
        public static int g6 = 2130969675;
        public static int g7 = 2130969880;
        public static int h = 2130968586;
        public static int h0 = 2130968683;
        public static int h1 = 2130968908;
        public static int h2 = 2130969115;
        public static int h3 = 2130969263;
        public static int h4 = 2130969337;
        public static int h5 = 2130969528;
        public static int h6 = 2130969688;
        public static int h7 = 2130969882;
        public static int i = 2130968587;
        public static int i0 = 2130968684;
        public static int i1 = 2130968917;
        public static int i2 = 2130969116;
        public static int i3 = 2130969264;
        public static int i4 = 2130969340;
        public static int i5 = 2130969530;
        public static int i6 = 2130969698;
        public static int i7 = 2130969884;
        public static int j = 2130968588;
        public static int j0 = 2130968685;
        public static int j1 = 2130968918;
        public static int j2 = 2130969117;
        public static int j3 = 2130969265;
        public static int j4 = 2130969341;
        public static int j5 = 2130969532;
        public static int j6 = 2130969703;
        public static int j7 = 2130969885;
        public static int k = 2130968589;
        public static int k0 = 2130968686;
        public static int k1 = 2130968919;
        public static int k2 = 2130969118;
        public static int k3 = 2130969266;
        public static int k4 = 2130969342;
        public static int k5 = 2130969533;
        public static int k6 = 2130969708;
        public static int k7 = 2130969886;
        public static int l = 2130968590;
        public static int l0 = 2130968703;
        public static int l1 = 2130968938;
        public static int l2 = 2130969119;
        public static int l3 = 2130969267;
        public static int l4 = 2130969343;
        public static int l5 = 2130969534;
        public static int l6 = 2130969709;
        public static int l7 = 2130969887;
        public static int m = 2130968591;
        public static int m0 = 2130968721;
        public static int m1 = 2130968940;
        public static int m2 = 2130969120;
        public static int m3 = 2130969268;
        public static int m4 = 2130969344;
        public static int m5 = 2130969540;
        public static int m6 = 2130969711;
        public static int m7 = 2130969899;
        public static int n = 2130968592;
        public static int n0 = 2130968722;
        public static int n1 = 2130968943;
        public static int n2 = 2130969121;
        public static int n3 = 2130969269;
        public static int n4 = 2130969345;
        public static int n5 = 2130969541;
        public static int n6 = 2130969712;
        public static int n7 = 2130969900;
        public static int o = 2130968593;
        public static int o0 = 2130968723;
        public static int o1 = 2130968944;
        public static int o2 = 2130969122;
        public static int o3 = 2130969270;
        public static int o4 = 2130969346;
        public static int o5 = 2130969542;
        public static int o6 = 2130969713;
        public static int o7 = 2130969902;
        public static int p = 2130968594;
        public static int p0 = 2130968724;
        public static int p1 = 2130968945;
        public static int p2 = 2130969123;
        public static int p3 = 2130969271;
        public static int p4 = 2130969347;
        public static int p5 = 2130969543;
        public static int p6 = 2130969717;
        public static int p7 = 2130969903;
        public static int q = 2130968595;
        public static int q0 = 2130968725;
        public static int q1 = 2130968946;
        public static int q2 = 2130969124;
        public static int q3 = 2130969272;
        public static int q4 = 2130969349;
        public static int q5 = 2130969544;
        public static int q6 = 2130969719;
        public static int q7 = 2130969904;
        public static int r = 2130968596;
        public static int r0 = 2130968726;
        public static int r1 = 2130968947;
        public static int r2 = 2130969125;
        public static int r3 = 2130969273;
        public static int r4 = 2130969350;
        public static int r5 = 2130969545;
        public static int r6 = 2130969720;
        public static int r7 = 2130969905;
        public static int s = 2130968598;
        public static int s0 = 2130968728;
        public static int s1 = 2130968948;
        public static int s2 = 2130969126;
        public static int s3 = 2130969274;
        public static int s4 = 2130969352;
        public static int s5 = 2130969546;
        public static int s6 = 2130969721;
        public static int s7 = 2130969907;
        public static int t = 2130968599;
        public static int t0 = 2130968730;
        public static int t1 = 2130968949;
        public static int t2 = 2130969127;
        public static int t3 = 2130969276;
        public static int t4 = 2130969354;
        public static int t5 = 2130969547;
        public static int t6 = 2130969722;
        public static int t7 = 2130969908;
        public static int u = 2130968600;
        public static int u0 = 2130968733;
        public static int u1 = 2130968950;
        public static int u2 = 2130969128;
        /**
         * u4 sits at 2130969425, 71 above t4 = 2130969354, the widest step between neighbours in
         * the lowercase suffix-4 series; v4 to z4 then resume small steps.
         */
        public static int u3 = 2130969277;
        public static int u4 = 2130969425;
        public static int u5 = 2130969552;
        public static int u6 = 2130969759;
        public static int u7 = 2130969909;
        public static int v = 2130968601;
        public static int v0 = 2130968735;
        public static int v1 = 2130968951;
        public static int v2 = 2130969129;
        public static int v3 = 2130969278;
        public static int v4 = 2130969427;
        public static int v5 = 2130969560;
        public static int v6 = 2130969761;
        public static int v7 = 2130969910;
        public static int w = 2130968602;
        public static int w0 = 2130968736;
        public static int w1 = 2130968953;
        public static int w2 = 2130969130;
        public static int w3 = 2130969279;
        public static int w4 = 2130969429;
        public static int w5 = 2130969561;
        public static int w6 = 2130969762;
        public static int w7 = 2130969920;
        public static int x = 2130968603;
        public static int x0 = 2130968738;
        public static int x1 = 2130968971;
        public static int x2 = 2130969131;
        public static int x3 = 2130969280;
        public static int x4 = 2130969434;
        public static int x5 = 2130969562;
        public static int x6 = 2130969763;
        public static int x7 = 2130969925;
        public static int y = 2130968604;
        public static int y0 = 2130968739;
        public static int y1 = 2130968974;
        public static int y2 = 2130969132;
        public static int y3 = 2130969281;
        public static int y4 = 2130969435;
        public static int y5 = 2130969566;
        public static int y6 = 2130969764;
        public static int y7 = 2130969926;
        public static int z = 2130968605;
        public static int z0 = 2130968760;
        public static int z1 = 2130968976;
        public static int z2 = 2130969133;
        public static int z3 = 2130969282;
        public static int z4 = 2130969436;
        public static int z5 = 2130969569;
        public static int z6 = 2130969787;
        public static int z7 = 2130969927;

        /**
         * Private constructor; this holder has no instance members, so construction would serve no
         * purpose and is blocked.
         */
        private Attr() {}
    }

    /**
     * Two fields with adjacent values, a = 2131034112 and b = 2131034113, in a band of their own.
     */
    public static final class Bool {
        public static int a = 2131034112;
        public static int b = 2131034113;

        /**
         * Private constructor prevents instances of this two-field holder.
         */
        private Bool() {}
    }

    /**
     * Values run from 2131099648 (a) to 2131100534 (H0) with gaps: e = 2131099652 but f =
     * 2131099655, so f is not e plus 1, and z = 2131099680 sits six above y. In value order the
     * lowercase letters come first, then A to Z, then a0 to z0 and finally A0 to H0, even though
     * the source lists names alphabetically.
     */
    public static final class Color2 {
        /**
         * A = 2131099681 is one above z, so the uppercase run continues the lowercase one. Y and Z
         * break away to 2131100230 and 2131100231, directly below a0 = 2131100232.
         */
        public static int A = 2131099681;
        public static int A0 = 2131100527;
        public static int B = 2131099682;
        public static int B0 = 2131100528;
        public static int C = 2131099683;
        public static int C0 = 2131100529;
        public static int D = 2131099689;
        public static int D0 = 2131100530;
        public static int E = 2131099690;
        public static int E0 = 2131100531;
        public static int F = 2131099691;
        public static int F0 = 2131100532;
        public static int G = 2131099692;
        public static int G0 = 2131100533;
        public static int H = 2131099693;
        public static int H0 = 2131100534;
        public static int I = 2131099694;
        public static int J = 2131099695;
        public static int K = 2131099696;
        public static int L = 2131099716;
        public static int M = 2131099717;
        public static int N = 2131099718;
        public static int O = 2131099775;
        public static int P = 2131099776;
        public static int Q = 2131099777;
        public static int R = 2131099778;
        public static int S = 2131099784;
        public static int T = 2131099785;
        public static int U = 2131099786;
        public static int V = 2131099787;
        public static int W = 2131099793;
        public static int X = 2131099794;
        public static int Y = 2131100230;
        public static int Z = 2131100231;
        public static int a = 2131099648;
        public static int a0 = 2131100232;
        public static int b = 2131099649;
        public static int b0 = 2131100234;
        public static int c = 2131099650;
        public static int c0 = 2131100235;
        public static int d = 2131099651;
        public static int d0 = 2131100310;
        public static int e = 2131099652;
        public static int e0 = 2131100311;
        public static int f = 2131099655;
        public static int f0 = 2131100312;
        public static int g = 2131099656;
        public static int g0 = 2131100313;
        public static int h = 2131099657;
        public static int h0 = 2131100314;
        public static int i = 2131099658;
        public static int i0 = 2131100315;
        public static int j = 2131099659;
        public static int j0 = 2131100316;
        public static int k = 2131099660;
        public static int k0 = 2131100451;
        public static int l = 2131099661;
        public static int l0 = 2131100453;
        public static int m = 2131099662;
        public static int m0 = 2131100456;
        public static int n = 2131099663;
        public static int n0 = 2131100457;
        public static int o = 2131099664;
        public static int o0 = 2131100458;
        public static int p = 2131099665;
        public static int p0 = 2131100459;
        public static int q = 2131099666;
        public static int q0 = 2131100460;
        public static int r = 2131099667;
        public static int r0 = 2131100461;
        public static int s = 2131099668;
        public static int s0 = 2131100462;
        public static int t = 2131099669;
        public static int t0 = 2131100463;
        public static int u = 2131099670;
        public static int u0 = 2131100516;
        public static int v = 2131099671;
        public static int v0 = 2131100517;
        public static int w = 2131099672;
        public static int w0 = 2131100518;
        public static int x = 2131099673;
        public static int x0 = 2131100519;
        public static int y = 2131099674;
        public static int y0 = 2131100520;
        public static int z = 2131099680;
        public static int z0 = 2131100521;

        /**
         * Private constructor; all values are static fields, so no instance is ever needed.
         */
        private Color2() {}
    }

    /**
     * a to z are consecutive from 2131165184 to 2131165209, and A to V continue without a break up
     * to 2131165231; W then jumps to 2131165235. The suffixed names keep climbing up to j1 =
     * 2131167514, the largest value in this holder.
     */
    public static final class Dimen {
        public static int A = 2131165210;
        public static int A0 = 2131165516;
        public static int B = 2131165211;
        public static int B0 = 2131165517;
        public static int C = 2131165212;
        public static int C0 = 2131165518;
        public static int D = 2131165213;
        public static int D0 = 2131165519;
        public static int E = 2131165214;
        public static int E0 = 2131165633;
        public static int F = 2131165215;
        public static int F0 = 2131165634;
        public static int G = 2131165216;
        public static int G0 = 2131165897;
        public static int H = 2131165217;
        public static int H0 = 2131165898;
        public static int I = 2131165218;
        public static int I0 = 2131165899;
        public static int J = 2131165219;
        public static int J0 = 2131165900;
        public static int K = 2131165220;
        public static int K0 = 2131165901;
        public static int L = 2131165221;
        public static int L0 = 2131165902;
        public static int M = 2131165222;
        public static int M0 = 2131165903;
        public static int N = 2131165223;
        public static int N0 = 2131166776;
        public static int O = 2131165224;
        public static int O0 = 2131166777;
        public static int P = 2131165225;
        public static int P0 = 2131166778;
        public static int Q = 2131165226;
        public static int Q0 = 2131166779;
        public static int R = 2131165227;
        public static int R0 = 2131166786;
        public static int S = 2131165228;
        public static int S0 = 2131166787;
        public static int T = 2131165229;
        public static int T0 = 2131166788;
        public static int U = 2131165230;
        public static int U0 = 2131166790;
        public static int V = 2131165231;
        public static int V0 = 2131166797;
        public static int W = 2131165235;
        public static int W0 = 2131166798;
        public static int X = 2131165236;
        public static int X0 = 2131166799;
        public static int Y = 2131165237;
        public static int Y0 = 2131166800;
        public static int Z = 2131165238;
        public static int Z0 = 2131166801;
        public static int a = 2131165184;
        public static int a0 = 2131165239;
        public static int a1 = 2131166802;
        public static int b = 2131165185;
        public static int b0 = 2131165240;
        public static int b1 = 2131166803;
        public static int c = 2131165186;
        public static int c0 = 2131165241;
        public static int c1 = 2131167507;
        public static int d = 2131165187;
        public static int d0 = 2131165242;
        public static int d1 = 2131167508;
        public static int e = 2131165188;
        public static int e0 = 2131165246;
        public static int e1 = 2131167509;
        public static int f = 2131165189;
        public static int f0 = 2131165247;
        public static int f1 = 2131167510;
        public static int g = 2131165190;
        public static int g0 = 2131165248;
        public static int g1 = 2131167511;
        public static int h = 2131165191;
        public static int h0 = 2131165249;
        public static int h1 = 2131167512;
        public static int i = 2131165192;
        public static int i0 = 2131165250;
        public static int i1 = 2131167513;
        public static int j = 2131165193;
        public static int j0 = 2131165251;
        public static int j1 = 2131167514;
        public static int k = 2131165194;
        public static int k0 = 2131165252;
        public static int l = 2131165195;
        public static int l0 = 2131165253;
        public static int m = 2131165196;
        public static int m0 = 2131165254;
        public static int n = 2131165197;
        public static int n0 = 2131165255;
        public static int o = 2131165198;
        public static int o0 = 2131165256;
        public static int p = 2131165199;
        public static int p0 = 2131165257;
        public static int q = 2131165200;
        public static int q0 = 2131165258;
        public static int r = 2131165201;
        public static int r0 = 2131165259;
        public static int s = 2131165202;
        public static int s0 = 2131165260;
        public static int t = 2131165203;
        public static int t0 = 2131165261;
        public static int u = 2131165204;
        public static int u0 = 2131165262;
        public static int v = 2131165205;
        public static int v0 = 2131165263;
        public static int w = 2131165206;
        public static int w0 = 2131165264;
        public static int x = 2131165207;
        public static int x0 = 2131165513;
        public static int y = 2131165208;
        public static int y0 = 2131165514;
        public static int z = 2131165209;
        public static int z0 = 2131165515;

        /**
         * Private constructor keeps this holder static-only.
         */
        private Dimen() {}
    }

    /**
     * Values run from a = 2131230763 to J0 = 2131231257, mostly one apart but with single skips,
     * such as d = 2131230766 to e = 2131230768 and i = 2131230772 to j = 2131230774, and larger
     * jumps such as t0 = 2131230841 to u0 = 2131230899. Code must therefore not step from one
     * field to the next by adding 1.
     */
    public static final class Drawable2 {
        public static int A = 2131230791;
        public static int A0 = 2131231142;
        public static int B = 2131230792;
        public static int B0 = 2131231143;
        public static int C = 2131230793;
        public static int C0 = 2131231144;
        public static int D = 2131230794;
        public static int D0 = 2131231145;
        public static int E = 2131230795;
        public static int E0 = 2131231147;
        public static int F = 2131230796;
        public static int F0 = 2131231148;
        public static int G = 2131230797;
        public static int G0 = 2131231149;
        public static int H = 2131230798;
        public static int H0 = 2131231150;
        public static int I = 2131230799;
        public static int I0 = 2131231256;
        public static int J = 2131230800;
        public static int J0 = 2131231257;
        public static int K = 2131230801;
        public static int L = 2131230802;
        public static int M = 2131230803;
        public static int N = 2131230804;
        public static int O = 2131230805;
        public static int P = 2131230806;
        public static int Q = 2131230807;
        public static int R = 2131230808;
        public static int S = 2131230809;
        public static int T = 2131230810;
        public static int U = 2131230811;
        public static int V = 2131230812;
        public static int W = 2131230813;
        public static int X = 2131230814;
        public static int Y = 2131230815;
        public static int Z = 2131230816;
        public static int a = 2131230763;
        public static int a0 = 2131230817;
        public static int b = 2131230764;
        public static int b0 = 2131230818;
        public static int c = 2131230765;
        public static int c0 = 2131230819;
        public static int d = 2131230766;
        public static int d0 = 2131230820;
        public static int e = 2131230768;
        public static int e0 = 2131230821;
        public static int f = 2131230769;
        public static int f0 = 2131230822;
        public static int g = 2131230770;
        public static int g0 = 2131230823;
        public static int h = 2131230771;
        public static int h0 = 2131230824;
        public static int i = 2131230772;
        public static int i0 = 2131230825;
        public static int j = 2131230774;
        public static int j0 = 2131230828;
        public static int k = 2131230775;
        public static int k0 = 2131230829;
        public static int l = 2131230776;
        public static int l0 = 2131230830;
        public static int m = 2131230777;
        public static int m0 = 2131230831;
        public static int n = 2131230778;
        public static int n0 = 2131230832;
        public static int o = 2131230779;
        public static int o0 = 2131230836;
        public static int p = 2131230780;
        public static int p0 = 2131230837;
        public static int q = 2131230781;
        public static int q0 = 2131230838;
        public static int r = 2131230782;
        public static int r0 = 2131230839;
        public static int s = 2131230783;
        public static int s0 = 2131230840;
        public static int t = 2131230784;
        public static int t0 = 2131230841;
        public static int u = 2131230785;
        public static int u0 = 2131230899;
        public static int v = 2131230786;
        public static int v0 = 2131230900;
        public static int w = 2131230787;
        public static int w0 = 2131231138;
        public static int x = 2131230788;
        public static int x0 = 2131231139;
        public static int y = 2131230789;
        public static int y0 = 2131231140;
        public static int z = 2131230790;
        public static int z0 = 2131231141;

        /**
         * Private constructor blocks instantiation of this static holder.
         */
        private Drawable2() {}
    }

    /**
     * This holder has the widest spread of any here, from a = 2131427337 to s2 = 2131429811. Its
     * gaps are irregular: b skips one value after a, e = 2131427346 skips four after d, and f =
     * 2131427389 jumps 43, so no field can be derived from another by a fixed step.
     */
    public static final class Layout2 {
        public static int A = 2131427557;
        public static int A0 = 2131428342;
        public static int A1 = 2131428894;
        public static int B = 2131427563;
        public static int B0 = 2131428350;
        public static int B1 = 2131428898;
        public static int C = 2131427564;
        public static int C0 = 2131428355;
        public static int C1 = 2131428905;
        public static int D = 2131427568;
        public static int D0 = 2131428536;
        public static int D1 = 2131428910;
        public static int E = 2131427570;
        public static int E0 = 2131428537;
        public static int E1 = 2131428937;
        public static int F = 2131427572;
        public static int F0 = 2131428540;
        public static int F1 = 2131428941;
        public static int G = 2131427573;
        public static int G0 = 2131428541;
        public static int G1 = 2131428942;
        public static int H = 2131427574;
        public static int H0 = 2131428545;
        public static int H1 = 2131428943;
        public static int I = 2131427592;
        public static int I0 = 2131428546;
        public static int I1 = 2131428944;
        public static int J = 2131427597;
        public static int J0 = 2131428547;
        public static int J1 = 2131428946;
        public static int K = 2131427598;
        public static int K0 = 2131428549;
        public static int K1 = 2131428947;
        public static int L = 2131427600;
        public static int L0 = 2131428550;
        public static int L1 = 2131428948;
        public static int M = 2131427661;
        public static int M0 = 2131428602;
        public static int M1 = 2131428949;
        public static int N = 2131427663;
        public static int N0 = 2131428603;
        public static int N1 = 2131428950;
        public static int O = 2131427694;
        public static int O0 = 2131428611;
        public static int O1 = 2131428951;
        public static int P = 2131427699;
        public static int P0 = 2131428635;
        public static int P1 = 2131428952;
        public static int Q = 2131427705;
        public static int Q0 = 2131428670;
        public static int Q1 = 2131428954;
        public static int R = 2131427707;
        public static int R0 = 2131428671;
        public static int R1 = 2131428955;
        public static int S = 2131427983;
        public static int S0 = 2131428676;
        public static int S1 = 2131428956;
        public static int T = 2131427984;
        public static int T0 = 2131428680;
        public static int T1 = 2131428960;
        public static int U = 2131427990;
        public static int U0 = 2131428681;
        public static int U1 = 2131428962;
        public static int V = 2131427994;
        public static int V0 = 2131428710;
        public static int V1 = 2131428963;
        public static int W = 2131427995;
        public static int W0 = 2131428714;
        public static int W1 = 2131428998;
        public static int X = 2131428171;
        public static int X0 = 2131428715;
        public static int X1 = 2131429008;
        public static int Y = 2131428172;
        public static int Y0 = 2131428716;
        public static int Y1 = 2131429009;
        public static int Z = 2131428173;
        public static int Z0 = 2131428729;
        public static int Z1 = 2131429010;
        public static int a = 2131427337;
        public static int a0 = 2131428174;
        public static int a1 = 2131428730;
        public static int a2 = 2131429038;
        public static int b = 2131427339;
        public static int b0 = 2131428176;
        public static int b1 = 2131428743;
        public static int b2 = 2131429039;
        public static int c = 2131427340;
        public static int c0 = 2131428195;
        public static int c1 = 2131428751;
        public static int c2 = 2131429041;
        public static int d = 2131427341;
        public static int d0 = 2131428196;
        public static int d1 = 2131428752;
        public static int d2 = 2131429042;
        public static int e = 2131427346;
        public static int e0 = 2131428197;
        public static int e1 = 2131428757;
        public static int e2 = 2131429066;
        public static int f = 2131427389;
        public static int f0 = 2131428198;
        public static int f1 = 2131428758;
        public static int f2 = 2131429067;
        public static int g = 2131427390;
        public static int g0 = 2131428199;
        public static int g1 = 2131428764;
        public static int g2 = 2131429068;
        public static int h = 2131427391;
        public static int h0 = 2131428200;
        public static int h1 = 2131428771;
        public static int h2 = 2131429069;
        public static int i = 2131427392;
        public static int i0 = 2131428202;
        public static int i1 = 2131428777;
        public static int i2 = 2131429073;
        public static int j = 2131427393;
        public static int j0 = 2131428203;
        public static int j1 = 2131428778;
        public static int j2 = 2131429074;
        public static int k = 2131427394;
        public static int k0 = 2131428204;
        public static int k1 = 2131428780;
        public static int k2 = 2131429097;
        public static int l = 2131427395;
        public static int l0 = 2131428210;
        public static int l1 = 2131428781;
        public static int l2 = 2131429704;
        public static int m = 2131427415;
        public static int m0 = 2131428216;
        public static int m1 = 2131428875;
        public static int m2 = 2131429705;
        public static int n = 2131427416;
        public static int n0 = 2131428228;
        public static int n1 = 2131428878;
        public static int n2 = 2131429707;
        public static int o = 2131427417;
        public static int o0 = 2131428229;
        public static int o1 = 2131428880;
        public static int o2 = 2131429710;
        public static int p = 2131427452;
        public static int p0 = 2131428259;
        public static int p1 = 2131428881;
        public static int p2 = 2131429712;
        public static int q = 2131427457;
        public static int q0 = 2131428261;
        public static int q1 = 2131428883;
        public static int q2 = 2131429798;
        public static int r = 2131427458;
        public static int r0 = 2131428297;
        public static int r1 = 2131428885;
        public static int r2 = 2131429810;
        public static int s = 2131427459;
        public static int s0 = 2131428300;
        public static int s1 = 2131428886;
        public static int s2 = 2131429811;
        public static int t = 2131427460;
        public static int t0 = 2131428311;
        public static int t1 = 2131428887;
        public static int u = 2131427461;
        public static int u0 = 2131428314;
        public static int u1 = 2131428888;
        public static int v = 2131427515;
        public static int v0 = 2131428322;
        public static int v1 = 2131428889;
        public static int w = 2131427547;
        public static int w0 = 2131428323;
        public static int w1 = 2131428890;
        public static int x = 2131427548;
        public static int x0 = 2131428326;
        public static int x1 = 2131428891;
        public static int y = 2131427550;
        public static int y0 = 2131428327;
        public static int y1 = 2131428892;
        public static int z = 2131427556;
        public static int z0 = 2131428328;
        public static int z1 = 2131428893;

        /**
         * Private constructor; fields are read statically and no instance is created.
         */
        private Layout2() {}
    }

    /**
     * Five values between 2131492864 and 2131492955. a and b are adjacent, then c, d and e follow
     * with steps of 6, 3 and 81.
     */
    public static final class Menu2 {
        public static int a = 2131492864;
        public static int b = 2131492865;
        public static int c = 2131492871;
        public static int d = 2131492874;
        public static int e = 2131492955;

        /**
         * Private constructor prevents instances of this holder.
         */
        private Menu2() {}
    }

    /**
     * a to z hold 2131623936 to 2131623961, and A to C continue to 2131623964 without a gap, so
     * those 29 values are consecutive; D then jumps to 2131624227.
     */
    public static final class Plurals {
        public static int A = 2131623962;
        public static int B = 2131623963;
        public static int C = 2131623964;
        public static int D = 2131624227;
        /**
         * E = 2131624228 and F = 2131624230 are two apart, the only gap in the D to M run, so
         * stepping by one from D reaches 2131624229, which no field here holds.
         */
        public static int E = 2131624228;
        public static int F = 2131624230;
        public static int G = 2131624231;
        public static int H = 2131624232;
        public static int I = 2131624233;
        public static int J = 2131624234;
        public static int K = 2131624235;
        public static int L = 2131624236;
        public static int M = 2131624237;
        public static int a = 2131623936;
        public static int b = 2131623937;
        public static int c = 2131623938;
        public static int d = 2131623939;
        public static int e = 2131623940;
        public static int f = 2131623941;
        public static int g = 2131623942;
        public static int h = 2131623943;
        public static int i = 2131623944;
        public static int j = 2131623945;
        public static int k = 2131623946;
        public static int l = 2131623947;
        public static int m = 2131623948;
        public static int n = 2131623949;
        public static int o = 2131623950;
        public static int p = 2131623951;
        public static int q = 2131623952;
        public static int r = 2131623953;
        public static int s = 2131623954;
        public static int t = 2131623955;
        public static int u = 2131623956;
        public static int v = 2131623957;
        public static int w = 2131623958;
        public static int x = 2131623959;
        public static int y = 2131623960;
        public static int z = 2131623961;

        /**
         * Private constructor; this holder only carries static values.
         */
        private Plurals() {}
    }

    /**
     * a to z and then A form 27 consecutive values, 2132082688 to 2132082714. B, C and D then sit
     * far apart at 2132082765, 2132083692 and 2132083763.
     */
    public static final class Str {
        public static int A = 2132082714;
        public static int B = 2132082765;
        public static int C = 2132083692;
        public static int D = 2132083763;
        public static int a = 2132082688;
        public static int b = 2132082689;
        public static int c = 2132082690;
        public static int d = 2132082691;
        public static int e = 2132082692;
        public static int f = 2132082693;
        public static int g = 2132082694;
        public static int h = 2132082695;
        public static int i = 2132082696;
        public static int j = 2132082697;
        public static int k = 2132082698;
        public static int l = 2132082699;
        public static int m = 2132082700;
        public static int n = 2132082701;
        public static int o = 2132082702;
        public static int p = 2132082703;
        public static int q = 2132082704;
        public static int r = 2132082705;
        public static int s = 2132082706;
        public static int t = 2132082707;
        public static int u = 2132082708;
        public static int v = 2132082709;
        public static int w = 2132082710;
        public static int x = 2132082711;
        public static int y = 2132082712;
        public static int z = 2132082713;

        /**
         * Private constructor blocks creation of instances.
         */
        private Str() {}
    }

    /**
     * Values span 2132148230 (a) to 2132149675 (I5). Name order and value order disagree in
     * places: l = 2132148251 is above m = 2132148250, B0 = 2132148318 is below A0 = 2132148321,
     * and b4 = 2132149013 is above c4 = 2132149011, so sorting these names does not sort their
     * values.
     */
    public static final class Style {
        public static int A = 2132148268;
        public static int A0 = 2132148321;
        public static int A1 = 2132148453;
        public static int A2 = 2132148795;
        public static int A3 = 2132148927;
        public static int A4 = 2132149304;
        public static int A5 = 2132149358;
        public static int B = 2132148269;
        public static int B0 = 2132148318;
        public static int B1 = 2132148454;
        public static int B2 = 2132148796;
        public static int B3 = 2132148928;
        public static int B4 = 2132149305;
        public static int B5 = 2132149359;
        public static int C = 2132148270;
        public static int C0 = 2132148319;
        public static int C1 = 2132148455;
        public static int C2 = 2132148797;
        public static int C3 = 2132148929;
        public static int C4 = 2132149306;
        public static int C5 = 2132149360;
        public static int D = 2132148271;
        public static int D0 = 2132148320;
        public static int D1 = 2132148456;
        public static int D2 = 2132148798;
        public static int D3 = 2132148930;
        public static int D4 = 2132149307;
        public static int D5 = 2132149362;
        public static int E = 2132148272;
        public static int E0 = 2132148402;
        public static int E1 = 2132148457;
        public static int E2 = 2132148800;
        public static int E3 = 2132148931;
        public static int E4 = 2132149308;
        public static int E5 = 2132149363;
        public static int F = 2132148273;
        public static int F0 = 2132148394;
        public static int F1 = 2132148458;
        public static int F2 = 2132148801;
        public static int F3 = 2132148932;
        public static int F4 = 2132149311;
        public static int F5 = 2132149364;
        public static int G = 2132148274;
        public static int G0 = 2132148395;
        public static int G1 = 2132148459;
        public static int G2 = 2132148881;
        public static int G3 = 2132148933;
        public static int G4 = 2132149312;
        public static int G5 = 2132149365;
        public static int H = 2132148275;
        public static int H0 = 2132148396;
        public static int H1 = 2132148460;
        public static int H2 = 2132148882;
        public static int H3 = 2132148998;
        public static int H4 = 2132149313;
        public static int H5 = 2132149366;
        public static int I = 2132148276;
        public static int I0 = 2132148397;
        public static int I1 = 2132148461;
        public static int I2 = 2132148883;
        public static int I3 = 2132148999;
        public static int I4 = 2132149314;
        /**
         * I5 stands alone at 2132149675, 309 above H5 = 2132149366, and it is the largest value in
         * this holder.
         */
        public static int I5 = 2132149675;
        public static int J = 2132148277;
        public static int J0 = 2132148406;
        public static int J1 = 2132148462;
        public static int J2 = 2132148884;
        public static int J3 = 2132149000;
        public static int J4 = 2132149315;
        public static int K = 2132148278;
        public static int K0 = 2132148407;
        public static int K1 = 2132148463;
        public static int K2 = 2132148885;
        public static int K3 = 2132149108;
        public static int K4 = 2132149316;
        public static int L = 2132148279;
        public static int L0 = 2132148408;
        public static int L1 = 2132148464;
        public static int L2 = 2132148886;
        public static int L3 = 2132149109;
        public static int L4 = 2132149317;
        public static int M = 2132148280;
        public static int M0 = 2132148409;
        public static int M1 = 2132148465;
        public static int M2 = 2132148887;
        public static int M3 = 2132149110;
        public static int M4 = 2132149318;
        public static int N = 2132148281;
        public static int N0 = 2132148414;
        public static int N1 = 2132148466;
        public static int N2 = 2132148888;
        public static int N3 = 2132149111;
        public static int N4 = 2132149319;
        public static int O = 2132148282;
        public static int O0 = 2132148415;
        public static int O1 = 2132148467;
        public static int O2 = 2132148889;
        public static int O3 = 2132149114;
        public static int O4 = 2132149320;
        public static int P = 2132148283;
        public static int P0 = 2132148416;
        public static int P1 = 2132148468;
        public static int P2 = 2132148890;
        public static int P3 = 2132149115;
        public static int P4 = 2132149321;
        public static int Q = 2132148284;
        public static int Q0 = 2132148417;
        public static int Q1 = 2132148469;
        public static int Q2 = 2132148891;
        public static int Q3 = 2132149116;
        public static int Q4 = 2132149322;
        public static int R = 2132148285;
        public static int R0 = 2132148418;
        public static int R1 = 2132148470;
        public static int R2 = 2132148892;
        public static int R3 = 2132149001;
        public static int R4 = 2132149323;
        public static int S = 2132148286;
        public static int S0 = 2132148423;
        public static int S1 = 2132148471;
        public static int S2 = 2132148893;
        public static int S3 = 2132149002;
        public static int S4 = 2132149324;
        public static int T = 2132148287;
        public static int T0 = 2132148419;
        public static int T1 = 2132148472;
        public static int T2 = 2132148894;
        public static int T3 = 2132149003;
        public static int T4 = 2132149325;
        public static int U = 2132148288;
        public static int U0 = 2132148420;
        public static int U1 = 2132148473;
        public static int U2 = 2132148895;
        public static int U3 = 2132149004;
        public static int U4 = 2132149326;
        public static int V = 2132148289;
        public static int V0 = 2132148421;
        public static int V1 = 2132148474;
        public static int V2 = 2132148896;
        public static int V3 = 2132149005;
        public static int V4 = 2132149327;
        public static int W = 2132148290;
        public static int W0 = 2132148422;
        public static int W1 = 2132148475;
        public static int W2 = 2132148897;
        public static int W3 = 2132149008;
        public static int W4 = 2132149328;
        public static int X = 2132148291;
        public static int X0 = 2132148424;
        public static int X1 = 2132148476;
        public static int X2 = 2132148898;
        public static int X3 = 2132149006;
        public static int X4 = 2132149329;
        public static int Y = 2132148292;
        public static int Y0 = 2132148425;
        public static int Y1 = 2132148477;
        public static int Y2 = 2132148899;
        public static int Y3 = 2132149007;
        public static int Y4 = 2132149330;
        public static int Z = 2132148293;
        public static int Z0 = 2132148426;
        public static int Z1 = 2132148478;
        public static int Z2 = 2132148900;
        public static int Z3 = 2132149009;
        public static int Z4 = 2132149331;
        public static int a = 2132148230;
        public static int a0 = 2132148294;
        public static int a1 = 2132148427;
        public static int a2 = 2132148479;
        public static int a3 = 2132148901;
        public static int a4 = 2132149010;
        public static int a5 = 2132149332;
        public static int b = 2132148231;
        public static int b0 = 2132148295;
        public static int b1 = 2132148428;
        public static int b2 = 2132148480;
        public static int b3 = 2132148902;
        public static int b4 = 2132149013;
        public static int b5 = 2132149333;
        public static int c = 2132148233;
        public static int c0 = 2132148296;
        public static int c1 = 2132148429;
        public static int c2 = 2132148482;
        public static int c3 = 2132148903;
        public static int c4 = 2132149011;
        public static int c5 = 2132149334;
        public static int d = 2132148234;
        public static int d0 = 2132148297;
        public static int d1 = 2132148430;
        public static int d2 = 2132148483;
        public static int d3 = 2132148904;
        public static int d4 = 2132149012;
        public static int d5 = 2132149335;
        public static int e = 2132148235;
        public static int e0 = 2132148298;
        public static int e1 = 2132148431;
        public static int e2 = 2132148484;
        public static int e3 = 2132148905;
        public static int e4 = 2132149015;
        public static int e5 = 2132149336;
        public static int f = 2132148242;
        public static int f0 = 2132148299;
        public static int f1 = 2132148432;
        public static int f2 = 2132148721;
        public static int f3 = 2132148906;
        public static int f4 = 2132149016;
        public static int f5 = 2132149337;
        public static int g = 2132148244;
        public static int g0 = 2132148305;
        public static int g1 = 2132148433;
        public static int g2 = 2132148722;
        public static int g3 = 2132148907;
        public static int g4 = 2132149017;
        public static int g5 = 2132149338;
        public static int h = 2132148245;
        public static int h0 = 2132148306;
        public static int h1 = 2132148434;
        public static int h2 = 2132148727;
        public static int h3 = 2132148908;
        public static int h4 = 2132149020;
        public static int h5 = 2132149339;
        public static int i = 2132148246;
        public static int i0 = 2132148307;
        public static int i1 = 2132148435;
        public static int i2 = 2132148728;
        public static int i3 = 2132148909;
        public static int i4 = 2132149018;
        public static int i5 = 2132149340;
        public static int j = 2132148247;
        public static int j0 = 2132148353;
        public static int j1 = 2132148436;
        public static int j2 = 2132148729;
        public static int j3 = 2132148910;
        public static int j4 = 2132149019;
        public static int j5 = 2132149341;
        public static int k = 2132148248;
        public static int k0 = 2132148354;
        public static int k1 = 2132148437;
        public static int k2 = 2132148730;
        public static int k3 = 2132148911;
        public static int k4 = 2132149021;
        public static int k5 = 2132149342;
        public static int l = 2132148251;
        public static int l0 = 2132148355;
        public static int l1 = 2132148438;
        public static int l2 = 2132148731;
        public static int l3 = 2132148912;
        public static int l4 = 2132149022;
        public static int l5 = 2132149343;
        public static int m = 2132148250;
        public static int m0 = 2132148356;
        public static int m1 = 2132148444;
        public static int m2 = 2132148732;
        public static int m3 = 2132148913;
        public static int m4 = 2132149292;
        public static int m5 = 2132149344;
        public static int n = 2132148255;
        public static int n0 = 2132148357;
        public static int n1 = 2132148445;
        public static int n2 = 2132148733;
        public static int n3 = 2132148914;
        public static int n4 = 2132149293;
        public static int n5 = 2132149345;
        public static int o = 2132148256;
        public static int o0 = 2132148358;
        public static int o1 = 2132148439;
        public static int o2 = 2132148734;
        public static int o3 = 2132148915;
        public static int o4 = 2132149294;
        public static int o5 = 2132149346;
        public static int p = 2132148257;
        public static int p0 = 2132148359;
        public static int p1 = 2132148440;
        public static int p2 = 2132148785;
        public static int p3 = 2132148916;
        public static int p4 = 2132149295;
        public static int p5 = 2132149347;
        public static int q = 2132148258;
        public static int q0 = 2132148308;
        public static int q1 = 2132148441;
        public static int q2 = 2132148786;
        public static int q3 = 2132148917;
        public static int q4 = 2132149296;
        public static int q5 = 2132149348;
        public static int r = 2132148259;
        public static int r0 = 2132148309;
        public static int r1 = 2132148442;
        public static int r2 = 2132148787;
        public static int r3 = 2132148918;
        public static int r4 = 2132149297;
        public static int r5 = 2132149349;
        public static int s = 2132148260;
        public static int s0 = 2132148310;
        public static int s1 = 2132148443;
        public static int s2 = 2132148788;
        public static int s3 = 2132148919;
        public static int s4 = 2132149298;
        public static int s5 = 2132149350;
        public static int t = 2132148261;
        public static int t0 = 2132148314;
        public static int t1 = 2132148446;
        public static int t2 = 2132148789;
        public static int t3 = 2132148920;
        public static int t4 = 2132149299;
        public static int t5 = 2132149351;
        public static int u = 2132148262;
        public static int u0 = 2132148311;
        public static int u1 = 2132148447;
        public static int u2 = 2132148790;
        public static int u3 = 2132148921;
        public static int u4 = 2132149300;
        public static int u5 = 2132149352;
        public static int v = 2132148263;
        public static int v0 = 2132148312;
        public static int v1 = 2132148448;
        public static int v2 = 2132148791;
        public static int v3 = 2132148922;
        public static int v4 = 2132149301;
        public static int v5 = 2132149353;
        public static int w = 2132148264;
        public static int w0 = 2132148313;
        public static int w1 = 2132148449;
        public static int w2 = 2132148792;
        public static int w3 = 2132148923;
        public static int w4 = 2132149302;
        public static int w5 = 2132149354;
        public static int x = 2132148265;
        public static int x0 = 2132148315;
        public static int x1 = 2132148450;
        public static int x2 = 2132148793;
        public static int x3 = 2132148924;
        public static int x4 = 2132149303;
        public static int x5 = 2132149355;
        public static int y = 2132148266;
        public static int y0 = 2132148316;
        public static int y1 = 2132148451;
        public static int y2 = 2132148799;
        public static int y3 = 2132148925;
        public static int y4 = 2132149309;
        public static int y5 = 2132149356;
        public static int z = 2132148267;
        public static int z0 = 2132148317;
        public static int z1 = 2132148452;
        public static int z2 = 2132148794;
        public static int z3 = 2132148926;
        public static int z4 = 2132149310;
        public static int z5 = 2132149357;

        /**
         * Private constructor; the holder is never instantiated.
         */
        private Style() {}
    }

    /**
     * Mixes two kinds of member: int fields with small values from 0 to 126, and int arrays of
     * large values. Each array lists its entries in ascending order with no repeats. Entries from
     * 16842752 to 16844359 match no field in this file, while many entries above 2130968000 equal
     * an Attr value.
     */
    public static final class Styleable {
        /**
         * These int fields hold positions rather than large values. Each lies between 0 and 126
         * inclusive, and many names share a value; A8, Ac and D0 are all 1. The largest, 126, is
         * one less than the 127 entries of g1, the longest array, so every such value is in range
         * for g1. For shorter arrays a value can fall outside: reading position 126 of the
         * 29-entry array a throws ArrayIndexOutOfBoundsException.
         */
        public static int A = 25;
        public static int A0 = 3;
        public static int A1 = 19;
        /**
         * 71 is only in range for arrays with more than 71 entries, which in this class are g1
         * (127), R3 (124), B8 (122), m6 (115) and le (76).
         */
        public static int A2 = 71;
        public static int A3 = 123;
        public static int A4 = 34;
        public static int A5 = 86;
        public static int A6 = 13;
        public static int A7 = 65;
        public static int A8 = 1;
        public static int A9 = 50;
        public static int Aa = 102;
        public static int Ac = 1;
        public static int Ad = 11;
        public static int Ae = 14;
        public static int Af = 65;
        public static int Ag = 15;
        public static int Ah = 2;
        public static int Ai = 12;
        public static int Ak = 3;
        public static int B = 26;
        public static int B1 = 20;
        public static int B2 = 72;
        public static int B3 = 124;
        public static int B4 = 35;
        public static int B5 = 87;
        public static int B6 = 14;
        public static int B7 = 66;
        public static int B9 = 51;
        public static int Ba = 103;
        public static int Bb = 0;
        public static int Bc = 2;
        public static int Be = 15;
        public static int Bf = 66;
        public static int Bg = 16;
        public static int Bi = 13;
        public static int Bj = 0;
        public static int Bk = 4;
        public static int C = 27;
        public static int C0 = 0;
        public static int C1 = 21;
        public static int C2 = 73;
        public static int C3 = 125;
        public static int C4 = 36;
        public static int C5 = 88;
        public static int C6 = 15;
        public static int C7 = 67;
        public static int C8 = 0;
        public static int C9 = 52;
        public static int Ca = 104;
        public static int Cb = 1;
        public static int Cc = 3;
        public static int Cd = 0;
        public static int Ce = 16;
        public static int Cf = 67;
        public static int Cg = 17;
        public static int Ch = 0;
        public static int Ci = 14;
        public static int Cj = 1;
        public static int Ck = 5;
        public static int D = 28;
        public static int D0 = 1;
        public static int D1 = 22;
        public static int D2 = 74;
        /**
         * 126 is the largest position in this class; in g1 it selects the last entry, 2130969943,
         * which equals Attr.O7.
         */
        public static int D3 = 126;
        public static int D4 = 37;
        public static int D5 = 89;
        public static int D6 = 16;
        public static int D7 = 68;
        public static int D8 = 1;
        public static int D9 = 53;
        public static int Da = 105;
        public static int Db = 2;
        public static int Dc = 4;
        public static int Dd = 1;
        public static int De = 17;
        public static int Df = 68;
        public static int Dg = 18;
        public static int Dh = 1;
        public static int Di = 15;
        public static int Dj = 2;
        public static int Dk = 6;
        public static int E0 = 2;
        public static int E1 = 23;
        public static int E2 = 75;
        public static int E4 = 38;
        public static int E5 = 90;
        public static int E6 = 17;
        public static int E7 = 69;
        public static int E8 = 2;
        public static int E9 = 54;
        public static int Ea = 106;
        public static int Eb = 3;
        public static int Ec = 5;
        public static int Ed = 2;
        public static int Ee = 18;
        public static int Ef = 69;
        public static int Eg = 19;
        public static int Ei = 16;
        public static int Ej = 3;
        public static int Ek = 7;
        public static int F = 0;
        public static int F0 = 3;
        public static int F1 = 24;
        public static int F2 = 76;
        public static int F3 = 0;
        public static int F4 = 39;
        public static int F5 = 91;
        public static int F6 = 18;
        public static int F7 = 70;
        public static int F8 = 3;
        public static int F9 = 55;
        public static int Fa = 107;
        public static int Fb = 4;
        public static int Fc = 6;
        public static int Fd = 3;
        public static int Fe = 19;
        public static int Ff = 70;
        public static int Fg = 20;
        public static int Fh = 0;
        public static int Fi = 17;
        public static int Fj = 4;
        public static int Fk = 8;
        public static int G0 = 4;
        public static int G1 = 25;
        public static int G2 = 77;
        public static int G4 = 40;
        public static int G5 = 92;
        public static int G6 = 19;
        public static int G7 = 71;
        public static int G8 = 4;
        public static int G9 = 56;
        public static int Ga = 108;
        public static int Gb = 5;
        public static int Gc = 7;
        public static int Gd = 4;
        public static int Ge = 20;
        public static int Gf = 71;
        public static int Gg = 21;
        public static int Gh = 1;
        public static int Gi = 18;
        public static int Gj = 5;
        public static int Gk = 9;
        public static int H = 0;
        public static int H0 = 5;
        public static int H1 = 26;
        public static int H2 = 78;
        public static int H3 = 0;
        public static int H4 = 41;
        public static int H5 = 93;
        public static int H6 = 20;
        public static int H7 = 72;
        public static int H8 = 5;
        public static int H9 = 57;
        public static int Ha = 109;
        public static int Hb = 6;
        public static int Hc = 8;
        public static int Hd = 5;
        public static int He = 21;
        public static int Hf = 72;
        public static int Hg = 22;
        public static int Hh = 2;
        public static int Hi = 19;
        public static int Hj = 6;
        public static int Hk = 10;
        public static int I0 = 6;
        public static int I1 = 27;
        public static int I2 = 79;
        public static int I3 = 1;
        public static int I4 = 42;
        public static int I5 = 94;
        public static int I6 = 21;
        public static int I7 = 73;
        public static int I8 = 6;
        public static int I9 = 58;
        public static int Ia = 110;
        public static int Ic = 9;
        public static int Id = 6;
        public static int Ie = 22;
        public static int If = 73;
        public static int Ih = 3;
        public static int Ii = 20;
        public static int Ij = 7;
        public static int Ik = 11;
        public static int J1 = 28;
        public static int J2 = 80;
        public static int J3 = 2;
        public static int J4 = 43;
        public static int J5 = 95;
        public static int J6 = 22;
        public static int J7 = 74;
        public static int J8 = 7;
        public static int J9 = 59;
        public static int Ja = 111;
        public static int Jb = 0;
        public static int Jc = 10;
        public static int Jd = 7;
        public static int Je = 23;
        public static int Jf = 74;
        public static int Jg = 0;
        public static int Jh = 4;
        public static int Ji = 21;
        public static int Jj = 8;
        public static int K = 0;
        public static int K0 = 0;
        public static int K1 = 29;
        public static int K2 = 81;
        public static int K3 = 3;
        public static int K4 = 44;
        public static int K5 = 96;
        public static int K6 = 23;
        public static int K7 = 75;
        public static int K8 = 8;
        public static int K9 = 60;
        public static int Ka = 112;
        public static int Kb = 1;
        public static int Kc = 11;
        public static int Kd = 8;
        public static int Ke = 24;
        public static int Kf = 75;
        public static int Kg = 1;
        public static int Kh = 5;
        public static int Ki = 22;
        public static int Kj = 9;
        public static int Kk = 0;
        public static int L = 1;
        public static int L0 = 1;
        public static int L1 = 30;
        public static int L2 = 82;
        public static int L3 = 4;
        public static int L4 = 45;
        public static int L5 = 97;
        public static int L6 = 24;
        public static int L7 = 76;
        public static int L8 = 9;
        public static int L9 = 61;
        public static int La = 113;
        public static int Lb = 2;
        public static int Lc = 12;
        public static int Ld = 9;
        public static int Le = 25;
        public static int Lg = 2;
        public static int Lh = 6;
        public static int Li = 23;
        public static int Lj = 10;
        public static int Lk = 1;
        public static int M = 2;
        public static int M0 = 2;
        public static int M1 = 31;
        public static int M2 = 83;
        public static int M4 = 46;
        public static int M5 = 98;
        public static int M6 = 25;
        public static int M7 = 77;
        public static int M8 = 10;
        public static int M9 = 62;
        public static int Ma = 114;
        public static int Mb = 3;
        public static int Mc = 13;
        public static int Md = 10;
        public static int Me = 26;
        public static int Mf = 0;
        public static int Mg = 3;
        public static int Mh = 7;
        public static int Mi = 24;
        public static int Mj = 11;
        public static int Mk = 2;
        public static int N = 3;
        public static int N0 = 3;
        public static int N1 = 32;
        public static int N2 = 84;
        public static int N3 = 0;
        public static int N4 = 47;
        public static int N5 = 99;
        public static int N6 = 26;
        public static int N7 = 78;
        public static int N8 = 11;
        public static int N9 = 63;
        public static int Na = 115;
        public static int Nb = 4;
        public static int Nc = 14;
        public static int Nd = 11;
        public static int Ne = 27;
        public static int Nf = 1;
        public static int Ng = 4;
        public static int Nh = 8;
        public static int Ni = 25;
        public static int Nj = 12;
        public static int Nk = 3;
        public static int O = 4;
        public static int O0 = 4;
        public static int O1 = 33;
        public static int O2 = 85;
        public static int O3 = 1;
        public static int O4 = 48;
        public static int O5 = 100;
        public static int O6 = 27;
        public static int O7 = 79;
        public static int O8 = 12;
        public static int O9 = 64;
        public static int Oa = 116;
        public static int Ob = 5;
        public static int Oc = 15;
        public static int Od = 12;
        public static int Oe = 28;
        public static int Of = 2;
        public static int Og = 5;
        public static int Oh = 9;
        public static int Oi = 26;
        public static int Oj = 13;
        public static int Ok = 4;
        public static int P = 5;
        public static int P0 = 5;
        public static int P1 = 34;
        public static int P2 = 86;
        public static int P3 = 2;
        public static int P4 = 49;
        public static int P5 = 101;
        public static int P6 = 28;
        public static int P7 = 80;
        public static int P8 = 13;
        public static int P9 = 65;
        public static int Pa = 117;
        public static int Pb = 6;
        public static int Pc = 16;
        public static int Pd = 13;
        public static int Pe = 29;
        public static int Pf = 3;
        public static int Pg = 6;
        public static int Ph = 10;
        public static int Pi = 27;
        public static int Pj = 14;
        public static int Pk = 5;
        public static int Q0 = 6;
        public static int Q1 = 35;
        public static int Q2 = 87;
        public static int Q3 = 3;
        public static int Q4 = 50;
        public static int Q5 = 102;
        public static int Q6 = 29;
        public static int Q7 = 81;
        public static int Q8 = 14;
        public static int Q9 = 66;
        public static int Qa = 118;
        public static int Qb = 7;
        public static int Qc = 17;
        public static int Qd = 14;
        public static int Qe = 30;
        public static int Qf = 4;
        public static int Qg = 7;
        public static int Qh = 11;
        public static int Qi = 28;
        public static int Qj = 15;
        public static int Qk = 6;
        public static int R = 0;
        public static int R0 = 7;
        public static int R1 = 36;
        public static int R2 = 88;
        public static int R4 = 51;
        public static int R5 = 103;
        public static int R6 = 30;
        public static int R7 = 82;
        public static int R8 = 15;
        public static int R9 = 67;
        public static int Ra = 119;
        public static int Rb = 8;
        public static int Rc = 18;
        public static int Rd = 15;
        public static int Re = 31;
        public static int Rf = 5;
        public static int Rg = 8;
        public static int Rh = 12;
        public static int Rk = 7;
        public static int S = 1;
        public static int S0 = 8;
        public static int S1 = 37;
        public static int S2 = 89;
        public static int S3 = 0;
        public static int S4 = 52;
        public static int S5 = 104;
        public static int S6 = 31;
        public static int S7 = 83;
        public static int S8 = 16;
        public static int S9 = 68;
        public static int Sa = 120;
        public static int Sb = 9;
        public static int Sd = 16;
        public static int Se = 32;
        public static int Sf = 6;
        public static int Sh = 13;
        public static int Si = 0;
        public static int Sj = 0;
        public static int Sk = 8;
        public static int T0 = 9;
        public static int T1 = 38;
        public static int T2 = 90;
        public static int T3 = 1;
        public static int T4 = 53;
        public static int T5 = 105;
        public static int T6 = 32;
        public static int T7 = 84;
        public static int T8 = 17;
        public static int T9 = 69;
        public static int Ta = 121;
        public static int Tc = 0;
        public static int Td = 17;
        public static int Te = 33;
        public static int Tf = 7;
        public static int Tg = 0;
        public static int Th = 14;
        public static int Ti = 1;
        public static int Tj = 1;
        public static int Tk = 9;
        public static int U = 0;
        public static int U0 = 10;
        public static int U1 = 39;
        public static int U2 = 91;
        public static int U3 = 2;
        public static int U4 = 54;
        public static int U5 = 106;
        public static int U6 = 33;
        public static int U7 = 85;
        public static int U8 = 18;
        public static int U9 = 70;
        public static int Ub = 0;
        public static int Uc = 1;
        public static int Ud = 18;
        public static int Ue = 34;
        public static int Uf = 8;
        public static int Ug = 1;
        public static int Uh = 15;
        public static int Ui = 2;
        public static int Uj = 2;
        public static int Uk = 10;
        public static int V = 1;
        public static int V0 = 11;
        public static int V1 = 40;
        public static int V2 = 92;
        public static int V3 = 3;
        public static int V4 = 55;
        public static int V5 = 107;
        public static int V6 = 34;
        public static int V7 = 86;
        public static int V8 = 19;
        public static int V9 = 71;
        public static int Va = 0;
        public static int Vb = 1;
        public static int Vc = 2;
        public static int Vd = 19;
        public static int Ve = 35;
        public static int Vg = 2;
        public static int Vh = 16;
        public static int Vi = 3;
        public static int Vj = 3;
        public static int W = 2;
        public static int W0 = 12;
        public static int W1 = 41;
        public static int W2 = 93;
        public static int W3 = 4;
        public static int W4 = 56;
        public static int W5 = 108;
        public static int W6 = 35;
        public static int W7 = 87;
        public static int W8 = 20;
        public static int W9 = 72;
        public static int Wa = 1;
        public static int Wb = 2;
        public static int Wc = 3;
        public static int Wd = 20;
        public static int We = 36;
        public static int Wf = 0;
        public static int Wg = 3;
        public static int Wh = 17;
        public static int Wi = 4;
        public static int Wj = 4;
        public static int Wk = 0;
        public static int X = 3;
        public static int X0 = 13;
        public static int X1 = 42;
        public static int X2 = 94;
        public static int X3 = 5;
        public static int X4 = 57;
        public static int X5 = 109;
        public static int X6 = 36;
        public static int X7 = 88;
        public static int X8 = 21;
        public static int X9 = 73;
        public static int Xb = 3;
        public static int Xc = 4;
        public static int Xe = 37;
        public static int Xf = 1;
        public static int Xg = 4;
        public static int Xh = 18;
        public static int Xj = 5;
        public static int Xk = 1;
        public static int Y = 4;
        public static int Y0 = 14;
        public static int Y1 = 43;
        public static int Y2 = 95;
        public static int Y3 = 6;
        public static int Y4 = 58;
        public static int Y5 = 110;
        public static int Y6 = 37;
        public static int Y7 = 89;
        public static int Y8 = 22;
        public static int Y9 = 74;
        public static int Ya = 0;
        public static int Yb = 4;
        public static int Yc = 5;
        public static int Yd = 0;
        public static int Ye = 38;
        public static int Yf = 2;
        public static int Yg = 5;
        public static int Yi = 0;
        public static int Yj = 6;
        public static int Yk = 2;
        public static int Z = 5;
        public static int Z0 = 15;
        public static int Z1 = 44;
        public static int Z2 = 96;
        public static int Z3 = 7;
        public static int Z4 = 59;
        public static int Z5 = 111;
        public static int Z6 = 38;
        public static int Z7 = 90;
        public static int Z8 = 23;
        public static int Z9 = 75;
        public static int Za = 1;
        public static int Zb = 5;
        public static int Zc = 6;
        public static int Zd = 1;
        public static int Ze = 39;
        public static int Zf = 3;
        public static int Zh = 0;
        public static int Zi = 1;
        public static int Zj = 7;
        public static int Zk = 3;
        public static int a0 = 6;
        public static int a1 = 16;
        public static int a2 = 45;
        public static int a3 = 97;
        public static int a4 = 8;
        public static int a5 = 60;
        public static int a6 = 112;
        public static int a7 = 39;
        public static int a8 = 91;
        public static int a9 = 24;
        public static int aa = 76;
        public static int ab = 2;
        public static int ac = 6;
        public static int ad = 7;
        public static int ae = 2;
        public static int af = 40;
        public static int ah = 0;
        public static int ai = 1;
        public static int ak = 8;
        public static int al = 4;
        /**
         * b through z and then A through D count up from 0 to 28 with no gap, 29 values in all,
         * the same as the number of entries in the array a.
         */
        public static int b = 0;
        public static int b0 = 7;
        public static int b1 = 17;
        public static int b2 = 46;
        public static int b3 = 98;
        public static int b4 = 9;
        public static int b5 = 61;
        public static int b6 = 113;
        public static int b7 = 40;
        public static int b8 = 92;
        public static int b9 = 25;
        public static int ba = 77;
        public static int bb = 3;
        public static int bc = 7;
        public static int bd = 8;
        public static int be = 3;
        public static int bf = 41;
        public static int bg = 0;
        public static int bh = 1;
        public static int bi = 2;
        public static int bj = 0;
        public static int bk = 9;
        public static int c = 1;
        public static int c1 = 18;
        public static int c2 = 47;
        public static int c3 = 99;
        public static int c4 = 10;
        public static int c5 = 62;
        public static int c6 = 114;
        public static int c7 = 41;
        public static int c8 = 93;
        public static int c9 = 26;
        public static int ca = 78;
        public static int cb = 4;
        public static int cc = 8;
        public static int cd = 9;
        public static int ce = 4;
        public static int cf = 42;
        public static int cg = 1;
        public static int ch = 2;
        public static int cj = 1;
        public static int ck = 10;
        public static int cl = 0;
        public static int d = 2;
        public static int d0 = 0;
        public static int d1 = 19;
        public static int d2 = 48;
        public static int d3 = 100;
        public static int d4 = 11;
        public static int d5 = 63;
        public static int d6 = 115;
        public static int d7 = 42;
        public static int d8 = 94;
        public static int d9 = 27;
        public static int da = 79;
        public static int db = 5;
        public static int dc = 9;
        public static int dd = 10;
        public static int de = 5;
        public static int df = 43;
        public static int dh = 3;
        public static int di = 0;
        public static int dj = 2;
        public static int dk = 11;
        public static int dl = 1;
        public static int e = 3;
        public static int e0 = 1;
        public static int e1 = 20;
        public static int e2 = 49;
        public static int e3 = 101;
        public static int e4 = 12;
        public static int e5 = 64;
        public static int e6 = 116;
        public static int e7 = 43;
        public static int e8 = 95;
        public static int e9 = 28;
        public static int ea = 80;
        public static int eb = 6;
        public static int ec = 10;
        public static int ed = 11;
        public static int ee = 6;
        public static int ef = 44;
        public static int eg = 0;
        public static int eh = 4;
        public static int ej = 3;
        public static int ek = 12;
        public static int el = 2;
        public static int f = 4;
        public static int f0 = 2;
        public static int f1 = 21;
        public static int f2 = 50;
        public static int f3 = 102;
        public static int f4 = 13;
        public static int f5 = 65;
        public static int f6 = 117;
        public static int f7 = 44;
        public static int f8 = 96;
        public static int f9 = 29;
        public static int fa = 81;
        public static int fc = 11;
        public static int fd = 12;
        public static int fe = 7;
        public static int ff = 45;
        public static int fg = 1;
        public static int fh = 5;
        public static int fi = 0;
        public static int fj = 4;
        public static int fk = 13;
        public static int fl = 3;
        public static int g = 5;
        public static int g0 = 3;
        public static int g2 = 51;
        public static int g3 = 103;
        public static int g4 = 14;
        public static int g5 = 66;
        public static int g6 = 118;
        public static int g7 = 45;
        public static int g8 = 97;
        public static int g9 = 30;
        public static int ga = 82;
        public static int gb = 0;
        public static int gd = 13;
        public static int ge = 8;
        public static int gf = 46;
        public static int gg = 2;
        public static int gh = 6;
        public static int gi = 1;
        public static int gj = 5;
        public static int gk = 14;
        public static int gl = 4;
        public static int h = 6;
        public static int h0 = 4;
        public static int h1 = 0;
        public static int h2 = 52;
        public static int h3 = 104;
        public static int h4 = 15;
        public static int h5 = 67;
        public static int h6 = 119;
        public static int h7 = 46;
        public static int h8 = 98;
        public static int h9 = 31;
        public static int ha = 83;
        public static int hb = 1;
        public static int hc = 0;
        public static int hd = 14;
        public static int he = 9;
        public static int hf = 47;
        public static int hg = 3;
        public static int hh = 7;
        public static int hi = 2;
        public static int hk = 15;
        public static int i = 7;
        public static int i0 = 5;
        public static int i1 = 1;
        public static int i2 = 53;
        public static int i3 = 105;
        public static int i4 = 16;
        public static int i5 = 68;
        public static int i6 = 120;
        public static int i7 = 47;
        public static int i8 = 99;
        public static int i9 = 32;
        public static int ia = 84;
        public static int ib = 2;
        public static int ic = 1;
        public static int id = 15;
        public static int ie = 10;
        public static int ig = 4;
        public static int ih = 8;
        public static int ii = 3;
        public static int ij = 0;
        public static int ik = 16;
        public static int il = 0;
        public static int j = 8;
        public static int j1 = 2;
        public static int j2 = 54;
        public static int j3 = 106;
        public static int j4 = 17;
        public static int j5 = 69;
        public static int j6 = 121;
        public static int j7 = 48;
        public static int j8 = 100;
        public static int j9 = 33;
        public static int ja = 85;
        public static int jb = 3;
        public static int jd = 16;
        public static int je = 11;
        public static int jf = 48;
        public static int jg = 5;
        public static int jh = 9;
        public static int ji = 4;
        public static int jk = 17;
        public static int jl = 1;
        public static int k = 9;
        public static int k0 = 0;
        public static int k1 = 3;
        public static int k2 = 55;
        public static int k3 = 107;
        public static int k4 = 18;
        public static int k5 = 70;
        public static int k6 = 122;
        public static int k7 = 49;
        public static int k8 = 101;
        public static int k9 = 34;
        public static int ka = 86;
        public static int kb = 4;
        public static int kc = 0;
        public static int kd = 17;
        public static int ke = 12;
        public static int kf = 49;
        public static int kj = 0;
        public static int kk = 18;
        public static int kl = 2;
        public static int l = 10;
        public static int l0 = 1;
        public static int l1 = 4;
        public static int l2 = 56;
        public static int l3 = 108;
        public static int l4 = 19;
        public static int l5 = 71;
        public static int l6 = 123;
        public static int l7 = 50;
        public static int l8 = 102;
        public static int l9 = 35;
        public static int la = 87;
        public static int lb = 5;
        public static int lc = 1;
        public static int ld = 18;
        public static int lf = 50;
        public static int lg = 0;
        public static int lh = 0;
        public static int li = 0;
        public static int lk = 19;
        public static int m = 11;
        public static int m1 = 5;
        public static int m2 = 57;
        public static int m3 = 109;
        public static int m4 = 20;
        public static int m5 = 72;
        public static int m7 = 51;
        public static int m8 = 103;
        public static int m9 = 36;
        public static int ma = 88;
        public static int mb = 6;
        public static int mc = 2;
        public static int md = 19;
        public static int me = 0;
        public static int mf = 51;
        public static int mg = 1;
        public static int mh = 1;
        public static int mi = 1;
        public static int mj = 0;
        public static int mk = 20;
        public static int ml = 0;
        public static int n = 12;
        public static int n0 = 0;
        public static int n1 = 6;
        public static int n2 = 58;
        public static int n3 = 110;
        public static int n4 = 21;
        public static int n5 = 73;
        public static int n6 = 0;
        public static int n7 = 52;
        public static int n8 = 104;
        public static int n9 = 37;
        public static int na = 89;
        public static int nb = 7;
        public static int nc = 3;
        public static int nd = 20;
        public static int ne = 1;
        public static int nf = 52;
        public static int ng = 2;
        public static int nj = 1;
        public static int nk = 21;
        public static int nl = 1;
        public static int o = 13;
        public static int o0 = 1;
        public static int o1 = 7;
        public static int o2 = 59;
        public static int o3 = 111;
        public static int o4 = 22;
        public static int o5 = 74;
        public static int o6 = 1;
        public static int o7 = 53;
        public static int o8 = 105;
        public static int o9 = 38;
        public static int oa = 90;
        public static int ob = 8;
        public static int oc = 4;
        public static int oe = 2;
        public static int of = 53;
        public static int og = 3;
        public static int oh = 0;
        public static int oi = 0;
        public static int oj = 2;
        public static int ok = 22;
        public static int ol = 2;
        public static int p = 14;
        public static int p0 = 2;
        public static int p1 = 8;
        public static int p2 = 60;
        public static int p3 = 112;
        public static int p4 = 23;
        public static int p5 = 75;
        public static int p6 = 2;
        public static int p7 = 54;
        public static int p8 = 106;
        public static int p9 = 39;
        public static int pa = 91;
        public static int pb = 9;
        public static int pc = 5;
        public static int pd = 0;
        public static int pe = 3;
        public static int pf = 54;
        public static int pg = 4;
        public static int ph = 1;
        public static int pi = 1;
        public static int pj = 3;
        public static int pk = 23;
        public static int q = 15;
        public static int q0 = 3;
        public static int q1 = 9;
        public static int q2 = 61;
        public static int q3 = 113;
        public static int q4 = 24;
        public static int q5 = 76;
        public static int q6 = 3;
        public static int q7 = 55;
        public static int q8 = 107;
        public static int q9 = 40;
        public static int qa = 92;
        public static int qb = 10;
        public static int qc = 6;
        public static int qd = 1;
        public static int qe = 4;
        public static int qf = 55;
        public static int qg = 5;
        public static int qh = 2;
        public static int qi = 2;
        public static int qj = 4;
        public static int qk = 24;
        public static int r = 16;
        public static int r1 = 10;
        public static int r2 = 62;
        public static int r3 = 114;
        public static int r4 = 25;
        public static int r5 = 77;
        public static int r6 = 4;
        public static int r7 = 56;
        public static int r8 = 108;
        public static int r9 = 41;
        public static int ra = 93;
        public static int rc = 7;
        public static int rd = 2;
        public static int re = 5;
        public static int rf = 56;
        public static int rg = 6;
        public static int rh = 3;
        public static int ri = 3;
        public static int rj = 5;
        public static int rk = 25;
        public static int s = 17;
        public static int s0 = 0;
        public static int s1 = 11;
        public static int s2 = 63;
        public static int s3 = 115;
        public static int s4 = 26;
        public static int s5 = 78;
        public static int s6 = 5;
        public static int s7 = 57;
        public static int s8 = 109;
        public static int s9 = 42;
        public static int sa = 94;
        public static int sb = 0;
        public static int sc = 8;
        public static int sd = 3;
        public static int se = 6;
        public static int sf = 57;
        public static int sg = 7;
        public static int sh = 4;
        public static int si = 4;
        public static int sj = 6;
        public static int sk = 26;
        public static int t = 18;
        public static int t0 = 1;
        public static int t1 = 12;
        public static int t2 = 64;
        public static int t3 = 116;
        public static int t4 = 27;
        public static int t5 = 79;
        public static int t6 = 6;
        public static int t7 = 58;
        public static int t8 = 110;
        public static int t9 = 43;
        public static int ta = 95;
        public static int tb = 1;
        public static int tc = 9;
        public static int td = 4;
        public static int te = 7;
        public static int tf = 58;
        public static int tg = 8;
        public static int th = 5;
        public static int ti = 5;
        public static int tj = 7;
        public static int tk = 27;
        public static int u = 19;
        public static int u0 = 2;
        public static int u1 = 13;
        public static int u2 = 65;
        public static int u3 = 117;
        public static int u4 = 28;
        public static int u5 = 80;
        public static int u6 = 7;
        public static int u7 = 59;
        public static int u8 = 111;
        public static int u9 = 44;
        public static int ua = 96;
        public static int ub = 2;
        public static int uc = 10;
        public static int ud = 5;
        public static int ue = 8;
        public static int uf = 59;
        public static int ug = 9;
        public static int ui = 6;
        public static int uj = 8;
        public static int uk = 28;
        public static int v = 20;
        public static int v0 = 3;
        public static int v1 = 14;
        public static int v2 = 66;
        public static int v3 = 118;
        public static int v4 = 29;
        public static int v5 = 81;
        public static int v6 = 8;
        public static int v7 = 60;
        public static int v8 = 112;
        public static int v9 = 45;
        public static int va = 97;
        public static int vb = 3;
        public static int vc = 11;
        public static int vd = 6;
        public static int ve = 9;
        public static int vf = 60;
        public static int vg = 10;
        public static int vh = 0;
        public static int vi = 7;
        public static int vj = 9;
        public static int vk = 29;
        public static int w = 21;
        public static int w1 = 15;
        public static int w2 = 67;
        public static int w3 = 119;
        public static int w4 = 30;
        public static int w5 = 82;
        public static int w6 = 9;
        public static int w7 = 61;
        public static int w8 = 113;
        public static int w9 = 46;
        public static int wa = 98;
        public static int wb = 4;
        public static int wc = 12;
        public static int wd = 7;
        public static int we = 10;
        public static int wf = 61;
        public static int wg = 11;
        public static int wh = 1;
        public static int wi = 8;
        public static int wj = 10;
        public static int x = 22;
        public static int x0 = 0;
        public static int x1 = 16;
        public static int x2 = 68;
        public static int x3 = 120;
        public static int x4 = 31;
        public static int x5 = 83;
        public static int x6 = 10;
        public static int x7 = 62;
        public static int x8 = 114;
        public static int x9 = 47;
        public static int xa = 99;
        public static int xb = 5;
        public static int xc = 13;
        public static int xd = 8;
        public static int xe = 11;
        public static int xf = 62;
        public static int xg = 12;
        public static int xi = 9;
        public static int xj = 11;
        public static int xk = 0;
        public static int y = 23;
        public static int y0 = 1;
        public static int y1 = 17;
        public static int y2 = 69;
        public static int y3 = 121;
        public static int y4 = 32;
        public static int y5 = 84;
        public static int y6 = 11;
        public static int y7 = 63;
        public static int y9 = 48;
        public static int ya = 100;
        public static int yb = 6;
        public static int yd = 9;
        public static int ye = 12;
        public static int yf = 63;
        public static int yg = 13;
        public static int yh = 0;
        public static int yi = 10;
        public static int yj = 12;
        public static int yk = 1;
        public static int z = 24;
        public static int z0 = 2;
        public static int z1 = 18;
        public static int z2 = 70;
        public static int z3 = 122;
        public static int z4 = 33;
        public static int z5 = 85;
        public static int z6 = 12;
        public static int z7 = 64;
        public static int z8 = 0;
        public static int z9 = 49;
        public static int za = 101;
        public static int zb = 7;
        public static int zc = 0;
        public static int zd = 10;
        public static int ze = 13;
        public static int zf = 64;
        public static int zg = 14;
        public static int zh = 1;
        public static int zi = 11;
        public static int zj = 13;
        public static int zk = 2;
        /**
         * 29 ascending entries, each equal to an Attr value: it opens with c0, d0 and e0
         * (2130968655, 2130968662, 2130968663), includes the c1 to h1 run, and ends with c7 =
         * 2130969873, so valid positions are 0 to 28. Like every array here it is a static,
         * non-final reference to one shared array object, so writing an element or reassigning the
         * field changes what every reader sees.
         */
        public static int[] a = {2130968655, 2130968662, 2130968663, 2130968903, 2130968904, 2130968905,
                2130968906, 2130968907, 2130968908, 2130968950, 2130968984, 2130968985, 2130969020, 2130969151,
                2130969159, 2130969165, 2130969166, 2130969170, 2130969192, 2130969215, 2130969352, 2130969504,
                2130969561, 2130969569, 2130969570, 2130969709, 2130969713, 2130969859, 2130969873};
        /**
         * One entry, 16842931, which matches no field in this file; only position 0 is valid. The
         * same value opens Xa and Vf.
         */
        public static int[] E = {16842931};
        /**
         * Single entry 16843071; R3, m6 and B8 also contain this value among their low entries.
         */
        public static int[] G = {16843071};
        /**
         * Empty array with length 0: a loop over it runs zero times, and reading any position,
         * even 0, throws ArrayIndexOutOfBoundsException.
         */
        public static int[] I = new int[0];
        /**
         * Six entries, each an Attr value: c0, d0, F0, H2, o6 and c7, from 2130968655 to
         * 2130969873. All except F0 (2130968818) also appear in a.
         */
        public static int[] J = {2130968655, 2130968662, 2130968818, 2130969151, 2130969713, 2130969873};
        /**
         * Two entries, Y1 = 2130969055 and R2 = 2130969199.
         */
        public static int[] Q = {2130969055, 2130969199};
        /**
         * Eight entries: one low value, 16842994, sorted ahead of t0, u0, j4, k4, R4, Y5 and Z5.
         */
        public static int[] T = {16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969499, 2130969642,
                2130969650};
        /**
         * Six low values, none of them an Attr value. aj holds the same six numbers in the same
         * order but as a separate array object, so writing into one leaves the other unchanged.
         */
        public static int[] c0 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two values, 16842960 and 16843161; 16843161 is also the only entry of hj and the first
         * entry of m0.
         */
        public static int[] j0 = {16842960, 16843161};
        /**
         * Four low values, none matching a field here; it begins with the same 16843161 that ends
         * j0.
         */
        public static int[] m0 = {16843161, 16843849, 16843850, 16843851};
        /**
         * One low value, then f6 = 2130969673, R6 = 2130969856 and S6 = 2130969857.
         */
        public static int[] r0 = {16843033, 2130969673, 2130969856, 2130969857};
        /**
         * 16843074 followed by O6, P6 and Q6, the consecutive values 2130969850 to 2130969852; lj
         * also contains 16843074.
         */
        public static int[] w0 = {16843074, 2130969850, 2130969851, 2130969852};
        /**
         * Seven values, all in the low range; the first, 16842804, also opens J0 and ni.
         */
        public static int[] B0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 22 entries: one low value; W, X, Y, Z and a0 (2130968648 to 2130968652, consecutive);
         * then 2130969000 to 2130969008 except 2130969004, and 2130969026, none of which is named
         * in Attr; and finally Z1, u2, C2, W2, g4, y6 and 2130969819. Aj ends with four of those
         * same values.
         */
        public static int[] J0 = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969000,
                2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969026,
                2130969090, 2130969128, 2130969137, 2130969244, 2130969334, 2130969764, 2130969819};
        /**
         * Longest array, 127 entries, so valid positions run 0 to 126. Two low values come first,
         * then a long ascending run of Attr values from a = 2130968579 up to F7 through O7. It
         * skips Attr.n (2130968592) and includes 2130968597, between r and s, and 2130968608,
         * between B and C, neither of which has a name here.
         */
        public static int[] g1 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
         * One entry, M = 2130968626.
         */
        public static int[] E3 = {2130968626};
        /**
         * Five entries: three low values, among them 16844359, the highest low value in this
         * class, then N = 2130968628 and 2130969239, which no Attr field holds.
         */
        public static int[] G3 = {16843173, 16843551, 16844359, 2130968628, 2130969239};
        /**
         * 16843015 followed by 2130968727, which no Attr field holds, then x0 = 2130968738 and y0
         * = 2130968739.
         */
        public static int[] M3 = {16843015, 2130968727, 2130968738, 2130968739};
        /**
         * 124 entries: 27 low values, then Attr values including the a2 to s2 stretch (without n2)
         * and the long run from d3 onward, ending at x7 = 2130969925. B8's low part is this
         * array's plus 16843189 and 16843190. Entries such as 2130968632, 2130968635 and
         * 2130969571 to 2130969573 are not named in Attr.
         */
        public static int[] R3 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632,
                2130968635, 2130968684, 2130968685, 2130968686, 2130968760, 2130968898, 2130968899, 2130968999,
                2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
                2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 2130969123, 2130969124,
                2130969125, 2130969126, 2130969147, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
                2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
                2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
                2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
                2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
                2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
                2130969302, 2130969304, 2130969305, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
                2130969314, 2130969315, 2130969318, 2130969329, 2130969493, 2130969494, 2130969540, 2130969547,
                2130969553, 2130969571, 2130969572, 2130969573, 2130969901, 2130969903, 2130969905, 2130969925};
        /**
         * 115 entries. It shares the a2 to s2 stretch and the run from d3 onward with R3 and B8,
         * but its low part differs, beginning 16842948, 16842965 and ending 16844091, 16844092. It
         * also holds 2130968799 to 2130968803, between C0 and D0, which no Attr field names.
         */
        public static int[] m6 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968684, 2130968685,
                2130968686, 2130968760, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968895,
                2130968898, 2130968899, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969122,
                2130969123, 2130969124, 2130969125, 2130969126, 2130969147, 2130969248, 2130969257, 2130969258,
                2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
                2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
                2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
                2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
                2130969299, 2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 2130969309, 2130969310,
                2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969323, 2130969329};
        /**
         * Two entries, a1 = 2130968901 and u5 = 2130969552.
         */
        public static int[] y8 = {2130968901, 2130969552};
        /**
         * 122 entries: R3's low values plus 16843189 and 16843190. Its Attr part contains
         * 2130968894 (unnamed) and C1 = 2130968979, which R3 lacks, leaves out 2130969275 and
         * 2130969298, which R3 has, and ends at r7 = 2130969905.
         */
        public static int[] B8 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968632, 2130968635, 2130968684, 2130968685, 2130968686, 2130968760, 2130968894,
                2130968898, 2130968899, 2130968979, 2130968999, 2130969108, 2130969109, 2130969110, 2130969111,
                2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119,
                2130969120, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969147, 2130969257,
                2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
                2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
                2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
                2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299,
                2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 2130969309, 2130969310, 2130969311,
                2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969329, 2130969493, 2130969494,
                2130969540, 2130969547, 2130969553, 2130969573, 2130969903, 2130969905};
        /**
         * Two entries, V2 = 2130969238 and i6 = 2130969698.
         */
        public static int[] Ua = {2130969238, 2130969698};
        /**
         * 16842931 followed by a3, b3, c3, T3, c4 and d4.
         */
        public static int[] Xa = {16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316, 2130969317};
        /**
         * Eleven entries: U = 2130968643, then o1 through t1 (2130968944 to 2130968949), v1, the
         * unnamed 2130968952, w1, and 2130969440, which is also unnamed.
         */
        public static int[] fb = {2130968643, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
                2130968951, 2130968952, 2130968953, 2130969440};
        /**
         * Eight Attr values: S, T, h0, I0, P1, F2, b6 and K6.
         */
        public static int[] rb = {2130968641, 2130968642, 2130968683, 2130968830, 2130969004, 2130969143, 2130969660,
                2130969831};
        /**
         * Seven consecutive values, 2130969129 to 2130969135: v2, w2, x2, y2, z2, A2 and finally
         * 2130969135, which has no field.
         */
        public static int[] Ab = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};
        /**
         * Five low values, then t2, B2, C2, D2 and v7.
         */
        public static int[] Ib = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137,
                2130969138, 2130969910};
        /**
         * Twelve values, all in the low range, so none of them equals an Attr field.
         */
        public static int[] Tb = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        /**
         * 16843173 and 16844052; 16843173 also opens G3.
         */
        public static int[] gc = {16843173, 16844052};
        /**
         * Fourteen values: P, the unnamed 2130968699, m0, i1, l1, four unnamed values 2130969186
         * to 2130969189, then e5, L5, M5, N5 and z7.
         */
        public static int[] jc = {2130968630, 2130968699, 2130968721, 2130968917, 2130968938, 2130969186, 2130969187,
                2130969188, 2130969189, 2130969522, 2130969596, 2130969597, 2130969599, 2130969927};
        /**
         * 19 entries: twelve low values, then n1, E2, L4, N4, the unnamed 2130969901, p7 and r7;
         * wk also contains 2130969901.
         */
        public static int[] yc = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968943, 2130969142, 2130969493, 2130969495, 2130969901,
                2130969903, 2130969905};
        /**
         * 21 entries: ten low values, then n1, E2, L4, N4, p7 and r7, and finally B7, C7, the
         * unnamed 2130969931, D7 and E7, covering 2130969929 to 2130969933.
         */
        public static int[] Sc = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968943, 2130969142, 2130969493, 2130969495, 2130969903, 2130969905, 2130969929,
                2130969930, 2130969931, 2130969932, 2130969933};
        /**
         * Twelve entries: n1, O1, E2, U2, N4, m5, o5 through r5 (2130969542 to 2130969545), a6 and
         * p7.
         */
        public static int[] od = {2130968943, 2130968999, 2130969142, 2130969236, 2130969495, 2130969540, 2130969542,
                2130969543, 2130969544, 2130969545, 2130969654, 2130969903};
        /**
         * Its first 16 entries are identical to Sc's, but its last five are 2130969928 to
         * 2130969932 (A7, B7, C7, an unnamed value, D7) instead of 2130969929 to 2130969933. So
         * the same position in the two arrays yields different values for positions 16 to 20.
         */
        public static int[] Bd = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130968943, 2130969142, 2130969493, 2130969495, 2130969903, 2130969905, 2130969928,
                2130969929, 2130969930, 2130969931, 2130969932};
        /**
         * Thirteen values: E2, N4, O4, P4, X4, Z4, a5, s7, t7, u7 and three unnamed values,
         * 2130969922 to 2130969924.
         */
        public static int[] Xd = {2130969142, 2130969495, 2130969496, 2130969497, 2130969514, 2130969516, 2130969517,
                2130969907, 2130969908, 2130969909, 2130969922, 2130969923, 2130969924};
        /**
         * 76 entries: nine low values, then Attr values including the run from d3 onward that it
         * shares with R3, m6 and B8; it ends with w4, y4, A4 and B4 (2130969429 to 2130969446).
         */
        public static int[] le = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                16843702, 2130968684, 2130968685, 2130968686, 2130968760, 2130968898, 2130968899, 2130969147,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
                2130969289, 2130969290, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969304, 2130969305, 2130969309,
                2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969329,
                2130969429, 2130969435, 2130969442, 2130969446};
        /**
         * Five low values, then H1, J1, z4 and V5.
         */
        public static int[] Lf = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968993, 2130969436,
                2130969637};
        /**
         * Four low values; its first entry, 16842931, is also the first entry of E and Xa.
         */
        public static int[] Vf = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two adjacent low values, 16843436 and 16843437.
         */
        public static int[] ag = {16843436, 16843437};
        /**
         * Six low values. Five of them also appear in kg; 16843232 does not.
         */
        public static int[] dg = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 entries: 13 low values, then n, F, G, O, b1, M2, N2, W4, U5 and h7.
         */
        public static int[] kg = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629,
                2130968902, 2130969178, 2130969179, 2130969512, 2130969632, 2130969882};
        /**
         * Seven low values, then y5 = 2130969566 and j6 = 2130969703.
         */
        public static int[] Ig = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969566,
                2130969703};
        /**
         * Six consecutive values, C4 through H4 (2130969447 to 2130969452).
         */
        public static int[] Sg = {2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452};
        /**
         * Ten entries: 2130968632 and 2130968635 (unnamed, also in R3 and B8), O1, K4, M4, m5, the
         * unnamed 2130969571 to 2130969573, and p7.
         */
        public static int[] Zg = {2130968632, 2130968635, 2130968999, 2130969492, 2130969494, 2130969540, 2130969571,
                2130969572, 2130969573, 2130969903};
        /**
         * Two entries, Y4 = 2130969515 and b5 = 2130969518.
         */
        public static int[] kh = {2130969515, 2130969518};
        /**
         * Six Attr values: Q, m1, Y2, I4, L4 and W5.
         */
        public static int[] nh = {2130968638, 2130968940, 2130969248, 2130969453, 2130969493, 2130969640};
        /**
         * Two entries, x1 = 2130968971 and Z2 = 2130969249.
         */
        public static int[] uh = {2130968971, 2130969249};
        /**
         * v6, w6 and x6, three consecutive values from 2130969761 to 2130969763.
         */
        public static int[] xh = {2130969761, 2130969762, 2130969763};
        /**
         * Two entries, D0 = 2130968806 and u6 = 2130969759.
         */
        public static int[] Bh = {2130968806, 2130969759};
        /**
         * 19 entries: the unnamed 2130968645, then L1, M1, N1, f4, u4, x4, Q4, V4 and c5, then the
         * unnamed 2130969595, five unnamed values 2130969668 to 2130969672, and finally i7, j7 and
         * k7.
         */
        public static int[] Eh = {2130968645, 2130968996, 2130968997, 2130968998, 2130969333, 2130969425, 2130969434,
                2130969498, 2130969507, 2130969520, 2130969595, 2130969668, 2130969669, 2130969670, 2130969671,
                2130969672, 2130969884, 2130969885, 2130969886};
        /**
         * Two low values, then d5 = 2130969521.
         */
        public static int[] Yh = {16843126, 16843465, 2130969521};
        /**
         * One entry, h6 = 2130969688; only position 0 is valid.
         */
        public static int[] ci = {2130969688};
        /**
         * Two low values, then I3 = 2130969291, L4 and x7.
         */
        public static int[] ei = {16842972, 16843551, 2130969291, 2130969493, 2130969925};
        /**
         * Two entries, f5 = 2130969523 and i5 = 2130969530.
         */
        public static int[] ki = {2130969523, 2130969530};
        /**
         * 29 entries: seven low values, then 22 larger ones, of which f0, E0, T0, y1, G2, O2, X2,
         * B5, C5, O5, P5, k6, p6 and y7 are Attr values. The rest, such as 2130968633, 2130968634,
         * 2130968647 and 2130969915, have no name here.
         */
        public static int[] ni = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633,
                2130968634, 2130968647, 2130968654, 2130968664, 2130968811, 2130968892, 2130968974, 2130969145,
                2130969150, 2130969158, 2130969180, 2130969247, 2130969574, 2130969575, 2130969606, 2130969607,
                2130969608, 2130969708, 2130969717, 2130969915, 2130969926};
        /**
         * Four low values, then w5 = 2130969561, which also appears in a and Rj.
         */
        public static int[] Ri = {16842930, 16843126, 16843131, 16843362, 2130969561};
        /**
         * 16842960 and Z0 = 2130968900; Vk also begins with Z0.
         */
        public static int[] Xi = {16842960, 2130968900};
        /**
         * Holds the same six numbers as c0 in the same order, as its own separate array object.
         */
        public static int[] aj = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * One entry, 16843161, the same value that ends j0 and opens m0.
         */
        public static int[] hj = {16843161};
        /**
         * One entry, z1 = 2130968976.
         */
        public static int[] jj = {2130968976};
        /**
         * Three low values, then X5, e6, q6, r6, t6, L6, M6, N6, l7, m7 and n7.
         */
        public static int[] lj = {16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969719, 2130969720,
                2130969722, 2130969842, 2130969843, 2130969844, 2130969887, 2130969899, 2130969900};
        /**
         * 16 entries: twelve low values, then u2, C2, y6 and the unnamed 2130969819, the same four
         * values that end J0.
         */
        public static int[] Aj = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969764, 2130969819};
        /**
         * 30 entries: two low values; s0, G0 and H0; the c1 to h1 run also found in a; s4, t4, v4,
         * the unnamed 2130969437, S4, T4, w5, l6, m6 and n6; and finally T6 and U6 through b7.
         */
        public static int[] Rj = {16842927, 16843072, 2130968728, 2130968819, 2130968820, 2130968903, 2130968904,
                2130968905, 2130968906, 2130968907, 2130968908, 2130969352, 2130969354, 2130969427, 2130969437,
                2130969501, 2130969502, 2130969561, 2130969709, 2130969711, 2130969712, 2130969859, 2130969863,
                2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969870, 2130969871};
        /**
         * Eleven low values, then 2130969901, which no Attr field holds; yc contains it too.
         */
        public static int[] wk = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969901};
        /**
         * 16842960, then b0, V0, W0, T1, Z2, J4, m5, g6, o7 and q7.
         */
        public static int[] Jk = {16842960, 2130968653, 2130968896, 2130968897, 2130969015, 2130969249, 2130969490,
                2130969540, 2130969675, 2130969902, 2130969904};
        /**
         * Z0, then H5 through K5, 2130969587 to 2130969590.
         */
        public static int[] Vk = {2130968900, 2130969587, 2130969588, 2130969589, 2130969590};
        /**
         * Two low values, the first being 16842752, the smallest value in any array here, then g5,
         * h5 and J6.
         */
        public static int[] bl = {16842752, 16842970, 2130969525, 2130969528, 2130969830};
        /**
         * 16842964, then f0 and g0 (2130968664 and 2130968665).
         */
        public static int[] hl = {16842964, 2130968664, 2130968665};
        /**
         * Three low values, 16842960, 16842994 and 16842995, with none equal to an Attr field.
         */
        public static int[] ll = {16842960, 16842994, 16842995};

        /**
         * Private constructor; this holder's arrays and positions are only read statically.
         */
        private Styleable() {}
    }
}
