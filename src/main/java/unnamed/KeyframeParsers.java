/*
 * Turns keyframe data read from a JsonReader2 into typed animation containers. Each entry method
 * picks a value parser, gets a keyframe list from KeyframeUtils.parseKeyframes and wraps it in its
 * own container type. The methods differ mainly in the scale they pass. parseKeyframes always
 * passes 1. parseKeyframesWithScale passes its argument, which is ParseOptions.getScale() for
 * points and paths and for scalars marked as dp. Only the colour path passes true as the last
 * argument; every other path passes false.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

  public static AnimatableFloat parseScalarKeyframes(JsonReader2 reader, AnimationLogger logger, boolean isDp) throws IOException {
     // The isDp flag picks the scale: true uses ParseOptions.getScale(), false uses 1f, so the
     // parsed values are left as read.
     return new AnimatableFloat(parseKeyframesWithScale(reader, isDp ? ParseOptions.getScale() : 1f, logger, FloatAdapter.INSTANCE));
  }


  static ItemListProvider parseShapeKeyframes(JsonReader2 reader, AnimationLogger logger) throws IOException {
   return new ItemListProvider(parseKeyframes(reader, logger, ShapeParser.INSTANCE));
  }

  static IntKeyframes parseIntKeyframes(JsonReader2 reader, AnimationLogger logger, int startValue) throws IOException {
    // A new DefaultIntegerParser is built per call so that it carries the caller's startValue.
    return new IntKeyframes(parseKeyframes(reader, logger, new DefaultIntegerParser(startValue)));
  }

  public static AnimatableFloat parseScalarValue(JsonReader2 reader, AnimationLogger logger) throws IOException {
    // Shorthand that always treats the scalar as dp, so it is scaled by ParseOptions.getScale().
    return parseScalarKeyframes(reader, logger, true /* isDp */);
  }


  static ColorKeyframes parseColorKeyframes(JsonReader2 reader, AnimationLogger logger) throws IOException {
    // Unlike the other paths, this passes the global scale and true as the final flag.
    return new ColorKeyframes(
        KeyframeUtils.parseKeyframes(reader, logger, ParseOptions.getScale(), ColorParser.INSTANCE, true));
  }


  static IntegerKeyframeTrack parseGradientKeyframes(JsonReader2 reader, AnimationLogger logger) throws IOException {
    return new IntegerKeyframeTrack(parseKeyframes(reader, logger, IntegerParser.INSTANCE));
  }

  private static <T> List<Keyframe2<T>> parseKeyframes(
      JsonReader2 reader, AnimationLogger logger, ValueParser<T> valueParser)
      throws IOException {
    return KeyframeUtils.parseKeyframes(reader, logger, 1, valueParser, false);
  }

  static PointKeyframes parsePointKeyframes(JsonReader2 reader, AnimationLogger logger) throws IOException {
    return new PointKeyframes(parseKeyframesWithScale(reader, ParseOptions.getScale(), logger, PointParser.INSTANCE));
  }


  static ShapeData parsePathKeyframes(JsonReader2 reader, AnimationLogger logger) throws IOException {
    return new ShapeData(parseKeyframesWithScale(reader, ParseOptions.getScale(), logger, PathParser.INSTANCE));
  }


  static ShapeKeyframe parseTextData(JsonReader2 reader, AnimationLogger logger) throws IOException {
    return new ShapeKeyframe(parseKeyframes(reader, logger, TextParser.INSTANCE));
  }

  private static <T> List<Keyframe2<T>> parseKeyframesWithScale(
      JsonReader2 reader,
      float scale,
      AnimationLogger logger,
      ValueParser<T> valueParser)
      throws IOException {
    return KeyframeUtils.parseKeyframes(reader, logger, scale, valueParser, false);
  }

}
