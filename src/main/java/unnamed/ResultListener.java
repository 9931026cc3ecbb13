/*
 * Callback that receives a result together with a flag telling whether it succeeded.
 */
package unnamed;

public interface ResultListener {
    public void onResult(ResultData result, boolean success);
}
