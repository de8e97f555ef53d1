/*
 * Record for one file in a large-file list; the File constructor fills in name, absolute path and
 * byte length, and starts the entry unchecked.
 */
package com.belvafen.cleanup_app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class BigSizeFilesWrapper implements Parcelable {

	public File file;
	public String nameapp;
	public String pathapp;
	public long sizeapp;
	public boolean ischeckedapp;
	public long totalSize;
	public int orientation;
	public String sizegroup;


	public String extapp;
	public int idapp;
	public String typeapp;

	public BigSizeFilesWrapper() {}

	public BigSizeFilesWrapper(File file) {
		this.file = file;
		this.nameapp = file.getName();
		this.pathapp = file.getAbsolutePath();
		// The length is read once here, so sizeapp stays at the size measured at construction; it
		// is 0 for a missing file.
		this.sizeapp = file.length();
		this.ischeckedapp = false;	}



	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

}
