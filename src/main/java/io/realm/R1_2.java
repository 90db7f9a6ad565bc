/*
 * Declares accessors for one record: String getters and single-argument setters, plus the only
 * non-String pair, the getter h3 and the setter g3, both boolean. Setter parameter names suggest
 * ticket and passenger fields, but getter and setter names follow no shared pattern, so a getter
 * and its setter cannot be matched by name.
 */
package io.realm;

public interface R1_2 {

    String A();

    void B(String fieldB);

    String C0();

    String D0();

    void E(String fieldE);

    void F(String fieldF);

    String F5();

    String G0();

    void G1(String passengerId);

    void H(String fieldH);

    void H0(String ticketOrigin);

    String I0();

    void J0(String fieldJ0);

    String K0();

    String L0();

    String M();

    void M0(String fieldM0);

    String N();

    void N0(String arrivalStation);

    String O();

    String P();

    void P0(String passengerName);

    void P4(String ticketDestination);

    String Q();

    void R0(String destinationDescription);

    String S();

    String T();

    String U();

    void V(String originDescription);

    String X();

    void Z(String issueDate);

    void a0(String discountCode);

    void b0(String arrivalTime);

    String d0();

    String d5();

    String g();

    void g3(boolean refundable);

    String h0();

    boolean h3();

    void h6(String ticketNumber);

    void j(String carriageNumber);

    void j4(String fareType);

    String k();

    String m5();

    String n();

    String p();

    void s3(String destinationCode);

    void t(String seatClass);

    void t0(String trainType);

    void u0(String validUntil);

    void w(String ticketStatus);

    void x(String fareAmount);

    String y0();

    void z0(String ticketClass);
}
