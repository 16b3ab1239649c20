/*
 * Fetches one merchant's marketing record by recordId and userId. It keeps the questions in
 * questions and wraps each one in a row view model in itemList, so both lists share indices.
 * saveRecord reads each question's current answer back, makes one question-id/answer pair per
 * question, serialises the pairs as JSON and posts them with the pageId captured during the load.
 * Until loadRecordDetail has succeeded, pageId is still null when saveRecord sends it.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OptionTextBindingAdapter;
import com.zj.rpocket.model.BaseModel;
import com.zj.rpocket.model.Inspection2;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.model.RecordDetail2;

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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Loads the precision-marketing record of one merchant by recordId and lists its questions; the
 * answers edited on the answer screen are sent back with the same record.
 */
public class AccurateMarketingViewModel extends BaseViewModel {
    public AccurateMarketingViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    Application application;

    /**
     * 商户id
     */
    public String userId;
    /**
     * 营销记录id
     */
    public String recordId;
    /**
     * Template id of the record, sent back as pageId when the answers are saved.
     */
    String pageId;
    /**
     * Fixed type values sent with the requests: the load passes both, and the save passes only
     * marketingType.
     */
    String viewRecordType = "VIEWRECORD";
    String marketingType = "MARKETING";

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Parallel to itemList, since loadRecordDetail rebuilds both together: itemList index i wraps
     * questions.get(i), so selectedPosition indexes both lists.
     */
    public List<Inspection3> questions = new ArrayList<>();
    /**
     * Set from itemList.indexOf, so it is -1 when the item is not in the list.
     */
    public int selectedPosition;

    public State state = new State();

    /**
     * The rows report a tap as selectChanged and the activity listens to itemClick; both names
     * hold the same observable.
     */
    public class State {
        public ObservableBoolean itemClick = new ObservableBoolean(false);
        public ObservableBoolean selectChanged = itemClick;
    }

    public ObservableList<AccurateMarketingItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<AccurateMarketingItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_accurate_marketing);
    public OptionTextBindingAdapter adapter = new OptionTextBindingAdapter();

    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 提交营销记录
     */
    public BindingCommand logoutClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveRecord();
        }
    });

    public void setSelectedItem(AccurateMarketingItemViewModel item) {
        selectedPosition = itemList.indexOf(item);
    }

    public void loadRecordDetail() {
        // The arguments after the callbacks are recordId, the view-record type, the marketing type
        // and userId.
        NetApi.retrofit2_getRecordDetail(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<RecordDetail2>() {
            @Override
            public void accept(RecordDetail2 detail) throws Exception {
                dismissDialog();
                if (detail != null) {
                    String code = detail.getResultCode();
                    if ("00".equals(code)) {
                        // Kept for saveRecord, which sends it back as pageId.
                        pageId = detail.getId();
                        // Both lists are cleared before refilling, so a repeated load doesn't
                        // duplicate rows. A null question list leaves the list empty.
                        questions.clear();
                        itemList.clear();
                        List<Inspection3> list = detail.getQuestionList();
                        if (list != null) {
                            questions.addAll(list);
                        }
                        for (Inspection3 tmp : questions) {
                            itemList.add(new AccurateMarketingItemViewModel(AccurateMarketingViewModel.this, tmp));
                        }
                    } else {
                        String msg = detail.getMsg();
                        // A non-00 reply keeps the previous questions. It shows the server
                        // message, or the raw code when the message is empty.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("返回的响应码:" + code);
                        }
                    }
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, recordId, viewRecordType, marketingType, userId);
    }

    public void saveRecord() {
        // Builds one answer per question, in question order. For example, two questions with only
        // the first answered give two entries, the second with an empty answer.
        List<Inspection2> answers = new ArrayList<>();
        for (Inspection3 question : questions) {
            Inspection2 item = new Inspection2();
            item.setQuestionId(question.getId());
            // An unanswered question sends an empty string rather than being left out.
            item.setAnswer(question.getAnswer() != null ? question.getAnswer().getValue() : "");
            answers.add(item);
        }
        // The answers travel as a single JSON array string built by Gson. The arguments after the
        // callbacks are userId, pageId, the marketing type, that JSON and recordId.
        NetApi.retrofit2_updateInspection(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<BaseModel>() {
            @Override
            public void accept(BaseModel result) throws Exception {
                dismissDialog();
                // Only a 00 reply closes the screen. Any other reply keeps it open and shows the
                // server message or a generic failure toast.
                if (result != null && "00".equals(result.getResultCode())) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else if (result != null && !StringUtils.isEmpty(result.getMsg())) {
                    ToastUtils.showShort(result.getMsg());
                } else {
                    ToastUtils.showShort("提交失败");
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // A failed request also keeps the screen open, so the answers can be submitted
                // again.
                dismissDialog();
                ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, userId, pageId, marketingType, new Gson().toJson(answers), recordId);
    }
}
