/*
 * Mirrors the screen from a foreground service. onStartCommand turns the projection grant carried
 * in the start intent into a MediaProjection. startCapture then routes a screen-sized virtual
 * display into an ImageReader. A CaptureLoop thread polls the reader, copies each frame into a
 * Bitmap and pushes its encoded form to LocalServer. The loop and onDestroy lock on the service
 * instance, so teardown and a frame copy never overlap.
 */
package com.dramero.driver.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import unnamed.BitmapEncoder
import unnamed.IntentKeys
import unnamed.LocalServer
import unnamed.NotificationHelpers

class CaptureScreenService : Service() {
    private var running: Boolean = false
    @Volatile
    private var capturing: Boolean = false
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private lateinit var displayMetrics: DisplayMetrics
    private var imageReader: ImageReader? = null
    /**
     * Set by the reader listener when a frame arrives and cleared on release. The loop pushes
     * images only while it is true.
     */
    private var frameAvailable: Boolean = false
    /**
     * Also acts as a run-once flag: onStartCommand sets up projection and capture only while this
     * is null, so later start commands reuse the first grant.
     */
    private var projectionManager: MediaProjectionManager? = null

    private fun clearCapturing() {
        this.capturing = false
    }

    /**
     * Nulling the reader makes the loop's acquireLatestImage call yield null instead of touching a
     * closed reader.
     */
    private fun releaseImageReader() {
        frameAvailable = false
        imageReader?.close()
        imageReader = null
    }

    private fun startCaptureLoop() {
        capturing = true
        CaptureLoop().start()
    }

    private fun stopProjection() {
        releaseImageReader()
        mediaProjection?.stop()
        virtualDisplay?.release()
        // The true argument also removes the foreground notification.
        stopForeground(true)
    }

    private fun showForegroundNotification() {
        val notification = NotificationHelpers.instance.notificationBuilder()
            .setOngoing(true).setTicker("投屏").setContentText("投屏中...").setDefaults(Notification.DEFAULT_ALL).build()
        // onCreate calls this before onStartCommand, so the service is already in the foreground
        // when getMediaProjection runs.
        startForeground(IntentKeys.foregroundNotificationId(), notification)
    }

    private fun onImageAvailable(reader: ImageReader) {
        frameAvailable = true
    }

    /**
     * Empty callback: projection events arrive on the main looper but nothing acts on them.
     */
    class ProjectionCallback : MediaProjection.Callback()

    override fun onCreate() {
        super.onCreate()
        running = true
        displayMetrics = resources.displayMetrics
        showForegroundNotification()
    }

    override fun onDestroy() {
        running = false
        // Taking the loop's lock makes teardown wait for any frame in progress. The loop's inner
        // check then exits.
        synchronized(this) {
            clearCapturing()
            stopProjection()
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives resultCode 0. Without the data intent, no projection is
        // created and startCapture returns early.
        val resultCode = intent?.getIntExtra(IntentKeys.resultCodeExtra(), 0) ?: 0
        val data = intent?.getParcelableExtra<Intent>(IntentKeys.resultDataExtra())
        if (projectionManager == null) {
            projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            if (data != null) {
                mediaProjection = projectionManager?.getMediaProjection(resultCode, data)
                mediaProjection?.let {
                    it.registerCallback(ProjectionCallback(), CallbackHandler(Looper.getMainLooper()!!))
                }
            }
            startCapture()
        }
        // On a sticky restart the intent is null, so nothing is captured.
        return Service.START_STICKY
    }

    fun startCapture() {
        if (mediaProjection == null) return
        // Sized to the full screen, holding up to 3 images.
        imageReader = ImageReader.newInstance(displayMetrics.widthPixels, displayMetrics.heightPixels, PixelFormat.RGBA_8888, 3)
        // With a null handler, the listener runs on the calling thread's looper, here the main
        // thread.
        imageReader?.setOnImageAvailableListener({ onImageAvailable(it) }, null)
        virtualDisplay = mediaProjection?.createVirtualDisplay(
            "ScreenCapture", displayMetrics.widthPixels, displayMetrics.heightPixels, displayMetrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, imageReader?.surface, null, null
        )
        startCaptureLoop()
    }

    inner class CaptureLoop : Thread() {
        override fun run() {
            while (capturing) {
                // Caps polling at about ten frames per second.
                sleep(100)
                synchronized(this@CaptureScreenService) {
                    // Capture may have stopped while this thread slept or waited for the lock.
                    if (!capturing) return
                    val image = imageReader?.acquireLatestImage()
                    if (image != null && frameAvailable) {
                        val plane = image.planes[0]
                        val buffer = plane.buffer
                        val pixelStride = plane.pixelStride
                        val rowStride = plane.rowStride
                        // Rows can carry padding. For example, width 1080, pixelStride 4 and
                        // rowStride 4352 give rowPadding 32 and width 1088. The bitmap then
                        // matches the buffer layout for copyPixelsFromBuffer.
                        val rowPadding = rowStride - pixelStride * displayMetrics.widthPixels
                        val width = displayMetrics.widthPixels + rowPadding / pixelStride
                        val bitmap = Bitmap.createBitmap(width, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(buffer)
                        LocalServer.getInstance().pushImage(BitmapEncoder.encode(bitmap))
                    }
                    // Closing frees the image's slot even when it was not pushed. With only 3
                    // slots, unclosed images would stall acquisition.
                    image?.close()
                }
            }
        }
    }

    /**
     * Delivers projection callbacks on the looper it is given, here the main one.
     */
    class CallbackHandler(looper: Looper) : Handler(looper) {}
}
