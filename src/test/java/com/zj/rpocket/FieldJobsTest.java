/*
 * Drives the salesman's field work through the Phone helper, reading the screen as a list of
 * visible non-editable texts and the latest toast. It covers the inspection module with its
 * filters, search, add, view and delete, and a marketing questionnaire. It also covers QR-code and
 * smart-device binding, editing and unbinding, and the permission check on the machine-storage
 * page. Most steps chain a Phone command and then check the top activity, a toast or the collected
 * texts. Screens are opened by tapping, or directly with their extras.
 */
package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zj.rpocket.activity.AccurateMarketingActivity;
import com.zj.rpocket.activity.BindCodeResultActivity;
import com.zj.rpocket.activity.CodeListActivity;
import com.zj.rpocket.activity.InspectionDetailActivity;
import com.zj.rpocket.activity.InspectionListActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.activity.Yore.MachineManage.YoreMachineManageActivity;
import com.zj.rpocket.activity.Yore.No259.YoreBindQRcodeActivity;
import com.zj.rpocket.activity.Yore.No259.YoreBindSmartDeviceActivity;
import com.zj.rpocket.activity.Yore.No259.YoreInputSNnumActivity;
import com.zj.rpocket.activity.Yore.No259.YorePollListActivity;
import com.zj.rpocket.activity.Yore.SaveLast.YoreAddPollingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The field jobs: inspections (list merchants, add, view and delete records), precision marketing, QR codes, smart
 * devices and the machine-storage H5, driven through the app's screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldJobsTest {

    /** Logs in and closes the no-trade reminder the home screen opens. */
    private Phone salesman() throws Exception {
        // The salesman account; the reminder is closed when present, and an
        // IllegalArgumentException from the click is taken to mean it did not appear.
        Phone phone = new Phone().launch().login("13800000005", "123456");
        try {
            phone.run("click 取消");
        } catch (IllegalArgumentException noReminder) {
            // nothing to close
        }
        return phone;
    }

    /** The texts on screen once the phone has drawn the next frame. */
    private static List<String> texts(Phone phone) {
        // The decor view is measured and laid out at exactly 1080 by 1920 px, so views changed
        // since the last pass have current sizes and visibility before their texts are read.
        View root = phone.top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // Any view that is not VISIBLE is skipped together with all its children, so text inside a
        // hidden or gone container is never collected.
        if (v.getVisibility() != View.VISIBLE) return;
        // Edit fields are left out so typed input is not mistaken for screen text; every text is
        // trimmed, so a check must use the text without surrounding spaces.
        if (v instanceof TextView && !(v instanceof EditText)) texts.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /**
     * The toast list is cleared after reading, so a later check cannot pass on a toast left over
     * from an earlier step.
     */
    private static String toast() {
        String t = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return t;
    }

    /** The list row showing the text. */
    private static View row(Phone phone, String text) {
        // Walks up from the view holding the text to the ancestor that is a direct child of a
        // RecyclerView, which is that text's list row; the text must therefore sit inside a list
        // row.
        View v = phone.find(text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Picks 浙江省 / 杭州市 / 上城区 in the address popup and types the street. */
    private static void pickAddress(Phone phone, String street) throws Exception {
        // The address popup's list is tapped at its first row three times, once for each level,
        // before the street is typed.
        phone.run("click yore_province_layout").run("row recylerview 0").run("row recylerview 0").run("row recylerview 0")
                .run("type yore_detail_address_edittext " + street);
    }

    /** The home's inspection module lists the merchants; one gets an inspection, which is viewed and deleted. */
    @Test
    public void inspectMerchantAddViewAndDeleteRecord() throws Exception {
        Phone phone = salesman();
        // The location is set before the inspection module opens.
        phone.run("location 30.27 120.15");
        phone.run("click 商户巡检");
        assertEquals(YorePollListActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("东城文具店"));
        assertTrue(texts(phone).contains("证件过期"));

        // the merchant-status filter goes to the server: none of the salesman's merchants is frozen
        phone.run("click mechant_status_layout").run("click 已冻结商户");
        assertTrue(!texts(phone).contains("东城文具店"));
        phone.run("click mechant_status_layout").run("click 3个月以上无交易");
        assertTrue(texts(phone).contains("东城文具店"));
        // a search with no match clears the rows
        phone.run("type search_editText 无此商户").run("click icon_search");
        assertTrue(!texts(phone).contains("东城文具店"));
        // Typing with no text empties the search field, and searching again brings the rows back
        // for the steps below.
        phone.run("type search_editText").run("click icon_search");

        // The tapped merchant has no records yet, so its inspection list opens on the empty-state
        // text.
        phone.run("click poll_item_top_layout");
        assertEquals(InspectionListActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("暂无巡检记录"));

        phone.run("click add_button");
        assertEquals(YoreAddPollingActivity.class, phone.top().getClass());
        List<String> form = texts(phone);
        // The add form opens filled with the chosen merchant's number, contact and trade.
        assertTrue(form.toString(), form.contains("商户编号:M0004"));
        assertTrue(form.contains("联系人:吴文"));
        assertTrue(form.contains("行业分类:文具店"));

        // required answers are asked for one by one
        phone.run("click yore_addPolling_confirmBtn");
        // Each confirm reports only the first unanswered required item. Answering the two
        // questions moves the next report on to the photos.
        assertEquals("请选择 现场巡检", toast());
        phone.run("click 是 0").run("click 是 1");
        phone.run("type yore_addPolling_remark_EditText 门店整洁");
        phone.run("click yore_addPolling_confirmBtn");
        assertEquals("请选择 门头照片", toast());

        // each photo cell: 拍照, and the camera takes the picture
        for (int i = 0; i < ((ViewGroup) phone.find("yore_addPolling_SHOOT_contentView")).getChildCount(); i++) {
            phone.run("click yore_photo_back " + i).run("click 拍照").run("camera src/test/resources/photo.jpg").run("wait 1500");
        }
        // With every required item filled, confirm saves the record and returns to the list, which
        // no longer shows the empty state.
        phone.run("click yore_addPolling_confirmBtn").run("wait 500");
        assertEquals(InspectionListActivity.class, phone.top().getClass());
        assertTrue(texts(phone).toString(), !texts(phone).contains("暂无巡检记录"));

        // The first row opens the saved record, which must show the question, the answer and the
        // typed remark.
        phone.run("row can_content_view 0");
        assertEquals(InspectionDetailActivity.class, phone.top().getClass());
        List<String> detail = texts(phone);
        assertTrue(detail.toString(), detail.contains("门店是否正常营业"));
        assertTrue(detail.toString(), detail.contains("是"));
        assertTrue(detail.contains("门店整洁"));

        // Deleting after confirmation returns to the list, which shows the empty state again.
        phone.run("click tv_del").run("click 确定");
        assertEquals("删除成功", toast());
        assertEquals(InspectionListActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("暂无巡检记录"));
    }

    /** A question is answered on the answer screen and the questionnaire is submitted. */
    @Test
    public void fillInMarketingQuestionnaire() throws Exception {
        Phone phone = salesman();
        // The questionnaire screen is opened directly with its extras; recordId is passed empty.
        phone.run("open .activity.AccurateMarketingActivity merchantName=东城文具店 recordId= merchantId=M0004");
        assertTrue(texts(phone).contains("是否有贷款需求"));
        // No question has an answer yet, so the answer text is absent.
        assertTrue(!texts(phone).contains("是"));

        // An option question is answered on the answer screen, and tv_sure returns to the
        // questionnaire, which now shows the answer.
        phone.run("click 是否有贷款需求").run("click 是").run("click tv_sure");
        assertEquals(AccurateMarketingActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("是"));
        // 营销备注 has no options: its answer is typed, and shows again when the question is reopened
        phone.run("click 营销备注").run("type et_answer 想办一台扫码POS").run("click tv_sure").run("click 营销备注");
        assertEquals("想办一台扫码POS", ((EditText) phone.find("et_answer")).getText().toString());
        phone.run("click tv_sure");

        phone.run("click 提交");
        assertEquals("提交成功", toast());
        // A successful submit closes the questionnaire screen.
        assertTrue(!(phone.top() instanceof AccurateMarketingActivity));
    }

    /** A scanned code is bound with its place; the list shows it, it is edited, then unbound. */
    @Test
    public void bindEditAndUnbindQrCode() throws Exception {
        Phone phone = salesman();
        // The merchant already has one bound code, which the list must show.
        phone.run("open .activity.CodeListActivity merchantId=M0004 name=东城文具店");
        assertTrue(texts(phone).contains("CS20000001"));

        phone.run("click 继续绑定");
        // a code of another payment platform is refused
        phone.run("scan https://pay.example/jf/appinterface/scanmerch/newindex/Q0002--40003");
        assertEquals("二维码不存在", toast());
        phone.run("scan https://pay.example/jf/appinterface/scanmerch/newindex/Q0002--40000");
        assertEquals(YoreBindQRcodeActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("CS20000002"));
        assertTrue(texts(phone).contains("吴文"));

        // Binding without an address is refused before anything is sent.
        phone.run("click yore_confirm_layout");
        assertEquals("请选择省市区", toast());
        pickAddress(phone, "建国路101号");
        phone.run("click yore_confirm_layout");
        assertEquals(BindCodeResultActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("绑定成功"));
        assertTrue(texts(phone).contains("二维码编号：CS20000002"));

        // Leaving the result screen goes back to the code list, which now shows the new code.
        phone.run("click header_left");
        assertEquals(CodeListActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("CS20000002"));

        // The edit icon is clicked straight on the row's view, and the short wait lets the screen
        // that click starts come to the top.
        row(phone, "CS20000002").findViewById(R.id.yore_edit_icon_imageview).performClick();
        phone.run("wait 1");
        assertEquals(YoreBindQRcodeActivity.class, phone.top().getClass());
        phone.run("type yore_detail_address_edittext 建国路102号").run("click yore_confirm_layout");
        assertEquals(CodeListActivity.class, phone.top().getClass());
        // The list shows the edited place as province, city, district and street joined with no
        // separators.
        assertTrue(texts(phone).toString(), texts(phone).contains("浙江省杭州市上城区建国路102号"));

        // Unbinding asks for confirmation; afterwards the first code stays and the unbound one is
        // gone.
        row(phone, "CS20000002").findViewById(R.id.unbind_layout).performClick();
        phone.run("click 确定");
        assertEquals("解绑成功", toast());
        assertTrue(texts(phone).contains("CS20000001"));
        assertTrue(!texts(phone).contains("CS20000002"));
    }

    /** A device is bound by scan, edited and unbound; the SN can also be typed in. */
    @Test
    public void bindEditAndUnbindSmartDevice() throws Exception {
        Phone phone = salesman();
        phone.run("open .activity.Yore.MachineManage.YoreMachineManageActivity merchantId=M0004 name=东城文具店 bank_type=城商银行");
        // The merchant starts with no devices, so the list shows its empty state.
        assertTrue(texts(phone).contains("暂无数据"));

        phone.run("click 新增设备");
        // A scanned serial number opens the bind screen showing that number.
        phone.run("scan POS0002");
        assertEquals(YoreBindSmartDeviceActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("POS0002"));
        pickAddress(phone, "建国路101号");
        phone.run("click yore_confirm_layout");
        assertEquals("绑定成功", toast());

        // the typed-in SN path
        phone.run("click yore_input_layout");
        assertEquals(YoreInputSNnumActivity.class, phone.top().getClass());
        phone.run("click yore_confirm_layout");
        assertEquals("请输入要绑定的机具SN码", toast());
        phone.run("type yore_input_sn_edittext BOX0001").run("click yore_confirm_layout");
        assertEquals(YoreBindSmartDeviceActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("BOX0001"));
        // The three back taps must end on the device list, as the next assertion checks.
        phone.run("click header_left").run("click header_left").run("click yore_back_icon_imageview");

        assertEquals(YoreMachineManageActivity.class, phone.top().getClass());
        // typed quickly: one search, one row
        phone.run("type search_EditText P").run("type search_EditText PO").run("type search_EditText POS").run("wait 1200");
        assertEquals(texts(phone).toString(), 1, texts(phone).stream().filter("设备ID号：POS0002"::equals).count());

        phone.run("click yore_edit_icon_imageview");
        assertEquals(YoreBindSmartDeviceActivity.class, phone.top().getClass());
        phone.run("type yore_detail_address_edittext 建国路103号").run("click yore_confirm_layout");
        assertEquals("修改成功", toast());
        assertEquals(YoreMachineManageActivity.class, phone.top().getClass());

        // Unbinding a device shows its toast straight away, with no confirm step, and removes the
        // row.
        phone.run("click yore_unbind_textview");
        assertEquals("解绑成功", toast());
        assertTrue(!texts(phone).contains("设备ID号：POS0002"));
    }

    /** A user with the permission opens the machine-storage H5; one without it is told so. */
    @Test
    public void machineStorageH5NeedsPermission() throws Exception {
        // The bank account reaches the machine-storage entry from the 我的 tab and opens the web
        // view.
        Phone phone = new Phone().launch().login("13800000001", "123456");
        phone.run("click 我的").run("click 机具入库");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        // The intent extras are read as one string, which must contain the page address built from
        // MACHINE_H5_URL with the creator parameter.
        String url = String.valueOf(phone.top().getIntent().getExtras());
        assertTrue(url, url.contains(ApiHttpClient.MACHINE_H5_URL + "/webapps/app_inbound/#/inbound?creator=王建国"));
    }

    @Test
    public void machineStorageRefusedWithoutPermission() throws Exception {
        // The salesman account is turned away with a toast instead of a web view.
        salesman().run("click 我的").run("click 机具入库");
        assertEquals("该账号没有权限", toast());
    }
}
