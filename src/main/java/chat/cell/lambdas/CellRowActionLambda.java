/*
 * Adapts a one-argument Kotlin function call into a call of one of nine static target functions.
 * Each target takes the captured row data and the single argument as a TextLayoutResult. A caller
 * builds an instance with a ChatRowData and an int that selects the target, then hands it wherever
 * a Function1 is expected. Each invoke forwards both values and returns the target's result
 * unchanged, and since both fields are final, repeated invokes always reach the same target with
 * the same row data.
 */
package chat.cell.lambdas;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextLayoutResult;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageUserKt;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsTextButtonKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessageManagerKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessagePremiumUserKt;

/**
 * Универсальная {@code Function1}: передаёт {@code rowData} и аргумент в выбранную
 * по {@code variant} cell-функцию.
 */
public final class CellRowActionLambda implements Function1 {

    /**
     * Fixed at construction and read on every invoke. Values 0 through 7 each name one target, and
     * any other value, negative or above 7, falls to the default branch.
     */
    public final int variant;
    /**
     * Passed to the target unchanged as its first argument; no null check is made here.
     */
    public final ChatRowData rowData;

    public CellRowActionLambda(ChatRowData rowData, int variant) {
        this.variant = variant;
        this.rowData = rowData;
    }

    /**
     * arg is cast to TextLayoutResult in every branch, so any other type throws ClassCastException whatever the
     * variant. A null passes the cast and reaches the target as is.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0: return ChatsCellMessageOperatorKt.b(rowData, (TextLayoutResult) arg);
            case 1: return ChatsCellMessageUserKt.k(rowData, (TextLayoutResult) arg);
            case 2: return OutboundMessageCellBotKt.h(rowData, (TextLayoutResult) arg);
            case 3: return OutboundMessageCellUserKt.a(rowData, (TextLayoutResult) arg);
            case 4: return OutboundDetailsTextButtonKt.f(rowData, (TextLayoutResult) arg);
            case 5: return ChatCellMessageOperatorKt.j(rowData, (TextLayoutResult) arg);
            case 6: return ChatCellMessageUserKt.k(rowData, (TextLayoutResult) arg);
            case 7: return ChatCellMessageManagerKt.h(rowData, (TextLayoutResult) arg);
            // Catch-all for variant 8 and for every value outside 0 to 7; for example, variant 42
            // and variant -1 both call ChatCellMessagePremiumUserKt.f.
            default: return ChatCellMessagePremiumUserKt.f(rowData, (TextLayoutResult) arg);
        }
    }
}
