/*
 * Static helpers for app and device diagnostics: reading "key: value" system files to get total
 * RAM, detecting CPU ABI, emulator, root, debugger, battery and network state, hashing strings and
 * streams to lowercase hex, looking up resources by name, and closing or flushing streams with
 * logging. The hash helpers chain down to toHex: sha1 goes through hashString and hashBytes, and
 * getAppIconHash goes through sha1OfStream and computeStreamHash. Resource lookups all go through
 * getResourceId, which resolves names in the package chosen by getResourcePackageName. Two static
 * caches are shared: total RAM, filled under the class lock, and the trace flag, read once and
 * then used to gate the log helpers.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Null means not yet read; isTraceEnabled fills it on first use and never resets it.
     */
    private static Boolean traceEnabled = null;
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * -1 marks "not computed yet"; once getTotalRam runs it holds the byte count, or 0 if parsing
     * failed.
     */
    private static long ramBytes = -1;
    /**
     * Orders files by ascending last-modified time and returns 0 for equal times; the raw
     * Comparator casts each argument to File.
     */
    public static final Comparator<File> LAST_MODIFIED_COMPARATOR = new Comparator() {
        @Override
        public int compare(Object left, Object right) {
            return compareFiles((File) left, (File) right);
        }
        public int compareFiles(File lhs, File rhs) {
            long lhsModified = lhs.lastModified();
            long rhsModified = rhs.lastModified();
            return lhsModified < rhsModified ? -1 : (lhsModified == rhsModified ? 0 : 1);
        }
    };

    /**
     * Opens a private preferences file under a fixed name, so every caller shares the same stored
     * values.
     */
    public static SharedPreferences getCrashlyticsPrefs(Context context) {
        return context.getSharedPreferences("com.crashlytics.prefs", Context.MODE_PRIVATE);
    }

    /**
     * Scans the file line by line and returns the text after the first line whose key matches
     * exactly; it returns null if the file is missing, no line matches or reading fails.
     */
    public static String readSystemFileValue(File file, String key) {
        String value = null;
        if (file.exists()) {
            BufferedReader reader = null;
            String line;
            try {
                reader = new BufferedReader(new FileReader(file), 1024);
                while ((line = reader.readLine()) != null) {
                    // The limit of 2 keeps any later colons inside the value; "MemTotal:   3809024
                    // kB" splits into "MemTotal" and "3809024 kB", with the whitespace around the
                    // colon consumed.
                    String[] parts = Pattern.compile("\\s*:\\s*").split(line, 2);
                    if (parts.length > 1 && parts[0].equals(key)){
                        value = parts[1];
                        break;
                    }
                }
            } catch(Exception e) {
                // On any read error the value found so far, normally null, is returned after
                // logging.
                FabricRuntime.getLogger().e("Fabric", new StringBuilder().append("Error parsing ").append(file).toString(), e);
            } finally {
                // Runs on every path, so the reader is closed even when parsing throws.
                CommonUtils.closeQuietly(reader, "Failed to close system file reader.");
            }
        }
        return value;
    }

    /**
     * getArchitectureValue reports the ordinal, so reordering or inserting constants changes the
     * numbers callers receive.
     */
    static enum Architecture {
        X86_32, 
        X86_64, 
        ARM_UNKNOWN, 
        PPC, 
        PPC64, 
        ARMV6, 
        ARMV7, 
        UNKNOWN, 
        ARMV7S, 
        ARM64;
        
        private static final Map<String, Architecture> ABI_MAP;

        static {
            // Only these four ABI strings are recognised; any other reported ABI maps to UNKNOWN.
            ABI_MAP = new HashMap<String, Architecture>(4);
            ABI_MAP.put("armeabi-v7a", ARMV7);
            ABI_MAP.put("armeabi", ARMV6);
            ABI_MAP.put("arm64-v8a", ARM64);
            ABI_MAP.put("x86", X86_32);
        }

        static Architecture detect() {
            String abi = Build.CPU_ABI;
            if (TextUtils.isEmpty(abi)) {
                FabricRuntime.getLogger().d("Fabric", "Architecture#getValue()::Build.CPU_ABI returned null or empty");
                return UNKNOWN;
            }
            // Lowercased with a fixed locale so the map lookup does not depend on the device
            // language.
            abi = abi.toLowerCase(Locale.US);
            Architecture value = ABI_MAP.get(abi);
            if (value == null) {
                return UNKNOWN;
            }
            return value;
        }
    }

    /**
     * Gives the detected constant's position in declaration order, for example ARMV7 → 6, UNKNOWN
     * → 7, ARM64 → 9.
     */
    public static int getArchitectureValue() {
        return Architecture.detect().ordinal();
    }

    /**
     * Reads MemTotal once and caches it under the class lock. Example: "3809024 kB" is uppercased
     * to "3809024 KB", ends with "KB", and gives 3809024 × 1024 = 3900440576 bytes.
     */
    public static synchronized long getTotalRam() {
        if (ramBytes == -1) {
            long totalRam = 0;
            String proc_meminfo = readSystemFileValue(new File("/proc/meminfo"), "MemTotal");
            if (!TextUtils.isEmpty(proc_meminfo)) {
                proc_meminfo = proc_meminfo.toUpperCase(Locale.US);
                try {
                    if (proc_meminfo.endsWith("KB")) {
                        totalRam = parseMemInfoValue(proc_meminfo, "KB", 1024);
                    } else if (proc_meminfo.endsWith("MB")) {
                        totalRam = parseMemInfoValue(proc_meminfo, "MB", 1048576);
                    } else if (proc_meminfo.endsWith("GB")) {
                        totalRam = parseMemInfoValue(proc_meminfo, "GB", 1073741824);
                    } else {
                        FabricRuntime.getLogger().d("Fabric", new StringBuilder().append("Unexpected meminfo format while computing RAM: ").append(proc_meminfo).toString());
                    }
                } catch (NumberFormatException e) {
                    FabricRuntime.getLogger().e("Fabric", new StringBuilder().append("Unexpected meminfo format while computing RAM: ").append(proc_meminfo).toString(), e);
                }
            }
            // Stored even when it is 0 after a missing or unparseable value, so later calls return
            // 0 without rereading the file.
            ramBytes = totalRam;
        }
        return ramBytes;
    }
    /**
     * Takes the text before the unit, trims it and parses it, so "512 MB" gives 512 × 1048576. A
     * non-numeric prefix throws NumberFormatException, which getTotalRam catches. The factor is
     * widened to long before multiplying so large values do not overflow int.
     */
    static long parseMemInfoValue(String input, String notation, int factor) {
        return Long.parseLong(input.split(notation)[0].trim()) * (long) factor;
    }

    /**
     * Returns the first running process whose name matches exactly, or null when the system list
     * is null or has no match.
     */
    public static ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(String processName, Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
                if (info.processName.equals(processName)) {
                    return info;
                }
            }
        }
        return null;
    }

    public static String readStream(InputStream is) throws IOException {
        // The "\A" delimiter matches only at the start of input, so next() returns the whole
        // stream as one token; an empty stream yields "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public static String sha1(String source) {
        return hashString(source, "SHA-1");
    }

    public static String sha1OfStream(InputStream is) {
        return computeStreamHash(is, "SHA-1");
    }
    /**
     * Feeds the stream to the digest in 1024-byte chunks until read returns -1. Any exception,
     * including an I/O error mid-stream, is logged and the result is "". The caller keeps
     * ownership of the stream, which is not closed here.
     */
    private static String computeStreamHash(InputStream source, String algorithm) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = source.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                digest.update(buffer, 0, bytesRead);
            }
            result = toHex(digest.digest());
        } catch (Exception e) {
            FabricRuntime.getLogger().e("Fabric", "Could not calculate hash for app icon.", e);
        }
        return result;
    }

    /**
     * Returns "" instead of throwing when the platform has no provider for the named algorithm.
     */
    private static String hashBytes(byte[] data, String algorithm) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            FabricRuntime.getLogger().e("Fabric", new StringBuilder().append("Could not create hashing algorithm: ").append(algorithm).append(", returning empty string.").toString(), e);
            return "";
        }
        digest.update(data);
        return toHex(digest.digest());
    }
    private static String hashString(String source, String algorithm) {
        // getBytes() uses the platform default charset, so non-ASCII input hashes according to
        // that charset.
        return hashBytes(source.getBytes(), algorithm);
    }

    /**
     * Builds an order-independent ID: null entries are dropped, hyphens removed, tokens lowercased
     * and sorted, then concatenated and SHA-1 hashed. Example: ("B-2", "a1") becomes "b2" and
     * "a1", sorts to "a1b2", and returns sha1("a1b2").
     */
    public static String createInstallationId(String... ids) {
        if (ids == null || ids.length == 0) {
            return null;
        }
        List<String> tokens = new ArrayList();
        for (String id : ids) {
            if (id != null) {
                tokens.add(id.replace("-", "").toLowerCase(Locale.US));
            }
        }
        // Sorting makes the result independent of argument order.
        Collections.sort(tokens);
        StringBuilder sb = new StringBuilder();
        for (String token : tokens) {
            sb.append(token);
        }
        String concat = sb.toString();
        // If every id was null or empty the concatenation is empty and null is returned instead of
        // a hash of "".
        return concat.length() > 0 ? sha1(concat) : null;
    }

    /**
     * Reports the system's available memory in bytes as filled into MemoryInfo by ActivityManager.
     */
    public static long getAvailableRam(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(mi);
        return mi.availMem;
    }
    /**
     * Used bytes = (total blocks - available blocks) * block size. The block size is a long, so
     * the products are long and do not overflow int.
     */
    public static long getUsedDiskSpace(String path) {
        StatFs statFs = new StatFs(path);
        long blocSize = statFs.getBlockSize();
        return (statFs.getBlockCount() * blocSize) - (statFs.getAvailableBlocks() * blocSize);
    }

    public static Float getBatteryLevel(Context context) {
        // Registering a null receiver registers nothing and returns the last sticky battery
        // broadcast, or null if there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (battery == null) {
            return null;
        }
        // Level divided by scale gives a fraction of full, for example level 50 with scale 100 →
        // 0.5.
        return ((float) battery.getIntExtra("level", -1)) / battery.getIntExtra("scale", -1);
    }

    public static boolean hasProximitySensor(Context context) {
        boolean hasSensor = true;
        // Emulators are reported as having no proximity sensor without asking the SensorManager.
        if (isEmulator(context)) {
            return false;
        }
        if (((SensorManager) context.getSystemService("sensor")).getDefaultSensor(Sensor.TYPE_PROXIMITY) == null) {
            hasSensor = false;
        }
        return hasSensor;
    }

    /**
     * This and the next two log helpers write only when isTraceEnabled is true, always under the
     * "Fabric" tag.
     */
    public static void logDebug(Context context, String message) {
        if (isTraceEnabled(context)) {
            FabricRuntime.getLogger().d("Fabric", message);
        }
    }

    public static void logInfo(Context context, String message, Throwable error) {
        if (isTraceEnabled(context)) {
            FabricRuntime.getLogger().i("Fabric", message);
        }
    }

    public static void logWithLevel(Context context, int priority, String tag, String message) {
        if (isTraceEnabled(context)) {
            FabricRuntime.getLogger().log(priority, "Fabric", message);
        }
    }

    /**
     * The first call's context decides the flag; later calls reuse it even with a different
     * context.
     */
    public static boolean isTraceEnabled(Context context) {
        if (traceEnabled == null) {
            traceEnabled = getBooleanResource(context, "com.crashlytics.Trace", false);
        }
        return traceEnabled;
    }

    /**
     * Tries a bool resource first, then a string resource parsed with Boolean.parseBoolean, where
     * only "true" in any case gives true. A null context, null resources or no resource of either
     * type returns defReturn.
     */
    public static boolean getBooleanResource(Context context, String key, boolean defReturn) {
        if (!(context == null || context.getResources() == null)) {
            int id = getResourceId(context, key, "bool");
            if (id > 0) {
                defReturn = context.getResources().getBoolean(id);
            } else {
                id = getResourceId(context, key, "string");
                if (id > 0) {
                    defReturn = Boolean.parseBoolean(context.getString(id));
                }
            }
        }
        return defReturn;
    }
    /**
     * getIdentifier returns 0 when no resource has this name and type, which is why callers test
     * the id against 0.
     */
    public static int getResourceId(Context context, String key, String typeName) {
        return context.getResources().getIdentifier(key, typeName, getResourcePackageName(context));
    }

    /**
     * True when the build product is "sdk" or "google_sdk", or when the device has no android_id
     * setting.
     */
    public static boolean isEmulator(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return ("sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT) || androidId == null) ? true : false;
    }

    /**
     * True if either of these holds: the device is not an emulator and its build tags contain
     * "test-keys", or /system/app/Superuser.apk exists. Otherwise it is true only if the device is
     * not an emulator and /system/xbin/su exists.
     */
    public static boolean isRooted(Context context) {
        boolean isEmulator = isEmulator(context);
        String buildTags = Build.TAGS;
        if ((isEmulator || buildTags == null || !buildTags.contains("test-keys")) && !new File("/system/app/Superuser.apk").exists()) {
            File file = new File("/system/xbin/su");
            if (!isEmulator && file.exists()) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    // Bit flags: 1 = emulator, 2 = rooted, 4 = debugger attached
    public static int getDeviceState(Context context) {
        // Flags are ORed in turn, so an emulator with a debugger attached but not rooted gives 1 |
        // 4 = 5.
        int i = 0;
        if (isEmulator(context)) {
            i = 0 | 1;
        }
        if (isRooted(context)) {
            i |= 2;
        }
        if (isDebuggerAttached()) {
            return i | 4;
        }
        return i;
    }

    /**
     * Returns 1 when not charging or the level is unknown. Returns 3 when charging with a level of
     * at least 0.99 (getBatteryLevel's fraction of full), otherwise 2.
     */
    public static int getBatteryState(Context context, boolean charging) {
        Float batteryLevel = getBatteryLevel(context);
        if (!charging || batteryLevel == null) {
            return 1;
        }
        if (batteryLevel >= 0.99d) {
            return 3;
        }
        if (batteryLevel < 0.99d) {
            return 2;
        }
        return 0;
    }

    public static String toHex(byte[] bytes) {
        // Each byte is masked to 0–255 and written high nibble first, so byte -1 gives "ff" and
        // byte 10 gives "0a"; output length is twice the input length.
        char[] hexChars = new char[(bytes.length * 2)];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 255;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[(j * 2) + 1] = HEX_DIGITS[v & 15];
        }
        return new String(hexChars);
    }

    public static boolean isDebuggable(Context context) {
        // Tests bit 2 of the application's flags.
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    /**
     * Returns "" rather than null when no string resource has this name.
     */
    public static String getStringResource(Context context, String key) {
        int id = getResourceId(context, key, "string");
        if (id > 0) {
            return context.getString(id);
        }
        return "";
    }

    /**
     * Uses the package that owns the app icon resource when there is an icon, otherwise the
     * context's package name; getResourceId looks names up in this package.
     */
    public static String getResourcePackageName(Context context) {
        int resId = context.getApplicationContext().getApplicationInfo().icon;
        return resId > 0 ? context.getResources().getResourcePackageName(resId) : context.getPackageName();
    }

    /**
     * Copies until read returns -1. It neither flushes nor closes either stream, and the buffer
     * size sets the chunk size.
     */
    public static void copyStream(InputStream is, OutputStream os, byte[] buffer) throws IOException {
        while (true) {
            int count = is.read(buffer);
            if (count != -1) {
                os.write(buffer, 0, count);
            } else {
                return;
            }
        }
    }

    /**
     * Maps priorities 2 through 7 to V, D, I, W, E, A; any other value gives "?".
     */
    public static String getLevelLabel(int level) {
        switch (level) {
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            case 7:
                return "A";
            default:
                return "?";
        }
    }

    /**
     * Hashes the raw icon resource with SHA-1. An empty hash becomes null, and any Exception, such
     * as a missing resource, is logged and gives null. The stream is closed on every path.
     */
    public static String getAppIconHash(Context context) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(getAppIconResourceId(context));
            String iconHash = sha1OfStream(is);
            if (isNullOrEmpty(iconHash)) {
                iconHash = null;
            }
            CommonUtils.closeQuietly(is, "Failed to close icon input stream.");
            return iconHash;
        } catch (Exception e) {
            FabricRuntime.getLogger().e("Fabric", "Could not calculate hash for app icon.", e);
            CommonUtils.closeQuietly(is, "Failed to close icon input stream.");
            return null;
        } catch (Throwable error) {
            CommonUtils.closeQuietly(is, "Failed to close icon input stream.");
            throw error;
        }
    }
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Left-pads to ten characters with zeros, for example 42 → "0000000042"; since an int has at
     * most ten digits, the result is always exactly ten characters.
     */
    public static String toPaddedString(int value) {
        if (value >= 0) {
            return String.format(Locale.US, "%1$10s", value).replace(' ', '0');
        }
        throw new IllegalArgumentException("value must be zero or greater");
    }

    public static int getAppIconResourceId(Context context) {
        return context.getApplicationContext().getApplicationInfo().icon;
    }

    /**
     * Runtime exceptions from close propagate, while checked exceptions are swallowed without
     * logging.
     */
    public static void closeOrIgnore(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (RuntimeException re) {
                throw re;
            } catch (Exception e) {
            }
        }
    }
    /**
     * Only IOException is caught and logged with the given message; other exceptions propagate.
     */
    public static void closeQuietly(Closeable closeable, String logIfError) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                FabricRuntime.getLogger().e("Fabric", logIfError, e);
            }
        }
    }
    /**
     * Same contract as closeQuietly, but for flush.
     */
    public static void flushQuietly(Flushable flushable, String logIfError) {
        if (flushable != null) {
            try {
                flushable.flush();
            } catch (IOException e) {
                FabricRuntime.getLogger().e("Fabric", logIfError, e);
            }
        }
    }

    /**
     * Looks up two string resource names in turn, the first taking precedence, and returns null if
     * neither exists.
     */
    public static String getBuildId(Context context) {
        String buildId = null;
        int resourceId = getResourceId(context, "io.fabric.android.build_id", "string");
        if (resourceId == 0) {
            resourceId = getResourceId(context, "com.crashlytics.android.build_id", "string");
        }
        if (resourceId != 0) {
            buildId = context.getResources().getString(resourceId);
            FabricRuntime.getLogger().d("Fabric", "Build ID is: " + buildId);
        }
        return buildId;
    }
    public static boolean hasPermission(Context context, String permission) {
        // Compares against 0, the value Android returns when the permission is granted.
        return context.checkCallingOrSelfPermission(permission) == 0;
    }
    /**
     * Without permission to read network state it reports true. With the permission, it is false
     * when there is no active network or that network is neither connected nor connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean connectivityAvailable = true;
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                connectivityAvailable = false;
            }
            return connectivityAvailable;
        }
        return true;
    }

}
