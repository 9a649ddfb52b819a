/*
 * One Function2 type serves two composable calls, each invoked with a Composer and an int. The
 * constructor chosen sets classId and decides how the shared fields are read. The Modifier
 * constructor sets 0, and its fields feed BannerOfferLayout. The MessageItem constructor sets 1,
 * and its fields feed renderFileContent. So in case 0, message holds a Modifier, the callback
 * fields hold ComposableLambda values and messageModifier holds a p2_2.
 */
package app.ui2;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatMessageFileContentKt;

public final class PremiumChatMessageLambda implements Function2 {
    public final int classId;
    /**
     * Typed as Object and Function so both constructors can store their different types; invoke
     * casts them back according to classId.
     */
    public final Object message;
    public final long bubbleColor;
    public final Function onClickRetry;
    public final Function onFullRecyclerRefresh;
    public final Function onForwardToHumanClick;
    public final Function onMessageItemClick;
    public final Object messageModifier;
    public final Function0 backAction;
    /**
     * Flags captured from the enclosing call. Case 0 ORs in 1 before passing them on, while case 1
     * passes them unchanged next to the invocation's own int.
     */
    public final int dirty;

    public PremiumChatMessageLambda(Modifier message, long bubbleColor, ComposableLambda onClickRetry, ComposableLambda onFullRecyclerRefresh, ComposableLambda onForwardToHumanClick, ComposableLambda onMessageItemClick, p2_2 messageModifier, Function0 backAction, int dirty) {
        this.classId = 0;
        this.message = message;
        this.bubbleColor = bubbleColor;
        this.onClickRetry = onClickRetry;
        this.onFullRecyclerRefresh = onFullRecyclerRefresh;
        this.onForwardToHumanClick = onForwardToHumanClick;
        this.onMessageItemClick = onMessageItemClick;
        this.messageModifier = messageModifier;
        this.backAction = backAction;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is not used. Only dirty | 1, passed through k_2.w, reaches
                // BannerOfferLayout; for example, dirty 6 becomes 7 before that call.
                int updatedFlags = k_2.w(this.dirty | 1);
                BannerOfferComposablesKt.BannerOfferLayout((Modifier) this.message, this.bubbleColor, (ComposableLambda) this.onClickRetry, (ComposableLambda) this.onFullRecyclerRefresh, (ComposableLambda) this.onForwardToHumanClick, (ComposableLambda) this.onMessageItemClick, (p2_2) this.messageModifier, this.backAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Returns whatever renderFileContent returns rather than Unit, and passes both the
                // stored dirty flags and the incoming int.
                return PremiumChatMessageFileContentKt.renderFileContent((MessageItem) this.message, this.bubbleColor, this.backAction, (Function0) this.onClickRetry, (Function0) this.onFullRecyclerRefresh, (Function0) this.onForwardToHumanClick, (Function0) this.onMessageItemClick, (Function3) this.messageModifier, this.dirty, composer, i);
            }
        }
    }

    /**
     * Sets classId 1. It takes backAction third, right after bubbleColor, which is the same place
     * renderFileContent receives it.
     */
    public PremiumChatMessageLambda(MessageItem message, long bubbleColor, Function0 backAction, Function0 onClickRetry, Function0 onFullRecyclerRefresh, Function0 onForwardToHumanClick, Function0 onMessageItemClick, Function3 messageModifier, int dirty) {
        this.classId = 1;
        this.message = message;
        this.bubbleColor = bubbleColor;
        this.backAction = backAction;
        this.onClickRetry = onClickRetry;
        this.onFullRecyclerRefresh = onFullRecyclerRefresh;
        this.onForwardToHumanClick = onForwardToHumanClick;
        this.onMessageItemClick = onMessageItemClick;
        this.messageModifier = messageModifier;
        this.dirty = dirty;
    }
}
