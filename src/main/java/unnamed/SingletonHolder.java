/*
 * Holds one shared SharedInstance created at class load; getInstance recreates it only if the
 * field is null, without any locking.
 */
package unnamed;

public final class SingletonHolder {

    private static SharedInstance instance = new SharedInstance();

    private static int count = 0;

    public static int getCount() {
        return count;
    }

    public static SharedInstance getInstance() {
        if (instance == null) {
            instance = new SharedInstance();
        }
        return instance;
    }
}
