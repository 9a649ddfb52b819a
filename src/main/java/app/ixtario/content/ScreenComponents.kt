/*
 * Provides shared UI building blocks: an abstract color contract whose focused and pressed accents
 * default to the accent color, and a companion object of static helpers. The helpers cover
 * composable cells, lists, top bars and screens for quick transfers, phones, feedback widgets and
 * subscription offers. They also include mappers from operation type and status to icon style
 * resources, index-range checks, SQLite row helpers, view extensions, and factories for feature
 * components and a screen view model. Each function that opens a restart group follows one
 * protocol: fold per-argument change bits into dirty, skip when every slot reports unchanged, and
 * register a lambda that re-invokes it with the same arguments. Screen-level functions such as
 * QuickTransfersScreen collect state and remember callbacks, then pass them to cell composables
 * along with shifted dirty bits so the children can skip too.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ixtario.content

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.cache.state.ComposerUtils
import app.resources8.ViennaIconIds
import zennelio.bridge.StyleResources
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import celllambdas.IndexedClickLambda
import celllambdas.EllaRixRecomposeLambda
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.compose6.ClickableModifier
import foundation.FoundationWidgets
import kotlin.reflect.KClass
import phonescontent.PhonesContentLambda
import ru.telvoro.lantato.LantaToDependencies
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.c2cv2.C2CDependencies
import ru.telvoro.brimemex.presentation.model.gardevel.HowToTelsaTroItemPosition
import ru.telvoro.brimemex.presentation.ui.transfers.model.ZenbeTraModel.LastTransferModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.feedback.FeedbackApi
import ru.telvoro.filedownloaderV2.FileDownloaderDependencies
import ru.telvoro.mellalio.MellaLioDependencies
import ru.telvoro.ralbevan.RalbeVanDependencies
import ru.telvoro.pririnix.domain.entity.ProductType
import app.goal.products.filterSavingProducts
import ru.telvoro.pririnix.presentation.model.card.Product
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixType
import ru.telvoro.alrazo.widget.ViennaTextView
import app.compose7.ScaffoldLayout
import squirclecell.SquircleCellLambda
import squirclecell.SquircleCellRow
import squirclemodels.IconSquircle
import squirclemodels.ImageSquircle
import squirclemodels.InitialsSquircle
import squirclemodels.SquircleCells
import app.squircle.compose.DefaultViennaSquircleColors
import squirclestyle.SquircleShapes
import app.utils.StringResources
import text.TextComposables
import app.ui.compose11.AnnotatedText
import theme.ViennaColors
import app.ui.theme2.ViennaTypography
import theme.LocalViennaTypography
import transfersmodel.LastTransferEntries
import accounttransfers2.LastTransferItem
import transfersmodel.ZenbeTraBlock
import transfersmodel.TransfersState
import ralbelio.AccountTransfersViewModel
import transitions.TransitionFactory
import transitions.VisibilityAnimations
import viennakitstyles.AlraZoStyles
import viennalist.ViennaContainer
import viennatopbar.TitleTexts
import viennatopbar.TopBarDefaults
import viennatopbar.TopBarNestedScroll
import viennatopbar.TopBarTitle
import viennatopbar.ViennaTopBar
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Subclasses must supply the content, container and accent colors. The focused and pressed
 * variants are open and, unless overridden, return whatever accentColor returns.
 */
abstract class ScreenComponents {

    /**
     * Wraps the accentColor read in its own replace group and ignores changed. An override changes
     * only the focused shade and leaves the pressed one and the base accent untouched.
     */
    open fun focusedAccentColor(composer: Composer, changed: Int): Long {
        composer.startReplaceGroup(83395663)
        val color = accentColor(composer)
        composer.endReplaceGroup()
        return color
    }

    /**
     * Behaves like focusedAccentColor under a different group key, so a subclass can give the
     * pressed state its own color by overriding only this method.
     */
    open fun pressedAccentColor(composer: Composer, changed: Int): Long {
        composer.startReplaceGroup(-1053007559)
        val color = accentColor(composer)
        composer.endReplaceGroup()
        return color
    }

    /**
     * The three abstract colors are read with the current composer, so implementations can take
     * them from composition locals or theme values at the call site.
     */
    abstract fun contentColor(composer: Composer): Long

    abstract fun containerColor(composer: Composer): Long

    abstract fun accentColor(composer: Composer): Long

    // The composable functions below take an explicit composer; the bits of `changed`/`dirty`
    // record which arguments changed since the previous composition.
    companion object {

        /**
         * Builds a factory with one initializer registered for ScreenViewModel and asks a provider
         * over the given store for that class. There are no creation extras. The key depends only
         * on the class, so repeated calls against the same store ask for the same entry.
         */
        @JvmStatic
        fun obtainViewModel(store: androidx.lifecycle.n1_2): screenmodel.ScreenViewModel {
            val factoryBuilder = factorybuilder.InitializerFactoryBuilder(2)
            val initializer = initializers.InitializerLambda(19)
            factoryBuilder.addInitializer(screenmodel.ScreenViewModel::class, initializer)
            val factory = factoryBuilder.build()
            val extras = creationextras.EmptyExtras.EMPTY
            val provider = viewmodelprovider.StoreViewModelProvider(store, factory, extras)
            val modelClass = screenmodel.ScreenViewModel::class
            // A class with no canonical name cannot form the key, so the call fails here before
            // the provider is touched.
            val canonicalName = BundleFactory.canonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key is the fixed prefix followed by the canonical name, for example the prefix
            // plus ":screenmodel.ScreenViewModel". Any other code that wants this same instance
            // must use the same key.
            return provider.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
                modelClass,
            ) as screenmodel.ScreenViewModel
        }

        /**
         * Bit 2 of defaults marks backgroundColor as omitted. In that case the theme's
         * defaultCellBackground replaces whatever value was passed, so a caller that omits it may
         * pass any placeholder Long.
         */
        @JvmStatic
        fun Modifier.cellBackground(
            position: HowToTelsaTroItemPosition,
            backgroundColor: Long,
            composer: Composer,
            defaults: Int,
        ): Modifier {
            var cellBackgroundColor = backgroundColor
            if ((defaults and 2) != 0) {
                cellBackgroundColor = ViennaColors.defaultCellBackground(composer)
            }
            // RoundedCornerShape takes the corners in the order topStart, topEnd, bottomEnd,
            // bottomStart. BOTTOM gives 20dp to the first two and 0 to the others, TOP gives 20dp
            // to the last two, and MIDDLE gives 20dp to all four. The when has no else branch, so
            // a new position value must be handled here.
            val shape = when (position) {
                HowToTelsaTroItemPosition.BOTTOM -> {
                    val radius = 20f
                    RoundedCornerShape(radius.dp, radius.dp, 0.0f.dp, 0.0f.dp)
                }

                HowToTelsaTroItemPosition.TOP -> {
                    val radius = 20f
                    RoundedCornerShape(0.0f.dp, 0.0f.dp, radius.dp, radius.dp)
                }

                HowToTelsaTroItemPosition.MIDDLE -> {
                    RoundedCornerShape(20f.dp)
                }
            }

            // The receiver is clipped to the shape before the background is drawn with that same
            // shape. Both the content and the fill therefore follow the chosen corners.
            return FoundationWidgets.background(draw.ClipModifiers.clip(this, shape), cellBackgroundColor, shape)
        }

