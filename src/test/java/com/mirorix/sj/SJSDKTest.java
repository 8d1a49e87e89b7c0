/*
 * Tests the SJ SDK's network client, its parameter and device-info helpers and the WebView cache
 * set-up under Robolectric. pointSJServerAt rewrites sj_server_url in the package's manifest
 * metadata and re-runs SJSDK.init so the singleton picks the new address up; GameShellTest uses it
 * too. send turns KTCSNetWork's callbacks into a return value through a one-slot queue. Tests that
 * touch static fields, such as the cached device id and DeviceDir, set them at their start.
 */
package com.mirorix.sj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import com.mirorix.h5.hongjing.H5PluseApplicationProxy;
import com.mirorix.ktdeviceutil.MiroRixDeviceUtil;
import com.mirorix.sj.RetrofitManager.KTBaseResponseModel;
import com.mirorix.sj.RetrofitManager.KTCSNetResponse;
import com.mirorix.sj.RetrofitManager.KTCSNetWork;
import com.mirorix.sj.bean.SJBaseInfo;
import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.platform.SJSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

@RunWith(RobolectricTestRunner.class)
public class SJSDKTest {

    /**
     * Gives the device-id test a fresh directory that is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Points the manifest's sj_server_url at a server of the test's own.
     */
    public static void pointSJServerAt(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // The metadata is changed first and init called after it, so the SDK reads the new value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("sj_server_url", url);
        SJSDK.getInstance().init(app);
    }

