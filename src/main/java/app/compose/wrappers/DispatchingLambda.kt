/*
 * Packs many small two-argument callbacks into one class: the integer id picks a branch in invoke,
 * and the two stored objects and the Boolean are cast to whatever that branch needs. Most branches
 * treat the first invoke argument as a Compose Composer and call one composable with the stored
 * values. A few branches do other work: they run skip-aware composable bodies, build a clickable
 * Modifier, decide whether a drag may proceed, or show a tooltip on an Android View. The fields
 * are fixed at construction, so each instance always takes the same branch. A stored value or
 * argument of the wrong type fails with a ClassCastException only when invoke reaches its cast.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.wrappers

import androidx.compose.ui.text.TextRange
import accrualsinput.InputRow
import amountinput.AmountInputLambda
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import appbar.TopAppBar
import appealdetails.AppealAttributes
import app.calculator3.TorreTecStrings
import belnolor.BelnoLorContent
import branches.unmatchedBranch
import app.holders.secondary.RefillFromBrokerContent
import businessaccount.ValidatableFieldInput
import callscreen.CallScreenPermissionGate
import categorybar.CategoryBar
import certificate.compose.CertificateCategories
import app.utils.StringResources
import melrinex.ui.CashbackMonthsIds
import melrinex.ui.StringIds
import exchangerates.ExchangeRates
import fields.CashbackHelpScreen
import fields.ValidatableFieldHolder
import focus.FocusHandle
import actions.FocusModifiers
import formerrors.CreateApplicationErrorScreen
import formerrors.CreateApplicationFormErrorScreen
import formerrors.EditApplicationFormErrorScreen
import geometry.DragItemData
import geometry.ScrollBounds
import renmebex.MissingReasonItem
import insurancepolicy.InsurancePolicyContent
import interaction.makeClickable
import kotlin.math.max
import nightmode.NightModeOptionRow
import app.strategy.operations.OperationFilter
import operationfilterui.OperationFilterHolder
import belbevik.ui.TelneVexScreen
import authentication.ui.PhoneInput
import teldara.ui.TeldaRaScreen
import app.ui.compose11.AnnotatedText
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.authentication.presentation.model.PhoneActionButtonType
import ru.telvoro.valnovia.presentation.model.renmebex.MissingReasonModel
import ru.telvoro.renvinor.presentation.model.TaxState
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileScreen
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState
import ru.telvoro.melrinex.domain.entity.PeriodItem
import ru.telvoro.melrinex.domain.entity.Status
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.lansaria.presentation.model.FormError
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.profile.presentation.model.NightModeOption
import ru.telvoro.pririnix.presentation.model.settings.SetDateState
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.diagram.CategoryBarModel
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel
import app.pririnix.ui.SetDateScreenContent
import app.showcase.lambdas.ZenlaTor
import semantics.ClickRole
import squirclebutton.DefaultsSquircleButton
import taxwidget.TaxRow
import taxwidget.TaxWidgetContent
import templates.Delegate
import textinput.TextInputValue
import app.overlay.Popover
import app.overlay.Side
import tooltips.showTooltip
import views.ViewChildSequence

/**
 * Объединённая лямбда: [id] выбирает ветку в [invoke].
 */
class DispatchingLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own cases, and any other value falls
     * through to the form-error case at the end.
     */
    val id: Int
    /**
     * First payload, cast per branch: a state or model for most screens, a lambda in cases 4 and
     * 20, a MutableState in case 7, a MutableInteractionSource in case 21 and a MilesFragment in
     * case 27.
     */
    val target: Any?
    val targetStaticPhase: Any?
    val canceler: Boolean

    /**
     * Stores all four values as given. The other constructors set the same fields and differ only
     * in argument order and an extra mask argument, so callers must match the order of the
     * overload they pick. canceler is passed as the Boolean argument of most composables, vetoes
     * the drag in case 7 and selects the year-cap tooltip in case 27.
     */
    constructor(target: Any?, targetStaticPhase: Any?, canceler: Boolean, id: Int) {
        this.id = id
        this.target = target
        this.targetStaticPhase = targetStaticPhase
        this.canceler = canceler
    }

    /**
     * The casts to Function types are unchecked because their generic arguments are erased at
     * runtime, so a lambda with the wrong parameter types fails only when it is later called, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        public: Any?,
        phase: Any?,
    ): Any? =
        when (id) {
            // Cases built like this one forward the fields unchanged: target, canceler and
            // targetStaticPhase go to the composable in the order it declares, and the first
            // invoke argument becomes its Composer. The second argument is not read, and the
            // branch yields Unit.
            0 -> {
                MonthlyDaysSection(
                    target as SetOrderScheduleState,
                    canceler,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Renders the calculator amount field from a String value. Unlike the plain forwarding
            // cases, it reads the second argument as change flags and can skip its body.
            1 -> {
                val value = target as String
                val focusHandle = targetStaticPhase as FocusHandle
                val composer = public as Composer
                val flags = phase as Int
                // The body runs only when the composer's shouldExecute agrees, given whether the
                // low two bits of flags differ from 2 and the value of bit 0. Otherwise
                // skipToGroupEnd keeps what this group emitted on the previous pass.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Puts a collapsed caret two characters before the end of value, clamped at
                    // zero: "1234" has lastIndex 3 and gives 2, while "12", "5" and the empty
                    // string all give 0.
                    val cursor = max(value.lastIndex - 1, 0)
                    val fieldValue =
                        TextInputValue(
                            AnnotatedText(value),
                            TextRange(cursor, cursor),
                            null,
                        )
                    val title =
                        AnnotatedText(
                            StringResources.stringResource(composer, TorreTecStrings.torretec_caclulator_amount_input_title),
                        )
                    val errorText =
                        AnnotatedText(
                            StringResources.stringResource(composer, TorreTecStrings.torretec_caclulator_amount_input_error),
                        )
                    val modifier = FocusModifiers.attach(Modifier, focusHandle)
                    // The change callback is remembered in this composition slot. On the first
                    // pass the slot holds Composer.Empty, so an AmountInputLambda(11) is created
                    // and stored; later recompositions reuse that same instance instead of
                    // allocating a new one.
                    var onValueChanged = composer.rememberedValue()
                    if (onValueChanged == Composer.Empty) {
                        onValueChanged = AmountInputLambda(11)
                        composer.updateRememberedValue(onValueChanged)
                    }
                    // Only the modifier, field value, callback, title, error text and canceler
                    // vary between calls. Every other argument, including the trailing integers,
                    // is a constant.
                    ValidatableFieldHolder(
                        modifier,
                        fieldValue,
                        onValueChanged as Function1<Any?, Unit>,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        title,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        errorText,
                        canceler,
                        null,
                        null,
                        null,
                        composer,
                        805306752,
                        0,
                        0,
                        265287160,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                TeldaRaScreen(
                    canceler,
                    target as TeldaRaState,
                    targetStaticPhase as Function0<Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            3 -> {
                SetDateScreenContent(
                    target as SetDateState,
                    canceler,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Here target is a two-argument lambda and targetStaticPhase a
            // CallScreeningPermissionsChecker, the reverse of the state-then-callback order that
            // most cases use.
            4 -> {
                CallScreenPermissionGate(
                    canceler,
                    target as Function2<Any?, Any?, Unit>,
                    targetStaticPhase as CallScreeningPermissionsChecker,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            5 -> {
                CertificateCategories(
                    canceler,
                    target as ArrayList<Any?>,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // InputRow takes the Modifier and the actions first and canceler last, so the stored
            // fields are passed in a different order than in the neighbouring cases.
            6 -> {
                InputRow(
                    target as Modifier,
                    targetStaticPhase as AmountInputActions,
                    canceler,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // This branch is not composable: it decides whether a drag may proceed and returns a
            // Boolean. When phase is anything other than 1.0f the answer is true and neither flag
            // is read. At 1.0f the answer is false if x is negative while startFlag holds true, if
            // x is positive while endFlag holds true, or if canceler is set. For example, x = -3
            // with startFlag true gives false, while x = 0 is vetoed only by canceler. Both flags
            // must hold Booleans.
            7 -> {
                val startFlag = target as MutableState<*>
                val endFlag = targetStaticPhase as MutableState<*>
                val drag = public as DragItemData
                // x смещения хранится в старших 32 битах
                val x = Float.fromBits((drag.packedValue shr 32).toInt())
                (phase as Float) != 1.0f ||
                    (
                        !(x < 0f && startFlag.value as Boolean) &&
                            !(x > 0f && endFlag.value as Boolean) &&
                            !canceler
                    )
            }
            8 -> {
                AppealAttributes(
                    target as AppealInfoDetailsModel.InfoItem,
                    canceler,
                    targetStaticPhase as Function0<Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            9 -> {
                ZenlaTor(
                    canceler,
                    target as ZenlaTorState,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Uses the same skip check as case 1. The squircle button receives the model, style
            // and canceler, with null as its second argument.
            10 -> {
                val model = target as ViennaSquircleModel
                val style = targetStaticPhase as ViennaSquircleButtonStyle
                val composer = public as Composer
                val flags = phase as Int
                if (composer.shouldExecute((flags and 3) != 2, 1 and flags)) {
                    DefaultsSquircleButton(model, null, canceler, style, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                ExchangeRates(
                    target as ExchangeRatesWidgetState,
                    canceler,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            12 -> {
                CategoryBar(
                    target as CategoryBarModel,
                    canceler,
                    targetStaticPhase as Modifier,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            13 -> {
                TaxWidgetContent(
                    target as TaxState,
                    canceler,
                    targetStaticPhase as Function0<Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            14 -> {
                TaxRow(
                    target as TaxState.Content.TaxContentLine,
                    canceler,
                    targetStaticPhase as Function0<Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            15 -> {
                OperationFilterHolder(
                    target as OperationFilter,
                    canceler,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Unlike the neighbouring cases, NightModeOptionRow receives k_2.w(7) instead of
            // k_2.w(1).
            16 -> {
                NightModeOptionRow(
                    target as NightModeOption,
                    canceler,
                    targetStaticPhase as Function0<Unit>,
                    public as Composer,
                    k_2.w(7),
                )
                Unit
            }
            17 -> {
                TelneVexScreen(
                    canceler,
                    target as OrderedCardEntity,
                    targetStaticPhase as Function0<Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // CashbackHelpScreen, like InsurancePolicyContent in case 22, takes its callback
            // before canceler, so the Boolean is the third argument.
            18 -> {
                CashbackHelpScreen(
                    target as SurveyQuestionField,
                    targetStaticPhase as Function2<Any?, Any?, Unit>,
                    canceler,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            19 -> {
                PhoneInput(
                    target as PhoneActionButtonType,
                    canceler,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // TopAppBar gets the lambda from target and the ScrollBounds from targetStaticPhase,
            // after canceler.
            20 -> {
                TopAppBar(
                    canceler,
                    target as Function0<Unit>,
                    targetStaticPhase as ScrollBounds,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Builds a clickable Modifier instead of emitting UI. The second invoke argument is
            // the click handler and the first is ignored. canceler goes in as a Boolean flag and
            // the role is ClickRole(0). The Modifier returned by makeClickable is the branch's
            // result.
            21 -> {
                val source = target as MutableInteractionSource
                val indication = targetStaticPhase as Indication?
                val onClick = phase as Function0<Unit>
                val role = ClickRole(0)
                makeClickable(Modifier, source, indication, canceler, null, role, onClick, 8)
            }
            22 -> {
                InsurancePolicyContent(
                    target as InsuranceColors,
                    targetStaticPhase as Function1<Any?, Unit>,
                    canceler,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            23 -> {
                ValidatableFieldInput(
                    target as ValidatableField,
                    canceler,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            24 -> {
                MissingReasonItem(
                    canceler,
                    target as MissingReasonModel,
                    targetStaticPhase as Modifier,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            25 -> {
                BelnoLorContent(
                    canceler,
                    target as Delegate,
                    targetStaticPhase as Function1<Any?, Unit>,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Both payloads are Strings here, and canceler comes third.
            26 -> {
                RefillFromBrokerContent(
                    target as String,
                    targetStaticPhase as String,
                    canceler,
                    public as Composer,
                    k_2.w(1),
                )
                Unit
            }
            // Runs on Views rather than in Compose: the first argument is an index into the stored
            // item list, and the second is the View to anchor a tooltip to. Any popover the
            // fragment still holds is dismissed first, so only the new tooltip stays open. The
            // list element at that index must be a PeriodItem.
            27 -> {
                val fragment = target as MilesFragment
                val items = targetStaticPhase as List<*>
                val index = public as Int
                var anchor = phase as View
                val item = items[index] as PeriodItem
                val previous: Popover? = fragment.popover
                if (previous != null) {
                    previous.window.dismiss()
                }
                // If the anchor is a ViewGroup with at least one child, the tooltip attaches to
                // its first child instead. An empty group or a plain View is used as is.
                val group = anchor as? ViewGroup
                if (group != null) {
                    val firstChild = ViewChildSequence(group, 0).firstOrNull() as View?
                    if (firstChild != null) {
                        anchor = firstChild
                    }
                }
                val monthNum = item.monthNum
                val cashbackAmount = item.cashbackAmount
                val status = item.status
                val text: String
                // Zero cashback overrides the status for PAID and PAYOUT items. For instance, a
                // PAID item with cashbackAmount 0 gets the zero-miles text, not the paid text.
                if (cashbackAmount == 0L && (status == Status.PAID || status == Status.PAYOUT)) {
                    text = fragment.getString(StringIds.melrinex_tooltip_zero_miles)
                } else if (status == Status.PAID) {
                    // monthNum indexes the month-name array directly, so it must be within that
                    // array's bounds or the lookup throws.
                    text =
                        fragment.getString(
                            StringIds.melrinex_tooltip_miles_paid,
                            fragment.resources.getStringArray(CashbackMonthsIds.melrinex_cashback_months)[monthNum],
                        )
                } else if (status == Status.PAYOUT) {
                    val month =
                        fragment.resources.getStringArray(CashbackMonthsIds.melrinex_cashback_months)[monthNum]
                    // The following month comes from a second array at (monthNum + 1) % 12, so
                    // monthNum 11 wraps to index 0 and monthNum 4 reads index 5.
                    val nextMonth =
                        fragment.resources.getStringArray(CashbackMonthsIds.melrinex_cashback_months_pov)[
                            (monthNum + 1) % 12,
                        ]
                    text = fragment.getString(StringIds.melrinex_tooltip_miles_payout, month, nextMonth)
                } else if (status == Status.SAVING && canceler) {
                    // A SAVING item gets the year-cap text only when canceler is true; with
                    // canceler false it falls through to the last branch.
                    text =
                        fragment.getString(
                            StringIds.melrinex_tooltip_miles_saving_year_cap,
                            fragment.resources.getStringArray(CashbackMonthsIds.melrinex_cashback_months)[monthNum],
                        )
                } else {
                    // Only SAVING yields a text here. Any other status throws
                    // IllegalArgumentException before a tooltip is shown, and fragment.popover
                    // then still refers to the popover dismissed above.
                    if (status != Status.SAVING) {
                        throw IllegalArgumentException("no message for item")
                    }
                    text = fragment.getString(StringIds.melrinex_tooltip_miles_saving)
                }
                // The new popover is stored on the fragment so that the next call can dismiss it.
                fragment.popover = showTooltip(anchor, text, Side.TOP)
                Unit
            }
            // Unlike the other forwarding cases, this one passes the second invoke argument
            // through as the Int flags and returns the call's result directly.
            28 -> {
                OperatorProfileScreen(
                    target as OperatorProfileViewState,
                    canceler,
                    targetStaticPhase as Modifier,
                    public as Composer,
                    phase as Int,
                )
            }
            else -> {
                // Any id outside 0 to 28 lands here and renders a form-error screen chosen by
                // target, under the same skip check as case 1.
                val error = target as FormError
                val retry = targetStaticPhase as Function1<Any?, Unit>
                val composer = public as Composer
                val flags = phase as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Each error screen is wrapped in its own replace group with a distinct key.
                    // When the error changes between recompositions, Compose replaces the old
                    // screen's slots rather than reusing them for a different composable.
                    if (error == FormError.CanNotBeLoaded) {
                        composer.startReplaceGroup(-588354741)
                        CreateApplicationErrorScreen(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        val uneditable = error == FormError.UneditableFormLoadingFailed
                        if (uneditable) {
                            composer.startReplaceGroup(-588217814)
                            EditApplicationFormErrorScreen(retry, error, canceler, null, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // Only three FormError values are handled; any other value reaches
                            // unmatchedBranch, whose result is thrown.
                            if (error != FormError.ApplicationFormCanNotBeCreated) {
                                throw unmatchedBranch(composer, 258114322)
                            }
                            composer.startReplaceGroup(-587892283)
                            CreateApplicationFormErrorScreen(retry, error, canceler, null, composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }

    /**
     * Same argument order as the first constructor, with mask added before id.
     */
    constructor(target: Any?, targetStaticPhase: Any?, canceler: Boolean, mask: Int, id: Int) {
        this.id = id
        this.target = target
        this.targetStaticPhase = targetStaticPhase
        this.canceler = canceler
    }

    /**
     * Overload that takes canceler second and targetStaticPhase third.
     */
    constructor(target: Any?, canceler: Boolean, targetStaticPhase: Any?, id: Int) {
        this.id = id
        this.target = target
        this.canceler = canceler
        this.targetStaticPhase = targetStaticPhase
    }

    constructor(target: Any?, canceler: Boolean, targetStaticPhase: Any?, mask: Int, id: Int) {
        this.id = id
        this.target = target
        this.canceler = canceler
        this.targetStaticPhase = targetStaticPhase
    }

    /**
     * Fixes id to 7, so instances built this way always take the drag-check branch, with the two
     * MutableStates as the start and end flags.
     */
    constructor(canceler: Boolean, target: MutableState<*>, targetStaticPhase: MutableState<*>) {
        this.id = 7
        this.canceler = canceler
        this.target = target
        this.targetStaticPhase = targetStaticPhase
    }

    /**
     * Overload that takes canceler first and then the two payloads, for any id.
     */
    constructor(canceler: Boolean, target: Any?, targetStaticPhase: Any?, mask: Int, id: Int) {
        this.id = id
        this.canceler = canceler
        this.target = target
        this.targetStaticPhase = targetStaticPhase
    }
}
