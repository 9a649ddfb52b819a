/*
 * Builds one shared settings value in a static initializer from a content lambda and fixed
 * arguments, once per class load.
 */
package app.belnolor.ui;

import app.composables3.ScreenContentLambda;

import app.cache.state.l_2;

public abstract class SettingsHolder {

    public static final l_2 settings;
    static {
        ScreenContentLambda contentLambda = new ScreenContentLambda(20);
        settings = new l_2(contentLambda, false, 668471893);
    }
}
