/*
 * Serves both a component and a module interface from one object that keeps its dependencies in a
 * MultiRoleHolder built from the given ScreenRenderer. getGmsFeatures casts the holder's first
 * slot to ScreenRenderer and returns its gmsFeatures field. getPointItemIconHelper reads the
 * second slot as a Kotlin Lazy.
 */
package carddelivery.gms;

import app.common.result.MultiRoleHolder;
import app.mapping3.PointSelectionViewModel;

import kotlin.Lazy;

import phone.metadata.ScreenRenderer;

import ru.telvoro.carddelivery.gms.di.CardDeliveryGmsComponent;
import ru.telvoro.carddelivery.gms.di.CardDeliveryGmsModule;
import ru.telvoro.carddelivery.gms.infrastructure.helper.PointItemIconHelper;

public final class CardDeliveryGmsImpl implements CardDeliveryGmsComponent, CardDeliveryGmsModule {
    public final MultiRoleHolder delegate;

    public CardDeliveryGmsImpl(ScreenRenderer mapsDependencies) {
        this.delegate = new MultiRoleHolder(mapsDependencies);
    }

    @Override
    public final PointSelectionViewModel getGmsFeatures() {
        return (PointSelectionViewModel) ((ScreenRenderer) this.delegate.first).gmsFeatures;
    }

    @Override
    public final PointItemIconHelper getPointItemIconHelper() {
        // Lazy.getValue computes the helper on the first call and returns that same value on later
        // calls.
        return (PointItemIconHelper) ((Lazy) this.delegate.second).getValue();
    }
}
