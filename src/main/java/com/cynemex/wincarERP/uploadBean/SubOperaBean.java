/*
 * Asks for the operations an employee has under a menu; containChildMenu is an integer flag rather
 * than a boolean, so its values are not fixed here.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 权限菜单操作查询
 */
public class SubOperaBean {
    private Integer employeeId;
    private Integer menuId;
    private Integer containChildMenu;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public void setContainChildMenu(Integer containChildMenu) {
        this.containChildMenu = containChildMenu;
    }
}
