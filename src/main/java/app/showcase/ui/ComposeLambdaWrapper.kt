// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.showcase.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.reflect.KFunction
import actions2.ScreenLambda
import app.auth.mapping.StateUpdateLambda
import app.compose.ops.AnimatedVisibilityContent
import app.privilege.view.PrivilegeItemClickAction
import app.dordevia.ui.ClickEventDispatch
import app.infotypes.DispatchingAction
import app.zenmetix.ContentItems
import app.ui.helpers3.AppHelpers
import app.resources8.ViennaIconIds
import app.settings3.MarketplaceErrorView
import app.settings3.MarketplaceContentView
import app.ui.callbacks.ConfirmStepComposables
import app.dalberel.ui.FinalStepComposables
import app.util.ext.GeneralUtils
import talvatra.TorleViaModel
import app.vienna.button.ViennaButtons
import theme.ViennaColors
import torlevia.TorleViaDefaults
import valnovia.renmebex.RenmeBex
import valnovia.renmebex.RenmeBexScreen
import certificatecreate.resources.CertificateStringIds
import certificatecreate.ui.CreateScreenComposables
import certificatecreate.ui.DateRangeComposables
import certificatecreate.ui.StatementCreatePeriods
import certificatecreate.ui.StatementProductsScreen
import certificatecreate.ui.CsvDownloadScreen
import certificatecreate.ui.StatementCreateCallbacks
import app.certificate6.CsvDownloadViewModel
import app.certificate6.StatementCreateViewModel
import tortezo.state.CardShowcaseContent
import tortezo.state.CardShowcaseEmptyState
import app.marketplace.MarketplaceStringIds
import app.utils.StringResources
import phonecalls.dao.CaseInvoker
import app.ixberix.model.UpdateMethodsPassportScreenModel
import states.UpdatingBottomSheetContent
import app.tordefen.ui.ScreenSharingSettingsScreen
import dorvirix.AmountChangeConfirmContent
import dorvirix.AmountChangeSuccessContent
import app.galrero.PrivilegeItemComposables
import ui.cells.ViewEventMapper
import ui.inputfield.InputField
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import ru.telvoro.valnovia.presentation.model.renmebex.RenmeBexState
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelConfirmStepFragment
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelFinalStepFragment
import ru.telvoro.tortezo.presentation.state.CardShowcaseState
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateInfoFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CsvDownloadFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCCPeriodsFragment
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementProductsFragment
import ru.telvoro.ixberix.presentation.state.ErrorUpdatePassportState
import ru.telvoro.ixberix.presentation.state.UpdateMethodsPassportState
import ru.telvoro.ixberix.presentation.state.UpdatingBottomSheetState
import ru.telvoro.ixberix.presentation.ui.fragment.AutoUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.ErrorUpdatePassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdateMethodsPassportFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorScreenModel
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorType
import ru.telvoro.plmarketplace.presentation.model.MarketplaceState
import ru.telvoro.pelveto.presentation.model.PelveToState
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsState
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessState

/**
 * Composable content lambda; [code] selects which screen content is rendered
 * from [context] and [params].
 */
