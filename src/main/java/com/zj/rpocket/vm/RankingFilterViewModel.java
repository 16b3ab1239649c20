/*
 * Holds the filter state of a ranking list and turns each filter tap into a reload of the parent
 * RankingViewModel. The scope, sort-field and sort-order commands write their choice into the
 * parent's query fields (rankScope, sortField, sortOrder), reset pageNum to 1 and call
 * loadRanking, so every new query starts from the first page. The three sort-field flags act as a
 * radio group through selectedFlag. The two date commands only flip the parent's picker visibility
 * flags.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RankingFilterViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<RankingViewModel>
{
  /**
   * Starts with the same label that selectRegisterAmountCommand sets, matching
   * registerAmountChecked being true at the start.
   */
  public ObservableField<String> titleText = new ObservableField<>("入驻数");
  
  public BindingCommand startDateCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // Only flips the parent's picker flag; no query field changes here, so no reload happens.
      rankingViewModel.refreshState.showStartDatePicker.set(!rankingViewModel.refreshState.showStartDatePicker.get());
    }
  });
  
  public BindingCommand endDateCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      rankingViewModel.refreshState.showEndDatePicker.set(!rankingViewModel.refreshState.showEndDatePicker.get());
    }
  });
  
  /**
   * selectUnderCommand and selectAllCommand keep this in step with rankScope: true goes with
   * UNDER, false with ALL.
   */
  public ObservableBoolean underSelected = new ObservableBoolean(true);
  
  public BindingCommand selectUnderCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // The scope is written only on a real change, but the reload below runs on every tap, so
      // tapping the already selected option refreshes page 1.
      if (!underSelected.get())
      {
        rankingViewModel.rankScope = "UNDER";
        underSelected.set(true);
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  
  public BindingCommand selectAllCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (underSelected.get())
      {
        rankingViewModel.rankScope = "ALL";
        underSelected.set(false);
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  
  public ObservableBoolean registerAmountChecked = new ObservableBoolean(true);
  
  public ObservableBoolean tradeAmountChecked = new ObservableBoolean(false);
  
  public ObservableBoolean tradeNumChecked = new ObservableBoolean(false);
  
  // The currently checked sort field option; only one stays checked at a time
  ObservableBoolean selectedFlag = registerAmountChecked;
  
  public BindingCommand selectRegisterAmountCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (!registerAmountChecked.get())
      {
        registerAmountChecked.set(true);
        // Clears the previously checked option and moves selectedFlag here, so a single option
        // stays checked. For example, going from trade amount to register amount sets
        // tradeAmountChecked to false.
        if (selectedFlag != registerAmountChecked)
        {
          selectedFlag.set(false);
          selectedFlag = registerAmountChecked;
        }
        rankingViewModel.sortField = "REGISTERAMOUNT";
        // The filter's own title and the parent's rankTitle get the same label, so the header and
        // the filter stay in step.
        titleText.set("入驻数");
        rankingViewModel.rankTitle.set("入驻数");
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  public BindingCommand selectTradeAmountCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (!tradeAmountChecked.get())
      {
        tradeAmountChecked.set(true);
        rankingViewModel.sortField = "TRADEAMOUNT";
        if (selectedFlag != tradeAmountChecked)
        {
          selectedFlag.set(false);
          selectedFlag = tradeAmountChecked;
        }
        titleText.set("交易金额");
        rankingViewModel.rankTitle.set("交易金额");
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  public BindingCommand selectTradeNumCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (!tradeNumChecked.get())
      {
        tradeNumChecked.set(true);
        rankingViewModel.sortField = "TRADENUM";
        if (selectedFlag != tradeNumChecked)
        {
          selectedFlag.set(false);
          selectedFlag = tradeNumChecked;
        }
        titleText.set("交易笔数");
        rankingViewModel.rankTitle.set("交易笔数");
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  /**
   * sortAscCommand and sortDescCommand keep this paired with sortOrder: true goes with ASC, false
   * with DESC.
   */
  public ObservableBoolean ascending = new ObservableBoolean(false);
  
  public BindingCommand sortAscCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (!ascending.get())
      {
        ascending.set(true);
        rankingViewModel.sortOrder = "ASC";
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  public BindingCommand sortDescCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (ascending.get())
      {
        ascending.set(false);
        rankingViewModel.sortOrder = "DESC";
      }
      rankingViewModel.pageNum = 1;
      rankingViewModel.loadRanking();
    }
  });
  public ObservableField<String> selectedDate = new ObservableField<>();
  /**
   * Today's date in yyyy.MM.dd form, captured once when the item is created and not refreshed
   * afterwards.
   */
  public ObservableField<String> currentDate = new ObservableField<>(DateUtil.reformatDateTime("yyyy.MM.dd", DateUtil.getCurrentDateTime()));
  public RankingViewModel rankingViewModel;
  public RegisterData registerData;
  
  /**
   * Stores the parent both through super and in rankingViewModel, which every command dereferences
   * at call time.
   */
  public RankingFilterViewModel(@NonNull RankingViewModel viewModel, RegisterData data)
  {
    super(viewModel);
    rankingViewModel = viewModel;
    registerData = data;
  }
}
