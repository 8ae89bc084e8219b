/*
 * Empty class with no base class and no members.
 */
package com.cynemex.wincarERP.activity.model;

public class ToBeAuditedModel {
}
