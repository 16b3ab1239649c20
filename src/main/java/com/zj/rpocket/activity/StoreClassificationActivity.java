/*
 * Shows a two-level store category picker and hands the chosen sub-category back to the caller as
 * an activity result. initViews starts the network load, gives the parent list a vertical layout
 * and wires the header's right button as the confirm action. loadProclassList parses the response
 * into storeClasses, builds both adapters, and after a 500 ms delay highlights the first parent
 * and fills the grid with its children. A parent tap refills subCategoryNames, rebuilds the grid
 * adapter, moves the highlight and updates selectedCategoryIndex and currentStoreClass, which the
 * confirm handler later reads together.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.CategoryAdapter;
import com.zj.rpocket.adapter.PayTargetAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.ChildrenClass;
import com.zj.rpocket.model.StoreClass;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店分类 界面
 */
public class StoreClassificationActivity extends BaseActivity {

    @BindView(R.id.store_top_category_list)
    RecyclerView topCategoryList;//父分类列表
    @BindView(R.id.sub_category_grid)
    GridView subCategoryGrid ;//子分类

    /**
     * Index into storeClasses and into the parent list's rows. The delayed task sets it to 0 and
     * each parent tap sets it to the tapped position.
     */
    int selectedCategoryIndex = -1;//点中的商户分类

