/*
 * Composable callback that draws one section of the held FenveRoModel, chosen by the final id. Id
 * 0 calls FenveRoContent.FenveRoItems, 1 calls FenveRoScreens.renderDetails, 2 calls
 * FenveRoScreenKt.DetailsContent, and any other id calls FenveRoContentKt.FenveRoList.
 */
package fenvero.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fenvero.presentation.model.FenveRoModel;

public final class FenveRoSectionContent implements Function2 {
    public final int id;
    public final FenveRoModel model;

    /**
     * The middle int is ignored; only i2 is stored as the id.
     */
    public FenveRoSectionContent(FenveRoModel fenveRoModel, int i, int i2) {
        this.id = i2;
        this.model = fenveRoModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        FenveRoModel fenveRoModel = this.model;
        switch (i) {
            // Each case unboxes the second argument, so a null or non-Integer value throws, yet
            // the value itself is replaced by k_2.w(1) for the call.
            case 0:
                ((Integer) obj2).intValue();
                int w = androidx.compose.runtime.k_2.w(1);
                // The first argument is cast to Composer only at the call, after k_2.w has run.
                FenveRoContent.FenveRoItems(fenveRoModel, (Composer) obj, w);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int w2 = androidx.compose.runtime.k_2.w(1);
                FenveRoScreens.renderDetails(fenveRoModel, (Composer) obj, w2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int w3 = androidx.compose.runtime.k_2.w(1);
                FenveRoScreenKt.DetailsContent(fenveRoModel, (Composer) obj, w3);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int w4 = androidx.compose.runtime.k_2.w(1);
                FenveRoContentKt.FenveRoList(fenveRoModel, (Composer) obj, w4);
                return Unit.INSTANCE;
        }
    }
}
