package com.zj.rpocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zj.rpocket.activity.CheckRegisterActivity;
import com.zj.rpocket.activity.LocationMapActivity;
import com.zj.rpocket.activity.MainNewActivity;
import com.zj.rpocket.activity.MerchantReviewActivity;
import com.zj.rpocket.activity.NextRegisterActivity;
import com.zj.rpocket.activity.RegisterActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Merchant onboarding (JOBS B1 with its pickers): a salesman registers a new merchant over the two pages, picking the
 * address on the map, the category, the bank branch and the settlement product, with photos and the SMS code; the
 * merchant then waits in the review queue.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterJobsTest {
    /** The picture the camera takes and the gallery holds. */
    static final String PHOTO = "src/test/resources/photo.jpg";

    @Test
    public void salesmanRegistersMerchantThatThenWaitsForReview() throws Exception {
        Phone phone = new Phone().launch();
        // The returned class is ignored; the assertion after the next tap shows whether login
        // reached the home screen.
        until(phone.login("13800000005", "123456"), MainNewActivity.class);
        phone.run("click 商户入驻");
        assertEquals(RegisterActivity.class, phone.top().getClass());

        phone.run("click tvStoreAttr").run("wheel 1").run("click 确定");
        phone.run("click tvLicenseType").run("wheel 1").run("click 确定");
        phone.run("type etSimpleName 张三小店");
        phone.run("click tvAccountType").run("wheel 0").run("click 确定");
        // This is read after the account type was picked, so it also covers that later pick
        // leaving the licence type as chosen.
        assertEquals("小微商户证件", text(phone, "tvLicenseType"));

        // The map: the fix, then the second row of the nearby list.
        phone.run("location 23.137903 113.329418").run("click iv_loc").run("wait 300");
        assertEquals(LocationMapActivity.class, phone.top().getClass());
        phone.run("row bmap_listview 1").run("click 确定");
        assertEquals("广东省广州市天河区", text(phone, "tvProvinceCity"));
        assertEquals("天河路208号", text(phone, "etAddress"));

        phone.run("click tvStoreClassification").run("row store_top_category_list 0").run("click 餐馆").run("click header_right");
        assertEquals("餐馆", text(phone, "tvStoreClassification"));

        // The ID card is photographed; the OCR fills the name, number and dates.
        phone.run("ocr idNumber=11010519491231002X name=张三 signDate=20200101 expiryDate=长期");
        phone.run("click iv_front").run("click 拍照").run("camera " + PHOTO).run("wait 300");
        phone.run("click iv_back").run("click 拍照").run("camera " + PHOTO).run("wait 300");
        phone.run("type etPhone 13912345678");
        phone.run("click tvCalWay");
        assertTrue(phone.print("product").contains("T+1结算，交易次日到账"));
        phone.run("back");

        // The SMS code: a wrong one keeps the first page.
        phone.run("click sms_code").run("type sms_num 000000").run("click next");
        // The code check is answered asynchronously, so this polls up to 20 times with 200 between
        // tries and stops as soon as the error toast appears. If it never appears, the two
        // assertions below fail rather than this loop.
        for (int i = 0; i < 20 && !"验证码错误或过期".equals(ShadowToast.getTextOfLatestToast()); i++) {
            phone.run("wait 200");
        }
        assertEquals(RegisterActivity.class, phone.top().getClass());
        assertEquals("验证码错误或过期", ShadowToast.getTextOfLatestToast());
        phone.run("sms sms_num 13912345678").run("click next");
        // The latest toast is the failure message, so a refused page reports its reason.
        // String.valueOf turns a missing toast into the text "null".
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), NextRegisterActivity.class, until(phone, NextRegisterActivity.class));

        phone.run("type etContactName 张三").run("type etBankNum 6222020202020202");
        phone.run("click tvBankName").run("type et_search 杭州").run("click tv_cancel").run("click 城商银行杭州东城支行");
        assertEquals("城商银行杭州东城支行", text(phone, "tvBankName"));
        photo(phone, "rl_upload_bank");
        // The bank photo alone is not enough: next is refused until the store photo is added. This
        // order exercises that check before the successful submit.
        phone.run("click check_no").run("click next");
        assertEquals("店铺图片未上传", ShadowToast.getTextOfLatestToast());
        photo(phone, "rl_upload_store_photo");
        phone.run("click next");
        assertEquals(CheckRegisterActivity.class, until(phone, CheckRegisterActivity.class));

        // Both pages close; the new merchant is in the salesman's review queue.
        phone.run("click tvOK");
        phone.run("click 商户审核");
        assertEquals(MerchantReviewActivity.class, until(phone, MerchantReviewActivity.class));
        phone.run("wait 300");
        List<String> queue = phone.print("review");
        assertTrue(queue.toString(), queue.contains("商户_张三"));
    }

    @Test
    public void emptyFormIsRefused() throws Exception {
        Phone phone = new Phone().launch();
        // A fixed wait here instead of until(); the refusal is checked on the register screen
        // either way.
        phone.login("13800000005", "123456").run("wait 300");
        phone.run("click 商户入驻").run("click next");
        assertEquals(RegisterActivity.class, phone.top().getClass());
        // With nothing filled in, the store attribute is the first field refused.
        assertEquals("门店属性未选择", ShadowToast.getTextOfLatestToast());
    }

    /** Waits (as the phone does) while the requests behind a tap are answered, until the screen is open. */
    static Class<?> until(Phone phone, Class<?> screen) throws Exception {
        // At most 20 rounds of "wait 200", ending early once the screen is on top. It returns
        // whatever is on top rather than throwing, so callers assert the class themselves.
        for (int i = 0; i < 20 && phone.top().getClass() != screen; i++) {
            phone.run("wait 200");
        }
        return phone.top().getClass();
    }

    /** The map lists the fix once, and a cancelled search leaves it the place that 确定 returns. */
    @Test
    public void mapKeepsTheFixAfterACancelledSearch() throws Exception {
        Phone phone = new Phone().launch();
        until(phone.login("13800000005", "123456"), MainNewActivity.class);
        phone.run("click 商户入驻").run("location 23.137903 113.329418").run("click iv_loc").run("wait 300");
        // The fix must appear exactly once as "[位置]"; a second entry would mean the fix was listed
        // twice.
        assertEquals(1, phone.print("map").stream().filter("[位置]"::equals).count());
        phone.run("click search_layout").run("click tv_search_cancel").run("wait 300").run("click 确定");
        assertEquals("广东省广州市天河区", text(phone, "tvProvinceCity"));
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Picks the photo for the view: 相册 in the source dialog, then the gallery hands back the file. */
    static void photo(Phone phone, String view) throws Exception {
        phone.run("click " + view).run("click 相册");
        Activity gallery = phone.top();
        assertEquals("GalleryActivity", gallery.getClass().getSimpleName());
        // The result has to be set before finish() for the caller to receive it. The "imgPath"
        // extra is an absolute path, so it does not depend on the app's working directory.
        gallery.setResult(Activity.RESULT_OK, new Intent().putExtra("imgPath", new File(PHOTO).getAbsolutePath()));
        gallery.finish();
        phone.run("wait 300");
    }
}
