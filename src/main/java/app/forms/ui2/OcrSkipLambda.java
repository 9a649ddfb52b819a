package app.forms.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.teldedex.presentation.model.Step;
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent;
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment;

// Click handlers of the OCR screen; the variant selects which event is sent.
public final class OcrSkipLambda implements Function0 {
   /**
    * 1 sends IxberixSelected; 0 and every other value send SkipSelected for Step.OCR.
    */
   public final int variant;
   public final OcrFragment fragment;

   public OcrSkipLambda(OcrFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            // A new SkipSelected is built on every click, always tagged with Step.OCR.
            fragment.getViewModel().onEvent(new OcrEvent.SkipSelected(Step.OCR));
            return Unit.INSTANCE;
         case 1:
            fragment.getViewModel().onEvent(OcrEvent.IxberixSelected.INSTANCE);
            return Unit.INSTANCE;
         default:
            fragment.getViewModel().onEvent(new OcrEvent.SkipSelected(Step.OCR));
            return Unit.INSTANCE;
      }
   }
}
