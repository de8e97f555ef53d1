/*
 * Flips a given app component between enabled and disabled through the package manager. The
 * private constructor throws, so the class serves only as a holder for the static method.
 */
package com.belvafen.cleanup_app.shortcuts_app;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AppFlowEntranceUtil {

    private AppFlowEntranceUtil() throws InstantiationException {
        throw new InstantiationException("This class is not for instantiation");
    }

    /**
     * Default and explicitly enabled both count as enabled and are switched to disabled. A
     * disabled component goes back to default, its manifest setting. DONT_KILL_APP keeps the app
     * process running across the change.
     */
    public static void toggleFlowEntrance(Context context, Class klass) {
        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, klass);
        int state = pm.getComponentEnabledSetting(componentName);
        boolean enabled = state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                || state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        if (enabled) {
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } else {
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
