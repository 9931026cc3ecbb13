/*
 * Holds one ImageSocketServer per process, listening on a static port that defaults to 43869.
 * startServer builds and starts a new server unless the current one is running. stopServer
 * disconnects clients if running, then stops and clears the server. pushImage sends only while a
 * running server exists and otherwise drops the image. A port change affects only the next server
 * created.
 */
package unnamed;

import java.net.UnknownHostException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.java_websocket.server.WebSocketServer;

public final class LocalServer {
    /**
     * Kotlin-style companion; the static methods on LocalServer delegate to it.
     */
    public static final Companion Companion = new Companion(null);
    private static int port = 43869;
    private ImageSocketServer server;

    public static final class Companion {
        public final int getPort() {
            return LocalServer.port;
        }

        public final void setPort(int value) {
            LocalServer.port = value;
        }

        public final LocalServer getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * Created when SingletonHolder is first initialised, which the JVM performs once even
         * under concurrent calls.
         */
        private static final LocalServer instance = new LocalServer();

        private SingletonHolder() {
        }

        public final LocalServer getInstance() {
            return instance;
        }
    }

    public static LocalServer getInstance() {
        return Companion.getInstance();
    }

    public static void setPort(int value) {
        Companion.setPort(value);
    }

    public final void startServer() {
        try {
            ImageSocketServer current = this.server;
            boolean notRunning = false;
            // An existing running server makes this a no-op; a stopped one is replaced by a fresh
            // instance.
            if (current != null) {
                if (current != null) {
                    if (!current.isRunning()) {
                        notRunning = true;
                    }
                }
                if (!notRunning) {
                    return;
                }
            }
            ImageSocketServer newServer = new ImageSocketServer(port);
            server = newServer;
            newServer.start();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    public final void stopServer() {
        try {
            ImageSocketServer current = server;
            if (current != null) {
                boolean running;
                if (current != null) {
                    running = current.isRunning();
                } else {
                    running = false;
                }
                if (running) {
                    ImageSocketServer runningServer = server;
                    if (runningServer != null) {
                        runningServer.disconnectAll();
                    }
                }
            }
            // stop runs even when the server was not running. Clearing the field afterwards lets
            // the next startServer build a new server.
            WebSocketServer baseServer = server;
            if (baseServer != null) {
                baseServer.stop();
            }
            server = null;
        } catch (Throwable throwable) {
            // Any failure propagates unchanged. Because server = null is then skipped, the old
            // reference stays set.
            throw sneakyThrow(throwable);
        }
    }

    public final void pushImage(String imgStr) {
        Intrinsics.checkNotNullParameter(imgStr, "imgStr");
        ImageSocketServer current = server;
        boolean running = false;
        if (current != null) {
            if (current != null) {
                if (current.isRunning()) {
                    running = true;
                }
            }
            // With no running server the image is dropped without error.
            if (running) {
                ImageSocketServer runningServer = server;
                if (runningServer != null) {
                    runningServer.sendImage(imgStr);
                }
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
