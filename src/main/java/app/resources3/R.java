package app.resources3;

public final class R {

    private R() {}

    public static final class anim {
        public static int anim_a = 2130771968;

        public static int anim_b = 2130771969;

        public static int anim_c = 2130771970;

        public static int anim_d = 2130771971;

        public static int anim_e = 2130771972;

        public static int anim_f = 2130771973;

        public static int anim_g = 2130771974;

        public static int anim_h = 2130771975;

        public static int anim_i = 2130771976;

        public static int anim_j = 2130771977;

        public static int anim_k = 2130771978;

        public static int anim_l = 2130771979;

        private anim() {}
    }

    public static final class attr {
        public static int attr_A = 2130968606;

        public static int attr_A0 = 2130968835;

        public static int attr_A1 = 2130969178;

        public static int attr_A2 = 2130969577;

        public static int attr_A3 = 2130969856;

        public static int attr_B = 2130968607;

        public static int attr_B0 = 2130968836;

        public static int attr_B1 = 2130969179;

        public static int attr_B2 = 2130969579;

        public static int attr_B3 = 2130969857;

        public static int attr_C = 2130968609;

        public static int attr_C0 = 2130968837;

        public static int attr_C1 = 2130969180;

        public static int attr_C2 = 2130969580;

        public static int attr_C3 = 2130969859;

        public static int attr_D = 2130968610;

        public static int attr_D0 = 2130968838;

        public static int attr_D1 = 2130969185;

        public static int attr_D2 = 2130969581;

        public static int attr_D3 = 2130969863;

        public static int attr_E = 2130968611;

        public static int attr_E0 = 2130968863;

        public static int attr_E1 = 2130969192;

        public static int attr_E2 = 2130969606;

        public static int attr_E3 = 2130969864;

        public static int attr_F = 2130968612;

        public static int attr_F0 = 2130968865;

        public static int attr_F1 = 2130969199;

        public static int attr_F2 = 2130969607;

        public static int attr_F3 = 2130969865;

        public static int attr_G = 2130968614;

        public static int attr_G0 = 2130968887;

        public static int attr_G1 = 2130969201;

        public static int attr_G2 = 2130969609;

        public static int attr_G3 = 2130969866;

        public static int attr_H = 2130968617;

        public static int attr_H0 = 2130968892;

        public static int attr_H1 = 2130969215;

        public static int attr_H2 = 2130969612;

        public static int attr_H3 = 2130969867;

        public static int attr_I = 2130968620;

        public static int attr_I0 = 2130968902;

        public static int attr_I1 = 2130969238;

        public static int attr_I2 = 2130969613;

        public static int attr_I3 = 2130969868;

        public static int attr_J = 2130968621;

        public static int attr_J0 = 2130968903;

        public static int attr_J1 = 2130969247;

        public static int attr_J2 = 2130969614;

        public static int attr_J3 = 2130969870;

        public static int attr_K = 2130968622;

        public static int attr_K0 = 2130968904;

        public static int attr_K1 = 2130969252;

        public static int attr_K2 = 2130969632;

        public static int attr_K3 = 2130969871;

        public static int attr_L = 2130968623;

        public static int attr_L0 = 2130968905;

        public static int attr_L1 = 2130969253;

        public static int attr_L2 = 2130969637;

        public static int attr_L3 = 2130969873;

        public static int attr_M = 2130968626;

        public static int attr_M0 = 2130968906;

        public static int attr_M1 = 2130969254;

        public static int attr_M2 = 2130969641;

        public static int attr_M3 = 2130969876;

        public static int attr_N = 2130968628;

        public static int attr_N0 = 2130968907;

        public static int attr_N1 = 2130969303;

        public static int attr_N2 = 2130969642;

        public static int attr_N3 = 2130969877;

        public static int attr_O = 2130968629;

        public static int attr_O0 = 2130968908;

        public static int attr_O1 = 2130969316;

        public static int attr_O2 = 2130969650;

        public static int attr_O3 = 2130969879;

        public static int attr_P = 2130968641;

        public static int attr_P0 = 2130968918;

        public static int attr_P1 = 2130969317;

        public static int attr_P2 = 2130969660;

        public static int attr_P3 = 2130969880;

        public static int attr_Q = 2130968642;

        public static int attr_Q0 = 2130968919;

        public static int attr_Q1 = 2130969337;

        public static int attr_Q2 = 2130969661;

        public static int attr_Q3 = 2130969882;

        public static int attr_R = 2130968646;

        public static int attr_R0 = 2130968950;

        public static int attr_R1 = 2130969340;

        public static int attr_R2 = 2130969662;

        public static int attr_R3 = 2130969887;

        public static int attr_S = 2130968648;

        public static int attr_S0 = 2130968974;

        public static int attr_S1 = 2130969341;

        public static int attr_S2 = 2130969667;

        public static int attr_S3 = 2130969899;

        public static int attr_T = 2130968649;

        public static int attr_T0 = 2130968982;

        public static int attr_T1 = 2130969342;

        public static int attr_T2 = 2130969673;

        public static int attr_T3 = 2130969900;

        public static int attr_U = 2130968650;

        public static int attr_U0 = 2130968983;

        public static int attr_U1 = 2130969343;

        public static int attr_U2 = 2130969688;

        public static int attr_U3 = 2130969920;

        public static int attr_V = 2130968651;

        public static int attr_V0 = 2130968984;

        public static int attr_V1 = 2130969344;

        public static int attr_V2 = 2130969698;

        public static int attr_V3 = 2130969926;

        public static int attr_W = 2130968652;

        public static int attr_W0 = 2130968985;

        public static int attr_W1 = 2130969345;

        public static int attr_W2 = 2130969703;

        public static int attr_W3 = 2130969934;

        public static int attr_X = 2130968655;

        public static int attr_X0 = 2130968990;

        public static int attr_X1 = 2130969346;

        public static int attr_X2 = 2130969708;

        public static int attr_X3 = 2130969935;

        public static int attr_Y = 2130968662;

        public static int attr_Y0 = 2130968993;

        public static int attr_Y1 = 2130969347;

        public static int attr_Y2 = 2130969709;

        public static int attr_Y3 = 2130969936;

        public static int attr_Z = 2130968663;

        public static int attr_Z0 = 2130968995;

        public static int attr_Z1 = 2130969349;

        public static int attr_Z2 = 2130969711;

        public static int attr_Z3 = 2130969937;

        public static int attr_a = 2130968579;

        public static int attr_a0 = 2130968664;

        public static int attr_a1 = 2130969004;

        public static int attr_a2 = 2130969350;

        public static int attr_a3 = 2130969712;

        public static int attr_a4 = 2130969938;

        public static int attr_b = 2130968580;

        public static int attr_b0 = 2130968665;

        public static int attr_b1 = 2130969009;

        public static int attr_b2 = 2130969352;

        public static int attr_b3 = 2130969713;

        public static int attr_b4 = 2130969939;

        public static int attr_c = 2130968581;

        public static int attr_c0 = 2130968683;

        public static int attr_c1 = 2130969013;

        public static int attr_c2 = 2130969354;

        public static int attr_c3 = 2130969717;

        public static int attr_c4 = 2130969940;

        public static int attr_d = 2130968582;

        public static int attr_d0 = 2130968703;

        public static int attr_d1 = 2130969014;

        public static int attr_d2 = 2130969427;

        public static int attr_d3 = 2130969719;

        public static int attr_d4 = 2130969941;

        public static int attr_e = 2130968583;

        public static int attr_e0 = 2130968722;

        public static int attr_e1 = 2130969017;

        public static int attr_e2 = 2130969436;

        public static int attr_e3 = 2130969720;

        public static int attr_e4 = 2130969942;

        public static int attr_f = 2130968584;

        public static int attr_f0 = 2130968723;

        public static int attr_f1 = 2130969018;

        public static int attr_f2 = 2130969499;

        public static int attr_f3 = 2130969721;

        public static int attr_f4 = 2130969943;

        public static int attr_g = 2130968585;

        public static int attr_g0 = 2130968724;

        public static int attr_g1 = 2130969019;

        public static int attr_g2 = 2130969501;

        public static int attr_g3 = 2130969722;

        public static int attr_h = 2130968586;

        public static int attr_h0 = 2130968725;

        public static int attr_h1 = 2130969020;

        public static int attr_h2 = 2130969502;

