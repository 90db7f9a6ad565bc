/*
 * Holds fixed integer values in twelve public static final nested holder classes and declares no
 * methods, so the only path is a caller reading a field by its qualified name, such as
 * Res.ColorIds.a. Eleven holders carry single int fields whose value ranges never overlap, each
 * range lying above the one declared before it, so a value from one holder never appears in
 * another. StyleableIds instead mixes int arrays with small int fields that count up from zero,
 * and many array entries repeat AttrIds values. Each nested holder is initialized on its own the
 * first time one of its fields is read, and no field anywhere is final, so none is a compile-time
 * constant.
 */
package app.res;

/**
 * Has no fields of its own and serves only as an outer name for the holders, which are reached as
 * Res.ConfigIds, Res.AttrIds and so on.
 */
public final class Res {
    /**
     * Private and empty, and nothing inside Res calls it, so no Res instance is ever created.
     */
    private Res() {
    }


    /**
     * Twelve values that run without gaps from 2130771968 for a to 2130771979 for l, one higher
     * per letter; they are the smallest values in the file, below every AttrIds value.
     */
    public static final class ConfigIds {

        /**
         * Not final, so this is not a compile-time constant: it cannot be a switch case label, and
         * an assignment anywhere would change the value that every reader sees. A letter's value
         * is a plus its place in the alphabet, e.g. f is a plus 5, 2130771973.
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
         * Private and never called, so this holder exists only for its static fields; the same is
         * true of the private constructor in each holder below.
         */
        private ConfigIds() {
        }
    }


    /**
     * Values rise strictly when the names are taken in the sequence a to z, A to Z, a0 to z0, A0
     * to Z0, a1 to z1, A1 to Z1 and so on up to f4, even though the declarations below appear in a
     * different order. For example z is 2130968605 and A is 2130968606, and Z is 2130968663 and a0
     * is 2130968664. Steps are not always one, so a number between two neighbours may belong to no
     * field here.
     */
    public static final class AttrIds {

        /**
         * Lowest value in this holder, 2130968579; StyleableIds.Q0 holds it as its third entry, at
         * position 2, after two smaller numbers.
         */
        public static int a = 2130968579;

        /**
         * Opens the uppercase run one above z (2130968605); the 52 single-letter names are spread
         * from 2130968579 to 2130968663 with gaps, such as 2130968608 between B and C, which has
         * no field.
         */
        public static int A = 2130968606;

        /**
         * Opens the A0 to Z0 run at 2130968835, two above z0 (2130968833), because 2130968834 has
         * no field.
         */
        public static int A0 = 2130968835;

        /**
         * A1 (2130969178) sits eight above z1 (2130969170); the A1 to Z1 run ends at Z1,
         * 2130969349, one below a2.
         */
        public static int A1 = 2130969178;

        /**
         * A2 (2130969577) is two above z2 (2130969575), and the run ends at Z2, 2130969711, one
         * below a3.
         */
        public static int A2 = 2130969577;

        /**
         * A3 (2130969856) is four above z3 (2130969852); the run ends at Z3, 2130969937, after
         * which only a4 to f4 remain.
         */
        public static int A3 = 2130969856;

        public static int B = 2130968607;

        public static int B0 = 2130968836;

        public static int B1 = 2130969179;

        public static int B2 = 2130969579;

        public static int B3 = 2130969857;

        public static int C = 2130968609;

        public static int C0 = 2130968837;

        public static int C1 = 2130969180;

        public static int C2 = 2130969580;

        public static int C3 = 2130969859;

        public static int D = 2130968610;

        public static int D0 = 2130968838;

        public static int D1 = 2130969185;

        public static int D2 = 2130969581;

        public static int D3 = 2130969863;

        public static int E = 2130968611;

        public static int E0 = 2130968863;

        public static int E1 = 2130969192;

        public static int E2 = 2130969606;

        public static int E3 = 2130969864;

        /**
         * F (2130968612), like n, G, O and several others here, is an entry of the StyleableIds.N4
         * array.
         */
        public static int F = 2130968612;

        public static int F0 = 2130968865;

        public static int F1 = 2130969199;

        public static int F2 = 2130969607;

        public static int F3 = 2130969865;

        public static int G = 2130968614;

        public static int G0 = 2130968887;

        public static int G1 = 2130969201;

        public static int G2 = 2130969609;

        public static int G3 = 2130969866;

        public static int H = 2130968617;

        public static int H0 = 2130968892;

        public static int H1 = 2130969215;

        public static int H2 = 2130969612;

        public static int H3 = 2130969867;

        public static int I = 2130968620;

        public static int I0 = 2130968902;

        public static int I1 = 2130969238;

        public static int I2 = 2130969613;

        public static int I3 = 2130969868;

        /**
         * J0 (2130968903) begins a run up to O0 (2130968908) that goes up by one per letter, and
         * the whole run appears in StyleableIds.a and StyleableIds.U6.
         */
        public static int J = 2130968621;

        public static int J0 = 2130968903;

        public static int J1 = 2130969247;

        public static int J2 = 2130969614;

        public static int J3 = 2130969870;

        public static int K = 2130968622;

        public static int K0 = 2130968904;

        public static int K1 = 2130969252;

        public static int K2 = 2130969632;

        public static int K3 = 2130969871;

        public static int L = 2130968623;

        public static int L0 = 2130968905;

        public static int L1 = 2130969253;

        public static int L2 = 2130969637;

        public static int L3 = 2130969873;

        public static int M = 2130968626;

        public static int M0 = 2130968906;

        public static int M1 = 2130969254;

        public static int M2 = 2130969641;

        public static int M3 = 2130969876;

        public static int N = 2130968628;

        public static int N0 = 2130968907;

        public static int N1 = 2130969303;

        public static int N2 = 2130969642;

        public static int N3 = 2130969877;

        public static int O = 2130968629;

        public static int O0 = 2130968908;

        public static int O1 = 2130969316;

        public static int O2 = 2130969650;

        public static int O3 = 2130969879;

        public static int P = 2130968641;

        public static int P0 = 2130968918;

        public static int P1 = 2130969317;

        public static int P2 = 2130969660;

        public static int P3 = 2130969880;

        public static int Q = 2130968642;

        public static int Q0 = 2130968919;

        public static int Q1 = 2130969337;

        public static int Q2 = 2130969661;

        public static int Q3 = 2130969882;

        public static int R = 2130968646;

        public static int R0 = 2130968950;

        public static int R1 = 2130969340;

        public static int R2 = 2130969662;

        public static int R3 = 2130969887;

        public static int S = 2130968648;

        public static int S0 = 2130968974;

        public static int S1 = 2130969341;

        public static int S2 = 2130969667;

        public static int S3 = 2130969899;

        public static int T = 2130968649;

        public static int T0 = 2130968982;

        public static int T1 = 2130969342;

        public static int T2 = 2130969673;

        public static int T3 = 2130969900;

        public static int U = 2130968650;

        public static int U0 = 2130968983;

        public static int U1 = 2130969343;

        public static int U2 = 2130969688;

        public static int U3 = 2130969920;

        public static int V = 2130968651;

        public static int V0 = 2130968984;

        public static int V1 = 2130969344;

        public static int V2 = 2130969698;

        public static int V3 = 2130969926;

        public static int W = 2130968652;

        public static int W0 = 2130968985;

        public static int W1 = 2130969345;

        public static int W2 = 2130969703;

        public static int W3 = 2130969934;

        public static int X = 2130968655;

        public static int X0 = 2130968990;

        public static int X1 = 2130969346;

        public static int X2 = 2130969708;

        public static int X3 = 2130969935;

        public static int Y = 2130968662;

        public static int Y0 = 2130968993;

        public static int Y1 = 2130969347;

        public static int Y2 = 2130969709;

        public static int Y3 = 2130969936;

        public static int Z = 2130968663;

        public static int Z0 = 2130968995;

        public static int Z1 = 2130969349;

        public static int Z2 = 2130969711;

        public static int Z3 = 2130969937;

        /**
         * a0 follows Z (2130968663) directly at 2130968664 and is the first name with a digit
         * suffix; StyleableIds.F7 and StyleableIds.E5 hold this value too.
         */
        public static int a0 = 2130968664;

        /**
         * a1 (2130969004) is nine above Z0 (2130968995); StyleableIds.M3 holds this value.
         */
        public static int a1 = 2130969004;

        /**
         * a2 (2130969350) comes one after Z1 (2130969349), so the rise of value with name holds
         * across the change of suffix.
         */
        public static int a2 = 2130969350;

        public static int a3 = 2130969712;

        /**
         * a4 to f4 are the last six names and run without gaps from 2130969938 to 2130969943, the
         * largest value here; they are also the last six entries of StyleableIds.Q0.
         */
        public static int a4 = 2130969938;

        public static int b = 2130968580;

        public static int b0 = 2130968665;

        public static int b1 = 2130969009;

        public static int b2 = 2130969352;

        public static int b3 = 2130969713;

        public static int b4 = 2130969939;

        public static int c = 2130968581;

        public static int c0 = 2130968683;

        public static int c1 = 2130969013;

        public static int c2 = 2130969354;

