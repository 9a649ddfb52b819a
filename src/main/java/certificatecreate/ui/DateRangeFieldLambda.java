/*
 * Compose content lambda for a statement date-range field; it takes the composer and the changed
 * flags and always returns Unit. The kind set by the constructor chooses the path. Kind 0 builds a
 * state from d1_2.Expanded and a remembered callback made from onExpandClick. It then passes that
 * state, a nested-scroll modifier, theme colours and two composable lambdas into y0_2.b. Kind 1
 * calls DateRangeSheetKt.DateRangeSheet with the four captured values and the composer.
 */
package certificatecreate.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose.ActionInvoker;
import app.ui.compose.ScreenComposable;
import app.ui.theme2.ColorTokens;
import app.ui.theme.IconDefaults;
import cashback.ui2.ScreenContentLambda;

import app.compose7.d1_2;
import app.compose7.y0_2;
import app.compose7.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import app.cache.state.ComposerUtils;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class DateRangeFieldLambda implements Function2 {
    public final int kind;
    public final StatementCreateState.StatementDateRange range;
    public final Function0 onExpandClick;
    public final Function2 content;
    public final ResourceManager resources;

    /**
     * Always selects kind 1, the path that hands everything to DateRangeSheet. The parameter
     * order, with range first, is what tells this overload apart from the other one.
     */
    public DateRangeFieldLambda(StatementCreateState.StatementDateRange range, Function0 onExpandClick, Function2 content, ResourceManager resources, int i) {
        this.kind = 1;
        this.range = range;
        this.onExpandClick = onExpandClick;
        this.content = content;
        this.resources = resources;
    }

    /**
     * Selects kind 0, the path that lays out the sheet here. Call sites choose it by passing the
     * click handler before the range.
     */
    public DateRangeFieldLambda(Function0 onExpandClick, StatementCreateState.StatementDateRange range, Function2 content, ResourceManager resources) {
        this.kind = 0;
        this.onExpandClick = onExpandClick;
        this.range = range;
        this.content = content;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Composition runs when the low two bits of changed are not 2; otherwise
                // shouldExecute may allow skipping. For example, changed = 2 gives 2 & 3 = 2, so
                // the first argument is false. changed = 3 gives 3, so it is true.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    d1_2 initialValue = d1_2.Expanded;
                    Function0 onExpand = this.onExpandClick;
                    boolean onExpandChanged = composer.changed(onExpand);
                    Object remembered = composer.rememberedValue();
                    // Remember the value-change callback until the click handler changes
                    if (onExpandChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ActionInvoker(onExpand, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to Function1 here, so whatever is stored in
                    // the remembered slot above must implement Function1 or this line throws
                    // ClassCastException.
                    z0_2 sheetState = y0_2.d(y0_2.e(initialValue, (Function1) remembered, composer, 2), composer, 2);
                    // nestedScroll attaches to b3_2.c the connection returned by
                    // CreateScreenComposables.rememberViewWrapper, with a null dispatcher.
                    Modifier modifier = NestedScrollModifierKt.nestedScroll(b3_2.c, CreateScreenComposables.rememberViewWrapper(composer), null);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long containerColor = ColorTokens.dynamicColorLowerA(composer);
                    t1.d_2 shape = IconDefaults.icon;
                    long scrimColor = j3.s_2.g;
                    // The first lambda carries range, content and resources in a
                    // ScreenContentLambda of kind 8. The second lambda receives the same onExpand
                    // that backs the remembered callback, so both react to one click handler. The
                    // three trailing ints are fixed values.
                    y0_2.b(ComposerUtils.rememberComposableLambda(1961218936, new ScreenContentLambda(this.range, this.content, this.resources, 8), composer), modifier, sheetState, null, 0, false,
                            shape, 0.0F, containerColor, 0L, 0.0F, scrimColor, 0L, ComposerUtils.rememberComposableLambda(-1331100575, new ScreenComposable(onExpand, 25), composer),
                            composer, 6, 199680, 23288);
                } else {
                    // When skipping is allowed, nothing is rebuilt and the remembered callback is
                    // left untouched.
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                ((Number) changedArg).intValue();
                // The cast above still rejects a changed argument that is not a Number. The value
                // actually passed to DateRangeSheet comes from k_2.w(1), so it is the same on
                // every call.
                int flags = androidx.compose.runtime.k_2.w(1);
                DateRangeSheetKt.DateRangeSheet(this.range, this.onExpandClick, this.content, this.resources, ((Composer) composerArg), flags);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