        public static int attr_h3 = 2130969764;

        public static int attr_i = 2130968587;

        public static int attr_i0 = 2130968726;

        public static int attr_i1 = 2130969055;

        public static int attr_i2 = 2130969504;

        public static int attr_i3 = 2130969787;

        public static int attr_j = 2130968588;

        public static int attr_j0 = 2130968728;

        public static int attr_j1 = 2130969127;

        public static int attr_j2 = 2130969512;

        public static int attr_j3 = 2130969789;

        public static int attr_k = 2130968589;

        public static int attr_k0 = 2130968730;

        public static int attr_k1 = 2130969128;

        public static int attr_k2 = 2130969521;

        public static int attr_k3 = 2130969790;

        public static int attr_l = 2130968590;

        public static int attr_l0 = 2130968733;

        public static int attr_l1 = 2130969129;

        public static int attr_l2 = 2130969523;

        public static int attr_l3 = 2130969791;

        public static int attr_m = 2130968591;

        public static int attr_m0 = 2130968735;

        public static int attr_m1 = 2130969130;

        public static int attr_m2 = 2130969525;

        public static int attr_m3 = 2130969793;

        public static int attr_n = 2130968592;

        public static int attr_n0 = 2130968736;

        public static int attr_n1 = 2130969131;

        public static int attr_n2 = 2130969528;

        public static int attr_n3 = 2130969794;

        public static int attr_o = 2130968593;

        public static int attr_o0 = 2130968738;

        public static int attr_o1 = 2130969132;

        public static int attr_o2 = 2130969530;

        public static int attr_o3 = 2130969795;

        public static int attr_p = 2130968594;

        public static int attr_p0 = 2130968739;

        public static int attr_p1 = 2130969133;

        public static int attr_p2 = 2130969532;

        public static int attr_p3 = 2130969796;

        public static int attr_q = 2130968595;

        public static int attr_q0 = 2130968764;

        public static int attr_q1 = 2130969134;

        public static int attr_q2 = 2130969533;

        public static int attr_q3 = 2130969807;

        public static int attr_r = 2130968596;

        public static int attr_r0 = 2130968775;

        public static int attr_r1 = 2130969136;

        public static int attr_r2 = 2130969534;

        public static int attr_r3 = 2130969808;

        public static int attr_s = 2130968598;

        public static int attr_s0 = 2130968811;

        public static int attr_s1 = 2130969138;

        public static int attr_s2 = 2130969560;

        public static int attr_s3 = 2130969830;

        public static int attr_t = 2130968599;

        public static int attr_t0 = 2130968818;

        public static int attr_t1 = 2130969143;

        public static int attr_t2 = 2130969561;

        public static int attr_t3 = 2130969831;

        public static int attr_u = 2130968600;

        public static int attr_u0 = 2130968819;

        public static int attr_u1 = 2130969145;

        public static int attr_u2 = 2130969562;

        public static int attr_u3 = 2130969842;

        public static int attr_v = 2130968601;

        public static int attr_v0 = 2130968820;

        public static int attr_v1 = 2130969151;

        public static int attr_v2 = 2130969566;

        public static int attr_v3 = 2130969843;

        public static int attr_w = 2130968602;

        public static int attr_w0 = 2130968830;

        public static int attr_w1 = 2130969159;

        public static int attr_w2 = 2130969569;

        public static int attr_w3 = 2130969844;

        public static int attr_x = 2130968603;

        public static int attr_x0 = 2130968831;

        public static int attr_x1 = 2130969165;

        public static int attr_x2 = 2130969570;

        public static int attr_x3 = 2130969850;

        public static int attr_y = 2130968604;

        public static int attr_y0 = 2130968832;

        public static int attr_y1 = 2130969166;

        public static int attr_y2 = 2130969574;

        public static int attr_y3 = 2130969851;

        public static int attr_z = 2130968605;

        public static int attr_z0 = 2130968833;

        public static int attr_z1 = 2130969170;

        public static int attr_z2 = 2130969575;

        public static int attr_z3 = 2130969852;

        private attr() {}
    }

    public static final class bool {
        public static int bool_a = 2131034112;

        public static int bool_b = 2131034113;

        private bool() {}
    }

    public static final class color {
        public static int color_A = 2131099681;

        public static int color_A0 = 2131100532;

        public static int color_B = 2131099682;

        public static int color_B0 = 2131100533;

        public static int color_C = 2131099683;

        public static int color_C0 = 2131100534;

        public static int color_D = 2131099689;

        public static int color_E = 2131099690;

        public static int color_F = 2131099691;

        public static int color_G = 2131099692;

        public static int color_H = 2131099693;

        public static int color_I = 2131099694;

        public static int color_J = 2131099695;

        public static int color_K = 2131099696;

        public static int color_L = 2131099775;

        public static int color_M = 2131099776;

        public static int color_N = 2131099777;

        public static int color_O = 2131099778;

        public static int color_P = 2131099786;

        public static int color_Q = 2131099787;

        public static int color_R = 2131099793;

        public static int color_S = 2131099794;

        public static int color_T = 2131100230;

        public static int color_U = 2131100231;

        public static int color_V = 2131100232;

        public static int color_W = 2131100234;

        public static int color_X = 2131100235;

        public static int color_Y = 2131100310;

        public static int color_Z = 2131100311;

        public static int color_a = 2131099648;

        public static int color_a0 = 2131100312;

        public static int color_b = 2131099649;

        public static int color_b0 = 2131100313;

        public static int color_c = 2131099650;

        public static int color_c0 = 2131100314;

        public static int color_d = 2131099651;

        public static int color_d0 = 2131100315;

        public static int color_e = 2131099652;

        public static int color_e0 = 2131100316;

        public static int color_f = 2131099655;

        public static int color_f0 = 2131100451;

        public static int color_g = 2131099656;

        public static int color_g0 = 2131100453;

        public static int color_h = 2131099657;

        public static int color_h0 = 2131100456;

        public static int color_i = 2131099658;

        public static int color_i0 = 2131100457;

        public static int color_j = 2131099659;

        public static int color_j0 = 2131100458;

        public static int color_k = 2131099660;

        public static int color_k0 = 2131100459;

        public static int color_l = 2131099661;

        public static int color_l0 = 2131100460;

        public static int color_m = 2131099662;

        public static int color_m0 = 2131100461;

        public static int color_n = 2131099663;

        public static int color_n0 = 2131100462;

        public static int color_o = 2131099664;

        public static int color_o0 = 2131100463;

        public static int color_p = 2131099665;

        public static int color_p0 = 2131100516;

        public static int color_q = 2131099666;

        public static int color_q0 = 2131100517;

        public static int color_r = 2131099667;

        public static int color_r0 = 2131100518;

        public static int color_s = 2131099668;

        public static int color_s0 = 2131100519;

        public static int color_t = 2131099669;

        public static int color_t0 = 2131100520;

        public static int color_u = 2131099670;

        public static int color_u0 = 2131100521;

        public static int color_v = 2131099671;

        public static int color_v0 = 2131100527;

        public static int color_w = 2131099672;

        public static int color_w0 = 2131100528;

        public static int color_x = 2131099673;

        public static int color_x0 = 2131100529;

        public static int color_y = 2131099674;

        public static int color_y0 = 2131100530;

        public static int color_z = 2131099680;

        public static int color_z0 = 2131100531;

        private color() {}
    }

    public static final class dimen {
        public static int dimen_A = 2131165210;

        public static int dimen_A0 = 2131165517;

        public static int dimen_B = 2131165212;

        public static int dimen_B0 = 2131165633;

        public static int dimen_C = 2131165213;

        public static int dimen_C0 = 2131165634;

        public static int dimen_D = 2131165214;

        public static int dimen_D0 = 2131165897;

        public static int dimen_E = 2131165215;

        public static int dimen_E0 = 2131165898;

        public static int dimen_F = 2131165216;

        public static int dimen_F0 = 2131165899;

        public static int dimen_G = 2131165217;

        public static int dimen_G0 = 2131165900;

        public static int dimen_H = 2131165218;

        public static int dimen_H0 = 2131165901;

        public static int dimen_I = 2131165219;

        public static int dimen_I0 = 2131165902;

        public static int dimen_J = 2131165220;

        public static int dimen_J0 = 2131165903;

        public static int dimen_K = 2131165221;

