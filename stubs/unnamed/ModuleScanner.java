package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Replacement for the kit runtime's module scan: it reads each fabric/*.properties file packed in
 * the app's apk (fabric-identifier, fabric-version, fabric-build-type). An apk that isn't there
 * gives no modules.
 */
public class ModuleScanner implements Callable<Map<String, ModuleInfo>> {
    private final String apkPath;

    public ModuleScanner(String apkPath) {
        this.apkPath = apkPath;
    }

    @Override
    public Map<String, ModuleInfo> call() throws IOException {
        Map<String, ModuleInfo> modules = new HashMap<>();
        if (apkPath == null || !new File(apkPath).isFile()) {
            return modules;
        }
        try (ZipFile apk = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.getName().startsWith("fabric/") && entry.getName().endsWith(".properties")) {
                    Properties properties = new Properties();
                    try (InputStream in = apk.getInputStream(entry)) {
                        properties.load(in);
                    }
                    String identifier = properties.getProperty("fabric-identifier");
                    if (identifier != null) {
                        modules.put(identifier, new ModuleInfo(identifier,
                                properties.getProperty("fabric-version"), properties.getProperty("fabric-build-type")));
                    }
                }
            }
        }
        return modules;
    }
}
