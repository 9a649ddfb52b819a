package biometrics.result;

import app.compose.util.BaseState;

/**
 * Stateless, so reuse INSTANCE; every instance passes 0 to BaseState.
 */
public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(0);
    }
}