        public static int dimen_K0 = 2131166776;

        public static int dimen_L = 2131165222;

        public static int dimen_L0 = 2131166777;

        public static int dimen_M = 2131165223;

        public static int dimen_M0 = 2131166778;

        public static int dimen_N = 2131165224;

        public static int dimen_N0 = 2131166779;

        public static int dimen_O = 2131165225;

        public static int dimen_O0 = 2131166786;

        public static int dimen_P = 2131165226;

        public static int dimen_P0 = 2131166787;

        public static int dimen_Q = 2131165227;

        public static int dimen_Q0 = 2131166788;

        public static int dimen_R = 2131165228;

        public static int dimen_R0 = 2131166790;

        public static int dimen_S = 2131165229;

        public static int dimen_S0 = 2131166797;

        public static int dimen_T = 2131165230;

        public static int dimen_T0 = 2131166798;

        public static int dimen_U = 2131165231;

        public static int dimen_U0 = 2131166799;

        public static int dimen_V = 2131165235;

        public static int dimen_V0 = 2131166800;

        public static int dimen_W = 2131165236;

        public static int dimen_W0 = 2131166801;

        public static int dimen_X = 2131165237;

        public static int dimen_X0 = 2131166802;

        public static int dimen_Y = 2131165238;

        public static int dimen_Y0 = 2131166803;

        public static int dimen_Z = 2131165239;

        public static int dimen_Z0 = 2131167507;

        public static int dimen_a = 2131165184;

        public static int dimen_a0 = 2131165240;

        public static int dimen_a1 = 2131167508;

        public static int dimen_b = 2131165185;

        public static int dimen_b0 = 2131165241;

        public static int dimen_b1 = 2131167509;

        public static int dimen_c = 2131165186;

        public static int dimen_c0 = 2131165242;

        public static int dimen_c1 = 2131167510;

        public static int dimen_d = 2131165187;

        public static int dimen_d0 = 2131165246;

        public static int dimen_d1 = 2131167511;

        public static int dimen_e = 2131165188;

        public static int dimen_e0 = 2131165247;

        public static int dimen_e1 = 2131167512;

        public static int dimen_f = 2131165189;

        public static int dimen_f0 = 2131165248;

        public static int dimen_f1 = 2131167513;

        public static int dimen_g = 2131165190;

        public static int dimen_g0 = 2131165249;

        public static int dimen_g1 = 2131167514;

        public static int dimen_h = 2131165191;

        public static int dimen_h0 = 2131165250;

        public static int dimen_i = 2131165192;

        public static int dimen_i0 = 2131165251;

        public static int dimen_j = 2131165193;

        public static int dimen_j0 = 2131165252;

        public static int dimen_k = 2131165194;

        public static int dimen_k0 = 2131165253;

        public static int dimen_l = 2131165195;

        public static int dimen_l0 = 2131165254;

        public static int dimen_m = 2131165196;

        public static int dimen_m0 = 2131165255;

        public static int dimen_n = 2131165197;

        public static int dimen_n0 = 2131165256;

        public static int dimen_o = 2131165198;

        public static int dimen_o0 = 2131165257;

        public static int dimen_p = 2131165199;

        public static int dimen_p0 = 2131165258;

        public static int dimen_q = 2131165200;

        public static int dimen_q0 = 2131165259;

        public static int dimen_r = 2131165201;

        public static int dimen_r0 = 2131165260;

        public static int dimen_s = 2131165202;

        public static int dimen_s0 = 2131165261;

        public static int dimen_t = 2131165203;

        public static int dimen_t0 = 2131165262;

        public static int dimen_u = 2131165204;

        public static int dimen_u0 = 2131165263;

        public static int dimen_v = 2131165205;

        public static int dimen_v0 = 2131165264;

        public static int dimen_w = 2131165206;

        public static int dimen_w0 = 2131165513;

        public static int dimen_x = 2131165207;

        public static int dimen_x0 = 2131165514;

        public static int dimen_y = 2131165208;

        public static int dimen_y0 = 2131165515;

        public static int dimen_z = 2131165209;

        public static int dimen_z0 = 2131165516;

        private dimen() {}
    }

    public static final class drawable {
        public static int drawable_A = 2131230791;

        public static int drawable_A0 = 2131231145;

        public static int drawable_B = 2131230792;

        public static int drawable_B0 = 2131231147;

        public static int drawable_C = 2131230793;

        public static int drawable_C0 = 2131231148;

        public static int drawable_D = 2131230794;

        public static int drawable_D0 = 2131231149;

        public static int drawable_E = 2131230795;

        public static int drawable_E0 = 2131231150;

        public static int drawable_F = 2131230796;

        public static int drawable_F0 = 2131231256;

        public static int drawable_G = 2131230797;

        public static int drawable_G0 = 2131231257;

        public static int drawable_H = 2131230798;

        public static int drawable_I = 2131230800;

        public static int drawable_J = 2131230801;

        public static int drawable_K = 2131230802;

        public static int drawable_L = 2131230803;

        public static int drawable_M = 2131230804;

        public static int drawable_N = 2131230805;

        public static int drawable_O = 2131230806;

        public static int drawable_P = 2131230807;

        public static int drawable_Q = 2131230808;

        public static int drawable_R = 2131230809;

        public static int drawable_S = 2131230810;

        public static int drawable_T = 2131230811;

        public static int drawable_U = 2131230812;

        public static int drawable_V = 2131230813;

        public static int drawable_W = 2131230814;

        public static int drawable_X = 2131230815;

        public static int drawable_Y = 2131230816;

        public static int drawable_Z = 2131230817;

        public static int drawable_a = 2131230763;

        public static int drawable_a0 = 2131230818;

        public static int drawable_b = 2131230764;

        public static int drawable_b0 = 2131230819;

        public static int drawable_c = 2131230765;

        public static int drawable_c0 = 2131230820;

        public static int drawable_d = 2131230766;

        public static int drawable_d0 = 2131230821;

        public static int drawable_e = 2131230768;

        public static int drawable_e0 = 2131230822;

        public static int drawable_f = 2131230769;

        public static int drawable_f0 = 2131230823;

        public static int drawable_g = 2131230770;

        public static int drawable_g0 = 2131230824;

        public static int drawable_h = 2131230771;

        public static int drawable_h0 = 2131230825;

        public static int drawable_i = 2131230772;

        public static int drawable_i0 = 2131230828;

        public static int drawable_j = 2131230774;

        public static int drawable_j0 = 2131230829;

        public static int drawable_k = 2131230775;

        public static int drawable_k0 = 2131230830;

        public static int drawable_l = 2131230776;

        public static int drawable_l0 = 2131230831;

        public static int drawable_m = 2131230777;

        public static int drawable_m0 = 2131230832;

        public static int drawable_n = 2131230778;

        public static int drawable_n0 = 2131230836;

        public static int drawable_o = 2131230779;

        public static int drawable_o0 = 2131230837;

        public static int drawable_p = 2131230780;

        public static int drawable_p0 = 2131230838;

        public static int drawable_q = 2131230781;

        public static int drawable_q0 = 2131230839;

        public static int drawable_r = 2131230782;

        public static int drawable_r0 = 2131230840;

        public static int drawable_s = 2131230783;

        public static int drawable_s0 = 2131230841;

        public static int drawable_t = 2131230784;

        public static int drawable_t0 = 2131231138;

        public static int drawable_u = 2131230785;

        public static int drawable_u0 = 2131231139;

        public static int drawable_v = 2131230786;

        public static int drawable_v0 = 2131231140;

        public static int drawable_w = 2131230787;

        public static int drawable_w0 = 2131231141;

        public static int drawable_x = 2131230788;

        public static int drawable_x0 = 2131231142;

        public static int drawable_y = 2131230789;

        public static int drawable_y0 = 2131231143;

        public static int drawable_z = 2131230790;

        public static int drawable_z0 = 2131231144;

        private drawable() {}
    }

    public static final class id {
        public static int id_A = 2131427707;

        public static int id_A0 = 2131428937;

        public static int id_B = 2131427984;

        public static int id_B0 = 2131428942;

        public static int id_C = 2131427994;

        public static int id_C0 = 2131428947;

        public static int id_D = 2131427995;

        public static int id_D0 = 2131428948;

        public static int id_E = 2131428173;

        public static int id_E0 = 2131428949;