        /**
         * Accepts 0 up to size minus one. For example, index 3 with size 3 throws, and any index
         * with size 0 throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index !in 0..<size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * Unlike checkElementIndex, this accepts index equal to size, which is an insertion point
         * after the last element. Index 3 with size 3 passes, and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index !in 0..size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * Bounds are checked before order. (-1, 3, 5) throws IndexOutOfBoundsException, (2, 1, 5)
         * throws IllegalArgumentException, and (2, 2, 5) passes as an empty range.
         */
        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException(
                "fromIndex: $fromIndex, toIndex: $toIndex, size: $size",
            )
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        /**
         * Resolves the navigator registered for ComposeDestinationNavigator from the graph's
         * provider and builds a destination for route, typeMap and content. Each deep link is cast
         * to DeepLinkEntry, so any other element type throws ClassCastException. An empty list
         * adds no links.
         */
        @JvmStatic
        fun addComposableDestination(
            graphBuilder: navigation.GraphBuilder,
            route: KClass<*>,
            typeMap: Map<*, *>,
            deepLinks: List<*>,
            content: Function4<*, *, *, *, *>,
        ) {
            val destinationBuilder: navigation.DestinationBuilder = composenav.ComposeDestinationBuilder(
                graphBuilder.navigatorProvider.getNavigator(composenav.ComposeDestinationNavigator::class.java)
                    as composenav.ComposeDestinationNavigator,
                route,
                typeMap,
                content,
            )
            for (deepLink in deepLinks) {
                destinationBuilder.addDeepLink(deepLink as navigation.DeepLinkEntry)
            }
            // The destination is added only after all deep links are attached. A cast failure
            // above therefore leaves the graph without a half-built entry.
            graphBuilder.addDestination(destinationBuilder)
        }

        /**
         * Bit 1 of defaults means params was omitted, and then the style parameters are built from
         * CellStyleDefaults. Otherwise the passed params are used. A null passed without that bit
         * reaches the non-null assertion below and throws NullPointerException.
         */
        @JvmStatic
        fun defaultCellStyle(
            params: cellstyle.CellStyleParams?,
            composer: Composer,
            defaults: Int,
        ): cellstyle.CellStyle {
            var styleParams = params
            if ((defaults and 1) != 0) {
                styleParams = cellstyledefaults.CellStyleDefaults.create(
                    0L, null, null, 0.0f, 0.0f, 0.0f, null, composer, 127,
                )
            }
            // The padding value is fixed here and is not taken from the parameters. Every
            // CellStyle from this helper therefore carries the same padding, whichever params are
            // given.
            val padding = androidx.compose.foundation.layout.j2_2.a(0.0f, 0.0f, 3)
            return cellstyle.CellStyle(
                styleParams!!.backgroundColor,
                styleParams.titleStyle,
                styleParams.border,
                styleParams.subtitleStyle,
                styleParams.cornerRadius,
                styleParams.elevation,
                styleParams.borderWidth,
                padding,
            )
        }

        /**
         * Returns 0f for BOTTOM and 8f for TOP and MIDDLE. A list therefore adds no gap after its
         * last cell.
         */
        @JvmStatic
        fun itemBottomSpacing(position: HowToTelsaTroItemPosition): Float {
            val spacing = when (position) {
                HowToTelsaTroItemPosition.BOTTOM -> 0
                else -> 8
            }
            return spacing.toFloat()
        }

        /**
         * Every value is fixed: height 44, 16, 2, the B2 regular and medium typography styles, a
         * horizontal value of 16, 8, and the default row colors. No argument varies the result,
         * only the composer used to read the colors.
         */
        @JvmStatic
        fun defaultRowStyle(composer: Composer): rowstyle.RowStyle {
            val textStyle = TypographyStyle.B2_REGULAR
            val accentTextStyle = TypographyStyle.B2_MEDIUM
            val padding = androidx.compose.foundation.layout.j2_2.a(16f, 0.0f, 2)
            val colors = rowcolors.RowColorDefaults.colors(0L, 0L, null, null, 0L, composer, 126)
            return rowstyle.RowStyle(44f, 16f, 2, textStyle, accentTextStyle, padding, 8f, colors)
        }

        /**
         * Delegates to filterSavingProducts and returns its ArrayList, so callers get a mutable
         * list of the matching products.
         */
        @JvmStatic
        fun List<Product>.savingProducts(): ArrayList<Product> = filterSavingProducts()

        /**
         * Maps an operation type to the style used on the details screen. The status id only
         * matters for Coupon, Dividend and Amendment and for RepositIncome, and a null id counts
         * as any status that does not match. The when is an exhaustive expression over the enum,
         * so a new OperationHistoryType fails to compile until both this and iconStyle handle it.
         */
        @JvmStatic
        fun OperationHistoryType.detailsIconStyle(id: OperationHistoryStatusId?): Int =
            when (this) {
                OperationHistoryType.UifBuy,
                OperationHistoryType.UifExchange,
                OperationHistoryType.UifRedemption,
                -> AlraZoStyles.ViennaSquircleDefaultPifIcon

                OperationHistoryType.StrategyIIAOpen,
                OperationHistoryType.StrategyIIAInvestment,
                OperationHistoryType.StrategyIIAWithdraw,
                OperationHistoryType.StrategyIIAClose,
                -> StyleResources.ZennelioViennaSquircleStrategyIIAIcon

                OperationHistoryType.StrategyTMOpen,
                OperationHistoryType.StrategyTMInvestment,
                OperationHistoryType.StrategyTMWithdraw,
                OperationHistoryType.StrategyTMClose,
                -> StyleResources.ZennelioViennaSquircleDetailsStrategyTMIcon

                OperationHistoryType.MoneyIn -> StyleResources.ZennelioViennaSquircleDetailsMoneyInIcon
                OperationHistoryType.MoneyOut -> StyleResources.ZennelioViennaSquircleDetailsMoneyOutIcon
                OperationHistoryType.InnerTransfer ->
                    StyleResources.ZennelioViennaSquircleDetailsInnerTransferIcon

                OperationHistoryType.MoneyOutTax -> StyleResources.ZennelioViennaSquircleDetailsMoneyOutTaxIcon

                // Coupon, Dividend and Amendment show the money-out icon only when the status is
                // Canceled. A null id or any other status gives the money-in icon.
                OperationHistoryType.Coupon,
                OperationHistoryType.Dividend,
                OperationHistoryType.Amendment,
                -> if (id == OperationHistoryStatusId.Canceled) {
                    StyleResources.ZennelioViennaSquircleDetailsMoneyOutIcon
                } else {
                    StyleResources.ZennelioViennaSquircleDetailsMoneyInIcon
                }

                OperationHistoryType.Trade,
                OperationHistoryType.Unknown,
                -> StyleResources.ZennelioViennaSquircleDetailsDefaultSecurityIcon

                // RepositIncome has its own in-progress icon for InProgress and otherwise falls
                // back to the money-in details icon, the same one completed coupons use.
                OperationHistoryType.RepositIncome -> if (id == OperationHistoryStatusId.InProgress) {
                    StyleResources.ZennelioViennaSquircleDetailsRepositIncomeInProgress
                } else {
                    StyleResources.ZennelioViennaSquircleDetailsMoneyInIcon
                }

                OperationHistoryType.RepositEnable,
                OperationHistoryType.RepositDisable,
                -> StyleResources.ZennelioViennaSquircleDetailsDefaultRepositConnection

                OperationHistoryType.Reward -> StyleResources.ZennelioViennaSquircleDetailsDefaultCashback
                OperationHistoryType.TaxEndOfYear -> StyleResources.ZennelioViennaSquircleDetailsMoneyOutIcon
                OperationHistoryType.StrategyDefinitionProfile ->
                    StyleResources.ZennelioViennaSquircleDetailsStrategyDefinitionProfile
            }

