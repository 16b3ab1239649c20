/*
 * Carries the merchant and store data for one inspection, as held in PollingBatch's detail. It
 * covers the merchant number and name, contacts, store address and type, check date, status,
 * coordinates, region codes and image references, all stored as strings. Only merchant number and
 * name, store type, check date, remark and operator have getters; the other fields are read
 * through the fields from within the package.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

public class PollingDetail {
	String merchantNo;
	String merchantName;
	String contactName;
	String contactPhone;
	/**
	 * storeAddress and address are separate fields with separate setters; setting one leaves the
	 * other unchanged.
	 */
	String storeAddress;
	String storeType;
	String checkDate;
	String remark;
	String status;
	/**
	 * Latitude and longitude are kept as text, so any numeric use has to parse them first.
	 */
	String latitude;
	String longitude;
	String operator;
	String id;
	/**
	 * Province, city and area are held as codes, separate from the free-text address fields.
	 */
	String provinceCode;
	String cityCode;
	String areaCode;
	String address;
	String contactMobile;
	String businessLicense;
	/**
	 * shopPhoto, aptitudeImage and businessLicense are plain strings, not files; this class does
	 * not fix their format.
	 */
	String shopPhoto;
	String aptitudeImage;
	String categoryName;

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

	public void setId(String id) {
		this.id = id;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}

	public void setShopPhoto(String shopPhoto) {
		this.shopPhoto = shopPhoto;
	}

	public void setAptitudeImage(String aptitudeImage) {
		this.aptitudeImage = aptitudeImage;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