        public static int id_F = 2131428174;

        public static int id_F0 = 2131428951;

        public static int id_G = 2131428210;

        public static int id_G0 = 2131428962;

        public static int id_H = 2131428216;

        public static int id_H0 = 2131428963;

        public static int id_I = 2131428228;

        public static int id_I0 = 2131428998;

        public static int id_J = 2131428229;

        public static int id_J0 = 2131429008;

        public static int id_K = 2131428261;

        public static int id_K0 = 2131429038;

        public static int id_L = 2131428311;

        public static int id_L0 = 2131429039;

        public static int id_M = 2131428322;

        public static int id_M0 = 2131429041;

        public static int id_N = 2131428323;

        public static int id_N0 = 2131429042;

        public static int id_O = 2131428328;

        public static int id_O0 = 2131429066;

        public static int id_P = 2131428342;

        public static int id_P0 = 2131429067;

        public static int id_Q = 2131428355;

        public static int id_Q0 = 2131429068;

        public static int id_R = 2131428541;

        public static int id_R0 = 2131429069;

        public static int id_S = 2131428545;

        public static int id_S0 = 2131429073;

        public static int id_T = 2131428546;

        public static int id_T0 = 2131429074;

        public static int id_U = 2131428549;

        public static int id_U0 = 2131429710;

        public static int id_V = 2131428550;

        public static int id_V0 = 2131429712;

        public static int id_W = 2131428602;

        public static int id_W0 = 2131429811;

        public static int id_X = 2131428635;

        public static int id_Y = 2131428670;

        public static int id_Z = 2131428671;

        public static int id_a = 2131427389;

        public static int id_a0 = 2131428676;

        public static int id_b = 2131427390;

        public static int id_b0 = 2131428680;

        public static int id_c = 2131427391;

        public static int id_c0 = 2131428681;

        public static int id_d = 2131427392;

        public static int id_d0 = 2131428715;

        public static int id_e = 2131427393;

        public static int id_e0 = 2131428757;

        public static int id_f = 2131427394;

        public static int id_f0 = 2131428758;

        public static int id_g = 2131427395;

        public static int id_g0 = 2131428764;

        public static int id_h = 2131427415;

        public static int id_h0 = 2131428778;

        public static int id_i = 2131427416;

        public static int id_i0 = 2131428780;

        public static int id_j = 2131427417;

        public static int id_j0 = 2131428781;

        public static int id_k = 2131427452;

        public static int id_k0 = 2131428878;

        public static int id_l = 2131427457;

        public static int id_l0 = 2131428880;

        public static int id_m = 2131427458;

        public static int id_m0 = 2131428881;

        public static int id_n = 2131427459;

        public static int id_n0 = 2131428883;

        public static int id_o = 2131427460;

        public static int id_o0 = 2131428885;

        public static int id_p = 2131427461;

        public static int id_p0 = 2131428886;

        public static int id_q = 2131427515;

        public static int id_q0 = 2131428887;

        public static int id_r = 2131427547;

        public static int id_r0 = 2131428888;

        public static int id_s = 2131427548;

        public static int id_s0 = 2131428889;

        public static int id_t = 2131427550;

        public static int id_t0 = 2131428890;

        public static int id_u = 2131427556;

        public static int id_u0 = 2131428891;

        public static int id_v = 2131427570;

        public static int id_v0 = 2131428892;

        public static int id_w = 2131427597;

        public static int id_w0 = 2131428893;

        public static int id_x = 2131427598;

        public static int id_x0 = 2131428894;

        public static int id_y = 2131427663;

        public static int id_y0 = 2131428898;

        public static int id_z = 2131427705;

        public static int id_z0 = 2131428905;

        private id() {}
    }

    public static final class integer {
        public static int integer_a = 2131492864;

        public static int integer_b = 2131492865;

        public static int integer_c = 2131492871;

        public static int integer_d = 2131492874;

        public static int integer_e = 2131492955;

        private integer() {}
    }

    public static final class layout {
        public static int layout_A = 2131623963;

        public static int layout_B = 2131624227;

        public static int layout_C = 2131624228;

        public static int layout_D = 2131624230;

        public static int layout_E = 2131624231;

        public static int layout_F = 2131624232;

        public static int layout_G = 2131624233;

        public static int layout_H = 2131624234;

        public static int layout_I = 2131624235;

        public static int layout_J = 2131624236;

        public static int layout_K = 2131624237;

        public static int layout_a = 2131623936;

        public static int layout_b = 2131623937;

        public static int layout_c = 2131623938;

        public static int layout_d = 2131623939;

        public static int layout_e = 2131623940;

        public static int layout_f = 2131623941;

        public static int layout_g = 2131623942;

        public static int layout_h = 2131623943;

        public static int layout_i = 2131623944;

        public static int layout_j = 2131623945;

        public static int layout_k = 2131623946;

        public static int layout_l = 2131623948;

        public static int layout_m = 2131623949;

        public static int layout_n = 2131623950;

        public static int layout_o = 2131623951;

        public static int layout_p = 2131623952;

        public static int layout_q = 2131623953;

        public static int layout_r = 2131623954;

        public static int layout_s = 2131623955;

        public static int layout_t = 2131623956;

        public static int layout_u = 2131623957;

        public static int layout_v = 2131623958;

        public static int layout_w = 2131623959;

        public static int layout_x = 2131623960;

        public static int layout_y = 2131623961;

        public static int layout_z = 2131623962;

        private layout() {}
    }

    public static final class string {
        public static int string_a = 2132082688;

        public static int string_b = 2132082689;

        public static int string_c = 2132082690;

        public static int string_d = 2132082691;

        public static int string_e = 2132082692;

        public static int string_f = 2132082693;

        public static int string_g = 2132082694;

        public static int string_h = 2132082695;

        public static int string_i = 2132082706;

        public static int string_j = 2132082707;

        public static int string_k = 2132082708;

        public static int string_l = 2132082709;

        public static int string_m = 2132082710;

        public static int string_n = 2132082711;

        public static int string_o = 2132082712;

        public static int string_p = 2132082713;

        public static int string_q = 2132082714;

        public static int string_r = 2132082765;

        public static int string_s = 2132083692;

        public static int string_t = 2132083763;

        private string() {}
    }

    public static final class style {
        public static int style_A = 2132148269;

        public static int style_A0 = 2132148318;

        public static int style_A1 = 2132148456;

        public static int style_A2 = 2132148881;

        public static int style_A3 = 2132148933;

        public static int style_A4 = 2132149312;

        public static int style_A5 = 2132149365;

        public static int style_B = 2132148270;

        public static int style_B0 = 2132148319;

        public static int style_B1 = 2132148457;

        public static int style_B2 = 2132148882;

        public static int style_B3 = 2132148998;

        public static int style_B4 = 2132149313;

        public static int style_B5 = 2132149366;

        public static int style_C = 2132148271;

        public static int style_C0 = 2132148320;

        public static int style_C1 = 2132148458;

        public static int style_C2 = 2132148883;

        public static int style_C3 = 2132148999;

        public static int style_C4 = 2132149314;

        public static int style_C5 = 2132149675;

        public static int style_D = 2132148272;

        public static int style_D0 = 2132148402;

        public static int style_D1 = 2132148459;

        public static int style_D2 = 2132148884;

        public static int style_D3 = 2132149000;

        public static int style_D4 = 2132149315;

        public static int style_E = 2132148273;

        public static int style_E0 = 2132148394;

        public static int style_E1 = 2132148460;

        public static int style_E2 = 2132148885;

        public static int style_E3 = 2132149108;

        public static int style_E4 = 2132149316;

        public static int style_F = 2132148274;

        public static int style_F0 = 2132148395;

        public static int style_F1 = 2132148461;

        public static int style_F2 = 2132148886;

        public static int style_F3 = 2132149109;

        public static int style_F4 = 2132149317;

        public static int style_G = 2132148275;

        public static int style_G0 = 2132148396;

        public static int style_G1 = 2132148462;

        public static int style_G2 = 2132148887;

        public static int style_G3 = 2132149110;

        public static int style_G4 = 2132149318;

        public static int style_H = 2132148276;

        public static int style_H0 = 2132148397;

        public static int style_H1 = 2132148463;

        public static int style_H2 = 2132148888;

        public static int style_H3 = 2132149111;

        public static int style_H4 = 2132149319;

