/*
 * Provides one Function2 type for thirty singleton composables in this package. They cover
 * loading, no-history, no-search-results, skeleton, quoted-content, reply-swipe,
 * selection-checkbox, time and widget-account previews. Invoking it casts the first argument to a
 * Compose Composer, unboxes the second as an int, and forwards only those two values to the target
 * the selector names. Unlike the index-carrying invokers, no payload is stored, so instances built
 * with the same selector behave identically.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import kotlin.jvm.functions.Function2;

/**
 * Sole field; values 0 to 28 select a dedicated case, and everything else falls through to the
 * default.
 */
public final class SingletonComposableInvoker implements Function2{ public final int selector;
    public SingletonComposableInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unpacking before the switch gives all branches the same argument contract: a Composer
        // and a non-null Integer. Otherwise the casts throw before any target runs.
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Targets are grouped by source file in ascending selector order. For example, 0 and 1 are
        // the loading placeholders, 8 to 14 the quoted-content previews and 20 to 23 the selection
        // checkboxes.
        switch (selector) {
            case 0:
                return ComposableSingletons$PlaceholderLoadingKt.renderLoadingPlaceholder(composer, intValue);
            case 1:
                return ComposableSingletons$PlaceholderLoadingKt.renderLoadingPlaceholderAlt(composer, intValue);
            case 2:
                return ComposableSingletons$PlaceholderNoHistoryKt.renderNoHistory(composer, intValue);
            case 3:
                return ComposableSingletons$PlaceholderNoHistoryKt.renderNoHistoryAlt(composer, intValue);
            case 4:
                return ComposableSingletons$PlaceholderNoSearchResultsKt.renderNoSearchResultsAlt(composer, intValue);
            case 5:
                return ComposableSingletons$PlaceholderNoSearchResultsKt.renderNoSearchResults(composer, intValue);
            case 6:
                return ComposableSingletons$PlaceholderSkeletonKt.renderSkeleton(composer, intValue);
            case 7:
                return ComposableSingletons$PlaceholderSkeletonKt.renderSkeletonAlt(composer, intValue);
            case 8:
                return ComposableSingletons$QuotedContentKt.previewQuotedMessageWithSlot(composer, intValue);
            case 9:
                return ComposableSingletons$QuotedContentKt.previewQuotedPanelCopy(composer, intValue);
            case 10:
                return ComposableSingletons$QuotedContentKt.previewQuotedPanelIndex5(composer, intValue);
            case 11:
                return ComposableSingletons$QuotedContentKt.previewQuotedPanelWithImageSlot(composer, intValue);
            case 12:
                return ComposableSingletons$QuotedContentKt.cancelCopyIcon(composer, intValue);
            case 13:
                return ComposableSingletons$QuotedContentKt.previewQuotedMessageCopy(composer, intValue);
            case 14:
                return ComposableSingletons$QuotedContentKt.previewQuotedMessage(composer, intValue);
            case 15:
                // This is the only target from the QuotedImageWrapperKt singletons; it sits
                // between the quoted-content and reply-swipe groups.
                return ComposableSingletons$QuotedImageWrapperKt.emptyWrapperSlot(composer, intValue);
            case 16:
                return ComposableSingletons$ReplySwipeButtonKt.previewUserReplySwipe(composer, intValue);
            case 17:
                return ComposableSingletons$ReplySwipeButtonKt.previewUserReplySwipeAlt(composer, intValue);
            case 18:
                return ComposableSingletons$ReplySwipeButtonKt.previewOperatorReplySwipe(composer, intValue);
            case 19:
                return ComposableSingletons$ReplySwipeButtonKt.previewOperatorReplySwipeAlt(composer, intValue);
            case 20:
                return ComposableSingletons$SelectionCheckboxKt.uncheckedPreview(composer, intValue);
            case 21:
                return ComposableSingletons$SelectionCheckboxKt.checkedPreview(composer, intValue);
            case 22:
                return ComposableSingletons$SelectionCheckboxKt.uncheckedPreviewAlt(composer, intValue);
            case 23:
                return ComposableSingletons$SelectionCheckboxKt.checkedPreviewAlt(composer, intValue);
            case 24:
                return ComposableSingletons$TimeOperatorKt.timeOperatorPreviewAlt(composer, intValue);
            case 25:
                return ComposableSingletons$TimeOperatorKt.timeOperatorPreview(composer, intValue);
            case 26:
                return ComposableSingletons$TimeStatusUserKt.statusesPreview(composer, intValue);
            case 27:
                return ComposableSingletons$WidgetListItemAccountKt.accountNoCardsPreviewAlt(composer, intValue);
            case 28:
                return ComposableSingletons$WidgetListItemAccountKt.accountWithCardsPreview(composer, intValue);
            // Selector 29 and every out-of-range selector render accountNoCardsPreview, so an
            // out-of-range value still produces output rather than throwing.
            default:
                return ComposableSingletons$WidgetListItemAccountKt.accountNoCardsPreview(composer, intValue);
        }
    }
}
