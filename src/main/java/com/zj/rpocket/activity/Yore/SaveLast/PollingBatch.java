/*
 * Groups one inspection batch: its id, name and status, the merchant data in a PollingDetail, and
 * the list of PollingSection tasks.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

import java.util.List;

public class PollingBatch {
	/**
	 * batchId and batchName have setters but no getters here, so other code reads them only
	 * through the fields, within the package.
	 */
	String batchId;
	String batchName;
	String batchStatus;
	PollingDetail detail;
	List<PollingSection> tasks;

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	public PollingDetail getDetail() {
		return detail;
	}

	public void setDetail(PollingDetail detail) {
		this.detail = detail;
	}

	public List<PollingSection> getTasks() {
		return tasks;
	}

	public void setTasks(List<PollingSection> tasks) {
		this.tasks = tasks;
	}
}
