/*
 * Indexed source exposing a count and the item at a position.
 */
package unnamed;

public interface ItemProvider<T> {
    T getItem(int i);

    int getCount();
}
