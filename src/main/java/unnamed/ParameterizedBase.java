/*
 * Empty abstract generic base with only a type parameter.
 */
package unnamed;

public abstract class ParameterizedBase<T> {
}
