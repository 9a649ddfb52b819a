/*
 * Runs one of 29 bodies, chosen by the caseId fixed at construction, after casting the single
 * captured object to the type that body expects. Most bodies treat arg0 as a Compose Composer,
 * hand the captured view model or model to a composable, and return Unit. Several also read arg1
 * as an Int and draw only when composer.shouldExecute approves, otherwise skipping the group. Case
 * 2 returns a formatted String from Android Resources, and case 15 returns a Pair of sheet anchors
 * and a target state. A captured value or argument of the wrong type makes a cast throw, and any
 * caseId outside 0 to 28 falls to the last branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package exchangerate.widget

import resources.ComposeResources
import app.bundle.BundleFactory
import app.accountdetails.mvvm.AccountDetailsViewModel
import accountdetailsui.AccountDetailsComposables
import amountinput.AmountInputActionsImpl
import android.content.res.Resources
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import androidx.datastore.preferences.protobuf.q1_2
import app.dortevex.DispatchFunctionReference
import welretor.ui.InfoTextsComponents
import landenex.LandeNexViewModel
import certificate.viewmodel.ReferencesViewModel
import com.bumptech.glide.d_2
import couponcalendar.CouponCalendarComposables
import app.callbacks3.CurrencySelectorViewModel
import app.callbacks3.DiagramDetailsViewModel
import app.chart2.CurrencySelectorComposablesKt
import app.chat.ui.DiagramDetailsScreen
import app.transfer.documents.AgreementViewModel
import app.transfer.documents.UploadDocumentViewModel
import app.web.AgreementScreenKt
import app.web.DocumentsUploadKt
import exchangerate.presentation.ExchangeRateViewModel
import flowstate.FlowStateKt
import inputbutton.InputButtonScreenKt
import brasavo.viewmodel.ForgotPasswordBottomSheetState
import brasavo.viewmodel.BrasaVoCloseViewModel
import brasavo.card.BrasaVoCardKt
import brasavo.ui.BrasaVoCloseScreen
import brasavo.ui.BrasaVoPointsHintScreen
import app.loanrequest.MiroVanStatusViewModel
import app.loanrequest.MiroVanViewModel
import app.loanrequest.ui.LoanRequestStatusKt
import mainpopupmodel.MainPopUpViewModel
import app.mainpopup.MainPopUpContent
import syneren.MapDetailsComposablesKt
import app.compose7.AnimatedSpecModifier
import app.compose7.AnimationScopeHolder
import materialui.SheetAnchors
import materialui.TextComposables
import numbers.BigDecimalExt
import premiumres.PremiumStrings
import galvitra.presentation.GalviTraViewModel
import galvitra.GalviTraKt
import progressbar.ProgressBarKt
import app.progressbar.ProgressBarDefaults
import app.bravitro.restrictions.RestrictionListViewModel
import app.screens3.RestrictionListScreenKt
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData
import ru.telvoro.advent.presentation.ui.compose.custombanner.CustomBannerLStyle
import ru.telvoro.fennolia.presentation.model.CouponCalendarModel
import ru.telvoro.fennolia.presentation.model.InfoTextModel
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import ru.telvoro.brarera.presentation.model.close.ClosingResultScreenModel
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel
import ru.telvoro.mainpopup.presentation.ui.fragment.MainPopUpFragment
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyDynamicsFragment
import ru.telvoro.uiext.NumberFormats
import sizes.SizeConstraints
import app.swipe.math.UnsignedInt
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import vienna.skeleton.SkeletonKt
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import brideren.IconSquircle
import brideren.StatusItemComposables
import app.withdrawal2.AldaViaViewModel
import app.aldavia.ui.AldaViaComposablesKt
import java.math.RoundingMode
import kotlin.math.max
import app.data.ModifierDefaults

/**
 * Runs one of several captured lambda bodies, chosen by [caseId].
 */
