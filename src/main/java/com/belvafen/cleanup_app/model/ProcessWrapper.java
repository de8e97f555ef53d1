/*
 * Running process entry: label, name, pid, private and shared sizes, selection.
 */
package com.belvafen.cleanup_app.model;

public class ProcessWrapper {
	public String appname;
	public String name;
	public int pid;
	public long size;
	public long sizeshared;
	public boolean ischecked;
}
