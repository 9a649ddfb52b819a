/*
 * Packs many small composable bodies into one Function2, with variant choosing the body. Invoke
 * takes the composer from its first argument and, in most branches, the changed bits from its
 * second. Some branches forward straight to a named screen or preview with fixed flags. The others
 * first test the changed bits, then draw inline content or skip the group. Remembered callbacks
 * are cached in the composer's slot on first composition by comparing against
 * Composer.Companion.getEmpty(). Every branch returns Unit.INSTANCE, and any variant not listed,
 * negative or above 28, falls to the default label surface.
 */
package app.compose.adapters;

import resources.ComposeResources;
import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.amountinput2.CardsErrorScreens;
import app.amountinput2.CardsUiKt;
import app.broker.main.SyviMexDependencies;
import app.common3.CommonUtils2;
import app.compose.contents.SurfaceContents;
import app.compose.support.ComposeSupportHelpers;
import app.compose.wrap.ProvidersScreenKt;
import app.compose9.ViewModelStoreOwners;
import app.config4.FunctionDispatcher;
import app.data.ModifierDefaults;
import app.navigation11.StateReducerLambda;
import app.payment.providers.ProvidersViewModel;
import app.preview2.ComposePreviews;
import app.resources8.ViennaIconIds;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.state3.InitializerRegistry;
import app.storefront.ui.StorefrontScreens;
import app.storefront.ui.StorefrontSections;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.vienna.ViennaUiUtils;
import app.utils.StringResources;
import app.viewmodel.extras.EmptyCreationExtras;
import cashorder2.StringIds;
import graphics.paint.BasePainter;
import premium.ui.Placeholders;
import premium.ui.PremiumComponents;
import screens.RequiredAsteriskIcons;
import transactionhistory.ui.Typography;
import app.compose.zaldemex.ZaldeMexComposables;
import vienna.ui.ViennaSurfaceKt;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.renraria.domain.entity.ProductModelId;
import ru.telvoro.renraria.presentation.model.PribeBexUiModel;

/** Composable content lambdas; {@code variant} selects which one is invoked. */
public final class StorefrontContentLambda implements Function2 {
  /**
   * Fixed at construction and switched on by each invoke, so one instance draws the same body
   * every time.
   */
  public final int variant;

  public StorefrontContentLambda(int variant) {
    this.variant = variant;
  }

