// Stand-in for the marketing push SDK's conversion event (vendor AAR not served): type, order id,
// amount and quantity of a purchase.
package com.evdenor.manager;

public class y_2 {
    private int type;
    private String orderId;
    private double amount;
    private int quantity;

    public void f(int type) {
        this.type = type;
    }

    public void h(String orderId) {
        this.orderId = orderId;
    }

    public void g(double amount) {
        this.amount = amount;
    }

    public void i(int quantity) {
        this.quantity = quantity;
    }
}
