/*
 * Drives the bank staff's screens through the Phone helper's text commands and checks what those
 * screens print. bankTab logs in, closes any start-up dialogs and opens the bank tab. The tests
 * then cover the dashboard figures and the four statistics screens with their per-day charts and
 * month view. They also check a bank-choice dialog that is left without confirming, account edit,
 * password reset, delete and add, and the data binding of the account screen. The @After method
 * closes the Phone stored by bankTab, so every test that calls bankTab releases its screens.
 */
package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zj.rpocket.activity.AccountDetailActivity;
import com.zj.rpocket.activity.AccountManageActivity;
import com.zj.rpocket.activity.NextTradeActivity;
import com.zj.rpocket.activity.OrganRegisterActivity;
import com.zj.rpocket.activity.OrganTradeActivity;
import com.zj.rpocket.activity.OrganizationRankingActivity;
import com.zj.rpocket.activity.RegisterStatisticActivity;
import com.zj.rpocket.activity.SalesmanRegisterActivity;
import com.zj.rpocket.activity.SalesmanTradeActivity;
import com.zj.rpocket.activity.XAddResultActivity;
import com.zj.rpocket.databinding2.AccountManageBinding;
import com.zj.rpocket.vm.AccountManageViewModel;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The bank tab (role 0): dashboard, the organisation and salesman statistics, and the service accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BankJobsTest {

    private Phone phone;

    /** The screens' view models hold subscriptions on the app-wide bus until the screens are destroyed. */
    @After
    public void closeScreens() {
        // Stays null if a test failed before bankTab ran; in that case there is nothing to close.
        if (phone != null) phone.close();
    }

    /** Logs in as bank staff, closes the start-up dialogs and opens the bank tab. */
    private Phone bankTab() throws Exception {
        phone = new Phone().launch().login("13800000001", "123456").run("wait 300");
        // Tries each start-up dialog's cancel and confirm buttons in turn. An
        // IllegalArgumentException from run is taken to mean that dialog is not on screen, and the
        // next button is tried.
        for (String button : new String[]{"取消", "确定"}) {
            try {
                phone.run("click " + button);
            } catch (IllegalArgumentException noDialog) {
                // that dialog did not come up
            }
        }
        return phone.run("click 银行管理");
    }

    /**
     * Reads a field by reflection, starting at the object's runtime class and walking up through
     * its superclasses. The first declaration with that name wins, private or not. A field
     * declared in a base activity is still found from a subclass instance. If no class up to
     * Object declares the name, NoSuchFieldException is thrown.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException notHere) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * String.matches needs the whole text to match: "\\d{4}01" accepts a six-digit text ending in
     * 01, but not that text with anything around it.
     */
    private static boolean any(List<String> texts, String pattern) {
        for (String t : texts) {
            if (t.matches(pattern)) return true;
        }
        return false;
    }

    @Test
    public void dashboardShowsTotalsAndRankingAndOpensTheStatistics() throws Exception {
        Phone phone = bankTab();
        List<String> texts = phone.print("bank");
        assertTrue(texts.toString(), texts.contains("560.00"));   // this year's trade of the bank's merchants
        assertTrue(texts.toString(), texts.contains("城商银行"));   // the ranking row
        // The texts come from phone.print with a label; the label only names the print, and the
        // assertion searches the returned list.
        assertTrue(texts.toString(), texts.contains("合作网点"));   // bank level "0": the list starts at 合作网点, shown

        // each statistics screen lists its rows; a row opens that salesman's or organisation's figures by day
        Object[][] entries = {{"业务员注册统计", SalesmanRegisterActivity.class, RegisterStatisticActivity.class, "孙强"},
                {"业务员交易统计", SalesmanTradeActivity.class, NextTradeActivity.class, "孙强"},
                {"机构注册统计", OrganRegisterActivity.class, RegisterStatisticActivity.class, "城商银行东城支行"},
                {"机构交易统计", OrganTradeActivity.class, NextTradeActivity.class, "城商银行东城支行"}};
        // Each entry holds the button label, the list screen it opens, the per-day screen a row
        // opens, and a text that screen must show.
        for (Object[] entry : entries) {
            phone.run("click " + entry[0]).run("wait 300");
            assertEquals(entry[1], phone.top().getClass());
            phone.run("row can_content_view 1").run("wait 300");
            assertEquals(entry[2], phone.top().getClass());
            texts = phone.print(null);
            // The pattern wants a four-digit year, two-digit month and day joined by hyphens, then
            // a full-width bracket holding 周 and one more character.
            assertTrue(texts.toString(), texts.contains(entry[3]) && any(texts, "\\d{4}-\\d{2}-\\d{2}（周.）"));
            // its chart runs from the oldest day on the left to the newest on the right
            ILineDataSet line = ((LineChart) phone.find("lineChart")).getData().getDataSetByIndex(0);
            // The chart entries carry data objects whose date field is named differently for trade
            // and for register figures.
            String date = entry[2] == NextTradeActivity.class ? "tradeDate" : "registeredDate";
            // The first and last entries' dates are compared as strings. This orders them
            // correctly only because they are zero-padded year-first texts, so a negative result
            // means oldest on the left.
            assertTrue(field(line.getEntryForIndex(0).getData(), date).toString()
                    .compareTo(field(line.getEntryForIndex(line.getEntryCount() - 1).getData(), date).toString()) < 0);
            if (entry[2] == NextTradeActivity.class) {
                phone.run("click 月统计").run("wait 300");
                // print is called once per pattern, so each check reads the screen afresh.
                assertTrue(any(phone.print(null), "\\d{4}01"));   // the month list starts at January
                assertTrue(any(phone.print(null), "[1-9]\\d*\\.\\d{2}"));   // and shows the months' trade
            }
            // The two back steps leave the per-day screen and then the list screen, returning to
            // the bank tab for the next entry.
            phone.run("back").run("back");
        }

        phone.run("click iv_more");
        assertEquals(OrganizationRankingActivity.class, phone.top().getClass());
        assertTrue(phone.print("ranking").contains("城商银行"));
    }

    /** A branch tapped in a bank dialog that was then closed is not what the next dialog's 确定 applies. */
    @Test
    public void aBranchTappedInAClosedBankDialogIsNotApplied() throws Exception {
        // The first dialog is opened and a branch tapped, then back closes it without confirming.
        // Reopening it and pressing 确定 must still list the other branch. If the earlier tap had
        // been applied, the list would be narrowed to the branch tapped.
        Phone phone = bankTab().run("click 机构注册统计").run("wait 500");
        phone.run("click 城商银行").run("wait 300").run("click 城商银行 1").run("click 城商银行东城支行").run("back").run("wait 300");
        phone.run("click 城商银行").run("wait 300").run("click 确定").run("wait 500");
        List<String> texts = phone.print("organ register");
        assertTrue(texts.toString(), texts.contains("城商银行西城支行"));
    }

    @Test
    public void accountIsEditedResetDeletedAndAdded() throws Exception {
        Phone phone = bankTab().run("click 账号管理");
        // After the edit is saved the app stays on the account's detail screen with a success
        // toast; back then shows the new name in the list.
        phone.run("click 孙强").run("click tv_edit").run("type et_real_name 孙强二").run("click tv_sure");
        assertEquals(AccountDetailActivity.class, phone.top().getClass());
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        phone.run("back");
        assertTrue(phone.print("edited").contains("孙强二"));

        // Reset asks for confirmation, then opens the result screen, which prints the new login
        // password.
        phone.run("click 孙强二").run("click tv_reset_pwd").run("click 确定");
        assertEquals(XAddResultActivity.class, phone.top().getClass());
        assertTrue(phone.print("reset").contains("登录密码：123456"));
        phone.run("click tv_finish");

        // Deleting shows its result on a screen that tv_finish closes, returning to the account
        // list without the deleted name.
        phone.run("click 孙强二").run("click tv_del").run("click 确定");
        assertTrue(phone.print("deleted").contains("删除成功"));
        phone.run("click tv_finish");
        assertEquals(AccountManageActivity.class, phone.top().getClass());
        assertFalse(phone.print("list").contains("孙强二"));

        // The phone number already belongs to an account, so the add is refused with a toast. Only
        // the phone field is retyped on the retry; the name is kept and appears in the list
        // afterwards.
        phone.run("click tv_add_account").run("type et_real_name 周敏").run("type et_phone 13800000003").run("click tv_sure");
        assertEquals("该手机号已存在", ShadowToast.getTextOfLatestToast());
        phone.run("type et_phone 13800000009").run("click tv_sure");
        assertTrue(phone.print("added").contains("登录账号：13800000009"));
        phone.run("click tv_finish");
        assertTrue(phone.print("list").contains("周敏"));
    }

    @Test
    public void addingAnAccountWithoutNameIsRefused() throws Exception {
        // Only a phone number is typed, so the empty name is the first thing the form reports.
        Phone phone = bankTab().run("click 账号管理").run("click tv_add_account");
        phone.run("type et_phone 13800000009").run("click tv_sure");
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** The screen's binding shows its view model's values, follows a change, and runs its command on a click. */
    @Test
    public void accountScreenBindingFollowsItsViewModel() throws Exception {
        Phone phone = bankTab().run("click 账号管理");
        Activity screen = phone.top();
        // The binding is looked up from the content view, and the view model is read from the
        // activity's private viewModel field.
        AccountManageBinding binding = DataBindingUtil.findBinding(phone.find("can_content_view"));
        AccountManageViewModel vm = (AccountManageViewModel) field(screen, "viewModel");

        assertEquals(vm.items.size(), binding.recyclerView.getAdapter().getItemCount());
        assertTrue(phone.print("accounts").contains(vm.accountList.get(0).getUsername()));

        // The wait lets the change made through the observable field reach the bound text view
        // before it is looked up by its new text.
        vm.items.get(0).text.set("所选支行");
        phone.run("wait 100");
        TextView head = (TextView) phone.find("所选支行");
        assertTrue(head.isShown());
        // No wait is taken here, so the adapter count must follow the removal from the observable
        // list at once.
        vm.items.remove(vm.items.size() - 1);
        assertEquals(vm.items.size(), binding.recyclerView.getAdapter().getItemCount());

        // The bound back button's command must finish the activity.
        binding.headerLeft.performClick();
        assertTrue(screen.isFinishing());
    }
}
