/*
 * Abstract CoreViewEvent base that view event classes extend; adds no members.
 */
package app.rename;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {

}