        public static int c3 = 2130969717;

        public static int c4 = 2130969940;

        public static int d = 2130968582;

        public static int d0 = 2130968703;

        public static int d1 = 2130969014;

        public static int d2 = 2130969427;

        public static int d3 = 2130969719;

        public static int d4 = 2130969941;

        public static int e = 2130968583;

        public static int e0 = 2130968722;

        public static int e1 = 2130969017;

        public static int e2 = 2130969436;

        public static int e3 = 2130969720;

        public static int e4 = 2130969942;

        public static int f = 2130968584;

        public static int f0 = 2130968723;

        public static int f1 = 2130969018;

        public static int f2 = 2130969499;

        public static int f3 = 2130969721;

        public static int f4 = 2130969943;

        public static int g = 2130968585;

        public static int g0 = 2130968724;

        public static int g1 = 2130969019;

        public static int g2 = 2130969501;

        public static int g3 = 2130969722;

        public static int h = 2130968586;

        public static int h0 = 2130968725;

        public static int h1 = 2130969020;

        public static int h2 = 2130969502;

        public static int h3 = 2130969764;

        public static int i = 2130968587;

        public static int i0 = 2130968726;

        public static int i1 = 2130969055;

        public static int i2 = 2130969504;

        public static int i3 = 2130969787;

        public static int j = 2130968588;

        public static int j0 = 2130968728;

        /**
         * j1 (2130969127) is 72 above i1 (2130969055); from j1 to q1 the values then rise by one
         * per letter, and l1 to q1 form the first six entries of StyleableIds.V3.
         */
        public static int j1 = 2130969127;

        public static int j2 = 2130969512;

        public static int j3 = 2130969789;

        public static int k = 2130968589;

        public static int k0 = 2130968730;

        public static int k1 = 2130969128;

        public static int k2 = 2130969521;

        public static int k3 = 2130969790;

        public static int l = 2130968590;

        public static int l0 = 2130968733;

        public static int l1 = 2130969129;

        public static int l2 = 2130969523;

        public static int l3 = 2130969791;

        public static int m = 2130968591;

        public static int m0 = 2130968735;

        public static int m1 = 2130969130;

        public static int m2 = 2130969525;

        public static int m3 = 2130969793;

        public static int n = 2130968592;

        public static int n0 = 2130968736;

        public static int n1 = 2130969131;

        public static int n2 = 2130969528;

        public static int n3 = 2130969794;

        public static int o = 2130968593;

        public static int o0 = 2130968738;

        public static int o1 = 2130969132;

        public static int o2 = 2130969530;

        public static int o3 = 2130969795;

        public static int p = 2130968594;

        public static int p0 = 2130968739;

        public static int p1 = 2130969133;

        public static int p2 = 2130969532;

        public static int p3 = 2130969796;

        public static int q = 2130968595;

        public static int q0 = 2130968764;

        public static int q1 = 2130969134;

        public static int q2 = 2130969533;

        public static int q3 = 2130969807;

        public static int r = 2130968596;

        public static int r0 = 2130968775;

        public static int r1 = 2130969136;

        public static int r2 = 2130969534;

        public static int r3 = 2130969808;

        /**
         * s (2130968598) is two above r (2130968596); 2130968597 has no field here but does appear
         * in StyleableIds.Q0.
         */
        public static int s = 2130968598;

        public static int s0 = 2130968811;

        public static int s1 = 2130969138;

        public static int s2 = 2130969560;

        public static int s3 = 2130969830;

        public static int t = 2130968599;

        public static int t0 = 2130968818;

        public static int t1 = 2130969143;

        public static int t2 = 2130969561;

        public static int t3 = 2130969831;

        public static int u = 2130968600;

        public static int u0 = 2130968819;

        public static int u1 = 2130969145;

        public static int u2 = 2130969562;

        public static int u3 = 2130969842;

        public static int v = 2130968601;

        public static int v0 = 2130968820;

        public static int v1 = 2130969151;

        public static int v2 = 2130969566;

        public static int v3 = 2130969843;

        public static int w = 2130968602;

        public static int w0 = 2130968830;

        public static int w1 = 2130969159;

        public static int w2 = 2130969569;

        public static int w3 = 2130969844;

        public static int x = 2130968603;

        public static int x0 = 2130968831;

        public static int x1 = 2130969165;

        public static int x2 = 2130969570;

        public static int x3 = 2130969850;

        public static int y = 2130968604;

        public static int y0 = 2130968832;

        public static int y1 = 2130969166;

        public static int y2 = 2130969574;

        public static int y3 = 2130969851;

        public static int z = 2130968605;

        public static int z0 = 2130968833;

        public static int z1 = 2130969170;

        public static int z2 = 2130969575;

        public static int z3 = 2130969852;

        private AttrIds() {
        }
    }


    /**
     * Only two values, 2131034112 for a and 2131034113 for b, one apart, lying between the AttrIds
     * range and the ColorIds range; no StyleableIds array holds either one.
     */
    public static final class AttrStyleableIds {

        public static int a = 2131034112;

        public static int b = 2131034113;

        private AttrStyleableIds() {
        }
    }


    /**
     * Follows the same name sequence as AttrIds, with values rising strictly from a through z, A
     * through Z and a0 through z0, then A0 to C0, 81 fields ending at 2131100534. Some gaps are
     * large, e.g. S is 2131099794 and T is 2131100230.
     */
    public static final class ColorIds {

        /**
         * Lowest colour value, 2131099648; a to e are one apart, then f jumps to 2131099655
         * because 2131099653 and 2131099654 have no field.
         */
        public static int a = 2131099648;

        public static int A = 2131099681;

        public static int A0 = 2131100532;

        public static int B = 2131099682;

        public static int B0 = 2131100533;

        public static int C = 2131099683;

        public static int C0 = 2131100534;

        public static int D = 2131099689;

        public static int E = 2131099690;

        public static int F = 2131099691;

        public static int G = 2131099692;

        public static int H = 2131099693;

        public static int I = 2131099694;

        public static int J = 2131099695;

        public static int K = 2131099696;

        /**
         * L (2131099775) is 79 above K (2131099696), one of several large steps in the uppercase
         * run.
         */
        public static int L = 2131099775;

        public static int M = 2131099776;

        public static int N = 2131099777;

        public static int O = 2131099778;

        public static int P = 2131099786;

        public static int Q = 2131099787;

        public static int R = 2131099793;

        public static int S = 2131099794;

        public static int T = 2131100230;

        public static int U = 2131100231;

        public static int V = 2131100232;

        public static int W = 2131100234;

        public static int X = 2131100235;

        public static int Y = 2131100310;

        public static int Z = 2131100311;

        public static int a0 = 2131100312;

        public static int b = 2131099649;

        public static int b0 = 2131100313;

        public static int c = 2131099650;

        public static int c0 = 2131100314;

        public static int d = 2131099651;

        public static int d0 = 2131100315;

        public static int e = 2131099652;

        public static int e0 = 2131100316;

        public static int f = 2131099655;

        /**
         * f0 (2131100451) is 135 above e0 (2131100316); a0 to e0 just before it are one apart.
         */
        public static int f0 = 2131100451;

        public static int g = 2131099656;

        public static int g0 = 2131100453;

        public static int h = 2131099657;

        public static int h0 = 2131100456;

        public static int i = 2131099658;

        public static int i0 = 2131100457;

        public static int j = 2131099659;

        public static int j0 = 2131100458;

        public static int k = 2131099660;

        public static int k0 = 2131100459;

        public static int l = 2131099661;

        public static int l0 = 2131100460;

        public static int m = 2131099662;

        public static int m0 = 2131100461;

        public static int n = 2131099663;

        public static int n0 = 2131100462;

        public static int o = 2131099664;

        public static int o0 = 2131100463;

        public static int p = 2131099665;

        public static int p0 = 2131100516;

        public static int q = 2131099666;

        public static int q0 = 2131100517;

        public static int r = 2131099667;

        public static int r0 = 2131100518;

        public static int s = 2131099668;

        public static int s0 = 2131100519;

        public static int t = 2131099669;

        public static int t0 = 2131100520;

        public static int u = 2131099670;

        public static int u0 = 2131100521;

        public static int v = 2131099671;

        public static int v0 = 2131100527;

        public static int w = 2131099672;

        public static int w0 = 2131100528;

        public static int x = 2131099673;

        public static int x0 = 2131100529;

        public static int y = 2131099674;

        public static int y0 = 2131100530;

        /**
         * z (2131099680) is six above y (2131099674), and A continues one higher at 2131099681.
         */
        public static int z = 2131099680;

        public static int z0 = 2131100531;

        private ColorIds() {
        }
    }


    /**
     * Values rise strictly along a to z, A to Z, a0 to z0, A0 to Z0 and then a1 to g1, 111 fields
     * from 2131165184 to 2131167514.
     */
    public static final class DimenIds {

        /**
         * a to z are 26 consecutive values, 2131165184 to 2131165209, so a lowercase letter's
         * value is a plus its place in the alphabet, e.g. k is a plus 10, 2131165194.
         */
        public static int a = 2131165184;

