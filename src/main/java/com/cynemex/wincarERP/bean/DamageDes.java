package com.cynemex.wincarERP.bean;

/**
 * A damage kind offered for a part group. It carries the same fields as PartDamage, the damage
 * kind of a part.
 */
public class DamageDes extends PartDamage {
}
