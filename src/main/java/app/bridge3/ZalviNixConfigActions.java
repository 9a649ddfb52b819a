/*
 * isConfigEnabled initializes the app module through ViennaUiUtils as a side effect, then always
 * returns false.
 */
package app.bridge3;

import ru.telvoro.app.App;
import ru.telvoro.zalvinix.ConfigActions;

import app.ui.vienna.ViennaUiUtils;

public final class ZalviNixConfigActions implements ConfigActions {

    @Override
    public final boolean isConfigEnabled() {
        App app = App.instance2;
        ViennaUiUtils.getApp().getAppModule().initialize();
        return false;
    }
}
