/*
 * Answers address queries by forwarding to the Dadata API from AppDependencies3. It first touches
 * ServiceLocator2.dadata, so a null entry there throws NullPointerException before any request is
 * made.
 */
package app.bridge3;

import app.tortezo.repo.AddressContinuation;
import app.tortezo.repo.SuggestionsContinuation;
import app.dadata.DadataApiAdapter;
import ru.telvoro.tortezo.DadataActions;
import ru.telvoro.dadata.DadataApi;

public final class DadataActionsImpl8 implements DadataActions {
    @Override public Object suggestAddress(String q, Integer c, SuggestionsContinuation cont) { ServiceLocator2.dadata.getClass(); return DadataApi.suggestNamesWithDefaults(AppDependencies3.getDadataApi(), q, c, cont, 4); }
    /**
     * The cast throws ClassCastException if AppDependencies3 returns any DadataApi other than a
     * DadataApiAdapter.
     */
    @Override public Object reverseGeocode(double lat, double lon, AddressContinuation cont) { ServiceLocator2.dadata.getClass(); return ((DadataApiAdapter) AppDependencies3.getDadataApi()).reverseGeocode(lat, lon, cont); }
}
