/*
 * Displays and controls a shared stopwatch held by TickTimer.Companion.obtain(). The activity
 * registers as a listener in initData and unregisters in onDestroy, so the timer keeps running
 * across screens while only a live screen receives onTimer calls. Each call passes the elapsed
 * seconds to showTime, which splits them into hours, minutes and seconds. The start/stop button
 * reads getRunning to choose between stop and start and swaps its icon, and reset clears the
 * display before resetting the timer.
 */
package com.dramero.driver.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityTimerBinding;
import com.safecarfy.guest.R;

import java.util.Arrays;

import unnamed.TickTimer;

public final class TimerActivity extends AdBaseActivity<BaseViewModel<?>, ActivityTimerBinding> implements TickTimer.TimerListener {
   @Override
   protected void onDestroy() {
      TickTimer.Companion.obtain().removeListener(this);
      super.onDestroy();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_timer;
   }

   @Override
   protected void initData() {
      TickTimer.Companion.obtain().addListener(this);
      ActivityTimerBinding binding = this.getDataBinding();
      // The timer may already be running from an earlier visit, so the icon is chosen from its
      // current state rather than assumed stopped.
      binding.startView.setImageResource(TickTimer.Companion.obtain().getRunning() ? R.drawable.icon_time_stop : R.drawable.icon_time_start);
      this.bindClickListeners();
   }

   @Override
   public void onTimer(int totalSeconds) {
      this.showTime(totalSeconds);
   }

   @Override
   protected void initView() {
   }

   private final void bindClickListeners() {
      ActivityTimerBinding binding = this.getDataBinding();
      binding.backButton.setOnClickListener(it -> onCloseClick(this, it));
      binding.startView.setOnClickListener(it -> onStartStopClick(binding, it));
      binding.restartView.setOnClickListener(it -> onResetClick(this, it));
   }

   private static final void onCloseClick(TimerActivity activity, View it) {
      activity.finish();
   }

   /**
    * The icon is swapped right after the call so it always matches the state just set: stop icon
    * while running, start icon while stopped.
    */
   private static final void onStartStopClick(ActivityTimerBinding binding, View it) {
      if (TickTimer.Companion.obtain().getRunning()) {
         TickTimer.Companion.obtain().stop();
         binding.startView.setImageResource(R.drawable.icon_time_start);
      } else {
         TickTimer.Companion.obtain().start();
         binding.startView.setImageResource(R.drawable.icon_time_stop);
      }

   }

   /**
    * The fields are set to zero directly instead of waiting for a callback, so the display clears
    * even if the timer sends none after the reset.
    */
   private static final void onResetClick(TimerActivity activity, View it) {
      activity.resetDisplay();
      TickTimer.Companion.obtain().reset();
   }

   private final void resetDisplay() {
      ActivityTimerBinding binding = this.getDataBinding();
      binding.hourText.setText("00");
      binding.minuteText.setText("00");
      binding.secondText.setText("00");
   }

   /**
    * Splits elapsed seconds into fields: 3725 gives sec 5, minuteTotal 62, min 2 and hour 1, shown
    * as "01", "02", "05". Hours are not wrapped, so 100 hours prints as "100".
    */
   private final void showTime(int totalSeconds) {
      ActivityTimerBinding binding = this.getDataBinding();
      int sec = totalSeconds % 60;
      int minuteTotal = totalSeconds / 60;
      int min = minuteTotal % 60;
      int hour = minuteTotal / 60;
      TextView textView = binding.hourText;
      // %02d pads to at least two digits with a leading zero; the copied array is just the varargs
      // argument holding one value.
      String text = String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1));
      textView.setText(text);
      textView = binding.minuteText;
      text = String.format("%02d", Arrays.copyOf(new Object[]{min}, 1));
      textView.setText(text);
      textView = binding.secondText;
      text = String.format("%02d", Arrays.copyOf(new Object[]{sec}, 1));
      textView.setText(text);
   }
}
