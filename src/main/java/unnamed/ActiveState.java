/*
 * Singleton Status value: the private constructor keeps INSTANCE unique, and it prints as
 * "Active".
 */
package unnamed;

final class ActiveState implements Status {

    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
