/*
 * Holds the app's version name, version code and a timestamp.
 */
package gu.android;

public final class AppVersion {
    public static String versionName = "1.1.0";
    public static int versionCode = 110;
    public static long time = 1742796982408L;
}