  /**
   * The first argument is discarded, so this constructor behaves exactly like the one-argument
   * form given the second value.
   */
  public StorefrontContentLambda(int ignored, int variant) {
    this.variant = variant;
  }
  
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int variant = this.variant;
    // Read once per call as the sentinel that a fresh remember slot holds; cases 7 and 17 compare
    // against it to detect first composition.
    Object empty = Composer.Companion.getEmpty();
    // Read once per call; cases 9, 16 and 17 pass it on as their base modifier.
    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
    Composer composer = (Composer) composerArg;
    switch (variant) {
      case 0:
        // Forwarding branches like 0 to 2 ignore the second argument and pass k_2.w of a fixed
        // value instead of incoming bits: 1 here, 7 for the loading placeholders in cases 5 and
        // 18.
        SearchAddressScreenKt.SearchInfo(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 1:
        SearchAddressScreenKt.LoadingPlaceholder(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 2:
        SearchAddressScreenKt.AddressNotFound(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 3: {
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear: for changed = 2
        // it is false, and for 0, 1 or 3 it is true. When shouldExecute returns false the group is
        // skipped. This branch, like 4, 6, 14, 15 and 21, emits nothing when it does run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5:
        ZaldeMexComposables.LoadingPlaceholder(composer, k_2.w(7));
        return Unit.INSTANCE;
      case 6: {
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The FunctionDispatcher(26) is built once and kept in the composer's remember slot, so
          // recompositions reuse the same initializer instead of allocating a new one.
          Object remembered = composer.rememberedValue();
          if (remembered == empty) {
            remembered = new FunctionDispatcher(26);
            composer.updateRememberedValue(remembered);
          }
          Function1 initializer = (Function1) remembered;
          ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
          // With no ViewModelStoreOwner in the composition no view model can be resolved, so the
          // branch stops with IllegalStateException instead of passing null on.
          if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          }
          // The ProvidersViewModel is looked up in the owner's store through a factory built from
          // InitializerRegistry(2) and the remembered initializer. Creation extras come from the
          // owner when it implements HasDefaultViewModelProviderFactory, and are
          // EmptyCreationExtras otherwise. The resolved instance goes to ProvidersScreen with
          // flags 0.
          ProvidersScreenKt.ProvidersScreen((ProvidersViewModel) ComposeSupportHelpers.viewModel(
              Reflection.getOrCreateKotlinClass(ProvidersViewModel.class), owner, null,
              CommonUtils2.createViewModel(ProvidersViewModel.class, new InitializerRegistry(2), initializer),
              owner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                  : EmptyCreationExtras.INSTANCE, composer), composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // SurfaceContents.content is the surface body here; the same trailing 3072 and 7 recur
          // in every ViennaSurface call in this class.
          ViennaSurfaceKt.ViennaSurface(null, null, 0.0F, SurfaceContents.content, composer, 3072, 7);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 9: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Builds a status item from this modifier, a broken-heart icon inside a squircle, and
          // the cash-order limit error title and description strings.
          Modifier modifier = b3_2.d(modifierCompanion, 1.0F);
          BasePainter painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
          long squircleContainerColor = ColorTokens.containerColor(composer);
          long squircleContentColor = ColorTokens.contentColor(composer);
          long squircleDisabledContainerColor = ColorTokens.containerColor(composer);
          long squircleDisabledContentColor = ColorTokens.disabledContentColor(composer);
          // The constructor takes container, disabled container, content, then disabled content,
          // an order that differs from the order the colours are read above. Enabled and disabled
          // containers both come from containerColor, so only the content colour differs between
          // the two states.
          DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(squircleContainerColor,
              squircleDisabledContainerColor, squircleContentColor, squircleDisabledContentColor);
          StatusItemComposables.StatusItem(modifier, new IconSquircle(painter, squircleColors),
              StringResources.stringResource(composer, StringIds.cashorder_limit_error),
              StringResources.stringResource(composer, StringIds.cashorder_limit_error_description), null, null, null,
              composer, 6, 112);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 10:
        ComposePreviews.Preview(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 11:
        ViennaUiUtils.Preview(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 12: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Draws a fixed skeleton of item, text, text and item placeholders in that order, each
          // given null, 0 and flag 1.
          PremiumComponents.ItemPlaceholder(null, 0, composer, 1);
          PremiumComponents.TextPlaceholder(null, 0, composer, 1);
          PremiumComponents.TextPlaceholder(null, 0, composer, 1);
          PremiumComponents.ItemPlaceholder(null, 0, composer, 1);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 13:
        Placeholders.Preview(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 14: {
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 15: {
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 16: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          j2_2.c(composer, b3_2.e(modifierCompanion, 28));
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 17: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Emits a layout node by hand. The measure policy, composition-local map, key hash and
          // materialized modifier are gathered first. Then a reusable node is started, created
          // when inserting and reused otherwise. Each value is passed through k_2 together with
          // its ModifierDefaults scope. ProductList is emitted between startReusableNode and the
          // endNode below.
          MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.a, false);
          // Long.hashCode folds the 64-bit key to an int by XORing its high and low halves, so
          // 0x100000002 gives 1 ^ 2 = 3.
          int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier materialized = BundleFactory.materializeModifier(composer, modifierCompanion);
          var factory = ModifierDefaults.defaultLayoutScope;
          // Without an applier the branch ends here: k_2.j runs, and throw null then raises
          // NullPointerException should k_2.j return.
          if (composer.getApplier() == null) {
            k_2.j();
            throw null;
          }
          composer.startReusableNode();
          // While inserting, the node is new in this composition and is created with the factory;
          // otherwise the node already at this position is reused.
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
          k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
          k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
          k_2.q(composer, ModifierDefaults.defaultPointerScope);
          k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
          // Sample storefront items
          ProductModelId.BannerLTop bannerTop = ProductModelId.BannerLTop.INSTANCE;
          // The same BannerLTop instance backs both the top and the bottom banner entries, so the
          // list starts and ends with a banner.
          PribeBexUiModel.ProductBannersUi topBanners = new PribeBexUiModel.ProductBannersUi(bannerTop);
          ProductModelId.ProductCategory creditCategory = new ProductModelId.ProductCategory("", "");
          int creditIcon = ViennaIconIds.vienna_icon_credit_cash;
          PribeBexUiModel.ProductBasicUi creditItem = new PribeBexUiModel.ProductBasicUi(creditCategory,
              creditIcon, "\u041a\u0440\u0435\u0434\u0438\u0442",
              "\u041d\u0430\u00a0\u0447\u0442\u043e \u0443\u0433\u043e\u0434\u043d\u043e");
          ProductModelId.ProductCategory accountCategory = new ProductModelId.ProductCategory("", "");
          int accountIcon = ViennaIconIds.vienna_icon_add;
          PribeBexUiModel.ProductBasicUi accountItem = new PribeBexUiModel.ProductBasicUi(accountCategory,
              accountIcon, "\u0421\u0447\u0435\u0442",
              "\u0412\u00a0\u0440\u0443\u0431\u043b\u044f\u0445 \u0438\u043b\u0438\u00a0\u0432\u0430\u043b\u044e\u0442\u0435");
          ProductModelId.ProductCategory investmentCategory = new ProductModelId.ProductCategory("", "");
          int investmentIcon = ViennaIconIds.vienna_icon_ixberix_1;
          PribeBexUiModel.ProductBasicUi investmentItem = new PribeBexUiModel.ProductBasicUi(investmentCategory,
              investmentIcon, "\u0418\u0418\u0421",
              "\u0421\u00a0\u043d\u0430\u043b\u043e\u0433\u043e\u0432\u044b\u043c \u0432\u044b\u0447\u0435\u0442\u043e\u043c");
          // Account and investment are grouped into one paired entry, so the five-element list
          // holds three product items, two of them inside the pair.
          PribeBexUiModel.ProductBasicUiPaired pairedItems = new PribeBexUiModel.ProductBasicUiPaired(accountItem,
              investmentItem);
          PribeBexUiModel.ProductBannersUi bottomBanners = new PribeBexUiModel.ProductBannersUi(bannerTop);
          List items = CollectionsKt.listOf(new PribeBexUiModel[]{topBanners,
              PribeBexUiModel.ProductHeaderUi.INSTANCE, creditItem, pairedItems, bottomBanners});
          // A new SyviMexDependencies(0) is built on every run of this branch, while the
          // StateReducerLambda(10) callback below is remembered across recompositions.
          SyviMexDependencies mainDependencies = new SyviMexDependencies(0);
          Object remembered = composer.rememberedValue();
          if (remembered == empty) {
            remembered = new StateReducerLambda(10);
            composer.updateRememberedValue(remembered);
          }
          StorefrontSections.ProductList(null, items, null, mainDependencies, (Function1) remembered, composer, 24576, 5);
          // Closes the node opened by startReusableNode; the skip path never starts a node, so it
          // needs no matching call.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 18:
        StorefrontScreens.LoadingPlaceholder(composer, k_2.w(7));
        return Unit.INSTANCE;
      case 19:
        StorefrontScreens.PlaceholderRow(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 20:
        StorefrontScreens.LoadingCard(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 21: {
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 22:
        CardsUiKt.CardsScreen(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 23:
        CardsErrorScreens.NoCardsScreen(composer, k_2.w(1));
        return Unit.INSTANCE;
      case 24: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Cases 24 and 28 are identical: 12, 48, body1's capitalized font size and contentColor.
          // Case 26 uses 10, body2 and secondaryContentColor instead. The size is read from
          // LocalViennaTypography, so it follows the typography provided above.
          long fontSize = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).body1.capitalized.fontSize;
          RequiredAsteriskIcons.RequiredAsterisk(12, 48, fontSize, ColorTokens.contentColor(composer), composer);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 25: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Cases 25, 27 and the default differ only in the Typography entry used as the surface
          // body: title1, body1 and label.
          ViennaSurfaceKt.ViennaSurface(null, null, 0.0F, Typography.title1, composer, 3072, 7);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 26: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          long fontSize = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).body2.capitalized.fontSize;
          RequiredAsteriskIcons.RequiredAsterisk(10, 48, fontSize, ColorTokens.secondaryContentColor(composer), composer);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 27: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          ViennaSurfaceKt.ViennaSurface(null, null, 0.0F, Typography.body1, composer, 3072, 7);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 28: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          long fontSize = ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).body1.capitalized.fontSize;
          RequiredAsteriskIcons.RequiredAsterisk(12, 48, fontSize, ColorTokens.contentColor(composer), composer);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Reached by every variant not matched above, negative values included.
          ViennaSurfaceKt.ViennaSurface(null, null, 0.0F, Typography.label, composer, 3072, 7);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
