/*
 * Supplies, for the feature toggle bindings, either a FeatureToggleResources built from the
 * transfers dependency and the component's resource manager (index 0) or a FeatureTogglesWrapper
 * over the transfers dependency, newly created on each invoke.
 */
package accountdetails.di;

import kotlin.jvm.functions.Function0;

import account.details.setup.FeatureToggleResources;
import account.details.setup.FeatureTogglesWrapper;

// Creates the feature toggle dependency selected by index.
public final class SecondaryAccountDetailsFactory implements Function0 {
    public final int index;
    public final AccountDetailsComponentImpl component;

    public SecondaryAccountDetailsFactory(AccountDetailsComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new FeatureToggleResources(this.component.deps.getTransfersDependency(), this.component.getResourceManager());
            // Any index except 0, negatives included, lands here.
            default:
                return new FeatureTogglesWrapper(this.component.deps.getTransfersDependency());
        }
    }
}
