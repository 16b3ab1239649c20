package com.zj.rpocket.activity.Yore.SaveLast;

/**
 * Merchant and check details for one polling record. Latitude, longitude and status have setters
 * only, so they can be written here but not read.
 */
public class PollingDetail {
	/**
	 * All fields are strings, including the date and coordinates, and nothing here parses them.
	 */
	String merchantNo;
	String merchantName;
	String contactName;
	String contactPhone;
	String storeAddress;
	String storeType;
	String checkDate;
	String remark;
	String status;
	String latitude;
	String longitude;
	String operator;

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getCheckDate() {
		return checkDate;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getRemark() {
		return remark;
	}

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	public String getOperator() {
		return operator;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
