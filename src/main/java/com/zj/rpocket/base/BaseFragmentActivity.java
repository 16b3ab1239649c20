/*
 * FragmentActivity counterpart of the base screen: the subclass layout goes into the shared header
 * frame, views are bound, the header is set from abstract hooks, then initViews runs. It has no
 * dialog or toast helpers and keeps the header title view as a field. When isGotoMain is set, the
 * back key jumps to the home screen.
 */
package com.zj.rpocket.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zj.rpocket.R;

public abstract class BaseFragmentActivity extends FragmentActivity {

    public TextView tvRight;
    public ImageView ivLeft;
    public TextView txtVLeft;
    public TextView txtTitle;
    boolean isVisible;
    public boolean isGotoMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_base);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.llContent);
        // Null parent, then added to the content frame by hand, as in the other base screen.
        View view = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        frameLayout.addView(view);
        ButterKnife.bind(this, frameLayout);
        initHeader();
        isVisible = true;
        initViews();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract boolean hasBackButton();

    protected abstract int getTitleResId();

    protected abstract int getRightResId();

    public void initHeader() {
        // 头部控件
        txtTitle = (TextView) findViewById(R.id.header_title);
        tvRight = (TextView) findViewById(R.id.header_right);
        ivLeft = (ImageView) findViewById(R.id.header_left);
        txtVLeft = (TextView) findViewById(R.id.tv_header_left);
        // A zero title id leaves the title as set by the shared layout.
        if (getTitleResId() != 0) {
            txtTitle.setText(getTitleResId());
        }
        if (hasBackButton()) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_leftx);
                }
            });
        } else {
            ivLeft.setVisibility(View.INVISIBLE);
        }
        // The value is used as a background drawable; zero hides the right view but keeps its
        // space.
        if (getRightResId() != 0) {

            tvRight.setVisibility(View.VISIBLE);
            tvRight.setBackgroundResource(getRightResId());
        } else {
            tvRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * super.onBackPressed is not called, so back is handled only here. With isGotoMain set, the
     * home screen is launched and this activity is left unfinished; otherwise it finishes with the
     * exit animation.
     */
    @Override
    public void onBackPressed() {
        if (isGotoMain) {
            Intent start = new Intent(Intent.ACTION_MAIN);
            start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            start.addCategory(Intent.CATEGORY_HOME);
            startActivity(start);

        } else {
            finish();
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_leftx);
        }
    }

}
