/*
 * Restorable app entry: label, package name, path, size and selection flag.
 */
package com.belvafen.cleanup_app.model;

public class RestoreWrapper  {
	//name of app
	public String appnameapp;
	//pakeagename
	public String packagenameapp;
	public String pathapp;
	public long sizeapp;
	
	public boolean ischeckedapp;
}
