/*
 * Concrete state whose shared EMPTY instance uses type -1.
 */
package app.actor;

public final class EmptyState extends BaseState {

    public static final EmptyState EMPTY = new EmptyState(-1);

    public EmptyState(int type) {
        super(type);
    }

}
