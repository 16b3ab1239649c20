/*
 * Lets the user pick one of two merchant types, with codes "0" and "2", and returns the choice to
 * the caller. initViews registers color-changing listeners on both radio buttons before it checks
 * the one matching the incoming "merchanttype" extra, so the preselected button is shown in the
 * highlight color. Tapping the confirm view returns the code under the same extra key with
 * RESULT_OK and closes the screen.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.ToastUtil;

@Deprecated
public class FilterSortActivity extends BaseActivity {
    @BindView(R.id.btn_status_0)
    RadioButton btn0Status;
    @BindView(R.id.btn_status_2)
    RadioButton btn2Status;

    /**
     * Code passed in by the caller; it stays null when the extra is absent, and any value other
     * than "0" or "2" leaves both buttons unchecked.
     */
    String merchantType;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select;
    }

    @Override
    protected int getTitleResId() {
        return R.string.select;
    }

    /**
     * Returns 0 instead of a resource id, so no right-side resource is supplied to the base class.
     */
    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        btn0Status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btn0Status.setTextColor(getResources().getColor(R.color.admin_col));
                }else {
                    btn0Status.setTextColor(getResources().getColor(R.color.store_name_col));
                }
            }
        });
        btn2Status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btn2Status.setTextColor(getResources().getColor(R.color.admin_col));
                }else {
                    btn2Status.setTextColor(getResources().getColor(R.color.store_name_col));
                }
            }
        });
        merchantType = getIntent().getStringExtra("merchanttype");
        if (merchantType != null) {
            if ("0".equals(merchantType)) {
                btn0Status.setChecked(true);
            }else if ("2".equals(merchantType)) {
                btn2Status.setChecked(true);
            }
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Starts as "0" but is returned only when a button is checked; if both were
                // checked, the later "2" test wins.
                String content = "0";
                if (btn0Status.isChecked()) {
                    content = "0";
                }
                if (btn2Status.isChecked()) {
                    content = "2";
                }
                // With neither button checked, a toast asks for a choice and the screen stays open
                // without setting a result.
                if (!btn2Status.isChecked() && !btn0Status.isChecked()) {
                    ToastUtil.show(this, "请选择一种状态");
                    return;
                }
                // The MainActivity component on this Intent starts nothing; setResult only
                // delivers the Intent's extras to the caller.
                setResult(RESULT_OK,new Intent(this,MainActivity.class).putExtra("merchanttype",content));
                finish();
                break;
        }
    }
}
