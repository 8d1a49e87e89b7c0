/*
 * Exercises the app's launch chain and game screen in Robolectric, from the splash and consent
 * screens to MainActivity2's WebView, its JSBridge2 interface and the SDK callbacks it forwards.
 * Tests that need the game screen go through startGame, which grants the permissions first. They
 * then read the page's side through the WebView shadow: the last loaded URL, the last evaluated
 * script and the registered JavaScript interface. Page events are fired by calling the
 * WebViewClient by hand, since no real page loads here. Static state such as
 * QuickPlugin.screenBitmap and CutOutUtil.cutOut outlives a test, so the tests that rely on it set
 * or restore it themselves.
 */
package com.mirorix.h5.hongjing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mirorix.h5.hongjing.plugins.QuickPlugin;
import com.mirorix.h5.hongjing.utils.JSBridge2;
import com.mirorix.sj.SJSDKTest;
import com.mirorix.sj.plugin.SJAnalytics;
import com.quicksdk.User;
import com.tencent.smtt.sdk.QbSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {

    /**
     * Deep link handed to the first activity; the tests check that the splash and the consent
     * screen each pass this same data string on to the next activity.
     */
    private static final String DATA = "hongjing://open?from=test";
    /**
     * Address MainActivity2 is expected to load, and also the exact path that
     * shouldInterceptRequest answers from bundled assets.
     */
    private static final String GAME_URL = "https://game.example/h5game/bin/index.html";
    /**
     * Granting these two before creating MainActivity2 skips its permission request; without them
     * setup asks with request code 1.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The manifest's application object, used by the helpers and tests for permission grants,
     * settings and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper by 100 ms of simulated time so tasks the activity posted run before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Carries only DATA and no component; buildActivity supplies the target class.
     */
    private static Intent withData() {
        return new Intent().setData(Uri.parse(DATA));
    }

    /**
     * Grants must come before setup, because the activity checks them while starting; idling
     * afterwards lets the start-up work queued on the main looper run.
     */
    private MainActivity2 startGame() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        MainActivity2 game = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        return game;
    }

    /**
     * The page sits inside mWebView's wrapper; the cast relies on it being a system WebView in
     * this environment, where X5 does not load.
     */
    private static WebView page(MainActivity2 game) {
        return (WebView) game.mWebView.getView();
    }

    /**
     * Returns the most recent script passed to evaluateJavascript, or null when none has run;
     * results such as sdkResult({...}) are read from it.
     */
    private static String lastJs(MainActivity2 game) {
        return shadowOf(page(game)).getLastEvaluatedJavascript();
    }

    /**
     * Fires onPageFinished by hand for GAME_URL, since Robolectric records loadUrl without loading
     * anything.
     */
    private static void pageFinished(MainActivity2 game) {
        shadowOf(page(game)).getWebViewClient().onPageFinished(page(game), GAME_URL);
    }

    /**
     * Fetches the object the activity registered under the JavaScript name JSBridge.
     */
    private static JSBridge2 bridge(MainActivity2 game) {
        return (JSBridge2) shadowOf(page(game)).getJavascriptInterface("JSBridge");
    }

    /**
     * A minimal GET request for shouldInterceptRequest: only the URL varies, the other answers are
     * fixed as not main frame, no redirect, no gesture and no headers.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    /**
     * True when any log line under tag contains text as a substring; ShadowLog keeps lines from
     * the whole test, so output from setup counts too.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void applicationHandsItsStartToTheProxyAndX5FallsBack() {
        // The application class comes from the manifest, so this checks the manifest wiring rather
        // than a constructor call.
        assertTrue(app instanceof GameApplication);
        // The same X5 message is expected under two tags; this one is GameApplication's own.
        assertTrue(logged("GameApplication", "xx不可以加载内核"));
        // The proxy's own X5 init ran with the attached base context.
        assertTrue(logged("console", "xx不可以加载内核"));
        // canLoadX5 answers false here, so everything below runs without the X5 core.
        assertFalse(QbSdk.canLoadX5(app));
    }

    @Test
    public void splashStartsMiddleActivityWithTheLaunchData() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, withData()).setup().get();
        // Nothing is started during setup: the splash hands over only after a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two seconds of looper time let the delayed hand-over run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MiddleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DATA, next.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentDialogAgreesCancelsOrIsSkippedWhenGranted() {
        // Without granted permissions MiddleActivity shows FirstDialog on setup; its title, policy
        // mention and agree text are checked.
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class, withData()).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FirstDialog);
        assertEquals("用户隐私协议", ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) consent.findViewById(R.id.tv_info)).getText().toString().contains("《隐私政策》"));
        assertEquals("同意", ((TextView) consent.findViewById(R.id.bt_sure)).getText().toString());
        // Agreeing starts MainActivity2 with the launch data and closes the dialog.
        consent.findViewById(R.id.bt_sure).performClick();
        Intent next = shadowOf(middle).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(DATA, next.getDataString());
        assertFalse(consent.isShowing());

        // A fresh MiddleActivity checks the cancel path: it finishes and starts nothing.
        MiddleActivity refused = Robolectric.buildActivity(MiddleActivity.class, withData()).setup().get();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) second.findViewById(R.id.bt_cancle)).getText().toString());
        second.findViewById(R.id.bt_cancle).performClick();
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // With the permissions already granted the consent step is skipped.
        shadowOf(app).grantPermissions(PERMISSIONS);
        MiddleActivity granted = Robolectric.buildActivity(MiddleActivity.class, withData()).setup().get();
        // The latest dialog is still the one from the cancel case, which proves no new dialog was
        // shown for this activity.
        assertEquals(second, ShadowDialog.getLatestDialog());
        Intent direct = shadowOf(granted).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), direct.getComponent().getClassName());
        assertEquals(DATA, direct.getDataString());
    }

    @Test
    public void policyLinkOpensThePolicyDialogWhoseButtonsCloseIt() {
        Robolectric.buildActivity(MiddleActivity.class, withData()).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView info = consent.findViewById(R.id.tv_info);
        Spanned text = (Spanned) info.getText();
        // The consent text carries a ClickableSpan; the first one found must cover exactly the
        // policy title.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());

        // Clicking the span opens SecondDialog on top of the consent dialog.
        link.onClick(info);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof SecondDialog);
        assertTrue(policy.isShowing());
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        policy.findViewById(R.id.bt_sure).performClick();
        assertFalse(policy.isShowing());

        // The link opens the policy again after it was closed, and the cancel button closes it the
        // same way as the sure button.
        link.onClick(info);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.bt_cancle).performClick();
        assertFalse(again.isShowing());
        // Closing the policy leaves the consent dialog open underneath.
        assertTrue(consent.isShowing());
    }

    @Test
    public void gameScreenLoadsTheGameWithTheBridge() {
        MainActivity2 game = startGame();
        // FLAG_FULLSCREEN is tested by mask, since other window flags may be set as well.
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(GAME_URL, shadowOf(page(game)).getLastLoadedUrl());
        assertNotNull(bridge(game));
        assertTrue(page(game).getSettings().getJavaScriptEnabled());
        assertTrue(page(game).getSettings().getDomStorageEnabled());
        WebViewClient client = shadowOf(page(game)).getWebViewClient();
        // false lets the WebView load the URL itself, as for a fragment on the game page; true, as
        // for another host, means the client takes the navigation over.
        assertFalse(client.shouldOverrideUrlLoading(page(game), GAME_URL + "#2"));
        assertTrue(client.shouldOverrideUrlLoading(page(game), "https://other.example/"));
    }

    @Test
    public void bundledFilesAreServedFromAssetsElseFromTheNetwork() throws IOException {
        MainActivity2 game = startGame();
        WebViewClient client = shadowOf(page(game)).getWebViewClient();
        // The exact game URL is answered from the bundled assets, typed text/html and starting
        // with the HTML doctype.
        WebResourceResponse local = client.shouldInterceptRequest(page(game), request(GAME_URL));
        assertEquals("text/html", local.getMimeType());
        assertTrue(read(local.getData()).startsWith("<!DOCTYPE html>"));
        // Null lets the WebView fetch from the network: here for a file not in the assets, for the
        // game URL with a v or a version query, and for a path outside bin/.
        assertNull(client.shouldInterceptRequest(page(game), request("https://game.example/h5game/bin/missing.json")));
        assertNull(client.shouldInterceptRequest(page(game), request(GAME_URL + "?v=2")));
        assertNull(client.shouldInterceptRequest(page(game), request(GAME_URL + "?version=2")));
        assertNull(client.shouldInterceptRequest(page(game), request("https://game.example/h5game/index.html")));
    }

    @Test
    public void mimeTypesFollowTheFileEnding() {
        // The type follows the file ending; .json and .atlas are served as text/plain, and an
        // unlisted ending such as .bin falls back to image/png.
        assertEquals("image/png", MainActivity2.getMimeType("bin/a.png"));
        assertEquals("text/plain", MainActivity2.getMimeType("bin/a.json"));
        assertEquals("text/plain", MainActivity2.getMimeType("bin/a.atlas"));
        assertEquals("image/jpeg", MainActivity2.getMimeType("bin/a.jpg"));
        assertEquals("audio/x-mpeg", MainActivity2.getMimeType("bin/a.mp3"));
        assertEquals("application/x-font-ttf", MainActivity2.getMimeType("bin/a.ttf"));
        assertEquals("application/javascript", MainActivity2.getMimeType("bin/a.js"));
        assertEquals("text/css", MainActivity2.getMimeType("bin/a.css"));
        assertEquals("image/png", MainActivity2.getMimeType("bin/a.bin"));
    }

    /**
     * Collects a stream into a UTF-8 string in 1 KB chunks.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // The loop ends when read returns -1 at end of stream, or 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void initResultIsHeldBackUntilThePageHasFinished() {
        MainActivity2 game = startGame();
        // Before onPageFinished no script has run: the init result is held rather than sent to a
        // page that is not ready.
        assertNull(lastJs(game));
        // The first finish releases the held init result, code 1.
        pageFinished(game);
        assertEquals("sdkResult({\"code\":1})", lastJs(game));

        // A second finish does not leave code 1 last; the last script is a code 101 message with
        // 0.0, the code the cutout test sees carrying the right inset.
        pageFinished(game);
        assertEquals("sdkResult({\"code\":101,\"result\":0.0})", lastJs(game));
        // Called directly once the page has finished, initCallBack sends code 1 at once.
        bridge(game).initCallBack();
        assertEquals("sdkResult({\"code\":1})", lastJs(game));
    }

    @Test
    public void missingPermissionsAreRequestedThenTheSdkStarts() {
        // No grants here, so setup asks for the permissions with request code 1.
        MainActivity2 game = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        assertEquals(1, shadowOf(game).getLastRequestedPermission().requestCode);
        // Set on the shared QuickPlugin singleton before the answers arrive; the code 1 result
        // below is then expected without any onPageFinished call.
        QuickPlugin.getInstance().isDelayInit = false;
        // An answer with empty arrays comes first; the test only needs it to pass without an
        // exception.
        game.onRequestPermissionsResult(1, new String[0], new int[0]);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Both permissions granted and reported under code 1 lead to the init result, code 1.
        game.onRequestPermissionsResult(1, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("sdkResult({\"code\":1})", lastJs(game));
    }

    @Test
    public void accountCallsAnswerThePage() {
        // ANDROID_ID is set before start, because the login result's userID is expected to equal
        // it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        MainActivity2 game = startGame();
        JSBridge2 bridge = bridge(game);
        bridge.login();
        // Login answers with code 6 and a result object holding userID and token.
        assertTrue(lastJs(game).startsWith("sdkResult({\"code\":6,\"result\":{"));
        assertTrue(lastJs(game).contains("\"userID\":\"a1b2c3\""));
        assertTrue(lastJs(game).contains("\"token\":"));
        bridge.logout();
        assertEquals("sdkResult({\"code\":10})", lastJs(game));
        bridge.login();
        // switchLogin after a login also leaves code 10 as the last script, the same as logout.
        bridge.switchLogin();
        assertEquals("sdkResult({\"code\":10})", lastJs(game));

        // Role data goes in as a JSON string; its userRoleName ends up as the role name on User's
        // GameRoleInfo.
        bridge.submitExtendData("{\"serverId\":7,\"serverName\":\"s7\",\"userRoleName\":\"hero\",\"userRoleId\":\"r1\","
                + "\"userRoleLevel\":\"9\",\"isCreateRole\":true}");
        assertEquals("hero", User.getInstance().getGameRoleInfo().getGameRoleName());
        // getResId resolves a resource by name and type to the generated R id.
        assertEquals(R.layout.dialog_first, bridge.getResId("dialog_first", "layout"));
    }

    @Test
    public void payAnswersUnpaidAndRecordsTheOrderOnTheSJServer() throws Exception {
        // One queued reply is enough for the single order record.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":\"recorded\"}"));
        server.start();
        try {
            // The SJ server address must be set before startGame so the SDK starts with it.
            SJSDKTest.pointSJServerAt(server.url("/").toString());
            MainActivity2 game = startGame();
            bridge(game).pay("{\"price\":600,\"orderID\":\"o-1\",\"currencyType\":\"CNY\",\"serverId\":\"7\","
                    + "\"userRoleName\":\"hero\",\"userRoleId\":\"r1\",\"count\":1,\"amount\":6,\"goodsId\":\"g1\"}");
            // Pay ends on the failure path, which QuickPlugin logs.
            assertTrue(logged("QuickPlugin", "支付失败"));
            // takeRequest waits up to ten seconds and returns null if no order arrived, which then
            // fails at getPath.
            RecordedRequest order = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/" + SJAnalytics.ORDER_PATH, order.getPath());
            String form = order.getBody().readUtf8();
            // Each form check passes the body as the failure message; the JSON sends price 600 and
            // amount 6, and the form is expected to carry price=6.0.
            assertTrue(form, form.contains("orderID=o-1"));
            assertTrue(form, form.contains("currencyType=CNY"));
            assertTrue(form, form.contains("price=6.0"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void captureDecodesTheImageAndRejectsText() {
        MainActivity2 game = startGame();
        // screenBitmap is static and may hold a bitmap from another test, so it is cleared first.
        QuickPlugin.screenBitmap = null;
        // Text that is not valid base64 leaves the bitmap unset instead of throwing.
        bridge(game).capture("data:image/png;base64,@@not base64@@");
        assertNull(QuickPlugin.screenBitmap);
        // A decodable image sets the bitmap and puts waitCount at 100.
        bridge(game).capture("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQ"
                + "DwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        assertNotNull(QuickPlugin.screenBitmap);
        assertEquals(100, QuickPlugin.waitCount);
        bridge(game).onCaptureResult();
        // onCaptureResult answers code 100 with an empty result string.
        assertEquals("sdkResult({\"code\":100,\"result\":\"\"})", lastJs(game));
    }

    @Test
    public void copyAndDeviceInfoAnswerThePage() {
        MainActivity2 game = startGame();
        // copystr puts the text on the system clipboard as the first item and shows a toast.
        bridge(game).copystr("invite-42");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        // deviceInfo2JS answers through sjDeviceResult rather than sdkResult, with code 0.
        bridge(game).deviceInfo2JS();
        String js = lastJs(game);
        assertTrue(js.startsWith("sjDeviceResult({\"code\":0,\"result\":{"));
        assertTrue(js.contains("\"channel\":\"official\""));
        assertTrue(js.contains("\"osType\":\"android\""));
    }

    @Test
    public void backKeyAndBridgeExitAskThenFinish() {
        MainActivity2 game = startGame();
        // The back key shows an exit question instead of finishing.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出", shadowOf(ask).getTitle().toString());
        // The negative button dismisses; idling lets any posted work run before checking the
        // activity is still alive.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());

        // The bridge's exit shows the same kind of question; its positive button finishes the
        // activity.
        bridge(game).exit();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出游戏?", shadowOf(again).getMessage().toString());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void lifecycleIsHandedToTheSdk() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        idle();
        // Clearing drops the lifecycle lines from setup, so the checks below see only the calls
        // from this sequence.
        ShadowLog.clear();
        // Drives each lifecycle step in order; each forwarded call is expected in the QuickPlugin
        // log with ==> before its name.
        controller.newIntent(new Intent()).pause().stop().restart().start().resume();
        // onActivityResult has no controller step, so it is called on the activity directly.
        controller.get().onActivityResult(5, 0, null);
        controller.pause().stop().destroy();
        for (String call : new String[]{"onNewIntent", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onActivityResult", "onDestroy"}) {
            // The call name is the failure message, so a failing check names the missing call.
            assertTrue(call, logged("QuickPlugin", "==> " + call));
        }
    }

    @Test
    public void cutoutInsetsAreStoredAndSent() {
        MainActivity2 game = startGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        // Insets.of takes left, top, right and bottom, so the cutout is 80 at the top and 40 on
        // the right.
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 40, 0), null, null, null, null))
                .build();
        // The insets are dispatched to the first child of android.R.id.content, not to the content
        // frame itself.
        content.getChildAt(0).dispatchApplyWindowInsets(insets);
        try {
            // Index 2 holds the right inset 40 and index 1 the top 80; the right side also goes to
            // the page as 40.0.
            assertEquals(40, CutOutUtil.cutOut[2]);
            assertEquals(80, CutOutUtil.cutOut[1]);
            assertEquals("sdkResult({\"code\":101,\"result\":40.0})", lastJs(game));
        } finally {
            // cutOut is static, so it is reset to four zeros even when an assertion fails.
            CutOutUtil.cutOut = new int[]{0, 0, 0, 0};
        }
    }
}
