/*
 * Draws the content of a KYC result screen as a composable taking a Composer and an integer of
 * change flags. The first constructor selects mode 0, which emits a layout node holding a button
 * whose label comes from state's model and which is given onButtonClick. The second constructor
 * selects mode 1, which hands the same state and callback to ResultContent.resultContent. Both
 * branches return Unit.INSTANCE, the result a Kotlin Function2 used this way must give.
 */
package kyc.result.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.utils.StringResources;

import ru.telvoro.kyc.presentation.model.result.ResultState;

import app.brokerage.TestTagModifier;

import ui.UiHelpers;

import app.data.ModifierDefaults;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ResultScreenContent implements Function2 {
   // 0 draws the button column, any other value recomposes ResultContent.resultContent
   public final int mode;
   /**
    * Read on each invoke; in mode 0 its model supplies the string resource ID for the button
    * label.
    */
   public final ResultState state;
   public final Function0 onButtonClick;

   /**
    * Used where the button column itself must be drawn by this object.
    */
   public ResultScreenContent(ResultState state, Function0 onButtonClick) {
      mode = 0;
      this.state = state;
      this.onButtonClick = onButtonClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (mode) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // The second argument is false only when the low two bits of changed are exactly 2.
               // For example, 2 gives false, while 0, 1 and 3 give true. When A returns false,
               // composer.skipToGroupEnd runs instead.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier baseModifier = j_2.b;
                  Modifier modifier = j2_2.m(baseModifier, 24);
                  MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                  // Taken before the node starts and applied to it further down, once the node is
                  // current.
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materializedModifier = BundleFactory.materialize(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  var nodeFactory = ModifierDefaults.defaultLayoutScope;
                  // throw null raises NullPointerException, so nothing below runs when
                  // composer.getApplier() returns null.
                  if (composer.getApplier() == null) {
                     k_2.j();
                     throw null;
                  }
                  // Starting the node and then creating it while inserting or reusing it otherwise
                  // must come before the k_2 calls below, which take the composer with this node
                  // now current.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                  k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                  k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                  k_2.q(composer, ModifierDefaults.defaultPointerScope);
                  k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                  // Tagged with "kyc_result_button" so the button can be found by that tag.
                  Modifier buttonModifier = TestTagModifier.withTestTag(b3_2.d(baseModifier, 1.0F), "kyc_result_button");
                  // The label is resolved on each composition from getPrimaryButtonResId, so a
                  // state whose model has a different ID shows new text at the next recomposition;
                  // onButtonClick is passed straight through.
                  UiHelpers.TorleVia(StringResources.getString(composer, state.getModel().getPrimaryButtonResId()), onButtonClick,
                        buttonModifier, false, false, false, null, null, null, composer, 384, 1016);
                  // Closes the node opened by startReusableNode, so the button emitted above sits
                  // inside it.
                  composer.endNode();
               } else {
                  // Taken when shouldExecute returns false, leaving what this group last drew in
                  // place.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // The cast throws ClassCastException for a non-Integer and getClass throws
               // NullPointerException for null; otherwise the value goes unused in this branch.
               Composer composer = (Composer) composerArg;
               ((Integer) changedArg).getClass();
               int changedFlags = k_2.w(1);
               // Same state and onButtonClick as mode 0, delegated instead of drawn here.
               ResultContent.resultContent(state, onButtonClick, composer, changedFlags);
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Sets mode to 1, so invoke delegates to ResultContent.resultContent instead of drawing the
    * button.
    */
   public ResultScreenContent(ResultState state, Function0 onButtonClick, int flags) {
      mode = 1;
      this.state = state;
      this.onButtonClick = onButtonClick;
   }
}
