/*
 * No-argument callback bound to one MutableState, where the variant picks a single action on it:
 * write false, write true, flip a stored Boolean, return the stored value, send an event to a
 * Function1 stored in the state, or wrap that function in a new object. Variants that return Unit
 * act only for their effect, and the others hand back the value or wrapper. Each caller must pair
 * a variant with a state of the matching type, because every read is an unchecked cast that throws
 * ClassCastException otherwise.
 */
package refinance.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.compose10.CarouselStateHolder;
import app.bridge6.StaggeredGridScopeImpl;
import app.stories.state.RefinanceBannerEventClose;
import app.stories.state.RefinanceBannerEventOpen;
import app.stories.state.RefinanceBannerEventTap;

import ru.telvoro.banner.presentation.model.CarouselBannerEvent;
import ru.telvoro.webview.presentation.ui.activity.WebViewActivity;
import androidx.compose.ui.text.input.TextFieldValue;

public final class MutableStateAction implements Function0 {
   // Selects which action is applied to the state.
   public final int variant;
   public final MutableState state;

   public MutableStateAction(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      MutableState state = this.state;
      switch(variant) {
         case 0:
            state.setValue(false);
            return Unit.INSTANCE;
         case 1:
            state.setValue(false);
            return Unit.INSTANCE;
         case 2:
            // Read, then write: false becomes true and true becomes false, and a null value throws
            // on unboxing.
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 3:
            // Returns the stored coordinates instead of Unit.
            return (LayoutCoordinates)state.getValue();
         case 4:
            state.setValue(false);
            return Unit.INSTANCE;
         case 5:
            ((Function1)state.getValue()).invoke(CarouselBannerEvent.RefreshBanners.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            Function0 reloadCallback = WebViewActivity.onReloadCallback;
            state.setValue(false);
            return Unit.INSTANCE;
         case 7:
            state.setValue(true);
            return Unit.INSTANCE;
         case 8:
            state.setValue(false);
            return Unit.INSTANCE;
         case 9:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 10:
            // A new holder is made on each call, around whichever function is stored at that
            // moment.
            return new CarouselStateHolder((Function1)state.getValue());
         case 11:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 12:
            return new o1.g_2((Function1)state.getValue());
         case 13:
            state.setValue(true);
            return Unit.INSTANCE;
         case 14:
            state.setValue(false);
            return Unit.INSTANCE;
         case 15:
            state.setValue(true);
            return Unit.INSTANCE;
         case 16:
            state.setValue(false);
            return Unit.INSTANCE;
         case 17:
            return new StaggeredGridScopeImpl((Function1)state.getValue());
         case 18:
            state.setValue(false);
            return Unit.INSTANCE;
         case 19:
            // Accepts any Number: a Long of 5 yields 5, and values outside int range lose their
            // high bits.
            return ((Number)state.getValue()).intValue();
         case 20:
            Boolean value = (Boolean)state.getValue();
            // Throws if the state holds null, so callers of variants 20 and 21 never get null
            // back.
            value.getClass();
            return value;
         case 21:
            value = (Boolean)state.getValue();
            value.getClass();
            return value;
         case 22:
            ((Function1)state.getValue()).invoke(RefinanceBannerEventOpen.INSTANCE);
            return Unit.INSTANCE;
         case 23:
            ((Function1)state.getValue()).invoke(RefinanceBannerEventClose.INSTANCE);
            return Unit.INSTANCE;
         case 24:
            ((Function1)state.getValue()).invoke(RefinanceBannerEventTap.INSTANCE);
            return Unit.INSTANCE;
         case 25:
            state.setValue(new TextFieldValue(6, 0L, ""));
            return Unit.INSTANCE;
         case 26:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         case 27:
            state.setValue(false);
            return Unit.INSTANCE;
         case 28:
            state.setValue(!(Boolean)state.getValue());
            return Unit.INSTANCE;
         default:
            // Any variant above 28, or below 0, sets true.
            state.setValue(true);
            return Unit.INSTANCE;
      }
   }
}
