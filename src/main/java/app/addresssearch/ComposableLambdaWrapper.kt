@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.addresssearch

import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2

import app.accounttransfers.ui.showActionGroup
import app.actionbuttons.ActionButtons
import app.advent.banner
import app.auth3.AuthMetadataProvider
import app.gartero.ui.renderEnableButton
import app.qualetra.Content
import app.collections2.ItemList
import app.contactsoperators.OperatorItem
import app.contactsoperators.OtherOperatorItem
import calviria.ui.CalviRiaHeader
import app.auth3.TaggedDelegate
import app.dialogdetail.DialogContent
import app.dialogdetail.ErrorContent
import app.coroutines.dispatch.EridCopyViewModel
import app.errors.WhenBranchErrors
import app.feedback3.CompletedState
import app.feedback.ui.renderSubmitButton
import app.feedback.ui.renderToneSection
import app.lambdas.actions.CallbackActionLambda
import app.lambdas.events.CallbackEventLambda
import app.lambdas.skeleton.SkeletonModifierLambda
import app.livedata.QueuedLiveData
import app.passportform.PassportFormContent
import app.passportform.MiteBexContent
import app.passportform.MiteBexLayout
import app.sheets2.PersonalDataSheet
import app.ralbevan.ui.DetailsBody
import app.ralbevan.ui.RalbeVanContentImpl
import app.signinfo.FooterContent
import app.signinfo.NavBar
import app.skeleton.rememberSkeletonTransition
import app.specialoffers.EridCopyContent
import app.specialoffers.SpecialOffersBanners
import app.specialoffers.SpecialOffersEmpty
import app.specialoffers.SpecialOffersError
import app.vienna.buttons.ViennaLabelButtonsContainer
import app.vienna.success.SuccessMainInfoModelImpl
import app.vienna.success.renderMainInfo
import app.vienna.success.renderSquircle
import app.vienna.text.ViennaText
import app.vienna.typography.ViennaTextStyle

import app.brokerage.f2_2
import graphics.modifiers.e_2
import graphics.paint.c_2
import t1.d_2
import gartero.ui.util.StateUpdate
import app.bundle.a_2

import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults
import ru.telvoro.accounttransfers.presentation.model.AccountActionGroupModel
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent
import ru.telvoro.advent.presentation.model.AdventBannerModel
import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.qualetra.presentation.model.info.QualeTraModel
import ru.telvoro.calviria.presentation.model.CalviRiaState
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataState
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewState
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState
import carddelivery.ui.SearchAddressContent

