/*
 * Lets model objects be saved to and restored from a byte stream. DurableUtils carries them
 * through a Parcel, and DocumentStack nests RootInfo and DocumentInfo records inside its own
 * stream.
 */
package com.belvafen.model;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An object that can write itself to a stream and read itself back. read must consume exactly
 * what write produced, in the same order.
 */
public interface Durable {
    /**
     * Puts every field back to its empty value, as after the no-argument constructor.
     */
    void reset();

    void read(DataInputStream in) throws IOException;

    void write(DataOutputStream out) throws IOException;
}
