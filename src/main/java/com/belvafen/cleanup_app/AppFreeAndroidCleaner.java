/*
 * Application class that keeps a static reference to itself, installs MultiDex at start-up and
 * logs memory-trim callbacks through AppUtil. A private helper writes a crash's stack trace with a
 * timestamp to log files and then ends the process.
 */
package com.belvafen.cleanup_app;

import android.content.Intent;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.belvafen.AppDocumentsActivity;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AppFreeAndroidCleaner extends MultiDexApplication {
	public static final String TAGapp = "AppFreeAndroidCleaner";

	private static AppFreeAndroidCleaner mInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned in onCreate, so the static reference stays null until the application has been
		// created.
		mInstance = this;
		MultiDex.install(getApplicationContext());
	}

	/** Writes the crash to the log files and exits the process. */
	private void handleUncaughtException(final Thread thread, final Throwable e) {

		// The trace is captured into a string so it can be written to the log files; the second
		// call also prints it to standard error.
		final StringWriter errors = new StringWriter();
		e.printStackTrace(new PrintWriter(errors));
		e.printStackTrace();
		// hh is a 1-12 hour field with no AM/PM marker, so 13:05 is written as 01:05.
		final String createTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
				.format(Calendar.getInstance().getTime());

		AppUtil.appendLog(
				errors.toString(), "CRASH2.txt");

		AppUtil.appendLogcleanupmaster("<<<<<<<CRASH>>>>>>", createTime
				+ " " + errors.toString(), "CRASH2.txt");
		System.exit(0);
		final Intent myintent = new Intent(this, AppDocumentsActivity.class);
		myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(myintent);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Levels below 20 are the running-app levels: 15 and up is critical, 10 to 14 low, 5 to 9
		// moderate, and below 5 gets no named line. Levels from 20 to 59, such as 40 for
		// background, get no named line either.
		if (level < 20)
		{
			if (level >= 15) {
				AppUtil.appendLogcleanupmaster(
						TAGapp, "!!!!!!!!!!!!!!!!onTrimMemory() TRIM_MEMORY_RUNNING_CRITICAL" + level, "");

			} else if (level >= 10) {
				AppUtil.appendLogcleanupmaster(
						TAGapp, "!!!!!!!!!!!!!!!!onTrimMemory() TRIM_MEMORY_RUNNING_LOW" + level, "");
			} else if (level >= 5) {
				AppUtil.appendLogcleanupmaster(
						TAGapp, "!!!!!!!!!!!!!!!!onTrimMemory() TRIM_MEMORY_RUNNING_MODERATE" + level, "");
			}
		} else if (level >= 80)//TRIM_MEMORY_COMPLETE
		{
			AppUtil.appendLogcleanupmaster(
					TAGapp, "!!!!!!!!!!!!!!!!onTrimMemory() TRIM_MEMORY_COMPLETE" + level, "");
		} else if (level >= 60)// 60 TRIM_MEMORY_MODERATE
		{
			AppUtil.appendLogcleanupmaster(
					TAGapp, "!!!!!!!!!!!!!!!!onTrimMemory() TRIM_MEMORY_MODERATE" + level, "");
		}

		// Runs for every level, so a matched level produces two log lines.
		AppUtil.appendLogcleanupmaster(
				TAGapp, "!!!!!!!!!!!!!!!!onTrimMemory() with level=" + level, "");

	}

	public void trackEventgoglapp(String category, String action, String label) {
	}


}