class LambdaDispatcher(
    val captured: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(captured: Any?, ignored: Int, caseId: Int) : this(captured, caseId)

    /**
     * The when on caseId picks the body on every call. Because caseId and captured never change
     * after construction, one instance always runs the same body. The meaning of arg0 and arg1
     * depends on the case: a Composer and a flags Int for the composable cases, a resource id and
     * a format argument for case 2, and a packed size and constraints for case 15.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Read once before the branch on every call. Only cases 5 and 26 use it, as the start of
        // their modifier chains.
        val baseModifier = j_2.b
        return when (caseId) {
            0 -> {
                // Most cases below share this shape: captured must be the expected type, arg0 must
                // be a non-null Composer, and arg1 is ignored. The composable's own result is
                // discarded and Unit is returned.
                val viewModel = captured as ExchangeRateViewModel
                val composer = arg0 as Composer
                // Each plain forwarding case passes k_2.w(1) as the last argument. Case 21 is the
                // only one that passes a different value.
                ExchangeRateComposables.ExchangeRateScreen(viewModel, composer, k_2.w(1))
                Unit
            }

            1 -> {
                val item = captured as ScopeRatesModel.CurrencyPairModel
                val composer = arg0 as Composer
                ExchangeRateComposables.currencyPairRow(item, composer, k_2.w(1))
                Unit
            }

            2 -> {
                val resources = captured as Resources
                // Unlike the composable cases, arg0 here is an Int resource id and arg1 is a
                // nullable String. A null arg0 throws on the cast, while a null arg1 passes
                // through as the format argument.
                val resId = arg0 as Int
                // The String from getString is the result of invoke, so this case and case 15 are
                // the only ones that yield something other than Unit. getString formats the
                // resource text with c as its single argument. An unknown id makes Resources throw
                // Resources.NotFoundException.
                val c = arg1 as String?
                resources.getString(resId, c)
            }

            3 -> {
                val viewModel = captured as AccountDetailsViewModel
                val composer = arg0 as Composer
                AccountDetailsComposables.HandleErrors(viewModel, composer, k_2.w(1))
                Unit
            }

            4 -> {
                val viewModel = captured as CurrencySelectorViewModel
                val composer = arg0 as Composer
                CurrencySelectorComposablesKt.CurrencySelectorScreen(viewModel, composer, k_2.w(1))
                Unit
            }

            5 -> {
                val item = captured as ClosingResultScreenModel
                val composer = arg0 as Composer
                val intValue = arg1 as Int
                // Cases that read arg1 require a non-null Int there, or the cast throws. The check
                // uses bit 0 and whether the low two bits equal 2. When it fails, only
                // composer.skipToGroupEnd() runs and nothing is drawn.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The icon painter and the four theme colors are read from the composer on
                    // each executed pass. They are read in the order background, accent, stroke,
                    // shadow, but DefaultViennaSquircleColors receives them as background, stroke,
                    // accent, shadow.
                    val modifier = j2_2.s(baseModifier)
                    val icon = ComposeResources.painterResource(item.icon, composer, 0)
                    val background = ColorTokens.backgroundColor(composer)
                    val accent = ColorTokens.accentColor(composer)
                    val stroke = ColorTokens.strokeColor(composer)
                    val shadow = ColorTokens.shadowColor(composer)
                    val colors = DefaultViennaSquircleColors(background, stroke, accent, shadow)
                    // Only the modifier, the icon squircle, the title and the description come
                    // from this case. The remaining arguments are literal nulls and numbers.
                    StatusItemComposables.StatusItem(
                        modifier,
                        IconSquircle(icon, colors),
                        item.title,
                        item.description,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        112
                    )
                } else {
                    // On a skipped pass the composer keeps the output this group produced before,
                    // so the status item stays as it was.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                // Here the content model itself is captured, not a view model, and
                // InfoTextsContent receives it unchanged.
                val item = captured as InfoTextModel.Content
                val composer = arg0 as Composer
                InfoTextsComponents.InfoTextsContent(item, composer, k_2.w(1))
                Unit
            }

            7 -> {
                val viewModel = captured as BrasaVoCloseViewModel
                val composer = arg0 as Composer
                BrasaVoCloseScreen.CloseContent(viewModel, composer, k_2.w(1))
                Unit
            }

            8 -> {
                val viewModel = captured as ForgotPasswordBottomSheetState
                val composer = arg0 as Composer
                BrasaVoPointsHintScreen.PointsHintContent(viewModel, composer, k_2.w(1))
                Unit
            }

            9 -> {
                val viewModel = captured as ReferencesViewModel
                val composer = arg0 as Composer
                q1_2.d(viewModel, composer, k_2.w(1))
                Unit
            }

            10 -> {
                val viewModel = captured as MiroVanViewModel
                val composer = arg0 as Composer
                d_2.n(viewModel, composer, k_2.w(1))
                Unit
            }

            11 -> {
                val viewModel = captured as MiroVanStatusViewModel
                val composer = arg0 as Composer
                LoanRequestStatusKt.LoanRequestStatus(viewModel, composer, k_2.w(1))
                Unit
            }

            12 -> {
                val viewModel = captured as GalviTraViewModel
                val composer = arg0 as Composer
                GalviTraKt.GalviTraScreen(viewModel, composer, k_2.w(1))
                Unit
            }

            13 -> {
                // The fragment's viewModelLazy is read on each call. Its value is cast to
                // MainPopUpViewModel twice: once to collect state and once to bind the event
                // handler.
                val viewModelLazy = (captured as MainPopUpFragment).viewModelLazy
                val composer = arg0 as Composer
                val intValue = arg1 as Int
                // Uses the same flags check as case 5. A skipped pass neither collects state nor
                // touches the remembered handler.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val state = FlowStateKt.collectState(
                        (viewModelLazy.value as MainPopUpViewModel).state(),
                        composer
                    )
                    val viewModel = viewModelLazy.value as MainPopUpViewModel
                    val changed = composer.changedInstance(viewModel)
                    // rememberedValue reads the slot at the composer's current position. The calls
                    // before it must therefore run in the same order on every executed pass, or a
                    // different slot is read.
                    var handleEvent = composer.rememberedValue()
                    // A new function reference is built and stored only when changed is true or
                    // the stored value is Composer.Empty. Otherwise the stored instance is reused, so
                    // PopUpScreen gets the same function on each pass.
                    if (changed || handleEvent === Composer.Empty) {
                        // Binds the view model's perform method, which takes one MainPopUpEvent,
                        // to this viewModel instance. The numeric arguments are passed as they
                        // stand.
                        val reference = DispatchFunctionReference(
                            1,
                            viewModel,
                            MainPopUpViewModel::class.java,
                            "perform",
                            "perform(Lru/telvoro/mainpopup/presentation/model/MainPopUpEvent;)V",
                            0,
                            25
                        )
                        // The reference is stored before it is used. The next pass then finds this
                        // instance in the slot and rebuilds it only if changedInstance reports a
                        // different view model.
                        composer.updateRememberedValue(reference)
                        handleEvent = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    MainPopUpContent.PopUpScreen(state, handleEvent as Function1<Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val fragment = captured as StrategyDynamicsFragment
                val composer = arg0 as Composer
                val intValue = arg1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // strategyContract.value is cast to StrategyContractEntity on each executed
                    // pass, so a null or other value there throws. Only the contract id and the
                    // composer are passed to openGoalDetails.
                    fragment.goalsActions.openGoalDetails(
                        (fragment.strategyContract.value as StrategyContractEntity).id,
                        composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                // This body does no composing and returns a Pair. arg0 is an UnsignedInt holding
                // the packed sheet size, and arg1 is SizeConstraints whose max height bounds every
                // offset below.
                val sheetState = captured as AnimatedSpecModifier
                val newBottomSheetState = sheetState.syneRenState
                val sheetSize = arg0 as UnsignedInt
                // The max height is converted to Float so it can be halved and have sheetHeight
                // subtracted from it when building anchors.
                val sheetMaxHeightPx =
                    SizeConstraints.maxHeight((arg1 as SizeConstraints).packed).toFloat()
                // The sheet height is kept in the lower 32 bits of the packed size.
                val sheetHeight = (sheetSize.packed and 0xffffffffL).toInt()

                // Each state maps to an offset. With sheetMaxHeightPx 1000 and sheetHeight 600,
                // the map is Hidden 1000, HalfExpanded 500 (because 600 > 500) and Expanded 400.
                // With sheetHeight 300 it is Hidden 1000 and Expanded 700, with no HalfExpanded.
                // With sheetHeight 1200, Expanded is clamped to 0.
                val anchorMap = buildMap {
                    put(AnimationScopeHolder.Hidden, sheetMaxHeightPx)
                    val halfExpandedY = sheetMaxHeightPx / 2f
                    // HalfExpanded is added only when skipHalfExpanded is false and the sheet is
                    // taller than half the space. For a shorter sheet the Expanded offset would
                    // lie past the half offset: height 300 of 1000 gives Expanded 700, against a
                    // half offset of 500.
                    if (!sheetState.skipHalfExpanded && sheetHeight > halfExpandedY) {
                        put(AnimationScopeHolder.HalfExpanded, halfExpandedY)
                    }
                    // With sheetHeight 0 the map holds only Hidden, because 0 cannot exceed a
                    // non-negative half height either.
                    if (sheetHeight != 0) {
                        put(
                            AnimationScopeHolder.Expanded, max(
                                0f,
                                sheetMaxHeightPx - sheetHeight
                            )
                        )
                    }
                }
                val newBottomSheetAnchors = SheetAnchors(anchorMap)

                // This is true whenever the existing state already holds any anchors. Once anchors
                // exist, the target is always recomputed from the current value instead of being
                // kept.
                val updateAnchors = newBottomSheetState.anchors().size > 0
                val currentTarget = sheetState.targetValue()

                // The current target is kept only when the state has no anchors yet and the new
                // map contains that target. Otherwise the current value decides: HalfExpanded or
                // Expanded moves to HalfExpanded if present, else Expanded, else Hidden, and
                // Hidden stays Hidden. For example, current value Expanded with all three anchors
                // present gives HalfExpanded.
                val newTargetValue = if (updateAnchors || !anchorMap.containsKey(currentTarget)) {
                    // The cast throws if currentValueState holds anything other than an
                    // AnimationScopeHolder.
                    when (newBottomSheetState.currentValueState.value as AnimationScopeHolder) {
                        AnimationScopeHolder.HalfExpanded,
                        AnimationScopeHolder.Expanded -> when {
                            anchorMap.containsKey(AnimationScopeHolder.HalfExpanded) -> AnimationScopeHolder.HalfExpanded
                            anchorMap.containsKey(AnimationScopeHolder.Expanded) -> AnimationScopeHolder.Expanded
                            else -> AnimationScopeHolder.Hidden
                        }

                        AnimationScopeHolder.Hidden -> AnimationScopeHolder.Hidden
                    }
                } else currentTarget

                // The new anchors and the chosen target are returned together, and nothing is
                // applied to the state here.
                Pair(newBottomSheetAnchors, newTargetValue)
            }

            16 -> {
                val data = captured as SnackbarData
                val composer = arg0 as Composer
                val intValue = arg1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Only data.b() and the composer come from this case. Every other argument is
                    // a literal zero, null, false or number.
                    TextComposables.Label(
                        data.b(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val availabilityStatus = captured as MapDetailsSuccessData.AvailabilityStatus
                val composer = arg0 as Composer
                MapDetailsComposablesKt.showAvailabilityStatus(availabilityStatus, composer, k_2.w(1))
                Unit
            }

            18 -> {
                // captured is cast to a Map with unchecked key and value types, and
                // showWorkPeriods receives it as Map<*, *>.
                val mapWorkPeriod = captured as Map<*, *>
                val composer = arg0 as Composer
                MapDetailsComposablesKt.showWorkPeriods(mapWorkPeriod, composer, k_2.w(1))
                Unit
            }

            19 -> {
                val viewModel = captured as RestrictionListViewModel
                val composer = arg0 as Composer
                RestrictionListScreenKt.RestrictionListRoute(viewModel, composer, k_2.w(1))
                Unit
            }

            20 -> {
                val style = captured as CustomBannerLStyle
                val composer = arg0 as Composer
                val intValue = arg1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val padding = j2_2.a(0.0f, 0.0f, 3)
                    // The skeleton's corner radius and spacing are read from the captured banner
                    // style on each executed pass. The other SkeletonSingleModel fields are
                    // literals.
                    val cornerRadius = style.getCornerRadius()
                    val spacing = style.getSpacing()
                    val skeletonStyle = SkeletonStyles.defaultStyle(0L, 0L, composer, 3)
                    SkeletonKt.SkeletonItem(
                        SkeletonSingleModel(padding, null, cornerRadius, spacing, skeletonStyle, false, false),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                // The captured AmountInputActionsImpl draws itself through renderContent. This is
                // the only forwarding case that passes k_2.w(7) instead of k_2.w(1).
                val composer = arg0 as Composer
                (captured as AmountInputActionsImpl).renderContent(composer, k_2.w(7))
                Unit
            }

            22 -> {
                val viewModel = captured as AldaViaViewModel
                val composer = arg0 as Composer
                AldaViaComposablesKt.AldaViaScreen(viewModel, composer, k_2.w(1))
                Unit
            }

            23 -> {
                val viewModel = captured as AgreementViewModel
                val composer = arg0 as Composer
                AgreementScreenKt.AgreementRoute(viewModel, composer, k_2.w(1))
                Unit
            }

            24 -> {
                val viewModel = captured as UploadDocumentViewModel
                val composer = arg0 as Composer
                DocumentsUploadKt.DocumentsRoute(viewModel, composer, k_2.w(1))
                Unit
            }

            25 -> {
                val viewModel = captured as DiagramDetailsViewModel
                val composer = arg0 as Composer
                DiagramDetailsScreen.DiagramScreen(viewModel, composer, k_2.w(1))
                Unit
            }

            26 -> {
                val component = captured as ComponentEntity.ProgressBarComponentEntity
                val composer = arg0 as Composer
                val intValue = arg1 as Int
                // When this check passes, the body builds a Column directly on the composer. The
                // Column holds a Row with the formatted progress and the out-of-target text, then
                // a progress bar, then an optional title. Each startReusableNode is closed by an
                // endNode in reverse order.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Column
                    val modifier = j2_2.m(b3_2.d(baseModifier, 1.0f), 16f)
                    val columnPolicy = z_2.a(i_2.c, b.m, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // With no applier, the body calls k_2.j() and then throws
                    // NullPointerException, so nothing below runs.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is created with nodeFactory. On later passes the
                    // node already at this position is reused through useNode instead of being
                    // rebuilt.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each value computed before the node started is passed to k_2 together with
                    // one ModifierDefaults entry. The Row below reuses the same five entries with
                    // its own values.
                    val setMeasurePolicy = ModifierDefaults.defaultMeasureScope
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ModifierDefaults.defaultPlacementScope
                    k_2.t(composer, columnLocalMap, setLocalMap)
                    val setKeyHash = ModifierDefaults.defaultDrawScope
                    k_2.i(composer, columnKeyHash, setKeyHash)
                    val nodeCallback = ModifierDefaults.defaultPointerScope
                    k_2.q(composer, nodeCallback)
                    val setModifier = ModifierDefaults.defaultLookaheadScope
                    k_2.t(composer, columnModifier, setModifier)

                    // condition is read once here and shared by both Row texts and by the progress
                    // bar.
                    val condition = component.condition

                    // Row
                    val rowPolicy = v2_2.a(i_2.a, b.l, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    // The Row's modifier is baseModifier alone, while the Column's modifier was
                    // built from it with two further calls.
                    val rowModifier = BundleFactory.materializeModifier(composer, baseModifier)
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, rowPolicy, setMeasurePolicy)
                    k_2.t(composer, rowLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, rowKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, nodeCallback)
                    k_2.t(composer, rowModifier, setModifier)

                    // Both amounts are formatted with the condition's currency symbol and the same
                    // literal arguments. Progress is shown in headline style and the target in
                    // body style.
                    val progress = condition.progress
                    val formattedProgress = NumberFormats.formatAmountDefault(
                        condition.currencySymbol,
                        progress,
                        2,
                        false
                    )
                    val textColor = ColorTokens.textPrimary
                    val typographyLocal = LocalViennaTypography
                    ViennaTextKt.ViennaText(
                        formattedProgress, null, textColor, 0, 0, 0, null, null,
                        (composer.consume(typographyLocal) as ViennaTypography).headline,
                        composer, 0, 506
                    )
                    // The same 8f gap value is used between the two texts, before the bar and
                    // before the title.
                    val spacing = 8f
                    j2_2.c(composer, b3_2.r(baseModifier, spacing))
                    val outOfRes = PremiumStrings.premiumcommon_out_of
                    // The array has exactly one slot, filled with the formatted target, so the
                    // out-of string is given one format argument.
                    val formatArgs = arrayOfNulls<Any>(1)
                    val target = condition.target
                    formatArgs[0] = NumberFormats.formatAmountDefault(condition.currencySymbol, target, 2, false)
                    val outOfText = ViennaTextKt.localizedString(outOfRes, formatArgs, composer)
                    val bodyStyle = (composer.consume(typographyLocal) as ViennaTypography).body
                    ViennaTextKt.ViennaText(
                        outOfText,
                        androidx.compose.foundation.layout.k_2.q(baseModifier, 0.0f, 1, 1),
                        textColor, 0, 0, 0, null, null,
                        bodyStyle,
                        composer, 48, 504
                    )
                    // Closes the Row, so the bar and title that follow are added to the Column.
                    composer.endNode()

                    j2_2.c(composer, b3_2.e(baseModifier, spacing))
                    ProgressBarKt.LinearProgress(
                        null,
                        if (BigDecimalExt.isNonZero(condition.target)) {
                            // The fraction is progress divided by target at scale 2, rounded up.
                            // Progress 1 and target 3 give 0.34, 45 of 60 gives 0.75, and 120 of
                            // 100 gives 1.2. When isNonZero returns false the division is skipped
                            // and 0.0f is used, since BigDecimal.divide throws ArithmeticException
                            // for a zero divisor.
                            condition.progress.divide(condition.target, 2, RoundingMode.UP).toFloat()
                        } else {
                            0.0f
                        },
                        ProgressBarDefaults.colors(ColorTokens.progressTrack, ColorTokens.progressDivider, composer, 0),
                        ProgressBarDefaults.strokeCap(),
                        composer,
                        0,
                        1
                    )
                    if (component.title != null) {
                        // The two branches open groups with different keys, so on the next pass
                        // the composer can tell which branch ran before. The empty group for a
                        // null title keeps the group structure the same.
                        composer.startReplaceGroup(1620636743)
                        j2_2.c(composer, b3_2.e(baseModifier, spacing))
                        ViennaTextKt.ViennaText(
                            component.title, null, ColorTokens.textSecondary, 0, 0, 0, null, null,
                            (composer.consume(typographyLocal) as ViennaTypography).body,
                            composer, 0, 506
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1620916394)
                        composer.endReplaceGroup()
                    }
                    // Closes the Column opened at the start of this body.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val model = captured as CouponCalendarModel
                val composer = arg0 as Composer
                CouponCalendarComposables.CouponCalendarContent(model, composer, k_2.w(1))
                Unit
            }

            28 -> {
                val viewModel = captured as LandeNexViewModel
                val composer = arg0 as Composer
                InputButtonScreenKt.InputButtonScreen(viewModel, composer, k_2.w(1))
                Unit
            }

            else -> {
                // Reached for caseId 29 and for any value outside 0 to 28, including negatives.
                // captured must then be a PerformanceInfo, or the cast throws.
                val state = captured as BrasaVoCardState.BrasaVoCardContent.PerformanceInfo
                val composer = arg0 as Composer
                BrasaVoCardKt.PerformanceInfo(state, composer, k_2.w(1))
                Unit
            }
        }
    }
}
