/*
 * An empty abstract base that lets this package's states be handled as CoreViewState values.
 */
package app.otp.continuations;

import ru.telvoro.core.mvvm.CoreViewState;

public abstract class ViewState implements CoreViewState {

}
