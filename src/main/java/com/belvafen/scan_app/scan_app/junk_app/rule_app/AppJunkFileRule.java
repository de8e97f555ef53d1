/*
 * Base for junk tests: a rule decides for each file whether it applies.
 */
package com.belvafen.scan_app.scan_app.junk_app.rule_app;

import java.io.File;

public abstract class AppJunkFileRule {

    public abstract boolean isApplyingapp(File file);

}