        public static int style_I = 2132148277;

        public static int style_I0 = 2132148406;

        public static int style_I1 = 2132148464;

        public static int style_I2 = 2132148889;

        public static int style_I3 = 2132149114;

        public static int style_I4 = 2132149320;

        public static int style_J = 2132148278;

        public static int style_J0 = 2132148407;

        public static int style_J1 = 2132148465;

        public static int style_J2 = 2132148890;

        public static int style_J3 = 2132149115;

        public static int style_J4 = 2132149321;

        public static int style_K = 2132148279;

        public static int style_K0 = 2132148408;

        public static int style_K1 = 2132148466;

        public static int style_K2 = 2132148891;

        public static int style_K3 = 2132149116;

        public static int style_K4 = 2132149322;

        public static int style_L = 2132148280;

        public static int style_L0 = 2132148409;

        public static int style_L1 = 2132148467;

        public static int style_L2 = 2132148892;

        public static int style_L3 = 2132149001;

        public static int style_L4 = 2132149323;

        public static int style_M = 2132148281;

        public static int style_M0 = 2132148414;

        public static int style_M1 = 2132148468;

        public static int style_M2 = 2132148893;

        public static int style_M3 = 2132149002;

        public static int style_M4 = 2132149324;

        public static int style_N = 2132148282;

        public static int style_N0 = 2132148415;

        public static int style_N1 = 2132148469;

        public static int style_N2 = 2132148894;

        public static int style_N3 = 2132149003;

        public static int style_N4 = 2132149325;

        public static int style_O = 2132148283;

        public static int style_O0 = 2132148416;

        public static int style_O1 = 2132148470;

        public static int style_O2 = 2132148895;

        public static int style_O3 = 2132149004;

        public static int style_O4 = 2132149326;

        public static int style_P = 2132148284;

        public static int style_P0 = 2132148423;

        public static int style_P1 = 2132148471;

        public static int style_P2 = 2132148896;

        public static int style_P3 = 2132149005;

        public static int style_P4 = 2132149327;

        public static int style_Q = 2132148285;

        public static int style_Q0 = 2132148419;

        public static int style_Q1 = 2132148472;

        public static int style_Q2 = 2132148897;

        public static int style_Q3 = 2132149008;

        public static int style_Q4 = 2132149328;

        public static int style_R = 2132148286;

        public static int style_R0 = 2132148420;

        public static int style_R1 = 2132148473;

        public static int style_R2 = 2132148898;

        public static int style_R3 = 2132149006;

        public static int style_R4 = 2132149329;

        public static int style_S = 2132148287;

        public static int style_S0 = 2132148421;

        public static int style_S1 = 2132148474;

        public static int style_S2 = 2132148899;

        public static int style_S3 = 2132149007;

        public static int style_S4 = 2132149330;

        public static int style_T = 2132148288;

        public static int style_T0 = 2132148422;

        public static int style_T1 = 2132148475;

        public static int style_T2 = 2132148900;

        public static int style_T3 = 2132149009;

        public static int style_T4 = 2132149331;

        public static int style_U = 2132148289;

        public static int style_U0 = 2132148424;

        public static int style_U1 = 2132148476;

        public static int style_U2 = 2132148901;

        public static int style_U3 = 2132149010;

        public static int style_U4 = 2132149332;

        public static int style_V = 2132148290;

        public static int style_V0 = 2132148425;

        public static int style_V1 = 2132148477;

        public static int style_V2 = 2132148902;

        public static int style_V3 = 2132149013;

        public static int style_V4 = 2132149333;

        public static int style_W = 2132148291;

        public static int style_W0 = 2132148426;

        public static int style_W1 = 2132148478;

        public static int style_W2 = 2132148903;

        public static int style_W3 = 2132149011;

        public static int style_W4 = 2132149334;

        public static int style_X = 2132148292;

        public static int style_X0 = 2132148427;

        public static int style_X1 = 2132148479;

        public static int style_X2 = 2132148904;

        public static int style_X3 = 2132149012;

        public static int style_X4 = 2132149335;

        public static int style_Y = 2132148293;

        public static int style_Y0 = 2132148428;

        public static int style_Y1 = 2132148480;

        public static int style_Y2 = 2132148905;

        public static int style_Y3 = 2132149015;

        public static int style_Y4 = 2132149336;

        public static int style_Z = 2132148294;

        public static int style_Z0 = 2132148429;

        public static int style_Z1 = 2132148482;

        public static int style_Z2 = 2132148906;

        public static int style_Z3 = 2132149016;

        public static int style_Z4 = 2132149337;

        public static int style_a = 2132148230;

        public static int style_a0 = 2132148295;

        public static int style_a1 = 2132148430;

        public static int style_a2 = 2132148483;

        public static int style_a3 = 2132148907;

        public static int style_a4 = 2132149017;

        public static int style_a5 = 2132149338;

        public static int style_b = 2132148231;

        public static int style_b0 = 2132148296;

        public static int style_b1 = 2132148431;

        public static int style_b2 = 2132148484;

        public static int style_b3 = 2132148908;

        public static int style_b4 = 2132149020;

        public static int style_b5 = 2132149339;

        public static int style_c = 2132148233;

        public static int style_c0 = 2132148297;

        public static int style_c1 = 2132148432;

        public static int style_c2 = 2132148721;

        public static int style_c3 = 2132148909;

        public static int style_c4 = 2132149018;

        public static int style_c5 = 2132149340;

        public static int style_d = 2132148234;

        public static int style_d0 = 2132148298;

        public static int style_d1 = 2132148433;

        public static int style_d2 = 2132148722;

        public static int style_d3 = 2132148910;

        public static int style_d4 = 2132149019;

        public static int style_d5 = 2132149341;

        public static int style_e = 2132148235;

        public static int style_e0 = 2132148299;

        public static int style_e1 = 2132148434;

        public static int style_e2 = 2132148727;

        public static int style_e3 = 2132148911;

        public static int style_e4 = 2132149021;

        public static int style_e5 = 2132149342;

        public static int style_f = 2132148244;

        public static int style_f0 = 2132148305;

        public static int style_f1 = 2132148435;

        public static int style_f2 = 2132148728;

        public static int style_f3 = 2132148912;

        public static int style_f4 = 2132149022;

        public static int style_f5 = 2132149343;

        public static int style_g = 2132148245;

        public static int style_g0 = 2132148306;

        public static int style_g1 = 2132148436;

        public static int style_g2 = 2132148729;

        public static int style_g3 = 2132148913;

        public static int style_g4 = 2132149292;

        public static int style_g5 = 2132149344;

        public static int style_h = 2132148246;

        public static int style_h0 = 2132148307;

        public static int style_h1 = 2132148437;

        public static int style_h2 = 2132148730;

        public static int style_h3 = 2132148914;

        public static int style_h4 = 2132149293;

        public static int style_h5 = 2132149345;

        public static int style_i = 2132148247;

        public static int style_i0 = 2132148353;

        public static int style_i1 = 2132148438;

        public static int style_i2 = 2132148731;

        public static int style_i3 = 2132148915;

        public static int style_i4 = 2132149294;

        public static int style_i5 = 2132149346;

        public static int style_j = 2132148248;

        public static int style_j0 = 2132148354;

        public static int style_j1 = 2132148444;

        public static int style_j2 = 2132148732;

        public static int style_j3 = 2132148916;

        public static int style_j4 = 2132149295;

        public static int style_j5 = 2132149347;

        public static int style_k = 2132148251;

        public static int style_k0 = 2132148355;

        public static int style_k1 = 2132148445;

        public static int style_k2 = 2132148733;

        public static int style_k3 = 2132148917;

        public static int style_k4 = 2132149296;

        public static int style_k5 = 2132149348;

        public static int style_l = 2132148250;

        public static int style_l0 = 2132148356;

        public static int style_l1 = 2132148439;

        public static int style_l2 = 2132148734;

        public static int style_l3 = 2132148918;

        public static int style_l4 = 2132149297;

        public static int style_l5 = 2132149349;

        public static int style_m = 2132148255;

        public static int style_m0 = 2132148357;

        public static int style_m1 = 2132148440;

        public static int style_m2 = 2132148785;

        public static int style_m3 = 2132148919;

        public static int style_m4 = 2132149298;

        public static int style_m5 = 2132149350;

        public static int style_n = 2132148256;

