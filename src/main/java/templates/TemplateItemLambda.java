/*
 * Supplies the per-index item content of a lazy list of templates. invoke builds a dirty mask from
 * the LazyItemScope and the index. When the composer asks for the body, it passes the scope,
 * ReorderState and index to ng5.l_2.i, along with a remembered AlphaLambda that captures the
 * shared callbacks, flags and selection state plus this index.
 */
package templates;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cache.state.ComposerUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import reorder.ReorderState;

import ru.telvoro.norvitro.presentation.model.TemplateModel;

public final class TemplateItemLambda implements Function4 {

    public final List templates;
    public final ReorderState config;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final MutableState selection;

    public TemplateItemLambda(
        List list,
        ReorderState reorderState,
        boolean visible,
        boolean enabled,
        Function0 onClick,
        Function0 onLongClick,
        MutableState templateMutableState
    ) {
        this.templates = list;
        this.config = reorderState;
        this.visible = visible;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selection = templateMutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If neither the 2 bit nor the 4 bit is set, the scope is checked: changed = 0 gives 4 if
        // the scope changed, else 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index uses the 16 and 32 bits, so an unchanged scope and index
        // with changed = 0 give dirty = 18.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Trace: dirty 18 gives 18 & 147 = 18, not 146, so the body runs; changed = 128 with
        // nothing changed gives dirty 146 and lets the composer skip.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            TemplateModel templateModel = (TemplateModel) templates.get(index);
            // This group must be closed by the endReplaceGroup below before control leaves the
            // branch.
            composer.startReplaceGroup(-2001252294);
            Function0 onLongClickAction = onLongClick;
            MutableState selection = this.selection;
            ReorderState config = this.config;
            boolean visible = this.visible;
            boolean enabled = this.enabled;
            Function0 onClickAction = onClick;
            // The index given as AlphaLambda's mode is the list position ItemLambda later reads,
            // and item 2 is the only one whose tooltip can show. For dirty = 36 the flags argument
            // is 4 | 24640 | 256 = 24900: the scope bits are kept and the index bits are shifted
            // left by three.
            ng5.l_2.i
                (
                    lazyItemScope,
                    config,
                    index,
                    null,
                    ComposerUtils.rememberUpdatedFunction
                        (
                            1249172215,
                            new AlphaLambda(config, visible, enabled, index, onClickAction, onLongClickAction, selection),
                            composer
                        ),
                    composer,
                    dirty & 14 | 24640 | ((dirty & 126) << 3) & 896,
                    4
                );
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
