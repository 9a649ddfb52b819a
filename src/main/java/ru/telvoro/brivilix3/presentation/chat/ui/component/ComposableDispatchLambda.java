/*
 * Replays one of thirty composable functions that each take an int, a Composer and a changed mask,
 * with caseIndex choosing which one. The stored argument goes first, the Composer from invoke
 * second, and the second invoke argument, unboxed to int, third. The target's return value is
 * passed back unchanged. Indices 0 to 28 have their own labels, and any other value falls to the
 * default, which runs operatorRatingChipsPreview.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabContentKt;
import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreenKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.ChatsLoadingListPlaceholderKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPinActionKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.DeliveryChatAppBarKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileIssueQuestionKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingChipsKt;

/**
 * Recomposition lambda for composables taking only the changed mask; caseIndex selects the target.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Values 0 to 28 select a labelled branch; any other value reaches operatorRatingChipsPreview.
     */
    public final int caseIndex;
    /**
     * Forwarded unchanged as the first argument of whichever function is selected.
     */
    public final int argument;

    /**
     * The int argument comes before caseIndex, so swapping the two still type-checks and quietly
     * calls a different function.
     */
    public ComposableDispatchLambda(final int arg, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = arg;
    }

    /**
     * p1 is cast straight to int, so it must be an Integer: null throws NullPointerException and
     * any other type throws ClassCastException, whichever branch runs.
     */
    @Override
    public final Object invoke(final Object composer, final Object p1) {
        switch (this.caseIndex) {
            // Listed first but still matches only indices without a label, such as 29 or -1.
            default: {
                return OperatorRatingChipsKt.operatorRatingChipsPreview(this.argument, (Composer) composer, (int) p1);
            }
            // From 28 down to 0 each index maps to its own function, and no two indices share a
            // target.
            case 28: {
                return OperatorProfileIssueQuestionKt.previewDarkContent(this.argument, (Composer) composer, (int) p1);
            }
            case 27: {
                return OperatorProfileIssueQuestionKt.previewLightContent(this.argument, (Composer) composer, (int) p1);
            }
            case 26: {
                return DeliveryChatAppBarKt.invokeScaledFontPreview(this.argument, (Composer) composer, (int) p1);
            }
            case 25: {
                return DeliveryChatAppBarKt.invokeInactivePreview(this.argument, (Composer) composer, (int) p1);
            }
            case 24: {
                return DeliveryChatAppBarKt.invokeActivePreview(this.argument, (Composer) composer, (int) p1);
            }
            case 23: {
                return OutboundPinActionKt.outboundPinActionPreview(this.argument, (Composer) composer, (int) p1);
            }
            case 22: {
                return OutboundPinActionKt.outboundPinActionContent(this.argument, (Composer) composer, (int) p1);
            }
            case 21: {
                return ChatsLoadingListPlaceholderKt.invokeChatsListLoadingPlaceholderPreview(this.argument, (Composer) composer, (int) p1);
            }
            case 20: {
                return OutboundsEmptyScreenKt.outboundsEmptyScreenPreview(this.argument, (Composer) composer, (int) p1);
            }
            case 19: {
                return OutboundsEmptyScreenKt.outboundsEmptyScreenContent(this.argument, (Composer) composer, (int) p1);
            }
            case 18: {
                return ChatsTabContentKt.previewChatsTabContent(this.argument, (Composer) composer, (int) p1);
            }
            case 17: {
                return ChatWidgetSheetKt.updateChatWidgetSheetPreviewLight(this.argument, (Composer) composer, (int) p1);
            }
            case 16: {
                return ChatWidgetSheetKt.updateChatWidgetSheetPreviewDark(this.argument, (Composer) composer, (int) p1);
            }
            case 15: {
                return ChatVoiceInputPanelKt.previewVoiceHighContent(this.argument, (Composer) composer, (int) p1);
            }
            case 14: {
                return ChatVoiceInputPanelKt.previewVoiceStillContent(this.argument, (Composer) composer, (int) p1);
            }
            case 13: {
                return ChatVoiceInputPanelKt.previewVoiceLowContent(this.argument, (Composer) composer, (int) p1);
            }
            case 12: {
                return ChatViennaTabsKt.tabsPreviewDarkContent(this.argument, (Composer) composer, (int) p1);
            }
            case 11: {
                return ChatViennaTabsKt.tabsPreviewLightContent(this.argument, (Composer) composer, (int) p1);
            }
            case 10: {
                return ChatTextInputKt.invokePreviewVoice(this.argument, (Composer) composer, (int) p1);
            }
            case 9: {
                return ChatTextInputKt.invokePreviewMulti(this.argument, (Composer) composer, (int) p1);
            }
            case 8: {
                return ChatTextInputKt.invokePreviewWithText(this.argument, (Composer) composer, (int) p1);
            }
            case 7: {
                return ChatTextInputKt.invokePreviewNoText(this.argument, (Composer) composer, (int) p1);
            }
            case 6: {
                return ChatTabsAppBarKt.previewChatTopBarTabsNonCustomerWrapper(this.argument, (Composer) composer, (int) p1);
            }
            case 5: {
                return ChatTabsAppBarKt.previewChatTopBarAppbarWrapper(this.argument, (Composer) composer, (int) p1);
            }
            case 4: {
                return ChatTabsAppBarKt.previewChatTopBarAppbarNonCustomerWrapper(this.argument, (Composer) composer, (int) p1);
            }
            // Indices 3 to 6 all call ChatTabsAppBarKt and 7 to 10 call ChatTextInputKt, so
            // neighbouring indices tend to share a file.
            case 3: {
                return ChatTabsAppBarKt.previewChatTopBarTabsWrapper(this.argument, (Composer) composer, (int) p1);
            }
            case 2: {
                return ChatSearchNavigationKt.chatSearchNavigationFoundRecompose(this.argument, (Composer) composer, (int) p1);
            }
            case 1: {
                return ChatSearchNavigationKt.chatSearchNavigationEmptyRecompose(this.argument, (Composer) composer, (int) p1);
            }
            case 0: {
                return ChatSearchNavigationKt.chatSearchNavigationNavigatingRecompose(this.argument, (Composer) composer, (int) p1);
            }
        }
    }
}
