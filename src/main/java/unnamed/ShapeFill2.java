/*
 * Immutable description of a shape fill, set once in the constructor: a name, color, fill type,
 * keyframe tracks, two optional float animations and a hidden flag. Getters return the stored
 * values, and toContent turns the model into a content object for a layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill2 implements ContentModel {
    @Nullable private final AnimatableFloat shadowAnimation;

    private final String name;
    private final IntKeyframes opacity;
    private final IntegerKeyframeTrack transparency;
    private final Path.FillType fillType;
    private final AnimatableColorValue color;
    private final boolean hidden;
    private final ColorKeyframes innerRadius;
    private final ColorKeyframes outerRadius;
    @Nullable private final AnimatableFloat alphaAnimation;

    /**
     * Stores each argument exactly as given, with no null checks. The argument order differs from
     * the field order: name comes first, and the two nullable animations come just before hidden.
     */
    public ShapeFill2(String name, AnimatableColorValue color, Path.FillType fillType,
                      IntKeyframes opacity,
                      IntegerKeyframeTrack transparency,
                      ColorKeyframes innerRadius, ColorKeyframes outerRadius,
                                  AnimatableFloat alphaAnimation,
                      AnimatableFloat shadowAnimation,
                      boolean hidden) {
        super();
        this.color = color;
        this.fillType = fillType;
        this.opacity = opacity;
        this.transparency = transparency;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.name = name;
        this.alphaAnimation = alphaAnimation;
        this.shadowAnimation = shadowAnimation;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public IntKeyframes getOpacity() {
        return this.opacity;
    }

    public IntegerKeyframeTrack getTransparency() {
        return this.transparency;
    }

    public AnimatableColorValue getColor() {
        return this.color;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public ColorKeyframes getInnerRadius() {
        return this.innerRadius;
    }

    public ColorKeyframes getOuterRadius() {
        return this.outerRadius;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    /**
     * Builds a new content object on every call from the drawable, the layer and this model, so
     * each caller gets its own instance backed by the same data.
     */
    @Override
    public Content toContent(com.airbnb.lottie.ycJ drawable, BaseLayer layer) {
        return new com.airbnb.lottie.animation.content.EZSJbu9Ij(drawable, layer, this);
    }
}
