/*
 * Immutable named price line; price is a boxed Double, so it may be null, and unboxing it in
 * arithmetic would throw.
 */
package com.cynemex.wincarERP.bean;

public class PayDetail {
    private String name;
    private Double price;

    public PayDetail(String name, Double price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }
}
