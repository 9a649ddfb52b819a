/*
 * Empty abstract base that lets view-state classes share the CoreViewState type.
 */
package app.bravitro.notifications;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class ViewStateBase implements CoreViewState {
}
