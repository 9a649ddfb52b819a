/*
 * Gives the additional-info screen one shared state object that carries no data of its own.
 */
package app.account;

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoState;

public final class AdditionalInfoDefaultState implements AdditionalInfoState {
    public static final AdditionalInfoDefaultState instance = new AdditionalInfoDefaultState();
}
