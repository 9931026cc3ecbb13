/*
 * Declares isReady and a dispatch method that takes an OaidCallback.
 */
package unnamed;

public interface TaskCallback {

	boolean isReady();

	void dispatch(OaidCallback callback);

}
