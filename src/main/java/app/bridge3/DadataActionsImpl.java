/*
 * Passes the address query and callback to DadataApi.suggestWithDefaults on the API from
 * AppDependencies3, with null and 6 as the remaining arguments.
 */
package app.bridge3;

import app.multistep.MultiStepLambda;
import ru.telvoro.carddeliveryv2.DadataActions;
import ru.telvoro.dadata.DadataApi;

public final class DadataActionsImpl implements DadataActions {
    @Override
    public final Object suggestAddresses(final String query, final MultiStepLambda callback) {
        return DadataApi.suggestWithDefaults(AppDependencies3.getDadataApi(), query, null, callback, 6);
    }
}
