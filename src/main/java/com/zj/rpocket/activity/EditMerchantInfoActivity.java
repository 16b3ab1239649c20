/*
 * Lets a user edit an existing merchant's registration details: it fetches the current record,
 * fills the form, validates the edits and, after a server-side bank check, passes everything on to
 * NextEditMerchantInfoActivity. loadMerchantInfo starts the request and fillMerchantInfo copies
 * the reply into the widgets and into a set of string fields. Wheel pickers, a date picker, an
 * address popup and child activities then update those same fields and widgets, and
 * submitMerchantInfo reads both back. The store attribute drives shared state:
 * isSingleOrSmallMerchant and the label text of the email row decide which rows are visible,
 * whether the email field holds an email or a WeChat number, and which checks apply on submit. A
 * local broadcast with a fixed action finishes the activity.
 */
package com.zj.rpocket.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.TimePickerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.AddressAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Address;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.wheel.WheelPicker;
import com.zj.rpocket.widget.wheel.WheelPicker.OnItemSelectedListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EditMerchantInfoActivity extends BaseActivity {

    @BindView(R.id.etStoreName)
    EditText storeName;
    @BindView(R.id.etSimpleName)
    EditText simpleName;
    @BindView(R.id.tvProvinceCity)
    TextView provinceCity;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvRealName)
    TextView realName;
    @BindView(R.id.tvAddress)
    TextView address;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etPhone)
    EditText phone;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.etBankNum)
    EditText bankNum;
    @BindView(R.id.tvBankName)
    TextView bankName;
    /**
     * Shows the customer manager (salesman) name from the record; its text is read back as the
     * salesman value on submit and must not be blank.
     */
    @BindView(R.id.tvSaleMan)
    EditText tvSaleMan;
    @BindView(R.id.etContactName)
    EditText contactName;
    @BindView(R.id.ll_whole)
    LinearLayout wholeView;
    /**
     * Holds either an email address or a WeChat number, depending on the label in emailOrWeixin;
     * hint and input type are switched together with that label, and on submit its text is sent
     * both as email and as wx_no.
     */
    @BindView(R.id.etEmail)
    EditText email;
    @BindView(R.id.etLicenseNum)
    EditText licenseNum;
    @BindView(R.id.tvLicenseType)
    TextView licenseType;
    @BindView(R.id.tvStoreAttr)
    TextView storeAttr;
    @BindView(R.id.tvIdCard)
    TextView idCard;
    @BindView(R.id.tvAccountType)
    TextView accountType;
    @BindView(R.id.tvStoreClassification)
    TextView storeClassification;
    @BindView(R.id.tvSaleManPhone)
    EditText tvSaleManPhone;
    @BindView(R.id.tvCalWay)
    TextView calWay;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.rl_bank_branch)
    RelativeLayout rlBankBranch;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_register_capital)
    RelativeLayout rlRegisterCapital;
    @BindView(R.id.rl_duration_of_licence)
    RelativeLayout rlDurationOfLicense;
    @BindView(R.id.line_bank)
    View lineBank;
    @BindView(R.id.line_bank_branch)
    View lineBankBranch;
    @BindView(R.id.line_register_capital)
    View lineRegisterCapital;
    @BindView(R.id.line_duration_of_license)
    View lineDurationOfLicense;
    /**
     * Label of the contact row. Its text is compared with the email and weixin_number strings to
     * pick which swap animation runs, so it also records which mode the email field is in.
     */
    @BindView(R.id.t10)
    TextView emailOrWeixin;
    @BindView(R.id.etRegisterCapital)
    EditText etRegisterCapital;
    @BindView(R.id.beginTime)
    TextView tvBeginTime;
    @BindView(R.id.endTime)
    TextView tvEndTime;
    @BindView(R.id.etBankBranch)
    EditText etBankBranch;

    //用户权限申请
    public static String[] requiredPermissions = {Manifest.permission.READ_PHONE_STATE};
    /**
     * 权限申请自定义码
     */
    private static int permissionRequestCode = 0;
    @BindView(R.id.iv_loc)
    ImageView loc;
    /**
     * Account type code: -1 until set. The server's account_type parsed as an int, the
     * account-type picker index, or 2 (forced when the store attribute is neither single nor small
     * merchant) replaces it. It is sent to checkBankNum and forwarded as accountType.
     */
    int accountTypeIndex = -1;
    /**
     * These three come from the server record and are only read when the store attribute is
     * neither single nor small merchant; the two dates are shown only when both are non-blank.
     */
    String registerCapital = null;
    String registDate = null;
    String expireDate = null;

    /**
     * Opened from onClick only while isSingleOrSmallMerchant is true; other attributes get the
     * account type forced by the store-attribute listener.
     */
    WheelPicker accountTypePicker;
    /**
     * Read once in initViews from preferences (key isDisplayRegister, default false). It gates the
     * register capital and license period rows and their three checks in submitMerchantInfo.
     */
    boolean isDisplayRegister;
    /**
     * One picker serves both the begin and the end date; isBeginTimeSelecting, set in onClick
     * before show(), tells the select listener which TextView to fill.
     */
    TimePickerView timePicker;

    /**
     * Finishes this activity when a local broadcast with action "action.edit.activity.finish"
     * arrives; registered in initViews and unregistered in onDestroy.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_register_info;
    }

    @Override
    protected int getTitleResId() {
        return R.string.edit_merchant;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Created in initPickers, which initViews runs before any click can reach onClick, where these
     * pickers are shown.
     */
    WheelPicker licenseTypePicker;
    WheelPicker storeAttrPicker;

    @Override
    protected void initViews() {
        // Runtime permissions exist from Android M on; below that the manifest grant applies.
        // Submission later needs READ_PHONE_STATE, which onClick checks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, permissionRequestCode);
            }
        }
        // merchanttype and merchantId select the record to load; merchantId is overwritten with
        // the server's "ids" value once the record arrives.
        merchantType = getIntent().getStringExtra("merchanttype");
        merchantId = getIntent().getStringExtra("merchantId");
        // riskStatus stays null when the extra is absent and is forwarded unchanged to the next
        // screen.
        if(getIntent().hasExtra("riskStatus")){
            riskStatus = getIntent().getStringExtra("riskStatus");
        }
        isDisplayRegister=PreferenceUtil.getBoolean2(this,"review_user",0,"isDisplayRegister",false);
        // Only starts the request; fillMerchantInfo runs later in the response callback, after the
        // pickers and date picker below have been built.
        loadMerchantInfo();
        initPickers();
        initDatePicker();
        // Registered for the whole lifetime of the activity; onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,new IntentFilter("action.edit.activity.finish"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                if (requestCode == permissionRequestCode) {
                    // Android delivers empty result arrays when the request is cancelled, so the
                    // length check skips the toast in that case and warns only on a real denial.
                    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("权限被拒绝了,将影响应用的正常使用");
                    }
                }
                break;
            // Code 1 gives the same warning when the first permission is denied or the result is
            // empty, and does nothing when it is granted.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    showToast("权限被拒绝了,将影响应用的正常使用");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the three wheel pickers from string arrays. Their listeners write straight into the
     * widgets and into the fields that submitMerchantInfo reads. Only the store-attribute picker
     * also changes layout, through height animations.
     */
    private void initPickers() {
        storeAttrPicker = new WheelPicker(this);
        String[] strings = getResources().getStringArray(R.array.merchant_property);
        final ArrayList<String> stringList = new ArrayList<>();
        for (String str : strings) {
            stringList.add(str);
        }
        storeAttrPicker.setData(stringList);
        OnItemSelectedListener itemSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, int i1, int i2) {
                // The field is updated as well as the label, because submitMerchantInfo tests
                // this.storeAttribute for the WeChat-number check.
                storeAttr.setText(stringList.get(i));
                storeAttribute = stringList.get(i);
                // Positions 0 and 1 of merchant_property are handled as single and small
                // merchants. fillMerchantInfo makes the same decision by comparing against the
                // single_merchant and small_merchant strings instead.
                if (i == 0 || i == 1) {
                    isSingleOrSmallMerchant = true;
                    // The public-account type is forced only for other attributes (see the else
                    // branch), so it is cleared when switching to a single or small merchant and
                    // the user has to pick again.
                    if (accountType.getText().toString().equals(getResources().getString(R.string.account_type_3))) {
                        accountType.setText("");
                    }
                    // Scales height from 1 to 0 around the top edge; setFillAfter keeps the row
                    // collapsed until onAnimationEnd sets it GONE.
                    final ScaleAnimation bankLayoutAnimation1 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0f);
                    bankLayoutAnimation1.setFillAfter(true);
                    bankLayoutAnimation1.setDuration(500);
                    bankLayoutAnimation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hides the bank row and, together with it, the register capital and
                            // license period rows and their separators, matching what
                            // fillMerchantInfo shows for these attributes.
                            rlBank.setVisibility(View.GONE);
                            lineBank.setVisibility(View.GONE);
                            lineRegisterCapital.setVisibility(View.GONE);
                            rlRegisterCapital.setVisibility(View.GONE);
                            lineDurationOfLicense.setVisibility(View.GONE);
                            rlDurationOfLicense.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    // When the bank row is already gone, no animation starts, its end listener
                    // never runs, and the other rows keep their current visibility.
                    if (rlBank.getVisibility() == View.VISIBLE) {
                        rlBank.startAnimation(bankLayoutAnimation1);
                    }
                    // Swaps only when the row is currently in email mode, so repeated selections
                    // of positions 0 and 1 do not replay the animation.
                    if (emailOrWeixin.getText().equals(getResources().getText(R.string.email))) {
                        final ScaleAnimation animation1 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
                        animation1.setFillAfter(true);
                        animation1.setDuration(500);
                        rlEmail.startAnimation(animation1);

                        // Expands the row again (height 0 to 1); it is started from animation1's
                        // end listener, after the label has been swapped while the row is
                        // collapsed.
                        final ScaleAnimation animation2 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                        animation2.setFillAfter(true);
                        animation2.setDuration(500);
                        animation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                emailOrWeixin.setText(getResources().getString(R.string.weixin_number));
                                email.setHint(getResources().getString(R.string.input_weixin_num));
                                // Clears the old email so it is not submitted as a WeChat number.
                                email.setText("");
                                email.setInputType(InputType.TYPE_CLASS_TEXT);
                                rlEmail.startAnimation(animation2);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    // Drops any selected bank branch, its code and its label, so nothing picked
                    // for another attribute goes into the bank_branch extra.
                    bankBranchCode = "";
                    bankBranch = "";
                    bankName.setText("");
                } else {
                    isSingleOrSmallMerchant = false;
                    // Forces the public-account type: text account_type_3 and index 2. For
                    // example, choosing position 2 sets accountTypeIndex to 2, and tapping the
                    // account type does nothing because onClick opens that picker only for single
                    // or small merchants.
                    accountType.setText(getResources().getString(R.string.account_type_3));
                    accountTypeIndex = 2;
                    final ScaleAnimation bankLayoutAnimation2 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                    bankLayoutAnimation2.setFillAfter(true);
                    bankLayoutAnimation2.setDuration(500);
                    bankLayoutAnimation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            lineBank.setVisibility(View.VISIBLE);
                            rlBank.setVisibility(View.VISIBLE);
                            // Register capital and license period rows appear only when
                            // isDisplayRegister is set, the same rule fillMerchantInfo applies on
                            // load.
                            if(isDisplayRegister){
                                lineRegisterCapital.setVisibility(View.VISIBLE);
                                rlRegisterCapital.setVisibility(View.VISIBLE);
                                lineDurationOfLicense.setVisibility(View.VISIBLE);
                                rlDurationOfLicense.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Expands only from the hidden state; when the bank row is already visible,
                    // nothing restarts and the listener does not run.
                    if (rlBank.getVisibility() == View.GONE) {
                        rlBank.startAnimation(bankLayoutAnimation2);
                    }
                    // Switches back to email mode only if the row currently shows the WeChat
                    // label.
                    if (emailOrWeixin.getText().equals(getResources().getText(R.string.weixin_number))) {
                        final ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f);
                        animation.setFillAfter(true);
                        animation.setDuration(500);
                        rlEmail.startAnimation(animation);
                        final ScaleAnimation animation2 = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
                        animation2.setFillAfter(true);
                        animation2.setDuration(500);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                emailOrWeixin.setText(getResources().getString(R.string.email));
                                email.setHint(getResources().getString(R.string.email_hint));
                                // Sets the input type and clears the text before the row grows
                                // back, so the collapsed row never shows a WeChat number under the
                                // email label.
                                email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                email.setText("");
                                rlEmail.startAnimation(animation2);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
            }
        };
        storeAttrPicker.setOnItemSelectedListener(itemSelectedListener);

        // The picker index is stored directly as the account type code, so the order of
        // account_type_list has to follow the codes that fillMerchantInfo maps: 0, 1 and 2.
        accountTypePicker = new WheelPicker(this);
        String[] strings4 = getResources().getStringArray(R.array.account_type_list);
        final ArrayList<String> stringList4 = new ArrayList<>();
        for (String str : strings4) {
            stringList4.add(str);
        }
        accountTypePicker.setData(stringList4);
        OnItemSelectedListener itemSelectedListener1 = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, int i1, int i2) {
                accountType.setText(stringList4.get(i));
                accountTypeIndex = i;
            }
        };
        accountTypePicker.setOnItemSelectedListener(itemSelectedListener1);

        licenseTypePicker = new WheelPicker(this);
        String[] strings2 = getResources().getStringArray(R.array.license_type_list);
        final ArrayList<String> stringList2 = new ArrayList<>();
        for (String str : strings2) {
            stringList2.add(str);
        }
        licenseTypePicker.setData(stringList2);
        OnItemSelectedListener itemSelectedListener2 = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i, int i1, int i2) {
                // Position 0 clears both label and code. Positions 1 to 4 map to codes "01" to
                // "04"; for example, position 3 yields "03", which fillMerchantInfo turns back
                // into its label on the next load. Any position past 4 sets the label but keeps
                // the previous code.
                if (i == 0) {
                    licenseType.setText("");
                    licenseTypeCode = null;
                } else {
                    licenseType.setText(stringList2.get(i));
                    if (i == 1) {
                        licenseTypeCode = "01";
                    } else if (i == 2) {
                        licenseTypeCode = "02";
                    } else if (i == 3) {
                        licenseTypeCode = "03";
                    } else if (i == 4) {
                        licenseTypeCode = "04";
                    }
                }
            }
        };
        licenseTypePicker.setOnItemSelectedListener(itemSelectedListener2);

    }
    /**
     * Builds the shared year-month-day picker with a custom layout, whose finish and cancel
     * buttons are wired in customLayout. The selected date goes to tvBeginTime or tvEndTime
     * according to isBeginTimeSelecting.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar month arguments count from zero, so 1 and 2 here are the second and third
        // months of the range limits.
        startDate.set(2000, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 2, 28);
        TimePickerView.OnTimeSelectListener timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, String startTime, String startWords) {
                // Both branches format the date through DateUtil into the same "yyyy.MM.dd"
                // pattern that fillMerchantInfo uses, so loaded and picked dates look alike when
                // submitMerchantInfo reads them back.
                if (date != null) {
                    if (isBeginTimeSelecting) {
                        String time = DateUtil.formatDashDate(date);
                        time = DateUtil.reformatDateDashed("yyyy.MM.dd", time);
                        tvBeginTime.setText(time);
                    } else {
                        String time = DateUtil.formatDashDate(date);
                        time = DateUtil.reformatDateDashed("yyyy.MM.dd", time);
                        tvEndTime.setText(time);
                    }
                }

            }
        };
        CustomListener timeLayoutListener = new CustomListener() { //自定义布局
            @Override
            public void customLayout(View v) {
                // These views come from pickerview_custom_lunar; the ids must exist in that
                // layout, or the click wiring fails.
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel values to onTimeSelect before the
                        // picker closes; the cancel button only dismisses, so the displayed date
                        // is left unchanged.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        };
        //时间选择器
        timePicker = new TimePickerView.Builder(this, timeSelectListener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, timeLayoutListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .build();
    }

    /**
     * Fetches the record for merchantType and merchantId. Result code "00" hands the JSON to
     * fillMerchantInfo; any other code shows the server's msg, or the code itself when msg is
     * absent. Without a network it only reports the error, and the form stays empty.
     */
    private void loadMerchantInfo() {
        if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            showWaitDialog();
            NetApi.getMerchantInfo(this, merchantType, merchantId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    hideWaitDialog();
                    // The wait dialog is hidden before the null check, so an empty body still
                    // closes it; the form simply stays unfilled.
                    if (bytes == null) {
                        return;
                    }
                    String result = new String(bytes);
                    LogUtil.log("getMerchantInfo----111" + result);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            fillMerchantInfo(jsonObject);
                        } else {
                            if (jsonObject.has("msg")) {
                                showToast(jsonObject.getString("msg"));
                            } else {
                                showToast("响应码" + resultCode);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged to the stack trace; no toast is shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // On HTTP failure the raw response body, if any, is shown as a toast; a null
                    // body shows nothing.
                    hideWaitDialog();
                    if (bytes == null) {
                        return;
                    }
                    String result = new String(bytes);
                    showToast(result);
                }
            });
        }
    }

    /**
     * payProductNo comes from the record, is replaced by the CalculateProductActivity result, and
     * is reset to empty by every other OK result in onActivityResult.
     */
    String payProductNo;
    String wxNo;//微信号
    String wxSettleDate;//微信结算时间
    String deadline;
    String discount;
    /**
     * True for the single and small merchant attributes. It is set by fillMerchantInfo and by the
     * store-attribute picker, and it decides whether the account-type picker opens and whether the
     * bank name and register checks apply.
     */
    boolean isSingleOrSmallMerchant;
    String bankBranch; //支行名称
    String bankBranchCode; //支行代码
    String merchantType;
    String merchantId; //门店ID
    String merchantCategory; //商户分类
    String bankAccount; //银行账户
    String identityCard; //身份证号
    String detailAddress; //地址
    String district; // 区
    String province; //省
    String city; //城市
    String emailAddress; //邮箱
    String bankType; //银行类型
    /**
     * Read as this.storeAttribute in submitMerchantInfo for the WeChat-number check;
     * submitMerchantInfo also has a local of the same name that holds the label text.
     */
    String storeAttribute; //门店性质
    String nickName; //门店简称
    String bankCardNum; //银行卡号
    String fullStoreName; //门店名称
    String salesman; //客户经理
    String contactPerson; // 联系人
    /**
     * Stored Base64 encoded on the server; fillMerchantInfo replaces it with the decoded text.
     */
    String phoneNumber;
    String customerManagerPhone;
    String merchantIndustry;
    String settleWayIds;
    /**
     * Forwarded to the next screen under the key bankId.
     */
    String bankOutletsIds;
    String registerDate;
    String idCardFrontImage;
    String idCardBackImage;
    String bankImage;
    String bankCertificateImage;
    //营业执照
    String merchantLicenseImage;
    //资质照
    String aptitudeImage;
    //门店
    String shopImage;
    //资质图片提示，根据类型获取
    String aptitudeTip;
    //营业执照类型代码
    String licenseTypeCode;
    /**
     * Raw value of the server's "additional" key, forwarded as otherPhotos.
     */
    String otherPhotos;
    String digitalSignUrl;
    String riskStatus;
    /**
     * Recreated each time the address popup opens; loadProvinces and loadCities refresh it, so
     * they must not run before showAddressPopup has created it.
     */
    AddressAdapter addressAdapter;

    /**
     * Copies the merchant JSON into fields and widgets in one pass. Keys checked with has() are
     * optional; the others are read with getString, and a missing one throws. The exception goes
     * to the single catch at the end, so every step after the missing key, widget updates
     * included, is skipped.
     */
    private void fillMerchantInfo(JSONObject jsonObject) {
        try {
            // Optional keys leave their field at the previous value (initially null) when absent.
            if (jsonObject.has("payProductNo")) {
                payProductNo = jsonObject.getString("payProductNo");
            }
            if (jsonObject.has("registerDate")) {
                registerDate = jsonObject.getString("registerDate");
            }
            if (jsonObject.has("deadline")) {
                deadline = jsonObject.getString("deadline");
            }
            if (jsonObject.has("merchant_industry")) {
                merchantIndustry = jsonObject.getString("merchant_industry");
            }
            if (jsonObject.has("settle_way_ids")) {
                settleWayIds = jsonObject.getString("settle_way_ids");
            }
            if (jsonObject.has("bank_outlets_ids")) {
                bankOutletsIds = jsonObject.getString("bank_outlets_ids");
            }
            // From here on a missing key ends the whole fill. For example, a record without
            // "phone" leaves the store name, address and all later widgets empty.
            merchantId = jsonObject.getString("ids");
            merchantCategory = jsonObject.getString("mertype");
            bankAccount = jsonObject.getString("bank_acc");
            identityCard = jsonObject.getString("identity_card");
            detailAddress = jsonObject.getString("addr"); //地址
            emailAddress = jsonObject.getString("email"); //邮箱
            bankType = jsonObject.getString("bank_type"); //银行类型
            storeAttribute = jsonObject.getString("attribute"); //门店性质
            nickName = jsonObject.getString("nike_name"); //门店简称
            bankCardNum = jsonObject.getString("bank_num"); //银行卡号
            fullStoreName = jsonObject.getString("name"); //门店名字
            salesman = jsonObject.getString("salesman"); //客户经理
            contactPerson = jsonObject.getString("contacts"); //联系人

            district = jsonObject.getString("area");
            province = jsonObject.getString("province");
            city = jsonObject.getString("city");
            phoneNumber = jsonObject.getString("phone");
            if (jsonObject.has("wx_no")) {
                wxNo = jsonObject.getString("wx_no");
            }
            if (jsonObject.has("bank_branch")) {
                bankBranch = jsonObject.getString("bank_branch");
            }
            if (jsonObject.has("bankBranchCode")) {
                bankBranchCode = jsonObject.getString("bankBranchCode");
            }
            if (jsonObject.has("customer_manager_phone")) {
                customerManagerPhone = jsonObject.getString("customer_manager_phone");
            }

            // customerManagerPhone keeps its earlier value if the key is absent, so the field is
            // filled only when some non-blank value is known.
            if (!StringUtil.isBlank(customerManagerPhone)) {
                tvSaleManPhone.setText(customerManagerPhone);
            }

            if (!StringUtil.isBlank(bankBranch)) {
                etBankBranch.setText(bankBranch);
            }

            //是否单人门店
            if (storeAttribute.equals(getResources().getString(R.string.single_merchant))
                    || storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                // Single and small merchants use the row as a WeChat number field and never show
                // the bank, register capital or license period rows.
                emailOrWeixin.setText(getResources().getString(R.string.weixin_number));
                email.setInputType(InputType.TYPE_CLASS_TEXT);
                rlRegisterCapital.setVisibility(View.GONE);
                lineRegisterCapital.setVisibility(View.GONE);
                rlDurationOfLicense.setVisibility(View.GONE);
                lineDurationOfLicense.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                lineBank.setVisibility(View.GONE);

            } else {
                // Other attributes show the email label and the bank row; the register rows and
                // their values follow isDisplayRegister, and the register data are read only in
                // this branch.
                emailOrWeixin.setText(getResources().getString(R.string.email));
                email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                rlBank.setVisibility(View.VISIBLE);
                lineBank.setVisibility(View.VISIBLE);
                if(isDisplayRegister){
                    rlRegisterCapital.setVisibility(View.VISIBLE);
                    lineRegisterCapital.setVisibility(View.VISIBLE);
                    rlDurationOfLicense.setVisibility(View.VISIBLE);
                    lineDurationOfLicense.setVisibility(View.VISIBLE);
                }
                if(jsonObject.has("regist_amount")){
                    registerCapital = jsonObject.getString("regist_amount");
                    if(!StringUtil.isBlank(registerCapital)){
                        etRegisterCapital.setText(registerCapital);
                    }
                }
                if(jsonObject.has("regist_date")){
                    registDate = jsonObject.getString("regist_date");
                }
                if(jsonObject.has("expire_date")) {
                    expireDate = jsonObject.getString("expire_date");
                }
                // Both dates must be present; with just one, neither label is filled and both are
                // left for the date picker.
                if(!StringUtil.isBlank(registDate) && !StringUtil.isBlank(expireDate)){
                    tvBeginTime.setText(DateUtil.reformatDateTime("yyyy.MM.dd",registDate));
                    tvEndTime.setText(DateUtil.reformatDateTime("yyyy.MM.dd",expireDate));
                }

            }
            //其它照片
            if (jsonObject.has("additional")) {
                otherPhotos = jsonObject.getString("additional");
            }
            storeName.setText(fullStoreName);
            simpleName.setText(nickName);
            if (jsonObject.has("business_license_num")) {
                String licenseNumStr = jsonObject.getString("business_license_num");
                if (!StringUtil.isBlank(licenseNumStr)) {
                    licenseNum.setText(licenseNumStr);
                }
            }
            if (jsonObject.has("business_license_type")) {
                String licenseTypeStr = jsonObject.getString("business_license_type");
                // The raw code is kept even when it is not one of the four known codes; in that
                // case the label stays unchanged.
                licenseTypeCode = licenseTypeStr;
                if ("01".equals(licenseTypeStr)) {
                    licenseType.setText("营业执照");
                } else if ("02".equals(licenseTypeStr)) {
                    licenseType.setText("营业执照(多证合一)");
                } else if ("03".equals(licenseTypeStr)) {
                    licenseType.setText("事业单位法人证书");
                } else if ("04".equals(licenseTypeStr)) {
                    licenseType.setText(getResources().getString(R.string.business_license_type_4));
                }
            }

            etAddress.setText(detailAddress);
            storeClassification.setText(merchantCategory);
            // Repeats the attribute test above to set the flag used by onClick and
            // submitMerchantInfo.
            if (storeAttribute.equals(getResources().getString(R.string.single_merchant)) || storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                isSingleOrSmallMerchant = true;
            } else {
                isSingleOrSmallMerchant = false;
            }
            storeAttr.setText(storeAttribute);
            etRealName.setText(contactPerson);
            // contactName shows bank_acc; on submit its text is read back as bankAccount.
            contactName.setText(bankAccount);
            if (StringUtil.isBlank(phoneNumber)) {
                phone.setText("");
            } else {
                // Decoded with Base64 default flags; for example, "MTIz" becomes "123". The
                // decoded text replaces the field, so phoneNumber holds plain text from here on.
                byte[] decode = Base64.decode(phoneNumber, 0);
                phoneNumber = new String(decode);
                phone.setText(phoneNumber);
            }

            // The identity card is always decoded and shown as plain text; submitMerchantInfo
            // reads the edited value back from etIdCard.
            byte[] decode = Base64.decode(identityCard, 0);
            identityCard = new String(decode);
            etIdCard.setText(identityCard);

            // The same EditText shows wxNo for single and small merchants and the email otherwise,
            // matching the label chosen earlier in this method.
            if (storeAttribute.equals(getResources().getString(R.string.single_merchant)) || storeAttribute.equals(getResources().getString(R.string.small_merchant))) {
                if (!StringUtil.isBlank(wxNo)) {
                    email.setText(wxNo);
                }
            } else {
                if (StringUtil.isBlank(emailAddress)) {
                    email.setText("");
                } else {
                    email.setText(emailAddress);
                }
            }

            // The bank card number is decoded like the phone and only then shown in bankNum, a few
            // lines below.
            byte[] decode2 = Base64.decode(bankCardNum, 0);
            bankCardNum = new String(decode2);
            if (jsonObject.has("account_type")) {
                String accTypeStr = jsonObject.getString("account_type");
                if (!StringUtil.isBlank(accTypeStr)) {
                    // Server codes "0", "1" and "2" become both accountTypeIndex and the matching
                    // label; any other numeric code sets only the index.
                    accountTypeIndex = Integer.parseInt(accTypeStr);
                    if ("0".equals(accTypeStr)) {
                        accountType.setText("银行卡");
                    } else if ("1".equals(accTypeStr)) {
                        accountType.setText("存折");
                    } else if ("2".equals(accTypeStr)) {
                        accountType.setText("对公账户");
                    }
                }
            }
            bankNum.setText(bankCardNum);
            if (!StringUtil.isBlank(bankBranch)) {
                bankName.setText(bankBranch);
            }
            //微信结算日期
            wxSettleDate = jsonObject.getString("wx_settle_date");
            // discount defaults to "1.00" when the record lacks the key and is otherwise passed on
            // as received.
            discount = "1.00";
            if (jsonObject.has("discount")) {
                discount = jsonObject.getString("discount");
                if (!discount.equals("1.00") && !discount.equals("1.0") && !discount.equals("1")) {
                    try {
                        float f = Float.valueOf(discount) * 10;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (StringUtil.isBlank(salesman)) {
                tvSaleMan.setText("");
            } else {
                tvSaleMan.setText(salesman);
            }
            // Joined with no separator, for example province "A", city "B" and district "C" show
            // as "ABC"; onDismiss of the address popup rebuilds the same text.
            provinceCity.setText(province + city + district);
            // These image references are not shown here; they are carried in the extras to
            // NextEditMerchantInfoActivity.
            idCardFrontImage = jsonObject.getString("id_card_image");
            idCardBackImage = jsonObject.getString("id_card_opposite_image");
            bankImage = jsonObject.getString("bank_image");
            merchantLicenseImage = jsonObject.getString("merchant_license");
            aptitudeImage = jsonObject.getString("aptitude_image");
            shopImage = jsonObject.getString("shopimage");
            bankCertificateImage = jsonObject.getString("bank_certificate_image");
            if (jsonObject.has("digital_sign_url")) {
                digitalSignUrl = jsonObject.getString("digital_sign_url");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the form's tappable fields: pickers open as bottom popups over wholeView; bank,
     * category and settlement choices go to child activities, whose results come back through
     * onActivityResult.
     */
    @OnClick({R.id.tvStoreAttr, R.id.tvLicenseType, R.id.tvProvinceCity, R.id.next,
            R.id.tvStoreClassification, R.id.tvAccountType, R.id.tvBankName, R.id.beginTime,
            R.id.endTime, R.id.tvCalWay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // READ_PHONE_STATE is checked here because submitMerchantInfo reads a device
                // identifier; without the grant, submission does not start.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    showToast("请先在设置中开启访问手机识别码权限");
                } else {
                    submitMerchantInfo();
                }
                break;
            case R.id.tvStoreAttr:
                storeAttrPicker.showAtLocation(wholeView, 80, 0,
                        0);
                break;
            case R.id.tvLicenseType:
                licenseTypePicker.showAtLocation(wholeView, 80, 0,
                        0);
                break;
            case R.id.tvProvinceCity:
                showAddressPopup();
                break;
            case R.id.tvCalWay:

                // Request code 2 is handled in onActivityResult by taking payProductNo; codes 6
                // and 1 below feed the category and bank branch.
                startActivityForResult(new Intent(this, CalculateProductActivity.class)
                        .putExtra("merchantId", merchantId),2);
                break;
            case R.id.tvStoreClassification:
                startActivityForResult(new Intent(this, StoreClassificationActivity.class),6);
                break;
            case R.id.tvAccountType:
                // For other attributes, the account type is fixed by the store-attribute picker,
                // so the tap is ignored.
                if (isSingleOrSmallMerchant) {
                    accountTypePicker.showAtLocation(wholeView, 80, 0,
                            0);
                }
                break;
            case R.id.tvBankName:
                startActivityForResult(new Intent(this,NewBankActivity.class),1);
                break;
            case R.id.beginTime:
                // The flag must be set before show() so that onTimeSelect writes to the right
                // label.
                isBeginTimeSelecting = true;
                timePicker.show();
                break;
            case R.id.endTime:
                isBeginTimeSelecting = false;
                timePicker.show();
                break;
        }
    }

    Address provinceAddress;
    Address cityAddress;

    /**
     * Shows a three-level province, city and district chooser in a bottom popup over a dimmed
     * window. addressLevel counts how many levels have been chosen; each item tap either loads the
     * next level through loadCities or, at the third, writes province, city and district into the
     * fields and closes the popup.
     */
    private void showAddressPopup() {
        final PopupWindow popupWindow = new PopupWindow(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is 60% of the display height; for example, a 1920-pixel-high display gives
        // 1152.
        popupWindow.setHeight(height * 6 / 10);
        // Together with setOutsideTouchable below, a background drawable lets taps outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        View view = LayoutInflater.from(this).inflate(R.layout.popu_address, null);
        final TextView province = (TextView) view.findViewById(R.id.tv_province);
        final TextView city = (TextView) view.findViewById(R.id.tv_city);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        popupWindow.setAnimationStyle(R.style.timepopwindow_anim_style);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recylerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with whatever addressList holds now; loadProvinces, called below,
        // replaces it.
        addressAdapter = new AddressAdapter(this, addressList);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions index addressList, so the loaders keep addressList and the adapter's
                // list the same.
                Address addressRecord = addressList.get(position);
                // Level trace: 0 means provinces are listed. A tap makes it 1, stores the province
                // and loads its cities. The next tap makes it 2, stores the city and loads
                // districts. A third tap makes it 3 and finishes.
                addressLevel++;
                if (addressLevel <= 2) {
                    if (addressLevel == 1) {
                        provinceAddress = addressRecord;
                        province.setText(addressRecord.getAreaName());
                        province.setVisibility(View.VISIBLE);
                        city.setVisibility(View.GONE);
                        // The main label is cleared while choosing; onDismiss writes back the
                        // province, city and district fields, so cancelling restores the previous
                        // value.
                        provinceCity.setText("");
                    } else if (addressLevel == 2) {
                        cityAddress = addressRecord;
                        city.setText(addressRecord.getAreaName());
                        city.setVisibility(View.VISIBLE);
                        provinceCity.setText("");
                    }
                    // Empties the list while the next level loads, so stale entries cannot be
                    // tapped; addressList still holds the old items until loadCities replaces it.
                    addressAdapter.setAddresses(new ArrayList<Address>());
                    addressAdapter.notifyDataSetChanged();
                    loadCities(addressRecord);
                } else {
                    // Only now are the province, city and district fields changed, and they are
                    // changed together; intermediate choices stay in provinceAddress and
                    // cityAddress.
                    addressLevel = 0;
                    EditMerchantInfoActivity.this.province = provinceAddress.getAreaName();
                    EditMerchantInfoActivity.this.city = cityAddress.getAreaName();
                    district = addressRecord.getAreaName();
                    provinceCity.setText(EditMerchantInfoActivity.this.province + EditMerchantInfoActivity.this.city + district);
                    popupWindow.dismiss();
                }
            }
        });
        loadProvinces();
        province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the province label goes back to level 0 and lists provinces again.
                addressLevel = 0;
                loadProvinces();
            }
        });
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the city label goes back to level 1 and lists the cities of the stored
                // province.
                addressLevel = 1;
                loadCities(provinceAddress);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        // Any dismissal undims the window, resets the level and redraws the label from the fields,
        // whether a district was chosen or not.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                addressLevel = 0;
                provinceCity.setText(EditMerchantInfoActivity.this.province + EditMerchantInfoActivity.this.city + district);
            }
        });
        // Dims the activity while the popup is open; alpha goes back to 1.0 in onDismiss.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Number of address levels chosen in the open popup (0 to 2 between taps); reset on
     * completion, on dismissal and by the header labels, and decremented when a load fails.
     */
    int addressLevel = 0;

    /**
     * Loads the children of record by its area code into addressList and the adapter. The item-tap
     * handler and the city label use it for the second and third levels.
     */
    private void loadCities(Address record) {
        showWaitDialog();
        NetApi.getAddress(this, record.getAreaCode(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes == null) {
                    return;
                }
                String result = new String(bytes);
                LogUtil.log("getAddressResult----" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("resultCode");
                    if ("00".equals(resultCode)) {
                        String codeAreas = jsonObject.getString("codeAreas");
                        List<Address> list = JSON.parseArray(codeAreas, Address.class);
                        if (list != null && list.size() > 0) {
                            // addressList and the adapter get the same list, so tap positions
                            // match the rows shown.
                            addressList = list;
                            addressAdapter.setAddresses(list);
                        } else {
                            // An empty or missing list leaves an empty chooser and a toast; the
                            // level has already advanced, and the header labels are the way back.
                            addressList = new ArrayList<>();
                            addressAdapter.setAddresses(addressList);
                            showToast("获取到空数据");
                        }
                        addressAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                // Undoes the increment made by the tap, so addressLevel again matches the list
                // still in addressList.
                addressLevel--;
                showToast("获取地址失败");
            }
        });
    }

    /**
     * Backs the address popup's rows; replaced wholesale by loadProvinces and loadCities.
     */
    List<Address> addressList = new ArrayList<>();

    /**
     * Requests the list for the fixed code "1", used whenever addressLevel is 0: on opening the
     * popup and from the province label.
     */
    private void loadProvinces() {
        showWaitDialog();
        NetApi.getAddress(this, "1", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes == null) {
                    return;
                }
                String result = new String(bytes);
                LogUtil.log("getAddressResult----" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("resultCode");
                    if ("00".equals(resultCode)) {
                        String codeAreas = jsonObject.getString("codeAreas");
                        List<Address> list = JSON.parseArray(codeAreas, Address.class);
                        if (list != null && list.size() > 0) {
                            addressList = list;
                            addressAdapter.setAddresses(list);
                        } else {
                            addressList = new ArrayList<>();
                            addressAdapter.setAddresses(addressList);
                            showToast("获取到空数据");
                        }
                        addressAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // No level to undo here, because loading provinces does not advance addressLevel.
                hideWaitDialog();
                showToast("获取地址失败");
            }
        });
    }

    /**
     * Reads every form widget, checks them in a fixed order and stops at the first failure with a
     * toast. When all checks pass, it calls checkBankNum; only a "00" reply, with storage
     * permission granted, opens NextEditMerchantInfoActivity with the collected values. Several
     * locals shadow fields of the same name, and the checks use both.
     */
    private void submitMerchantInfo() {
        final String StoreName = storeName.getText().toString();
        final String nickName = simpleName.getText().toString();
        final String address = etAddress.getText().toString();
        final String storeAttribute = storeAttr.getText().toString();
        final String realName = etRealName.getText().toString();
        final String phone = this.phone.getText().toString();
        final String idCard = etIdCard.getText().toString();
        final String email = this.email.getText().toString();
        final String bankAccount = this.contactName.getText().toString();
        //客户经理
        final String salesman = tvSaleMan.getText().toString();
        final String licenseNum = this.licenseNum.getText().toString();
        final String licenseType = this.licenseType.getText().toString();
        final String salesmanPhone = tvSaleManPhone.getText().toString();
        // The branch name is read from etBankBranch but not kept; the bank_branch extra takes the
        // bankName label instead.
        etBankBranch.getText().toString();
        final String accountType = this.accountType.getText().toString();
        final String registerCapital = etRegisterCapital.getText().toString();
        final String beginTime = tvBeginTime.getText().toString();
        final String endTime = tvEndTime.getText().toString();
        final String bankName = this.bankName.getText().toString();
        if (StringUtil.isBlank(StoreName)) {
            ToastUtil.showToast(this, "门店全称未填写");
        } else if (StringUtil.isBlank(nickName)) {
            ToastUtil.showToast(this, "门店简称未填写");
        } else if (StringUtil.isBlank(licenseNum) || !StringUtil.isBlank(licenseType)) {
            if (StringUtil.isBlank(licenseType) || !StringUtil.isBlank(licenseNum)) {
                if (StringUtil.isBlank(address)) {
                    ToastUtil.showToast(this, "详细地址未填写");
                } else if (StringUtil.isBlank(realName)) {
                    ToastUtil.showToast(this, "真实姓名未填写");
                } else if (StringUtil.isBlank(phone)) {
                    ToastUtil.showToast(this, "手机号码未填写");
                } else if (StringUtil.isBlank(idCard)) {
                    ToastUtil.showToast(this, "身份证号未填写");
                } else if (!this.storeAttribute.equals(getResources().getString(R.string.single_merchant))
                        && !this.storeAttribute.equals(getResources().getString(R.string.small_merchant))
                        || !StringUtil.isBlank(email)) {
                    if (StringUtil.isBlank(accountType)) {
                        ToastUtil.showToast(this, "账号类型未选择");
                    } else if (!isSingleOrSmallMerchant && StringUtil.isBlank(bankName)) {
                        ToastUtil.showToast(this, "开户银行未填写");
                    } else if (StringUtil.isBlank(registerCapital) && !isSingleOrSmallMerchant && isDisplayRegister) {
                        ToastUtil.showToast(this, "注册资金未填写");
                    } else if (StringUtil.isBlank(beginTime) && !isSingleOrSmallMerchant && isDisplayRegister) {
                        ToastUtil.showToast(this, "执照期限开始时间未填写");
                    } else if (StringUtil.isBlank(endTime) && !isSingleOrSmallMerchant && isDisplayRegister) {
                        ToastUtil.showToast(this, "执照期限结束时间未填写");
                    } else if (StringUtil.isBlank(salesman)) {
                        ToastUtil.showToast(this, "客户经理未填写");
                    } else if (StringUtil.isBlank(salesmanPhone)) {
                        ToastUtil.showToast(this, "客户经理手机号码不能为空");
                    } else if (!isAvailableNetWork(this)) {
                        netWorkError();
                    } else {
                        final String bankNum = this.bankNum.getText().toString();
                        // Uses the identifier from ToastUtil.getDeviceId and falls back to
                        // ANDROID_ID when it is blank.
                        String androidDeviceNo = StringUtil.isBlank(ToastUtil.getDeviceId(this))
                                ? Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
                                : ToastUtil.getDeviceId(this);
                        showWaitDialog();
                        // Address, province, city, district, bankType and settleWayIds come from
                        // fields, not from widgets: detailAddress is the address as loaded, while
                        // the next screen receives the edited address text.
                        NetApi.checkBankNum(this, androidDeviceNo, bankAccount, bankNum, idCard, bankType, accountTypeIndex, StoreName, nickName, detailAddress,
                                province, city, district, merchantIndustry, storeAttribute, bankAccount, phone, email, settleWayIds, licenseNum, licenseTypeCode,
                                new AsyncHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                        hideWaitDialog();
                                        if (bytes == null) {
                                            return;
                                        }
                                        String result = new String(bytes);
                                        LogUtil.log("checkNum----" + result);
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            String resultCode = jsonObject.getString("resultCode");
                                            if ("00".equals(resultCode)) {
                                                // Storage permission is checked only after the
                                                // server accepts; if it is missing, the user sees a
                                                // toast and stays on this screen.
                                                int isGranted = ContextCompat.checkSelfPermission(EditMerchantInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                if (isGranted == PackageManager.PERMISSION_GRANTED) {
                                                    // Besides the edited text, this passes the loaded
                                                    // image references and codes. Note the key mapping:
                                                    // bankName carries bankType, bank_branch carries the
                                                    // bankName label, and wx_no repeats the email field
                                                    // text.
                                                    startActivity(new Intent(EditMerchantInfoActivity.this, NextEditMerchantInfoActivity.class)
                                                            .putExtra("storeName", StoreName)
                                                            .putExtra("simpleName", nickName)
                                                            .putExtra("province", province)
                                                            .putExtra("city", city)
                                                            .putExtra("district", district)
                                                            .putExtra("address", address)
                                                            .putExtra("storeClassification", merchantCategory)
                                                            .putExtra("storeAttr", storeAttribute)
                                                            .putExtra("realName", realName)
                                                            .putExtra("phone", phone)
                                                            .putExtra("idCard", idCard)
                                                            .putExtra("email", email)
                                                            .putExtra("bankNum", bankNum)
                                                            .putExtra("bankName", bankType)
                                                            .putExtra("calWay", wxSettleDate)
                                                            .putExtra("saleMan", salesman)
                                                            .putExtra("contactName", bankAccount)
                                                            .putExtra("bankId", bankOutletsIds)    //银行Id
                                                            .putExtra("merchant_industry", merchantIndustry)
                                                            .putExtra("aptitudeTip", aptitudeTip)
                                                            .putExtra("calWayId", settleWayIds)
                                                            .putExtra("idCardFile1Path", idCardFrontImage)
                                                            .putExtra("idCardFile2Path", idCardBackImage)
                                                            .putExtra("bankImgFilePath", bankImage)
                                                            .putExtra("busiLicenseFilePath", merchantLicenseImage)
                                                            .putExtra("cateLicenseFilePath", aptitudeImage)
                                                            .putExtra("storeFilePath", shopImage)
                                                            .putExtra("accountType", accountTypeIndex)
                                                            .putExtra("licenseNum", licenseNum)
                                                            .putExtra("licenseType", licenseTypeCode)
                                                            .putExtra("merchantId", merchantId)
                                                            .putExtra("cerimage", bankCertificateImage)
                                                            .putExtra("wx_no", email)
                                                            .putExtra("bank_branch",bankName)
                                                            .putExtra("saleManPhone",salesmanPhone)
                                                            .putExtra("discount",discount)
                                                            .putExtra("digital_sign_url",digitalSignUrl)
                                                            .putExtra("registerCapital",registerCapital)
                                                            .putExtra("beginTime",beginTime)
                                                            .putExtra("endTime",endTime)
                                                            .putExtra("otherPhotos",otherPhotos)
                                                            .putExtra("bankBranchCode",bankBranchCode)
                                                            .putExtra("payProductNo",payProductNo)
                                                            .putExtra("registerDate",registerDate)
                                                            .putExtra("riskStatus",riskStatus)
                                                            .putExtra("deadline",deadline));
                                                }else {
                                                    showToast("请先在设置中开启应用储存权限");
                                                }
                                            } else {
                                                if (jsonObject.has("msg")) {
                                                    showToast(jsonObject.getString("msg"));
                                                } else {
                                                    showToast("返回的响应码" + resultCode);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // A parse failure after success also closes the
                                            // dialog, without any toast.
                                            hideWaitDialog();
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                        // A failed check shows the raw response body when there is
                                        // one, and the user stays on this screen.
                                        hideWaitDialog();
                                        if (bytes == null) {
                                            return;
                                        }
                                        String result = new String(bytes);
                                        showToast(result);
                                    }
                                });
                    }
                } else {
                    ToastUtil.showToast(this, "微信号未填写");
                }
            } else {
                ToastUtil.showToast(this, "请输入营业执照号");
            }
        } else {
            ToastUtil.showToast(this, "请选择营业执照类型");
        }
    }

    /**
     * True while the shared date picker is filling tvBeginTime, false for tvEndTime.
     */
    boolean isBeginTimeSelecting = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    /**
     * Handles the three child activities started from onClick, keyed by request code: 1 for the
     * bank branch, 2 for the pay product and 6 for the merchant category. Results other than
     * RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Any OK result clears payProductNo first, so only request 2 keeps a new value. For
            // example, returning from bank selection (code 1) leaves payProductNo empty.
            payProductNo = "";
            if (requestCode == 1) {  // 选择银行的返回
                // The branch name fills both the label and bankBranch; instOutCode becomes
                // bankBranchCode, which is forwarded on submit.
                String name = data.getStringExtra("bankBranchName");
                bankName.setText(name);
                bankBranch = name;
                bankBranchCode = data.getStringExtra("instOutCode");
            } else if (requestCode == 2) {  //选择费率的返回
                payProductNo = data.getStringExtra("payProductNo");
            } else if (requestCode == 6) {//选择商户分类
                // A category result also replaces merchantIndustry and aptitudeTip, both of which
                // are forwarded to the next screen and to checkBankNum.
                String category = data.getStringExtra("category");
                storeClassification.setText(category);
                merchantCategory = category;
                merchantIndustry = data.getStringExtra("merchant_industry");
                aptitudeTip = data.getStringExtra("aptitudeFile");
            }
        }
    }
}
