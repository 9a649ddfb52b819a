/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer and an int. Each constructor fixes kind and packs its arguments into the shared item,
 * state, content, onClick, modifier and color fields, so one field holds different types depending
 * on kind. invoke casts them back according to kind. Kinds 0 and 3 call their target directly and
 * ignore the int except for unboxing. Kinds 1 and 2 pass changed, changedFlags and the int to
 * Kotlin helpers and return those helpers' results.
 */
package premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import alignment.AlignmentWrapper;
import alignment.VisibilityAnimation;

import app.cache.state.ComposableLambda;
import app.common.ui.RalreZa;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.domain.type.QuoteState;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotePartKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class QuoteBlockLambda implements Function2 {
    /**
     * Only the constructors set kind, to 0, 1, 2 or 3. invoke treats any value other than 0 to 2
     * as the decorator case.
     */
    public final int kind;

    public final long color;
    /**
     * Holds an AnnotatedString for kind 0, a MessageItem for kinds 1 and 2, and an
     * AlignmentWrapper for kind 3.
     */
    public final Object item;
    /**
     * Holds a String for kind 0, a second Function0 for kind 1, a QuoteState for kind 2, and a
     * VisibilityAnimation for kind 3.
     */
    public final Object state;
    /**
     * A ComposableLambda for kinds 0 and 3, which invoke casts back; a plain Function3 for kinds 1
     * and 2.
     */
    public final Function3 content;
    /**
     * A Function0 for kinds 0 to 2, but a ComposableLambda for kind 3, which the default branch
     * casts back.
     */
    public final Function onClick;

    public final Modifier modifier;
    /**
     * The change mask captured when the restart was registered; changedFlags goes to every target
     * unchanged.
     */
    public final int changed;
    public final int changedFlags;

    public QuoteBlockLambda(long color, AnnotatedString annotatedText, String str, ComposableLambda composableLambda, Function0 function0, Modifier modifier, int changed, int changedFlags) {
        this.kind = 0;
        this.color = color;
        this.item = annotatedText;
        this.state = str;
        this.content = composableLambda;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * The argument order differs from the kind-1 constructor: here the QuoteState lands in state,
     * while kind 1 puts its second Function0 there.
     */
    public QuoteBlockLambda(MessageItem messageItem, Modifier modifier, QuoteState quoteState, long color, Function0 function0, Function3 function3, int changed, int changedFlags) {
        this.kind = 2;
        this.item = messageItem;
        this.modifier = modifier;
        this.state = quoteState;
        this.color = color;
        this.onClick = function0;
        this.content = function3;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public QuoteBlockLambda(ComposableLambda composableLambda, AlignmentWrapper alignmentWrapper, VisibilityAnimation visibilityAnimation, Modifier modifier, long color, ComposableLambda composableLambda2, int changed, int changedFlags) {
        this.kind = 3;
        this.content = composableLambda;
        this.item = alignmentWrapper;
        this.state = visibilityAnimation;
        this.modifier = modifier;
        this.color = color;
        this.onClick = composableLambda2;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public QuoteBlockLambda(MessageItem messageItem, Function0 function0, Function0 function02, Modifier modifier, long color, Function3 function3, int changed, int changedFlags) {
        this.kind = 1;
        this.item = messageItem;
        this.onClick = function0;
        this.state = function02;
        this.modifier = modifier;
        this.color = color;
        this.content = function3;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        long color = this.color;
        int changedFlags = this.changedFlags;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Function3 content = this.content;
        switch (kind) {
            case 0:
                AnnotatedString annotatedText = (AnnotatedString) this.item;
                String str = (String) this.state;
                ComposableLambda composableLambda = (ComposableLambda) content;
                Function0 function0 = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on changed before it passes through k_2.w. For example, a stored
                // changed of 4 becomes 5.
                int recomposeChanged = k_2.w(changed | 1);
                PremiumComponents.ImageFeatureCard(color, annotatedText, str, composableLambda, function0, modifier, composer, recomposeChanged, changedFlags);
                return Unit.INSTANCE;


            case 1:
                MessageItem messageItem = (MessageItem) this.item;
                Function0 function02 = (Function0) this.onClick;
                Function0 function03 = (Function0) this.state;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kinds 1 and 2 hand over the stored changed without setting bit 0, plus the
                // caller's int, and return the helper's result instead of Unit.
                return QuotePartKt.invokeQuotePart(messageItem, function02, function03, modifier, color, content, changed, changedFlags, composer2, intValue);
            case 2:
                MessageItem messageItem2 = (MessageItem) this.item;
                QuoteState quoteState = (QuoteState) this.state;
                Function0 function04 = (Function0) this.onClick;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return QuotedContentKt.quotedMessage(messageItem2, modifier, quoteState, color, function04, content, changed, changedFlags, composer3, intValue2);
            // Since the constructors only set kinds 0 to 3, only kind-3 instances reach this
            // branch.
            default:
                ComposableLambda composableLambda2 = (ComposableLambda) content;
                AlignmentWrapper alignmentWrapper = (AlignmentWrapper) this.item;
                VisibilityAnimation visibilityAnimation = (VisibilityAnimation) this.state;
                ComposableLambda composableLambda3 = (ComposableLambda) this.onClick;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int recomposeChanged2 = k_2.w(changed | 1);
                RalreZa.showAnimatedDecorator(composableLambda2, alignmentWrapper, visibilityAnimation, modifier, color, composableLambda3, composer4, recomposeChanged2, changedFlags);
                return Unit.INSTANCE;

        }
    }
}
