/*
 * Packs the arguments of one of seven composables into one Function2 that Compose calls later with
 * a Composer and an int. Each constructor fills the same generic fields in its own order and fixes
 * kind. invoke then casts those fields back in the matching order before it forwards them to the
 * target. So a field holds different types per kind: modifier carries a Function0 for kind 2 and a
 * scroll behavior for kind 3, and title carries a ContentPosition for kind 4. Changing where a
 * constructor stores a value without updating the matching case makes the casts in invoke throw
 * ClassCastException.
 */
package app.pririnix.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ui.RalreZa;
import app.dispatch7.OverviewScreens;
import app.ui.callbacks.BrokerWarningUi;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.layout.TitleFirstContent;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;
import ru.telvoro.brivilix3.domain.type.ContentOwner;
import ru.telvoro.brivilix3.domain.type.ContentPosition;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubbleKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsAttachedImageWrapperKt;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

public final class ComposeBridgeLambda implements Function2 {
    /**
     * Caller's flags. Kinds 0 to 3 and 6 pass them through k_2.w after setting the lowest bit,
     * while kinds 4 and 5 pass them untouched.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last flag argument to every target.
     */
    public final int defaultBits;
    public final boolean enabled;
    // Selects which composable this lambda forwards to; each constructor fixes its own value.
    public final int kind;
    public final Object leading;
    public final Object modifier;
    public final Object onClick;
    public final Object title;
    public final Object trailing;

    /**
     * Kind 1: the painter is stored in onClick and the dimensions in leading, and case 1 reads
     * them back from those same slots.
     */
    public ComposeBridgeLambda(BasePainter basePainter, ViennaSquircleDimensions viennaSquircleDimensions, Modifier modifier, String str, boolean z, ViennaSquircleColorsType viennaSquircleColorsType, int i, int i2) {
        this.kind = 1;
        this.onClick = basePainter;
        this.leading = viennaSquircleDimensions;
        this.modifier = modifier;
        this.title = str;
        this.enabled = z;
        this.trailing = viennaSquircleColorsType;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 0, the account list item: the callback, title, enabled flag, leading content,
     * right-side content and modifier each go to the slot of the matching role.
     */
    public ComposeBridgeLambda(Function0 function0, String str, boolean z, TitleFirstContent titleFirstContent, GarroVoRightSideContent garroVoRightSideContent, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.onClick = function0;
        this.title = str;
        this.enabled = z;
        this.leading = titleFirstContent;
        this.trailing = garroVoRightSideContent;
        this.modifier = modifier;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 2: modifier holds the second callback rather than a Modifier, and the two annotated
     * strings sit in leading and trailing.
     */
    public ComposeBridgeLambda(AnnotatedString annotatedText, AnnotatedString annotatedText2, String str, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = 2;
        this.leading = annotatedText;
        this.trailing = annotatedText2;
        this.title = str;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = function02;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 3: the boxed Float goes into leading, the padding into trailing and the scroll behavior
     * into modifier.
     */
    public ComposeBridgeLambda(String str, boolean z, Float f, PaddingValues paddingValues, ViennaNavBarScrollBehavior viennaNavBarScrollBehavior, Function0 function0, int i, int i2) {
        this.kind = 3;
        this.title = str;
        this.enabled = z;
        this.leading = f;
        this.trailing = paddingValues;
        this.modifier = viennaNavBarScrollBehavior;
        this.onClick = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 4: the content owner is kept in onClick and the position in title, so those field names
     * do not describe the values for this kind.
     */
    public ComposeBridgeLambda(ContentOwner contentOwner, ContentPosition contentPosition, SwipeableActionState swipeableActionState, Modifier modifier, boolean z, Function2 function2, int i, int i2) {
        this.kind = 4;
        this.onClick = contentOwner;
        this.title = contentPosition;
        this.leading = swipeableActionState;
        this.modifier = modifier;
        this.enabled = z;
        this.trailing = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 5: the message is kept in title and the media URL in leading, and trailing holds the
     * Function2 passed last.
     */
    public ComposeBridgeLambda(ChatsContentItem.Message message, ChatMediaUrl chatMediaUrl, boolean z, Modifier modifier, Function0 function0, Function2 function2, int i, int i2) {
        this.kind = 5;
        this.title = message;
        this.leading = chatMediaUrl;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = function0;
        this.trailing = function2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Kind 6 has no case of its own and is handled by the default branch of invoke.
     */
    public ComposeBridgeLambda(Integer num, String str, String str2, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.kind = 6;
        this.leading = num;
        this.title = str;
        this.trailing = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Forwards to the composable chosen by kind and returns Unit, except for kinds 4 and 5, which
     * return whatever their helper returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Computed for every kind, though kinds 4 and 5 ignore it and pass changedBits directly.
        int w = androidx.compose.runtime.k_2.w(this.changedBits | 1);
        int i = this.defaultBits;
        int i2 = this.kind;
        Object obj3 = this.trailing;
        Object obj4 = this.modifier;
        Composer composer = (Composer) obj;
        // Only kinds 4 and 5 forward the incoming int; the other kinds drop it.
        int intValue = ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                GoalSettingsSuccessContent.AccountListItem((Function0) this.onClick, (String) this.title, this.enabled, (TitleFirstContent) this.leading, (GarroVoRightSideContent) obj3, (Modifier) obj4, composer, w, i);
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.c_2.q((BasePainter) this.onClick, (ViennaSquircleDimensions) this.leading, (Modifier) obj4, (String) this.title, this.enabled, (ViennaSquircleColorsType) obj3, composer, w, i);
                return Unit.INSTANCE;
            case 2:
                BrokerWarningUi.ScreenHeader((AnnotatedString) this.leading, (AnnotatedString) obj3, (String) this.title, this.enabled, (Function0) this.onClick, (Function0) obj4, composer, w, i);
                return Unit.INSTANCE;
            case 3:
                RalreZa.NavBarScaffold((String) this.title, this.enabled, (Float) this.leading, (PaddingValues) obj3, (ViennaNavBarScrollBehavior) obj4, (Function0) this.onClick, composer, w, i);
                return Unit.INSTANCE;
            case 4:
                // Unlike the other cases, this helper receives the stored flags unchanged,
                // together with the composer and the incoming int.
                return ChatBubbleKt.invokeChatBubbleLambda((ContentOwner) this.onClick, (ContentPosition) this.title, (SwipeableActionState) this.leading, (Modifier) obj4, this.enabled, (Function2) obj3, this.changedBits, this.defaultBits, composer, intValue);
            case 5:
                return ChatsAttachedImageWrapperKt.invokeChatsAttachedImageWrapper((ChatsContentItem.Message) this.title, (ChatMediaUrl) this.leading, this.enabled, (Modifier) obj4, (Function0) this.onClick, (Function2) obj3, this.changedBits, this.defaultBits, composer, intValue);
            default:
                // Reached for kind 6, where the Integer sits in leading and the second String in
                // trailing.
                OverviewScreens.OverviewItem((Integer) this.leading, (String) this.title, (String) obj3, (Modifier) obj4, this.enabled, (Function0) this.onClick, composer, w, i);
                return Unit.INSTANCE;
        }
    }
}
