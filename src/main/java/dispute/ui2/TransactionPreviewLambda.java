/*
 * Holds the arguments of one TalbeNiaComposables.SingleTransactionCell call and repeats that call
 * each time it is invoked with a Composer, returning Unit.
 */
package dispute.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talbenia.presentation.model.TransactionPreview;

public final class TransactionPreviewLambda implements Function2 {
    public final long $color;
    public final boolean $enabled;
    public final int $metadata$delegate;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final TransactionPreview $preview;
    public final int $tracked$changed;

    public TransactionPreviewLambda(TransactionPreview transactionPreview, boolean enabled, Modifier modifier, Function0<Unit> onClick, Function0<Unit> onLongClick, long color, int trackedChanged, int metadataDelegate) {
        this.$preview = transactionPreview;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$color = color;
        this.$tracked$changed = trackedChanged;
        this.$metadata$delegate = metadataDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The second argument is unboxed and then discarded, so the flags passed on never depend
        // on it.
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The flags come from $tracked$changed with its lowest bit set, passed through k_2.w.
        int iUpdateChangedFlags = k_2.w(this.$tracked$changed | 1);
        // $metadata$delegate is passed unchanged into the final int parameter.
        TalbeNiaComposables.SingleTransactionCell(this.$preview, this.$enabled, this.$modifier, this.$onClick, this.$onLongClick, this.$color, composer, iUpdateChangedFlags, this.$metadata$delegate);
        return Unit.INSTANCE;
    }
}
