/*
 * Static helpers that report available and total external-storage bytes from StatFs, using long
 * block getters on API 18 and later, and int getters before that.
 */
package com.belvafen.scan_app.scan_app.utils_app;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

public class AppScanUtils {

  // Free bytes on external storage
  public static double getAvailableStorageapp() {
    final StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
    double sdAvailSize = 0.0;

    // The long getters arrived in API 18, so older devices fall back to the int getters.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      // Multiplying as doubles avoids int overflow: for example, 1,000,000 blocks × 4096 bytes
      // gives 4,096,000,000 bytes, which is above the int maximum.
      sdAvailSize = (double) stat.getAvailableBlocksLong() * (double) stat.getBlockSizeLong();
    } else {
      sdAvailSize = (double) stat.getAvailableBlocks() * (double) stat.getBlockSize();
    }

    return sdAvailSize;
  }

  // Total bytes of external storage
  public static double getTotalStorageSizeapp(){
      StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
      double totalMemorySize = 0.0;

      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
          // Block count times block size gives the volume's full capacity, used or not.
          totalMemorySize = (double) stat.getBlockCountLong() * (double) stat.getBlockSizeLong();
      } else {
          totalMemorySize =  (double) stat.getBlockCount() * (double) stat.getBlockSize();
      }

      return totalMemorySize;
  }

}
