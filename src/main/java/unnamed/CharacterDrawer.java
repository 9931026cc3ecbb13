/*
 * Contract for drawing glyph layout content for an animation target onto a canvas at x, y with a
 * given paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CharacterDrawer {

    void draw(Canvas canvas, GlyphLayout glyphLayout, AnimationTarget target, float x, float y, Paint paint);
    
}
