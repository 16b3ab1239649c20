// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseFragment: inflates the layout through
// DataBindingUtil, creates the view model named by the second type argument, sets it as the
// binding's variable and forwards the lifecycle to it. The fragment is the view model's
// LifecycleProvider, and shows and dismisses the wait dialog.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int variableId = initVariableId();
        viewModel = createViewModel();
        binding.setVariable(variableId, viewModel);
        viewModel.injectLifecycleProvider(this);
        viewModel.onCreate();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class) {
                modelClass = (Class<?>) argument;
            }
        }
        try {
            // This makes a new view model every time the view is created, unlike MVVMHabit's
            // ViewModelProviders, which keeps it.
            return (VM) modelClass.getConstructor(android.app.Application.class)
                    .newInstance(getActivity().getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create view model " + modelClass.getName(), e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout id. */
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This fails only at runtime here; MVVMHabit declares it abstract.
        throw new IllegalStateException(getClass().getName() + " gives no layout");
    }

    /** The binding variable id of the view model. */
    public int initVariableId() {
        throw new IllegalStateException(getClass().getName() + " gives no variable id");
    }

    /** Initial data. */
    public void initData() {
    }

    /** Observers of the view model. */
    public void initViewObservable() {
    }

    /** Shows the wait dialog with the given text. */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Dismisses the wait dialog. */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
