/*
 * Defers one of two ProofIncomeFragment composables for a given OcrRightsState. Index 0 calls
 * renderRightsState and any other index calls renderRightsScreen, both with k_2.w(1) as the flag
 * argument. The Composer comes from the first argument, and the second must be a non-null Integer,
 * though its value is not read.
 */
package app.forms.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment;

public final class ProofIncomeRightsLambda implements Function2 {
    public final int index;
    public final ProofIncomeFragment fragment;
    public final OcrScreenState.OcrRightsState rightsState;

    /**
     * The index comes from i1; the int i is not kept.
     */
    public ProofIncomeRightsLambda(ProofIncomeFragment proofIncomeFragment, OcrScreenState.OcrRightsState ocrRightsState, int i, int i1) {
        this.index = i1;
        this.fragment = proofIncomeFragment;
        this.rightsState = ocrRightsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        OcrScreenState.OcrRightsState rightsState = this.rightsState;
        ProofIncomeFragment this$0 = this.fragment;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ProofIncomeFragmentCompanion companion = ProofIncomeFragment.Companion;
        switch (i) {
            case 0:
                this$0.renderRightsState(rightsState, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                this$0.renderRightsScreen(rightsState, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
