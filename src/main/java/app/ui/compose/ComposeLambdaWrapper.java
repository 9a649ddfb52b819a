/*
 * Wraps ten composable calls as one Function2 object that takes a composer and a changed value.
 * Each constructor fixes switchId and stores its arguments in three Object slots, two booleans and
 * an int. Later, invoke switches on switchId, casts the slots back to the types that branch needs,
 * and calls the matching composable with the composer it receives. A value's slot differs from one
 * constructor to another, so each constructor must match its branch's layout. Every branch returns
 * Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cardless.ui2.CardlessChooseOperationScreenKt;
import app.compose.wrappers2.MainScreenContentImpl;
import app.delivery.mapsheet.MapControlsKt;
import app.di.cylafen.CommonUtils2;
import app.fieldeditor.FieldEditorScreen;
import app.ui.installments.InstallmentScreenKt;
import categorybreakdown.CategoryBreakdownHeaders;
import categorybreakdown.CategoryBreakdownKt;
import color.ColorValue;
import com.bumptech.glide.c_2;
import app.cache.state.l_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationState;
import ru.telvoro.brarera.presentation.model.CloseInstallmentModel;
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel;
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState;
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle;

// Composable lambda; switchId selects which composable is invoked with the captured values.
public final class ComposeLambdaWrapper implements Function2 {
   
   /**
    * Picks the invoke branch. Values 0 to 8 have their own case, and any other value, such as the
    * 9 set for the field editor, falls to default.
    */
   public final int switchId;
   
   /**
    * Most branches OR this with 1 and pass the result through k_2.w, so a stored 6 becomes 7
    * before the call. Case 0 instead passes it to the panel as a plain argument, and case 5 passes
    * it as the final argument.
    */
   public final int changedBits;
   /**
    * The three slots are untyped, and only the casts in invoke give them a type. A value of the
    * wrong type fails with ClassCastException when invoke runs, not at construction.
    */
   public final Object value1;
   public final Object value2;
   public final Object value3;
   
   public final boolean flag1;
   
   public final boolean flag2;

   /**
    * Case 0 layout: the Integer goes in value1 and the two actions in value2 and value3, which is
    * the order case 0 reads them back in.
    */
   public ComposeLambdaWrapper(int changed, Integer value, boolean flag1, boolean flag2, Function0 firstAction, Function0 secondAction) {
      this.switchId = 0;
      this.changedBits = changed;
      this.value1 = value;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.value2 = firstAction;
      this.value3 = secondAction;
   }

   public ComposeLambdaWrapper(Modifier modifier, String text, boolean flag1, boolean flag2, Function1 callback, int changed, int defaults) {
      this.switchId = 5;
      this.value1 = modifier;
      this.value2 = text;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.value3 = callback;
      // This constructor stores its defaults argument in changedBits, and case 5 hands that value
      // on as the final argument after k_2.w(7).
      this.changedBits = defaults;
   }

   public ComposeLambdaWrapper(MainScreenContentImpl content, Modifier modifier, Flow flow, boolean flag1, boolean flag2, int changed) {
      this.switchId = 1;
      this.value1 = content;
      this.value2 = modifier;
      this.value3 = flow;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.changedBits = changed;
   }

   /**
    * Cases 2, 3 and 7 have no dedicated constructor, so this is the only one that reaches them.
    * The caller must supply a switchId and slot types that agree with the casts in that case.
    */
   public ComposeLambdaWrapper(Object value1, boolean flag1, boolean flag2, Object value2, Function value3, int changedBits, int switchId) {
      this.switchId = switchId;
      this.value1 = value1;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.value2 = value2;
      this.value3 = value3;
      this.changedBits = changedBits;
   }

   public ComposeLambdaWrapper(FieldEditorStepModel model, String text, boolean flag1, boolean flag2, Function1 callback, int changed) {
      this.switchId = 9;
      this.value1 = model;
      this.value2 = text;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.value3 = callback;
      this.changedBits = changed;
   }

   public ComposeLambdaWrapper(boolean flag1, CloseInstallmentModel model, boolean flag2, Function1 callback, Modifier modifier, int changed) {
      this.switchId = 4;
      this.flag1 = flag1;
      this.value1 = model;
      this.flag2 = flag2;
      this.value2 = callback;
      this.value3 = modifier;
      this.changedBits = changed;
   }

   public ComposeLambdaWrapper(boolean flag1, boolean flag2, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
      this.switchId = 8;
      this.flag1 = flag1;
      this.flag2 = flag2;
      // The third action is stored in value1 rather than in order, and case 8 reads value2,
      // value3, value1 to restore the original argument order.
      this.value2 = firstAction;
      this.value3 = secondAction;
      this.value1 = thirdAction;
      this.changedBits = changed;
   }

   public ComposeLambdaWrapper(boolean flag1, boolean flag2, CategoryBreakdownState state, Function1 firstCallback, Function1 secondCallback, int changed) {
      this.switchId = 6;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.value1 = state;
      this.value2 = firstCallback;
      this.value3 = secondCallback;
      this.changedBits = changed;
   }

   @Override
	public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switchId) {
         case 1: {
            Composer composer = (Composer)composerArg;
            // Setting the low bit gives the value that k_2.w turns into the flags argument of the
            // call.
            int flags = k_2.w(changedBits | 1);
            ((MainScreenContentImpl)this.value1).showAccountsSection((Modifier)this.value2, (Flow)this.value3, this.flag1, this.flag2, composer, flags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            CommonUtils2.ViennaIndicator((Modifier)this.value1, this.flag1, this.flag2, (ViennaIndicatorStyle)this.value2, (l_2)this.value3, composer, flags);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            CardlessChooseOperationScreenKt.ChooseOperationOptions((PaddingValues)this.value1, this.flag1, this.flag2, (CardlessChooseOperationState.Success.CurrencySale)this.value2, (Function1)this.value3, composer, flags);
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            InstallmentScreenKt.InstallmentActions(this.flag1, (CloseInstallmentModel)this.value1, this.flag2, (Function1)this.value2, (Modifier)this.value3, composer, flags);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            // Unlike the other branches, this one passes the fixed 7 to k_2.w instead of
            // changedBits | 1, and sends changedBits separately.
            int flags = k_2.w(7);
            c_2.o((Modifier)this.value1, (String)this.value2, this.flag1, this.flag2, (Function1)this.value3, composer, flags, changedBits);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            CategoryBreakdownKt.CategoryBreakdownContent(this.flag1, this.flag2, (CategoryBreakdownState)this.value1, (Function1)this.value2, (Function1)this.value3, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            CategoryBreakdownHeaders.HeaderContent((ColorValue)this.value1, this.flag1, this.flag2, (CategoryBreakdownState)this.value2, (Function1)this.value3, composer, flags);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            MapControlsKt.searchTopBar(this.flag1, this.flag2, (Function0)this.value2, (Function0)this.value3, (Function0)this.value1, composer, flags);
            return Unit.INSTANCE;
         }
         // Besides 9, any id without its own case lands here and casts value1 to
         // FieldEditorStepModel.
         default: {
            Composer composer = (Composer)composerArg;
            int flags = k_2.w(changedBits | 1);
            FieldEditorScreen.renderField((FieldEditorStepModel)this.value1, (String)this.value2, this.flag1, this.flag2, (Function1)this.value3, composer, flags);
            return Unit.INSTANCE;
         }
         case 0: {
            Composer composer = (Composer) composerArg;
            // Only this branch unboxes the changed argument. It fails if invoke is given something
            // other than an Integer.
            int changed = (Integer) changedArg;
            Integer surveyEnabled = (Integer) this.value1;
            Function0 aisScoringDeniedNo = (Function0) this.value2;
            Function0 secondAction = (Function0) this.value3;
            // Skips the content when the composer reports nothing to recompose
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               // The modifier is passed as null and the flags as 0. changedBits goes in as the
               // second ordinary argument, ahead of the Integer taken from value1.
               MeetingAppointmentScreenKt.MeetingPanel((Modifier)null, this.changedBits, surveyEnabled, this.flag1, this.flag2, aisScoringDeniedNo, secondAction, composer, 0);
            }

            return Unit.INSTANCE;
         }
      }
	}
}