class ComposeLambdaWrapper(
    @JvmField val code: Int,
    @JvmField val context: Any?,
    @JvmField val params: Any?
) : (Composer, Int) -> Unit {

    /**
     * This secondary constructor takes the code last and maps onto the primary constructor as
     * (code, context, params). The Int in third position is neither stored nor read.
     */
    constructor(context: Any?, params: Any?, ignored: Int, code: Int) : this(code, context, params)

    /**
     * Renders one screen chosen by code, casting context and params with `as` to the inputs that
     * screen expects. A code paired with objects of another class fails with ClassCastException at
     * the cast. Codes 0 through 28 each have their own branch. Every other value, negatives
     * included, falls through to the InputField branch. The branches that run their own skip test
     * read only the two low bits of changed. The branches that only forward ignore changed and
     * pass fixed flags through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when(code) {
            // Code 0 draws the cashback card for a CardShowcaseState. params is the single event
            // sink, and all three card callbacks forward into it.
            0 -> with(context as CardShowcaseState) {
                val onClick = params as (Any?) -> Unit
                // Most branches that render content themselves start with this skip test. With
                // changed = 2 the low two bits equal 2, so the first argument is false and the
                // composer may skip this pass. With changed = 0, 1 or 3 the first argument is true
                // and the body always runs. The second argument is only the low bit, 0 or 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    when (this) {
                        is CardShowcaseContent -> {
                            // Each state subtype opens its own replace group with a fixed key.
                            // Switching between content and empty state therefore swaps the group
                            // and drops the content's remembered slots. If a key changes, the
                            // runtime treats that group as new content.
                            composer.startReplaceGroup(-1820668806)
                            val product = this.product
                            // changed(onClick) compares onClick with the copy stored in the next
                            // slot and stores the new one. The three calls in this branch each use
                            // their own slot, so on any one pass they give the same answer.
                            val expireChanged = composer.changed(onClick)
                            var onExpireSoonTitleClick = composer.rememberedValue()
                            // rememberedValue returns Composer.Empty on the first composition. The
                            // wrapper is therefore built then and rebuilt only when onClick
                            // changes. Otherwise the stored instance is reused, so
                            // showCashbackCard receives the same callback object across passes.
                            if (expireChanged || onExpireSoonTitleClick == Composer.Empty) {
                                onExpireSoonTitleClick = ClickEventDispatch(
                                    11,
                                    onClick
                                )
                                composer.updateRememberedValue(onExpireSoonTitleClick)
                            }
                            // The remember blocks must run in the same order on every pass,
                            // because rememberedValue reads slots by position. Reordering them
                            // would hand each callback another block's stored object.
                            val playbillChanged = composer.changed(onClick)
                            var onOpenPlaybillClick = composer.rememberedValue()
                            if (playbillChanged || onOpenPlaybillClick == Composer.Empty) {
                                onOpenPlaybillClick = ClickEventDispatch(12, onClick)
                                composer.updateRememberedValue(onOpenPlaybillClick)
                            }
                            val categoryChanged = composer.changed(onClick)
                            var onIsCashbackCategoryIdChanged = composer.rememberedValue()
                            if (categoryChanged || onIsCashbackCategoryIdChanged == Composer.Empty) {
                                // The numbers 8, 11 and 12 are passed as given to ViewEventMapper
                                // and ClickEventDispatch. All three wrappers wrap the same
                                // onClick.
                                onIsCashbackCategoryIdChanged = ViewEventMapper(
                                    8,
                                    onClick
                                )
                                composer.updateRememberedValue(onIsCashbackCategoryIdChanged)
                            }

                            // The card takes two no-argument callbacks and one one-argument
                            // category callback. The remembered objects must implement those
                            // function types, or the casts fail.
                            CardShowcaseComposables.showCashbackCard(
                                this.cardName,
                                product,
                                onExpireSoonTitleClick as () -> Unit,
                                onOpenPlaybillClick as () -> Unit,
                                onIsCashbackCategoryIdChanged as (Any?) -> Unit,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }

                        // The empty state emits an empty group under its own key. This keeps the
                        // slot table's shape distinct from the content case when the state flips.
                        CardShowcaseEmptyState -> {
                            composer.startReplaceGroup(-1820653104)
                            composer.endReplaceGroup()
                        }

                        else -> throw GeneralUtils.noWhenBranch(composer, -1820670578)
                    }
                } else {
                    // On a skipped pass, skipToGroupEnd keeps the previously emitted UI and
                    // remembered values as they were.
                    composer.skipToGroupEnd()
                }
            }
            // Code 1 runs an AnimatedVisibilityContent inside the AnimatedVisibilityScope given as
            // params. It uses the same skip test and passes 0 as the content's own changed flags.
            1 -> {
                val content = context as AnimatedVisibilityContent
                val scope = params as AnimatedVisibilityScope
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Codes 2 and 3 forward straight to RenmeBexScreen and RenmeBex, with a Modifier taken
            // from params. They run no skip test here; any skipping is left to the called
            // composable.
            2 -> RenmeBexScreen(
                (context as RenmeBexViewModel),
                (params as Modifier),
                composer,
                updateChangedFlags(49)
            )
            // This branch and the other one-line forwards pass 1 through updateChangedFlags. That
            // is the low bit that the skipping branches hand to shouldExecute as its second
            // argument.
            3 -> RenmeBex(
                (context as RenmeBexState),
                (params as Modifier),
                composer,
                updateChangedFlags(1)
            )
            // Code 4 hands the marketplace content state and its event sink to renderContent, with
            // no skip test of its own.
            4 -> MarketplaceContentView.renderContent(context as MarketplaceState.Content, params as (Any?) -> Unit, composer, updateChangedFlags(1))
            // Code 5 draws the single text button on the marketplace error screen. The button
            // label depends on the error model's deeplink.
            5 -> {
                val errorScreenModel = context as MarketplaceErrorScreenModel
                val onViewEvent = params as (Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val buttonTitle: String
                    // A non-null deeplink selects the chat button text; a null one selects the
                    // common text. For example, deeplink = null yields
                    // plmarketplace_error_common_button_text. Each lookup sits in its own keyed
                    // group, so the two paths do not share slots.
                    if (errorScreenModel.deeplink != null) {
                        composer.startReplaceGroup(-547678345)
                        buttonTitle = StringResources.stringResource(composer, MarketplaceStringIds.plmarketplace_error_chat_button_text)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-547559243)
                        buttonTitle = StringResources.stringResource(composer, MarketplaceStringIds.plmarketplace_error_common_button_text)
                        composer.endReplaceGroup()
                    }

                    // `or` is used instead of `||` so both changed calls always run. Each call
                    // consumes a slot, and short-circuiting would make the slot layout differ
                    // between passes.
                    val clickChanged = composer.changed(errorScreenModel) or composer.changed(onViewEvent)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        // DispatchingAction captures both the error model and the sink, so it is
                        // rebuilt when either of them changes. The 16 is passed through as given.
                        onClick = DispatchingAction(16, errorScreenModel, onViewEvent)
                        composer.updateRememberedValue(onClick)
                    }

                    // The button style comes from a default TorleViaDefaults.style whose padding
                    // goes through copyPaddingWithDefaults. That call gets 0.0f for the first
                    // three values and 8.0f for the fourth, with colours from
                    // ViennaColors.buttonColors. The remaining integer arguments are passed as
                    // given.
                    ViennaButtons.TextTalvaTra(
                        TorleViaModel(
                            buttonTitle,
                            onClick as () -> Unit,
                            false,
                            false,
                            null,
                            60
                        ),
                        null,
                        false,
                        TorleViaDefaults.style(
                            AppHelpers.copyPaddingWithDefaults(
                                TorleViaDefaults.style(null, false, null, 0.0f, null, composer, 31).padding,
                                0.0f,
                                0.0f,
                                0.0f,
                                8.0f,
                                7
                            ),
                            false,
                            null,
                            0.0f,
                            ViennaColors.buttonColors(null, 0L, null, composer, 0, 7),
                            composer,
                            14
                        ),
                        null,
                        composer,
                        0,
                        22
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Code 6 passes the error type and the sink to renderError, with no skip test here.
            6 -> {
                val viewEvent = context as MarketplaceErrorType
                val ref = params as (Any?) -> Unit
                MarketplaceErrorView.renderError(viewEvent, ref, composer, updateChangedFlags(1))
                Unit
            }
            // Code 7 forwards the screen-sharing settings state and its one-argument sink to
            // SettingsContent.
            7 -> ScreenSharingSettingsScreen.SettingsContent(
                (context as ScreenSharingSettingsState),
                (params as (Any?) -> Unit),
                composer,
                updateChangedFlags(1)
            )
            // Code 8 draws one PrivilegeItemCard per privilege in list order. params is a
            // two-argument sink that each card's click handler is built around.
            8 -> {
                val privilegeContent = context as PelveToState.Content
                val onViewEvent = params as (Any?, Any?) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val items = privilegeContent.privileges
                    // The list is walked by index, and the index becomes part of each item's click
                    // handler. An empty list emits no cards.
                    var i = 0
                    val itemCount = items.size
                    while (i < itemCount) {
                        val item = items[i]
                        // The item's viewType ordinal picks the group. Ordinal 0 and ordinal 1
                        // each get their own key and pass 0 or 1 as the last
                        // PrivilegeItemClickAction argument, and both draw the same card. Any
                        // other ordinal throws the value returned by GeneralUtils.noWhenBranch.
                        when (item.viewType.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(698161083)
                                val index = i
                                // The handler is rebuilt when the sink, the position or the item
                                // changes. For example, an item moving from index 2 to index 3
                                // gets a new handler carrying 3.
                                val clickChanged = composer.changed(onViewEvent) or composer.changed(index) or composer.changed(item)
                                var onClick = composer.rememberedValue()
                                if (clickChanged || onClick == Composer.Empty) {
                                    onClick = PrivilegeItemClickAction(
                                        onViewEvent,
                                        index,
                                        item,
                                        0
                                    )
                                    composer.updateRememberedValue(onClick)
                                }

                                PrivilegeItemComposables.PrivilegeItemCard(
                                    item,
                                    onClick as () -> Unit,
                                    null,
                                    composer,
                                    0
                                )
                                composer.endReplaceGroup()
                            }
                            1 -> {
                                composer.startReplaceGroup(698166459)
                                val index = i
                                // This is the same handler logic as ordinal 0. It sits in a
                                // separately keyed group, so a card whose viewType changes gets
                                // fresh remembered slots.
                                val clickChanged = composer.changed(onViewEvent) or composer.changed(index) or composer.changed(item)
                                var onClick = composer.rememberedValue()
                                if (clickChanged || onClick == Composer.Empty) {
                                    onClick = PrivilegeItemClickAction(
                                        onViewEvent,
                                        index,
                                        item,
                                        1
                                    )
                                    composer.updateRememberedValue(onClick)
                                }

                                PrivilegeItemComposables.PrivilegeItemCard(
                                    item,
                                    onClick as () -> Unit,
                                    null,
                                    composer,
                                    0
                                )
                                composer.endReplaceGroup()
                            }
                            else -> throw GeneralUtils.noWhenBranch(composer, 698159095)
                        }
                        // The index advances after the item is drawn, so a list of size 3 yields
                        // exactly the indices 0, 1 and 2.
                        i++
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Code 9 shows the owner fragment's InfoContent for an Info state. Every other state
            // shows only the fragment's BackButton.
            9 -> {
                val state = context as CertificateCreateState
                val ownerFragment = params as CertificateCreateInfoFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    when (state) {
                        is CertificateCreateState.Info -> {
                            composer.startReplaceGroup(-297394795)
                            ownerFragment.InfoContent(state, composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-297393236)
                            ownerFragment.BackButton(composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Code 10 calls the fragment's Content with the State holder itself, not its current
            // value.
            10 -> with(context as CertificateCreateInfoFragment) {
                Content(params as State<CertificateCreateState>, composer, updateChangedFlags(1))
                Unit
            }
            // Code 11 calls InfoContent directly with an Info state taken from params.
            11 -> (context as CertificateCreateInfoFragment).InfoContent(params as CertificateCreateState.Info, composer, updateChangedFlags(1))
            // Code 12 builds a result message with the blocked icon and fixed title and button
            // texts. The message is either actionText or a default, and params supplies the button
            // action.
            12 -> {
                val actionText = context as String?
                val onActionAreaClick = params as KFunction<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val it = ViennaIconIds.vienna_icon_blocked
                    val string = StringResources.stringResource(composer, CertificateStringIds.certificatecreatev2_unable_to_make)
                    val message: String
                    // A null actionText falls back to the certificatecreatev2_without_product
                    // text. A non-null text is shown unchanged.
                    if (actionText == null) {
                        composer.startReplaceGroup(548804761)
                        message = StringResources.stringResource(composer, CertificateStringIds.certificatecreatev2_without_product)
                    } else {
                        composer.startReplaceGroup(548804296)
                        message = actionText
                    }
                    // Both branches above open a group and share this one end call, so every path
                    // closes exactly one group before the next resource lookup.
                    composer.endReplaceGroup()
                    val string123 = StringResources.stringResource(composer, CertificateStringIds.certificatecreatev2_got_it)
                    // The icon, 0 and the composer come before the three strings and the click
                    // handler. params must be a function reference that also implements a
                    // no-argument function type, or the cast fails.
                    CreateScreenComposables.ResultMessage(
                        it,
                        0,
                        composer,
                        string,
                        message,
                        string123,
                        onActionAreaClick as () -> Unit
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Code 13 renders DateRangeContent only for a StatementDateRange state. Any other
            // state emits an empty keyed group.
            13 -> {
                val createState = context as StatementCreateState
                val onCertificateCreateViewEvent = params as StatementCreateViewModel
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    when (createState) {
                        is StatementCreateState.StatementDateRange -> {
                            composer.startReplaceGroup(-50099439)
                            // changedInstance compares by reference, so the three callbacks below
                            // are rebuilt only when a different view model instance arrives. Each
                            // call has its own slot, so all three agree on any one pass.
                            val firstChanged = composer.changedInstance(onCertificateCreateViewEvent)
                            var onCertificateCreateViewEvent1 = composer.rememberedValue()
                            if (firstChanged || onCertificateCreateViewEvent1 == Composer.Empty) {
                                // The two StatementCreateCallbacks differ only in their second
                                // argument, 1 or 2. Both are cast to two-argument functions for
                                // DateRangeContent.
                                onCertificateCreateViewEvent1 = StatementCreateCallbacks(
                                    onCertificateCreateViewEvent,
                                    1,
                                    0.toByte()
                                )
                                composer.updateRememberedValue(onCertificateCreateViewEvent1)
                            }

                            val secondChanged = composer.changedInstance(onCertificateCreateViewEvent)
                            var onCertificateCreateViewEvent2 = composer.rememberedValue()
                            if (secondChanged || onCertificateCreateViewEvent2 == Composer.Empty) {
                                onCertificateCreateViewEvent2 = StatementCreateCallbacks(
                                    onCertificateCreateViewEvent,
                                    2,
                                    0.toByte()
                                )
                                composer.updateRememberedValue(onCertificateCreateViewEvent2)
                            }

                            val backChanged = composer.changedInstance(onCertificateCreateViewEvent)
                            var onBack = composer.rememberedValue()
                            if (backChanged || onBack == Composer.Empty) {
                                // The CaseInvoker built from the view model and 5 becomes the
                                // no-argument back action.
                                onBack = CaseInvoker(
                                    onCertificateCreateViewEvent,
                                    5
                                )
                                composer.updateRememberedValue(onBack)
                            }

                            DateRangeComposables.DateRangeContent(
                                createState,
                                onCertificateCreateViewEvent1 as (Any?, Any?) -> Unit,
                                onCertificateCreateViewEvent2 as (Any?, Any?) -> Unit,
                                onBack as () -> Unit,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-49430583)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Code 14 handles a nullable CSV download state. A null state emits an empty keyed
            // group and nothing else.
            14 -> {
                val downloadState = context as CsvDownloadState?
                val ownerFragment = params as CsvDownloadFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (downloadState != null) {
                        composer.startReplaceGroup(1271642852)
                        val downloadModel = downloadState.model
                        // The view model is read from the fragment's viewModel property on each
                        // pass and must be a CsvDownloadViewModel. The bound perform reference is
                        // remembered per view model instance, so the callback keeps the same
                        // identity between passes.
                        val ownerFragment3 = ownerFragment.viewModel.value as CsvDownloadViewModel
                        val eventChanged = composer.changedInstance(ownerFragment3)
                        var onCsvDownloadViewEvent = composer.rememberedValue()
                        if (eventChanged || onCsvDownloadViewEvent == Composer.Empty) {
                            onCsvDownloadViewEvent = ownerFragment3::perform
                            composer.updateRememberedValue(onCsvDownloadViewEvent)
                        }

                        // A bound reference to a one-parameter method implements the one-argument
                        // function type. That is why the KFunction can be cast to (Any?) -> Unit
                        // here.
                        CsvDownloadScreen.CsvDownloadContent(
                            downloadModel,
                            (onCsvDownloadViewEvent as KFunction<*>) as (Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1271813910)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Code 15 renders the credit account period list. Both callbacks are built around the
            // fragment and rebuilt only when a different fragment instance arrives.
            15 -> {
                val dateRange = context as StatementCreateState.StatementDateRange
                val ownerFragment = params as StatementCCPeriodsFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val eventChanged = composer.changedInstance(ownerFragment)
                    var onStatementCreateViewEvent = composer.rememberedValue()
                    if (eventChanged || onStatementCreateViewEvent == Composer.Empty) {
                        onStatementCreateViewEvent = CaseInvoker(
                            ownerFragment,
                            7
                        )
                        composer.updateRememberedValue(onStatementCreateViewEvent)
                    }

                    val itemChanged = composer.changedInstance(ownerFragment)
                    var onItemClick = composer.rememberedValue()
                    if (itemChanged || onItemClick == Composer.Empty) {
                        onItemClick = ScreenLambda(
                            ownerFragment,
                            25
                        )
                        composer.updateRememberedValue(onItemClick)
                    }

                    // The first callback takes no arguments and the second takes three. The 7 and
                    // 25 go into CaseInvoker and ScreenLambda as given.
                    StatementCreatePeriods.CreditAccountPeriodList(
                        dateRange,
                        onStatementCreateViewEvent as () -> Unit,
                        onItemClick as (Any?, Any?, Any?) -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Code 16 renders the products list. Its single one-argument callback is a
            // StateUpdateLambda built from the fragment and 25, remembered per fragment instance.
            16 -> {
                val state = context as StatementCreateState.StatementProducts
                val fragment = params as StatementProductsFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val eventChanged = composer.changedInstance(fragment)
                    var onStatementCreateViewEvent = composer.rememberedValue()
                    if (eventChanged || onStatementCreateViewEvent == Composer.Empty) {
                        onStatementCreateViewEvent = StateUpdateLambda(
                            fragment,
                            25
                        )
                        composer.updateRememberedValue(onStatementCreateViewEvent)
                    }

                    StatementProductsScreen.ProductsContent(state, onStatementCreateViewEvent as (Any?) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Code 17 renders the confirm step. Its event sink is a bound perform reference on the
            // view model held by the fragment's presenter.
            17 -> {
                val state = context as OnboardingConfirmStepState
                val ownerFragment = params as DalbeRelConfirmStepFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // presenter.value must hold an OnboardingConfirmStepViewModel, or this cast
                    // throws. A new instance there replaces the remembered reference.
                    val viewModel = ownerFragment.presenter.value as OnboardingConfirmStepViewModel
                    val eventChanged = composer.changedInstance(viewModel)
                    var onViewEvent = composer.rememberedValue()
                    if (eventChanged || onViewEvent == Composer.Empty) {
                        onViewEvent = viewModel::perform
                        composer.updateRememberedValue(onViewEvent)
                    }

                    ConfirmStepComposables.ConfirmStepScreen(state, (onViewEvent as KFunction<*>) as (Any?) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Code 18 mirrors code 17 for the final step. It reads an OnboardingFinalStepViewModel
            // and draws FinalStepScaffold.
            18 -> {
                val state = context as OnboardingFinalStepState
                val ownerFragment = params as DalbeRelFinalStepFragment
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModel = ownerFragment.presenter.value as OnboardingFinalStepViewModel
                    val eventChanged = composer.changedInstance(viewModel)
                    var onViewEvent = composer.rememberedValue()
                    if (eventChanged || onViewEvent == Composer.Empty) {
                        onViewEvent = viewModel::perform
                        composer.updateRememberedValue(onViewEvent)
                    }

                    FinalStepComposables.FinalStepScaffold(state, (onViewEvent as KFunction<*>) as (Any?) -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Codes 19 to 21 forward a state and a one-argument sink to top-level composables,
            // with fixed flags and no skip test here.
            19 -> ContentItems(
                (context as ProductHistoryWidgetState.ProductHistoryContentState.Content),
                (params as (Any?) -> Unit),
                composer,
                updateChangedFlags(1)
            )
            20 -> AmountChangeConfirmContent(
                (context as AmountChangeConfirmState),
                (params as (Any?) -> Unit),
                composer,
                updateChangedFlags(1)
            )
            21 -> AmountChangeSuccessContent(
                (context as AmountChangeSuccessState),
                (params as (Any?) -> Unit),
                composer,
                updateChangedFlags(1)
            )
            // Codes 22 and 24 cast params to List<Nothing>. Generic types are erased at runtime,
            // so the cast checks only that params is a List.
            22 -> (context as AutoUpdateFragment).showSteps(params as List<Nothing>, composer, updateChangedFlags(1))
            // Code 23 passes an ErrorUpdatePassportState to the fragment's showState.
            23 -> (context as ErrorUpdatePassportFragment).showState(params as ErrorUpdatePassportState, composer, updateChangedFlags(1))
            24 -> (context as UnsuccessfulUpdateFragment).showOptions(params as List<Nothing>, composer, updateChangedFlags(1))
            // Codes 25 and 26 both target UpdateMethodsPassportFragment: Content takes the state
            // and Screen takes the screen model.
            25 -> (context as UpdateMethodsPassportFragment).Content(params as UpdateMethodsPassportState, composer, updateChangedFlags(1))
            26 -> (context as UpdateMethodsPassportFragment).Screen(params as UpdateMethodsPassportScreenModel, composer, updateChangedFlags(1))
            // Codes 27 and 28 both target UpdatingPassportBottomFragment: Render takes the sheet
            // state and Content takes the sheet content. Every code after 28 reaches the
            // InputField branch below.
            27 -> (context as UpdatingPassportBottomFragment).Render(params as UpdatingBottomSheetState, composer, updateChangedFlags(1))
            28 -> (context as UpdatingPassportBottomFragment).Content(params as UpdatingBottomSheetContent, composer, updateChangedFlags(1))
            else -> InputField(
                (context as InputFieldViewModel),
                (params as Modifier),
                composer,
                updateChangedFlags(49)
            )
        }
    }
}
