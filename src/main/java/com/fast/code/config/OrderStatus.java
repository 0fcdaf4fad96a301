/*
 * String codes for order states, compared against each order's stored status value.
 */
package com.fast.code.config;

public interface OrderStatus {
    String BOOKED = "1";
    String DELIVERING = "2";
    String AWAITING_SHIPMENT = "3";
    String COMPLETED = "4";
    String CANCELED = "5";
    String DELIVERED = "6";
    String RETURNED = "7";
}
