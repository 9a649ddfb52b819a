/*
 * Bridges the card-details tariff actions to the tariffs API, null-checking tariffsProvider first
 * in both methods.
 */
package app.bridge3;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.card.CardType;
import ru.telvoro.businessmodel.valdetor.TariffsType;
import ru.telvoro.carddetailsv2.CardTariffsActions;

public final class CardTariffsActionsImpl implements CardTariffsActions {
    @Override
    public final String getTariffName() {
        ServiceLocator2.tariffsProvider.getClass();
        // The title is always requested for CardType.DEBIT, whatever card the caller is showing.
        return MediatorImpl2.valdeTorApi().getTariffsTitle(CardType.DEBIT);
    }

    @Override
    public final void changeTariff(long cardId, long accountId, boolean flag, long productId) {
        ServiceLocator2.tariffsProvider.getClass();
        // The arguments are reordered for TariffsType.Card: accountId, then a fixed
        // AccountType.CURRENT, cardId, productId, and flag last, unlike the method's own parameter
        // order.
        MediatorImpl2.valdeTorApi().openTariffs(new TariffsType.Card(accountId, AccountType.CURRENT, cardId, productId, flag));
    }
}
