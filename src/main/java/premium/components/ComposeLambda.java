/*
 * Stores the arguments of one of four cell-like composables so the call can be replayed later
 * through invoke. kind picks the target: 0 TitleCell, 1 ClickableRow, 2 ChevronCell, and any other
 * value NotificationActionButton. Each constructor fixes kind and takes the same values in a
 * different parameter order, so the constructor chosen decides both the target and how the flags
 * are read.
 */
package premium.components;

import androidx.compose.runtime.Composer;

import app.category.ui.CategoryUiKt;
import app.compose.ui.ContactComponents;
import app.ui.helpers3.AppHelpers;
import app.ui6.BrokerNotificationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   public final int kind;
   public final int $changed;
   public final String $linkText;
   public final boolean $showBackground;
   public final Function0 $onLinkClick;
   public final int $changed1;

   /**
    * Kind 1; the fifth parameter is not stored.
    */
   public ComposeLambda(int changed, String linkText, boolean showBackground, Function0 onLinkClick, int ignored, int changed1) {
      this.kind = 1;
      this.$changed = changed;
      this.$linkText = linkText;
      this.$showBackground = showBackground;
      this.$onLinkClick = onLinkClick;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Kinds 0 and 2 set bit 0 on $changed before k_2.w and pass $changed1 as given.
            CategoryUiKt.TitleCell(androidx.compose.runtime.k_2.w(this.$changed | 1), this.$changed1, composer, this.$linkText, this.$onLinkClick, this.$showBackground);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Unlike kinds 0 and 2, this passes k_2.w(1) as the flags and forwards $changed as a
            // separate argument.
            int updatedChanged = androidx.compose.runtime.k_2.w(1);
            ContactComponents.ClickableRow(this.$changed, updatedChanged, this.$changed1, composer, this.$linkText, this.$onLinkClick, this.$showBackground);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            AppHelpers.ChevronCell(androidx.compose.runtime.k_2.w(this.$changed | 1), this.$changed1, composer, this.$linkText, this.$onLinkClick, this.$showBackground);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Passes a fixed literal through k_2.w instead of a stored flag, and forwards both
            // $changed and $changed1 as stored.
            int updatedChanged = androidx.compose.runtime.k_2.w(196615);
            BrokerNotificationsKt.NotificationActionButton(this.$changed, this.$changed1, updatedChanged, composer, this.$linkText, this.$onLinkClick, this.$showBackground);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Kind 0; the argument order is text, click action, background flag, then the two flag values.
    */
   public ComposeLambda(String linkText, Function0 onLinkClick, boolean showBackground, int changed, int changed1) {
      this.kind = 0;
      this.$linkText = linkText;
      this.$onLinkClick = onLinkClick;
      this.$showBackground = showBackground;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * Kind 2; the same as kind 0 except that the background flag comes before the click action.
    */
   public ComposeLambda(String linkText, boolean showBackground, Function0 onLinkClick, int changed, int changed1) {
      this.kind = 2;
      this.$linkText = linkText;
      this.$showBackground = showBackground;
      this.$onLinkClick = onLinkClick;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * Kind 3; the last parameter is not stored.
    */
   public ComposeLambda(boolean showBackground, int changed, int changed1, Function0 onLinkClick, String linkText, int ignored) {
      this.kind = 3;
      this.$showBackground = showBackground;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$onLinkClick = onLinkClick;
      this.$linkText = linkText;
   }
}
