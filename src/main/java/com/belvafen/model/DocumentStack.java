/*
 * Records the path of open folders as a list, current folder first, along with the root they
 * belong to. write stores a version, a root-present flag, the root, a count and each document in
 * list order. read takes them back in that order with add, so the restored stack keeps the same
 * front.
 */
package com.belvafen.model;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.LinkedList;

/**
 * The folders opened below root. The current folder is pushed to the front, so peek() returns it.
 */
public class DocumentStack extends LinkedList<DocumentInfo> implements Durable {
    private static final int VERSION_INIT = 1;

    public RootInfo root;

    @Override
    public void reset() {
        clear();
        root = null;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final int version = in.readInt();
        if (version != VERSION_INIT) {
            throw new ProtocolException("Unknown version " + version);
        }
        // The list and root are cleared before reading, so an exception partway through leaves
        // only what was read so far.
        clear();
        root = null;
        if (in.readBoolean()) {
            root = new RootInfo();
            root.read(in);
        }
        final int count = in.readInt();
        for (int i = 0; i < count; i++) {
            final DocumentInfo doc = new DocumentInfo();
            doc.read(in);
            add(doc);
        }
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(VERSION_INIT);
        out.writeBoolean(root != null);
        if (root != null) {
            root.write(out);
        }
        out.writeInt(size());
        for (DocumentInfo doc : this) {
            doc.write(out);
        }
    }
}
