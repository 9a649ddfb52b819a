/*
 * Compose lambdas for a transfer section built around one view model, with branch choosing among
 * three bodies. The one-argument constructor always gives branch 1. That branch lays out a node by
 * hand: it gets a measure policy, starts a reusable node and writes the policy, local map,
 * composite key hash and modifier into it. It then adds a weighted child and a transfer action
 * with a remembered handler, and closes the node. Branch 0 calls transferButton with flags from
 * k_2.w(1), and every other value does the same with transferCard.
 */
package zalvinix.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel;
import app.brametro.ZalviNixStrings;
import app.preconditions.PreconditionChecks;
import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Composable lambdas of the digital ruble transfer section; {@code branch} selects which one runs.
 */
public final class TransferSectionLambda implements Function2 {
    public final int branch;
    public final BraviTroTransferBottomSheetViewModel detailsState;

    public TransferSectionLambda(BraviTroTransferBottomSheetViewModel detailsState) {
        this.branch = 1;
        this.detailsState = detailsState;
    }

    /**
     * The middle argument is not stored, and branch comes from the third argument.
     */
    public TransferSectionLambda(BraviTroTransferBottomSheetViewModel detailsState, int ignored, int branch) {
        this.branch = branch;
        this.detailsState = detailsState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int changedFlags = k_2.w(1);
                TransferButtonKt.transferButton(this.detailsState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                Integer flags = (Integer) flagsArg;
                // Same skip rule as elsewhere: when shouldExecute returns false, skipToGroupEnd
                // keeps the earlier output and no node work happens.
                if (composer.shouldExecute((flags.intValue() & 3) != 2, flags.intValue() & 1)) {
                    BraviTroTransferBottomSheetViewModel detailsState = this.detailsState;
                    androidx.compose.foundation.layout.a0_2 measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.m, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XORing its upper and lower
                    // halves. Example: a key of 0x100000002 gives 1 ^ 2 = 3. The value is written
                    // into the node later by k_2.i.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.resolveModifier(composer, androidx.compose.ui.j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // If composer.getApplier() is null, k_2.j() runs, and if it returns, throw null raises
                    // a NullPointerException. Nothing below runs with a null value.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // This must be balanced by the endNode call at the end of the branch. A return
                    // between the two would leave the node open.
                    composer.startReusableNode();
                    // Exactly one of composer.createNode and composer.useNode runs before the k_2 calls below.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These writes run only after the node has been created or reused, each paired
                    // with its own ModifierDefaults value and kept in this order.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                    if (!(0.8f > 0.0)) {
                        PreconditionChecks.invalidArgument("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost against Float.MAX_VALUE leaves 0.8 at 0.8, and the second
                    // argument to the z1_2 constructor is true.
                    j2_2.c(composer, new z1_2(RangesKt.coerceAtMost(0.8f, Float.MAX_VALUE), true));
                    // The title is read again from the zalvinix_transfer string resource each time
                    // this branch executes.
                    String title = StringResources.stringResource(composer, ZalviNixStrings.zalvinix_transfer);
                    // changedInstance compares detailsState by reference. A different view model
                    // object therefore counts as changed even if its contents match.
                    boolean changed = composer.changedInstance(detailsState);
                    Object onTransfer = composer.rememberedValue();
                    // A BraviTroEventHandler is created only when composer.changedInstance reports
                    // detailsState, or when composer.rememberedValue returns Composer.Companion.getEmpty(). Otherwise the object returned
                    // by composer.rememberedValue is reused.
                    if (changed || onTransfer == Composer.Companion.getEmpty()) {
                        onTransfer = new BraviTroEventHandler(detailsState, 1);
                        composer.updateRememberedValue(onTransfer);
                    }
                    // The remembered handler is passed as a Function1, along with the title, the
                    // composer and a leading 0.
                    TransferCardKt.transferAction(0, composer, title, (Function1) onTransfer);
                    // This call follows all of the child content emitted since composer.startReusableNode().
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int changedFlags = k_2.w(1);
                // Any branch value other than 0 or 1 calls transferCard with flags from k_2.w(1),
                // not with the caller's flags.
                TransferCardKt.transferCard(this.detailsState, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
