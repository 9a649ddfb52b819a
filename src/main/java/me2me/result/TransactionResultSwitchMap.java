/*
 * Fills an ordinal-indexed table when the class loads, so that SUCCESS reads 1, ERROR reads 2, and
 * any other TransactionResultModel reads 0.
 */
package me2me.result;

import ru.telvoro.a2a.presentation.model.TransactionResultModel;

/**
 * Maps TransactionResultModel ordinals to switch branch numbers.
 */
public abstract class TransactionResultSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransactionResultModel.values().length];
        // Catching NoSuchFieldError lets a constant missing at run time keep its slot at 0.
        try {
            mapping[TransactionResultModel.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionResultModel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
