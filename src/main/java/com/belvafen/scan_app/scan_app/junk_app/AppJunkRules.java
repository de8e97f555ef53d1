/*
 * Builds the default junk-scan rule sets once, when the class loads: a modification-time cutoff,
 * extension matches and path exclusions. Each list is wrapped as unmodifiable, so callers that
 * share it cannot change it. The private helpers turn plain strings into rule objects in the order
 * given.
 */
package com.belvafen.scan_app.scan_app.junk_app;

import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppExtensionRule;
import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppJunkFileRule;
import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppModificationTimeRule;
import com.belvafen.scan_app.scan_app.junk_app.rule_app.AppNotNameRule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The rules the junk scan uses by default: what counts as junk, and names that never do.
 */
public class AppJunkRules {

    /**
     * Files last changed before 1 January 1980 count as junk: such a time is a broken stamp
     * left by a failed copy or download (a missing file reads 0).
     */
    public static final AppJunkFileRule DEFAULT_MODIFICATION_TIME_RULEapp =
            new AppModificationTimeRule(dateapp(1980, Calendar.JANUARY, 1));

    // Extensions are given without the dot, as AppExtensionRule compares them.
    public static final List<AppJunkFileRule> DEFAULT_EXTENSION_RULESapp = Collections.unmodifiableList(extensionRulesapp(
            "tmp", "temp", "log", "bak", "old", "dmp", "chk", "thumbdata"));

    // Lower-case path parts that are never junk, whatever else matches them.
    public static final List<AppJunkFileRule> DEFAULT_NOT_NAME_RULESapp = Collections.unmodifiableList(notNameRulesapp(
            "/dcim", "/pictures", "/documents", "/music", "/movies"));

    /**
     * getInstance() fills the hour, minutes, seconds and milliseconds from the current time, and
     * clear() before set() zeroes them. The cutoff is therefore midnight at the start of the day
     * in the default time zone. The month is zero-based, which is why Calendar.JANUARY is passed.
     */
    private static Date dateapp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * Creates one AppExtensionRule per argument, in argument order; no arguments give an empty
     * list.
     */
    private static List<AppJunkFileRule> extensionRulesapp(String... extensions) {
        List<AppJunkFileRule> rules = new ArrayList<>();
        for (String extension : extensions) {
            rules.add(new AppExtensionRule(extension));
        }
        return rules;
    }

    /**
     * Each exclusion is built through AppNotNameRule.Builder with a single nameContainsapp
     * condition, one rule per substring.
     */
    private static List<AppJunkFileRule> notNameRulesapp(String... subStrings) {
        List<AppJunkFileRule> rules = new ArrayList<>();
        for (String subString : subStrings) {
            rules.add(new AppNotNameRule.Builder().nameContainsapp(subString).buildapp());
        }
        return rules;
    }
}
