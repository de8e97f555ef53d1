/*
 * Named battery profile with one on/off flag per setting, such as Bluetooth, GPS, Wi-Fi, sync,
 * vibration and brightness.
 */
package com.belvafen.cleanup_app.model;

public class BatteryProfileWrapper {
	
	public String nameapp;
	
	
	public boolean blootoothapp;
	
	public boolean gps;
	
	public boolean timeoutapp;

	public boolean internet;
	
	
	public boolean wifiapp;
	
	
	public boolean autosyncapp;
	
	public boolean vibrationapp;
	
	
	
	public boolean brightnessapp;
	
	

}
