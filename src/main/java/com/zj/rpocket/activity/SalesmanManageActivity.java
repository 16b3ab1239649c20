/*
 * Lists salesmen in a pull-to-refresh RecyclerView. Rows are grouped under letter section headers,
 * and a side LetterView jumps to a section. sectionPositions links the two: setView records the
 * first position of each section as rows are bound, and the letter listener scrolls to that
 * position. The rows come from populateData, which fills manages with fixed entries. The refresh
 * and load-more callbacks only end their animations.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.canyinghao.canadapter.CanRVAdapter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Manage;
import com.zj.rpocket.widget.LetterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class SalesmanManageActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {


    @BindView(R.id.refresh)
    CanRefreshLayout refresh;
    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;
    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;
    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;
    @BindView(R.id.letterView)
    LetterView letterView;

    boolean loadingMore = false;
    int page = 1;
    int pageSize = 20;

    List<Manage> manages = new ArrayList<>();
    /**
     * Maps a section letter to the adapter position of its first row. It is filled only inside
     * setView, so a letter is found only after one of its rows has been bound.
     */
    Map<String, Integer> sectionPositions = new HashMap<>();

    CanRVAdapter adapter;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saleman_manage;
    }

    @Override
    protected int getTitleResId() {
        return R.string.manage;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        // The add button is drawn from a background image with no padding; tapping it opens
        // AddSalesmanActivity.
        setLeftImagViewIcon(R.drawable.icon_back);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setPadding(0, 0, 0, 0);
        tvRight.setBackgroundResource(R.drawable.icon_add_salesman);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SalesmanManageActivity.this, AddSalesmanActivity.class));
            }
        });


        letterView.setListener(new LetterView.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(int action, char c) {
                String s = String.valueOf(c);
                // Letters with no recorded section are ignored, so tapping one does nothing.
                if (sectionPositions.containsKey(s)) {
                    int index = sectionPositions.get(s);
                    recyclerView.smoothScrollToPosition(index);
                }
            }
        });


        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr( "刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        refreshView.setCompleteStr("刷新完成");


        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr( "加载中");

        footView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));


        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0, 0);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new CanRVAdapter<Manage>(recyclerView, R.layout.item_salesman) {
            @Override
            protected void setView(CanHolderHelper viewHold, int position, Manage manage) {
                // The row is read from manages, not from the adapter's argument, so manages must
                // stay the list given to setList.
                Manage manage1 = manages.get(position);
                String section = manage1.getSection();
                String username = manage1.getUsername();
                // A header shows only on the first row of a run. Row 0 always gets one. A later
                // row gets one only when its section differs from the row above; with sections A,
                // A, L, rows 0 and 2 show headers.
                if (position > 0) {
                    String lastSection = manages.get(position - 1).getSection();
                    if (section.equals(lastSection)) {
                        viewHold.setVisibility(R.id.tv_section, View.GONE);
                    } else {
                        viewHold.setVisibility(R.id.tv_section, View.VISIBLE);
                        viewHold.setText(R.id.tv_section, section);
                        // Only the first position seen is kept, so binding later rows of the same
                        // section does not move the jump target.
                        if (!sectionPositions.containsKey(section)) {
                            sectionPositions.put(section, position);
                        }
                    }
                } else {
                    viewHold.setVisibility(R.id.tv_section, View.VISIBLE);
                    viewHold.setText(R.id.tv_section, section);
                    if (!sectionPositions.containsKey(section)) {
                        sectionPositions.put(section, position);
                    }
                }
                // 头像显示用户名的最后两个字
                String words = "";
                // The avatar shows the last two characters of the name: "abc" gives "bc", "gg"
                // stays "gg", one character is used as is, and a null or empty name leaves it
                // blank.
                if (username != null) {
                    if (username.length() >= 2) {
                        words = username.substring(username.length() - 2, username.length());
                    } else if (username.length() == 1) {

                        words = username;
                    }
                }

                viewHold.setText(R.id.tv_back_words, words);
                viewHold.setText(R.id.tv_name, username);
            }

            @Override
            protected void setItemListener(CanHolderHelper viewHold) {
                // Only the ll_click child reports clicks, and those go to the onItemChildClick
                // listener below.
                viewHold.setItemChildClickListener(R.id.ll_click);
            }
        };

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                switch (view.getId()) {


                    case R.id.ll_click:
                        startActivity(new Intent(SalesmanManageActivity.this, SalesmanDetailActivity.class));
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        populateData();
    }

    private void populateData() {
        Manage manage1 = new Manage();
        manage1.setSection("A");
        manage1.setUsername("爱新觉罗玄烨");

        Manage manage2 = new Manage();
        manage2.setSection("A");
        manage2.setUsername("爱奇艺");

        Manage manage3 = new Manage();
        manage3.setSection("L");
        manage3.setUsername("罗");

        Manage manage4 = new Manage();
        manage4.setSection("#");
        manage4.setUsername("gg");

        Manage manage5 = new Manage();
        manage5.setSection("#");

        manages.add(manage1);
        manages.add(manage2);
        manages.add(manage3);
        manages.add(manage4);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        manages.add(manage5);
        // Clearing here makes setView record section positions again for the new list.
        sectionPositions.clear();
        adapter.setList(manages);

    }


    @Override
    public void onLoadMore() {
        // Marks a load-more as running and ends the footer animation straight away, without
        // loading another page.
        loadingMore = true;
        if (loadingMore) {
            refresh.loadMoreComplete();
        } else {
            refresh.refreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and ends the header animation straight away; the list is not reloaded.
        loadingMore = false;
        page = 1;
        if (loadingMore) {
            refresh.loadMoreComplete();
        } else {
            refresh.refreshComplete();
        }
    }


    @OnClick(R.id.iv_to_top)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_to_top:

                // Scrolls to the top only when the list has rows; an empty list leaves the view as
                // it is.
                if (manages.size() != 0)
                    recyclerView.smoothScrollToPosition(0);
                break;

        }
    }
}
