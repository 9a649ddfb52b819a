/*
 * Packs five click handlers of ProofIncomeFragment into one Function0, chosen by index. Each
 * handler sends an OcrEvent to the fragment's view model, and the close and back handlers then
 * also call the Router held in galraDor. Index 0 and every index outside 1 to 3 run the same close
 * action.
 */
package app.forms.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent;
import ru.telvoro.teldedex.presentation.navigation.Router;
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment;

public final class ProofIncomeClickAction implements Function0 {
    // selects which of the merged callbacks this instance runs
    public final int index;
    public final ProofIncomeFragment fragment;

    public ProofIncomeClickAction(ProofIncomeFragment proofIncomeFragment, int i) {
        this.index = i;
        this.fragment = proofIncomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ProofIncomeFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                ProofIncomeFragmentCompanion companion = ProofIncomeFragment.Companion;
                // The view model receives CloseEvent before Router.close() is called.
                this$0.getViewModel().onEvent(OcrEvent.CloseEvent.INSTANCE);
                ((Router) this$0.galraDor.getValue()).close();
                return Unit.INSTANCE;
            case 1:
                ProofIncomeFragmentCompanion companion2 = ProofIncomeFragment.Companion;
                // Retry and IxberixSelected only notify the view model; no router call follows.
                this$0.getViewModel().onEvent(OcrEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ProofIncomeFragmentCompanion companion3 = ProofIncomeFragment.Companion;
                this$0.getViewModel().onEvent(OcrEvent.IxberixSelected.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ProofIncomeFragmentCompanion companion4 = ProofIncomeFragment.Companion;
                // Back mirrors the close path: BackEvent first, then Router.back().
                this$0.getViewModel().onEvent(OcrEvent.BackEvent.INSTANCE);
                ((Router) this$0.galraDor.getValue()).back();
                return Unit.INSTANCE;
            // Any index other than 0 to 3, for example 4, lands here and repeats the index 0 close
            // action.
            default:
                ProofIncomeFragmentCompanion companion5 = ProofIncomeFragment.Companion;
                this$0.getViewModel().onEvent(OcrEvent.CloseEvent.INSTANCE);
                ((Router) this$0.galraDor.getValue()).close();
                return Unit.INSTANCE;
        }
    }
}
