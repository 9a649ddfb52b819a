/*
 * Holds two measured Placeables and a row's data. When Compose calls it with a PlacementScope
 * during layout, it hands all four to layoutPlaceables on MessageWithStatusLayout, which does the
 * positioning.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class MessageWithStatusLayoutLambda implements Function1{
    public final Placeable leadingMeasure;
    public final Placeable trailingMeasure;
    public final ChatRowData rowData;

    public MessageWithStatusLayoutLambda(ChatRowData rowData, Placeable placeable, Placeable placeable2) {
        this.leadingMeasure = placeable;
        this.trailingMeasure = placeable2;
        this.rowData = rowData;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatRowData rowData = this.rowData;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The constructor takes rowData first, but this call passes it third, after the leading
        // and trailing Placeables and before the scope.
        return MessageWithStatusWrapperKt$MessageWithStatusLayout$1$1.layoutPlaceables(this.leadingMeasure, trailingMeasure, rowData, placementScope);
    }
}
