/*
 * A mutable holder for one ad that JSON parsing fills in. The walls display it, and clicks and
 * exposure reports read it. Its string fields start as "", so getters return null only if a setter
 * passed null.
 */
package com.lanveria.boyaaad.Entity;

/**
 * One ad: what it shows (name, title, images by screen density), what a click opens (the app's
 * package, its download or page link_url; report_mode "imei" means download here) and its
 * download progress.
 */
public class AdEntity {
	/**
	 * Sent as adgroup_id in reports, and used by DownAppUtil.checkIsDownload to find a running
	 * download.
	 */
	private int adgroup_id;
	/**
	 * Sent in report data under the key adset_id.
	 */
	private String adset = "";
	private String adcampaign_id = "";
	/**
	 * Used as the download title and as the apk file name, Download_Ad/<name>.apk, so two ads with
	 * the same name share one file.
	 */
	private String name = "";
	/**
	 * Compared with the installed packages; a match makes a click start that app.
	 */
	private String package_name = "";
	private String description = "";
	private String title = "";
	private String hdpiImageurl = "";
	private String mdpiImageurl = "";
	private String ldpiImageurl = "";
	/**
	 * For report mode "imei" this is the address DownloadManager downloads.
	 */
	private String link_url = "";
	/**
	 * Only the exact value "imei" makes a click download the app; any other value opens the page
	 * through the click report address.
	 */
	private String report_mode = "";
	private float totalSize;
	private float downSize;

	public int getAdgroup_id() { return adgroup_id; }
	public void setAdgroup_id(int adgroup_id) { this.adgroup_id = adgroup_id; }
	public String getAdset() { return adset; }
	public void setAdset(String adset) { this.adset = adset; }
	public String getAdcampaign_id() { return adcampaign_id; }
	public void setAdcampaign_id(String adcampaign_id) { this.adcampaign_id = adcampaign_id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPackage_name() { return package_name; }
	public void setPackage_name(String package_name) { this.package_name = package_name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getHdpiImageurl() { return hdpiImageurl; }
	public void setHdpiImageurl(String hdpiImageurl) { this.hdpiImageurl = hdpiImageurl; }
	public String getMdpiImageurl() { return mdpiImageurl; }
	public void setMdpiImageurl(String mdpiImageurl) { this.mdpiImageurl = mdpiImageurl; }
	public String getLdpiImageurl() { return ldpiImageurl; }
	public void setLdpiImageurl(String ldpiImageurl) { this.ldpiImageurl = ldpiImageurl; }
	public String getLink_url() { return link_url; }
	public void setLink_url(String link_url) { this.link_url = link_url; }
	public String getReport_mode() { return report_mode; }
	public void setReport_mode(String report_mode) { this.report_mode = report_mode; }
	public float getTotalSize() { return totalSize; }
	public void setTotalSize(float totalSize) { this.totalSize = totalSize; }
	public float getDownSize() { return downSize; }
	public void setDownSize(float downSize) { this.downSize = downSize; }
}
