package unnamed;

import java.io.File;

public final class ProcessInfo {

    // Number of entries under /proc/<pid>, or -1 when they cannot be listed.
    public static int countProcessEntries() {
        int pid = android.os.Process.myPid();
        int count = -1;

        try {
            count =  new File("/proc/" + pid + "").listFiles().length;
        } catch (Throwable t) {
        }
        return count;
    }
}
