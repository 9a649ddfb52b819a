/*
 * Routes one shared two-argument function object either to one of many composable screen pieces
 * or, for one kind, to a repository update, chosen by the integer kind fixed at construction. The
 * stored values first and second are cast to whatever types the chosen branch expects. At call
 * time, p1 and p2 supply the remaining inputs, in most branches a Composer and an int of change
 * flags. Most kinds forward to a single composable with a constant flag value, while kinds 14, 18
 * and 27 build their UI inline using the composer's skip check, remembered callbacks and replace
 * groups. invoke returns Unit whenever it completes.
 */
package app.compose.lambda4

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.cache.state.ComposableLambda
import app.cardflow.TalneNorViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.bundle.BundleFactory
import app.navbar.TopAppBarWithStrings
import app.operations.ui.RequestWithdrawalAmountContent
import app.operations.ui.RequestWithdrawalConditionsContent
import app.operations.ui.RequestWithdrawalSuccessContent
import app.passport.cache.EltaVoRepositoryImpl
import app.passport.ui2.DropdownEditorComposables
import app.resources8.ViennaIconIds
import app.norsara.ui.GoalChartComposables
import app.survey.compose.EditSurveyScreen
import app.util.ext.GeneralUtils
import app.utils.StringResources
import accruals.AccrualsStrings
import accruals.ui.A3InvoicesScreens
import accruals.ui.AddAccrualCategoryContent
import accruals.ui.AddAccrualsKt
import accruals.ui.AddAddressScreens
import accruals.ui.AddressAccrualsComposablesKt
import accruals.ui.AddressRemoveScreens
import accruals.ui.AccrualProviderComposables
import accruals.ui.AccrualScreensKt
import accruals.ui.AccrualsScreen
import accruals.ui.EventDispatchAction
import accruals.ui.EventRouteFunction
import accruals.ui.RenameAccrualKt
import accruals.ui.SubscriptionCellKt
import accruals.ui.TollRoadKt
import cyravex.ui.CyraVexScreensKt
import textcontext.TextContextMenuModel
import talnenor.ui.TalneNorComposables
import brideren.IconSquircle
import brideren.ImageSquircle
import brideren.TextSquircle
import app.daldevan.ui.ListScreenKt
import app.amountinput.model.CarouselModel
import amountinput.ui.CarouselKt
import jaltemex.JalteMexKt
import zalrera.survey.edit.EditSurveyAnswerState
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState
import ru.telvoro.accruals.presentation.model.AddAccrualItems
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.accruals.presentation.model.AddressRemoveViewState
import ru.telvoro.accruals.presentation.model.RenameAccrualViewState
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.accruals.presentation.model.TollRoadViewState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.daldevan.presentation.model.list.ListState
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import ru.telvoro.cyravex.presentation.model.CyraVexViewState
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity
import ru.telvoro.eltavo.domain.entity.MainPageEntity
import ru.telvoro.talnenor.presentation.model.TalneNorState
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountState
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsState
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessState
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

