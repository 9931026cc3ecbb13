/*
 * Registers Android sensors on a dedicated HandlerThread and forwards their readings to one
 * SensorListener. The singleton starts the thread in its constructor. Once the looper is ready,
 * onLooperPrepared creates the SensorHandler, reads the requested mode, and registers location
 * sensors for that mode plus any scene sensors. Later mode changes arrive as message 1 with the
 * mode in arg1. sensorListener routes each event by the handler's current mode: compass handling
 * in modes 1 and 2, six-value channel dispatch in mode 2, and temperature capture always. release
 * unregisters both listeners, stops the thread and clears the singleton, so the next getInstance
 * builds a fresh controller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.List;

/**
 * 传感器代理：在独立线程中注册传感器，
 * getSensor方法包含对温度传感器的处理，
 * 并用内部的listener将数据传递出去
 */
@SuppressWarnings({"deprecation"})
public class SensorController {

    // Application context, so the long-lived singleton does not keep the caller's Activity
    // reachable.
    private Context appContext;
    private SensorManager sensorManager = null;
    private SensorListener listener;
    private SensorHandler handler;
    private SensorThread sensorThread;
    // Cached result of the name scan in getSensor. While no sensor matches it stays null and the
    // scan runs again on the next temperature request.
    private Sensor tempSensor = null;
    // elapsedRealtime in ms of the last compass report, shared by both branches of
    // handleOrientation. 0 means none yet, so the first event always reports.
    private long lastUpdateTime = 0;

    /**获取到的温度*/
    private float temperature = 0;
    /**请求的定位传感器模式：0 关闭，1 仅罗盘，2 导航（全部传感器）*/
    private volatile int state = 0;

    /**单例*/
    private static volatile SensorController instance = null;
    /**场景传感器类型及其采样频率*/
    private final SparseIntArray sceneSensors = new SparseIntArray(5);



