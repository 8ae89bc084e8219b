/*
 * Declares no fields or methods, so an instance carries nothing beyond what Object provides.
 */
package com.cynemex.wincarERP.bean;

public class PurchaseOrderList {
}
