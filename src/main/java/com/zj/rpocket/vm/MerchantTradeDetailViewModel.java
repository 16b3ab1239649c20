/*
 * Backs a merchant trade detail screen through data binding: it holds the merchant's profile
 * fields, a query time window, and the state of week, month and custom range buttons. The three
 * range flags act as a radio group, with selectedOption pointing at the active one so the next
 * choice can clear it. Week and month taps rewrite startTime and endTime and reload at once;
 * custom taps reveal a panel whose query command checks the typed dates, rewrites the window and
 * reloads. loadMerchantInfo sends merchantId and the current window, so both must be set before it
 * runs.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.model.MerchantModel;
import com.zj.rpocket.model.TradeInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MerchantTradeDetailViewModel extends BaseViewModel {
    Application application;

    /**
     * The default window matches the initially selected week option. The suffixes make it run from
     * 000000 on the start date to 235959 today, so six days back plus today covers seven days.
     */
    String startTime = DateUtil.getDateDaysAgo(6) + "000000";
    String endTime = DateUtil.getCurrentDate() + "235959";

    public MerchantTradeDetailViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through the base view model.
            finish();
        }
    });

    /**
     * Empty defaults let bindings show blank text until the first successful load; categoryName
     * starts null instead.
     */
    public ObservableField<String> merchantName = new ObservableField<>("");
    public ObservableField<String> contactName = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> categoryName = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>("");

    /**
     * Range selection: week, month or custom period
     */
    public ObservableBoolean weekSelected = new ObservableBoolean(true);
    public ObservableBoolean monthSelected = new ObservableBoolean(false);
    public ObservableBoolean customSelected = new ObservableBoolean(false);

    /**
     * Aliases weekSelected, which starts true, so the first switch to another option clears the
     * week flag.
     */
    public ObservableBoolean selectedOption = weekSelected;

    public BindingCommand weekCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Tapping the already active option does nothing, so it causes no repeat request.
            if (!weekSelected.get()) {
                weekSelected.set(true);

                if (selectedOption != weekSelected) {
                    // Clears the previously active flag before repointing, keeping exactly one
                    // option highlighted.
                    selectedOption.set(false);
                    selectedOption = weekSelected;
                }

                startTime = DateUtil.getDateDaysAgo(6) + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                loadMerchantInfo();
            }
        }
    });

    public BindingCommand monthCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!monthSelected.get()) {
                monthSelected.set(true);

                if (selectedOption != monthSelected) {
                    selectedOption.set(false);
                    selectedOption = monthSelected;
                }

                //基本取下来就是一个月
                startTime = DateUtil.getDateDaysAgo(29) + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                loadMerchantInfo();
            }
        }
    });

    public BindingCommand customCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A first tap only moves the highlight to custom and leaves the window and data
            // unchanged. Tapping again while custom is active shows or hides the date panel.
            if (!customSelected.get()) {
                customSelected.set(true);
                if (customSelected != selectedOption) {
                    selectedOption.set(false);
                    selectedOption = customSelected;
                }
            } else {
                customPanelVisible.set(!customPanelVisible.get());
            }
        }
    });

    /**
     * Hidden at start; the query command hides it again once a query is accepted.
     */
    public ObservableBoolean customPanelVisible = new ObservableBoolean(false);

    /**
     * Holds two independent flags, each flipped by its own command below. Nothing else in this
     * class reads them.
     */
    public class ToggleState {

        public ObservableBoolean firstToggle = new ObservableBoolean(false);
        public ObservableBoolean secondToggle = new ObservableBoolean(false);
    }

    public ToggleState toggles = new ToggleState();

    public ObservableField<String> startDate = new ObservableField<>();

    public ObservableField<String> endDate = new ObservableField<>();

    public BindingCommand firstToggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toggles.firstToggle.set(!toggles.firstToggle.get());
        }
    });

    public BindingCommand secondToggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toggles.secondToggle.set(!toggles.secondToggle.get());
        }
    });

    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String startDateValue = startDate.get();
            String endDateValue = endDate.get();

            // Validation and window rewriting happen only when a start date was entered.
            if (!StringUtil.isBlank(startDateValue)) {
                if (StringUtil.isBlank(endDateValue)) {
                    ToastUtils.showShort("结束日期不能为空");
                    return;
                }

                // Equal start and end dates pass this check.
                if (!DateUtil.isNotAfter(startDateValue, endDateValue)) {
                    ToastUtils.showShort("开始日期不能比结束日期大");
                    return;
                }

                int days = 0;

                try {
                    // Both values are parsed with the dashed yyyy-MM-dd pattern, so the panel's
                    // dates must arrive in that form.
                    days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDateValue), new SimpleDateFormat("yyyy-MM-dd").parse(endDateValue));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A span of 366 days is accepted; 367 is rejected.
                if (days > 366) {
                    ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                    return;
                }

                // Converts the dashed input to the compact yyyyMMdd form, then widens it to the
                // start and end of each day.
                startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateValue) + "000000";
                endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateValue) + "235959";
            }

            // An end date with no start date is rejected. If both are blank, the panel closes and
            // the reload reuses the window from the last range choice.
            if (!StringUtil.isBlank(endDateValue) && StringUtil.isBlank(startDateValue)) {
                ToastUtils.showShort("开始日期不能为空");
            } else {
                customPanelVisible.set(false);
                loadMerchantInfo();
            }
        }
    });

    public ObservableField<String> summaryText = new ObservableField<>();
    public ObservableField<String> detailText = new ObservableField<>();

    /**
     * Nothing in this class assigns it, so it must be set from outside before any load, or null is
     * sent.
     */
    public String merchantId;

    /**
     * Calls the network layer with four callbacks: a loading dialog on subscribe, field updates on
     * success, a toast on error, and an empty completion action. merchantId, startTime and endTime
     * are read when this method is called.
     */
    public void loadMerchantInfo() {
        NetApi.retrofit2_getMerchantInfo(this.application, getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog("");
                    }
                },

                new Consumer<TradeInfo>() {
                    @Override
                    public void accept(TradeInfo tradeInfo) {
                        dismissDialog();

                        if (tradeInfo != null) {
                            // Only result code "00" updates the profile fields. Other codes
                            // dismiss the dialog and leave the previous values showing.
                            if ("00".equals(tradeInfo.getResultCode())) {
                                MerchantModel merchantModel = tradeInfo.getMerchantInfo();
                                tradeInfo.getTradeList();

                                merchantName.set(merchantModel.getMerchantName());
                                contactName.set(merchantModel.getContactName());
                                mobile.set(merchantModel.getMobile());
                                address.set(merchantModel.getAddress());
                                categoryName.set(merchantModel.getSecondTradeCategoryName());
                            }
                        } else {
                            // A null response only produces a toast; the fields keep their current
                            // values.
                            ToastUtils.showShort("数据为空");
                        }
                    }
                },

                new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable error) {
                        // The dialog is dismissed on error as well as on success, so it never
                        // stays open after a failed request.
                        dismissDialog();
                        ToastUtils.showShort(error.message);
                    }
                },

                new Action() {
                    @Override
                    public void run() {
                    }
                }, merchantId, startTime, endTime);
    }

}
