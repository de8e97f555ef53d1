/*
 * Runs as an IntentService whose handled intent registers a receiver for battery-change
 * broadcasts; that receiver does the work until onDestroy unregisters it. On each broadcast it
 * stores the level in AppGlobalData. When the saver preference is on, it applies the low or
 * recover profile JSON from shared preferences to Wi-Fi, Bluetooth, sync, ringer, brightness and
 * screen timeout. It may then post a profile-change, RAM-boost or low-battery notification. The
 * boost and low-battery prompts share LAST_SHOWNLEVEL, so either repeats only after the level
 * drops at least five more points.
 */
package com.belvafen.cleanup_app.wakefulservices_app;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belvafen.AppDocumentsActivity;
import com.belvafen.R;
import com.belvafen.cleanup_app.battery_module_app.AppBatterySaverActivity;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppForegroundCheck;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AppServiceBattery extends IntentService {


	private static final String TAG = "AppServiceBattery";

	/**
	 * Notification id and request code shared by the profile-change and low-battery notifications,
	 * so posting one replaces the other on screen.
	 */
	private static final int REQ_BATTERY = 0;

	/**
	 * Percent of total RAM in use, set by getRamSize and saved as RAMATPAUSE after a boost.
	 */
	private long ramSaveSize = 0;
	/**
	 * RAM in use in MiB (bytes divided by 0x100000), set by getRamSize and copied into sizeBefore
	 * before a boost prompt.
	 */
	private long ramFillSpace = 0;
	private long sizeBefore = 0;
	/**
	 * Notification id and PendingIntent request code used by both notification branches of
	 * triggerNotificationRam.
	 */
	private static final int REQCODE_RAM = 201;
	/**
	 * Context of the latest battery broadcast; fillSettings reads it, so it must be assigned in
	 * onReceive before fillSettings is called, as it is.
	 */
	public Context contextapp;

	/**
	 * Rebuilt on every broadcast before anything below reads it; checkLastShown and the
	 * notification helpers depend on that assignment having happened.
	 */
	private AppSharedPrefUtil sharedPrefUtil;

	private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context arg0, Intent intent) {

			// Initialises the foreground checker from the broadcast context when it is still null,
			// since isBackgroundapp is called on it further down.
			if (AppForegroundCheck.getapp() == null) {
				AppForegroundCheck.getapp(arg0);
			}
			int level_batt = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			contextapp = arg0;
			// Reads -1 when the extra is absent, which is below levelcheck for any threshold of
			// zero or more, so the low profile would be applied.
			AppGlobalData.batteryLevelapp = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			AppUtil.appendLog("\nIn onreceive blevel = " + AppGlobalData.batteryLevelapp, "battery.txt");
			sharedPrefUtil = new AppSharedPrefUtil(arg0);
			int threshhold = sharedPrefUtil.getIntapp("low_battery_value");
			// Maps the stored threshold to a level as threshold times 0.4 plus 10; a threshold of
			// 50 gives 20 + 10 = 30, and a threshold of 0 gives 10.
			double reduce = threshhold * 40;
			reduce = reduce / 100;
			int levelcheck = (int) (reduce + 10);

			// check if on or off

			boolean isOn = sharedPrefUtil.getBooleanapp("BATTERYSAVER_ON");

			// Saver on: apply a profile on every broadcast, choosing low below levelcheck and
			// recover at or above it.
			if (isOn) {
				AppUtil.appendLog("\nIn battery saver on = " + AppGlobalData.batteryLevelapp, "battery.txt");


				// check battery_level

				if (levelcheck > AppGlobalData.batteryLevelapp) {
					// check low battery profile
					// fill the settings
					String json = null;

					// Falls back to the defaultbattery string when no low profile was stored; a
					// string that is not valid JSON throws below and skips this whole update.
					json = sharedPrefUtil.getStringapp("low_battery_profile");

					AppUtil.appendLog("\nIn battery saver on = " + AppGlobalData.batteryLevelapp + " smaller levelcheck " + levelcheck, "battery.txt");

					if (json == null)
						json = sharedPrefUtil.getStringDefaultapp("defaultbattery");

					try {
						JSONObject jObject = new JSONObject(json);
						// Records the profile as selected before applying it; fillSettings catches
						// its own failures, so this is stored even if some settings were not
						// changed.
						sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", json.toString());
						fillSettings(jObject);
						// Posts only when the profile name differs from the last announced one, so
						// repeated broadcasts with the same profile stay silent.
						showBatterySwitchNotification(json);
					} catch (Exception e) {
						e.printStackTrace();
					}


				} else {
					// check recover
					String json = null;

					// Same sequence as the low branch but with the recover profile, which is also
					// re-applied on each broadcast at or above levelcheck.
					json = sharedPrefUtil.getStringapp("recover_battery_profile");
					if (json == null)
						json = sharedPrefUtil.getStringDefaultapp("defaultbattery");

					try {
						JSONObject jObject = new JSONObject(json);
						sharedPrefUtil.saveStringapp("BATTERY_PROFILE_SELECTED", json.toString());
						fillSettings(jObject);

						showBatterySwitchNotification(json);

					} catch (Exception e) {
						e.printStackTrace();
					}


				}


				// Boost prompt only while the app is in the background, after a five-point drop,
				// off AC or USB power, with NOTI_BATTERY enabled and at 20 percent or less.
				if (AppForegroundCheck.getapp().isBackgroundapp() && checkLastShown()) {
					if (!new PowerUtil().isConnectedapp(getBaseContext()) && new AppSharedPrefUtil(getBaseContext())
							.getBooleanToggleapp("NOTI_BATTERY") && AppGlobalData.batteryLevelapp <= 20) {

						sharedPrefUtil = new AppSharedPrefUtil(getBaseContext());
						String lastShownRAM = sharedPrefUtil.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);

						boolean showRAM = false;
						if (lastShownRAM != null) {
							// Both values are epoch milliseconds, so the difference compared with
							// boostPauseapp is in milliseconds; an unset LASTBOOSTTIME counts as
							// elapsed.
							long difference = checkTimeDifferenceapp("" + System.currentTimeMillis(), lastShownRAM);

							if (difference > AppGlobalData.boostPauseapp) {
								showRAM = true;
							}
						} else
							showRAM = true;

						// checkRam returns true in every case, so the prompt here depends only on
						// showRAM.
						if (checkRam() && showRAM) {
							getRamSize();
							sizeBefore = ramFillSpace;


								triggerNotificationRam("Battery too low. Boost now.");

						}

					}
				}


			} else {
				// Saver off: the boost prompt is used only when every setting already saves power;
				// otherwise the prompt offers the saver instead.
				AppUtil.appendLog("\nIn battery saver off blevel = " + AppGlobalData.batteryLevelapp, "battery.txt");
				// check if all settings are of
				if (checkAllParamsOff()) {

					AppUtil.appendLog("\nIn battery saver off all params off = " + AppGlobalData.batteryLevelapp, "battery.txt");

					if (AppForegroundCheck.getapp().isBackgroundapp() && checkLastShown()) {
						if (!new PowerUtil().isConnectedapp(getBaseContext()) && new AppSharedPrefUtil(getBaseContext())
								.getBooleanToggleapp("NOTI_BATTERY") && AppGlobalData.batteryLevelapp <= 20) {

							AppUtil.appendLog("\nIn battery saver off = " + AppGlobalData.batteryLevelapp, "battery.txt");

							sharedPrefUtil = new AppSharedPrefUtil(getBaseContext());
							String lastShownRAM = sharedPrefUtil.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);

							boolean showRAM = false;
							if (lastShownRAM != null) {
								long difference = checkTimeDifferenceapp("" + System.currentTimeMillis(), lastShownRAM);

								if (difference > AppGlobalData.boostPauseapp) {
									showRAM = true;
								}
							} else
								showRAM = true;

							if (checkRam() && showRAM) {
								getRamSize();
								sizeBefore = ramFillSpace;

								AppUtil.appendLog("\nIn battery saver off before notification = " + AppGlobalData.batteryLevelapp, "battery.txt");

									triggerNotificationRam("Battery too low. Boost now.");

							}

						}
					}
				} else {
					AppUtil.appendLog("\nIn battery saver off all params not off " + AppGlobalData.batteryLevelapp, "battery.txt");


					// check for 20% warning

					if (AppForegroundCheck.getapp().isBackgroundapp()) {

						if (!new PowerUtil().isConnectedapp(getBaseContext()) && new AppSharedPrefUtil(getBaseContext())
								.getBooleanToggleapp("NOTI_BATTERY")) {

							AppUtil.appendLog("\nIn battery saver off all params not off 22 " + AppGlobalData.batteryLevelapp, "battery.txt");

							if (AppGlobalData.batteryLevelapp <= 20 && checkLastShown()) {
								AppUtil.appendLog("\nIn battery saver off all params not off before noti" + AppGlobalData.batteryLevelapp, "battery.txt");
								// The text embeds the current level, e.g. "18% battery left. Tap
								// to turn on battery saver".
								triggerNotification(AppGlobalData.batteryLevelapp + "% battery left. Tap to turn on battery saver");
							}
						}
					}
				}

			}
		}
	};

	public AppServiceBattery() {
		// Names the IntentService worker thread.
		super("AppServiceBattery");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.i(TAG, "I'm awake! I'm awake! (yawn)" +
				new SimpleDateFormat("h:mm:ss").format(new Date(System.currentTimeMillis())));

		// ACTION_BATTERY_CHANGED is sticky, so the receiver fires at once with the current state;
		// it then keeps running on later changes until onDestroy.
		registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		AppUtil.appendLog("In start \n", "battery.txt");

	}

	@Override
	public void onDestroy() {

		try {
			// unregisterReceiver throws IllegalArgumentException if the receiver was never
			// registered, which the catch absorbs.
			unregisterReceiver(batteryInfoReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onDestroy();

	}


	/**
	 * Announces a profile switch once per change of name, remembering the last name under
	 * PROFILESWITCH.
	 */
	private void showBatterySwitchNotification(String json) {

		try {
			String profilename = "";
			JSONObject jObject;
			try {
				jObject = new JSONObject(json);
				// getString throws when "name" is missing; profilename then stays empty, and that
				// empty name is compared and stored like any other.
				profilename = jObject.getString("name");

			} catch (JSONException e) {
				e.printStackTrace();
			}

			String name = sharedPrefUtil.getStringapp("PROFILESWITCH");

			if (name == null)
				name = "";

			// Case-insensitive, so "Low" and "low" count as the same profile and do not re-notify.
			if (!name.equalsIgnoreCase("" + profilename)) {

				sharedPrefUtil.saveStringapp("PROFILESWITCH", profilename);

				int not_id = REQ_BATTERY;
				String body = "Active Profile: " + profilename;

				int icon = R.drawable.ic_launcher1_app;

				// intent triggered, you can add other intent for other actions
				Context context = getBaseContext();
				Intent rIntent = new Intent(this, AppBatterySaverActivity.class);
				rIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				rIntent.putExtra("REDIRECTNOTI", true);

				PendingIntent pIntent = null;
				// Android 12 (S) and later require a mutability flag on a PendingIntent, so
				// IMMUTABLE is passed there and no flags before.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					pIntent = PendingIntent.getActivity(this, 0,
							rIntent, PendingIntent.FLAG_IMMUTABLE);

				} else {
					pIntent = PendingIntent.getActivity(this, 0,
							rIntent, 0);
				}
				Notification n = new androidx.core.app.NotificationCompat.Builder(context, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
						.setContentTitle("Battery Profile Changed")
						.setContentIntent(pIntent)
						.setContentText(body)
						.setSmallIcon(icon).build();

				NotificationManager notificationManager =
						(NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

				n.flags |= Notification.FLAG_AUTO_CANCEL;
				n.defaults |= Notification.DEFAULT_SOUND;

				n.defaults |= Notification.DEFAULT_LIGHTS;
				n.defaults |= Notification.DEFAULT_VIBRATE;

				notificationManager.notify(not_id, n);

			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Returns true when nothing has been shown yet (stored 0) or the level fell at least 5 points
	 * since the last prompt; last 20 and now 15 gives true, now 17 gives false.
	 */
	private boolean checkLastShown() {
		// check out with 5% to show again when there is battery drop
		AppUtil.appendLog("\nchecking last shown " + sharedPrefUtil.getIntapp("LAST_SHOWNLEVEL"), "battery.txt");
		if (sharedPrefUtil.getIntapp("LAST_SHOWNLEVEL") == 0) {
			return true;
		} else {

			int diff = sharedPrefUtil.getIntapp("LAST_SHOWNLEVEL") - AppGlobalData.batteryLevelapp;

			if (diff >= 5) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Each AppCheckingStatus check returning true means that setting is not yet in its saving
	 * state, so the first true ends the scan with false; the timeout check alone must return true.
	 */
	private boolean checkAllParamsOff() {

		// true only when every toggle is already in its saving state
		if (AppCheckingStatus.bluetooth_checkapp(getBaseContext())) {

			return false;
		}

		if (AppCheckingStatus.brightness_checkapp(getBaseContext())) {
			return false;
		}

		if (AppCheckingStatus.autosunc_checkapp(getBaseContext())) {

			return false;
		}

		if (AppCheckingStatus.wifi_checkapp(getBaseContext())) {
			return false;
		}

		if (AppCheckingStatus.gps_checkapp(getBaseContext())) {
			return false;
		}
		if (AppCheckingStatus.vibration_checkapp(getBaseContext())) {
			return false;
		}

		return AppCheckingStatus.isScreenTimeoutsetapp(getBaseContext());
	}


	/**
	 * Parses two epoch-millisecond strings and returns their absolute difference; non-numeric text
	 * throws NumberFormatException to the caller.
	 */
	public static long checkTimeDifferenceapp(String createionDate1, String createionDate2) {


		long fileTimedate1 = Long.parseLong(createionDate1);
		long fileTimedate2 = Long.parseLong(createionDate2);


		long difference = 0;
		// A negative time on either side returns the fixed 900000000, which callers treat as a
		// long-elapsed pause.
		if (fileTimedate1 >= 0 && fileTimedate2 >= 0) {
			Date date1 = new Date(fileTimedate1);
			Date date2 = new Date(fileTimedate2);


			if (fileTimedate1 > fileTimedate2) {
				difference = date1.getTime() - date2.getTime();
			} else {
				difference = date2.getTime() - date1.getTime();
			}


			// Converting seconds to seconds leaves the value unchanged, so the result stays in
			// milliseconds, e.g. times 5000 and 2000 give 3000.
			return TimeUnit.SECONDS.toSeconds(difference);
		} else
			return 900000000;

	}


	/**
	 * With more than one visible running process it only posts the prompt; otherwise it records a
	 * boost, kills background processes, stores the pause time and RAM percent, then posts the
	 * same prompt.
	 */
	private void triggerNotificationRam(String msg) {


		try {
			Context context = getBaseContext();

			ActivityManager processManager = (ActivityManager)
					context.getSystemService(ACTIVITY_SERVICE);

			try {
				List<ActivityManager.RunningAppProcessInfo> procInfos = processManager.getRunningAppProcesses();

				// The list size picks the branch; any exception from the list or the notification
				// is swallowed by the inner catch.
				if (procInfos.size() > 1) {
					Intent intent = new Intent(this, AppDocumentsActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

					PendingIntent pIntent = null;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
						pIntent = PendingIntent.getActivity(this, REQCODE_RAM,
								intent, PendingIntent.FLAG_IMMUTABLE);
					} else
						pIntent = PendingIntent.getActivity(this, REQCODE_RAM,
								intent, 0);

					Notification n = new androidx.core.app.NotificationCompat.Builder(context, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
							.setContentTitle("Tap to boost battery")
							.setContentIntent(pIntent)
							.setContentText("" + msg).setSmallIcon(R.drawable.ic_launcher1_app).build();

					// Sets the level that checkLastShown compares against, suppressing both
					// prompts until a further five-point drop.
					sharedPrefUtil.saveIntapp("LAST_SHOWNLEVEL", AppGlobalData.batteryLevelapp);

					NotificationManager notificationManager =
							(NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
					n.flags |= Notification.FLAG_AUTO_CANCEL;
					n.defaults |= Notification.DEFAULT_SOUND;

					n.defaults |= Notification.DEFAULT_LIGHTS;
					n.defaults |= Notification.DEFAULT_VIBRATE;

					notificationManager.notify(REQCODE_RAM, n);


				} else {


					// Marks the boost time first, so the boostPauseapp window starts before the
					// kill loop runs.
					sharedPrefUtil.saveStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp, "" + System.currentTimeMillis());
					killServices();

					sharedPrefUtil.saveStringapp("RAMPAUSE", "" + System.currentTimeMillis());
					getRamSize();

					// Stores ramSaveSize, the used-RAM percentage measured after the kill loop,
					// rounded.
					sharedPrefUtil.saveStringapp("RAMATPAUSE", "" + Math.round(ramSaveSize));


							Intent intent = new Intent(getBaseContext(), AppDocumentsActivity.class);


							PendingIntent pIntent = null;
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
								pIntent = PendingIntent.getActivity(this, REQCODE_RAM,
										intent, PendingIntent.FLAG_IMMUTABLE);
							} else
								pIntent = PendingIntent.getActivity(this, REQCODE_RAM,
										intent, 0);

							sharedPrefUtil.saveIntapp("LAST_SHOWNLEVEL", AppGlobalData.batteryLevelapp);

							Notification n = new androidx.core.app.NotificationCompat.Builder(context, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
									.setContentTitle("Tap to boost battery")
									.setContentIntent(pIntent)
									.setContentText("" + msg).setSmallIcon(R.drawable.ic_launcher1_app).build();

							NotificationManager notificationManager =
									(NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
							n.flags |= Notification.FLAG_AUTO_CANCEL;
							n.defaults |= Notification.DEFAULT_SOUND;

							n.defaults |= Notification.DEFAULT_LIGHTS;
							n.defaults |= Notification.DEFAULT_VIBRATE;

							notificationManager.notify(REQCODE_RAM, n);

				}
			} catch (Exception nee) {
				nee.printStackTrace();
			}

		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception ee) {
				ee.printStackTrace();
			}


		}
	}

	/**
	 * Fills ramFillSpace (used MiB) and ramSaveSize (used percent) from ActivityManager; below
	 * Jelly Bean both fields keep their old values.
	 */
	private void getRamSize() {
		ActivityManager mg = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		mg.getMemoryInfo(mi);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			long availableAMount = mi.availMem / 0x100000L;
			long totalRam = mi.totalMem / 0x100000L;
			ramFillSpace = (mi.totalMem - mi.availMem) / 0x100000L;

			ramFillSpace = (mi.totalMem - mi.availMem) / 0x100000L;

			// Multiplies before dividing so integer division keeps the percent; total 4096 MiB
			// with 1024 free gives 3072 MiB used and 75.
			ramSaveSize = ((mi.totalMem - mi.availMem) * 100) / mi.totalMem;

		}
	}

	/**
	 * Asks ActivityManager to kill background processes of each installed package, skipping system
	 * apps and this app's own package.
	 */
	private void killServices() {

		List<ApplicationInfo> packages;
		PackageManager pm;
		pm = getPackageManager();
		//get a list of installed apps.
		packages = pm.getInstalledApplications(0);

		ActivityManager mActivityManager = (ActivityManager) getSystemService(
				Context.ACTIVITY_SERVICE);

		for (ApplicationInfo packageInfo : packages) {
			// FLAG_SYSTEM is bit value 1, so this test is true exactly for system apps.
			if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
				continue;
			if (packageInfo.packageName.equals(getPackageName()))
				continue;
			mActivityManager.killBackgroundProcesses(packageInfo.packageName);
		}
	}

	private boolean checkRam() {
		ActivityManager mg = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		mg.getMemoryInfo(mi);
		long availableAMount = 0;
		long percentAvail = 0;
		long totalRam = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			availableAMount = mi.availMem / 0x100000L;
			totalRam = mi.totalMem;
			percentAvail = mi.totalMem - mi.availMem;

		}

		return true;

	}

	/**
	 * Prompts to turn on the saver, opening AppBatterySaverActivity with FROMNOTIFICATION set, and
	 * records the level for checkLastShown first.
	 */
	private void triggerNotification(String msg) {

		try {
			Context context = getBaseContext();

			sharedPrefUtil.saveIntapp("LAST_SHOWNLEVEL", AppGlobalData.batteryLevelapp);

			int icon = R.drawable.ic_launcher1_app;

			// intent triggered, you can add other intent for other actions
			Intent intent = new Intent(this, AppBatterySaverActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("FROMNOTIFICATION", true);

			PendingIntent pIntent = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				pIntent = PendingIntent.getActivity(this, REQ_BATTERY,
						intent, PendingIntent.FLAG_IMMUTABLE);
			} else
				pIntent = PendingIntent.getActivity(this, REQ_BATTERY,
						intent, 0);

			Notification n = new androidx.core.app.NotificationCompat.Builder(context, com.belvafen.misc_app.AppNotificationUtils.CHANNEL_ALERTSapp)
					.setContentTitle("Battery Low")
					.setContentIntent(pIntent)
					.setContentText("" + msg)
					.setSmallIcon(icon).build();

			NotificationManager notificationManager =
					(NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

			n.flags |= Notification.FLAG_AUTO_CANCEL;
			n.defaults |= Notification.DEFAULT_SOUND;

			n.defaults |= Notification.DEFAULT_LIGHTS;
			n.defaults |= Notification.DEFAULT_VIBRATE;

			notificationManager.notify(REQ_BATTERY, n);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Applies a profile where each true key means its power-saving choice; a missing key or failed
	 * call throws, and the catch skips the remaining steps, so order decides what still gets set.
	 */
	private void fillSettings(JSONObject jObject) {


		Context context = contextapp;

		try {

			// 1 wifi
			// 2bluetooth
			// 3 brightness
			// 4autosyc
			// 5time out
			// 6 vibration

			WifiManager mainWifi;

			mainWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

			boolean setValue = false;
			// disable wifi
			if (jObject.getBoolean("wifi")) {
				setValue = false;
				mainWifi.setWifiEnabled(setValue);

			} else {
				setValue = true;
				mainWifi.setWifiEnabled(setValue);

			}
			// getDefaultAdapter returns null on devices without Bluetooth, and the
			// NullPointerException then skips sync, ringer, brightness and timeout.
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

			if (jObject.getBoolean("blootooth")) {
				mBluetoothAdapter.disable();
			} else {
				mBluetoothAdapter.enable();
			}

			if (jObject.getBoolean("autosync")) {
				ContentResolver.setMasterSyncAutomatically(false);
			} else {
				ContentResolver.setMasterSyncAutomatically(true);
			}

			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

			// True sets silent, false sets vibrate; each case passes through normal first.
			if (jObject.getBoolean("vibration")) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			} else {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			}

			// True only caps brightness at 100 and leaves lower values as they are; false sets 150
			// whatever the current value.
			if (jObject.getBoolean("brightness")) {

				int lightValue = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
				if (lightValue > 100) {
					Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
				}


			} else {

				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 150);

			}


			//timeout

			if (jObject.getBoolean("timeout")) {


				AppCheckingStatus.setScreentimeoutapp(context);
			} else {

				// A false timeout key sets a fixed 30000 ms (30 seconds) screen timeout.
				Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", 30000);

			}


		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Screen timeout steps in milliseconds, shortest to longest, from 15 seconds to 30 minutes.
	 */
	private int[] timeoutArr = {15 * 1000, 30 * 1000, 60 * 1000,
			120 * 1000, 240 * 1000, 300 * 1000, 600 * 1000, 30 * 60 * 1000};


	/**
	 * Returns the next longer step, e.g. 60000 gives 120000; 30 minutes maps to itself before
	 * indexing past the end, and any value not in the table gives 0.
	 */
	private int getArrValue(int before_time) {

		for (int i = 0; i < timeoutArr.length; i++) {
			if (before_time == 30 * 60 * 1000) {
				return 30 * 60 * 1000;
			}
			if (before_time == timeoutArr[i]) {
				return timeoutArr[i + 1];
			}
		}
		return 0;
	}

	public class PowerUtil {

		/**
		 * Checks if the device is currently charging.
		 *
		 * @param context
		 * @return true if the device is currently charging
		 */
		public boolean isConnectedapp(Context context) {

			// A null receiver just returns the sticky battery intent without registering anything.
			Intent intent = context.registerReceiver(null,
					new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			// Only AC and USB count as connected; any other plugged value, or -1 for a missing
			// extra, returns false.
			return plugged == BatteryManager.BATTERY_PLUGGED_AC
					|| plugged == BatteryManager.BATTERY_PLUGGED_USB;
		}

	}
}
