/*
 * Defers one of two OcrEsiaWebViewFragment composables for a stored OcrScreenState and result
 * callback. Index 0 calls EsiaScreen and any other index calls EsiaContent, both receiving the
 * Composer from the first argument and k_2.w(1) as the flag value.
 */
package app.forms.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment;

public final class OcrEsiaStateLambda implements Function2 {
    public final int index;
    public final OcrEsiaWebViewFragment fragment;
    public final OcrScreenState state;
    public final Function1 onResult;

    /**
     * Only i2 is kept, as the index; the int i plays no further part.
     */
    public OcrEsiaStateLambda(OcrEsiaWebViewFragment ocrEsiaWebViewFragment, OcrScreenState ocrScreenState, Function1 function1, int i, int i2) {
        this.index = i2;
        this.fragment = ocrEsiaWebViewFragment;
        this.state = ocrScreenState;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        OcrScreenState state = this.state;
        OcrEsiaWebViewFragment this$0 = this.fragment;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The second argument must be a non-null Integer, but its value does not reach
                // either call.
                this$0.EsiaScreen(state, this.onResult, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                this$0.EsiaContent(state, this.onResult, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
