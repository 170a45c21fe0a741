package com.evravex.utils.update;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;

/**
 * App version helpers.
 */
public class UpdateUtil {

    /**
     * Compares dotted versions part by part as numbers ("1.10" > "1.9", "1.0" == "1"): above 0
     * when version1 is newer, below 0 when older, 0 when equal. Non-digits in a part are ignored.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int diff = number(parts1, i).compareTo(number(parts2, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static BigInteger number(String[] parts, int index) {
        String digits = index < parts.length ? parts[index].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? BigInteger.ZERO : new BigInteger(digits);
    }

    /**
     * The installed app's versionName, "" when unknown.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
