/*
 * Stand-in for the WebView cache library (ren.yale.android.cachewebviewlib), which no reachable
 * registry serves: only the members that H5PluseApplicationProxy calls, keeping its settings.
 */
package ren.yale.android.cachewebviewlib.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The cacheable file extensions. The global set is shared; each new config copies it.
 */
public class CacheExtensionConfig {
    private static final Set<String> GLOBAL = new HashSet<>(Arrays.asList(
            "html", "htm", "js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "ttf", "woff", "woff2"));
    private final Set<String> extensions;

    public CacheExtensionConfig() {
        extensions = new HashSet<>(GLOBAL);
    }

    public static void addGlobalExtension(String extension) {
        GLOBAL.add(extension);
    }

    public static void removeGlobalExtension(String extension) {
        GLOBAL.remove(extension);
    }

    public boolean canCache(String extension) {
        return extensions.contains(extension);
    }
}
