package app.bridge3;

import personinfo.viewmodel.StateContinuation;
import ru.telvoro.dadata.DadataApi;
import ru.telvoro.personinfo.DadataActions;

public final class DadataActionsAdapter implements DadataActions {
  @Override
  public Object suggestAddress(String address, Integer count, StateContinuation continuation) {
    ServiceLocator2.dadataLocator.getClass();
    DadataApi dadataApi = AppDependencies3.getDadataApi();
    // count is forwarded as is, so a null count reaches the Dadata call.
    return DadataApi.suggestAddressWithDefaults(dadataApi, address, count, continuation, 4);
  }
}
