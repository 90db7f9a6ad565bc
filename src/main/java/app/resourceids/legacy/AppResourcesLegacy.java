/*
 * Holds Android resource identifiers as int fields, grouped into nested holder classes by kind:
 * attributes, booleans, colors, drawables, views, layouts, menus, styles, dimensions and styleable
 * arrays. Nothing is computed here; every value is a literal that is read by field name. The
 * fields are public static but not final, so they are not compile-time constants, are not inlined
 * into readers, cannot be switch case labels, and can be reassigned by any code.
 */
package app.resourceids.legacy;

public final class AppResourcesLegacy {

  /**
   * The private constructor prevents outside instantiation, so access goes only through the static
   * nested holders.
   */
  private AppResourcesLegacy() {}

  public static final class AttrIds {

    private AttrIds() {}

    /**
     * The same value sits at index 3 of StyleableIds.styleableArrayA, which styleableIndexE reads;
     * editing only one of them leaves the two out of step.
     */
    public static int attrA = 2130968628;

    /**
     * attrD, then attrK through attrN, fill slots 5 to 9 of StyleableIds.styleableArrayQ in that
     * order, which matches styleableIndexW, X, Y, Z and A.
     */
    public static int attrD = 2130969127;

    /**
     * attrE through attrJ are six consecutive values, 2130969129 to 2130969134, and they occupy
     * slots 0 to 5 of StyleableIds.styleableArrayI.
     */
    public static int attrE = 2130969129;

    public static int attrF = 2130969130;

    public static int attrG = 2130969131;

    public static int attrH = 2130969132;

    public static int attrI = 2130969133;

    public static int attrJ = 2130969134;

    public static int attrK = 2130969136;

    public static int attrL = 2130969137;

    public static int attrM = 2130969138;

    public static int attrN = 2130969910;
  }

  public static final class BoolIds {

    private BoolIds() {}

    public static int boolC = 2131100451;

    public static int boolD = 2131100453;

    public static int boolE = 2131100517;

    public static int boolF = 2131100519;
  }

  public static final class ColorIds {

    private ColorIds() {}

    public static int colorA = 2131165513;

    public static int colorB = 2131165514;

    public static int colorC = 2131165515;

    public static int colorD = 2131165516;

    public static int colorE = 2131165517;

    public static int colorF = 2131165518;

    public static int colorG = 2131165519;

    public static int colorI = 2131166776;

    public static int colorJ = 2131166777;

    public static int colorK = 2131166778;

    public static int colorL = 2131166779;

    public static int colorM = 2131166786;

    public static int colorN = 2131166787;

    public static int colorO = 2131166788;

    public static int colorP = 2131166790;

    public static int colorQ = 2131166797;

    public static int colorR = 2131166798;

    public static int colorS = 2131166799;

    public static int colorT = 2131166800;

    public static int colorU = 2131166801;

    public static int colorV = 2131166802;

    public static int colorW = 2131166803;
  }

  public static final class DrawableIds {

    private DrawableIds() {}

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
  }

  /**
   * Field letters do not follow value order: viewUpperA and viewUpperB hold the two largest values
   * and viewUpperH the smallest, so each id must be taken by name and never worked out from
   * another.
   */
  public static final class ViewIds {

    private ViewIds() {}

    public static int viewUpperA = 2131429066;

    public static int viewUpperB = 2131429067;

    public static int viewUpperH = 2131427415;

    public static int viewUpperI = 2131427417;

    public static int viewUpperJ = 2131427452;

    public static int viewUpperK = 2131427515;

    public static int viewUpperL = 2131427547;

    public static int viewUpperM = 2131427570;

    public static int viewUpperN = 2131427597;

    public static int viewUpperO = 2131427707;

    public static int viewUpperQ = 2131428261;

    public static int viewUpperR = 2131428322;

    public static int viewUpperS = 2131428323;

    public static int viewUpperT = 2131428342;

    public static int viewUpperU = 2131428355;

    public static int viewUpperV = 2131428545;

    public static int viewUpperW = 2131428546;

    public static int viewUpperX = 2131428671;

    public static int viewUpperY = 2131428676;

    public static int viewUpperZ = 2131428680;

    public static int viewA0 = 2131428681;

    public static int viewB0 = 2131428780;

