/*
 * Immutable shape model holding a name, an animatable PointF position, a ColorKeyframes value
 * exposed as its size, and hidden and reversed flags, all fixed at construction. Each
 * createContent call passes the drawable, the layer and this model to a new Ecy0Whn, so every call
 * returns a fresh content object.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Ecy0Whn;

public class RectShapeModel implements ContentModel {
    private final String shapeName;
    private final AnimatableValue<PointF, PointF> position;
    private final ColorKeyframes size;
    private final boolean hidden;
    private final boolean reversed;

    public RectShapeModel(String name, AnimatableValue<PointF, PointF> position, ColorKeyframes size,
        boolean hidden, boolean reversed) {
        this.shapeName = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    public boolean isHidden() {
        return hidden;
    }

    public ColorKeyframes getSize() {
        return size;
    }

    public boolean isReversed() {
        return reversed;
    }

    public String getShapeName() {
        return shapeName;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    @Override
    public Content createContent(com.airbnb.lottie.ycJ drawable, Layer layer) {
        return new Ecy0Whn(drawable, layer, this);
    }
}
