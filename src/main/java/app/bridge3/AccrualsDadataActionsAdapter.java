/*
 * Forwards accruals address lookups to the shared DadataApi suggestion helper, passing the address
 * and continuation through with a null count.
 */
package app.bridge3;

import accruals.viewmodel.AddressFetchLambda;
import ru.telvoro.accruals.DadataActions;
import ru.telvoro.dadata.DadataApi;

public final class AccrualsDadataActionsAdapter implements DadataActions {
  @Override
  public Object suggestAddress(String address, AddressFetchLambda continuation) {
    ServiceLocator2.dadataLocator.getClass();
    DadataApi dadataApi = AppDependencies3.getDadataApi();
    return DadataApi.suggestAddressWithDefaults(dadataApi, address, null, continuation, 4);
  }
}
