/*
 * Composable content callback that renders either UiHelpers.ExpandableHeader or
 * ActionRows.ActionRow with the same texts, click handler and enabled flag. The constructor that
 * is chosen fixes which. The (String, boolean, String, ...) order sets it to 0 and leads to the
 * header. The (String, String, boolean, ...) order sets it to 1 and leads to the row.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import rows.ActionRows;
import app.ui.compose12.UiHelpers;

public final class ContentLambda implements Function2 {
    public final int which;
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final Function0 onClick;

    public ContentLambda(String primaryText, String secondaryText, boolean enabled, Function0 onClick, int i) {
        this.which = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 reaches the header branch; 1 and any other value fall through to the row. The
        // first argument must be a Composer, or the cast throws ClassCastException.
        switch (this.which) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    UiHelpers.ExpandableHeader(k_2.w(385), composer, primaryText, secondaryText, onClick, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ActionRows.ActionRow(k_2.w(1), composer, primaryText, secondaryText, onClick, enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLambda(String primaryText, boolean enabled, String secondaryText, Function0 onClick, int i) {
        this.which = 0;
        this.primaryText = primaryText;
        this.enabled = enabled;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
    }
}
