/*
 * Holds one application's lookup result as a mutable bean: the app id is fixed at construction,
 * while the name, cost center, cost center description, business unit code and business unit
 * description start null and are filled in through setters. NOT_FOUND is a single shared instance
 * with a null id, so a setter call on it changes it for every holder.
 */
package fmr.onboarding.appname;

/**
 * The record of one application: its name, cost center and business unit.
 */
public final class ApplicationRecord {

	/**
	 * Stands for an app id that has no record.
	 */
	public static final ApplicationRecord NOT_FOUND = new ApplicationRecord(null);

	private final String appId;
	/**
	 * Each of these fields stays null until its setter is called.
	 */
	private String appName;
	private String costCenter;
	private String costCenterDesc;
	private String buCode;
	private String buDesc;

	public ApplicationRecord(String appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getCostCenter() {
		return costCenter;
	}

	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	public String getCostCenterDesc() {
		return costCenterDesc;
	}

	public void setCostCenterDesc(String costCenterDesc) {
		this.costCenterDesc = costCenterDesc;
	}

	public String getBuCode() {
		return buCode;
	}

	public void setBuCode(String buCode) {
		this.buCode = buCode;
	}

	public String getBuDesc() {
		return buDesc;
	}

	public void setBuDesc(String buDesc) {
		this.buDesc = buDesc;
	}

}