        /**
         * A continues at 2131165210 right after z, but B skips to 2131165212, so 2131165211 has no
         * field.
         */
        public static int A = 2131165210;

        public static int A0 = 2131165517;

        public static int B = 2131165212;

        public static int B0 = 2131165633;

        public static int C = 2131165213;

        public static int C0 = 2131165634;

        public static int D = 2131165214;

        public static int D0 = 2131165897;

        public static int E = 2131165215;

        public static int E0 = 2131165898;

        public static int F = 2131165216;

        public static int F0 = 2131165899;

        public static int G = 2131165217;

        public static int G0 = 2131165900;

        public static int H = 2131165218;

        public static int H0 = 2131165901;

        public static int I = 2131165219;

        public static int I0 = 2131165902;

        public static int J = 2131165220;

        public static int J0 = 2131165903;

        public static int K = 2131165221;

        /**
         * K0 (2131166776) is 873 above J0 (2131165903), the widest step between neighbouring
         * dimension values.
         */
        public static int K0 = 2131166776;

        public static int L = 2131165222;

        public static int L0 = 2131166777;

        public static int M = 2131165223;

        public static int M0 = 2131166778;

        public static int N = 2131165224;

        public static int N0 = 2131166779;

        public static int O = 2131165225;

        public static int O0 = 2131166786;

        public static int P = 2131165226;

        public static int P0 = 2131166787;

        public static int Q = 2131165227;

        public static int Q0 = 2131166788;

        public static int R = 2131165228;

        public static int R0 = 2131166790;

        public static int S = 2131165229;

        public static int S0 = 2131166797;

        public static int T = 2131165230;

        public static int T0 = 2131166798;

        public static int U = 2131165231;

        public static int U0 = 2131166799;

        public static int V = 2131165235;

        public static int V0 = 2131166800;

        public static int W = 2131165236;

        public static int W0 = 2131166801;

        public static int X = 2131165237;

        public static int X0 = 2131166802;

        public static int Y = 2131165238;

        public static int Y0 = 2131166803;

        public static int Z = 2131165239;

        /**
         * Z0 jumps to 2131167507, 704 above Y0 (2131166803), and a1 to g1 then follow one apart up
         * to 2131167514, the largest value in this holder.
         */
        public static int Z0 = 2131167507;

        public static int a0 = 2131165240;

        public static int a1 = 2131167508;

        public static int b = 2131165185;

        public static int b0 = 2131165241;

        public static int b1 = 2131167509;

        public static int c = 2131165186;

        public static int c0 = 2131165242;

        public static int c1 = 2131167510;

        public static int d = 2131165187;

        public static int d0 = 2131165246;

        public static int d1 = 2131167511;

        public static int e = 2131165188;

        public static int e0 = 2131165247;

        public static int e1 = 2131167512;

        public static int f = 2131165189;

        public static int f0 = 2131165248;

        public static int f1 = 2131167513;

        public static int g = 2131165190;

        public static int g0 = 2131165249;

        public static int g1 = 2131167514;

        public static int h = 2131165191;

        public static int h0 = 2131165250;

        public static int i = 2131165192;

        public static int i0 = 2131165251;

        public static int j = 2131165193;

        public static int j0 = 2131165252;

        public static int k = 2131165194;

        public static int k0 = 2131165253;

        public static int l = 2131165195;

        public static int l0 = 2131165254;

        public static int m = 2131165196;

        public static int m0 = 2131165255;

        public static int n = 2131165197;

        public static int n0 = 2131165256;

        public static int o = 2131165198;

        public static int o0 = 2131165257;

        public static int p = 2131165199;

        public static int p0 = 2131165258;

        public static int q = 2131165200;

        public static int q0 = 2131165259;

        public static int r = 2131165201;

        public static int r0 = 2131165260;

        public static int s = 2131165202;

        public static int s0 = 2131165261;

        public static int t = 2131165203;

        public static int t0 = 2131165262;

        public static int u = 2131165204;

        public static int u0 = 2131165263;

        public static int v = 2131165205;

        public static int v0 = 2131165264;

        public static int w = 2131165206;

        public static int w0 = 2131165513;

        public static int x = 2131165207;

        public static int x0 = 2131165514;

        public static int y = 2131165208;

        public static int y0 = 2131165515;

        public static int z = 2131165209;

        public static int z0 = 2131165516;

        private DimenIds() {
        }
    }


    /**
     * Values rise strictly along a to z, A to Z, a0 to z0 and A0 to G0, 85 fields from 2131230763
     * for a to 2131231257 for G0; the declarations list uppercase names before lowercase ones, so
     * file order does not match value order.
     */
    public static final class DrawableIds {

        public static int A = 2131230791;

        public static int A0 = 2131231145;

        public static int B = 2131230792;

        public static int B0 = 2131231147;

        public static int C = 2131230793;

        public static int C0 = 2131231148;

        public static int D = 2131230794;

        public static int D0 = 2131231149;

        public static int E = 2131230795;

        public static int E0 = 2131231150;

        public static int F = 2131230796;

        /**
         * F0 (2131231256) is 106 above E0 (2131231150), and G0 ends the holder one higher.
         */
        public static int F0 = 2131231256;

        public static int G = 2131230797;

        public static int G0 = 2131231257;

        public static int H = 2131230798;

        public static int I = 2131230800;

        public static int J = 2131230801;

        public static int K = 2131230802;

        public static int L = 2131230803;

        public static int M = 2131230804;

        public static int N = 2131230805;

        public static int O = 2131230806;

        public static int P = 2131230807;

        public static int Q = 2131230808;

        public static int R = 2131230809;

        public static int S = 2131230810;

        public static int T = 2131230811;

        public static int U = 2131230812;

        public static int V = 2131230813;

        public static int W = 2131230814;

        public static int X = 2131230815;

        public static int Y = 2131230816;

        public static int Z = 2131230817;

        /**
         * a is the lowest value here; a to d are one apart, then e is 2131230768, so 2131230767
         * has no field.
         */
        public static int a = 2131230763;

        public static int a0 = 2131230818;

        public static int b = 2131230764;

        public static int b0 = 2131230819;

        public static int c = 2131230765;

        public static int c0 = 2131230820;

        public static int d = 2131230766;

        public static int d0 = 2131230821;

        public static int e = 2131230768;

        public static int e0 = 2131230822;

        public static int f = 2131230769;

        public static int f0 = 2131230823;

        public static int g = 2131230770;

        public static int g0 = 2131230824;

        public static int h = 2131230771;

        public static int h0 = 2131230825;

        public static int i = 2131230772;

        public static int i0 = 2131230828;

        public static int j = 2131230774;

        public static int j0 = 2131230829;

        public static int k = 2131230775;

        public static int k0 = 2131230830;

        public static int l = 2131230776;

        public static int l0 = 2131230831;

        public static int m = 2131230777;

        public static int m0 = 2131230832;

        public static int n = 2131230778;

        public static int n0 = 2131230836;

        public static int o = 2131230779;

        public static int o0 = 2131230837;

        public static int p = 2131230780;

        public static int p0 = 2131230838;

        public static int q = 2131230781;

        public static int q0 = 2131230839;

        public static int r = 2131230782;

        public static int r0 = 2131230840;

        public static int s = 2131230783;

        public static int s0 = 2131230841;

        public static int t = 2131230784;

        /**
         * t0 (2131231138) is 297 above s0 (2131230841); from t0 to A0 the values go up by one,
         * then 2131231146 has no field before B0.
         */
        public static int t0 = 2131231138;

        public static int u = 2131230785;

        public static int u0 = 2131231139;

        public static int v = 2131230786;

        public static int v0 = 2131231140;

        public static int w = 2131230787;

        public static int w0 = 2131231141;

        public static int x = 2131230788;

        public static int x0 = 2131231142;

        public static int y = 2131230789;

        public static int y0 = 2131231143;

        public static int z = 2131230790;

        public static int z0 = 2131231144;

        private DrawableIds() {
        }
    }


    /**
     * Values rise strictly along a to z, A to Z, a0 to z0 and A0 to W0, 101 fields from 2131427389
     * to 2131429811, with uneven steps between neighbours.
     */
    public static final class IdIds {

        /**
         * a to g run one apart from 2131427389 to 2131427395; h then jumps 20 to 2131427415.
         */
        public static int a = 2131427389;

        public static int A = 2131427707;

        public static int A0 = 2131428937;

        /**
         * B (2131427984) is 277 above A (2131427707).
         */
        public static int B = 2131427984;

        public static int B0 = 2131428942;

        public static int C = 2131427994;

        public static int C0 = 2131428947;

        public static int D = 2131427995;

        public static int D0 = 2131428948;

        public static int E = 2131428173;

        public static int E0 = 2131428949;

        public static int F = 2131428174;

        public static int F0 = 2131428951;

        public static int G = 2131428210;

        public static int G0 = 2131428962;

        public static int H = 2131428216;

        public static int H0 = 2131428963;

        public static int I = 2131428228;

        public static int I0 = 2131428998;

        public static int J = 2131428229;

        public static int J0 = 2131429008;

        public static int K = 2131428261;

        public static int K0 = 2131429038;

        public static int L = 2131428311;

        public static int L0 = 2131429039;

