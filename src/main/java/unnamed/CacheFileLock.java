/*
 * Writes one record, a cache file name joined to its content by contentSeparator, into a fixed
 * lock file inside a lockDirName folder under the app's cache directory. getCacheDirPath prefers
 * the external cache and falls back to the internal one; with neither, nothing is written. The
 * class-level synchronized method serializes callers within the process, a file lock is taken
 * before writing, and errors from every step are swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col._3nsl.tTHj0dUbSE;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class CacheFileLock {
    public static final String lockDirName = tTHj0dUbSE.dmYcssQq("");
    public static final String lockFileName = tTHj0dUbSE.dmYcssQq("");
    public static final String contentSeparator = tTHj0dUbSE.dmYcssQq("");

    public static synchronized void writeLockedContent(Context context, String cacheFileName, String content) {
        String cacheDirPath = getCacheDirPath(context);
        if (TextUtils.isEmpty(cacheDirPath)) {
            return;
        }
        String data = cacheFileName + contentSeparator + content;
        File dir = new File(cacheDirPath + File.separator + lockDirName);
        File lockFile = new File(dir, lockFileName);
        FileLock fileLock = null;
        FileChannel channel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            if (!dir.exists() || dir.isDirectory()) {
                dir.mkdirs();
            }
            lockFile.createNewFile();
            randomAccessFile = new RandomAccessFile(lockFile, "");
            channel = randomAccessFile.getChannel();
            // tryLock does not wait: when another process holds the lock it returns null and this
            // call writes nothing.
            fileLock = channel.tryLock();
            if (fileLock != null) {
                // Truncating first leaves only the newest record in the file, with no tail left
                // over from a longer earlier one.
                channel.truncate(0);
                channel.write(ByteBuffer.wrap(data.getBytes("")));
            }
        } catch (Throwable th) {
        } finally {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            closeQuietly(randomAccessFile);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    private static String getCacheDirPath(Context context) {
        try {
            File externalCacheDir;
            // getExternalCacheDir exists from API level 8, so older systems go straight to the
            // internal cache.
            if (Build.VERSION.SDK_INT >= 8) {
                externalCacheDir = context.getExternalCacheDir();
            } else {
                externalCacheDir = null;
            }
            if (externalCacheDir == null) {
                externalCacheDir = context.getCacheDir();
            }
            if (externalCacheDir != null) {
                return externalCacheDir.getAbsolutePath();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
