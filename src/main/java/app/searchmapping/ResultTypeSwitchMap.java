/*
 * Builds, once at class initialization, a table from ResultTypeEntity ordinals to case numbers 1
 * through 9. A switch over the enum can then use fixed numbers that do not shift when constants
 * are reordered.
 */
package app.searchmapping;

import ru.telvoro.search.domain.entity.ResultTypeEntity;

public abstract class ResultTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the runtime constant count, so every ordinal is a valid index; constants not
        // listed below keep the default 0.
        int[] iArr = new int[ResultTypeEntity.values().length];
        // Catching NoSuchFieldError lets initialization finish when a listed constant is absent at
        // runtime, leaving that slot at 0.
        try {
            iArr[ResultTypeEntity.ACCOUNT_CASHBACK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.FUNCTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.WIKI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.TRANSACTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.PAYMENT_PROVIDER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.ACCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.CARD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.SMART_ANSWER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ResultTypeEntity.TARIFF.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
