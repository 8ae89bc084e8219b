package com.cynemex.wincarERP.bean;

/**
 * Base of the damage server's replies (OutSideRegionResult, PartDamageResult,
 * ResultDamageInform), each of which maps its own "apiData".
 */
public class Result {
}
