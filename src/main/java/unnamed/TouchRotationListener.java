/*
 * Turns touch drags on a pie or radar chart into rotation and continues it with a decaying fling.
 * onTouch first offers each event to the gesture detector. On down it stops any fling, resets
 * samples and records the start angle. Moving more than 8 dp switches to rotate mode, and each
 * later move calls rotateTo. On release, calculateVelocity turns the timed angle samples into a
 * signed degrees-per-second speed. Each decelerate call then applies friction and advances the
 * rotation until the speed drops below 0.001.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

public class TouchRotationListener extends ChartTouchHandler<PieRadarChartBase<?>> {

   /** The angle where the dragging started */
   private float start;

   /** FloatPoint where the touch-down action started (used to detect the start of a rotation). */
   private  FloatPoint touchPoint = FloatPoint.of(0.0F, 0.0F);

   /** the angle samples recorded during the rotation gesture, used to calculate the deceleration */
   private ArrayList<TouchRotationListener.AngleSample> samples = new ArrayList();

   /** the time (timestamp) at which the last deceleration step took place */
   private long lastTimeMillis = 0L;

   /** the rotation velocity used for decelerating */
   private float angularVelocity = 0.0F;

   public TouchRotationListener(PieRadarChartBase<?> chart) {
      super(chart);
      this.start = 0.0F;
   }

   /**
    * The speed is the angle change from the first to the last sample, divided by their time gap in
    * seconds. For example, first 350 and last 10 over 0.5 s: the wrap step makes last 370, giving
    * 20 / 0.5 = 40.
    */
   private float calculateVelocity() {
      if (this.samples.isEmpty()) {
         return 0.0F;
      } else {
         TouchRotationListener.AngleSample firstSample = this.samples.get(0);
         TouchRotationListener.AngleSample lastSample = this.samples.get(this.samples.size() - 1);
         TouchRotationListener.AngleSample el = firstSample;

         // find the most recent sample whose angle differs from the last one
         for(int i = this.samples.size() - 1; i >= 0; --i) {
            el = this.samples.get(i);
            if (el.angle != lastSample.angle) {
               break;
            }
         }

         float timeDelta = ((float)(lastSample.timeMillis - firstSample.timeMillis)) / 1000.0F;
         if (timeDelta == 0.0F) {
            // A zero time gap, such as a single sample, would divide by zero, so 0.1 s is used
            // instead.
            timeDelta = 0.1F;
         }

         boolean clockwise = false;
         if (lastSample.angle >= el.angle) {
            clockwise = true;
         }

         // A jump over 270 degrees means the angle wrapped past 0/360, so the direction is
         // flipped. With last 10 and el 355, clockwise starts false, then the 345-degree gap flips
         // it to true.
         if (Math.abs(lastSample.angle - el.angle) > (double)270.0F) {
            clockwise = !clockwise;
         }

         // Adding 360 to the smaller angle writes into the stored sample itself, so the list
         // differs after this call until it is cleared on the next down.
         if (lastSample.angle - firstSample.angle > (double)180.0F) {
            firstSample.angle = (float)((double)firstSample.angle + (double)360.0F);
         } else if (firstSample.angle - lastSample.angle > (double)180.0F) {
            lastSample.angle = (float)((double)lastSample.angle + (double)360.0F);
         }

         float velocity = Math.abs((lastSample.angle - firstSample.angle) / timeDelta);
         if (!clockwise) {
            velocity = -velocity;
         }

         return velocity;
      }
   }

   private void addSample(float x, float y) {
      long now = AnimationUtils.currentAnimationTimeMillis();
      this.samples.add(new TouchRotationListener.AngleSample(now, ((PieRadarChartBase)this.chart).getAngleForPoint(x, y)));

      int size;
      // Drops the oldest samples while more than two remain and the oldest is over 1000 ms old. At
      // least two samples are always kept for the velocity calculation.
      for(size = this.samples.size(); size - 2 > 0 && now - ((TouchRotationListener.AngleSample)this.samples.get(0)).timeMillis > (long)1000; --size) {
         this.samples.remove(0);
      }

   }

   private void clearSamples() {
      this.samples.clear();
   }
   /**
    * Sets the rotation velocity to 0, stopping the deceleration.
    */
   public void stopDeceleration() {
      this.angularVelocity = 0.0F;
   }

   /**
    * Decelerates the radarchart while the rotation-velocity is higher than the minimum velocity.
    */
   public void decelerate() {
      if (this.angularVelocity != 0.0F) {
         long currentTime = AnimationUtils.currentAnimationTimeMillis();
         // Friction is applied before the step, so the first step after release already uses the
         // reduced speed.
         this.angularVelocity *= ((PieRadarChartBase)this.chart).getDragDecelerationFrictionCoef();
         // Elapsed time is measured from lastTimeMillis, which the release handler sets, so the
         // first step counts from the moment of release.
         float timeInterval = ((float)(currentTime - this.lastTimeMillis)) / 1000.0F;
         ((PieRadarChartBase)this.chart).setRotationAngle(((PieRadarChartBase)this.chart).getRotationAngle() + this.angularVelocity * timeInterval);
         this.lastTimeMillis = currentTime;
         // While the speed stays at or above 0.001 the chart is invalidated to request another
         // frame. Below that, the speed is zeroed and further calls do nothing.
         if ((double)Math.abs(this.angularVelocity) >= 0.001D) {
            ViewUtils.invalidateView(this.chart);
         } else {
            this.stopDeceleration();
         }
      }

   }

   /**
    * Subtracting the offset from updateStartAngle keeps the slice under the finger fixed. With
    * rotation 30 and touch angle 100, start is 70, so dragging to 120 sets rotation 50.
    */
   public void rotateTo(float x, float y) {
      ((PieRadarChartBase)this.chart).setRotationAngle(((PieRadarChartBase)this.chart).getAngleForPoint(x, y) - this.start);
   }

   public void updateStartAngle(float x, float y) {
      this.start = ((PieRadarChartBase)this.chart).getAngleForPoint(x, y) - ((PieRadarChartBase)this.chart).getRawRotationAngle();
   }

   @Override
   public void onLongPress(MotionEvent me) {
      this.lastGesture = TouchGesture.LONG_PRESS;
      ChartGestureListener listener = ((PieRadarChartBase)this.chart).getOnChartGestureListener();
      if (listener != null) {
         listener.onChartLongPressed(me);
      }

   }

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      this.lastGesture = TouchGesture.SINGLE_TAP;
      ChartGestureListener listener = ((PieRadarChartBase)this.chart).getOnChartGestureListener();
      if (listener != null) {
         listener.onChartSingleTapped(e);
      }

      if (!((PieRadarChartBase)this.chart).isHighlightPerTapEnabled()) {
         return false;
      } else {
         this.performHighlight(((PieRadarChartBase)this.chart).getHighlightByTouchPoint(e.getX(), e.getY()), e);
         return true;
      }
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent e) {
      return true;
   }

   
   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouch(View v, MotionEvent event) {
      // Events the gesture detector consumes skip the rotation logic entirely.
      if (this.gestureDetector.onTouchEvent(event)) {
         return true;
      } else if (((PieRadarChartBase)this.chart).isRotationEnabled()) {
         float x = event.getX();
         float y = event.getY();
         // Action codes 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
         switch(event.getAction()) {
         case 0:
            this.startGesture(event);
            // A new touch halts any fling still running and discards samples from the previous
            // gesture.
            this.stopDeceleration();
            this.clearSamples();
            if (((PieRadarChartBase)this.chart).isDragDecelerationEnabled()) {
               this.addSample(x, y);
            }

            this.updateStartAngle(x, y);
            this.touchPoint.x = x;
            this.touchPoint.y = y;
            break;
         // Scrolling, which was disabled when rotation began, is re-enabled and the mode reset to
         // 0 even when no fling starts.
         case 1:
            if (((PieRadarChartBase)this.chart).isDragDecelerationEnabled()) {
               this.stopDeceleration();
               this.addSample(x, y);
               this.angularVelocity = this.calculateVelocity();
               if (this.angularVelocity != 0.0F) {
                  this.lastTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                  ViewUtils.invalidateView(this.chart);
               }
            }

            ((PieRadarChartBase)this.chart).enableScroll();
            this.touchMode = 0;
            this.updateGesture(event);
            break;
         case 2:
            if (((PieRadarChartBase)this.chart).isDragDecelerationEnabled()) {
               this.addSample(x, y);
            }

            // Rotation starts only after the finger travels more than 8 dp from the down point.
            // Mode 6 is what this handler sets here, and it checks for 6 on later moves to keep
            // rotating.
            if (this.touchMode == 0 && ChartTouchHandler.distance(x, this.touchPoint.x, y, this.touchPoint.y) > ViewUtils.dpToPx(8.0F)) {
               this.lastGesture = TouchGesture.ROTATE;
               this.touchMode = 6;
               ((PieRadarChartBase)this.chart).disableScroll();
            } else if (this.touchMode == 6) {
               this.rotateTo(x, y);
               ((PieRadarChartBase)this.chart).invalidate();
            }

            this.updateGesture(event);
         }

         return true;
      } else {
         return true;
      }
   }

   /**
    * Pairs an animation-clock timestamp with the chart angle at that moment.
    */
   private class AngleSample {
      /** the time of the sample in milliseconds */
      public long timeMillis;

      /** the angle that was measured */
      public float angle;

      public AngleSample(long timeMillis, float x) {
         this.timeMillis = timeMillis;
         this.angle = x;
      }
   }
}