        public static int style_n0 = 2132148358;

        public static int style_n1 = 2132148441;

        public static int style_n2 = 2132148786;

        public static int style_n3 = 2132148920;

        public static int style_n4 = 2132149299;

        public static int style_n5 = 2132149351;

        public static int style_o = 2132148257;

        public static int style_o0 = 2132148359;

        public static int style_o1 = 2132148442;

        public static int style_o2 = 2132148787;

        public static int style_o3 = 2132148921;

        public static int style_o4 = 2132149300;

        public static int style_o5 = 2132149352;

        public static int style_p = 2132148258;

        public static int style_p0 = 2132148308;

        public static int style_p1 = 2132148443;

        public static int style_p2 = 2132148788;

        public static int style_p3 = 2132148922;

        public static int style_p4 = 2132149301;

        public static int style_p5 = 2132149353;

        public static int style_q = 2132148259;

        public static int style_q0 = 2132148309;

        public static int style_q1 = 2132148446;

        public static int style_q2 = 2132148789;

        public static int style_q3 = 2132148923;

        public static int style_q4 = 2132149302;

        public static int style_q5 = 2132149354;

        public static int style_r = 2132148260;

        public static int style_r0 = 2132148310;

        public static int style_r1 = 2132148447;

        public static int style_r2 = 2132148792;

        public static int style_r3 = 2132148924;

        public static int style_r4 = 2132149303;

        public static int style_r5 = 2132149355;

        public static int style_s = 2132148261;

        public static int style_s0 = 2132148314;

        public static int style_s1 = 2132148448;

        public static int style_s2 = 2132148799;

        public static int style_s3 = 2132148925;

        public static int style_s4 = 2132149309;

        public static int style_s5 = 2132149356;

        public static int style_t = 2132148262;

        public static int style_t0 = 2132148311;

        public static int style_t1 = 2132148449;

        public static int style_t2 = 2132148794;

        public static int style_t3 = 2132148926;

        public static int style_t4 = 2132149310;

        public static int style_t5 = 2132149357;

        public static int style_u = 2132148263;

        public static int style_u0 = 2132148312;

        public static int style_u1 = 2132148450;

        public static int style_u2 = 2132148795;

        public static int style_u3 = 2132148927;

        public static int style_u4 = 2132149304;

        public static int style_u5 = 2132149358;

        public static int style_v = 2132148264;

        public static int style_v0 = 2132148313;

        public static int style_v1 = 2132148451;

        public static int style_v2 = 2132148796;

        public static int style_v3 = 2132148928;

        public static int style_v4 = 2132149305;

        public static int style_v5 = 2132149359;

        public static int style_w = 2132148265;

        public static int style_w0 = 2132148315;

        public static int style_w1 = 2132148452;

        public static int style_w2 = 2132148797;

        public static int style_w3 = 2132148929;

        public static int style_w4 = 2132149306;

        public static int style_w5 = 2132149360;

        public static int style_x = 2132148266;

        public static int style_x0 = 2132148316;

        public static int style_x1 = 2132148453;

        public static int style_x2 = 2132148798;

        public static int style_x3 = 2132148930;

        public static int style_x4 = 2132149307;

        public static int style_x5 = 2132149362;

        public static int style_y = 2132148267;

        public static int style_y0 = 2132148317;

        public static int style_y1 = 2132148454;

        public static int style_y2 = 2132148800;

        public static int style_y3 = 2132148931;

        public static int style_y4 = 2132149308;

        public static int style_y5 = 2132149363;

        public static int style_z = 2132148268;

        public static int style_z0 = 2132148321;

        public static int style_z1 = 2132148455;

        public static int style_z2 = 2132148801;

        public static int style_z3 = 2132148932;

        public static int style_z4 = 2132149311;

        public static int style_z5 = 2132149364;

        private style() {}
    }

    public static final class styleable {
        public static int styleable_A = 25;

        public static int styleable_A0 = 6;

        public static int styleable_A1 = 35;

        public static int styleable_A2 = 87;

        public static int styleable_A3 = 3;

        public static int styleable_A4 = 1;

        public static int styleable_A5;

        public static int styleable_A6 = 11;

        public static int styleable_A7;

        public static int styleable_B = 26;

        public static int styleable_B0 = 7;

        public static int styleable_B1 = 36;

        public static int styleable_B2 = 88;

        public static int styleable_B4 = 2;

        public static int styleable_B6 = 12;

        public static int styleable_B7 = 1;

        public static int styleable_C = 27;

        public static int styleable_C0 = 8;

        public static int styleable_C1 = 37;

        public static int styleable_C2 = 89;

        public static int styleable_C3;

        public static int styleable_C4 = 3;

        public static int styleable_C5;

        public static int styleable_C6 = 13;

        public static int styleable_C7 = 2;

        public static int styleable_D = 28;

        public static int styleable_D0 = 9;

        public static int styleable_D1 = 38;

        public static int styleable_D2 = 90;

        public static int styleable_D3 = 1;

        public static int styleable_D5 = 1;

        public static int styleable_D7 = 3;

        public static int styleable_E0 = 10;

        public static int styleable_E1 = 39;

        public static int styleable_E2 = 91;

        public static int styleable_E4;

        public static int styleable_E6;

        public static int styleable_E7 = 4;

        public static int styleable_F;

        public static int styleable_F0 = 11;

        public static int styleable_F1 = 40;

        public static int styleable_F2 = 92;

        public static int styleable_F3;

        public static int styleable_F4 = 1;

        public static int styleable_F5;

        public static int styleable_F6 = 1;

        public static int styleable_G0 = 12;

        public static int styleable_G1 = 41;

        public static int styleable_G2 = 93;

        public static int styleable_G3 = 1;

        public static int styleable_G5 = 1;

        public static int styleable_G6 = 2;

        public static int styleable_G7;

        public static int styleable_H;

        public static int styleable_H0 = 13;

        public static int styleable_H1 = 42;

        public static int styleable_H2 = 94;

        public static int styleable_H3 = 2;

        public static int styleable_H4;

        public static int styleable_H5 = 2;

        public static int styleable_H6 = 3;

        public static int styleable_H7 = 1;

        public static int styleable_I0 = 14;

        public static int styleable_I1 = 43;

        public static int styleable_I2 = 95;

        public static int styleable_I3 = 3;

        public static int styleable_I4 = 1;

        public static int styleable_I5 = 3;

        public static int styleable_I6 = 4;

        public static int styleable_I7 = 2;

        public static int styleable_J;

        public static int styleable_J0 = 15;

        public static int styleable_J1 = 44;

        public static int styleable_J2 = 96;

        public static int styleable_J3 = 4;

        public static int styleable_J4 = 2;

        public static int styleable_J5 = 4;

        public static int styleable_J6 = 5;

        public static int styleable_K = 1;

        public static int styleable_K0 = 16;

        public static int styleable_K1 = 45;

        public static int styleable_K2 = 97;

        public static int styleable_K3 = 5;

        public static int styleable_K4 = 3;

        public static int styleable_K5 = 5;

        public static int styleable_K6 = 6;

        public static int styleable_K7;

        public static int styleable_L = 2;

        public static int styleable_L0 = 17;

        public static int styleable_L1 = 46;

        public static int styleable_L2 = 98;

        public static int styleable_L3 = 6;

        public static int styleable_L4 = 4;

        public static int styleable_L5 = 6;

        public static int styleable_L6 = 7;

        public static int styleable_L7 = 1;

        public static int styleable_M = 3;

        public static int styleable_M0 = 18;

        public static int styleable_M1 = 47;

        public static int styleable_M2 = 99;

        public static int styleable_M4 = 5;

        public static int styleable_M5 = 7;

        public static int styleable_M6 = 8;

        public static int styleable_M7 = 2;

        public static int styleable_N = 4;

        public static int styleable_N0 = 19;

        public static int styleable_N1 = 48;

        public static int styleable_N2 = 100;

        public static int styleable_N3;

        public static int styleable_N5 = 8;

        public static int styleable_N6 = 9;

        public static int styleable_O = 5;

        public static int styleable_O0 = 20;

        public static int styleable_O1 = 49;

        public static int styleable_O2 = 101;

        public static int styleable_O3 = 1;

        public static int styleable_O4;

        public static int styleable_O5 = 9;

        public static int styleable_O6 = 10;