        public static int M = 2131428322;

        public static int M0 = 2131429041;

        public static int N = 2131428323;

        public static int N0 = 2131429042;

        public static int O = 2131428328;

        public static int O0 = 2131429066;

        public static int P = 2131428342;

        public static int P0 = 2131429067;

        public static int Q = 2131428355;

        public static int Q0 = 2131429068;

        public static int R = 2131428541;

        public static int R0 = 2131429069;

        public static int S = 2131428545;

        public static int S0 = 2131429073;

        public static int T = 2131428546;

        public static int T0 = 2131429074;

        public static int U = 2131428549;

        /**
         * U0 (2131429710) is 636 above T0 (2131429074), the widest step in this holder; V0 and W0
         * follow at 2131429712 and 2131429811.
         */
        public static int U0 = 2131429710;

        public static int V = 2131428550;

        public static int V0 = 2131429712;

        public static int W = 2131428602;

        public static int W0 = 2131429811;

        public static int X = 2131428635;

        public static int Y = 2131428670;

        public static int Z = 2131428671;

        public static int a0 = 2131428676;

        public static int b = 2131427390;

        public static int b0 = 2131428680;

        public static int c = 2131427391;

        public static int c0 = 2131428681;

        public static int d = 2131427392;

        public static int d0 = 2131428715;

        public static int e = 2131427393;

        public static int e0 = 2131428757;

        public static int f = 2131427394;

        public static int f0 = 2131428758;

        public static int g = 2131427395;

        public static int g0 = 2131428764;

        public static int h = 2131427415;

        public static int h0 = 2131428778;

        public static int i = 2131427416;

        public static int i0 = 2131428780;

        public static int j = 2131427417;

        public static int j0 = 2131428781;

        public static int k = 2131427452;

        public static int k0 = 2131428878;

        public static int l = 2131427457;

        public static int l0 = 2131428880;

        public static int m = 2131427458;

        public static int m0 = 2131428881;

        public static int n = 2131427459;

        public static int n0 = 2131428883;

        public static int o = 2131427460;

        public static int o0 = 2131428885;

        public static int p = 2131427461;

        public static int p0 = 2131428886;

        public static int q = 2131427515;

        public static int q0 = 2131428887;

        public static int r = 2131427547;

        public static int r0 = 2131428888;

        public static int s = 2131427548;

        public static int s0 = 2131428889;

        public static int t = 2131427550;

        public static int t0 = 2131428890;

        public static int u = 2131427556;

        public static int u0 = 2131428891;

        public static int v = 2131427570;

        public static int v0 = 2131428892;

        public static int w = 2131427597;

        public static int w0 = 2131428893;

        public static int x = 2131427598;

        public static int x0 = 2131428894;

        public static int y = 2131427663;

        public static int y0 = 2131428898;

        public static int z = 2131427705;

        public static int z0 = 2131428905;

        private IdIds() {
        }
    }


    /**
     * Five values that rise from a (2131492864) to e (2131492955) but skip many numbers, e.g. b is
     * 2131492865 and c is 2131492871.
     */
    public static final class IntegerIds {

        public static int a = 2131492864;

        public static int b = 2131492865;

        public static int c = 2131492871;

        public static int d = 2131492874;

        public static int e = 2131492955;

        private IntegerIds() {
        }
    }


    /**
     * Values rise strictly from a (2131623936) through z and then A to K, ending at 2131624237; 37
     * fields in all.
     */
    public static final class LayoutIds {

        public static int a = 2131623936;

        public static int A = 2131623963;

        /**
         * B (2131624227) is 264 above A (2131623963); B to K are one apart, except that 2131624229
         * between C and D has no field.
         */
        public static int B = 2131624227;

        public static int C = 2131624228;

        public static int D = 2131624230;

        public static int E = 2131624231;

        public static int F = 2131624232;

        public static int G = 2131624233;

        public static int H = 2131624234;

        public static int I = 2131624235;

        public static int J = 2131624236;

        public static int K = 2131624237;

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

        /**
         * l (2131623948) is two above k (2131623946), so 2131623947 has no field; every other pair
         * of neighbours from a to A is one apart.
         */
        public static int l = 2131623948;

        public static int m = 2131623949;

        public static int n = 2131623950;

        public static int o = 2131623951;

        public static int p = 2131623952;

        public static int q = 2131623953;

        public static int r = 2131623954;

        public static int s = 2131623955;

        public static int t = 2131623956;

        public static int u = 2131623957;

        public static int v = 2131623958;

        public static int w = 2131623959;

        public static int x = 2131623960;

        public static int y = 2131623961;

        public static int z = 2131623962;

        private LayoutIds() {
        }
    }


    /**
     * Twenty values rising from a (2132082688) to t (2132083763) in runs: a to h one apart, i to q
     * one apart starting at 2132082706, then r, s and t with wide gaps.
     */
    public static final class MenuIds {

        public static int a = 2132082688;

        public static int b = 2132082689;

        public static int c = 2132082690;

        public static int d = 2132082691;

        public static int e = 2132082692;

        public static int f = 2132082693;

        public static int g = 2132082694;

        public static int h = 2132082695;

        /**
         * i (2132082706) is eleven above h (2132082695), which ends the first run.
         */
        public static int i = 2132082706;

        public static int j = 2132082707;

        public static int k = 2132082708;

        public static int l = 2132082709;

        public static int m = 2132082710;

        public static int n = 2132082711;

        public static int o = 2132082712;

        public static int p = 2132082713;

        public static int q = 2132082714;

        public static int r = 2132082765;

        /**
         * s (2132083692) is 927 above r (2132082765), and t is 71 higher again.
         */
        public static int s = 2132083692;

        public static int t = 2132083763;

        private MenuIds() {
        }
    }


    /**
     * The largest values in the file, from a (2132148230) to C5 (2132149675). Names follow the
     * sequence a to z, A to Z, a0 to z0, A0 to Z0 and on to a5 to z5 and A5 to C5, but unlike the
     * other holders the values do not always rise along it: k is 2132148251 and l is 2132148250.
     * Code here cannot assume that a later name carries a larger value.
     */
    public static final class StringIds {

        public static int A = 2132148269;

        public static int A0 = 2132148318;

        public static int A1 = 2132148456;

        public static int A2 = 2132148881;

        public static int A3 = 2132148933;

        public static int A4 = 2132149312;

        public static int A5 = 2132149365;

        public static int B = 2132148270;

        public static int B0 = 2132148319;

        public static int B1 = 2132148457;

        public static int B2 = 2132148882;

        public static int B3 = 2132148998;

        public static int B4 = 2132149313;

        public static int B5 = 2132149366;

        public static int C = 2132148271;

        public static int C0 = 2132148320;

        public static int C1 = 2132148458;

        public static int C2 = 2132148883;

        public static int C3 = 2132148999;

        public static int C4 = 2132149314;

        /**
         * C5 is the largest value in this holder, 2132149675, which is 309 above B5 (2132149366).
         */
        public static int C5 = 2132149675;

        public static int D = 2132148272;

        /**
         * D0 (2132148402) is above the four names after it, E0 to H0 (2132148394 to 2132148397);
         * I0 (2132148406) then rises again.
         */
        public static int D0 = 2132148402;

        public static int D1 = 2132148459;

        public static int D2 = 2132148884;

        public static int D3 = 2132149000;

        public static int D4 = 2132149315;

        public static int E = 2132148273;

        public static int E0 = 2132148394;

        public static int E1 = 2132148460;

        public static int E2 = 2132148885;

        public static int E3 = 2132149108;

        public static int E4 = 2132149316;

        public static int F = 2132148274;

        public static int F0 = 2132148395;

        public static int F1 = 2132148461;

        public static int F2 = 2132148886;

        public static int F3 = 2132149109;

        public static int F4 = 2132149317;

        public static int G = 2132148275;

        public static int G0 = 2132148396;

        public static int G1 = 2132148462;

        public static int G2 = 2132148887;

        public static int G3 = 2132149110;

        public static int G4 = 2132149318;

        public static int H = 2132148276;

        public static int H0 = 2132148397;

        public static int H1 = 2132148463;

        public static int H2 = 2132148888;

        public static int H3 = 2132149111;

        public static int H4 = 2132149319;

        public static int I = 2132148277;

        public static int I0 = 2132148406;

        public static int I1 = 2132148464;

        public static int I2 = 2132148889;

        public static int I3 = 2132149114;

        public static int I4 = 2132149320;

        public static int J = 2132148278;

        public static int J0 = 2132148407;

        public static int J1 = 2132148465;

        public static int J2 = 2132148890;

        public static int J3 = 2132149115;

        public static int J4 = 2132149321;

        public static int K = 2132148279;

        public static int K0 = 2132148408;

        public static int K1 = 2132148466;

        public static int K2 = 2132148891;

        public static int K3 = 2132149116;

        public static int K4 = 2132149322;

        public static int L = 2132148280;

        public static int L0 = 2132148409;

        public static int L1 = 2132148467;

        public static int L2 = 2132148892;

        /**
         * K3 is 2132149116, but L3 drops back to 2132149001, one above D3 (2132149000); L3 to Q3
         * all lie below E3 to K3.
         */
        public static int L3 = 2132149001;

