/*
 * Builds two ordinal-to-branch tables when the class loads. In the AccountType table, CURRENT maps
 * to 1 and SALARY to 2, and in the CardType table, DEBIT maps to 1; every other ordinal reads 0.
 */
package app.tariffs;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.card.CardType;

/**
 * Таблицы порядковых номеров типов счёта и карты для выбора ветки.
 */
public abstract class AccountCardTypeMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] accountMapping = new int[AccountType.values().length];
        // Each assignment sits in its own try, so a constant absent at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            accountMapping[AccountType.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountMapping[AccountType.SALARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = accountMapping;
        int[] cardMapping = new int[CardType.values().length];
        try {
            cardMapping[CardType.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = cardMapping;
    }
}
