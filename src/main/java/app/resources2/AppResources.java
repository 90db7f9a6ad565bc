/*
 * Defines the program's integer resource ids as static fields, grouped into one final nested
 * holder class per kind of resource. StyleableIds adds int arrays of attribute values and index
 * fields that give positions inside those arrays. No method runs here; each nested class fills its
 * fields in its own static initialization the first time that class is used. Each holder's values
 * lie in a numeric band of its own, so an id of one kind never equals an id of another kind. Every
 * field is static but not final, so reads fetch the current value at run time, and any assignment
 * anywhere in the program is seen by every later reader.
 */
package app.resources2;

// Resource ids are named after the value they hold.
public final class AppResources {
    /**
     * The private, empty constructor and the final modifier on AppResources together mean it is
     * never instantiated or subclassed. It only serves as a namespace, so members are reached
     * through a nested class, as in AppResources.AnimIds.anim_2130771968.
     */
    private AppResources() {
    }

    /**
     * AnimIds holds twelve consecutive values, 2130771968 through 2130771979, one field per value
     * and no gaps. Every one of them is smaller than the lowest AttrIds value, 2130968579, so an
     * anim id and an attribute id can never be equal.
     */
    public static final class AnimIds {
        /**
         * Static but not final, so the field is not a compile-time constant. It cannot serve as a
         * switch case label, and each read loads the field's current value instead of a value
         * fixed into the reading class when that class was compiled.
         */
        public static int anim_2130771968 = 2130771968;
        public static int anim_2130771969 = 2130771969;
        public static int anim_2130771970 = 2130771970;
        public static int anim_2130771971 = 2130771971;
        public static int anim_2130771972 = 2130771972;
        public static int anim_2130771973 = 2130771973;
        public static int anim_2130771974 = 2130771974;
        public static int anim_2130771975 = 2130771975;
        public static int anim_2130771976 = 2130771976;
        public static int anim_2130771977 = 2130771977;
        public static int anim_2130771978 = 2130771978;
        /**
         * Last of the run: 2130771979 is 2130771968 + 11, which confirms that the twelve fields
         * cover each integer in the band exactly once.
         */
        public static int anim_2130771979 = 2130771979;

        /**
         * Private so that no AnimIds object can be made; the class only groups static fields.
         * Every other holder class below uses the same pattern.
         */
        private AnimIds() {
        }
    }

    /**
     * The fields come in groups of five that step through rising sub-ranges, not in numeric order,
     * so a value's position in this list tells nothing about its size. The smallest value is
     * 2130968579 and the largest 2130969943. Many of these numbers appear again as literals in the
     * StyleableIds arrays.
     */
    public static final class AttrIds {
        /**
         * The StyleableIds arrays hold literal ints, not references to these fields. So assigning
         * a new value to attr_2130968606 changes only this field, while coordinatorAttrs keeps
         * 2130968606 at position 28, and the two then disagree.
         */
        public static int attr_2130968606 = 2130968606;
        public static int attr_2130968835 = 2130968835;
        public static int attr_2130969178 = 2130969178;
        public static int attr_2130969577 = 2130969577;
        public static int attr_2130969856 = 2130969856;
        public static int attr_2130968607 = 2130968607;
        public static int attr_2130968836 = 2130968836;
        public static int attr_2130969179 = 2130969179;
        public static int attr_2130969579 = 2130969579;
        public static int attr_2130969857 = 2130969857;
        public static int attr_2130968609 = 2130968609;
        public static int attr_2130968837 = 2130968837;
        public static int attr_2130969180 = 2130969180;
        public static int attr_2130969580 = 2130969580;
        public static int attr_2130969859 = 2130969859;
        public static int attr_2130968610 = 2130968610;
        public static int attr_2130968838 = 2130968838;
        public static int attr_2130969185 = 2130969185;
        public static int attr_2130969581 = 2130969581;
        public static int attr_2130969863 = 2130969863;
        public static int attr_2130968611 = 2130968611;
        public static int attr_2130968863 = 2130968863;
        public static int attr_2130969192 = 2130969192;
        public static int attr_2130969606 = 2130969606;
        public static int attr_2130969864 = 2130969864;
        /**
         * 2130968612 also sits in recyclerAttrs, at position 14. That array places it after
         * thirteen smaller values that have no field in this class.
         */
        public static int attr_2130968612 = 2130968612;
        public static int attr_2130968865 = 2130968865;
        public static int attr_2130969199 = 2130969199;
        public static int attr_2130969607 = 2130969607;
        public static int attr_2130969865 = 2130969865;
        public static int attr_2130968614 = 2130968614;
        public static int attr_2130968887 = 2130968887;
        public static int attr_2130969201 = 2130969201;
        public static int attr_2130969609 = 2130969609;
        public static int attr_2130969866 = 2130969866;
        public static int attr_2130968617 = 2130968617;
        public static int attr_2130968892 = 2130968892;
        public static int attr_2130969215 = 2130969215;
        public static int attr_2130969612 = 2130969612;
        public static int attr_2130969867 = 2130969867;
        public static int attr_2130968620 = 2130968620;
        public static int attr_2130968902 = 2130968902;
        public static int attr_2130969238 = 2130969238;
        public static int attr_2130969613 = 2130969613;
        public static int attr_2130969868 = 2130969868;
        public static int attr_2130968621 = 2130968621;
        public static int attr_2130968903 = 2130968903;
        public static int attr_2130969247 = 2130969247;
        public static int attr_2130969614 = 2130969614;
        public static int attr_2130969870 = 2130969870;
        public static int attr_2130968622 = 2130968622;
        public static int attr_2130968904 = 2130968904;
        public static int attr_2130969252 = 2130969252;
        public static int attr_2130969632 = 2130969632;
        public static int attr_2130969871 = 2130969871;
        public static int attr_2130968623 = 2130968623;
        public static int attr_2130968905 = 2130968905;
        public static int attr_2130969253 = 2130969253;
        public static int attr_2130969637 = 2130969637;
        public static int attr_2130969873 = 2130969873;
        public static int attr_2130968626 = 2130968626;
        public static int attr_2130968906 = 2130968906;
        public static int attr_2130969254 = 2130969254;
        public static int attr_2130969641 = 2130969641;
        public static int attr_2130969876 = 2130969876;
        public static int attr_2130968628 = 2130968628;
        public static int attr_2130968907 = 2130968907;
        public static int attr_2130969303 = 2130969303;
        public static int attr_2130969642 = 2130969642;
        public static int attr_2130969877 = 2130969877;
        public static int attr_2130968629 = 2130968629;
        public static int attr_2130968908 = 2130968908;
        /**
         * attr_2130969316 matches textAttrs[5], the second-to-last of that array's seven elements.
         * This shows that the same number is found by position in the arrays and by name here.
         */
        public static int attr_2130969316 = 2130969316;
        public static int attr_2130969650 = 2130969650;
        public static int attr_2130969879 = 2130969879;
        public static int attr_2130968641 = 2130968641;
        public static int attr_2130968918 = 2130968918;
        public static int attr_2130969317 = 2130969317;
        public static int attr_2130969660 = 2130969660;
        public static int attr_2130969880 = 2130969880;
        public static int attr_2130968642 = 2130968642;
        public static int attr_2130968919 = 2130968919;
        public static int attr_2130969337 = 2130969337;
        public static int attr_2130969661 = 2130969661;
        public static int attr_2130969882 = 2130969882;
        public static int attr_2130968646 = 2130968646;
        public static int attr_2130968950 = 2130968950;
        public static int attr_2130969340 = 2130969340;
        public static int attr_2130969662 = 2130969662;
        public static int attr_2130969887 = 2130969887;
        public static int attr_2130968648 = 2130968648;
        public static int attr_2130968974 = 2130968974;
        public static int attr_2130969341 = 2130969341;
        public static int attr_2130969667 = 2130969667;
        public static int attr_2130969899 = 2130969899;
        public static int attr_2130968649 = 2130968649;
        public static int attr_2130968982 = 2130968982;
        public static int attr_2130969342 = 2130969342;
        public static int attr_2130969673 = 2130969673;
        public static int attr_2130969900 = 2130969900;
        public static int attr_2130968650 = 2130968650;
        public static int attr_2130968983 = 2130968983;
        public static int attr_2130969343 = 2130969343;
        /**
         * attr_2130969688 is the single element of seekAttrs, so seekAttrs_0, which keeps the
         * default value 0, selects it.
         */
        public static int attr_2130969688 = 2130969688;
        public static int attr_2130969920 = 2130969920;
        public static int attr_2130968651 = 2130968651;
        public static int attr_2130968984 = 2130968984;
        public static int attr_2130969344 = 2130969344;
        public static int attr_2130969698 = 2130969698;
        public static int attr_2130969926 = 2130969926;
        public static int attr_2130968652 = 2130968652;
        public static int attr_2130968985 = 2130968985;
        public static int attr_2130969345 = 2130969345;
        public static int attr_2130969703 = 2130969703;
        public static int attr_2130969934 = 2130969934;
        public static int attr_2130968655 = 2130968655;
        public static int attr_2130968990 = 2130968990;
        public static int attr_2130969346 = 2130969346;
        public static int attr_2130969708 = 2130969708;
        public static int attr_2130969935 = 2130969935;
        public static int attr_2130968662 = 2130968662;
        public static int attr_2130968993 = 2130968993;
        public static int attr_2130969347 = 2130969347;
        public static int attr_2130969709 = 2130969709;
        public static int attr_2130969936 = 2130969936;
        public static int attr_2130968663 = 2130968663;
        public static int attr_2130968995 = 2130968995;
        public static int attr_2130969349 = 2130969349;
        public static int attr_2130969711 = 2130969711;
        public static int attr_2130969937 = 2130969937;
        /**
         * attr_2130968579 is the lowest value in this class. It is also coordinatorAttrs[2],
         * placed right after two smaller values that have no AttrIds field.
         */
        public static int attr_2130968579 = 2130968579;
        public static int attr_2130968664 = 2130968664;
        public static int attr_2130969004 = 2130969004;
        public static int attr_2130969350 = 2130969350;
        public static int attr_2130969712 = 2130969712;
        public static int attr_2130969938 = 2130969938;
        public static int attr_2130968580 = 2130968580;
        public static int attr_2130968665 = 2130968665;
        public static int attr_2130969009 = 2130969009;
        public static int attr_2130969352 = 2130969352;
        public static int attr_2130969713 = 2130969713;
        public static int attr_2130969939 = 2130969939;
        public static int attr_2130968581 = 2130968581;
        public static int attr_2130968683 = 2130968683;
        public static int attr_2130969013 = 2130969013;
        public static int attr_2130969354 = 2130969354;
        public static int attr_2130969717 = 2130969717;
        public static int attr_2130969940 = 2130969940;
        public static int attr_2130968582 = 2130968582;
        public static int attr_2130968703 = 2130968703;
        public static int attr_2130969014 = 2130969014;
        public static int attr_2130969427 = 2130969427;
        public static int attr_2130969719 = 2130969719;
        public static int attr_2130969941 = 2130969941;
        public static int attr_2130968583 = 2130968583;
        public static int attr_2130968722 = 2130968722;
        public static int attr_2130969017 = 2130969017;
        public static int attr_2130969436 = 2130969436;
        public static int attr_2130969720 = 2130969720;
        public static int attr_2130969942 = 2130969942;
        public static int attr_2130968584 = 2130968584;
        public static int attr_2130968723 = 2130968723;
        public static int attr_2130969018 = 2130969018;
        public static int attr_2130969499 = 2130969499;
        public static int attr_2130969721 = 2130969721;
        /**
         * attr_2130969943 is the highest value in this class and the last element of
         * coordinatorAttrs, at index 126, which coordinatorAttrs_126 holds.
         */
        public static int attr_2130969943 = 2130969943;
        public static int attr_2130968585 = 2130968585;
        public static int attr_2130968724 = 2130968724;
        public static int attr_2130969019 = 2130969019;
        public static int attr_2130969501 = 2130969501;
        public static int attr_2130969722 = 2130969722;
        public static int attr_2130968586 = 2130968586;
        public static int attr_2130968725 = 2130968725;
        public static int attr_2130969020 = 2130969020;
        public static int attr_2130969502 = 2130969502;
        public static int attr_2130969764 = 2130969764;
        public static int attr_2130968587 = 2130968587;
        public static int attr_2130968726 = 2130968726;
        public static int attr_2130969055 = 2130969055;
        public static int attr_2130969504 = 2130969504;
        public static int attr_2130969787 = 2130969787;
        public static int attr_2130968588 = 2130968588;
        public static int attr_2130968728 = 2130968728;
        public static int attr_2130969127 = 2130969127;
        public static int attr_2130969512 = 2130969512;
        public static int attr_2130969789 = 2130969789;
        public static int attr_2130968589 = 2130968589;
        public static int attr_2130968730 = 2130968730;
        public static int attr_2130969128 = 2130969128;
        public static int attr_2130969521 = 2130969521;
        public static int attr_2130969790 = 2130969790;
        public static int attr_2130968590 = 2130968590;
        public static int attr_2130968733 = 2130968733;
        public static int attr_2130969129 = 2130969129;
        public static int attr_2130969523 = 2130969523;
        public static int attr_2130969791 = 2130969791;
        public static int attr_2130968591 = 2130968591;
        public static int attr_2130968735 = 2130968735;
        public static int attr_2130969130 = 2130969130;
        public static int attr_2130969525 = 2130969525;
        public static int attr_2130969793 = 2130969793;
        public static int attr_2130968592 = 2130968592;
        public static int attr_2130968736 = 2130968736;
        public static int attr_2130969131 = 2130969131;
        public static int attr_2130969528 = 2130969528;
        public static int attr_2130969794 = 2130969794;
        public static int attr_2130968593 = 2130968593;
        public static int attr_2130968738 = 2130968738;
        public static int attr_2130969132 = 2130969132;
        public static int attr_2130969530 = 2130969530;
        public static int attr_2130969795 = 2130969795;
        public static int attr_2130968594 = 2130968594;
        public static int attr_2130968739 = 2130968739;
        public static int attr_2130969133 = 2130969133;
        public static int attr_2130969532 = 2130969532;
        public static int attr_2130969796 = 2130969796;
        public static int attr_2130968595 = 2130968595;
        public static int attr_2130968764 = 2130968764;
        public static int attr_2130969134 = 2130969134;
        public static int attr_2130969533 = 2130969533;
        public static int attr_2130969807 = 2130969807;
        public static int attr_2130968596 = 2130968596;
        public static int attr_2130968775 = 2130968775;
        public static int attr_2130969136 = 2130969136;
        public static int attr_2130969534 = 2130969534;
        public static int attr_2130969808 = 2130969808;
        public static int attr_2130968598 = 2130968598;
        public static int attr_2130968811 = 2130968811;
        public static int attr_2130969138 = 2130969138;
        public static int attr_2130969560 = 2130969560;
        public static int attr_2130969830 = 2130969830;
        public static int attr_2130968599 = 2130968599;
        public static int attr_2130968818 = 2130968818;
        public static int attr_2130969143 = 2130969143;
        public static int attr_2130969561 = 2130969561;
        public static int attr_2130969831 = 2130969831;
        public static int attr_2130968600 = 2130968600;
        public static int attr_2130968819 = 2130968819;
        public static int attr_2130969145 = 2130969145;
        public static int attr_2130969562 = 2130969562;
        public static int attr_2130969842 = 2130969842;
        public static int attr_2130968601 = 2130968601;
        public static int attr_2130968820 = 2130968820;
        public static int attr_2130969151 = 2130969151;
        public static int attr_2130969566 = 2130969566;
        public static int attr_2130969843 = 2130969843;
        public static int attr_2130968602 = 2130968602;
        public static int attr_2130968830 = 2130968830;
        public static int attr_2130969159 = 2130969159;
        public static int attr_2130969569 = 2130969569;
        public static int attr_2130969844 = 2130969844;
        public static int attr_2130968603 = 2130968603;
        public static int attr_2130968831 = 2130968831;
        public static int attr_2130969165 = 2130969165;
        public static int attr_2130969570 = 2130969570;
        public static int attr_2130969850 = 2130969850;
        public static int attr_2130968604 = 2130968604;
        public static int attr_2130968832 = 2130968832;
        public static int attr_2130969166 = 2130969166;
        public static int attr_2130969574 = 2130969574;
        public static int attr_2130969851 = 2130969851;
        public static int attr_2130968605 = 2130968605;
        public static int attr_2130968833 = 2130968833;
        public static int attr_2130969170 = 2130969170;
        public static int attr_2130969575 = 2130969575;
        /**
         * attr_2130969852 closes the class but is not its largest value. It is chipAttrs[3], the
         * last of that four-element array, so an attribute's place here and its place in a
         * styleable array are unrelated.
         */
        public static int attr_2130969852 = 2130969852;

