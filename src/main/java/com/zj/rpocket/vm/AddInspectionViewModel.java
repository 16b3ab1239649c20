/*
 * View model for a screen that loads a merchant's inspection questionnaire and shows it as bound
 * lists. loadInspectionData clears every list, sends one request with merchantId and the caller's
 * result string, and on a reply fills the merchant header text fields. On a "00" reply it also
 * sorts the returned questions by type into four lists. Single-choice, TRAIN and SHOOT questions
 * are then wrapped in item view models that get this view model as their parent, feeding the three
 * RecyclerView bindings. selectPhoto records which photo item the user picked.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.AddInspectionActivity;
import com.zj.rpocket.adapter.EmptyBindingAdapter;
import com.zj.rpocket.adapter.InspectionCheckAdapter;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.model.InspectionAnswer;
import com.zj.rpocket.model.MerchantInfoInspection;
import com.zj.rpocket.model.RecordDetail2;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddInspectionViewModel extends BaseViewModel {
    public AddInspectionActivity activity;
    /**
     * Four type buckets that loadInspectionData rebuilds on each call. questionList is replaced by
     * the server's list object on success rather than filled, so it is the same list the response
     * holds.
     */
    public List<Inspection3> singleList = new ArrayList<>();
    public List<Inspection3> multipleList = new ArrayList<>();
    public List<Inspection3> photoList = new ArrayList<>();
    public List<Inspection3> otherList = new ArrayList<>();
    public List<Inspection3> questionList = new ArrayList<>();
    /**
     * Sent as a request argument. Nothing shown here assigns it, so callers must set it before
     * calling loadInspectionData.
     */
    public String merchantId;
    /**
     * Taken from the response id on every reply that is not null, even when the result code is not
     * "00".
     */
    public String detailId;
    public MerchantInfoInspection merchantInfo;
    /**
     * Fixed strings passed as request arguments alongside merchantId.
     */
    String viewPage = "VIEWPAGE";
    public String merchantCheck = "MERCHANTCHECK";
    /**
     * Index into photoItems, set by selectPhoto. It is -1 when the item was not found. It is not
     * reset when a reload clears photoItems.
     */
    public int selectedPhotoIndex;

    /**
     * Closes the screen through BaseViewModel.finish.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //文本显示
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> codeText = new ObservableField<>();
    public ObservableField<String> contactNameText = new ObservableField<>();
    public ObservableField<String> categoryText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public ObservableField<String> merchantIdText = new ObservableField<>();
    public ObservableField<String> contactMobileText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<MerchantInfoInspection> merchantInfoField = new ObservableField<>();


    //StateHolder
    public StateHolder flags = new StateHolder();
    /**
     * Groups UI event flags; takePhotoEvent starts false.
     */
    public class StateHolder {
        public ObservableBoolean takePhotoEvent = new ObservableBoolean(false);
    }

    /**
     * 检查项
     */
    public ObservableList<InspectionAnswerItemViewModel> projectItems = new ObservableArrayList<>();
    /**
     * Each single-choice answer item is inflated with item_inspection_project through the given
     * binding variable id.
     */
    public ItemBinding<InspectionAnswerItemViewModel> projectItemBinding = ItemBinding.of(2, R.layout.item_inspection_project);
    public EmptyBindingAdapter projectAdapter = new EmptyBindingAdapter();

    /**
     * 培训项
     */
    public ObservableList<InspectionItemViewModel> trainItems = new ObservableArrayList<>();
    /**
     * TRAIN questions shown as checkbox rows with their own adapter.
     */
    public ItemBinding<InspectionItemViewModel> trainItemBinding = ItemBinding.of(2, R.layout.item_bottom_checkbox);
    public InspectionCheckAdapter trainAdapter = new InspectionCheckAdapter();

    /**
     * 图片
     */
    public ObservableList<AddInspectionItemViewModel> photoItems = new ObservableArrayList<>();
    /**
     * SHOOT questions shown as photo tiles; selectPhoto indexes into this list.
     */
    public ItemBinding<AddInspectionItemViewModel> photoItemBinding = ItemBinding.of(2, R.layout.item_add_inspection_photo);
    public BindingRecyclerViewAdapter<AddInspectionItemViewModel> listAdapter = new BindingRecyclerViewAdapter<>();

    //默认值
    public ObservableBoolean loadSuccess = new ObservableBoolean(true);
    /**
     * Recomputed on each successful load from the INSPECTION_DESC bucket, so the extra section
     * hides when the new data has none.
     */
    public ObservableBoolean hasOtherItems = new ObservableBoolean(false);//是否有其他检查item

    String placeholder = "";

    public Application application;
    public AddInspectionViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }




    /**
     * 选择照片
     */
    public void selectPhoto(AddInspectionItemViewModel viewModel){
        // indexOf goes by equals, so the exact instance held in photoItems must be passed. Any
        // other object yields -1.
        selectedPhotoIndex = photoItems.indexOf(viewModel);
    }


    /**
     * 检查项接口
     */
    public void loadInspectionData(String result, String reason, boolean finish){

        //清除数据
        singleList.clear();
        multipleList.clear();
        photoList.clear();
        otherList.clear();
        questionList.clear();
        projectItems.clear();
        trainItems.clear();
        photoItems.clear();

        // The header text fields are not cleared here, unlike the lists. A later reply with a null
        // merchant field keeps the text from the previous load.
        NetApi.yourGetmerchantInvestgationList(application,
                getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens on subscribe. Both the success and error
                        // consumers close it.
                        showDialog("");
                    }
                }, new Consumer<RecordDetail2>() {
                    @Override
                    public void accept(RecordDetail2 result) throws Exception {

                        // Dismissed before any branching so every success path, including a null
                        // body, closes the dialog.
                        dismissDialog();
                        if (result != null) {
                            String resultCode = result.getResultCode();
                            detailId = result.getId();
                            merchantInfo = result.getMerchantInfo();
                            if (merchantInfo != null){

                                // Reads the "payment" value from encrypted preferences, defaulting
                                // to "", so the equals call below cannot hit null.
                                String payment = PreferenceUtil.getEncryptedString(getApplication(),
                                        "review_user",
                                        0,
                                        "payment",
                                        "");
                                LogUtil.log("商户编号 payment:" + payment);


                                // When the stored value is "40026", every header field shows a
                                // no-information placeholder, even though merchantInfo is present.
                                if (payment.equals("40026")) {
                                    //后台返回的结果  merchantInfo 不为null
                                    LogUtil.log("商户编号 11111");
                                    merchantIdText.set("商户编号：" + "暂无信息");
                                    contactNameText.set("联系人：" + "暂无信息");
                                    contactMobileText.set("联系电话：" + "暂无信息");
                                    addressText.set("门店地址：" + "暂无信息");
                                    categoryText.set("行业分类：" + "暂无信息");
                                } else {
                                    LogUtil.log("商户编号 22222");


                                    // Each field is written only when its value is non-null. A
                                    // missing id, for example, leaves merchantIdText at whatever
                                    // it held before.
                                    if (merchantInfo.getId() != null) {
                                        merchantIdText.set("商户编号："
                                                + merchantInfo.getId() );
                                    }
                                    if (merchantInfo.getContactName() != null) {
                                        contactNameText.set("联系人："
                                                + merchantInfo.getContactName() );
                                    }
                                    if (merchantInfo.getContactMobile() != null) {
                                        contactMobileText.set("联系电话："
                                                + merchantInfo.getContactMobile() );
                                    }
                                    if (merchantInfo.getAddress() != null) {
                                        addressText.set("门店地址："
                                                + merchantInfo.getAddress() );
                                    }
                                    if (merchantInfo.getCategoryName() != null) {
                                        categoryText.set("行业分类："
                                                + merchantInfo.getCategoryName() );
                                    }
                                }


                            }

                            // The merchant header above is filled whatever the code is. Only "00"
                            // lets the question list through.
                            if ("00".equals(resultCode)) {//请求正常
                                List<Inspection3> data = result.getQuestionList();//问题列表
                                if (data != null //有问题列表
                                        && data.size() > 0) {

                                    // A list that is null or empty goes to the else branch, which
                                    // sets loadSuccess false and leaves every list empty.
                                    questionList = data;
                                    loadSuccess.set(true);

                                    //没有答案的项补一个空答案
                                    for (int i = 0; i < questionList.size(); i++) {
                                        // Questions without an answer get an empty
                                        // InspectionAnswer. The TRAIN line below and the item view
                                        // models can then reach getAnswer() without a null check.
                                        if (questionList.get(i).getAnswer() == null) {
                                            InspectionAnswer answer = new InspectionAnswer();
                                            questionList.get(i).setAnswer(answer);
                                        }
                                        //TRAIN
                                        if (questionList.get(i).getType().equals("TRAIN")) {
                                            // Every TRAIN answer is reset to "N" on each load,
                                            // overwriting any value the server returned.
                                            questionList.get(i).getAnswer().setValue("N");
                                        }
                                    }




                                    singleList.clear();
                                    multipleList.clear();
                                    photoList.clear();
                                    otherList.clear();
                                    // Types are matched exactly and each goes to at most one
                                    // bucket. For example, types INSPECTION, TRAIN, SHOOT and XYZ
                                    // put one item in each of the first three lists and drop XYZ.
                                    for (Inspection3 item : questionList) {
                                        //单选
                                        if (item.getType().equals("INSPECTION")) {//单选
                                            singleList.add(item);
                                        }
                                        //多选
                                        if (item.getType().equals("TRAIN")) {
                                            multipleList.add(item);
                                        }
                                        //照片
                                        if (item.getType().equals("SHOOT")) {
                                            photoList.add(item);
                                        }
                                        //其他
                                        if (item.getType().equals("INSPECTION_DESC")) {
                                            otherList.add(item);
                                        }
                                    }
                                    // INSPECTION_DESC items are never wrapped in view models here.
                                    // They only drive the hasOtherItems flag.
                                    if (otherList.size() > 0) {
                                        hasOtherItems.set(true);
                                    } else {
                                        hasOtherItems.set(false);
                                    }
                                    if (singleList.size() > 0) {
                                        for (Inspection3 item : singleList) {
                                            // Each single-choice row gets a fresh
                                            // InspectionDetailViewModel plus this view model as
                                            // parent. Adding to the observable list updates the
                                            // bound RecyclerView.
                                            projectItems.add(new InspectionAnswerItemViewModel(
                                                    new InspectionDetailViewModel(application),
                                                    AddInspectionViewModel.this,
                                                    item));
                                        }
                                    }
                                    if (multipleList.size() > 0) {
                                        for (Inspection3 item : multipleList) {
                                            // TRAIN rows are built the same way as single-choice
                                            // rows but use the checkbox item view model.
                                            trainItems.add(new InspectionItemViewModel(
                                                    new InspectionDetailViewModel(application),
                                                    AddInspectionViewModel.this,
                                                    item));
                                        }
                                    }


                                    if (photoList.size() > 0) {
                                        for (Inspection3 item : photoList) {
                                            // Photo tiles take only this view model and the
                                            // question. selectPhoto later finds them by identity
                                            // in photoItems.
                                            photoItems.add(new AddInspectionItemViewModel(
                                                    AddInspectionViewModel.this,
                                                    item));
                                        }
                                    }


                                    // Debug logging of each bucket and its size after the lists
                                    // are rebuilt.
                                    LogUtil.log("In viewModel 用保存的操作 更新UI");
                                    LogUtil.log("配置项接口 请求成功 mData：" + questionList);
                                    LogUtil.log("配置项接口 请求成功 mData.size()："+questionList.size());
                                    LogUtil.log("配置项接口 请求成功 singleList：" + singleList);
                                    LogUtil.log("配置项接口 请求成功 singleList.size()："+singleList.size());
                                    LogUtil.log("配置项接口 请求成功 multipleList：" + multipleList);
                                    LogUtil.log("配置项接口 请求成功 multipleList.size()："+multipleList.size());
                                    LogUtil.log("配置项接口 请求成功 photoList：" + photoList);
                                    LogUtil.log("配置项接口 请求成功 photoList.size()："+photoList.size());
                                    LogUtil.log("配置项接口 请求成功 photoObservableList：" + photoItems);
                                    LogUtil.log("配置项接口 请求成功 photoObservableList.size()："+photoItems.size());
                                    LogUtil.log("配置项接口 请求成功 otherList：" + otherList);
                                    LogUtil.log("配置项接口 请求成功 otherList.size()："+otherList.size());

                                } else {
                                    //检查项为空
                                    loadSuccess.set(false);
                                }


                            } else {//请求错误
                                // A non-"00" reply shows the server message. If the message is
                                // empty, the raw result code is shown instead.
                                String message = result.getMsg();
                                if (!StringUtils.isEmpty(message)) {
                                    ToastUtils.showShort(message);
                                } else {
                                    ToastUtils.showShort("返回的响应码:" + resultCode);
                                }
                            }

                        } else {
                            // A null body shows a toast and leaves the already-cleared lists
                            // empty.
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable error) throws Exception {
                        //请求数据返回的失败
                        dismissDialog();
                        // Transport or parse failures show the error's message. loadSuccess is
                        // left unchanged.
                        ToastUtils.showShort(error.message);
                    }
                }, new Action() {
                    // Nothing runs on completion because the success consumer already handled the
                    // reply.
                    @Override
                    public void run() throws Exception {

                    }
                },
                "",
                viewPage,
                merchantCheck,
                merchantId,
                result);

    }




}
