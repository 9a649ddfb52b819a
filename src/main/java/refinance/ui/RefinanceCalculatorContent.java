/*
 * Composable lambda over a RefinanceCalculatorState and an action callback, where the variant
 * picks which part of the calculator screen it renders. Variant 0 lays out a Scaffold whose top
 * bar and bottom bar are further instances of this class, with variants 2 and 3, and whose content
 * is a RefinanceCalculatorContentLambda. Variant 2 draws the top app bar. Variant 3 has no case of
 * its own, so it falls to the default, which shows the option pack sheet. Variant 1 shows the
 * option pack informer. User actions reach onAction through AccountsLoadLambda wrappers with
 * selectors 18, 19 and 20.
 */
package refinance.ui;

import androidx.compose.runtime.Composer;

import app.bundle.BundleFactory;
import app.cache.state.ComposerUtils;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.resources8.ViennaIconIds;
import app.navbar.NavBarIcons;
import app.navbar.ViennaTopAppBarKt;
import app.refinance.RefinStringIds;
import app.compose7.ScaffoldLayout;
import app.utils.StringResources;

import graphics.paint.BasePainter;

import java.util.List;

import prirelix.ui.AccountsLoadLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import premium.benefit.PremiumUtils;

import ru.telvoro.refin.presentation.model.RefinanceCalculatorState;
import app.cache.state.ComposableLambda;

public final class RefinanceCalculatorContent implements Function2 {
   // Selects which composable part this lambda renders.
   public final int variant;
   /**
    * Snapshot read by every branch and handed unchanged to each child lambda.
    */
   public final RefinanceCalculatorState state;
   public final Function1 onAction;

   /**
    * Always builds variant 1, the informer.
    */
   public RefinanceCalculatorContent(RefinanceCalculatorState state, Function1 onAction, int flags) {
      this.variant = 1;
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The body runs unless changed marks the inputs as unchanged and skipping is allowed,
            // in which case skipToGroupEnd is taken instead.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // All three children share this instance's state and onAction, so the bars and the
               // content render from the same values.
               ComposableLambda topBar = ComposerUtils.rememberLambda(
                  654633198, new RefinanceCalculatorContent(this.state, this.onAction, 2, (byte)0), composer
               );
               ComposableLambda bottomBar = ComposerUtils.rememberLambda(
                  -801779857, new RefinanceCalculatorContent(this.state, this.onAction, 3, (byte)0), composer
               );
               // Content comes from a separate lambda class with selector 1, built from the same
               // state and onAction.
               ComposableLambda content = ComposerUtils.rememberLambda(
                  -1762480281, new RefinanceCalculatorContentLambda(this.state, this.onAction, 1), composer
               );
               ScaffoldLayout.Scaffold(
                  androidx.compose.ui.j_2.b,
                  null,
                  topBar,
                  bottomBar,
                  null,
                  null,
                  0,
                  false,
                  null,
                  0.0F,
                  0L,
                  0L,
                  0L,
                  0L,
                  0L,
                  content,
                  composer,
                  3462,
                  12582912,
                  131058
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int updatedFlags = androidx.compose.runtime.k_2.w(1);
            RefinanceCalculatorScreens.OptionPackInformer(this.state, this.onAction, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String title = StringResources.stringResource(composer, RefinStringIds.refin_loans_redesign_calculator_title);
               RefinanceCalculatorState state = this.state;
               // The subtitle text comes from the state, not from string resources like the title.
               String subtitle = state.getSelectedLoansInformationSubtitle();
               BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
               Function1 onAction = this.onAction;
               boolean backChanged = composer.changed(onAction);
               Object onBack = composer.rememberedValue();
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               // The back handler is rebuilt only when onAction changed or no value is stored yet.
               if (backChanged || onBack == empty) {
                  onBack = new AccountsLoadLambda(18, onAction);
                  composer.updateRememberedValue(onBack);
               }

               ViennaDefaultClickableIconModel navigationIcon = new ViennaDefaultClickableIconModel(
                  null, null, (Function0)onBack, backIcon
               );
               // The handler is remembered before this check, so the remember slots are used in
               // the same order whether or not the back icon is shown.
               if (!state.isNeedToNavigateBack()) {
                  navigationIcon = null;
               }

               BasePainter closeIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0);
               boolean closeChanged = composer.changed(onAction);
               // This second rememberedValue read takes the next slot, so onBack and onClose are
               // stored separately even though both depend only on onAction.
               Object onClose = composer.rememberedValue();
               if (closeChanged || onClose == empty) {
                  onClose = new AccountsLoadLambda(19, onAction);
                  composer.updateRememberedValue(onClose);
               }

               // The actions list holds only the close icon with its handler.
               List actions = PremiumUtils.listOfItem(null, null, (Function0)onClose, closeIcon);
               ViennaTopAppBarKt.TopAppBarWithStrings(
                  null,
                  null,
                  title,
                  subtitle,
                  navigationIcon,
                  new NavBarIcons(actions),
                  false,
                  null,
                  composer,
                  0,
                  195
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Function1 onAction = this.onAction;
               boolean actionChanged = composer.changed(onAction);
               Object onDismiss = composer.rememberedValue();
               // The dismiss handler follows the same remember rule and is rebuilt only when
               // onAction changes.
               if (actionChanged || onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  onDismiss = new AccountsLoadLambda(20, onAction);
                  composer.updateRememberedValue(onDismiss);
               }

               // The sheet receives the remembered dismiss handler, not onAction directly.
               RefinanceCalculatorScreens.OptionPackInformerSheet(this.state, (Function0)onDismiss, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The trailing byte only separates this signature from the three-argument constructor. Variant
    * is taken as given, so any branch can be built.
    */
   public RefinanceCalculatorContent(RefinanceCalculatorState state, Function1 onAction, int variant, byte marker) {
      this.variant = variant;
      this.state = state;
      this.onAction = onAction;
   }
}
