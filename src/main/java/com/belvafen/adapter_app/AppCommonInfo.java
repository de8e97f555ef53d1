/*
 * Holds one entry tagged with an int type and carrying a root, a document or both, and moves it
 * through a versioned binary stream and an Android Parcel. The fromapp factories fill one of the
 * two infos, and from builds the document from a cursor row. writeToParcel and CREATOR hand this
 * object to DurableUtils, while read and write define the stream layout: version, type, root,
 * document.
 */
package com.belvafen.adapter_app;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.belvafen.model.DocumentInfo;
import com.belvafen.model.Durable;
import com.belvafen.model.DurableUtils;
import com.belvafen.model.RootInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ProtocolException;

public class AppCommonInfo implements Durable, Parcelable {
    private static final int VERSION_INIT = 1;
    private static final int VERSION_DROP_TYPE = 2;

    public int typeapp;
    public RootInfo rootInfoapp;
    public DocumentInfo documentInfoapp;

    public AppCommonInfo() {
        // reset clears only the two infos; typeapp keeps its default of 0 on a new object.
        reset();
    }

    /**
     * Clears the root and document info.
     */
    @Override
    public void reset() {
        documentInfoapp = null;
        rootInfoapp = null;
    }

    /**
     * Only the root is set; documentInfoapp stays null, and write puts an empty DocumentInfo in
     * its place.
     */
    public static AppCommonInfo fromapp(RootInfo r, int type) {
        AppCommonInfo info = new AppCommonInfo();

        info.typeapp = type;
        info.rootInfoapp = r;

        return info;
    }

    public static AppCommonInfo fromapp(DocumentInfo d, int type) {
        AppCommonInfo info = new AppCommonInfo();

        info.typeapp = type;
        info.documentInfoapp = d;

        return info;
    }

    /**
     * Builds the document from the cursor's current row and tags it with type 3.
     */
    public static AppCommonInfo from(Cursor c) {
        DocumentInfo info = DocumentInfo.fromDirectoryCursor(c);
        return fromapp(info, 3);
    }

    public static final Creator<AppCommonInfo> CREATOR = new Creator<AppCommonInfo>() {
        @Override
        public AppCommonInfo createFromParcel(Parcel in) {
            final AppCommonInfo meta = new AppCommonInfo();
            DurableUtils.readFromParcel(in, meta);
            return meta;
        }


        @Override
        public AppCommonInfo[] newArray(int size) {
            return new AppCommonInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DurableUtils.writeToParcel(out, this);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final int version = in.readInt();
        // Only VERSION_DROP_TYPE is accepted; any other number, including VERSION_INIT, throws
        // ProtocolException before a field changes.
        if (version != VERSION_DROP_TYPE) {
            throw new ProtocolException("Unknown version " + version);
        }
        // Reads into fresh objects and assigns them at the end, so a failed read keeps the old
        // infos, though typeapp may already hold the new value.
        final RootInfo rootInfo = new RootInfo();
        final DocumentInfo documentInfo = new DocumentInfo();

        typeapp = in.readInt();
        rootInfo.read(in);
        documentInfo.read(in);
        documentInfo.deriveFields();
        rootInfoapp = rootInfo;
        documentInfoapp = documentInfo;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        // The write order must match read exactly: version, type, root, document.
        out.writeInt(VERSION_DROP_TYPE);
        out.writeInt(typeapp);
        // A missing info is written as an empty one, so the stream layout stays the same.
        (rootInfoapp != null ? rootInfoapp : new RootInfo()).write(out);
        (documentInfoapp != null ? documentInfoapp : new DocumentInfo()).write(out);
    }
}
