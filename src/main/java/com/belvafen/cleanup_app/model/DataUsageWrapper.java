/*
 * Per-app data usage totals, split into mobile and Wi-Fi bytes downloaded and uploaded, with
 * package and UID.
 */
package com.belvafen.cleanup_app.model;

public class DataUsageWrapper {
	public String name;
	public String appname;
	public String pkgapp;
	public long totMobDown;
	public long totMobUp;
	public long totWifiDown;
	public long totWifiUp;
	public long totDownapp;
	public long totUpapp;
	public int uidapp;
	public boolean isNonSystemApp = false;
	public int progress;

	
	

}
