/*
 * Property reference that also acts as a one-argument function, reading a value V from a receiver
 * T.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueProperty<T, V> extends PropertyRef<V>, Function1<T, V> {

   @Override
   Object call(Object... args);

   ValueProperty.PropertyGetter<T, V> getGetter();

   V get(T receiver);

   public interface PropertyGetter<T, V> extends PropertyRef.Accessor<V>, Function1<T, V> {

      @Override
      Object call(Object... args);
   }
}