    public static int viewC0 = 2131428781;

    public static int viewI0 = 2131429008;

    public static int viewJ0 = 2131429009;

    public static int viewK0 = 2131429010;

    public static int viewL0 = 2131429038;

    public static int viewM0 = 2131429039;
  }

  public static final class LayoutIds {

    private LayoutIds() {}

    public static int layoutA = 2131492955;
  }

  public static final class MenuIds {

    private MenuIds() {}

    public static int menuB = 2131624227;

    public static int menuC = 2131624228;

    public static int menuD = 2131624230;

    public static int menuE = 2131624231;

    public static int menuF = 2131624232;

    public static int menuG = 2131624233;
  }

  public static final class StyleIds {

    private StyleIds() {}

    public static int styleA = 2132083763;
  }

  public static final class DimenIds {

    private DimenIds() {}

    public static int dimenA = 2132148929;

    public static int dimenB = 2132148930;

    public static int dimenC = 2132148931;

    public static int dimenD = 2132148932;

    public static int dimenE = 2132148933;

    public static int dimenF = 2132149365;

    public static int dimenG = 2132149366;
  }

  /**
   * Attribute arrays, each followed by the indices into it.
   */
  public static final class StyleableIds {

    private StyleableIds() {}

    /**
     * Five entries read through styleableIndexB to F, positions 0 to 4; entry 3 equals
     * AttrIds.attrA, and entry 0 also opens styleableArrayO.
     */
    public static int[] styleableArrayA = new int[] { 16843173, 16843551, 16844359, 2130968628, 2130969239 };

    /**
     * Each index field is a position in the array declared just above it and is valid only for
     * that array; reordering the array without renumbering these fields makes a read return a
     * different attribute.
     */
    public static int styleableIndexB = 0;

    public static int styleableIndexC = 1;

    public static int styleableIndexD = 2;

    public static int styleableIndexE = 3;

    public static int styleableIndexF = 4;

    public static int[] styleableArrayI = new int[] { 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135 };

    public static int styleableIndexJ = 0;

    public static int styleableIndexK = 1;

    public static int styleableIndexL = 2;

    public static int styleableIndexM = 3;

    public static int styleableIndexN = 4;

    public static int styleableIndexO = 5;

    public static int styleableIndexP = 6;

    /**
     * Ten entries: five smaller values first, then five AttrIds values; styleableIndexR to Z cover
     * 0 to 8, and styleableIndexA takes 9, the last slot, so that index letter does not follow
     * this array's name.
     */
    public static int[] styleableArrayQ = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969910 };

    public static int styleableIndexR = 0;

    public static int styleableIndexS = 1;

    public static int styleableIndexT = 2;

    public static int styleableIndexU = 3;

    public static int styleableIndexV = 4;

    public static int styleableIndexW = 5;

    public static int styleableIndexX = 6;

    public static int styleableIndexY = 7;

    public static int styleableIndexZ = 8;

    public static int styleableIndexA = 9;

    /**
     * Twelve entries, none of them equal to an AttrIds value, reached through styleableIndexUpperC
     * to UpperN (0 to 11); match indices to arrays by their place in the class, not by letter.
     */
    public static int[] styleableArrayB = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int styleableIndexUpperC = 0;

    public static int styleableIndexUpperD = 1;

    public static int styleableIndexUpperE = 2;

    public static int styleableIndexUpperF = 3;

    public static int styleableIndexUpperG = 4;

    public static int styleableIndexUpperH = 5;

    public static int styleableIndexUpperI = 6;

    public static int styleableIndexUpperJ = 7;

    public static int styleableIndexUpperK = 8;

    public static int styleableIndexUpperL = 9;

    public static int styleableIndexUpperM = 10;

    public static int styleableIndexUpperN = 11;

    /**
     * Two entries; entry 0 repeats the first value of styleableArrayA, so one attribute is
     * reachable via styleableIndexUpperP here and styleableIndexB there.
     */
    public static int[] styleableArrayO = new int[] { 16843173, 16844052 };

    public static int styleableIndexUpperP = 0;

    /**
     * Index 1 is the last valid slot of this two-entry array; any larger value would fall outside
     * it.
     */
    public static int styleableIndexUpperQ = 1;
  }
}
