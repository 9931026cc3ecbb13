/*
 * Process-wide singleton that starts and stops ServerService and mirrors its state for the UI. The
 * service reports started, stopped and error states through local broadcasts. The receiver here
 * turns them into the running flag, the lastMessage text and calls on a single listener. register
 * must come before these updates arrive; while unregistered, isRunning and getLastMessage keep
 * their last values. serverPort is static and is read by the service when it is created.
 */
package com.dramero.driver.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramero.driver.service.ServerService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServerListener;

public final class ServerHelper {

    public static final Companion Companion = new Companion(null);

    /**
     * The default port is 2025. A new value takes effect only when ServerService is next created,
     * because the service reads it once in onCreate.
     */
    private static int serverPort = 2025;

    /**
     * After a started broadcast this holds the server's host address; error and stopped broadcasts
     * reset it to an empty string, never to null.
     */
    private String lastMessage = "";
    private boolean running;
    /**
     * Only one listener is held; a second register replaces the first, and unregister clears it.
     */
    private ServerListener listener;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // A missing state extra reads as 0, which matches no case, so the broadcast is ignored
            // and no state changes.
            int mode = intent.getIntExtra(ServerService.KEY_SERVER_STATE, 0);
            switch (mode) {
                case ServerService.VALUE_ERROR:
                    running = false;
                    lastMessage = "";
                    // The field is copied to a local before the null check and the call, so the
                    // check and the call use the same reference.
                    final ServerListener errListener = listener;
                    if (errListener != null) {
                        // The error text is passed on as sent by the service and can be null,
                        // unlike lastMessage.
                        String errMessage = intent.getStringExtra(ServerService.KEY_SERVER_MESSAGE);
                        errListener.onError(errMessage);
                    }
                    break;
                case ServerService.VALUE_STARTED:
                    running = true;
                    String message = intent.getStringExtra(ServerService.KEY_SERVER_MESSAGE);
                    // A null address becomes "" so getLastMessage never returns null.
                    lastMessage = message != null ? message : "";
                    final ServerListener startListener = listener;
                    if (startListener != null)
                        startListener.onStarted(lastMessage);
                    break;
                case ServerService.VALUE_STOPPED:
                    running = false;
                    lastMessage = "";
                    final ServerListener stopListener = listener;
                    if (stopListener != null)
                        stopListener.onStopped();
                    break;
            }
        }
    };
    public ServerHelper() {
    }

    public static final int getServerPort() {
        return serverPort;
    }

    public static final void setServerPort(int serverPort) {
        ServerHelper.serverPort = serverPort;
    }

    /**
     * The singleton comes from SingletonHolder, whose class is initialised on first use, so the
     * JVM's class-initialisation rules create exactly one instance even across threads.
     */
    public static ServerHelper getInstance() {
        return Companion.getInstance();
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    /**
     * The receiver only gets ACTION_SERVER_CHANGE broadcasts sent through LocalBroadcastManager in
     * this process, which is how ServerService reports state.
     */
    public final void register(Context context, ServerListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocalBroadcastManager.getInstance(context).registerReceiver(this.stateReceiver, new IntentFilter(ServerService.ACTION_SERVER_CHANGE));
        this.listener = listener;
    }

    public final boolean isRunning() {
        return this.running;
    }

    /**
     * If the server is already running, the service's onStartCommand sends a fresh started
     * broadcast with the address instead of starting it again. Calling this after register is a
     * way to learn the current address.
     */
    public final void startServer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startService(new Intent(context, ServerService.class));
    }

    /**
     * Stopping the service runs its onDestroy, which shuts the server down; the stopped state
     * reaches the listener only if the server's own stop callback fires.
     */
    public final void stopServer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.stopService(new Intent(context, ServerService.class));
    }

    /**
     * Once unregistered, broadcasts no longer update running or lastMessage.
     */
    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.stateReceiver);
        this.listener = null;
    }

    public static final class Companion {private Companion() {
    }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the static field, so the Companion and the static accessors read and write
         * the same port.
         */
        public final int getServerPort() {
            return ServerHelper.getServerPort();
        }

        public final void setServerPort(int value) {
            ServerHelper.setServerPort(value);
        }

        public final ServerHelper getInstance(){
            return SingletonHolder.INSTANCE.getInstance();
        };
    }

    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final ServerHelper instance = new ServerHelper();

        public final ServerHelper getInstance() {
            return instance;
        }
    }
}
