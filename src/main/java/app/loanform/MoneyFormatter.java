/*
 * Formats a ruble amount as the NumberFormats text of the amount, a space, then Currency2.RUBLE.
 */
package app.loanform;

import app.info.Utils2;

import app.currency.Currency2;

import ru.telvoro.uiext.NumberFormats;

public abstract class MoneyFormatter {
    public static String formatRubles(long rubles) {
        // The int cast keeps only the low 32 bits, so amounts past int range wrap before
        // formatting.
        return Utils2.concat(NumberFormats.formatInt((int) rubles), " ", Currency2.RUBLE);
    }
}
