/*
 * Re-invokes one of two tooltip composables with the same five inputs it was built with, so it can
 * be passed on as a two-argument callback that takes a composer. classId picks the target: 0 and 1
 * call A3InvoicesScreens.showEditTooltip, while 2 and any other value call
 * AddressAccrualsComposablesKt.EditAddressTooltip. Each path sets the low bit of the stored flags
 * before passing them through k_2.w. The second argument is only read as a Number.
 */
package accruals.ui;

import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navbar.NavBarIcons;
import app.navbar.DefaultNavBarStyle;

public final class ComposeCallAdapter implements Function2 {
    public final int classId;
    public final boolean first;
    public final NavBarIcons it;
    public final DefaultNavBarStyle onEvent;
    public final q1_2 rect;
    public final Function1 text;
    public final int updatedChangedFlags;

    /**
     * Argument order differs from field order: defaultNavBarStyle is stored as onEvent and
     * function1 as text.
     */
    public ComposeCallAdapter(boolean first, NavBarIcons navBarIcons, q1_2 rect, DefaultNavBarStyle defaultNavBarStyle, Function1 function1, int updatedChangedFlags, int classId) {
        this.classId = classId;
        this.first = first;
        this.it = navBarIcons;
        this.rect = rect;
        this.onEvent = defaultNavBarStyle;
        this.text = function1;
        this.updatedChangedFlags = updatedChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                // Example: stored flags 6 become 6 | 1 = 7 before k_2.w.
                A3InvoicesScreens.showEditTooltip(this.first, this.it, this.rect, this.onEvent, this.text, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                A3InvoicesScreens.showEditTooltip(this.first, this.it, this.rect, this.onEvent, this.text, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                AddressAccrualsComposablesKt.EditAddressTooltip(this.first, this.it, this.rect, this.onEvent, this.text, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                AddressAccrualsComposablesKt.EditAddressTooltip(this.first, this.it, this.rect, this.onEvent, this.text, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
