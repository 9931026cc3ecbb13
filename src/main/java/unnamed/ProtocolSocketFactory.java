/*
 * Wraps another SSLSocketFactory so that every socket it creates has its enabled protocols
 * replaced by a fixed list, while cipher-suite queries pass straight to the wrapped factory. Each
 * createSocket overload calls the same overload on the delegate and sends the result through
 * applyProtocols.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class ProtocolSocketFactory extends SSLSocketFactory {
    final SSLSocketFactory delegate;
    private static final String[] ENABLED_PROTOCOLS = new String[]{
            "", ""
    };
    public ProtocolSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * 为 SSL 套接字设置启用的协议。
     */
    private static Socket applyProtocols(Socket socket) {
        // A socket that is not an SSLSocket is returned unchanged, so the protocol list applies
        // only to TLS sockets.
        if (!(socket instanceof SSLSocket)) return socket;

        SSLSocket ss = (SSLSocket) socket;
        // Replaces the whole enabled list. setEnabledProtocols throws IllegalArgumentException for
        // a name the socket does not support, and that exception reaches the createSocket caller.
        ss.setEnabledProtocols(ENABLED_PROTOCOLS);
        return ss;
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return applyProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return applyProtocols(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return applyProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return applyProtocols(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return applyProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
