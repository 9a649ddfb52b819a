/*
 * Stateless idle state, shared through a single instance.
 */
package garsaro;

import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoState;

public final class GarsaRoIdle implements GarsaRoState {

    public static final GarsaRoIdle instance = new GarsaRoIdle();
}
