/*
 * Drives the salesman register list filter, pushing its results into the parent
 * SalesmanRegisterViewModel: a date-range radio group, a custom range with a keyword search, a
 * sort toggle and a few panel toggles. The three preset range commands mirror their choice into
 * the parent's own option flags and clear the date and keyword fields on both sides. They then
 * write startTime and endTime as a date plus a 000000 or 235959 suffix, reset pageIndex to 1 and
 * call loadRegisterList. The custom-range path instead validates startDate and endDate before any
 * query is sent. Local and parent flags are kept in pairs, so a change to one side's selection
 * logic needs the matching change on the other.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class SalesmanFilterViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<SalesmanRegisterViewModel>
{
  /**
   * Filled once in the constructor from stored preferences.
   */
  public ObservableField<String> bankName = new ObservableField();
  
  public ObservableField<String> placeholderText = new ObservableField();
  
  public BindingCommand toggleOptionOneCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // Only flips the parent's pickBank flag; nothing is reloaded.
      salesmanViewModel.viewStates.pickBank.set(!salesmanViewModel.viewStates.pickBank.get());
    }
  });
  
  /**
   * Starts checked, matching the initial value of selectedRangeFlag.
   */
  public ObservableBoolean allDatesChecked = new ObservableBoolean(true);
  
  public ObservableBoolean lastMonthChecked = new ObservableBoolean(false);
  
  public ObservableBoolean thisMonthChecked = new ObservableBoolean(false);
  
  public ObservableBoolean customRangeChecked = new ObservableBoolean(false);
  
  // The currently checked date range option; only one stays checked at a time
  public ObservableBoolean selectedRangeFlag = allDatesChecked;
  
  public BindingCommand allDatesCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // Acts only when the option is not already checked, so a repeat tap does not reload the
      // list.
      if (!allDatesChecked.get())
      {
        allDatesChecked.set(true);
        if (selectedRangeFlag != allDatesChecked)
        {
          selectedRangeFlag.set(false);
          selectedRangeFlag = allDatesChecked;
        }
        keyword.set("");
        startDate.set("");
        endDate.set("");
        // The parent keeps its own radio group, updated the same way: check the new option, then
        // clear whatever selectedRangeOption pointed at and repoint it.
        salesmanViewModel.defaultRangeOption.set(true);
        if (salesmanViewModel.selectedRangeOption != salesmanViewModel.defaultRangeOption)
        {
          salesmanViewModel.selectedRangeOption.set(false);
          salesmanViewModel.selectedRangeOption = salesmanViewModel.defaultRangeOption;
        }
        salesmanViewModel.keyword.set("");
        salesmanViewModel.startDate.set("");
        salesmanViewModel.endDate.set("");
        // Both bounds use today's date; a date D gives D000000 and D235959, so the range spans
        // that single day.
        salesmanViewModel.startTime = (DateUtil.getCurrentDate() + "000000");
        salesmanViewModel.endTime = (DateUtil.getCurrentDate() + "235959");
        salesmanViewModel.keywordFilter = "";
        salesmanViewModel.pageIndex = 1;
        salesmanViewModel.loadRegisterList();
      }
    }
  });
  public BindingCommand lastMonthCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (!lastMonthChecked.get())
      {
        lastMonthChecked.set(true);
        if (selectedRangeFlag != lastMonthChecked)
        {
          selectedRangeFlag.set(false);
          selectedRangeFlag = lastMonthChecked;
        }
        keyword.set("");
        startDate.set("");
        endDate.set("");
        salesmanViewModel.monthRangeOption.set(true);
        if (salesmanViewModel.selectedRangeOption != salesmanViewModel.monthRangeOption)
        {
          salesmanViewModel.selectedRangeOption.set(false);
          salesmanViewModel.selectedRangeOption = salesmanViewModel.monthRangeOption;
        }
        salesmanViewModel.keyword.set("");
        salesmanViewModel.endDate.set("");
        salesmanViewModel.startDate.set("");
        // Both bounds come from getDateDaysAgo(1), so this window covers a single day.
        salesmanViewModel.startTime = (DateUtil.getDateDaysAgo(1) + "000000");
        salesmanViewModel.endTime = (DateUtil.getDateDaysAgo(1) + "235959");
        salesmanViewModel.keywordFilter = "";
        salesmanViewModel.pageIndex = 1;
        salesmanViewModel.loadRegisterList();
      }
    }
  });
  public BindingCommand thisMonthCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      if (!thisMonthChecked.get())
      {
        thisMonthChecked.set(true);
        if (selectedRangeFlag != thisMonthChecked)
        {
          selectedRangeFlag.set(false);
          selectedRangeFlag = thisMonthChecked;
        }
        keyword.set("");
        startDate.set("");
        endDate.set("");
        salesmanViewModel.todayRangeOption.set(true);
        if (salesmanViewModel.selectedRangeOption != salesmanViewModel.todayRangeOption)
        {
          salesmanViewModel.selectedRangeOption.set(false);
          salesmanViewModel.selectedRangeOption = salesmanViewModel.todayRangeOption;
        }
        salesmanViewModel.keyword.set("");
        salesmanViewModel.startDate.set("");
        salesmanViewModel.endDate.set("");
        // Runs from the date that getFirstDayOfMonthMonthsAgo(0) returns through the end of today.
        salesmanViewModel.startTime = (DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000");
        salesmanViewModel.endTime = (DateUtil.getCurrentDate() + "235959");
        salesmanViewModel.keywordFilter = "";
        salesmanViewModel.pageIndex = 1;
        salesmanViewModel.loadRegisterList();
      }
    }
  });
  public BindingCommand customRangeCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // The first tap checks the option and shows the range inputs but sends no query; the dates
      // still have to be filled in and a search run. A tap while already checked only flips the
      // panel's visibility, both here and in the parent, and leaves the selection as it is.
      if (!customRangeChecked.get())
      {
        customRangeChecked.set(true);
        customRangeVisible.set(true);
        if (selectedRangeFlag != customRangeChecked)
        {
          selectedRangeFlag.set(false);
          selectedRangeFlag = customRangeChecked;
        }
        salesmanViewModel.customRangeOption.set(true);
        salesmanViewModel.customRangeChecked.set(true);
        if (salesmanViewModel.selectedRangeOption != salesmanViewModel.customRangeOption)
        {
          salesmanViewModel.selectedRangeOption.set(false);
          salesmanViewModel.selectedRangeOption = salesmanViewModel.customRangeOption;
        }
      }
      else
      {
        customRangeVisible.set(!customRangeVisible.get());
        salesmanViewModel.customRangeChecked.set(!salesmanViewModel.customRangeChecked.get());
      }
    }
  });
  /**
   * Flipped only by customRangeCommand; the other range options leave it unchanged.
   */
  public ObservableBoolean customRangeVisible = new ObservableBoolean(true);
  public ObservableBoolean ascending = new ObservableBoolean(false);
  public BindingCommand sortCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // With a custom range checked, the dates are validated first. Any failure shows a toast and
      // returns before the sort order flips.
      if (customRangeChecked.get())
      {
        String start = startDate.get();
        String end = endDate.get();
        String keywordText = keyword.get();
        if ((StringUtil.isBlank(start)) && (StringUtil.isBlank(end)))
        {
          me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
          return;
        }
        if (!StringUtil.isBlank(start))
        {
          if (StringUtil.isBlank(end))
          {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
            return;
          }
          if (!DateUtil.isNotAfter(start, end))
          {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
            return;
          }
          // If either date fails to parse as yyyy-MM-dd, days stays 0 and the one-year check
          // passes.
          int days = 0;
          try
          {
            days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(start), new SimpleDateFormat("yyyy-MM-dd").parse(end));
          }
          catch (ParseException e)
          {
            e.printStackTrace();
          }
          // Spans of up to 366 days are accepted, so a full year that includes a leap day still
          // fits.
          if (days > 366)
          {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
            return;
          }
          salesmanViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", start) + "000000");
          salesmanViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", end) + "235959");
        }
        // A nonblank start has already required a nonblank end, so this check catches only an end
        // date given without a start.
        if ((!StringUtil.isBlank(end)) && (StringUtil.isBlank(start)))
        {
          me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
          return;
        }
        // The keyword is applied only on the custom path; the preset range commands have already
        // cleared keywordFilter.
        salesmanViewModel.keywordFilter = keywordText;
      }
      // Each tap flips the local ascending flag and the parent's sortAscending separately, then
      // derives sortOrder from the local flag. For example, false becomes true, which gives ASC.
      boolean toggled;
      if (!ascending.get()) {
        toggled = true;
      } else {
        toggled = false;
      }
      ascending.set(toggled);
      if (!salesmanViewModel.sortAscending.get()) {
        toggled = true;
      } else {
        toggled = false;
      }
      salesmanViewModel.sortAscending.set(toggled);
      if (ascending.get()) {
        salesmanViewModel.sortOrder = "ASC";
      } else {
        salesmanViewModel.sortOrder = "DESC";
      }
      // Resets to page 1 so the newly ordered list is loaded from the top.
      salesmanViewModel.pageIndex = 1;
      salesmanViewModel.loadRegisterList();
    }
  });
  public ObservableField<String> startDate;
  public ObservableField<String> endDate;
  public BindingCommand toggleOptionTwoCommand;
  public BindingCommand toggleOptionThreeCommand;
  public BindingCommand searchCommand;
  public BindingCommand keywordChangedCommand;
  public BindingCommand resetCommand;
  public ObservableField<String> keyword;
  public BindingCommand bindSalesmanCommand = new BindingCommand(new BindingAction()
  {
    @Override
    public void call()
    {
      // Tells the parent which item was tapped before flipping its statistics panel flag.
      salesmanViewModel.selectItem(SalesmanFilterViewModel.this);
      salesmanViewModel.viewStates.openStatistic.set(!salesmanViewModel.viewStates.openStatistic.get());
    }
  });
  public SalesmanRegisterViewModel salesmanViewModel;
  public RegisterData registerData;
  
  /**
   * The commands built here read startDate, endDate, keyword and salesmanViewModel only when
   * invoked. Assigning keyword and salesmanViewModel at the end of the constructor is therefore
   * still in time for any tap.
   */
  public SalesmanFilterViewModel(@NonNull SalesmanRegisterViewModel viewModel, RegisterData data, Application application)
  {
    super(viewModel);
    startDate = new ObservableField();
    endDate = new ObservableField();
    toggleOptionTwoCommand = new BindingCommand(new BindingAction()
    {
      @Override
      public void call()
      {
        salesmanViewModel.viewStates.filterExpanded.set(!salesmanViewModel.viewStates.filterExpanded.get());
      }
    });
    toggleOptionThreeCommand = new BindingCommand(new BindingAction()
    {
      @Override
      public void call()
      {
        salesmanViewModel.viewStates.sortExpanded.set(!salesmanViewModel.viewStates.sortExpanded.get());
      }
    });
    // Runs the same date checks as sortCommand, but an end date without a start reaches the
    // else-branch guard instead of an early return. On success it reloads page 1 without changing
    // the sort.
    searchCommand = new BindingCommand(new BindingAction()
    {
      @Override
      public void call()
      {
        String start = startDate.get();
        String end = endDate.get();
        String keywordText = keyword.get();
        if ((StringUtil.isBlank(start)) && (StringUtil.isBlank(end)))
        {
          me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
          return;
        }
        if (!StringUtil.isBlank(start))
        {
          if (StringUtil.isBlank(end))
          {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
            return;
          }
          if (!DateUtil.isNotAfter(start, end))
          {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
            return;
          }
          int days = 0;
          try
          {
            days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(start), new SimpleDateFormat("yyyy-MM-dd").parse(end));
          }
          catch (ParseException e)
          {
            e.printStackTrace();
          }
          if (days > 366)
          {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
            return;
          }
          salesmanViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", start) + "000000");
          salesmanViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", end) + "235959");
        }
        if ((!StringUtil.isBlank(end)) && (StringUtil.isBlank(start)))
        {
          me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
        }
        else
        {
          salesmanViewModel.keywordFilter = keywordText;
          salesmanViewModel.pageIndex = 1;
          salesmanViewModel.loadRegisterList();
        }
      }
    });
    keywordChangedCommand = new BindingCommand(new BindingConsumer<String>()
    {
      @Override
      public void call(String text)
      {
        // Both sides hold the same trimmed text, so either keyword field can be read later.
        keyword.set(text.trim());
        salesmanViewModel.keyword.set(text.trim());
      }
    });
    resetCommand = new BindingCommand(new BindingAction()
    {
      @Override
      public void call()
      {
        // Clears only the input fields on both sides. startTime, endTime, keywordFilter and the
        // loaded list stay as they are until a search or range command runs.
        startDate.set("");
        endDate.set("");
        keyword.set("");
        salesmanViewModel.startDate.set("");
        salesmanViewModel.endDate.set("");
        salesmanViewModel.keyword.set("");
      }
    });
    keyword = new ObservableField();
    salesmanViewModel = viewModel;
    registerData = data;
    // Reads bank_name from the review_user preferences, with an empty string passed as the
    // default.
    bankName.set(PreferenceUtil.getEncryptedString(application, "review_user", 0, "bank_name", ""));
  }
}
