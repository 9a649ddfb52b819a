/*
 * Stores the arguments of a composable call so it can be invoked later through Function2, with
 * $kind choosing the target. Kind 0 calls UiHelpers.PrimaryButton with a String and a Function0;
 * kind 1 calls SuggestionCallout.CalloutLayout with a Modifier and a ComposableLambda. Each
 * constructor fixes the kind, and invoke casts $content and $content1 according to it.
 */
package premium.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;
import app.compose.widgets.SuggestionCallout;
import app.view.helpers.UiHelpers;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
   /**
    * Set only by the constructors: 1 for the Modifier form, 0 for the String form; invoke treats
    * any value other than 0 as the callout form.
    */
   public final int $kind;
   public final float $contentPadding;
   public final int $$changed;
   /**
    * Holds either a String or a Modifier depending on $kind, so the cast in invoke depends on
    * which constructor ran.
    */
   public final Object $content;
   public final Function $content1;
   public final int $$changed1;

   public ComposeCallWrapper(float contentPadding, int changed, Modifier content, ComposableLambda content1, int changed1) {
      this.$kind = 1;
      this.$contentPadding = contentPadding;
      this.$$changed = changed;
      this.$content = content;
      this.$content1 = content1;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.$kind) {
         case 0: {
            String content = (String) this.$content;
            Function0 content1 = (Function0) this.$content1;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // The Integer argument is only checked for null through getClass(); the flags passed
            // on are $$changed with bit 0 set, run through k_2.w.
            int updatedChanged = androidx.compose.runtime.k_2.w(this.$$changed | 1);
            UiHelpers
                    .PrimaryButton(
                            content,
                            content1,
                            this.$contentPadding,
                            composer,
                            updatedChanged,
                            this.$$changed1
                    );
            return Unit.INSTANCE;
         }
         default: {
            Modifier content = (Modifier) this.$content;
            ComposableLambda content1 = (ComposableLambda) this.$content1;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // In this form the roles swap: $$changed1 gets bit 0 and goes through k_2.w, while
            // $$changed is passed as stored.
            int updatedChanged = androidx.compose.runtime.k_2.w(this.$$changed1 | 1);
            SuggestionCallout
                    .CalloutLayout(
                            this.$contentPadding,
                            this.$$changed,
                            content,
                            content1,
                            composer,
                            updatedChanged
                    );
            return Unit.INSTANCE;
         }
      }
   }

   public ComposeCallWrapper(String content, Function0 content1, float contentPadding, int changed, int changed1) {
      this.$kind = 0;
      this.$content = content;
      this.$content1 = content1;
      this.$contentPadding = contentPadding;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }
}
