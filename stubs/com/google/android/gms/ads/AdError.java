/* Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: contacts nothing; every load reports no fill. */
package com.google.android.gms.ads;

/** An error reported by the ads SDK: a numeric code and a readable message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
