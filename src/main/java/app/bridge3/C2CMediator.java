/*
 * Exposes the C2C API through a static getter that reads it from the shared C2C feature component.
 */
package app.bridge3;

import c2c.C2CComponents;

import ru.telvoro.c2cv2.C2CApi;
import ru.telvoro.core.Mediator;

public final class C2CMediator implements Mediator {
    public static C2CApi getC2CApi() {
        return C2CComponents.INSTANCE.getC2cFeatureComponent().getApi();
    }
}
