/*
 * Wraps a fixed int and a selector into a Kotlin two-argument function, so one class can stand in
 * for thirty different preview and placeholder calls across the chat cell part files. When it is
 * invoked with a Compose Composer and an Integer, it unboxes the Integer. It then passes the
 * stored index, the composer and that int to the call picked by selector and returns whatever that
 * call returns. Both fields are final and set once, so repeated invocations of one instance reach
 * the same target with the same index.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import kotlin.jvm.functions.Function2;

/**
 * Forwarded unchanged as the first argument of every target; this class never reads or alters the
 * value itself.
 */
public final class IndexedComposableInvoker implements Function2{ public final int index;
    /**
     * Chooses the target in invoke. Values 0 to 28 map to their own case, and any other value,
     * including negatives and 29 or above, falls to the default branch.
     */
    public final int selector;
    public IndexedComposableInvoker(int index, int selector) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are converted before the switch. A wrong argument type fails with
        // ClassCastException whichever target is chosen, and a null second argument fails on
        // unboxing with NullPointerException.
        int selector = this.selector;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (selector) {
            case 0:
                return IndicatorFileKt.previewLoadingLightContent(this.index, composer, intValue);
            case 1:
                return IndicatorImageKt.previewLoadingDarkContent(this.index, composer, intValue);
            case 2:
                return IndicatorImageKt.previewDarkContent(this.index, composer, intValue);
            case 3:
                return IndicatorImageKt.previewLightContent(this.index, composer, intValue);
            case 4:
                return IndicatorImageKt.previewLoadingLightContent(this.index, composer, intValue);
            case 5:
                return MessageWithStatusWrapperKt.invokePreviewMessageOperatorShort(this.index, composer, intValue);
            case 6:
                return MessageWithStatusWrapperKt.invokePreviewMessageUserMultiLineOverlap(this.index, composer, intValue);
            case 7:
                return MessageWithStatusWrapperKt.invokePreviewMessageOperatorSingleLine(this.index, composer, intValue);
            case 8:
                return MessageWithStatusWrapperKt.invokePreviewMessageOperatorMultiLine(this.index, composer, intValue);
            case 9:
                return OperatorAvatarWrapperKt.invokePreviewOperatorAvatarWrapper(this.index, composer, intValue);
            case 10:
                return PlaceholderAvatarKt.invokePreviewPlaceholderAvatar(this.index, composer, intValue);
            case 11:
                return PlaceholderErrorKt.invokePreviewPlaceholderErrorDark(this.index, composer, intValue);
            case 12:
                return PlaceholderErrorKt.invokePlaceholderError(this.index, composer, intValue);
            case 13:
                return PlaceholderErrorKt.invokePreviewPlaceholderErrorLight(this.index, composer, intValue);
            case 14:
                return PlaceholderHistoryErrorKt.previewErrorPlaceholder(this.index, composer, intValue);
            case 15:
                return PlaceholderLoadingKt.invokePlaceholderLoadingRow3(this.index, composer, intValue);
            case 16:
                return PlaceholderLoadingKt.invokePlaceholderLoadingRow2(this.index, composer, intValue);
            case 17:
                return PlaceholderLoadingKt.invokePlaceholderLoadingRowTop(this.index, composer, intValue);
            case 18:
                return PlaceholderLoadingKt.invokePreviewPlaceholderNoHistoryLight(this.index, composer, intValue);
            case 19:
                return PlaceholderLoadingKt.invokePlaceholderLoadingRowBottom(this.index, composer, intValue);
            case 20:
                return PlaceholderLoadingKt.invokePreviewPlaceholderNoHistoryDark(this.index, composer, intValue);
            case 21:
                return PlaceholderNoHistoryKt.previewNoHistoryLight(this.index, composer, intValue);
            case 22:
                return PlaceholderNoHistoryKt.previewNoHistoryDark(this.index, composer, intValue);
            case 23:
                return PlaceholderNoSearchResultsKt.previewNoSearchResultsDark(this.index, composer, intValue);
            case 24:
                return PlaceholderNoSearchResultsKt.previewNoSearchResultsLight(this.index, composer, intValue);
            case 25:
                return PlaceholderSkeletonKt.invokePlaceholderSkeleton(this.index, composer, intValue);
            case 26:
                return PlaceholderSkeletonKt.invokePreviewPlaceholderSkeletonDark(this.index, composer, intValue);
            case 27:
                return PlaceholderSkeletonKt.invokePreviewPlaceholderSkeletonLight(this.index, composer, intValue);
            case 28:
                return QuotedContentKt.imageMessagePreview(this.index, composer, intValue);
            // Reached for selector 29 and for every value outside 0 to 28. For example, selector
            // 40 renders imagePanelPreview rather than failing.
            default:
                return QuotedContentKt.imagePanelPreview(this.index, composer, intValue);
        }
    }
}
