/*
 * Defines an unchecked exception type that adds no state or constructors.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {

}
