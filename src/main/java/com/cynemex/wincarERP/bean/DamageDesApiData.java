/*
 * Wraps a list of DamageDes entries that stays null if never set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class DamageDesApiData {
    private List<DamageDes> damageDesList;

    public List<DamageDes> getDamageDesList() {
        return damageDesList;
    }
}
