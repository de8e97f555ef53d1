/*
 * Holds a root's columns, filled either from a roots cursor row by fromRootsCursor or from a
 * versioned stream by read, and written back out by write in the same field order. Unlike
 * DocumentInfo it has no derived fields, so read needs no follow-up step. The static helpers act
 * on a given root: openRoot hands it to the activity, and isChromecastFeature checks its mime
 * types. The instance tests compare the authority and root id with fixed strings.
 */
package com.belvafen.model;

import android.database.Cursor;

import com.belvafen.AppDocumentsActivity;
import com.belvafen.model.DocumentsContract.Root;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ProtocolException;

/**
 * One root row of a provider: a storage volume, a media or app collection, or a folder shortcut.
 * The predicates below tell the app's own roots apart by authority and root id, so they must
 * match the ids the providers report.
 */
public class RootInfo implements Durable {
    /**
     * Written first by write; read throws ProtocolException for any other value, so a stream with
     * a different layout is refused before any field is set.
     */
    private static final int VERSION_INIT = 1;

    /**
     * Authority of the app's storage provider; isStorage and isHome depend on this exact string.
     */
    private static final String AUTHORITY_STORAGEapp = "com.belvafen.externalstorage.documents";
    private static final String AUTHORITY_APPSapp = "com.belvafen.apps.documents";
    private static final String ROOT_ID_HOMEapp = "home";
    /**
     * Compared without the authority, so a recents root from any provider matches.
     */
    private static final String ROOT_ID_RECENTSapp = "recents";
    private static final String ROOT_ID_PROCESSapp = "process";

    public String authorityapp;
    public String rootIdapp;
    public int flags;
    public int icon;
    public String titleapp;
    public String documentId;
    /**
     * -1 means the provider gave no value, the same marker that reset and getCursorLong use.
     */
    public long availableBytesapp;
    public long totalBytes;
    /**
     * Newline-separated, as in the provider's column.
     */
    public String mimeTypes;
    public String path;

    public RootInfo() {
        reset();
    }

    @Override
    public void reset() {
        authorityapp = null;
        rootIdapp = null;
        flags = 0;
        icon = 0;
        titleapp = null;
        documentId = null;
        availableBytesapp = -1;
        totalBytes = -1;
        mimeTypes = null;
        path = null;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final int version = in.readInt();
        if (version != VERSION_INIT) {
            throw new ProtocolException("Unknown version " + version);
        }
        // Fields are read in exactly the order write uses; a new field goes at the same position
        // in both.
        authorityapp = DurableUtils.readNullableStringapp(in);
        rootIdapp = DurableUtils.readNullableStringapp(in);
        flags = in.readInt();
        icon = in.readInt();
        titleapp = DurableUtils.readNullableStringapp(in);
        documentId = DurableUtils.readNullableStringapp(in);
        availableBytesapp = in.readLong();
        totalBytes = in.readLong();
        mimeTypes = DurableUtils.readNullableStringapp(in);
        path = DurableUtils.readNullableStringapp(in);
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(VERSION_INIT);
        DurableUtils.writeNullableStringapp(out, authorityapp);
        DurableUtils.writeNullableStringapp(out, rootIdapp);
        out.writeInt(flags);
        out.writeInt(icon);
        DurableUtils.writeNullableStringapp(out, titleapp);
        DurableUtils.writeNullableStringapp(out, documentId);
        out.writeLong(availableBytesapp);
        out.writeLong(totalBytes);
        DurableUtils.writeNullableStringapp(out, mimeTypes);
        DurableUtils.writeNullableStringapp(out, path);
    }

    /**
     * Reads the row the cursor is on from a provider's roots query. Byte counts the provider
     * leaves out stay -1.
     */
    public static RootInfo fromRootsCursor(String authority, Cursor cursor) {
        final RootInfo root = new RootInfo();
        root.authorityapp = authority;
        // Every column goes through DocumentInfo's getters, so a column the provider leaves out
        // gives null for text and 0 for flags and icon.
        root.rootIdapp = DocumentInfo.getCursorString(cursor, Root.COLUMN_ROOT_ID);
        root.flags = DocumentInfo.getCursorInt(cursor, Root.COLUMN_FLAGS);
        root.icon = DocumentInfo.getCursorInt(cursor, Root.COLUMN_ICON);
        root.titleapp = DocumentInfo.getCursorString(cursor, Root.COLUMN_TITLE);
        root.documentId = DocumentInfo.getCursorString(cursor, Root.COLUMN_DOCUMENT_ID);
        root.availableBytesapp = DocumentInfo.getCursorLong(cursor, Root.COLUMN_AVAILABLE_BYTES);
        root.totalBytes = DocumentInfo.getCursorLong(cursor, Root.COLUMN_CAPACITY_BYTES);
        root.mimeTypes = DocumentInfo.getCursorString(cursor, Root.COLUMN_MIME_TYPES);
        root.path = DocumentInfo.getCursorString(cursor, Root.COLUMN_PATH);
        return root;
    }

    /**
     * Opens root in the activity and closes the drawer. parentRoot is the root the user came
     * from; the activity keeps its own back stack, so it is not needed to open root. A null root
     * does nothing.
     */
    public static void openRoot(AppDocumentsActivity activity, RootInfo root, RootInfo parentRoot) {
        if (root == null) {
            return;
        }
        activity.onRootPickedapp(root, true);
    }

    /**
     * Roots whose documents can be sent to a Cast device: those that hold images, video or audio.
     */
    public static boolean isChromecastFeature(RootInfo root) {
        final String types = root.mimeTypes;
        return types != null && (types.contains("image/") || types.contains("video/") || types.contains("audio/"));
    }

    public boolean isStorage() {
        return AUTHORITY_STORAGEapp.equals(authorityapp);
    }

    public boolean isHome() {
        // Both parts must match, so a root with id home from another provider is not the home
        // root.
        return isStorage() && ROOT_ID_HOMEapp.equals(rootIdapp);
    }

    public boolean isRecents() {
        return ROOT_ID_RECENTSapp.equals(rootIdapp);
    }

    /**
     * The running-processes root of the apps provider, whose action cleans RAM.
     */
    public boolean isAppProcess() {
        // Needs both the apps authority and the process root id, so another provider's root with
        // that id does not match.
        return AUTHORITY_APPSapp.equals(authorityapp) && ROOT_ID_PROCESSapp.equals(rootIdapp);
    }
}
