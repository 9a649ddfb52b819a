/*
 * Turns two captured values into a two-argument function whose body is chosen by a fixed case
 * index. Most cases render one composable screen, and one case encodes a value into an Android
 * Bundle. In composable cases the first invoke argument must be the Composer. Cases 18, 19 and the
 * fallback also read the second argument as the Int changed mask, while the simpler cases ignore
 * it. Case 23 instead treats the second argument as the value to serialize and returns the Bundle,
 * whereas every other case returns Unit. Captured values are cast unchecked to the types each case
 * expects, so a mismatched index and payload fails with ClassCastException at call time.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import android.os.Bundle
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.ArrayList
import kotlin.Pair
import kotlin.collections.emptyMap
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusXSellState
import ru.telvoro.talsara.presentation.model.state.CancelMeetingState
import ru.telvoro.talsara.presentation.model.state.CardAlreadyWaitingState
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState
import ru.telvoro.talsara.presentation.model.state.DeliveryCancellationHoldState
import ru.telvoro.talsara.presentation.model.state.FurtherFlowInterruptionState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.OnlySettingsLeftState
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.StatusState
import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.fenrovik.presentation.model.CommonBottomSheetState
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent
import actions.ActionLambda
import bundlecodec.BundleEncoder
import app.serialization7.SerialModuleHolder
import app.bundle.BundleFactory
import currentaccount.ChooseAccountCurrencyContent
import currentaccount.Content
import currentaccount.CurrentAccountDetailsContent
import app.util2.ListFormatter
import app.livedata.RequestQueueHolder
import app.compose6.BackgroundModifiers
import qualification.FilesScreenWithViewModel
import qualification.SurveyScreen
import qualification.TopBar
import qualification.files.QualificationFilesViewModel
import app.qualification.survey.QualificationSurveyViewModel
import app.navigation14.Deserializer
import theme.ColorTokens as AppTheme
import theme.ColorTokens
import util.PairListHelper

/** Several screen lambdas merged into one class; [caseIndex] selects the body to run. */
class ScreenLambda2(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Keeps the captured values in their own positions and takes the case index last; the Int i is
     * accepted but never stored or read.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, i: Int, caseIndex: Int) : this(caseIndex, capturedFirst, capturedSecond)
    /**
     * Fixes the case index at 20 and swaps the positions, so the StatusState becomes capturedFirst
     * and the function becomes capturedSecond, matching the casts in case 20; i is ignored here
     * too.
     */
    constructor(capturedSecond: Function1<*, *>, capturedFirst: StatusState, i: Int) : this(20, capturedFirst, capturedSecond)

    /**
     * Casts to generic function types cannot be checked at runtime, hence the suppression; a
     * callback of the wrong shape only fails when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // The Modifier companion serves as the empty starting modifier that case 18 and the
        // fallback branch decorate.
        val modifier: Modifier = Modifier
        // This is the sentinel the composer returns from rememberedValue for a slot that has never
        // been written; it is compared by identity to detect the first composition.
        val empty = Composer.Empty
        // Indices 0 to 28 each have their own branch; any other value, negative ones included,
        // falls into the qualification-survey top bar branch.
        when (caseIndex) {
            0 -> {
                // Like most branches here, this passes the fixed mask 1 through updateChangedFlags
                // instead of the incoming second argument, which this branch never reads.
                ApplicationStatusContent(
                    state = capturedFirst as ApplicationStatusState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            1 -> {
                // The state cast targets the nested DeliveryDetails model, and the confirmation
                // callback takes no arguments, so capturedSecond must be a Function0.
                MeetingDetails(
                    state = capturedFirst as ApplicationStatusModel.ApplicationInWorkModel.DeliveryDetails,
                    onConfirmMeeting = capturedSecond as Function0<Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                // Here the second capture is a Modifier rather than a callback.
                SectionHeader(
                    item = capturedFirst as DorriVanItemModel.SectionTitle,
                    modifier = capturedSecond as Modifier,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                ApplicationStatusXSellContent(
                    state = capturedFirst as ApplicationStatusXSellState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                BranchSummary(
                    branch = capturedFirst as BranchGeoPointItemModel,
                    onGeoPointSelected = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            5 -> {
                CancelMeetingScreen(
                    state = capturedFirst as CancelMeetingState,
                    onReducerInvoked = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            6 -> {
                AlreadyWaitingScreen(
                    state = capturedFirst as CardAlreadyWaitingState,
                    onPhoneNumberClicked = capturedSecond as Function0<Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            7 -> {
                // Unlike its neighbours, this case captures the Modifier first and the data
                // second, and it passes mask 7 instead of 1; keep both when rebuilding the
                // captures.
                CardAlreadyWaiting(
                    modifier = capturedFirst as Modifier,
                    data = capturedSecond as CardAlreadyWaitingState,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(7)
                )
                return Unit
            }
            8 -> {
                // Both captures are ListFormatter values, handed over as the Monday–Thursday and
                // Friday schedules.
                WorkingSchedules(
                    monThu = capturedFirst as ListFormatter,
                    fri = capturedSecond as ListFormatter,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            9 -> {
                MeetingDetailsContent(
                    state = capturedFirst as ChangeMeetingDetailsState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                ChooseMethodFillFormScreen(
                    state = capturedFirst as ChooseMethodFillFormState,
                    onUIEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            11 -> {
                DeliveryHoldContent(
                    state = capturedFirst as DeliveryCancellationHoldState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            12 -> {
                // This has the same shape as case 7: Modifier captured first, model second, mask
                // 7.
                ProfitsBox(
                    modifier = capturedFirst as Modifier,
                    model = capturedSecond as DeliveryCancellationHoldState.ProfitsBoxUiModel,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(7)
                )
                return Unit
            }
            13 -> {
                FormFieldContent(
                    model = capturedFirst as FormFieldContentModel,
                    callback = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            14 -> {
                // The first capture is a RequestQueueHolder rather than a state object; it is
                // passed as the command queue together with the click callback.
                HandleCommands(
                    commandQueue = capturedFirst as RequestQueueHolder,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            15 -> {
                FurtherFlowInterruptionContent(
                    state = capturedFirst as FurtherFlowInterruptionState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            16 -> {
                EmailInputScreen(
                    state = capturedFirst as InputEmailState,
                    onUIEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            17 -> {
                OnlySettingsLeftScreen(
                    state = capturedFirst as OnlySettingsLeftState,
                    onUIEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            18 -> {
                // This case composes its content inline and builds its callbacks through the
                // composer's remember slots instead of delegating with a fixed mask.
                val state = capturedFirst as PersonalDataFormState
                val onEvent = capturedSecond as Function1<Any?, Unit>
                val composer = first as Composer
                // The second argument must be a boxed Int here; anything else throws
                // ClassCastException.
                val changed = second as Int
                // The low two bits of changed decide whether skipping is allowed. For changed = 6,
                // 6 and 3 is 2, so the first argument is false and the composer may skip. For
                // changed = 1 the condition is true, and the low bit is also passed on as the
                // force flag.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The background modifier is rebuilt on every execution from the theme colour
                    // read through the composer.
                    val backgroundModifier = BackgroundModifiers.background(
                        modifier,
                        AppTheme.backgroundColor(composer),
                        ColorTokens.backgroundToken
                    )
                    val fieldEditorModel: FormEditorModel = state.fieldEditorModel

                    // The five remembered blocks below all key on the same onEvent and read slots
                    // by position, so their order and count must stay fixed across recompositions.
                    // Inserting, removing or conditionally running one would pair the later blocks
                    // with the wrong stored objects.
                    val listenerChanged = composer.changed(onEvent)
                    var rememberedListener = composer.rememberedValue()
                    // A new adapter is stored when onEvent differs from the previous composition
                    // or when the slot is still Empty. Otherwise the stored instance is reused, so
                    // the screen receives the same listener object.
                    if (listenerChanged || rememberedListener === empty) {
                        rememberedListener = NavigationButtonEventAdapter(1, onEvent)
                        composer.updateRememberedValue(rememberedListener)
                    }
                    // The stored object must implement OnDialogNavButtonClickListener; the cast
                    // fails if the slot holds something else, for example after the block order
                    // changes.
                    val listener = rememberedListener as OnDialogNavButtonClickListener

                    val editCompleteChanged = composer.changed(onEvent)
                    var rememberedEditComplete = composer.rememberedValue()
                    if (editCompleteChanged || rememberedEditComplete === empty) {
                        rememberedEditComplete = ScreenLambda(8, onEvent)
                        composer.updateRememberedValue(rememberedEditComplete)
                    }
                    val onEditComplete = rememberedEditComplete as Function2<Any?, Any?, Any?>

                    val formPerformedChanged = composer.changed(onEvent)
                    var rememberedFormPerformed = composer.rememberedValue()
                    if (formPerformedChanged || rememberedFormPerformed === empty) {
                        rememberedFormPerformed = EventMappingFunction(0, onEvent)
                        composer.updateRememberedValue(rememberedFormPerformed)
                    }
                    val onFormPerformed = rememberedFormPerformed as Function1<Any?, Any?>

                    val buttonClickChanged = composer.changed(onEvent)
                    var rememberedButtonClick = composer.rememberedValue()
                    if (buttonClickChanged || rememberedButtonClick === empty) {
                        // Here the onEvent callback comes first, followed by false and 5, unlike
                        // the index-first wrappers above.
                        rememberedButtonClick = ButtonItemBinder(onEvent, false, 5)
                        composer.updateRememberedValue(rememberedButtonClick)
                    }
                    val onButtonClick = rememberedButtonClick as Function3<Any?, Any?, Any?, Any?>

                    val clickEventChanged = composer.changed(onEvent)
                    var rememberedClickEvent = composer.rememberedValue()
                    if (clickEventChanged || rememberedClickEvent === empty) {
                        rememberedClickEvent = EventMappingFunction(1, onEvent)
                        composer.updateRememberedValue(rememberedClickEvent)
                    }

                    // Both changed masks are 0, so formEditorScreen gets no information about
                    // which parameters are unchanged.
                    formEditorScreen(
                        modifier = backgroundModifier,
                        data = fieldEditorModel,
                        onEditComplete = onEditComplete,
                        onNavigationButtonClickListener = listener,
                        onFormPerformed = onFormPerformed,
                        onButtonClick = onButtonClick,
                        onClickEvent = rememberedClickEvent as Function1<Any?, Any?>,
                        composer = composer,
                        `$changed` = 0,
                        `$changed1` = 0
                    )
                } else {
                    // This runs when the composer chooses to skip; the content is not called and
                    // the group keeps what it composed before.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val state = capturedFirst as SetMeetingDetailsState
                // This MutableState keys all three remembered callbacks, so supplying a different
                // state instance recreates every one of them.
                val commentState = capturedSecond as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val commentInputFieldValue = state.commentInputFieldValue
                    // The nullable resource id is forwarded unchanged to CommentFieldContent.
                    val noteForDeliveryErrorResId: Int? = state.noteForDeliveryErrorResId

                    // Three positional slots follow, each keyed on commentState; their order must
                    // stay stable for the same reason as in case 18.
                    val changeChanged = composer.changed(commentState)
                    var rememberedChange = composer.rememberedValue()
                    if (changeChanged || rememberedChange === empty) {
                        rememberedChange = StateUpdateHandler(commentState, 8)
                        composer.updateRememberedValue(rememberedChange)
                    }
                    val onChange = rememberedChange as Function1<Any?, Any?>

                    val clickChanged = composer.changed(commentState)
                    var rememberedClick = composer.rememberedValue()
                    if (clickChanged || rememberedClick === empty) {
                        // The two StateActionCallback instances share the state and differ only in
                        // their number: 6 for the click callback and 7 for the close callback.
                        rememberedClick = StateActionCallback(commentState, 6)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Any?>

                    val closeChanged = composer.changed(commentState)
                    var rememberedClose = composer.rememberedValue()
                    if (closeChanged || rememberedClose === empty) {
                        rememberedClose = StateActionCallback(commentState, 7)
                        composer.updateRememberedValue(rememberedClose)
                    }

                    // The arguments are positional: value, error id, the change, click and close
                    // callbacks, a null sixth argument, the composer and a changed mask of 0.
                    CommentFieldContent(
                        commentInputFieldValue,
                        noteForDeliveryErrorResId,
                        onChange,
                        onClick,
                        rememberedClose as Function0<Any?>,
                        null,
                        composer,
                        0
                    )
                } else {
                    // When skipped, the comment field is not recomposed and the branch still
                    // returns Unit.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // This case is built through the second constructor, so capturedFirst holds the
                // StatusState and capturedSecond holds the action listener.
                StatusScreen.render(
                    actionListener = capturedSecond as Function1<Any?, Unit>,
                    state = capturedFirst as StatusState,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            21 -> {
                ProductDetailsContent(
                    state = capturedFirst as XSellProductDetailsState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            22 -> {
                XSellProductsScreen(
                    state = capturedFirst as XSellProductsState,
                    onClickEvent = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            23 -> {
                // Saves the value into a new Bundle through the captured serializer.
                val serializer = capturedFirst as Deserializer
                // The first invoke argument is not read in this case; the second is the value
                // handed to encode.
                val configuration = capturedSecond as SerialModuleHolder
                // The map is empty, so the first branch runs and pairs becomes an empty array,
                // giving a Bundle with no entries before encoding.
                val map = emptyMap<Any?, Any?>()
                val pairs: Array<Pair<*, *>>
                if (map.isEmpty()) {
                    pairs = arrayOf()
                } else {
                    // The list is presized to the map's size, so each entry added by the loop fits
                    // without regrowth.
                    val list = ArrayList<Pair<*, *>>(map.size)
                    for (entry in map.entries) {
                        // Each key is cast to String before PairListHelper adds the entry; a
                        // non-String key throws ClassCastException.
                        PairListHelper.addEntry(entry, entry.key as String, list)
                    }
                    pairs = list.toTypedArray()
                }
                // The pairs array is spread into the factory call, so an empty array produces an
                // empty Bundle.
                val bundle: Bundle = BundleFactory.create(*pairs)
                // The SerialModuleHolder is passed as the encoder configuration and the
                // Deserializer-typed capture as the serializer; encoding writes into the same
                // bundle that is then returned.
                BundleEncoder(bundle, configuration).encode(serializer, second)
                // This is the only branch that returns something other than Unit, so callers using
                // case 23 must treat the result as a Bundle.
                return bundle
            }
            24 -> {
                ChooseAccountCurrencyContent(
                    state = capturedFirst as ChooseAccountCurrencyViewState,
                    onAccountCurrencySelected = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            25 -> {
                CurrentAccountDetailsContent(
                    state = capturedFirst as CommonBottomSheetState,
                    onConfirmEnterAccountNumberClicked = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            26 -> {
                Content(
                    state = capturedFirst as FenroVikDetailsViewState,
                    onButtonClick = capturedSecond as Function1<Any?, Unit>,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            27 -> {
                // This case captures a view model and a NotificationInteractor rather than a state
                // and callback pair, with mask 1 as elsewhere.
                FilesScreenWithViewModel(
                    viewModel = capturedFirst as QualificationFilesViewModel,
                    notificationInteractor = capturedSecond as NotificationInteractor,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(1)
                )
                return Unit
            }
            28 -> {
                // The survey screen receives mask 49 instead of 1, together with the captured view
                // model and content.
                SurveyScreen(
                    vm = capturedFirst as QualificationSurveyViewModel,
                    content = capturedSecond as QualificationContent,
                    composer = first as Composer,
                    `$changed` = updateChangedFlags(49)
                )
                return Unit
            }
            else -> {
                // The fallback expects a QualificationSurveyState and an event callback; the
                // second invoke argument must again be the Int changed mask.
                val state = capturedFirst as QualificationSurveyState
                val onEvent = capturedSecond as Function1<Any?, Unit>
                val composer = first as Composer
                val changed = second as Int
                // The skip check works as in case 18: a changed value whose low two bits equal 2
                // lets the composer jump to the else branch.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The top bar modifier is derived from the empty Modifier through j2_2.s.
                    val topBarModifier = j2_2.s(modifier)

                    // Two positional slots keyed on onEvent produce the back and report callbacks,
                    // ActionLambda 17 and 18; keep their order stable so each slot keeps returning
                    // the same kind of callback.
                    val backChanged = composer.changed(onEvent)
                    var rememberedBack = composer.rememberedValue()
                    if (backChanged || rememberedBack === empty) {
                        rememberedBack = ActionLambda(17, onEvent)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val onBackClick = rememberedBack as Function0<Any?>

                    val reportChanged = composer.changed(onEvent)
                    var rememberedReport = composer.rememberedValue()
                    if (reportChanged || rememberedReport === empty) {
                        rememberedReport = ActionLambda(18, onEvent)
                        composer.updateRememberedValue(rememberedReport)
                    }

                    // This passes the state, the modifier, the back and report callbacks, then the
                    // composer and a changed mask of 0.
                    TopBar(
                        state,
                        topBarModifier, onBackClick,
                        rememberedReport as Function0<Any?>, composer, 0
                    )
                } else {
                    // A skipped composition leaves the previously composed top bar in place and
                    // still returns Unit.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
