/*
 * Abstract base that implements CoreViewEvent without adding members, giving subclasses one common
 * supertype.
 */
package app.ixtario.w8auto;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class BaseViewEvent implements CoreViewEvent {
}
