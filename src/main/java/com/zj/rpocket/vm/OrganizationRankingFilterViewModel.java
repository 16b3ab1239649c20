/*
 * Drives the filter header of the organisation ranking list. Three exclusive groups are handled:
 * organisation type (COOPERATEORG, FIRST, SECOND), ranking metric (register count, trade amount,
 * trade count) and sort direction. Each real change writes the matching field on the parent
 * OrganizationRankingViewModel, resets pageNum to 1 and calls loadOrganizationRanking. The
 * dateCommand and the header text (registerCountLabel, rankTitle, today) give the parent what it
 * needs to show the current choice.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrganizationRankingFilterViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<OrganizationRankingViewModel> {


    /**
     * This column label changes together with the parent's rankTitle whenever a metric is chosen.
     */
    public ObservableField<String> registerCountLabel = new ObservableField<>("入驻数");

    public BindingCommand dateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag guarantees a change notification, so the parent reacts to every
            // tap on the date control.
            viewModel.refreshState.dateRequested.set(!viewModel.refreshState.dateRequested.get());
        }
    });

    /**
     * These form the organisation-type group. Exactly one is true, and selectedTab references it.
     */
    public ObservableBoolean cooperateOrgSelected = new ObservableBoolean(true);
    public ObservableBoolean firstSelected = new ObservableBoolean(false);
    public ObservableBoolean secondSelected = new ObservableBoolean(false);

    /**
     * selectedTab is a reference to the active flag. Switching clears the old flag and then
     * repoints to the new one.
     */
    public ObservableBoolean selectedTab = this.cooperateOrgSelected; // 当前选择

    public BindingCommand cooperateOrgCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Re-tapping the current type does nothing, so no duplicate reload happens.
            if (!cooperateOrgSelected.get()) {
                cooperateOrgSelected.set(true);
                if (selectedTab != cooperateOrgSelected) {
                    selectedTab.set(false);
                    selectedTab = cooperateOrgSelected;
                }
                // The type value changes the result set, so paging restarts from page 1 before the
                // reload.
                viewModel.organizationType = "COOPERATEORG";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    public BindingCommand firstCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!firstSelected.get()) {
                firstSelected.set(true);
                if (selectedTab != firstSelected) {
                    selectedTab.set(false);
                    selectedTab = firstSelected;
                }
                viewModel.organizationType = "FIRST";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    public BindingCommand secondCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!secondSelected.get()) {
                secondSelected.set(true);
                if (selectedTab != secondSelected) {
                    selectedTab.set(false);
                    selectedTab = secondSelected;
                }
                viewModel.organizationType = "SECOND";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    /**
     * These form the metric group, handled with the same reference-swap scheme through
     * selectedMetric.
     */
    public ObservableBoolean registerCountSelected = new ObservableBoolean(true);
    public ObservableBoolean tradeAmountSelected = new ObservableBoolean(false);
    public ObservableBoolean tradeNumSelected = new ObservableBoolean(false);

    public ObservableBoolean selectedMetric = this.registerCountSelected; // 当前选择

    public BindingCommand registerCountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!registerCountSelected.get()) {
                registerCountSelected.set(true);
                if (selectedMetric != registerCountSelected) {
                    selectedMetric.set(false);
                    selectedMetric = registerCountSelected;
                }

                // The parent title, the local label and the sortField all move together, so the
                // header always names the column being ranked.
                viewModel.rankTitle.set("入驻数");
                registerCountLabel.set("入驻数");
                viewModel.sortField = "REGISTERAMOUNT";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    public BindingCommand tradeAmountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!tradeAmountSelected.get()) {
                tradeAmountSelected.set(true);
                if (selectedMetric != tradeAmountSelected) {
                    selectedMetric.set(false);
                    selectedMetric = tradeAmountSelected;
                }

                viewModel.rankTitle.set("交易金额");
                registerCountLabel.set("交易金额");
                viewModel.sortField = "TRADEAMOUNT";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    public BindingCommand tradeNumCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!tradeNumSelected.get()) {
                tradeNumSelected.set(true);
                if (selectedMetric != tradeNumSelected) {
                    selectedMetric.set(false);
                    selectedMetric = tradeNumSelected;
                }

                viewModel.rankTitle.set("交易笔数");
                registerCountLabel.set("交易笔数");
                viewModel.sortField = "TRADENUM";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    /**
     * ascending is the only state for direction. The two commands below act only when the tap
     * actually changes it.
     */
    public ObservableBoolean ascending = new ObservableBoolean(false);
    public BindingCommand descendingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The reload happens only when switching from ascending to descending. Tapping
            // descending again does nothing.
            if (ascending.get()) {
                ascending.set(false);
                viewModel.sortOrder = "DESC";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });

    public BindingCommand ascendingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The reload happens only when switching from descending to ascending.
            if (!ascending.get()) {
                ascending.set(true);
                viewModel.sortOrder = "ASC";
                viewModel.pageNum = 1;
                viewModel.loadOrganizationRanking();
            }
        }
    });


    /**
     * The current date-time is formatted as yyyy.MM.dd once, when this object is built, and is not
     * refreshed afterwards.
     */
    public ObservableField<String> today = new ObservableField<>(DateUtil.reformatDateTime("yyyy.MM.dd", DateUtil.getCurrentDateTime()));

    public OrganizationRankingViewModel viewModel;
    public RegisterData registerData; // 表示完整的一条registerData

    public OrganizationRankingFilterViewModel(@NonNull OrganizationRankingViewModel viewModel, RegisterData registerData) {
        super(viewModel);
        this.viewModel = viewModel;
        this.registerData = registerData;

        // When the parent reports hasMore as false, the default type tab moves from
        // cooperateOrgSelected to firstSelected. Only the flags and selectedTab change here; no
        // reload is started.
        if (!viewModel.hasMore) {
            cooperateOrgSelected.set(false);
            firstSelected.set(true);
            selectedTab = firstSelected;
        }
    }
}
