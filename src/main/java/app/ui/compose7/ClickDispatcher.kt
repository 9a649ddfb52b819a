/*
 * A single zero-argument function chooses one of many small click or factory behaviors by the
 * integer kind, casting the two untyped constructor arguments to the types that kind expects. Most
 * kinds build a screen event from the second argument and pass it to a callback held in the first,
 * then return Unit. Kinds 8 and 27 return newly built objects instead, and kind 11 returns an Int.
 * A kind paired with arguments of other types fails with ClassCastException only when invoke runs,
 * not when the instance is built.
 */
package app.ui.compose7

import app.carddelivery2.CardDeliveryWidgetState
import app.ldp.AutoTestLdpApi
import app.ldp.DemoAwareLdpApi
import app.autotest.MockInterceptor
import melvolio.personalinfo.TelneVexWidgetViewModel
import di.providers.MarketplaceComponentImpl
import marketplace.confirm.ConfirmOtpUseCase
import ru.telvoro.calriro.domain.entity.CalriRoEntity
import ru.telvoro.belbevik.presentation.model.TelneVexEvent
import ru.telvoro.belbevik.presentation.model.TelneVexState
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaEvent
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewEvent
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState
import ru.telvoro.talbenia.presentation.model.BottomSheetTypeModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceConditionModel
import ru.telvoro.sybeza.presentation.model.insurance.isClickable
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState
import ru.telvoro.plmarketplace.MarketplaceDependencies
import ru.telvoro.plmarketplace.domain.repository.MarketplaceRepository
import ru.telvoro.profile.presentation.model.ProfileSettingItem
import ru.telvoro.profile.presentation.model.ProfileViewEvent
import ru.telvoro.refin.presentation.model.RefinanceCalculatorConditionItemModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent
import ru.telvoro.tordefen.presentation.model.TordeFenEvent
import ru.telvoro.tordefen.presentation.model.TordeFenState
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState
import ru.telvoro.valvorio.presentation.model.templates.FilterType
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.melvavo.CashbackFilterUiItem
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.solmelin.domain.entity.SenderResidencyType
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * The kind and both arguments are fixed at construction, and each invoke casts them again, so one
 * instance can be invoked any number of times with the same inputs.
 */
