/*
 * Lets one class stand in for six list-style composables as a Compose content lambda. Each
 * instance stores a title, a list of items, a selection callback and a kind. invoke casts its
 * first argument to Composer and forwards those same values to the composable for that kind. The
 * flags passed on are always k_2.w(1), whatever the instance holds.
 */
package teldara.ui;

import androidx.compose.runtime.Composer;

import chips.ChipGroupKt;
import choices.ChoiceListKt;
import pickers.PickerKt;
import selectstate.SelectStateComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Runs one of several composables taking a title, a list and a callback, chosen by kind.
public final class ListComposable implements Function2 {
   public final int kind;
   public final String title;
   public final Function1 onSelect;
   public final List items;

   /**
    * This constructor always sets kind 3, which is SelectStateScreen. The other two take the kind
    * as an argument.
    */
   public ListComposable(int changed, String title, List items, Function1 onSelect) {
      this.kind = 3;
      this.title = title;
      this.onSelect = onSelect;
      this.items = items;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      Composer composer = (Composer) composerValue;
      // Kinds 0 to 4 each have a branch. Any other value, such as 5, 7 or a negative number, falls
      // to the default and draws ChipRow.
      switch (kind) {
         case 0:
            TeldaRaScreen.BenefitList(androidx.compose.runtime.k_2.w(1), composer, title, items, onSelect);
            return Unit.INSTANCE;
         case 1:
            ChoiceListKt.ChoiceList(androidx.compose.runtime.k_2.w(1), composer, title, items, onSelect);
            return Unit.INSTANCE;
         case 2:
            PickerKt.Picker(androidx.compose.runtime.k_2.w(1), composer, title, items, onSelect);
            return Unit.INSTANCE;
         case 3:
            SelectStateComposablesKt.SelectStateScreen(androidx.compose.runtime.k_2.w(1), composer, title, items, onSelect);
            return Unit.INSTANCE;
         case 4:
            ChipGroupKt.ChipGroup(androidx.compose.runtime.k_2.w(1), composer, title, items, onSelect);
            return Unit.INSTANCE;
         default:
            ChipGroupKt.ChipRow(androidx.compose.runtime.k_2.w(1), composer, title, items, onSelect);
            return Unit.INSTANCE;
      }
   }

   /**
    * The caller picks the kind: 0 to 4 map to BenefitList, ChoiceList, Picker, SelectStateScreen
    * and ChipGroup, and any other value maps to ChipRow.
    */
   public ListComposable(String title, List items, Function1 onSelect, int changed, int kind) {
      this.kind = kind;
      this.title = title;
      this.items = items;
      this.onSelect = onSelect;
   }

   /**
    * Takes the items first but stores the same fields and handles the kind as the other
    * explicit-kind constructor does.
    */
   public ListComposable(List items, String title, Function1 onSelect, int changed, int kind) {
      this.kind = kind;
      this.items = items;
      this.title = title;
      this.onSelect = onSelect;
   }
}
