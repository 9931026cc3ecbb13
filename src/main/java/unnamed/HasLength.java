/*
 * Single-method contract for any object that can report an integer length.
 */
package unnamed;

public interface HasLength {
    public int length();
}
