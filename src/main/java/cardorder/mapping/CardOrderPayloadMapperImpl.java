/*
 * Holds a Json instance configured by a builder lambda and a fixed list of three filter key names,
 * and offers a static helper that picks the currency code for a card order.
 */
package cardorder.mapping;

import java.util.List;

import garlavex.flow.ScreenLambda;

import kotlinx.serialization.json.JsonKt;

import kotlin.collections.CollectionsKt;

import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.cardorder.domain.entity.CardOrderEntity;
import ru.telvoro.cardorder.domain.entity.ShortAccount;
import ru.telvoro.cardorder.domain.mapper.CardOrderPayloadMapper;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

public final class CardOrderPayloadMapperImpl implements CardOrderPayloadMapper {
    public final Json currencyNames;
    public final List filterKeys;

    public CardOrderPayloadMapperImpl() {
        // The Json starts from Json.Default and is adjusted by the given builder lambda.
        Json json = JsonKt.Json(Json.Default, (Function1) new ScreenLambda(10));
        this.currencyNames = json;
        this.filterKeys = CollectionsKt.listOf((Object[]) new String[]{"filter", "isFastDeliveryEnabled", "isNeedExpressDeliveryCheck"});
    }

    // Uses the account currency, else the first currency of the order; unknown codes fall back to RUR.
    public static String resolveCurrencyCode(CardOrderEntity entity, ShortAccount account) {
        Currency currency;
        String shortName;
        // A null at any step, whether account, its currency or the short name, sends the lookup to
        // the order's currency list instead.
        if (account == null || (currency = account.getCurrency()) == null
                || (shortName = currency.getShortName()) == null) {
            // getOrNull yields null rather than throwing when the order has no currencies.
            CardOrderEntity.Currency orNull = CollectionsKt.getOrNull(entity.getCurrencies(), 0);
            shortName = orNull != null ? orNull.getCcy() : null;
            if (shortName == null) {
                // With no account currency and an empty currency list, the empty code goes to the
                // lookup, and a null result there still ends in the RUR code.
                shortName = "";
            }
        }
        String currencyCodeById = Currency.Name.Companion.getCurrencyCodeById(shortName);
        return currencyCodeById == null ? Currency.Name.RUR.getCode() : currencyCodeById;
    }
}
