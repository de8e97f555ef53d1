/*
 * Scores how alike two images are for duplicate detection. calculateHamingScoreapp first rules
 * pairs out by a skip flag, the global cancel flag, the capture-time gap and the GPS distance. It
 * then builds and caches each image's perceptual hash through calculateImageHashapp, which takes
 * its bitmap from getImageNodeapp, and compares the two hashes character by character. Every early
 * exit returns 0.7 as the "not compared" result. The remaining methods format dates and split a
 * millisecond gap into day-to-millisecond parts.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.util.Log;

import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppImageUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AppDuplicacyUtil {

    static long totiteration;
    static long totdecode;
    public enum TimeField {
        DAY, HOUR, MINUTE, SECOND, MILLISECOND
    }
    private int partsapp;
    private int intImgSizeapp;
    /**
     * Returns, as text, the fraction of positions where the two strings agree, measured over
     * hash's length. If hash2 is shorter, the out-of-range read returns "0.7"; for example, 10
     * characters with 2 mismatches gives "0.8".
     */
    private static String checkDiffer(String hash, String hash2) {
        int differaapp = 0;
        for (int ii=0;ii<hash.length();ii++) {
            char o1;
            char o2;
            try {
                o1 = hash.charAt(ii);
                o2 = hash2.charAt(ii);
            }
            catch (Exception e) {
                return "0.7";
            }

            if (o1!=o2)
                differaapp++;
        }
        return (""+((float)(hash.length()-differaapp)/(float)hash.length()));
    }
    /**
     * timeapp is in seconds and distanceapp is in meters. Returns the fraction of matching hash
     * characters, or 0.7 when the pair is skipped, cancelled, too far apart in time or space,
     * unhashable, or differs in more than about a tenth of positions.
     */
    public static float calculateHamingScoreapp(AppImageDetail o, AppImageDetail o2, int distanceapp,int timeapp) {
        // Converted to milliseconds to match the createDateInMSecsapp values.
        int TIMEapp =timeapp*1000;
        if ((o2.skipImageapp)) {
            return (float)0.7;
        }
        if (!AppGlobalData.shouldContinueapp) {
            return (float)0.7;
        }
        // The time filter applies only when the global duplicacy time setting is positive.
        if (AppGlobalData.duplicacyTimeapp>0 && checkTimeDifferenceapp(o.createDateInMSecsapp,o2.createDateInMSecsapp)>TIMEapp) {
            return (float)0.7;
        }

        // Distance is checked only when both latitudes are not the literal string "null"; o2.match
        // is also set before returning.
        if (AppGlobalData.duplicacyDistapp>0 && (!o.latapp.equalsIgnoreCase("null")) && (!o2.latapp.equalsIgnoreCase("null")) && distanceapp(o,o2)>distanceapp) {
            o2.match="0.7";
            return (float) (0.7);
        }
        // A successful hash is stored on the detail object, so later pairwise comparisons reuse it
        // instead of decoding the image again.
        if (o.hashapp==null) {
            o.hashapp=calculateImageHashapp(o.pathapp,o.exifapp);
        }
        if (o.hashapp==null) {
            return (float)0.7;
        }
        if (o2.hashapp==null) {
            o2.hashapp=calculateImageHashapp(o2.pathapp,o2.exifapp);
        }
        if (o2.hashapp==null) {
            return (float)0.7;
        }
        float differ = 0;
        // The mismatch budget is about 10% of o's hash length: a 3600-character hash allows 360
        // differences, and the 361st ends the loop early with 0.7.
        int tot = (int)((float)o.hashapp.length()*0.100000024F);
        for (int ii=0;ii<o.hashapp.length();ii++) {
            char o1;
            char o2ii;
            // If o2's hash is shorter, charAt throws past its end and the pair counts as no match;
            // if it is longer, only o's length is compared.
            try {
                o1 = o.hashapp.charAt(ii);
                o2ii = o2.hashapp.charAt(ii);
            }
            catch (Exception e) {
                return (float)0.7;
            }
            if (o1!=o2ii) {
                differ++;
                if (differ>tot)
                    return (float) (0.7);
            }
        }
        // Example: 180 differences in 3600 characters gives (3600 - 180) / 3600 = 0.95, so any
        // score that reaches this line is at least about 0.9.
        float sc=(float)(o.hashapp.length()-(differ))/o.hashapp.length();
        return sc;
    }

    /**
     * Absolute gap in milliseconds, so the order of the arguments does not matter.
     */
    public static long checkTimeDifferenceapp(long cd1,long cd2) {

        return Math.abs(cd1-cd2);
    }
    /**
     * Parses two millisecond strings and returns their absolute difference, or the fixed value
     * 900000000 if either is negative; non-numeric text throws NumberFormatException.
     */
    public static long checkTimeDifferenceOLD(String createionDate1,String createionDate2) {
        long millSec1 = Long.parseLong(createionDate1);
        long millSec2 = Long.parseLong(createionDate2);
        if (millSec1<0 || millSec2<0) {
            return 900000000;
        }
        Date d1 = new Date(millSec1);
        Date d2 = new Date(millSec2);
        long difference=0;
        if (millSec1>millSec2)
            difference = d1.getTime() - d2.getTime();
        else
            difference = d2.getTime() - d1.getTime();
        // toMillis on the MILLISECONDS unit returns the value unchanged.
        return TimeUnit.MILLISECONDS.toMillis(difference);
    }

    /**
     * Convert Milliseconds to formatted date as per given format
     *
     * @param milliSecondsapp
     * @param dateFormatapp
     * @return Date in String format
     */
    public static String getDateapp(long milliSecondsapp, String dateFormatapp) {

        // Create a DateFormat object using the format passed as a parameter
        SimpleDateFormat sdfapp = new SimpleDateFormat(dateFormatapp);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendarapp = Calendar.getInstance();
        calendarapp.setTimeInMillis(milliSecondsapp);
        // The Calendar and the formatter are created without a zone, so the device default time
        // zone is used.
        return sdfapp.format(calendarapp.getTime());
    }

    public static long getTimeDifference(Date dateStart, Date dateStop, TimeField timeField) {
        // always returns the minutes component of the difference; timeField is ignored
        long[] diffs=getTimeDifferenceapp(dateStart,dateStop);
        // Index 2 of the array from getTimeDifferenceapp holds minutes.
        int diff=2;
        return diffs[diff];
    }
    /**
     * Returns the absolute gap as [days, hours, minutes, seconds, milliseconds], each part below
     * its next-larger unit. Example: 90061001 ms gives [1, 1, 1, 1, 1].
     */
    public static long[] getTimeDifferenceapp(Date dateStart, Date dateStop) {

        long[] diffapp=new long[5];
        Calendar c = Calendar.getInstance();
        // Both Dates are read back as epoch milliseconds, so the UTC zone does not change the
        // difference.
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        c.setTime(dateStart);
        long t1 = c.getTimeInMillis();

        c.setTime(dateStop);
        long t2 = c.getTimeInMillis();

        long diff=Math.abs(t2-t1);

        long dd = diff / (24 * 60 * 60 * 1000);
        long rem = diff % (24 * 60 * 60 * 1000);
        long hh = rem / (60 * 60 * 1000);
        rem %= (60 * 60 * 1000);
        long mm = rem / (60 * 1000);
        rem %= (60 * 1000);
        long ss = rem / (1000);
        rem %= 1000;
        long millis = rem % 1000;

        diffapp[0]=dd;
        diffapp[1]=hh;
        diffapp[2]=mm;
        diffapp[3]=ss;
        diffapp[4]=millis;
        return diffapp;
    }
    /**
     * Produces a binary string with one '1' or '0' per pixel inside a 6x6 grid of equal cells; a
     * pixel gets '1' when its gray level exceeds its cell's mean. A 60x60 bitmap gives 10x10 cells
     * and a 3600-character hash. Returns null when no bitmap is decoded or the cancel flag is
     * cleared midway.
     */
    public static String calculateImageHashapp(String pathapp, ExifInterface exifapp) {
        Bitmap nodeapp=getImageNodeapp(pathapp, exifapp);

        String hashapp=null;
        if (nodeapp!=null) {
            // The bitmap is blurred and then converted to grayscale before any pixel is sampled,
            // and the width and height come from the grayscale result.
            Bitmap resizedBitmap = AppImageOperations.fastblurapp(nodeapp,1, 7);
            if (!AppGlobalData.shouldContinueapp) {
                return hashapp;
            }
            Bitmap bitmap = AppImageOperations.createGrayscaleapp(resizedBitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            StringBuffer buff = new StringBuffer();

            // the image is split into a 6x6 grid of clusters
            int partsapp = 6;

            // Finding the cluster size
            int chunkHeight = height / partsapp;
            // Integer division drops the rows and columns left over after 6 cells, so those edge
            // pixels never enter the hash.
            int chunkWidth = width / partsapp;

            // find the average of every cluster
            // and assign bit accordingly
            int[] mediansapp = new int[partsapp * partsapp];
            int ii = 0;
            for (int yapp = 0; yapp < partsapp; yapp++) {
                for (int xapp = 0; xapp < partsapp; xapp++) {
                    int[] pixelsapp = new int[height * width];
                    int leftapp = xapp * chunkWidth;
                    int topapp = yapp * chunkHeight;
                    int rightapp = (xapp + 1) * chunkWidth - 1;
                    int bottomapp = (yapp + 1) * chunkHeight - 1;


                    // Reads the whole bitmap row by row, so pixel (k, i) sits at index i * width +
                    // k.
                    bitmap.getPixels(pixelsapp, 0, width, 0, 0, width, height);
                    int j = 0;
                    int tot = 0;
                    for (int i = topapp; i <= bottomapp; i++) {
                        for (int k = leftapp; k <= rightapp; k++) {
                            j++;
                            int pixelColor = pixelsapp[i * width + k];

                            // Each gray value is the integer mean of the red, green and blue
                            // channels.
                            int grAv = (Color.red(pixelColor) + Color.green(pixelColor) + Color.blue(pixelColor)) / 3;

                            tot += grAv;
                            // buff records gray values cell by cell, then row by row, then column
                            // by column. The second pass must walk in exactly this order for
                            // vals[pp] to line up.
                            buff.append(grAv + ",");
                        }
                    }
                    // The stored value is the cell's integer mean: tot divided by the j pixels
                    // visited.
                    int medianapp = tot / j;
                    mediansapp[ii] = medianapp;
                    ii++;
                }
            }
            // A cancellation during the first pass returns null, which calculateHamingScoreapp
            // turns into 0.7.
            if (!AppGlobalData.shouldContinueapp) {
                return hashapp;
            }
            String vals[] = buff.toString().split(",");
            StringBuffer buffH = new StringBuffer();

            // fill out the hash value from the bit array
            int chunkapp = 0;
            int pp=0;
            for (int yapp = 0; yapp < partsapp; yapp++) {
                for (int xapp = 0; xapp < partsapp; xapp++) {
                    int topapp = yapp * chunkHeight;
                    int bottomapp = (yapp + 1) * chunkHeight - 1;
                    int leftapp = xapp * chunkWidth;
                    int rightapp = (xapp + 1) * chunkWidth - 1;
                    int currMeds = mediansapp[chunkapp];
                    for (int i = topapp; i <= bottomapp; i++) {
                        for (int k = leftapp; k <= rightapp; k++) {

                            int fif = Integer.valueOf(vals[pp]);
                            pp++;
                            // A pixel equal to the mean counts as 0.
                            if (fif>currMeds) {
                                buffH.append("1");
                            }
                            else {
                                buffH.append("0");
                            }
                        }
                    }

                    chunkapp++;
                }
            }
            return buffH.toString();
        }
        return hashapp;
    }
    /**
     * Uses the thumbnail embedded in the EXIF data and decodes the full file only when there is
     * none; any exception is printed and yields null.
     */
    private static Bitmap getImageNodeapp(String pathapp, ExifInterface exifapp) {
        Bitmap nodeapp=null;
        try {
            byte[] data = exifapp.getThumbnail();
            if (data != null) {
                // we find the thumbnail
                nodeapp = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {
                File f = new File(pathapp);
                nodeapp = AppImageUtil.decodeFileapp(f);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodeapp;
    }
    // haversine distance in meters; also stores it in o2.distdifferapp
    private static double distanceapp(AppImageDetail o, AppImageDetail o2) {
        // -1 is kept when the coordinates are missing or fail to parse, so with a limit of zero or
        // more such pairs are not rejected by distance.
        double dist = -1;
        Log.i("DOUBLE",o.latapp+"   "+o2.lonapp);
        if (o.lonapp==null || o2.lonapp==null )
            return -1;

        try {
            double earthRadius = 6371000; //meters
            double dLat = Math.toRadians(Double.parseDouble(o2.latapp) - Double.parseDouble(o.latapp));
            double dLng = Math.toRadians(Double.parseDouble(o2.lonapp) - Double.parseDouble(o.lonapp));
            // Haversine formula: aapp is the squared half-chord between the points on a unit
            // sphere, and c is the central angle in radians.
            double aapp = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(Double.parseDouble(o.latapp))) * Math.cos(Math.toRadians(Double.parseDouble(o2.latapp))) *
                            Math.sin(dLng / 2) * Math.sin(dLng / 2);
            double c = 2 * Math.atan2(Math.sqrt(aapp), Math.sqrt(1 - aapp));
            // Cast to float before it is stored. Example: two points 0.001 degrees of latitude
            // apart give about 111 meters.
            dist = (float) (earthRadius * c);
            o2.distdifferapp = "" + dist;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dist;
    }

    /**
     * Degrees to radians: 180 gives PI.
     */
    private static double deg2rad(double degreeapp) {
        return (degreeapp * Math.PI / (double) 180);
    }

    private static double rad2deg(double radianapp) {
        return (radianapp * (double) 180 / Math.PI);
    }
}
