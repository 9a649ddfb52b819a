/*
 * A Function2 that renders CalvaNorWidgets.ChartWidget again with the stored content, entity and
 * onEvent callback, using the Composer passed as its first argument. Every variant follows this
 * same path.
 */
package app.outline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.calvaro.domain.entity.JalmeRenEntity;
import ru.telvoro.calvaro.presentation.ui.CalvaNorContent;

public final class CalvaNorContentUpdater implements Function2 {
    public final int variant;
    public final CalvaNorContent content;
    public final JalmeRenEntity entity;
    public final Function1 onEvent;
    public final int changedFlags;

    public CalvaNorContentUpdater(CalvaNorContent calvaNorContent, JalmeRenEntity jalmeRenEntity, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.content = calvaNorContent;
        this.entity = jalmeRenEntity;
        this.onEvent = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, and it must be a Composer or the cast throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // changedFlags is passed to k_2.w with its lowest bit forced on. For changedFlags
                // 6 the value handed to k_2.w is 7, and for 7 it stays 7.
                int flags = k_2.w(this.changedFlags | 1);
                CalvaNorWidgets.ChartWidget(this.content, this.entity, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = k_2.w(this.changedFlags | 1);
                CalvaNorWidgets.ChartWidget(this.content, this.entity, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
