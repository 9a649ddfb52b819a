/*
 * Re-invokes one of five composables during recomposition, picked by kind. The constructors spread
 * their arguments over generic slots (primary, secondary, payload, size, flags), and invoke casts
 * each slot back to the type its composable expects. Three constructors fix kind at 0, 2 or 3; the
 * fourth takes kind from the caller. Each case builds fresh change flags and returns Unit, so the
 * composer must be the first invoke argument and an Integer the second.
 */
package app.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.emit.model.ProductFlowHolder;
import app.budget.ui.LoanComponents;
import app.ui.cell.CellListRenderer;
import amountinput.ui.AmountInputHelpers;
import brinenor.limitorder.PeriodPreset;
import premium.ui.FreePremiumConditionsKt;
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle;

// Recomposition body for several composables; kind selects which one is re-invoked.
public final class ChatComposableLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object payload;
    public final float size;
    public final int flags;

    /**
     * Kind 3 keeps the list in payload and the set in primary, which is where case 3 reads them
     * back.
     */
    public ChatComposableLambda(List a, float b, Set c, Function1 d, int e) {
        this.kind = 3;
        this.payload = a; this.size = b; this.primary = c; this.secondary = d; this.flags = e;
    }

    /**
     * The only constructor with a caller-chosen kind. Invoke treats 1 as SumSummary, which needs a
     * String primary and a Modifier payload, and any value except 0 to 3 as AnimatedHelperContent,
     * which needs a HelperContent primary and a Function1 payload. Passing 0, 2 or 3 here leaves
     * slots holding types those cases do not cast to.
     */
    public ChatComposableLambda(Object a, String b, float c, Object d, int e, int k) {
        this.kind = k; this.primary = a; this.secondary = b; this.size = c; this.payload = d; this.flags = e;
    }

    /**
     * For kind 2 the stored flags is StepIndicator's own int argument, not a change mask.
     */
    public ChatComposableLambda(Modifier m, PeriodPreset s, int f, float sz, Function1 cb, int k) {
        this.kind = 2; this.primary = m; this.secondary = s; this.flags = f; this.size = sz; this.payload = cb;
    }

    public ChatComposableLambda(ProductFlowHolder f, TransferDirectionTitle e, List l, float s, int fl) {
        this.kind = 0; this.primary = f; this.secondary = e; this.payload = l; this.size = s; this.flags = fl;
    }
    @Override public final Object invoke(Object a, Object c) {
        Composer composer = (Composer) a;
        ((Integer) c).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 1 marks the call as forced before updateChangedFlags derives the
                // mask passed to the composable.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // DestinationPager takes size and flags first, then the composer, then the list,
                // title and flow holder, so the argument order differs from the slot order.
                TransferDestinationKt.DestinationPager(this.size, flags, composer, (List) this.payload, (TransferDirectionTitle) this.secondary, (ProductFlowHolder) this.primary);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FreePremiumConditionsKt.SumSummary((String) this.primary, (String) this.secondary, this.size, (Modifier) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                // Because this.flags is a StepIndicator argument for kind 2, only the force bit 1
                // goes into updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanComponents.StepIndicator((Modifier) this.primary, (PeriodPreset) this.secondary, this.flags, this.size, (Function1) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CellListRenderer.renderCells((List) this.payload, this.size, (Set) this.primary, (Function1) this.secondary, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AmountInputHelpers.AnimatedHelperContent((AmountInputViewState.HelperContent) this.primary, (String) this.secondary, this.size, (Function1) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
