/*
 * Dispatches on variant to one of several bodies that share the (Any?, Any?) -> Any? shape. Most
 * bodies treat the first argument as a Composer and the second as an Int of change flags, then
 * either emit UI or skip their group. The preview bodies call one preview composable each with a
 * fixed flag value. Variant 13 compares two CardlessWithdrawFlowState values, and variant 16 turns
 * a SheetOffsetState into a two-float list. The variant is fixed at construction, so one instance
 * always runs the same body. Variants 8 and 14 keep objects between recompositions through the
 * Composer's remembered values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package transactionhistory.ui

import resources.ComposeResources
import app.bundle.BundleFactory
import androidx.compose.ui.draw.drawBehind
import calriro.CalriRoPreviews
import calriro.CommissionDetailsPreviews
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.resources8.ViennaIconIds
import app.templateres.TemplatesStringIds
import app.utils.StringResources
import bonds.BondPreviews
import carddelivery.DeliveryPreviews
import cards.CardPreviews
import components.LoadingComposables
import components.SkeletonComposables
import components.TransactionHistoryPreviews
import design.ThemeWrapper
import drawlambdas.ShimmerDrawLambda
import emptystate.EmptyStateComposables
import emptystate.EmptyStateIcon
import extras.CreationExtrasDefaults
import factories.ViewModelInitializers
import factory.FactoryBuilders
import filterpreview.FilterScreenSingletons
import filterscreen.FilterScreen
import filterviewmodel.FilterViewModel
import keys.ClassKeyLambda
import mapfilters.SearchResultsPreviews
import operations.OperationsHistoryPreviews
import owners.LocalOwner
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawFlowState
import sheets.SheetOffsetState
import shimmer.ShimmerComposables
import app.squircle.compose.DefaultViennaSquircleColors
import templates.TortaniaTransactionsPreviews
import templates.TemplatePreviews
import templates.TemplateSheetPreviews
import theme.ThemeLocals
import theme.ViennaColorScheme
import palette.ViennaPalette
import androidx.compose.ui.node.ComposeUiNode
import viewmodels.ViewModelProviders

/**
 * Composable lambdas, restart blocks, a saver and an equality check of this package,
 * chosen by [variant].
 */
public class ComposeContentLambda(public val variant: Int) : Function2<Any?, Any?, Any?> {

  /** The first argument is ignored. */
  public constructor(ignored: Int, variant: Int) : this(variant)

