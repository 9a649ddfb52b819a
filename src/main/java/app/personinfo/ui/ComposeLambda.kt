/*
 * Wraps one of eleven composable calls in a single two-argument function object. The stored target
 * and param, plus the Composer and Int given to invoke, are cast to the types the chosen branch
 * expects and handed to that renderer. dispatchId picks the branch, and the secondary constructors
 * reorder their arguments into the primary one, fixing dispatchId at 7, 2 or 6. Most branches
 * forward flag and a value derived from changedFlags. Branch 2 builds a row of squircle buttons
 * inline, as placeholders or from a model's categories, using remembered click handlers. The five
 * fields are set once and only read afterwards.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.personinfo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2

import app.melderix.di.ClickLambda
import app.personinfo.model.PersonInfoBanner

import kotlin.time.Duration

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.daldevan.presentation.model.InputState
import ru.telvoro.quabebex.presentation.model.QuabeBexModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle

import app.ui.compose14.SmartAnswerComposables
import app.ui.cell.SimpleCellContent
import app.ui.cell.SquircleCellContent
import app.ui.squircle.IconSquircleModel
import app.ui.squircle.SquircleButtonDefaults
import app.ui.squircle.SquircleButtonModel
import app.ui.squircle.SquircleButtonText
import ru.telvoro.alrazo.compose.widget.squircle.v3.CustomBadge
import app.squircle.compose.SquircleDimensionsKt
import app.composeutil.ElnoLioHelpers
import app.view.helpers.UiHelpers
import app.alleto.DateSeparatorModel
import app.alleto.BrineZoComposables
import subscriptions.ui.DispatchingComposeLambda
import subscriptions.ui.EventAction
import app.banner5.BannerApiImpl
import app.resources8.ViennaIconIds
import screen.actions.AmountInputFields
import app.progress.ProgressWidgets
import app.progress.ProgressWidgetKt
import app.progress.Squircle
import autofill.ViewModelProvider
import lansaria.mapping.ComposeUtilsKt

import app.cache.state.q_2
import app.bundle.BundleFactory

/**
 * Composable restart lambda shared by several screens; [dispatchId] selects which content is invoked.
 */