        /**
         * Private constructor, as in AnimIds; AttrIds is never instantiated.
         */
        private AttrIds() {
        }
    }

    /**
     * BoolIds holds two consecutive values, 2131034112 and 2131034113. Both lie above the highest
     * AttrIds value and below the lowest ColorIds value, so they fall in neither band.
     */
    public static final class BoolIds {
        /**
         * Static and not final, like every field in this document, so a value written here by any
         * code replaces the id for all later readers.
         */
        public static int bool_2131034112 = 2131034112;
        public static int bool_2131034113 = 2131034113;

        private BoolIds() {
        }
    }

    /**
     * ColorIds interleaves separate runs in its declaration order, for example 2131099681, then
     * 2131100532, then 2131099682. The lowest value is 2131099648 and the highest 2131100534, a
     * band that lies wholly above BoolIds and below DimenIds.
     */
    public static final class ColorIds {
        public static int color_2131099681 = 2131099681;
        public static int color_2131100532 = 2131100532;
        public static int color_2131099682 = 2131099682;
        public static int color_2131100533 = 2131100533;
        public static int color_2131099683 = 2131099683;
        public static int color_2131100534 = 2131100534;
        public static int color_2131099689 = 2131099689;
        public static int color_2131099690 = 2131099690;
        public static int color_2131099691 = 2131099691;
        public static int color_2131099692 = 2131099692;
        public static int color_2131099693 = 2131099693;
        public static int color_2131099694 = 2131099694;
        public static int color_2131099695 = 2131099695;
        public static int color_2131099696 = 2131099696;
        public static int color_2131099775 = 2131099775;
        public static int color_2131099776 = 2131099776;
        public static int color_2131099777 = 2131099777;
        public static int color_2131099778 = 2131099778;
        public static int color_2131099786 = 2131099786;
        public static int color_2131099787 = 2131099787;
        public static int color_2131099793 = 2131099793;
        public static int color_2131099794 = 2131099794;
        public static int color_2131100230 = 2131100230;
        public static int color_2131100231 = 2131100231;
        public static int color_2131100232 = 2131100232;
        public static int color_2131100234 = 2131100234;
        public static int color_2131100235 = 2131100235;
        public static int color_2131100310 = 2131100310;
        public static int color_2131100311 = 2131100311;
        /**
         * color_2131099648 is the lowest color value, so the band starts here even though the
         * field sits in the middle of the class.
         */
        public static int color_2131099648 = 2131099648;
        public static int color_2131100312 = 2131100312;
        public static int color_2131099649 = 2131099649;
        public static int color_2131100313 = 2131100313;
        public static int color_2131099650 = 2131099650;
        public static int color_2131100314 = 2131100314;
        public static int color_2131099651 = 2131099651;
        public static int color_2131100315 = 2131100315;
        public static int color_2131099652 = 2131099652;
        public static int color_2131100316 = 2131100316;
        public static int color_2131099655 = 2131099655;
        public static int color_2131100451 = 2131100451;
        public static int color_2131099656 = 2131099656;
        public static int color_2131100453 = 2131100453;
        public static int color_2131099657 = 2131099657;
        public static int color_2131100456 = 2131100456;
        public static int color_2131099658 = 2131099658;
        public static int color_2131100457 = 2131100457;
        public static int color_2131099659 = 2131099659;
        public static int color_2131100458 = 2131100458;
        public static int color_2131099660 = 2131099660;
        public static int color_2131100459 = 2131100459;
        public static int color_2131099661 = 2131099661;
        public static int color_2131100460 = 2131100460;
        public static int color_2131099662 = 2131099662;
        public static int color_2131100461 = 2131100461;
        public static int color_2131099663 = 2131099663;
        public static int color_2131100462 = 2131100462;
        public static int color_2131099664 = 2131099664;
        /**
         * The entries pair a low run from 2131099648 with a high run near 2131100300 to
         * 2131100534. A new color field can go anywhere in the list, because order carries no
         * meaning; only its value has to be unique.
         */
        public static int color_2131100463 = 2131100463;
        public static int color_2131099665 = 2131099665;
        public static int color_2131100516 = 2131100516;
        public static int color_2131099666 = 2131099666;
        public static int color_2131100517 = 2131100517;
        public static int color_2131099667 = 2131099667;
        public static int color_2131100518 = 2131100518;
        public static int color_2131099668 = 2131099668;
        public static int color_2131100519 = 2131100519;
        public static int color_2131099669 = 2131099669;
        public static int color_2131100520 = 2131100520;
        public static int color_2131099670 = 2131099670;
        public static int color_2131100521 = 2131100521;
        public static int color_2131099671 = 2131099671;
        public static int color_2131100527 = 2131100527;
        public static int color_2131099672 = 2131099672;
        public static int color_2131100528 = 2131100528;
        public static int color_2131099673 = 2131099673;
        public static int color_2131100529 = 2131100529;
        public static int color_2131099674 = 2131099674;
        public static int color_2131100530 = 2131100530;
        public static int color_2131099680 = 2131099680;
        public static int color_2131100531 = 2131100531;

        private ColorIds() {
        }
    }

