/*
 * Collects keyframe values for each animated property of an AnimationTarget and turns them into
 * one ObjectAnimator. Each add call checks that the fractions and values arrays have the same
 * length, then stores them under the property's name, so a later call for the same property
 * replaces the earlier one. build() rotates every property's keyframes by startOffset, wraps the
 * shifted fractions, and combines them with the duration, the interpolator and an endless repeat
 * count. Setters return the builder so calls can be chained.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ObjectAnimatorBuilder {
    private AnimationTarget target;
    private long duration;
    private int startOffset;
    private Interpolator interpolator;
    /**
     * -1 is ValueAnimator.INFINITE, so the built animator repeats without end; no setter changes
     * this value.
     */
    private int repeatCount = -1;
    /**
     * Keyed by Property.getName(); HashMap iteration order decides the order in which holders are
     * passed to the animator.
     */
    private Map<String, ValuesHolder> valuesByProperty = new HashMap<>();

    public ObjectAnimatorBuilder(AnimationTarget target) {
        // Defaults to a 2000 ms duration and no rotation of keyframes.
        this.duration = 2000;
        this.startOffset = 0;
        this.target = target;
    }

    class FloatValues extends ValuesHolder<Float> {

        public FloatValues(float[] fractions, Property property, Float[] values) {
            super(fractions, property, values);
        }
    }

    class IntValues extends ValuesHolder<Integer> {

        public IntValues(float[] fractions, Property property, Integer[] values) {
            super(fractions, property, values);
        }
    }

    /**
     * Parallel arrays: values[i] is reached at fractions[i] of the animation. The subclasses only
     * fix the element type, which lets build() choose Keyframe.ofInt or Keyframe.ofFloat.
     */
    class ValuesHolder<T> {

        float[] fractions;
        Property property;
        T[] values;

        public ValuesHolder(float[] fractions, Property property, T[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = values;
        }
    }

    private void putFloatValues(float[] fractions, Property property, Float[] values) {
        checkLengths(fractions.length, values.length);
        FloatValues floatValues = new FloatValues(fractions, property, values);
        valuesByProperty.put(property.getName(), floatValues);
    }

    private void putIntValues(float[] fractions, Property property, Integer[] values) {
        checkLengths(fractions.length, values.length);
        IntValues intValues = new IntValues(fractions, property, values);
        valuesByProperty.put(property.getName(), intValues);
    }

    /**
     * A mismatch throws IllegalStateException before anything is stored, so the map never holds
     * unequal arrays; build() relies on this when it sizes keyframes from fractions and loops over
     * values.
     */
    private void checkLengths(int fractionsLength, int valuesLength) {
        if (fractionsLength != valuesLength) {
            throw new IllegalStateException(String.format(Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    fractionsLength, valuesLength));
        }
    }

    /**
     * The control points go to PathInterpolators.create, and the result replaces any interpolator
     * set earlier.
     */
    public ObjectAnimatorBuilder setPathValues(float ...controlPoints) {
        Interpolator interpolator = PathInterpolators.create(controlPoints);
        return setInterpolator(interpolator);
    }

    public ObjectAnimatorBuilder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ObjectAnimatorBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ObjectAnimatorBuilder setStartOffset(int startOffset) {
        // Negative offsets are clamped to 0. The offset indexes into every holder's fractions
        // array, so it must stay below the shortest fractions length or build() fails.
        this.startOffset = startOffset < 0 ? 0 : startOffset;
        return this;
    }

    public ObjectAnimatorBuilder addFloatValues(float[] fractions, Float ...values) {
        putFloatValues(fractions, AnimationTarget.FLOAT_PROPERTY, values);
        return this;
    }

    public ObjectAnimatorBuilder addIntValues(float[] fractions, Integer ...values) {
        putIntValues(fractions, AnimationTarget.INT_PROPERTY, values);
        return this;
    }

    public ObjectAnimatorBuilder addIntValuesB(float[] fractions, Integer ...values) {
        putIntValues(fractions, AnimationTarget.INT_PROPERTY_B, values);
        return this;
    }

    public ObjectAnimatorBuilder addIntValuesC(float[] fractions, Integer ...values) {
        putIntValues(fractions, AnimationTarget.INT_PROPERTY_C, values);
        return this;
    }

    public ObjectAnimatorBuilder addIntValuesD(float[] fractions, Integer ...values) {
        putIntValues(fractions, AnimationTarget.INT_PROPERTY_D, values);
        return this;
    }

    public ObjectAnimatorBuilder addFloatValuesB(float[] fractions, Float ...values) {
        putFloatValues(fractions, AnimationTarget.FLOAT_PROPERTY_B, values);
        return this;
    }

    public ObjectAnimatorBuilder addFloatValuesC(float[] fractions, Float ...values) {
        putFloatValues(fractions, AnimationTarget.FLOAT_PROPERTY_C, values);
        return this;
    }

    public ObjectAnimatorBuilder addFloatValuesD(float[] fractions, Float ...values) {
        putFloatValues(fractions, AnimationTarget.FLOAT_PROPERTY_D, values);
        return this;
    }

    public ObjectAnimator build() {
        PropertyValuesHolder[] propertyValuesHolders = new PropertyValuesHolder[valuesByProperty.size()];
        int index = 0;
        for (Map.Entry<String, ValuesHolder> entry : valuesByProperty.entrySet()) {
            ValuesHolder valuesHolder = entry.getValue();
            float[] fractions = valuesHolder.fractions;
            Keyframe[] keyframes = new Keyframe[fractions.length];
            // The keyframe at startOffset becomes fraction 0 and the rest shift down, wrapping
            // past the end by adding the last fraction. Example: fractions {0, 0.5, 1} with
            // startOffset 1 give offset 0.5; i runs 1..3 over indexes 1, 2, 0, giving fractions 0,
            // 0.5, and 0 - 0.5 + 1 = 0.5.
            float offset = fractions[startOffset];
            for (int i = startOffset; i < startOffset + valuesHolder.values.length; i++) {
                int keyframe = i - startOffset;
                int valueIndex = i % valuesHolder.values.length;
                float fraction = fractions[valueIndex] - offset;
                if (fraction < 0) {
                    fraction += fractions[fractions.length - 1];
                }
                // The keyframe type follows the holder subclass; a plain ValuesHolder falls back
                // to Keyframe.ofObject.
                if (valuesHolder instanceof IntValues) {
                    keyframes[keyframe] = Keyframe.ofInt(fraction, (Integer) valuesHolder.values[valueIndex]);
                } else if (valuesHolder instanceof FloatValues) {
                    keyframes[keyframe] = Keyframe.ofFloat(fraction, (Float) valuesHolder.values[valueIndex]);
                } else {
                    keyframes[keyframe] = Keyframe.ofObject(fraction, valuesHolder.values[valueIndex]);
                }
            }

            propertyValuesHolders[index++] = PropertyValuesHolder.ofKeyframe(valuesHolder.property, keyframes);
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, propertyValuesHolders);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(repeatCount);
        objectAnimator.setInterpolator(interpolator);
        return objectAnimator;
    }
}