class ComposeLambda(
    target: Any?,
    param: Any?,
    flag: Boolean,
    changedFlags: Int,
    dispatchId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Receiver or first argument of the chosen renderer; its expected type depends on dispatchId,
     * for example PersonInfoFragment for 0 and ViewModelProvider for any id outside 0 to 9.
     */
    val target: Any? = target
    /**
     * Second value handed to the renderer, cast per branch; in branch 2 it is the category click
     * callback and must not be null, while target there may be.
     */
    val param: Any? = param
    /**
     * Forwarded unchanged to every renderer except in branch 2, where true selects placeholder
     * buttons instead of category buttons.
     */
    val flag: Boolean = flag
    /**
     * Most branches pass k_2.w(changedFlags or 1) on; branch 7 passes it raw as the last argument,
     * and branch 2 reads it as the number of placeholder buttons and the item count given to the
     * row style.
     */
    val changedFlags: Int = changedFlags
    /**
     * Selects the branch in invoke; values 0 to 9 have their own branch and every other value,
     * negative ones included, falls into the ViewModelProvider branch.
     */
    val dispatchId: Int = dispatchId

    /**
     * Same fields as the primary constructor with flag and param swapped in the argument list; the
     * caller still supplies dispatchId.
     */
    constructor(target: Any?, flag: Boolean, param: Any?, changedFlags: Int, dispatchId: Int) : this(target, param, flag, changedFlags, dispatchId) {
    }
    /**
     * Binds an amount-input state and its change callback to branch 7; the fifth argument becomes
     * changedFlags.
     */
    constructor(state: InputState?, flag: Boolean, onChange: Function1<*, *>?, ignored: Int, changedFlags: Int) : this(state, onChange, flag, changedFlags, 7) {
    }
    /**
     * Binds the category row to branch 2, storing itemCount in changedFlags; for example itemCount
     * 4 with flag true yields four placeholder buttons.
     */
    constructor(model: QuabeBexModel?, flag: Boolean, itemCount: Int, onCategoryClick: Function2<*, *, *>?) : this(model, onCategoryClick, flag, itemCount, 2) {
    }
    /**
     * Binds a promo banner display point to branch 6.
     */
    constructor(bannerApi: BannerApiImpl?, entity: BannerDisplayPointEntity?, flag: Boolean, changedFlags: Int) : this(bannerApi, entity, flag, changedFlags, 6) {
    }


    /**
     * Returns Unit on every branch; a target, param or argument of the wrong type makes the
     * matching cast throw ClassCastException before any rendering starts.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (dispatchId) {
            0 -> {
                val fragment = target as PersonInfoFragment
                val banner = param as PersonInfoBanner
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // The fragment renders the banner itself, with flag and the value derived from
                // changedFlags placed after the Composer.
                fragment.renderIxberixBanner(
                    banner,
                    flag,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            1 -> {
                val content = target as SearchScreenContent
                val type = param as FeedbackWidgetType
                val composer = composerArg as Composer
                (changedArg as Int)
                // Draws the feedback widget of the given type for the search content.
                SmartAnswerComposables.renderFeedbackWidget(
                    content,
                    type,
                    flag,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            2 -> {
                // A null model is accepted here; with flag false it leads to an empty row.
                val model = target as QuabeBexModel?
                val function = param as Function2<*, *, *>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Loop index for the placeholder buttons, running from 0 up to itemCount.
                var i = 0
                // The arguments come from the low bits of changedArg. A value of 2 gives (0,
                // false), and 3 gives (1, true). The whole row is built only when this call
                // returns true; otherwise composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Stays null unless categories exist, which makes items fall back to an empty
                    // list below.
                    var categoryButtons: List<SquircleButtonModel>? = null
                    // Zero or a negative count means the placeholder loop never runs and the row
                    // gets no placeholders.
                    val itemCount = changedFlags
                    val items: List<SquircleButtonModel>
                    if (flag) {
                        // Placeholder buttons with empty labels
                        composer.startReplaceGroup(-1962977588)
                        // Capacity equals itemCount, the exact number of placeholders added.
                        val buttons = ArrayList<SquircleButtonModel>(itemCount)
                        items = buttons
                        while (i < itemCount) {
                            val text = SquircleButtonText("", null, null, 56)
                            // Read once per loop pass, so this group holds itemCount remembered
                            // slots; the read and any update must stay on the same pass to keep
                            // slots aligned.
                            var remembered: Any? = composer.rememberedValue()
                            // ClickLambda(1) is built only when the value read from H() is Composer.Empty.
                            // Otherwise the value already returned is reused as the click handler.
                            if (remembered === Composer.Empty) {
                                remembered = ClickLambda(1)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit

                            // Placeholder model with empty text and name, true in the fourth slot
                            // and the remembered handler, so all itemCount entries look alike.
                            buttons.add(
                                SquircleButtonModel(
                                    text,
                                    "",
                                    null,
                                    true,
                                    onClick,
                                ),
                            )
                            ++i
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1962600628)
                        // A null model and null categories take the same path: an empty group and
                        // an empty row.
                        val categories = model?.categories
                        if (categories == null) {
                            // An empty group is still opened so the null and non-null cases differ
                            // by group key.
                            composer.startReplaceGroup(-1962573256)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1962573255)
                            // Sized to the category count when categories is a Collection,
                            // otherwise to 10.
                            val buttons = ArrayList<SquircleButtonModel>(
                                if (categories is Collection<*>) categories.size else 10,
                            )
                            categoryButtons = buttons
                            for (category in categories) {
                                // The icon resource comes from the category's iconName through
                                // getDrawableRes, which is given vienna_icon_grid as its argument.
                                val icon = BundleFactory.painterResource(
                                    category.iconName.getDrawableRes(ViennaIconIds.vienna_icon_grid),
                                    composer,
                                    0,
                                )
                                // Colors and badge are also derived from the category inside this
                                // composition, so each category adds its own composer calls in
                                // list order.
                                val colors = ComposeUtilsKt.toCategoryColors(category, composer)
                                val badge = CustomBadge(q_2.d(785822771, DispatchingComposeLambda(category, 13), composer))
                                val iconModel = IconSquircleModel(icon, badge, colors, 12)
                                val name = category.name
                                // The handler is rebuilt when either q() check reports true or the
                                // stored value is Composer.Empty. This keeps the EventAction bound to the
                                // current callback and category.
                                val shouldUpdate = composer.changed(function) or composer.changed(category)
                                var remembered: Any? = composer.rememberedValue()
                                if (shouldUpdate || remembered === Composer.Empty) {
                                    remembered = EventAction(8, function, category)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onClick = remembered as () -> Unit
                                // Category model with icon, category name, false in the fourth
                                // slot and the remembered EventAction handler; buttons keep the
                                // categories' iteration order.
                                buttons.add(
                                    SquircleButtonModel(
                                        iconModel,
                                        name,
                                        null,
                                        false,
                                        onClick,
                                    ),
                                )
                            }
                            composer.endReplaceGroup()
                        }
                        // Present categories give the built list, even an empty one; null
                        // categories give emptyList().
                        items = categoryButtons ?: emptyList()
                        composer.endReplaceGroup()
                    }

                    // Padding 20 and spacing 8 go to createRowStyle together with itemCount, so
                    // the row style receives that count even when categories are shown.
                    val horizontalPadding = 20f
                    val itemSpacing = 8f
                    val startOffset = SquircleButtonDefaults.startOffset
                    // Draws whichever list was built, placeholders or categories, with the
                    // combined row style.
                    ElnoLioHelpers.renderButtonRow(
                        items,
                        UiHelpers.createRowStyle(
                            0.0f,
                            horizontalPadding,
                            itemSpacing,
                            itemCount,
                            SquircleButtonDefaults.createDefaultStyle(
                                0.0f,
                                SquircleDimensionsKt.createDefaultDimensionsAll(composer),
                                composer,
                                191,
                            ),
                            composer,
                            25,
                        ),
                        null,
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val scope = target as LazyItemScope
                val separator = param as DateSeparatorModel
                val composer = composerArg as Composer
                (changedArg as Int)
                // Draws the date separator inside the lazy-list item scope that target supplies.
                BrineZoComposables.showDateSeparator(
                    scope,
                    separator,
                    flag,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            4 -> {
                val cell = target as CellModel.SimpleCell
                val function = param as Function2<*, *, *>
                val composer = composerArg as Composer
                (changedArg as Int)
                // Simple cell rendering, with the content callback from param placed after flag.
                SimpleCellContent.renderSimpleCell(
                    cell,
                    flag,
                    function,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            5 -> {
                val cell = target as CellModel.SquircleCell
                val function = param as Function2<*, *, *>
                val composer = composerArg as Composer
                (changedArg as Int)
                // Same call shape as branch 4, for squircle cells.
                SquircleCellContent.renderSquircleCell(
                    cell,
                    flag,
                    function,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            6 -> {
                val bannerApi = target as BannerApiImpl
                val entity = param as BannerDisplayPointEntity
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Promo banner for the display point bound through the dispatchId 6 constructor.
                bannerApi.PromoBanner(
                    entity,
                    flag,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            7 -> {
                val state = target as InputState
                val function = param as Function1<*, *>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Unlike the other branches, k_2.w gets a constant 1 here and changedFlags goes to
                // showAmountField as its own last argument.
                val updatedFlags = k_2.w(1)
                AmountInputFields.showAmountField(
                    state,
                    flag,
                    function,
                    composer,
                    updatedFlags,
                    changedFlags,
                )
                return Unit
            }

            8 -> {
                val progress = target as ProgressWidgetModel.Progress
                val style = param as ProgressWidgetStyle
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Progress card with its style; flag follows both models.
                ProgressWidgetKt.ProgressCard(
                    progress,
                    style,
                    flag,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            9 -> {
                val first = target as Squircle
                val second = param as Squircle
                val composer = composerArg as Composer
                (changedArg as Int)
                // Both squircles are passed in target, param order.
                ProgressWidgets.ProgressPrize(
                    first,
                    second,
                    flag,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }

            else -> {
                // Reached for every dispatchId outside 0 to 9.
                val provider = target as ViewModelProvider
                val duration = param as Duration
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // The provider renders with flag first and the duration second.
                provider.render(
                    flag,
                    duration,
                    composer,
                    k_2.w(changedFlags or 1),
                )
                return Unit
            }
        }
    }


}
