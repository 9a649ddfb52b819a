/*
 * Provides one Function2 whose body is chosen by screenId. The bodies cover loading placeholders,
 * empty and error states, a divider, icons, a button row, a progress box, and a few helpers that
 * return a Pair or an item key. Most cases take a Composer and an Int of change flags; cases 1, 2
 * and 15 take data arguments instead. Guarded cases pass their flags to shouldExecute and draw
 * nothing when it returns false. An unmatched screenId, including a negative one, falls to the
 * back-icon body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose5

import accountdetails.widgets.AccountCardsComposables
import accountdetails.widgets.AccountNameLoading
import accountdetails.widgets.BalanceLoading
import accountdetails.widgets.MainActionsPreview
import accountdetails.widgets.actionLoadingItem
import accountdetails.widgets.actionsPlaceholder
import accountdetails.widgets.showLoading
import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import app.animation.coroutines.ColorValue
import app.appeals.AppealsImageIds
import app.appeals.AppealsStringIds
import app.bundle.BundleFactory
import app.carddelivery.ui2.DeliveryPointComposables
import app.carddelivery.ui2.PickupPointComposables
import app.zallelix.ZalleLixStrings
import app.compose.lambdas2.DividerLayout
import app.compose6.BackgroundModifiers
import app.compose7.IconComposable
import app.coroutines3.Orientation
import app.data.ModifierDefaults
import app.di.cylafen.CommonUtils2
import app.sheets2.OccupationShimmer
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.StringResources
import calculator.EmptyResult
import calculator.LoadingResult
import factory.LazyFactory
import graphics.shapes.ShapeTokens
import helpers.AppHelpers
import app.resources8.ViennaIconIds
import restructuring.ui.LoadingDialog
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.specialoffers.domain.entity.ActiveProposition
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState
import brideren.IconSquircle
import brideren.StatusItemIllustration
import brideren.StatusItemSquircle

// Several small lambdas merged into one class; [screenId] picks the body.
class ScreenLambda(val screenId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only screenId is kept.
     */
    constructor(unused: Int, screenId: Int) : this(screenId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (screenId) {
            // Cases of this shape cast p1 and p2 only to check their types, then always call the
            // target with p1 and k_2.w(1), without any skip check.
            0 -> {
                p1 as Composer
                p2 as Int
                DialogDetailComposables.LoadingPlaceholder(p1, k_2.w(1))
                return Unit
            }
            1 -> {
                // Pairs the list with the Int unchanged, for example (items, 3) becomes
                // Pair(items, 3).
                val value = ((p1 as List<*>) to (p2 as Int))
                return value
            }
            2 -> {
                p1 as Int
                val props = (p2 as UiSpecialOfferCardState)
                val entity = props.entity
                // An ActiveProposition is keyed by its id. Any other entity is keyed by the
                // hashCode of the whole card state, so two such states with equal hash codes get
                // the same key.
                return if (entity is ActiveProposition) entity.id else props.hashCode()
            }
            3 -> {
                p1 as Composer
                p2 as Int
                DividerLayout.Divider(p1, k_2.w(1))
                return Unit
            }
            4 -> {
                p1 as Composer
                p2 as Int
                OccupationShimmer(p1, k_2.w(1))
                return Unit
            }
            5 -> {
                // The first argument is false only when the low two bits of p2 equal 2. For
                // example, p2 = 2 gives false, while p2 = 0, 1 or 3 give true.
                if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Shows the not-found illustration with the empty-screen title and subtitle
                    // strings.
                    StatusItemIllustration(BundleFactory.painterResource(AppealsImageIds.appeals_not_found_img, p1, 0), null, StringResources.stringResource(p1, AppealsStringIds.appeals_empty_screen_title), StringResources.stringResource(p1, AppealsStringIds.appeals_empty_screen_subtitle), null, 0L, null, p1, 8, 242)
                } else {
                    p1.m()
                }
                return Unit
            }
            6 -> {
                p1 as Composer
                p2 as Int
                CommonUtils2.Placeholder(p1, k_2.w(1))
                return Unit
            }
            7 -> {
                if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    val res = ViennaIconIds.vienna_icon_doc_error
                    val painter = BundleFactory.painterResource(res, p1, 0)
                    val lowerI = ColorTokens.dynamicColorLowerI(p1)
                    val upperM0 = ColorTokens.dynamicColorUpperM0(p1)
                    val lowerH = ColorTokens.dynamicColorLowerH(p1)
                    val upperI0 = ColorTokens.dynamicColorUpperI0(p1)
                    // DefaultViennaSquircleColors receives the tokens in the order lowerI, lowerH,
                    // upperM0, upperI0, which differs from the order in which they are read above.
                    val icon = IconSquircle(painter, DefaultViennaSquircleColors(lowerI, lowerH, upperM0, upperI0))
                    val statusItemDsl = ZalleLixStrings.zallelix_how_calculated_error_screen_text
                    // Shows the doc-error icon above the how-calculated error text, at the
                    // modifier built from j_2.b with 1.0F.
                    StatusItemSquircle(b3_2.d(j_2.b, 1.0F), icon, StringResources.stringResource(p1, statusItemDsl), null, null, null, null, p1, 3078, 112)
                } else {
                    p1.m()
                }
                return Unit
            }
            8 -> {
                if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    val width = j2_2.k(j_2.b)
                    val vertical = Orientation.Vertical
                    var onClick = app.bridge6.H()
                    // A new LazyFactory(13) is built and passed to app.bridge6.B only when
                    // app.bridge6.H() yields Composer.Empty. Otherwise the object from H() is used as the
                    // click handler as is.
                    if (onClick === Composer.Empty) {
                        onClick = LazyFactory(13)
                        app.bridge6.B(onClick)
                    }
                    // The single button model is wrapped in a one-element list and laid out
                    // vertically at the width modifier built above.
                    val btnModel = TorleViaModel("", onClick as Function0<Unit>, false, false, null, 60)
                    ActionButtonsContainer(vertical, listOf(btnModel), width, true, null, p1, 3126, 16)
                } else {
                    p1.m()
                }
                return Unit
            }
            // Case 9 runs only the skip check and emits nothing, then falls through to the final
            // return Unit.
            9 -> if (!((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1))) p1.skipToGroupEnd()
            10 -> {
                if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // The Box background uses dynamicColorLowerG with the rectangle shape and is
                    // applied through the materialized modifier.
                    val background = BackgroundModifiers.background(b3_2.c, ColorTokens.dynamicColorLowerG(p1), ShapeTokens.rectangle)
                    val measurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val compositeKeyHash = p1.e().hashCode()
                    val localMap = p1.g()
                    val modifier = BundleFactory.materializeModifier(p1, background)
                    val factory = ModifierDefaults.defaultLayoutScope
                    // Emits the Box node and sets its measure policy, locals and modifier.
                    if (p1.y() == null) k_2.j()
                    p1.l()
                    if (p1.w()) {
                        app.bridge6.L(factory)
                    } else {
                        p1.h()
                    }
                    k_2.t(p1, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(p1, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(p1, compositeKeyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(p1, ModifierDefaults.defaultPointerScope)
                    k_2.t(p1, modifier, ModifierDefaults.defaultLookaheadScope)
                    // The progress indicator is emitted inside the Box node built above, colored
                    // with dynamicColorUpperH0 and placed by the computed bias.
                    val colorValue = ColorValue(ColorTokens.dynamicColorUpperH0(p1))
                    val bias = w_2.a.g(j_2.b, androidx.compose.ui.b.e)
                    AppHelpers.CircularProgress(null, bias, colorValue, null, p1, 6, 8)
                    p1.i()
                } else {
                    p1.m()
                }
                return Unit
            }
            11 -> {
                p1 as Composer
                p2 as Int
                LoadingDialog(p1, k_2.w(1))
                return Unit
            }
            12 -> {
                p1 as Composer
                p2 as Int
                LoadingResult(p1, k_2.w(1))
                return Unit
            }
            13 -> {
                p1 as Composer
                p2 as Int
                // Unlike the neighbouring cases, EmptyResult receives k_2.w(7) rather than
                // k_2.w(1).
                EmptyResult(p1, k_2.w(7))
                return Unit
            }
            // Case 14 behaves like case 9: it performs the skip check and emits nothing.
            14 -> if (!(p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) p1.skipToGroupEnd()
            15 -> {
                // Case 15 only checks that p1 is an Int and p2 is a ProductId, then returns Unit
                // with no other effect.
                p1 as Int
                p2 as ProductId
                return Unit
            }
            16 -> {
                p1 as Composer
                p2 as Int
                actionLoadingItem(p1, k_2.w(1))
                return Unit
            }
            17 -> {
                p1 as Composer
                p2 as Int
                actionsPlaceholder(p1, k_2.w(1))
                return Unit
            }
            18 -> {
                p1 as Composer
                p2 as Int
                BalanceLoading(p1, k_2.w(1))
                return Unit
            }
            19 -> {
                p1 as Composer
                p2 as Int
                showLoading(p1, k_2.w(1))
                return Unit
            }
            20 -> {
                p1 as Composer
                p2 as Int
                AccountCardsComposables.LoadingPlaceholder(p1, k_2.w(1))
                return Unit
            }
            21 -> {
                p1 as Composer
                p2 as Int
                MainActionsPreview(p1, k_2.w(1))
                return Unit
            }
            22 -> {
                p1 as Composer
                p2 as Int
                AccountNameLoading(p1, k_2.w(1))
                return Unit
            }
            // Cases 23 and 24 draw the same composables as cases 18 and 21, but only under the
            // skip check, and they pass flags 0 instead of k_2.w(1).
            23 -> if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) BalanceLoading(p1, 0) else p1.skipToGroupEnd()
            24 -> if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) MainActionsPreview(p1, 0) else p1.skipToGroupEnd()
            25 -> {
                p1 as Composer
                p2 as Int
                PickupPointComposables.CardDeliveryInfo(p1, k_2.w(1))
                return Unit
            }
            26 -> {
                p1 as Composer
                p2 as Int
                DeliveryPointComposables.NotFoundContent(p1, k_2.w(1))
                return Unit
            }
            27 -> {
                p1 as Composer
                p2 as Int
                DeliveryPointComposables.LoadingPlaceholder(p1, k_2.w(1))
                return Unit
            }
            28 -> {
                if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    // Case 28 shows the location icon. The else body shows the back icon with the
                    // same arguments.
                    IconComposable.Icon(BundleFactory.painterResource(ViennaIconIds.vienna_icon_location, p1, 0), null, null, 0L, p1, 56, 12)
                } else {
                    p1.m()
                }
                return Unit
            }
            else -> {
                if ((p1 as Composer).shouldExecute((p2 and 3) != 2, (p2 as Int) and 1)) {
                    IconComposable.Icon(BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, p1, 0), null, null, 0L, p1, 56, 12)
                } else {
                    p1.m()
                }
                return Unit
            }
        }
        // Reached only by cases 9, 14, 23 and 24, whose branches do not return on their own.
        return Unit
    }
}
