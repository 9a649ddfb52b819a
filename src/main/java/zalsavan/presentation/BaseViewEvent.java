/*
 * An abstract base implementing CoreViewEvent with no members of its own.
 */
package zalsavan.presentation;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
