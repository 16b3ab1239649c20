/*
 * Shows one inspection record and lets the user delete it or open its photos full screen. initData
 * copies the merchant id, record id, merchant name and time from the launching intent into the
 * view model and asks it to load the detail. initViewObservable wires the delete label to a
 * confirm dialog whose confirm button sends a delete request for viewModel.recordId. It also
 * listens for the view model's showQuestions toggle and opens BigPhotoActivity over all of the
 * view model's photos. A successful delete sets RESULT_OK and finishes, which returns to the
 * screen that started this one.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityInspectionDetailBinding;
import com.zj.rpocket.model.BaseModel;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.InspectionDetailViewModel;
import com.zj.rpocket.widget.CommonDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 巡检详情
 */
public class InspectionDetailActivity extends BaseActivity<ActivityInspectionDetailBinding, InspectionDetailViewModel> {

    /**
     * The base activity inflates this layout and binds the view model to it.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_inspection_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.log("来到 巡检记录 界面");
        LogUtil.log("屏幕宽度：" + ToastUtil.getScreenWidth(this));
        // The launcher passes the merchant id under the "merchantId" key, and it is stored in
        // checkType. loadDetail runs last so the request sees the ids set just above.
        viewModel.checkType = getIntent().getStringExtra("merchantId");
        viewModel.recordId = getIntent().getStringExtra("recordId");
        viewModel.title.set(getIntent().getStringExtra("merchantName"));
        viewModel.subtitle.set(getIntent().getStringExtra("time"));
        viewModel.loadDetail();
    }

    Dialog deleteDialog;
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.deleteLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused; its confirm listener captures viewModel, and
                // recordId is read when the delete request is made, not when the dialog is built.
                if (deleteDialog==null){
                    deleteDialog = CommonDialog.showResourceDialogWithColor(InspectionDetailActivity.this, R.string.ok,R.string.cancle,R.string.delete_inspection_dialog_content, R.string.delete_tip,R.color.col_FF8F5E, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first consumer runs on subscribe and shows a progress dialog.
                            // Both the result consumer and the error consumer dismiss it, so the
                            // spinner ends on either outcome. The completion Action is empty.
                            NetApi.retrofit2_deleteInspection(InspectionDetailActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showDialog("");
                                }
                            }, new Consumer<BaseModel>() {
                                @Override
                                public void accept(BaseModel e) throws Exception {
                                    dismissDialog();
                                    // A null model gets the generic "删除失败" toast rather than being
                                    // read for a code.
                                    if (e!=null){
                                        String responseCode = e.getResultCode();
                                        // Only result code "00" counts as success. Any other code
                                        // shows the server message, or the raw code when the
                                        // message is empty: code "01" with no message shows
                                        // "返回的响应码：01".
                                        if ("00".equals(responseCode)){
                                            ToastUtils.showShort("删除成功");
                                            setResult(RESULT_OK);
                                            finish();
                                        }else {
                                            String errMsg = e.getMsg();
                                            if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errMsg)){
                                                ToastUtils.showShort(errMsg);
                                            }else {
                                                ToastUtils.showShort("返回的响应码：" + responseCode);
                                            }
                                        }
                                    }else {
                                        ToastUtils.showShort("删除失败");
                                    }
                                }
                            }, new Consumer<ResponseThrowable>() {
                                @Override
                                public void accept(ResponseThrowable e) throws Exception {
                                    dismissDialog();
                                    // Network and parse failures arrive here as ResponseThrowable,
                                    // and its message is shown as is.
                                    ToastUtils.showShort(e.message);
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {

                                }
                            },viewModel.recordId);
                        }
                    });
                }
                deleteDialog.show();
            }
        });


        // propertyId is ignored, so any change to showQuestions opens the viewer.
        viewModel.showQuestions.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The URLs are collected in the order of viewModel.photos, so selectedPosition
                // indexes straight into this list: position 2 opens on the third photo.
                ArrayList<String> imgs = new ArrayList<>();
                for (Inspection3 data : viewModel.photos) {
                    imgs.add(data.getAnswer().getValue());
                }
                startActivity(new Intent(InspectionDetailActivity.this, BigPhotoActivity.class)
                        .putExtra("position",viewModel.selectedPosition)
                        .putStringArrayListExtra("imgUrls",imgs));
            }
        });
    }

}
