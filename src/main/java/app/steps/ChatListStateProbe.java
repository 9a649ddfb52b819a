/*
 * Computes one reading of a list's scroll and layout state on each invoke, with kind selecting the
 * reading: raw index or offset values, derived booleans such as threshold or near-end checks, or
 * results of helper functions from the chat, delivery and premium screens. The state is stored,
 * not a snapshot, so each call reflects the current scroll position. The result type differs by
 * kind (boxed Integer, Boolean, Pair, the visible-items list or a helper's value), so callers must
 * know which kind they built.
 */
package app.steps;

import kotlin.jvm.functions.Function0;

import app.compose10.AccrualCategoryItem;

import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatMessageListKt;
import ru.telvoro.brivilix3.presentation.chat.ui.extension.LazyListStateExtKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.DeliveryChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.ExtensionsKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;

/**
 * Reads one value derived from a list's scroll state; {@code kind} selects which one.
 */
public final class ChatListStateProbe implements Function0 {
    public final int kind;
    public final AccrualCategoryItem state;

    public ChatListStateProbe(AccrualCategoryItem state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AccrualCategoryItem s = state;
        switch (kind) {
            case 0:
                // Kinds 0, 2, 5 and 6 all return the first visible index; kinds 1, 17 and 27 all
                // return the scrolling flag.
                return s.firstVisibleItemIndex();
            case 1:
                return s.scrollableState.isScrollInProgress();
            case 2:
                return s.firstVisibleItemIndex();
            case 3: { // scrolled past the first item or more than 280px into it
                androidx.compose.foundation.lazy.LazyListItemInfo first =
                        (androidx.compose.foundation.lazy.LazyListItemInfo)
                                kotlin.collections.CollectionsKt.firstOrNull(s.layoutInfo().visibleItemsInfo());
                // An empty visible list also counts as scrolled. Index 0 at offset -300 gives
                // true, and index 0 at offset -100 gives false.
                return first == null
                        || first.getIndex() != 0 || first.getOffset() < -280;
            }
            case 4: { // scrolled past the first item or more than 220px into it
                androidx.compose.foundation.lazy.LazyListItemInfo first =
                        (androidx.compose.foundation.lazy.LazyListItemInfo)
                                kotlin.collections.CollectionsKt.firstOrNull(s.layoutInfo().visibleItemsInfo());
                return first == null
                        || first.getIndex() != 0 || first.getOffset() < -220;
            }
            case 5:
                return s.firstVisibleItemIndex();
            case 6:
                return s.firstVisibleItemIndex();
            case 7: { // the last visible item is within three items of the end
                boolean needMore = false;
                int total = s.layoutInfo().totalItemsCount();
                if (total != 0) {
                    androidx.compose.foundation.lazy.LazyListItemInfo lastVisible =
                            (androidx.compose.foundation.lazy.LazyListItemInfo)
                                    kotlin.collections.CollectionsKt.lastOrNull(s.layoutInfo().visibleItemsInfo());
                    // With 20 items, a last visible index of 17 gives 17 + 3 = 20 >= 20, so true;
                    // index 16 gives 19, so false. A total of 0 always gives false.
                    needMore = lastVisible != null && lastVisible.getIndex() + 3 >= total;
                }
                return needMore;
            }
            case 8:
                // True for index 0 with offset 0; index 2 with offset 0 gives false.
                return s.firstVisibleItemIndex() + s.firstVisibleItemScrollOffset() == 0;
            case 9:
                return s.firstVisibleItemScrollOffset();
            case 10:
                // Index and offset are paired as a Kotlin Pair, index first.
                return kotlin.TuplesKt.to(s.firstVisibleItemIndex(), s.firstVisibleItemScrollOffset());
            case 11:
                return LazyListStateExtKt.isScrolledToTop(s);
            case 12:
                return LazyListStateExtKt.canScrollUp(s);
            case 13:
                return LazyListStateExtKt.canScrollDown(s);
            case 14:
                return LazyListStateExtKt.isScrolledToBottom(s);
            case 15:
                return s.layoutInfo().totalItemsCount();
            case 16:
                return s.layoutInfo().visibleItemsInfo();
            case 17:
                return s.scrollableState.isScrollInProgress();
            case 18:
                return s.firstVisibleItemIndex() > 0;
            case 19:
                return ChatScreenRootKt.isListScrolled(s);
            case 20:
                return ChatMessageListKt.shouldAutoScrollToBottom(s);
            case 21:
                return ChatMessageListKt.isScrollToBottomButtonVisible(s);
            case 22:
                return DeliveryChatScreenRootKt.shouldAutoScrollToBottom(s);
            case 23:
                return ExtensionsKt.isAtTop(s);
            case 24:
                return ExtensionsKt.isAtBottom(s);
            case 25:
                return PremiumChatTabContentKt.isTabContentScrolled(s);
            case 26: { // the last item is fully visible inside the viewport
                boolean atEnd;
                java.util.List visible = s.layoutInfo().visibleItemsInfo();
                int total = s.layoutInfo().totalItemsCount();
                if (total != 0) {
                    androidx.compose.foundation.lazy.LazyListItemInfo lastVisible =
                            (androidx.compose.foundation.lazy.LazyListItemInfo)
                                    kotlin.collections.CollectionsKt.last(visible);
                    // With viewport offset 0 and size 1000, a last item at offset 900 with size
                    // 100 ends at 1000 <= 1000, so it counts as fully visible.
                    int viewportEnd = s.layoutInfo().viewportOffset() + s.layoutInfo().viewportSize();
                    atEnd = lastVisible.getIndex() + 1 == total
                            && lastVisible.getOffset() + lastVisible.getSize() <= viewportEnd;
                } else {
                    atEnd = false;
                }
                return atEnd;
            }
            case 27:
                return s.scrollableState.isScrollInProgress();
            // Kinds from 28 up, and negative kinds, land here: true only when the list cannot
            // scroll back and has at least one visible item.
            default:
                return !s.canScrollBackward() && !s.layoutInfo().visibleItemsInfo().isEmpty();
        }
    }
}
