/*
 * Loads one inspection record for display and spreads its contents over bindable text fields and
 * three item lists. loadDetail is the only entry point. It needs recordId (and, if used,
 * checkType) set beforehand and sends them through NetApi together with the two fixed type
 * strings. On a "00" result it sorts the returned items by type into questions, trainings and
 * photos, then wraps each into item view models that hold a reference back to this view model. The
 * photo list also drives hasPhotos and the empty-photo message. selectPhoto records which photo a
 * view picked, and onDestroy empties and drops the question and training item lists.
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
import com.zj.rpocket.adapter.AnswerTextBindingAdapter;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.model.MerchantInfoInspection;
import com.zj.rpocket.model.RecordDetail2;
import com.zj.rpocket.utils.LogUtil;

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

public class InspectionDetailViewModel extends BaseViewModel {
    public InspectionDetailViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }
    /**
     * Kept from the constructor so loadDetail can hand the application to NetApi.
     */
    Application application;
    /**
     * 记录id
     */
    public String recordId;
    /**
     * Passed unchanged as the last argument of the record-detail request; no code here assigns it,
     * so it must be set from outside before loadDetail runs.
     */
    public String checkType;
    /**
     * 商户信息
     */
    public MerchantInfoInspection merchantInfo;
    /**
     * 检查问题
     */
    public List<Inspection3> questions = new ArrayList<>();
    /**
     * 可培训项
     */
    public List<Inspection3> trainings = new ArrayList<>();
    /**
     * 现场图片
     */
    public List<Inspection3> photos = new ArrayList<>();
    /**
     * Both fixed strings are sent with every detail request, placed between recordId and
     * checkType.
     */
    String viewRecordType = "VIEWRECORD";
    String merchantCheckType = "MERCHANTCHECK";
    /**
     * 联系人文本
     */
    public ObservableField<String> contactNameText = new ObservableField<>();
    /**
     * 行业类别文本
     */
    public ObservableField<String> categoryText = new ObservableField<>();
    /**
     * 商家地址文本
     */
    public ObservableField<String> addressText = new ObservableField<>();
    /**
     * 商家编号文本
     */
    public ObservableField<String> merchantIdText = new ObservableField<>();
    /**
     * 联系电话文本
     */
    public ObservableField<String> contactMobileText = new ObservableField<>();
    /**
     * 空的现场图片文本
     */
    public ObservableField<String> emptyPhotoText = new ObservableField<>();

    public ObservableBoolean showQuestions = new ObservableBoolean(false);

    /**
     * Set to true by loadDetail as soon as one photo item is added; nothing here sets it back to
     * false.
     */
    public ObservableBoolean hasPhotos = new ObservableBoolean(false);

    /**
     * Bound to the back control; closes the page through BaseViewModel.finish.
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    //问题选项的菜单
    public ObservableList<InspectionAnswerItemViewModel> questionItems = new ObservableArrayList<>();
    /**
     * Question item view models, built from INSPECTION and INSPECTION_DESC entries, are bound
     * under variable id 2 into item_inspection_project_1.
     */
    public ItemBinding<InspectionAnswerItemViewModel> questionItemView = ItemBinding.of(2, R.layout.item_inspection_project_1);
    public AnswerTextBindingAdapter questionAdapter = new AnswerTextBindingAdapter();
    //底部选框的菜单
    public ObservableList<InspectionItemViewModel> trainItems = new ObservableArrayList<>();
    /**
     * Training item view models are bound under variable id 2 into item_bottom_checkbox.
     */
    public ItemBinding<InspectionItemViewModel> trainItemView = ItemBinding.of(2, R.layout.item_bottom_checkbox);
    public BindingRecyclerViewAdapter trainAdapter = new BindingRecyclerViewAdapter<InspectionItemViewModel>();
    //图片列表的菜单
    public ObservableList<InspectionDetailItemViewModel> photoItems = new ObservableArrayList<>();
    /**
     * Photo item view models are bound under variable id 2 into item_photo; only photos that pass
     * the value check twice ever reach this list.
     */
    public ItemBinding<InspectionDetailItemViewModel> photoItemView = ItemBinding.of(2, R.layout.item_photo);
    public BindingRecyclerViewAdapter photoAdapter = new BindingRecyclerViewAdapter<InspectionDetailItemViewModel>();

    public int selectedPosition;


    public void selectPhoto(InspectionDetailItemViewModel item){
        // indexOf matches through equals, so the item must be one held in photoItems; an item not
        // in the list gives -1.
        selectedPosition = photoItems.indexOf(item);
    }

    /**
     * 记录详情
     */
    public void loadDetail(){
        // The request is only sent when StringUtils.isEmpty(recordId) is false. Otherwise a message is shown and
        // nothing is loaded.
        if(!StringUtils.isEmpty(recordId)){
            // Arguments are the application, the lifecycle provider, callbacks for subscribe
            // (shows the loading dialog), success, error and completion, then recordId, the two
            // fixed type strings and checkType.
            NetApi.retrofit2_getRecordDetail(application, getLifecycleProvider(), new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("");
                }
            }, new Consumer<RecordDetail2>() {
                @Override
                public void accept(RecordDetail2 detail) throws Exception {
                    dismissDialog();
                    // A null reply closes the dialog and only shows a "no data" message; merchant
                    // fields and lists keep their previous values.
                    if(detail != null){
                        LogUtil.log("111 recordDetail:" + detail);
                        String code = detail.getResultCode();
                        // When merchant info is present, the merchant fields are filled before the
                        // result code is checked, so they are set even when the code is not "00".
                        merchantInfo = detail.getMerchantInfo();
                        if(merchantInfo != null){
                            merchantIdText.set("商户编号：" + merchantInfo.getId());
                            contactNameText.set("联系人：" + merchantInfo.getContactName());
                            contactMobileText.set("联系电话：" + merchantInfo.getContactMobile());
                            addressText.set("门店地址：" + merchantInfo.getAddress());
                            categoryText.set("行业分类：" + merchantInfo.getCategoryName());
                        }
                        // Only a "00" result fills the lists. Any other code shows the server
                        // message, or the code itself when the message fails StringUtils.isEmpty.
                        if("00".equals(code)){
                            // A null or empty question list leaves all lists untouched and also
                            // skips the empty-photo check below, so emptyPhotoText stays unset.
                            List<Inspection3> list = detail.getQuestionList();
                            if(list != null && list.size() > 0){
                                for(Inspection3 tmp : list){
                                    // Types are tested with separate ifs, so an item whose type is
                                    // none of INSPECTION, INSPECTION_DESC, TRAIN or SHOOT is
                                    // dropped. getType must not return null, since equals is
                                    // called on it. Items are appended to lists that loadDetail
                                    // never clears, so a second call adds the same records again.
                                    if(tmp.getType().equals("INSPECTION")){
                                        questions.add(tmp);
                                    }
                                    if(tmp.getType().equals("INSPECTION_DESC")){
                                        questions.add(tmp);
                                    }
                                    if(tmp.getType().equals("TRAIN")){
                                        trainings.add(tmp);
                                    }
                                    // A "SHOOT" item counts as a photo only if its answer value
                                    // passes StringUtils.isEmpty, is non-empty and is not the literal text "null".
                                    // For example, a value of "null" is skipped.
                                    if(tmp.getType().equals("SHOOT")
                                            && !StringUtils.isEmpty(tmp.getAnswer().getValue())
                                            && tmp.getAnswer().getValue().length() > 0
                                            && !"null".equals(tmp.getAnswer().getValue())){
                                        LogUtil.log("photoList.add inspection.getAnswer().getValue():"
                                                + tmp.getAnswer().getValue());
                                        photos.add(tmp);
                                    }
                                }
                                // Item view models are built only after the sorting pass, keeping
                                // the server's order within each list.
                                if(questions.size() > 0){
                                    for(Inspection3 tmp : questions){
                                        questionItems.add(new InspectionAnswerItemViewModel(InspectionDetailViewModel.this, tmp));
                                    }
                                }
                                if(trainings.size() > 0){
                                    for(Inspection3 tmp : trainings){
                                        trainItems.add(new InspectionItemViewModel(InspectionDetailViewModel.this, tmp));
                                    }
                                }
                                if(photos.size() > 0){
                                    for(Inspection3 tmp : photos){
                                        // Repeats the photo value check from the sorting pass, so
                                        // every stored photo passes again and gets an item;
                                        // hasPhotos becomes true on the first one.
                                        if(!StringUtils.isEmpty(tmp.getAnswer().getValue())
                                                && tmp.getAnswer().getValue().length() > 0
                                                && !"null".equals(tmp.getAnswer().getValue())){
                                            LogUtil.log("inspection.getAnswer().getValue():"
                                                    + tmp.getAnswer().getValue());
                                            hasPhotos.set(true);
                                            photoItems.add(new InspectionDetailItemViewModel(InspectionDetailViewModel.this, tmp));
                                        }
                                    }
                                }
                                // For example, three SHOOT items whose values are all "null" give
                                // zero photoItems, so the empty message is set and hasPhotos stays
                                // false.
                                if(photoItems.size() <= 0){
                                    emptyPhotoText.set("暂无现场图片");
                                }
                            }
                        }else{
                            String msg = detail.getMsg();
                            if(!StringUtils.isEmpty(msg)){
                                ToastUtils.showShort(msg);
                            }else{
                                ToastUtils.showShort("返回的响应码:" + code);
                            }
                        }
                    }else{
                        ToastUtils.showShort("数据为空");
                    }
                }
            }, new Consumer<ResponseThrowable>() {
                @Override
                public void accept(ResponseThrowable throwable) throws Exception {
                    // A network or parsing failure closes the dialog and shows the
                    // ResponseThrowable message; fields and lists keep their previous values.
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, recordId, viewRecordType, merchantCheckType, checkType);
        }else{
            ToastUtils.showShort("recordId为空");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both item lists are emptied and then set to null, so any code that adds to questionItems
        // or trainItems after onDestroy would throw NullPointerException; photoItems is left as it
        // is.
        questionItems.clear();
        questionItems = null;
        trainItems.clear();
        trainItems = null;
    }

}
