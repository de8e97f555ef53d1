/*
 * Numeric helpers for finding the smallest array entry and converting byte counts to binary
 * megabytes and gigabytes.
 */
package com.belvafen.scan_app.utils_app;

public class AppMathUtils {

  /**
   * An empty array throws on a[0]; on ties, the first index is kept.
   */
  public static int findIndexOfMinimum(final long[] a) {
    int index = 0;
    long value = a[0];

    for (int i = 1; i < a.length; ++i) {
      if (a[i] < value) {
        index = i;
        value = a[i];
      }
    }

    return index;
  }

  /**
   * Example: 1,073,741,824 bytes becomes 1024 MB, which becomes 1.0 GB, computed in float
   * precision.
   */
  public static double convertBytesToGB(long bytes) {
    return convertMBToGBapp(convertBytesToMBapp(bytes));
  }

  public static float convertBytesToMBapp(long bytes){
    return (float) bytes / (1024 * 1024);
  }

  public static float convertMBToGBapp(float megaBytes) {
    return megaBytes / 1024;
  }

}
