/*
 * Draws parts of a block screen from an ElveRioState and routes user actions to the onAction
 * callback. Each instance is a two-argument Compose lambda that takes a Composer and an Integer of
 * change flags. The kind picked at construction chooses what is drawn: the unblock button alone,
 * the button plus a loading placeholder, the button plus an optional dispute widget and a bullet
 * list, or the whole screen. Kinds 1 and 2 wrap onAction in remembered EventMapper objects and may
 * skip work. Kind 0 and the default call straight through.
 */
package app.compose.elverio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.elverio.ui.EventMapper;

import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState;

// Composable lambdas of the block-hard screen; the kind selects the content to draw.
public final class ElveRioComposable implements Function2 {

    /**
     * Chooses the branch in invoke. Kinds 0, 1 and 2 have their own cases, and any other value,
     * such as 3 or -1, draws the whole screen.
     */
    public final int kind;
    public final ElveRioState state;
    public final Function1 onAction;

    public ElveRioComposable(ElveRioState state, Function1 onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * The third int is not stored, so this builds the same object as the three-argument
     * constructor for equal state, onAction and kind.
     */
    public ElveRioComposable(ElveRioState state, Function1 onAction, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) flagsArg;

        switch (kind) {
            case 0: {
                // Dereferencing the flags makes a null argument throw NullPointerException. The
                // flag value itself is not read, and the button gets the result of k_2.w(1) as its
                // flags.
                integer.getClass();
                int w = k_2.w(1);
                ElveRioButtonKt.UnblockButton(state, onAction, composer, w);
                return Unit.INSTANCE;
            }
            case 1: {
                // The first argument is true when the low two bits of the flags are not 2: flags 3
                // gives true, flags 2 gives false. When shouldExecute returns false,
                // skipToGroupEnd runs and nothing is drawn.
                if (composer.shouldExecute((integer & 3) != 2, integer & 1)) {
                    // A new EventMapper is built only when changed is true or cached is Composer.Companion.getEmpty().
                    // Otherwise the object from composer.rememberedValue() is reused, so the function passed
                    // down keeps its identity.
                    Function1 onAction = this.onAction;
                    boolean changed = composer.changed(onAction);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new EventMapper(24, onAction);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 function = (Function1) cached;
                    ElveRioButtonKt.UnblockButton(state, function, composer, 0);
                    ElveRioContentKt.LoadingPlaceholder(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.shouldExecute((integer & 3) != 2, integer & 1)) {
                    Function1 onAction = this.onAction;
                    boolean changed = composer.changed(onAction);
                    Object cached = composer.rememberedValue();
                    // The empty marker is read once here and compared against both remembered
                    // values below.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (changed || cached == emptyMarker) {
                        cached = new EventMapper(20, onAction);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 function = (Function1) cached;
                    ElveRioState state = this.state;
                    ElveRioButtonKt.UnblockButton(state, function, composer, 0);
                    // Precondition: kind 2 needs state to be ElveRioState.Content, or this cast
                    // throws ClassCastException.
                    ElveRioState.Content content = (ElveRioState.Content) state;
                    if (content.getShowDisputeWidget()) {
                        // Each branch opens with composer.startReplaceGroup using its own constant and closes with
                        // composer.endReplaceGroup(). Keep these calls paired and the two constants distinct.
                        composer.startReplaceGroup(72721742);
                        // onAction is checked again for a second remembered slot, which exists
                        // only while the widget is shown. This keeps the EventMapper built with 21
                        // separate from the one built with 20.
                        boolean disputeChanged = composer.changed(onAction);
                        Object disputeCached = composer.rememberedValue();
                        if (disputeChanged || disputeCached == emptyMarker) {
                            disputeCached = new EventMapper(21, onAction);
                            composer.updateRememberedValue(disputeCached);
                        }
                        DisputeWidgetKt.DisputeWidget((Function1) disputeCached, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(72780363);
                        composer.endReplaceGroup();
                    }
                    // The bullet list is drawn whether or not the widget is, after the replace
                    // group has closed.
                    ElveRioContentKt.BulletList(content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int w = k_2.w(1);
                // Unlike kinds 1 and 2, the screen gets onAction itself rather than a remembered
                // wrapper.
                ElveRioScreenKt.ElveRioScreen(state, onAction, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
