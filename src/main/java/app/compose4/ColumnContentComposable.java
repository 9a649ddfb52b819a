/*
 * Wraps one of three error composables as a Function2 that takes a Composer and an Integer, which
 * is ignored. $id, fixed at construction, picks the target. Each call passes the captured column
 * scope, content callback and flags with bit 0 forced on.
 */
package app.compose4;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.binding7.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import norleren.ui.FundsListComposablesKt;

public final class ColumnContentComposable implements Function2 {
    public final ColumnScope scope;
    public final int flags;
    public final int $id;
    public final Function0 content;

    /**
     * Mind the argument order: i becomes flags and i2 becomes the selector $id.
     */
    public ColumnContentComposable(ColumnScope scope, Function0 function0, int i, int i2) {
        this.$id = i2;
        this.scope = scope;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $id 0 shows the Vienna error screen and 1 the retry error content; any other value falls
        // through to the funds list ErrorContent.
        switch ($id) {
            case 0:
                // flags | 1 sets bit 0 before the value goes to k_2.w; for example, flags 4
                // becomes 5 and flags 5 stays 5.
                ViennaScreens.showErrorScreen(scope, content, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
            case 1:
                UiUtils.ErrorRetryContent(scope, content, composer, k_2.w(flags | 1));
                return Unit.INSTANCE;
        }
        FundsListComposablesKt.ErrorContent(scope, content, composer, k_2.w(flags | 1));
        return Unit.INSTANCE;
    }
}