/**
 * Composable content and restart lambdas, selected by [kind].
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) :
    Function2<Any?, Any?, Any> {

    // The third argument is not used.
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    /**
     * first and second are cast without checks, so a value of the wrong type fails with
     * ClassCastException at the cast inside the chosen branch. p1 is taken as the Composer in
     * every branch except 25. p2 is read only by kinds 14, 18, 25 and 27; the other branches
     * ignore it and pass a constant through updateChangedFlags. The suppression covers casts to
     * generic function types such as Function1<Any?, Unit>, whose type arguments cannot be checked
     * at runtime, so a mismatched lambda fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds 0 to 28 each have their own branch. Any other value, such as -1 or 29, falls to
        // the final else and is treated as CyraVex content with that branch's casts, so an unknown
        // kind is never rejected here.
        when (kind) {
            // Kind 0 sets the pattern most branches repeat: first and second become the
            // composable's two inputs, followed by the composer and a fixed flag constant.
            0 -> TextContextMenus.TextContextMenu(
                first as TextContextMenuSession,
                second as TextContextMenuModel,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Here first is the receiver rather than an argument: a DrawableImage whose Content
            // receives the Drawable held in second, with 49 as the flag constant.
            1 -> (first as DrawableImage).Content(
                second as Drawable,
                p1 as Composer,
                updateChangedFlags(49)
            )
            // Kinds 2 and 4 pass 7 to updateChangedFlags where most neighbours pass 1; the
            // constant is fixed per kind and never taken from p2.
            2 -> A3InvoicesScreens.showEmptyStatus(
                first as A3InvoicesViewState.ScreenState.EmptyStatus,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(7)
            )
            // first must be exactly the Empty subtype of AccrualsViewState; any other subtype
            // fails at the cast instead of being routed to a different composable.
            3 -> AccrualsScreen.EmptyAccrualsContent(
                first as AccrualsViewState.Empty,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            4 -> AccrualScreensKt.SubscriptionsSection(
                first as AccrualsViewState.Subscriptions,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(7)
            )
            5 -> AddAccrualCategoryContent.Content(
                first as AddAccrualCategoryViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kinds 6 and 28 take a no-argument Function0 in second instead of the Function1 event
            // sink most branches receive.
            6 -> AccrualProviderComposables.ProviderDetailContent(
                first as AccrualProviderDetailModel,
                second as Function0<Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            7 -> AddAccrualsKt.CategoryHeader(
                first as AddAccrualItems.Category,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            8 -> AddAddressScreens.AddAddressContent(
                first as AddAddressViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kind 9 requires the AddressAccrualsContent subtype, while kind 10 below accepts any
            // AddressAccrualsViewState for the screen-level composable.
            9 -> AddressAccrualsComposablesKt.AddressAccrualsContent(
                first as AddressAccrualsViewState.AddressAccrualsContent,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            10 -> AddressAccrualsComposablesKt.AddressAccrualsScreen(
                first as AddressAccrualsViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            11 -> AddressRemoveScreens.showAddressRemoveContent(
                first as AddressRemoveViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            12 -> RenameAccrualKt.RenameAccrualContent(
                first as RenameAccrualViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // second holds a Modifier here rather than a callback, as it also does for kind 20.
            13 -> SubscriptionCellKt.SubscriptionCell(
                first as SubscriptionUiModel,
                second as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kind 14 builds the toll-road top bar inline, so it reads the real changed flags from
            // p2 instead of using a constant.
            14 -> {
                val paddingValues = first as PaddingValues
                val send = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked case: with changed = 2, (2 and 3) == 2 makes the first argument false and
                // bit 0 is 0, so composer.shouldExecute may choose to skip. With changed = 1 or 3,
                // the first argument is true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the top inset from paddingValues is applied; start, end and bottom
                    // padding are not used here.
                    val modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                    val title = StringResources.resolveString(
                        composer,
                        AccrualsStrings.accruals_v2_toll_road_title
                    )
                    val backIcon = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_back, composer, 0)
                    // send is compared with the value recorded in the previous composition, and a
                    // different send forces a new back callback.
                    val sendChanged = composer.changed(send)
                    // rememberedValue yields Composer.Empty the first time this slot is reached.
                    // Together with sendChanged, this builds EventDispatchAction(26, send) once
                    // and reuses the same instance until send changes. The read must come before
                    // updateRememberedValue writes the slot.
                    var onBack = composer.rememberedValue()
                    if (sendChanged || onBack === Composer.Empty) {
                        onBack = EventDispatchAction(26, send)
                        composer.updateRememberedValue(onBack)
                    }
                    // The title and the remembered onBack inside the clickable icon model are the
                    // only inputs that vary. Every other argument, including the trailing 0 and
                    // 234, is a fixed literal.
                    TopAppBarWithStrings.ViennaTopAppBar(
                        modifier,
                        null,
                        title,
                        null,
                        ViennaDefaultClickableIconModel(null, null, onBack as Function0<Unit>, backIcon),
                        null,
                        false,
                        null,
                        composer,
                        0,
                        234
                    )
                } else {
                    // skipToGroupEnd keeps the previously emitted top bar and runs none of the
                    // string, painter or remember steps above.
                    composer.skipToGroupEnd()
                }
            }
            15 -> TollRoadKt.TollRoadContent(
                first as TollRoadViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            16 -> ListScreenKt.ListContent(
                first as ListState.Content,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kind 17 renders one order row from the same file whose ListContent kind 16 uses for
            // the whole list.
            17 -> ListScreenKt.OrderCell(
                first as OrderModel,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kind 18 chooses between two composables by state.isError and, like kind 14, reads
            // the real changed flags from p2.
            18 -> {
                val state = first as TalneNorState
                val viewModel = second as TalneNorViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val error = state.isError
                    val empty = Composer.Empty
                    if (error) {
                        // Each branch opens a replace group under its own key, so when isError
                        // flips, the other branch's slots, including its remembered callback, are
                        // replaced rather than reused. Every startReplaceGroup must be matched by
                        // endReplaceGroup before the branch ends.
                        composer.startReplaceGroup(-1275203)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        if (viewModelChanged || onClick === empty) {
                            // changedInstance compares the viewModel by reference, so
                            // EventRouteFunction(viewModel, 7) is rebuilt only for a different
                            // viewModel instance or an empty slot. The dialog branch uses 8
                            // instead.
                            onClick = EventRouteFunction(viewModel, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        // In the error case, Container receives only the callback, not the state.
                        TalneNorComposables.Container(
                            onClick as Function1<Any?, Unit>,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (error) {
                            throw GeneralUtils.noWhenBranch(composer, -1276394)
                        }
                        // In the non-error case, the dialog gets the state itself plus its own
                        // remembered callback, held under a separate group key.
                        composer.startReplaceGroup(-1271541)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        if (viewModelChanged || onClick === empty) {
                            onClick = EventRouteFunction(viewModel, 8)
                            composer.updateRememberedValue(onClick)
                        }
                        TalneNorComposables.Dialog(
                            state,
                            onClick as Function1<Any?, Unit>,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> EditSurveyScreen.Content(
                first as EditSurveyAnswerState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            20 -> CarouselKt.carousel(
                first as CarouselModel,
                second as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )
            21 -> JalteMexKt.SetLimitContent(
                first as SetLimitState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kinds 22, 23 and 24 each tie one step state type to its own renderContent. Passing,
            // for example, a success state with kind 22 fails at the cast.
            22 -> RequestWithdrawalAmountContent.renderContent(
                first as RequestWithdrawalAmountState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            23 -> RequestWithdrawalConditionsContent.renderContent(
                first as RequestWithdrawalConditionsState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            24 -> RequestWithdrawalSuccessContent.renderContent(
                first as RequestWithdrawalSuccessState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Kind 25 emits no UI: it ignores p1, treats p2 as a RecognitionResultData, and writes
            // a mapped value into the repository held in first.
            25 -> {
                val pageEntity = second as PassportPhotoEntity
                val recognitionResult = p2 as RecognitionResultData
                // The branch values are computed on each call from the first document type of the
                // MAIN and then the REGISTRATION recognition types. Branches are tested in order,
                // so if both lists start with the same value, the MAIN branch wins. A type
                // matching none of the three branches leaves the repository untouched.
                when (recognitionResult.type) {
                    PageType.MAIN.recognitionType
                        .documentTypes.firstOrNull() -> {
                        // A main-page result is mapped by mainPageEntityMapper and passed to
                        // mainPageEntity.set; dadataAddress is not touched.
                        with(first as EltaVoRepositoryImpl) {
                            mainPageEntity.set(
                                mainPageEntityMapper.map(recognitionResult)
                            )
                        }
                    }

                    PageType.REGISTRATION.recognitionType
                        .documentTypes.firstOrNull() -> {
                        // A registration result goes through dadataAddressMapper into
                        // dadataAddress instead, leaving mainPageEntity untouched.
                        with(first as EltaVoRepositoryImpl) {
                            dadataAddress.set(
                                dadataAddressMapper.map(recognitionResult)
                            )
                        }
                    }

                    "" -> {
                        (first as EltaVoRepositoryImpl).let {
                            // In this branch, the target comes from pageEntity in second rather
                            // than from the result. A MAIN page stores a fresh MainPageEntity(), a
                            // REGISTRATION page stores a fresh Dadata.Address(), and any other
                            // page type throws NoWhenBranchMatchedException.
                            when (pageEntity.pageType) {
                                PageType.MAIN -> {
                                    it.mainPageEntity.set(MainPageEntity())
                                }
                                PageType.REGISTRATION -> {
                                    it.dadataAddress.set(Dadata.Address())
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            // The list is typed only as List<*>, so its elements are not checked here. second must
            // be a ComposableLambda, and the flag constant is 49, as in kind 1.
            26 -> DropdownEditorComposables.DadataVariantsList(
                first as List<*>,
                second as ComposableLambda,
                p1 as Composer,
                updateChangedFlags(49)
            )
            // Kind 27 draws one squircle chosen by the runtime subtype of first, at the dimensions
            // held in second.
            27 -> {
                val squircle = first as BrideRenDefaults.Squircle
                val squircleDimensions = second as ViennaSquircleDimensions
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each subtype gets its own replace-group key, so changing subtype between
                    // compositions replaces the slot contents. All three drawn variants carry the
                    // test tag "BrideRen.SQUIRCLE", so one tag finds the squircle whatever its
                    // subtype.
                    when (squircle) {
                        is TextSquircle -> {
                            // The text variant forwards text and textColors. The icon variant
                            // forwards iconId with iconColors, and the image variant forwards
                            // imageUrl with imageOptions plus success and placeholder colors. All
                            // three share the dimensions and the tagged modifier.
                            composer.startReplaceGroup(1923808760)
                            val modifier = TestTagModifier.testTag(Modifier, "BrideRen.SQUIRCLE")
                            com.bumptech.glide.c_2.p(
                                squircle.text,
                                squircleDimensions,
                                modifier,
                                null,
                                false,
                                true,
                                squircle.textColors,
                                null,
                                null,
                                composer,
                                384,
                                768
                            )
                            composer.endReplaceGroup()
                        }
                        is IconSquircle -> {
                            composer.startReplaceGroup(1924339480)
                            val modifier = TestTagModifier.testTag(Modifier, "BrideRen.SQUIRCLE")
                            com.bumptech.glide.c_2.r(
                                squircle.iconId,
                                squircleDimensions,
                                modifier,
                                null,
                                false,
                                true,
                                squircle.iconColors,
                                null,
                                null,
                                null,
                                composer,
                                392,
                                768
                            )
                            composer.endReplaceGroup()
                        }
                        is ImageSquircle -> {
                            composer.startReplaceGroup(1924871564)
                            val modifier = TestTagModifier.testTag(Modifier, "BrideRen.SQUIRCLE")
                            com.bumptech.glide.c_2.s(
                                squircle.imageUrl,
                                squircleDimensions,
                                modifier,
                                null,
                                squircle.imageOptions,
                                squircle.successTextColors,
                                squircle.placeholderColors,
                                null,
                                null,
                                composer,
                                392,
                                768
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            // Any other subtype draws nothing but still opens and closes a group
                            // with its own key, keeping the group structure balanced when the
                            // subtype later changes.
                            composer.startReplaceGroup(1925343322)
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    // When skipped, whichever squircle was drawn last stays in place.
                    composer.skipToGroupEnd()
                }
            }
            // The star projection leaves the content type of SimpleLce unchecked; second must be a
            // no-argument Function0.
            28 -> GoalChartComposables.SimpleLceChart(
                first as SimpleLce<*>,
                second as Function0<Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
            else -> CyraVexScreensKt.cyraVexContent(
                first as CyraVexViewState,
                second as Function1<Any?, Unit>,
                p1 as Composer,
                updateChangedFlags(1)
            )
        }
        // The when is used as a statement, so results from the called functions are discarded and
        // the Any return type of Function2 is satisfied with Unit, including after the repository
        // branch.
        return Unit
    }
}
