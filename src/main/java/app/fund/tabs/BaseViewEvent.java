/*
 * Abstract base that makes its field-less subclasses CoreViewEvent values, adding nothing.
 */
package app.fund.tabs;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