    /**
     * DimenIds interleaves two runs in the same way as ColorIds. The values span 2131165184 to
     * 2131167514, above every color value and below every drawable value.
     */
    public static final class DimenIds {
        public static int dimen_2131165210 = 2131165210;
        public static int dimen_2131165517 = 2131165517;
        public static int dimen_2131165212 = 2131165212;
        public static int dimen_2131165633 = 2131165633;
        public static int dimen_2131165213 = 2131165213;
        public static int dimen_2131165634 = 2131165634;
        public static int dimen_2131165214 = 2131165214;
        public static int dimen_2131165897 = 2131165897;
        public static int dimen_2131165215 = 2131165215;
        public static int dimen_2131165898 = 2131165898;
        public static int dimen_2131165216 = 2131165216;
        public static int dimen_2131165899 = 2131165899;
        public static int dimen_2131165217 = 2131165217;
        public static int dimen_2131165900 = 2131165900;
        public static int dimen_2131165218 = 2131165218;
        public static int dimen_2131165901 = 2131165901;
        public static int dimen_2131165219 = 2131165219;
        public static int dimen_2131165902 = 2131165902;
        public static int dimen_2131165220 = 2131165220;
        public static int dimen_2131165903 = 2131165903;
        public static int dimen_2131165221 = 2131165221;
        /**
         * The high run jumps from 2131165903 to 2131166776 here, with no fields in between. The
         * run stays unbroken only in declaration order, not in value.
         */
        public static int dimen_2131166776 = 2131166776;
        public static int dimen_2131165222 = 2131165222;
        public static int dimen_2131166777 = 2131166777;
        public static int dimen_2131165223 = 2131165223;
        public static int dimen_2131166778 = 2131166778;
        public static int dimen_2131165224 = 2131165224;
        public static int dimen_2131166779 = 2131166779;
        public static int dimen_2131165225 = 2131165225;
        public static int dimen_2131166786 = 2131166786;
        public static int dimen_2131165226 = 2131165226;
        public static int dimen_2131166787 = 2131166787;
        public static int dimen_2131165227 = 2131165227;
        public static int dimen_2131166788 = 2131166788;
        public static int dimen_2131165228 = 2131165228;
        public static int dimen_2131166790 = 2131166790;
        public static int dimen_2131165229 = 2131165229;
        public static int dimen_2131166797 = 2131166797;
        public static int dimen_2131165230 = 2131165230;
        public static int dimen_2131166798 = 2131166798;
        public static int dimen_2131165231 = 2131165231;
        public static int dimen_2131166799 = 2131166799;
        public static int dimen_2131165235 = 2131165235;
        public static int dimen_2131166800 = 2131166800;
        public static int dimen_2131165236 = 2131165236;
        public static int dimen_2131166801 = 2131166801;
        public static int dimen_2131165237 = 2131165237;
        public static int dimen_2131166802 = 2131166802;
        public static int dimen_2131165238 = 2131165238;
        public static int dimen_2131166803 = 2131166803;
        public static int dimen_2131165239 = 2131165239;
        public static int dimen_2131167507 = 2131167507;
        /**
         * dimen_2131165184 is the lowest dimen value. The low run climbs from here to 2131165264
         * and skips a few numbers, such as 2131165211 and 2131165232 to 2131165234.
         */
        public static int dimen_2131165184 = 2131165184;
        public static int dimen_2131165240 = 2131165240;
        public static int dimen_2131167508 = 2131167508;
        public static int dimen_2131165185 = 2131165185;
        public static int dimen_2131165241 = 2131165241;
        public static int dimen_2131167509 = 2131167509;
        public static int dimen_2131165186 = 2131165186;
        public static int dimen_2131165242 = 2131165242;
        public static int dimen_2131167510 = 2131167510;
        public static int dimen_2131165187 = 2131165187;
        public static int dimen_2131165246 = 2131165246;
        public static int dimen_2131167511 = 2131167511;
        public static int dimen_2131165188 = 2131165188;
        public static int dimen_2131165247 = 2131165247;
        public static int dimen_2131167512 = 2131167512;
        public static int dimen_2131165189 = 2131165189;
        public static int dimen_2131165248 = 2131165248;
        public static int dimen_2131167513 = 2131167513;
        public static int dimen_2131165190 = 2131165190;
        public static int dimen_2131165249 = 2131165249;
        public static int dimen_2131167514 = 2131167514;
        public static int dimen_2131165191 = 2131165191;
        public static int dimen_2131165250 = 2131165250;
        public static int dimen_2131165192 = 2131165192;
        public static int dimen_2131165251 = 2131165251;
        public static int dimen_2131165193 = 2131165193;
        public static int dimen_2131165252 = 2131165252;
        public static int dimen_2131165194 = 2131165194;
        public static int dimen_2131165253 = 2131165253;
        public static int dimen_2131165195 = 2131165195;
        public static int dimen_2131165254 = 2131165254;
        public static int dimen_2131165196 = 2131165196;
        public static int dimen_2131165255 = 2131165255;
        public static int dimen_2131165197 = 2131165197;
        public static int dimen_2131165256 = 2131165256;
        public static int dimen_2131165198 = 2131165198;
        public static int dimen_2131165257 = 2131165257;
        public static int dimen_2131165199 = 2131165199;
        public static int dimen_2131165258 = 2131165258;
        public static int dimen_2131165200 = 2131165200;
        public static int dimen_2131165259 = 2131165259;
        public static int dimen_2131165201 = 2131165201;
        public static int dimen_2131165260 = 2131165260;
        public static int dimen_2131165202 = 2131165202;
        public static int dimen_2131165261 = 2131165261;
        public static int dimen_2131165203 = 2131165203;
        public static int dimen_2131165262 = 2131165262;
        public static int dimen_2131165204 = 2131165204;
        public static int dimen_2131165263 = 2131165263;
        public static int dimen_2131165205 = 2131165205;
        public static int dimen_2131165264 = 2131165264;
        public static int dimen_2131165206 = 2131165206;
        public static int dimen_2131165513 = 2131165513;
        public static int dimen_2131165207 = 2131165207;
        public static int dimen_2131165514 = 2131165514;
        public static int dimen_2131165208 = 2131165208;
        public static int dimen_2131165515 = 2131165515;
        public static int dimen_2131165209 = 2131165209;
        /**
         * Last declared, but not the largest: the largest is dimen_2131167514, in the final block
         * of the 2131167507 run.
         */
        public static int dimen_2131165516 = 2131165516;

        private DimenIds() {
        }
    }

    /**
     * DrawableIds spans 2131230763 to 2131231257 and alternates a low run with a high run. The
     * whole band lies above the dimen values and below the IdIds values.
     */
    public static final class DrawableIds {
        public static int drawable_2131230791 = 2131230791;
        public static int drawable_2131231145 = 2131231145;
        public static int drawable_2131230792 = 2131230792;
        public static int drawable_2131231147 = 2131231147;
        public static int drawable_2131230793 = 2131230793;
        public static int drawable_2131231148 = 2131231148;
        public static int drawable_2131230794 = 2131230794;
        public static int drawable_2131231149 = 2131231149;
        public static int drawable_2131230795 = 2131230795;
        public static int drawable_2131231150 = 2131231150;
        public static int drawable_2131230796 = 2131230796;
        public static int drawable_2131231256 = 2131231256;
        public static int drawable_2131230797 = 2131230797;
        public static int drawable_2131231257 = 2131231257;
        public static int drawable_2131230798 = 2131230798;
        public static int drawable_2131230800 = 2131230800;
        public static int drawable_2131230801 = 2131230801;
        public static int drawable_2131230802 = 2131230802;
        public static int drawable_2131230803 = 2131230803;
        public static int drawable_2131230804 = 2131230804;
        public static int drawable_2131230805 = 2131230805;
        public static int drawable_2131230806 = 2131230806;
        public static int drawable_2131230807 = 2131230807;
        public static int drawable_2131230808 = 2131230808;
        public static int drawable_2131230809 = 2131230809;
        public static int drawable_2131230810 = 2131230810;
        public static int drawable_2131230811 = 2131230811;
        public static int drawable_2131230812 = 2131230812;
        public static int drawable_2131230813 = 2131230813;
        public static int drawable_2131230814 = 2131230814;
        public static int drawable_2131230815 = 2131230815;
        public static int drawable_2131230816 = 2131230816;
        public static int drawable_2131230817 = 2131230817;
        /**
         * drawable_2131230763 is the lowest drawable value, placed where the interleaving switches
         * to a lower starting run.
         */
        public static int drawable_2131230763 = 2131230763;
        public static int drawable_2131230818 = 2131230818;
        public static int drawable_2131230764 = 2131230764;
        public static int drawable_2131230819 = 2131230819;
        public static int drawable_2131230765 = 2131230765;
        public static int drawable_2131230820 = 2131230820;
        public static int drawable_2131230766 = 2131230766;
        public static int drawable_2131230821 = 2131230821;
        public static int drawable_2131230768 = 2131230768;
        public static int drawable_2131230822 = 2131230822;
        public static int drawable_2131230769 = 2131230769;
        public static int drawable_2131230823 = 2131230823;
        public static int drawable_2131230770 = 2131230770;
        public static int drawable_2131230824 = 2131230824;
        public static int drawable_2131230771 = 2131230771;
        public static int drawable_2131230825 = 2131230825;
        public static int drawable_2131230772 = 2131230772;
        public static int drawable_2131230828 = 2131230828;
        public static int drawable_2131230774 = 2131230774;
        public static int drawable_2131230829 = 2131230829;
        public static int drawable_2131230775 = 2131230775;
        public static int drawable_2131230830 = 2131230830;
        public static int drawable_2131230776 = 2131230776;
        public static int drawable_2131230831 = 2131230831;
        public static int drawable_2131230777 = 2131230777;
        public static int drawable_2131230832 = 2131230832;
        public static int drawable_2131230778 = 2131230778;
        public static int drawable_2131230836 = 2131230836;
        public static int drawable_2131230779 = 2131230779;
        public static int drawable_2131230837 = 2131230837;
        public static int drawable_2131230780 = 2131230780;
        public static int drawable_2131230838 = 2131230838;
        public static int drawable_2131230781 = 2131230781;
        public static int drawable_2131230839 = 2131230839;
        public static int drawable_2131230782 = 2131230782;
        public static int drawable_2131230840 = 2131230840;
        public static int drawable_2131230783 = 2131230783;
        public static int drawable_2131230841 = 2131230841;
        public static int drawable_2131230784 = 2131230784;
        public static int drawable_2131231138 = 2131231138;
        public static int drawable_2131230785 = 2131230785;
        public static int drawable_2131231139 = 2131231139;
        public static int drawable_2131230786 = 2131230786;
        public static int drawable_2131231140 = 2131231140;
        public static int drawable_2131230787 = 2131230787;
        public static int drawable_2131231141 = 2131231141;
        public static int drawable_2131230788 = 2131230788;
        public static int drawable_2131231142 = 2131231142;
        public static int drawable_2131230789 = 2131230789;
        public static int drawable_2131231143 = 2131231143;
        public static int drawable_2131230790 = 2131230790;
        /**
         * Last declared; the highest drawable value, 2131231257, was declared earlier beside
         * 2131230797.
         */
        public static int drawable_2131231144 = 2131231144;

        private DrawableIds() {
        }
    }

