/*
 * Builds, once when the class loads, a fixed placeholder account model. Its id and one int
 * argument are -1, its strings are empty except "--", its two icons are fixed resource ids and its
 * two remaining references are null.
 */
package account.defaults;

import app.resources8.ViennaIconIds;

import ru.telvoro.businessmodel.account.AccountUiModel;
import ru.telvoro.businessmodel.currency.Currency;

/**
 * Placeholder {@link AccountUiModel} and the rouble currency symbol.
 */
public abstract class AccountDefaults {

    public static final AccountUiModel emptyAccount;
    /**
     * The symbol is computed through the currency factory when the class loads, so every reader
     * sees the same string.
     */
    public static final String currencySymbol = Currency.Factory.create(Currency.Name.RUR).getSymbol();

    static {
        AccountUiModel.AccountType accountType = AccountUiModel.AccountType.CURRENT;
        final int image = ViennaIconIds.vienna_icon_rouble_currency;
        final int defaultIcon = ViennaIconIds.vienna_icon_docs;
        emptyAccount = new AccountUiModel(
                -1L, accountType, null, null, -1,
                "", image, "--", "", defaultIcon
        );
    }
}