internal class ClickDispatcher(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Sends the tracking banner model with a constant 0 as the second callback argument.
            0 -> Unit.also { (first as Function2<Any?, Any?, Unit>).invoke((second as CardDeliveryWidgetState).trackingBannerModel, 0) }
            1 -> { 
                val state = first as QuasaTiaViewState
                val handle = second as Function1<Any, Unit>
                // The cast to Payment throws if the state is any other subtype. While
                // replenishButtonLoading is true the click does nothing, so repeated taps during
                // loading send no extra ReplenishEvent.
                if (!(state as QuasaTiaViewState.Payment).replenishButtonLoading) handle.invoke(QuasaTiaViewEvent.ReplenishEvent)
                Unit 
            }
            2 -> {
                val item = first as InsuranceConditionModel
                val handle = second as Function1<Any, Unit>
                // Non-clickable items are ignored. A clickable item whose onClickEvent is null
                // makes requireNotNull throw IllegalArgumentException.
                if (item.isClickable()) handle.invoke(requireNotNull(item.onClickEvent))
                Unit
            }
            // Forwards the residency type unchanged as the callback argument.
            3 -> { (first as Function1<Any, Unit>).invoke(second as SenderResidencyType)
                Unit }
            4 -> { 
                val callback = first as Function1<TalbeNiaEvent, Unit>
                val state = second as BottomSheetTypeModel.Confirmation
                // The event carries the confirmation sheet's field and choice exactly as they are
                // when the click happens.
                callback.invoke(TalbeNiaEvent.ConfirmationAccepted(state.field, state.choice))
                Unit
            }
            5 -> { 
                val handle = first as Function1<CashOrderAtmEvent, Unit>
                val item = second as BranchEntity
                // Each of kinds 5, 6 and 7 wraps its item in the matching CashOrderAtmEvent
                // selection.
                handle.invoke(CashOrderAtmEvent.SelectBranch(item)); Unit 
            }
            6 -> { 
                val handle = first as Function1<CashOrderAtmEvent, Unit>
                val item = second as CardAtmModel
                handle.invoke(CashOrderAtmEvent.SelectCard(item))
                Unit 
            }
            7 -> {
                val handle = first as Function1<CashOrderAtmEvent, Unit>
                val item = second as CurrencyAtmModel
                handle.invoke(CashOrderAtmEvent.SelectCurrency(item)); Unit 
            }
            8 -> { 
                val comp = first as MarketplaceComponentImpl
                val cfg = second as MarketplaceDependencies
                // Returns a new ConfirmOtpUseCase on every call rather than Unit. The repository
                // comes from comp.analytics.value, which is read when invoke runs and is cast to
                // MarketplaceRepository.
                ConfirmOtpUseCase(comp.analytics.value as MarketplaceRepository, cfg.dispatcherProvider) }
            9 -> { 
                val handle = first as Function1<TordeFenEvent, Unit>
                val item = second as TordeFenState.SettingItemModel
                // Only the setting item's type is sent, not the whole item.
                handle.invoke(TordeFenEvent.SettingsItemClickEvent(item.type))
                Unit 
            }
            10 -> { 
                val handle = (first as Function1<FennoLiaEvent, Unit>)
                val state = second as FennoLiaState.Content
                // The buy event carries fullCardParams from the Content state, and the cast throws
                // for any other FennoLiaState.
                handle.invoke(FennoLiaEvent.ClickBuy(state.fullCardParams));
                Unit 
            }
            11 -> {
                val card = first as State<Int>
                val idx = second as MutableIntState
                // Returns the sum of both current values. For example, a card value of 3 and an
                // index of 2 gives 5. Both are read at invocation, so the result follows the
                // latest state.
                card.value + idx.intValue }
            12 -> { 
                val handle = (first as Function1<ProfileViewEvent, Unit>)
                val item = second as ProfileSettingItem
                // Sends only the setting type inside ProfileSettingClick.
                handle.invoke(ProfileViewEvent.SettingsEvent.ProfileSettingClick(item.type));
                Unit 
            }
            13 -> {
                (first as Function1<Any, Unit>).invoke((second as CalriRoEntity.Link).url)
                Unit }
            14 -> {
                val item = first as ValdeTorUiState.Content.TariffItem.FullTariff
                val handle = second as Function3<Any, Any, Any, Unit>?
                item.pdfUrl?.let { url -> handle?.invoke(item.title, url, item.parentIds) }
                Unit
            }
            15 -> {
                val handle = first as Function3<Any, Any, Any, Unit>
                val btn = second as ValdeTorUiState.Content.TariffItem.ButtonRow
                // Forwards the button row's type, parentIds and spreadsheet data in that order.
                handle.invoke(btn.type, btn.parentIds, btn.spreadSheetInfoData);
                Unit 
            }
            16 -> { 
                val handle = first as Function1<TemplatesEvent, Unit>
                val f = second as FilterType
                handle.invoke(TemplatesEvent.FilterClick(f));
                Unit 
            }
            17 -> { 
                val handle = first as Function1<MelvaVoEvent, Unit>
                val filter = second as CashbackFilterUiItem
                handle.invoke(MelvaVoEvent.FilterClick(filter));
                Unit
            }
            18 -> { 
                val set = first as Function1<ChangeCategoryEvent, Unit>
                val state = second as ChangeCategoryState.Content
                // Sends the opposite of the current flag. For example, when isCreateRule is true,
                // the event sent is ToggleCreateRule(false).
                set.invoke(ChangeCategoryEvent.ToggleCreateRule(!state.isCreateRule))
                Unit
            }
            19 -> {
                val handle = first as Function1<ChangeCategoryEvent, Unit>
                val state = second as ChangeCategoryState
                // The cast to Error throws if the state is not an error. The retry event reuses
                // the error's type.
                handle.invoke(ChangeCategoryEvent.RetryClick((state as ChangeCategoryState.Error).type));
                Unit 
            }
            20 -> {
                val set = first as Function1<CreateCategoryEvent, Unit>
                val state = second as CreateCategoryState
                // Same inversion as kind 18, but read from any CreateCategoryState rather than
                // only its content subtype.
                set.invoke(CreateCategoryEvent.ToggleCreateRule(!state.isCreateRule))
                Unit
            }
            21 -> { 
                val handle = first as Function1<TransactionHistoryEvent, Unit>
                val f = second as OperationTypeFilterEntity
                handle.invoke(TransactionHistoryEvent.OperationTypeFilterClick(f));
                Unit 
            }
            22 -> { 
                val set = first as Function1<TelneVexEvent, Unit>
                val cards = second as TelneVexState
                // first() throws NoSuchElementException when the cards list is empty.
                set.invoke(TelneVexEvent.NextClicked(cards.cards.first()))
                 Unit 
            }
            23 -> {
                (first as Function0<Unit>).invoke()
                (second as TelneVexWidgetViewModel).router.navigate("main", null);
                Unit 
            }
            24 -> {
                val state = first as SimpleLce<*>
                val onSuccess = second as () -> Unit
                // onSuccess runs only when the state reports empty. Any other state leaves the
                // click without effect.
                if (state.isEmpty()) {
                    onSuccess.invoke()
                }
                Unit
            }
            25 -> {
                (first as Function1<Any, Unit>).invoke(MiteBexMoreInfoEvent.OpenAddressSearchScreen((second as MiteBexItemModel.Item).id == "registration_address_id"))
                Unit }
            26 -> {
                val callback = first as Function1<MiteBexMoreInfoEvent, Unit>
                val state = second as MiteBexItemModel.Phone
                // Sends a TextChanged for this phone's id with an empty value, replacing whatever
                // text was entered.
                callback.invoke(MiteBexMoreInfoEvent.TextChanged(state.id, ""))
                Unit 
            }
            27 -> {
                val interceptor = first as MockInterceptor
                val api = second as DemoAwareLdpApi
                // Returns a new AutoTestLdpApi built from the interceptor and the remote API
                // value, which is read at call time.
                AutoTestLdpApi(interceptor, api.remoteLdpApi.value) }
            28 -> {
                (first as Function1<Any, Unit>).invoke((second as PremiumGhostOfferState.Content).termsActionUrl);
                Unit }
            else -> {
                val callback = first as Function1<Any, Unit>
                // Only the item's type is sent, inside ConditionItemClicked.
                callback.invoke(RefinanceCalculatorEvent.ConditionItemClicked((second as RefinanceCalculatorConditionItemModel).itemType));
                Unit
            }
        }
    }
}