    /**
     * Sends one form request and waits for either callback; the reply becomes data: followed by
     * the data, or error: followed by the message.
     */
    private static String send(String path, Map<String, String> params) throws InterruptedException {
        // Capacity one: each call expects a single callback, and the queue hands it over from
        // whatever thread the callback runs on.
        final BlockingQueue<String> outcome = new ArrayBlockingQueue<>(1);
        new KTCSNetWork().sendRequests(path, params, new KTCSNetResponse() {
            @Override
            public void onNetResponse(KTBaseResponseModel response) {
                outcome.add("data:" + response.getData());
            }

            @Override
            public void onNetResponseErr(String error) {
                outcome.add("error:" + error);
            }
        });
        // Returns null when neither callback fires within ten seconds.
        return outcome.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void sendRequestsPostsTheFormAndReportsTheReply() throws Exception {
        SJSDK.getInstance().init(app);
        assertEquals("http://localhost:8080/", SJSDK.getInstance().getSJServerURL());
        assertFalse(SJSDK.getInstance().isTestUrl());

        MockWebServer server = new MockWebServer();
        // Two replies are queued: a data reply, then one without data, which the client reports as
        // an error.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"ok\":1}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":3}"));
        server.start();
        try {
            pointSJServerAt(server.url("/").toString());
            assertEquals("data:{\"ok\":1}", send("sj/report", Collections.singletonMap("a", "1")));
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("/sj/report", request.getPath());
            // Parameters are posted as a form body: the map with a set to 1 becomes a=1.
            assertEquals("a=1", request.getBody().readUtf8());
            assertEquals("error:SJ server response error", send("sj/report", Collections.singletonMap("a", "2")));
        } finally {
            server.shutdown();
        }
        // After shutdown the connection fails, so the error callback runs with some message.
        String refused = send("sj/report", Collections.singletonMap("a", "3"));
        assertTrue(refused, refused.startsWith("error:"));
    }

    @Test
    public void sdkParamsParseTheirText() {
        Map<String, String> source = new HashMap<>();
        source.put("n", "12");
        source.put("f", "1.5");
        source.put("b", "TRUE");
        source.put("w", "yes");
        SJSDKParams params = new SJSDKParams(source);
        // Changing the source map after construction must not reach the params: getInt still reads
        // 12.
        source.put("n", "99");
        assertEquals(12, params.getInt("n"));
        // Missing keys differ by method: getInt gives 0, while getFloat and getBoolean give null.
        assertEquals(0, params.getInt("missing"));
        assertNull(params.getFloat("missing"));
        assertEquals(1.5f, params.getFloat("f"), 0f);
        assertEquals(Long.valueOf(12), params.getLong("n"));
        assertTrue(params.getBoolean("b"));
        // TRUE counts as true regardless of case, while yes gives false.
        assertFalse(params.getBoolean("w"));
        assertNull(params.getBoolean("missing"));
        // Text that is not a number throws instead of defaulting.
        assertThrows(NumberFormatException.class, () -> params.getInt("w"));
    }

    @Test
    public void baseInfoTextListsEveryField() {
        SJBaseInfo info = new SJBaseInfo();
        info.setAppVersionName("1.0");
        info.setAppDeviceID("d1");
        // toString lists seven fields in a fixed order as key=value pairs joined by &, with null
        // for unset ones; the three setters fill app_version_name, device_id and real_device.
        info.setReal_device("true");
        assertEquals("app_version_name=1.0&app_version_code=null&app_cert=null&device_id=d1&real_device=true"
                + "&device_type=null&app_package_name=null", info.toString());
    }

    @Test
    public void deviceIdIsCachedElseReadFromItsFileElseGenerated() throws Exception {
        // deviceid is a private static cache, reached by reflection so each step can clear it.
        Field cached = MiroRixDeviceUtil.class.getDeclaredField("deviceid");
        cached.setAccessible(true);
        File dir = folder.newFolder("device");
        // DeviceDir points at the temporary folder and ends in a slash.
        MiroRixDeviceUtil.DeviceDir = dir.getPath() + "/";

        cached.set(null, null);
        // With no cache, a new id is generated in the 8-4-4-4-12 lower-case hex form.
        String generated = MiroRixDeviceUtil.getDeviceID(app);
        assertTrue(generated, generated.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));

        File file = new File(dir, MiroRixDeviceUtil.deviceidKey);
        Files.write(file.toPath(), "device-42".getBytes(StandardCharsets.UTF_8));
        // A cached id wins over the file's content.
        assertEquals(generated, MiroRixDeviceUtil.getDeviceID(app));
        cached.set(null, null);
        // With the cache cleared, the file's text is read.
        assertEquals("device-42", MiroRixDeviceUtil.getDeviceID(app));

        Files.write(file.toPath(), new byte[0]);
        cached.set(null, null);
        // An empty file is not taken as an id: the earlier generated one comes back.
        assertEquals(generated, MiroRixDeviceUtil.getDeviceID(app));
    }

    @Test
    public void imeiAndSerialFallBackToTheAndroidId() {
        // A device answers Settings.System's android_id from Settings.Secure; Robolectric keeps the
        // two apart.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Both getIMEI and getSerialNumber fall back to android_id here.
        assertEquals("a1b2c3", MiroRixDeviceUtil.getIMEI(app));
        assertEquals("a1b2c3", MiroRixDeviceUtil.getSerialNumber(app));
    }

    @Test
    public void webViewCacheIsConfiguredForTheGameFiles() {
        H5PluseApplicationProxy proxy = new H5PluseApplicationProxy();
        // The proxy needs its base context attached before initWebViewCache.
        proxy.onProxyAttachBaseContext(app);
        proxy.initWebViewCache();
        WebViewCacheInterceptor interceptor = WebViewCacheInterceptorInst.getInstance().getInterceptor();
        assertNotNull(interceptor);
        // 300 * 1024 * 1024 bytes, 300 MB of cache.
        assertEquals(300 * 1024 * 1024, interceptor.getCacheSize());
        // json, mp3 and png are cacheable, html is not.
        assertTrue(interceptor.getCacheExtensionConfig().canCache("json"));
        assertTrue(interceptor.getCacheExtensionConfig().canCache("mp3"));
        assertTrue(interceptor.getCacheExtensionConfig().canCache("png"));
        assertFalse(interceptor.getCacheExtensionConfig().canCache("html"));
    }
}
