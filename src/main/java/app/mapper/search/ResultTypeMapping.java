/*
 * Builds, once when the class is first used, a table from each ResultTypeEntity ordinal to a small
 * switch index from 1 to 10, so code can branch on an int instead of on the enum. Constants that
 * get no index keep the default 0.
 */
package app.mapper.search;

import ru.telvoro.search.domain.entity.ResultTypeEntity;

public abstract class ResultTypeMapping {
    // Switch index per ResultTypeEntity ordinal; entries missing at runtime are skipped.
    public static final int[] SWITCH_MAPPING;

    static {
        // The array is sized by the enum's constant count at runtime, so every ordinal is a valid
        // index. Slots not written below stay 0, a value that none of the assignments uses.
        int[] mapping = new int[ResultTypeEntity.values().length];
        try {
            // Each assignment has its own try block, so one absent constant does not stop the ones
            // after it. For example, FUNCTION's slot becomes 1 even if a later constant fails.
            mapping[ResultTypeEntity.FUNCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.TRANSACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.ACCOUNT_CASHBACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.PAYMENT_PROVIDER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.ACCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.SMART_ANSWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.TARIFF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ResultTypeEntity.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after all ten attempts, so readers of SWITCH_MAPPING see the
        // finished table.
        SWITCH_MAPPING = mapping;
    }
}
