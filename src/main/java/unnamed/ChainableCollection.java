/*
 * A sequence type that can be copied or mapped into a CoroutineContext2.
 */
package unnamed;

public interface ChainableCollection<S> extends BaseSequence<S> {
    CoroutineContext2 map(CoroutineContext2.Mapper context);
    
    ChainableCollection<S> copy();
}
