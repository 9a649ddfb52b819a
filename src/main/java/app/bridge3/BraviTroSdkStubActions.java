/*
 * fetchSdkResult always throws, either through AppMediator6.throwBraviTroUnavailable or through
 * the NullPointerException from throw null.
 */
package app.bridge3;

import ru.telvoro.brilavik.BraviTroSdkActions;

public final class BraviTroSdkStubActions implements BraviTroSdkActions {

    @Override
    public final Object fetchSdkResult() {
        ServiceLocator2.braviTro.getClass();
        AppMediator6.throwBraviTroUnavailable();
        throw null;
    }
}
