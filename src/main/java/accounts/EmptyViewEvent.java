/*
 * Data-free view event; every user shares the one INSTANCE object.
 */
package accounts;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class EmptyViewEvent implements CoreViewEvent {

    public static final EmptyViewEvent INSTANCE = new EmptyViewEvent();
}
