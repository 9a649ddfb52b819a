/*
 * Keeps the arguments of a SuggestionCard call, in the same order ImportantSuggestionsColumn uses,
 * so invoke can call the card again with the stored title, callbacks, icon flag, modifier,
 * spacings, typography and enabled flag.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ixtario.content.TypographyStyle;

public final class TitledCellLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Function0 onClose;
    public final boolean showCloseIcon;
    public final Modifier modifier;
    public final float firstSpacing;
    public final float secondSpacing;
    public final TypographyStyle typographyStyle;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed to SuggestionCard as its last argument without change. changed, by contrast, gets bit
     * 0 set and goes through k_2.w.
     */
    public final int defaults;

    public TitledCellLambda(String string, Function0 function0, Function0 function02, boolean z, Modifier modifier, float f, float f2, TypographyStyle typographyStyle, boolean z2, int i, int i2) {
        this.title = string;
        this.onClick = function0;
        this.onClose = function02;
        this.showCloseIcon = z;
        this.modifier = modifier;
        this.firstSpacing = f;
        this.secondSpacing = f2;
        this.typographyStyle = typographyStyle;
        this.enabled = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = k_2.w(this.changed | 1);
        SuggestionsLayouts.SuggestionCard(this.title, this.onClick, this.onClose, this.showCloseIcon, this.modifier, this.firstSpacing, this.secondSpacing, this.typographyStyle, this.enabled, composer3, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
