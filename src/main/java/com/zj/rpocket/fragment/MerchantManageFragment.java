/*
 * Builds a merchant-management screen with a colored chart title, a four-tile grid of shortcuts
 * and a seven-bar chart, and logs in again in the background with the account kept in the
 * encrypted "review_user" preferences. initView runs the steps in a fixed order: it reads the
 * stored payment status first because initGrid uses it to lock two tiles, then starts the login,
 * then sets up the chart. A successful login writes the returned user fields back to those
 * preferences and chains a second request, whose reply fills the shared CosClientManager instance
 * and static AppConstants upload settings. A failed or rejected login opens LoginActivity and
 * finishes the host activity.
 */
package com.zj.rpocket.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.MerchantInfoActivity;
import com.zj.rpocket.activity.MerchantReviewActivity;
import com.zj.rpocket.activity.NewMainActivity;
import com.zj.rpocket.activity.RegisterActivity;
import com.zj.rpocket.adapter.ModuleGridAdapter;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.Module;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.widget.LineGridView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MerchantManageFragment extends BaseFragment {

    /**
     * Set by MerchantManageFragment_ViewBinding when the layout is bound, and set back to null by
     * its unbind.
     */
    @BindView(R.id.barChart)
    BarChart barChart;

    @BindView(R.id.grid)
    LineGridView grid;

    @BindView(R.id.tv_chart_title)
    TextView chartTitle;

    /**
     * Read once in initView and never refreshed here; null, when nothing is stored, leaves both
     * tiles clickable because "40022".equals(null) is false.
     */
    String paymentStatus;//为"40022"时商户审核和登记不可点

    public static MerchantManageFragment newInstance(){
        return new MerchantManageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_merchant_manage;
    }

    @Override
    protected void initView(View parentView) {
        // Must run before initGrid, which decides tile state from this field; the last argument is
        // the value returned when the key is absent.
        paymentStatus = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "payment", null);
        String s1 = getResources().getString(R.string.bar_chart_title);
        // Colors the title by character index: index 0 main black, index 1 the accent color, then
        // main black from index 2 up to, but not including, length - 1, since setSpan's end index
        // is exclusive.
        Spannable WordtoSpan = new SpannableStringBuilder(s1);
        WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_black)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //设置指定位置文字的颜色
        WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.col_ea5b1c)), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //设置指定位置文字的颜色
        WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_black)), 2, s1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //设置指定位置文字的颜色
        chartTitle.setText(WordtoSpan);
        // initGrid must follow the paymentStatus read; autoLogin only starts an asynchronous
        // request, so initChart configures the chart while the login is still in flight.
        initGrid();
        autoLogin();
        initChart();
    }

    private void initGrid(){
        // Insertion order below fixes grid positions: module4 at 0, module3 at 1, module2 at 2,
        // module1 at 3, and the click switch relies on exactly this order.
        List<Module> modules = new ArrayList<>();
        Module module1 = new Module();
        module1.setInstruction(getString(R.string.merchant_report_forms));
        module1.setIcon(R.drawable.icon_merchant_reports_unclickable);
        // The reports tile is always disabled, whatever the payment status.
        module1.setCanClick(false);
        Module module2 = new Module();
        module2.setInstruction(getString(R.string.store));
        module2.setIcon(R.drawable.icon_merchant_detail);
        module2.setCanClick(true);
        Module module3 = new Module();
        module3.setInstruction(getString(R.string.merchant_review));
        // Status "40022" gives the review and register tiles their unclickable icons and turns off
        // their click flag; any other value, null included, enables them.
        if("40022".equals(paymentStatus)){
            module3.setIcon(R.drawable.icon_merchant_review_unclickable);
            module3.setCanClick(false);
        }else {
            module3.setIcon(R.drawable.icon_merchant_review);
            module3.setCanClick(true);
        }
        Module module4 = new Module();
        module4.setInstruction(getString(R.string.register));
        if("40022".equals(paymentStatus)){
            module4.setIcon(R.drawable.icon_merchant_register_unclickable);
            module4.setCanClick(false);
        }else {
            module4.setIcon(R.drawable.icon_merchant_register);
            module4.setCanClick(true);
        }
        modules.add(module4);
        modules.add(module3);
        modules.add(module2);
        modules.add(module1);
        // The adapter gets the same list the click listener reads, so a tile's icon and its click
        // behavior come from one Module object.
        ModuleGridAdapter gridAdapter = new ModuleGridAdapter(getActivity(), modules);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tiles stay tappable in the AdapterView; a disabled tile is ignored here by
                // checking its flag instead of being blocked by the grid.
                boolean canClick = modules.get(position).isCanClick();
                switch (position){
                    case 0://商户申报
                        if(canClick){
                            startActivity(new Intent(getActivity(), RegisterActivity.class));
                        }
                        break;
                    case 1://商户审核
                        if(canClick){
                            LogUtil.log("\u53bb \u5546\u6237\u5ba1\u6838 \u754c\u9762 2");
                            startActivity(new Intent(getActivity(), MerchantReviewActivity.class));
                        }
                        break;
                    // Position 2 is module2, the store tile, which is always clickable and opens
                    // MerchantInfoActivity.
                    case 2:
                        if(canClick){
                            startActivity(new Intent(getActivity(), MerchantInfoActivity.class));
                        }
                        break;
                    case 3://经营报表固定不可点
                        break;
                }
            }
        });
    }

    /**
     * Reads the stored account and password (null when absent) and sends them through
     * NetApi.login; the wait dialog stays up until either callback hides it. The host activity
     * must be a NewMainActivity, because the success path casts it to one.
     */
    public void autoLogin(){
        String loginName = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_account", null);
        String password = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_pwd", null);
        showWaitDialog();
        NetApi.login(getActivity(), loginName, password, new AsyncHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                // The reply can arrive after the fragment is detached; returning here keeps later
                // steps from using a null activity.
                if (getActivity() == null) return;
                if (responseBody != null){
                    String loginResult = new String(responseBody);
                    LogUtil.log("loginResult----333");
                    try {
                        // getString throws JSONException for any missing key, so a reply without
                        // role, accessToken, userId, username or phone goes to the catch below and
                        // nothing is written to preferences.
                        JSONObject jsonObject = new JSONObject(loginResult);
                        String resultCode = jsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            String role = jsonObject.getString("role");
                            String accessToken = jsonObject.getString("accessToken");
                            String userId = jsonObject.getString("userId");
                            String userName = jsonObject.getString("username");
                            String phone = jsonObject.getString("phone");
                            // These two keys are optional and become null when absent; the nulls
                            // are still stored under bank_name and service_id below.
                            String bankName = jsonObject.has("bankname") ? jsonObject.getString("bankname") : null;
                            String serviceId = jsonObject.has("bank_payment_service_id") ? jsonObject.getString("bank_payment_service_id") : null;
                            // Defaults to false: "1" gives true, "0" gives false, and any other
                            // value or a missing key leaves it false.
                            boolean isNeedRegister = false;
                            if(jsonObject.has("isDisplayRegister")){
                                String isDisplayRegister = jsonObject.getString("isDisplayRegister");
                                if("1".equals(isDisplayRegister)) isNeedRegister = true;
                                if("0".equals(isDisplayRegister)) isNeedRegister = false;
                            }
                            // These three optional fields are stored only when present, so an
                            // older stored value survives a reply that omits them.
                            if(jsonObject.has("approvePermission")){
                                String approvePermission = jsonObject.getString("approvePermission");
                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "approve_permission", approvePermission);
                            }
                            if(jsonObject.has("rootBankName")){
                                String rootBankName = jsonObject.getString("rootBankName");
                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "root_bank_name", rootBankName);
                            }
                            if(jsonObject.has("rootBankId")){
                                String rootBankId = jsonObject.getString("rootBankId");
                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "root_bank_id", rootBankId);
                            }
                            // Stored as a boolean, unlike the other fields, which are stored as
                            // encrypted strings.
                            PreferenceUtil.putBoolean2(getActivity(), "review_user", Context.MODE_PRIVATE, "isDisplayRegister", isNeedRegister);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_account", loginName);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_pwd", password);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "role", role);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "token", accessToken);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_pwd", password);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "user_id", userId);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "user_name", userName);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "sale_man", userName);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "sale_man_phone", phone);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "service_id", serviceId);
                            // bankName, possibly null, is also sent to getPayment right after the
                            // host activity refreshes its management views.
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "bank_name", bankName);
                            ((NewMainActivity)getActivity()).updateManageVisibility();
                            //登录成功后根据银行名获取上传配置
                            NetApi.getPayment(getActivity(), null, bankName, new AsyncHttpResponseHandler(){

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    // This nested handler does not touch the wait dialog, which
                                    // the outer onSuccess already hid.
                                    if (responseBody != null){
                                        String paymentResult = new String(responseBody);
                                        LogUtil.log("getPaymentResult----111");
                                        try {
                                            JSONObject jsonObject = new JSONObject(paymentResult);
                                            String resultCode = jsonObject.getString("resultCode");
                                            if ("00".equals(resultCode)) {
                                                // Writes into the shared CosClientManager singleton
                                                // and AppConstants statics, so every later upload in
                                                // the app uses these values; a missing key throws
                                                // and leaves the fields assigned before it updated
                                                // and the rest unchanged.
                                                CosClientManager.getInstance().appId = jsonObject.getString("appId");
                                                CosClientManager.getInstance().secretId = jsonObject.getString("secretId");
                                                CosClientManager.getInstance().secretKey = jsonObject.getString("secretKey");
                                                CosClientManager.getInstance().endPoint = jsonObject.getString("region");//保存region
                                                AppConstants.PUBLIC_COS_HOST = jsonObject.getString("access_path_pub");
                                                String privatePath = jsonObject.getString("access_path_pri");
                                                AppConstants.PRIVATE_COS_HOST = !privatePath.startsWith("http://") ? "http://" + privatePath : privatePath;//私有桶路径
                                                /**cos上传图片开关*/
                                                String cosSwitch = jsonObject.getString("upload_switch");
                                                AppConstants.PUBLIC_BUCKET = jsonObject.getString("bucket_name_pub"); //公有桶名
                                                AppConstants.PRIVATE_BUCKET = jsonObject.getString("bucket_name_pri"); //私有桶名
                                                AppConstants.MERCHANT_IMAGE_PATH = jsonObject.getString("regisit_pic_path");
                                                String uploadPath = jsonObject.getString("uploadInterfaceUrl");//上传图片基接口
                                                // When the key is absent, WEB_URL keeps whatever
                                                // value it already had.
                                                if(jsonObject.has("picture_download_domain")) AppConstants.WEB_URL = jsonObject.getString("picture_download_domain");
                                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "cos_isopen", cosSwitch);
                                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "upload_image_address", uploadPath);
                                            }else {
                                                // A non-"00" code shows the server's msg when
                                                // present, otherwise a fixed prefix followed by the
                                                // code.
                                                if(jsonObject.has("msg")){
                                                    showToast(jsonObject.getString("msg"));
                                                }else {
                                                    showToast("\u8fd4\u56de\u7684\u54cd\u5e94\u7801\uff1a" + resultCode);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    // A network or HTTP failure of the payment request shows only
                                    // the raw body, and nothing at all when the body is null.
                                    if(responseBody != null)showToast(new String(responseBody));
                                }
                            });
                        }else {
                            // Any code other than "00" ends the session on this screen: the login
                            // screen opens and the host activity finishes.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                            if(jsonObject.has("msg")){
                                showToast(jsonObject.getString("msg"));
                            }else {
                                showToast("\u8fd4\u56de\u7684\u54cd\u5e94\u7801\uff1a" + resultCode);
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; the dialog is already hidden and the user
                        // stays on this screen.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport or HTTP failure of the login also sends the user back to
                // LoginActivity, after the same detached check as onSuccess.
                hideWaitDialog();
                if (getActivity() == null) return;
                showToast("\u81ea\u52a8\u767b\u5f55\u5931\u8d25");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                if(responseBody != null)showToast(new String(responseBody));
            }
        });
    }

    /**
     * Sets up the chart's look and interaction once, then fills it through loadChartData; until
     * setData runs, the chart shows the loading text as its no-data message.
     */
    private void initChart(){

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setHighlightFullBarEnabled(false);

        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setNoDataText(getResources().getString(R.string.loading));
        barChart.setTouchEnabled(true);
        // 设置是否可以缩放
        barChart.setPinchZoom(true);
        barChart.setDragEnabled(true);//设置是否可以拖动
        barChart.setScaleEnabled(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12f);//X轴值字体大小
        // Together with the axis range below, these reserve one x unit of empty space on each side
        // of the bars.
        xAxis.setSpaceMin(1);// 以数据点单位为左侧间隔的最小空间
        xAxis.setSpaceMax(1);//以数据点单位为右侧间隔的最小空间
        xAxis.setYOffset(3);//Y偏移量
        xAxis.setLabelRotationAngle(1);
        xAxis.setAxisMinimum(-1);//X轴最小值，否则第一个点在y轴上
        // With minimum -1 and maximum 7, the bars at x 0 to 6 sit inside the axis with an empty
        // slot at each end.
        xAxis.setAxisMaximum(7);//X轴最大值
        xAxis.setTextColor(getResources().getColor(R.color.ui_base_textview_gray));//x标签颜色
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) value;
                // Labels only whole values from 0 to 6, counting back from today: x=0 gives the
                // date 7 days ago and x=6 the date 1 day ago; fractional values and the end slots
                // at -1 and 7 get an empty label.
                return value == i && i < 7 && i > -1 ? DateUtil.getShortDateDaysAgo(7 - i) : "";
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.white_E3E3E3E));
        // Bar values are never negative, so the left axis starts at 0 and bars grow up from the
        // baseline.
        leftAxis.setAxisMinimum(0f);

        barChart.getAxisRight().setEnabled(false);

        // Bars animate along the x axis over 2500 milliseconds.
        barChart.animateX(2500);

        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setEnabled(false);

        // Asks for 7 bars, one per labeled day, with values drawn from range 10.
        loadChartData(7, 10);

    }

    /**
     * Builds dataSetCount entries at x = 0, 1, ..., dataSetCount - 1 and either swaps them into
     * the chart's existing first data set or creates a new BarData when the chart has none.
     */
    private void loadChartData(int dataSetCount, float range) {
        float start = 0f;
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        for (int i = (int) start; i < start + dataSetCount; i++) {
            // Math.random() is in [0, 1), so each value is in [0, range + 1); for range 10, a bar
            // is at least 0 and below 11.
            float val = (float) (Math.random() * (range + 1));
            values.add(new BarEntry(i, val));
        }

        // Reusing the existing set keeps its colors and styling; both notify calls are needed so
        // the data recomputes its bounds and the chart redraws.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0 ) {
            BarDataSet set1 = (BarDataSet)barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet  set1 = new BarDataSet(values, "The year 2017");
            set1.setDrawIcons(false);
            //设置BarDataSet的颜色
            int startColor = ColorTemplate.rgb("#c2ddff");
            int endColor = ColorTemplate.rgb("#96c5ff");
            // MPAndroidChart cycles through this color array by entry index, so the bars alternate
            // between the two blues.
            set1.setColors(new int[]{startColor,endColor});
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(12f);
            data.setValueTextColor(getResources().getColor(R.color.col_ff6c2b));
            // Bar width is in x-axis units, so each bar fills half of its one-unit slot.
            data.setBarWidth(0.5f);

            barChart.setData(data);
        }
    }
}
