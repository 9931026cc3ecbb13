/*
 * Runs the cast tab end to end under Robolectric. The nested Host activity shows
 * ProjectScreenFragment and, on a granted capture result, starts the capture service and then the
 * local web server. startCast plays the system: it answers the consent request with a grant,
 * builds and starts each service the app asked for in that order, and returns the intent for the
 * address screen. The tests then use real sockets: one checks the address screen, the clipboard
 * and the stop button, and the other fetches the cast page, receives a frame over WebSocket and
 * stops the cast with a second tap. runStop carries out each stop the app requested, and tearDown
 * ends whatever is left.
 */
package com.dramero.driver.ui.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.helper.ServerHelper;
import com.dramero.driver.service.CaptureScreenService;
import com.dramero.driver.service.ServerService;
import com.dramero.driver.ui.discount.fragment.ProjectScreenFragment;
import com.dramero.driver.ui.home.activity.ProjectScreenActivity;
import com.safecarfy.guest.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiInfo;

import unnamed.BitmapEncoder;
import unnamed.IntentKeys;
import unnamed.LocalServer;

/**
 * The screen-cast tab: capture consent, the local web server with its cast page, the frame stream
 * over WebSocket, the address screen, and stopping. The test plays the system: it answers the
 * consent request and runs the services the app starts and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCastTest {

    /**
     * The tab's host. MainActivity (not in the build yet) hosts it in the app; its consent result
     * path is the same: start the capture service with the grant, then the web server.
     */
    public static class Host extends AdBaseActivity<BaseViewModel<?>, ViewDataBinding> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow adds the fragment synchronously, so its views exist as soon as setup()
            // returns.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ProjectScreenFragment(), "cast").commitNow();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.activity_about;
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the capture-consent request with RESULT_OK starts anything; the capture service
            // gets the grant before the server starts, and startCast reads the started services in
            // that order.
            if (requestCode == IntentKeys.requestCode && resultCode == RESULT_OK) {
                IntentKeys.INSTANCE.getHandler().startService(this, requestCode, resultCode, data);
                ServerHelper.Companion.getInstance().startServer(this);
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of what a test started, kept so runStop and tearDown can destroy them; runStop
     * nulls each one it destroys, so tearDown skips it.
     */
    private ActivityController<Host> host;
    private ServiceController<ServerService> server;
    private ServiceController<CaptureScreenService> capture;

    @Before
    public void setUp() {
        // The tab shows the Wi-Fi name, so location permission is granted and a connection with a
        // known SSID is installed before each test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("CarWifi");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void tearDown() {
        // LocalServer is stopped first whatever state the test ended in; then the services are
        // destroyed, and the idle runs their posted work before the host goes.
        LocalServer.getInstance().stopServer();
        if (server != null) {
            server.destroy();
        }
        if (capture != null) {
            capture.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (host != null) {
            host.destroy();
        }
    }

    private Host tab() {
        return host.get();
    }

    /**
     * Generic lookup; callers that don't assign the result name the type, as in
     * this.<TextView>view(...).
     */
    private <T extends View> T view(int id) {
        return tab().findViewById(id);
    }

    /** Opens the tab, taps start, grants capture, runs the started services: the cast is up, its address screen opens. */
    private Intent startCast() {
        host = Robolectric.buildActivity(Host.class).setup();
        assertEquals("CarWifi", this.<TextView>view(R.id.projection).getText().toString());

        // The first tap, with no cast running, asks for capture consent.
        view(R.id.projection_layout).performClick();
        ShadowActivity.IntentForResult consent = shadowOf(tab()).getNextStartedActivityForResult();
        assertNotNull("capture consent asked", consent);
        // filterEquals compares action, data, type, component and categories but ignores extras,
        // so this only checks that the request is the system's capture intent.
        assertTrue(consent.intent.filterEquals(
                ((MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent()));
        // receiveResult goes to Host.onActivityResult, which starts both services; clearing leaves
        // later getNextStartedActivity calls to see only what the app starts afterwards.
        shadowOf(tab()).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        shadowOf(tab()).clearNextStartedActivities();

        Intent captureStart = shadowOf(app).getNextStartedService();
        assertEquals(CaptureScreenService.class.getName(), captureStart.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, captureStart.getIntExtra(IntentKeys.INSTANCE.resultCodeExtra(), 0));
        // Robolectric does not run started services by itself; startCommand(0, 1) delivers the
        // app's intent with no flags and start id 1.
        capture = Robolectric.buildService(CaptureScreenService.class, captureStart).create().startCommand(0, 1);
        Intent serverStart = shadowOf(app).getNextStartedService();
        assertEquals(ServerService.class.getName(), serverStart.getComponent().getClassName());
        server = Robolectric.buildService(ServerService.class, serverStart).create().startCommand(0, 1);
        // Lets the main-thread work posted by the services run, including the start of the address
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServerHelper.Companion.getInstance().isRunning());
        Intent opened = shadowOf(tab()).getNextStartedActivity();
        assertEquals(ProjectScreenActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private String address() {
        // The host that ServerHelper reports plus its HTTP port, in host:port form; both the
        // screen text and the clipboard are built from it.
        return ServerHelper.Companion.getInstance().getLastMessage() + ":" + ServerHelper.getServerPort();
    }

    /** Runs the service stop the app asked for, as the system does. */
    private void runStop(String service) {
        // Stop requests are consumed in the order the app made them, so each caller passes the
        // server first and then the capture service.
        assertEquals(service, shadowOf(app).getNextStoppedService().getComponent().getClassName());
        if (service.equals(ServerService.class.getName())) {
            server.destroy();
            server = null;
        } else {
            capture.destroy();
            capture = null;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A refused connection means nothing is listening; any other IOException propagates and fails
     * the test.
     */
    private static boolean listening(String host, int port) throws IOException {
        try (Socket ignored = new Socket(host, port)) {
            return true;
        } catch (ConnectException e) {
            return false;
        }
    }

    @Test
    public void castStartsServersShowsAddressCopiesItAndStops() throws Exception {
        Intent opened = startCast();
        String lastMessage = ServerHelper.Companion.getInstance().getLastMessage();
        assertFalse(lastMessage.isEmpty());
        assertTrue(listening(lastMessage, ServerHelper.getServerPort()));
        long until = System.currentTimeMillis() + 5000;
        // The WebSocket server can come up after the HTTP server, so its port is polled every 50
        // ms for up to five seconds.
        while (!listening(lastMessage, LocalServer.Companion.getPort()) && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        assertTrue("WebSocket server up", listening(lastMessage, LocalServer.Companion.getPort()));

        ActivityController<ProjectScreenActivity> screen = Robolectric.buildActivity(ProjectScreenActivity.class, opened).setup();
        TextView webSet = screen.get().findViewById(R.id.web_set_text);
        assertEquals("2、请在车机浏览器中访问:" + address(), webSet.getText().toString());

        screen.get().findViewById(R.id.copy_net_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://" + address(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Stop finishes the address screen and asks both services to stop; once runStop has run
        // them, neither port accepts connections.
        screen.get().findViewById(R.id.stop_button).performClick();
        assertTrue(screen.get().isFinishing());
        runStop(ServerService.class.getName());
        runStop(CaptureScreenService.class.getName());
        assertFalse(ServerHelper.Companion.getInstance().isRunning());
        assertFalse(listening(lastMessage, ServerHelper.getServerPort()));
        assertFalse(listening(lastMessage, LocalServer.Companion.getPort()));
        // The tab's label is back to its idle text.
        assertEquals("开始投屏", this.<TextView>view(R.id.wifi).getText().toString());
        screen.destroy();
    }

    @Test
    public void browserGetsPageAndFramesThenSecondTapStopsCast() throws Exception {
        startCast();
        // A plain GET of the server root, as a browser opening the copied address would make.
        HttpURLConnection page = (HttpURLConnection) new URL("http://" + address() + "/").openConnection();
        assertEquals(200, page.getResponseCode());
        String html;
        try (InputStream in = page.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            html = out.toString(StandardCharsets.UTF_8.name());
        }
        // The page builds its WebSocket address from LocalServer's port, so the script must
        // contain that port number.
        assertTrue(html, html.contains("':' + " + LocalServer.Companion.getPort() + ")"));

        // The client's callbacks run on its own thread, so frames and close codes are passed back
        // through thread-safe queues.
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        BlockingQueue<Integer> closed = new LinkedBlockingQueue<>();
        String host = ServerHelper.Companion.getInstance().getLastMessage();
        WebSocketClient browser = new WebSocketClient(new URI("ws://" + host + ":" + LocalServer.Companion.getPort())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                frames.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                closed.add(code);
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // connectBlocking returns false if the handshake is not done within five seconds.
        assertTrue(browser.connectBlocking(5, TimeUnit.SECONDS));

        // A small solid-blue frame encoded the way the capture path encodes its bitmaps; the page
        // must receive that exact string.
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        String frame = BitmapEncoder.INSTANCE.encode(bitmap);
        String received = null;
        // The server counts the page as a viewer once its side of the handshake is done.
        for (int i = 0; i < 50 && received == null; i++) {
            // Frames pushed before the server counts the page are not delivered to it, so pushing
            // repeats, up to 50 times with 100 ms waits, about five seconds in all.
            LocalServer.getInstance().pushImage(frame);
            received = frames.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(frame, received);

        // the cast is on: a second tap stops it
        view(R.id.projection_layout).performClick();
        // With the cast on, the tap starts no activity at all, only the two service stops run
        // below.
        assertNull("no new consent asked", shadowOf(tab()).getNextStartedActivity());
        runStop(ServerService.class.getName());
        runStop(CaptureScreenService.class.getName());
        // Stopping the server closes the page's socket, which reaches the client's onClose within
        // five seconds.
        assertNotNull("page disconnected", closed.poll(5, TimeUnit.SECONDS));
        assertFalse(ServerHelper.Companion.getInstance().isRunning());
        assertEquals("开始投屏", this.<TextView>view(R.id.wifi).getText().toString());
    }
}
