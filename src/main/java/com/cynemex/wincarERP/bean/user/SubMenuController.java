/*
 * Holds one shared map from a menu or submenu code to the EmployeeOrgansBean entries under it, and
 * answers list lookups and permission checks from that map. Until setResult or a direct write to
 * the public map fills it, the lookups return an empty list or false. getInstance lazily builds
 * one shared instance on the application context, but the public constructor also allows separate
 * instances, each with its own map.
 */
package com.cynemex.wincarERP.bean.user;

import android.content.Context;

import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.MenuOperasBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubMenuController {
    private static SubMenuController ourInstance;
    public HashMap<String, List<EmployeeOrgansBean>> result = new HashMap<>();

    private Context mContext;

    public SubMenuController(Context context) {
        mContext = context;
    }

    public static SubMenuController getInstance() {
        if (ourInstance == null) {
            synchronized (UserController.class) {
                if (ourInstance == null) {
                    ourInstance = new SubMenuController(BaseApplication.getContext());
                }
            }
        }
        return ourInstance;
    }

    /**
     * Merges rather than replaces: each key in the argument overwrites its stored list and other
     * keys keep theirs, so {a:[x]} then {b:[y]} leaves both a and b; lists are stored as given.
     */
    public void setResult(HashMap<String, List<EmployeeOrgansBean>> mResult) {
        for (Map.Entry<String, List<EmployeeOrgansBean>> entry: mResult.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 获取menu或者submenu下的所有organs
     */
    public List<EmployeeOrgansBean> getEmployeeOrgansBeanList(String parentCode) {
        // Returns a fresh list, empty for an unknown code, so callers may change it without
        // altering the stored list; the beans inside are shared.
        List<EmployeeOrgansBean> employeeOrgansBeanList = new ArrayList<>();
        if (result != null && result.get(parentCode) != null) {
            employeeOrgansBeanList.addAll(result.get(parentCode));
        }
        return employeeOrgansBeanList;
    }

    /**
     * 判断某个menu或subMenu里对于指定组织是否有指定权限
     */
    public boolean containPermission(String menuCode, Integer organId, String operaCode) {
        boolean isContain = false;
        // A null organ id, or a menu code with no entries, gives false without scanning.
        if (organId == null) {
            return isContain;
        }
        List<EmployeeOrgansBean> employeeOrgans = result.get(menuCode);
        if (employeeOrgans == null) {
            return isContain;
        }

        // Gathers the operations of every entry whose organ id matches, so an organ listed twice
        // contributes both lists, then reports whether any operation code equals operaCode
        // exactly.
        List<MenuOperasBean> menuOperas = new ArrayList<>();
        for (EmployeeOrgansBean employeeOrgan : employeeOrgans) {
            if (employeeOrgan.getOrganId() == organId && employeeOrgan.getMenuOperas() != null)
                menuOperas.addAll(employeeOrgan.getMenuOperas());
        }
        for (MenuOperasBean menuOperasBean : menuOperas) {
            if (menuOperasBean.getOperaCode().equals(operaCode)) {
                isContain = true;
            }
        }
        return isContain;
    }
}
