package app.bridge3;

import app.carddelivery.presentation.LoadAddressSuggestions;
import ru.telvoro.carddelivery.common.DadataActions;
import ru.telvoro.dadata.DadataApi;

public final class CardDeliveryDadataActionsAdapter implements DadataActions {
  @Override
  public Object suggestDeliveryAddress(String address, LoadAddressSuggestions continuation) {
    // getClass only dereferences the locator, so a null locator throws NullPointerException before
    // the API is fetched.
    ServiceLocator2.dadataLocator.getClass();
    DadataApi dadataApi = AppDependencies3.getDadataApi();
    return DadataApi.suggestAddressWithDefaults(dadataApi, address, null, continuation, 6);
  }
}
