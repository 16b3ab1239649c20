/*
 * Hosts a four-tab screen whose bottom bar switches among work, store, manage and info fragments
 * that share one container. initViews must run first: it fills the tab view lists and the fragment
 * list, shows the work fragment and registers a broadcast receiver. After that, onClick selects a
 * tab, swaps the visible fragment through showFragment and reconfigures the title bar's left and
 * right text buttons for that tab. The receiver refreshes the fragments a broadcast names, or
 * finishes the activity on logout. onActivityResult passes a merchant type picked in the filter
 * screen back to the work fragment.
 */
package com.zj.rpocket.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseFragmentActivity;
import com.zj.rpocket.fragment.InfoFragment;
import com.zj.rpocket.fragment.ManageFragment;
import com.zj.rpocket.fragment.RVRefreshFragment;
import com.zj.rpocket.fragment.ReviewedFragment;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MainActivity extends BaseFragmentActivity {
	@BindView(R.id.rl_manage)
	RelativeLayout manage;

	@BindView(R.id.iv_work)
	ImageView ivWork;
	@BindView(R.id.iv_manage)
	ImageView ivManage;
	@BindView(R.id.iv_store)
	ImageView ivStore;
	@BindView(R.id.iv_info)
	ImageView ivInfo;

	@BindView(R.id.tv_work)
	TextView tvWork;
	@BindView(R.id.tv_manage)
	TextView tvManage;
	@BindView(R.id.tv_store)
	TextView tvStore;
	@BindView(R.id.tv_info)
	TextView tvInfo;

	/**
	 * Created in initViews; tab clicks, broadcasts and activity results all rely on these fields,
	 * and onActivityResult uses the work fragment without a null check.
	 */
	RVRefreshFragment refreshFragment;
	InfoFragment infoFragment;
	ReviewedFragment storeFragment;
	ManageFragment manageFragment;

	/**
	 * Lists that selectTab walks to highlight one tab and reset the rest; matching uses equality,
	 * so their order need not follow the fragments list.
	 */
	List<ImageView> tabIcons = new ArrayList<>();
	List<TextView> tabTitles = new ArrayList<>();
	/**
	 * Every fragment showFragment hides before showing its target; a fragment outside this list
	 * would stay visible when another tab is chosen.
	 */
	List<Fragment> fragments = new ArrayList<>();
	/**
	 * Set only by updateManageVisibility; until that runs it stays null, and the manage tab then
	 * hides both title-bar buttons.
	 */
	String userRole;

	@Override
	protected boolean hasBackButton() {
		return false;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_main;
	}

	@Override
	protected int getTitleResId() {
		return R.string.work;
	}

	@Override
	protected int getRightResId() {
		return 0;
	}

	@Override
	protected void initViews() {
		// The right button starts as the filter entry for the default work tab; onClick installs
		// this same setup again whenever the work tab is chosen.
		tvRight.setText(getString(R.string.select));
		tvRight.setVisibility(View.VISIBLE);
		txtVLeft.setVisibility(View.VISIBLE);
		txtVLeft.setText(getResources().getString(R.string.merchant_register));
		tabIcons.add(ivWork);
		tabIcons.add(ivInfo);
		tabIcons.add(ivManage);
		tabIcons.add(ivStore);
		tabTitles.add(tvWork);
		tabTitles.add(tvInfo);
		tabTitles.add(tvManage);
		tabTitles.add(tvStore);

		//默认首页显示
		refreshFragment = RVRefreshFragment.newInstance(0);
		infoFragment = InfoFragment.newInstance();
		storeFragment = ReviewedFragment.newInstance();
		manageFragment = ManageFragment.newInstance();
		// Clearing first keeps the list at exactly four entries if initViews runs again on the
		// same instance.
		if(fragments.size() > 0) {
			fragments.clear();
		}
		fragments.add(refreshFragment);
		fragments.add(storeFragment);
		fragments.add(manageFragment);
		fragments.add(infoFragment);

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		ivWork.setSelected(true);
		tvWork.setTextColor(getResources().getColor(R.color.admin_col));

		// A freshly created fragment is not yet added, so the first display uses replace, which
		// also removes whatever already sits in the container.
		if(refreshFragment.isAdded()) {
			ft.show(refreshFragment);
		} else {
			ft.replace(R.id.rl_fragment, refreshFragment);
		}
		// commitAllowingStateLoss lets the commit proceed even after the activity state is saved,
		// at the cost of the change possibly not being restored.
		ft.commitAllowingStateLoss();

		tvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 0 is the one onActivityResult checks before applying the chosen
				// merchant type.
				startActivityForResult(new Intent(MainActivity.this,FilterSortActivity.class).putExtra("merchanttype",refreshFragment.merchantType),0);
			}
		});
		txtVLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this,RegisterActivity.class));
			}
		});

		IntentFilter mix = new IntentFilter();
		mix.addAction("action.refresh.review.list");
		mix.addAction("action.login.out");
		// Both actions arrive through this one receiver, which onDestroy unregisters.
		registerReceiver(refreshReceiver, mix);
	}

	public void updateManageVisibility() {
		userRole = PreferenceUtil.getEncryptedString(MainActivity.this, "review_user", Context.MODE_PRIVATE, "role", null);
		// Only roles "0" and "2" see the manage tab; any other value, including null when nothing
		// is stored, hides it. For example, a stored role of "1" sets the tab to GONE.
		if(("0").equals(userRole) || ("2").equals(userRole)) {
			manage.setVisibility(View.VISIBLE);
		} else {
			manage.setVisibility(View.GONE);
		}
	}

	/**
	 * Selects ivTab and gives tvTitle the highlight colour, while every other icon is deselected
	 * and every other title gets the normal colour; if the given views are not in the lists, every
	 * tab ends up deselected.
	 */
	public void selectTab(ImageView ivTab, TextView tvTitle) {
		for(ImageView iv: tabIcons) {
			if(ivTab.equals(iv)) {
				ivTab.setSelected(true);
			} else {
				iv.setSelected(false);
			}
		}

		for(TextView txt: tabTitles) {
			if(tvTitle.equals(txt)) {
				tvTitle.setTextColor(getResources().getColor(R.color.admin_col));
			} else {
				txt.setTextColor(getResources().getColor(R.color.store_name_col));
			}
		}
	}


	BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Logout finishes this screen; a refresh broadcast may carry several extras at once,
			// and each one is checked independently.
			if("action.login.out".equals(intent.getAction())) {
				finish();
			} else if("action.refresh.review.list".equals(intent.getAction())) {
				// "pass" refreshes both the work and store fragments, "refuse" only the work
				// fragment and "manage" only the manage fragment; the isAdded checks skip any
				// fragment not yet added.
				if(intent.hasExtra("pass")) {
					if(refreshFragment != null && refreshFragment.isAdded()) {
						refreshFragment.onRefresh();
					}
					if(storeFragment != null && storeFragment.isAdded()) {
						storeFragment.onRefresh();
					}
				}
				if(intent.hasExtra("refuse")) {
					if(refreshFragment != null && refreshFragment.isAdded()) {
						refreshFragment.onRefresh();
					}
				}
				if(intent.hasExtra("manage")) {
					if (manageFragment != null && manageFragment.isAdded()) {
						manageFragment.onRefresh();
					}
				}
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(refreshReceiver);
	}

	@OnClick({R.id.rl_work, R.id.rl_manage,  R.id.rl_store, R.id.rl_info})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_work:
				selectTab(ivWork, tvWork);
				txtTitle.setText(getString(R.string.work));
				showFragment(refreshFragment);
				tvRight.setText(getString(R.string.select));
				txtVLeft.setVisibility(View.VISIBLE);
				tvRight.setVisibility(View.VISIBLE);
				// The right button's listener is set again on each visit, because the manage tab
				// installs its own add handler on the same view.
				tvRight.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivityForResult(new Intent(MainActivity.this,FilterSortActivity.class).putExtra("merchanttype",refreshFragment.merchantType),0);
					}
				});
				break;
			case R.id.rl_store:
				selectTab(ivStore, tvStore);
				txtTitle.setText(getString(R.string.store));
				showFragment(storeFragment);
				tvRight.setVisibility(View.GONE);
				txtVLeft.setVisibility(View.GONE);
				break;
			case R.id.rl_manage:
				selectTab(ivManage, tvManage);
				txtTitle.setText(getString(R.string.manage));
				tvRight.setText("添加");
				showFragment(manageFragment);
				// Only role "0" gets the visible add button; role "2" can open this tab but sees
				// neither title-bar button, and a null or blank role is handled the same way.
				if(!StringUtil.isBlank(userRole)) {
					if(userRole.equals("0")) {
						tvRight.setVisibility(View.VISIBLE);
						tvRight.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								startActivity(new Intent(MainActivity.this, AddManageActivity.class));
							}
						});
					} else {
						tvRight.setVisibility(View.GONE);
						txtVLeft.setVisibility(View.GONE);
					}
				} else {
					tvRight.setVisibility(View.GONE);
					txtVLeft.setVisibility(View.GONE);
				}

				break;
			case R.id.rl_info:
				selectTab(ivInfo, tvInfo);
				txtTitle.setText(getString(R.string.info));
				showFragment(infoFragment);
				// Opening the info tab recalculates the cache size and broadcasts a request to
				// refresh statistics data.
				infoFragment.updateCacheSize();
				sendBroadcast(new Intent("action.refresh.statistics.data"));
				tvRight.setVisibility(View.GONE);
				txtVLeft.setVisibility(View.GONE);
				break;
		}
	}



	/**
	 * Hides every added fragment in the list, each in its own transaction, then shows the target,
	 * or adds it to the container on first use. Hiding instead of removing keeps each fragment's
	 * state between tab switches. For example, a first click on store hides work and adds store; a
	 * later click on work hides both and shows work again.
	 */
	public void showFragment(Fragment fragment) {
		for (int i = 0 ; i<fragments.size();i++){
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			if(fragments.get(i).isAdded()) {
				ft.hide(fragments.get(i));
			}
			ft.commitAllowingStateLoss();
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if(fragment.isAdded()) {
			ft.show(fragment);
		} else {
			ft.add(R.id.rl_fragment, fragment);
		}
		ft.commitAllowingStateLoss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 0 that carries data is applied; a cancelled filter
		// screen leaves the current type as it was. A missing merchanttype extra is still assigned
		// as null before the refresh.
		if(resultCode == RESULT_OK){
			if(requestCode == 0 && data != null) {
				String merchantType = data.getStringExtra("merchanttype");
				refreshFragment.merchantType = merchantType;
				refreshFragment.onRefresh();
			}
		}
	}
}
