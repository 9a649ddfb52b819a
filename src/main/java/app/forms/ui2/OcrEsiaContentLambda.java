/*
 * Builds the composed content of OcrEsiaWebViewFragment in two nested steps held in one class. An
 * instance with index 0 draws a viennaSurface whose content is a fresh instance with index 1. That
 * inner instance reads the view model's OcrScreenState through rememberLiveDataState and, when one
 * is present, calls EsiaScreen with a remembered callback. Each step asks the composer first and
 * skips its group when told not to run.
 */
package app.forms.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.util.CommonFactories;
import app.cache.state.ComposerUtils;
import app.dynamicui.DynamicActionFunction;
import app.ui.vienna.ViennaUiUtils;

import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment;

public final class OcrEsiaContentLambda implements Function2 {
    public final int index;
    public final OcrEsiaWebViewFragment fragment;

    public OcrEsiaContentLambda(OcrEsiaWebViewFragment ocrEsiaWebViewFragment, int i) {
        this.index = i;
        this.fragment = ocrEsiaWebViewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the flags decide the first argument: flags 2 give false and 0,
                // and flags 3 give true and 1. When shouldExecute returns false, skipToGroupEnd
                // keeps the composer in step without drawing.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The content handed to the surface is another instance of this class with index 1
                // for the same fragment, passed through rememberUpdatedFunction with a constant
                // key.
                ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1744130974, new OcrEsiaContentLambda(this.fragment, 1), composer), composer, 3072, 7);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OcrEsiaWebViewFragment ocrEsiaWebViewFragment = this.fragment;
                OcrScreenState ocrScreenState = (OcrScreenState) CommonFactories.rememberLiveDataState(ocrEsiaWebViewFragment.getViewModel().state(), composer2).getValue();
                // Separate replace-group keys for the present and null cases keep the remembered
                // callback tied to the branch that uses it; a null state emits an empty group.
                if (ocrScreenState != null) {
                    composer2.startReplaceGroup(-1108391204);
                    boolean changed = composer2.changedInstance(ocrEsiaWebViewFragment);
                    Object remembered = composer2.rememberedValue();
                    // create the callback again when the fragment changed or nothing is remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DynamicActionFunction(ocrEsiaWebViewFragment, 14);
                        composer2.updateRememberedValue(remembered);
                    }
                    ocrEsiaWebViewFragment.EsiaScreen(ocrScreenState, (Function1) remembered, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1108260508);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
