/*
 * Defers a widget item click until invoke is called with no arguments. Variant 0 runs the card
 * item handler and any other value the account item handler, both given the captured Context and
 * widget item.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.domain.model.WidgetItem;

public final class ChatCellWidgetAction implements Function0 {
    // Selects which handler this instance calls.
    public final int variant;
    public final Context context;
    /**
     * Widget item handed to the handler as its second argument.
     */
    public final WidgetItem widgetItem;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ChatCellSelectionWidgetKt.handleCardItemClick(this.context, this.widgetItem);
            default:
                return ChatCellSelectionWidgetKt.handleAccountItemClick(this.context, this.widgetItem);
        }
    }


    public ChatCellWidgetAction(Context context, WidgetItem widgetItem, int variant) {
        this.variant = variant;
        this.context = context;
        this.widgetItem = widgetItem;
    }
}
