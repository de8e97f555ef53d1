/*
 * Converts between Date and day/month/two-digit-year text for Room, passing null through unchanged
 * in both directions.
 */
package com.belvafen.database;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter {
    @androidx.room.TypeConverter
    public static Date toDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        try {
            // Text that will not parse becomes an IllegalArgumentException; the format drops the
            // time of day, so a round trip returns midnight of that date.
            return new SimpleDateFormat("dd/MM/yy").parse(dateString);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @androidx.room.TypeConverter
    public static String toTimestamp(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy");
        return format.format(date);
    }

}
