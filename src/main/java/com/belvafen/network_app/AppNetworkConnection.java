/*
 * Reads one saved connection from a cursor row and turns it into an address string.
 * fromConnectionsCursorapp looks up each column by name, so a cursor with fewer columns still
 * works and leaves the missing fields null or zero. getSummaryapp then joins whichever scheme,
 * host, port and path are present.
 */
package com.belvafen.network_app;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * One saved connection as read from a row of the connections table: a network server (type is
 * its scheme, e.g. "ftp", "sftp" or "smb") or a cloud account (type starts with "cloud").
 */
public class AppNetworkConnection {
    /**
     * Column names in the connections table. They are looked up by name rather than by position,
     * so the column order in the query does not matter.
     */
    public static final String COLUMN_NAMEapp = "title";
    public static final String COLUMN_TYPEapp = "type";
    public static final String COLUMN_HOSTapp = "host";
    public static final String COLUMN_PORTapp = "port";
    public static final String COLUMN_PATHapp = "path";
    public static final String COLUMN_USERNAMEapp = "username";

    public String nameapp;
    public String typeapp;
    public String hostapp;
    /**
     * Zero means no port. It is the value when the column is absent, and getSummaryapp leaves out
     * any value that is not positive.
     */
    public int portapp;
    public String pathapp;
    public String usernameapp;

    /**
     * Reads the cursor's current row. A column the cursor lacks leaves its field null (or 0).
     */
    public static AppNetworkConnection fromConnectionsCursorapp(Cursor cursor) {
        AppNetworkConnection connection = new AppNetworkConnection();
        connection.nameapp = getStringapp(cursor, COLUMN_NAMEapp);
        connection.typeapp = getStringapp(cursor, COLUMN_TYPEapp);
        connection.hostapp = getStringapp(cursor, COLUMN_HOSTapp);
        // The port is read with getInt, so it needs its own index check instead of going through
        // getStringapp.
        int portIndex = cursor.getColumnIndex(COLUMN_PORTapp);
        connection.portapp = portIndex < 0 ? 0 : cursor.getInt(portIndex);
        connection.pathapp = getStringapp(cursor, COLUMN_PATHapp);
        connection.usernameapp = getStringapp(cursor, COLUMN_USERNAMEapp);
        return connection;
    }

    private static String getStringapp(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a column that is not in the projection, so the field stays
        // null instead of the read throwing.
        return index < 0 ? null : cursor.getString(index);
    }

    public String getNameapp() {
        return nameapp;
    }

    public String getTypeapp() {
        return typeapp;
    }

    /**
     * The address, e.g. "ftp://192.168.1.2:21/music". The port is left out when 0 and the path
     * when empty.
     */
    public String getSummaryapp() {
        StringBuilder summary = new StringBuilder();
        if (!TextUtils.isEmpty(typeapp)) {
            summary.append(typeapp).append("://");
        }
        if (hostapp != null) {
            summary.append(hostapp);
        }
        if (portapp > 0) {
            summary.append(':').append(portapp);
        }
        if (!TextUtils.isEmpty(pathapp)) {
            // A slash is added only when the path lacks one, so "music" and "/music" both end the
            // summary in "/music".
            if (!pathapp.startsWith("/")) {
                summary.append('/');
            }
            summary.append(pathapp);
        }
        return summary.toString();
    }
}
