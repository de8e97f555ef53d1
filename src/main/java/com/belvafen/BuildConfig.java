package com.belvafen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvafen";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.4";
  public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
  public static final String DROPBOX_CLIENT_ID = "YOUR_DROPBOX_CLIENT_ID";
  public static final String BOX_CLIENT_ID = "YOUR_BOX_CLIENT_ID";
  public static final String DROPBOX_CLIENT_KEY = "YOUR_DROPBOX_CLIENT_KEY";
  public static final String ONEDRIVE_CLIENT_ID = "YOUR_ONEDRIVE_CLIENT_ID";
  public static final String B_U = "";
  public static final String KII = "";
  public static final String V = "";
  public static final String GOOGLE_DRIVE_CLIENT_ID = "YOUR_GOOGLE_DRIVE_CLIENT_ID";
  public static final String certComodoCa = "";
  public static final String certComodoIntermediate = "";
  public static final String certComodoCom = "";
  public static final String domainCom = "";
}
