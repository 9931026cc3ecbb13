/*
 * Chooses, for each attempt to set up a TLS socket, the next ConnectionSpec in the ordered list
 * that the socket supports, and judges whether a failed attempt is worth retrying with a later
 * one. configureSecureSocket moves a shared index past the spec it applies and records whether
 * another compatible spec remains. shouldRetry reads that record and marks later attempts as
 * fallbacks. The expected order is configure, then shouldRetry on an IOException, then configure
 * again.
 */
package unnamed;

import com.squareup.okhttp.ConnectionSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    private final List<ConnectionSpec> connectionSpecs;
    private boolean isFallback;
    private boolean isFallbackPossible;
    /**
     * Index of the first spec not yet tried; it only moves forward, so a retry never reuses a spec
     * already chosen.
     */
    private int nextModeIndex = 0;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    private boolean hasCompatibleSpecFrom(SSLSocket socket) {
        for (int i = this.nextModeIndex; i < this.connectionSpecs.size(); i++) {
            if (this.connectionSpecs.get(i).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }

    /**
     * isFallback is set before any check, so the next configure call applies the spec as a
     * fallback even when this returns false. True comes only from an SSLHandshakeException not
     * caused by a CertificateException, or from an SSLProtocolException, and only if the last
     * configure call saw another compatible spec.
     */
    public boolean shouldRetry(IOException e) {
        this.isFallback = true;
        if (!this.isFallbackPossible) {
            return false;
        }
        if (e instanceof ProtocolException) {
            return false;
        }
        if (e instanceof InterruptedIOException) {
            return false;
        }
        if (!(e instanceof SSLHandshakeException) || !(e.getCause() instanceof CertificateException)) {
            if (!(e instanceof SSLPeerUnverifiedException)) {
                if ((e instanceof SSLHandshakeException) || (e instanceof SSLProtocolException)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
        ConnectionSpec tlsConfiguration = null;
        // With specs A, B, C where only B and C fit the socket, B is picked, the index becomes 2,
        // and a later call can only pick C.
        for (int i = this.nextModeIndex; i < this.connectionSpecs.size(); i++) {
            ConnectionSpec connectionSpec = this.connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                this.nextModeIndex = i + 1;
                break;
            }
        }
        if (tlsConfiguration == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes=" + this.connectionSpecs + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }
        // Computed after the index has moved, so it asks whether any spec after the chosen one
        // also fits this socket.
        this.isFallbackPossible = hasCompatibleSpecFrom(sslSocket);
        InternalAccess.instance.apply(tlsConfiguration, sslSocket, this.isFallback);
        return tlsConfiguration;
    }
}
