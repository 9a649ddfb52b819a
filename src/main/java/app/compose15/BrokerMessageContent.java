/*
 * Captures every argument of a BrokerMessageCells.BrokerMessageText call so the Compose runtime
 * can run that call again with the same values. invoke receives the Composer and replays the call.
 * Because every field is final, one instance always replays the same message, handler, modifier,
 * ticks, extras and flags.
 */
package app.compose15;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import ru.telvoro.businessmodel.broker.BrokerMessage;

public final class BrokerMessageContent implements Function2 {

    /**
     * The parameter order matches the argument order of BrokerMessageText, minus the composer,
     * which arrives only at invoke time.
     */
    public BrokerMessageContent(BrokerMessage message, TextStyle handler, Modifier modifier, long ticks, int changedFlags, int defaultFlags, Map extras, int changedFlagsHigh, int changedFlagsLow) {
        this.message = message;
        this.handler = handler;
        this.modifier = modifier;
        this.ticks = ticks;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extras = extras;
        this.changedFlagsHigh = changedFlagsHigh;
        this.changedFlagsLow = changedFlagsLow;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // "| 1" marks the restarted call as forced
        BrokerMessageCells.BrokerMessageText(this.message, this.handler, this.modifier, this.ticks, this.changedFlags, this.defaultFlags, this.extras, (Composer) composer, k_2.w(this.changedFlagsHigh | 1), this.changedFlagsLow);
        return Unit.INSTANCE;
    }

    public final BrokerMessage message;
    public final TextStyle handler;
    public final Modifier modifier;
    public final long ticks;
    public final int changedFlags;
    public final int defaultFlags;
    public final Map extras;
    public final int changedFlagsHigh;
    public final int changedFlagsLow;
}
