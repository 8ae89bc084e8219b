/*
 * Holds the application-wide main menu item list and maps a menu code to its menu id.
 */
package com.cynemex.wincarERP.bean.user;

import android.content.Context;

import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.bean.MainMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MainMenuController {
    private static MainMenuController ourInstance = null;
    private Context mContext;

    public List<MainMenuItem> menuItems = new ArrayList<>();

    private MainMenuController(Context context){
        mContext = context;
    }


    /**
     * Lazily creates the single instance, locking on DictionaryController.class, the same monitor
     * DictionaryController.getInstance uses.
     */
    public static MainMenuController getInstance() {
        if (ourInstance == null) {
            synchronized (DictionaryController.class) {
                if (ourInstance == null) {
                    ourInstance = new MainMenuController(BaseApplication.getContext());
                }
            }
        }
        return ourInstance;
    }

    /**
     * 获取menuID
     */
    public Integer getMenuId(String menuCode) {
        // Returns the id of the first item whose code equals menuCode, or null if none matches; an
        // item with a null code throws NullPointerException.
        Integer value = null;
        for (MainMenuItem item : menuItems) {
            if (item.getMenuCode().equals(menuCode)) {
                value = item.getMenuId();
                break;
            }
        }
        return value;
    }

    /**
     * Replaces the list reference; null makes getMenuId throw NullPointerException.
     */
    public void setMenuItems(List<MainMenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
