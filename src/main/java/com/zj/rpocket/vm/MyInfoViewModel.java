/*
 * Backs a personal info screen. onCreate reads the user name and merchant account from the
 * encrypted "review_user" preferences into observable fields. Commands each flip one menu toggle
 * in InfoToggles for the layout to react to. The machine_manage view field is filled by
 * MyInfoViewModel_ViewBinding, not by this class.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.R;
import com.zj.rpocket.utils.PreferenceUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyInfoViewModel extends BaseViewModel {
    Application application;
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> merchantAccount = new ObservableField<>();
    public InfoToggles toggles = new InfoToggles();
    /**
     * Assigned by MyInfoViewModel_ViewBinding through the machine_manage id; it is null until that
     * binding runs and null again after unbind.
     */
    @BindView(R.id.machine_manage)
    TextView machine_manage;
    /**
     * Each menu command inverts its own toggle, so every tap produces a change notification;
     * commands here cover the third through eighth toggles.
     */
    public BindingCommand thirdMenuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.thirdMenuToggle.set(!toggles.thirdMenuToggle.get());
        }
    });
    public BindingCommand fourthMenuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.fourthMenuToggle.set(!toggles.fourthMenuToggle.get());
        }
    });

    public BindingCommand fifthMenuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.fifthMenuToggle.set(!toggles.fifthMenuToggle.get());
        }
    });

    public BindingCommand sixthMenuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.sixthMenuToggle.set(!toggles.sixthMenuToggle.get());
        }
    });

    public BindingCommand seventhMenuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.seventhMenuToggle.set(!toggles.seventhMenuToggle.get());
        }
    });

    public BindingCommand eighthMenuCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.eighthMenuToggle.set(!toggles.eighthMenuToggle.get());
        }
    });


    /**
     * Observable menu flags, all starting false; changes carry the signal, not the values
     * themselves.
     */
    public class InfoToggles {
        public ObservableBoolean firstMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean secondMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean thirdMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean fourthMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean fifthMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean sixthMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean seventhMenuToggle = new ObservableBoolean(false);
        public ObservableBoolean eighthMenuToggle = new ObservableBoolean(false);
    }


    public MyInfoViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

       // Both reads use the same preferences name and private mode and pass a fallback default, so
       // each field is set even when its key is absent.
       String user_name = PreferenceUtil.getEncryptedString(application, "review_user", Context.MODE_PRIVATE, "user_name", "");
        userName.set(user_name);

        String merchant_account = PreferenceUtil.getEncryptedString(application, "review_user", Context.MODE_PRIVATE, "merchant_account", "");
        merchantAccount.set(merchant_account);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void finish() {
        super.finish();
    }

}
