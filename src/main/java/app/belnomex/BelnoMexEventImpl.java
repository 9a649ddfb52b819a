/*
 * Provides two distinct stateless BelnoMexEvent instances, which callers can tell apart only by
 * reference.
 */
package app.belnomex;

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexEvent;

public final class BelnoMexEventImpl implements BelnoMexEvent {
    public static final BelnoMexEventImpl primary = new BelnoMexEventImpl();
    public static final BelnoMexEventImpl secondary = new BelnoMexEventImpl();
}
