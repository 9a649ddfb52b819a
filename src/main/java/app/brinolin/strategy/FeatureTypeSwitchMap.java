/*
 * Maps each StrategyFeatureEntity.FeatureType ordinal to a case number from 1 to 11, with PROFIT
 * at 1 through UNKNOWN at 11 in the order assigned below. Lookups index mapping by ordinal(), so
 * these numbers, not the order of the enum, decide which branch a caller takes.
 */
package app.brinolin.strategy;

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity;

public abstract class FeatureTypeSwitchMap {
    public static final int[] mapping;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. A constant not
        // listed here keeps 0, which matches none of the numbers 1 to 11.
        int[] iArr = new int[StrategyFeatureEntity.FeatureType.values().length];
        // Each constant has its own try: a NoSuchFieldError for a missing constant leaves its slot
        // at 0 and still lets the later assignments run.
        try {
            iArr[StrategyFeatureEntity.FeatureType.PROFIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.TAXES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.MANAGEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.RISK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.CURRENCY.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.CLOCK.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.WITHDRAW.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.PARTIAL_WITHDRAW.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.OK.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.MIN_INVESTMENT_VALUE.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[StrategyFeatureEntity.FeatureType.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        mapping = iArr;
    }
}
