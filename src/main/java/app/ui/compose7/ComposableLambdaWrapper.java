/*
 * Stores a WidgetViewModel and a Modifier, and through the Function2 interface calls
 * TrackingBannerComposables.ObservedTrackingBanner with the given composer. switchValue picks the
 * path. A value of 0 calls the banner with updateChangedFlags(1). Any other value first calls c.A
 * and calls the banner with flags 0 only when c.A returns true; otherwise it calls c.m.
 */
package app.ui.compose7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.carddelivery4.WidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Обёртка вызова {@link TrackingBannerComposables#ObservedTrackingBanner}.
 * <ul>
 *   <li>{@code switchValue == 0} → вызов с обновлёнными флагами изменений</li>
 *   <li>иначе → вызов, только если композер не разрешил пропуск, иначе пропуск группы</li>
 * </ul>
 */
public final class ComposableLambdaWrapper implements Function2 {

    public final WidgetViewModel content;
    public final Modifier modifier;
    public final int switchValue;

    /**
     * This constructor always sets switchValue to 0, whatever changed holds.
     */
    public ComposableLambdaWrapper(WidgetViewModel content, Modifier modifier, int changed) {
        this.switchValue = 0;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * switchValue comes from index. Every nonzero value takes the same guarded path, because case
     * 1 and the default branch are identical.
     */
    public ComposableLambdaWrapper(WidgetViewModel content, Modifier modifier, int index, byte marker) {
        this.switchValue = index;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.switchValue) {

            case 0: {
                // On this path the incoming changed argument is not read.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TrackingBannerComposables.ObservedTrackingBanner(content, modifier, c, flags);
                break;
            }

            case 1: {
                int changedValue = ((Integer) changed).intValue();
                // For example, changed 2 gives c.A the arguments 0 and false, changed 3 gives 1
                // and true, and changed 0 gives 0 and true.
                if (c.A(changedValue & 1, (changedValue & 3) != 2)) {
                    TrackingBannerComposables.ObservedTrackingBanner(content, modifier, c, 0);
                } else {
                    c.m();
                }
                break;
            }

            default: {
                int changedValue = ((Integer) changed).intValue();
                if (c.A(changedValue & 1, (changedValue & 3) != 2)) {
                    TrackingBannerComposables.ObservedTrackingBanner(content, modifier, c, 0);
                } else {
                    c.m();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
