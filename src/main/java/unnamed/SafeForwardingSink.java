/*
 * Wraps an okio Sink so the first IOException from write, flush or close goes to onException and
 * does not propagate from that call. After a failure, every later call returns at once without
 * touching the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class SafeForwardingSink extends ForwardingSink {
    /**
     * Set on the first failure and never cleared.
     */
    private boolean hasFailed;

    /**
     * Creates a new forwarding event sink that protects the provided delegate.
     *
     * @param delegate 接收器代理
     */
    public SafeForwardingSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void close() throws IOException {
        if (hasFailed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onException(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (hasFailed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onException(e);
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasFailed) {
            // Still consumes the bytes, so the caller's buffer drains as if the write had
            // succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onException(e);
        }
    }

    /**
     * Runs only on the first failure, after hasFailed is already set.
     */
    protected void onException(IOException e) {
        throw null;
    }

}
