package unnamed;

public interface TaskCallback {

	boolean isReady();

	void dispatch(PendingTask task);

}
