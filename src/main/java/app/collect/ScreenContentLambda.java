/*
 * Packs the arguments of six different composable calls into one Function2, so a composer can
 * re-run a call later with the same values. Each constructor fixes kind and fills the shared
 * Object slots in its own order. invoke switches on kind, casts each slot back to the type that
 * constructor stored, and forwards the Composer taken from the first argument. Kinds 0, 1 and 3
 * ignore the second argument and return Unit. Kinds 2, 4 and 5 pass it on as an int and return the
 * callee's result.
 */
package app.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.compose10.AccrualCategoryItem;
import app.ui.compose12.UiHelpers;
import app.ui.state.ComposeHelpers;
import app.vienna.tips.TipVariant;
import app.vienna.tips.ViennaTipKt;

import graphics.paint.BasePainter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsScreenRootKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState;
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance;
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions;

public final class ScreenContentLambda implements Function2 {
   /**
    * Selects the branch in invoke and is set only by the constructors, to 0 through 5; any value
    * not matched by cases 0 to 4 reaches the default branch, which serves kind 5.
    */
   public final int kind;
   /**
    * The item slots mean different things per kind; itemB, for example, holds an Alignment in kind
    * 0, a BasePainter in kind 1 and a Function1 in kind 2, so a slot may only be read through the
    * cast of its own kind.
    */
   public final Object itemA;
   public final Modifier modifier;
   public final Object itemB;
   public final Object itemC;
   public final Object itemD;
   public final Function0 onClick;
   public final Object itemE;
   public final Object itemF;
   public final Object itemG;
   /**
    * Forwarded in every kind; kinds 0, 1 and 3 first set its lowest bit (flagsA | 1, so 4 becomes
    * 5) and pass the result through k_2.w, while kinds 2, 4 and 5 pass it unchanged.
    */
   public final int flagsA;
   /**
    * Kind 0 passes flagsB through k_2.w, kinds 1 and 3 pass it as is, and kinds 2, 4 and 5 pass it
    * next to the caller's int.
    */
   public final int flagsB;