    // Failures are printed and swallowed, so an instance can exist with a null sensorManager or
    // with no running thread.
    private SensorController(Context context) {
        try {
            this.appContext = context.getApplicationContext();
            this.sensorManager = (SensorManager) this.appContext.getSystemService(Context.SENSOR_SERVICE);
            // 开启独立的传感器线程
            this.sensorThread = new SensorThread("AchSensorThread");
            this.sensorThread.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // For temperature, scans every sensor for one whose upper-cased string type contains TEMP and
    // caches the first match. Every other type uses the platform default sensor, which may be
    // null.
    private Sensor getSensor(int type) {
        // 温度传感器
        if (type == Sensor.TYPE_TEMPERATURE) {
            // getStringType needs API 20, hence the check for above KitKat (19). On older systems
            // no scan happens, this returns null, and registerSensor skips temperature.
            if (tempSensor == null && android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                for (Sensor sensor : sensors) {
                    String sensorTypeName = sensor.getStringType();
                    if (!TextUtils.isEmpty(sensorTypeName)) {
                        sensorTypeName = sensorTypeName.toUpperCase();
                        int index = sensorTypeName.indexOf("TEMP");
                        // A match must start after position 0. A type such as
                        // android.sensor.ambient_temperature matches, while a type starting with
                        // TEMP does not.
                        if (index > 0) {
                            tempSensor = sensor;
                            break;
                        }
                    }
                }
            }
            return tempSensor;
        } else {
            return sensorManager.getDefaultSensor(type);
        }
    }

    // Double-checked locking on the volatile instance. Only the first caller's context is used;
    // contexts passed later are ignored until release clears the instance.
    public static SensorController getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorController.class) {
                if (instance == null) {
                    instance = new SensorController(context);
                }
            }
        }
        return instance;
    }

    // A single listener, which a new call replaces. Sensor events are delivered on the sensor
    // thread because registerSensor passes the handler, and the listener's callbacks are invoked
    // from those events.
    public void setListener(SensorListener listener) {
        this.listener = listener;
    }


    // Listeners are unregistered before the thread quits so no events are left targeting a dead
    // looper, and pending messages are dropped first. A HandlerThread cannot be restarted, which
    // is why instance is cleared so a later getInstance creates a new thread.
    public void release() {
        try {
            sensorManager.unregisterListener(sensorListener);
            sensorManager.unregisterListener(lightListener);
            if (handler != null) handler.removeCallbacksAndMessages(null);
            if (sensorThread != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // quitSafely exists from API 18; older systems fall back to quit.
                    sensorThread.quitSafely();
                } else {
                    sensorThread.quit();
                }
            }
            listener = null;
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**切换到导航模式，注册全部定位传感器；线程未就绪时先记下模式*/
    public synchronized void requestSceneUpdate(){
        // Synchronized with the block in onLooperPrepared: either the handler already exists and
        // gets message 1 with arg1 = 2, or state is set before the handler is created and is then
        // read as its starting mode. Without the lock a request made in that gap could be lost.
        if(handler != null) {
            handler.obtainMessage(1, 2, 0).sendToTarget();
        }else{
            state = 2;
        }
    }

    /**
     * 传感器处理线程
     */
    final class SensorThread extends HandlerThread {

        public SensorThread(String name) {
            super(name);
        }

        /**
         * Runs once on the new thread when its looper is ready. Creating the handler and reading
         * state happen under the controller lock; the registrations run outside it, on this
         * thread.
         */
        @Override
        protected final void onLooperPrepared() {
            try {
                int mode;
                synchronized (SensorController.this) {
                    handler = new SensorHandler(getLooper());
                    mode = state;
                }
                // currentMode starts at 0, so a stored mode of 0 does nothing, while 1 or 2
                // registers sensors.
                handler.updateLocationSensors(mode);
                // Registers whatever is in sceneSensors; an empty map registers nothing.
                handler.updateSceneSensors();
            } catch (Throwable e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "onLooperPrepared");
            }
        }
    }

    /**
     * 传感器更新Handler
     *
     */
    final class SensorHandler extends Handler {

        /**
         * 上次做出更新的模式
         */
        private int currentMode = 0;

        public SensorHandler(Looper looper) {
            super(looper);
        }

        /**
         * 根据不同模式分类控制不同的传感器及更新频率
         *
         * @param mode
         */
        private void updateLocationSensors(int mode) {
            // A request for the current mode returns at once, so repeated requests do not
            // re-register. Otherwise every location sensor is unregistered first. Mode 1 uses
            // accelerometer plus magnetic field at UI rate when CompassUtil reports support and
            // enablement, else the orientation sensor. Mode 2 registers those at GAME rate plus a
            // gyroscope and temperature. Any other value, such as 0, leaves them all unregistered.
            try {
                if (mode == currentMode) {
                    return;
                }
                sensorManager.unregisterListener(sensorListener);
                if (mode == 1) {
                    if (CompassUtil.isSupported(appContext) && CompassUtil.isSensorEnabled(appContext)) {
                        // 加速度和磁场传感器做罗盘
                        registerSensor(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_DELAY_UI, sensorListener);
                        registerSensor(Sensor.TYPE_ACCELEROMETER, SensorManager.SENSOR_DELAY_UI, sensorListener);
                    } else {
                        // 方向传感器做罗盘
                        registerSensor(Sensor.TYPE_ORIENTATION, SensorManager.SENSOR_DELAY_UI, sensorListener);
                    }
                } else if (mode == 2) {
                    // In mode 2 the orientation sensor is added only when the accelerometer and
                    // magnetic compass path is unavailable; magnetic and accelerometer are
                    // registered either way.
                    if (!(CompassUtil.isSupported(appContext) && CompassUtil.isSensorEnabled(appContext))) {
                        // 方向传感器
                        registerSensor(Sensor.TYPE_ORIENTATION, SensorManager.SENSOR_DELAY_UI, sensorListener);
                    }
                    // 获取地磁场和加速度数据
                    registerSensor(Sensor.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_DELAY_GAME, sensorListener);
                    // The uncalibrated gyroscope is preferred because it also carries drift
                    // estimates in values[3..5]; the calibrated one is only the fallback.
                    registerSensor(Sensor.TYPE_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME, sensorListener);

                    // 陀螺仪
                    if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED) == null) {
                        //如果安卓未校准的陀螺仪无法使用则获取一般的陀螺仪
                        registerSensor(Sensor.TYPE_GYROSCOPE, SensorManager.SENSOR_DELAY_GAME, sensorListener);
                    } else {
                        //未校准的陀螺仪
                        registerSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, SensorManager.SENSOR_DELAY_GAME, sensorListener);
                    }
                    // 温度传感器
                    registerSensor(Sensor.TYPE_TEMPERATURE, SensorManager.SENSOR_DELAY_GAME, sensorListener);
                }
                // Stored even when some sensors were missing, since onSensorChanged reads this to
                // choose its handlers. An exception before this line keeps the old mode, so the
                // same request can be retried.
                currentMode = mode;
            } catch (Exception e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "updateLocationSensor");
            }
        }

        /**
         * A missing sensor is skipped without error. Passing the outer handler makes events arrive
         * on the sensor thread.
         */
        private void registerSensor(int sensorType, int rate, SensorEventListener listener) {
            try {
                Sensor sensor = getSensor(sensorType);
                if (sensor != null) {
                    sensorManager.registerListener(listener, sensor, rate, handler);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**场景传感器的注册管理*/
        private void updateSceneSensors() {
            // Unregisters lightListener from everything, then re-registers each type in
            // sceneSensors with its stored rate. lightListener acts only on TYPE_LIGHT events, so
            // other types registered here are received but ignored.
            try {
                sensorManager.unregisterListener(lightListener);
                if (sceneSensors.size() > 0) {
                    for (int i = 0; i < sceneSensors.size(); i++) {
                        int type = sceneSensors.keyAt(i);
                        registerSensor(type, sceneSensors.get(type), lightListener);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "updateSceneSensor");
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                // Message 1 carries a location mode in arg1, and message 2 re-registers scene
                // sensors. Other codes are ignored.
                if (msg.what == 1) {
                    // 根据请求的模式 重新注册定位传感器
                    updateLocationSensors(msg.arg1);
                } else if (msg.what == 2) {
                    updateSceneSensors();
                }
            } catch (Throwable e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "handleMessage");
            }
        }
    }

    /**定位传感器监听器，将罗盘、方向、加速度、陀螺仪、地磁和温度数据传递出去*/
    private final SensorEventListener sensorListener = new SensorEventListener() {

        // Angles set from orientation-sensor events in handleOrientation and reported by
        // dispatchEvent. Without an orientation sensor they stay as constructed.
        private final OrientationAngles orientation = new OrientationAngles();
        // elapsedRealtime in ms of the last onOrientationChange call; 0 means never.
        private long lastUpdate = 0;
        private long lastSample = 0;
        // gravity and magnetic hold the latest event's values array by reference and are fed to
        // CompassUtil.getAzimuth.
        private float[] gravity = new float[3];
        private float[] magnetic = new float[3];
        // Six-slot buffers reused for every push. When a sensor has no second triple, slots 3 to 5
        // hold 1000.
        private float[] accelOutput = new float[6];
        private float[] gyroOutput = new float[6];
        private float[] magneticOutput = new float[6];

        // Wall-clock ms of the last orientation report, used to compute the interval passed to the
        // listener.
        private long startTime = System.currentTimeMillis();

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        // The uncalibrated gyroscope needs six values. Other sensors apart from gyroscopes need at
        // least three values that are not all zero; for example, a magnetic reading of (0, 0, 0)
        // is dropped.
        private static boolean isUsable(SensorEvent sensorEvent) {
            if ((sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) && (sensorEvent.values.length < 6)) {
                return false;
            } else if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE || sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
                // 陀螺仪的值可能全为0，不做过滤
            } else if ((sensorEvent.values.length < 3) || ((sensorEvent.values[0] == 0) && (sensorEvent.values[1] == 0) && (sensorEvent.values[2] == 0))) {
                return false;
            }
            return true;
        }

        // Copies gyroscope, magnetic and accelerometer events into six-value arrays and pushes
        // them into their SensorChannel with the event's nanosecond timestamp. Other types, such
        // as orientation or temperature, fall through. After that, any usable event can trigger an
        // orientation report, at most every 37 ms.
        private void dispatchEvent(SensorEvent sensorEvent) {
            try {
                if (sensorEvent == null || sensorEvent.sensor == null) {
                    return;
                }
                if (!isUsable(sensorEvent)) {
                    return;
                }
                long eTimeTamp = SystemClock.elapsedRealtime();
                switch (sensorEvent.sensor.getType()) {
                    case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                        // 未校准陀螺仪：前三个值减去漂移估计值，后三个为原始值
                        gyroOutput[0] = sensorEvent.values[0] - sensorEvent.values[3];
                        gyroOutput[1] = sensorEvent.values[1] - sensorEvent.values[4];
                        gyroOutput[2] = sensorEvent.values[2] - sensorEvent.values[5];
                        gyroOutput[3] = sensorEvent.values[0];
                        gyroOutput[4] = sensorEvent.values[1];
                        gyroOutput[5] = sensorEvent.values[2];
                        gyroChannel.push(sensorEvent.timestamp, gyroOutput);
                        break;
                    case Sensor.TYPE_GYROSCOPE:
                        gyroOutput[0] = sensorEvent.values[0];
                        gyroOutput[1] = sensorEvent.values[1];
                        gyroOutput[2] = sensorEvent.values[2];
                        // 1000 fills the missing second triple so every push has six values, which
                        // each channel callback requires before forwarding.
                        gyroOutput[3] = 1000;
                        gyroOutput[4] = 1000;
                        gyroOutput[5] = 1000;
                        gyroChannel.push(sensorEvent.timestamp, gyroOutput);
                        break;
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        magneticOutput[0] = sensorEvent.values[0];
                        magneticOutput[1] = sensorEvent.values[1];
                        magneticOutput[2] = sensorEvent.values[2];
                        magneticOutput[3] = 1000;
                        magneticOutput[4] = 1000;
                        magneticOutput[5] = 1000;
                        magneticChannel.push(sensorEvent.timestamp, magneticOutput);
                        break;
                    case Sensor.TYPE_ACCELEROMETER:
                        // 加速度计的值单位是 m/s^2，换算为重力加速度的倍数
                        accelOutput[0] = sensorEvent.values[0] / 9.80665f;
                        accelOutput[1] = sensorEvent.values[1] / 9.80665f;
                        accelOutput[2] = sensorEvent.values[2] / 9.80665f;
                        accelOutput[3] = 1000;
                        accelOutput[4] = 1000;
                        accelOutput[5] = 1000;
                        accel3DChannel.push(sensorEvent.timestamp, accelOutput);
                        lastSample = sensorEvent.timestamp;
                        break;
                    default:
                }

                // 方向数据最多每37ms传递一次
                if (lastUpdate == 0 || (eTimeTamp - lastUpdate) >= 37) {
                    lastUpdate = eTimeTamp;
                    // Milliseconds of wall-clock time since the previous report or, for the first
                    // report, since this listener was created. For example, reports at 1000 and
                    // 1040 give 40.
                    final int interval = (int) (System.currentTimeMillis() - startTime);
                    startTime = System.currentTimeMillis();
                    try {
                        if (listener != null) {
                            listener.onOrientationChange(interval, (float) orientation.azimuth,
                                    (float) orientation.pitch, (float) orientation.roll, SystemClock.elapsedRealtime());
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
						ErrorReporter3.report(e, "SensorProxy", "onOrientationChange");
                    }
                }
            } catch (Throwable e) {
                ErrorReporter3.report(e, "SensorProxy", "dealWithAll");
                e.printStackTrace();
            }
        }

        // Runs for every event in every mode. Only events whose upper-cased type string contains
        // TEMP after position 0 update temperature with values[0], which the gyro channel then
        // sends with each gyro reading.
        @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
        private void handleTemperature(SensorEvent sensorEvent) {
            try {
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    String sensorTypeName = sensorEvent.sensor.getStringType();
					if (!TextUtils.isEmpty(sensorTypeName)) {
                        sensorTypeName = sensorTypeName.toUpperCase();
                        int index = sensorTypeName.indexOf("TEMP");
                        // 按类型名识别温度传感器
                        if (index > 0) {
                            temperature = sensorEvent.values[0];
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorReporter3.report(e, "SensorProxy", "dealWithTemperature");
            }
        }

        // When CompassUtil reports support, accelerometer and magnetic events update gravity and
        // magnetic, and any event, even from a gyroscope, may trigger an azimuth at most every 100
        // ms. For example, a report at 1000 ms blocks until 1100. Without support, only
        // orientation-sensor events count. For those, values[0] is azimuth, values[1] pitch and
        // values[2] roll, and they are also stored in orientation.
        private void handleOrientation(SensorEvent sensorEvent) {
            try {
                if (CompassUtil.isSupported(appContext)) {
                    if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                        gravity = sensorEvent.values;
                    } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                        magnetic = sensorEvent.values;
                    }
                    long currentTime = SystemClock.elapsedRealtime();
                    long interval = currentTime - lastUpdateTime;
                    // 由加速度和地磁数据计算方位角，间隔控制在100ms
                    if (lastUpdateTime == 0 || interval >= 100) {
                        float azimunth = CompassUtil.getAzimuth(gravity, magnetic);
                        try {
                            if (listener != null) {
                                listener.onCompassChange(azimunth, currentTime);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
							ErrorReporter3.report(e, "SensorProxy", "onCompassChange");
                        }
                        lastUpdateTime = currentTime;
                    }
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                    // 直接使用方向传感器的值，间隔控制在100ms
                    long currentTime = SystemClock.elapsedRealtime();
                    long interval = currentTime - lastUpdateTime;
                    if (lastUpdateTime == 0 || interval >= 100) {
                        // At least three values are needed because pitch and roll are read from
                        // values[1] and values[2].
                        if (sensorEvent.values.length > 2) {
                            try {
                                if (listener != null) {
                                    listener.onCompassChange(sensorEvent.values[0], currentTime);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
								ErrorReporter3.report(e, "SensorProxy", "onCompassChange1");
                            }
                            lastUpdateTime = currentTime;
                            OrientationAngles.update(orientation, sensorEvent.values[1], sensorEvent.values[2], sensorEvent.values[0]);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorReporter3.report(e, "SensorProxy", "dealWithOrientation");
            }
        }

        // The mode selects the work. Mode 0 only captures temperature, mode 1 adds compass
        // reports, and mode 2 also dispatches the six-value channels and orientation reports.
        // Without a handler, currentMode cannot be read, so the event is dropped.
        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            try {
                if (handler == null) {
                    return;
                }
                if(handler.currentMode != 0) {
                    handleOrientation(sensorEvent);
                }
                if (handler.currentMode == 2) {
                    dispatchEvent(sensorEvent);
                }
                handleTemperature(sensorEvent);
            } catch (Throwable e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "onSensorChanged");
            }
        }
    };

    // Reports ambient light for scene sensors registered through updateSceneSensors, together with
    // the elapsed time since the previous light event.
    private final SensorEventListener lightListener = new SensorEventListener() {
        private long lastLightTime = 0;

        @Override
        public final void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent == null || sensorEvent.sensor == null) {
                return;
            }
            try {
                if (Sensor.TYPE_LIGHT == sensorEvent.sensor.getType()) {
                    long eTimeTamp = SystemClock.elapsedRealtime();
                    // The first light event reports an interval of 0. Later ones report the ms
                    // since the previous one, cast to int.
                    int interval = 0;
                    if (lastLightTime > 0) {
                        interval = (int) (eTimeTamp - lastLightTime);
                    }
                    try {
                        // 光照强度，单位勒克斯lx
                        if (listener != null) {
                            listener.onLightChange(sensorEvent.values[0], interval, eTimeTamp);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
						ErrorReporter3.report(e, "SensorProxy", "onLightChange");
                    }
                    lastLightTime = eTimeTamp;
                }
            } catch (Throwable e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "onSensorChanged1");
            }
        }
    };

    /**
     * 加速度 6轴 直接传递使用
     */
    private final SensorChannel accel3DChannel = new SensorChannel(new SensorChannel.Callback() {

        @Override
        public final void onValues(long timestamp, float[] values) {
            // Channel callbacks accept only six-value arrays, matching the buffers filled in
            // dispatchEvent.
            if (values == null || values.length != 6) return;
            try {
                if (listener != null) {
                    // Dividing by 1,000,000 turns the nanosecond SensorEvent timestamp pushed in
                    // dispatchEvent into milliseconds; for example, 5,000,000,000 becomes 5000.
                    listener.onAcc3DChange(values[0], values[1], values[2], values[3], values[4], values[5], timestamp / 1000_000);
                }
            } catch (Throwable e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "onAcce3DChange");
            }

        }
    });

    /**
     * 陀螺仪 6轴 直接传递使用
     */
    private final SensorChannel gyroChannel = new SensorChannel(new SensorChannel.Callback() {

        @Override
        public final void onValues(long timestamp, float[] values) {
            if (values == null || values.length != 6) return;
            try {
                if (listener != null) {
                    // temperature is the last value stored by handleTemperature, or 0 if no
                    // temperature event has arrived.
                    listener.onGyroChange(values[0], values[1], values[2],
                            values[3], values[4], values[5], temperature, timestamp / 1000_000);
                }
            } catch (Throwable e) {
                e.printStackTrace();
				ErrorReporter3.report(e, "SensorProxy", "onGyroChange");
            }
        }
    });

    /**
     * 地磁传感器 6轴 直接传递使用
     */
    private final SensorChannel magneticChannel = new SensorChannel(
            new SensorChannel.Callback() {
                @Override
                public final void onValues(long timestamp, float[] values) {
					if (values == null || values.length != 6) return;
					try {
						if (listener != null) {
							// Only the first three values are forwarded, because slots 3 to 5 of
							// the magnetic buffer are always the 1000 fillers.
							listener.onMagneticChange(values[0], values[1],
									values[2], timestamp / 1000_000);
						}
					} catch (Throwable e) {
						e.printStackTrace();
						ErrorReporter3.report(e, "SensorProxy", "onMagneticChange");
					}
                }
            });
}