        public static int styleable_P0 = 21;

        public static int styleable_P1 = 50;

        public static int styleable_P2 = 102;

        public static int styleable_P3 = 2;

        public static int styleable_P4 = 1;

        public static int styleable_P5 = 10;

        public static int styleable_P6 = 11;

        public static int styleable_Q;

        public static int styleable_Q1 = 51;

        public static int styleable_Q2 = 103;

        public static int styleable_Q3 = 3;

        public static int styleable_Q4 = 2;

        public static int styleable_Q5 = 11;

        public static int styleable_Q6 = 12;

        public static int styleable_R = 1;

        public static int styleable_R0;

        public static int styleable_R1 = 52;

        public static int styleable_R2 = 104;

        public static int styleable_R3 = 4;

        public static int styleable_R4 = 3;

        public static int styleable_R5 = 12;

        public static int styleable_R6 = 13;

        public static int styleable_S0 = 1;

        public static int styleable_S1 = 53;

        public static int styleable_S2 = 105;

        public static int styleable_S3 = 5;

        public static int styleable_S4 = 4;

        public static int styleable_S5 = 13;

        public static int styleable_S6 = 14;

        public static int styleable_T;

        public static int styleable_T0 = 2;

        public static int styleable_T1 = 54;

        public static int styleable_T2 = 106;

        public static int styleable_T3 = 6;

        public static int styleable_T4 = 5;

        public static int styleable_T5 = 14;

        public static int styleable_T6 = 15;

        public static int styleable_U = 1;

        public static int styleable_U0 = 3;

        public static int styleable_U1 = 55;

        public static int styleable_U2 = 107;

        public static int styleable_U3 = 7;

        public static int styleable_U4 = 6;

        public static int styleable_U5 = 15;

        public static int styleable_V = 2;

        public static int styleable_V0 = 4;

        public static int styleable_V1 = 56;

        public static int styleable_V2 = 108;

        public static int styleable_V4 = 7;

        public static int styleable_V5 = 16;

        public static int styleable_V6;

        public static int styleable_W = 3;

        public static int styleable_W0 = 5;

        public static int styleable_W1 = 57;

        public static int styleable_W2 = 109;

        public static int styleable_W3;

        public static int styleable_W4 = 8;

        public static int styleable_W5 = 17;

        public static int styleable_W6 = 1;

        public static int styleable_X = 4;

        public static int styleable_X0 = 6;

        public static int styleable_X1 = 58;

        public static int styleable_X2 = 110;

        public static int styleable_X3 = 1;

        public static int styleable_X4 = 9;

        public static int styleable_X5 = 18;

        public static int styleable_X6 = 2;

        public static int styleable_Y = 5;

        public static int styleable_Y0 = 7;

        public static int styleable_Y1 = 59;

        public static int styleable_Y2 = 111;

        public static int styleable_Y3 = 2;

        public static int styleable_Y4 = 10;

        public static int styleable_Y5 = 19;

        public static int styleable_Y6 = 3;

        public static int styleable_Z = 6;

        public static int styleable_Z0 = 8;

        public static int styleable_Z1 = 60;

        public static int styleable_Z2 = 112;

        public static int styleable_Z3 = 3;

        public static int styleable_Z4 = 11;

        public static int styleable_Z5 = 20;

        public static int styleable_Z6 = 4;

        public static int styleable_a0 = 7;

        public static int styleable_a1 = 9;

        public static int styleable_a2 = 61;

        public static int styleable_a3 = 113;

        public static int styleable_a4 = 4;

        public static int styleable_a5 = 12;

        public static int styleable_a6 = 21;

        public static int styleable_a7 = 5;

        public static int styleable_b;

        public static int styleable_b1 = 10;

        public static int styleable_b2 = 62;

        public static int styleable_b3 = 114;

        public static int styleable_b4 = 5;

        public static int styleable_b5 = 13;

        public static int styleable_b6 = 22;

        public static int styleable_b7 = 6;

        public static int styleable_c = 1;

        public static int styleable_c0;

        public static int styleable_c1 = 11;

        public static int styleable_c2 = 63;

        public static int styleable_c3 = 115;

        public static int styleable_c4 = 6;

        public static int styleable_c5 = 14;

        public static int styleable_c6 = 23;

        public static int styleable_c7 = 7;

        public static int styleable_d = 2;

        public static int styleable_d0 = 1;

        public static int styleable_d1 = 12;

        public static int styleable_d2 = 64;

        public static int styleable_d3 = 116;

        public static int styleable_d5 = 15;

        public static int styleable_d6 = 24;

        public static int styleable_d7 = 8;

        public static int styleable_e = 3;

        public static int styleable_e0 = 2;

        public static int styleable_e1 = 13;

        public static int styleable_e2 = 65;

        public static int styleable_e3 = 117;

        public static int styleable_e4;

        public static int styleable_e5 = 16;

        public static int styleable_e6 = 25;

        public static int styleable_e7 = 9;

        public static int styleable_f = 4;

        public static int styleable_f0 = 3;

        public static int styleable_f1 = 14;

        public static int styleable_f2 = 66;

        public static int styleable_f3 = 118;

        public static int styleable_f4 = 1;

        public static int styleable_f5 = 17;

        public static int styleable_f6 = 26;

        public static int styleable_f7 = 10;

        public static int styleable_g = 5;

        public static int styleable_g1 = 15;

        public static int styleable_g2 = 67;

        public static int styleable_g3 = 119;

        public static int styleable_g4 = 2;

        public static int styleable_g5 = 18;

        public static int styleable_g6 = 27;

        public static int styleable_g7 = 11;

        public static int styleable_h = 6;

        public static int styleable_h0;

        public static int styleable_h1 = 16;

        public static int styleable_h2 = 68;

        public static int styleable_h3 = 120;

        public static int styleable_h4 = 3;

        public static int styleable_h5 = 19;

        public static int styleable_h6 = 28;

        public static int styleable_h7 = 12;

        public static int styleable_i = 7;

        public static int styleable_i0 = 1;

        public static int styleable_i1 = 17;

        public static int styleable_i2 = 69;

        public static int styleable_i3 = 121;

        public static int styleable_i4 = 4;

        public static int styleable_i5 = 20;

        public static int styleable_i7 = 13;

        public static int styleable_j = 8;

        public static int styleable_j0 = 2;

        public static int styleable_j1 = 18;

        public static int styleable_j2 = 70;

        public static int styleable_j3 = 122;

        public static int styleable_j4 = 5;

        public static int styleable_j5 = 21;

        public static int styleable_j6;

        public static int styleable_j7 = 14;

        public static int styleable_k = 9;

        public static int styleable_k0 = 3;

        public static int styleable_k1 = 19;

        public static int styleable_k2 = 71;

        public static int styleable_k3 = 123;

        public static int styleable_k4 = 6;

        public static int styleable_k5 = 22;

        public static int styleable_k6 = 1;

        public static int styleable_k7 = 15;

        public static int styleable_l = 10;

        public static int styleable_l1 = 20;

        public static int styleable_l2 = 72;

        public static int styleable_l3 = 124;

        public static int styleable_l4 = 7;

        public static int styleable_l6 = 2;

        public static int styleable_l7 = 16;

        public static int styleable_m = 11;

        public static int styleable_m0;

        public static int styleable_m1 = 21;

        public static int styleable_m2 = 73;

        public static int styleable_m3 = 125;

        public static int styleable_m4 = 8;

        public static int styleable_m5;

        public static int styleable_m6 = 3;

        public static int styleable_m7 = 17;

        public static int styleable_n = 12;

        public static int styleable_n0 = 1;

        public static int styleable_n1 = 22;

        public static int styleable_n2 = 74;

        public static int styleable_n3 = 126;

        public static int styleable_n4 = 9;

        public static int styleable_n5 = 1;

        public static int styleable_n6 = 4;

        public static int styleable_n7 = 18;

        public static int styleable_o = 13;

        public static int styleable_o0 = 2;

        public static int styleable_o1 = 23;

        public static int styleable_o2 = 75;

        public static int styleable_o5 = 2;

        public static int styleable_o7 = 19;

        public static int styleable_p = 14;

        public static int styleable_p0 = 3;

        public static int styleable_p1 = 24;

        public static int styleable_p2 = 76;

        public static int styleable_p3;

        public static int styleable_p4;

        public static int styleable_p5 = 3;

