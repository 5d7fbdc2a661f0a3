package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash kit runtime and CommonUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class KitRuntimeAndUtilsTest {
    static final List<String> STARTED = Collections.synchronizedList(new ArrayList<>());

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class First extends Kit<String> {
        @Override
        protected String doInBackground() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            STARTED.add("first");
            return "first";
        }

        @Override
        public String getIdentifier() {
            return "first";
        }

        @Override
        public String getVersion() {
            return "1";
        }
    }

    @DependsOn(First.class)
    public static class Second extends First {
        @Override
        protected String doInBackground() {
            STARTED.add("second");
            return "second";
        }
    }

    public static class Failing extends First {
        @Override
        protected String doInBackground() {
            throw new IllegalStateException("broken kit");
        }
    }

    public static class Group extends First implements KitGroup {
        final First member = new First();

        @Override
        public Collection<? extends Kit> getKits() {
            return Collections.singletonList(member);
        }
    }

    @Test
    public void kitsStartAfterTheirDependenciesAndAFailureIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<Class<? extends Kit>, Kit> kits = new HashMap<>();
        kits.put(Second.class, new Second());
        kits.put(First.class, new First());
        kits.put(Failing.class, new Failing());
        CompletableFuture<Exception> failure = new CompletableFuture<>();
        AtomicBoolean allStarted = new AtomicBoolean();
        FabricRuntime runtime = new FabricRuntime(app, kits, IdManager.create(), new Handler(Looper.getMainLooper()),
                new NoOpLogger(), false, new Callback<FabricRuntime>() {
                    @Override
                    public void success(FabricRuntime result) {
                        allStarted.set(true);
                    }

                    @Override
                    public void failure(Exception exception) {
                        failure.complete(exception);
                    }
                }, new AppInfo(app, app.getPackageName(), null, kits.values()), null);
        runtime.initializeKits(app);

        assertEquals("broken kit", failure.get(5, TimeUnit.SECONDS).getMessage());
        for (int i = 0; i < 100 && STARTED.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList("first", "second"), STARTED);
        assertFalse(allStarted.get());

        // a kit that depends on a kit the runtime does not hold can't be wired up
        Map<Class<? extends Kit>, Kit> alone = new HashMap<>();
        alone.put(Second.class, new Second());
        assertThrows(KitInitializationException.class, () -> runtime.resolveDependencies(alone, alone.get(Second.class)));
    }

    @Test
    public void theBuilderHoldsAGroupsKitsBesideTheGroup() {
        Group group = new Group();
        FabricRuntime runtime = new FabricRuntime.Builder(RuntimeEnvironment.getApplication()).kits(group).build();
        assertTrue(runtime.getKits().contains(group));
        assertTrue(runtime.getKits().contains(group.member));
        assertThrows(IllegalStateException.class, () -> new FabricRuntime.Builder(RuntimeEnvironment.getApplication()).kits(group).kits(group));
    }

    @Test
    public void commonUtilsHashesAndReadsSystemFigures() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CommonUtils.sha1("abc"));
        assertEquals("00af7f", CommonUtils.toHex(new byte[]{0x00, (byte) 0xaf, 0x7f}));
        assertEquals(CommonUtils.sha1("a1b2"), CommonUtils.createInstallationId("B-2", null, "a1"));
        assertNull(CommonUtils.createInstallationId(null, ""));
        assertEquals("0000000042", CommonUtils.toPaddedString(42));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.toPaddedString(-1));

        File meminfo = folder.newFile("meminfo");
        Files.write(meminfo.toPath(), "MemFree:   1024 kB\nMemTotal:  2048 kB\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("2048 kB", CommonUtils.readSystemFileValue(meminfo, "MemTotal"));
        assertNull(CommonUtils.readSystemFileValue(meminfo, "SwapTotal"));
        assertNull(CommonUtils.readSystemFileValue(new File(folder.getRoot(), "missing"), "MemTotal"));
        assertEquals(2048L * 1024, CommonUtils.parseMemInfoValue("2048 KB", "KB", 1024));
        assertEquals(3L * 1073741824, CommonUtils.parseMemInfoValue("3 GB", "GB", 1073741824));

        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 100).putExtra("scale", 100));
        assertEquals(3, CommonUtils.getBatteryState(RuntimeEnvironment.getApplication(), true));
    }
}
