/*
 * Holds the pay request from the page: price, order id and currency. fastjson fills the fields
 * through the setters.
 */
package com.mirorix.sj.bean;

/**
 * The page's pay JSON, bound by fastjson.
 */
public class SJPayParams {

    private float price;
    private String orderID;
    private String currencyType;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
}
