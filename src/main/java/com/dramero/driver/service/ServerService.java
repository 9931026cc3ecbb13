/*
 * Android service that owns a web server and reports its lifecycle to the app through local
 * broadcasts. The server is built once in onCreate from the host config, the port held by
 * ServerHelper, a 20-second timeout, a page on "/" and a request filter. Its listener turns start,
 * stop and error callbacks into ACTION_SERVER_CHANGE intents carrying a state code (100, 200 or
 * 300) and an optional message. Each start request either starts the server or re-sends the
 * current address. Destroying the service shuts the server down.
 */
package com.dramero.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramero.driver.helper.ServerHelper;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import unnamed.HostConfig;
import unnamed.WebServer;
import unnamed.ConditionalRequestHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ServerBuilder;
import unnamed.ScreenCastPage;
import kotlin.jvm.internal.Intrinsics;

public final class ServerService extends Service {

    private WebServer server;
    /**
     * These three codes are what ServerHelper's receiver switches on; any other value is ignored
     * there.
     */
    public static final int VALUE_STARTED = 100;
    public static final int VALUE_STOPPED = 200;
    public static final int VALUE_ERROR = 300;
    public static final String ACTION_SERVER_CHANGE = "com.phonecar.connection.service.action_server_change";
    public static final String KEY_SERVER_STATE = "serverState";
    public static final String KEY_SERVER_MESSAGE = "serverMessage";
    public static final String TAG = "ServerService";

    public ServerService() {
    }

    // Reports the current address if the server is already running, otherwise starts it.
    private final void syncServerState() {
        WebServer current = this.server;
        if (current != null && current.isRunning()) {
            current = this.server;
            InetAddress address;
            if (current != null) {
                address = current.getAddress();
            } else {
                address = null;
            }

            if (address != null) {
                String hostAddress = address.getHostAddress();
                if (!TextUtils.isEmpty(hostAddress)) {
                    this.onServerStarted(hostAddress);
                }
            }

        } else {
            current = this.server;
            if (current != null) {
                current.start();
            }

        }
    }

    /**
     * Shutdown only runs when the server reports running; the stopped broadcast comes from the
     * listener's onStopped, not from here.
     */
    private final void stopServer() {
        WebServer current = this.server;
        if (current != null && current.isRunning()) {
            current = this.server;
            if (current != null) {
                current.shutdown();
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The port is read once here, so changing ServerHelper's port later does not affect this
        // server until the service is created again.
        this.server =
                ServerBuilder.create().host(HostConfig.Companion.getHost())
                .port(ServerHelper.Companion.getServerPort())
                .timeout(20, TimeUnit.SECONDS)
                .route("/", new ScreenCastPage())
                .addFilter(new ConditionalRequestHandler())
                .listener(
                        new WebServer.Listener() {
            @Override
            public void onStarted() {
                WebServer current = ServerService.this.server;
                // The callback assumes the server field is already assigned, which holds only
                // after build() has returned and the result has been stored.
                Intrinsics.checkNotNull(current);
                String hostAddress = current.getAddress().getHostAddress();
                new StringBuilder().append("xs, server onStarted : ").append(hostAddress);
                ServerService.this.onServerStarted(hostAddress);
            }

            @Override
            public void onStopped() {
                ServerService.this.onServerStopped();
            }

            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                new StringBuilder().append("xs, server onError : ").append(e.getMessage());
                // The exception message can be null, and it is sent as the broadcast message
                // unchanged.
                ServerService.this.onServerError(e.getMessage());
            }
        }).build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopServer();

    }

    /**
     * LocalBroadcastManager delivers only inside this process, so ServerHelper's receiver,
     * registered for ACTION_SERVER_CHANGE, is the intended consumer.
     */
    public final void onServerError(String error) {
        Intent intent = new Intent(ACTION_SERVER_CHANGE);
        intent.putExtra(KEY_SERVER_STATE, ServerService.VALUE_ERROR);
        intent.putExtra(KEY_SERVER_MESSAGE, error);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final void onServerStarted(String address) {
        Intent intent = new Intent(ACTION_SERVER_CHANGE);
        intent.putExtra(KEY_SERVER_STATE, ServerService.VALUE_STARTED);
        intent.putExtra(KEY_SERVER_MESSAGE, address);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * No message extra is added, and the helper resets its last message to an empty string on this
     * state.
     */
    public final void onServerStopped() {
        Intent intent = new Intent(ACTION_SERVER_CHANGE);
        intent.putExtra(KEY_SERVER_STATE, ServerService.VALUE_STOPPED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.syncServerState();
        // The value 1 is Service.START_STICKY, so the system may recreate the service after
        // killing it and then call onStartCommand again with a null intent, which this method does
        // not read.
        return 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start and stop
        // requests.
        return null;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