    /**
     * IdIds holds ids in the band 2131427389 to 2131429811, with wide gaps, for example from
     * 2131427395 to 2131427415. Uniqueness within the class is all that the values guarantee, not
     * that they are contiguous.
     */
    public static final class IdIds {
        /**
         * The first field is neither the lowest nor the highest. Like the other holders, IdIds
         * interleaves two runs, here one starting near 2131427700 and one near 2131428930.
         */
        public static int id_2131427707 = 2131427707;
        public static int id_2131428937 = 2131428937;
        public static int id_2131427984 = 2131427984;
        public static int id_2131428942 = 2131428942;
        public static int id_2131427994 = 2131427994;
        public static int id_2131428947 = 2131428947;
        public static int id_2131427995 = 2131427995;
        public static int id_2131428948 = 2131428948;
        public static int id_2131428173 = 2131428173;
        public static int id_2131428949 = 2131428949;
        public static int id_2131428174 = 2131428174;
        public static int id_2131428951 = 2131428951;
        public static int id_2131428210 = 2131428210;
        public static int id_2131428962 = 2131428962;
        public static int id_2131428216 = 2131428216;
        public static int id_2131428963 = 2131428963;
        public static int id_2131428228 = 2131428228;
        public static int id_2131428998 = 2131428998;
        public static int id_2131428229 = 2131428229;
        public static int id_2131429008 = 2131429008;
        public static int id_2131428261 = 2131428261;
        public static int id_2131429038 = 2131429038;
        public static int id_2131428311 = 2131428311;
        public static int id_2131429039 = 2131429039;
        public static int id_2131428322 = 2131428322;
        public static int id_2131429041 = 2131429041;
        public static int id_2131428323 = 2131428323;
        public static int id_2131429042 = 2131429042;
        public static int id_2131428328 = 2131428328;
        public static int id_2131429066 = 2131429066;
        public static int id_2131428342 = 2131428342;
        public static int id_2131429067 = 2131429067;
        public static int id_2131428355 = 2131428355;
        public static int id_2131429068 = 2131429068;
        public static int id_2131428541 = 2131428541;
        public static int id_2131429069 = 2131429069;
        public static int id_2131428545 = 2131428545;
        public static int id_2131429073 = 2131429073;
        public static int id_2131428546 = 2131428546;
        public static int id_2131429074 = 2131429074;
        public static int id_2131428549 = 2131428549;
        public static int id_2131429710 = 2131429710;
        public static int id_2131428550 = 2131428550;
        public static int id_2131429712 = 2131429712;
        public static int id_2131428602 = 2131428602;
        /**
         * id_2131429811 is the highest value in the class; nothing follows it in the band.
         */
        public static int id_2131429811 = 2131429811;
        public static int id_2131428635 = 2131428635;
        public static int id_2131428670 = 2131428670;
        public static int id_2131428671 = 2131428671;
        /**
         * id_2131427389 is the lowest value in the class, and a run of seven consecutive ids, to
         * 2131427395, starts here.
         */
        public static int id_2131427389 = 2131427389;
        public static int id_2131428676 = 2131428676;
        public static int id_2131427390 = 2131427390;
        public static int id_2131428680 = 2131428680;
        public static int id_2131427391 = 2131427391;
        public static int id_2131428681 = 2131428681;
        public static int id_2131427392 = 2131427392;
        public static int id_2131428715 = 2131428715;
        public static int id_2131427393 = 2131427393;
        public static int id_2131428757 = 2131428757;
        public static int id_2131427394 = 2131427394;
        public static int id_2131428758 = 2131428758;
        public static int id_2131427395 = 2131427395;
        public static int id_2131428764 = 2131428764;
        public static int id_2131427415 = 2131427415;
        public static int id_2131428778 = 2131428778;
        public static int id_2131427416 = 2131427416;
        public static int id_2131428780 = 2131428780;
        public static int id_2131427417 = 2131427417;
        public static int id_2131428781 = 2131428781;
        public static int id_2131427452 = 2131427452;
        public static int id_2131428878 = 2131428878;
        public static int id_2131427457 = 2131427457;
        public static int id_2131428880 = 2131428880;
        public static int id_2131427458 = 2131427458;
        public static int id_2131428881 = 2131428881;
        public static int id_2131427459 = 2131427459;
        public static int id_2131428883 = 2131428883;
        public static int id_2131427460 = 2131427460;
        public static int id_2131428885 = 2131428885;
        public static int id_2131427461 = 2131427461;
        public static int id_2131428886 = 2131428886;
        public static int id_2131427515 = 2131427515;
        public static int id_2131428887 = 2131428887;
        public static int id_2131427547 = 2131427547;
        public static int id_2131428888 = 2131428888;
        public static int id_2131427548 = 2131427548;
        public static int id_2131428889 = 2131428889;
        public static int id_2131427550 = 2131427550;
        public static int id_2131428890 = 2131428890;
        public static int id_2131427556 = 2131427556;
        public static int id_2131428891 = 2131428891;
        public static int id_2131427570 = 2131427570;
        public static int id_2131428892 = 2131428892;
        public static int id_2131427597 = 2131427597;
        public static int id_2131428893 = 2131428893;
        public static int id_2131427598 = 2131427598;
        public static int id_2131428894 = 2131428894;
        public static int id_2131427663 = 2131427663;
        public static int id_2131428898 = 2131428898;
        public static int id_2131427705 = 2131427705;
        public static int id_2131428905 = 2131428905;

        private IdIds() {
        }
    }

    /**
     * IntegerIds holds five values with uneven gaps: 2131492864, 2131492865, 2131492871,
     * 2131492874 and 2131492955. All of them lie between the IdIds and LayoutIds bands.
     */
    public static final class IntegerIds {
        public static int integer_2131492864 = 2131492864;
        public static int integer_2131492865 = 2131492865;
        public static int integer_2131492871 = 2131492871;
        public static int integer_2131492874 = 2131492874;
        public static int integer_2131492955 = 2131492955;

        private IntegerIds() {
        }
    }

    /**
     * LayoutIds spans 2131623936 to 2131624237. The low run from 2131623936 to 2131623963 is
     * complete except for 2131623947, and the high run covers 2131624227 to 2131624237 except for
     * 2131624229.
     */
    public static final class LayoutIds {
        /**
         * layout_2131623963 is declared first but belongs to the top of the low run. It is the
         * only field out of order relative to the run it belongs to.
         */
        public static int layout_2131623963 = 2131623963;
        public static int layout_2131624227 = 2131624227;
        public static int layout_2131624228 = 2131624228;
        public static int layout_2131624230 = 2131624230;
        public static int layout_2131624231 = 2131624231;
        public static int layout_2131624232 = 2131624232;
        public static int layout_2131624233 = 2131624233;
        public static int layout_2131624234 = 2131624234;
        public static int layout_2131624235 = 2131624235;
        public static int layout_2131624236 = 2131624236;
        public static int layout_2131624237 = 2131624237;
        /**
         * From here the low run is listed in rising order. A new field with 2131623947, the only
         * number missing in the run, would not clash with any existing layout value.
         */
        public static int layout_2131623936 = 2131623936;
        public static int layout_2131623937 = 2131623937;
        public static int layout_2131623938 = 2131623938;
        public static int layout_2131623939 = 2131623939;
        public static int layout_2131623940 = 2131623940;
        public static int layout_2131623941 = 2131623941;
        public static int layout_2131623942 = 2131623942;
        public static int layout_2131623943 = 2131623943;
        public static int layout_2131623944 = 2131623944;
        public static int layout_2131623945 = 2131623945;
        public static int layout_2131623946 = 2131623946;
        public static int layout_2131623948 = 2131623948;
        public static int layout_2131623949 = 2131623949;
        public static int layout_2131623950 = 2131623950;
        public static int layout_2131623951 = 2131623951;
        public static int layout_2131623952 = 2131623952;
        public static int layout_2131623953 = 2131623953;
        public static int layout_2131623954 = 2131623954;
        public static int layout_2131623955 = 2131623955;
        public static int layout_2131623956 = 2131623956;
        public static int layout_2131623957 = 2131623957;
        public static int layout_2131623958 = 2131623958;
        public static int layout_2131623959 = 2131623959;
        public static int layout_2131623960 = 2131623960;
        public static int layout_2131623961 = 2131623961;
        public static int layout_2131623962 = 2131623962;

        private LayoutIds() {
        }
    }

    /**
     * MenuIds holds an unbroken run 2132082688 to 2132082695 and another 2132082706 to 2132082714,
     * then three scattered values, 2132082765, 2132083692 and 2132083763. All lie below the
     * StringIds band.
     */
    public static final class MenuIds {
        public static int menu_2132082688 = 2132082688;
        public static int menu_2132082689 = 2132082689;
        public static int menu_2132082690 = 2132082690;
        public static int menu_2132082691 = 2132082691;
        public static int menu_2132082692 = 2132082692;
        public static int menu_2132082693 = 2132082693;
        public static int menu_2132082694 = 2132082694;
        public static int menu_2132082695 = 2132082695;
        public static int menu_2132082706 = 2132082706;
        public static int menu_2132082707 = 2132082707;
        public static int menu_2132082708 = 2132082708;
        public static int menu_2132082709 = 2132082709;
        public static int menu_2132082710 = 2132082710;
        public static int menu_2132082711 = 2132082711;
        public static int menu_2132082712 = 2132082712;
        public static int menu_2132082713 = 2132082713;
        public static int menu_2132082714 = 2132082714;
        public static int menu_2132082765 = 2132082765;
        public static int menu_2132083692 = 2132083692;
        public static int menu_2132083763 = 2132083763;

        private MenuIds() {
        }
    }