  /**
   * The result is Unit for every composable branch, a Boolean for variant 13 and a List for
   * variant 16. The casts on first and second throw ClassCastException when the arguments do not
   * fit the chosen variant.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    // rememberedValue returns this sentinel when nothing has been stored yet at the current slot.
    // Variants 8 and 14 compare against it by identity to decide whether to create and store a new
    // object.
    val empty = androidx.compose.runtime.Composer.Empty
    when (variant) {
      0 -> {
        val composer = first as Composer
        val changed = second as Int
        // The low two bits of changed set the first argument. For changed = 2, 2 and 3 = 2, which
        // gives false; for 0, 1 or 3 it gives true. The lowest bit is passed on separately. When
        // shouldExecute returns false, the skeleton is not emitted again.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The placeholder colour is read from the colour-scheme composition local, so a theme
          // that provides another scheme changes it.
          val color = (composer.consume(ThemeLocals.localColorScheme) as ViennaColorScheme).skeleton.background.primary
          SkeletonComposables.skeleton(10, 48, color, ViennaPalette.skeletonHighlight(composer), composer)
        } else {
          // When the body is not run, the composer must move past this group's stored content so
          // that the content stays as it was.
          composer.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Variant 3 has the same shape and differs only in the content passed to wrapInTheme.
          ThemeWrapper.wrapInTheme(null, null, 0.0f, Typography.iconSmall, composer, 3072, 7)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          LoadingComposables.loadingList(null, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      3 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          ThemeWrapper.wrapInTheme(null, null, 0.0f, Typography.iconLarge, composer, 3072, 7)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      4 -> {
        val composer = first as Composer
        // Preview branches like this one make no skip check of their own and ignore the second
        // argument. Any skipping is left to the called preview.
        CardPreviews.balancePreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      5 -> {
        val composer = first as Composer
        CardPreviews.namePreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      6 -> {
        val composer = first as Composer
        CardPreviews.detailsPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      7 -> {
        val composer = first as Composer
        BondPreviews.loadingPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      8 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The initializer is created only on first composition at this slot and reused
          // afterwards, so the factory built below receives the same function on every
          // recomposition.
          var initializer = composer.rememberedValue()
          if (initializer === empty) {
            initializer = ViewModelInitializers(27)
            composer.updateRememberedValue(initializer)
          }
          val function = initializer as Function1<*, *>
          // Without a ViewModelStoreOwner there is nowhere to resolve the view model, so the
          // branch throws IllegalStateException.
          val owner = LocalOwner.current(composer)
              ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          // Creation extras come from the owner when it implements
          // HasDefaultViewModelProviderFactory, and otherwise they are
          // CreationExtrasDefaults.empty. The resolved object is cast to FilterViewModel before it
          // reaches the filter screen.
          FilterScreen.filterScreen(
              ViewModelProviders.viewModel(
                  FilterViewModel::class, owner, null,
                  FactoryBuilders.initializerFactory(FilterViewModel::class.java, ClassKeyLambda(2), function),
                  if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                  else
                    CreationExtrasDefaults.empty,
                  composer,
              ) as FilterViewModel,
              composer,
              0,
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      9 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The filter screen's preview content is shown inside the theme wrapper with the same
          // fixed arguments as variants 1 and 3.
          ThemeWrapper.wrapInTheme(null, null, 0.0f, FilterScreenSingletons.previewContent, composer, 3072, 7)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      10 -> {
        val composer = first as Composer
        CalriRoPreviews.commissionPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      11 -> {
        val composer = first as Composer
        CommissionDetailsPreviews.detailsPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      // These variants render nothing. When asked to execute they return at once, and otherwise
      // they only skip the group, so they serve as empty composable content.
      12, 15, 18, 21, 22, 23 -> {
        val composer = first as Composer
        val changed = second as Int
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      13 -> {
        val state = first as CardlessWithdrawFlowState
        val otherState = second as CardlessWithdrawFlowState
        // Only accountNumber and sum are compared. For example, two states with the same account
        // and sum but different other fields return true.
        return state.accountNumber == otherState.accountNumber && state.sum == otherState.sum
      }
      14 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // A column holding two boxes, each drawn with the shared shimmer.
          val modifierCompanion = Modifier
          val columnModifier = b3_2.d(modifierCompanion, 1.0f)
          val horizontalAlignment = androidx.compose.ui.b.n
          val columnPolicy = androidx.compose.foundation.layout.z_2.a(
              androidx.compose.foundation.layout.i_2.c, horizontalAlignment, composer, 48)
          // The key hash, the composition locals and the materialized modifier are read before
          // startReusableNode. Each box below repeats this order.
          val columnKeyHash = composer.compositeKeyHashCode.hashCode()
          val columnLocals = composer.currentCompositionLocalMap
          val columnMaterialized = BundleFactory.materializeModifier(composer, columnModifier)
          val nodeFactory = ComposeUiNode.Constructor
          // A composer without an applier cannot emit nodes, so the branch throws
          // NullPointerException after the k_2 call.
          if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
            throw NullPointerException()
          }
          composer.startReusableNode()
          // While inserting, a new node is built from nodeFactory. During recomposition, the node
          // already at this position is reused.
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          // After the node starts, the setters run in this order: measure policy, composition
          // locals, key hash, the deactivated-node check and then the modifier. Both boxes repeat
          // the same sequence.
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          androidx.compose.runtime.k_2.t(composer, columnPolicy, setMeasurePolicy)
          val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
          androidx.compose.runtime.k_2.t(composer, columnLocals, setCompositionLocalMap)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          androidx.compose.runtime.k_2.i(composer, columnKeyHash, setCompositeKeyHash)
          val deactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
          androidx.compose.runtime.k_2.q(composer, deactivatedNodeAssertion)
          val setModifier = ComposeUiNode.SetModifier
          androidx.compose.runtime.k_2.t(composer, columnMaterialized, setModifier)
          // One shimmer is remembered for the column and passed to both draw lambdas, so both
          // lines read the same shimmer.
          val shimmer = ShimmerComposables.rememberShimmer(null, composer, 1)

          val firstBoxModifier = b3_2.e(modifierCompanion, 24f)
          val centerAlignment = androidx.compose.ui.b.e
          val firstBoxPolicy = androidx.compose.foundation.layout.s_2.d(centerAlignment, false)
          val firstBoxKeyHash = composer.compositeKeyHashCode.hashCode()
          val firstBoxLocals = composer.currentCompositionLocalMap
          val firstBoxMaterialized = BundleFactory.materializeModifier(composer, firstBoxModifier)
          if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
            throw NullPointerException()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          androidx.compose.runtime.k_2.t(composer, firstBoxPolicy, setMeasurePolicy)
          androidx.compose.runtime.k_2.t(composer, firstBoxLocals, setCompositionLocalMap)
          androidx.compose.runtime.k_2.i(composer, firstBoxKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, deactivatedNodeAssertion)
          androidx.compose.runtime.k_2.t(composer, firstBoxMaterialized, setModifier)
          val firstLineModifier = b3_2.r(b3_2.e(modifierCompanion, 18f), 80f)
          // The draw lambda is rebuilt when the shimmer changed or when nothing is remembered yet,
          // so it never draws with a previous shimmer.
          val shimmerChanged = composer.changed(shimmer)
          var firstDraw = composer.rememberedValue()
          if (shimmerChanged || firstDraw === empty) {
            firstDraw = ShimmerDrawLambda(shimmer, 2)
            composer.updateRememberedValue(firstDraw)
          }
          androidx.compose.foundation.layout.s_2.a(
              firstLineModifier.drawBehind(firstDraw as Function1<*, *>), composer, 0)
          // This closes the first box. Every startReusableNode needs a matching endNode, or later
          // nodes would nest inside it.
          composer.endNode()

          val secondBoxModifier = b3_2.e(modifierCompanion, 16f)
          val secondBoxPolicy = androidx.compose.foundation.layout.s_2.d(centerAlignment, false)
          val secondBoxKeyHash = composer.compositeKeyHashCode.hashCode()
          val secondBoxLocals = composer.currentCompositionLocalMap
          val secondBoxMaterialized = BundleFactory.materializeModifier(composer, secondBoxModifier)
          if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
            throw NullPointerException()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          androidx.compose.runtime.k_2.t(composer, secondBoxPolicy, setMeasurePolicy)
          androidx.compose.runtime.k_2.t(composer, secondBoxLocals, setCompositionLocalMap)
          androidx.compose.runtime.k_2.i(composer, secondBoxKeyHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composer, deactivatedNodeAssertion)
          androidx.compose.runtime.k_2.t(composer, secondBoxMaterialized, setModifier)
          val secondLineModifier = b3_2.r(b3_2.e(modifierCompanion, 12f), 120f)
          val shimmerChangedAgain = composer.changed(shimmer)
          var secondDraw = composer.rememberedValue()
          if (shimmerChangedAgain || secondDraw === empty) {
            // The second line has the same setup as the first, with its own remembered slot and 3
            // in place of 2 for ShimmerDrawLambda.
            secondDraw = ShimmerDrawLambda(shimmer, 3)
            composer.updateRememberedValue(secondDraw)
          }
          androidx.compose.foundation.layout.s_2.a(
              secondLineModifier.drawBehind(secondDraw as Function1<*, *>), composer, 0)
          composer.endNode()
          // This closes the column started at the top of the branch. Without it the column would
          // stay open past this group.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      16 -> {
        // The sheet state is stored as a two-element list with the collapsed offset first and the
        // expanded offset second; the first argument is ignored. Code that reads the list back
        // must take the elements in this order.
        val floats = arrayOfNulls<Float>(2)
        val state = second as SheetOffsetState
        floats[0] = state.collapsedOffset()
        floats[1] = state.expandedOffset()
        return listOf(*floats)
      }
      17 -> {
        val composer = first as Composer
        DeliveryPreviews.deliveryPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      19 -> {
        val composer = first as Composer
        SearchResultsPreviews.searchResultsPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      20 -> {
        val composer = first as Composer
        OperationsHistoryPreviews.historyPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      24 -> {
        val composer = first as Composer
        val changed = second as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val fillMaxSize = b3_2.c
          val painter = ComposeResources.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0)
          val iconColor = ViennaPalette.iconPrimary(composer)
          val secondaryBackground = ViennaPalette.backgroundSecondary(composer)
          // Primary icon colour is read twice because DefaultViennaSquircleColors takes it in two slots.
          val iconColorAgain = ViennaPalette.iconPrimary(composer)
          val disabledBackground = ViennaPalette.backgroundDisabled(composer)
          // The primary icon colour fills the first two slots, followed by the secondary and
          // disabled backgrounds.
          val colors = DefaultViennaSquircleColors(iconColor, iconColorAgain, secondaryBackground, disabledBackground)
          // Only the icon and the filter-empty text are supplied. The other optional parameters
          // are passed as null.
          EmptyStateComposables.emptyState(
              fillMaxSize, EmptyStateIcon(painter, colors), null,
              StringResources.stringResource(composer, TemplatesStringIds.templates_v2_filter_empty),
              null, null, null, composer, 6, 116)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      25 -> {
        val composer = first as Composer
        TemplatePreviews.listPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      26 -> {
        val composer = first as Composer
        TemplatePreviews.itemPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      27 -> {
        val composer = first as Composer
        TemplateSheetPreviews.sheetPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      28 -> {
        val composer = first as Composer
        TortaniaTransactionsPreviews.transactionsPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
      else -> {
        // This branch covers variant 29 and every value outside 0 to 28, including negatives, so
        // an unexpected variant still renders this preview instead of failing.
        val composer = first as Composer
        TransactionHistoryPreviews.historyPreview(composer, androidx.compose.runtime.k_2.w(1))
        return Unit
      }
    }
  }
}
