/*
 * Shows a paged account list held by AccountManageViewModel and reacts to the view model's signal
 * fields. initData starts the first load. initViewObservable hides the add-account button for role
 * "2" and registers callbacks that open a bank-tree picker, open account details, and end the
 * refresh or load-more animations. Each picker request fetches the tree, flattens it into
 * BankTreeNode items for TreeTextAdapter, and builds a new dialog. On confirm, the dialog writes
 * the chosen name and id back to the view model, resets to page 1 and reloads. The fields
 * bankDialog and selectedNode are shared between the network callback and the dialog's listeners.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TreeTextAdapter;
import com.zj.rpocket.databinding2.AccountManageBinding;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.AccountManageViewModel;
import com.zj.rpocket.widget.BankSelectDialog;
import com.zj.rpocket.widget.tree.BankTreeNode;
import com.zj.rpocket.widget.tree.OnNodeClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AccountManageActivity extends BaseActivity<AccountManageBinding, AccountManageViewModel> {

    /**
     * Replaced each time a bank tree arrives. The confirm handler dismisses whichever dialog was
     * built last.
     */
    Dialog bankDialog;
    /**
     * This class never assigns it. It is passed as the last argument of the bank-tree request.
     */
    String bankCode;
    /**
     * Node last tapped in the open bank dialog. The confirm handler reads it to set
     * viewModel.bankId.
     */
    BankTreeNode selectedNode;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_account_manage;
    }

    @Override
    public void initData(){
        super.initData();
        // Starts the first account-list load after the base class has finished its own setup.
        viewModel.loadData();
    }

    @Override
    public int initVariableId() {
        // The base class uses this id to put the view model on the binding. The other activities
        // here return the same value.
        return 2;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Role is read from the encrypted "review_user" preferences and defaults to an empty
        // string. Only "2" hides the add-account button; any other value, blank included, leaves
        // it visible.
        String role = PreferenceUtil.getEncryptedString(this, "review_user",
                Context.MODE_PRIVATE, "role", "");
        if (!StringUtil.isBlank(role) && role.equals("2")){
            binding.tvAddAccount.setVisibility(View.GONE);
        }
        binding.tvAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountManageActivity.this, AddAccountActivity.class));
            }
        });

        // Every change of showBankDialog fires a fresh bank-tree request. The dialog is only built
        // when the response carries result code "00".
        viewModel.uc.showBankDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                NetApi.retrofit2_getBankTree(AccountManageActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // The subscribe callback shows the wait dialog; both the success
                                // and error callbacks must call dismissDialog() to hide it again.
                                showDialog("");
                            }
                        }, new Consumer<BankInfo>() {
                            @Override
                            public void accept(BankInfo data) throws Exception {
                                dismissDialog();
                                if (data != null){
                                    String code = data.getResultCode();
                                    // Any other code shows the server message, or the raw code
                                    // when the message is blank.
                                    if ("00".equals(code)){
                                        //将银行树转换为节点列表
                                        List<Bank> hotspots = data.getBankInfoTree();
                                        final ArrayList<BankTreeNode> nodeList = new ArrayList<>();
                                        // getNodeList fills nodeList from hotspots. The list is
                                        // then handed unchanged to TreeTextAdapter.
                                        data.getNodeList(hotspots, nodeList);

                                        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        bankDialog = new BankSelectDialog(AccountManageActivity.this, R.style.bankDialogStyle);
                                        selectedNode = null;

                                        View dialogView = mInflater.inflate(R.layout.dialog_select_bank, null);

                                        TextView selectBankText = dialogView.findViewById(R.id.tv_select_bank);
                                        // viewModel.items must hold at least one entry here. Its
                                        // first entry's text seeds the dialog label, and the same
                                        // entry receives the label text on confirm.
                                        selectBankText.setText(viewModel.items.get(0).text.get());

                                        View sureView = dialogView.findViewById(R.id.tv_sure);
                                        sureView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The label text is written back even when no node
                                                // was tapped. In that case the first item keeps its
                                                // old text, and bankId stays unchanged.
                                                viewModel.items.get(0).text.set(selectBankText.getText().toString().trim());
                                                // selectedNode is cleared each time a dialog is
                                                // built, so only a node picked in this dialog applies.
                                                if (selectedNode != null){
                                                    viewModel.bankId = selectedNode.getId().toString();
                                                }
                                                // Resets to page 1 before reloading with the new
                                                // bank selection.
                                                viewModel.pageNo = 1;
                                                viewModel.loadData();
                                                bankDialog.dismiss();
                                            }
                                        });


                                        // Content view is set first. The RecyclerView below is
                                        // then looked up in the same inflated view.
                                        bankDialog.setContentView(dialogView);

                                        RecyclerView typeExpandedList = dialogView.findViewById(R.id.expand_list);
                                        LinearLayoutManager centerFengxingLayoutManager = new LinearLayoutManager(AccountManageActivity.this);
                                        centerFengxingLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        typeExpandedList.setLayoutManager(centerFengxingLayoutManager);


                                        final TreeTextAdapter mAdapter = new TreeTextAdapter(typeExpandedList, AccountManageActivity.this, nodeList,
                                                0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                        // Tapping a node only updates the label and selectedNode.
                                        // Nothing reaches the view model until the confirm button
                                        // is pressed.
                                        mAdapter.setOnNodeClickListener(new OnNodeClickListener() {
                                            @Override
                                            public void onNodeClick(BankTreeNode node, int position) {
                                                selectBankText.setText(node.getName());
                                                selectedNode = node;
                                            }
                                        });
                                        typeExpandedList.setAdapter(mAdapter);


                                        bankDialog.show();
                                    }else{
                                        String msg = data.getMsg();
                                        if (!StringUtil.isBlank(msg)) {
                                            ToastUtils.showShort(msg);
                                        } else {
                                            ToastUtils.showShort("返回的响应码：" + code);
                                        }
                                    }
                                }else{
                                    ToastUtils.showShort("数据为空");
                                }
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable data) throws Exception {
                                // Network errors also hide the wait dialog before showing the
                                // error message.
                                dismissDialog();
                                ToastUtils.showShort(data.message);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }, bankCode
                );
            }
        });

        viewModel.uc.itemClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only accounts whose role is "1" open the detail screen; taps on others do
                // nothing. clickPosition must be a valid index into accountList.
                if ("1".equals(viewModel.accountList.get(viewModel.clickPosition).getRole())) {
                    startActivity(new Intent(AccountManageActivity.this, AccountDetailActivity.class).
                            putExtra("cusManId", viewModel.accountList.get(viewModel.clickPosition).getIds()));
                }
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Ends the pull-to-refresh animation each time the view model signals that
                // refreshing finished.
                binding.refreshLayout.refreshComplete();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Ends the load-more animation each time the view model signals that paging
                // finished.
                binding.refreshLayout.loadMoreComplete();
            }
        });
    }
}