    /**
     * StringIds interleaves seven runs, taking one value from each in turn. The band runs from
     * 2132148230 to 2132149675, the highest values in this document.
     */
    public static final class StringIds {
        public static int string_2132148269 = 2132148269;
        public static int string_2132148318 = 2132148318;
        public static int string_2132148456 = 2132148456;
        public static int string_2132148881 = 2132148881;
        public static int string_2132148933 = 2132148933;
        public static int string_2132149312 = 2132149312;
        public static int string_2132149365 = 2132149365;
        public static int string_2132148270 = 2132148270;
        public static int string_2132148319 = 2132148319;
        public static int string_2132148457 = 2132148457;
        public static int string_2132148882 = 2132148882;
        public static int string_2132148998 = 2132148998;
        public static int string_2132149313 = 2132149313;
        public static int string_2132149366 = 2132149366;
        public static int string_2132148271 = 2132148271;
        public static int string_2132148320 = 2132148320;
        public static int string_2132148458 = 2132148458;
        public static int string_2132148883 = 2132148883;
        public static int string_2132148999 = 2132148999;
        public static int string_2132149314 = 2132149314;
        /**
         * string_2132149675 is the highest value in the class and in the whole document. It is an
         * outlier well above its run, whose other values stop at 2132149366.
         */
        public static int string_2132149675 = 2132149675;
        public static int string_2132148272 = 2132148272;
        public static int string_2132148402 = 2132148402;
        public static int string_2132148459 = 2132148459;
        public static int string_2132148884 = 2132148884;
        public static int string_2132149000 = 2132149000;
        public static int string_2132149315 = 2132149315;
        public static int string_2132148273 = 2132148273;
        public static int string_2132148394 = 2132148394;
        public static int string_2132148460 = 2132148460;
        public static int string_2132148885 = 2132148885;
        public static int string_2132149108 = 2132149108;
        public static int string_2132149316 = 2132149316;
        public static int string_2132148274 = 2132148274;
        public static int string_2132148395 = 2132148395;
        public static int string_2132148461 = 2132148461;
        public static int string_2132148886 = 2132148886;
        public static int string_2132149109 = 2132149109;
        public static int string_2132149317 = 2132149317;
        public static int string_2132148275 = 2132148275;
        public static int string_2132148396 = 2132148396;
        public static int string_2132148462 = 2132148462;
        public static int string_2132148887 = 2132148887;
        public static int string_2132149110 = 2132149110;
        public static int string_2132149318 = 2132149318;
        public static int string_2132148276 = 2132148276;
        public static int string_2132148397 = 2132148397;
        public static int string_2132148463 = 2132148463;
        public static int string_2132148888 = 2132148888;
        public static int string_2132149111 = 2132149111;
        public static int string_2132149319 = 2132149319;
        public static int string_2132148277 = 2132148277;
        public static int string_2132148406 = 2132148406;
        public static int string_2132148464 = 2132148464;
        public static int string_2132148889 = 2132148889;
        public static int string_2132149114 = 2132149114;
        public static int string_2132149320 = 2132149320;
        public static int string_2132148278 = 2132148278;
        public static int string_2132148407 = 2132148407;
        public static int string_2132148465 = 2132148465;
        public static int string_2132148890 = 2132148890;
        public static int string_2132149115 = 2132149115;
        public static int string_2132149321 = 2132149321;
        public static int string_2132148279 = 2132148279;
        public static int string_2132148408 = 2132148408;
        public static int string_2132148466 = 2132148466;
        public static int string_2132148891 = 2132148891;
        public static int string_2132149116 = 2132149116;
        public static int string_2132149322 = 2132149322;
        public static int string_2132148280 = 2132148280;
        public static int string_2132148409 = 2132148409;
        public static int string_2132148467 = 2132148467;
        public static int string_2132148892 = 2132148892;
        public static int string_2132149001 = 2132149001;
        public static int string_2132149323 = 2132149323;
        public static int string_2132148281 = 2132148281;
        public static int string_2132148414 = 2132148414;
        public static int string_2132148468 = 2132148468;
        public static int string_2132148893 = 2132148893;
        public static int string_2132149002 = 2132149002;
        public static int string_2132149324 = 2132149324;
        public static int string_2132148282 = 2132148282;
        public static int string_2132148415 = 2132148415;
        public static int string_2132148469 = 2132148469;
        public static int string_2132148894 = 2132148894;
        public static int string_2132149003 = 2132149003;
        public static int string_2132149325 = 2132149325;
        public static int string_2132148283 = 2132148283;
        public static int string_2132148416 = 2132148416;
        public static int string_2132148470 = 2132148470;
        public static int string_2132148895 = 2132148895;
        public static int string_2132149004 = 2132149004;
        public static int string_2132149326 = 2132149326;
        public static int string_2132148284 = 2132148284;
        public static int string_2132148423 = 2132148423;
        public static int string_2132148471 = 2132148471;
        public static int string_2132148896 = 2132148896;
        public static int string_2132149005 = 2132149005;
        public static int string_2132149327 = 2132149327;
        public static int string_2132148285 = 2132148285;
        public static int string_2132148419 = 2132148419;
        public static int string_2132148472 = 2132148472;
        public static int string_2132148897 = 2132148897;
        public static int string_2132149008 = 2132149008;
        public static int string_2132149328 = 2132149328;
        public static int string_2132148286 = 2132148286;
        public static int string_2132148420 = 2132148420;
        public static int string_2132148473 = 2132148473;
        public static int string_2132148898 = 2132148898;
        public static int string_2132149006 = 2132149006;
        public static int string_2132149329 = 2132149329;
        public static int string_2132148287 = 2132148287;
        public static int string_2132148421 = 2132148421;
        public static int string_2132148474 = 2132148474;
        public static int string_2132148899 = 2132148899;
        public static int string_2132149007 = 2132149007;
        public static int string_2132149330 = 2132149330;
        public static int string_2132148288 = 2132148288;
        public static int string_2132148422 = 2132148422;
        public static int string_2132148475 = 2132148475;
        public static int string_2132148900 = 2132148900;
        public static int string_2132149009 = 2132149009;
        public static int string_2132149331 = 2132149331;
        public static int string_2132148289 = 2132148289;
        public static int string_2132148424 = 2132148424;
        public static int string_2132148476 = 2132148476;
        public static int string_2132148901 = 2132148901;
        public static int string_2132149010 = 2132149010;
        public static int string_2132149332 = 2132149332;
        public static int string_2132148290 = 2132148290;
        public static int string_2132148425 = 2132148425;
        public static int string_2132148477 = 2132148477;
        public static int string_2132148902 = 2132148902;
        public static int string_2132149013 = 2132149013;
        public static int string_2132149333 = 2132149333;
        public static int string_2132148291 = 2132148291;
        public static int string_2132148426 = 2132148426;
        public static int string_2132148478 = 2132148478;
        public static int string_2132148903 = 2132148903;
        public static int string_2132149011 = 2132149011;
        public static int string_2132149334 = 2132149334;
        public static int string_2132148292 = 2132148292;
        public static int string_2132148427 = 2132148427;
        public static int string_2132148479 = 2132148479;
        public static int string_2132148904 = 2132148904;
        public static int string_2132149012 = 2132149012;
        public static int string_2132149335 = 2132149335;
        public static int string_2132148293 = 2132148293;
        public static int string_2132148428 = 2132148428;
        public static int string_2132148480 = 2132148480;
        public static int string_2132148905 = 2132148905;
        public static int string_2132149015 = 2132149015;
        public static int string_2132149336 = 2132149336;
        public static int string_2132148294 = 2132148294;
        public static int string_2132148429 = 2132148429;
        public static int string_2132148482 = 2132148482;
        public static int string_2132148906 = 2132148906;
        public static int string_2132149016 = 2132149016;
        public static int string_2132149337 = 2132149337;
        /**
         * string_2132148230 is the lowest value in StringIds. The interleaving gains an extra run
         * here, so the groups grow from six fields to seven.
         */
        public static int string_2132148230 = 2132148230;
        public static int string_2132148295 = 2132148295;
        public static int string_2132148430 = 2132148430;
        public static int string_2132148483 = 2132148483;
        public static int string_2132148907 = 2132148907;
        public static int string_2132149017 = 2132149017;
        public static int string_2132149338 = 2132149338;
        public static int string_2132148231 = 2132148231;
        public static int string_2132148296 = 2132148296;
        public static int string_2132148431 = 2132148431;
        public static int string_2132148484 = 2132148484;
        public static int string_2132148908 = 2132148908;
        public static int string_2132149020 = 2132149020;
        public static int string_2132149339 = 2132149339;
        public static int string_2132148233 = 2132148233;
        public static int string_2132148297 = 2132148297;
        public static int string_2132148432 = 2132148432;
        public static int string_2132148721 = 2132148721;
        public static int string_2132148909 = 2132148909;
        public static int string_2132149018 = 2132149018;
        public static int string_2132149340 = 2132149340;
        public static int string_2132148234 = 2132148234;
        public static int string_2132148298 = 2132148298;
        public static int string_2132148433 = 2132148433;
        public static int string_2132148722 = 2132148722;
        public static int string_2132148910 = 2132148910;
        public static int string_2132149019 = 2132149019;
        public static int string_2132149341 = 2132149341;
        public static int string_2132148235 = 2132148235;
        public static int string_2132148299 = 2132148299;
        public static int string_2132148434 = 2132148434;
        public static int string_2132148727 = 2132148727;
        public static int string_2132148911 = 2132148911;
        public static int string_2132149021 = 2132149021;
        public static int string_2132149342 = 2132149342;
        public static int string_2132148244 = 2132148244;
        public static int string_2132148305 = 2132148305;
        public static int string_2132148435 = 2132148435;
        public static int string_2132148728 = 2132148728;
        public static int string_2132148912 = 2132148912;
        public static int string_2132149022 = 2132149022;
        public static int string_2132149343 = 2132149343;
        public static int string_2132148245 = 2132148245;
        public static int string_2132148306 = 2132148306;
        public static int string_2132148436 = 2132148436;
        public static int string_2132148729 = 2132148729;
        public static int string_2132148913 = 2132148913;
        public static int string_2132149292 = 2132149292;
        public static int string_2132149344 = 2132149344;
        public static int string_2132148246 = 2132148246;
        public static int string_2132148307 = 2132148307;
        public static int string_2132148437 = 2132148437;
        public static int string_2132148730 = 2132148730;
        public static int string_2132148914 = 2132148914;
        public static int string_2132149293 = 2132149293;
        public static int string_2132149345 = 2132149345;
        public static int string_2132148247 = 2132148247;
        public static int string_2132148353 = 2132148353;
        public static int string_2132148438 = 2132148438;
        public static int string_2132148731 = 2132148731;
        public static int string_2132148915 = 2132148915;
        public static int string_2132149294 = 2132149294;
        public static int string_2132149346 = 2132149346;
        public static int string_2132148248 = 2132148248;
        public static int string_2132148354 = 2132148354;
        public static int string_2132148444 = 2132148444;
        public static int string_2132148732 = 2132148732;
        public static int string_2132148916 = 2132148916;
        public static int string_2132149295 = 2132149295;
        public static int string_2132149347 = 2132149347;
        public static int string_2132148251 = 2132148251;
        public static int string_2132148355 = 2132148355;
        public static int string_2132148445 = 2132148445;
        public static int string_2132148733 = 2132148733;
        public static int string_2132148917 = 2132148917;
        public static int string_2132149296 = 2132149296;
        public static int string_2132149348 = 2132149348;
        public static int string_2132148250 = 2132148250;
        public static int string_2132148356 = 2132148356;
        public static int string_2132148439 = 2132148439;
        public static int string_2132148734 = 2132148734;
        public static int string_2132148918 = 2132148918;
        public static int string_2132149297 = 2132149297;
        public static int string_2132149349 = 2132149349;
        public static int string_2132148255 = 2132148255;
        public static int string_2132148357 = 2132148357;
        public static int string_2132148440 = 2132148440;
        public static int string_2132148785 = 2132148785;
        public static int string_2132148919 = 2132148919;
        public static int string_2132149298 = 2132149298;
        public static int string_2132149350 = 2132149350;
        public static int string_2132148256 = 2132148256;
        public static int string_2132148358 = 2132148358;
        public static int string_2132148441 = 2132148441;
        public static int string_2132148786 = 2132148786;
        public static int string_2132148920 = 2132148920;
        public static int string_2132149299 = 2132149299;
        public static int string_2132149351 = 2132149351;
        public static int string_2132148257 = 2132148257;
        public static int string_2132148359 = 2132148359;
        public static int string_2132148442 = 2132148442;
        public static int string_2132148787 = 2132148787;
        public static int string_2132148921 = 2132148921;
        public static int string_2132149300 = 2132149300;
        public static int string_2132149352 = 2132149352;
        public static int string_2132148258 = 2132148258;
        public static int string_2132148308 = 2132148308;
        public static int string_2132148443 = 2132148443;
        public static int string_2132148788 = 2132148788;
        public static int string_2132148922 = 2132148922;
        public static int string_2132149301 = 2132149301;
        public static int string_2132149353 = 2132149353;
        public static int string_2132148259 = 2132148259;
        public static int string_2132148309 = 2132148309;
        public static int string_2132148446 = 2132148446;
        public static int string_2132148789 = 2132148789;
        public static int string_2132148923 = 2132148923;
        public static int string_2132149302 = 2132149302;
        public static int string_2132149354 = 2132149354;
        public static int string_2132148260 = 2132148260;
        public static int string_2132148310 = 2132148310;
        public static int string_2132148447 = 2132148447;
        public static int string_2132148792 = 2132148792;
        public static int string_2132148924 = 2132148924;
        public static int string_2132149303 = 2132149303;
        public static int string_2132149355 = 2132149355;
        public static int string_2132148261 = 2132148261;
        public static int string_2132148314 = 2132148314;
        public static int string_2132148448 = 2132148448;
        public static int string_2132148799 = 2132148799;
        public static int string_2132148925 = 2132148925;
        public static int string_2132149309 = 2132149309;
        public static int string_2132149356 = 2132149356;
        public static int string_2132148262 = 2132148262;
        public static int string_2132148311 = 2132148311;
        public static int string_2132148449 = 2132148449;
        public static int string_2132148794 = 2132148794;
        public static int string_2132148926 = 2132148926;
        public static int string_2132149310 = 2132149310;
        public static int string_2132149357 = 2132149357;
        public static int string_2132148263 = 2132148263;
        public static int string_2132148312 = 2132148312;
        public static int string_2132148450 = 2132148450;
        public static int string_2132148795 = 2132148795;
        public static int string_2132148927 = 2132148927;
        public static int string_2132149304 = 2132149304;
        public static int string_2132149358 = 2132149358;
        public static int string_2132148264 = 2132148264;
        public static int string_2132148313 = 2132148313;
        public static int string_2132148451 = 2132148451;
        public static int string_2132148796 = 2132148796;
        public static int string_2132148928 = 2132148928;
        public static int string_2132149305 = 2132149305;
        public static int string_2132149359 = 2132149359;
        public static int string_2132148265 = 2132148265;
        public static int string_2132148315 = 2132148315;
        public static int string_2132148452 = 2132148452;
        public static int string_2132148797 = 2132148797;
        public static int string_2132148929 = 2132148929;
        public static int string_2132149306 = 2132149306;
        public static int string_2132149360 = 2132149360;
        public static int string_2132148266 = 2132148266;
        public static int string_2132148316 = 2132148316;
        public static int string_2132148453 = 2132148453;
        public static int string_2132148798 = 2132148798;
        public static int string_2132148930 = 2132148930;
        public static int string_2132149307 = 2132149307;
        public static int string_2132149362 = 2132149362;
        public static int string_2132148267 = 2132148267;
        public static int string_2132148317 = 2132148317;
        public static int string_2132148454 = 2132148454;
        public static int string_2132148800 = 2132148800;
        public static int string_2132148931 = 2132148931;
        public static int string_2132149308 = 2132149308;
        public static int string_2132149363 = 2132149363;
        public static int string_2132148268 = 2132148268;
        public static int string_2132148321 = 2132148321;
        public static int string_2132148455 = 2132148455;
        public static int string_2132148801 = 2132148801;
        public static int string_2132148932 = 2132148932;
        public static int string_2132149311 = 2132149311;
        public static int string_2132149364 = 2132149364;

