/*
 * Fills a table of text views with device facts: API level, total RAM, total data-partition space,
 * brand, release, hardware, model, the BogoMIPS value taken from /proc/cpuinfo, and an account
 * name shaped like an email address. onCreate only sets the layout, the toolbar and the ad
 * containers. The banner ad setup and every lookup run in onResume, so the values are rebuilt each
 * time the screen comes back. The helper methods store their results in fields such as cpuUsage,
 * rom_size_chkapp, RamTotalSpaceapp and gmailapp, which onResume then formats into the labels.
 */
package com.belvafen.cleanup_app.toolbox_module_app;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class AppDeviceDetailActivity extends AppCompatActivity {

    Context contextapp;
    private float internalSizeapp;
    private double resultapp, rom_size_chkapp;
    TextView tb_tv_cpuapp, tb_tv_ramapp, tb_tv_romapp, tb_tv_hardwareapp, tb_tv_brandapp, tb_tv_versionapp, tb_tv_modelapp, tb_tv_bogomipsapp, tb_tv_devicesnameapp;

    long rom_sizeapp;

    float cpuUsage;
    StringBuilder text;
    String RamTotalSpaceapp;
    /**
     * Starts empty, so the device-name label stays blank when no account matches or the accounts
     * permission is missing.
     */
    String gmailapp = "";
    LinearLayout adViewapp;
    RelativeLayout adLAyoutapp;

    @Override
    protected void onResume() {
        contextapp = this;

        AppCommon.INSTANCE.setUpadDialogapp(AppDeviceDetailActivity.this);
        new AppAdsGlobalClassEveryTime().showBannerAdapp(AppDeviceDetailActivity.this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {
            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

        }, new AppMyPreferenceManager(AppDeviceDetailActivity.this).getGBannerIDapp(), adViewapp);

        AppUtil.writelogapp();

        // The views must be looked up before the setText calls below and before
        // getaccountnameapp(), which also writes into tb_tv_devicesnameapp.
        getidapp();
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("DeviceDetail Screen", "DeviceDetail Screen", "DeviceDetail Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String version = Build.VERSION.RELEASE;
        String INCREMENTAL = Build.VERSION.INCREMENTAL;
        String VERSION_SDK = Build.VERSION.SDK_INT + "";
        String BOARD = android.os.Build.BOARD;
        String BOOTLOADER = android.os.Build.BOOTLOADER;
        String BRAND = android.os.Build.BRAND;
        String CPU_ABI = android.os.Build.CPU_ABI;
        String CPU_ABI2 = android.os.Build.CPU_ABI2;
        String DISPLAY = android.os.Build.DISPLAY;
        String FINGERPRINT = android.os.Build.FINGERPRINT;
        String HARDWARE = android.os.Build.HARDWARE;
        String HOST = android.os.Build.HOST;
        String ID = android.os.Build.ID;
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        String MODEL = android.os.Build.MODEL;
        String PRODUCT = android.os.Build.PRODUCT;
        String SERIAL = android.os.Build.SERIAL;
        String TAGS = android.os.Build.TAGS;
        long TIME = android.os.Build.TIME;
        String TYPE = android.os.Build.TYPE;
        String USER = android.os.Build.USER;
        String cpurawinfo = ReadCPUinfoapp();

        String BogoMIPS = "N/A";
        try {
            // Parses a line such as "BogoMIPS\t: 38.40". The 10-character skip passes over
            // "BogoMIPS\t:", which leaves " 38.40" up to the next newline. If the read returned an
            // empty string, indexOf gives -1, substring throws, and the label keeps "N/A".
            String processor1 = cpurawinfo.substring(cpurawinfo.indexOf(":") + 1);
            processor1 = processor1.substring(processor1.indexOf("BogoMIPS"));
            BogoMIPS = processor1.substring(processor1.indexOf("BogoMIPS") + 10, processor1.indexOf("\n"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        readUsageapp();
        getInternalStorage_maindisplayapp();
        getExternalStorageapp();
        getRamSizeapp();
        getaccountnameapp();

        // The pattern gives one decimal place at least and two at most, so 12.3456 becomes "12.35"
        // and 5 becomes "5.0".
        DecimalFormat df = new DecimalFormat("0.0#");
        String cpuUsagestring = df.format(cpuUsage);
        String romstring = df.format(rom_size_chkapp);
        // Despite the label's name, this view shows the numeric SDK level.
        tb_tv_cpuapp.setText("" + Build.VERSION.SDK_INT);
        tb_tv_ramapp.setText("" + RamTotalSpaceapp);
        // Shows the total size of the data directory's partition as reported by
        // File.getTotalSpace, converted to text by AppUtil.convertBytesapp.
        tb_tv_romapp.setText("" + AppUtil.convertBytesapp(Environment.getDataDirectory().getTotalSpace()));
        tb_tv_brandapp.setText("" + Build.BRAND);
        tb_tv_versionapp.setText("" + Build.VERSION.RELEASE);
        tb_tv_hardwareapp.setText("" + Build.HARDWARE);
        tb_tv_modelapp.setText("" + Build.MODEL);
        tb_tv_bogomipsapp.setText("" + BogoMIPS);
        tb_tv_devicesnameapp.setText("" + gmailapp);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail_app);

        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        contextapp = this;
    }

    private void getidapp() {
        tb_tv_cpuapp = findViewById(R.id.tb_tv_cpuapp);
        tb_tv_ramapp = findViewById(R.id.tb_tv_ramapp);
        tb_tv_romapp = findViewById(R.id.tb_tv_romapp);
        tb_tv_brandapp = findViewById(R.id.tb_tv_brandapp);
        tb_tv_versionapp = findViewById(R.id.tb_tv_versionapp);
        tb_tv_hardwareapp = findViewById(R.id.tb_tv_hardwareapp);
        tb_tv_modelapp = findViewById(R.id.tb_tv_modelapp);
        tb_tv_bogomipsapp = (TextView) findViewById(R.id.tb_tv_bogo_mipsapp);
        tb_tv_devicesnameapp = (TextView) findViewById(R.id.tb_tv_devicenameapp);
    }

    private void getaccountnameapp() {
        AccountManager manager = AccountManager.get(contextapp);

        // Without the GET_ACCOUNTS permission the method returns before reading any account,
        // leaving gmailapp as it was.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // The loop keeps overwriting gmailapp, so the last account whose name matches the email
        // pattern is the one shown.
        for (Account account : AccountManager.get(this).getAccounts()) {
            if (emailPattern.matcher(account.name).matches()) {
                gmailapp = (account.name);
                tb_tv_devicesnameapp.setText("" + gmailapp);
            }

        }
    }

    private String ReadCPUinfoapp() {
        ProcessBuilder cmd;
        String result = "";
        try {
            // Runs cat as a child process and collects its standard output in 1024-byte chunks. On
            // any exception it returns whatever text it has read so far, which may be an empty
            // string.
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[1024];
            int count;
            while ((count = in.read(re)) != -1) {
                System.out.println(new String(re, 0, count));
                result = result + new String(re, 0, count);
            }
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private float readUsageapp() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            String load = reader.readLine();

            // The first line of /proc/stat is the aggregate "cpu" row, so toks[0] is the label and
            // the counters start at toks[1].
            String[] toks = load.split(" +");  // Split on one or more spaces

            // toks[4] (idle) and toks[5] (iowait) are taken as idle, and toks 1 to 3 and 6 to 8
            // are summed as busy.
            long idle1 = Long.parseLong(toks[4]) + Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // Two samples are taken about 360 ms apart. Because this runs from onResume on the
            // main thread, the screen waits for that time.
            try {
                Thread.sleep(360);
            } catch (Exception e) {
            }

            reader.seek(0);
            load = reader.readLine();
            reader.close();

            toks = load.split(" +");

            long idle2 = Long.parseLong(toks[4]) + Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            // Computes the busy share of the elapsed ticks. With cpu1=1000, idle1=3000, cpu2=1090
            // and idle2=3270, it gives 90 / (4360 - 4000) = 0.25. The cast makes this a float
            // division.
            float uss = (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));
            AppUtil.appendLog(">>>> cpuusage 2 = " + uss, "cpuusagelog2.txt");
            cpuUsage = uss;
            return uss;
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Reached only after an IOException. In that case cpuUsage keeps its previous value.
        return 0;
    }

    private void getExternalStorageapp() {
        long blockSize;
        long availableBlocks;
        long totalBlocks;
        try {
            // Any failure while building StatFs for the external storage path is caught and only
            // printed.
            StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stats.getBlockSizeLong();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                availableBlocks = stats.getBlockCountLong();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                totalBlocks = stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void getRamSizeapp() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // totalMem is the RAM total in bytes. It is turned into a display string for the RAM
        // label.
        RamTotalSpaceapp = AppUtil.convertBytesapp(mi.totalMem);
    }

    private void getInternalStorage() {
        double blkSize;
        double totalInternalMemorySize;
        double availableInternalMemorySize = 0;
        StatFs iStat = new StatFs(Environment.getDataDirectory().getPath());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blkSize = iStat.getBlockSizeLong();
        } else {
            // On API levels below 18 the block size and both totals stay 0.
            blkSize = 0;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            totalInternalMemorySize = iStat.getBlockCountLong() * blkSize;
        } else {
            totalInternalMemorySize = 0;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            availableInternalMemorySize = iStat.getAvailableBlocksLong() * blkSize;
        }

        Log.e("internal S MB totalSize", "" + totalInternalMemorySize / (1024 * 1024));
        Log.e("internal S MB ", "" + availableInternalMemorySize / (1024 * 1024));

        // The cast applies to the sum before the integer divisions. With 64 GiB total and 20 GiB
        // available, the sum of 90194313216 bytes becomes 86016 MiB, and dividing by 1000 gives
        // 86, so resultapp is 86.0.
        rom_sizeapp = (long) (totalInternalMemorySize + availableInternalMemorySize) / 1024 / 1024 / 1000;
        Log.e("Total rom_size", "" + (rom_sizeapp / 1024));
        resultapp = (rom_sizeapp * 100 / (double) 100);
    }

    private void getInternalStorage_maindisplayapp() {

        double blkSize;
        double totalsize, ava, free = 0;
        StatFs iStat = new StatFs(Environment.getDataDirectory().getPath());

        // On API levels below 18 every figure stays 0, so total and available become 0 and
        // internalSizeapp becomes 0/0, which is NaN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blkSize = iStat.getBlockSizeLong();
        } else {
            blkSize = 0;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // A long times a double gives a double, so large block counts don't overflow a long
            // here.
            totalsize = iStat.getBlockCountLong() * blkSize;
        } else {
            totalsize = 0;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ava = iStat.getAvailableBlocksLong() * blkSize;
        } else {
            ava = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            free = iStat.getFreeBlocksLong() * blkSize;
        }
        Log.e("internal S MB free size", "" + (free / (1024 * 1024)) / 1024);
        // In GiB. With 4096-byte blocks and 15,000,000 blocks, totalsize is 61,440,000,000 bytes,
        // which is about 57.22 GiB. That value is stored in rom_size_chkapp.
        double totalGb = (totalsize / (1024 * 1024)) / 1024;
        Log.e("internal S MB totalSize", "" + totalGb);
        Log.e("internal S MB abailabl", "" + (ava / (1024 * 1024)) / 1024);
        Log.e("internal S MB freeSize", "" + free);
        rom_size_chkapp = totalGb;

        float total = (float) totalsize / (1024 * 1024) / 1024;
        float available = (float) ava / (1024 * 1024) / 1024;
        // Total as a percentage of total plus available. With 57.22 GiB total and 20 GiB
        // available, this is 100 * 57.22 / 77.22, about 74.1.
        internalSizeapp = 100 * total / (total + available);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow is routed to onBackPressed, so it closes the screen the same way
        // as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
