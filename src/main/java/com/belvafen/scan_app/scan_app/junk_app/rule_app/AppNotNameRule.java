/*
 * Applies to files whose lower-cased absolute path contains the stored substring anywhere, so only
 * a lower-case substring can ever match.
 */
package com.belvafen.scan_app.scan_app.junk_app.rule_app;

import java.io.File;
import java.io.Serializable;

public class AppNotNameRule extends AppJunkFileRule implements Serializable {

    private String subString;

    @Override
    public boolean isApplyingapp(File file) {
        // For example, "cache" matches "/sdcard/App/Cache/x", because the path is lowered first.
        if (file.getAbsolutePath().toLowerCase().contains(subString)) {
            return true;
        } else
            return false;
    }

    public void setSubStringapp(String subString) {
        this.subString = subString;
    }

    @Override
    public String toString() {
        return "NameRule, substring: " + subString;
    }

    /**
     * Only carries the substring into a new rule; building without calling nameContainsapp leaves
     * it null.
     */
    public static class Builder {
        private String subString;

        public Builder() {

        }

        public Builder nameContainsapp(String subString) {
            this.subString = subString;
            return this;
        }

        public AppNotNameRule buildapp() {
            AppNotNameRule rule = new AppNotNameRule();
            rule.setSubStringapp(subString);
            return rule;
        }
    }
}
