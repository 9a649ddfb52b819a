/*
 * Replays the Widget composable. Invoking it with a Composer calls Widget on the captured
 * AlreLioApiImpl, passing the captured widget, modifier and close callback. Both switch branches
 * make the same call, so the variant stored at construction does not change what is drawn. The
 * flags handed on are built from the captured $changed value rather than from the Integer
 * argument. The argument is only unboxed, which throws if it is null or not an Integer.
 */
package alrelio.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity;

public final class WidgetComposableLambda implements Function2 {
    public final int variant;
    public final AlreLioApiImpl this$0;
    public final WidgetEntity widget;
    public final Modifier modifier;
    public final Function0 closeEvent;
    public final int $changed;

    public WidgetComposableLambda(AlreLioApiImpl api, WidgetEntity widget, Modifier modifier, Function0 closeEvent, int changed, int variant) {
        this.variant = variant;
        this.this$0 = api;
        this.widget = widget;
        this.modifier = modifier;
        this.closeEvent = closeEvent;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // Setting bit 0 before updateChangedFlags turns a captured value of 4 into 5,
                    // and a value that already has bit 0 set stays as it is.
                    int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    this$0.Widget(widget, modifier, closeEvent, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    this$0.Widget(widget, modifier, closeEvent, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
