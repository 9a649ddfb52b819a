/*
 * Four filters for an operations list, each pairing a title string resource with the operation
 * types it covers. The types are stored as the strings from OperationType2.getType, taken at enum
 * initialisation, such as "scha-delta", not as the OperationType2 constants themselves.
 */
package app.strategy.operations;

import androidx.annotation.StringRes;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.teltalia.resources.StringIds;

/**
 * Фильтры для операций
 */
public enum OperationFilter {
    /**
     * ALL carries an empty type list rather than a list of every type.
     */
    ALL(StringIds.norlafen_operations_all_operations, CollectionsKt.emptyList()),
    INCOME(StringIds.norlafen_operations_income, CollectionsKt.listOf(OperationType2.SCHA_DELTA.getType())),
    TOP_UPS(StringIds.norlafen_operations_top_ups, CollectionsKt.listOf(OperationType2.INVESTMENT.getType())),
    /**
     * This is the only filter that covers more than one type: withdrawal, tax and fee.
     */
    WITHDRAWALS(
            StringIds.norlafen_operations_withdrawals,
            CollectionsKt.listOf(
                    OperationType2.WITHDRAWAL.getType(),
                    OperationType2.TAX.getType(),
                    OperationType2.FEE.getType()
            )
    );

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The constructor annotates it as a string resource id; getTitleRes returns the raw int.
     */
    private final int titleRes;

    @NotNull
    private final List<String> operationTypes;

    OperationFilter(@StringRes int titleRes, List<String> operationTypes) {
        this.titleRes = titleRes;
        this.operationTypes = operationTypes;
    }

    @NotNull
    public static EnumEntries<OperationFilter> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public final List<String> getOperationTypes() {
        return operationTypes;
    }
}
