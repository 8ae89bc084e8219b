package com.cynemex.wincarERP;

import android.os.Looper;

import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginResult;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MainMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.greendao.db.DaoSession;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.service.api.BaseApiService;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.SPUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;
import java.util.function.BooleanSupplier;

import erpserver.ErpServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screens' tests: a fresh ERP replacement on the port that the app's settings name, for
 * each test; signIn leaves the app as LoginActivity leaves it after a login; waitFor runs the main
 * looper until the replies that a screen waits for have been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ErpTestCase {

    /** The replacement's port: the app's settings name 18080; -Derp.port moves it (and the app) elsewhere. */
    protected static final int PORT = Integer.getInteger("erp.port", ErpServer.DEFAULT_PORT);

    protected ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = ErpServer.start(PORT);
        String settings = RuntimeEnvironment.getApplication().getString(R.string.base);
        String here = settings.replace(":" + ErpServer.DEFAULT_PORT + "/", ":" + PORT + "/");
        Globals.mBase = here;
        Globals.mBaseUrl = Globals.mBaseUrl.replace(settings, here);
        Globals.mBaseReportUrl = Globals.mBaseReportUrl.replace(settings, here);
        Globals.mBasePhototUrl = Globals.mBasePhototUrl.replace(settings, here);
        Globals.mBaseDamageUrl = Globals.mBaseDamageUrl.replace(settings, here);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Points the gallery stand-in at a new folder that holds one small picture, name, whose VIN nothing can read. */
    protected static void galleryWith(String name) throws IOException {
        File gallery = Files.createTempDirectory("gallery").toFile();
        Files.write(new File(gallery, name).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("wincar.media.dir", gallery.getPath());
    }

    /** Logs in through the replacement and stores the user, the login row and the menus as LoginActivity does. */
    protected LoginUser signIn(String phone, String password) {
        BaseApiService api = new Retrofit.Builder().baseUrl(Globals.mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BaseApiService.class);
        BaseResponse<LoginUser> login = api.login("Login", json("{\"userPhone\":\"" + phone
                + "\",\"userPassWord\":\"" + password + "\",\"sign\":\"phone\"}")).blockingFirst();
        LoginUser user = login.getData();
        UserController.getInstance().putLoginMessage(user);
        LoginResult result = new LoginResult(user.getEmployeeId(), user.getUsername(), user.getEmployeeName(),
                user.getOrganId(), user.getIsCheck(), user.getIsDispatch(), user.getLoginTime());
        DaoSession session = GreenDaoManager.getInstance().getNewSession();
        session.getLoginResultDao().insertOrReplace(result);
        for (IntentionLevel level : user.getIntentionLevel()) {
            session.getIntentionLevelDao().insertOrReplace(level);
        }
        SPUtils.put(RuntimeEnvironment.getApplication(), "is_login", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_time", DateUtils.date2String(new Date(), "yyyy/MM/dd HH:mm:ss"));
        BaseResponse<MainMenu> menus = api.getEmployeeMenuList("GetEmployeeMenuList",
                json("{\"employeeId\":" + user.getEmployeeId() + "}")).blockingFirst();
        MainMenuController.getInstance().setMenuItems(menus.getData().getMenus());
        return user;
    }

    /** The seeded user with every menu and operation. */
    protected LoginUser signIn() {
        return signIn("13800000000", "Passw0rd1");
    }

    /** Runs the main looper until condition holds; fails after thirty seconds (slow machines included). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for the screen");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static RequestBody json(Object body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body instanceof String ? (String) body : new Gson().toJson(body));
    }
}
