/*
 * Empty class with no members and no base type other than Object.
 */
package com.cynemex.wincarERP.activity.model;

public class MyExamineModel {
}
