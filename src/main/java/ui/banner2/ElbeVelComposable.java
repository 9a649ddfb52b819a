/*
 * Holds every argument of one ElbeVelCard call (banner, color, painter source, four callbacks,
 * modifier and visible flag), so the same card can be drawn again from a stored Function2. Nothing
 * is recomputed on invoke: the call sees exactly the values captured at construction, and the
 * first invoke argument must be a Composer.
 */
package ui.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import graphics.paint.PainterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity;

/**
 * Restart lambda: when the composer re-runs this scope, it calls ElbeVelCard again with the same
 * captured arguments and flags. The second invoke argument is not read.
 */
public final class ElbeVelComposable implements Function2 {
    public final ElbeVelEntity banner;
    /**
     * A packed color value, handed to ElbeVelCard unchanged.
     */
    public final long backgroundColor;
    /**
     * Flags captured from the original call site; they are never changed after construction.
     */
    public final int changedFlags;
    public final PainterSource eventHandler;
    public final Function0 onAction;
    public final Function0 onClick;
    public final Function0 onClose;
    public final Function0 onShow;
    public final Modifier modifier;
    public final boolean visible;

    public ElbeVelComposable(ElbeVelEntity elbeVelEntity, long backgroundColor, PainterSource painterSource, Function0 onShow, Function0 onClick, Function0 onClose, Function0 onAction, Modifier modifier, boolean visible, int changedFlags) {
        this.banner = elbeVelEntity;
        this.backgroundColor = backgroundColor;
        this.eventHandler = painterSource;
        this.onShow = onShow;
        this.onClick = onClick;
        this.onClose = onClose;
        this.onAction = onAction;
        this.modifier = modifier;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The captured flags get bit 0 set before updateChangedFlags runs, so a captured 6 goes in
        // as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MeldeRixKt.ElbeVelCard(this.banner, this.backgroundColor, this.eventHandler, this.onShow, this.onClick, this.onClose, this.onAction, this.modifier, this.visible, composer, flags);
        return Unit.INSTANCE;
    }
}
