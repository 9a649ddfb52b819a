/*
 * Enum of three currencies, each with one symbol character. At class load it caches the entry list
 * and a one-character string for each currency. Only RUBLE is public. The euro and dollar strings
 * are reachable through the access methods.
 */
package app.currency;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Currency2 {
    RUB('₽'),
    USD('$'),
    EUR('€');
    
    private static final EnumEntries $ENTRIES;
    @NotNull
    public static final CurrencyCompanion Companion = new CurrencyCompanion();
    @NotNull
    private static final String EURO;
    @NotNull
    public static final String RUBLE;
    @NotNull
    private static final String US_DOLLAR;
    /**
     * Set by the constructor and never changed, so asChar and asString always agree.
     */
    private final char symbol;

    static {
        Currency2 rub;
        Currency2 usd;
        Currency2 eur;
        // Runs after all three constants exist, so the reads of RUB, USD and EUR below are never
        // null.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        rub = RUB;
        RUBLE = rub.asString();
        usd = USD;
        US_DOLLAR = usd.asString();
        eur = EUR;
        EURO = eur.asString();
    }

    private Currency2(char symbol) {
        this.symbol = symbol;
    }

    /**
     * Exposes the private cached euro string, equal to EUR.asString().
     */
    public static final String access$getEURO$cp() {
        return EURO;
    }

    public static final String access$getUS_DOLLAR$cp() {
        return US_DOLLAR;
    }

    @NotNull
    public static EnumEntries<Currency2> getEntries() {
        return $ENTRIES;
    }

    public final char asChar() {
        return this.symbol;
    }

    @NotNull
    public final String asString() {
        // Builds a new one-character String on each call. The cached constants avoid this for the
        // three known currencies.
        return String.valueOf(this.symbol);
    }
}
