/*
 * Wraps five ProofIncomeFragment composables in one Function2 keyed by index, each over the same
 * stored OcrScreenState. Index 0 renders the income-confirm error, 3 renders the content, and any
 * other unlisted index the initial state, each passing k_2.w(1). Index 1 draws a viennaSurface
 * whose content is a new instance with index 2. Index 2 emits one layout node and calls
 * renderContent inside it, so 1 and 2 together show the content on a surface. Both of these check
 * with the composer first and skip their group when it declines.
 */
package app.forms.ui2;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.cache.state.ComposerUtils;
import app.data.ModifierDefaults;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment;

public final class ProofIncomeContentLambda implements Function2 {
    // selects which of the merged composable lambdas this instance runs
    public final int index;
    public final ProofIncomeFragment fragment;
    public final OcrScreenState state;

    public ProofIncomeContentLambda(ProofIncomeFragment proofIncomeFragment, OcrScreenState ocrScreenState, int i) {
        this.index = i;
        this.fragment = proofIncomeFragment;
        this.state = ocrScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        OcrScreenState state = this.state;
        ProofIncomeFragment this$0 = this.fragment;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                ProofIncomeFragmentCompanion companion = ProofIncomeFragment.Companion;
                this$0.renderIncomeConfirmError(state, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                int intValue = num.intValue();
                ProofIncomeFragmentCompanion companion2 = ProofIncomeFragment.Companion;
                // Flags 2 pass false and 0 to shouldExecute, and flags 3 pass true and 1. When it
                // returns false, the whole group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1927897699, new ProofIncomeContentLambda(this$0, state, 2), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue2 = num.intValue();
                ProofIncomeFragmentCompanion companion3 = ProofIncomeFragment.Companion;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Everything the node needs is gathered before it opens: a modifier and
                    // measure policy from the short-named helpers, the composite key hash folded
                    // from long to int, the current CompositionLocalMap, and the modifier
                    // materialized against the composer.
                    Modifier modifier = j2_2.t(j_2.b);
                    MeasurePolicy measurePolicy = s_2.d(b.a, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node is built, and the method does not return normally
                    // on that path.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node comes from the
                    // ModifierDefaults.defaultLayoutScope factory; otherwise useNode reuses the
                    // existing one.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The five k_2 calls each pair one value with a ModifierDefaults entry. They
                    // run after the node opens and before renderContent, so what renderContent
                    // emits sits inside this node until endNode closes it.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    this$0.renderContent(state, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                ProofIncomeFragmentCompanion companion4 = ProofIncomeFragment.Companion;
                this$0.renderContent(state, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                ProofIncomeFragmentCompanion companion5 = ProofIncomeFragment.Companion;
                this$0.renderInitialState(state, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The index comes from the last int, not the third.
     */
    public ProofIncomeContentLambda(ProofIncomeFragment proofIncomeFragment, OcrScreenState ocrScreenState, int i, int i1) {
        this.index = i1;
        this.fragment = proofIncomeFragment;
        this.state = ocrScreenState;
    }
}
