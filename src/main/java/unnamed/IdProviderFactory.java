package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Picks the OAID reader of the device's maker (Nubia, Samsung, or a phone with the "creator" id service)
 * and makes it answer at once: IdentifierHelper asks off the main thread and waits for the reader's
 * callback. A device with no such reader gets none (null).
 */
public final class IdProviderFactory {

    private static final long TIMEOUT_SECONDS = 5;

    private IdProviderFactory() {
    }

    public static IdProvider create(Context context) {
        TaskCallback reader = readerFor(context);
        if (reader == null || !reader.isReady()) {
            return null;
        }
        return ignored -> await(reader);
    }

    private static TaskCallback readerFor(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("nubia")) {
            return new NubiaOaidProvider(context);
        }
        if (maker.contains("samsung")) {
            return new SamsungOaidProvider(context);
        }
        CreatorOaidProvider creator = new CreatorOaidProvider(context);
        return creator.isReady() ? creator : null;
    }

    private static String await(TaskCallback reader) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        String[] id = new String[1];
        Exception[] failure = new Exception[1];
        reader.dispatch(new OaidCallback() {
            @Override
            public void onSuccess(String oaid, int code) {
                id[0] = oaid;
                done.countDown();
            }

            @Override
            public void onError(Exception error) {
                failure[0] = error;
                done.countDown();
            }
        });
        if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            return null;
        }
        if (failure[0] != null) {
            throw failure[0];
        }
        return id[0];
    }
}
