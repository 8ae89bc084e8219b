package com.cynemex.wincarERP.activity;

import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class SplashActivityTest extends StartTestCase {

    /** A cold start: nothing of a login is held in memory. */
    @Before
    public void forgetTheLogin() {
        UserController.getInstance().results.clear();
        MainMenuController.getInstance().setMenuItems(new ArrayList<>());
    }

    private int cachedDictionaryCodes() {
        return (int) GreenDaoManager.getInstance().getNewSession().getDictionaryCodeDao().count();
    }

    /** P1-1: a login of the last 30 days is restored: both dictionaries cached, the menus fetched, Home opens. */
    @Test
    public void restoresTheSavedLogin() {
        signIn();
        forgetTheLogin();
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), openedScreen());
        assertEquals("13800000000", UserController.getInstance().getLoginResult().getUsername());
        assertNotNull(MainMenuController.getInstance().getMenuId("purchase_leads_manage"));
        assertEquals(server.store.table("dictionary").size(), cachedDictionaryCodes());
    }

    /** Without a saved login the start goes to the login page, the dictionaries cached all the same. */
    @Test
    public void startsAtTheLoginWithoutASavedLogin() {
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), openedScreen());
        assertEquals(server.store.table("dictionary").size(), cachedDictionaryCodes());
    }

    /** A login time within 30 days but no stored login: the upgrade notice, then the login page; an older login time: the login page. */
    @Test
    public void asksToLogInAgain() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_time", DateUtils.date2String(new Date(), "yyyy/MM/dd HH:mm:ss"));
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), openedScreen());
        assertEquals("应用升级，请重新登录~", ShadowToast.getTextOfLatestToast());

        signIn();
        forgetTheLogin();
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_time", "2020/01/01 08:00:00");
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), openedScreen());
        assertNull(UserController.getInstance().getLoginResult());
    }
}