        public static int L4 = 2132149323;

        public static int M = 2132148281;

        public static int M0 = 2132148414;

        public static int M1 = 2132148468;

        public static int M2 = 2132148893;

        public static int M3 = 2132149002;

        public static int M4 = 2132149324;

        public static int N = 2132148282;

        public static int N0 = 2132148415;

        public static int N1 = 2132148469;

        public static int N2 = 2132148894;

        public static int N3 = 2132149003;

        public static int N4 = 2132149325;

        public static int O = 2132148283;

        public static int O0 = 2132148416;

        public static int O1 = 2132148470;

        public static int O2 = 2132148895;

        public static int O3 = 2132149004;

        public static int O4 = 2132149326;

        public static int P = 2132148284;

        public static int P0 = 2132148423;

        public static int P1 = 2132148471;

        public static int P2 = 2132148896;

        public static int P3 = 2132149005;

        public static int P4 = 2132149327;

        public static int Q = 2132148285;

        public static int Q0 = 2132148419;

        public static int Q1 = 2132148472;

        public static int Q2 = 2132148897;

        public static int Q3 = 2132149008;

        public static int Q4 = 2132149328;

        public static int R = 2132148286;

        public static int R0 = 2132148420;

        public static int R1 = 2132148473;

        public static int R2 = 2132148898;

        public static int R3 = 2132149006;

        public static int R4 = 2132149329;

        public static int S = 2132148287;

        public static int S0 = 2132148421;

        public static int S1 = 2132148474;

        public static int S2 = 2132148899;

        public static int S3 = 2132149007;

        public static int S4 = 2132149330;

        public static int T = 2132148288;

        public static int T0 = 2132148422;

        public static int T1 = 2132148475;

        public static int T2 = 2132148900;

        public static int T3 = 2132149009;

        public static int T4 = 2132149331;

        public static int U = 2132148289;

        public static int U0 = 2132148424;

        public static int U1 = 2132148476;

        public static int U2 = 2132148901;

        public static int U3 = 2132149010;

        public static int U4 = 2132149332;

        public static int V = 2132148290;

        public static int V0 = 2132148425;

        public static int V1 = 2132148477;

        public static int V2 = 2132148902;

        public static int V3 = 2132149013;

        public static int V4 = 2132149333;

        public static int W = 2132148291;

        public static int W0 = 2132148426;

        public static int W1 = 2132148478;

        public static int W2 = 2132148903;

        public static int W3 = 2132149011;

        public static int W4 = 2132149334;

        public static int X = 2132148292;

        public static int X0 = 2132148427;

        public static int X1 = 2132148479;

        public static int X2 = 2132148904;

        public static int X3 = 2132149012;

        public static int X4 = 2132149335;

        public static int Y = 2132148293;

        public static int Y0 = 2132148428;

        public static int Y1 = 2132148480;

        public static int Y2 = 2132148905;

        public static int Y3 = 2132149015;

        public static int Y4 = 2132149336;

        public static int Z = 2132148294;

        public static int Z0 = 2132148429;

        public static int Z1 = 2132148482;

        public static int Z2 = 2132148906;

        public static int Z3 = 2132149016;

        public static int Z4 = 2132149337;

        /**
         * a (2132148230) is the lowest string value; c is 2132148233, so 2132148232 has no field,
         * and f jumps to 2132148244.
         */
        public static int a = 2132148230;

        public static int a0 = 2132148295;

        public static int a1 = 2132148430;

        public static int a2 = 2132148483;

        public static int a3 = 2132148907;

        public static int a4 = 2132149017;

        public static int a5 = 2132149338;

        public static int b = 2132148231;

        public static int b0 = 2132148296;

        public static int b1 = 2132148431;

        public static int b2 = 2132148484;

        public static int b3 = 2132148908;

        public static int b4 = 2132149020;

        public static int b5 = 2132149339;

        public static int c = 2132148233;

        public static int c0 = 2132148297;

        public static int c1 = 2132148432;

        /**
         * c2 (2132148721) is 237 above b2 (2132148484).
         */
        public static int c2 = 2132148721;

        public static int c3 = 2132148909;

        public static int c4 = 2132149018;

        public static int c5 = 2132149340;

        public static int d = 2132148234;

        public static int d0 = 2132148298;

        public static int d1 = 2132148433;

        public static int d2 = 2132148722;

        public static int d3 = 2132148910;

        public static int d4 = 2132149019;

        public static int d5 = 2132149341;

        public static int e = 2132148235;

        public static int e0 = 2132148299;

        public static int e1 = 2132148434;

        public static int e2 = 2132148727;

        public static int e3 = 2132148911;

        public static int e4 = 2132149021;

        public static int e5 = 2132149342;

        public static int f = 2132148244;

        public static int f0 = 2132148305;

        public static int f1 = 2132148435;

        public static int f2 = 2132148728;

        public static int f3 = 2132148912;

        public static int f4 = 2132149022;

        public static int f5 = 2132149343;

        public static int g = 2132148245;

        public static int g0 = 2132148306;

        public static int g1 = 2132148436;

        public static int g2 = 2132148729;

        public static int g3 = 2132148913;

        public static int g4 = 2132149292;

        public static int g5 = 2132149344;

        public static int h = 2132148246;

        public static int h0 = 2132148307;

        public static int h1 = 2132148437;

        public static int h2 = 2132148730;

        public static int h3 = 2132148914;

        public static int h4 = 2132149293;

        public static int h5 = 2132149345;

        public static int i = 2132148247;

        public static int i0 = 2132148353;

        public static int i1 = 2132148438;

        public static int i2 = 2132148731;

        public static int i3 = 2132148915;

        public static int i4 = 2132149294;

        public static int i5 = 2132149346;

        public static int j = 2132148248;

        public static int j0 = 2132148354;

        public static int j1 = 2132148444;

        public static int j2 = 2132148732;

        public static int j3 = 2132148916;

        public static int j4 = 2132149295;

        public static int j5 = 2132149347;

        public static int k = 2132148251;

        public static int k0 = 2132148355;

        public static int k1 = 2132148445;

        public static int k2 = 2132148733;

        public static int k3 = 2132148917;

        public static int k4 = 2132149296;

        public static int k5 = 2132149348;

        /**
         * l (2132148250) is one below k (2132148251), a place where value order and name order
         * swap.
         */
        public static int l = 2132148250;

        public static int l0 = 2132148356;

        /**
         * l1 (2132148439) is below j1 (2132148444) and k1 (2132148445) and is one above i1
         * (2132148438).
         */
        public static int l1 = 2132148439;

        public static int l2 = 2132148734;

        public static int l3 = 2132148918;

        public static int l4 = 2132149297;

        public static int l5 = 2132149349;

        public static int m = 2132148255;

        public static int m0 = 2132148357;

        public static int m1 = 2132148440;

        public static int m2 = 2132148785;

        public static int m3 = 2132148919;

        public static int m4 = 2132149298;

        public static int m5 = 2132149350;

        public static int n = 2132148256;

        public static int n0 = 2132148358;

        public static int n1 = 2132148441;

        public static int n2 = 2132148786;

        public static int n3 = 2132148920;

        public static int n4 = 2132149299;

        public static int n5 = 2132149351;

        public static int o = 2132148257;

        public static int o0 = 2132148359;

        public static int o1 = 2132148442;

        public static int o2 = 2132148787;

        public static int o3 = 2132148921;

        public static int o4 = 2132149300;

        public static int o5 = 2132149352;

        public static int p = 2132148258;

        /**
         * p0 (2132148308) is far below o0 (2132148359); p0 to z0 fall back into the range just
         * above h0 (2132148307), and inside it s0 (2132148314) is above t0 (2132148311).
         */
        public static int p0 = 2132148308;

        public static int p1 = 2132148443;

        public static int p2 = 2132148788;

        public static int p3 = 2132148922;

        public static int p4 = 2132149301;

        public static int p5 = 2132149353;

        public static int q = 2132148259;

        public static int q0 = 2132148309;

        public static int q1 = 2132148446;

        public static int q2 = 2132148789;

        public static int q3 = 2132148923;

        public static int q4 = 2132149302;

        public static int q5 = 2132149354;

        public static int r = 2132148260;

        public static int r0 = 2132148310;

        public static int r1 = 2132148447;

        public static int r2 = 2132148792;

        public static int r3 = 2132148924;

        public static int r4 = 2132149303;

        public static int r5 = 2132149355;

        public static int s = 2132148261;

        public static int s0 = 2132148314;

        public static int s1 = 2132148448;

        public static int s2 = 2132148799;

        public static int s3 = 2132148925;

        /**
         * s4 (2132149309) and t4 (2132149310) are above u4 to y4, which fill 2132149304 to
         * 2132149308; z4 then rises to 2132149311.
         */
        public static int s4 = 2132149309;

        public static int s5 = 2132149356;

        public static int t = 2132148262;

        public static int t0 = 2132148311;

        public static int t1 = 2132148449;

        /**
         * t2 (2132148794) is five below s2 (2132148799) but above r2 (2132148792).
         */
        public static int t2 = 2132148794;

