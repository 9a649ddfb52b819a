/*
 * Supplies one composable body per call site. invoke receives a Composer and change flags, and
 * contentIndex decides whether it draws a button, a bar, a row or another widget that shows text
 * and is wired to onClick. All three fields are set at construction and read by every branch; only
 * contentIndex picks the branch, and any value outside 0–17 falls to the purchase button. Most
 * branches pass text and onClick to a screen function. A few build their content inline and follow
 * the Compose group rules: skip when nothing changed, and close every group or node they start.
 */
package app.ui.events;

import text.TextComposables;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose6.BackgroundModifiers;
import app.coroutine.context.DeepLinkArgs;
import app.data.ModifierDefaults;
import app.bundle.BundleFactory;
import app.common5.ScreenComposablesKt;
import app.chat.ui2.ZalsaVanScreensKt;
import app.compose7.IconComposable;
import app.preconditions.PreconditionChecks;
import app.support2.CardsCollector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.ui.factories.PaddingFactory;
import app.ui.helpers3.AppHelpers;
import app.ui.resources.CyteLixResourceIds2;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import torlevia.TorleViaDefaults;
import talvatra.TalvaTraKt;
import talvatra.DefaultViennaTalvaTraStyle;
import talvatra.DefaultViennaTalvaTraText;
import talvatra.TorleViaModel;
import also.ui.AlsoScreenKt;
import asset.settings.ui.RalneTroScreenKt;
import balance.widget.ui.BalanceWidgetComponents;
import brimemex.compose.ClickableBanner;
import bottomsheet2.ButtonDefaults;
import dalrarel.compose.ScreenTopBarHost;
import bravitro.ui3.BraviTroDialogScreens;
import app.miverix.listeners.BraviTroAddPhoneScreens;
import app.purchase.ui.PurchaseContentKt;
import app.storefront.ui2.IiaGarneNixScreens;
import lansaria.mapping.ComposeUtilsKt;
import app.resources8.ViennaIconIds;
import quarara.QuaraRaResourceIds;
import ui.inputfield.InputFieldComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable slot lambda: renders the content chosen by contentIndex with the given text and click handler.
 */
public final class ComposableSlotContent implements Function2 {
   /**
    * Handler passed unchanged to whichever widget contentIndex selects; no branch calls it
    * directly.
    */
   public final Function0 onClick;
   /**
    * Label or value shown by the widget. It may be null, and cases 2 and 15 branch on that.
    */
   public final String text;
   /**
    * Selects the branch in invoke. Values 0–17 pick a specific widget, and every other value,
    * negative included, renders the purchase button.
    */
   public final int contentIndex;

