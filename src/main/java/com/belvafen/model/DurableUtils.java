/*
 * Turns a Durable into bytes with its write method and puts them in a Parcel as one array. The
 * reverse resets the target and runs read over that array. Nullable strings are stored as a
 * presence flag followed by the UTF text, and the model classes use this pair for every string
 * field.
 */
package com.belvafen.model;

import android.os.BadParcelableException;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Moves Durable objects through a Parcel as one byte array, so the Parcel side needs no knowledge
 * of the fields.
 */
public class DurableUtils {

    /**
     * A null Durable is written as a null array; readFromParcel then leaves its target reset.
     */
    public static void writeToParcel(Parcel parcel, Durable d) {
        if (d == null) {
            parcel.writeByteArray(null);
            return;
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            d.write(new DataOutputStream(bytes));
        } catch (IOException e) {
            // The IOException is wrapped because Parcelable methods cannot throw checked
            // exceptions.
            throw new BadParcelableException(e);
        }
        parcel.writeByteArray(bytes.toByteArray());
    }

    /**
     * Resets d, then fills it from the next byte array in the parcel. A failed read leaves d reset
     * and throws BadParcelableException.
     */
    public static <D extends Durable> D readFromParcel(Parcel parcel, D d) {
        final byte[] data = parcel.createByteArray();
        d.reset();
        if (data != null) {
            try {
                d.read(new DataInputStream(new ByteArrayInputStream(data)));
            } catch (IOException e) {
                // A second reset clears any fields that were set before the failure.
                d.reset();
                throw new BadParcelableException(e);
            }
        }
        return d;
    }

    /**
     * A flag goes first so that null and the empty string stay apart.
     */
    public static void writeNullableStringapp(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            // writeUTF stores a two-byte length first, so a string over 65535 encoded bytes throws
            // UTFDataFormatException.
            out.writeUTF(value);
        }
    }

    public static String readNullableStringapp(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