        public static int t3 = 2132148926;

        public static int t4 = 2132149310;

        public static int t5 = 2132149357;

        public static int u = 2132148263;

        public static int u0 = 2132148312;

        public static int u1 = 2132148450;

        public static int u2 = 2132148795;

        public static int u3 = 2132148927;

        public static int u4 = 2132149304;

        public static int u5 = 2132149358;

        public static int v = 2132148264;

        public static int v0 = 2132148313;

        public static int v1 = 2132148451;

        public static int v2 = 2132148796;

        public static int v3 = 2132148928;

        public static int v4 = 2132149305;

        public static int v5 = 2132149359;

        public static int w = 2132148265;

        public static int w0 = 2132148315;

        public static int w1 = 2132148452;

        public static int w2 = 2132148797;

        public static int w3 = 2132148929;

        public static int w4 = 2132149306;

        public static int w5 = 2132149360;

        public static int x = 2132148266;

        public static int x0 = 2132148316;

        public static int x1 = 2132148453;

        public static int x2 = 2132148798;

        public static int x3 = 2132148930;

        public static int x4 = 2132149307;

        public static int x5 = 2132149362;

        public static int y = 2132148267;

        public static int y0 = 2132148317;

        public static int y1 = 2132148454;

        public static int y2 = 2132148800;

        public static int y3 = 2132148931;

        public static int y4 = 2132149308;

        public static int y5 = 2132149363;

        public static int z = 2132148268;

        public static int z0 = 2132148321;

        public static int z1 = 2132148455;

        public static int z2 = 2132148801;

        public static int z3 = 2132148932;

        public static int z4 = 2132149311;

        public static int z5 = 2132149364;

        private StringIds() {
        }
    }


    public static final class StyleableIds {

        /**
         * A is 0x19 (25) in the run b = 0x00 to D = 0x1C that follows array a; that run has 29
         * values, one for each entry of a.
         */
        public static int A = 0x19;

        public static int A0 = 0x06;

        public static int A1 = 0x23;

        public static int A2 = 0x57;

        public static int A3 = 0x03;

        public static int A4 = 0x01;

        public static int A5 = 0x00;

        public static int A6 = 0x0B;

        public static int A7 = 0x00;

        public static int B = 0x1A;

        public static int B0 = 0x07;

        public static int B1 = 0x24;

        public static int B2 = 0x58;

        public static int B4 = 0x02;

        public static int B6 = 0x0C;

        public static int B7 = 0x01;

        public static int C = 0x1B;

        public static int C0 = 0x08;

        public static int C1 = 0x25;

        public static int C2 = 0x59;

        public static int C3 = 0x00;

        public static int C4 = 0x03;

        public static int C5 = 0x00;

        public static int C6 = 0x0D;

        public static int C7 = 0x02;

        public static int D = 0x1C;

        public static int D0 = 0x09;

        public static int D1 = 0x26;

        public static int D2 = 0x5A;

        public static int D3 = 0x01;

        public static int D5 = 0x01;

        public static int D7 = 0x03;

        public static int E0 = 0x0A;

        public static int E1 = 0x27;

        public static int E2 = 0x5B;

        public static int E4 = 0x00;

        public static int E6 = 0x00;

        public static int E7 = 0x04;

        /**
         * F = 0 is the only field between arrays E and G, and E has a single entry.
         */
        public static int F = 0x00;

        public static int F0 = 0x0B;

        public static int F1 = 0x28;

        public static int F2 = 0x5C;

        public static int F3 = 0x00;

        public static int F4 = 0x01;

        public static int F5 = 0x00;

        public static int F6 = 0x01;

        public static int G0 = 0x0C;

        public static int G1 = 0x29;

        public static int G2 = 0x5D;

        public static int G3 = 0x01;

        public static int G5 = 0x01;

        public static int G6 = 0x02;

        public static int G7 = 0x00;

        /**
         * H = 0 likewise follows G, which has a single entry.
         */
        public static int H = 0x00;

        public static int H0 = 0x0D;

        public static int H1 = 0x2A;

        public static int H2 = 0x5E;

        public static int H3 = 0x02;

        public static int H4 = 0x00;

        public static int H5 = 0x02;

        public static int H6 = 0x03;

        public static int H7 = 0x01;

        public static int I0 = 0x0E;

        public static int I1 = 0x2B;

        public static int I2 = 0x5F;

        public static int I3 = 0x03;

        public static int I4 = 0x01;

        public static int I5 = 0x03;

        public static int I6 = 0x04;

        public static int I7 = 0x02;

        public static int J = 0x00;

        public static int J0 = 0x0F;

        public static int J1 = 0x2C;

        public static int J2 = 0x60;

        public static int J3 = 0x04;

        public static int J4 = 0x02;

        public static int J5 = 0x04;

        public static int J6 = 0x05;

        public static int K = 0x01;

        public static int K0 = 0x10;

        public static int K1 = 0x2D;

        public static int K2 = 0x61;

        public static int K3 = 0x05;

        public static int K4 = 0x03;

        public static int K5 = 0x05;

        public static int K6 = 0x06;

        public static int K7 = 0x00;

        public static int L = 0x02;

        public static int L0 = 0x11;

        public static int L1 = 0x2E;

        public static int L2 = 0x62;

        public static int L3 = 0x06;

        public static int L4 = 0x04;

        public static int L5 = 0x06;

        public static int L6 = 0x07;

        public static int L7 = 0x01;

        public static int M = 0x03;

        public static int M0 = 0x12;

        public static int M1 = 0x2F;

        public static int M2 = 0x63;

        public static int M4 = 0x05;

        public static int M5 = 0x07;

        public static int M6 = 0x08;

        public static int M7 = 0x02;

        public static int N = 0x04;

        public static int N0 = 0x13;

        public static int N1 = 0x30;

        public static int N2 = 0x64;

        public static int N3 = 0x00;

        public static int N5 = 0x08;

        public static int N6 = 0x09;

        public static int O = 0x05;

        public static int O0 = 0x14;

        public static int O1 = 0x31;

        public static int O2 = 0x65;

        public static int O3 = 0x01;

        public static int O4 = 0x00;

        public static int O5 = 0x09;

        public static int O6 = 0x0A;

        public static int P0 = 0x15;

        public static int P1 = 0x32;

        public static int P2 = 0x66;

        public static int P3 = 0x02;

        public static int P4 = 0x01;

        public static int P5 = 0x0A;

        public static int P6 = 0x0B;

        public static int Q = 0x00;

        public static int Q1 = 0x33;

        public static int Q2 = 0x67;

        public static int Q3 = 0x03;

        public static int Q4 = 0x02;

        public static int Q5 = 0x0B;

        public static int Q6 = 0x0C;

        public static int R = 0x01;

        /**
         * R0 = 0 opens the run after array Q0; it climbs by one per name through a1, A1, a2, A2
         * and a3 to n3 = 0x7E (126), so each of Q0's 127 positions has one field. For example T0 =
         * 2, and Q0's entry at position 2 is 2130968579, the value of AttrIds.a.
         */
        public static int R0 = 0x00;

        public static int R1 = 0x34;

        public static int R2 = 0x68;

        public static int R3 = 0x04;

        public static int R4 = 0x03;

        public static int R5 = 0x0C;

        public static int R6 = 0x0D;

        public static int S0 = 0x01;

        public static int S1 = 0x35;

        public static int S2 = 0x69;

        public static int S3 = 0x05;

        public static int S4 = 0x04;

        public static int S5 = 0x0D;

        public static int S6 = 0x0E;

        public static int T = 0x00;

        public static int T0 = 0x02;

        public static int T1 = 0x36;

        public static int T2 = 0x6A;

        public static int T3 = 0x06;

        public static int T4 = 0x05;

        public static int T5 = 0x0E;

        public static int T6 = 0x0F;

        public static int U = 0x01;

        public static int U0 = 0x03;

        public static int U1 = 0x37;

        public static int U2 = 0x6B;

        public static int U3 = 0x07;

        public static int U4 = 0x06;

        public static int U5 = 0x0F;

        public static int V = 0x02;

        public static int V0 = 0x04;

        public static int V1 = 0x38;

        public static int V2 = 0x6C;

        public static int V4 = 0x07;

        public static int V5 = 0x10;

        public static int V6 = 0x00;

        public static int W = 0x03;

        public static int W0 = 0x05;

        public static int W1 = 0x39;

        public static int W2 = 0x6D;

        public static int W3 = 0x00;

        public static int W4 = 0x08;

        public static int W5 = 0x11;

        public static int W6 = 0x01;

        public static int X = 0x04;

        public static int X0 = 0x06;

        public static int X1 = 0x3A;

        public static int X2 = 0x6E;

        public static int X3 = 0x01;

        public static int X4 = 0x09;

        public static int X5 = 0x12;

        public static int X6 = 0x02;

        public static int Y = 0x05;

        public static int Y0 = 0x07;

        public static int Y1 = 0x3B;

        public static int Y2 = 0x6F;

        public static int Y3 = 0x02;

        public static int Y4 = 0x0A;

        public static int Y5 = 0x13;

        public static int Y6 = 0x03;

