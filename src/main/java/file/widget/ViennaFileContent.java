/*
 * Draws the body of a file widget or restarts its main content, as a two-argument function of a
 * Composer and flags. The kind 0 instance chooses between the alternate layout for an
 * AlternateFileState and the regular FileContent for any other state. The kind 1 instance calls
 * FileContent again with the stored arguments. The constructor used fixes the kind, and all six
 * values are kept in final fields for invoke.
 */
package file.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview;
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState;

/**
 * Composable lambda for a file widget. Kind 0 renders the content for the current state,
 * kind 1 restarts {@link ViennaFileComponents#FileContent}.
 */
public final class ViennaFileContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ViennaFileState state;
    public final ViennaFilePreview preview;
    public final ViennaFileAppearance appearance;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * Builds the kind 0 renderer; its parameter order differs from the other constructor, so
     * arguments must be matched by name, most of all the two Function0 actions.
     */
    public ViennaFileContent(ViennaFileState viennaFileState, Modifier modifier, ViennaFileAppearance viennaFileAppearance, Function0 primaryAction, ViennaFilePreview viennaFilePreview, Function0 secondaryAction) {
        this.kind = 0;
        this.state = viennaFileState;
        this.modifier = modifier;
        this.appearance = viennaFileAppearance;
        this.primaryAction = primaryAction;
        this.preview = viennaFilePreview;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Builds the kind 1 restart lambda; the trailing int is accepted but not stored.
     */
    public ViennaFileContent(Modifier modifier, ViennaFileState viennaFileState, ViennaFilePreview viennaFilePreview, ViennaFileAppearance viennaFileAppearance, Function0 primaryAction, Function0 secondaryAction,
            int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = viennaFileState;
        this.preview = viennaFilePreview;
        this.appearance = viennaFileAppearance;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ViennaFileState state = this.state;
                    // An AlternateFileState gets its own composable; any other state goes to
                    // FileContent together with the preview.
                    boolean isAlternate = state instanceof AlternateFileState;
                    Modifier modifier = this.modifier;
                    ViennaFileAppearance appearance = this.appearance;
                    Function0 primaryAction = this.primaryAction;
                    if (isAlternate) {
                        // The two branches use distinct replace-group keys, which keeps their
                        // remembered state apart, so a change of state type discards the old
                        // branch's slots instead of reusing them.
                        composer.startReplaceGroup(1672925264);
                        ViennaFileComponents.AlternateFileContent(modifier, (AlternateFileState) state, appearance, primaryAction, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1673188051);
                        ViennaFileComponents.FileContent(modifier, state, preview, appearance, secondaryAction, primaryAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                // This branch reads nothing from p2 and takes its flags from k_2.w(1).
                int updatedFlags = k_2.w(1);
                ViennaFileComponents.FileContent(this.modifier, this.state, preview, this.appearance, this.primaryAction, secondaryAction, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
