/*
 * Compose content lambda for a dissolve-warning screen, with two modes. Mode 0 builds two buttons
 * labelled with the state's aldaVia and close strings. Each button has its own remembered
 * EventCallback around onClick, and the pair is laid out vertically. Mode 1 hands the same state
 * and callback to WarningScreens.show.
 */
package app.ui.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.compose.events.EventCallback;

import androidx.compose.foundation.gestures.Orientation;

import app.core.baseevent.DissolveWarningState;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryListContent implements Function2 {

    public final int mode;

    public final DissolveWarningState item;

    public final Function1 onClick;

    public EntryListContent(DissolveWarningState item, Function1 onClick) {
        this.mode = 0;
        this.item = item;
        this.onClick = onClick;
    }

    /**
     * The int argument is ignored; this constructor always selects mode 1.
     */
    public EntryListContent(DissolveWarningState item, Function1 onClick, int mode) {
        this.mode = 1;
        this.item = item;
        this.onClick = onClick;
    }

    // Mode 0 draws the two stacked action buttons; any other mode recomposes the whole screen.
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Function0 cb;
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                int forceBit = flags & 1;
                int changedBits = flags & 3;
                boolean mask = true;
                // Only (flags & 3) == 2 clears mask and lets composer.shouldExecute skip the body; bit 0 is
                // passed separately.
                if (changedBits == 2) {
                    mask = false;
                }

                if (composer.shouldExecute(mask, forceBit)) {
                    DissolveWarningState item = this.item;
                    String aldaVia = item.aldaVia;
                    Function1 onClick = this.onClick;
                    // changed and rememberedValue move through the composer's slots, so the two
                    // remember blocks below must run in this order on every composition. The first
                    // slot holds EventCallback(8) and the second EventCallback(9).
                    boolean changed = composer.changed(onClick);

                    Object initial = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The cached callback is reused only when onClick is unchanged and a value was
                    // already stored. Otherwise a new one replaces it, for example after the
                    // parent passes a different onClick.
                    if (!changed && initial != empty) {
                        cb = (Function0) initial;
                    } else {

                        initial = new EventCallback(8, onClick);
                        composer.updateRememberedValue(initial);
                        cb = (Function0) initial;

                    }

                    TorleViaModel btn1 = new TorleViaModel(aldaVia, cb, false, false, null, 60);
                    String close = item.close;

                    // onClick is checked again for the second slot, because each changed call
                    // compares against its own stored value.
                    changed = composer.changed(onClick);
                    Object onCb = composer.rememberedValue();
                    if (!changed && onCb != empty) {
                        cb = (Function0) onCb;
                    } else {

                        onCb = new EventCallback(9, onClick);
                        composer.updateRememberedValue(onCb);
                        cb = (Function0) onCb;
                    }

                    TorleViaModel btn2 = new TorleViaModel(close, cb, false, false, null, 60);

                    // Both buttons are non-null, so listOfNotNull keeps both in order, and
                    // Orientation.Vertical stacks them.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, CollectionsKt.listOfNotNull(new TorleViaModel[]{btn1, btn2}), null, false, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // All UI in mode 1 comes from WarningScreens.show, which receives k_2.w(1) rather
                // than the incoming flags.
                WarningScreens.show(this.item, this.onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
