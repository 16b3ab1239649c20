/*
 * Runs the app under Robolectric from its launcher activity and checks that the login screen shows
 * both input fields. It then logs in with a salesman account and checks the main screen's
 * navigation bar and the fragment on show. Switching tabs must leave exactly one of the two tab
 * fragments visible.
 */
package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;

import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.MainNewActivity;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.fragment.MyInfoNewFragment;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as Android starts it: the launcher opens the login screen; a salesman logs in to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensLoginAndSalesmanReachesMainScreen() throws Exception {
        Phone phone = new Phone().launch();
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertNotNull(phone.find("et_login_account"));
        assertNotNull(phone.find("et_login_pwd"));

        phone.login("13800000005", "123456");

        MainNewActivity main = (MainNewActivity) phone.top();
        PageNavigationView tabs = (PageNavigationView) phone.find("navigation_view");
        // The navigation view must hold exactly two children for this account.
        assertEquals(2, tabs.getChildCount());
        assertTrue(shown(main, MerchantManageNewFragment.class));

        // After the tab switch the merchant fragment may stay in the manager; the assertion only
        // requires that it no longer counts as shown.
        phone.run("click 我的");
        assertTrue(shown(main, MyInfoNewFragment.class));
        assertFalse(shown(main, MerchantManageNewFragment.class));
    }

    /**
     * A fragment of the type counts as shown only when it is added and not hidden. A tab fragment
     * that is still registered but hidden therefore reads as not shown.
     */
    private static boolean shown(MainNewActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return true;
        }
        return false;
    }
}
