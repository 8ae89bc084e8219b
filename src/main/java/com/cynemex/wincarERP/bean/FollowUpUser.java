/*
 * Adds nothing to EmployeeInfo, so it has the same id and name fields.
 */
package com.cynemex.wincarERP.bean;

public class FollowUpUser extends EmployeeInfo {
}
