/*
 * Maps a selector to one of thirty two-argument calls, so a single Function2 class serves several
 * unrelated argument shapes. Most branches treat the arguments as a Compose Composer and an
 * Integer and render a singleton composable from the widget-list or chat component files. Cases 4
 * to 6 instead take a String with a Long, or an Integer index with a ChatItem or WidgetItem, and
 * return what ChatMessageListKt or ChatWidgetSheetKt computes. Casts happen inside each branch, so
 * the caller must pass argument types that match the selector the instance was built with.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatItem;
import ru.telvoro.brivilix3.domain.model.WidgetItem;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatMessageListKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatWidgetSheetKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatScrollButtonKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatSearchInputKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatSearchNavigationKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatTabsAppBarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ComposableSingletons$ChatTextInputKt;

/**
 * Fixed at construction and the only state. It alone decides both the target and how the two
 * arguments are interpreted.
 */
public final class SingletonComposableDispatcher implements Function2{ public final int selector;
    public SingletonComposableDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No arguments are unpacked before this switch, because their types differ by case. Moving
        // a Composer cast up here would make cases 4 to 6 throw.
        switch (this.selector) {
            case 0:
                // Cases 0 to 3 reach ComposableSingletons$WidgetListItem classes without an
                // import, so they resolve within this same package.
                return ComposableSingletons$WidgetListItemAccountKt.accountWithCardsPreviewAlt((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$WidgetListItemCardKt.normalCardPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$WidgetListItemCardKt.blockedCardPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$WidgetListItemShowAllKt.showAllPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Here the first argument is a String and the second a boxed Long. The Long is
                // unboxed and passed first and the String second, the reverse of the order they
                // arrive in.
                String str = (String) obj;
                return ChatMessageListKt.ignoreStringLongCallback(((Long) obj2).longValue(), str);
            // Argument roles differ from the composable cases: the first value is an Integer
            // position and the second a ChatItem, passed on in that order to getItemKey.
            case 5:
                return ChatMessageListKt.getItemKey(((Integer) obj).intValue(), (ChatItem) obj2);
            // Same index-then-item shape as case 5, but with a WidgetItem handed to
            // ChatWidgetSheetKt.itemKey.
            case 6:
                return ChatWidgetSheetKt.itemKey(((Integer) obj).intValue(), (WidgetItem) obj2);
            // From here to the default, every branch returns to the Composer and Integer form.
            // These branches call app-bar, scroll-button, search, tabs and text-input singletons
            // from the component package.
            case 7:
                return ComposableSingletons$ChatAppBarKt.composeCancelCopyIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$ChatAppBarKt.composeCdcMobileBar((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ChatAppBarKt.composeInvestBar((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$ChatAppBarKt.composeReplyIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$ChatAppBarKt.composeCopyIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ChatAppBarKt.composeBackIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$ChatAppBarKt.composeRonlineAppBar((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$ChatAppBarKt.composeRonlineActionBar((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$ChatAppBarKt.composeInvestActionBar((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$ChatAppBarKt.composeRboBar((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$ChatScrollButtonKt.composeScrollIcon((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$ChatScrollButtonKt.composeScrollButtonDefault((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$ChatScrollButtonKt.composeScrollButtonPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$ChatSearchInputKt.composeSearchInputPreview((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ChatSearchNavigationKt.composeSearchNavigationDefault((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$ChatSearchNavigationKt.composeSearchNavigationActive((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$ChatSearchNavigationKt.composeSearchNavigationAlt((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$ChatTabsAppBarKt.composeTabsAppBarDefault((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$ChatTabsAppBarKt.composeTabsAppBarChecked((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$ChatTabsAppBarKt.composeTabsAppBarPlain((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$ChatTabsAppBarKt.composeTabsAppBarPair((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$ChatTextInputKt.composeTextInputMic((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Selector 29 and any value outside 0 to 28 end here, so an unexpected selector
            // renders the short send input instead of raising an error.
            default:
                return ComposableSingletons$ChatTextInputKt.composeTextInputSendShort((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
