/*
 * Holds the arguments of one of two composable calls so a composer can replay them through invoke.
 * Kind 0 feeds UiHelpers.NavDisplay and kind 1 feeds ViennaTipKt.ViennaTipContent. Each
 * constructor stores its arguments in the shared slots, and invoke casts them back by kind. Both
 * branches ignore the composer's int, return Unit, and pass flagsA with its lowest bit set.
 */
package app.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.core.ui.ActionLambda;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.compose12.UiHelpers;
import app.vienna.tips.TipVariant;
import app.vienna.tips.ViennaTipKt;

import graphics.paint.BasePainter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions;

public final class TipsContentLambda implements Function2 {
   /**
    * Set to 0 or 1 by the constructors; any value other than 0 takes the default branch.
    */
   public final int kind;
   public final Object contentA;
   public final Modifier modifier;
   public final Object contentB;
   public final Object labelA;
   public final Object labelB;
   public final Function0 onClick;
   /**
    * Holds the Alignment in kind 0 and the dismiss Function0 in kind 1; invoke casts it to
    * whichever type its kind stored.
    */
   public final Object onDismiss;
   public final Object styleA;
   public final Object styleB;
   public final Object extraA;
   public final Object extraB;
   public final int flagsA;
   public final int flagsB;

   public TipsContentLambda(List contentA, Modifier modifier, Alignment alignment, Function0 onClick, List contentB, List labelA, List labelB, Function1 styleA, Function1 styleB, Function2 extraA, ActionLambda extraB, int flagsA, int flagsB) {
      this.kind = 0;
      this.contentA = contentA;
      this.modifier = modifier;
      // The alignment goes into onDismiss, which case 0 reads back as an Alignment.
      this.onDismiss = alignment;
      this.onClick = onClick;
      this.contentB = contentB;
      this.labelA = labelA;
      this.labelB = labelB;
      this.styleA = styleA;
      this.styleB = styleB;
      this.extraA = extraA;
      this.extraB = extraB;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Kind 1 keeps modifier first and both AnnotatedStrings in contentA and contentB, in the order
    * ViennaTipContent expects them.
    */
   public TipsContentLambda(Modifier modifier, AnnotatedString contentA, AnnotatedString contentB, String labelA, String labelB, Function0 onClick, Function0 onDismiss, BasePainter styleA, TipVariant styleB, ViennaTipsAppearance extraA, ViennaTipsDimensions extraB, int flagsA, int flagsB) {
      this.kind = 1;
      this.modifier = modifier;
      this.contentA = contentA;
      this.contentB = contentB;
      this.labelA = labelA;
      this.labelB = labelB;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.styleA = styleA;
      this.styleB = styleB;
      this.extraA = extraA;
      this.extraB = extraB;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int currentKind = this.kind;
      Object result;
      switch (currentKind) {
         case 0:
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            // flagsA | 1 turns 6 into 7 before k_2.w, while flagsB passes through k_2.w with no
            // bit changed.
            UiHelpers.NavDisplay((List)this.contentA, this.modifier, (Alignment)this.onDismiss, this.onClick, (List)this.contentB, (List)this.labelA, (List)this.labelB, (Function1)this.styleA, (Function1)this.styleB, (Function2)this.extraA, (ActionLambda)this.extraB, composer, androidx.compose.runtime.k_2.w(this.flagsA | 1), androidx.compose.runtime.k_2.w(this.flagsB));
            result = Unit.INSTANCE;
            break;
         // Every kind other than 0 lands here, so this branch serves kind 1.
         default:
            Composer composer2 = (Composer)first;
            ((Integer)second).getClass();
            ViennaTipKt.ViennaTipContent(this.modifier, (AnnotatedString)this.contentA, (AnnotatedString)this.contentB, (String)this.labelA, (String)this.labelB, this.onClick, (Function0)this.onDismiss, (BasePainter)this.styleA, (TipVariant)this.styleB, (ViennaTipsAppearance)this.extraA, (ViennaTipsDimensions)this.extraB, composer2, androidx.compose.runtime.k_2.w(this.flagsA | 1), androidx.compose.runtime.k_2.w(this.flagsB));
            result = Unit.INSTANCE;
      }

      return result;
   }
}
