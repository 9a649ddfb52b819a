/*
 * Three distinct instances of one fieldless event class; they differ only by identity, since
 * equals is not overridden.
 */
package app.openaccount.welcome;

import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeEvent;

public final class WelcomeEvents implements WelcomeEvent {

    public static final WelcomeEvents firstEvent = new WelcomeEvents();
    public static final WelcomeEvents secondEvent = new WelcomeEvents();
    public static final WelcomeEvents thirdEvent = new WelcomeEvents();
}
