package unnamed;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * The WebSocket server behind LocalServer, on every address of the device: each cast page that
 * connects gets every frame as text (Base64 JPEG). Running from start until it stops or fails.
 */
public final class ImageSocketServer extends WebSocketServer {

    private volatile boolean running;

    public ImageSocketServer(int port) throws UnknownHostException {
        super(new InetSocketAddress(port));
        setReuseAddr(true);
    }

    public boolean isRunning() {
        return running;
    }

    public void sendImage(String image) {
        broadcast(image);
    }

    public void disconnectAll() {
        for (WebSocket connection : getConnections()) {
            connection.close();
        }
    }

    @Override
    public void start() {
        running = true;
        super.start();
    }

    @Override
    public void stop(int timeout, String closeMessage) throws InterruptedException {
        running = false;
        super.stop(timeout, closeMessage);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        // Without a connection the server itself failed, e.g. its port is taken.
        if (conn == null) {
            running = false;
        }
    }
}
