/*
 * Drives the app shell through whole user journeys on a simulated phone: each test starts a fresh
 * Phone, launches or logs in with a seeded account, then sends text commands (click, type, wheel,
 * wait, back, row) and checks the top screen, the latest toast and values kept in the encrypted
 * "review_user" preferences. The helpers share no state; home logs in and then dismisses every
 * popup and dialog, because later clicks on tabs such as 我的 assume nothing covers the main screen.
 */
package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.canyinghao.canrefresh.CanRefreshLayout;

import com.zj.rpocket.activity.CommitSuggestionSucActivity;
import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.MainNewActivity;
import com.zj.rpocket.activity.MerchantInfoActivity;
import com.zj.rpocket.activity.ModifyPwdActivity;
import com.zj.rpocket.activity.SettingActivity;
import com.zj.rpocket.activity.SuggestionActivity;
import com.zj.rpocket.activity.SuggestionDetailActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.activity.Yore.CrashHandler.CustomErrorActivity;
import com.zj.rpocket.activity.Yore.FindPwdActivity;
import com.zj.rpocket.utils.PreferenceUtil;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app shell's jobs, run as a person runs them: login, main tabs, my info, settings, crash screen, H5, feedback. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Reads and decrypts one value from the "review_user" store in mode 0. The null default means
     * a missing key comes back as null, which is what the logout test relies on for the token.
     */
    private static String pref(String key) {
        return PreferenceUtil.getEncryptedString(RuntimeEnvironment.getApplication(), "review_user", 0, key, null);
    }

    /**
     * Only the newest toast is visible here, so each check must come right after the step that
     * shows its toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Counts the bottom navigation's children; in these tests role "1" gives 2 tabs and role "2"
     * gives 3.
     */
    private static int tabs(Phone phone) {
        return ((PageNavigationView) phone.find("navigation_view")).getChildCount();
    }

    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first NumberPicker under the view, or null when the tree
     * holds none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A salesman logged in, with the home reminders (no-pay, then privacy) closed. */
    private static Phone home(String account, String password) throws Exception {
        Phone phone = new Phone().launch().login(account, password);
        // A popup after login is the platform choice; 确定 accepts whatever value the wheel already
        // shows.
        if (phone.popup() != null) phone.run("click 确定");
        assertEquals(MainNewActivity.class, phone.top().getClass());
        return closeReminders(phone);
    }

    private static Phone closeReminders(Phone phone) throws Exception {
        // Dialogs that have a cancel view are closed with 取消, the rest with 确定, and the loop keeps
        // going until none is left.
        while (phone.dialog() != null) {
            phone.run(phone.dialog().findViewById(R.id.cancel) != null ? "click 取消" : "click 确定");
        }
        return phone;
    }

    // 1 log in

    @Test
    public void loginRefusesWrongPasswordAndMissingConsentThenOffersThePlatformsOfAnAccount() throws Exception {
        Phone phone = new Phone().launch();
        // The consent box is still unticked, so consent is refused before the password is ever
        // checked.
        phone.run("type et_login_account 13800000003").run("type et_login_pwd 123456").run("click tv_login");
        assertEquals("请先同意《隐私保护政策》", toast());

        phone.run("type et_login_pwd 654321").run("click cb_agreement").run("click tv_login");
        phone.run("click 确定");
        assertEquals("密码错误", toast());
        assertEquals(LoginActivity.class, phone.top().getClass());

        // With the right password the account offers two platforms; "wheel 1" picks the second,
        // which stores payment "40003" and role "1", and that role shows 2 tabs.
        phone.run("type et_login_pwd 123456").run("click tv_login");
        NumberPicker platforms = wheel(phone.popup());
        assertEquals("城商银行聚合收款平台", platforms.getDisplayedValues()[0]);
        assertEquals("农商银行聚合收款平台", platforms.getDisplayedValues()[1]);
        phone.run("wheel 1").run("click 确定");

        assertEquals(MainNewActivity.class, phone.top().getClass());
        assertEquals("40003", pref("payment"));
        assertEquals("1", pref("role"));
        assertEquals(2, tabs(phone));
    }

    // 2 silent re-login and tabs

    @Test
    public void mainScreenWithoutLoginLogsInAgainWithTheSavedAccount() throws Exception {
        Phone phone = home("13800000003", "123456");
        // Emptying the saved role makes the main screen treat the user as logged out.
        PreferenceUtil.putEncryptedString(phone.top(), "review_user", 0, "role", "");

        phone.top().startActivity(new Intent(phone.top(), MainNewActivity.class));
        // The "wait 0" lets the restarted screen finish its silent re-login with the saved
        // account, which restores role "2" and so 3 tabs.
        phone.run("wait 0");
        assertEquals(MainNewActivity.class, phone.top().getClass());
        assertEquals("2", pref("role"));
        assertEquals(3, tabs(phone));

        // With a wrong saved password the silent re-login fails and the user lands back on the
        // login screen with the server's 密码错误 toast.
        PreferenceUtil.putEncryptedString(phone.top(), "review_user", 0, "merchant_pwd", "654321");
        phone.top().startActivity(new Intent(phone.top(), MainNewActivity.class));
        phone.run("wait 0");
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals("密码错误", toast());
    }

    // 3 recover a forgotten password

    @Test
    public void forgottenPasswordPageTellsWhoResetsIt() throws Exception {
        Phone phone = new Phone().launch();
        ((LoginActivity) phone.top()).openFindPwd();
        phone.run("wait 0");
        assertEquals(FindPwdActivity.class, phone.top().getClass());
        assertTrue(text(phone, "tv_find_pwd_tip").contains("重置密码"));
    }

    // 4 change my password

    @Test
    public void changePasswordChecksTheFormAndTheOldPassword() throws Exception {
        Phone phone = home("13800000005", "123456");
        phone.run("click 我的").run("click 修改密码");
        assertEquals(ModifyPwdActivity.class, phone.top().getClass());

        // The new and confirm fields differ, so the form is refused before the old password is
        // checked.
        phone.run("type et_old_pwd 123456").run("type et_new_pwd 222222").run("type et_confirm_pwd 222223").run("click tv_submit");
        assertEquals("两次输入的新密码不一致", toast());
        phone.run("type et_old_pwd 999999").run("type et_confirm_pwd 222222").run("click tv_submit");
        assertEquals("原密码错误", toast());

        // The confirm field still holds 222222 from the previous step, so only the old password
        // changes here; success also updates the stored merchant_pwd.
        phone.run("type et_old_pwd 123456").run("click tv_submit");
        assertEquals("密码修改成功", toast());
        assertEquals(MainNewActivity.class, phone.top().getClass());
        assertEquals("222222", pref("merchant_pwd"));
    }

    // 5 settings

    @Test
    public void settingsCheckForUpdateClearCacheAndLogOut() throws Exception {
        Phone phone = home("13800000005", "123456");
        // an image in the image loader's cache, set up as at a start with the storage mounted
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
        // Re-initialising the loader recreates its disk cache directory, and the empty file put
        // there is what clearing the cache has to delete.
        RPocketApplication.initImageLoader(RuntimeEnvironment.getApplication());
        java.io.File cached = new java.io.File(com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache().getDirectory(), "image");
        new java.io.FileOutputStream(cached).close();
        phone.run("click 我的").run("click 设置");
        assertEquals(SettingActivity.class, phone.top().getClass());

        phone.run("click rl_check_version");
        assertEquals("当前已经是最新版本了", toast());

        // The wait gives the cache clearing time to finish before its toast and the file are
        // checked.
        phone.run("click rl_clear_cache").run("click 确定").run("wait 600");
        assertEquals("清除缓存成功", toast());
        assertTrue(!cached.exists());

        phone.run("click tv_logout").run("click 确定");
        // Logging out leaves only the login screen, with the account number kept and the token
        // removed.
        assertEquals(1, phone.screens().size());
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals("13800000005", text(phone, "et_login_account"));
        assertNull(pref("token"));
    }

    // 6 reminders at home start

    @Test
    public void homeShowsNoPayReminderOverPrivacyConsentUntilBothAreAnswered() throws Exception {
        Phone phone = new Phone().launch().login("13800000005", "123456");
        // The no-pay reminder shows first: one merchant has had no trade for 3 months or more.
        assertTrue(text(phone, "t1").contains("3个月（含）未交易商户（1户）"));

        phone.run("click 查看详情");
        assertEquals(MerchantInfoActivity.class, phone.top().getClass());
        // Its detail link opens the merchant list filtered with type "3".
        assertEquals("3", phone.top().getIntent().getStringExtra("type"));

        phone.run("back");
        // After coming back, the privacy consent dialog is the one on top.
        assertTrue(text(phone, "content").contains("《隐私保护政策》"));
        phone.run("click 确定");
        assertNull(phone.dialog());

        // Reopening the main screen with isLogin set shows neither reminder again and stacks a
        // second screen.
        phone.top().startActivity(new Intent(phone.top(), MainNewActivity.class).putExtra("isLogin", true));
        phone.run("wait 0");
        assertEquals(2, phone.screens().size());
        assertNull(phone.dialog());
    }

    // 7 crash report and restart

    @Test
    public void crashOpensTheErrorScreenWhichReportsAndRestartsAtLogin() throws Exception {
        Phone phone = new Phone().launch().login("13800000005", "123456");
        // Calling the default handler by hand stands for a crash on the main thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        phone.run("wait 0");

        // The error screen replaces the whole stack and carries the stack trace plus an activity
        // log naming the screen that was open.
        assertEquals(1, phone.screens().size());
        assertEquals(CustomErrorActivity.class, phone.top().getClass());
        assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(phone.top().getIntent()).contains("IllegalStateException: boom"));
        assertTrue(CustomActivityOnCrash.getActivityLogFromIntent(phone.top().getIntent()).contains("MainNewActivity"));

        // Restarting leaves the login screen as the only screen.
        phone.run("click 重新启动");
        assertEquals(1, phone.screens().size());
        assertEquals(LoginActivity.class, phone.top().getClass());
    }

    // 8 H5 pages

    @Test
    public void agreementAndMachineStockPagesOpenInTheWebScreen() throws Exception {
        Phone phone = new Phone().launch();
        phone.run("click 《隐私保护政策》");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        assertTrue(shadowOf((android.webkit.WebView) phone.find("webView")).getLastLoadedUrl().endsWith("/agreement/market_private.html"));

        // Account 13800000001 has the stock permission; its stock page address carries the creator
        // name, the platform name and payment 40000.
        closeReminders(phone.run("back").login("13800000001", "123456")).run("click 我的");
        phone.run("click 隐私保护政策");
        assertTrue(shadowOf((android.webkit.WebView) phone.find("webView")).getLastLoadedUrl().endsWith("/agreement/market_private.html"));
        phone.run("back").run("click 机具入库");
        String url = shadowOf((android.webkit.WebView) phone.find("webView")).getLastLoadedUrl();
        assertTrue(url, url.contains("/webapps/app_inbound/#/inbound?creator=王建国&bankPaymentServiceName=客户经理城商银行聚合收款平台&payment=40000"));
    }

    @Test
    public void machineStockPageNeedsThePermission() throws Exception {
        // Account 13800000005 lacks the permission, so it gets a toast and stays on the main
        // screen.
        Phone phone = home("13800000005", "123456");
        phone.run("click 我的").run("click 机具入库");
        assertEquals("该账号没有权限", toast());
        assertEquals(MainNewActivity.class, phone.top().getClass());
    }

    // 44 my profile and call the contact

    @Test
    public void myInfoShowsTheUserAndDialsTheContactNumber() throws Exception {
        Phone phone = home("13800000005", "123456");
        phone.run("click 我的");
        assertNotNull(phone.find("孙强"));
        assertNotNull(phone.find("13800000005"));

        phone.run("click 400-000-0000");
        // The contact number opens the dialer with a tel: address rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, phone.lastStarted.getAction());
        assertEquals("tel:400-000-0000", phone.lastStarted.getDataString());
    }

    // 45 send feedback and read replies

    @Test
    public void feedbackListShowsRepliesAndTakesANewSuggestion() throws Exception {
        Phone phone = home("13800000002", "abc12345");
        phone.run("click 我的").run("click 意见反馈");
        assertEquals(SuggestionActivity.class, phone.top().getClass());
        assertNotNull(phone.find("已解决"));

        // a pull whose request fails closes its 刷新中 header
        String route = ApiHttpClient.POCKET_ROUTE;
        // Port 1 on the loopback address refuses connections, so the pull's request fails; the
        // finally block puts the route back even if waiting throws, so later requests reach the
        // test server.
        ApiHttpClient.POCKET_ROUTE = "http://127.0.0.1:1/esb/%s";
        try {
            ((CanRefreshLayout) phone.top().findViewById(R.id.refresh)).autoRefresh();
            phone.run("wait 2000");
        } finally {
            ApiHttpClient.POCKET_ROUTE = route;
        }
        // A failed request still has to close the pull header, or 刷新中 would stay on screen.
        assertFalse(phone.print("failed pull").contains("刷新中"));

        phone.run("row can_content_view 0");
        assertEquals(SuggestionDetailActivity.class, phone.top().getClass());
        assertNotNull(phone.find("感谢反馈，已列入需求计划"));

        // header_right opens the new-suggestion form, and an empty form is refused with a toast.
        phone.run("back").run("click header_right").run("click tv_commit");
        assertEquals("请输入意见反馈内容", toast());
        phone.run("type et_reason 首页加载太慢，希望优化").run("click tv_commit");
        assertEquals(CommitSuggestionSucActivity.class, phone.top().getClass());

        // Finishing returns to the list, which now shows the new suggestion as 待处理.
        phone.run("click tv_finish");
        assertEquals(SuggestionActivity.class, phone.top().getClass());
        assertNotNull(phone.find("首页加载太慢，希望优化"));
        assertNotNull(phone.find("待处理"));
    }
}
