/*
 * Single shared instance standing for the IxberixWebViewState case.
 */
package states;

import ru.telvoro.ixberix.presentation.state.IxberixWebViewState;

public final class IxberixWebViewObject implements IxberixWebViewState {
    public static final IxberixWebViewObject INSTANCE = new IxberixWebViewObject();
}
