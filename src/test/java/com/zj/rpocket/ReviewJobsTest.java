/*
 * Drives the merchant review, lookup and upkeep screens through a Phone object: each test logs in,
 * starts one screen from the activity on top, then chains run commands in the order the screens
 * require. Helpers read state back out. rows takes name/status pairs straight from the list
 * adapter, tapRow forces a tall layout so any row's child view exists before it is clicked, texts
 * gathers visible text from the top window and any showing dialog, and shown checks and then
 * clears the toast record. The phone field is shared between open and the @After method, which
 * backs out of the screens after each test.
 */
package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.canyinghao.canadapter.CanRVAdapter;
import com.zj.rpocket.activity.BigPhotoActivity;
import com.zj.rpocket.activity.MerchantInfoActivity;
import com.zj.rpocket.activity.MerchantReviewActivity;
import com.zj.rpocket.activity.NewEditStoreDetailActivity;
import com.zj.rpocket.activity.NewNextEditMerchantInfoActivity;
import com.zj.rpocket.activity.NewStoreDetailActivity;
import com.zj.rpocket.activity.ReviewReasonActivity;
import com.zj.rpocket.activity.ReviewResultActivity;
import com.zj.rpocket.activity.SearchMerchantActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.activity.Yore.AddRedIcon.YoreUpgradeIDCardActivity;
import com.zj.rpocket.activity.Yore.AddRedIcon.YoreUpgradeLicenseActivity;
import com.zj.rpocket.activity.Yore.MerchantDetail.YoreMerchantDetailActivity;
import com.zj.rpocket.model.ReviewedMerchant;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Review, lookup and upkeep of merchants (jobs 16-25), run as a person would against the stand-in server:
 * the module screens are opened the way the home screen opens them, once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /**
     * Set only by open and read by leave; it stays null when a test fails before open assigns it,
     * which the null check in leave covers.
     */
    private Phone phone;

    /** Backs out of every screen, so none of them still listens to the app's broadcasts in a later test. */
    @After
    public void leave() throws Exception {
        // At most 12 backs; the loop stops early once closed() reports true.
        for (int i = 0; i < 12 && phone != null && !phone.closed(); i++) {
            phone.run("back");
        }
    }

    private Phone open(String account, Class<? extends Activity> screen) throws Exception {
        // Account 13800000002 logs in with abc12345, and every other account uses 123456.
        phone = new Phone().launch().login(account, "13800000002".equals(account) ? "abc12345" : "123456");
        // The screen is started from the top activity's own context, so it opens above whatever
        // the login left showing.
        phone.top().startActivity(new Intent(phone.top(), screen));
        // Returns the same phone so the caller can keep chaining run calls.
        return phone.run("wait 100");
    }

    /** The names/status of the rows the list's adapter holds. */
    private static List<String> rows(Phone phone) {
        // Rows come from the adapter rather than the views, so rows not yet laid out are still
        // counted.
        CanRVAdapter<?> adapter = (CanRVAdapter<?>) ((RecyclerView) phone.find("can_content_view")).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ReviewedMerchant m = (ReviewedMerchant) adapter.getItem(i);
            // Each entry joins name and verify status with a slash, e.g. "和平药房/L"; the tests match
            // these exact strings.
            rows.add(m.getName() + "/" + m.getVerifyStatus());
        }
        return rows;
    }

    /** Taps a view of the list's row n (laid out tall enough for every row to exist). */
    private static Phone tapRow(Phone phone, int n, String child) throws Exception {
        RecyclerView list = (RecyclerView) phone.find("can_content_view");
        // Measured exactly 1080 by 20000 so the RecyclerView lays out every row as a child; at a
        // normal height, getChildAt(n) for a low row could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        Activity a = phone.top();
        // The child id is looked up by resource name in the top activity's package; an unknown
        // name gives id 0, findViewById returns null and the click throws.
        list.getChildAt(n).findViewById(a.getResources().getIdentifier(child, "id", a.getPackageName())).performClick();
        return phone.run("wait 100");
    }

    private static List<String> texts(Phone phone) {
        List<String> texts = new ArrayList<>();
        // A dismissed dialog can still be returned here, so the isShowing check below keeps its
        // text out of the list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        collect(phone.top().getWindow().getDecorView(), texts);
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // A view that is not VISIBLE is skipped with all its children, so hidden layouts
        // contribute no text.
        if (v.getVisibility() != View.VISIBLE) return;
        // Text is trimmed before it is stored; TextView subclasses such as Button and EditText
        // contribute as well.
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /** A picture as the gallery hands it back. */
    private static String picture(String name) throws Exception {
        // Written to the app's cache directory under the given name, so reusing a name overwrites
        // the earlier file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The content is a blank 40 by 30 bitmap saved as JPEG at quality 90; only the
            // returned path is used, in the result commands.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    /** True when the text was toasted since the last check (a screen may toast again right after). */
    private static boolean shown(String text) {
        // Resetting after every check means a second shown call for the same text is true only if
        // that text was toasted again in between.
        boolean shown = ShadowToast.showedToast(text);
        ShadowToast.reset();
        return shown;
    }

    @Test
    public void reviewerPassesPendingMerchantIntoReviewedList() throws Exception {
        open("13800000001", MerchantReviewActivity.class);
        List<String> pending = rows(phone);
        // Exactly one pending row for this merchant, with status L, must exist before the reviewer
        // acts on it.
        assertEquals(pending.toString(), 1, java.util.Collections.frequency(pending, "和平药房/L"));

        // indexOf gives the row's position; rl_click is the part of the row that opens the detail
        // screen.
        tapRow(phone, pending.indexOf("和平药房/L"), "rl_click");
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("91330102MA00000006"));

        phone.run("click yore_bottom_right_layout");
        assertEquals(ReviewReasonActivity.class, phone.top().getClass());
        // Submitting before any reason is typed is refused with a toast, and the reason screen
        // stays on top.
        phone.run("click tv_sure");
        assertTrue(shown("请输入审核意见"));
        assertEquals(ReviewReasonActivity.class, phone.top().getClass());

        phone.run("type et_reason 资料齐全").run("click tv_sure");
        assertTrue(shown("提交成功"));
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());

        phone.run("back");
        // Back on the list, the L row is gone, and the reviewed tab then shows the same merchant
        // with status P.
        assertFalse(rows(phone).toString(), rows(phone).contains("和平药房/L"));
        phone.run("click ll_reviewed");
        assertTrue(rows(phone).toString(), rows(phone).contains("和平药房/P"));
    }

    @Test
    public void merchantInfoSearchDetailAndPasswordReset() throws Exception {
        open("13800000005", MerchantInfoActivity.class);
        assertTrue(rows(phone).toString(), rows(phone).contains("东城文具店/P"));
        // The older row area opens the older detail screen.
        tapRow(phone, rows(phone).indexOf("东城文具店/P"), "rl_click");
        assertEquals(NewStoreDetailActivity.class, phone.top().getClass());
        assertTrue(texts(phone).toString(), texts(phone).contains("门店地址：浙江省杭州市上城区建国路101号"));
        phone.run("back");

        // white_header_right2 opens the search screen; typing 东城 and tapping tv_cancel leaves
        // exactly one result.
        phone.run("click white_header_right2");
        assertEquals(SearchMerchantActivity.class, phone.top().getClass());
        phone.run("type et_search 东城").run("click tv_cancel");
        List<String> found = rows(phone);
        assertEquals(found.toString(), 1, found.size());
        assertTrue(found.get(0).startsWith("东城文具店/"));

        // new_UI_top, unlike rl_click above, opens the Yore detail screen rather than the older
        // one.
        tapRow(phone, 0, "new_UI_top");
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());
        assertTrue(texts(phone).contains("6228000000000004"));

        // Password reset takes three taps: the header menu, its second option, then the confirm
        // button; the result screen then shows the success text.
        phone.run("click iv_header_right").run("click tv_two").run("click 确定");
        assertEquals(ReviewResultActivity.class, phone.top().getClass());
        assertTrue(texts(phone).toString(), texts(phone).contains("重置密码成功"));
    }

    @Test
    public void merchantInfoFiltersByNoPayAndPayeeName() throws Exception {
        open("13800000002", MerchantInfoActivity.class);
        // This account sees two merchants; the tv_two filter leaves none, and tv_seven leaves only
        // 南湖便利店 with status P.
        assertEquals(2, rows(phone).size());
        phone.run("click white_header_right").run("click tv_two");
        assertTrue(rows(phone).toString(), rows(phone).isEmpty());
        phone.run("click white_header_right").run("click tv_seven");
        assertEquals("[南湖便利店/P]", rows(phone).toString());
    }

    @Test
    public void expiredIdCardAndMissingLicenceAreUpdatedFromTheDetail() throws Exception {
        open("13800000005", MerchantInfoActivity.class);
        tapRow(phone, rows(phone).indexOf("东城文具店/P"), "new_UI_top");
        // The expired ID range is checked here and must be absent once the detail is reopened
        // after the updates.
        assertTrue(texts(phone).contains("2000-01-01 至 2020-01-01（已过期）"));

        phone.run("click yore_legal_person_edit");
        assertEquals(YoreUpgradeIDCardActivity.class, phone.top().getClass());
        // Submitting with no photos is refused first on the front-side photo.
        phone.run("click submit");
        assertTrue(shown("请选择'人像面'照片"));
        // Each photo pick backs out of the picker, then issues a result command carrying 2 and an
        // imgPath that points at a JPEG from picture.
        phone.run("click iv_front").run("back").run("result 2 imgPath=" + picture("front.jpg"));
        phone.run("click iv_back").run("back").run("result 2 imgPath=" + picture("back.jpg"));
        phone.run("click yore_license_startDate_TextView").run("click tv_finish");
        phone.run("click yore_license_LongTerm_CheckBox").run("type etRealName 吴文");
        phone.run("click submit");
        assertTrue(texts(phone).toString(), texts(phone).contains("证件更新成功！"));
        // Confirming the success dialog closes the ID screen and returns to the detail.
        phone.run("click 确定");
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());

        phone.run("click yore_merchant_license_edit");
        assertEquals(YoreUpgradeLicenseActivity.class, phone.top().getClass());
        phone.run("click tvLicenseType").run("click 确定");
        phone.run("click iv_certificate").run("back").run("result 2 imgPath=" + picture("licence.jpg"));
        phone.run("type etBusinessLicense 92330102MA0000004X");
        phone.run("click yore_license_startDate_TextView").run("click tv_finish");
        phone.run("click yore_license_LongTerm_CheckBox").run("click submit");
        phone.run("click 确定");
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());

        // The detail, opened again, shows what the server now holds, with the new photos.
        phone.run("back");
        // Backing out and tapping the row again opens a fresh detail, so its text comes from a new
        // load.
        tapRow(phone, rows(phone).indexOf("东城文具店/P"), "new_UI_top");
        List<String> detail = texts(phone);
        assertTrue(detail.toString(), detail.contains("92330102MA0000004X"));
        assertFalse(detail.toString(), detail.contains("2000-01-01 至 2020-01-01（已过期）"));
        android.widget.AdapterView<?> photos = (android.widget.AdapterView<?>) phone.find("photo_grid");
        // The grid must hold at least two photos; tapping the first opens BigPhotoActivity, whose
        // counter reads 1 over the grid count, e.g. "1/3" for three.
        assertTrue(photos.getAdapter().getCount() >= 2);
        phone.run("row photo_grid 0");
        assertEquals(BigPhotoActivity.class, phone.top().getClass());
        assertTrue(texts(phone).toString(), texts(phone).contains("1/" + photos.getAdapter().getCount()));
    }

    @Test
    public void payeeInfoIsSupplementedForDifferentNamePayee() throws Exception {
        open("13800000002", MerchantInfoActivity.class);
        tapRow(phone, rows(phone).indexOf("南湖便利店/P"), "new_UI_top");
        phone.run("click yore_payee_edit");
        assertEquals(NewNextEditMerchantInfoActivity.class, phone.top().getClass());

        // With nothing filled in, next is refused first on the payee's front ID photo.
        phone.run("click next");
        assertTrue(shown("收款人身份证正面未上传"));
        phone.run("click yore_payeeIDcardFront_layout").run("back").run("result 2 imgPath=" + picture("payee-front.jpg"));
        phone.run("click yore_payeeIDcardBack_layout").run("back").run("result 2 imgPath=" + picture("payee-back.jpg"));
        phone.run("type yore_payeeCardNumber_EditText 330402199505051234");
        phone.run("type yore_payeePhoneNumber_EditText 13900000022");
        phone.run("click next");
        // A successful save toasts and returns to the detail screen.
        assertTrue(shown("商户资料修改成功"));
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());
        // the type the page showed was sent
        assertEquals("身份证", ((TextView) phone.find("yore_payee_certificate_type")).getText().toString());
    }

    @Test
    public void salesmanOpensMerchantScoreEditor() throws Exception {
        open("13800000005", MerchantReviewActivity.class);
        phone.run("click ll_reviewed");
        tapRow(phone, rows(phone).indexOf("东城文具店/P"), "rl_click");
        // lsz_text opens a WebViewActivity; every extra is concatenated so the URL is found
        // whichever key carries it.
        phone.run("click lsz_text");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        Intent intent = phone.top().getIntent();
        StringBuilder extras = new StringBuilder();
        for (String key : intent.getExtras().keySet()) extras.append(intent.getExtras().get(key)).append(' ');
        assertTrue(extras.toString(), extras.toString().contains("score/scoreEditor.html?merchantId=M0004"));
    }

    @Test
    public void salesmanEditsOwnPendingMerchantOverTwoPages() throws Exception {
        open("13800000002", MerchantReviewActivity.class);
        // This account's pending merchant 北山鲜果行 has status F, and header_right on its detail opens
        // the edit screen.
        tapRow(phone, rows(phone).indexOf("北山鲜果行/F"), "rl_click");
        phone.run("click header_right");
        assertEquals(NewEditStoreDetailActivity.class, phone.top().getClass());
        phone.run("click tvLicenseType");
        phone.run("wheel 1").run("click 确定");
        phone.run("click iv_certificate").run("back").run("result 2 imgPath=" + picture("e-licence.jpg"));
        phone.run("type etBusinessLicense 92330402MA0000003X");
        phone.run("click yore_license_startDate_TextView").run("click tv_finish");
        phone.run("click yore_license_LongTerm_CheckBox");
        phone.run("type etSimpleName 北山鲜果");
        phone.run("type yore_license_address_edittext 嘉兴市南湖区北山路3号");
        phone.run("click iv_front").run("back").run("result 2 imgPath=" + picture("e-front.jpg"));
        phone.run("click iv_back").run("back").run("result 2 imgPath=" + picture("e-back.jpg"));
        phone.run("type etPhone 13900000003");
        // A picked photo drops the settlement product; it has to be viewed again.
        phone.run("click next");
        assertTrue(shown("结算产品未查看"));
        // After tvCalWay is opened and left with back, next reaches the second edit page.
        phone.run("click tvCalWay").run("back").run("click next");
        assertEquals(NewNextEditMerchantInfoActivity.class, phone.top().getClass());

        phone.run("click rl_upload_bank").run("back").run("result 2 imgPath=" + picture("e-bank.jpg"));
        phone.run("click rl_upload_store_photo").run("back").run("result 2 imgPath=" + picture("e-store.jpg"));
        // With the bank and store photos picked, next saves both pages and returns to the detail
        // screen.
        phone.run("click next");
        assertTrue(shown("商户资料修改成功"));
        assertEquals(YoreMerchantDetailActivity.class, phone.top().getClass());

        phone.run("back");
        // Reopening the row shows the new licence number, which confirms that the saved edit is
        // what the detail now loads.
        tapRow(phone, rows(phone).indexOf("北山鲜果行/F"), "rl_click");
        assertTrue(texts(phone).toString(), texts(phone).contains("92330402MA0000003X"));
    }
}
