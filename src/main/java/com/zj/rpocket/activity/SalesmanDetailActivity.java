/*
 * Shows a salesman detail layout whose right title button opens a popup menu with three entries.
 * Choosing an entry only shows a toast with its position.
 */
package com.zj.rpocket.activity;

import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.widget.popup.PopupMenuItem;
import com.zj.rpocket.widget.popup.PopupMenuWindow;

@Deprecated
public class SalesmanDetailActivity extends BaseActivity {

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saleman_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.manage_detail;
    }

    @Override
    protected int getRightResId() {
        return R.drawable.img_right;
    }

    @Override
    protected void initViews() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its items are built on the first click only; later clicks reuse
                // the same window.
                if (popupMenu == null) {
                    popupMenu = new PopupMenuWindow(SalesmanDetailActivity.this, -2,-2 );


                    PopupMenuItem item1 = new PopupMenuItem(SalesmanDetailActivity.this, "重置密码");
                    PopupMenuItem item2 = new PopupMenuItem(SalesmanDetailActivity.this,"权限设置");
                    PopupMenuItem item3 = new PopupMenuItem(SalesmanDetailActivity.this,"人员调动" );




                    popupMenu.addItem(item1);
                    popupMenu.addItem(item2);
                    popupMenu.addItem(item3);

                    popupMenu.setOnItemClickListener(new PopupMenuWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(PopupMenuItem menuItem, int position) {
                            // Positions follow the order addItem was called in: 0 reset password,
                            // 1 permission settings, and anything else staff transfer.
                            if (position == 0) {
                                showToast("click:1");
                            } else if (position == 1) {
                                showToast("click:2");
                            } else {
                                showToast("click:3");
                            }
                        }
                    });
                }
                popupMenu.show(v);
            }
        });
    }

    /**
     * Stays null until the first click on the right button.
     */
    PopupMenuWindow popupMenu;
}