        public static int Z = 0x06;

        public static int Z0 = 0x08;

        public static int Z1 = 0x3C;

        public static int Z2 = 0x70;

        public static int Z3 = 0x03;

        public static int Z4 = 0x0B;

        public static int Z5 = 0x14;

        public static int Z6 = 0x04;

        public static int a0 = 0x07;

        public static int a1 = 0x09;

        public static int a2 = 0x3D;

        public static int a3 = 0x71;

        public static int a4 = 0x04;

        public static int a5 = 0x0C;

        public static int a6 = 0x15;

        public static int a7 = 0x05;

        /**
         * b = 0 starts the count for array a: b to z take 0 to 24 in order, and A to D continue
         * with 25 to 28.
         */
        public static int b = 0x00;

        public static int b1 = 0x0A;

        public static int b2 = 0x3E;

        public static int b3 = 0x72;

        public static int b4 = 0x05;

        public static int b5 = 0x0D;

        public static int b6 = 0x16;

        public static int b7 = 0x06;

        public static int c = 0x01;

        /**
         * c0 = 0 restarts the count for array b0, right after a0 = 7 closed the run for array S.
         */
        public static int c0 = 0x00;

        public static int c1 = 0x0B;

        public static int c2 = 0x3F;

        public static int c3 = 0x73;

        public static int c4 = 0x06;

        public static int c5 = 0x0E;

        public static int c6 = 0x17;

        public static int c7 = 0x07;

        public static int d = 0x02;

        public static int d0 = 0x01;

        public static int d1 = 0x0C;

        public static int d2 = 0x40;

        public static int d3 = 0x74;

        public static int d5 = 0x0F;

        public static int d6 = 0x18;

        public static int d7 = 0x08;

        public static int e = 0x03;

        public static int e0 = 0x02;

        public static int e1 = 0x0D;

        public static int e2 = 0x41;

        public static int e3 = 0x75;

        public static int e4 = 0x00;

        public static int e5 = 0x10;

        public static int e6 = 0x19;

        public static int e7 = 0x09;

        public static int f = 0x04;

        public static int f0 = 0x03;

        public static int f1 = 0x0E;

        public static int f2 = 0x42;

        public static int f3 = 0x76;

        public static int f4 = 0x01;

        public static int f5 = 0x11;

        public static int f6 = 0x1A;

        public static int f7 = 0x0A;

        public static int g = 0x05;

        public static int g1 = 0x0F;

        public static int g2 = 0x43;

        public static int g3 = 0x77;

        public static int g4 = 0x02;

        public static int g5 = 0x12;

        /**
         * g6 = 0x1B (27) ends the run after array E5, which has 29 entries, so E5's last position,
         * 28, has no field that holds it.
         */
        public static int g6 = 0x1B;

        public static int g7 = 0x0B;

        public static int h = 0x06;

        public static int h0 = 0x00;

        public static int h1 = 0x10;

        public static int h2 = 0x44;

        public static int h3 = 0x78;

        public static int h4 = 0x03;

        public static int h5 = 0x13;

        public static int h7 = 0x0C;

        public static int i = 0x07;

        public static int i0 = 0x01;

        public static int i1 = 0x11;

        public static int i2 = 0x45;

        public static int i3 = 0x79;

        public static int i4 = 0x04;

        public static int i5 = 0x14;

        public static int i7 = 0x0D;

        public static int j = 0x08;

        public static int j0 = 0x02;

        public static int j1 = 0x12;

        public static int j2 = 0x46;

        public static int j3 = 0x7A;

        public static int j4 = 0x05;

        public static int j5 = 0x15;

        public static int j6 = 0x00;

        public static int j7 = 0x0E;

        public static int k = 0x09;

        public static int k0 = 0x03;

        public static int k1 = 0x13;

        public static int k2 = 0x47;

        public static int k3 = 0x7B;

        public static int k4 = 0x06;

        public static int k5 = 0x16;

        public static int k6 = 0x01;

        public static int k7 = 0x0F;

        public static int l = 0x0A;

        public static int l1 = 0x14;

        public static int l2 = 0x48;

        public static int l3 = 0x7C;

        public static int l4 = 0x07;

        public static int l6 = 0x02;

        public static int l7 = 0x10;

        public static int m = 0x0B;

        public static int m0 = 0x00;

        public static int m1 = 0x15;

        public static int m2 = 0x49;

        public static int m3 = 0x7D;

        public static int m4 = 0x08;

        public static int m5 = 0x00;

        public static int m6 = 0x03;

        public static int m7 = 0x11;

        public static int n = 0x0C;

        public static int n0 = 0x01;

        public static int n1 = 0x16;

        public static int n2 = 0x4A;

        /**
         * n3 = 0x7E is 126, the last position in Q0; Q0's entry there is 2130969943, the value of
         * AttrIds.f4.
         */
        public static int n3 = 0x7E;

        public static int n4 = 0x09;

        public static int n5 = 0x01;

        public static int n6 = 0x04;

        public static int n7 = 0x12;

        public static int o = 0x0D;

        public static int o0 = 0x02;

        public static int o1 = 0x17;

        public static int o2 = 0x4B;

        public static int o5 = 0x02;

        public static int o7 = 0x13;

        public static int p = 0x0E;

        public static int p0 = 0x03;

        public static int p1 = 0x18;

        public static int p2 = 0x4C;

        public static int p3 = 0x00;

        public static int p4 = 0x00;

        public static int p5 = 0x03;

        public static int p6 = 0x00;

        public static int p7 = 0x14;

        public static int q = 0x0F;

        public static int q0 = 0x04;

        public static int q1 = 0x19;

        public static int q2 = 0x4D;

        public static int q4 = 0x01;

        public static int q5 = 0x04;

        public static int q6 = 0x01;

        public static int q7 = 0x15;

        public static int r = 0x10;

        public static int r0 = 0x05;

        public static int r1 = 0x1A;

        public static int r2 = 0x4E;

        public static int r3 = 0x00;

        public static int r4 = 0x02;

        public static int r5 = 0x05;

        public static int r6 = 0x02;

        public static int r7 = 0x16;

        public static int s = 0x11;

        public static int s0 = 0x06;

        public static int s1 = 0x1B;

        public static int s2 = 0x4F;

        public static int s3 = 0x01;

        public static int s4 = 0x03;

        public static int s5 = 0x06;

        public static int s6 = 0x03;

        public static int s7 = 0x17;

        public static int t = 0x12;

        public static int t1 = 0x1C;

        public static int t2 = 0x50;

        public static int t3 = 0x02;

        public static int t4 = 0x04;

        public static int t5 = 0x07;

        public static int t6 = 0x04;

        public static int t7 = 0x18;

        public static int u = 0x13;

        public static int u0 = 0x00;

        public static int u1 = 0x1D;

        public static int u2 = 0x51;

        public static int u3 = 0x03;

        public static int u4 = 0x05;

        public static int u5 = 0x08;

        public static int u6 = 0x05;

        public static int u7 = 0x19;

        public static int v = 0x14;

        public static int v0 = 0x01;

        public static int v1 = 0x1E;

        public static int v2 = 0x52;

        public static int v3 = 0x04;

        public static int v4 = 0x06;

        public static int v6 = 0x06;

        public static int v7 = 0x1A;

        public static int w = 0x15;

        public static int w0 = 0x02;

        public static int w1 = 0x1F;

        public static int w2 = 0x53;

        public static int w4 = 0x07;

        public static int w5 = 0x00;

        public static int w6 = 0x07;

        public static int w7 = 0x1B;

        public static int x = 0x16;

        public static int x0 = 0x03;

        public static int x1 = 0x20;

        public static int x2 = 0x54;

        public static int x3 = 0x00;

        public static int x4 = 0x08;

        public static int x5 = 0x01;

        public static int x6 = 0x08;

        public static int x7 = 0x1C;

        public static int y = 0x17;

        public static int y0 = 0x04;

        public static int y1 = 0x21;

        public static int y2 = 0x55;

        public static int y3 = 0x01;

        public static int y5 = 0x02;

        public static int y6 = 0x09;

        public static int y7 = 0x1D;

        public static int z = 0x18;

        public static int z0 = 0x05;

        public static int z1 = 0x22;

        public static int z2 = 0x56;

        public static int z3 = 0x02;

        public static int z4 = 0x00;

        public static int z6 = 0x0A;

        /**
         * 29 entries in ascending order, all equal to AttrIds values, from X (2130968655) to L3
         * (2130969873). The entry at position b (0) is AttrIds.X and the entry at position D (28)
         * is AttrIds.L3. Each array is a single shared instance held in a non-final static field.
         */
        public static int[] a = {2130968655, 2130968662, 2130968663, 2130968903, 2130968904, 2130968905, 2130968906,
                2130968907, 2130968908, 2130968950, 2130968984, 2130968985, 2130969020, 2130969151, 2130969159,
                2130969165, 2130969166, 2130969170, 2130969192, 2130969215, 2130969352, 2130969504, 2130969561,
                2130969569, 2130969570, 2130969709, 2130969713, 2130969859, 2130969873};

