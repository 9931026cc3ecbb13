/*
 * Immutable shape model: it holds a name, an index, animated shape data and a hidden flag. When
 * rendered, it turns itself into a ShapeContent built from the drawable, the layer and this model.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ShapeContent;

public class ShapePath implements ContentModel {

  private final String name;
  private final int index;
  private final ShapeData shapeData;
  private final boolean hidden;

  public ShapePath(String name, int index, ShapeData shapeData, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapeData = shapeData;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  public ShapeData getShapeData() {
    return shapeData;
  }

  @Override
  public String toString() {
    // Only the name and index appear in the text; the shape data and the hidden flag are left out.
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }

  @Override
  public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
    return new ShapeContent(lottieDrawable, layer, this);
  }
}