        /**
         * Private constructor; StringIds is only a container for static fields.
         */
        private StringIds() {
        }
    }

    // Index fields hold an attribute's position in the array named before the underscore.
    public static final class StyleableIds {
        /**
         * Value 25 selects toolbarAttrs[25], which is 2130969709, the same number found at
         * materialAttrs[18]. The index fields of different arrays are interleaved, so the field
         * for an array position must be found by its name, not by nearby fields.
         */
        public static int toolbarAttrs_25 = 25;
        /**
         * cardAttrs_6 selects cardAttrs[6], which is 2130969000. That number has no field in
         * AttrIds, so not every array position has a named attribute field.
         */
        public static int cardAttrs_6 = 6;
        public static int coordinatorAttrs_35 = 35;
        /**
         * coordinatorAttrs_87 selects 2130969533: counting from 2130969532 at position 86, the
         * next element is 2130969533.
         */
        public static int coordinatorAttrs_87 = 87;
        public static int drawerAttrs_3 = 3;
        public static int frameAttrs_1 = 1;
        /**
         * No initializer, so the field takes Java's default of 0 for a static int. Every index
         * field that ends in _0 is written this way, and each one still indexes the first element
         * of its array.
         */
        public static int seekAttrs_0;
        /**
         * datePickerAttrs_11 selects 2130969887. The first three datePickerAttrs elements lie
         * below the AttrIds band, so the AttrIds values begin at position 3.
         */
        public static int datePickerAttrs_11 = 11;
        public static int expandableAttrs_0;
        public static int toolbarAttrs_26 = 26;
        public static int cardAttrs_7 = 7;
        public static int coordinatorAttrs_36 = 36;
        public static int coordinatorAttrs_88 = 88;
        public static int frameAttrs_2 = 2;
        public static int datePickerAttrs_12 = 12;
        public static int expandableAttrs_1 = 1;
        public static int toolbarAttrs_27 = 27;
        public static int cardAttrs_8 = 8;
        public static int coordinatorAttrs_37 = 37;
        public static int coordinatorAttrs_89 = 89;
        /**
         * radioAttrs_0 defaults to 0 and selects radioAttrs[0], 2130969238, which AttrIds also
         * declares as attr_2130969238.
         */
        public static int radioAttrs_0;
        public static int frameAttrs_3 = 3;
        public static int tooltipAttrs_0;
        public static int datePickerAttrs_13 = 13;
        public static int expandableAttrs_2 = 2;
        public static int toolbarAttrs_28 = 28;
        public static int cardAttrs_9 = 9;
        public static int coordinatorAttrs_38 = 38;
        public static int coordinatorAttrs_90 = 90;
        public static int radioAttrs_1 = 1;
        public static int tooltipAttrs_1 = 1;
        public static int expandableAttrs_3 = 3;
        /**
         * cardAttrs[10] is 2130969005. cardAttrs goes from 2130969003 straight to 2130969005, so
         * positions after 9 are one lower than a list with 2130969004 in it would give them.
         */
        public static int cardAttrs_10 = 10;
        public static int coordinatorAttrs_39 = 39;
        public static int coordinatorAttrs_91 = 91;
        public static int insetAttrs_0;
        public static int navigationAttrs_0;
        public static int expandableAttrs_4 = 4;
        /**
         * compoundButtonAttrs has one element, 16842931. The same value is textAttrs[0] and
         * frameAttrs[0], each found through that array's own _0 field.
         */
        public static int compoundButtonAttrs_0;
        public static int cardAttrs_11 = 11;
        public static int coordinatorAttrs_40 = 40;
        public static int coordinatorAttrs_92 = 92;
        public static int textAttrs_0;
        public static int insetAttrs_1 = 1;
        public static int textInputAttrs_0;
        public static int navigationAttrs_1 = 1;
        public static int cardAttrs_12 = 12;
        public static int coordinatorAttrs_41 = 41;
        public static int coordinatorAttrs_93 = 93;
        public static int textAttrs_1 = 1;
        public static int textInputAttrs_1 = 1;
        public static int navigationAttrs_2 = 2;
        public static int scrollAttrs_0;
        public static int switchAttrs_0;
        public static int cardAttrs_13 = 13;
        public static int coordinatorAttrs_42 = 42;
        public static int coordinatorAttrs_94 = 94;
        public static int textAttrs_2 = 2;
        public static int listAttrs_0;
        public static int textInputAttrs_2 = 2;
        public static int navigationAttrs_3 = 3;
        public static int scrollAttrs_1 = 1;
        public static int cardAttrs_14 = 14;
        public static int coordinatorAttrs_43 = 43;
        public static int coordinatorAttrs_95 = 95;
        public static int textAttrs_3 = 3;
        public static int listAttrs_1 = 1;
        public static int textInputAttrs_3 = 3;
        public static int navigationAttrs_4 = 4;
        public static int scrollAttrs_2 = 2;
        /**
         * actionBarAttrs_0 selects 2130968655, which is also toolbarAttrs[0]. actionBarAttrs[4] is
         * 2130969713, the value at toolbarAttrs[26], so an index is only meaningful together with
         * its own array.
         */
        public static int actionBarAttrs_0;
        public static int cardAttrs_15 = 15;
        public static int coordinatorAttrs_44 = 44;
        public static int coordinatorAttrs_96 = 96;
        public static int textAttrs_4 = 4;
        public static int listAttrs_2 = 2;
        public static int textInputAttrs_4 = 4;
        public static int navigationAttrs_5 = 5;
        public static int actionBarAttrs_1 = 1;
        public static int cardAttrs_16 = 16;
        public static int coordinatorAttrs_45 = 45;
        public static int coordinatorAttrs_97 = 97;
        public static int textAttrs_5 = 5;
        public static int listAttrs_3 = 3;
        public static int textInputAttrs_5 = 5;
        public static int navigationAttrs_6 = 6;
        public static int viewAttrs_0;
        public static int actionBarAttrs_2 = 2;
        public static int cardAttrs_17 = 17;
        public static int coordinatorAttrs_46 = 46;
        public static int coordinatorAttrs_98 = 98;
        public static int textAttrs_6 = 6;
        public static int listAttrs_4 = 4;
        public static int textInputAttrs_6 = 6;
        public static int navigationAttrs_7 = 7;
        public static int viewAttrs_1 = 1;
        public static int actionBarAttrs_3 = 3;
        public static int cardAttrs_18 = 18;
        public static int coordinatorAttrs_47 = 47;
        public static int coordinatorAttrs_99 = 99;
        public static int listAttrs_5 = 5;
        public static int textInputAttrs_7 = 7;
        public static int navigationAttrs_8 = 8;
        public static int viewAttrs_2 = 2;
        public static int actionBarAttrs_4 = 4;
        public static int cardAttrs_19 = 19;
        public static int coordinatorAttrs_48 = 48;
        /**
         * coordinatorAttrs_100 selects 2130969662: positions 95 to 100 hold 2130969609, 612, 613,
         * 614, 661 and 662.
         */
        public static int coordinatorAttrs_100 = 100;
        public static int buttonAttrs_0;
        public static int textInputAttrs_8 = 8;
        public static int navigationAttrs_9 = 9;
        public static int actionBarAttrs_5 = 5;
        public static int cardAttrs_20 = 20;
        public static int coordinatorAttrs_49 = 49;
        public static int coordinatorAttrs_101 = 101;
        public static int buttonAttrs_1 = 1;
        /**
         * recyclerAttrs_0 selects 16842754, the first of thirteen values below the AttrIds band
         * that open the 23-element recyclerAttrs.
         */
        public static int recyclerAttrs_0;
        public static int textInputAttrs_9 = 9;
        public static int navigationAttrs_10 = 10;
        public static int cardAttrs_21 = 21;
        public static int coordinatorAttrs_50 = 50;
        public static int coordinatorAttrs_102 = 102;
        public static int buttonAttrs_2 = 2;
        public static int recyclerAttrs_1 = 1;
        public static int textInputAttrs_10 = 10;
        public static int navigationAttrs_11 = 11;
        /**
         * dialogAttrs has two elements, 2130969055 and 2130969199, so dialogAttrs_0 and
         * dialogAttrs_1 are its only valid indexes.
         */
        public static int dialogAttrs_0;
        public static int coordinatorAttrs_51 = 51;
        public static int coordinatorAttrs_103 = 103;
        public static int buttonAttrs_3 = 3;
        public static int recyclerAttrs_2 = 2;
        public static int textInputAttrs_11 = 11;
        public static int navigationAttrs_12 = 12;
        public static int dialogAttrs_1 = 1;
        /**
         * coordinatorAttrs_0 selects 16842839, the first of the two small values that precede the
         * AttrIds-range entries of coordinatorAttrs.
         */
        public static int coordinatorAttrs_0;
        public static int coordinatorAttrs_52 = 52;
        public static int coordinatorAttrs_104 = 104;
        public static int buttonAttrs_4 = 4;
        public static int recyclerAttrs_3 = 3;
        public static int textInputAttrs_12 = 12;
        public static int navigationAttrs_13 = 13;
        public static int coordinatorAttrs_1 = 1;
        public static int coordinatorAttrs_53 = 53;
        public static int coordinatorAttrs_105 = 105;
        public static int buttonAttrs_5 = 5;
        public static int recyclerAttrs_4 = 4;
        public static int textInputAttrs_13 = 13;
        public static int navigationAttrs_14 = 14;
        /**
         * spinnerAttrs_0 selects 16842994, which viewAttrs holds at position 1, not 0.
         */
        public static int spinnerAttrs_0;
        public static int coordinatorAttrs_2 = 2;
        public static int coordinatorAttrs_54 = 54;
        public static int coordinatorAttrs_106 = 106;
        public static int buttonAttrs_6 = 6;
        public static int recyclerAttrs_5 = 5;
        public static int textInputAttrs_14 = 14;
        public static int navigationAttrs_15 = 15;
        public static int spinnerAttrs_1 = 1;
        public static int coordinatorAttrs_3 = 3;
        public static int coordinatorAttrs_55 = 55;
        public static int coordinatorAttrs_107 = 107;
        public static int buttonAttrs_7 = 7;
        public static int recyclerAttrs_6 = 6;
        public static int textInputAttrs_15 = 15;
        public static int spinnerAttrs_2 = 2;
        public static int coordinatorAttrs_4 = 4;
        public static int coordinatorAttrs_56 = 56;
        public static int coordinatorAttrs_108 = 108;
        public static int recyclerAttrs_7 = 7;
        public static int textInputAttrs_16 = 16;
        /**
         * materialAttrs_0 selects 16842927, also menuAttrs[0]. Both arrays start with this value
         * but then diverge, so their index fields can't be swapped.
         */
        public static int materialAttrs_0;
        public static int spinnerAttrs_3 = 3;
        public static int coordinatorAttrs_5 = 5;
        public static int coordinatorAttrs_57 = 57;
        public static int coordinatorAttrs_109 = 109;
        public static int panelAttrs_0;
        public static int recyclerAttrs_8 = 8;
        public static int textInputAttrs_17 = 17;
        public static int materialAttrs_1 = 1;
        public static int spinnerAttrs_4 = 4;
        public static int coordinatorAttrs_6 = 6;
        public static int coordinatorAttrs_58 = 58;
        public static int coordinatorAttrs_110 = 110;
        public static int panelAttrs_1 = 1;
        public static int recyclerAttrs_9 = 9;
        public static int textInputAttrs_18 = 18;
        public static int materialAttrs_2 = 2;
        public static int spinnerAttrs_5 = 5;
        public static int coordinatorAttrs_7 = 7;
        public static int coordinatorAttrs_59 = 59;
        public static int coordinatorAttrs_111 = 111;
        public static int panelAttrs_2 = 2;
        public static int recyclerAttrs_10 = 10;
        public static int textInputAttrs_19 = 19;
        public static int materialAttrs_3 = 3;
        public static int spinnerAttrs_6 = 6;
        public static int coordinatorAttrs_8 = 8;
        public static int coordinatorAttrs_60 = 60;
        public static int coordinatorAttrs_112 = 112;
        public static int panelAttrs_3 = 3;
        public static int recyclerAttrs_11 = 11;
        public static int textInputAttrs_20 = 20;
        public static int materialAttrs_4 = 4;
        public static int spinnerAttrs_7 = 7;
        public static int coordinatorAttrs_9 = 9;
        public static int coordinatorAttrs_61 = 61;
        public static int coordinatorAttrs_113 = 113;
        public static int panelAttrs_4 = 4;
        public static int recyclerAttrs_12 = 12;
        public static int textInputAttrs_21 = 21;
        public static int materialAttrs_5 = 5;
        /**
         * toolbarAttrs_0 selects 2130968655. The toolbarAttrs index fields run from 0 to 28, one
         * per element.
         */
        public static int toolbarAttrs_0;
        public static int coordinatorAttrs_10 = 10;
        public static int coordinatorAttrs_62 = 62;
        public static int coordinatorAttrs_114 = 114;
        public static int panelAttrs_5 = 5;
        public static int recyclerAttrs_13 = 13;
        public static int textInputAttrs_22 = 22;
        public static int materialAttrs_6 = 6;
        public static int toolbarAttrs_1 = 1;
        public static int tabLayoutAttrs_0;
        public static int coordinatorAttrs_11 = 11;
        public static int coordinatorAttrs_63 = 63;
        public static int coordinatorAttrs_115 = 115;
        public static int panelAttrs_6 = 6;
        public static int recyclerAttrs_14 = 14;
        public static int textInputAttrs_23 = 23;
        public static int materialAttrs_7 = 7;
        public static int toolbarAttrs_2 = 2;
        public static int tabLayoutAttrs_1 = 1;
        public static int coordinatorAttrs_12 = 12;
        public static int coordinatorAttrs_64 = 64;
        public static int coordinatorAttrs_116 = 116;
        public static int recyclerAttrs_15 = 15;
        public static int textInputAttrs_24 = 24;
        public static int materialAttrs_8 = 8;
        public static int toolbarAttrs_3 = 3;
        public static int tabLayoutAttrs_2 = 2;
        public static int coordinatorAttrs_13 = 13;
        public static int coordinatorAttrs_65 = 65;
        public static int coordinatorAttrs_117 = 117;
        /**
         * progressAttrs_0 selects 16844082. Five values below the AttrIds band come first, so
         * progressAttrs_5 is the first index that reaches an AttrIds-range value, 2130969127.
         */
        public static int progressAttrs_0;
        public static int recyclerAttrs_16 = 16;
        public static int textInputAttrs_25 = 25;
        public static int materialAttrs_9 = 9;
        public static int toolbarAttrs_4 = 4;
        public static int tabLayoutAttrs_3 = 3;
        public static int coordinatorAttrs_14 = 14;
        public static int coordinatorAttrs_66 = 66;
        public static int coordinatorAttrs_118 = 118;
        public static int progressAttrs_1 = 1;
        public static int recyclerAttrs_17 = 17;
        public static int textInputAttrs_26 = 26;
        public static int materialAttrs_10 = 10;
        public static int toolbarAttrs_5 = 5;
        public static int coordinatorAttrs_15 = 15;
        public static int coordinatorAttrs_67 = 67;
        public static int coordinatorAttrs_119 = 119;
        public static int progressAttrs_2 = 2;
        public static int recyclerAttrs_18 = 18;
        public static int textInputAttrs_27 = 27;
        public static int materialAttrs_11 = 11;
        public static int toolbarAttrs_6 = 6;
        /**
         * chipAttrs_0 selects 16843074, which is also datePickerAttrs[2]; the same value sits at
         * different positions in different arrays.
         */
        public static int chipAttrs_0;
        public static int coordinatorAttrs_16 = 16;
        public static int coordinatorAttrs_68 = 68;
        public static int coordinatorAttrs_120 = 120;
        public static int progressAttrs_3 = 3;
        public static int recyclerAttrs_19 = 19;
        public static int textInputAttrs_28 = 28;
        public static int materialAttrs_12 = 12;
        public static int toolbarAttrs_7 = 7;
        public static int chipAttrs_1 = 1;
        public static int coordinatorAttrs_17 = 17;
        public static int coordinatorAttrs_69 = 69;
        public static int coordinatorAttrs_121 = 121;
        public static int progressAttrs_4 = 4;
        public static int recyclerAttrs_20 = 20;
        public static int materialAttrs_13 = 13;
        public static int toolbarAttrs_8 = 8;
        public static int chipAttrs_2 = 2;
        public static int coordinatorAttrs_18 = 18;
        public static int coordinatorAttrs_70 = 70;
        public static int coordinatorAttrs_122 = 122;
        public static int progressAttrs_5 = 5;
        public static int recyclerAttrs_21 = 21;
        public static int timePickerAttrs_0;
        public static int materialAttrs_14 = 14;
        public static int toolbarAttrs_9 = 9;
        public static int chipAttrs_3 = 3;
        public static int coordinatorAttrs_19 = 19;
        public static int coordinatorAttrs_71 = 71;
        public static int coordinatorAttrs_123 = 123;
        public static int progressAttrs_6 = 6;
        public static int recyclerAttrs_22 = 22;
        public static int timePickerAttrs_1 = 1;
        public static int materialAttrs_15 = 15;
        public static int toolbarAttrs_10 = 10;
        public static int coordinatorAttrs_20 = 20;
        public static int coordinatorAttrs_72 = 72;
        public static int coordinatorAttrs_124 = 124;
        public static int progressAttrs_7 = 7;
        public static int timePickerAttrs_2 = 2;
        public static int materialAttrs_16 = 16;
        public static int toolbarAttrs_11 = 11;
        /**
         * appBarAttrs_0 selects 16842804, the same first value as in cardAttrs and textInputAttrs.
         * All seven appBarAttrs elements lie below the AttrIds band.
         */
        public static int appBarAttrs_0;
        public static int coordinatorAttrs_21 = 21;
        public static int coordinatorAttrs_73 = 73;
        public static int coordinatorAttrs_125 = 125;
        public static int progressAttrs_8 = 8;
        public static int searchAttrs_0;
        public static int timePickerAttrs_3 = 3;
        public static int materialAttrs_17 = 17;
        public static int toolbarAttrs_12 = 12;
        public static int appBarAttrs_1 = 1;
        public static int coordinatorAttrs_22 = 22;
        public static int coordinatorAttrs_74 = 74;
        public static int coordinatorAttrs_126 = 126;
        public static int progressAttrs_9 = 9;
        public static int searchAttrs_1 = 1;
        public static int timePickerAttrs_4 = 4;
        public static int materialAttrs_18 = 18;
        public static int toolbarAttrs_13 = 13;
        public static int appBarAttrs_2 = 2;
        public static int coordinatorAttrs_23 = 23;
        public static int coordinatorAttrs_75 = 75;
        public static int searchAttrs_2 = 2;
        public static int materialAttrs_19 = 19;
        public static int toolbarAttrs_14 = 14;
        public static int appBarAttrs_3 = 3;
        public static int coordinatorAttrs_24 = 24;
        public static int coordinatorAttrs_76 = 76;
        /**
         * badgeAttrs has a single element, 2130968626, so badgeAttrs_0 is its only index; any
         * other index would throw ArrayIndexOutOfBoundsException.
         */
        public static int badgeAttrs_0;
        public static int menuAttrs_0;
        public static int searchAttrs_3 = 3;
        public static int datePickerAttrs_0;
        public static int materialAttrs_20 = 20;
        public static int toolbarAttrs_15 = 15;
        public static int appBarAttrs_4 = 4;
        public static int coordinatorAttrs_25 = 25;
        public static int coordinatorAttrs_77 = 77;
        public static int menuAttrs_1 = 1;
        public static int searchAttrs_4 = 4;
        public static int datePickerAttrs_1 = 1;
        public static int materialAttrs_21 = 21;
        public static int toolbarAttrs_16 = 16;
        public static int appBarAttrs_5 = 5;
        public static int coordinatorAttrs_26 = 26;
        public static int coordinatorAttrs_78 = 78;
        /**
         * imageAttrs_0 selects 16843173. imageAttrs_3 reaches 2130968628, the first of its two
         * AttrIds-range values.
         */
        public static int imageAttrs_0;
        public static int menuAttrs_2 = 2;
        public static int searchAttrs_5 = 5;
        public static int datePickerAttrs_2 = 2;
        public static int materialAttrs_22 = 22;
        public static int toolbarAttrs_17 = 17;
        public static int appBarAttrs_6 = 6;
        public static int coordinatorAttrs_27 = 27;
        public static int coordinatorAttrs_79 = 79;
        public static int imageAttrs_1 = 1;
        public static int menuAttrs_3 = 3;
        public static int searchAttrs_6 = 6;
        public static int datePickerAttrs_3 = 3;
        public static int materialAttrs_23 = 23;
        public static int toolbarAttrs_18 = 18;
        public static int coordinatorAttrs_28 = 28;
        public static int coordinatorAttrs_80 = 80;
        public static int imageAttrs_2 = 2;
        public static int menuAttrs_4 = 4;
        public static int searchAttrs_7 = 7;
        public static int datePickerAttrs_4 = 4;
        public static int materialAttrs_24 = 24;
        public static int toolbarAttrs_19 = 19;
        /**
         * cardAttrs_0 selects 16842804, and the cardAttrs index fields run 0 to 21, matching its
         * 22 elements.
         */
        public static int cardAttrs_0;
        public static int coordinatorAttrs_29 = 29;
        public static int coordinatorAttrs_81 = 81;
        public static int imageAttrs_3 = 3;
        public static int menuAttrs_5 = 5;
        public static int searchAttrs_8 = 8;
        public static int datePickerAttrs_5 = 5;
        public static int materialAttrs_25 = 25;
        public static int toolbarAttrs_20 = 20;
        public static int cardAttrs_1 = 1;
        public static int coordinatorAttrs_30 = 30;
        public static int coordinatorAttrs_82 = 82;
        public static int imageAttrs_4 = 4;
        public static int menuAttrs_6 = 6;
        public static int datePickerAttrs_6 = 6;
        public static int materialAttrs_26 = 26;
        public static int toolbarAttrs_21 = 21;
        public static int cardAttrs_2 = 2;
        public static int coordinatorAttrs_31 = 31;
        public static int coordinatorAttrs_83 = 83;
        public static int menuAttrs_7 = 7;
        /**
         * sliderAttrs_0 selects 16843126, which timePickerAttrs holds at position 1.
         */
        public static int sliderAttrs_0;
        public static int datePickerAttrs_7 = 7;
        public static int materialAttrs_27 = 27;
        public static int toolbarAttrs_22 = 22;
        public static int cardAttrs_3 = 3;
        public static int coordinatorAttrs_32 = 32;
        public static int coordinatorAttrs_84 = 84;
        public static int drawerAttrs_0;
        public static int menuAttrs_8 = 8;
        public static int sliderAttrs_1 = 1;
        public static int datePickerAttrs_8 = 8;
        public static int materialAttrs_28 = 28;
        public static int toolbarAttrs_23 = 23;
        public static int cardAttrs_4 = 4;
        public static int coordinatorAttrs_33 = 33;
        public static int coordinatorAttrs_85 = 85;
        public static int drawerAttrs_1 = 1;
        public static int sliderAttrs_2 = 2;
        public static int datePickerAttrs_9 = 9;
        public static int materialAttrs_29 = 29;
        public static int toolbarAttrs_24 = 24;
        public static int cardAttrs_5 = 5;
        public static int coordinatorAttrs_34 = 34;
        public static int coordinatorAttrs_86 = 86;
        public static int drawerAttrs_2 = 2;
        /**
         * frameAttrs_0 is the last index field. Each array below has exactly one index field per
         * element, from 0 to its length minus one.
         */
        public static int frameAttrs_0;
        public static int datePickerAttrs_10 = 10;
        /**
         * Every array in this class is in strictly ascending order, and the field values give
         * positions in that order. Adding a value in sorted place shifts each later element up by
         * one, so every index field past the insertion point must grow by one too. The arrays are
         * mutable and the array fields are not final: a write to an element is seen by every
         * reader, and a replaced array shorter than an index makes reads throw.
         */
        public static int[] toolbarAttrs = {2130968655, 2130968662, 2130968663, 2130968903, 2130968904, 2130968905, 2130968906,
                2130968907, 2130968908, 2130968950, 2130968984, 2130968985, 2130969020, 2130969151, 2130969159,
                2130969165, 2130969166, 2130969170, 2130969192, 2130969215, 2130969352, 2130969504, 2130969561,
                2130969569, 2130969570, 2130969709, 2130969713, 2130969859, 2130969873};
        /**
         * One element, 16842931, shared with textAttrs[0] and frameAttrs[0].
         */
        public static int[] compoundButtonAttrs = {16842931};
        /**
         * One element, 16843071, reached only through switchAttrs_0.
         */
        public static int[] switchAttrs = {16843071};
        /**
         * Six elements. Positions 0, 1, 3 and 4 hold the values found at toolbarAttrs positions 0,
         * 1, 13 and 26, so the two arrays share values but not indexes.
         */
        public static int[] actionBarAttrs = {2130968655, 2130968662, 2130968818, 2130969151, 2130969713, 2130969873};
        /**
         * Both elements match AttrIds fields, attr_2130969055 and attr_2130969199, at positions 0
         * and 1.
         */
        public static int[] dialogAttrs = {2130969055, 2130969199};
        /**
         * Eight elements, one below the AttrIds band followed by seven in it; spinnerAttrs_7
         * selects the last, 2130969650.
         */
        public static int[] spinnerAttrs = {16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969499, 2130969642,
                2130969650};
        /**
         * Four elements: 16843033 at position 0, then three AttrIds-range values at positions 1 to
         * 3.
         */
        public static int[] tabLayoutAttrs = {16843033, 2130969673, 2130969856, 2130969857};
        /**
         * Four elements. chipAttrs_1 to chipAttrs_3 select three consecutive values, 2130969850 to
         * 2130969852.
         */
        public static int[] chipAttrs = {16843074, 2130969850, 2130969851, 2130969852};
        /**
         * Seven elements, none of them in the AttrIds band, so no AttrIds field names any entry
         * here.
         */
        public static int[] appBarAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Twenty-two elements. Several, such as 2130969000 to 2130969003, have no AttrIds field,
         * so AttrIds alone cannot rebuild this array. Positions 16, 17, 20 and 21 hold the same
         * four values as navigationAttrs positions 12 to 15.
         */
        public static int[] cardAttrs = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969000,
                2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969026,
                2130969090, 2130969128, 2130969137, 2130969244, 2130969334, 2130969764, 2130969819};
        /**
         * 127 elements, matched by coordinatorAttrs_0 to coordinatorAttrs_126. Each continuation
         * row after the first holds eight values and the first row holds seven, so row r, counting
         * from 0, starts at index 8r − 1 for r ≥ 1. For example, row 5 starts at 39 with
         * 2130968646. Taking out or adding one element shifts every later index.
         */
        public static int[] coordinatorAttrs = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
         * Single element, 2130968626, matched by AttrIds attr_2130968626.
         */
        public static int[] badgeAttrs = {2130968626};
        /**
         * Five elements. 2130969239 at position 4 has no AttrIds field, while 2130968628 at
         * position 3 has one.
         */
        public static int[] imageAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969239};
        /**
         * Four elements. drawerAttrs_2 and drawerAttrs_3 select 2130968738 and 2130968739, both
         * declared in AttrIds.
         */
        public static int[] drawerAttrs = {16843015, 2130968727, 2130968738, 2130968739};
        /**
         * Two elements, both declared in AttrIds; radioAttrs_1 selects 2130969698.
         */
        public static int[] radioAttrs = {2130969238, 2130969698};
        /**
         * Seven elements. textAttrs_4 selects 2130969303, and textAttrs_0 shares its value with
         * compoundButtonAttrs and frameAttrs.
         */
        public static int[] textAttrs = {16842931, 2130969252, 2130969253, 2130969254, 2130969303, 2130969316, 2130969317};
        /**
         * Eight elements, all in the AttrIds band. buttonAttrs_4 selects 2130969004, after the
         * four smaller values 2130968641, 642, 683 and 830.
         */
        public static int[] buttonAttrs = {2130968641, 2130968642, 2130968683, 2130968830, 2130969004, 2130969143, 2130969660,
                2130969831};
        /**
         * Seven consecutive values, 2130969129 to 2130969135, so panelAttrs[i] equals 2130969129 +
         * i; panelAttrs_6 gives 2130969135.
         */
        public static int[] panelAttrs = {2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135};
        /**
         * Ten elements: five below the AttrIds band, then five in it, so progressAttrs_9 selects
         * 2130969910.
         */
        public static int[] progressAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137,
                2130969138, 2130969910};
        /**
         * Nine elements. menuAttrs_5 selects 2130968985, the same value as toolbarAttrs[11].
         */
        public static int[] menuAttrs = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968985, 2130968993, 2130969436,
                2130969637};
        /**
         * Four elements, three below 16843000 and 16843137 last, reached by frameAttrs_3.
         */
        public static int[] frameAttrs = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two consecutive values, 16843436 and 16843437, selected by insetAttrs_0 and
         * insetAttrs_1.
         */
        public static int[] insetAttrs = {16843436, 16843437};
        /**
         * Six elements, several shared with recyclerAttrs at other positions. For example,
         * 16843156 is listAttrs[2] but recyclerAttrs[4].
         */
        public static int[] listAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three elements: thirteen below the AttrIds band, then ten in it, so
         * recyclerAttrs_13 selects 2130968592, the first AttrIds-range value.
         */
        public static int[] recyclerAttrs = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629,
                2130968902, 2130969178, 2130969179, 2130969512, 2130969632, 2130969882};
        /**
         * Nine elements. searchAttrs_1 to searchAttrs_6 select the six consecutive values 16843052
         * to 16843057.
         */
        public static int[] searchAttrs = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969566,
                2130969703};
        /**
         * Three elements. sliderAttrs_2 selects 2130969521, which AttrIds also declares.
         */
        public static int[] sliderAttrs = {16843126, 16843465, 2130969521};
        /**
         * Single element, 2130969688; seekAttrs_0 keeps its default 0 and selects it.
         */
        public static int[] seekAttrs = {2130969688};
        /**
         * Two elements, 2130969523 and 2130969530, both present in AttrIds.
         */
        public static int[] tooltipAttrs = {2130969523, 2130969530};
        /**
         * Twenty-nine elements, matched by textInputAttrs_0 to textInputAttrs_28. Position 11
         * holds 2130968664, the same value as scrollAttrs[1], and position 1 holds 16842970, also
         * expandableAttrs[1].
         */
        public static int[] textInputAttrs = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633,
                2130968634, 2130968647, 2130968654, 2130968664, 2130968811, 2130968892, 2130968974, 2130969145,
                2130969150, 2130969158, 2130969180, 2130969247, 2130969574, 2130969575, 2130969606, 2130969607,
                2130969608, 2130969708, 2130969717, 2130969915, 2130969926};
        /**
         * Five elements. timePickerAttrs_4 selects 2130969561, which also appears at
         * toolbarAttrs[22] and materialAttrs[17].
         */
        public static int[] timePickerAttrs = {16842930, 16843126, 16843131, 16843362, 2130969561};
        /**
         * Fourteen elements. Three below the AttrIds band lead, so datePickerAttrs_3 reaches
         * 2130969641 and datePickerAttrs_13 the last, 2130969900.
         */
        public static int[] datePickerAttrs = {16843044, 16843045, 16843074, 2130969641, 2130969667, 2130969719, 2130969720,
                2130969722, 2130969842, 2130969843, 2130969844, 2130969887, 2130969899, 2130969900};
        /**
         * Sixteen elements. The last four, from navigationAttrs_12 on, are 2130969128, 2130969137,
         * 2130969764 and 2130969819, the same values as cardAttrs positions 16, 17, 20 and 21.
         */
        public static int[] navigationAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969128, 2130969137, 2130969764, 2130969819};
        /**
         * Thirty elements, matched by materialAttrs_0 to materialAttrs_29. Positions 5 to 10 hold
         * the six consecutive values 2130968903 to 2130968908, which also fill toolbarAttrs
         * positions 3 to 8.
         */
        public static int[] materialAttrs = {16842927, 16843072, 2130968728, 2130968819, 2130968820, 2130968903, 2130968904,
                2130968905, 2130968906, 2130968907, 2130968908, 2130969352, 2130969354, 2130969427, 2130969437,
                2130969501, 2130969502, 2130969561, 2130969709, 2130969711, 2130969712, 2130969859, 2130969863,
                2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969870, 2130969871};
        /**
         * Five elements; expandableAttrs_2 selects 2130969525, the first AttrIds-range value.
         */
        public static int[] expandableAttrs = {16842752, 16842970, 2130969525, 2130969528, 2130969830};
        /**
         * Three elements. scrollAttrs_1 and scrollAttrs_2 select the consecutive values 2130968664
         * and 2130968665.
         */
        public static int[] scrollAttrs = {16842964, 2130968664, 2130968665};
        /**
         * Three elements: 16842960 at position 0, then the consecutive values 16842994 and
         * 16842995.
         */
        public static int[] viewAttrs = {16842960, 16842994, 16842995};

        /**
         * Private constructor; StyleableIds only holds its static arrays and index fields, which
         * are set up when the class is first used.
         */
        private StyleableIds() {
        }
    }
}
