/*
 * Binds a fragment's views to a MyInfoViewModel, putting two observable strings into text views
 * and attaching six click commands to other text views. The constructor looks up the views and
 * then calls invalidateAll to schedule the first rebind. Later changes reach executeBindings as
 * bits in mDirtyFlags: setViewModel sets one bit, and onFieldChange sets another when a watched
 * ObservableField fires. executeBindings takes and clears those bits under the lock, then updates
 * only the views whose masks overlap them. bind checks the root view's tag before it builds the
 * binding.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MyInfoViewModel;

public class FragmentMyInfoVmBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Read and written only inside synchronized(this); any nonzero value means a rebind is
	 * pending.
	 */
	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	public final TextView textView14;
	@NonNull
	public final TextView tvAmountLabel;
	@NonNull
	public final TextView tvFifthValue;
	@NonNull
	public final TextView tvFirstTitle;
	@NonNull
	public final TextView tvFirstValue;
	@NonNull
	public final TextView tvFourthValue;
	@NonNull
	public final TextView tvSecondLabel;
	@NonNull
	public final TextView tvSixthValue;
	@NonNull
	public final TextView tvThirdValue;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final View v1;
	@NonNull
	public final View v2;
	@NonNull
	public final View v3;
	@NonNull
	public final View v4;
	@NonNull
	public final View v6;
	@NonNull
	public final View v9;

	/**
	 * May be null; executeBindings then sets both texts to null and passes null commands.
	 */
	@Nullable
	private MyInfoViewModel viewModel;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 9);
		sViewsWithIds.put(R.id.v1, 10);
		sViewsWithIds.put(R.id.textView14, 11);
		sViewsWithIds.put(R.id.v2, 12);
		sViewsWithIds.put(R.id.v9, 13);
		sViewsWithIds.put(R.id.v3, 14);
		sViewsWithIds.put(R.id.v4, 15);
		sViewsWithIds.put(R.id.v6, 16);
	}

	public FragmentMyInfoVmBinding(@NonNull DataBindingComponent component, @NonNull View view) {
		// The 2 is the number of observable slots, 0 and 1, that updateRegistration uses and
		// onFieldChange switches on.
		super(component, view, 2);
		mDirtyFlags = -1L;
		// Gives 17 slots, 0 to 16; each index cast below must match that slot's view type, or the
		// cast throws ClassCastException.
		Object views[] = mapBindings(component, view, 17, INCLUDES, sViewsWithIds);
		tvAmountLabel = (TextView) views[7];
		// Clears the tag only on views bound by expressions; the views in slots 9 to 16 are left
		// as they are.
		tvAmountLabel.setTag(null);
		rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		textView14 = (TextView) views[11];
		tvFirstValue = (TextView) views[2];
		tvFirstValue.setTag(null);
		tvSecondLabel = (TextView) views[4];
		tvSecondLabel.setTag(null);
		tvFirstTitle = (TextView) views[1];
		tvFirstTitle.setTag(null);
		tvThirdValue = (TextView) views[3];
		tvThirdValue.setTag(null);
		tvFourthValue = (TextView) views[8];
		tvFourthValue.setTag(null);
		tvFifthValue = (TextView) views[5];
		tvFifthValue.setTag(null);
		tvSixthValue = (TextView) views[6];
		tvSixthValue.setTag(null);
		tvTitle = (TextView) views[9];
		v1 = (View) views[10];
		v2 = (View) views[12];
		v3 = (View) views[14];
		v4 = (View) views[15];
		v6 = (View) views[16];
		v9 = (View) views[13];
		setRootTag(view);
		// Sets bit 8 and requests a rebind, so the first executeBindings fills every bound view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment instead of OR is enough, since bit 8 lies in every mask used by
			// executeBindings (0xc, 0xd and 0xe).
			mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean flag = true;
		// Id 2 is the only variable handled; any other id changes nothing and returns false, and a
		// value of the wrong type throws ClassCastException.
		if (2 == variableId) {
			setViewModel((MyInfoViewModel) variable);
		} else {
			flag = false;
		}
		return flag;
	}

	public void setViewModel(@Nullable MyInfoViewModel myInfoViewModel) {
		viewModel = myInfoViewModel;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		// The field is set before the flag, so a rebind that runs after requestRebind sees the new
		// model.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean flag = false;
		// Each case number matches the slot given to updateRegistration, 0 for userName and 1 for
		// merchantAccount; any other id returns false.
		switch (localFieldId) {
		case 0:
			flag = onChangeFirstObservable((ObservableField) object, fieldId);
			break;

		case 1:
			flag = onChangeSecondObservable((ObservableField) object, fieldId);
			break;
		}
		return flag;
	}

	private boolean onChangeFirstObservable(ObservableField<String> field,
			int fieldId) {
		boolean flag;
		// Only fieldId 0 marks the binding dirty; any other id returns false and the change causes
		// no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	private boolean onChangeSecondObservable(ObservableField<String> field,
			int fieldId) {
		boolean flag;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
			// bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		String firstTitle = null;
		String firstValue = null;
		me.goldze.mvvmhabit.binding.command.BindingCommand sixthValueCommand = null;
		me.goldze.mvvmhabit.binding.command.BindingCommand fourthValueCommand = null;
		me.goldze.mvvmhabit.binding.command.BindingCommand fifthValueCommand = null;
		me.goldze.mvvmhabit.binding.command.BindingCommand secondLabelCommand = null;
		me.goldze.mvvmhabit.binding.command.BindingCommand amountLabelCommand = null;
		me.goldze.mvvmhabit.binding.command.BindingCommand thirdValueCommand = null;
		MyInfoViewModel myInfoViewModel = viewModel;
		// Bits: 1 means userName changed, 2 means merchantAccount changed, 4 means the view
		// model was replaced, 8 means a full rebind. Mask 0xd (1|4|8) covers everything the title
		// depends on.
		if ((0xfL & dirtyFlags) != 0L) {
			// The commands are read only when the model was replaced or on a full rebind;
			// otherwise they stay null, and the matching mask at the click step means they are not
			// applied either.
			if ((0xcL & dirtyFlags) != 0L && myInfoViewModel != null) {
				sixthValueCommand = myInfoViewModel.sixthMenuCommand;
				fourthValueCommand = myInfoViewModel.eighthMenuCommand;
				fifthValueCommand = myInfoViewModel.fifthMenuCommand;
				secondLabelCommand = myInfoViewModel.fourthMenuCommand;
				amountLabelCommand = myInfoViewModel.seventhMenuCommand;
				thirdValueCommand = myInfoViewModel.thirdMenuCommand;
			}
			if ((0xdL & dirtyFlags) != 0L) {
				ObservableField<String> firstTitleField = null;
				if (myInfoViewModel != null) {
					firstTitleField = myInfoViewModel.userName;
				}
				// Runs even when the field is null, so the listener on a replaced model's field is
				// dropped. For example, setViewModel(null) sets bit 4, 0xd & 4 is nonzero, slot 0
				// is unregistered and the title becomes null.
				updateRegistration(0, firstTitleField);
				if (firstTitleField != null) {
					firstTitle = firstTitleField.get();
				}
			}

			if ((0xeL & dirtyFlags) != 0L) {
				ObservableField<String> firstValueField = null;
				if (myInfoViewModel != null) {
					firstValueField = myInfoViewModel.merchantAccount;
				}
				// Same for slot 1 and merchantAccount. Its mask 0xe is 2|4|8.
				updateRegistration(1, firstValueField);
				if (firstValueField != null) {
					firstValue = firstValueField.get();
				}
			}
		}

		// With only userName changed, the dirty value is 1: 0xc & 1 is 0, so the click handlers
		// are not touched, and 0xd & 1 is nonzero, so only tvFirstTitle is set.
		if ((0xcL & dirtyFlags) != 0L) {
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvAmountLabel, amountLabelCommand, false);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvSecondLabel, secondLabelCommand, false);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvThirdValue, thirdValueCommand, false);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvFourthValue, fourthValueCommand, false);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvFifthValue, fifthValueCommand, false);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvSixthValue, sixthValueCommand, false);
		}
		if ((0xeL & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvFirstValue, firstValue);
		}
		if ((0xdL & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvFirstTitle, firstTitle);
		}
	}

	@NonNull
	public static FragmentMyInfoVmBinding bind(@NonNull View view,
			@Nullable DataBindingComponent databindingcomponent) {
		// The tag must equal this exact string; any other tag, including null, throws a
		// RuntimeException that names the tag.
		if ("layout/fragment_my_info_vm_0".equals(view.getTag())) {
			return new FragmentMyInfoVmBinding(databindingcomponent, view);
		} else {
			throw new RuntimeException((new StringBuilder()).append(
					"view tag isn't correct on view:").append(view.getTag())
					.toString());
		}
	}

}
