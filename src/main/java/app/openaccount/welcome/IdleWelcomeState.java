/*
 * Single shared welcome state with no fields, reached through instance.
 */
package app.openaccount.welcome;

import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeState;

public final class IdleWelcomeState implements WelcomeState {

    public static final IdleWelcomeState instance = new IdleWelcomeState();
}
