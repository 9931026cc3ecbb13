/*
 * Extends ysWekxdeW with getArity, which reports the function's int arity.
 */
package unnamed;

public interface ArityFunction<R>
    extends ysWekxdeW<R>
{
    int getArity();
}
