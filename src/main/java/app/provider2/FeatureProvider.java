package app.provider2;

import kotlin.jvm.functions.Function0;

import navigation.details.DetailsRouter;
import alrelio.widget.AlreLioApiImpl;
import transactionhistory.di.ComponentPropertyReference;

/**
 * Returns a dependency chosen by id: id 0 builds a AlreLioApiImpl, and any other id builds a
 * DetailsRouter from the authAction component's navigator.
 */
public final class FeatureProvider implements Function0 {
    // Selects which branch invoke() runs
    public final int id;
    public final AuthAction authAction;

    public FeatureProvider(AuthAction authAction, int i) {
        this.id = i;
        this.authAction = authAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // All four references wrap the same authAction and differ only in the int passed.
                ComponentPropertyReference componentPropertyReference = new ComponentPropertyReference(this.authAction, 20);
                ComponentPropertyReference componentPropertyReference2 = new ComponentPropertyReference(this.authAction, 21);
                return new AlreLioApiImpl(componentPropertyReference, componentPropertyReference2, new ComponentPropertyReference(this.authAction, 22), new ComponentPropertyReference(this.authAction, 23));
            default:
                return new DetailsRouter(this.authAction.component.navigator());
        }
    }
}
