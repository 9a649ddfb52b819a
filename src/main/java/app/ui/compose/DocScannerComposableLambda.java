/*
 * Keeps the arguments of DocScannerScreenKt.ScannerContent so the Compose runtime can run it again
 * through invoke with a Composer. The constructor takes $classId from the caller, but both
 * branches of invoke make the same call with the same fields, so the id never changes the outcome.
 * The stored flag word goes out with bit 0 set through k_2.w. The changed argument must be a
 * non-null Integer because each branch unboxes it.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.livedata.RequestQueueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.state.DocScannerState;

public final class DocScannerComposableLambda implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int $classId;
    public final Modifier $modifier;
    public final DocScannerState $state;
    public final Function1 $onChange;
    public final boolean $zoomEnabled;
    public final RequestQueueHolder $requestQueue;
    public final int $$changed;

    public DocScannerComposableLambda(Modifier modifier, DocScannerState docScannerState, Function1 onChange, boolean zoomEnabled, RequestQueueHolder requestQueueHolder, int changed, int classId) {
        // Any int is accepted; 0 takes the first branch and every other value the default.
        this.$classId = classId;
        this.$modifier = modifier;
        this.$state = docScannerState;
        this.$onChange = onChange;
        this.$zoomEnabled = zoomEnabled;
        this.$requestQueue = requestQueueHolder;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        switch (this.$classId) {
            case 0:
                ((Integer) changed).intValue();
                DocScannerScreenKt.ScannerContent(this.$modifier, this.$state, this.$onChange, this.$zoomEnabled, this.$requestQueue, (Composer) composer, k_2.w(i | 1));
                return unit;
            default:
                ((Integer) changed).intValue();
                DocScannerScreenKt.ScannerContent(this.$modifier, this.$state, this.$onChange, this.$zoomEnabled, this.$requestQueue, (Composer) composer, k_2.w(i | 1));
                return unit;
        }
    }
}
