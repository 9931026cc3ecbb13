/*
 * Animation over text-style keyframes whose value object is a KeyframeValue built from the same
 * keyframe list.
 */
package unnamed;

import java.util.List;

public class ItemListProvider extends BaseKeyframeAnimation<TextStyle, TextStyle> {
    public ItemListProvider(List<Keyframe2<TextStyle>> list) {
        super(list);
    }

    @Override
    public KeyframeValue createValue() {
        return new KeyframeValue(this.keyframes);
    }
}
