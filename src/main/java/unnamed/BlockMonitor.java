/*
 * Times the messages that an Android looper reports through a Printer: a line starting with '>'
 * marks the start of a message and one starting with '<' marks its end. The static monitorPrinter
 * sends each line to the singleton's notifyStart or notifyEnd. These set or clear a shared start
 * time on the uptime clock and pass the line to their own printer list. It then forwards the line
 * to the optional static printer. isBlocked reads that start time to tell whether the current
 * message has run past five seconds.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Printer;

import java.util.ArrayList;
import java.util.List;

public class BlockMonitor {
    private static BlockMonitor instance;
    /**
     * Optional downstream printer that gets every line after monitoring. The self-check keeps
     * monitorPrinter from calling itself.
     */
    private static Printer printer;
    private static final Printer monitorPrinter = new Printer() {
        @Override
        public void println(String msg) {
            if (msg == null) {
                return;
            }

            if (msg.charAt(0) == '>') {
                getInstance().notifyStart(msg);
            } else if (msg.charAt(0) == '<') {
                getInstance().notifyEnd(msg);
            }

            if (printer != null && printer != this) {
                printer.println(msg);
            }
        }
    };
    /**
     * -1 means no message is in progress. notifyEnd resets it, and isBlocked treats it as not
     * blocked.
     */
    private long messageStartTime = -1;
    private final List<Printer> startPrinters = new ArrayList<>();
    private final List<Printer> endPrinters = new ArrayList<>();

    private boolean enabled = false;

    private BlockMonitor() {
    }

    private static void dispatch(List<? extends Printer> printers, String msg) {
        try {
            if (printers == null || printers.isEmpty()) return;
            int i = 0;
            for (int len = printers.size(); i < len; i++) {
                Printer printer = printers.get(i);
                // A null entry stops dispatch, so printers after it never get the line.
                if (printer == null) return;
                printer.println(msg);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    public static BlockMonitor getInstance() {
        if (instance == null) {
            synchronized (BlockMonitor.class) {
                if (instance == null) {
                    instance = new BlockMonitor();
                }
            }
        }
        return instance;
    }

    void notifyEnd(String message) {
        messageStartTime = -1;
        try {
            dispatch(endPrinters, message);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

    }

    public boolean isBlocked() {
        // For example, a start at uptime 10000 counts as blocked once the uptime exceeds 15000.
        return messageStartTime != -1 && SystemClock.uptimeMillis() - messageStartTime > 5000;
    }

    void notifyStart(String message) {
        MonitorSwitch.setEnabled(false);
        messageStartTime = SystemClock.uptimeMillis();
        try {
            dispatch(startPrinters, message);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
