/*
 * Holds fixed integer identifiers as static fields, sorted into nested holder classes by kind
 * (animations, attributes, booleans, colors, dimensions, drawables, ids, integers, layouts,
 * strings, styles), plus a Styleable holder that mixes small integers with int arrays. No method
 * computes anything. Each value is assigned by a field initializer when its nested class is
 * initialized, and each nested class is initialized on its own the first time one of its fields is
 * read. The number in a field's name does not track its value: in most classes, neighbouring names
 * interleave values from separate numeric bands. Because no field is final, readers fetch the
 * current value at run time rather than having it inlined as a compile-time constant.
 */
package app.build2;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class Resources2 {
    /**
     * Private and empty, so the outer class cannot be instantiated from outside and serves only as
     * a namespace. The nested classes are reached as Resources2.Anims and so on without any
     * instance. Each nested class repeats this with its own private constructor.
     */
    private Resources2() {
    }

    /**
     * Twelve values in one unbroken run. anim1 is 2130771968 and each following name is exactly
     * one higher, so anim12 = anim1 + 11 = 2130771979. Unlike most classes below, name order and
     * value order agree here, and no value between anim1 and anim12 is missing.
     */
    public static final class Anims {

        public static int anim1 = 2130771968;
        public static int anim2 = 2130771969;
        public static int anim3 = 2130771970;
        public static int anim4 = 2130771971;
        public static int anim5 = 2130771972;
        public static int anim6 = 2130771973;
        public static int anim7 = 2130771974;
        public static int anim8 = 2130771975;
        public static int anim9 = 2130771976;
        public static int anim10 = 2130771977;
        public static int anim11 = 2130771978;
        public static int anim12 = 2130771979;

        /**
         * As with the outer class, this private constructor leaves Anims without instances. All
         * access goes through the static fields, which are initialized together the first time any
         * one of them is read.
         */
        private Anims() {
        }
    }

    /**
     * 266 values, spread from 2130968579 (attr131) up to 2130969943 (attr166). Names are laid out
     * in short runs of five or six whose values rise inside the run while jumping between bands,
     * so value order and name order disagree. For example, attr1 = 2130968606 and attr2 =
     * 2130968835 differ by 229, while attr1 and attr6 = 2130968607 differ by only 1. Finding the
     * field that holds a given value therefore means searching the whole class rather than
     * counting from a name.
     */
    public static final class Attrs {

        /**
         * First run of five: attr1 through attr5 rise from 2130968606 to 2130969856, taking one
         * value from each band. The next run, attr6 through attr10, repeats the shape with each
         * member one or two higher; attr9 = 2130969579, for instance, is two above attr4 =
         * 2130969577.
         */
        public static int attr1 = 2130968606;
        public static int attr2 = 2130968835;
        public static int attr3 = 2130969178;
        public static int attr4 = 2130969577;
        public static int attr5 = 2130969856;
        public static int attr6 = 2130968607;
        public static int attr7 = 2130968836;
        public static int attr8 = 2130969179;
        public static int attr9 = 2130969579;
        public static int attr10 = 2130969857;
        /**
         * attr11 = 2130968609 is two above attr6 and skips 2130968608. No field in this class
         * holds 2130968608, although that value does appear inside styleableArray11 below.
         */
        public static int attr11 = 2130968609;
        public static int attr12 = 2130968837;
        public static int attr13 = 2130969180;
        public static int attr14 = 2130969580;
        public static int attr15 = 2130969859;
        public static int attr16 = 2130968610;
        public static int attr17 = 2130968838;
        public static int attr18 = 2130969185;
        public static int attr19 = 2130969581;
        public static int attr20 = 2130969863;
        public static int attr21 = 2130968611;
        public static int attr22 = 2130968863;
        public static int attr23 = 2130969192;
        public static int attr24 = 2130969606;
        public static int attr25 = 2130969864;
        public static int attr26 = 2130968612;
        public static int attr27 = 2130968865;
        public static int attr28 = 2130969199;
        public static int attr29 = 2130969607;
        public static int attr30 = 2130969865;
        public static int attr31 = 2130968614;
        public static int attr32 = 2130968887;
        public static int attr33 = 2130969201;
        public static int attr34 = 2130969609;
        public static int attr35 = 2130969866;
        public static int attr36 = 2130968617;
        public static int attr37 = 2130968892;
        public static int attr38 = 2130969215;
        public static int attr39 = 2130969612;
        public static int attr40 = 2130969867;
        public static int attr41 = 2130968620;
        public static int attr42 = 2130968902;
        public static int attr43 = 2130969238;
        public static int attr44 = 2130969613;
        public static int attr45 = 2130969868;
        public static int attr46 = 2130968621;
        public static int attr47 = 2130968903;
        public static int attr48 = 2130969247;
        public static int attr49 = 2130969614;
        public static int attr50 = 2130969870;
        public static int attr51 = 2130968622;
        public static int attr52 = 2130968904;
        public static int attr53 = 2130969252;
        public static int attr54 = 2130969632;
        public static int attr55 = 2130969871;
        public static int attr56 = 2130968623;
        public static int attr57 = 2130968905;
        public static int attr58 = 2130969253;
        public static int attr59 = 2130969637;
        public static int attr60 = 2130969873;
        /**
         * attr61 = 2130968626 is the single entry of styleableArray12 below, the only one-element
         * array whose value is an Attrs value from the middle of a run.
         */
        public static int attr61 = 2130968626;
        public static int attr62 = 2130968906;
        public static int attr63 = 2130969254;
        public static int attr64 = 2130969641;
        public static int attr65 = 2130969876;
        public static int attr66 = 2130968628;
        public static int attr67 = 2130968907;
        public static int attr68 = 2130969303;
        public static int attr69 = 2130969642;
        public static int attr70 = 2130969877;
        public static int attr71 = 2130968629;
        public static int attr72 = 2130968908;
        public static int attr73 = 2130969316;
        public static int attr74 = 2130969650;
        public static int attr75 = 2130969879;
        public static int attr76 = 2130968641;
        public static int attr77 = 2130968918;
        public static int attr78 = 2130969317;
        public static int attr79 = 2130969660;
        public static int attr80 = 2130969880;
        public static int attr81 = 2130968642;
        public static int attr82 = 2130968919;
        public static int attr83 = 2130969337;
        public static int attr84 = 2130969661;
        public static int attr85 = 2130969882;
        public static int attr86 = 2130968646;
        public static int attr87 = 2130968950;
        public static int attr88 = 2130969340;
        public static int attr89 = 2130969662;
        public static int attr90 = 2130969887;
        public static int attr91 = 2130968648;
        public static int attr92 = 2130968974;
        public static int attr93 = 2130969341;
        public static int attr94 = 2130969667;
        public static int attr95 = 2130969899;
        public static int attr96 = 2130968649;
        public static int attr97 = 2130968982;
        public static int attr98 = 2130969342;
        public static int attr99 = 2130969673;
        public static int attr100 = 2130969900;
        public static int attr101 = 2130968650;
        public static int attr102 = 2130968983;
        public static int attr103 = 2130969343;
        public static int attr104 = 2130969688;
        public static int attr105 = 2130969920;
        public static int attr106 = 2130968651;
        public static int attr107 = 2130968984;
        public static int attr108 = 2130969344;
        public static int attr109 = 2130969698;
        public static int attr110 = 2130969926;
        public static int attr111 = 2130968652;
        public static int attr112 = 2130968985;
        public static int attr113 = 2130969345;
        public static int attr114 = 2130969703;
        public static int attr115 = 2130969934;
        public static int attr116 = 2130968655;
        public static int attr117 = 2130968990;
        public static int attr118 = 2130969346;
        public static int attr119 = 2130969708;
        public static int attr120 = 2130969935;
        public static int attr121 = 2130968662;
        public static int attr122 = 2130968993;
        public static int attr123 = 2130969347;
        public static int attr124 = 2130969709;
        public static int attr125 = 2130969936;
        public static int attr126 = 2130968663;
        public static int attr127 = 2130968995;
        public static int attr128 = 2130969349;
        public static int attr129 = 2130969711;
        public static int attr130 = 2130969937;
        /**
         * The runs switch from five names to six here. attr131 through attr136 hold 2130968579,
         * 2130968664, 2130969004, 2130969350, 2130969712 and 2130969938, and attr131's 2130968579
         * is the lowest value in the class. The six-name runs continue through attr166.
         */
        public static int attr131 = 2130968579;
        public static int attr132 = 2130968664;
        public static int attr133 = 2130969004;
        public static int attr134 = 2130969350;
        public static int attr135 = 2130969712;
        public static int attr136 = 2130969938;
        public static int attr137 = 2130968580;
        public static int attr138 = 2130968665;
        public static int attr139 = 2130969009;
        public static int attr140 = 2130969352;
        public static int attr141 = 2130969713;
        public static int attr142 = 2130969939;
        public static int attr143 = 2130968581;
        public static int attr144 = 2130968683;
        public static int attr145 = 2130969013;
        public static int attr146 = 2130969354;
        public static int attr147 = 2130969717;
        public static int attr148 = 2130969940;
        public static int attr149 = 2130968582;
        public static int attr150 = 2130968703;
        public static int attr151 = 2130969014;
        public static int attr152 = 2130969427;
        public static int attr153 = 2130969719;
        public static int attr154 = 2130969941;
        public static int attr155 = 2130968583;
        public static int attr156 = 2130968722;
        public static int attr157 = 2130969017;
        public static int attr158 = 2130969436;
        public static int attr159 = 2130969720;
        public static int attr160 = 2130969942;
        public static int attr161 = 2130968584;
        public static int attr162 = 2130968723;
        public static int attr163 = 2130969018;
        public static int attr164 = 2130969499;
        public static int attr165 = 2130969721;
        /**
         * attr166 = 2130969943 is the highest value in the class and closes the last six-name run.
         * From attr167 the runs are five names long again, twenty of them, ending at attr266.
         */
        public static int attr166 = 2130969943;
        public static int attr167 = 2130968585;
        public static int attr168 = 2130968724;
        public static int attr169 = 2130969019;
        public static int attr170 = 2130969501;
        public static int attr171 = 2130969722;
        public static int attr172 = 2130968586;
        public static int attr173 = 2130968725;
        public static int attr174 = 2130969020;
        public static int attr175 = 2130969502;
        public static int attr176 = 2130969764;
        public static int attr177 = 2130968587;
        public static int attr178 = 2130968726;
        public static int attr179 = 2130969055;
        public static int attr180 = 2130969504;
        public static int attr181 = 2130969787;
        public static int attr182 = 2130968588;
        public static int attr183 = 2130968728;
        public static int attr184 = 2130969127;
        public static int attr185 = 2130969512;
        public static int attr186 = 2130969789;
        /**
         * The first member of each run climbs almost one at a time: attr212 = 2130968594, attr217
         * = 2130968595, attr222 = 2130968596. Then attr227 = 2130968598 skips 2130968597, a value
         * that appears only inside styleableArray11.
         */
        public static int attr187 = 2130968589;
        public static int attr188 = 2130968730;
        public static int attr189 = 2130969128;
        public static int attr190 = 2130969521;
        public static int attr191 = 2130969790;
        public static int attr192 = 2130968590;
        public static int attr193 = 2130968733;
        public static int attr194 = 2130969129;
        public static int attr195 = 2130969523;
        public static int attr196 = 2130969791;
        public static int attr197 = 2130968591;
        public static int attr198 = 2130968735;
        public static int attr199 = 2130969130;
        public static int attr200 = 2130969525;
        public static int attr201 = 2130969793;
        public static int attr202 = 2130968592;
        public static int attr203 = 2130968736;
        public static int attr204 = 2130969131;
        public static int attr205 = 2130969528;
        public static int attr206 = 2130969794;
        public static int attr207 = 2130968593;
        public static int attr208 = 2130968738;
        public static int attr209 = 2130969132;
        public static int attr210 = 2130969530;
        public static int attr211 = 2130969795;
        public static int attr212 = 2130968594;
        public static int attr213 = 2130968739;
        public static int attr214 = 2130969133;
        public static int attr215 = 2130969532;
        public static int attr216 = 2130969796;
        public static int attr217 = 2130968595;
        public static int attr218 = 2130968764;
        public static int attr219 = 2130969134;
        public static int attr220 = 2130969533;
        public static int attr221 = 2130969807;
        public static int attr222 = 2130968596;
        public static int attr223 = 2130968775;
        public static int attr224 = 2130969136;
        public static int attr225 = 2130969534;
        public static int attr226 = 2130969808;
        public static int attr227 = 2130968598;
        public static int attr228 = 2130968811;
        public static int attr229 = 2130969138;
        public static int attr230 = 2130969560;
        public static int attr231 = 2130969830;
        public static int attr232 = 2130968599;
        public static int attr233 = 2130968818;
        public static int attr234 = 2130969143;
        public static int attr235 = 2130969561;
        public static int attr236 = 2130969831;
        public static int attr237 = 2130968600;
        public static int attr238 = 2130968819;
        public static int attr239 = 2130969145;
        public static int attr240 = 2130969562;
        public static int attr241 = 2130969842;
        public static int attr242 = 2130968601;
        public static int attr243 = 2130968820;
        public static int attr244 = 2130969151;
        public static int attr245 = 2130969566;
        public static int attr246 = 2130969843;
        public static int attr247 = 2130968602;
        public static int attr248 = 2130968830;
        public static int attr249 = 2130969159;
        public static int attr250 = 2130969569;
        public static int attr251 = 2130969844;
        public static int attr252 = 2130968603;
        public static int attr253 = 2130968831;
        public static int attr254 = 2130969165;
        public static int attr255 = 2130969570;
        public static int attr256 = 2130969850;
        public static int attr257 = 2130968604;
        public static int attr258 = 2130968832;
        public static int attr259 = 2130969166;
        public static int attr260 = 2130969574;
        public static int attr261 = 2130969851;
        public static int attr262 = 2130968605;
        public static int attr263 = 2130968833;
        public static int attr264 = 2130969170;
        public static int attr265 = 2130969575;
        /**
         * attr266 = 2130969852 ends the class. Together with attr256 = 2130969850 and attr261 =
         * 2130969851, it makes up the three consecutive Attrs values that follow 16843074 in
         * styleableArray8.
         */
        public static int attr266 = 2130969852;

        private Attrs() {
        }
    }

    /**
     * Two values in a row: boolean2 = boolean1 + 1 = 2131034113, so name order and value order
     * agree.
     */
    public static final class Booleans {

        public static int boolean1 = 2131034112;
        public static int boolean2 = 2131034113;

        private Booleans() {
        }
    }

    /**
     * 81 values in two bands, one from 2131099648 to 2131099794 and one from 2131100230 to
     * 2131100534. From color30 onward, even names take the lower band and odd names the upper,
     * each rising by one or a little more. The sequence then carries on at color1: color80 =
     * 2131099680 is followed in value by color1 = 2131099681, and color81 = 2131100531 by color2 =
     * 2131100532. Names color7 through color29 break the alternation and rise steadily on their
     * own.
     */
    public static final class Colors {

        /**
         * color1 through color6 pair up as in the later alternation. color1, color3 and color5
         * hold 2131099681 to 2131099683, one apart, while color2, color4 and color6 hold
         * 2131100532 to 2131100534.
         */
        public static int color1 = 2131099681;
        public static int color2 = 2131100532;
        public static int color3 = 2131099682;
        public static int color4 = 2131100533;
        public static int color5 = 2131099683;
        public static int color6 = 2131100534;
        public static int color7 = 2131099689;
        public static int color8 = 2131099690;
        public static int color9 = 2131099691;
        public static int color10 = 2131099692;
        public static int color11 = 2131099693;
        public static int color12 = 2131099694;
        public static int color13 = 2131099695;
        public static int color14 = 2131099696;
        public static int color15 = 2131099775;
        public static int color16 = 2131099776;
        public static int color17 = 2131099777;
        public static int color18 = 2131099778;
        public static int color19 = 2131099786;
        public static int color20 = 2131099787;
        public static int color21 = 2131099793;
        public static int color22 = 2131099794;
        public static int color23 = 2131100230;
        public static int color24 = 2131100231;
        public static int color25 = 2131100232;
        public static int color26 = 2131100234;
        public static int color27 = 2131100235;
        public static int color28 = 2131100310;
        public static int color29 = 2131100311;
        /**
         * color30 = 2131099648 is the lowest value in the class. The lower band climbs from here
         * through the even names to color80 and on into color1, with small gaps such as 2131099653
         * and 2131099654, which no field holds.
         */
        public static int color30 = 2131099648;
        public static int color31 = 2131100312;
        public static int color32 = 2131099649;
        public static int color33 = 2131100313;
        public static int color34 = 2131099650;
        public static int color35 = 2131100314;
        public static int color36 = 2131099651;
        public static int color37 = 2131100315;
        public static int color38 = 2131099652;
        public static int color39 = 2131100316;
        public static int color40 = 2131099655;
        public static int color41 = 2131100451;
        public static int color42 = 2131099656;
        public static int color43 = 2131100453;
        public static int color44 = 2131099657;
        public static int color45 = 2131100456;
        public static int color46 = 2131099658;
        public static int color47 = 2131100457;
        public static int color48 = 2131099659;
        public static int color49 = 2131100458;
        public static int color50 = 2131099660;
        public static int color51 = 2131100459;
        public static int color52 = 2131099661;
        public static int color53 = 2131100460;
        public static int color54 = 2131099662;
        public static int color55 = 2131100461;
        public static int color56 = 2131099663;
        public static int color57 = 2131100462;
        public static int color58 = 2131099664;
        public static int color59 = 2131100463;
        public static int color60 = 2131099665;
        public static int color61 = 2131100516;
        public static int color62 = 2131099666;
        public static int color63 = 2131100517;
        public static int color64 = 2131099667;
        public static int color65 = 2131100518;
        public static int color66 = 2131099668;
        public static int color67 = 2131100519;
        public static int color68 = 2131099669;
        public static int color69 = 2131100520;
        public static int color70 = 2131099670;
        public static int color71 = 2131100521;
        public static int color72 = 2131099671;
        public static int color73 = 2131100527;
        public static int color74 = 2131099672;
        public static int color75 = 2131100528;
        public static int color76 = 2131099673;
        public static int color77 = 2131100529;
        public static int color78 = 2131099674;
        public static int color79 = 2131100530;
        public static int color80 = 2131099680;
        /**
         * color81 = 2131100531 sits one below color2. Read in value order, the end of the upper
         * band therefore runs color31 through color81, then color2, color4 and color6.
         */
        public static int color81 = 2131100531;

        private Colors() {
        }
    }

    /**
     * 111 values. dimen1 through dimen52 alternate between a low band and higher values. dimen53
     * through dimen73 cycle through three values at a time: dimen53 = 2131165184, dimen54 =
     * 2131165240, dimen55 = 2131167508. From dimen74 the names alternate between two values again.
     * dimen53 holds the lowest value in the class.
     */
    public static final class Dimens {

        /**
         * dimen1 = 2131165210 is exactly one above dimen110 = 2131165209, and dimen2 = 2131165517
         * is one above dimen111 = 2131165516. In value order, both bands therefore continue past
         * the end of the list back at its start. Between dimen1 and dimen3 (2131165212), the value
         * 2131165211 has no field.
         */
        public static int dimen1 = 2131165210;
        public static int dimen2 = 2131165517;
        public static int dimen3 = 2131165212;
        public static int dimen4 = 2131165633;
        public static int dimen5 = 2131165213;
        public static int dimen6 = 2131165634;
        public static int dimen7 = 2131165214;
        public static int dimen8 = 2131165897;
        public static int dimen9 = 2131165215;
        public static int dimen10 = 2131165898;
        public static int dimen11 = 2131165216;
        public static int dimen12 = 2131165899;
        public static int dimen13 = 2131165217;
        public static int dimen14 = 2131165900;
        public static int dimen15 = 2131165218;
        public static int dimen16 = 2131165901;
        public static int dimen17 = 2131165219;
        public static int dimen18 = 2131165902;
        public static int dimen19 = 2131165220;
        public static int dimen20 = 2131165903;
        public static int dimen21 = 2131165221;
        public static int dimen22 = 2131166776;
        public static int dimen23 = 2131165222;
        public static int dimen24 = 2131166777;
        public static int dimen25 = 2131165223;
        public static int dimen26 = 2131166778;
        public static int dimen27 = 2131165224;
        public static int dimen28 = 2131166779;
        public static int dimen29 = 2131165225;
        public static int dimen30 = 2131166786;
        public static int dimen31 = 2131165226;
        public static int dimen32 = 2131166787;
        public static int dimen33 = 2131165227;
        public static int dimen34 = 2131166788;
        public static int dimen35 = 2131165228;
        public static int dimen36 = 2131166790;
        public static int dimen37 = 2131165229;
        public static int dimen38 = 2131166797;
        public static int dimen39 = 2131165230;
        public static int dimen40 = 2131166798;
        public static int dimen41 = 2131165231;
        public static int dimen42 = 2131166799;
        public static int dimen43 = 2131165235;
        public static int dimen44 = 2131166800;
        public static int dimen45 = 2131165236;
        public static int dimen46 = 2131166801;
        public static int dimen47 = 2131165237;
        public static int dimen48 = 2131166802;
        public static int dimen49 = 2131165238;
        public static int dimen50 = 2131166803;
        public static int dimen51 = 2131165239;
        public static int dimen52 = 2131167507;
        /**
         * dimen53 begins the three-way cycle. Its third member, dimen55 = 2131167508, comes one
         * after dimen52 = 2131167507, the last even name of the earlier stretch, so that upper
         * band runs on without a break across the switch.
         */
        public static int dimen53 = 2131165184;
        public static int dimen54 = 2131165240;
        public static int dimen55 = 2131167508;
        public static int dimen56 = 2131165185;
        public static int dimen57 = 2131165241;
        public static int dimen58 = 2131167509;
        public static int dimen59 = 2131165186;
        public static int dimen60 = 2131165242;
        public static int dimen61 = 2131167510;
        public static int dimen62 = 2131165187;
        public static int dimen63 = 2131165246;
        public static int dimen64 = 2131167511;
        public static int dimen65 = 2131165188;
        public static int dimen66 = 2131165247;
        public static int dimen67 = 2131167512;
        public static int dimen68 = 2131165189;
        public static int dimen69 = 2131165248;
        public static int dimen70 = 2131167513;
        public static int dimen71 = 2131165190;
        public static int dimen72 = 2131165249;
        public static int dimen73 = 2131167514;
        /**
         * From here the cycle drops to two names. dimen74, 76, 78 and so on up to 110 rise one at
         * a time from 2131165191 to 2131165209, nineteen names for nineteen values. dimen75, 77
         * and so on up to 111 rise one at a time from 2131165250, except for one jump from
         * dimen103 = 2131165264 to dimen105 = 2131165513.
         */
        public static int dimen74 = 2131165191;
        public static int dimen75 = 2131165250;
        public static int dimen76 = 2131165192;
        public static int dimen77 = 2131165251;
        public static int dimen78 = 2131165193;
        public static int dimen79 = 2131165252;
        public static int dimen80 = 2131165194;
        public static int dimen81 = 2131165253;
        public static int dimen82 = 2131165195;
        public static int dimen83 = 2131165254;
        public static int dimen84 = 2131165196;
        public static int dimen85 = 2131165255;
        public static int dimen86 = 2131165197;
        public static int dimen87 = 2131165256;
        public static int dimen88 = 2131165198;
        public static int dimen89 = 2131165257;
        public static int dimen90 = 2131165199;
        public static int dimen91 = 2131165258;
        public static int dimen92 = 2131165200;
        public static int dimen93 = 2131165259;
        public static int dimen94 = 2131165201;
        public static int dimen95 = 2131165260;
        public static int dimen96 = 2131165202;
        public static int dimen97 = 2131165261;
        public static int dimen98 = 2131165203;
        public static int dimen99 = 2131165262;
        public static int dimen100 = 2131165204;
        public static int dimen101 = 2131165263;
        public static int dimen102 = 2131165205;
        public static int dimen103 = 2131165264;
        public static int dimen104 = 2131165206;
        public static int dimen105 = 2131165513;
        public static int dimen106 = 2131165207;
        public static int dimen107 = 2131165514;
        public static int dimen108 = 2131165208;
        public static int dimen109 = 2131165515;
        public static int dimen110 = 2131165209;
        public static int dimen111 = 2131165516;

        private Dimens() {
        }
    }

    /**
     * 85 values. drawable1 through drawable14 alternate between 2131230791–2131230797 and values
     * from 2131231145 up. drawable15 through drawable33 rise almost one at a time, and from
     * drawable34 the names alternate again. The alternation wraps as in Colors and Dimens:
     * drawable84 = 2131230790 is one below drawable1 = 2131230791, and drawable85 = 2131231144 is
     * one below drawable2 = 2131231145.
     */
    public static final class Drawables {

        public static int drawable1 = 2131230791;
        public static int drawable2 = 2131231145;
        public static int drawable3 = 2131230792;
        public static int drawable4 = 2131231147;
        public static int drawable5 = 2131230793;
        public static int drawable6 = 2131231148;
        public static int drawable7 = 2131230794;
        public static int drawable8 = 2131231149;
        public static int drawable9 = 2131230795;
        public static int drawable10 = 2131231150;
        public static int drawable11 = 2131230796;
        public static int drawable12 = 2131231256;
        public static int drawable13 = 2131230797;
        public static int drawable14 = 2131231257;
        public static int drawable15 = 2131230798;
        /**
         * drawable16 = 2131230800 skips 2131230799, the one gap in the run from drawable15 =
         * 2131230798 up to drawable33 = 2131230817. drawable16 through drawable33 are eighteen
         * names holding eighteen consecutive values.
         */
        public static int drawable16 = 2131230800;
        public static int drawable17 = 2131230801;
        public static int drawable18 = 2131230802;
        public static int drawable19 = 2131230803;
        public static int drawable20 = 2131230804;
        public static int drawable21 = 2131230805;
        public static int drawable22 = 2131230806;
        public static int drawable23 = 2131230807;
        public static int drawable24 = 2131230808;
        public static int drawable25 = 2131230809;
        public static int drawable26 = 2131230810;
        public static int drawable27 = 2131230811;
        public static int drawable28 = 2131230812;
        public static int drawable29 = 2131230813;
        public static int drawable30 = 2131230814;
        public static int drawable31 = 2131230815;
        public static int drawable32 = 2131230816;
        public static int drawable33 = 2131230817;
        /**
         * drawable34 = 2131230763 is the lowest value in the class and starts the second
         * alternation. Even names from here (34, 36 and on to 84) climb with small gaps to
         * 2131230790. Odd names (35, 37 and on to 85) continue from 2131230818, with a jump at
         * drawable73 = 2131231138.
         */
        public static int drawable34 = 2131230763;
        public static int drawable35 = 2131230818;
        public static int drawable36 = 2131230764;
        public static int drawable37 = 2131230819;
        public static int drawable38 = 2131230765;
        public static int drawable39 = 2131230820;
        public static int drawable40 = 2131230766;
        public static int drawable41 = 2131230821;
        public static int drawable42 = 2131230768;
        public static int drawable43 = 2131230822;
        public static int drawable44 = 2131230769;
        public static int drawable45 = 2131230823;
        public static int drawable46 = 2131230770;
        public static int drawable47 = 2131230824;
        public static int drawable48 = 2131230771;
        public static int drawable49 = 2131230825;
        public static int drawable50 = 2131230772;
        public static int drawable51 = 2131230828;
        public static int drawable52 = 2131230774;
        public static int drawable53 = 2131230829;
        public static int drawable54 = 2131230775;
        public static int drawable55 = 2131230830;
        public static int drawable56 = 2131230776;
        public static int drawable57 = 2131230831;
        public static int drawable58 = 2131230777;
        public static int drawable59 = 2131230832;
        public static int drawable60 = 2131230778;
        public static int drawable61 = 2131230836;
        public static int drawable62 = 2131230779;
        public static int drawable63 = 2131230837;
        public static int drawable64 = 2131230780;
        public static int drawable65 = 2131230838;
        public static int drawable66 = 2131230781;
        public static int drawable67 = 2131230839;
        public static int drawable68 = 2131230782;
        public static int drawable69 = 2131230840;
        public static int drawable70 = 2131230783;
        public static int drawable71 = 2131230841;
        public static int drawable72 = 2131230784;
        public static int drawable73 = 2131231138;
        public static int drawable74 = 2131230785;
        public static int drawable75 = 2131231139;
        public static int drawable76 = 2131230786;
        public static int drawable77 = 2131231140;
        public static int drawable78 = 2131230787;
        public static int drawable79 = 2131231141;
        public static int drawable80 = 2131230788;
        public static int drawable81 = 2131231142;
        public static int drawable82 = 2131230789;
        public static int drawable83 = 2131231143;
        public static int drawable84 = 2131230790;
        public static int drawable85 = 2131231144;

        private Drawables() {
        }
    }

    /**
     * 101 values between id50 = 2131427389 (lowest) and id46 = 2131429811 (highest), a spread of
     * 2422. Names mostly alternate between a lower and a higher group, but the steps are
     * irregular. Unlike in Colors and Dimens, the wrap is not exact: id100 = 2131427705 and id1 =
     * 2131427707 are two apart.
     */
    public static final class Ids {

        /**
         * id1 begins the odd-numbered lower group, which climbs to id45 = 2131428602. The even
         * names id2 through id46 climb from 2131428937 to 2131429811.
         */
        public static int id1 = 2131427707;
        public static int id2 = 2131428937;
        public static int id3 = 2131427984;
        public static int id4 = 2131428942;
        public static int id5 = 2131427994;
        public static int id6 = 2131428947;
        public static int id7 = 2131427995;
        public static int id8 = 2131428948;
        public static int id9 = 2131428173;
        public static int id10 = 2131428949;
        public static int id11 = 2131428174;
        public static int id12 = 2131428951;
        public static int id13 = 2131428210;
        public static int id14 = 2131428962;
        public static int id15 = 2131428216;
        public static int id16 = 2131428963;
        public static int id17 = 2131428228;
        public static int id18 = 2131428998;
        public static int id19 = 2131428229;
        public static int id20 = 2131429008;
        public static int id21 = 2131428261;
        public static int id22 = 2131429038;
        public static int id23 = 2131428311;
        public static int id24 = 2131429039;
        public static int id25 = 2131428322;
        public static int id26 = 2131429041;
        public static int id27 = 2131428323;
        public static int id28 = 2131429042;
        public static int id29 = 2131428328;
        public static int id30 = 2131429066;
        public static int id31 = 2131428342;
        public static int id32 = 2131429067;
        public static int id33 = 2131428355;
        public static int id34 = 2131429068;
        public static int id35 = 2131428541;
        public static int id36 = 2131429069;
        public static int id37 = 2131428545;
        public static int id38 = 2131429073;
        public static int id39 = 2131428546;
        public static int id40 = 2131429074;
        public static int id41 = 2131428549;
        public static int id42 = 2131429710;
        public static int id43 = 2131428550;
        public static int id44 = 2131429712;
        public static int id45 = 2131428602;
        public static int id46 = 2131429811;
        /**
         * id47 = 2131428635, id48 = 2131428670 and id49 = 2131428671 run in a row between the two
         * groups, breaking the alternation. id50 then drops to the lowest value in the class, and
         * from there even names take the low values and odd names the high ones.
         */
        public static int id47 = 2131428635;
        public static int id48 = 2131428670;
        public static int id49 = 2131428671;
        public static int id50 = 2131427389;
        public static int id51 = 2131428676;
        public static int id52 = 2131427390;
        public static int id53 = 2131428680;
        public static int id54 = 2131427391;
        public static int id55 = 2131428681;
        public static int id56 = 2131427392;
        public static int id57 = 2131428715;
        public static int id58 = 2131427393;
        public static int id59 = 2131428757;
        public static int id60 = 2131427394;
        public static int id61 = 2131428758;
        public static int id62 = 2131427395;
        public static int id63 = 2131428764;
        public static int id64 = 2131427415;
        public static int id65 = 2131428778;
        public static int id66 = 2131427416;
        public static int id67 = 2131428780;
        public static int id68 = 2131427417;
        public static int id69 = 2131428781;
        public static int id70 = 2131427452;
        public static int id71 = 2131428878;
        public static int id72 = 2131427457;
        public static int id73 = 2131428880;
        public static int id74 = 2131427458;
        public static int id75 = 2131428881;
        public static int id76 = 2131427459;
        public static int id77 = 2131428883;
        public static int id78 = 2131427460;
        public static int id79 = 2131428885;
        public static int id80 = 2131427461;
        public static int id81 = 2131428886;
        public static int id82 = 2131427515;
        public static int id83 = 2131428887;
        public static int id84 = 2131427547;
        public static int id85 = 2131428888;
        public static int id86 = 2131427548;
        public static int id87 = 2131428889;
        public static int id88 = 2131427550;
        public static int id89 = 2131428890;
        public static int id90 = 2131427556;
        public static int id91 = 2131428891;
        public static int id92 = 2131427570;
        public static int id93 = 2131428892;
        public static int id94 = 2131427597;
        public static int id95 = 2131428893;
        public static int id96 = 2131427598;
        public static int id97 = 2131428894;
        public static int id98 = 2131427663;
        public static int id99 = 2131428898;
        public static int id100 = 2131427705;
        /**
         * id101 = 2131428905 ends the odd high group 32 below id2 = 2131428937, so here the high
         * band does not continue one step at a time across the end of the list.
         */
        public static int id101 = 2131428905;

        private Ids() {
        }
    }

    /**
     * integer1 and integer2 hold consecutive values, 2131492864 and 2131492865. The rest rise with
     * gaps: integer3 = integer1 + 7, integer4 = integer1 + 10 and integer5 = integer1 + 91.
     */
    public static final class Integers {

        public static int integer1 = 2131492864;
        public static int integer2 = 2131492865;
        public static int integer3 = 2131492871;
        public static int integer4 = 2131492874;
        public static int integer5 = 2131492955;

        private Integers() {
        }
    }

    /**
     * 37 values in two runs. layout12 through layout37 count up from 2131623936 one at a time,
     * except at 2131623947, which has no field (layout22 = 2131623946, layout23 = 2131623948).
     * layout1 = 2131623963 continues that run one above layout37. layout2 through layout11 form a
     * second run from 2131624227, 264 above layout1, with 2131624229 absent between layout3 and
     * layout4.
     */
    public static final class Layouts {

        public static int layout1 = 2131623963;
        public static int layout2 = 2131624227;
        public static int layout3 = 2131624228;
        public static int layout4 = 2131624230;
        public static int layout5 = 2131624231;
        public static int layout6 = 2131624232;
        public static int layout7 = 2131624233;
        public static int layout8 = 2131624234;
        public static int layout9 = 2131624235;
        public static int layout10 = 2131624236;
        public static int layout11 = 2131624237;
        /**
         * layout12 = 2131623936 is the lowest value in the class, so counting from here, not from
         * layout1, follows value order.
         */
        public static int layout12 = 2131623936;
        public static int layout13 = 2131623937;
        public static int layout14 = 2131623938;
        public static int layout15 = 2131623939;
        public static int layout16 = 2131623940;
        public static int layout17 = 2131623941;
        public static int layout18 = 2131623942;
        public static int layout19 = 2131623943;
        public static int layout20 = 2131623944;
        public static int layout21 = 2131623945;
        public static int layout22 = 2131623946;
        public static int layout23 = 2131623948;
        public static int layout24 = 2131623949;
        public static int layout25 = 2131623950;
        public static int layout26 = 2131623951;
        public static int layout27 = 2131623952;
        public static int layout28 = 2131623953;
        public static int layout29 = 2131623954;
        public static int layout30 = 2131623955;
        public static int layout31 = 2131623956;
        public static int layout32 = 2131623957;
        public static int layout33 = 2131623958;
        public static int layout34 = 2131623959;
        public static int layout35 = 2131623960;
        public static int layout36 = 2131623961;
        public static int layout37 = 2131623962;

        private Layouts() {
        }
    }

    /**
     * string1 through string8 are consecutive, from 2132082688 to 2132082695. string9 through
     * string17 are consecutive again from 2132082706, eleven above string8. Then string18 =
     * 2132082765. Name order and value order agree throughout this class.
     */
    public static final class Strings {

        public static int string1 = 2132082688;
        public static int string2 = 2132082689;
        public static int string3 = 2132082690;
        public static int string4 = 2132082691;
        public static int string5 = 2132082692;
        public static int string6 = 2132082693;
        public static int string7 = 2132082694;
        public static int string8 = 2132082695;
        public static int string9 = 2132082706;
        public static int string10 = 2132082707;
        public static int string11 = 2132082708;
        public static int string12 = 2132082709;
        public static int string13 = 2132082710;
        public static int string14 = 2132082711;
        public static int string15 = 2132082712;
        public static int string16 = 2132082713;
        public static int string17 = 2132082714;
        public static int string18 = 2132082765;
        /**
         * string19 = 2132083692 and string20 = 2132083763 sit far above the rest, 927 and 998
         * above string18.
         */
        public static int string19 = 2132083692;
        public static int string20 = 2132083763;

        private Strings() {
        }
    }

    /**
     * 341 values, from style160 = 2132148230 (lowest) to style21 = 2132149675 (highest). Names
     * come in runs whose members rise across separate bands: seven names long for style1 to
     * style21, six long from style22 to style159, and seven long again from style160 to style341.
     * Within one band the values do not always rise with the name, so name order is no guide to
     * value order.
     */
    public static final class Styles {

        /**
         * style1 through style7 run 2132148269, 2132148318, 2132148456, 2132148881, 2132148933,
         * 2132149312 and 2132149365. style8 begins the next run one above style1.
         */
        public static int style1 = 2132148269;
        public static int style2 = 2132148318;
        public static int style3 = 2132148456;
        public static int style4 = 2132148881;
        public static int style5 = 2132148933;
        public static int style6 = 2132149312;
        public static int style7 = 2132149365;
        public static int style8 = 2132148270;
        public static int style9 = 2132148319;
        public static int style10 = 2132148457;
        public static int style11 = 2132148882;
        public static int style12 = 2132148998;
        public static int style13 = 2132149313;
        public static int style14 = 2132149366;
        public static int style15 = 2132148271;
        public static int style16 = 2132148320;
        public static int style17 = 2132148458;
        public static int style18 = 2132148883;
        public static int style19 = 2132148999;
        public static int style20 = 2132149314;
        /**
         * style21 = 2132149675 is the highest value in the class. It ends the last seven-name run
         * before the runs shorten to six at style22.
         */
        public static int style21 = 2132149675;
        public static int style22 = 2132148272;
        public static int style23 = 2132148402;
        public static int style24 = 2132148459;
        public static int style25 = 2132148884;
        public static int style26 = 2132149000;
        public static int style27 = 2132149315;
        public static int style28 = 2132148273;
        public static int style29 = 2132148394;
        public static int style30 = 2132148460;
        public static int style31 = 2132148885;
        public static int style32 = 2132149108;
        public static int style33 = 2132149316;
        public static int style34 = 2132148274;
        public static int style35 = 2132148395;
        public static int style36 = 2132148461;
        public static int style37 = 2132148886;
        public static int style38 = 2132149109;
        public static int style39 = 2132149317;
        public static int style40 = 2132148275;
        public static int style41 = 2132148396;
        public static int style42 = 2132148462;
        public static int style43 = 2132148887;
        public static int style44 = 2132149110;
        public static int style45 = 2132149318;
        public static int style46 = 2132148276;
        public static int style47 = 2132148397;
        public static int style48 = 2132148463;
        public static int style49 = 2132148888;
        public static int style50 = 2132149111;
        public static int style51 = 2132149319;
        public static int style52 = 2132148277;
        public static int style53 = 2132148406;
        public static int style54 = 2132148464;
        public static int style55 = 2132148889;
        public static int style56 = 2132149114;
        public static int style57 = 2132149320;
        public static int style58 = 2132148278;
        public static int style59 = 2132148407;
        public static int style60 = 2132148465;
        public static int style61 = 2132148890;
        public static int style62 = 2132149115;
        public static int style63 = 2132149321;
        public static int style64 = 2132148279;
        public static int style65 = 2132148408;
        public static int style66 = 2132148466;
        public static int style67 = 2132148891;
        public static int style68 = 2132149116;
        public static int style69 = 2132149322;
        public static int style70 = 2132148280;
        public static int style71 = 2132148409;
        public static int style72 = 2132148467;
        public static int style73 = 2132148892;
        public static int style74 = 2132149001;
        public static int style75 = 2132149323;
        public static int style76 = 2132148281;
        public static int style77 = 2132148414;
        public static int style78 = 2132148468;
        public static int style79 = 2132148893;
        public static int style80 = 2132149002;
        public static int style81 = 2132149324;
        public static int style82 = 2132148282;
        public static int style83 = 2132148415;
        public static int style84 = 2132148469;
        public static int style85 = 2132148894;
        public static int style86 = 2132149003;
        public static int style87 = 2132149325;
        public static int style88 = 2132148283;
        public static int style89 = 2132148416;
        public static int style90 = 2132148470;
        public static int style91 = 2132148895;
        public static int style92 = 2132149004;
        public static int style93 = 2132149326;
        public static int style94 = 2132148284;
        public static int style95 = 2132148423;
        public static int style96 = 2132148471;
        public static int style97 = 2132148896;
        public static int style98 = 2132149005;
        public static int style99 = 2132149327;
        public static int style100 = 2132148285;
        /**
         * The second members of these six-name runs are out of order: style95 = 2132148423, but
         * style101 = 2132148419 and style107 = 2132148420. Stepping six names at a time therefore
         * does not step upward in value.
         */
        public static int style101 = 2132148419;
        public static int style102 = 2132148472;
        public static int style103 = 2132148897;
        public static int style104 = 2132149008;
        public static int style105 = 2132149328;
        public static int style106 = 2132148286;
        public static int style107 = 2132148420;
        public static int style108 = 2132148473;
        public static int style109 = 2132148898;
        public static int style110 = 2132149006;
        public static int style111 = 2132149329;
        public static int style112 = 2132148287;
        public static int style113 = 2132148421;
        public static int style114 = 2132148474;
        public static int style115 = 2132148899;
        public static int style116 = 2132149007;
        public static int style117 = 2132149330;
        public static int style118 = 2132148288;
        public static int style119 = 2132148422;
        public static int style120 = 2132148475;
        public static int style121 = 2132148900;
        public static int style122 = 2132149009;
        public static int style123 = 2132149331;
        public static int style124 = 2132148289;
        public static int style125 = 2132148424;
        public static int style126 = 2132148476;
        public static int style127 = 2132148901;
        public static int style128 = 2132149010;
        public static int style129 = 2132149332;
        public static int style130 = 2132148290;
        public static int style131 = 2132148425;
        public static int style132 = 2132148477;
        public static int style133 = 2132148902;
        public static int style134 = 2132149013;
        public static int style135 = 2132149333;
        public static int style136 = 2132148291;
        public static int style137 = 2132148426;
        public static int style138 = 2132148478;
        public static int style139 = 2132148903;
        public static int style140 = 2132149011;
        public static int style141 = 2132149334;
        public static int style142 = 2132148292;
        public static int style143 = 2132148427;
        public static int style144 = 2132148479;
        public static int style145 = 2132148904;
        public static int style146 = 2132149012;
        public static int style147 = 2132149335;
        public static int style148 = 2132148293;
        public static int style149 = 2132148428;
        public static int style150 = 2132148480;
        public static int style151 = 2132148905;
        public static int style152 = 2132149015;
        public static int style153 = 2132149336;
        public static int style154 = 2132148294;
        public static int style155 = 2132148429;
        public static int style156 = 2132148482;
        public static int style157 = 2132148906;
        public static int style158 = 2132149016;
        public static int style159 = 2132149337;
        /**
         * style160 = 2132148230 is the lowest value in the class. From here the runs are seven
         * names long again, through style341.
         */
        public static int style160 = 2132148230;
        public static int style161 = 2132148295;
        public static int style162 = 2132148430;
        public static int style163 = 2132148483;
        public static int style164 = 2132148907;
        public static int style165 = 2132149017;
        public static int style166 = 2132149338;
        public static int style167 = 2132148231;
        public static int style168 = 2132148296;
        public static int style169 = 2132148431;
        public static int style170 = 2132148484;
        public static int style171 = 2132148908;
        public static int style172 = 2132149020;
        public static int style173 = 2132149339;
        public static int style174 = 2132148233;
        public static int style175 = 2132148297;
        public static int style176 = 2132148432;
        public static int style177 = 2132148721;
        public static int style178 = 2132148909;
        public static int style179 = 2132149018;
        public static int style180 = 2132149340;
        public static int style181 = 2132148234;
        public static int style182 = 2132148298;
        public static int style183 = 2132148433;
        public static int style184 = 2132148722;
        public static int style185 = 2132148910;
        public static int style186 = 2132149019;
        public static int style187 = 2132149341;
        public static int style188 = 2132148235;
        public static int style189 = 2132148299;
        public static int style190 = 2132148434;
        public static int style191 = 2132148727;
        public static int style192 = 2132148911;
        public static int style193 = 2132149021;
        public static int style194 = 2132149342;
        public static int style195 = 2132148244;
        public static int style196 = 2132148305;
        public static int style197 = 2132148435;
        public static int style198 = 2132148728;
        public static int style199 = 2132148912;
        public static int style200 = 2132149022;
        public static int style201 = 2132149343;
        public static int style202 = 2132148245;
        public static int style203 = 2132148306;
        public static int style204 = 2132148436;
        public static int style205 = 2132148729;
        public static int style206 = 2132148913;
        public static int style207 = 2132149292;
        public static int style208 = 2132149344;
        public static int style209 = 2132148246;
        public static int style210 = 2132148307;
        public static int style211 = 2132148437;
        public static int style212 = 2132148730;
        public static int style213 = 2132148914;
        public static int style214 = 2132149293;
        public static int style215 = 2132149345;
        public static int style216 = 2132148247;
        public static int style217 = 2132148353;
        public static int style218 = 2132148438;
        public static int style219 = 2132148731;
        public static int style220 = 2132148915;
        public static int style221 = 2132149294;
        public static int style222 = 2132149346;
        public static int style223 = 2132148248;
        public static int style224 = 2132148354;
        public static int style225 = 2132148444;
        public static int style226 = 2132148732;
        public static int style227 = 2132148916;
        public static int style228 = 2132149295;
        public static int style229 = 2132149347;
        public static int style230 = 2132148251;
        public static int style231 = 2132148355;
        public static int style232 = 2132148445;
        public static int style233 = 2132148733;
        public static int style234 = 2132148917;
        public static int style235 = 2132149296;
        public static int style236 = 2132149348;
        /**
         * Another inversion in the first band: style237 = 2132148250 is one below style230 =
         * 2132148251, although it comes a run later by name.
         */
        public static int style237 = 2132148250;
        public static int style238 = 2132148356;
        public static int style239 = 2132148439;
        public static int style240 = 2132148734;
        public static int style241 = 2132148918;
        public static int style242 = 2132149297;
        public static int style243 = 2132149349;
        public static int style244 = 2132148255;
        public static int style245 = 2132148357;
        public static int style246 = 2132148440;
        public static int style247 = 2132148785;
        public static int style248 = 2132148919;
        public static int style249 = 2132149298;
        public static int style250 = 2132149350;
        public static int style251 = 2132148256;
        public static int style252 = 2132148358;
        public static int style253 = 2132148441;
        public static int style254 = 2132148786;
        public static int style255 = 2132148920;
        public static int style256 = 2132149299;
        public static int style257 = 2132149351;
        public static int style258 = 2132148257;
        public static int style259 = 2132148359;
        public static int style260 = 2132148442;
        public static int style261 = 2132148787;
        public static int style262 = 2132148921;
        public static int style263 = 2132149300;
        public static int style264 = 2132149352;
        public static int style265 = 2132148258;
        public static int style266 = 2132148308;
        public static int style267 = 2132148443;
        public static int style268 = 2132148788;
        public static int style269 = 2132148922;
        public static int style270 = 2132149301;
        public static int style271 = 2132149353;
        public static int style272 = 2132148259;
        public static int style273 = 2132148309;
        public static int style274 = 2132148446;
        public static int style275 = 2132148789;
        public static int style276 = 2132148923;
        public static int style277 = 2132149302;
        public static int style278 = 2132149354;
        public static int style279 = 2132148260;
        public static int style280 = 2132148310;
        public static int style281 = 2132148447;
        public static int style282 = 2132148792;
        public static int style283 = 2132148924;
        public static int style284 = 2132149303;
        public static int style285 = 2132149355;
        public static int style286 = 2132148261;
        public static int style287 = 2132148314;
        public static int style288 = 2132148448;
        public static int style289 = 2132148799;
        public static int style290 = 2132148925;
        public static int style291 = 2132149309;
        public static int style292 = 2132149356;
        public static int style293 = 2132148262;
        public static int style294 = 2132148311;
        public static int style295 = 2132148449;
        public static int style296 = 2132148794;
        public static int style297 = 2132148926;
        public static int style298 = 2132149310;
        public static int style299 = 2132149357;
        public static int style300 = 2132148263;
        public static int style301 = 2132148312;
        public static int style302 = 2132148450;
        public static int style303 = 2132148795;
        public static int style304 = 2132148927;
        public static int style305 = 2132149304;
        public static int style306 = 2132149358;
        public static int style307 = 2132148264;
        public static int style308 = 2132148313;
        public static int style309 = 2132148451;
        public static int style310 = 2132148796;
        public static int style311 = 2132148928;
        public static int style312 = 2132149305;
        public static int style313 = 2132149359;
        public static int style314 = 2132148265;
        public static int style315 = 2132148315;
        public static int style316 = 2132148452;
        public static int style317 = 2132148797;
        public static int style318 = 2132148929;
        public static int style319 = 2132149306;
        public static int style320 = 2132149360;
        public static int style321 = 2132148266;
        public static int style322 = 2132148316;
        public static int style323 = 2132148453;
        public static int style324 = 2132148798;
        public static int style325 = 2132148930;
        public static int style326 = 2132149307;
        public static int style327 = 2132149362;
        public static int style328 = 2132148267;
        public static int style329 = 2132148317;
        public static int style330 = 2132148454;
        public static int style331 = 2132148800;
        public static int style332 = 2132148931;
        public static int style333 = 2132149308;
        public static int style334 = 2132149363;
        public static int style335 = 2132148268;
        public static int style336 = 2132148321;
        public static int style337 = 2132148455;
        public static int style338 = 2132148801;
        public static int style339 = 2132148932;
        public static int style340 = 2132149311;
        /**
         * style341 = 2132149364 closes the last run. Within its band, style334 = 2132149363 is one
         * below and style7 = 2132149365 is one above, so that band wraps from the end of the list
         * back to the start.
         */
        public static int style341 = 2132149364;

        private Styles() {
        }
    }

    /**
     * Unlike the other holders, the first 419 fields hold small integers, from 0 up to 126
     * (styleable317), and many values repeat. The 36 int arrays that follow hold large values
     * instead, each built once when Styleable is initialized. Arrays are shared by reference, so
     * an element changed through any one reader is seen by every other reader.
     */
    public static final class Styleable {

        /**
         * Several rising chains are interleaved among these fields. One runs styleable3 = 35,
         * styleable12 = 36, styleable19 = 37, each step a few names on and one higher, until
         * styleable416 = 86. Another runs styleable4 = 87, styleable13 = 88, styleable20 = 89, up
         * to styleable317 = 126.
         */
        public static int styleable1 = 25;
        public static int styleable2 = 6;
        public static int styleable3 = 35;
        public static int styleable4 = 87;
        public static int styleable5 = 3;
        public static int styleable6 = 1;
        /**
         * styleable7 has no initializer, so it reads Java's default of 0. The same holds for every
         * Styleable int field written without an initializer, such as styleable9, styleable21 and
         * styleable23.
         */
        public static int styleable7;
        public static int styleable8 = 11;
        public static int styleable9;
        public static int styleable10 = 26;
        public static int styleable11 = 7;
        public static int styleable12 = 36;
        public static int styleable13 = 88;
        public static int styleable14 = 2;
        public static int styleable15 = 12;
        public static int styleable16 = 1;
        public static int styleable17 = 27;
        public static int styleable18 = 8;
        public static int styleable19 = 37;
        public static int styleable20 = 89;
        public static int styleable21;
        public static int styleable22 = 3;
        public static int styleable23;
        public static int styleable24 = 13;
        public static int styleable25 = 2;
        public static int styleable26 = 28;
        public static int styleable27 = 9;
        public static int styleable28 = 38;
        public static int styleable29 = 90;
        /**
         * styleable30 and styleable31 both hold 1, and small values such as 1, 2 and 3 recur many
         * times. A value alone does not identify a single field here.
         */
        public static int styleable30 = 1;
        public static int styleable31 = 1;
        public static int styleable32 = 3;
        public static int styleable33 = 10;
        public static int styleable34 = 39;
        public static int styleable35 = 91;
        public static int styleable36;
        public static int styleable37;
        public static int styleable38 = 4;
        public static int styleable39;
        public static int styleable40 = 11;
        public static int styleable41 = 40;
        public static int styleable42 = 92;
        public static int styleable43;
        public static int styleable44 = 1;
        public static int styleable45;
        public static int styleable46 = 1;
        public static int styleable47 = 12;
        public static int styleable48 = 41;
        public static int styleable49 = 93;
        public static int styleable50 = 1;
        public static int styleable51 = 1;
        public static int styleable52 = 2;
        public static int styleable53;
        public static int styleable54;
        public static int styleable55 = 13;
        public static int styleable56 = 42;
        public static int styleable57 = 94;
        public static int styleable58 = 2;
        public static int styleable59;
        public static int styleable60 = 2;
        public static int styleable61 = 3;
        public static int styleable62 = 1;
        public static int styleable63 = 14;
        public static int styleable64 = 43;
        public static int styleable65 = 95;
        public static int styleable66 = 3;
        public static int styleable67 = 1;
        public static int styleable68 = 3;
        public static int styleable69 = 4;
        public static int styleable70 = 2;
        public static int styleable71;
        public static int styleable72 = 15;
        public static int styleable73 = 44;
        public static int styleable74 = 96;
        public static int styleable75 = 4;
        public static int styleable76 = 2;
        public static int styleable77 = 4;
        public static int styleable78 = 5;
        public static int styleable79 = 1;
        public static int styleable80 = 16;
        public static int styleable81 = 45;
        public static int styleable82 = 97;
        public static int styleable83 = 5;
        public static int styleable84 = 3;
        public static int styleable85 = 5;
        public static int styleable86 = 6;
        public static int styleable87;
        public static int styleable88 = 2;
        public static int styleable89 = 17;
        public static int styleable90 = 46;
        public static int styleable91 = 98;
        public static int styleable92 = 6;
        public static int styleable93 = 4;
        public static int styleable94 = 6;
        public static int styleable95 = 7;
        public static int styleable96 = 1;
        public static int styleable97 = 3;
        public static int styleable98 = 18;
        public static int styleable99 = 47;
        public static int styleable100 = 99;
        public static int styleable101 = 5;
        public static int styleable102 = 7;
        public static int styleable103 = 8;
        public static int styleable104 = 2;
        public static int styleable105 = 4;
        public static int styleable106 = 19;
        public static int styleable107 = 48;
        public static int styleable108 = 100;
        public static int styleable109;
        public static int styleable110 = 8;
        public static int styleable111 = 9;
        public static int styleable112 = 5;
        public static int styleable113 = 20;
        public static int styleable114 = 49;
        public static int styleable115 = 101;
        public static int styleable116 = 1;
        public static int styleable117;
        public static int styleable118 = 9;
        public static int styleable119 = 10;
        public static int styleable120 = 21;
        public static int styleable121 = 50;
        public static int styleable122 = 102;
        public static int styleable123 = 2;
        public static int styleable124 = 1;
        public static int styleable125 = 10;
        public static int styleable126 = 11;
        public static int styleable127;
        public static int styleable128 = 51;
        public static int styleable129 = 103;
        public static int styleable130 = 3;
        public static int styleable131 = 2;
        public static int styleable132 = 11;
        public static int styleable133 = 12;
        public static int styleable134 = 1;
        public static int styleable135;
        public static int styleable136 = 52;
        public static int styleable137 = 104;
        public static int styleable138 = 4;
        public static int styleable139 = 3;
        public static int styleable140 = 12;
        public static int styleable141 = 13;
        public static int styleable142 = 1;
        public static int styleable143 = 53;
        public static int styleable144 = 105;
        public static int styleable145 = 5;
        public static int styleable146 = 4;
        public static int styleable147 = 13;
        public static int styleable148 = 14;
        public static int styleable149;
        public static int styleable150 = 2;
        public static int styleable151 = 54;
        public static int styleable152 = 106;
        public static int styleable153 = 6;
        public static int styleable154 = 5;
        public static int styleable155 = 14;
        public static int styleable156 = 15;
        public static int styleable157 = 1;
        public static int styleable158 = 3;
        public static int styleable159 = 55;
        public static int styleable160 = 107;
        public static int styleable161 = 7;
        public static int styleable162 = 6;
        public static int styleable163 = 15;
        public static int styleable164 = 2;
        public static int styleable165 = 4;
        public static int styleable166 = 56;
        public static int styleable167 = 108;
        public static int styleable168 = 7;
        public static int styleable169 = 16;
        public static int styleable170;
        public static int styleable171 = 3;
        public static int styleable172 = 5;
        public static int styleable173 = 57;
        public static int styleable174 = 109;
        public static int styleable175;
        public static int styleable176 = 8;
        public static int styleable177 = 17;
        public static int styleable178 = 1;
        public static int styleable179 = 4;
        public static int styleable180 = 6;
        public static int styleable181 = 58;
        public static int styleable182 = 110;
        public static int styleable183 = 1;
        public static int styleable184 = 9;
        public static int styleable185 = 18;
        public static int styleable186 = 2;
        public static int styleable187 = 5;
        public static int styleable188 = 7;
        public static int styleable189 = 59;
        public static int styleable190 = 111;
        public static int styleable191 = 2;
        public static int styleable192 = 10;
        public static int styleable193 = 19;
        public static int styleable194 = 3;
        public static int styleable195 = 6;
        public static int styleable196 = 8;
        public static int styleable197 = 60;
        public static int styleable198 = 112;
        public static int styleable199 = 3;
        public static int styleable200 = 11;
        public static int styleable201 = 20;
        public static int styleable202 = 4;
        public static int styleable203 = 7;
        public static int styleable204 = 9;
        public static int styleable205 = 61;
        public static int styleable206 = 113;
        public static int styleable207 = 4;
        public static int styleable208 = 12;
        public static int styleable209 = 21;
        public static int styleable210 = 5;
        public static int styleable211;
        public static int styleable212 = 10;
        public static int styleable213 = 62;
        public static int styleable214 = 114;
        public static int styleable215 = 5;
        public static int styleable216 = 13;
        public static int styleable217 = 22;
        public static int styleable218 = 6;
        public static int styleable219 = 1;
        public static int styleable220;
        public static int styleable221 = 11;
        public static int styleable222 = 63;
        public static int styleable223 = 115;
        public static int styleable224 = 6;
        public static int styleable225 = 14;
        public static int styleable226 = 23;
        public static int styleable227 = 7;
        public static int styleable228 = 2;
        public static int styleable229 = 1;
        public static int styleable230 = 12;
        public static int styleable231 = 64;
        public static int styleable232 = 116;
        public static int styleable233 = 15;
        public static int styleable234 = 24;
        public static int styleable235 = 8;
        public static int styleable236 = 3;
        public static int styleable237 = 2;
        public static int styleable238 = 13;
        public static int styleable239 = 65;
        public static int styleable240 = 117;
        public static int styleable241;
        public static int styleable242 = 16;
        public static int styleable243 = 25;
        public static int styleable244 = 9;
        public static int styleable245 = 4;
        public static int styleable246 = 3;
        public static int styleable247 = 14;
        public static int styleable248 = 66;
        public static int styleable249 = 118;
        public static int styleable250 = 1;
        public static int styleable251 = 17;
        public static int styleable252 = 26;
        public static int styleable253 = 10;
        public static int styleable254 = 5;
        public static int styleable255 = 15;
        public static int styleable256 = 67;
        public static int styleable257 = 119;
        public static int styleable258 = 2;
        public static int styleable259 = 18;
        public static int styleable260 = 27;
        public static int styleable261 = 11;
        public static int styleable262 = 6;
        public static int styleable263;
        public static int styleable264 = 16;
        public static int styleable265 = 68;
        public static int styleable266 = 120;
        public static int styleable267 = 3;
        public static int styleable268 = 19;
        public static int styleable269 = 28;
        public static int styleable270 = 12;
        public static int styleable271 = 7;
        public static int styleable272 = 1;
        public static int styleable273 = 17;
        public static int styleable274 = 69;
        public static int styleable275 = 121;
        public static int styleable276 = 4;
        public static int styleable277 = 20;
        public static int styleable278 = 13;
        public static int styleable279 = 8;
        public static int styleable280 = 2;
        public static int styleable281 = 18;
        public static int styleable282 = 70;
        public static int styleable283 = 122;
        public static int styleable284 = 5;
        public static int styleable285 = 21;
        public static int styleable286;
        public static int styleable287 = 14;
        public static int styleable288 = 9;
        public static int styleable289 = 3;
        public static int styleable290 = 19;
        public static int styleable291 = 71;
        public static int styleable292 = 123;
        public static int styleable293 = 6;
        public static int styleable294 = 22;
        public static int styleable295 = 1;
        public static int styleable296 = 15;
        public static int styleable297 = 10;
        public static int styleable298 = 20;
        public static int styleable299 = 72;
        public static int styleable300 = 124;
        public static int styleable301 = 7;
        public static int styleable302 = 2;
        public static int styleable303 = 16;
        public static int styleable304 = 11;
        public static int styleable305;
        public static int styleable306 = 21;
        public static int styleable307 = 73;
        public static int styleable308 = 125;
        public static int styleable309 = 8;
        public static int styleable310;
        public static int styleable311 = 3;
        public static int styleable312 = 17;
        public static int styleable313 = 12;
        public static int styleable314 = 1;
        public static int styleable315 = 22;
        public static int styleable316 = 74;
        /**
         * styleable317 = 126 is the largest value among the int fields and the last member of the
         * chain that started at styleable4 = 87.
         */
        public static int styleable317 = 126;
        public static int styleable318 = 9;
        public static int styleable319 = 1;
        public static int styleable320 = 4;
        public static int styleable321 = 18;
        public static int styleable322 = 13;
        public static int styleable323 = 2;
        public static int styleable324 = 23;
        /**
         * The chain that began at styleable3 = 35 continues here: styleable316 = 74, styleable325
         * = 75, and on to styleable416 = 86. The gap between members varies from six to nine
         * names.
         */
        public static int styleable325 = 75;
        public static int styleable326 = 2;
        public static int styleable327 = 19;
        public static int styleable328 = 14;
        public static int styleable329 = 3;
        public static int styleable330 = 24;
        public static int styleable331 = 76;
        public static int styleable332;
        public static int styleable333;
        public static int styleable334 = 3;
        public static int styleable335;
        public static int styleable336 = 20;
        public static int styleable337 = 15;
        public static int styleable338 = 4;
        public static int styleable339 = 25;
        public static int styleable340 = 77;
        public static int styleable341 = 1;
        public static int styleable342 = 4;
        public static int styleable343 = 1;
        public static int styleable344 = 21;
        public static int styleable345 = 16;
        public static int styleable346 = 5;
        public static int styleable347 = 26;
        public static int styleable348 = 78;
        public static int styleable349;
        public static int styleable350 = 2;
        public static int styleable351 = 5;
        public static int styleable352 = 2;
        public static int styleable353 = 22;
        public static int styleable354 = 17;
        public static int styleable355 = 6;
        public static int styleable356 = 27;
        public static int styleable357 = 79;
        public static int styleable358 = 1;
        public static int styleable359 = 3;
        public static int styleable360 = 6;
        public static int styleable361 = 3;
        public static int styleable362 = 23;
        public static int styleable363 = 18;
        public static int styleable364 = 28;
        public static int styleable365 = 80;
        public static int styleable366 = 2;
        public static int styleable367 = 4;
        public static int styleable368 = 7;
        public static int styleable369 = 4;
        public static int styleable370 = 24;
        public static int styleable371 = 19;
        public static int styleable372;
        public static int styleable373 = 29;
        public static int styleable374 = 81;
        public static int styleable375 = 3;
        public static int styleable376 = 5;
        public static int styleable377 = 8;
        public static int styleable378 = 5;
        public static int styleable379 = 25;
        public static int styleable380 = 20;
        public static int styleable381 = 1;
        public static int styleable382 = 30;
        public static int styleable383 = 82;
        public static int styleable384 = 4;
        public static int styleable385 = 6;
        public static int styleable386 = 6;
        public static int styleable387 = 26;
        public static int styleable388 = 21;
        public static int styleable389 = 2;
        public static int styleable390 = 31;
        public static int styleable391 = 83;
        public static int styleable392 = 7;
        public static int styleable393;
        public static int styleable394 = 7;
        public static int styleable395 = 27;
        public static int styleable396 = 22;
        public static int styleable397 = 3;
        public static int styleable398 = 32;
        public static int styleable399 = 84;
        public static int styleable400;
        public static int styleable401 = 8;
        public static int styleable402 = 1;
        public static int styleable403 = 8;
        public static int styleable404 = 28;
        public static int styleable405 = 23;
        public static int styleable406 = 4;
        public static int styleable407 = 33;
        public static int styleable408 = 85;
        public static int styleable409 = 1;
        public static int styleable410 = 2;
        public static int styleable411 = 9;
        public static int styleable412 = 29;
        public static int styleable413 = 24;
        public static int styleable414 = 5;
        public static int styleable415 = 34;
        public static int styleable416 = 86;
        public static int styleable417 = 2;
        /**
         * styleable418 has no initializer and so is 0. styleable419 = 10 is the last int field
         * before the arrays.
         */
        public static int styleable418;
        public static int styleable419 = 10;
        /**
         * 29 entries in ascending order, each equal to the value of some Attrs field: 2130968655
         * is attr116, 2130968662 is attr121, and so on to 2130969873, which is attr60. Every array
         * in this class is likewise sorted ascending, so within an array, values below the Attrs
         * range always come before Attrs-range values.
         */
        public static int[] styleableArray1 = {2130968655, 2130968662, 2130968663, 2130968903, 2130968904, 2130968905,
                2130968906, 2130968907, 2130968908, 2130968950, 2130968984, 2130968985, 2130969020, 2130969151,
                2130969159, 2130969165, 2130969166, 2130969170, 2130969192, 2130969215, 2130969352, 2130969504,
                2130969561, 2130969569, 2130969570, 2130969709, 2130969713, 2130969859, 2130969873};
        /**
         * styleableArray2 and styleableArray3 hold one value each, 16842931 and 16843071. Both are
         * far below 2130968579, the lowest Attrs value, and no field in this file holds either of
         * them. 16842931 also opens styleableArray16 and styleableArray21, so the same value can
         * appear in more than one array.
         */
        public static int[] styleableArray2 = {16842931};
        public static int[] styleableArray3 = {16843071};
        /**
         * Six entries, all matching Attrs fields: attr116, attr121, attr233, attr244, attr141 and
         * attr60. Its first two values, 2130968655 and 2130968662, also open styleableArray1.
         */
        public static int[] styleableArray4 = {2130968655, 2130968662, 2130968818, 2130969151, 2130969713, 2130969873};
        /**
         * Two entries, attr179 (2130969055) and attr28 (2130969199). By name, attr28 comes first,
         * but the array follows value order.
         */
        public static int[] styleableArray5 = {2130969055, 2130969199};
        /**
         * Eight entries: one value below the Attrs range, then attr188, attr193, attr93, attr98,
         * attr164, attr69 and attr74. Sorting by value scrambles their name order.
         */
        public static int[] styleableArray6 = {16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969499,
                2130969642, 2130969650};
        /**
         * Four entries: 16843033, then attr99, attr5 and attr10. attr5 = 2130969856 and attr10 =
         * 2130969857 are neighbours in value though five names apart.
         */
        public static int[] styleableArray7 = {16843033, 2130969673, 2130969856, 2130969857};
        /**
         * 16843074 here is also the third entry of styleableArray31. The three Attrs values after
         * it are the consecutive attr256, attr261 and attr266.
         */
        public static int[] styleableArray8 = {16843074, 2130969850, 2130969851, 2130969852};
        /**
         * Seven entries, every one below the Attrs range, so none matches a field in this file.
         * Its first value, 16842804, also opens styleableArray10 and styleableArray29.
         */
        public static int[] styleableArray9 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 22 entries. Not every large value is declared in Attrs: 2130969000 through 2130969003
         * and 2130969005 through 2130969008 have no field there. By contrast, 2130968648 through
         * 2130968652 match attr91, attr96, attr101, attr106 and attr111.
         */
        public static int[] styleableArray10 = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652,
                2130969000, 2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008,
                2130969026, 2130969090, 2130969128, 2130969137, 2130969244, 2130969334, 2130969764, 2130969819};
        /**
         * The largest array, with 127 entries: two values below the Attrs range, then 125 larger
         * ones. Some of these, such as 2130968597 and 2130968608, have no matching Attrs field.
         * 2130968592 (attr202) is left out here, although its neighbours 2130968591 (attr197) and
         * 2130968593 (attr207) are present.
         */
        public static int[] styleableArray11 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
                2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622,
                2130968623, 2130968646, 2130968703, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
                2130968735, 2130968736, 2130968764, 2130968775, 2130968831, 2130968832, 2130968833, 2130968835,
                2130968836, 2130968837, 2130968838, 2130968863, 2130968865, 2130968887, 2130968918, 2130968981,
                2130968982, 2130968983, 2130968990, 2130968995, 2130969013, 2130969014, 2130969017, 2130969018,
                2130969019, 2130969165, 2130969185, 2130969337, 2130969338, 2130969339, 2130969340, 2130969343,
                2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
                2130969532, 2130969533, 2130969534, 2130969560, 2130969562, 2130969577, 2130969579, 2130969580,
                2130969581, 2130969609, 2130969612, 2130969613, 2130969614, 2130969661, 2130969662, 2130969721,
                2130969787, 2130969789, 2130969790, 2130969791, 2130969793, 2130969794, 2130969795, 2130969796,
                2130969807, 2130969808, 2130969876, 2130969877, 2130969879, 2130969880, 2130969920, 2130969934,
                2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942,
                2130969943};
        /**
         * One entry, attr61 = 2130968626. The array is a separate object from the attr61 field, so
         * a change to either leaves the other unchanged.
         */
        public static int[] styleableArray12 = {2130968626};
        /**
         * Five entries: three below the Attrs range, then 2130968628 (attr66) and 2130969239. The
         * last is one above attr43 = 2130969238 and has no field of its own.
         */
        public static int[] styleableArray13 = {16843173, 16843551, 16844359, 2130968628, 2130969239};
        /**
         * Four entries: 16843015; then 2130968727, which no Attrs field holds (attr178 is
         * 2130968726 and attr183 is 2130968728); then attr208 and attr213.
         */
        public static int[] styleableArray14 = {16843015, 2130968727, 2130968738, 2130968739};
        /**
         * Two entries, attr43 and attr109, the same as the first values of two different six-name
         * runs.
         */
        public static int[] styleableArray15 = {2130969238, 2130969698};
        /**
         * Seven entries: 16842931 followed by six Attrs values, attr53, attr58, attr63, attr68,
         * attr73 and attr78. Each name is five after the last, the step between runs in Attrs.
         */
        public static int[] styleableArray16 = {16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316,
                2130969317};
        /**
         * Eight entries, all Attrs fields, in rising value order: attr76, attr81, attr144,
         * attr248, attr133, attr234, attr79 and attr236.
         */
        public static int[] styleableArray17 = {2130968641, 2130968642, 2130968683, 2130968830, 2130969004, 2130969143,
                2130969660, 2130969831};
        /**
         * Seven entries counting up one at a time from 2130969129. The first six match attr194,
         * attr199, attr204, attr209, attr214 and attr219. The seventh, 2130969135, has no Attrs
         * field.
         */
        public static int[] styleableArray18 = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
                2130969135};
        /**
         * Ten entries: five below the Attrs range, then 2130969127 (attr184), 2130969136
         * (attr224), 2130969137 without a field, 2130969138 (attr229), and 2130969910, also
         * without a field. 2130969137 recurs in styleableArray10 and styleableArray32.
         */
        public static int[] styleableArray19 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127,
                2130969136, 2130969137, 2130969138, 2130969910};
        /**
         * Nine entries: five below the Attrs range and four above, matching attr112, attr122,
         * attr158 and attr59.
         */
        public static int[] styleableArray20 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968985,
                2130968993, 2130969436, 2130969637};
        /**
         * Four entries, all below the Attrs range. It shares its first value, 16842931, with
         * styleableArray2 and styleableArray16.
         */
        public static int[] styleableArray21 = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two entries, both below the Attrs range and one apart.
         */
        public static int[] styleableArray22 = {16843436, 16843437};
        /**
         * Six entries, all below the Attrs range. Five of them (16842766, 16842960, 16843156,
         * 16843230 and 16843231) also appear in styleableArray24.
         */
        public static int[] styleableArray23 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 entries: thirteen below the Attrs range and ten Attrs values. The first Attrs value,
         * 2130968592 (attr202), is the one that styleableArray11 leaves out; the rest match
         * attr26, attr31, attr71, attr42, attr3, attr8, attr185, attr54 and attr85.
         */
        public static int[] styleableArray24 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
                2130968629, 2130968902, 2130969178, 2130969179, 2130969512, 2130969632, 2130969882};
        /**
         * Nine entries: 16842926 and six consecutive values from 16843052 to 16843057, all below
         * the Attrs range, then attr245 and attr114.
         */
        public static int[] styleableArray25 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969566, 2130969703};
        /**
         * Three entries: two below the Attrs range, then attr190 = 2130969521. Its first value,
         * 16843126, also appears in styleableArray30.
         */
        public static int[] styleableArray26 = {16843126, 16843465, 2130969521};
        /**
         * One entry, attr104 = 2130969688, from the fourth position of its Attrs run.
         */
        public static int[] styleableArray27 = {2130969688};
        /**
         * Two entries, attr195 and attr210, seven apart in value.
         */
        public static int[] styleableArray28 = {2130969523, 2130969530};
        /**
         * 29 entries: seven below the Attrs range, then 22 larger values. Several of these, such
         * as 2130968633, 2130968634 and 2130969608, have no Attrs field.
         */
        public static int[] styleableArray29 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968633, 2130968634, 2130968647, 2130968654, 2130968664, 2130968811, 2130968892, 2130968974,
                2130969145, 2130969150, 2130969158, 2130969180, 2130969247, 2130969574, 2130969575, 2130969606,
                2130969607, 2130969608, 2130969708, 2130969717, 2130969915, 2130969926};
        /**
         * Five entries: four below the Attrs range, then 2130969561 (attr235). That value also
         * appears in styleableArray1 and styleableArray33.
         */
        public static int[] styleableArray30 = {16842930, 16843126, 16843131, 16843362, 2130969561};
        /**
         * 14 entries: three below the Attrs range, then eleven Attrs values, including the
         * consecutive attr241, attr246 and attr251 (2130969842 to 2130969844).
         */
        public static int[] styleableArray31 = {16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969719,
                2130969720, 2130969722, 2130969842, 2130969843, 2130969844, 2130969887, 2130969899, 2130969900};
        /**
         * 16 entries: twelve below the Attrs range, then 2130969128 (attr189), 2130969137,
         * 2130969764 (attr176) and 2130969819. All four also appear in styleableArray10, and the
         * second and fourth have no Attrs field.
         */
        public static int[] styleableArray32 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969764, 2130969819};
        /**
         * 30 entries: two below the Attrs range, then 28 larger values. The six consecutive values
         * from 2130968903 to 2130968908 are attr47, attr52, attr57, attr62, attr67 and attr72,
         * which styleableArray1 also holds.
         */
        public static int[] styleableArray33 = {16842927, 16843072, 2130968728, 2130968819, 2130968820, 2130968903,
                2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130969352, 2130969354, 2130969427,
                2130969437, 2130969501, 2130969502, 2130969561, 2130969709, 2130969711, 2130969712, 2130969859,
                2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969870, 2130969871};
        /**
         * Five entries: two below the Attrs range, then attr200, attr205 and attr231.
         */
        public static int[] styleableArray34 = {16842752, 16842970, 2130969525, 2130969528, 2130969830};
        /**
         * Three entries: 16842964, then attr132 and attr138, whose values 2130968664 and
         * 2130968665 are consecutive. 2130968664 also sits in styleableArray29.
         */
        public static int[] styleableArray35 = {16842964, 2130968664, 2130968665};
        /**
         * Three entries, all below the Attrs range. 16842960 also sits in styleableArray23 and
         * styleableArray24.
         */
        public static int[] styleableArray36 = {16842960, 16842994, 16842995};

        /**
         * Private like the others. The arrays above are created during Styleable's static
         * initialization, not here, so they exist even though no instance is ever made.
         */
        private Styleable() {
        }
    }
}
