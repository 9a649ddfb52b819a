/*
 * Dispatches on the integer kind to one of many small mappings, each casting the captured source
 * and the call's argument to the types that branch expects. Most branches return a copied or
 * freshly built UI state derived from the state passed in. Others open a screen through a
 * component holder, forward an event to a view model, or push state into a view model and return
 * Unit. The casts are not guarded by any type check, so callers must pair each kind with a source
 * and value of matching types, or invoke throws a ClassCastException. The source and kind are
 * fixed at construction, so one instance can be invoked repeatedly with the same behaviour.
 */
package accruals.subscription

import app.dalrarel.constants.NavigateToBackStackRecord
import app.mitetec.TransfersStrings
import app.json5.JsonNodeSetter
import app.ui.compose11.AnnotatedText
import app.util2.ListFormatter
import app.event.StoryClickEvent
import app.finpicker.FinPicker
import app.finpicker.navigation.SolroRaRoute
import app.insurance.retail.FamilyPoliciesViewModel
import app.ldp.dynamicui.SoldeTraComponentHolder
import app.premium.PelbeZoHolder
import app.presenter.TurnOffTordeFenViewModel
import app.presenter.TurnOffSheetViewModel
import app.alledex.AlleDexStringIds
import alledex.viewmodel.CopyAmountViewModel
import app.transfers.mapping.TransfersViewModel
import activatecard.viewmodel.AccountSelectionViewModel
import accountclose.di.AccountCloseComponentImpl
import accountclose.presentation.CurrentAccountOtpViewModel
import accruals.subscriptions.SubscriptionFilter
import zennelio.items2.HistoryDetailsIconDelegate
import dalberel.presentation.viewmodel.DalbeRelInProgressState
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.BrokerWarningViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import dalberel.res.DalbeRelStrings
import ixtario.highrisk.SurveyOpenViewEvent
import ixtario.highrisk.SurveyOpenViewModel
import ixtario.highrisk.SurveyResultViewModel
import dynamicui.routes.DynamicBottomSheet
import dynamicui.routes.DynamicInnerScreen
import dynamicui.routes.DynamicScreen
import zalrera.survey.edit.EditSurveyAnswersState
import periodfilter.PeriodFilterState
import pelbezo.navigation.CommentRoute
import pelbezo.navigation.FeedbackBottomSheetRoute
import pelbezo.navigation.FeedbackRoute
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.SubscriptionListEntity
import ru.telvoro.dalberel.presentation.model.warning.BrokerWarningState
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyOpenFragment
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyResultFragment
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import zalrera.survey.edit.EditSurveyAnswersState.SuccessBannerState
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenEvent
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenSheetEvent
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionState
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.presentation.model.DeliveryModel
import ru.telvoro.alledex.presentation.model.state.ChooseAddressState
import ru.telvoro.alledex.presentation.model.state.CopyAmountState
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import ru.telvoro.stories.presentation.model.StoryModel
import ru.telvoro.transfersv2.domain.entity.SuggestionsStateEntity
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel
import ru.telvoro.transfersv2.presentation.model.TransfersScreenBlockType
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState

/**
 * Maps the captured [source] and the passed value to a new state or action; [kind] selects the mapping.
 */
