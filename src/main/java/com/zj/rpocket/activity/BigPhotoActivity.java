/*
 * Full-screen pager over the image URLs passed in the starting Intent. It opens at a given index
 * and shows a "current/total" label that follows the page on screen. PhotoPagerAdapter loads the
 * images through a COS client set to the private bucket. This activity handles the adapter's
 * callbacks: a tap on a photo closes the screen and a failed load shows a toast.
 */
package com.zj.rpocket.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.AppConstants;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.PhotoPagerAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.widget.PhotoViewPager;

import java.util.ArrayList;

public class BigPhotoActivity extends BaseActivity implements PhotoPagerAdapter.onTapListener, PhotoPagerAdapter.LoadFailCallback {

    @BindView(R.id.view_pager)
    PhotoViewPager viewPager;
    ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Index of the first page to show, replaced in initViews by the "position" extra, which
     * defaults to 0.
     */
    int position = -1;
    CosClientManager cosClient;
    //对应的page文本
    @BindView(R.id.page)
    TextView page;

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_big_photo;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The header is hidden, so the only chrome over the pager is the page label.
        setHeaderVisiblitt(View.GONE);
        position = getIntent().getIntExtra("position", 0);
        // The list from the Intent replaces the empty default list instead of being copied into
        // it.
        imgUrls = getIntent().getStringArrayListExtra("imgUrls");
        LogUtil.error("path" + imgUrls);
        cosClient = CosClientManager.getInstance();
        // The bucket is set before init and before the client is handed to the adapter.
        cosClient.bucket = AppConstants.PRIVATE_BUCKET;
        cosClient.init(getApplicationContext());
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, imgUrls, cosClient, this);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The label counts from 1: position 0 of 5 images reads "1/5". onPageSelected repeats the
        // same formula on each page change.
        page.setText((position + 1) + "/" + imgUrls.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onTap() {
        onBackPressed();
    }

    @Override
    public void onLoadFailed() {
        showToast("图片下载失败");
    }
}
