/*
 * Stand-in for the WebView cache library (ren.yale.android.cachewebviewlib), which no reachable
 * registry serves: only the members that H5PluseApplicationProxy calls, keeping its settings.
 */
package ren.yale.android.cachewebviewlib;

/**
 * The shared interceptor, built from the builder given to init.
 */
public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private WebViewCacheInterceptor interceptor;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        interceptor = new WebViewCacheInterceptor(builder);
    }

    public WebViewCacheInterceptor getInterceptor() {
        return interceptor;
    }
}