   /**
    * Kind 0 keeps the list, alignment, two lists, three functions and onClick in argument order
    * for UiHelpers.NavDisplayEntries.
    */
   public ScreenContentLambda(ArrayList itemA, Modifier modifier, Alignment itemB, List itemC, List itemD, Function1 itemE, Function1 itemF, Function2 itemG, Function0 onClick, int flagsA, int flagsB) {
      this.kind = 0;
      this.itemA = itemA;
      this.modifier = modifier;
      this.itemB = itemB;
      this.itemC = itemC;
      this.itemD = itemD;
      this.itemE = itemE;
      this.itemF = itemF;
      this.itemG = itemG;
      this.onClick = onClick;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Kind 1 takes modifier first and puts the style into itemA; case 1 in invoke depends on this
    * exact slot layout when it calls ComposeHelpers.StatusItem.
    */
   public ScreenContentLambda(Modifier modifier, BrideRenStyle itemA, BasePainter itemB, ViennaSquircleColors itemC, ViennaSquircleDimensions itemD, String itemE, String itemF, String itemG, Function0 onClick, int flagsA, int flagsB) {
      this.kind = 1;
      this.modifier = modifier;
      this.itemA = itemA;
      this.itemB = itemB;
      this.itemC = itemC;
      this.itemD = itemD;
      this.itemE = itemE;
      this.itemF = itemF;
      this.itemG = itemG;
      this.onClick = onClick;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Slots are filled out of argument order here (itemE and itemF before itemB), so any change to
    * this parameter list must be matched in the cast list of case 2.
    */
   public ScreenContentLambda(ChatsContentItem.Outbound itemA, Modifier modifier, Function1 itemE, Function1 itemF, Function0 onClick, Function1 itemB, Function3 itemC, Function2 itemG, Function3 itemD, int flagsA, int flagsB) {
      this.kind = 2;
      this.itemA = itemA;
      this.modifier = modifier;
      this.itemE = itemE;
      this.itemF = itemF;
      this.onClick = onClick;
      this.itemB = itemB;
      this.itemC = itemC;
      this.itemG = itemG;
      this.itemD = itemD;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * itemD keeps a nullable Integer; a null stored here passes the cast in case 3 and reaches
    * ViennaTipWithDefaults as null.
    */
   public ScreenContentLambda(Modifier modifier, String itemA, String itemB, String itemC, Function0 onClick, Integer itemD, TipVariant itemE, ViennaTipsAppearance itemF, ViennaTipsDimensions itemG, int flagsA, int flagsB) {
      this.kind = 3;
      this.modifier = modifier;
      this.itemA = itemA;
      this.itemB = itemB;
      this.itemC = itemC;
      this.onClick = onClick;
      this.itemD = itemD;
      this.itemE = itemE;
      this.itemF = itemF;
      this.itemG = itemG;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Kind 4 stores two Function0 values, onClick and itemB, which case 4 passes to
    * renderScreenRootWithArgs in the fourth and fifth positions.
    */
   public ScreenContentLambda(OutboundDetailsViewState itemA, Modifier modifier, Function1 itemE, Function0 onClick, Function0 itemB, Function1 itemF, Function1 itemC, Function3 itemD, Function3 itemG, int flagsA, int flagsB) {
      this.kind = 4;
      this.itemA = itemA;
      this.modifier = modifier;
      this.itemE = itemE;
      this.onClick = onClick;
      this.itemB = itemB;
      this.itemF = itemF;
      this.itemC = itemC;
      this.itemD = itemD;
      this.itemG = itemG;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   /**
    * Kind 5 is the only kind that takes modifier last; it is served by the default branch of
    * invoke, which passes modifier after the three Function3 slots.
    */
   public ScreenContentLambda(PremiumHistoryViewState itemA, AccrualCategoryItem itemB, Function1 itemE, Function0 onClick, Function1 itemF, Function3 itemC, Function3 itemD, Function3 itemG, Modifier modifier, int flagsA, int flagsB) {
      this.kind = 5;
      this.itemA = itemA;
      this.itemB = itemB;
      this.itemE = itemE;
      this.onClick = onClick;
      this.itemF = itemF;
      this.itemC = itemC;
      this.itemD = itemD;
      this.itemG = itemG;
      this.modifier = modifier;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int currentKind = this.kind;
      Object result;
      switch (currentKind) {
         case 0:
            // The getClass call on the unused second argument still makes a null fail with
            // NullPointerException and a non-Integer fail with ClassCastException.
            Composer composer0 = (Composer)first;
            ((Integer)second).getClass();
            // The composer's int is dropped here; only the stored flags reach the callee.
            UiHelpers.NavDisplayEntries((ArrayList)this.itemA, this.modifier, (Alignment)this.itemB, (List)this.itemC, (List)this.itemD, (Function1)this.itemE, (Function1)this.itemF, (Function2)this.itemG, this.onClick, composer0, androidx.compose.runtime.k_2.w(this.flagsA | 1), androidx.compose.runtime.k_2.w(this.flagsB));
            result = Unit.INSTANCE;
            break;
         case 1:
            Composer composer1 = (Composer)first;
            ((Integer)second).getClass();
            ComposeHelpers.StatusItem(this.modifier, (BrideRenStyle)this.itemA, (BasePainter)this.itemB, (ViennaSquircleColors)this.itemC, (ViennaSquircleDimensions)this.itemD, (String)this.itemE, (String)this.itemF, (String)this.itemG, this.onClick, composer1, androidx.compose.runtime.k_2.w(this.flagsA | 1), this.flagsB);
            result = Unit.INSTANCE;
            break;
         case 2:
            Composer composer2 = (Composer)first;
            // Here the caller's int is forwarded as the changed value, and whatever the callee
            // returns becomes the result in place of Unit.
            int changed2 = (Integer)second;
            result = OutboundMessageCellBotKt.updateOutboundMessageCellBot((ChatsContentItem.Outbound)this.itemA, this.modifier, (Function1)this.itemE, (Function1)this.itemF, this.onClick, (Function1)this.itemB, (Function3)this.itemC, (Function2)this.itemG, (Function3)this.itemD, this.flagsA, this.flagsB, composer2, changed2);
            break;
         case 3:
            Composer composer3 = (Composer)first;
            ((Integer)second).getClass();
            ViennaTipKt.ViennaTipWithDefaults(this.modifier, (String)this.itemA, (String)this.itemB, (String)this.itemC, this.onClick, (Integer)this.itemD, (TipVariant)this.itemE, (ViennaTipsAppearance)this.itemF, (ViennaTipsDimensions)this.itemG, composer3, androidx.compose.runtime.k_2.w(this.flagsA | 1), this.flagsB);
            result = Unit.INSTANCE;
            break;
         case 4:
            Composer composer4 = (Composer)first;
            int changed4 = (Integer)second;
            result = OutboundDetailsScreenRootKt.renderScreenRootWithArgs((OutboundDetailsViewState)this.itemA, this.modifier, (Function1)this.itemE, this.onClick, (Function0)this.itemB, (Function1)this.itemF, (Function1)this.itemC, (Function3)this.itemD, (Function3)this.itemG, this.flagsA, this.flagsB, composer4, changed4);
            break;
         // Reached for kind 5 and for any value that cases 0 to 4 do not match.
         default:
            Composer composer5 = (Composer)first;
            int changed5 = (Integer)second;
            result = PremiumChatTabContentKt.invokeMessagesList((PremiumHistoryViewState)this.itemA, (AccrualCategoryItem)this.itemB, (Function1)this.itemE, this.onClick, (Function1)this.itemF, (Function3)this.itemC, (Function3)this.itemD, (Function3)this.itemG, this.modifier, this.flagsA, this.flagsB, composer5, changed5);
      }

      return result;
   }
}
