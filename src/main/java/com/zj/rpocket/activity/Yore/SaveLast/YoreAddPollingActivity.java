/*
 * Runs a merchant inspection form: initViews reads the merchant id, starts a one-shot location fix
 * and checks encrypted preferences for a draft saved under that merchant id, then requests the
 * form configuration from the server. parseConfigJson turns the response into inspectionInfo,
 * classifyInspectionItems splits its tasks into yes/no questions, one abnormal-status question,
 * one free-text description and photo slots, and refreshUI inflates rows whose click handlers
 * write answers straight into those PollingSection objects. Camera results are processed on a
 * worker thread, watermarked with the located address and attached to the section recorded when
 * its photo cell was clicked. Confirm and the back-button "save" share one chain,
 * validateRequiredFields → startPhotoUpload → sequential uploadPhoto calls →
 * buildQuestionListJson, and the saveMode flag decides at the end whether the JSON is posted to
 * the server or stored locally as a draft.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.GalleryActivity;
import com.zj.rpocket.activity.Yore.AppSettingsNavigator;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Inspection2;
import com.zj.rpocket.utils.BitmapUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.CommonDialog;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//新增巡检
public class YoreAddPollingActivity extends BaseActivity {

    /**
     * BaseActivity hooks: a back button is requested, the screen uses the add-polling layout and
     * title string, and getRightResId supplies 0 for the right-hand resource.
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_add_polling;
    }

    @Override
    protected int getTitleResId() {
        return R.string.yore_add_polling;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }




    /**
     * The normal and abnormal status buttons behave as a two-way choice: selectNormalStatus,
     * selectAbnormalStatus and refreshMerchantInfo always colour one with selectedColor/whiteColor
     * and the other with unselectedColor/blackColor.
     */
    @BindView(R.id.yore_addPolling_normalBtn)RelativeLayout yore_addPolling_normalBtn;
    @BindView(R.id.yore_addPolling_normalBtn_title)TextView yore_addPolling_normalBtn_title;
    @BindView(R.id.yore_addPolling_abnormalBtn)RelativeLayout yore_addPolling_abnormalBtn;
    @BindView(R.id.yore_addPolling_abnormalBtn_title)TextView yore_addPolling_abnormalBtn_title;
    @BindView(R.id.yore_addPolling_confirmBtn)RelativeLayout yore_addPolling_confirmBtn;

    //商户信息
    @BindView(R.id.yore_addPolling_merchantName)TextView yore_addPolling_merchantName;
    @BindView(R.id.yore_addPolling_merchantNumber)TextView yore_addPolling_merchantNumber;
    @BindView(R.id.yore_addPolling_contactName)TextView yore_addPolling_contactName;
    @BindView(R.id.yore_addPolling_contactPhone)TextView yore_addPolling_contactPhone;
    @BindView(R.id.yore_addPolling_storeAddress)TextView yore_addPolling_storeAddress;
    @BindView(R.id.yore_addPolling_storeType)TextView yore_addPolling_storeType;

    //现场巡检
    @BindView(R.id.yore_addPolling_INSPECTION_part)LinearLayout yore_addPolling_INSPECTION_part;
    /**
     * Shared container for the question rows; buildInspectionViews and buildAbnormalInspectionView
     * both empty it before adding their own rows, so whichever ran last decides what is shown.
     */
    @BindView(R.id.yore_addPolling_INSPECTION_contentView)LinearLayout yore_addPolling_INSPECTION_contentView;
    //其他情况描述
    @BindView(R.id.yore_addPolling_INSPECTION_DESC_part)LinearLayout yore_addPolling_INSPECTION_DESC_part;

    /**
     * Its text becomes descriptionItem's answer in validateRequiredFields and is prefilled from a
     * restored draft in refreshRemarkText.
     */
    @BindView(R.id.yore_addPolling_remark_EditText)EditText yore_addPolling_remark_EditText;

    //现场图片
    @BindView(R.id.yore_addPolling_SHOOT_part)LinearLayout yore_addPolling_SHOOT_part;
    /**
     * Holds one inflated photo cell per SHOOT section; rebuilt from scratch by buildPhotoViews on
     * every config load.
     */
    @BindView(R.id.yore_addPolling_SHOOT_contentView)LinearLayout yore_addPolling_SHOOT_contentView;


    //默认颜色
    int selectedColor = Color.parseColor("#4D8BFF");
    /**
     * Colour pair used with selectedColor: white text on the selected button, black text on the
     * light grey unselected one.
     */
    int whiteColor = Color.parseColor("#FFFFFF");
    int unselectedColor = Color.parseColor("#F0F0F0");
    int blackColor = Color.parseColor("#000000");


    String merchantName;
    /**
     * Overwritten in initViews with the bank_id preference, read with a null default, and then
     * passed to the config request.
     */
    String bankId = "";
    String merchantId = "";
    /**
     * Fixed values sent with every config request; merchantCheckType is also sent with the final
     * submission.
     */
    String viewPageType = "VIEWPAGE";
    String merchantCheckType = "MERCHANTCHECK";
    //模块类型 NORMAL 正常营业  ABNORMAL 非正常营业
    String moduleType = "NORMAL";

    /**
     * inspectionInfo carries the parsed configuration: parseConfigJson fills it,
     * classifyInspectionItems reads its task list, refreshMerchantInfo reads its detail and
     * postAddPollingInfo reads getBatchStatus.
     */
    PollingBatch inspectionInfo = new PollingBatch();
    List<PollingSection> inspectionItems = new ArrayList<>();
    /**
     * abnormalItem and descriptionItem start as empty sections; a null getType() marks them as
     * absent, which refreshUI and buildQuestionListJson test before using them.
     */
    PollingSection abnormalItem = new PollingSection();//非正常经营
    PollingSection descriptionItem = new PollingSection();
    List<PollingSection> shootItems = new ArrayList<>();

    //点击获取相册 或者 拍照
    int photoIndex = -1;

    /**
     * Both stay -1 until a photo cell is clicked: photoIndex is set in onPhotoCellClick, photoSlot
     * in showPhotoSourceDialog only after the location permission check lets the dialog open.
     */
    int photoSlot = -1;

    @Override
    protected void initViews() {

        // merchantId from the intent keys every draft entry in the "yore_save" preferences, so it
        // must be set before checkSavedOperation runs at the end of this method.
        merchantName = getIntent().getStringExtra("merchantName");
        LogUtil.log("来到 新的 添加巡检 界面 merchantName:"+merchantName);
        merchantId = getIntent().getStringExtra("merchantId");
        LogUtil.log("来到 新的 添加巡检 界面 merchantId:"+merchantId);
        bankId = PreferenceUtil.getEncryptedString(
                this, "review_user", MODE_PRIVATE, "bank_id", null);
        LogUtil.log("来到 新的 添加巡检 界面 bankId:"+bankId);

        // Listeners are attached before any request so the status and confirm buttons work as soon
        // as the first config response draws the form.
        initListeners();

        //开启图片地址 定位
        startLocation();

        //监听左上角 返回按钮
        bindBackButton();
        // Runs last because it starts the config request, either at once or after the restore
        // dialog, and that response is what fills every section of the form.
        checkSavedOperation();
    }
    /**
     * For the first BACK key-down (repeat count 0) this returns false without calling
     * super.onKeyDown, so the default back handling there is not run for it; other keys and
     * repeats go to super.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void initListeners() {

        // Confirm is debounced; the status buttons are not, so each tap issues a new config
        // request.
        bindStatusButtons();
        bindConfirmButton();


    }
    private void bindStatusButtons() {
        yore_addPolling_normalBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectNormalStatus();
            }
        });

        yore_addPolling_abnormalBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectAbnormalStatus();
            }
        });
    }
    /**
     * moduleType is set before requestAddPollingConfig because the request sends it and the server
     * returns a form for that mode; useSavedData is left as it is, so a restored draft's answers
     * are overlaid again on the reloaded form.
     */
    private void selectNormalStatus() {
        LogUtil.log("正常营业 按钮 点击");
        moduleType = "NORMAL";
        yore_addPolling_normalBtn.setBackgroundColor(selectedColor);
        yore_addPolling_normalBtn_title.setTextColor(whiteColor);

        yore_addPolling_abnormalBtn.setBackgroundColor(unselectedColor);
        yore_addPolling_abnormalBtn_title.setTextColor(blackColor);

        requestAddPollingConfig();
    }
    /**
     * Mirror of selectNormalStatus for "ABNORMAL": swaps the button colours and reloads the config
     * so classifyInspectionItems picks abnormalItem from the new INSPECTION tasks.
     */
    private void selectAbnormalStatus() {
        LogUtil.log("非正常营业 按钮 点击");
        moduleType = "ABNORMAL";
        yore_addPolling_abnormalBtn.setBackgroundColor(selectedColor);
        yore_addPolling_abnormalBtn_title.setTextColor(whiteColor);

        yore_addPolling_normalBtn.setBackgroundColor(unselectedColor);
        yore_addPolling_normalBtn_title.setTextColor(blackColor);

        requestAddPollingConfig();
    }
    /**
     * Both submit and save go through validateRequiredFields; the DebouncedClickListener keeps a
     * double tap within one second from starting two upload chains.
     */
    private void bindConfirmButton() {
        yore_addPolling_confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick() {
                LogUtil.log("确认信息 按钮 点击");

                validateRequiredFields();
            }
        });
    }
    /**
     * Shows the wait dialog and hides it in both callbacks; with resultCode "00" the whole JSON
     * object goes to parseConfigJson, any other code shows the server's msg, and a null success
     * body just closes the dialog without redrawing.
     */
    private void requestAddPollingConfig() {
        showWaitDialog();
        NetApi.yoreGetAddPollingConfig(this,
                bankId,
                merchantId,
                viewPageType,
                merchantCheckType,
                moduleType,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        hideWaitDialog();
                        //请求成功 服务器返回的数据
                        if (responseBody != null) {
                            String result = new String(responseBody);
                            LogUtil.error("//yore 商户巡检 保存上次操作 新增巡检配置项接口 请求成功 result:" + result);
                            try {
                                JSONObject resultJson = new JSONObject(result);
                                // getString throws JSONException when "resultCode" or "msg" is
                                // missing, which lands in the catch below and shows the generic
                                // failure toast instead of parsing.
                                String resultCode = resultJson.getString("resultCode");
                                String msg = resultJson.getString("msg");
                                if ("00".equals(resultCode)) {
                                    LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检配置项接口 请求成功 resultCode == 00");
                                    parseConfigJson(resultJson);
                                } else {
                                    // On a non-"00" code the form keeps whatever was drawn before,
                                    // while moduleType and the button colours already reflect the
                                    // new choice.
                                    LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检配置项接口 请求成功 resultCode != 00");
                                    showToast(msg);
                                }

                            } catch (JSONException e) {
                                showToast("配置接口请求失败");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideWaitDialog();
                        // The generic toast is shown first; when the server sent a body, a second
                        // toast with the raw body text follows it.
                        showToast("配置接口请求失败");
                        if (responseBody != null) {
                            LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检配置项接口 请求失败 new String(responseBody)" + new String(responseBody));
                            showToast(new String(responseBody));
                        }
                    }
                }
        );
    }
    /**
     * Copies keys into models only when present, so an absent key leaves the previous value. The
     * storage slots differ from the key names: "name" goes to batchId, "description" to batchName
     * and "id" to batchStatus, and postAddPollingInfo later sends getBatchStatus as
     * inspectionName.
     */
    private void parseConfigJson(JSONObject resultJson) {
        try {
            if (resultJson.has("name")) {
                String name = resultJson.getString("name");
                inspectionInfo.setBatchId(name);
            }
            if (resultJson.has("description")) {
                String description = resultJson.getString("description");
                inspectionInfo.setBatchName(description);
            }
            if (resultJson.has("id")) {
                String id = resultJson.getString("id");
                inspectionInfo.setBatchStatus(id);
            }
            if (resultJson.has("merchantInfo")) {
                // Android's JSONObject.getString returns the text form of any non-null value, so
                // re-parsing it accepts "merchantInfo" both as a nested object and as a
                // JSON-encoded string.
                String merchantInfoString = resultJson.getString("merchantInfo");
                JSONObject merchantInfoObj = new JSONObject(merchantInfoString);

                // Display slots used by refreshMerchantInfo: "id" → merchantNo, "address" →
                // storeType, "contactMobile" → checkDate, "contactName" → remark and
                // "categoryName" → operator; changing a mapping here means changing the matching
                // label there.
                PollingDetail model = new PollingDetail();
                if (merchantInfoObj.has("id")) {
                    String id = merchantInfoObj.getString("id");
                    model.setMerchantNo(id);
                }
                if (merchantInfoObj.has("merchantName")) {
                    String merchantName = merchantInfoObj.getString("merchantName");
                    model.setMerchantName(merchantName);
                }
                if (merchantInfoObj.has("provinceCode")) {
                    String provinceCode = merchantInfoObj.getString("provinceCode");
                    model.setProvinceCode(provinceCode);
                }
                if (merchantInfoObj.has("cityCode")) {
                    String cityCode = merchantInfoObj.getString("cityCode");
                    model.setCityCode(cityCode);
                }
                if (merchantInfoObj.has("areaCode")) {
                    String areaCode = merchantInfoObj.getString("areaCode");
                    model.setAreaCode(areaCode);
                }
                if (merchantInfoObj.has("address")) {
                    String address = merchantInfoObj.getString("address");
                    model.setStoreType(address);
                }
                if (merchantInfoObj.has("contactMobile")) {
                    String phone = merchantInfoObj.getString("contactMobile");
                    model.setCheckDate(phone);
                }
                if (merchantInfoObj.has("contactName")) {
                    String name = merchantInfoObj.getString("contactName");
                    model.setRemark(name);
                }
                if (merchantInfoObj.has("businessLicense")) {
                    String businessLicense = merchantInfoObj.getString("businessLicense");
                    model.setBusinessLicense(businessLicense);
                }
                if (merchantInfoObj.has("shopPhoto")) {
                    String shopPhoto = merchantInfoObj.getString("shopPhoto");
                    model.setShopPhoto(shopPhoto);
                }
                if (merchantInfoObj.has("aptitudeImage")) {
                    String aptitudeImage = merchantInfoObj.getString("aptitudeImage");
                    model.setAptitudeImage(aptitudeImage);
                }
                if (merchantInfoObj.has("categoryName")) {
                    String categoryName = merchantInfoObj.getString("categoryName");
                    model.setOperator(categoryName);
                }

                inspectionInfo.setDetail(model);
            }
            // Each question becomes a PollingSection whose id is later matched against draft
            // answers and used as questionId when submitting.
            if (resultJson.has("questionList")) {
                List<PollingSection> taskList  = new ArrayList<>();
                String questionListString = resultJson.getString("questionList");
                JSONArray questionList = resultJson.getJSONArray("questionList");
                for (int i = 0; i < questionList.length(); i++) {
                    PollingSection model = new PollingSection();
                    JSONObject obj = questionList.getJSONObject(i);
                    if (obj.has("optionType")) {
                        String optionType = obj.getString("optionType");
                        model.setOptionType(optionType);
                    }
                    if (obj.has("isRequired")) {
                        // isRequired is stored but the required checks in validateRequiredFields
                        // read getRemark() instead, comparing it with "是".
                        String isRequired = obj.getString("isRequired");
                        model.setIsRequired(isRequired);
                    }
                    if (obj.has("remark")) {
                        String remark = obj.getString("remark");
                        model.setRemark(remark);
                    }
                    if (obj.has("id")) {
                        String id = obj.getString("id");
                        model.setId(id);
                    }
                    if (obj.has("type")) {
                        String type = obj.getString("type");
                        model.setType(type);
                    }
                    if (obj.has("content")) {
                        String content = obj.getString("content");
                        model.setContent(content);
                    }

                    // The order of optionList matters: the toggle methods and the draft-restore
                    // loops address options by position (0 yes, 1 no; or 0/1/2 for the three
                    // abnormal choices), not by value.
                    if (obj.has("optionList")) {
                        List<PollingCheckItem> checkList = new ArrayList<>();
                        JSONArray checkJsonArray = obj.getJSONArray("optionList");
                        for (int j = 0; j < checkJsonArray.length(); j++) {
                            PollingCheckItem checkModel = new PollingCheckItem();
                            JSONObject checkItem = checkJsonArray.getJSONObject(j);
                            if (checkItem.has("id")) {
                                String id = checkItem.getString("id");
                                checkModel.setId(id);
                            }
                            if (checkItem.has("value")) {
                                String value = checkItem.getString("value");
                                checkModel.setValue(value);
                            }
                            if (checkItem.has("content")) {
                                String content = checkItem.getString("content");
                                checkModel.setContent(content);
                            }
                            checkList.add(checkModel);
                        }
                        model.setOptionList(checkList);
                    }
                    taskList.add(model);
                }
                // The task list is replaced as a whole whenever "questionList" is present; the
                // sections are fresh objects, so answers typed before a reload survive only via
                // the draft overlay.
                inspectionInfo.setTasks(taskList);
            }


            // Runs only if every step above succeeded; a JSONException anywhere is caught below
            // and leaves the form as drawn before.
            classifyInspectionItems();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the per-type lists from inspectionInfo's tasks. When a draft is being used, each
     * task whose id equals a saved questionId takes that answer, e.g. saved {questionId "q7",
     * answer "o2"} sets task q7's answer to "o2"; the saved answerRemark is copied only when
     * non-empty.
     */
    private void classifyInspectionItems() {
        inspectionItems.clear();
        shootItems.clear();
        for (int i = 0; i < inspectionInfo.getTasks().size(); i++) {
            PollingSection model = inspectionInfo.getTasks().get(i);

            String type = model.getType();
            String id = model.getId();

            if (useSavedData) {
                LogUtil.log("使用 上次保存的操作 处理数据");
                for (int m = 0; m < savedAnswers.size(); m++) {
                    PollingLabel savedAnswer = savedAnswers.get(m);
                    String questionId = savedAnswer.getQuestionId();
                    String answer = savedAnswer.getAnswer();
                    String answerRemark = savedAnswer.getAnswerRemark();

                    // The overlay scans every saved answer for every task, so if a draft held two
                    // entries with the same questionId the later one wins.
                    if (id.equals(questionId)) {
                        model.setAnswer(answer);

                        if (answerRemark != null && answerRemark.length() > 0) {
                            model.setAnswerRemark(answerRemark);
                        }
                    }
                }

            } else {
                LogUtil.log("不使用 上次保存的操作 处理数据");
            }

            if ("INSPECTION".equals(type)) {//现场巡检
                inspectionItems.add(model);
                // In abnormal mode every INSPECTION task is assigned in turn, so abnormalItem ends
                // as the last one in the list; inspectionItems still receives all of them.
                if ("ABNORMAL".equals(moduleType)) {
                    abnormalItem = model;
                }
            }
            if ("INSPECTION_DESC".equals(type)) {//其他情况描述
                // Same last-wins rule: with several INSPECTION_DESC tasks only the final one is
                // kept.
                descriptionItem = model;
            }
            if ("SHOOT".equals(type)) {//现场图片
                shootItems.add(model);
            }

        }
        refreshUI();
    }
    /**
     * Merchant info is redrawn every time; normal mode builds the yes/no list only when it has
     * items, abnormal mode builds the three-choice row only when an INSPECTION task was found, and
     * photo cells only when SHOOT tasks exist.
     */
    private void refreshUI() {

        refreshMerchantInfo();

        if (moduleType.equals("NORMAL")) {
            if (inspectionItems.size() > 0) {
                buildInspectionViews();
            }
        } else {
            if (abnormalItem.getType() != null) {
                buildAbnormalInspectionView();
            }
        }

        LogUtil.log("refreshUI INSPECTION_DESC_model.getType():"+descriptionItem.getType());
        // Without an INSPECTION_DESC task the description block is hidden and
        // buildQuestionListJson leaves it out of the answers.
        if (descriptionItem.getType() != null) {
            yore_addPolling_INSPECTION_DESC_part.setVisibility(View.VISIBLE);
            refreshRemarkText();
        } else {
            yore_addPolling_INSPECTION_DESC_part.setVisibility(View.GONE);
        }

        if (shootItems.size() > 0) {
            buildPhotoViews();
        }

    }
    /**
     * Fills the header labels from inspectionInfo's detail using the slots chosen in
     * parseConfigJson, e.g. the "联系电话" label shows getCheckDate, which holds contactMobile.
     */
    private void refreshMerchantInfo() {
        //商户名称
        String merchantName = inspectionInfo.getDetail().getMerchantName();
        yore_addPolling_merchantName.setText("商户名称:"+merchantName);
        //商户编号
        String merchantNo = inspectionInfo.getDetail().getMerchantNo();
        yore_addPolling_merchantNumber.setText("商户编号:"+merchantNo);
        //联系人
        String remarkName = inspectionInfo.getDetail().getRemark();
        yore_addPolling_contactName.setText("联系人:"+remarkName);
        //联系电话
        String checkDate = inspectionInfo.getDetail().getCheckDate();
        yore_addPolling_contactPhone.setText("联系电话:"+checkDate);
        //门店地址
        String storeType = inspectionInfo.getDetail().getStoreType();
        yore_addPolling_storeAddress.setText("门店地址:"+storeType);
        //行业分类
        String operator = inspectionInfo.getDetail().getOperator();
        yore_addPolling_storeType.setText("行业分类:"+operator);

        // Button colours are also set here because applySavedOperation changes moduleType
        // directly, without going through selectNormalStatus or selectAbnormalStatus.
        if (moduleType.equals("NORMAL")) {
            yore_addPolling_normalBtn.setBackgroundColor(selectedColor);
            yore_addPolling_normalBtn_title.setTextColor(whiteColor);

            yore_addPolling_abnormalBtn.setBackgroundColor(unselectedColor);
            yore_addPolling_abnormalBtn_title.setTextColor(blackColor);
        } else {
            yore_addPolling_normalBtn.setBackgroundColor(unselectedColor);
            yore_addPolling_normalBtn_title.setTextColor(blackColor);

            yore_addPolling_abnormalBtn.setBackgroundColor(selectedColor);
            yore_addPolling_abnormalBtn_title.setTextColor(whiteColor);
        }
    }
    /**
     * One inflated row per INSPECTION section; each row's listeners capture that section and its
     * two icons, so a tap changes only that question's answer.
     */
    private void buildInspectionViews() {
        //现场巡检
        LogUtil.log("build_INSPECTION_part ~~~~~~~~~~");
        yore_addPolling_INSPECTION_contentView.removeAllViews();//清空布局
        for (int i = 0; i < inspectionItems.size(); i++) {
            View cellView = getLayoutInflater().inflate(R.layout.yore_addpolling_inspection_item_layout, null);
            TextView questionTextView = (TextView) cellView.findViewById(R.id.yore_addPolling_question);
            final PollingSection model = inspectionItems.get(i);
            questionTextView.setText(model.getContent());

            final RelativeLayout yes_btn = (RelativeLayout) cellView.findViewById(R.id.yore_addPolling_INSPECTION_checkBox_yes);
            final ImageView yes_btn_icon = (ImageView) cellView.findViewById(R.id.yore_addPolling_checkbox_yes_icon);
            final RelativeLayout no_btn = (RelativeLayout) cellView.findViewById(R.id.yore_addPolling_INSPECTION_checkBox_no);
            final ImageView no_btn_icon = (ImageView) cellView.findViewById(R.id.yore_addPolling_checkbox_no_icon);

            // The index is passed to the toggle methods only for their log lines.
            final int index = i;
            yes_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    toggleInspectionYes(model, index, yes_btn_icon, no_btn_icon);
                }
            });

            no_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    toggleInspectionNo(model, index,yes_btn_icon,no_btn_icon);
                }
            });

            // Replays the draft by finding the option whose id equals the restored answer:
            // position 0 replays a "yes" tap, any other position a "no" tap. Example: options [o1,
            // o2] and saved answer "o2" give k = 1, so toggleInspectionNo marks o2 and sets the
            // answer to "o2" again.
            if (useSavedData) {
                String answer = model.getAnswer();
                List<PollingCheckItem> checkList = model.getOptionList();

                for (int k = 0; k < checkList.size(); k++) {
                    PollingCheckItem checkItem = checkList.get(k);
                    String optionId = checkItem.getId();
                    if (answer.equals(optionId)) {
                        LogUtil.log("现场巡检 正常营业 使用上次保存的操作 k:"+k);
                        //找到上次保存的 答题操作

                        if (k == 0) {
                            LogUtil.log("现场巡检 正常营业 使用上次保存的操作 上次保存的答案是 是");
                            //是
                            toggleInspectionYes(model, i, yes_btn_icon, no_btn_icon);

                        } else {
                            LogUtil.log("现场巡检 正常营业 使用上次保存的操作 上次保存的答案是 否");
                            //否
                            toggleInspectionNo(model, i, yes_btn_icon, no_btn_icon);
                        }
                    }
                }
            }

            yore_addPolling_INSPECTION_contentView.addView(cellView);
        }
    }
    /**
     * Treats option 0 as "yes" and flips it: selecting sets the answer to its id, deselecting sets
     * the answer to "". Every other option is marked unselected and the no-icon reset, so at most
     * one of the pair is selected afterwards.
     */
    private void toggleInspectionYes(PollingSection model, int index, ImageView yes_btn_icon, ImageView no_btn_icon) {
        LogUtil.log("现场巡检 是 勾选 点击 index:"+index);
        for (int k = 0; k < model.getOptionList().size(); k++) {
            PollingCheckItem checkItem = model.getOptionList().get(k);
            String optionId = checkItem.getId();
            Boolean select = checkItem.getSelected();

            Boolean willSelect = false;
            Boolean willChangeAnswer = false;

            if (k == 0) {
                //是
                if (select) {
                    //已经选中 变成不选
                    willSelect = false;
                    willChangeAnswer = false;
                    //取消
                    yes_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                } else {
                    //没有选中 变成选中
                    willSelect = true;
                    willChangeAnswer = true;
                    //选中
                    yes_btn_icon.setImageResource(R.drawable.yore_icon_select_yes);
                }
                checkItem.setSelected(willSelect);
                if (willChangeAnswer) {
                    //给选中的optionId 赋值
                    model.setAnswer(optionId);
                } else {
                    //清除答案
                    model.setAnswer("");
                }
            } else {
                //否
                //变成不选
                checkItem.setSelected(false);
                no_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
            }
        }
    }
    /**
     * Works by position: option 0 is cleared and its icon reset, while every later option is
     * flipped and sets or clears the answer; with two options only option 1 changes, e.g. tapping
     * "no" after "yes" leaves answer = option 1's id.
     */
    private void toggleInspectionNo(PollingSection model, int index, ImageView yes_btn_icon, ImageView no_btn_icon) {
        LogUtil.log("现场巡检 否 勾选 点击 index:"+index);
        for (int k = 0; k < model.getOptionList().size(); k++) {
            PollingCheckItem checkItem = model.getOptionList().get(k);
            String optionId = checkItem.getId();
            Boolean select = checkItem.getSelected();

            Boolean willSelect = false;
            Boolean willChangeAnswer = false;

            if (k == 0) {
                //是
                //变成不选
                checkItem.setSelected(false);
                yes_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
            } else {
                //否
                if (select) {
                    //已经选中 变成不选
                    willSelect = false;
                    willChangeAnswer = false;
                    //取消
                    no_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                } else {
                    //没有选中 变成选中
                    willSelect = true;
                    willChangeAnswer = true;
                    //选中
                    no_btn_icon.setImageResource(R.drawable.yore_icon_select_yes);
                }
                checkItem.setSelected(willSelect);
                if (willChangeAnswer) {
                    //给选中的optionId 赋值
                    model.setAnswer(optionId);
                } else {
                    //清除答案
                    model.setAnswer("");
                }
            }
        }
    }

    /**
     * Builds the single abnormal-status row; the three buttons map to option positions 0, 1 and 2
     * of abnormalItem, and each handler makes its option the only selected one.
     */
    private void buildAbnormalInspectionView() {
        //非正常营业
        LogUtil.log("build_INSPECTION_abnormal_part ~~~~~~~~~~");
        yore_addPolling_INSPECTION_contentView.removeAllViews();//清空布局

        View cellView = getLayoutInflater().inflate(R.layout.yore_addpolling_inspection_abnormal_item_layout, null);
        TextView questionTextView = (TextView) cellView.findViewById(R.id.yore_addPolling_abnormal_question);
        questionTextView.setText(abnormalItem.getContent());

        final RelativeLayout yidaobi_btn = (RelativeLayout) cellView.findViewById(R.id.yore_addPolling_INSPECTION_abnormal_checkBox_yidaobi);
        final ImageView yidaobi_btn_icon = (ImageView) cellView.findViewById(R.id.yore_addPolling_checkbox_yidaobi_icon);
        final RelativeLayout yizhuanrang_btn = (RelativeLayout) cellView.findViewById(R.id.yore_addPolling_INSPECTION_abnormal_checkBox_yizhuanrang);
        final ImageView yizhuanrang_btn_icon = (ImageView) cellView.findViewById(R.id.yore_addPolling_abnormal_checkbox_yizhuanrang_icon);
        final RelativeLayout linshiguanmen_btn = (RelativeLayout) cellView.findViewById(R.id.yore_addPolling_INSPECTION_abnormal_checkBox_linshiguanmen);
        final ImageView linshiguanmen_btn_icon = (ImageView) cellView.findViewById(R.id.yore_addPolling_checkbox_linshiguanmen_icon);
        yidaobi_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //已倒闭
                toggleAbnormalClosed(yidaobi_btn_icon,yizhuanrang_btn_icon,linshiguanmen_btn_icon);
            }
        });
        yizhuanrang_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //已转让
                toggleAbnormalTransferred(yidaobi_btn_icon,yizhuanrang_btn_icon,linshiguanmen_btn_icon);
            }
        });
        linshiguanmen_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //临时关门
                toggleAbnormalTempGate(yidaobi_btn_icon,yizhuanrang_btn_icon,linshiguanmen_btn_icon);
            }
        });

        // Same draft replay as the normal rows but with three positions: k = 0 replays 已倒闭, k = 1
        // 已转让, and any higher matching position is treated as 临时关门.
        if (useSavedData) {
            String answer = abnormalItem.getAnswer();
            List<PollingCheckItem> checkList = abnormalItem.getOptionList();

            for (int k = 0; k < checkList.size(); k++) {
                PollingCheckItem checkItem = checkList.get(k);
                String optionId = checkItem.getId();
                if (answer.equals(optionId)) {
                    LogUtil.log("现场巡检 非正常营业 使用上次保存的操作 k:"+k);
                    //找到保存上次的 答题操作

                    if (k == 0) {
                        LogUtil.log("现场巡检 非正常营业 使用上次保存的操作 上次保存的答案是 已倒闭");
                        //已倒闭
                        toggleAbnormalClosed(yidaobi_btn_icon,yizhuanrang_btn_icon,linshiguanmen_btn_icon);

                    } else if (k == 1) {
                        LogUtil.log("现场巡检 非正常营业 使用上次保存的操作 上次保存的答案是 已转让");
                        //已转让
                        toggleAbnormalTransferred(yidaobi_btn_icon,yizhuanrang_btn_icon,linshiguanmen_btn_icon);
                    } else {
                        LogUtil.log("现场巡检 非正常营业 使用上次保存的操作 上次保存的答案是 临时关门");
                        //临时关门
                        toggleAbnormalTempGate(yidaobi_btn_icon,yizhuanrang_btn_icon,linshiguanmen_btn_icon);
                    }
                }
            }
        }

        yore_addPolling_INSPECTION_contentView.addView(cellView);
    }
    /**
     * Radio behaviour over abnormalItem's options keyed on position 0: that option is flipped and
     * sets the answer to its id or "", every other option is deselected and the other two icons
     * reset.
     */
    private void toggleAbnormalClosed(ImageView yidaobi_btn_icon,ImageView yizhuanrang_btn_icon,ImageView linshiguanmen_btn_icon) {
        LogUtil.log("现场巡检 已倒闭 勾选 点击");
        for (int k = 0; k < abnormalItem.getOptionList().size(); k++) {
            PollingCheckItem checkItem = abnormalItem.getOptionList().get(k);
            String optionId = checkItem.getId();
            Boolean select = checkItem.getSelected();

            Boolean willSelect = false;
            Boolean willChangeAnswer = false;

            if (k == 0) {
                //已倒闭
                if (select) {
                    //已经选中 变成不选
                    willSelect = false;
                    willChangeAnswer = false;
                    //取消
                    yidaobi_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                } else {
                    //没有选中 变成选中
                    willSelect = true;
                    willChangeAnswer = true;
                    //选中
                    yidaobi_btn_icon.setImageResource(R.drawable.yore_icon_select_yes);
                }
                checkItem.setSelected(willSelect);
                if (willChangeAnswer) {
                    //给选中的optionId 赋值
                    abnormalItem.setAnswer(optionId);
                } else {
                    //清除答案
                    abnormalItem.setAnswer("");
                }
            } else {
                //已转让 和 临时关门
                //变成不选
                checkItem.setSelected(false);
                yizhuanrang_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                linshiguanmen_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
            }
        }
    }
    /**
     * Same pattern keyed on position 1; each pass through a position other than 1 deselects that
     * option and resets both the 已倒闭 and 临时关门 icons.
     */
    private void toggleAbnormalTransferred(ImageView yidaobi_btn_icon,ImageView yizhuanrang_btn_icon,ImageView linshiguanmen_btn_icon) {
        LogUtil.log("现场巡检 已转让 勾选 点击");
        for (int k = 0; k < abnormalItem.getOptionList().size(); k++) {
            PollingCheckItem checkItem = abnormalItem.getOptionList().get(k);
            String optionId = checkItem.getId();
            Boolean select = checkItem.getSelected();

            Boolean willSelect = false;
            Boolean willChangeAnswer = false;

            if (k == 1) {
                //已转让
                if (select) {
                    //已经选中 变成不选
                    willSelect = false;
                    willChangeAnswer = false;
                    //取消
                    yizhuanrang_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                } else {
                    //没有选中 变成选中
                    willSelect = true;
                    willChangeAnswer = true;
                    //选中
                    yizhuanrang_btn_icon.setImageResource(R.drawable.yore_icon_select_yes);
                }
                checkItem.setSelected(willSelect);
                if (willChangeAnswer) {
                    //给选中的optionId 赋值
                    abnormalItem.setAnswer(optionId);
                } else {
                    //清除答案
                    abnormalItem.setAnswer("");
                }
            } else {
                //已倒闭和临时关门
                //变成不选
                checkItem.setSelected(false);
                yidaobi_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                linshiguanmen_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
            }
        }
    }
    /**
     * Same pattern keyed on position 2; with fewer than three options the loop never reaches
     * position 2, so only the other options are cleared and the answer stays unchanged.
     */
    private void toggleAbnormalTempGate(ImageView yidaobi_btn_icon,ImageView yizhuanrang_btn_icon,ImageView linshiguanmen_btn_icon) {
        LogUtil.log("现场巡检 临时关门 勾选 点击");
        for (int k = 0; k < abnormalItem.getOptionList().size(); k++) {
            PollingCheckItem checkItem = abnormalItem.getOptionList().get(k);
            String optionId = checkItem.getId();
            Boolean select = checkItem.getSelected();

            Boolean willSelect = false;
            Boolean willChangeAnswer = false;

            if (k == 2) {
                //临时关门
                if (select) {
                    //已经选中 变成不选
                    willSelect = false;
                    willChangeAnswer = false;
                    //取消
                    linshiguanmen_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                } else {
                    //没有选中 变成选中
                    willSelect = true;
                    willChangeAnswer = true;
                    //选中
                    linshiguanmen_btn_icon.setImageResource(R.drawable.yore_icon_select_yes);
                }
                checkItem.setSelected(willSelect);
                if (willChangeAnswer) {
                    //给选中的optionId 赋值
                    abnormalItem.setAnswer(optionId);
                } else {
                    //清除答案
                    abnormalItem.setAnswer("");
                }
            } else {
                //已倒闭和已转让
                //变成不选
                checkItem.setSelected(false);
                yidaobi_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
                yizhuanrang_btn_icon.setImageResource(R.drawable.yore_icon_select_no);
            }
        }
    }

    /**
     * Focus is cleared so the keyboard does not open on redraw; the text is replaced only when a
     * draft is in use and holds a non-empty description, otherwise whatever is in the field stays.
     */
    private void refreshRemarkText() {
        yore_addPolling_remark_EditText.clearFocus();
        if (useSavedData) {
            String answer = descriptionItem.getAnswer();
            if (answer != null && answer.length() > 0) {
                LogUtil.log("其他情况描述 使用 上次保存的数据 answer:"+answer);
                yore_addPolling_remark_EditText.setText(answer);
            }
        }
    }

    /**
     * One cell per SHOOT section, each remembering its section and position for the click handler;
     * a restored answer is a previously uploaded image URL, so Glide loads it into the cell
     * instead of a local file.
     */
    private void buildPhotoViews() {
        yore_addPolling_SHOOT_contentView.removeAllViews();//清空布局
        for (int i = 0; i < shootItems.size(); i++) {
            View cellView = getLayoutInflater().inflate(R.layout.yore_photo_cell_layout, null);
            TextView hintText = (TextView) cellView.findViewById(R.id.yore_photo_hint);
            final PollingSection model = shootItems.get(i);
            hintText.setText(model.getContent());

            final ImageView photoImageView = (ImageView) cellView.findViewById(R.id.yore_photo_imageView);


            //图片事件
            final int photoIndex = i;
            RelativeLayout photoView = (RelativeLayout) cellView.findViewById(R.id.yore_photo_back);
            photoView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onPhotoCellClick(photoImageView, model, photoIndex, photoImageView);
                }
            });

            if (useSavedData) {
                String answer = model.getAnswer();
                if (answer != null && answer.length() > 0) {
                    LogUtil.log("现场图片 使用 上次保存的数据 answer:"+answer);
                    Glide.with(this).load(answer).into(photoImageView);
                }
            }

            yore_addPolling_SHOOT_contentView.addView(cellView);



            // Only the first cell is measured; the resulting size is later applied by showPhoto to
            // whichever cell receives a new photo, so all photos display at that size.
            if (i == 0) {
                this.firstPhotoView = photoImageView;
                measurePhotoView();
            }

        }
    }
    /**
     * Records which cell and section the next camera result belongs to; imageView and photoIv
     * receive the same view from buildPhotoViews.
     */
    private void onPhotoCellClick(ImageView imageView, PollingSection model, int index,ImageView photoIv) {
        LogUtil.log("现场图片 添加 点击 index:"+index);

        // showPhoto reads these fields after the camera returns, so a click on another cell before
        // the result is processed sends the photo to that other cell.
        this.currentPhotoView = imageView;
        this.photoIndex = index;
        this.currentPhotoItem = model;
        showPhotoSourceDialog(index);
    }

    /**
     * On API 23 and above, a missing coarse-location permission requests it, shows a toast, opens
     * the app settings via AppSettingsNavigator and returns without opening the dialog; with
     * permission it restarts location so the watermark address is fresh.
     */
    public void showPhotoSourceDialog(int position) {

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            LogUtil.log("点击拍照 高于23版本 位置权限判断");
            int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

            if (permission1 != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        111);
                LogUtil.log("点击拍照 获取当前位置权限");
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("请先前前往设置页面打开 定位 权限");
                AppSettingsNavigator.open(this);
                return;
            }else{
                startLocation();
            }
        }


        photoSlot = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The list has a single entry, so the chosen index is 0 and onPhotoSourceSelected takes
        // the camera branch.
        final String[] items = {"拍照"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPhotoSourceSelected(which);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
    /**
     * The codes 4 and 3 passed to checkPermission match cases 4 and 3 in
     * onRequestPermissionsResult, which call takePhoto or pickFromGallery once the request is
     * granted.
     */
    private void onPhotoSourceSelected(int index) {
        switch (index) {
            case 0:
                if (ToastUtil.checkPermission(this, 4)) {
                    takePhoto();
                }
                break;
            case 1:
                if (ToastUtil.checkPermission(this, 3)) {
                    pickFromGallery();
                }
                break;
            default:
                break;
        }
    }
    /**
     * The camera app writes to the EXTRA_OUTPUT file and returns no path, so photoPath is stored
     * here for onActivityResult (request code 3) to read; a null file from createCameraImageFile
     * stops with a toast.
     */
    public void takePhoto() {
        File photoFile = ImageUtil.createCameraImageFile("");
        if (photoFile == null) {
            showToast("创建文件失败，请重试");
            return;
        } else {
            photoUri = Uri.fromFile(photoFile);

            photoPath = photoFile.getAbsolutePath();
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(photoIntent, 3);
        }
    }
    /**
     * Shared between takePhoto, the gallery result and the compression callbacks, each of which
     * may overwrite it.
     */
    private String photoPath;

    Uri photoUri;


    //从相册选择
    public void pickFromGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, 2);
    }






    /**
     * Set by prepareWatermarkedPhoto to either a rotated copy or the bitmap it was given.
     */
    Bitmap rotatedBitmap;


    /**
     * Zero until the first photo cell has been built and measured; showPhoto uses them as the
     * layout size of the photo view.
     */
    int photoWidth;
    int photoHeight;

    ImageView firstPhotoView;

    /**
     * UNSPECIFIED specs with size 0 let the view report its natural size without a parent
     * constraint.
     */
    private void measurePhotoView() {

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //重新计算控件的宽高
        firstPhotoView.measure(w, h);
        photoHeight = firstPhotoView.getMeasuredHeight();
        photoWidth = firstPhotoView.getMeasuredWidth();


    }

    /**
     * Written by onActivityResult and its compression callbacks; compressedFile ends up as the
     * file passed to showPhoto.
     */
    File pickedFile;
    private File compressedFile;
    File originalFile;
    String originalPath;


    private String thumbnailPath;
    /**
     * Runs the image work on a new thread and dispatches on requestCode, 2 for the gallery and 3
     * for the camera. Files over 819200 bytes are handed to Luban, whose callback updates
     * photoPath and pickedFile when it finishes, while this thread goes on to decode the bitmap
     * from photoPath, write a thumbnail and a temp file.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {

        new Thread() {
            @Override
            public void run() {

                if (requestCode == 2) {

                    if (data != null) {
                        // A path returned by GalleryActivity replaces photoPath; without one, the
                        // path left by an earlier takePhoto is used.
                        String imgPath = data.getStringExtra("imgPath");
                        if (imgPath != null) {
                            photoPath = imgPath;
                        }

                        if (!ToastUtil.isEmpty(photoPath)) {
                            File file = new File(photoPath);
                            // Luban runs asynchronously, so its onSuccess can change photoPath
                            // after the decode below has already read it.
                            if (file.length() > 819200L) {
                                //图片需要压缩
                                me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())//传入Context
                                        .load(photoPath)//传入要压缩的图片
                                        .putGear(3)
                                        .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File compressedFile) {
                                                // 压缩成功后调用，返回压缩后的图片文件
                                                LogUtil.log("从相册选择图片 file!!" + compressedFile.getAbsolutePath());

                                                photoPath = compressedFile.getAbsolutePath();
                                                pickedFile = compressedFile;
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        }).launch();
                            } else {
                                // Files of at most 819200 bytes are used as they are; the same
                                // File is recorded as both the compressed and the original image.
                                compressedFile = new File(photoPath);
                                LogUtil.log("身份证 正面 赋值 imgFile 111" + String.valueOf(compressedFile));
                                originalFile = compressedFile;
                                originalPath = compressedFile.getAbsolutePath();
                            }


                            Bitmap bm = null;

                            // Decodes from the current photoPath; if decoding returns null nothing
                            // more happens for this result.
                            bm = ImageUtil.loadBitmapSafe(YoreAddPollingActivity.this, photoPath);


                            if (bm != null) {

                                // The thumbnail name is "thumb_" plus the picked file's name in a
                                // camera folder on external storage, e.g. ".../IMG_1.jpg" becomes
                                // ".../camera/thumb_IMG_1.jpg"; an existing file of that name is
                                // deleted first.
                                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";
                                String photoName = photoPath.substring(photoPath.lastIndexOf(File.separator) + 1);
                                try {
                                    String thumbnailName = "thumb_" + photoName;
                                    thumbnailPath = rootPath + thumbnailName;

                                    File thumbnailFile = new File(thumbnailPath);
                                    if (thumbnailFile.exists()) {
                                        new File(thumbnailPath).delete();
                                    }

                                    ImageUtil.compressImageFile(photoPath, thumbnailPath, 1000, false);

                                    if (StringUtil.isBlank(thumbnailPath)) {
                                        ImageUtil.saveScaledJpeg(YoreAddPollingActivity.this, photoPath, thumbnailPath, bm, 100);
                                    }

                                    compressedFile = new File(thumbnailPath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 222" + String.valueOf(compressedFile));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // Fallback that writes the scaled JPEG directly when
                                // compressedFile is still null after the steps above.
                                if (compressedFile == null) {
                                    try {
                                        ImageUtil.saveScaledJpeg(YoreAddPollingActivity.this, photoPath, thumbnailPath, bm, 100);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    compressedFile = new File(thumbnailPath);
                                    LogUtil.log("身份证 正面 赋值 imgFile 333" + String.valueOf(compressedFile));
                                }

                                // The compressedFile value finally shown and uploaded comes from
                                // BitmapUtil.saveBitmapToTempFile, replacing the thumbnail file set above.
                                File imgFile = BitmapUtil.saveBitmapToTempFile(bm);
                                compressedFile = imgFile;
                                LogUtil.log("从相册选择图片 身份证 正面 赋值 imgFile 555" + String.valueOf(compressedFile));


                                runOnUiThread(new Runnable() {
                                    public void run() {
                                    }
                                });

                            }

                        }


                    }

                } else if (requestCode == 3) {

                    // Camera branch: photoPath is the file prepared by takePhoto, and the same
                    // size check and Luban compression apply as for the gallery.
                    if (!ToastUtil.isEmpty(photoPath)) {

                        File file = new File(photoPath);
                        if (file.length() > 819200L) {
                            //图片需要压缩
                            me.goldze.mvvmhabit.utils.compression.Luban.get(me.goldze.mvvmhabit.utils.Utils.getContext())//传入Context
                                    .load(photoPath)//传入要压缩的图片
                                    .putGear(3)
                                    .setCompressListener(new me.goldze.mvvmhabit.utils.compression.OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File compressedFile) {
                                            // 压缩成功后调用，返回压缩后的图片文件
                                            LogUtil.log("拍照 file!!" + compressedFile.getAbsolutePath());

                                            photoPath = compressedFile.getAbsolutePath();
                                            pickedFile = compressedFile;
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    }).launch();
                        } else {
                            compressedFile = new File(photoPath);
                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 111" + String.valueOf(compressedFile));
                            originalFile = compressedFile;
                            originalPath = compressedFile.getAbsolutePath();
                        }


                        Bitmap bm = null;

                        bm = ImageUtil.loadBitmapSafe(YoreAddPollingActivity.this, photoPath);


                        if (bm != null) {

                            //水印
                            bm = prepareWatermarkedPhoto(bm);
                            LogUtil.log("从相册选择图片 添加水印");

                        }

                        if (bm != null) {

                            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/koudai/camera/";
                            // File name is taken after the last separator, e.g. "/a/b/IMG_1.jpg"
                            // gives "IMG_1.jpg" and a thumbnail path ending in "thumb_IMG_1.jpg".
                            String photoName = photoPath.substring(photoPath.lastIndexOf(File.separator) + 1);
                            try {
                                String thumbnailName = "thumb_" + photoName;
                                thumbnailPath = rootPath + thumbnailName;


                                ImageUtil.compressImageFile(photoPath, thumbnailPath, 1000, false);

                                if (StringUtil.isBlank(thumbnailPath)) {
                                    ImageUtil.saveScaledJpeg(YoreAddPollingActivity.this, photoPath, thumbnailPath, bm, 100);
                                }

                                compressedFile = new File(thumbnailPath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 222" + String.valueOf(compressedFile));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (compressedFile == null) {
                                try {
                                    ImageUtil.saveScaledJpeg(YoreAddPollingActivity.this, photoPath, thumbnailPath, bm, 100);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                compressedFile = new File(thumbnailPath);
                                LogUtil.log("拍照 身份证 正面 赋值 imgFile 333" + String.valueOf(compressedFile));
                            }

                            File imgFile = BitmapUtil.saveBitmapToTempFile(bm);
                            // compressedFile is reassigned to the temp file holding the
                            // watermarked bitmap, and that is the file later attached to the
                            // section and uploaded.
                            compressedFile = imgFile;
                            LogUtil.log("拍照 身份证 正面 赋值 imgFile 555" + String.valueOf(compressedFile));


                            // The bitmap is copied to a final local so the Runnable can use it;
                            // view changes have to run on the UI thread, hence runOnUiThread.
                            final Bitmap finalBm = bm;
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    showPhoto(compressedFile, finalBm);
                                }
                            });

                        }
                    }

                }
            }
        }.start();
    }











    /**
     * 检查权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Cases 3 and 4 answer the checkPermission calls in onPhotoSourceSelected; 10 restarts
        // location and 11 takes a photo; any other code, such as the 111 used for location
        // requests in this class, falls through to super.
        switch (requestCode) {

            case 3:// 从图库

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery();


                } else {
                    ToastUtil.show(this, "访问相册权限被拒绝");
                }
                return;

            case 4:// 拍照

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtil.show(this, "拍照权限被拒绝");
                }
                return;

            case 10:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    ToastUtil.show(this, "获取位置权限被拒绝");
                }
                return;

            case 11:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtil.show(this, "拍照权限被拒绝");
                }
                return;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }




    /**
     * Rotates by 90 degrees unless isHuaweiDevice returns true, then draws photoAddress in red.
     * The line budget is screen width / 40 minus 2, e.g. width 1080 gives 27 - 2 = 25 characters,
     * so a 30-character address is drawn as a 25-character line and a 5-character line.
     */
    public Bitmap prepareWatermarkedPhoto(Bitmap bitmap) {

        if (!isHuaweiDevice()) {
            rotatedBitmap = rotateBitmap(90,bitmap);
            LogUtil.log("不是 华为手机 需要 旋转90度");
        }else{
            rotatedBitmap = bitmap;
            LogUtil.log("是 华为手机 不需要 旋转90度");
        }


        Bitmap waterBitmap;


        int deviceWidth = ToastUtil.getScreenWidth(this);

        int maxTextCount = deviceWidth / 40;

        LogUtil.log("屏幕宽度："+deviceWidth);
        LogUtil.log("屏幕单行 最大字数："+maxTextCount);
        maxTextCount = maxTextCount - 1 -1;
        LogUtil.log("屏幕单行 比较合适的字数："+maxTextCount);
        if (photoAddress.length() > maxTextCount) {
            String subString_1 = photoAddress.substring(0, maxTextCount);
            String subString_2 = photoAddress.substring(maxTextCount);
            LogUtil.log("//yore 商户巡检 功能优化 水印超出屏幕换行 firstLine:"+subString_1);
            LogUtil.log("//yore 商户巡检 功能优化 水印超出屏幕换行 secondLine:"+subString_2);

            // The inner call draws the first line and the outer call draws the rest onto its
            // result; the two calls differ only in their last argument, 30 for the first line and
            // 10 for the second.
            waterBitmap = BitmapUtil.drawTextWatermark(
                    YoreAddPollingActivity.this,
                    BitmapUtil.drawTextWatermark(
                            YoreAddPollingActivity.this,
                            rotatedBitmap,
                            subString_1,
                            10,
                            Color.RED,
                            10,
                            30),
                    subString_2,
                    10,
                    Color.RED,
                    10,
                    10);

        }else{

            waterBitmap = BitmapUtil.drawTextWatermark(
                    YoreAddPollingActivity.this,
                    rotatedBitmap,
                    photoAddress,
                    10,
                    Color.RED,
                    10,
                    10
            );

        }


        return waterBitmap;
    }


    /**
     * Returns the lower-cased Build.MANUFACTURER, or "unknown" when it is null or empty.
     */
    public String getManufacturer(){
        String manufacturer = android.os.Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        } else {
            return "unknown";
        }
    }

    //判断华为手机型号
    public Boolean isHuaweiDevice(){
        // True when the string from getManufacturer contains any of the four listed substrings;
        // contains() compares case-sensitively.
        String manufacturer = getManufacturer();

        if(    manufacturer.contains("HUAWEI")
                || manufacturer.contains("OCE")
                || manufacturer.contains("huawei")
                || manufacturer.contains("honor")

        ){
            return true;
        } else{
            return false;
        }
    }


    /**
     * Creates a new bitmap through the rotation matrix with filtering on; a 90-degree turn swaps
     * the sides, e.g. 4000×3000 becomes 3000×4000.
     */
    public Bitmap rotateBitmap(int deg , Bitmap bitmap) {


        Matrix m = new Matrix();
        m.postRotate(deg);
        Bitmap bmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

        return bmp2;
    }






    /**
     * Set in onPhotoCellClick and read by showPhoto to know where the processed photo goes.
     */
    ImageView currentPhotoView;
    PollingSection currentPhotoItem;
    /**
     * 显示拍摄的照片
     */
    private void showPhoto(File imgFile, Bitmap bitmap) {


        // Attaching the file is what makes the section count as having a photo: startPhotoUpload
        // selects sections by getPhotoFile() != null and validateRequiredFields accepts it in
        // place of an answer.
        currentPhotoItem.setPhotoFile(imgFile);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(photoWidth,
                photoHeight);

        currentPhotoView.setLayoutParams(rl);

        currentPhotoView.setImageBitmap(bitmap);

    }
























    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient locationClient = null;
    /**
     * 定位参数
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * 启动定位
     */
    public void startLocation() {

        // On API 23 and above a missing coarse-location permission is requested, but the client is
        // still created and started either way; every call builds a new client and option object.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            LogUtil.log("开始定位 高于23版本 位置权限判断");
            int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permission1 != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        111);
                LogUtil.log("开始定位 获取当前位置权限");
            }
        }

        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot settings: a single fix, preferring the latest, with a reverse-geocoded address,
        // mock locations allowed, a 20000 ms network timeout and no cached results.
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(true);
        locationOption.setHttpTimeOut(20000L);
        locationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Only error code 0 with a non-null location updates state; failures are logged and leave
        // the previous address values unchanged.
        @Override
        public void onLocationChanged(AMapLocation location) {

            if (location != null) {
                if (location.getErrorCode() == 0) {

                    int locationType = location.getLocationType();
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    float accuracy = location.getAccuracy();
                    String address = location.getAddress();
                    String country = location.getCountry();
                    addressName = address;
                    String province = location.getProvince();
                    provinceName = province;
                    String city = location.getCity();
                    cityName = city;
                    String district = location.getDistrict();
                    areaName = district;

                    // addressName drops the province, city and district text from the full
                    // address, e.g. "ProvCityDistRoad 1" becomes "Road 1"; the three parts are
                    // sent separately in postAddPollingInfo.
                    addressName = addressName.replace(province,"");
                    addressName = addressName.replace(city,"");
                    addressName = addressName.replace(district,"");


                    LogUtil.log("259 需求 商户巡检 新增地址字段 provinceName:"+provinceName);
                    LogUtil.log("259 需求 商户巡检 新增地址字段 cityName:"+cityName);
                    LogUtil.log("259 需求 商户巡检 新增地址字段 areaName:"+areaName);
                    LogUtil.log("259 需求 商户巡检 新增地址字段 addressName:"+addressName);


                    String street = location.getStreet();
                    String streetNum = location.getStreetNum();
                    String cityCode = location.getCityCode();
                    String adCode = location.getAdCode();

                    String aoiName = location.getAoiName();
                    String buildingId = location.getBuildingId();
                    String floor = location.getFloor();
                    int gpsAccuracyStatus = location.getGpsAccuracyStatus();

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    df.format(new Date(location.getTime()));

                    LogUtil.log("================= 高德定位 返回成功 =================");
                    LogUtil.log("locationType："+locationType);
                    LogUtil.log("latitude："+latitude);
                    LogUtil.log("longitude："+longitude);
                    LogUtil.log("accuracy："+accuracy);
                    LogUtil.log("address："+address);
                    LogUtil.log("country："+country);
                    LogUtil.log("province："+province);
                    LogUtil.log("city："+city);
                    LogUtil.log("district："+district);
                    LogUtil.log("street："+street);
                    LogUtil.log("streetNum："+streetNum);
                    LogUtil.log("cityCode："+cityCode);
                    LogUtil.log("adCode："+adCode);
                    LogUtil.log("aoiName："+aoiName);
                    LogUtil.log("buildingId："+buildingId);
                    LogUtil.log("floor："+floor);
                    LogUtil.log("accuracyStatus："+gpsAccuracyStatus);
                    LogUtil.log("================= 高德定位 返回成功 end =================");

                    // photoAddress keeps the full address behind the "拍摄地址：" prefix for the
                    // watermark; buildQuestionListJson and postAddPollingInfo strip that prefix
                    // again before sending.
                    photoAddress = "拍摄地址："+address;

                    // Stops the client after the first good fix; showPhotoSourceDialog and
                    // startLocation create a new client for the next one.
                    locationClient.stopLocation();


                } else {
                    //显示错误码和错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };



    /**
     * Empty until the first successful fix; sent as they are with the final submission.
     */
    String provinceName = "";
    String cityName = "";
    String areaName = "";
    String addressName = "";

    String photoAddress = "";













    /**
     * Upload-chain state: photoItems lists the sections with new local photos, uploadIndex is the
     * position of the one being uploaded, and the remaining fields hold the submission values
     * assembled in postAddPollingInfo.
     */
    List<PollingSection> photoItems = new ArrayList<>();
    int uploadIndex = 0;
    List<PollingLabel> answerList = new ArrayList<>();
    String questionListJson="";
    String userId = "";
    String inspectionName = "";
    String questionJsonToUpload = "";
    String moduleTypeToUpload = "";
    String photoAddressToUpload = "";


    /**
     * Required means getRemark() equals "是". In submit mode the first unmet requirement shows a
     * toast and stops; in save mode every check is passed over so an incomplete draft still
     * reaches buildQuestionListJson.
     */
    final void validateRequiredFields() {
        LogUtil.log("检查所以必填项");

        //现场巡检
        if ("NORMAL".equals(moduleType)) {

            for (int i = 0; i < inspectionItems.size(); i++) {

                PollingSection model = inspectionItems.get(i);
                String remark = model.getRemark();
                String answer = model.getAnswer();

                if ("是".equals(remark) && answer.length() == 0) {
                    if (!saveMode) {
                        showToast("请选择 现场巡检");
                        return;
                    }
                }

            }

        } else {

            String remark = abnormalItem.getRemark();
            String answer = abnormalItem.getAnswer();
            if ("是".equals(remark) && answer.length() == 0) {
                if (!saveMode) {
                    showToast("请选择 现场巡检");
                    return;
                }
            }

        }

        // The description answer is taken from the EditText only here; when it is required and
        // empty the previous answer is left as it was.
        String inputText = yore_addPolling_remark_EditText.getText().toString();

        //其他情况描述
        if ("是".equals(descriptionItem.getRemark()) && inputText.length() == 0) {
            if (!saveMode) {
                showToast("请填写 其他情况描述");
                return;
            }
        } else {
            descriptionItem.setAnswer(inputText);
        }

        //现场图片
        for (int i = 0; i < shootItems.size(); i++) {
            PollingSection model = shootItems.get(i);
            String remark = model.getRemark();
            String content = model.getContent();
            String answer = model.getAnswer();
            File photoFile = model.getPhotoFile();
            // A required photo is missing only when the section has neither a new local file nor a
            // previous answer, so a URL restored from a draft satisfies it without a new photo.
            if ("是".equals(remark) && photoFile == null && answer.length() == 0) {
                LogUtil.log("现场照片 检查 i:"+i);
                LogUtil.log("现场照片 检查 content:"+content);
                LogUtil.log("现场照片 检查 answer:"+answer);

                if (!saveMode) {
                    showToast("请选择 "+content);
                    return;
                }
            }
        }


        LogUtil.log("全部必填项 检查通过");
        startPhotoUpload();

    }
    /**
     * Collects the shoot sections that have a local photo file; with none it submits at once,
     * otherwise it starts uploading from index 0 and the remaining steps continue from the upload
     * callbacks.
     */
    private void startPhotoUpload() {

        LogUtil.log("筛选出所有 包含照片 的 model");
        photoItems.clear();
        for (int i = 0; i < shootItems.size(); i++) {
            PollingSection model = shootItems.get(i);
            File photoFile = model.getPhotoFile();
            if(photoFile!=null){
                photoItems.add(model);
            }
        }

        if (photoItems.size()==0){
            LogUtil.log("当前 没有 选取过照片 不用上传照片");
            submitInspectionData();
        }else{
            LogUtil.log("当前 有 选取过照片 不用上传照片");
            uploadIndex = 0;
            uploadPhotoAt(uploadIndex);
        }


    }
    /**
     * Starts the upload for one position; the next position is started from the previous upload's
     * success callback, so uploads run strictly one after another.
     */
    private void uploadPhotoAt(int index) {
        LogUtil.log("开始上传所有照片");
        PollingSection model = photoItems.get(index);
        File file = model.getPhotoFile();
        String title = model.getContent();


        uploadPhoto( model, file, title);

    }
    /**
     * On resultCode "00" the URL comes from "full_picture_path", falling back to "path" when that
     * is blank, and becomes the section's answer; after the last index it merges and submits,
     * otherwise it uploads the next one. Any failure stops the chain, so nothing is submitted or
     * saved.
     */
    private void uploadPhoto(final PollingSection model, File file, String title) {
        if (!saveMode) {
            setWaitDialogMessage(title +"上传中");
        }
        NetApi.uploadImage(this, file, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                if (responseBody != null) {
                    try {
                        String result = new String(responseBody);
                        LogUtil.log("图片 上传成功 result："+result);
                        JSONObject resultJson = new JSONObject(result);

                        String resultCode = resultJson.getString("resultCode");
                        String msg = resultJson.getString("msg");

                        if ("00".equals(resultCode)) {

                            String url = null;
                            if (resultJson.has("full_picture_path")) {
                                url = resultJson.getString("full_picture_path");
                            }
                            // getString throws when "path" is also absent, and the catch below
                            // only prints the stack trace, which ends the chain.
                            if (StringUtil.isBlank(url)) {
                                url = resultJson.getString("path");
                            }
                            // An empty URL stops the chain; the server message is shown only in
                            // submit mode.
                            if (url.length() > 0) {

                                model.setAnswer(url);

                                if (uploadIndex==(photoItems.size()-1)) {

                                    LogUtil.log("所有图片 上传完成 准备上传所有数据");
                                    mergeUploadedPhotoPaths();

                                } else {

                                    LogUtil.log("所有图片 未上传完成 继续上传下一张图片");
                                    uploadIndex++;
                                    uploadPhotoAt(uploadIndex);

                                }



                            } else {
                                if (!saveMode) {
                                    ToastUtil.show(YoreAddPollingActivity.this, msg);
                                }

                            }
                        } else {
                            hideWaitDialog();
                            if (!saveMode) {
                                ToastUtil.show(YoreAddPollingActivity.this, "图片上传失败");
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }
            }
        });
    }
    /**
     * Copies each uploaded URL onto the shoot section with the same id; photoItems entries were
     * taken from shootItems, so a match is the same section.
     */
    private void mergeUploadedPhotoPaths() {
        LogUtil.log("将上传好的图片合并到一起");
        //将上传好的图片合并到一起
        for (int i = 0; i < shootItems.size(); i++) {
            PollingSection model = shootItems.get(i);
            String id = model.getId();

            for (int k = 0; k < photoItems.size(); k++) {
                PollingSection photoModel = photoItems.get(k);
                String photoId = photoModel.getId();
                String path = photoModel.getAnswer();

                if (photoId.equals(id)) {
                    model.setAnswer(path);
                }
            }
        }

        submitInspectionData();
    }

    private void submitInspectionData() {

        LogUtil.log("开始上传所有数据");

        buildQuestionListJson();

    }

    Boolean saveMode = false;
    /**
     * Builds the answers: every yes/no question in normal mode (even with an empty answer), only
     * abnormalItem otherwise, the description when present, and only photo sections with a
     * non-empty answer. They become Gson-serialised Inspection2 objects, then saveMode picks
     * posting or local saving.
     */
    private void buildQuestionListJson() {


        LogUtil.log("组装 questionListJSON 字符串");

        answerList.clear();
        //现场巡检
        if ("NORMAL".equals(moduleType)) {
            for (int i = 0; i < inspectionItems.size(); i++) {
                PollingSection model = inspectionItems.get(i);
                String answer = model.getAnswer();
                String qId = model.getId();
                PollingLabel answerItem = new PollingLabel();
                answerItem.setAnswer(answer);
                answerItem.setQuestionId(qId);
                answerList.add(answerItem);
            }
        } else {
            String answer = abnormalItem.getAnswer();
            String qId = abnormalItem.getId();
            PollingLabel answerItem = new PollingLabel();
            answerItem.setAnswer(answer);
            answerItem.setQuestionId(qId);
            answerList.add(answerItem);
        }
        //其他情况描述
        if (descriptionItem.getType() != null) {
            String answer = descriptionItem.getAnswer();
            String qId = descriptionItem.getId();
            PollingLabel answerItem = new PollingLabel();
            answerItem.setAnswer(answer);
            answerItem.setQuestionId(qId);
            answerList.add(answerItem);
        }
        //现场图片
        for (int i = 0; i < shootItems.size(); i++) {
            PollingSection model = shootItems.get(i);
            String answer = model.getAnswer();
            String qId = model.getId();

            // Photo answers carry the located address without its prefix as their remark.
            String extra = photoAddress.replace("拍摄地址：","");

            //根据当前图片个数提交
            if (answer.length() > 0) {
                PollingLabel answerItem = new PollingLabel();
                answerItem.setAnswer(answer);
                answerItem.setQuestionId(qId);
                answerItem.setAnswerRemark(extra);
                answerList.add(answerItem);
            }

        }

        List<Inspection2> earlyList = new ArrayList<>();
        for (PollingLabel item : answerList) {
            Inspection2 resultJson = new Inspection2();
            resultJson.setQuestionId(item.getQuestionId());
            resultJson.setAnswer(item.getAnswer());

            // When converting to Inspection2, the address remark is set only for answers
            // containing ".jpg", so a photo URL without that text is sent without a remark.
            if (item.getAnswer().contains(".jpg")) {
                resultJson.setAnswerRemark(photoAddress.replace("拍摄地址：", ""));
            }

            earlyList.add(resultJson);
        }

        Gson gson = new Gson();

        questionListJson = gson.toJson(earlyList);

        LogUtil.log("最后组装生成的 questionListJSON："+questionListJson);

        if (!saveMode) {//提交
            postAddPollingInfo();
        } else {//保存
            saveLocalAndFinish(questionListJson);
        }


    }

    /**
     * inspectionName is getBatchStatus, which parseConfigJson filled from the config's "id". On
     * "00" the draft for this merchant is cleared, setResult(-1) reports RESULT_OK and the
     * activity finishes; any other code keeps the form open with the message.
     */
    private void postAddPollingInfo(){
        LogUtil.log("上传所有数据");

        userId = PreferenceUtil.getEncryptedString(this, "review_user", MODE_PRIVATE, "user_id", null);

        inspectionName = inspectionInfo.getBatchStatus();

        questionJsonToUpload = questionListJson;
        moduleTypeToUpload = moduleType;


        photoAddressToUpload = photoAddress.replace("拍摄地址：","");

        showWaitDialog();
        NetApi.yorePostAllAddPollingInfo(
                this,
                userId,
                merchantId,
                inspectionName,
                merchantCheckType,
                questionJsonToUpload,
                provinceName,
                cityName,
                areaName,
                addressName,
                moduleTypeToUpload,
                photoAddressToUpload,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        hideWaitDialog();
                        //请求成功 服务器返回的数据
                        if (responseBody != null) {
                            String result = new String(responseBody);
                            LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求成功 result:" + result);
                            try {
                                JSONObject resultJson = new JSONObject(result);
                                String resultCode = resultJson.getString("resultCode");
                                String msg = resultJson.getString("msg");
                                if ("00".equals(resultCode)) {
                                    LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求成功 resultCode == 00");
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("提交成功");
                                    clearSavedOperation();
                                    setResult(-1);
                                    YoreAddPollingActivity.this.finish();
                                } else {
                                    LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求成功 resultCode != 00");
                                    showToast(msg);
                                }
                            } catch (JSONException e) {
                                showToast("新增提交接口请求失败");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideWaitDialog();
                        showToast("新增提交接口请求失败");
                        if (responseBody != null) {
                            LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求失败 new String(responseBody):" + new String(responseBody));
                            showToast(new String(responseBody));
                        }
                    }
                }
        );
    }





    /**
     * The top-left arrow asks whether to save instead of leaving at once.
     */
    private void bindBackButton() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("左上角 返回 箭头 点击");
                showSaveDialog();

            }
        });
    }
    /**
     * "保存" runs the same validate/upload chain in save mode; "退出" finishes without storing
     * anything.
     */
    private void showSaveDialog() {
        LogUtil.log("显示 是否保存 弹窗");
        CommonDialog.showTitledDialogWithTwoListeners(this, "保存",
                "退出", "是否保存本次操作？", "提示", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("保存 本次操作");
                        saveDraft();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("不保存 本次操作");
                        finish();
                    }
                }).show();
    }
    /**
     * Once set, saveMode stays true for the rest of the activity, since this is its only
     * assignment; a later tap on confirm then also saves instead of submitting.
     */
    private void saveDraft() {
        //保存与提交走同一流程
        saveMode = true;
        LogUtil.log("开始保存");
        validateRequiredFields();
    }
    /**
     * Stores the module type, the answer JSON and the merchant id in the "yore_save" preferences,
     * then finishes; checkSavedOperation reads the same keys on the next visit.
     */
    private void saveLocalAndFinish(String questionListJson) {
        //本地保存questionListJson
        saveModuleType();
        saveQuestionJson(questionListJson);
        saveMerchantIdRecord();
        finish();
    }
    /**
     * Key is "moduleType:" plus the merchant id, e.g. merchantId "M1" gives "moduleType:M1".
     */
    private void saveModuleType() {
        //本地保存moduleType
        LogUtil.log("存本地的 moduleType:"+moduleType);
        PreferenceUtil.putEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                "moduleType:"+merchantId, moduleType);
    }
    /**
     * The answer JSON is stored under the merchant id itself as the key.
     */
    private void saveQuestionJson(String questionListJson) {
        saveModuleType();
        //本地保存questionListJson
        LogUtil.log("存本地的 jsonString:"+questionListJson);
        PreferenceUtil.putEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                merchantId, questionListJson);
    }
    /**
     * Comma-terminated list of merchant ids that have drafts, e.g. "M1,M2,".
     */
    String savedMerchantIdList;
    /**
     * Appends "merchantId," unless an exact entry already matches, e.g. "M1," plus merchantId "M2"
     * gives "M1,M2,", while "M1," plus "M1" is left unchanged; an empty or absent list starts as
     * "M2,".
     */
    private void saveMerchantIdRecord() {
        savedMerchantIdList = PreferenceUtil.getEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                "merchantIdList", null);
        LogUtil.log("读取之前存本地的 savedMerchantIdListString:" + savedMerchantIdList);

        if (savedMerchantIdList != null && savedMerchantIdList.length() > 0) {
            LogUtil.log("本地之前 存过 merchantIdList:" + savedMerchantIdList);
            //之前存过 判断是否之前存过这个merchantId
            Boolean haveStoredBefore = false;
            String[] split = savedMerchantIdList.split(",");
            List<String> savedList = new ArrayList<>();
            for (String savedMerchantId: split) {
                if (savedMerchantId.equals(merchantId)) {
                    //之前 存过 该merchantId 不需要再存本地
                    haveStoredBefore = true;
                }
            }
            if (haveStoredBefore) {
                LogUtil.log("本地之前 存过 该merchantId 不需要再存本地");
            } else {
                LogUtil.log("本地之前 没存过 该merchantId 需要存本地");

                String needAdd = merchantId+",";
                savedMerchantIdList = savedMerchantIdList + needAdd;
                PreferenceUtil.putEncryptedString(
                        this,
                        "yore_save", MODE_PRIVATE,
                        "merchantIdList", savedMerchantIdList);

                LogUtil.log("111 当前 存入本地的 savedMerchantIdListString："+savedMerchantIdList);
            }
        }else{
            LogUtil.log("本地之前 没存过 merchantIdList:" + savedMerchantIdList);
            //之前没存过 直接把当前的merchantId存进取
            String merchantIdString = merchantId+",";
            savedMerchantIdList = merchantIdString;
            PreferenceUtil.putEncryptedString(
                    this,
                    "yore_save", MODE_PRIVATE,
                    "merchantIdList", savedMerchantIdList);
            LogUtil.log("222 当前 存入本地的 savedMerchantIdListString："+savedMerchantIdList);
        }
    }
    /**
     * Stores null under both per-merchant keys and removes "merchantId," from the list held in the
     * field (not re-read here), e.g. "M1,M2," without M2 becomes "M1,".
     */
    private void clearSavedOperation() {
        LogUtil.log("上传成功后 清除上次保存的操作");
        LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求成功 清除上次保存的操作");
        PreferenceUtil.putEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                merchantId, null);
        PreferenceUtil.putEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                "moduleType:" +merchantId, null);
        LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求成功 清除上次保存的操作 savedMerchantIdListString："+savedMerchantIdList);
        if (savedMerchantIdList != null && savedMerchantIdList.length() > 0) {
            String merchantIdString = merchantId+",";
            savedMerchantIdList = savedMerchantIdList.replace(merchantIdString,"");
            PreferenceUtil.putEncryptedString(
                    this,
                    "yore_save", MODE_PRIVATE,
                    "merchantIdList", savedMerchantIdList);
            LogUtil.log("//yore 商户巡检 保存上次操作 新增巡检提交接口 请求成功 清除上次保存的操作 当前存入本地的 savedMerchantIdListString："+savedMerchantIdList);
        }
    }
    String savedJsonString;
    String savedModuleType;
    /**
     * Reads the draft JSON, its module type and the id list for this merchant; a non-empty JSON
     * opens the restore dialog, otherwise the config is requested straight away.
     */
    private void checkSavedOperation() {
        String jsonString = PreferenceUtil.getEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                merchantId, null);
        LogUtil.log("读取之前存本地的 jsonString:"+jsonString);


        savedModuleType = PreferenceUtil.getEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                "moduleType:" + merchantId, null);
        LogUtil.log("读取之前存本地的 savedModuleType:"+savedModuleType);

        savedMerchantIdList = PreferenceUtil.getEncryptedString(
                this,
                "yore_save", MODE_PRIVATE,
                "merchantIdList", null);
        LogUtil.log("读取之前存本地的 savedMerchantIdListString:"+savedMerchantIdList);

        savedJsonString = jsonString;

        if (jsonString != null && jsonString.length() > 0) {
            LogUtil.log("之前 有 保存操作");
            showUseSavedDialog();
        }else {
            LogUtil.log("之前 没有 保存操作");
            requestAddPollingConfig();
        }

    }
    /**
     * useSavedData is set to true only by applySavedOperation and never reset, so every later
     * config reload overlays the draft answers again.
     */
    Boolean useSavedData = false;
    List<Inspection2> savedInspections = new ArrayList<>();
    List<PollingLabel> savedAnswers = new ArrayList<>();
    /**
     * "使用" restores the draft before loading the config; "不使用" loads the config without it,
     * leaving the stored draft in place.
     */
    private void showUseSavedDialog() {
        LogUtil.log("显示 是否使用 弹窗");
        CommonDialog.showTitledDialogWithTwoListeners(this, "使用",
                "不使用", "是否使用上次保存的操作?", "提示", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("使用 上次保存的操作");
                        applySavedOperation();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("不使用 上次保存的操作");
                        requestAddPollingConfig();
                    }
                }).show();
    }
    /**
     * Parses the stored JSON into Inspection2 objects and copies them into PollingLabel answers,
     * then applies the saved moduleType before requesting the config, so the server returns the
     * matching form and classifyInspectionItems overlays the answers.
     */
    private void applySavedOperation() {
        LogUtil.log("使用 上次保存的操作");
        useSavedData = true;
        Gson gson = new Gson();
        savedAnswers.clear();

        savedInspections = gson.fromJson(savedJsonString,new TypeToken<List<Inspection2>>(){}.getType());
        for (int i = 0; i < savedInspections.size(); i++) {
            Inspection2 inspection = savedInspections.get(i);
            PollingLabel answer = new PollingLabel();
            answer.setAnswer(inspection.getAnswer());
            answer.setQuestionId(inspection.getQuestionId());
            answer.setAnswerRemark(inspection.getAnswerRemark());
            savedAnswers.add(answer);
        }
        LogUtil.log("使用 上次保存的操作 savedList.size():"+savedAnswers.size());

        moduleType = savedModuleType;

        requestAddPollingConfig();

    }
    /**
     * 一秒内只响应一次点击
     */
    public abstract class DebouncedClickListener implements View.OnClickListener {

        /**
         * Starts at 0, so the first click always passes the interval check.
         */
        private long lastClickTime;
        private long minInterval = 1000;//毫秒

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();

            // A click fires only when more than 1000 ms have passed since the last click that
            // fired; ignored clicks do not reset the timer, e.g. clicks at t, t+800 and t+1200
            // fire at t and t+1200.
            if (currentTime - lastClickTime > minInterval) {
                onDebouncedClick();
                lastClickTime = currentTime;
            }
        }

        //实际的点击处理
        protected abstract void onDebouncedClick();
    }
}
