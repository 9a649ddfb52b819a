/*
 * Resolves the core component's URL builder once, at class initialization, and returns that same
 * instance to every getService caller. The app component holder must therefore be ready when this
 * class first loads.
 */
package app.service;

import ru.telvoro.core.CoreApplication;

import appcomponent.AppComponentHolder;

public abstract class ServiceHolder {
    public static final TokenCache service;

    static {
        CoreApplication coreApplication = CoreApplication.instance;
        service = AppComponentHolder.getInstance().getCoreComponent().getUrlBuilder();
    }

    public static TokenCache getService() {
        return service;
    }
}
