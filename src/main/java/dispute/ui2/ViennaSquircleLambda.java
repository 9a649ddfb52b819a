/*
 * Stores the arguments of a TalbeNiaComposables.TransactionCell call: the squircle model, title,
 * subtitle, enabled flag, color, both click handlers, modifier and a string. Each invocation with
 * a Composer repeats that call.
 */
package dispute.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents$ViennaSquircleModel;

public final class ViennaSquircleLambda implements Function2 {
    public final int $metadata$delegate;
    public final ViennaSquircleCellContents$ViennaSquircleModel $model;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final long $color;
    public final String $title;
    public final String $subtitle;
    /**
     * Despite its name, this is a String passed as an ordinary argument to TransactionCell, just
     * before the Composer.
     */
    public final String $tracked$changed;
    public final int $onClick$delegate;

    public ViennaSquircleLambda(ViennaSquircleCellContents$ViennaSquircleModel model, String title, String subtitle, boolean enabled, long color, Function0<Unit> onClick, Function0<Unit> onLongClick, Modifier modifier, String trackedChanged, int metadataDelegate, int onClickDelegate) {
        this.$model = model;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$color = color;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$tracked$changed = trackedChanged;
        this.$metadata$delegate = metadataDelegate;
        this.$onClick$delegate = onClickDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The changed argument is unboxed and ignored.
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Here $metadata$delegate, with its lowest bit set, supplies the flags, and
        // $onClick$delegate fills the final int. These roles differ from the similarly named
        // fields in TransactionPreviewLambda, so check which field feeds which parameter before
        // changing either.
        int iUpdateChangedFlags = k_2.w(this.$metadata$delegate | 1);
        TalbeNiaComposables.TransactionCell(this.$model, this.$title, this.$subtitle, this.$enabled, this.$color, this.$onClick, this.$onLongClick, this.$modifier, this.$tracked$changed, composer, iUpdateChangedFlags, this.$onClick$delegate);
        return Unit.INSTANCE;
    }
}