        /**
         * Single entry, 16842931, below the AttrIds range; it is also the first entry of E3 and
         * y4.
         */
        public static int[] E = {16842931};

        /**
         * Single entry, 16843071, which no other array here holds.
         */
        public static int[] G = {16843071};

        /**
         * Six ascending entries, all AttrIds values: X, Y, t0, v1, b3 and L3; the fields J to O
         * number them 0 to 5.
         */
        public static int[] I = {2130968655, 2130968662, 2130968818, 2130969151, 2130969713, 2130969873};

        /**
         * Holds AttrIds i1 (2130969055) and F1 (2130969199), numbered by Q = 0 and R = 1.
         */
        public static int[] P = {2130969055, 2130969199};

        /**
         * Eight entries: 16842994, which J7 also holds, then the AttrIds values k0, l0, S1, T1,
         * f2, N2 and O2; the fields T to a0 number them 0 to 7.
         */
        public static int[] S = {16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969499, 2130969642,
                2130969650};

        /**
         * 16843033 followed by AttrIds T2 (2130969673), A3 and B3; c0 to f0 hold 0 to 3.
         */
        public static int[] b0 = {16843033, 2130969673, 2130969856, 2130969857};

        /**
         * 16843074, which o6 also holds, then AttrIds x3, y3 and z3, the consecutive values
         * 2130969850 to 2130969852; h0 to k0 hold 0 to 3.
         */
        public static int[] g0 = {16843074, 2130969850, 2130969851, 2130969852};

        /**
         * Seven ascending entries, all below the AttrIds range; 16842804 is also the first entry
         * of t0 and E5. Fields m0 to s0 hold 0 to 6.
         */
        public static int[] l0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        /**
         * 22 entries: 16842804, then AttrIds S to W (2130968648 to 2130968652, one apart), then
         * further values, some of which, such as 2130969026, equal no AttrIds field. Fields u0 to
         * P0 hold 0 to 21.
         */
        public static int[] t0 = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969000,
                2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969026,
                2130969090, 2130969128, 2130969137, 2130969244, 2130969334, 2130969764, 2130969819};

        /**
         * The largest array, 127 ascending entries: two numbers below the AttrIds range, then
         * values most of which equal AttrIds fields, e.g. 2130968579 (AttrIds.a) at position 2 and
         * 2130969943 (AttrIds.f4) at position 126. Some entries, such as 2130968597 and
         * 2130968608, equal no AttrIds field.
         */
        public static int[] Q0 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
         * Single entry equal to AttrIds.M (2130968626); p3 = 0 numbers it.
         */
        public static int[] o3 = {2130968626};

        /**
         * Three numbers below the AttrIds range, then AttrIds.N (2130968628) and 2130969239, one
         * above AttrIds.I1, which equals no field; r3 to v3 hold 0 to 4.
         */
        public static int[] q3 = {16843173, 16843551, 16844359, 2130968628, 2130969239};

        /**
         * 16843015, then 2130968727, which lies between AttrIds i0 and j0 and equals neither, then
         * AttrIds o0 and p0; x3, y3, z3 and A3 hold 0 to 3.
         */
        public static int[] w3 = {16843015, 2130968727, 2130968738, 2130968739};

        /**
         * AttrIds I1 (2130969238) and V2 (2130969698); C3 = 0 and D3 = 1.
         */
        public static int[] B3 = {2130969238, 2130969698};

        /**
         * 16842931, as in E, then AttrIds K1, L1 and M1 (2130969252 to 2130969254), N1, O1 and P1;
         * F3 to L3 hold 0 to 6.
         */
        public static int[] E3 = {16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316, 2130969317};

        /**
         * Eight ascending AttrIds values: P, Q, c0, w0, a1, t1, P2 and t3; N3 to U3 hold 0 to 7.
         */
        public static int[] M3 = {2130968641, 2130968642, 2130968683, 2130968830, 2130969004, 2130969143, 2130969660,
                2130969831};

        /**
         * Seven consecutive values, 2130969129 to 2130969135; the first six are AttrIds l1 to q1
         * and the last equals no field. W3 to c4 hold 0 to 6.
         */
        public static int[] V3 = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};

        /**
         * Five numbers below the AttrIds range, then AttrIds j1 and r1, 2130969137 (no AttrIds
         * field, but also in t0 and D6), AttrIds s1 and 2130969910 (no field); e4 to n4 hold 0 to
         * 9.
         */
        public static int[] d4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137,
                2130969138, 2130969910};

        /**
         * Nine entries: five below the AttrIds range, then AttrIds W0, Y0, e2 and L2; p4 to x4
         * hold 0 to 8.
         */
        public static int[] o4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968993, 2130969436,
                2130969637};

        /**
         * Four entries, all below the AttrIds range, starting with 16842931 as E does; z4, A4, B4
         * and C4 hold 0 to 3.
         */
        public static int[] y4 = {16842931, 16842996, 16842997, 16843137};

        /**
         * Two consecutive numbers, 16843436 and 16843437; E4 = 0 and F4 = 1.
         */
        public static int[] D4 = {16843436, 16843437};

        /**
         * Six entries below the AttrIds range; every one except 16843232 also appears in N4. H4 to
         * M4 hold 0 to 5.
         */
        public static int[] G4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        /**
         * 23 entries: thirteen below the AttrIds range, then AttrIds n, F, G, O, I0, A1, B1, j2,
         * K2 and Q3; O4 to k5 hold 0 to 22.
         */
        public static int[] N4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629,
                2130968902, 2130969178, 2130969179, 2130969512, 2130969632, 2130969882};

        /**
         * 16842926, also Q0's second entry, then six consecutive numbers 16843052 to 16843057,
         * then AttrIds v2 and W2; m5 to u5 hold 0 to 8.
         */
        public static int[] l5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969566,
                2130969703};

        /**
         * Two numbers below the AttrIds range, the first of which i6 also holds, then AttrIds k2
         * (2130969521); w5, x5 and y5 hold 0 to 2.
         */
        public static int[] v5 = {16843126, 16843465, 2130969521};

        /**
         * Single entry equal to AttrIds.U2 (2130969688); A5 = 0.
         */
        public static int[] z5 = {2130969688};

        /**
         * AttrIds l2 (2130969523) and o2 (2130969530); C5 = 0 and D5 = 1.
         */
        public static int[] B5 = {2130969523, 2130969530};

        /**
         * 29 ascending entries, seven below the AttrIds range, then values that partly equal
         * AttrIds fields; 2130968633 and 2130968634 equal none. F5 to g6 hold 0 to 27, so position
         * 28, which holds 2130969926 (AttrIds.V3), has no field.
         */
        public static int[] E5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633,
                2130968634, 2130968647, 2130968654, 2130968664, 2130968811, 2130968892, 2130968974, 2130969145,
                2130969150, 2130969158, 2130969180, 2130969247, 2130969574, 2130969575, 2130969606, 2130969607,
                2130969608, 2130969708, 2130969717, 2130969915, 2130969926};

        /**
         * Four numbers below the AttrIds range, then AttrIds t2 (2130969561), which a and U6 also
         * hold; j6 to n6 hold 0 to 4.
         */
        public static int[] i6 = {16842930, 16843126, 16843131, 16843362, 2130969561};

        /**
         * Three numbers below the AttrIds range, then eleven AttrIds values from M2 (2130969641)
         * to T3 (2130969900); p6 to C6 hold 0 to 13.
         */
        public static int[] o6 = {16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969719, 2130969720,
                2130969722, 2130969842, 2130969843, 2130969844, 2130969887, 2130969899, 2130969900};

        /**
         * Sixteen entries: twelve below the AttrIds range, then k1 (2130969128), 2130969137, h3
         * (2130969764) and 2130969819, all four of which t0 also holds. E6 to T6 hold 0 to 15.
         */
        public static int[] D6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969764, 2130969819};

        /**
         * 30 entries, the most of any array after Q0: two below the AttrIds range, then 28 values,
         * most of them AttrIds fields, including the run J0 to O0 (2130968903 to 2130968908) that
         * a also holds; 2130969437 equals no field. V6 to y7 hold 0 to 29.
         */
        public static int[] U6 = {16842927, 16843072, 2130968728, 2130968819, 2130968820, 2130968903, 2130968904,
                2130968905, 2130968906, 2130968907, 2130968908, 2130969352, 2130969354, 2130969427, 2130969437,
                2130969501, 2130969502, 2130969561, 2130969709, 2130969711, 2130969712, 2130969859, 2130969863,
                2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969870, 2130969871};

        /**
         * Two numbers below the AttrIds range, then AttrIds m2, n2 and s3; A7 to E7 hold 0 to 4.
         */
        public static int[] z7 = {16842752, 16842970, 2130969525, 2130969528, 2130969830};

        /**
         * 16842964, then AttrIds a0 and b0, two consecutive values; G7, H7 and I7 hold 0 to 2.
         */
        public static int[] F7 = {16842964, 2130968664, 2130968665};

        /**
         * Three numbers below the AttrIds range; 16842994 is also the first entry of S. K7, L7 and
         * M7 hold 0 to 2.
         */
        public static int[] J7 = {16842960, 16842994, 16842995};

        private StyleableIds() {
        }
    }
}
