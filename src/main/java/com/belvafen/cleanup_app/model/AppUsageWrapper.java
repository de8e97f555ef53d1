/*
 * Mutable data holder for one app's usage: package, label, timestamps, foreground time, and
 * display text and progress.
 */
package com.belvafen.cleanup_app.model;

public class AppUsageWrapper {
	public String pkgapp;

	public String appnameapp;

	public boolean isNonSystemApp=true;

	public long firsttimestampapp;


	public long timeInForegroundapp;

	public String lastTimeStampapp;

	public long lastTimeUsed;

	public String name;

	public String title;

	public String contentText;

	public int id;

	public int progress;

}