   /**
    * Stores the three values as given. The other two constructors differ only in parameter order,
    * or in an extra int that is not stored.
    */
   public ComposableSlotContent(String text, Function0 onClick, int contentIndex) {
      this.contentIndex = contentIndex;
      this.text = text;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object value1, Object value2) {
      switch (contentIndex) {
         case 0: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            VelsaVelScreenKt.renderNavBar(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer $composer = (Composer) value1;
            int $changed = ((Integer) value2).intValue();
            // The low two bits of $changed equal 2 only when the caller reports nothing changed.
            // For example, $changed = 2 gives 2 & 3 = 2 and passes false, so the composer may
            // skip; $changed = 0 gives true and the body runs.
            boolean shouldExecute = $composer.shouldExecute(($changed & 3) != 2, $changed & 1);
            if (shouldExecute) {
               // Button labelled with text. Its padding is the default container style's padding
               // with one side replaced by 24, so the default style is built first only to read
               // that padding.
               TalvaTraKt.TextTalvaTra(new TorleViaModel(this.text, this.onClick, false, false, null, 60),
                       null,
                       false,
                      ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, $composer, 31).getPadding(), 0.0f, 0.0f, 0.0f, 24.0f, 7), false, null, 0.0f, null, $composer, 30),
                       null,
                       $composer,
                       0,
                       22);
            } else {
               // Skipping must still move past this group so the slot table stays aligned with the
               // previous composition.
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer $composer = (Composer) value1;
            int $changed = ((Integer) value2).intValue();
            boolean shouldExecute = $composer.shouldExecute(($changed & 3) != 2, $changed & 1);
            if (shouldExecute) {
               // The button model's label comes from a string resource, not from text; text only
               // feeds the optional text part below. Padding 24, 16, 24, 16 and the tertiary
               // appearance are fixed.
               TorleViaModel model = new TorleViaModel(StringResources.stringResource($composer, CyteLixResourceIds2.trust_hand_success_button), this.onClick, false, false, null, 60);
               DefaultViennaTalvaTraStyle style = ButtonDefaults.containerStyle(new p2_2(24.0f, 16.0f, 24.0f, 16.0f), false, null, 0.0f, TorleViaDefaults.tertiaryAppearance$default(null, 0L, $composer, 0, 7), $composer, 14);
               DefaultViennaTalvaTraText text;
               if (this.text == null) {
                  // Each branch opens a replace group with its own key, so switching between null
                  // and non-null text replaces the group instead of reusing slots from the other
                  // branch. The null branch is empty but must still open and close its group.
                  $composer.startReplaceGroup(-512082280);
                  $composer.endReplaceGroup();
                  text = null;
               } else {
                  $composer.startReplaceGroup(-512082279);
                  AnnotatedString annotatedString = new AnnotatedString(this.text);
                  text = ButtonDefaults.defaultText(annotatedString, null, 0L, $composer, 30);
                  $composer.endReplaceGroup();
               }
               // A null text leaves the button without the extra text part.
               TalvaTraKt.TextTalvaTra(model, null, false, style, text, $composer, 0, 6);
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer $composer = (Composer) value1;
            int $changed = ((Integer) value2).intValue();
            boolean shouldExecute = $composer.shouldExecute(($changed & 3) != 2, $changed & 1);
            if (shouldExecute) {
               // Same button as case 1, with identical padding and arguments.
               TalvaTraKt.TextTalvaTra(new TorleViaModel(this.text, this.onClick, false, false, null, 60),
                       null,
                       false,
                      ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, $composer, 31).getPadding(), 0.0f, 0.0f, 0.0f, 24.0f, 7), false, null, 0.0f, null, $composer, 30),
                       null,
                       $composer,
                       0,
                       22);
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            AlsoScreenKt.MenuItem(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            InputFieldComposables.ClickableTitle(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            ZalsaVanScreensKt.textButton(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            // This branch and case 10 pass k_2.w(49), where the other delegating branches pass
            // k_2.w(1).
            int changedFlags = k_2.w(49);
            ComposeUtilsKt.CloseableTopBar(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            ScreenTopBarHost.showBackTopBar(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer $composer = (Composer) value1;
            int $changed = ((Integer) value2).intValue();
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               // The row modifier is built in this order: b3_2.d with 1.0f, a background in
               // backgroundColor with 12 rounded corners, the clickable banner layer carrying
               // onClick, then the two j2_2 calls.
               Modifier background$default = b3_2.d(j_2.b, 1.0f);
               ColorTokens colorTokens = ColorTokens.INSTANCE;
               long j2 = ColorTokens.backgroundColor($composer);
               background$default = BackgroundModifiers.background(background$default, j2, PaddingFactory.roundedCorners(12.0f));
               // The same background color is read again and passed to the clickable layer.
               j2 = ColorTokens.backgroundColor($composer);
               // Reading the remembered slot lets the interaction source survive recomposition.
               Object obj = $composer.rememberedValue();
               // A new interaction source is created only when H() returns Composer.Companion.getEmpty(). Otherwise the
               // object returned by H() is used as is.
               if (obj == Composer.Companion.getEmpty()) {
                  obj = DeepLinkArgs.rememberInteractionSource($composer);
               }
               // onClick is attached to the row's own modifier, so a tap anywhere on the row fires
               // it.
               background$default = ClickableBanner.clickableBanner(background$default, j2, (MutableInteractionSource) obj, false, PaddingFactory.roundedCorners(12.0f), this.onClick, 4);
               background$default = j2_2.q(j2_2.m(background$default, 12.0f), 0.0f, 0.0f, 4, 0.0f, 11);
               int $set = 48;
               // Row: label/value column followed by the copy icon
               MeasurePolicy measurePolicy = v2_2.a(i_2.a, androidx.compose.ui.b.k, $composer, $set);
               // The composite key hash, the current locals and the materialized modifier are
               // captured before the node starts, and are written into it below.
               int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
               Modifier materializedModifier = BundleFactory.buildModifier($composer, background$default);
               ComposeUiNode.Companion.getClass();
               var constructor = ModifierDefaults.defaultLayoutScope;
               // Emitting a layout node needs an applier; without one, this branch calls k_2.j()
               // and then throws.
               if ($composer.getApplier() == null) {
                  k_2.j();
                  throw null;
               }
               // On first composition a new node is created from the layout constructor. On
               // recomposition the existing node is reused, and only the setters below update it.
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }
               var defaultMeasureScope2 = ModifierDefaults.defaultMeasureScope;
               // Each setter writes one property to the node just started: the measure policy, the
               // composition locals, the key hash and then the modifier.
               k_2.t($composer, measurePolicy, defaultMeasureScope2);
               var defaultPlacementScope = ModifierDefaults.defaultPlacementScope;
               k_2.t($composer, currentCompositionLocalMap, defaultPlacementScope);
               var nodeSetter3 = ModifierDefaults.defaultDrawScope;
               Integer valueOf = Integer.valueOf(compositeKeyHash);
               k_2.i($composer, valueOf, nodeSetter3);
               var defaultPointerScope = ModifierDefaults.defaultPointerScope;
               k_2.q($composer, defaultPointerScope);
               var defaultLookaheadScope = ModifierDefaults.defaultLookaheadScope;
               k_2.t($composer, materializedModifier, defaultLookaheadScope);
               if (!(1.0f > 0.0)) {
                  PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               // The column's modifier is built from weight 1.0, kept at most Float.MAX_VALUE by
               // coerceAtMost, with true as the second argument.
               z1_2 element = new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
               // Column: title and value text, spaced by 2
               MeasurePolicy columnMeasurePolicy = z_2.a(i_2.g(2), androidx.compose.ui.b.m, $composer, 6);
               // The key hash and locals are read again because the column is a new node nested
               // inside the row.
               compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
               currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
               materializedModifier = BundleFactory.buildModifier($composer, element);
               if ($composer.getApplier() == null) {
                  k_2.j();
                  throw null;
               }
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  // The column reuses the row's constructor; the two nodes differ only in measure
                  // policy and modifier.
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }
               k_2.t($composer, columnMeasurePolicy, defaultMeasureScope2);
               k_2.t($composer, currentCompositionLocalMap, defaultPlacementScope);
               androidx.compose.runtime.k_2.i($composer, compositeKeyHash, nodeSetter3); androidx.compose.runtime.k_2.q($composer, defaultPointerScope);
               k_2.t($composer, materializedModifier, defaultLookaheadScope);
               // Despite its name, this holds the title string from resources. It is shown above
               // the value in the secondary text color with b3Regular.
               String textStyle = StringResources.stringResource($composer, QuaraRaResourceIds.quarara_screen_title_reference_field);
               ProvidableCompositionLocal localViennaTypography = ViennaTypographyKt.LocalViennaTypography;
               TextStyle start = ((ViennaTypography) $composer.consume(localViennaTypography)).b3Regular;
               TextComposables.text(textStyle, null, ColorTokens.secondaryTextColor($composer), 0, 0, 0, null, null, start, $composer, 0, 506);
               TextStyle it4 = ((ViennaTypography) $composer.consume(localViennaTypography)).b2Regular;
               long j = ColorTokens.primaryTextColor($composer);
               // The value line shows text in the primary text color with b2Regular.
               TextComposables.text(this.text, null, j, 0, 0, 0, null, null, it4, $composer, 0, 506);
               // Closes the column, so the icon below becomes the row's second child, after the
               // weighted column.
               $composer.endNode();
               IconComposable.icon(BundleFactory.iconResource(ViennaIconIds.vienna_icon_copy, $composer, 0), null, null, ColorTokens.iconColor($composer), $composer, 56, 4);
               // Closes the row; each startReusableNode above is matched by one endNode.
               $composer.endNode();
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(49);
            BalanceWidgetComponents.renderAllSavingsTag(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 11: {
            Composer $composer = (Composer) value1;
            int $changed = ((Integer) value2).intValue();
            boolean shouldExecute = $composer.shouldExecute(($changed & 3) != 2, $changed & 1);
            if (shouldExecute) {
               // Cards block shown with text and onClick; all other arguments are fixed.
               CardsCollector.show$default(0,
                       6,
                       $composer,
                       null,
                       this.text,
                       this.onClick,
                       false);
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            RalneTroScreenKt.NameRow(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            BraviTroDialogScreens.TitleScreen(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            BraviTroAddPhoneScreens.actionButton(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 15: {
            Composer $composer = (Composer) value1;
            int $changed = ((Integer) value2).intValue();
            boolean shouldExecute = $composer.shouldExecute(($changed & 3) != 2, $changed & 1);
            if (shouldExecute) {
               // When text is null nothing is drawn, but an empty replace group is still opened
               // and closed so the group structure matches either branch.
               String text = this.text;
               if (text == null) {
                  $composer.startReplaceGroup(-1762696433);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-1762696432);
                  // Button whose padding is copied from the default style with one side replaced
                  // by 32, larger than the 24 used in cases 1 and 3. The appearance comes from
                  // appearanceWithStyle$default.
                  TalvaTraKt.TextTalvaTra(new TorleViaModel(text, this.onClick, false, false, null, 60),
                          null,
                          false,
                          ButtonDefaults.containerStyle(AppHelpers.copyPaddingWithDefaults(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, $composer, 31).getPadding(), 0.0f, 0.0f, 0.0f, 32.0f, 7), false, null, 0.0f, TorleViaDefaults.appearanceWithStyle$default(null, 0L, null, $composer, 0, 7), $composer, 14),
                          null,
                          $composer,
                          0,
                          22);
                  $composer.endReplaceGroup();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            IiaGarneNixScreens.GarneNixCell(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            ScreenComposablesKt.AllSavingsBadge(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) value1;
            ((Integer) value2).getClass();
            int changedFlags = k_2.w(1);
            // Reached by any contentIndex outside 0–17.
            PurchaseContentKt.PurchaseButton(changedFlags, composer, this.text, this.onClick);
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableSlotContent(String text, Function0 onClick, int unused, int contentIndex) {
      this.contentIndex = contentIndex;
      this.text = text;
      this.onClick = onClick;
   }

   public ComposableSlotContent(Function0 onClick, String text, int contentIndex) {
      this.contentIndex = contentIndex;
      this.onClick = onClick;
      this.text = text;
   }
}