        public static int styleable_p6;

        public static int styleable_p7 = 20;

        public static int styleable_q = 15;

        public static int styleable_q0 = 4;

        public static int styleable_q1 = 25;

        public static int styleable_q2 = 77;

        public static int styleable_q4 = 1;

        public static int styleable_q5 = 4;

        public static int styleable_q6 = 1;

        public static int styleable_q7 = 21;

        public static int styleable_r = 16;

        public static int styleable_r0 = 5;

        public static int styleable_r1 = 26;

        public static int styleable_r2 = 78;

        public static int styleable_r3;

        public static int styleable_r4 = 2;

        public static int styleable_r5 = 5;

        public static int styleable_r6 = 2;

        public static int styleable_r7 = 22;

        public static int styleable_s = 17;

        public static int styleable_s0 = 6;

        public static int styleable_s1 = 27;

        public static int styleable_s2 = 79;

        public static int styleable_s3 = 1;

        public static int styleable_s4 = 3;

        public static int styleable_s5 = 6;

        public static int styleable_s6 = 3;

        public static int styleable_s7 = 23;

        public static int styleable_t = 18;

        public static int styleable_t1 = 28;

        public static int styleable_t2 = 80;

        public static int styleable_t3 = 2;

        public static int styleable_t4 = 4;

        public static int styleable_t5 = 7;

        public static int styleable_t6 = 4;

        public static int styleable_t7 = 24;

        public static int styleable_u = 19;

        public static int styleable_u0;

        public static int styleable_u1 = 29;

        public static int styleable_u2 = 81;

        public static int styleable_u3 = 3;

        public static int styleable_u4 = 5;

        public static int styleable_u5 = 8;

        public static int styleable_u6 = 5;

        public static int styleable_u7 = 25;

        public static int styleable_v = 20;

        public static int styleable_v0 = 1;

        public static int styleable_v1 = 30;

        public static int styleable_v2 = 82;

        public static int styleable_v3 = 4;

        public static int styleable_v4 = 6;

        public static int styleable_v6 = 6;

        public static int styleable_v7 = 26;

        public static int styleable_w = 21;

        public static int styleable_w0 = 2;

        public static int styleable_w1 = 31;

        public static int styleable_w2 = 83;

        public static int styleable_w4 = 7;

        public static int styleable_w5;

        public static int styleable_w6 = 7;

        public static int styleable_w7 = 27;

        public static int styleable_x = 22;

        public static int styleable_x0 = 3;

        public static int styleable_x1 = 32;

        public static int styleable_x2 = 84;

        public static int styleable_x3;

        public static int styleable_x4 = 8;

        public static int styleable_x5 = 1;

        public static int styleable_x6 = 8;

        public static int styleable_x7 = 28;

        public static int styleable_y = 23;

        public static int styleable_y0 = 4;

        public static int styleable_y1 = 33;

        public static int styleable_y2 = 85;

        public static int styleable_y3 = 1;

        public static int styleable_y5 = 2;

        public static int styleable_y6 = 9;

        public static int styleable_y7 = 29;

        public static int styleable_z = 24;

        public static int styleable_z0 = 5;

        public static int styleable_z1 = 34;

        public static int styleable_z2 = 86;

        public static int styleable_z3 = 2;

        public static int styleable_z4;

        public static int styleable_z6 = 10;

        public static int[] styleable_a = {
            2130968655, 2130968662, 2130968663, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968950, 2130968984, 2130968985, 2130969020, 2130969151,
            2130969159, 2130969165, 2130969166, 2130969170, 2130969192, 2130969215, 2130969352, 2130969504, 2130969561, 2130969569, 2130969570, 2130969709, 2130969713, 2130969859,
            2130969873
        };

        public static int[] styleable_E = {
            16842931
        };

        public static int[] styleable_G = {
            16843071
        };

        public static int[] styleable_I = {
            2130968655, 2130968662, 2130968818, 2130969151, 2130969713, 2130969873
        };

        public static int[] styleable_P = {
            2130969055, 2130969199
        };

        public static int[] styleable_S = {
            16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969499, 2130969642, 2130969650
        };

        public static int[] styleable_b0 = {
            16843033, 2130969673, 2130969856, 2130969857
        };

        public static int[] styleable_g0 = {
            16843074, 2130969850, 2130969851, 2130969852
        };

        public static int[] styleable_l0 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };

        public static int[] styleable_t0 = {
            16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969000, 2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969026,
            2130969090, 2130969128, 2130969137, 2130969244, 2130969334, 2130969764, 2130969819
        };

        public static int[] styleable_Q0 = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968646, 2130968703, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968735, 2130968736,
            2130968764, 2130968775, 2130968831, 2130968832, 2130968833, 2130968835, 2130968836, 2130968837, 2130968838, 2130968863, 2130968865, 2130968887, 2130968918, 2130968981, 2130968982, 2130968983,
            2130968990, 2130968995, 2130969013, 2130969014, 2130969017, 2130969018, 2130969019, 2130969165, 2130969185, 2130969337, 2130969338, 2130969339, 2130969340, 2130969343, 2130969344, 2130969345,
            2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969532, 2130969533, 2130969534, 2130969560, 2130969562, 2130969577, 2130969579, 2130969580, 2130969581, 2130969609,
            2130969612, 2130969613, 2130969614, 2130969661, 2130969662, 2130969721, 2130969787, 2130969789, 2130969790, 2130969791, 2130969793, 2130969794, 2130969795, 2130969796, 2130969807, 2130969808,
            2130969876, 2130969877, 2130969879, 2130969880, 2130969920, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943
        };

        public static int[] styleable_o3 = {
            2130968626
        };

        public static int[] styleable_q3 = {
            16843173, 16843551, 16844359, 2130968628, 2130969239
        };

        public static int[] styleable_w3 = {
            16843015, 2130968727, 2130968738, 2130968739
        };

        public static int[] styleable_B3 = {
            2130969238, 2130969698
        };

        public static int[] styleable_E3 = {
            16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316, 2130969317
        };

        public static int[] styleable_M3 = {
            2130968641, 2130968642, 2130968683, 2130968830, 2130969004, 2130969143, 2130969660, 2130969831
        };

        public static int[] styleable_V3 = {
            2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135
        };

        public static int[] styleable_d4 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969910
        };

        public static int[] styleable_o4 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968993, 2130969436, 2130969637
        };

        public static int[] styleable_y4 = {
            16842931, 16842996, 16842997, 16843137
        };

        public static int[] styleable_D4 = {
            16843436, 16843437
        };

        public static int[] styleable_G4 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

        public static int[] styleable_N4 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
            2130968629, 2130968902, 2130969178, 2130969179, 2130969512, 2130969632, 2130969882
        };

        public static int[] styleable_l5 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969566, 2130969703
        };

        public static int[] styleable_v5 = {
            16843126, 16843465, 2130969521
        };

        public static int[] styleable_z5 = {
            2130969688
        };

        public static int[] styleable_B5 = {
            2130969523, 2130969530
        };

        public static int[] styleable_E5 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634, 2130968647, 2130968654, 2130968664, 2130968811, 2130968892,
            2130968974, 2130969145, 2130969150, 2130969158, 2130969180, 2130969247, 2130969574, 2130969575, 2130969606, 2130969607, 2130969608, 2130969708, 2130969717, 2130969915,
            2130969926
        };

        public static int[] styleable_i6 = {
            16842930, 16843126, 16843131, 16843362, 2130969561
        };

        public static int[] styleable_o6 = {
            16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969719, 2130969720, 2130969722, 2130969842, 2130969843, 2130969844, 2130969887, 2130969899, 2130969900
        };

        public static int[] styleable_D6 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969764, 2130969819
        };

        public static int[] styleable_U6 = {
            16842927, 16843072, 2130968728, 2130968819, 2130968820, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130969352, 2130969354, 2130969427, 2130969437, 2130969501,
            2130969502, 2130969561, 2130969709, 2130969711, 2130969712, 2130969859, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969870, 2130969871
        };

        public static int[] styleable_z7 = {
            16842752, 16842970, 2130969525, 2130969528, 2130969830
        };

        public static int[] styleable_F7 = {
            16842964, 2130968664, 2130968665
        };

        public static int[] styleable_J7 = {
            16842960, 16842994, 16842995
        };

        private styleable() {}
    }
}