        /**
         * Follows the same grouping and status rules as detailsIconStyle but returns the
         * list-level resources. The Uif and StrategyIIA groups return the same styles in both
         * mappers, while most other branches differ only by the Details variant. Keep the two in
         * step when a type is regrouped.
         */
        @JvmStatic
        fun OperationHistoryType.iconStyle(id: OperationHistoryStatusId?): Int =
            when (this) {
                OperationHistoryType.UifBuy,
                OperationHistoryType.UifExchange,
                OperationHistoryType.UifRedemption,
                -> AlraZoStyles.ViennaSquircleDefaultPifIcon

                OperationHistoryType.StrategyIIAOpen,
                OperationHistoryType.StrategyIIAInvestment,
                OperationHistoryType.StrategyIIAWithdraw,
                OperationHistoryType.StrategyIIAClose,
                -> StyleResources.ZennelioViennaSquircleStrategyIIAIcon

                OperationHistoryType.StrategyTMOpen,
                OperationHistoryType.StrategyTMInvestment,
                OperationHistoryType.StrategyTMWithdraw,
                OperationHistoryType.StrategyTMClose,
                -> StyleResources.ZennelioViennaSquircleStrategyTMIcon

                OperationHistoryType.MoneyIn -> StyleResources.ZennelioViennaSquircleMoneyInIcon
                OperationHistoryType.MoneyOut -> StyleResources.ZennelioViennaSquircleMoneyOutIcon
                OperationHistoryType.InnerTransfer -> StyleResources.ZennelioViennaSquircleInnerTransferIcon
                OperationHistoryType.MoneyOutTax -> StyleResources.ZennelioViennaSquircleMoneyOutTaxIcon

                OperationHistoryType.Coupon,
                OperationHistoryType.Dividend,
                OperationHistoryType.Amendment,
                -> if (id == OperationHistoryStatusId.Canceled) {
                    StyleResources.ZennelioViennaSquircleMoneyOutIcon
                } else {
                    StyleResources.ZennelioViennaSquircleMoneyInIcon
                }

                // Trade and Unknown take the shared AlraZoStyles security icon here, whereas the
                // details mapper uses its own Details default security resource.
                OperationHistoryType.Trade,
                OperationHistoryType.Unknown,
                -> AlraZoStyles.ViennaSquircleDefaultSecurityIcon

                OperationHistoryType.RepositIncome -> if (id == OperationHistoryStatusId.InProgress) {
                    StyleResources.ZennelioViennaSquircleRepositIncomeInProgress
                } else {
                    StyleResources.ZennelioViennaSquircleMoneyInIcon
                }

                OperationHistoryType.RepositEnable,
                OperationHistoryType.RepositDisable,
                -> StyleResources.ZennelioViennaSquircleRepositConnection

                OperationHistoryType.Reward -> StyleResources.ZennelioViennaSquircleCashback
                OperationHistoryType.TaxEndOfYear -> StyleResources.ZennelioViennaSquircleMoneyOutIcon
                OperationHistoryType.StrategyDefinitionProfile ->
                    StyleResources.ZennelioViennaSquircleStrategyDefinitionProfile
            }

        /** Returns -1 when the last statement changed no rows. */
        @JvmStatic
        fun lastInsertRowId(connection: SQLiteConnection): Long {
            // last_insert_rowid reports the most recent successful insert on the connection, which
            // can come from an earlier statement. Checking changes first means an INSERT OR IGNORE
            // that skipped a duplicate returns -1 rather than a stale id.
            if (changedRowCount(connection) == 0) {
                return -1L
            }
            // The use block closes the prepared statement even if reading throws. U is called on
            // the statement before column 0 is read.
            return connection.prepare("SELECT last_insert_rowid()").use { statement ->
                statement.U()
                statement.getLong(0)
            }
        }

        /**
         * Reads SQLite's changes() for the most recently completed INSERT, UPDATE or DELETE on
         * this connection and narrows the Long to Int. Zero means that statement touched no rows.
         */
        @JvmStatic
        fun changedRowCount(connection: SQLiteConnection): Int {
            val changes = connection.prepare("SELECT changes()").use { statement ->
                statement.U()
                statement.getLong(0)
            }
            return changes.toInt()
        }

        /**
         * Only margin-aware layout params are changed. The Int is passed through DimensionExt.toPx
         * before being stored as marginEnd. Params of any other type are written back unchanged.
         */
        @JvmStatic
        fun ImageView.updateMarginEnd(marginEnd: Int) {
            var params = layoutParams
            val marginParams = params as? ViewGroup.MarginLayoutParams
            if (marginParams != null) {
                marginParams.marginEnd = ru.telvoro.uiext.DimensionExt.toPx(marginEnd)
                params = marginParams
            }
            // Assigning layoutParams again, even the same object, makes the view request a new
            // layout, so the new margin takes effect. Changing the field alone would not do that.
            layoutParams = params
        }

        /**
         * A non-null text is set and the method returns without touching visibility. Only null
         * hides the view, so a view hidden by an earlier null stays hidden when text arrives
         * later.
         */
        @JvmStatic
        fun ViennaTextView.setTextOrHide(text: String?) {
            if (text != null) {
                setText(text)
                return
            }
            ru.telvoro.uiext.ViewVisibilityExt.hide(this)
        }

