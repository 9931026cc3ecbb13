/*
 * Speaks one fixed speed-alert string through the system text-to-speech engine. The engine starts
 * asynchronously: play before a successful onInit only sets pending, and onInit then replays it
 * once. release stops any speech and shuts the engine down, after which the player cannot speak
 * again.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.safecarfy.guest.R;

import java.util.Locale;

// 超速语音提醒：用系统的文字转语音引擎朗读提示语
public final class VoicePlayer {
    private final String text;
    private final TextToSpeech tts;
    // 引擎初始化成功后才能朗读
    private boolean ready;
    // 引擎还没准备好时要播的提醒，准备好后补播
    private boolean pending;

    public VoicePlayer(Context context) {
        this.text = context.getString(R.string.speed_alert_voice);
        // The engine is bound to the application context, so it does not keep the passed screen
        // alive.
        this.tts = new TextToSpeech(context.getApplicationContext(), status -> onInit(status));
    }

    private void onInit(int status) {
        // If initialisation fails, ready stays false and every later play only sets pending, so
        // nothing is spoken.
        this.ready = status == TextToSpeech.SUCCESS;
        if (this.ready) {
            this.tts.setLanguage(Locale.CHINA);
            if (this.pending) {
                play();
            }
        }
    }

    // 朗读一次提醒，正在读的会被打断重读
    public void play() {
        this.pending = !this.ready;
        if (this.ready) {
            this.tts.speak(this.text, TextToSpeech.QUEUE_FLUSH, null, "speed_alert");
        }
    }

    // 页面关闭时释放引擎
    public void release() {
        this.tts.stop();
        this.tts.shutdown();
    }
}
