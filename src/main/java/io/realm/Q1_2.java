/*
 * Declares accessors for one record type: many String getters and setters, plus Date, boolean and
 * Boolean properties. It also has lists held as S0_2 of LocalTicketJourney, LocalDocument,
 * LocalExtra and String, and a single LocalNominativeData reference. Getter and setter names
 * follow no shared pattern, so an accessor's partner cannot be found from its name.
 */
package io.realm;

import com.zaldenia.ticket.data.model.db.LocalDocument;
import com.zaldenia.ticket.data.model.db.LocalExtra;
import com.zaldenia.ticket.data.model.db.LocalNominativeData;
import com.zaldenia.ticket.data.model.db.LocalTicketJourney;

import java.util.Date;

/**
 * Each list or reference type has exactly one getter and one setter. LocalTicketJourney uses E4
 * and T3, LocalDocument uses k0 and g0, LocalExtra uses n3 and j7, and S0_2 of String uses o2 and
 * Z5.
 */
public interface Q1_2 {
    String A();

    String A1();

    String A4();

    void B(String value);

    void B3(Date value);

    String C0();

    void C4(String value);

    String D();

    String D0();

    /**
     * D3 and z3 are the only members typed LocalNominativeData, so they are the get and set pair
     * for that single related object.
     */
    LocalNominativeData D3();

    void D4(String value);

    void E(String value);

    S0_2<LocalTicketJourney> E4();

    void F(String value);

    void F3(String value);

    void F4(String value);

    String G0();

    String G2();

    void G3(String value);

    void G6(String value);

    void H(String value);

    void H0(String value);

    void H3(String value);

    String I0();

    String I3();

    void I6(String value);

    void J(Date value);

    void J0(String value);

    String K();

    String K0();

    String K2();

    String K5();

    String L0();

    void L5(String value);

    String L6();

    String M();

    void M0(String value);

    String M4();

    String M5();

    String N();

    void N0(String value);

    String O();

    String O4();

    String O5();

    String P();

    void P0(String value);

    boolean P6();

    String Q();

    void R0(String value);

    void R4(String value);

    String S();

    void S5(boolean value);

    String T();

    void T0(String value);

    String T2();

    void T3(S0_2<LocalTicketJourney> value);

    String T6();

    String U();

    boolean U4();

    void V(String value);

    String W0();

    void W5(String value);

    String X();

    String X0();

    String X1();

    void Z(String value);

    String Z2();

    void Z3(String value);

    /**
     * Z5 replaces the String list as a whole S0_2, and o2 returns that list type.
     */
    void Z5(S0_2<String> value);

    String Z6();

    void a(String value);

    void a0(String value);

    boolean a1();

    void a2(String value);

    void b0(String value);

    void b7(String value);

    String c0();

    void c1(String value);

    String d0();

    /**
     * The boxed Boolean getters d7 and r5 and the setters t3 and y1 can carry null, unlike the
     * primitive boolean members.
     */
    Boolean d7();

    String e();

    void e0(String value);

    void e1(String value);

    void e2(boolean value);

    void e5(boolean value);

    void e7(String value);

    String f3();

    boolean f4();

    String g();

    void g0(S0_2<LocalDocument> value);

    String g1();

    String h0();

    void h1(String value);

    String i();

    void i2(String value);

    String i3();

    void i4(boolean value);

    void j(String value);

    void j0(String value);

    void j7(S0_2<LocalExtra> value);

    String k();

    S0_2<LocalDocument> k0();

    String k4();

    void m6(String value);

    String n();

    void n0(String value);

    S0_2<LocalExtra> n3();

    String o1();

    S0_2<String> o2();

    boolean o6();

    /**
     * p and y0 are the only Date getters, and B3 and J are the only Date setters.
     */
    Date p();

    void p3(String value);

    void p4(String value);

    void p6(String value);

    String q0();

    void q3(String value);

    String q4();

    void q5(String value);

    void r4(String value);

    Boolean r5();

    void r7(String value);

    String s();

    void s0(String value);

    boolean s1();

    String s4();

    String s5();

    void t(String value);

    void t0(String value);

    void t3(Boolean value);

    void t7(boolean value);

    void u(String value);

    void u0(String value);

    void u2(boolean value);

    void u7(String value);

    void v(String value);

    String v3();

    void w(String value);

    void w0(String value);

    String w1();

    void w2(String value);

    void x(String value);

    Date y0();

    void y1(Boolean value);

    String y2();

    String y6();

    String z();

    void z0(String value);

    String z1();

    void z3(LocalNominativeData value);

    void z6(String value);
}