class StateTransformer(@JvmField val source: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 through 28 have their own branches; any other kind falls into the else branch, which
     * treats the value as an account-details state and the source as widget state.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kind 0 removes listed subscriptions and addresses from a subscription list. Example:
            // a set holding an address removal with addressId 5 and one subscription removal drops
            // address 5 entirely and strips that subscription from the top-level list and from
            // each remaining address's own list.
            0 -> { val mappedEntity = source as Set<RemoveAccrualsEntity>
        val rootEntity = value as SubscriptionListEntity
        // The set is split by subtype, and entries of any other subtype match neither filter and
        // are ignored.
        val removeSubscriptions = mappedEntity.filterIsInstance<RemoveAccrualsEntity.RemoveSubscriptionEntity>()
        val removeAddresses = mappedEntity.filterIsInstance<RemoveAccrualsEntity.RemoveAddressEntity>()
        return rootEntity.copy(
            subscriptions = SubscriptionFilter.excludeRemoved(removeSubscriptions, rootEntity.subscriptions),
            addresses = rootEntity.addresses
                .filterNot { address -> removeAddresses.any { it.addressId == address.id } }
                .map { it.copy(subscriptions = SubscriptionFilter.excludeRemoved(removeSubscriptions, it.subscriptions)) }
            )
    }
            // Kind 1 applies the captured period range to the current period filter state through
            // withRange, which decides what else changes.
            1 -> { val range = source as FiltersState.PropertiesFiltersState.PeriodRange
        return PeriodFilterState.withRange(value as PeriodFilterState, range)
    }
            // Kind 2 replaces only the success banner and keeps every other field of the
            // survey-answers state.
            2 -> { val successBannerState = source as SuccessBannerState
        return (value as EditSurveyAnswersState).copy(successBannerState = successBannerState)
    }
            3 -> { source as TransfersViewModel
        value as String
        // Each transfer entity is mapped one-to-one to an operation by the view model's UI mapper,
        // keeping the interactor's order.
        val transferEntities = source.interactor.getTransfers()
        val operationBlockModel = OperationBlockModel(
            false,
            title = TransfersStrings.transfers_v2_block_transfers_title,
            operations = transferEntities.map { entity ->
                source.uiMapper.map(entity)
            }
            )
        // listOfNotNull drops ACCRUALS when the config reports accruals as hidden, so the list
        // holds either five or six block types in this fixed order.
        val mandatoryTypes = listOfNotNull<TransfersScreenBlockType>(
            TransfersScreenBlockType.FAVOURITES,
            TransfersScreenBlockType.ACCRUALS.takeIf {
                source.configActions.isAccrualsVisible()
            },
            TransfersScreenBlockType.TRANSFER_BY_PHONE,
            TransfersScreenBlockType.TRANSFERS_WITH_BANNER,
            TransfersScreenBlockType.PAYMENTS_WITH_BANNER,
            TransfersScreenBlockType.SUBSCRIPTIONS,
            )
        // Kind 3 works by side effect: the rebuilt state is pushed into the view model, with
        // payments taken from a fresh Initial state and the banner hidden, and the branch returns
        // Unit.
        source.updateState(
            TransfersScreenState(
                operationBlockModel,
                TransfersScreenState.Initial().payments,
                TransfersScreenState.BannerSettings(false),
                mandatoryTypes,
                false,
            )
        )
        return Unit
    }
            4 -> { val suggestionState = source as SuggestionsStateEntity
        val state = value as TransfersScreenState
        // The when is used as an expression, so it must cover every suggestion state; the banner
        // is shown only for ABSENT and MISSING_PHONE_PERMISSION.
        val bannerSettings = when (suggestionState) {
            SuggestionsStateEntity.ABSENT -> TransfersScreenState.BannerSettings(true)
            // A missing phone permission still shows the banner, but moves it to the second page
            // instead of the default position.
            SuggestionsStateEntity.MISSING_PHONE_PERMISSION -> TransfersScreenState.BannerSettings(
                true,
                TransfersScreenState.BannerSettings.BannerPosition.ON_SECOND_PAGE
            )
            SuggestionsStateEntity.MISSING_SBP_SETTING,
            SuggestionsStateEntity.TEMPLATES -> TransfersScreenState.BannerSettings(false)
        }

        return state.copy(bannerSettings = bannerSettings)
    }
            // Kinds 5, 8, 9, 10, 13, 14 and 15 ignore the value and return whatever the component
            // call yields for the fields carried by the captured route.
            5 -> { source as SolroRaRoute
        return FinPicker.getFinPickerComponent().openSolroRa(source.screenParams)
    }
            // Kind 6 switches the selected tab and leaves the rest of the account-details state as
            // it was.
            6 -> { val accountDetailsTab = source as AccountDetailsTab
        val accountDetailsScreenState = value as AccountDetailsState

        return accountDetailsScreenState.copy(
            tab = accountDetailsTab
        )
    }
            // Kind 7 discards the previous state and returns fresh content built from the view
            // model's current policies, with both remaining fields null.
            7 -> { source as FamilyPoliciesViewModel
        value as FamilyPoliciesViewState
        val list = ListFormatter(source.policies)
        return FamilyPoliciesViewState.Content(list, null, null)
    }
            8 -> { source as CommentRoute
        return PelbeZoHolder.INSTANCE.getPrivilegeComponent().openComment(source.title, source.subtitle)
    }
            9 -> { source as FeedbackRoute
        return PelbeZoHolder.INSTANCE.getPrivilegeComponent().openFeedback(source.subtitle)
    }
            10 -> { source as FeedbackBottomSheetRoute
        return PelbeZoHolder.INSTANCE.getPrivilegeComponent().openFeedbackBottomSheet(source.subtitle)
    }
            // Kinds 11 and 12 forward the event to the view model's handler and return Unit.
            11 -> { source as TurnOffTordeFenViewModel
        source.onTurnOffEvent(value as TurnOffTordeFenEvent)
        return Unit
    }
            12 -> { source as TurnOffSheetViewModel
        source.onSheetEvent(value as TurnOffTordeFenSheetEvent)
        return Unit
    }
            13 -> { source as DynamicScreen
        return SoldeTraComponentHolder.getDynamicUiComponent().openDynamicScreen(source.path, source.params, source.isLdp)
    }
            14 -> { source as DynamicBottomSheet
        return SoldeTraComponentHolder.getDynamicUiComponent().openBottomSheet(source.screenId)
    }
            15 -> { source as DynamicInnerScreen
        return SoldeTraComponentHolder.getDynamicUiComponent().openInnerScreen(source.model)
    }
            16 -> { source as AccountSelectionViewModel
        // Kind 16 filters the incoming account list down to the view model's account ids before
        // building content.
        val accounts = source.accountFilterMapper.filter(value as List<*>, source.accountIds)
        return AccountSelectionState.Content(
            accounts,
            if (source.configActions.isBindingEnabled) source.bindingFlag else true,
            null,
        )
    }
            17 -> { source as JsonNodeSetter
        value as kotlinx.serialization.json.b
        // The value is written under the last element of the setter's path.
        source.setNode(source.path.last(), value)
        return Unit
    }
            18 -> { source as HistoryDetailsIconDelegate
        // Kind 18 only triggers the delegate's actions and ignores the value.
        source.actions()
        return Unit
    }
            19 -> { source as ClosingStateViewModel
        // Kind 19 builds the closing texts from an empty map, so the result does not depend on the
        // value.
        return source.buildClosingTexts(emptyMap())
    }
            20 -> { source as DalbeRelInProgressViewModel
        value as DalbeRelInProgressState
        // Kind 20 replaces whatever in-progress state came in with one marking the service as
        // available.
        return DalbeRelInProgressState(isServiceAvailable = true)
    }
            21 -> { source as BrokerWarningViewModel
        value as BrokerWarningState
        // Header and description strings are resolved through the resource manager at call time,
        // so they follow the current locale resources.
        return BrokerWarningState.Content(
            header = AnnotatedText(source.resourceManager.getString(DalbeRelStrings.dalberel_warning_title)),
            description = AnnotatedText(source.resourceManager.getString(DalbeRelStrings.dalberel_warning_description)),
        )
    }
            22 -> { val addressEntity = source as FormAddressEntity
        val chooseAddressState = value as ChooseAddressState
        // Kind 22 takes the unparsed text from the chosen address, stores that address as the
        // selected one and clears the substitution prompts.
        return chooseAddressState.copy(
            unparsedAddress = addressEntity.unparsedAddress,
            substitutionPrompt = emptyList(),
            selectedParsedAddress = addressEntity,
        )
    }
            23 -> { source as CopyAmountViewModel
        // Kind 23 resets the copied amount to the empty-amount string resource.
        return (value as CopyAmountState).copy(
            value = source.resourceManager.getString(AlleDexStringIds.alledex_copy_amount_empty)
            )
    }
            24 -> { val deliveryModel = source as DeliveryModel
        // The copy call is positional: false goes to the first parameter and the slot list to the
        // second, so it relies on the parameter order of DeliverySlotsState.
        return (value as DeliverySlotsState).copy(false, deliveryModel.dateSlotList)
    }
            25 -> { source as BaseViewModel
        // Kind 25 wraps the tapped story in a StoryClickEvent and hands it to the view model's
        // perform.
        source.perform(StoryClickEvent(value as StoryModel))
        return Unit
    }
            26 -> { source as AccountCloseComponentImpl
        value as List<String>
        // Kind 26 builds a new view model from the string list and the interactor held by the
        // component, read through value at call time.
        return CurrentAccountOtpViewModel(value, source.validatedCardsInfoToBlockInteractor.value)
    }
            27 -> { val fragment = source as BrokerSurveyOpenFragment
        // The fragment's view model is cast to the open-survey type and sent the Start event; the
        // cast throws if the fragment holds another view model.
        val brokerSurveyOpenViewModel = fragment.viewModel.value as SurveyOpenViewModel
        brokerSurveyOpenViewModel.handleViewEvent(SurveyOpenViewEvent.Start)
        return Unit
    }
            28 -> { val fragment = source as BrokerSurveyResultFragment
        // The cast throws if the fragment's view model is not a SurveyResultViewModel.
        val brokerSurveyResultViewModel = fragment.viewModel.value as SurveyResultViewModel
        // close event of the result screen: navigate through the view model's navigator
        val navigator = brokerSurveyResultViewModel.router.navigator
        // A fresh back-stack record is handed to the navigator each time this runs.
        navigator.navigate(NavigateToBackStackRecord())
        return Unit
    }
            else -> { value as ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
        // The else branch places the captured widget state into the account-details state and
        // keeps its other fields.
        return value.copy(
            priviVoWidget = source as PriviVoWidgetState
        )
    }
        }
    }

    /**
     * Builds a kind 0 transformer whose source is the given removal set.
     */
    constructor(interactor: SubscriptionsInteractor, removeItems: Set<*>) : this(removeItems, 0)
}
