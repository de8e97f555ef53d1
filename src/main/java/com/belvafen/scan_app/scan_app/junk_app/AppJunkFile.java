/*
 * Wraps a scanned file as a storage item whose size is the file's current length, together with
 * the junk rules that matched it. The rule list starts empty and grows through addRuleapp.
 */
package com.belvafen.scan_app.scan_app.junk_app;

import com.belvafen.scan_app.AppStorageItem;
import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppJunkFileRule;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppJunkFile extends AppStorageItem implements Serializable{

    private List<AppJunkFileRule> rules = new ArrayList<>();

    private final File file;

    public AppJunkFile(File file) {
        this.file = file;
    }

    public void addRuleapp(AppJunkFileRule rule) {
        rules.add(rule);
    }

    public List<AppJunkFileRule> getRules() {
        return rules;
    }

    public File getFileapp() {
        return file;
    }

    @Override
    protected long getSizeapp() {
        return file.length();
    }


}
