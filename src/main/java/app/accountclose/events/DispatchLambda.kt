/*
 * A single `Function1` whose fixed `id` picks one of many unrelated handlers, numbered 0 to 28,
 * with a fallback for any other id. Each branch casts `target` (the receiver captured at
 * construction) and `arg` (the call argument) to the types it needs. A mismatched pair therefore
 * fails with a `ClassCastException` at call time. Branches run only for their side effect return
 * `Unit`; the others return a value such as a Boolean, a copied form model or a string. The
 * secondary constructor wraps another `DispatchLambda` as the target and always selects id 5.
 */
package app.accountclose.events

import app.compat.disableThenEnableBackCallback
import androidx.activity.OnBackPressedCallback
import accountdetails.R
import accountdetails.cashback.ActiveState
import accountdetails.cashback.BlockedState
import accountdetails.cashback.CashbackBannerError
import accountdetails.cashback.CashbackCardProduct
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.account.AdditionalInfoViewModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.DefaultState
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EditCounterpartySuccess
import app.address.NoDeliveryToChosenAddressViewModel
import app.amountinput.flow.CalculatorViewModel
import app.blur.ContextMenuLocalConsumerNode
import app.blur.TextContextMenuTraversableNode
import app.brokerage.CompositionLocals
import app.garronia.ui.LazyItemContentLambda
import app.garronia.ui.ListItemGetterLambda
import app.garronia.ui.OnboardingContentLambda
import app.garronia.ui.SharedConfigHolder
import app.compose.SemanticsKeys
import app.data.ComposeStateUtils
import app.feature.di.UiHelpers
import app.info.MutableItemList
import app.keyboard.KeyboardKey
import app.notifications.core.showErrorTopDefault
import app.registry.NavEntry
import app.galtemex.presentation.GalteMexViewModel
import app.statements.CardDetailsPresenter
import app.ui.lambdas.AppealsRouter
import channels.ChannelRegistry
import app.cache.state.ComposableLambda
import contextmenu.TraverseKeyMarker
import insurance.policies.di.CyraVexComponentHolder
import menu.ContextMenuBuilder
import lanroria.navigation.AccountRouter
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewEvent
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaState
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.getMimeType
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.filepickerv2.presentation.model.FilePickerEvent
import ru.telvoro.filepickerv2.presentation.ui.fragment.FilePickerFragment
import ru.telvoro.cyravex.presentation.ui.fragment.CyraVexFragment
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.talsara.presentation.model.event.NoDeliveryToChosenAddressEvent
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.onlinechatV3.presentation.ui.fragment.OnlineChatAuthorizedFragment
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.taxpayercountry.TaxPayerCountryTypeListModel
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.rmobile.activity.OperationActivity
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexEvent

/**
 * `target` may be null only where a branch casts it to a nullable type, as id 27 does. `id` never
 * changes, so every call of one instance runs the same branch.
 */
