/*
 * Holds figures as strings: registration counts for total, year, month and today, trade amounts
 * and counts, a monthly expanded value and a red-icon flag. It also derives two display pieces
 * from thisMonthExpandedAmount. getMonthRgtNum and getMonthTargetNum both read that one field,
 * which may be a plain number or "count/target" text, and split it so the parts can be shown
 * separately.
 */
package com.zj.rpocket.model;

import com.zj.rpocket.utils.StringUtil;

public class Statistic extends BaseModel {
    String totalRegist;
    String yearRegist;
    String monthRegist;
    String yearTradeAmount;
    String monthTradeAmount;
    String thisMonthExpandedAmount;
    String todayRegisteredNum;
    String todayTradedAmount;
    String todayTradedNum;
    private String totalRegisteredNum;
    /**
     * A boxed Boolean, so it is null until set. Unboxing it in a condition while it is null throws
     * NullPointerException.
     */
    Boolean isShowRedIcon;

    public Boolean getIsShowRedIcon() {
        return isShowRedIcon;
    }

    public void setIsShowRedIcon(Boolean isShowRedIcon) {
        this.isShowRedIcon = isShowRedIcon;
    }

    public String getYearRegist() {
        return yearRegist;
    }

    public void setYearRegist(String yearRegist) {
        this.yearRegist = yearRegist;
    }

    public String getMonthRegist() {
        return monthRegist;
    }

    public void setMonthRegist(String monthRegist) {
        this.monthRegist = monthRegist;
    }

    public String getYearTradeAmount() {
        return yearTradeAmount;
    }

    public void setYearTradeAmount(String yearTradeAmount) {
        this.yearTradeAmount = yearTradeAmount;
    }

    public String getMonthTradeAmount() {
        return monthTradeAmount;
    }

    public void setMonthTradeAmount(String monthTradeAmount) {
        this.monthTradeAmount = monthTradeAmount;
    }

    public String getTotalRegist() {
        return totalRegist;
    }

    public void setTotalRegist(String totalRegist) {
        this.totalRegist = totalRegist;
    }

    /**
     * Returns the part before the first slash, or the whole value when there is no slash. It
     * returns an empty string when StringUtil.isBlank accepts the value. For example, "12/30"
     * gives "12", and "12" also gives "12".
     */
    public String getMonthRgtNum() {
        return StringUtil.isBlank(thisMonthExpandedAmount) ? "" :
                thisMonthExpandedAmount.contains("/") ? thisMonthExpandedAmount.split("/")[0] : thisMonthExpandedAmount;
    }

    /**
     * Returns a slash plus the second segment, so "12/30" gives "/30". It returns "" when there is
     * no slash or the value is blank. The -1 limit keeps trailing empty segments, so "12/" splits
     * into two elements and returns "/" instead of failing on index 1. A third segment is dropped:
     * "1/2/3" gives "/2".
     */
    public String getMonthTargetNum() {
        return StringUtil.isBlank(thisMonthExpandedAmount) ? "" :
                thisMonthExpandedAmount.contains("/") ? ("/" + thisMonthExpandedAmount.split("/", -1)[1]) : "";
    }

    public String getThisMonthExpandedAmount() {
        return thisMonthExpandedAmount;
    }

    public void setThisMonthExpandedAmount(String thisMonthExpandedAmount) {
        this.thisMonthExpandedAmount = thisMonthExpandedAmount;
    }

    public String getTodayRegisteredNum() {
        return todayRegisteredNum;
    }

    public void setTodayRegisteredNum(String todayRegisteredNum) {
        this.todayRegisteredNum = todayRegisteredNum;
    }

    public String getTodayTradedAmount() {
        return todayTradedAmount;
    }

    public void setTodayTradedAmount(String todayTradedAmount) {
        this.todayTradedAmount = todayTradedAmount;
    }

    public String getTodayTradedNum() {
        return todayTradedNum;
    }

    public void setTodayTradedNum(String todayTradedNum) {
        this.todayTradedNum = todayTradedNum;
    }

    public String getTotalRegisteredNum() {
        return totalRegisteredNum;
    }

    public void setTotalRegisteredNum(String totalRegisteredNum) {
        this.totalRegisteredNum = totalRegisteredNum;
    }
}
