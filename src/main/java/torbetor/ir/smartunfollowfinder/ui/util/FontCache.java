package torbetor.ir.smartunfollowfinder.ui.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Fonts by name: the Application adds each name with its asset path at startup, and a font is read
 * from the assets the first time its name is asked for. A name that was never added, or whose file
 * can't be read, gives null.
 */
public class FontCache {
    private static FontCache instance;

    private final Context context;
    private final HashMap<String, String> paths = new HashMap<>();
    private final HashMap<String, Typeface> fonts = new HashMap<>();

    private FontCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FontCache getInstance(Context context) {
        if (instance == null) {
            instance = new FontCache(context);
        }
        return instance;
    }

    public synchronized void addFont(String name, String assetPath) {
        paths.put(name, assetPath);
        fonts.remove(name);
    }

    public synchronized Typeface get(String name) {
        Typeface font = fonts.get(name);
        String path = paths.get(name);
        if (font == null && path != null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), path);
                fonts.put(name, font);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return font;
    }
}
