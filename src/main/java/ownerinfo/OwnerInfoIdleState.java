/*
 * One shared OwnerInfoState with no fields; it has no equals override, so it compares by identity.
 */
package ownerinfo;

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoState;

public final class OwnerInfoIdleState implements OwnerInfoState {
    public static final OwnerInfoIdleState Instance = new OwnerInfoIdleState();
}
