/*
 * Builds display strings for an account: a label from the name, or the subtype when the name is
 * blank, followed by the masked number. It also builds a balance amount with the currency symbol,
 * treating a null balance as 0 and a null currency as a null symbol.
 */
package account.details.setup;

import app.info.Utils2;
import app.util.CommonUtils2;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.uiext.NumberFormats;

public final class AccountFormatter {

    public static String formatAccountLabel(Account account) {
        String name = account.getName();
        if (StringsKt.isBlank(name)) {
            name = account.getSubtype();
        }
        // Names longer than 25 characters keep their first 25 and gain "...", so a 30-character
        // name becomes 28 characters.
        if (name.length() > 25) {
            name = CommonUtils2.concat(StringsKt.take(name, 25), "...");
        }
        return Utils2.concat3(name, " ", account.getMaskedCbaNew());
    }

    public static String formatAccountBalance(Account account) {
        Double bal = account.getBalance();
        double safeBal = bal != null ? bal.doubleValue() : 0.0;

        // Going through String.valueOf keeps the short decimal form, so 0.1 stays 0.1 instead of
        // the long binary expansion that new BigDecimal(double) gives.
        BigDecimal amount = new BigDecimal(String.valueOf(safeBal));

        Currency currency = account.getCurrency();
        String currencySymbol = currency != null ? currency.getSymbol() : null;

        return NumberFormats.formatAmountWithSuffix(amount, currencySymbol, true);
    }
}
