package app.investments.ui;

import app.cache.state.ContentLambda;
import app.calviria.navigation.ScreenSwitch;

public abstract class FactoryHolder {
    /**
     * Both are built once at class load and shared by all users. They differ only in their
     * constructor arguments.
     */
    public static final ContentLambda primaryFactory = new ContentLambda(new ScreenSwitch(22), false, -37742882);
    public static final ContentLambda secondaryFactory = new ContentLambda(new ScreenSwitch(23), false, -728292402);
}