    /**
     * One list object backs the grid for the whole screen. It is cleared and refilled in place on
     * each parent change, so index i matches the adapter's check state i and child i of
     * currentStoreClass.
     */
    List<String> subCategoryNames = new ArrayList<>();//商户分类（子）
    /**
     * Empty until a successful response replaces it with the parsed list. The parent rows are
     * built from it in the same order, so a row position is also an index here.
     */
    List<StoreClass> storeClasses = new ArrayList<>();//商户分类（父）
    CategoryAdapter topCategoryAdapter ;
    PayTargetAdapter subCategoryAdapter ;
    /**
     * Parent whose children fill the grid. It stays null until the delayed task or a parent tap
     * sets it.
     */
    StoreClass currentStoreClass ;
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_classification;
    }

    @Override
    protected int getTitleResId() {
        return R.string.store_classification;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The right header slot shows the ok text, and the listener set below makes it the confirm
        // button.
        setRightText(R.string.ok);
        LogUtil.log("来到 门店分类 界面");
        // The request completes asynchronously, so the adapters are attached in its callback
        // rather than here.
        loadProclassList();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//控制列表  水平  or  垂直显示
        topCategoryList.setLayoutManager(mLayoutManager);

        findViewById(R.id.header_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three stay null unless a checked cell is found. A null category makes the
                // click show a toast instead of returning a result.
                String category = null;
                String merchant_industry = null;
                String aptitudeFile=null;

                List<ChildrenClass> childrens = new ArrayList<>();

                // While selectedCategoryIndex is still -1 (within 500 ms of the list loading),
                // no parent is selected and childrens stays empty.
                if (storeClasses != null && storeClasses.size() > 0 && selectedCategoryIndex >= 0) {
                    childrens = storeClasses.get(selectedCategoryIndex).getChildren();
                }

                if (subCategoryAdapter != null) {
                    List<Boolean> checks = subCategoryAdapter.getCheckStates();
                    // Each checked cell overwrites the previous values, so the last checked index
                    // wins. For example, checks [false, true, true] return child 2. The value
                    // comes from currentStoreClass and the aptitude file from the selected parent;
                    // both fields are updated together on each selection.
                    for (int i = 0, length = checks.size(); i < length; i++) {
                        if (checks.get(i)) {
                            category = subCategoryNames.get(i);
                            merchant_industry = currentStoreClass.getChildren().get(i).getValue();
                            aptitudeFile =childrens.get(i).getAptitude_file();


                        }
                    }
                }

                if(category!=null){
                    LogUtil.log("门店分类 界面 右上角 确定 按钮点击 category："+category);
                    LogUtil.log("门店分类 界面 右上角 确定 按钮点击 merchant_industry："+merchant_industry);
                    LogUtil.log("门店分类 界面 右上角 确定 按钮点击 aptitudeFile："+aptitudeFile);
                    // The caller gets RESULT_OK in onActivityResult. The extras carry the child's
                    // display text, its value and its aptitude file under the keys "category",
                    // "merchant_industry" and "aptitudeFile".
                    setResult(RESULT_OK, new Intent(StoreClassificationActivity.this, RegisterActivity.class).putExtra("category", category).putExtra("merchant_industry",merchant_industry ).putExtra("aptitudeFile", aptitudeFile));

                    finish();
                }else{
                    ToastUtil.showToast(StoreClassificationActivity.this, "请选择一个门店分类");
                }
            }
        });

    }


    public void loadProclassList() {
        // Both the success and the failure callbacks hide this dialog first.
        showWaitDialog();
        NetApi.getProclassList(this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes != null) {
                    try {
                        // The body is decoded with the platform default charset.
                        String response = new String(bytes);
                        LogUtil.log(response);
                        JSONObject jo = new JSONObject(response);
                        String resultCode = jo.getString("resultCode");
                        String msg = jo.getString("msg");
                        // Only "00" counts as success; any other code shows the server's msg in a
                        // toast. getString throws JSONException when a key is missing.
                        if ("00".equals(resultCode)) {
                            String classList = jo.getString("classList");
                            // fastjson maps each array element of the classList string to a
                            // StoreClass.
                            storeClasses = JSON.parseArray(classList, StoreClass.class);

                            if (storeClasses != null && storeClasses.size() > 0) {
                                List<String> classNames = new ArrayList<>();
                                for (StoreClass storeClass : storeClasses) {
                                    classNames.add(storeClass.getText());
                                }

                                // The grid gets an adapter over the still-empty subCategoryNames,
                                // so the confirm handler has check states to read before the
                                // delayed fill runs.
                                subCategoryAdapter = new PayTargetAdapter(StoreClassificationActivity.this, subCategoryNames);
                                subCategoryGrid.setAdapter(subCategoryAdapter);
                                topCategoryAdapter = new CategoryAdapter(StoreClassificationActivity.this, classNames);//父分类
                                topCategoryList.setAdapter(topCategoryAdapter);



                                // findViewHolderForAdapterPosition only returns holders for rows
                                // that are already laid out. The delay lets row 0 of the newly set
                                // adapter appear before it is highlighted.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                // Marking parent 0 as selected lets the confirm
                                                // handler read its children. It also lets the first
                                                // tap treat row 0 as the highlight to clear.
                                                selectedCategoryIndex = 0;


                                                TextView textView = (TextView) topCategoryList
                                                        .findViewHolderForAdapterPosition(0).itemView
                                                        .findViewById(R.id.classification);
                                                textView
                                                        .setTextColor(getResources().getColor(R.color.classification_checked));
                                                textView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));


                                                //初始化子分类数据
                                                StoreClass storeClass = storeClasses.get(0);
                                                currentStoreClass = storeClass;
                                                // Same refill as a parent tap at position 0: child
                                                // texts replace the grid names, and a new adapter
                                                // starts with no checks.
                                                List<ChildrenClass> children = storeClass.getChildren();//获取子类名称集合
                                                List<String> subCateNames = new ArrayList<>();
                                                for (ChildrenClass childrenClass : children) {
                                                    subCateNames.add(childrenClass.getText());
                                                }
                                                if (subCategoryNames.size() > 0) {
                                                    subCategoryNames.clear();
                                                }
                                                for (String subCateName : subCateNames) {
                                                    subCategoryNames.add(subCateName);
                                                }

                                                subCategoryAdapter = new PayTargetAdapter(StoreClassificationActivity.this, subCategoryNames);//子分类
                                                subCategoryGrid.setAdapter(subCategoryAdapter);
                                            }
                                        }, 500);




                                // Selecting a parent rebuilds the sub-category grid, which
                                // discards any checks, and moves the highlight. The old and new
                                // rows are looked up by view holder; an old row with no view
                                // holder is skipped.
                                topCategoryAdapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(int position) {
                                        // Parent rows and storeClasses share their order, so
                                        // position selects the tapped parent directly.
                                        StoreClass storeClass = storeClasses.get(position);
                                        currentStoreClass = storeClass;
                                        List<ChildrenClass> children = storeClass.getChildren();//获取子类名称集合
                                        List<String> subCateNames = new ArrayList<>();
                                        for (ChildrenClass childrenClass : children) {
                                            subCateNames.add(childrenClass.getText());
                                        }
                                        if (subCategoryNames.size() > 0) {
                                            subCategoryNames.clear();
                                        }
                                        for (String subCateName : subCateNames) {
                                            subCategoryNames.add(subCateName);
                                        }

                                        subCategoryAdapter = new PayTargetAdapter(StoreClassificationActivity.this, subCategoryNames);//子分类
                                        subCategoryGrid.setAdapter(subCategoryAdapter);

                                        // A previous row is set back to main_black on white before
                                        // the new row gets classification_checked on ui_base_gray.
                                        // Both branches apply the same highlight to the tapped
                                        // row.
                                        if (selectedCategoryIndex != -1) {
                                            RecyclerView.ViewHolder oldHolder = topCategoryList
                                                    .findViewHolderForAdapterPosition(selectedCategoryIndex);
                                            if (oldHolder != null) {
                                                TextView textView = (TextView) oldHolder.itemView
                                                        .findViewById(R.id.classification);
                                                textView.setTextColor(getResources().getColor(R.color.main_black));
                                                textView.setBackgroundColor(getResources().getColor(R.color.white));
                                            }

                                            TextView textViewn = (TextView) topCategoryList
                                                    .findViewHolderForAdapterPosition(position).itemView
                                                    .findViewById(R.id.classification);
                                            textViewn.setTextColor(getResources().getColor(R.color.classification_checked));
                                            textViewn.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));

                                        } else {
                                            TextView textViewn = (TextView) topCategoryList
                                                    .findViewHolderForAdapterPosition(position).itemView
                                                    .findViewById(R.id.classification);
                                            textViewn.setTextColor(getResources().getColor(R.color.classification_checked));
                                            textViewn.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));


                                        }

                                        // Assigned last so that the check above still sees the
                                        // previously selected index.
                                        selectedCategoryIndex = position;
                                    }
                                });


                            }


                        } else {
                            // Only the toast is shown: storeClasses and both adapters keep their
                            // earlier state.
                            ToastUtil.showToast(StoreClassificationActivity.this, "获取商店分类失败：" + msg);
                        }

                    } catch (JSONException e) {
                        // A response missing resultCode, msg or classList is only printed; no
                        // toast is shown and no adapters are built.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // On failure only the wait dialog is closed and any response body is logged; the
                // user sees no message.
                hideWaitDialog();
                if (bytes != null) {
                    LogUtil.log("获取商店分类" + new String(bytes));
                }
            }
        });
    }
}
