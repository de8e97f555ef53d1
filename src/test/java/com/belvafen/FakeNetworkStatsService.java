/*
 * Publishes a proxy as the "netstats" binder, and the proxy stands in for both the service and its
 * session. Traffic that tests add goes into a static list, and install() clears that list. A
 * summary call walks the list and keeps the entries that match the template's network type and
 * fall inside the time range. The result is a NetworkStats with one entry per record, either by
 * uid or under UID_ALL for device totals.
 */
package com.belvafen;

import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The "netstats" system service, which Robolectric lacks (NetworkStatsManager then fails with "No
 * service published for: netstats"). It keeps the traffic added here, per network type and uid
 * at a time, and answers NetworkStatsManager's own session calls with the traffic inside the
 * asked range: the summary per uid and the device summary.
 */
public final class FakeNetworkStatsService {
    /**
     * Each record holds {network type, uid, time, rx bytes, tx bytes, set}, in that order.
     */
    private static final List<long[]> TRAFFIC = new ArrayList<>();

    private FakeNetworkStatsService() {
    }

    /** Publishes the service with no traffic; NetworkStatsManagers made afterwards use it. */
    public static synchronized void install() {
        TRAFFIC.clear();
        // The proxy implements both interfaces, so opening a session can return the proxy itself,
        // and the session calls come back to this same handler.
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(INetworkStatsService.class.getClassLoader(),
                        new Class<?>[] {INetworkStatsService.class, INetworkStatsSession.class},
                        (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "openSessionForUsageStats":
                                case "openSession":
                                    return proxy;
                                case "getSummaryForAllUid":
                                    // The arguments are the template, the start time and the end
                                    // time, in that order.
                                    return summary((NetworkTemplate) args[0], (long) args[1], (long) args[2], false);
                                case "getDeviceSummaryForNetwork":
                                case "getSummaryForNetwork":
                                    return summary((NetworkTemplate) args[0], (long) args[1], (long) args[2], true);
                                case "asBinder":
                                    return null;
                                default:
                                    // Methods with a primitive return get 0 or false, because a
                                    // null would fail when it is unboxed. Every other method gets
                                    // null.
                                    return method.getReturnType() == int.class ? (Object) 0
                                            : method.getReturnType() == boolean.class ? (Object) false : null;
                            }
                        }));
    }

    /** Traffic of one uid on a network type (ConnectivityManager.TYPE_WIFI or TYPE_MOBILE) at a time. */
    public static synchronized void add(int networkType, int uid, long time, long rxBytes, long txBytes) {
        add(networkType, uid, time, rxBytes, txBytes, NetworkStats.SET_DEFAULT);
    }

    /** As add, in a state (NetworkStats.SET_DEFAULT or SET_FOREGROUND); each state is a bucket of its own. */
    public static synchronized void add(int networkType, int uid, long time, long rxBytes, long txBytes, int set) {
        TRAFFIC.add(new long[] {networkType, uid, time, rxBytes, txBytes, set});
    }

    private static synchronized NetworkStats summary(NetworkTemplate template, long start, long end, boolean device) {
        // Every template whose match rule is not Wi-Fi is counted as mobile.
        int type = template.getMatchRule() == NetworkTemplate.MATCH_WIFI
                ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        // addEntry may return a different object, which is why stats is assigned again on each
        // pass.
        NetworkStats stats = new NetworkStats(SystemClock.elapsedRealtime(), 1);
        for (long[] t : TRAFFIC) {
            // Both ends of the range are inclusive.
            if (t[0] == type && t[2] >= start && t[2] <= end) {
                stats = stats.addEntry(new NetworkStats.Entry(NetworkStats.IFACE_ALL,
                        device ? NetworkStats.UID_ALL : (int) t[1], (int) t[5], NetworkStats.TAG_NONE,
                        NetworkStats.METERED_ALL, NetworkStats.ROAMING_ALL, NetworkStats.DEFAULT_NETWORK_ALL,
                        t[3], 1, t[4], 1, 0));
            }
        }
        return stats;
    }
}
