package com.belvafen.database;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter {
    @androidx.room.TypeConverter
    public static Date toDate(String dateString) {
        return dateString == null ? null : new Date(dateString);
    }

    @androidx.room.TypeConverter
    public static String toTimestamp(Date date) {
        if (date == null) {
            return null;
        }
        // Stores only day, month and two-digit year, so the time of day is lost.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy");
        return format.format(date);
    }

}
