/*
 * Declares no members of its own, so it behaves exactly like EmployeeInfo under a separate type
 * name.
 */
package com.cynemex.wincarERP.bean;

public class Saler extends EmployeeInfo {
}