        /**
         * Restartable card for the quick transfers block. It wraps SquircleCellLambda content,
         * built from state and onEvent, in a ViennaContainer with the shared transfers header.
         */
        @JvmStatic
        fun QuickTransfersCard(
            state: TransfersState,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(576275138)
            // Slot one, bits 0xe, holds state: 4 if it differs by equals from the last
            // composition, 2 if not. The caller's changed bits are merged on top.
            var dirty = (if (groupComposer.changed(state)) 4 else 2) or changed
            // The onEvent slot, bits 0x30, is compared only when the caller left it zero. A caller
            // that already knows the lambda is stable can set it to skip the identity check.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (groupComposer.changedInstance(onEvent)) 32 else 16)
            }
            // 18 is 2 plus 16, both slots unchanged. For example, with state unchanged and onEvent
            // unchanged, dirty and 0x13 is 18 and the body is skipped, while a new state sets 4 in
            // place of 2 and the body runs.
            if (groupComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val padding = androidx.compose.foundation.layout.j2_2.b(0.0f, 4f, 0.0f, 24f, 5)
                // The content lambda captures state and onEvent. rememberUpdatedFunction keeps one
                // function object under the fixed key and gives it the latest values instead of
                // creating a new lambda each time.
                val content = ComposerUtils.rememberUpdatedFunction(
                    976832468,
                    SquircleCellLambda(13, state, onEvent),
                    groupComposer,
                )
                // Passes the top and bottom padding, the transfers header singleton and the
                // content lambda. The trailing three Ints tell the container which of its own
                // arguments are defaults.
                ViennaContainer.container(
                    null, null, padding, false, null, 0L, 0L,
                    transfersui.TransfersComposableSingletons.headerContent, null, null, content,
                    groupComposer, 12583296, 6, 891,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            // When a scope comes back, it is given a lambda that reruns this card with the same
            // state, onEvent and changed. That lets Compose recompose just this group later.
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(transfersui.TransfersRecomposeLambda(state, onEvent, changed, 1) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Screen entry that connects AccountTransfersViewModel to QuickTransfersCard: it installs
         * a lifecycle effect, collects the view model's state and passes a stable event callback
         * down.
         */
        @JvmStatic
        fun QuickTransfersScreen(viewModel: AccountTransfersViewModel, composer: Composer, changed: Int) {
            val groupComposer = composer.startRestartGroup(-144698392)
            val dirty = (if (groupComposer.changedInstance(viewModel)) 4 else 2) or changed
            if (groupComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The lifecycle owner comes from the composition local. The effect object is
                // remembered and rebuilt only when the owner instance changes. The order of these
                // rememberedValue calls must stay the same between compositions, because slots are
                // read by position.
                val owner = groupComposer.consume(lifecyclelocals.LifecycleLocals.localLifecycleOwner) as LifecycleOwner
                val ownerChanged = groupComposer.changedInstance(owner)
                var lifecycleEffect = groupComposer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (ownerChanged || lifecycleEffect === empty) {
                    lifecycleEffect = lifecycleeffects.LifecycleEffect(owner, null, 1)
                    groupComposer.updateRememberedValue(lifecycleEffect)
                }
                androidx.compose.runtime.n0_2.d(groupComposer, owner, lifecycleEffect as Function2<*, *, *>)
                // Until the view model's flow emits, the card gets a default state built by
                // TransfersStateFactory.create with every optional argument omitted. The screen
                // therefore never renders with a null state.
                val state = statecollect.StateCollectors.collectAsState(
                    viewModel.state(),
                    transfersmodel.TransfersStateFactory.create(null, null, 31),
                    groupComposer,
                    0,
                ).value as TransfersState
                val viewModelChanged = groupComposer.changedInstance(viewModel)
                var onEvent = groupComposer.rememberedValue()
                // The bound reference to perform is rebuilt only when the view model instance
                // changes. Otherwise the same object is reused, so the card's identity check on
                // onEvent reports unchanged and the card can skip.
                if (viewModelChanged || onEvent === empty) {
                    val reference = zenmetix.BoundFunctionReference(
                        1,
                        viewModel,
                        AccountTransfersViewModel::class.java,
                        "perform",
                        "perform(Lru/telvoro/brimemex/presentation/ui/transfers/model/AccountTransferEvent;)V",
                        0,
                        23,
                    )
                    groupComposer.updateRememberedValue(reference)
                    onEvent = reference
                }
                // Passes 0 as changed, which leaves the card to compare both arguments itself
                // rather than trusting bits from this screen.
                QuickTransfersCard(state, onEvent as Function1<Any?, Unit>, groupComposer, 0)
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(transfersscreen.TransfersScreenRecomposeLambda(viewModel, changed, 19) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Emits one squircle cell row per quick action in state, each with its localized title,
         * its icon in theme icon colors and a click that sends the action through onEvent.
         */
        @JvmStatic
        fun QuickTransferActions(
            state: TransfersState,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(1615299131)
            // Unlike QuickTransfersCard, both slots are always compared here, whatever bits the
            // caller passed in changed.
            val dirty = (if (groupComposer.changed(state)) 4 else 2) or changed or
                (if (groupComposer.changedInstance(onEvent)) 32 else 16)
            if (groupComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // quickActions is cast to a list of QuickTransferAction, and an element of another
                // type fails at runtime. An empty list emits no cells but still completes the
                // group.
                for (action in state.quickActions as List<transferactions.QuickTransferAction>) {
                    val texts = CellTexts(CellText(StringResources.stringResource(groupComposer, action.title)), null)
                    val painter = BundleFactory.painter(action.icon, groupComposer, 0)
                    val background = ViennaColors.iconBackgroundColor(groupComposer)
                    val iconColor = ViennaColors.iconColor(groupComposer)
                    val disabledIconColor = ViennaColors.disabledIconColor(groupComposer)
                    val disabledBackground = ViennaColors.disabledIconBackgroundColor(groupComposer)
                    val colors = DefaultViennaSquircleColors(iconColor, disabledIconColor, background, disabledBackground)
                    val icon = IconSquircle(painter, colors, null, false, false, null, 56)
                    // The remembered click is rebuilt when onEvent changed, when the 0x70 slot is
                    // 32, or when the action at this position has a different ordinal. This keeps
                    // each lambda tied to the right action if the list reorders.
                    val clickChanged = ((dirty and 0x70) == 32) or groupComposer.changed(action.ordinal)
                    var onClick = groupComposer.rememberedValue()
                    if (clickChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = clicklambdas.ActionClickLambda(18, onEvent, action)
                        groupComposer.updateRememberedValue(onClick)
                    }
                    // Passes 0 as changed, so each cell compares its own texts, icon and click.
                    SquircleCellRow.cell(texts, icon, onClick as Function0<Unit>, groupComposer, 0)
                }
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(staterecompose.StateRecomposeLambda(state, onEvent, changed, 8) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Restartable wrapper that places BriviNexContentLambda content, built from state, style
         * and onEvent, in a ViennaContainer with a horizontal value of 16.
         */
        @JvmStatic
        fun BriviNexContent(
            style: BriviNexScreenStyle,
            state: brivinex.BriviNexState,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-2103971588)
            val dirty = changed or (if (groupComposer.changed(style)) 4 else 2) or
                (if (groupComposer.changed(state)) 32 else 16) or (if (groupComposer.changedInstance(onEvent)) 256 else 128)
            // The three slots are style (2 or 4), state (16 or 32) and onEvent (128 or 256). 146
            // is 2 + 16 + 128, so the body is skipped only when all three are unchanged and bit 0
            // is clear.
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                ViennaContainer.container(
                    null,
                    androidx.compose.foundation.layout.j2_2.a(16f, 0.0f, 2),
                    null, false, null, 0L, 0L, null, null, null,
                    ComposerUtils.rememberUpdatedFunction(
                        516877070,
                        brokernoteui.BriviNexContentLambda(state, style, onEvent),
                        groupComposer,
                    ),
                    groupComposer, 48, 6, 1021,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(brokernoteui.BriviNexRecomposeLambda(style, state, onEvent, changed, 0) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Each create...Component helper below just constructs its component from the given core
         * object and dependencies, so Java callers can use static methods instead of constructors.
         */
        @JvmStatic
        fun createC2CComponent(
            coreComponent: CoreComponent,
            c2cDependencies: C2CDependencies,
        ): c2cdi.C2CFeatureComponent = c2cdi.C2CFeatureComponent(coreComponent, c2cDependencies)

        /**
         * Unlike the other factories, this one needs only the initial calculator params and no
         * core component.
         */
        @JvmStatic
        fun createCalculatorComponent(
            calculatorInitialParamsEntity: app.calculator.params.CalculatorInitialParamsEntity,
        ): calculator.CalculatorComponent = calculator.CalculatorComponent(calculatorInitialParamsEntity)

        @JvmStatic
        fun createLantaToComponent(
            coreDependencies: mitetec.CoreDependencies,
            dependencies: LantaToDependencies,
        ): a2dform.LantaToComponent = a2dform.LantaToComponent(coreDependencies, dependencies)

        /**
         * Restartable bridge that passes the widget type, modifier and hide callback to
         * FeedbackApi.renderWidget with its own change bits.
         */
        @JvmStatic
        fun RenderFeedbackWidget(
            feedbackWidgetType: FeedbackWidgetType,
            modifier: Modifier,
            onActionHide: Function0<Unit>,
            api: FeedbackApi,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-1291580295)
            // The type slot is compared by ordinal and only when the caller left bits 0x6 zero.
            // Comparing the ordinal Int gives the same answer as comparing the enum value.
            var dirty = if ((changed and 6) == 0) {
                (if (groupComposer.changed(feedbackWidgetType.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // This slot holds the constant false and is compared only when the caller left
                // bits 0x30 empty. The value itself is not passed to renderWidget.
                dirty = dirty or (if (groupComposer.changed(false)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (groupComposer.changed(modifier)) 256 else 128)
            }
            // onActionHide is compared by identity in the fourth slot. 0x6000 fills the fifth slot
            // unconditionally, so that slot always counts as unchanged.
            var fullDirty = (
                if ((changed and 0xc00) == 0) {
                    dirty or (if (groupComposer.changedInstance(onActionHide)) 2048 else 1024)
                } else {
                    dirty
                }
                ) or 0x6000
            // The api slot starts at bit 16. When the caller set bit 0x40000, the api is compared
            // by identity, and otherwise by equals. In both cases 131072 records changed and 65536
            // unchanged.
            if ((0x30000 and changed) == 0) {
                val apiChanged = if ((0x40000 and changed) == 0) groupComposer.changed(api) else groupComposer.changedInstance(api)
                fullDirty = fullDirty or (if (apiChanged) 131072 else 65536)
            }
            // 74898 is 0x12492, the unchanged bit of all six slots with bit 0 clear. For example,
            // a new modifier puts 256 in place of 128, the masked value no longer matches, and
            // renderWidget runs again.
            if (groupComposer.shouldExecute((0x12493 and fullDirty) != 74898, fullDirty and 1)) {
                // Masking with 0x7fffe drops bit 0 and any bits above the six slots before the
                // dirty flags are handed to the api as its changed argument.
                api.renderWidget(feedbackWidgetType, modifier, onActionHide, groupComposer, fullDirty and 0x7fffe)
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(recomposers.FeedbackRecomposeLambda(
                    feedbackWidgetType, modifier, onActionHide, api, changed, 25,
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Variant that calls renderInteractiveWidget with a rate-count flag and an optional colors
         * type. Bit 8 of defaults means colorsType was omitted.
         */
        @JvmStatic
        fun RenderFeedbackWidgetColors(
            feedbackWidgetType: FeedbackWidgetType,
            rateCount: Boolean,
            modifier: Modifier,
            colorsType: FeedbackColorsType?,
            api: FeedbackApi,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val groupComposer = composer.startRestartGroup(1999115474)
            var dirty = if ((changed and 6) == 0) {
                (if (groupComposer.changed(feedbackWidgetType.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (groupComposer.changed(rateCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (groupComposer.changed(modifier)) 256 else 128)
            }
            // An omitted colors type fills its slot with 0xc00, so it always counts as unchanged
            // and is never compared.
            val colorsDefault = defaults and 8
            if (colorsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // A null colors type is compared as -1, so switching between null and a real value
                // counts as a change. Equal ordinals, such as the same entry passed twice, do not.
                dirty = dirty or (if (groupComposer.changed(colorsType?.ordinal ?: -1)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                val apiChanged = if ((0x8000 and changed) == 0) groupComposer.changed(api) else groupComposer.changedInstance(api)
                dirty = dirty or (if (apiChanged) 16384 else 8192)
            }
            // 9362 is 0x2492, all five slots unchanged with bit 0 clear. The resolved type is set
            // on both paths so the restart lambda gets a value either way.
            val resolvedColorsType: FeedbackColorsType?
            if (groupComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // When bit 8 of defaults is set, the default is resolved to null here rather than
                // in the caller. The api then receives null, whatever placeholder was passed.
                resolvedColorsType = if (colorsDefault != 0) null else colorsType
                api.renderInteractiveWidget(
                    feedbackWidgetType, rateCount, modifier, resolvedColorsType, groupComposer, 0xfffe and dirty,
                )
            } else {
                groupComposer.skipToGroupEnd()
                // On a skip the original argument is kept. Defaults is still forwarded to the
                // restart lambda, so the next run resolves it the same way.
                resolvedColorsType = colorsType
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(feedbackcolors.FeedbackColorsRecomposeLambda(
                    feedbackWidgetType, rateCount, modifier, resolvedColorsType, api, changed, defaults, 4,
                ) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createFileDownloaderComponent(
            coreComponent: CoreComponent,
            dependencies: FileDownloaderDependencies,
        ): filedownloader.FileDownloaderComponent = filedownloader.FileDownloaderComponent(coreComponent, dependencies)

        /**
         * Renders one recent-transfer row. It prefers the loaded avatar image and falls back to
         * initials on a default background, and a click sends this row's index through onEvent.
         */
        @JvmStatic
        fun LastTransferCell(
            item: LastTransferItem,
            index: Int,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-470591205)
            val dirty = changed or (if (groupComposer.changed(item)) 4 else 2) or
                (if (groupComposer.changed(index)) 32 else 16) or (if (groupComposer.changedInstance(onEvent)) 256 else 128)
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val title = CellText(item.title)
                val subtitle = CellText(item.subtitle)
                // The bitmap is collected as state, so the row first composes with null, shows
                // initials, and recomposes with the image once it loads.
                val image = imageloading.ImageLoaders.collectBitmap(item.image, groupComposer, 0).value as ImageBitmap?
                var model: ViennaSquircleModel? = if (image != null) {
                    ImageSquircle(
                        painters.BitmapImagePainter(image),
                        SquircleShapes.rounded(7),
                        false,
                        null,
                        60,
                    )
                } else {
                    null
                }
                // Each branch has its own replace group, so switching between the initials and
                // image paths discards the other path's slots instead of reading them by position.
                if (model == null) {
                    groupComposer.startReplaceGroup(-1266560697)
                    val initials = item.initials
                    val background = graphics.ColorValues.defaultColor
                    val iconColor = ViennaColors.iconColor(groupComposer)
                    val disabledIconColor = ViennaColors.disabledIconColor(groupComposer)
                    val disabledBackground = ViennaColors.disabledIconBackgroundColor(groupComposer)
                    val colors = DefaultViennaSquircleColors(iconColor, disabledIconColor, background, disabledBackground)
                    model = InitialsSquircle(initials, colors, null, null, 28)
                    groupComposer.endReplaceGroup()
                } else {
                    groupComposer.startReplaceGroup(-1266566587)
                    groupComposer.endReplaceGroup()
                }
                val texts = CellTexts(title, subtitle)
                // Click is rebuilt when onEvent changed (0x380 slot is 256) or index changed (0x70
                // slot is 32). The lambda captures only onEvent and index, so a changed item alone
                // keeps the old one.
                val clickChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var onClick = groupComposer.rememberedValue()
                if (clickChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = IndexedClickLambda(onEvent, index, 15)
                    groupComposer.updateRememberedValue(onClick)
                }
                SquircleCellRow.cell(texts, model, onClick as Function0<Unit>, groupComposer, 0)
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(transfersui.TransfersRecomposeLambda(item, index, onEvent, changed, 0) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Walks the block's transfer items in order and renders a LastTransferCell for each
         * LastTransferItem and an AnotherBankTransferCell for the another-bank marker. The loading
         * and hidden markers render nothing, and any other entry fails.
         */
        @JvmStatic
        fun ZenbeTraList(
            block: ZenbeTraBlock,
            anotherBankSubtitle: String?,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-831993705)
            val dirty = (if (groupComposer.changed(block)) 4 else 2) or changed or
                (if (groupComposer.changed(anotherBankSubtitle)) 32 else 16) or
                (if (groupComposer.changedInstance(onEvent)) 256 else 128)
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                block.transfers.items.forEachIndexed { index, entry ->
                    val model = entry as LastTransferModel
                    if (model is LastTransferItem) {
                        groupComposer.startReplaceGroup(-455651211)
                        // The onEvent slot sits at 0x380 here and in LastTransferCell, so masking
                        // passes its bits down unshifted. Item and index are compared by the cell
                        // itself.
                        LastTransferCell(model, index, onEvent, groupComposer, dirty and 0x380)
                        groupComposer.endReplaceGroup()
                    } else if (model == LastTransferEntries.anotherBank) {
                        groupComposer.startReplaceGroup(-455376334)
                        AnotherBankTransferCell(
                            anotherBankSubtitle,
                            index,
                            onEvent,
                            groupComposer,
                            ((dirty shr 3) and 0xe) or (dirty and 0x380),
                        )
                        groupComposer.endReplaceGroup()
                    } else if (model == LastTransferEntries.loading) {
                        // Loading and hidden open and close empty groups with distinct keys, so
                        // toggling between them and a real cell at the same position keeps slot
                        // positions apart.
                        groupComposer.startReplaceGroup(-455134379)
                        groupComposer.endReplaceGroup()
                    } else {
                        if (model != LastTransferEntries.hidden) {
                            // Any entry that is not an item or one of the three markers reaches
                            // this throw. A new LastTransferModel variant must get its own branch
                            // before it can appear in the list.
                            throw outlined.OutlinedCalls.missingBranch(groupComposer, -845984534, false)
                        }
                        groupComposer.startReplaceGroup(-454987687)
                        groupComposer.endReplaceGroup()
                    }
                }
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(transfersrecompose.ZenbeTraRecomposeLambda(
                    block, anotherBankSubtitle, onEvent, changed, 15,
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Has no parameters, so changed alone decides whether to run. It emits the quick transfers
         * title between two calls given 16 and 14, with the title color and titleStyle from the
         * Vienna typography local.
         */
        @JvmStatic
        fun QuickTransfersHeader(composer: Composer, changed: Int) {
            val groupComposer = composer.startRestartGroup(-135673567)
            // With no argument slots, any nonzero changed, for example a parent forcing
            // recomposition, makes the body run. A zero value leaves the choice to the composer.
            if (groupComposer.shouldExecute(changed != 0, changed and 1)) {
                val emptyModifier = androidx.compose.ui.j_2.b
                androidx.compose.foundation.layout.j2_2.c(
                    groupComposer,
                    androidx.compose.foundation.layout.b3_2.e(emptyModifier, 16f),
                )
                val title = StringResources.stringResource(
                    groupComposer,
                    ccaccountdetailsres.AccountDetailsStrings.brimemex_quick_transfers,
                )
                val titleColor = ViennaColors.titleTextColor(groupComposer)
                // Typography comes from LocalViennaTypography at this point in the tree, so a
                // nested theme provider changes the title style without changing this code.
                val titleStyle = (groupComposer.consume(LocalViennaTypography) as ViennaTypography).titleStyle
                TextComposables.text(
                    title,
                    androidx.compose.foundation.layout.j2_2.o(
                        androidx.compose.foundation.layout.b3_2.d(emptyModifier, 1.0f),
                        24f,
                        0.0f,
                        2,
                    ),
                    titleColor, 0, 0, 0, null, null, titleStyle, groupComposer, 48, 504,
                )
                androidx.compose.foundation.layout.j2_2.c(
                    groupComposer,
                    androidx.compose.foundation.layout.b3_2.e(emptyModifier, 14f),
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(headerrecompose.HeaderRecomposeLambda(changed, 20) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Parameter order here is changed, composer, scrollState, title, onBackClick. Callers and
         * the restart lambda must keep that order, although the dirty slots are assigned title
         * first.
         */
        @JvmStatic
        fun TitledTopBar(
            changed: Int,
            composer: Composer,
            scrollState: topbarscroll.TopBarScrollState,
            title: String?,
            onBackClick: Function0<Unit>,
        ) {
            val groupComposer = composer.startRestartGroup(-339078298)
            // The slots are title (2/4, by equals), onBackClick (16/32, by identity) and
            // scrollState (128/256, by identity).
            val dirty = (if (groupComposer.changed(title)) 4 else 2) or changed or
                (if (groupComposer.changedInstance(onBackClick)) 32 else 16) or (if (groupComposer.changedInstance(scrollState)) 256 else 128)
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The same title fills both text entries of TitleTexts, so each of its states
                // shows the one string.
                val topBarTitle = TopBarTitle(TitleTexts(AnnotatedText(title), AnnotatedText(title)), null, null)
                val sideInsets = windowinsets.InsetsHelpers.onlySides(
                    CurrentWindowInsets.systemBars(groupComposer),
                    androidx.compose.foundation.layout.k_2.f or 0x10,
                    groupComposer,
                )
                // The navigation icon wires onBackClick to the back painter and leaves its first
                // two fields null.
                val navigationIcon = navicon.NavigationIconModel(
                    null,
                    null,
                    onBackClick,
                    BundleFactory.painter(ViennaIconIds.vienna_icon_back, groupComposer, 0),
                )
                // The top bar style gets 24 horizontally and 16 vertically on each side through
                // p2_2. The other style fields are omitted, as the 524285 flags for topBarStyle
                // mark.
                val horizontal = 24f
                val vertical = 16f
                // Shifting right by 3 moves the scrollState bits from 0x380 into 0x70, the second
                // slot of topBar, which is where scrollState is passed. For example, 256 becomes
                // 32.
                ViennaTopBar.topBar(
                    topBarTitle, scrollState, null, sideInsets, null, navigationIcon, null, false, null,
                    TopBarDefaults.topBarStyle(
                        0L,
                        androidx.compose.foundation.layout.p2_2(horizontal, vertical, horizontal, vertical),
                        null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, groupComposer, 524285,
                    ),
                    groupComposer, (dirty shr 3) and 0x70, 948,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(titledscreen.TitledScreenLambda(title, onBackClick, scrollState, changed) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createMellaLioComponent(
            coreComponent: CoreComponent,
            deps: MellaLioDependencies,
        ): offersheet.MellaLioComponent = offersheet.MellaLioComponent(coreComponent, deps)

        /**
         * Renders one phone row: a phone icon squircle, the number as title and the description as
         * subtitle. The whole cell is clickable and passes this phone to onPhoneClick.
         */
        @JvmStatic
        fun PhoneCell(
            phone: phonecontacts.PhoneItem,
            onPhoneClick: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-119034116)
            val dirty = (if (groupComposer.changed(phone)) 4 else 2) or changed or
                (if (groupComposer.changedInstance(onPhoneClick)) 32 else 16)
            if (groupComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The remembered click is rebuilt when onPhoneClick changed (0x70 slot is 32) or
                // phone changed (0xe slot is 4). It always captures the current phone.
                val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var onClick = groupComposer.rememberedValue()
                if (clickChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = phoneclicks.PhoneClickLambda(8, onPhoneClick, phone)
                    groupComposer.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<Unit>
                // The clickable modifier starts from the base Modifier, not a caller modifier. The
                // flag 15 marks its four leading arguments as omitted.
                val modifier = ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, clickAction, 15)
                val painter = BundleFactory.painter(ViennaIconIds.vienna_icon_phone_active, groupComposer, 0)
                val iconColor = ViennaColors.activeIconColor(groupComposer)
                val background = ViennaColors.iconBackgroundColor(groupComposer)
                val disabledIconColor = ViennaColors.disabledIconColor(groupComposer)
                val disabledBackground = ViennaColors.disabledIconBackgroundColor(groupComposer)
                val colors = DefaultViennaSquircleColors(iconColor, disabledIconColor, background, disabledBackground)
                val icon = IconSquircle(painter, colors, null, false, false, null, 60)
                val number = CellText(phone.number)
                val description = CellText(phone.description)
                // The 384 and 1008 flags describe which titledCell arguments are passed and which
                // are left at their defaults.
                SquircleCells.titledCell(
                    icon, CellTexts(number, description), null, modifier, false, false, null, null, null, null,
                    groupComposer, 384, 1008,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(phonerecompose.PhoneRecomposeLambda(phone, onPhoneClick, changed, 3) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Places a PhonesContentLambda built from phones and onPhoneClick into a plain
         * ViennaContainer.
         */
        @JvmStatic
        fun PhonesList(phones: List<*>, onPhoneClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val groupComposer = composer.startRestartGroup(-1962550985)
            // phones is compared by identity, so a new list with equal contents still counts as
            // changed and recomposes the container.
            val dirty = (if (groupComposer.changedInstance(phones)) 4 else 2) or changed
            if (groupComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                ViennaContainer.container(
                    null, null, null, false, null, 0L, 0L, null, null, null,
                    ComposerUtils.rememberUpdatedFunction(
                        -1194219291,
                        PhonesContentLambda(phones, 8, onPhoneClick),
                        groupComposer,
                    ),
                    groupComposer, 0, 6, 1023,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(phonesrecompose.PhonesRecomposeLambda(phones, onPhoneClick, changed, 4) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Lays out mainContent and dependentContent with a single measure policy built from both
         * lambdas.
         */
        @JvmStatic
        fun DependentLayout(
            modifier: Modifier?,
            mainContent: ComposableLambda,
            dependentContent: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-1047386252)
            // OR-ing 6 into the first slot marks the modifier argument as unchanged, whatever the
            // caller passed.
            val dirty = changed or 6
            val resolvedModifier: Modifier?
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The policy is created only when the slot is empty and then reused from the
                // remembered slot on later compositions.
                var measurePolicy = groupComposer.rememberedValue()
                if (measurePolicy === androidx.compose.runtime.Composer.Empty) {
                    measurePolicy = dependentlayout.DependentMeasurePolicy(mainContent, dependentContent, 1, 0.toByte())
                    groupComposer.updateRememberedValue(measurePolicy)
                }
                val policy = measurePolicy as Function2<*, *, *>
                val defaultModifier = androidx.compose.ui.j_2.b
                androidx.compose.ui.layout.z_2.a(defaultModifier, policy, groupComposer, 6, 0)
                // After running, the restart lambda receives the modifier that was applied, while
                // a skip keeps the caller's value.
                resolvedModifier = defaultModifier
            } else {
                groupComposer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(dependentlayout.DependentLayoutRecomposeLambda(
                    resolvedModifier, mainContent, dependentContent, changed, 1,
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Renders a clickable action row from string and drawable resource ids: the title and
         * subtitle strings over an action-colored icon squircle, with the given onClick.
         */
        @JvmStatic
        fun ActionCell(
            titleRes: Int,
            subtitleRes: Int,
            modifier: Modifier?,
            onClick: Function0<Unit>,
            composer: Composer,
            iconRes: Int,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(378261042)
            // The slots are titleRes (32), subtitleRes (256), iconRes (2048) and onClick (16384,
            // by identity). The first slot holds the modifier and is not compared here.
            val dirty = changed or (if (groupComposer.changed(titleRes)) 32 else 16) or
                (if (groupComposer.changed(subtitleRes)) 256 else 128) or (if (groupComposer.changed(iconRes)) 2048 else 1024) or
                (if (groupComposer.changedInstance(onClick)) 16384 else 8192)
            if (groupComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // A remembered interaction source is reused when present. Otherwise one is
                // obtained from InteractionHelpers for the clickable modifier.
                val remembered = groupComposer.rememberedValue()
                val interactionSource = (
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        interactions.InteractionHelpers.rememberSource(groupComposer)
                    } else {
                        remembered
                    }
                    ) as MutableInteractionSource
                val clickModifier = ClickableModifier.clickableWithInteraction(
                    modifier, interactionSource, null, false, null, null, onClick, 28,
                )
                // Shifting right by 9 moves the iconRes bits from 0x1c00 into the painter's first
                // slot. For example, a changed iconRes (2048) becomes 4.
                val painter = BundleFactory.painter(iconRes, groupComposer, (dirty shr 9) and 0xe)
                val iconColor = ViennaColors.actionIconColor(groupComposer)
                val background = ViennaColors.iconBackgroundColor(groupComposer)
                val disabledIconColor = ViennaColors.disabledIconColor(groupComposer)
                val disabledBackground = ViennaColors.disabledIconBackgroundColor(groupComposer)
                val colors = DefaultViennaSquircleColors(iconColor, disabledIconColor, background, disabledBackground)
                // The 56 flag on IconSquircle and the 384 and 1008 flags on titledCell mark
                // omitted arguments. The title and subtitle are resolved each time from the
                // current resources.
                SquircleCells.titledCell(
                    IconSquircle(painter, colors, null, false, false, null, 56),
                    CellTexts(
                        CellText(StringResources.stringResource(groupComposer, titleRes)),
                        CellText(StringResources.stringResource(groupComposer, subtitleRes)),
                    ),
                    null, clickModifier, false, false, null, null, null, null, groupComposer, 384, 1008,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(actioncells.ActionCellRecomposeLambda(modifier, titleRes, subtitleRes, iconRes, onClick, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Places ScreenContentLambda content, built from state and onEvent, into a plain
         * ViennaContainer, and skips when both are unchanged.
         */
        @JvmStatic
        fun StatefulScreen(
            state: screenstate.ScreenState,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(-577358687)
            val dirty = (if (groupComposer.changed(state)) 4 else 2) or changed or
                (if (groupComposer.changedInstance(onEvent)) 32 else 16)
            if (groupComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                ViennaContainer.container(
                    null, null, null, false, null, 0L, 0L, null, null, null,
                    ComposerUtils.rememberUpdatedFunction(
                        -1036914865,
                        screencontent.ScreenContentLambda(9, state, onEvent),
                        groupComposer,
                    ),
                    groupComposer, 3072, 6, 1015,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(screenrecompose.ScreenStateRecomposeLambda(state, onEvent, changed, 4) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun createRalbeVanComponent(
            coreComponent: CoreComponent,
            deps: RalbeVanDependencies,
        ): savingaccount.RalbeVanComponent = savingaccount.RalbeVanComponent(coreComponent, deps)

        /**
         * Full-screen scaffold with a collapsing top bar for the title and back action, and the
         * caller's content as the body.
         */
        @JvmStatic
        fun TitledScreen(
            title: String,
            onBackClick: Function0<Unit>,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(1530018676)
            // Each slot is compared only when the caller left its bits zero. Title is compared by
            // equals, while onBackClick and content are compared by identity.
            var dirty = if ((changed and 6) == 0) {
                (if (groupComposer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (groupComposer.changedInstance(onBackClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (groupComposer.changedInstance(content)) 256 else 128)
            }
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The scroll state is remembered here and shared by two consumers: its nested
                // scroll connection goes on the screen modifier and the state itself goes into the
                // top bar lambda.
                val scrollState = topbarstate.TopBarStates.rememberScrollState(null, groupComposer, 1)
                val fillMaxSize = androidx.compose.foundation.layout.b3_2.c
                // The scaffold gets a full-size modifier with the screen background, connected to
                // the top bar's nested scrolling. Its top bar slot is the TitledScreenLambda, and
                // content is wrapped in ContentLambda.
                ScaffoldLayout.scaffold(
                    compose.modifiers.NestedScrollModifiers.withNestedScroll(
                        FoundationWidgets.background(
                            fillMaxSize,
                            ViennaColors.screenBackgroundColor(groupComposer),
                            graphics.ShapeValues.rectangle,
                        ),
                        scrollState.connection as TopBarNestedScroll,
                        null,
                    ),
                    null,
                    ComposerUtils.rememberUpdatedFunction(
                        1598867769,
                        titledscreen.TitledScreenLambda(title, onBackClick, scrollState),
                        groupComposer,
                    ),
                    null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposerUtils.rememberUpdatedFunction(7877170, contentwrappers.ContentLambda(content, 26), groupComposer),
                    groupComposer, 384, 12582912, 131066,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(recomposers.TitledScreenRecomposeLambda(title, onBackClick, content, changed, 1) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Animates a footer with a button and an optional description in and out by visible. The
         * colors, text, enabled flag and onClick go to the footer content lambda.
         */
        @JvmStatic
        fun SubscriptionOfferFooter(
            buttonText: String,
            buttonColor: Long,
            buttonTextColor: Long,
            descriptionColor: Long,
            description: String?,
            enabled: Boolean,
            visible: Boolean,
            modifier: Modifier,
            onClick: Function0<Unit>,
            composer: Composer,
            changed: Int,
        ) {
            // columnScope is read before the group starts and aligns the footer with the g call.
            // The first dirty slot, bits 0xe, is left to the caller's changed and is not compared.
            val columnScope = androidx.compose.foundation.layout.w_2.a
            val groupComposer = composer.startRestartGroup(-1529162252)
            // Slots two to nine are compared by equals, from buttonText at 16/32 up to modifier at
            // 33554432/67108864. onClick is compared by identity in the tenth slot.
            val dirty = changed or (if (groupComposer.changed(buttonText)) 32 else 16) or
                (if (groupComposer.changed(buttonColor)) 256 else 128) or
                (if (groupComposer.changed(buttonTextColor)) 2048 else 1024) or
                (if (groupComposer.changed(descriptionColor)) 16384 else 8192) or
                (if (groupComposer.changed(description)) 131072 else 65536) or
                (if (groupComposer.changed(enabled)) 1048576 else 524288) or
                (if (groupComposer.changed(visible)) 8388608 else 4194304) or
                (if (groupComposer.changed(modifier)) 67108864 else 33554432)
            val fullDirty = (if (groupComposer.changedInstance(onClick)) 536870912 else 268435456) or dirty
            // 306783378 is 0x12492492, the unchanged bit of all ten slots with bit 0 clear. Any
            // changed argument makes the footer run again.
            if (groupComposer.shouldExecute((0x12492493 and fullDirty) != 306783378, fullDirty and 1)) {
                val buttonParams = buttondefaults.ButtonDefaultsFactory.rememberParams(null, groupComposer, 1)
                val alignedModifier = columnScope.g(androidx.compose.ui.j_2.b, androidx.compose.ui.b.h)
                val empty = androidx.compose.runtime.Composer.Empty
                // The enter and exit offset lambdas each take their own remembered slot and are
                // created once. The two reads must stay in this order, since slots are positional.
                var enterOffset = groupComposer.rememberedValue()
                if (enterOffset === empty) {
                    enterOffset = animationlambdas.OffsetLambda(7)
                    groupComposer.updateRememberedValue(enterOffset)
                }
                val enterAnimation = TransitionFactory.enterSlide(1, null, enterOffset as Function1<*, *>)
                var exitOffset = groupComposer.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = animationlambdas.OffsetLambda(7)
                    groupComposer.updateRememberedValue(exitOffset)
                }
                // Shifting right by 21 moves the visible bits from 0x1c00000 into the first slot
                // of animatedVisibility. For example, a changed visible (8388608) becomes 4.
                // 0x30d80 adds fixed flags for the other arguments.
                VisibilityAnimations.animatedVisibility(
                    visible,
                    alignedModifier,
                    enterAnimation,
                    TransitionFactory.exitSlide(1, null, exitOffset as Function1<*, *>),
                    null,
                    ComposerUtils.rememberUpdatedFunction(
                        -1882899764,
                        subscriptionfooter.FooterContentLambda(
                            modifier, buttonText, onClick, enabled, description,
                            buttonTextColor, buttonColor, descriptionColor, buttonParams,
                        ),
                        groupComposer,
                    ),
                    groupComposer,
                    ((fullDirty shr 21) and 0xe) or 0x30d80,
                    16,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(subscriptionfooter.FooterRecomposeLambda(
                    buttonText, buttonColor, buttonTextColor, descriptionColor, description,
                    enabled, visible, modifier, onClick, changed,
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws one of two subscription drawables: a skeleton when isWidgetPreview is true, the
         * lightning image otherwise. Bit 1 of defaults means the flag was omitted.
         */
        @JvmStatic
        fun SubscriptionImage(
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier,
            isWidgetPreview: Boolean,
        ) {
            var widgetPreview = isWidgetPreview
            val groupComposer = composer.startRestartGroup(-1388297478)
            // When the preview flag is defaulted, its slot is set to 6 and never compared, and the
            // modifier is always compared by equals.
            val previewDefault = defaults and 1
            val dirty = (
                if (previewDefault != 0) {
                    changed or 6
                } else if ((changed and 6) == 0) {
                    (if (groupComposer.changed(widgetPreview)) 4 else 2) or changed
                } else {
                    changed
                }
                ) or (if (groupComposer.changed(modifier)) 32 else 16)
            if (groupComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The default is applied only inside the executing branch, so false replaces the
                // passed value only when the body actually runs.
                if (previewDefault != 0) {
                    widgetPreview = false
                }
                val res = if (widgetPreview) {
                    subscriptionres.SubscriptionDrawables.galrodex_widget_skeleton
                } else {
                    subscriptionres.SubscriptionDrawables.galrodex_lightning_img
                }
                // Shifting left by 3 moves the modifier bits from 0x70 into 0x380, the image's
                // third slot, where the modifier is passed. For example, 32 becomes 256.
                FoundationWidgets.image(
                    BundleFactory.painter(res, groupComposer, 0),
                    null,
                    modifier,
                    null,
                    androidx.compose.ui.layout.m.d,
                    0.0f,
                    null,
                    groupComposer,
                    0x6038 or ((dirty shl 3) and 0x380),
                    104,
                )
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(subscriptionimage.SubscriptionImageRecomposeLambda(widgetPreview, modifier, changed, defaults) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws a circular logo whose painter, colors and optional tint come from type and whose
         * size and border width come from size. An outer border is added only when bordered is
         * true.
         */
        @JvmStatic
        fun EllaRix(
            type: ViennaEllaRixType,
            size: ViennaEllaRixSize,
            modifier: Modifier?,
            bordered: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(1400502441)
            // The slots are type (4), size (32) and bordered (2048, fourth slot). 0x180 fills the
            // third slot, so the modifier is never compared.
            val dirty = changed or (if (groupComposer.changed(type)) 4 else 2) or (if (groupComposer.changed(size)) 32 else 16) or
                0x180 or (if (groupComposer.changed(bordered)) 2048 else 1024)
            val resolvedModifier: Modifier?
            if (groupComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val logoSize = size.logoSize()
                val defaultModifier = androidx.compose.ui.j_2.b
                val sizedModifier = androidx.compose.foundation.layout.b3_2.e(defaultModifier, logoSize)
                val borderWidth = size.borderWidth()
                val borderColor = type.borderColor
                val cornerSize = cornersize.CornerSizeFactory.percent(50)
                // Order matters: the size is applied first, then the optional outer border with 50
                // percent corners, then the circle clip, then the background fill. The fill
                // therefore stays inside the circle.
                val logoModifier = FoundationWidgets.background(
                    draw.ClipModifiers.clip(
                        modifierext.ModifierExtensions.thenIf(
                            sizedModifier,
                            bordered,
                            borders.BorderModifiers.viennaOuterBorder(
                                defaultModifier,
                                borderWidth,
                                graphics.SolidBrush(borderColor),
                                cornerSize,
                            ),
                        ),
                        shapes.CornerShapes.circle,
                    ),
                    type.backgroundColor,
                    graphics.ShapeValues.rectangle,
                )
                val painter = BundleFactory.painter(type.painterId, groupComposer, 0)
                // When the type's tint value is anything other than 16L, the image gets a
                // TintFilter from it. With 16L no filter is applied and the painter's own colors
                // show.
                val tint = if (type.tintColor != 16L) {
                    val tintColor = type.tintColor
                    graphics.TintFilter(tintColor, 5)
                } else {
                    null
                }
                FoundationWidgets.image(
                    painter, null, logoModifier, null, androidx.compose.ui.layout.m.c, 0.0f, tint,
                    groupComposer, 24632, 40,
                )
                resolvedModifier = defaultModifier
            } else {
                groupComposer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(EllaRixRecomposeLambda(type, size, resolvedModifier, bordered, changed, 18) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Renders the fixed "to myself in another bank" row with a heart icon, the given subtitle,
         * and a click that sends this row's index through onEvent.
         */
        @JvmStatic
        fun AnotherBankTransferCell(
            subtitle: String?,
            index: Int,
            onEvent: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer.startRestartGroup(36065959)
            // The subtitle slot is compared only when the caller left bits 0x6 zero, which
            // ZenbeTraList fills with its shifted subtitle bits. Index and onEvent are always
            // compared.
            val dirty = (
                if ((changed and 6) == 0) {
                    changed or (if (groupComposer.changed(subtitle)) 4 else 2)
                } else {
                    changed
                }
                ) or (if (groupComposer.changed(index)) 32 else 16) or (if (groupComposer.changedInstance(onEvent)) 256 else 128)
            if (groupComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val title = CellText(
                    StringResources.stringResource(
                        groupComposer,
                        ccaccountdetailsres.AccountDetailsStrings.brimemex_to_myself_in_another_bank,
                    ),
                )
                val subtitleText = CellText(subtitle)
                val texts = CellTexts(title, subtitleText)
                val painter = BundleFactory.painter(ViennaIconIds.vienna_icon_heart, groupComposer, 0)
                // The heart background and icon colors are fixed ViennaColors properties rather
                // than composer reads, so only the disabled colors follow the theme.
                val background = ViennaColors.heartBackgroundColor
                val iconColor = ViennaColors.heartIconColor
                val disabledIconColor = ViennaColors.disabledIconColor(groupComposer)
                val disabledBackground = ViennaColors.disabledIconBackgroundColor(groupComposer)
                val colors = DefaultViennaSquircleColors(iconColor, disabledIconColor, background, disabledBackground)
                val icon = IconSquircle(painter, colors, null, false, false, null, 56)
                // The click is rebuilt when onEvent (0x380 is 256) or index (0x70 is 32) changed.
                // A new subtitle alone keeps the remembered lambda.
                val clickChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var onClick = groupComposer.rememberedValue()
                if (clickChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = IndexedClickLambda(onEvent, index, 16)
                    groupComposer.updateRememberedValue(onClick)
                }
                SquircleCellRow.cell(texts, icon, onClick as Function0<Unit>, groupComposer, 0)
            } else {
                groupComposer.skipToGroupEnd()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(transfersui.AnotherBankRecomposeLambda(subtitle, index, onEvent, changed, 0) as (Composer, Int) -> Unit)
            }
        }
    }
}
