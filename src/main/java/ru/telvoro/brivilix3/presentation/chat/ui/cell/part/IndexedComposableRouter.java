/*
 * Turns a stored int and a selector into a two-argument Kotlin function that Compose code can
 * invoke with a Composer and an Integer. Invocation unboxes the Integer and forwards index,
 * composer and that int to one of thirty targets. These are quoted-content, reply-swipe,
 * selection-checkbox, time and widget-list previews from this package, plus app-bar and
 * scroll-button previews from the component package. Fields are final and set only in the
 * constructor, so repeated invocations reach the same target with the same index.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatScrollButtonKt;

/**
 * Passed as the leading int to whichever target runs; nothing here interprets it.
 */
public final class IndexedComposableRouter implements Function2{ public final int index;
    /**
     * Read on each invoke to pick the branch; only 0 to 28 have dedicated cases.
     */
    public final int selector;
    public IndexedComposableRouter(int index, int selector) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are converted up front. A non-Composer first argument, or a non-Integer or
        // null second argument, throws before any target is reached.
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (selector) {
            case 0:
                return QuotedContentKt.filePanelPreview(this.index, composer, intValue);
            case 1:
                return QuotedContentKt.fileMessagePreview(this.index, composer, intValue);
            case 2:
                return QuotedContentKt.textPanelPreview(this.index, composer, intValue);
            case 3:
                return QuotedContentKt.textMessagePreview(this.index, composer, intValue);
            case 4:
                return ReplySwipeButtonKt.previewUserContent(this.index, composer, intValue);
            case 5:
                return ReplySwipeButtonKt.previewOperatorContent(this.index, composer, intValue);
            case 6:
                return ReplySwipeButtonKt.previewUserDarkContent(this.index, composer, intValue);
            case 7:
                return ReplySwipeButtonKt.previewOperatorDarkContent(this.index, composer, intValue);
            case 8:
                return SelectionCheckboxKt.previewSelectionLightContent(this.index, composer, intValue);
            case 9:
                return SelectionCheckboxKt.previewSelectionDarkContent(this.index, composer, intValue);
            case 10:
                return SelectionCheckboxKt.previewSelectionSelectedDarkContent(this.index, composer, intValue);
            case 11:
                return SelectionCheckboxKt.previewSelectionSelectedLightContent(this.index, composer, intValue);
            case 12:
                return TimeOperatorKt.invokePreviewTimeOperatorLight(this.index, composer, intValue);
            case 13:
                return TimeOperatorKt.invokePreviewTimeOperatorDark(this.index, composer, intValue);
            case 14:
                return TimeStatusUserKt.invokeTimeStatusWrapperPreview(this.index, composer, intValue);
            case 15:
                return WidgetListItemAccountKt.accountNoCardsPreview(this.index, composer, intValue);
            case 16:
                return WidgetListItemAccountKt.accountNoCardsPreviewAlt(this.index, composer, intValue);
            case 17:
                return WidgetListItemAccountKt.accountWithCardsPreviewAlt(this.index, composer, intValue);
            case 18:
                return WidgetListItemAccountKt.accountWithCardsPreview(this.index, composer, intValue);
            case 19:
                return WidgetListItemCardKt.invokeWidgetItemCardPreviewNormal(this.index, composer, intValue);
            case 20:
                return WidgetListItemCardKt.invokeWidgetItemCardPreviewBlocked(this.index, composer, intValue);
            case 21:
                return WidgetListItemShowAllKt.invokeWidgetItemShowMorePreview(this.index, composer, intValue);
            // Cases 22 to 29 call into the component package through the ChatAppBarKt and
            // ChatScrollButtonKt imports, not into this package.
            case 22:
                return ChatAppBarKt.invokePreviewChatTopBarCdc(this.index, composer, intValue);
            case 23:
                return ChatAppBarKt.invokePreviewChatTopBarRbo(this.index, composer, intValue);
            case 24:
                return ChatAppBarKt.invokePreviewChatTopBarRo(this.index, composer, intValue);
            case 25:
                return ChatAppBarKt.invokePreviewChatTopBarRoNa(this.index, composer, intValue);
            case 26:
                return ChatAppBarKt.invokePreviewChatTopBarRi(this.index, composer, intValue);
            case 27:
                return ChatAppBarKt.invokePreviewChatTopBarActionMode(this.index, composer, intValue);
            case 28:
                return ChatScrollButtonKt.PreviewChatScrollButtonDarkUpdate(this.index, composer, intValue);
            // Catches selector 29 and any out-of-range value; for example, -1 also renders the
            // light scroll-button preview.
            default:
                return ChatScrollButtonKt.PreviewChatScrollButtonLightUpdate(this.index, composer, intValue);
        }
    }
}
