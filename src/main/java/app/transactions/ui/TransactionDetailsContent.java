/*
 * Provides either a restart of TransactionDetailsKt.TransactionDetails or an inline layout listing
 * a TransactionDetailsModel's additional info. The layout branch gets a measure policy and opens a
 * reusable node, created on first insertion and reused afterwards. It hands that node the measure
 * policy, composition locals, key hash and modifier, then emits one SimpleCell per info entry
 * followed by a space of 24.
 */
package app.transactions.ui;

import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.spacing.Spacers;
import app.data.ModifierDefaults;
import app.ui.layout.DescriptionFirstContent;
import app.ui.layout.TextValue;
import app.utils.StringResources;
import garrovo.ViennaSimpleCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brarelin.presentation.model.transactiondetails.AdditionalInfoModel;
import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TransactionDetailsContent implements Function2 {
    // 0: recomposition restart, otherwise: column of additional info cells
    public final int kind;
    public final TransactionDetailsModel model;

    /**
     * The one-argument constructor gives kind 1, the layout; the overload with an extra int gives
     * kind 0, the restart.
     */
    public TransactionDetailsContent(TransactionDetailsModel model) {
        kind = 1;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = k_2.w(1);
                    TransactionDetailsKt.TransactionDetails(model, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // changed = 2 yields false with low bit 0, which lets the composer skip; the
                    // else branch then calls skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // upper and lower halves.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier baseModifier = j_2.b;
                        Modifier modifier = BundleFactory.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        var factory = ModifierDefaults.defaultLayoutScope;
                        // With no applier the branch goes no further: it calls k_2.j() and then
                        // throw null raises NullPointerException.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused, so the calls below apply to it in both cases.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each call pairs one value with a ModifierDefaults scope: the measure
                        // policy, the locals map, the hash, then the modifier. k_2.q takes only a
                        // scope.
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                        // The replace group wraps the loop so the number of cells can change
                        // between recompositions.
                        composer.startReplaceGroup(-605810382);
                        for (AdditionalInfoModel infoModel : model.getAdditionalInfo()) {
                            // Each entry gives one cell: its title is resolved through
                            // StringResources.resolveText with the composer, and its info is used
                            // as is. An empty list emits no cells and leaves only the spacer.
                            ViennaSimpleCell.SimpleCell(new DescriptionFirstContent(new TextValue(StringResources.resolveText(composer, infoModel.getTitle())),
                                    new TextValue(infoModel.getInfo())), null, null, false, false, null, null, null, null,
                                    composer, 0, 510);
                        }
                        composer.endReplaceGroup();
                        Spacers.space(baseModifier, 24, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public TransactionDetailsContent(TransactionDetailsModel model, int changed) {
        kind = 0;
        this.model = model;
    }
}