// Several composable lambdas merged into one class; caseIndex selects the one to run
class ComposableLambdaWrapper(
    val firstArg: Any,
    val secondArg: Any,
    val callback: Any,
    val caseIndex: Int
) : (Composer, Int) -> Unit {

    /**
     * The leading Int is dropped. Only the remaining arguments and caseIndex are stored.
     */
    constructor(ignored: Int, caseIndex: Int, firstArg: Any, secondArg: Any, callback: Function1<*, *>) :
        this(firstArg, secondArg, callback, caseIndex)

    /**
     * Same fields as the primary constructor, with an unused Int placed before caseIndex.
     */
    constructor(firstArg: Any, secondArg: Any, callback: Any, ignored: Int, caseIndex: Int) :
        this(firstArg, secondArg, callback, caseIndex)

    /**
     * Always selects case 4. The callback comes first here, matching the argument order of
     * MiteBexLayout.
     */
    constructor(callback: Function1<*, *>, firstArg: MiteBexState, secondArg: PageTypeEntity, ignored: Int) :
        this(firstArg, secondArg, callback, 4)

    /**
     * Always selects case 3, the passport data form.
     */
    constructor(firstArg: PassportDataFormState, secondArg: QueuedLiveData, callback: Function1<*, *>) :
        this(firstArg, secondArg, callback, 3)

    /**
     * The three stored values are cast to the types of the selected case. A mismatch throws
     * ClassCastException at this point, not at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Cases 0 to 28 are explicit. Any other value, including a negative one, reaches the
        // ItemList branch.
        when (caseIndex) {
            0 -> {
                val firstArg = firstArg as SearchAddressSuggestionsArgModel
                val secondArg = secondArg as SearchAddressSuggestionsState
                val callback = callback as (SearchAddressSuggestionsEvent) -> Unit
                SearchAddressContent(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            1 -> {
                val firstArg = firstArg as Modifier
                val secondArg = secondArg as SearchAddressSuggestionsState
                val callback = callback as (SearchAddressSuggestionsEvent) -> Unit
                SearchScreenBody(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            2 -> {
                val firstArg = firstArg as StateUpdate<*>
                val secondArg = secondArg as () -> Unit
                val callback = callback as () -> Unit
                ActionButtons(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            3 -> {
                val firstArg = firstArg as PassportDataFormState
                val secondArg = secondArg as QueuedLiveData
                val callback = callback as (Any?) -> Unit
                // With changed = 2, (changed and 3) != 2 is false. With 1 or 3 it is true. When
                // composer.shouldExecute returns false, composer.skipToGroupEnd() runs and nothing is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val titleId = firstArg.titleId
                    val subTitleId = firstArg.subTitleId
                    val fields = firstArg.fields
                    val isSaveBtnLoaderActive = firstArg.isSaveBtnLoaderActive
                    // Both lambdas below are cached in the composer and rebuilt only when callback
                    // changes. Each H read must stay paired with its B store, in this order.
                    val createClickChanged = composer.changed(callback)
                    var onCreateClick = composer.rememberedValue()
                    // Composer.Empty marks an empty cache slot, so the first run always builds the lambda.
                    if (createClickChanged || onCreateClick === Composer.Empty) {
                        onCreateClick = CallbackActionLambda(15, callback)
                        composer.updateRememberedValue(onCreateClick)
                    }
                    // Keyed on the same callback as onCreateClick, so the two lambdas are always
                    // rebuilt together.
                    val argsAppliedChanged = composer.changed(callback)
                    var onArgsApplied = composer.rememberedValue()
                    if (argsAppliedChanged || onArgsApplied === Composer.Empty) {
                        onArgsApplied = CallbackEventLambda(23, callback)
                        composer.updateRememberedValue(onArgsApplied)
                    }
                    PassportFormContent(
                        titleId,
                        subTitleId,
                        j_2.b,
                        secondArg,
                        fields,
                        isSaveBtnLoaderActive,
                        onCreateClick as () -> Unit,
                        onArgsApplied as (Any?) -> Unit,
                        callback,
                        composer,
                        4096,
                        0
                    )
                } else {
                    // Skipped run: the previously emitted form is kept as is.
                    composer.skipToGroupEnd()
                }
            }

            // The callback is the first parameter here, unlike most cases.
            4 -> {
                val callback = callback as (Any?) -> Unit
                val firstArg = firstArg as MiteBexState
                val secondArg = secondArg as PageTypeEntity
                MiteBexLayout(callback, firstArg, secondArg, composer, k_2.w(7))
            }

            5 -> {
                val firstArg = firstArg as Modifier
                val secondArg = secondArg as MiteBexState
                val callback = callback as (Any?) -> Unit
                MiteBexContent(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            // The callback is the middle parameter. The same applies to cases 15, 16, 22 and 26.
            6 -> {
                val firstArg = firstArg as CompletedState
                val callback = callback as (Any?) -> Unit
                val secondArg = secondArg as FeedbackColors
                renderToneSection(firstArg, callback, secondArg, composer, k_2.w(1))
            }

            7 -> {
                val firstArg = firstArg as Modifier
                val secondArg = secondArg as FeedbackColors
                val callback = callback as () -> Unit
                renderSubmitButton(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            8 -> {
                val firstArg = firstArg as SuccessMainInfoModelImpl
                val secondArg = secondArg as () -> Unit
                // In this case the callback slot carries the enabled flag, not a function.
                val callback = callback as MutableState<Boolean>
                // Same changed-bit test as case 3.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val labelButtons = firstArg.labelButtons
                    // Without label buttons an empty group is still opened and closed, so every r
                    // call is matched by an o call.
                    if (labelButtons == null) {
                        // Each branch uses its own group key, 449811258 or 449811259, so switching
                        // between null and non-null does not reuse the other branch's content.
                        composer.startReplaceGroup(449811258)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(449811259)
                        // Read during composition, so changes to this state reach
                        // ViennaLabelButtonsContainer.
                        val labelButtonsEnabled = callback.value
                        val style = firstArg.styles.labelButtonsContainer()
                        ViennaLabelButtonsContainer(
                            labelButtonsEnabled,
                            labelButtons,
                            f2_2.e(j_2.b, "ViennaSuccessScreen.LABEL_BUTTONS"),
                            secondArg,
                            style,
                            composer,
                            384
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val firstArg = firstArg as Modifier
                val secondArg = secondArg as SuccessMainInfoModelImpl
                val callback = callback as () -> Unit
                renderMainInfo(firstArg, secondArg, callback, composer, k_2.w(7))
            }

            10 -> {
                // Here the callback slot carries a Modifier. Cases 11 and 28 do the same.
                val firstArg = firstArg as ViennaSuccessScreenMainInfoDefaults.Squircle
                val secondArg = secondArg as ViennaSquircleDimensions
                val callback = callback as Modifier
                renderSquircle(firstArg, secondArg, callback, composer, k_2.w(385))
            }

            11 -> {
                val firstArg = firstArg as RalbeVanContentImpl
                val secondArg = secondArg as String
                val callback = callback as Modifier
                // renderTitle takes the changed value first and the text last.
                firstArg.renderTitle(k_2.w(49), composer, callback, secondArg)
            }

            12 -> {
                val firstArg = firstArg as RalbeVanV2State
                val secondArg = secondArg as RalbeVanContent
                val callback = callback as (Any?) -> Unit
                DetailsBody(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            13 -> {
                val firstArg = firstArg as d_2
                val secondArg = secondArg as ViennaMiniButtonStyle
                // Here the callback slot carries the text to display.
                val callback = callback as String
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val skeletonTransition = rememberSkeletonTransition(null, composer, 1)
                    val companion = j_2.b
                    val clipped = e_2.b(companion, firstArg)
                    // The draw block is rebuilt only when skeletonTransition changes or nothing is
                    // cached yet.
                    val transitionChanged = composer.changed(skeletonTransition)
                    var drawBlock = composer.rememberedValue()
                    if (transitionChanged || drawBlock === Composer.Empty) {
                        drawBlock = SkeletonModifierLambda(skeletonTransition, 13)
                        composer.updateRememberedValue(drawBlock)
                    }
                    val textContainer =
                        j2_2.l(e_2.d(clipped, drawBlock as (Any?) -> Unit), secondArg.contentPadding())
                    val boxMeasurePolicy = s_2.d(b.a, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = a_2.D(composer, textContainer)
                    val nodeFactory = a4.m.b
                    // A null composer.applier stops composition with NullPointerException before any
                    // node is emitted.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Emits the layout node that hosts the text
                    composer.startReusableNode()
                    // A new node is created from nodeFactory only when composer.inserting is true.
                    // Otherwise composer.useNode() reuses the existing node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run after the node is created or reused and before
                    // ViennaText is emitted into it.
                    k_2.t(composer, boxMeasurePolicy, a4.m.f)
                    k_2.t(composer, compositionLocalMap, a4.m.e)
                    k_2.i(composer, compositeKeyHash, a4.m.g)
                    k_2.q(composer, a4.m.h)
                    k_2.t(composer, modifier, a4.m.d)
                    ViennaText(
                        callback,
                        e_2.a(companion, 0.0f),
                        0L,
                        0,
                        1,
                        0,
                        null,
                        null,
                        ViennaTextStyle(secondArg.textStyle(), composer),
                        composer,
                        196656,
                        476
                    )
                    // Closes the node opened by composer.startReusableNode(). Every exit from this branch must
                    // reach it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Cases 14, 19, 24 and the else branch pass the Modifier in the second slot. Several
            // other cases pass it first.
            14 -> {
                val firstArg = firstArg as QualeTraModel
                val secondArg = secondArg as Modifier
                val callback = callback as (Any?) -> Unit
                Content(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            15 -> {
                val firstArg = firstArg as DialogDetailViewState.Error
                val callback = callback as (Any?) -> Unit
                val secondArg = secondArg as Modifier
                ErrorContent(firstArg, callback, secondArg, composer, k_2.w(1))
            }

            16 -> {
                val firstArg = firstArg as DialogDetailViewState.Content
                val callback = callback as (Any?) -> Unit
                val secondArg = secondArg as Modifier
                DialogContent(firstArg, callback, secondArg, composer, k_2.w(1))
            }

            17 -> {
                val firstArg = firstArg as EridCopyViewModel
                val secondArg = secondArg as String
                val callback = callback as String
                EridCopyContent(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            // Each state gets its own group key. Loading emits an empty group.
            18 -> {
                val firstArg = firstArg as SpecialOffersState
                val secondArg = secondArg as Modifier
                val callback = callback as (Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (firstArg == SpecialOffersState.Error) {
                        composer.startReplaceGroup(964921577)
                        // SpecialOffersError takes the flags and composer before the modifier and
                        // callback.
                        SpecialOffersError(0, composer, secondArg, callback)
                        composer.endReplaceGroup()
                    } else if (firstArg == SpecialOffersState.Empty) {
                        composer.startReplaceGroup(964925206)
                        SpecialOffersEmpty(secondArg, composer, 0)
                        composer.endReplaceGroup()
                    } else if (firstArg is SpecialOffersState.Content) {
                        composer.startReplaceGroup(964928548)
                        SpecialOffersBanners(secondArg, firstArg, callback, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than the four handled here throws instead of rendering
                        // nothing.
                        if (firstArg != SpecialOffersState.Loading) {
                            throw WhenBranchErrors.missingBranch(composer, 964920164)
                        }
                        composer.startReplaceGroup(-151783218)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val firstArg = firstArg as Modifier
                // A Content state rendered directly, without the state check of case 18.
                val secondArg = secondArg as SpecialOffersState.Content
                val callback = callback as (Any?) -> Unit
                SpecialOffersBanners(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            20 -> {
                val firstArg = firstArg as Modifier
                val secondArg = secondArg as BottomButtonModel.EnableButton
                val callback = callback as () -> Unit
                renderEnableButton(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            21 -> {
                val firstArg = firstArg as CalviRiaState.CalviRiaHeaderState
                val secondArg = secondArg as String
                val callback = callback as (Any?) -> Unit
                CalviRiaHeader(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            22 -> {
                val firstArg = firstArg as AccountActionGroupModel
                val callback = callback as (Any?) -> Unit
                val secondArg = secondArg as AccountTransferScreenContent
                showActionGroup(firstArg, callback, secondArg, composer, k_2.w(1))
            }

            23 -> {
                val firstArg = firstArg as AdventBannerModel
                val secondArg = secondArg as c_2
                val callback = callback as (Any?) -> Unit
                banner(firstArg, secondArg, callback, composer, k_2.w(65))
            }

            24 -> {
                val firstArg = firstArg as PersonalDataState
                val secondArg = secondArg as Modifier
                val callback = callback as (Any?) -> Unit
                PersonalDataSheet(firstArg, secondArg, callback, composer, k_2.w(1))
            }

            25 -> {
                val firstArg = firstArg as AuthMetadataProvider
                val secondArg = secondArg as TaggedDelegate
                val callback = callback as () -> Unit
                // Same changed-bit test. NavBar gets the navBarState field, not the whole
                // provider, and null as its fourth argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    NavBar(firstArg.navBarState, secondArg, callback, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                val firstArg = firstArg as AuthMetadataProvider
                val callback = callback as (Any?) -> Unit
                val secondArg = secondArg as () -> Unit
                FooterContent(firstArg, callback, secondArg, composer, k_2.w(1))
            }

            27 -> {
                val firstArg = firstArg as UiOperatorItem.Operator
                val callback = callback as (Any?) -> Unit
                val secondArg = secondArg as Modifier
                OperatorItem(firstArg, callback, secondArg, composer, k_2.w(49))
            }

            28 -> {
                val firstArg = firstArg as UiOperatorItem.OtherOperator
                val secondArg = secondArg as () -> Unit
                val callback = callback as Modifier
                OtherOperatorItem(firstArg, secondArg, callback, composer, k_2.w(49))
            }

            else -> {
                // The cast to List<Nothing> is unchecked. Element types are only checked where
                // ItemList reads them.
                val firstArg = firstArg as List<Nothing>
                val secondArg = secondArg as () -> Unit
                val callback = callback as (Any?) -> Unit
                ItemList(firstArg, secondArg, callback, composer, k_2.w(1))
            }
        }
    }
}
