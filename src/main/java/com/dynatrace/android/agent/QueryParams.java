/*
 * Holds the fragments used to assemble query strings. Each string is placed directly before its
 * value, and the value is appended with no encoding here. For example, VisitEndEvent appends ET
 * and then the event type id, giving "et=" followed by the id, and after that IT, giving "&it="
 * followed by the instance id. The CODE_ integers stand beside the fragments as plain numbers and
 * are not linked to them in this class.
 */
package com.dynatrace.android.agent;

public class QueryParams {

	// Query parameter definitions
    static final String PT = "&pt=";
    static final int CODE_20 = 20;
    static final String UL = "&ul=";
    static final int CODE_21 = 21;
    static final String SO = "&so=";
    static final int CODE_22 = 22;
    static final String BL = "&bl=";
    static final int CODE_30 = 30;
    static final String FM = "&fm=";
    static final int CODE_40 = 40;
    static final String CR = "&cr=";
    static final int CODE_42 = 42;
    static final String CT = "&ct=";
    static final int CODE_50 = 50;
    static final String NP = "&np=";
    static final int CODE_60 = 60;
    static final String LX = "&lx=";
    static final int CODE_90 = 90;
    static final String NU = "&nu=";
    static final int CODE_97 = 97;
    static final String TT = "&tt=";
    static final int CODE_98 = 98;
    static final String DL = "&dl=";
    static final String CL = "&cl=";
    static final String SR = "&sr=";
    static final String FV = "&fv=";
    static final String NA = "&na=";
    static final String IT = "&it=";
    static final String CA = "&ca=";
    static final String PA = "&pa=";
    static final String S0 = "&s0=";
    static final String T0 = "&t0=";
    static final String S1 = "&s1=";
    static final String T1 = "&t1=";
    static final String S2 = "&s2=";
    static final String T2 = "&t2=";
    static final String S3 = "&s3=";
    static final String T3 = "&t3=";
    static final String S4 = "&s4=";
    static final String T4 = "&t4=";
    /**
     * Has the same value as TT, so either one produces the same output.
     */
    static final String TT_ALT = "&tt=";
    static final String MO = "&mo=";
    static final String VL = "&vl=";
    static final String RC = "&rc=";
	static final String BS = "&bs=";
	static final String BR = "&br=";
	static final String RS = "&rs=";

    static final int CODE_1 = 1;

    static final int CODE_6 = 6;

    static final String EV = "&ev=";
    static final String ST = "&st=";
    static final String ED = "&ed=";

    static final String SG = "&sg=";
    /**
     * Has the same value as SN, which is declared further down.
     */
    static final String SN_ALT = "&sn=";
    static final String PL = "&pl=";
    static final String SI = "&si=";
    static final String IM = "&im=";
    static final String FW = "&fw=";

    static final int CODE_11 = 11;
    static final int CODE_12 = 12;
    static final int CODE_13 = 13;
    static final int CODE_10 = 10;
    static final int CODE_19 = 19;

    /**
     * Public, unlike most fragments here, so code outside this package can use these. AMPERSAND
     * and EQUALS repeat the values in AgentConstants.
     */
    public static final String AMPERSAND = "&";
    public static final String EQUALS = "=";
    public static final String TV = "&tv=";
    public static final String TX = "&tx=";
    public static final String MP = "&mp=";
    public static final int CODE_5 = 5;

	/**
	 * Has no leading ampersand, so it can begin a query string, as it does in VisitEndEvent.
	 */
	public static final String ET = "et=";
	/**
	 * Also has no leading ampersand.
	 */
	static final String VV = "vv=";
    static final String VA = "&va=";
    static final String AP = "&ap=";
    static final String AN = "&an=";
    static final String AI = "&ai=";
    static final String VN = "&vn=";
    static final String VB = "&vb=";
    static final String VI = "&vi=";
    static final String SN = "&sn=";
    static final String SS = "&ss=";
    static final String RM = "&rm=";
    static final String CP = "&cp=";
    static final String OS = "&os=";
    static final String MF = "&mf=";
    static final String MD = "&md=";
    static final String RJ = "&rj=";
    static final String SW = "&sw=";
    static final String SH = "&sh=";
    static final String SD = "&sd=";
}