public class DispatchLambda(
    public val target: Any?,
    public val id: Int
) : Function1<Any?, Any?> {

    // Callback for the text context menu traversal (id 5)
    public constructor(callback: DispatchLambda, marker: TraverseKeyMarker?) : this(callback, 5)

    /**
     * The declared result is `Any?` because the branches return different types. Callers must
     * expect the type of the branch their `id` selects.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val viewModel = target as CashbackBannerViewModel
                val productType: CashbackProductType = viewModel.productType
                // The message comes from the resource manager. The state is `BlockedState` only
                // for a card product flagged `isCardBlocked`, so account products always get
                // `ActiveState`.
                CashbackBannerError(
                    viewModel.resourceManager.getString(R.string.account_details_v2_cashback_banner_error_message),
                    if (productType is CashbackCardProduct && productType.isCardBlocked) BlockedState else ActiveState
                )
            }
            1 -> {
                val point = target as DeliveryGeoAreasState.CameraPositionPoint
                val l1: CameraPositionState = arg as CameraPositionState
                // The zoom depends on `isDefaultZoom`: true gives 11.5f and false gives 13.5f.
                // Assigning `position` replaces the camera state's current position with the point
                // from `target`.
                l1.position = CameraPosition(point.point, if (point.isDefaultZoom) 11.5f else 13.5f)
                Unit
            }
            2 -> {
                // Location is granted only if every requested permission is granted
                val permissionsMap = arg as Map<*, *>
                // Every map value must be a Boolean, or the cast throws. An empty map makes
                // `reduce` throw, because it needs at least one element. For example, {fine: true,
                // coarse: false} reduces to false.
                val granted = permissionsMap.values.map { it as Boolean }.reduce { acc, next -> acc and next }
                (target as NoDeliveryToChosenAddressViewModel).handleEvent(
                    NoDeliveryToChosenAddressEvent.GeoLocationPermissionRequest(granted)
                )
                Unit
            }
            3 -> {
                val node = target as ContextMenuLocalConsumerNode
                // The node's content receives the builder together with the value of
                // `contextMenuLocal` read from that same node at call time.
                node.content.invoke(
                    arg as ContextMenuBuilder,
                    ComposeStateUtils.currentValueOf(node, CompositionLocals.contextMenuLocal)
                )
                Unit
            }
            // `arg` is a builder block, and it is applied to the builder held as `target`.
            4 -> {
                (arg as (ContextMenuBuilder) -> Any?).invoke(target as ContextMenuBuilder)
                Unit
            }
            // `target` is the wrapped `DispatchLambda` from the secondary constructor. `arg` must
            // be a `TextContextMenuTraversableNode`, otherwise `error` throws an
            // `IllegalStateException`. The node's `contextMenuHolder` is passed on, and true is
            // returned.
            5 -> {
                (target as DispatchLambda).invoke((arg as? TextContextMenuTraversableNode ?: error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")).contextMenuHolder)
                true
            }
            6 -> {
                // `arg` is the message text, shown as a top error through the fragment's
                // notification interactor.
                showErrorTopDefault(
                    (target as OnlineChatAuthorizedFragment).notificationInteractor,
                    arg as String
                )
                Unit
            }
            7 -> {
                val accountRouter: AccountRouter = target as AccountRouter
                // `arg` is ignored; the router's navigator simply closes the current screen.
                accountRouter.navigator.closeScreen()
                Unit
            }
            8 -> {
                val newTaxResident: CalraTorModel = target as CalraTorModel
                val formModel = arg as AdditionalInfoFormModel
                // Adds or replaces by `countryCode`: it copies the list, removes the first entry
                // with the same code and appends the new one. The replaced country therefore moves
                // to the end. For example, [RU, US] plus a new US gives [RU, US'].
                val updatedList = formModel.taxResidencies.toMutableList()
                val existing = updatedList.firstOrNull { it.countryCode == newTaxResident.countryCode }
                if (existing != null) {
                    updatedList.remove(existing)
                }
                updatedList.add(newTaxResident)
                // The result is a copy of the form with the new list. The form passed in as `arg`
                // is left as it was.
                formModel.copy(taxResidencies = updatedList)
            }
            9 -> {
                val editCounterpartySuccess: EditCounterpartySuccess = target as EditCounterpartySuccess
                val formModel = arg as AdditionalInfoFormModel
                // Every counterparty equal to `oldModel` under `==` is swapped for `newModel`.
                // Order is kept, and with no match the list comes back with the same elements.
                val destination = formModel.counterparties.map { counterparty ->
                    if (counterparty == editCounterpartySuccess.oldModel) editCounterpartySuccess.newModel else counterparty
                }
                formModel.copy(counterparties = destination)
            }
            10 -> {
                val advAdditionalInfoViewModel: AdditionalInfoViewModel =
                    target as AdditionalInfoViewModel
                val taxPayerCountryTypeListModel: TaxPayerCountryTypeListModel =
                    arg as TaxPayerCountryTypeListModel
                // The country type is stored first so that the `when` below reads and trims the
                // updated form model.
                advAdditionalInfoViewModel.formModel =
                    advAdditionalInfoViewModel.formModel.copy(taxpayerCountryType = taxPayerCountryTypeListModel.type)
                when (taxPayerCountryTypeListModel.type) {
                    // A Russia-only taxpayer keeps no foreign tax residencies, so the list is
                    // cleared.
                    FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION -> advAdditionalInfoViewModel.formModel =
                        advAdditionalInfoViewModel.formModel.copy(taxResidencies = emptyList())

                    FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION_AND_ANOTHER_COUNTRY -> {
                        // For Russia plus another country, at most the first two residencies are
                        // kept. For example, three entries become the first two, and two or fewer
                        // are left untouched.
                        if (advAdditionalInfoViewModel.formModel.taxResidencies.size > 2) {
                            advAdditionalInfoViewModel.formModel =
                                advAdditionalInfoViewModel.formModel.copy(
                                    taxResidencies = advAdditionalInfoViewModel.formModel.taxResidencies.subList(
                                        0,
                                        2
                                    )
                                )
                        }
                    }

                    else -> Unit
                }
                // The state is published once, after every change above, with the final form
                // model.
                advAdditionalInfoViewModel.state().update(DefaultState(advAdditionalInfoViewModel.formModel))
                Unit
            }
            11 -> {
                val content = target as QualificationSurveyState.Content
                val intValue: Int = arg as Int
                // `arg` is an index into `steps`, and an index outside its range throws.
                content.steps[intValue].stepId
            }
            // A predicate that is true when `arg` and `target` share the same `contentKey`.
            12 -> {
                (arg as NavEntry).contentKey == (target as NavEntry).contentKey
            }
            // Removes `arg` from the list held as `target`.
            13 -> {
                (target as MutableItemList<Any?>).remove(arg)
                Unit
            }
            14 -> {
                val appealsRouter: AppealsRouter = target as AppealsRouter
                val url: String = arg as String
                // Only strings ending in ".pdf" open the viewer, and the check is case-sensitive.
                // The file name is the part after the last "/", so "docs/a.pdf" gives "a.pdf", and
                // a string without "/" is used whole. A true result tells the caller the link was
                // handled.
                if (url.endsWith(".pdf")) {
                    appealsRouter.pdfViewerActions.openPdf(url, url.substringAfterLast("/"))
                    true
                } else {
                    false
                }
            }
            15 -> {
                val calculatorViewModel: CalculatorViewModel = target as CalculatorViewModel
                val keyboardKey: KeyboardKey = arg as KeyboardKey
                // Each key press is forwarded to the calculator as a `KeyboardClick` event.
                calculatorViewModel.perform(CalculatorViewEvent.KeyboardClick(keyboardKey))
                Unit
            }
            16 -> {
                val content = target as OnboardingState.Content
                val scope = arg as LazyListScope
                // The items are added in a fixed order: the fraud item only when `fraudOperation`
                // is non-null, then one item per bullet, then the shared trailing item.
                if (content.data.fraudOperation != null) {
                    scope.item(content = ComposableLambda(OnboardingContentLambda(content, 0), true, -210418127))
                }
                val bullets = content.data.bullets
                // Bullet items are registered with a null key.
                scope.items(
                    bullets.size,
                    null,
                    ListItemGetterLambda(bullets, 0),
                    ComposableLambda(LazyItemContentLambda(bullets, 0), true, 802480018)
                )
                // The trailing shared item is added last on every call.
                scope.item(content = SharedConfigHolder.sharedConfig)
                Unit
            }
            // Forwards `arg` to the view model as a `GalteMexEvent`.
            17 -> {
                (target as GalteMexViewModel).perform(arg as GalteMexEvent)
                Unit
            }
            18 -> {
                val operationActivity: OperationActivity = target as OperationActivity
                val backPressScope: OnBackPressedCallback = arg as OnBackPressedCallback
                // With exactly one fragment on the back stack, a back press finishes the activity.
                // Otherwise the dispatcher and this callback are passed to
                // `disableThenEnableBackCallback`.
                if (operationActivity.supportFragmentManager.backStackEntryCount == 1) {
                    operationActivity.finish()
                } else {
                    disableThenEnableBackCallback(
                        operationActivity.onBackPressedDispatcher,
                        backPressScope
                    )
                }
                Unit
            }
            19 -> {
                val content = target as GroupMeldaLiaState.Content
                val semanticsPropertyReceiver: SemanticsPropertyReceiver =
                    arg as SemanticsPropertyReceiver
                // The number of groups is reported as the lazy list length in the semantics
                // receiver.
                SemanticsKeys.setLazyListLength(content.groups.size, semanticsPropertyReceiver)
                Unit
            }
            // `arg` is a string resource id, resolved through the resource manager.
            20 -> (target as ResourceManager).getString(arg as Int)
            // Clears the presenter's `cardBlockPending` flag and returns true.
            21 -> {
                (target as CardDetailsPresenter).cardBlockPending = false
                true
            }
            22 -> {
                val filePickerFragment: FilePickerFragment = target as FilePickerFragment
                when (arg as FilePickerButtonType) {
                    // PHOTO opens the camera, passing true.
                    FilePickerButtonType.PHOTO -> filePickerFragment.openCamera(true)
                    FilePickerButtonType.GALLERY -> {
                        try {
                            // A limit above one file uses the multiple-media launcher; a limit of
                            // one or less uses the single launcher. A throw from either launch is
                            // caught and reported as `OnFailedToFilePicker` instead of
                            // propagating.
                            if (filePickerFragment.config.maxFilesCount > 1) {
                                filePickerFragment.multipleMediaLauncher.launch(UiHelpers.createDefaultPickerState())
                            } else {
                                filePickerFragment.singleMediaLauncher.launch(UiHelpers.createDefaultPickerState())
                            }
                        } catch (_: Throwable) {
                            filePickerFragment.viewModel.handleEvent(FilePickerEvent.OnFailedToFilePicker)
                        }
                    }

                    FilePickerButtonType.FILE -> {
                        val mimeTypes: Array<String> =
                            filePickerFragment.config.allowedExtensions.mapNotNull(::getMimeType).toTypedArray()
                        try {
                            // As with the gallery, the file limit picks the multiple or single
                            // document launcher, and launch failures become
                            // `OnFailedToFilePicker`.
                            if (filePickerFragment.config.maxFilesCount > 1) {
                                filePickerFragment.multipleDocumentLauncher.launch(mimeTypes)
                            } else {
                                filePickerFragment.singleDocumentLauncher.launch(mimeTypes)
                            }
                        } catch (_: Throwable) {
                            filePickerFragment.viewModel.handleEvent(FilePickerEvent.OnFailedToFilePicker)
                        }
                    }
                }
                Unit
            }
            23 -> {
                val cyraVexFragment: CyraVexFragment =
                    target as CyraVexFragment
                // The screen is built by the component that the holder singleton provides.
                val component = CyraVexComponentHolder.INSTANCE.provideComponent()
                // `entry_point_key` is required: a missing or non-String value throws
                // `IllegalArgumentException`. `product_guid_key` is read with `getString` and may
                // be null.
                val entryPoint = cyraVexFragment.requireArguments().get("entry_point_key") as? String
                    ?: throw IllegalArgumentException("No value found by key: entry_point_key. Check argument KEY and value type")
                component.createScreen(
                    entryPoint,
                    cyraVexFragment.requireArguments()
                        .getString("product_guid_key")
                )
            }
            24 -> {
                val channelRegistry: ChannelRegistry = target as ChannelRegistry
                val items = channelRegistry.items
                val size = channelRegistry.size
                // Only the first `size` entries of `items` are visited, not the whole backing
                // storage.
                for (index in 0 until size) {
                    (items[index] as MeasureResult).l()
                }
                Unit
            }
            25 -> e0_2(target as f0_2, 0)
            26 -> e0_2(target as m0_2, 2)
            27 -> {
                val saveableStateRegistry: SaveableStateRegistry? =
                    target as SaveableStateRegistry?
                if (saveableStateRegistry != null) saveableStateRegistry.canBeSaved(arg as Any) else true
            }
            28 -> {
                (target as d1_2).a.k((arg as e1_2).e)
            }
            else -> (arg as f1_2).a() == target as e1_2
        }
    }
}
