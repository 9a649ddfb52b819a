package preview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.cache.state.ComposerUtils;
import app.savings.route.ValueSupplier;
import accountdetails.widgets2.ComposeActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that builds a ComposeActionLambda from the stored preview parameters and hands
 * it, wrapped, to the adapter. It runs only when the composer.shouldExecute check passes.
 */
public final class PreviewCompositionLambda implements Function2 {
    public final ValueSupplier alarmManager;
    public final long cellLogoDim;
    public final String className;
    public final String methodName;
    public final Class previewClass;
    public final int previewVersion;
    public final ComposeViewAdapter viewAdapter;

    /**
     * The argument order differs from the field order: composeViewAdapter comes second and
     * cellLogoDim comes last.
     */
    public PreviewCompositionLambda(ValueSupplier alarmManager, ComposeViewAdapter composeViewAdapter, String className, String methodName, Class previewClass, int previewVersion, long cellLogoDim) {
        this.alarmManager = alarmManager;
        this.viewAdapter = composeViewAdapter;
        this.className = className;
        this.methodName = methodName;
        this.previewClass = previewClass;
        this.previewVersion = previewVersion;
        this.cellLogoDim = cellLogoDim;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Integer) object2).intValue();
        int p = ComposeViewAdapter.F;
        boolean pred = (intValue & 3) != 2;
        ComposeViewAdapter adapter = this.viewAdapter;
        // The low bit of the flags goes first. The second argument is false only when the low two
        // bits equal 2, in which case composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute(pred, intValue & 1)) {
            // alarmManager is handed to the composer before the lambda is created and wrapped.
            composer.j(this.alarmManager);
            String className = this.className;
            String methodName = this.methodName;
            Class previewClass = this.previewClass;
            int previewVersion = this.previewVersion;
            ComposeViewAdapter viewAdapter = this.viewAdapter;
            long j = this.cellLogoDim;
            ComposeActionLambda lambda = new ComposeActionLambda(className, methodName, previewClass, previewVersion, viewAdapter, j);
            int i = 6;
            // adapter and viewAdapter read the same field, so the wrapped lambda goes to the same
            // adapter it captures.
            adapter.a(ComposerUtils.composableLambda(-1310372571, lambda, composer), composer, i);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
