package com.fast.code.config;

/**
 * Codes are compared as strings with equals or switch, so each must stay distinct.
 */
public interface OrderStatus {
    String UNPAID = "1";
    String PREPARING = "2";
    String AWAITING_SHIPMENT = "3";
    String SHIPPED = "4";
    String CANCELED = "5";
    String DELIVERED = "6";
    String RETURNED = "7";
}
