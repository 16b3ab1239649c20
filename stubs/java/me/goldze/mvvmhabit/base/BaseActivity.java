// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseActivity: binds the layout through
// DataBindingUtil, creates the view model named by the second type argument, sets it as the
// binding's variable and forwards the lifecycle to it. The activity is the view model's
// LifecycleProvider, and shows and dismisses the wait dialog.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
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
            // This makes a new view model on every onCreate, so it does not outlive a rotation,
            // unlike MVVMHabit's ViewModelProviders.
            return (VM) modelClass.getConstructor(android.app.Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create view model " + modelClass.getName(), e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onDestroy() {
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
    public int initContentView(Bundle savedInstanceState) {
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
            dialog = new ProgressDialog(this);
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
