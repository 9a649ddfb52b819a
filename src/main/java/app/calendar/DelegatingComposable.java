/*
 * Restarts one of seven button composables with arguments captured when the instance was made. The
 * mode field picks the target. The constructors either take mode explicitly or fix it at 5, 1 or
 * 2, and all of them store the same four values: enabled, modifier, onClick and flags. When called
 * with a Composer, invoke forwards those values plus a changed value derived through k_2.w, then
 * returns Unit.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import belbevik.ui.TelneVexWidgetKt;

import app.templates.events.AddTemplateScreenKt;

import meldalia.replenishment.ui.DayPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import melrizo.ui.MelriZo;

import prirelix.ui.PremiumScreens;

import text.selection.BitmapFactory2;

public final class DelegatingComposable implements Function2 {
   // selects which composable is restarted
   public final int mode;
   /**
    * For modes 0, 2, 5 and the default, flags is passed unchanged as its own argument. For modes
    * 1, 3 and 4 it is folded into the changed value instead.
    */
   public final int flags;
   public final boolean enabled;
   public final Modifier modifier;
   public final Function0 onClick;

   /**
    * Takes the mode as its third argument, so this constructor can build an instance for any
    * target.
    */
   public DelegatingComposable(int flags, int defaultFlags, int mode, Modifier modifier, Function0 onClick, boolean enabled) {
      this.mode = mode;
      this.flags = flags;
      this.enabled = enabled;
      this.modifier = modifier;
      this.onClick = onClick;

   }

   /**
    * This and the next two constructors fix the mode at 5, 1 and 2 respectively and differ in
    * parameter order. Call sites must follow the order each one declares.
    */
   public DelegatingComposable(int flags, boolean enabled, Function0 onClick, Modifier modifier, int defaultFlags) {
      this.mode = 5;
      this.flags = flags;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   public DelegatingComposable(Modifier modifier, Function0 onClick, boolean enabled, int flags) {
      this.mode = 1;
      this.modifier = modifier;
      this.onClick = onClick;
      this.enabled = enabled;
      this.flags = flags;
   }

   public DelegatingComposable(Function0 onClick, boolean enabled, int flags, Modifier modifier, int defaultFlags) {
      this.mode = 2;
      this.onClick = onClick;
      this.enabled = enabled;
      this.flags = flags;
      this.modifier = modifier;
   }

   /**
    * Here the mode comes last and is passed explicitly by the caller.
    */
   public DelegatingComposable(boolean enabled, Function0 onClick, Modifier modifier, int flags, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mode 0 is BelnoLorButton, 1 ActionButton, 2 AddTemplateButton, 3
      // TelneVexButton, 4 PremiumButton, 5 MonthlyDateButton, and any other value DayButton.
      switch(this.mode) {
      // Modes 0, 5 and the default send k_2.w(1) as changed. They call the target with enabled,
      // modifier, onClick, composer, flags and changed, in that order.
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = k_2.w(1);
         BelnoLorViewModel.BelnoLorButton(this.enabled, this.modifier, this.onClick, composer, this.flags, changed);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Modes 1, 3 and 4 set the low bit of flags before k_2.w; for example, flags 6 becomes 7.
         // They pass changed and composer first, then modifier, onClick and enabled.
         int changed = k_2.w(this.flags | 1);
         BitmapFactory2.ActionButton(changed, composer, this.modifier, this.onClick, this.enabled);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Mode 2 passes the fixed 3073 to k_2.w instead of 1, and still sends flags separately.
         int changed = k_2.w(3073);
         AddTemplateScreenKt.AddTemplateButton(this.enabled, this.modifier, this.onClick, composer, this.flags, changed);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = k_2.w(this.flags | 1);
         TelneVexWidgetKt.TelneVexButton(changed, composer, this.modifier, this.onClick, this.enabled);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = k_2.w(this.flags | 1);
         PremiumScreens.PremiumButton(changed, composer, this.modifier, this.onClick, this.enabled);
         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = k_2.w(1);
         MelriZo.MonthlyDateButton(this.enabled, this.modifier, this.onClick, composer, this.flags, changed);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = k_2.w(1);
         DayPicker.DayButton(this.enabled, this.modifier, this.onClick, composer, this.flags, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
