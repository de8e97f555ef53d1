/*
 * One junk entry: source app, path, type, size and file paths, selected by default.
 */
package com.belvafen.cleanup_app.model;

import java.util.ArrayList;

public class JunkListWrapper  {

	public String name;
	public String pkg;
	public String appname;
	public String path;
	public String type;
	public long size;
	public boolean ischeckedapp = true;

	
	
	public ArrayList<String> fileslist=new ArrayList<String>();

	


}
