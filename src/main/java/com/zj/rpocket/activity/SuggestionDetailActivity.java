/*
 * Shows one suggestion passed in the launching Intent under "suggestion" as a Serializable: its
 * edit time, status label and color, content, an optional photo grid and an optional reply list.
 * initViews does all of this once from that object, and nothing is fetched over the network here.
 * Tapping a photo opens BigPhotoActivity with that photo's position and the full list of photo
 * paths.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.ReplyAdapter;
import com.zj.rpocket.adapter.PhotoGridAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Suggestion;
import com.zj.rpocket.model.SuggestionAnswer;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.widget.WrapContentGridView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView time;
    @BindView(R.id.tv_status)
    TextView status;
    @BindView(R.id.tv_content)
    TextView content;
    @BindView(R.id.photo_grid)
    WrapContentGridView photoGrid;
    PhotoGridAdapter photoAdapter;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.recylerview)
    RecyclerView replyRecylerView;
    ReplyAdapter replyAdapter;

    List<SuggestionAnswer> replies = new ArrayList<>();

    Suggestion s;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.suggestion_detail;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replyRecylerView.setLayoutManager(layoutManager);

        // If the extra is absent, s stays null and every view keeps its layout defaults.
        s = (Suggestion) getIntent().getSerializableExtra("suggestion");

        if (s != null) {

            time.setText(DateUtil.reformatDateTime("yyyy-MM-dd HH:mm", s.getEditTime()));

            // Uses the same mapping as the list rows: "0", "1" and "2" pick a label and a color,
            // and any other code leaves the label null and the color at col_5fac47.
            String str = s.getStatus();
            int color = getResources().getColor(R.color.col_5fac47);
            String status1 = null;
            if (str.equals("0")) {
                status1 = "待处理";
                color = getResources().getColor(R.color.col_ea5b1c);
            } else if (str.equals("1")) {
                status1 = "处理中";
                color = getResources().getColor(R.color.col_f1d76c);
            } else if (str.equals("2")) {
                status1 = "已解决";
                color = getResources().getColor(R.color.col_5fac47);
            }

            status.setText(status1);
            status.setTextColor(color);

            content.setText(s.getContent());

            // picturePath holds comma-separated entries, so "a.jpg,b.jpg" gives two grid cells in
            // that order; a blank path leaves the grid without an adapter.
            String picturePath = s.getPicturePath();
            if (!StringUtil.isBlank(picturePath)) {

                String[] pics = picturePath.split(",");

                // Final so the click listener can pass this same list as imgUrls.
                final ArrayList<String> photos = new ArrayList<>();
                for (String pic : pics) {
                    photos.add(pic);
                }
                photoAdapter = new PhotoGridAdapter(this, photos, "", "");
                photoGrid.setAdapter(photoAdapter);

                photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        startActivity(new Intent(SuggestionDetailActivity.this, BigPhotoActivity.class).putExtra("position", position).putExtra("imgUrls", photos));
                    }
                });
            }

            // The reply section is made visible only when the suggestion carries at least one
            // answer; otherwise its visibility stays as the layout sets it and no adapter is
            // attached.
            replies = s.getSuggestionsAnswerList();
            if (replies != null && replies.size() > 0) {
                llReply.setVisibility(View.VISIBLE);

                replyAdapter = new ReplyAdapter(this, replies);
                replyRecylerView.setAdapter(replyAdapter);
            }
        }
    }

}
