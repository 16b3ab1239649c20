package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zj.rpocket.activity.MainNewActivity;
import com.zj.rpocket.activity.MerchantDetailActivity;
import com.zj.rpocket.activity.MerchantInfoActivity;
import com.zj.rpocket.activity.MerchantReviewActivity;
import com.zj.rpocket.activity.RankingActivity;
import com.zj.rpocket.activity.RegisterActivity;
import com.zj.rpocket.activity.RegisterStatisticActivity;
import com.zj.rpocket.activity.TradeStatisticActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.activity.Yore.No259.YorePollListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab of a salesman (13800000005, seeded with two merchants, one of them registered this month): the
 * dashboard with its statistics, ranking and modules, and the statistics, ranking and H5 screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private Phone home() throws Exception {
        Phone phone = new Phone().launch().login("13800000005", "123456");
        for (int i = 0; i < 20 && !(phone.top() instanceof MainNewActivity); i++) phone.run("wait 250");
        assertEquals(MainNewActivity.class, phone.top().getClass());
        return until(phone, "我的排名");
    }

    /** Waits (at most a few seconds) for the replies that put the text on the screen. */
    private static Phone until(Phone phone, String text) throws Exception {
        for (int i = 0; i < 20 && !screen(phone).contains(text); i++) phone.run("wait 250");
        return phone;
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The texts of the top screen laid out on a phone-sized window (as Phone.print does), list rows included. */
    private static List<String> screen(Phone phone) {
        View root = phone.top().getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        return texts(root, new ArrayList<>());
    }

    /** The view model a screen keeps in its base class's viewModel field. */
    private static Object viewModel(Object screen) throws Exception {
        java.lang.reflect.Field f = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return f.get(screen);
    }

    private static void opens(Phone phone, String click, Class<?> screen) throws Exception {
        phone.run("click " + click);
        assertEquals(click, screen, phone.top().getClass());
        phone.run("back");
        assertEquals(MainNewActivity.class, phone.top().getClass());
    }

    /** My month figures, my rank above the ranking list, and each module opening its screen. */
    @Test
    public void dashboardShowsMyStatisticsAndRankingAndEachModuleOpensItsScreen() throws Exception {
        Phone phone = home();
        List<String> texts = screen(phone);
        // this month 1 of a target of 30, 2 in all; then my rank and the ranking heading
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("1", "/30", "2", "我的排名", "孙强")));
        assertTrue(texts.containsAll(java.util.Arrays.asList("商户入驻", "商户审核", "商户信息", "商户巡检")));

        opens(phone, "商户入驻", RegisterActivity.class);
        opens(phone, "商户审核", MerchantReviewActivity.class);
        opens(phone, "商户信息", MerchantInfoActivity.class);
        opens(phone, "商户巡检", YorePollListActivity.class);

        // a salesman may not see the organisation figures: the row shows a tip instead
        phone.run("click 机构统计");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(texts(tip.getWindow().getDecorView(), new ArrayList<>()).contains("业务员账号暂无查看该数据的权限"));
    }

    /** My registrations per day of the last week, and per month with the total. */
    @Test
    public void registrationStatisticsByDayAndByMonth() throws Exception {
        Phone phone = home().run("click 注册统计");
        assertEquals(RegisterStatisticActivity.class, phone.top().getClass());
        List<String> days = screen(phone);
        assertEquals(days.toString(), 7, days.stream().filter(t -> t.contains("（周")).count());

        until(phone.run("click 月统计"), "入驻总数：2户");
        List<String> months = screen(phone);
        assertTrue(months.toString(), months.contains("入驻总数：2户"));
        assertTrue(months.toString(), months.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}")));

        // 自定义: from and to the month of the older merchant (applied 200 days ago), picked on the header's own fields
        java.util.Calendar applied = java.util.Calendar.getInstance();
        applied.add(java.util.Calendar.DAY_OF_MONTH, -200);
        String wheel = "wheel " + (applied.get(java.util.Calendar.YEAR) - 2000) + " " + applied.get(java.util.Calendar.MONTH);
        phone.run("click 自定义");
        phone.run("click 开始日期").run(wheel).run("click tv_finish");
        phone.run("click 结束日期").run(wheel).run("click tv_finish");
        months = screen(until(phone.run("click 查询"), "入驻总数：1户"));
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(applied.getTime());
        assertTrue(months.toString(), months.containsAll(java.util.Arrays.asList("入驻总数：1户", month, "1/1")));
        assertTrue(months.toString(), months.stream().filter(t -> t.matches("\\d{4}-\\d{2}")).allMatch(month::equals));
    }

    /** Trades by merchant, and one merchant's trade detail. */
    @Test
    public void tradeStatisticsByMerchantOpenTheMerchantsTradeDetail() throws Exception {
        Phone phone = until(home().run("click 交易统计"), "东城文具店");
        assertEquals(TradeStatisticActivity.class, phone.top().getClass());
        assertTrue(screen(phone).toString(), screen(phone).contains("东城文具店"));

        phone.run("row can_content_view 1");
        assertEquals(MerchantDetailActivity.class, phone.top().getClass());
        List<String> detail = screen(phone);
        assertTrue(detail.toString(), detail.containsAll(java.util.Arrays.asList("东城文具店", "13900000004", "孙强")));
        // no trade in the range: the credit-card shares read 0.00%, not NaN
        assertTrue(detail.toString(), detail.contains("信用卡交易额占比\n（0.00%）"));

        // the lower 信用卡笔数占比 field is the filter's minimum, which 重置 empties
        phone.run("back").run("click 自定义");
        ViewGroup panel = (ViewGroup) phone.find("t23").getParent();
        EditText min = (EditText) panel.getChildAt(panel.indexOfChild(phone.find("t23")) + 1);
        min.setText("10");
        phone.run("click 重置");
        assertEquals("", min.getText().toString());

        // the pinned bar's search: a decimal amount is taken, and the keyword goes to the server
        com.zj.rpocket.vm.TradeStatisticViewModel vm = (com.zj.rpocket.vm.TradeStatisticViewModel) viewModel(phone.top());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        vm.endDateText.set(day.format(new java.util.Date()));
        vm.startDateText.set(day.format(new java.util.Date(System.currentTimeMillis() - 300L * 24 * 3600 * 1000)));
        vm.minAmountText.set("0.5");
        vm.maxAmountText.set("1000.5");
        vm.onSearchCommand.execute();
        assertTrue(screen(until(phone, "东城文具店")).contains("东城文具店"));
        vm.keywordText.set("北山");
        vm.onSearchCommand.execute();
        phone.run("wait 500");
        assertFalse(screen(phone).contains("东城文具店"));

        // 重置 empties the query's bounds too; a sort sends its own field and the typed keyword
        vm.keywordText.set("");
        vm.maxAmountText.set("100");
        vm.onSearchCommand.execute();
        phone.run("wait 500");
        assertFalse(screen(phone).contains("东城文具店"));
        vm.onResetFilterCommand.execute();
        vm.endDateText.set(day.format(new java.util.Date()));
        vm.startDateText.set(day.format(new java.util.Date(System.currentTimeMillis() - 300L * 24 * 3600 * 1000)));
        vm.onSortMerchantCommand.execute();
        assertTrue(screen(until(phone, "东城文具店")).contains("东城文具店"));
        assertEquals("TRADENUM", vm.sortField);
        vm.keywordText.set("北山");
        vm.onSortMerchantCommand.execute();
        phone.run("wait 500");
        assertFalse(screen(phone).contains("东城文具店"));
    }

    /** The full ranking of salesmen. */
    @Test
    public void fullSalesmanRanking() throws Exception {
        Phone phone = home().run("click 客户经理排名");
        assertEquals(RankingActivity.class, phone.top().getClass());
        List<String> texts = screen(phone);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("排行榜", "孙强")));
    }

    /** The merchant-app and online self-settlement H5 pages, with the salesman's data in the address. */
    @Test
    public void merchantAppAndOnlineSettlementOpenTheirPages() throws Exception {
        Phone phone = home().run("click iv_icon2");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        String url = phone.top().getIntent().getStringExtra(WebViewActivity.PRARM1);
        assertTrue(url, url.contains("?managerId=") && url.contains("&managerPhone=13800000005"));
        assertFalse(url, url.contains("null"));
        phone.run("back");

        phone.run("click iv_icon3");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        url = phone.top().getIntent().getStringExtra(WebViewActivity.PRARM1);
        assertTrue(url, url.contains("online_settled") && url.contains("recommendedNum=2") && url.contains("salePhoneNum=13800000005"));
    }
}
