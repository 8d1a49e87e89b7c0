/*
 * Stand-in for the WebView cache library (ren.yale.android.cachewebviewlib), which no reachable
 * registry serves: only the members that H5PluseApplicationProxy calls, keeping its settings.
 */
package ren.yale.android.cachewebviewlib;

import android.content.Context;

import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

/**
 * Built from its Builder, whose default cache size is 100 * 1024 * 1024 bytes; this stub reads
 * back only the size and extension config, while the context and both timeouts are stored and
 * never read.
 */
public class WebViewCacheInterceptor {
    private final long cacheSize;
    private final CacheExtensionConfig cacheExtensionConfig;

    WebViewCacheInterceptor(Builder builder) {
        cacheSize = builder.cacheSize;
        cacheExtensionConfig = builder.cacheExtensionConfig;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public CacheExtensionConfig getCacheExtensionConfig() {
        return cacheExtensionConfig;
    }

    public static class Builder {
        private final Context context;
        private long cacheSize = 100 * 1024 * 1024;
        private long connectTimeoutSecond = 20;
        private long readTimeoutSecond = 20;
        private CacheExtensionConfig cacheExtensionConfig = new CacheExtensionConfig();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setConnectTimeoutSecond(long connectTimeoutSecond) {
            this.connectTimeoutSecond = connectTimeoutSecond;
            return this;
        }

        public Builder setReadTimeoutSecond(long readTimeoutSecond) {
            this.readTimeoutSecond = readTimeoutSecond;
            return this;
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig cacheExtensionConfig) {
            this.cacheExtensionConfig = cacheExtensionConfig;
            return this;
        }
    }
}
