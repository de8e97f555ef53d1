/*
 * Holds the result of a memory scan, namely the running processes and services with RAM figures,
 * and can be passed between Android components as a Parcelable. Callers fill it through the
 * setters. The process and service lists are joined for display and summed for total memory use,
 * and the RAM fields give the available percentage.
 */
package com.belvafen.scan_app.scan_app.memory_app;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvafen.scan_app.scan_app.AppProcessInfo;
import com.belvafen.utils_app.AppLoggerMKt;

import java.util.ArrayList;
import java.util.List;

public class AppMemoryScanResult implements Parcelable {

    /**
     * Both lists start empty so the getters and clearRunningProcessesapp work before any setter is
     * called.
     */
    private List<AppProcessInfo> runningAppProcesses = new ArrayList<>();
    private List<AppProcessInfo> runningAppServices = new ArrayList<>();
    private long availableRAM;
    private long totalRAM;

    public AppMemoryScanResult(){
        AppLoggerMKt.print("tagScanSequence", "MemoryScanResult 1 ");
    }


    public AppMemoryScanResult(Parcel parcel){
        readFromParcel(parcel);
    }

    /**
     * Stores the caller's list itself, so a later clearRunningProcessesapp empties that list too.
     */
    public void setRunningAppProcessesapp(List<AppProcessInfo> runningAppProcesses) {
        this.runningAppProcesses = runningAppProcesses;
    }

    public void setRunningAppServicesapp(List<AppProcessInfo> runningAppServices) {
        this.runningAppServices = runningAppServices;
    }

    /**
     * Returns a new list with processes first, then services; changing it does not affect the
     * stored lists.
     */
    public List<AppProcessInfo> getRunningProcessesapp(){
        List<AppProcessInfo> appProcessInfo = new ArrayList<>();

        appProcessInfo.addAll(this.runningAppProcesses);
        appProcessInfo.addAll(this.runningAppServices);

        return appProcessInfo;
    }

    public long calculateMemoryUsageapp(){
        long result = 0;

        for (AppProcessInfo appProcessInfo : getRunningProcessesapp()){
            result += appProcessInfo.getSizeapp();
        }

        return result;
    }

    public void clearRunningProcessesapp(){
        runningAppProcesses.clear();
        runningAppServices.clear();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.runningAppProcesses);
        parcel.writeList(this.runningAppServices);
        parcel.writeLong(this.availableRAM);
        parcel.writeLong(this.totalRAM);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public AppMemoryScanResult createFromParcel(Parcel in) {
            return new AppMemoryScanResult(in);
        }

        public AppMemoryScanResult[] newArray(int size) {
            return new AppMemoryScanResult[size];
        }
    };

    private void readFromParcel(Parcel parcel){
        parcel.readList(runningAppProcesses, null);
        parcel.readList(runningAppServices, null);
        availableRAM = parcel.readLong();
        totalRAM = parcel.readLong();
    }

    public void setAvailableRAMapp(long availableRAM) {
        this.availableRAM = availableRAM;
    }

    public long getAvailableRAM() {
        return availableRAM;
    }

    public void setTotalRAMapp(long totalRAM) { this.totalRAM = totalRAM; }

    public long getTotalRAMapp() {
        return totalRAM;
    }

    public float getAvailableRAMPercentageapp(){
        // Float division gives the free share; for example, 2 GB free of 8 GB is 0.25, returned as
        // 25. A totalRAM of 0 gives NaN or infinity rather than an exception.
        float enabledRAMPercentage = (float)availableRAM/totalRAM;
        return enabledRAMPercentage*100;
    }
}
