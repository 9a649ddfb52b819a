/*
 * Drives a multi-step card order flow: the flow description (steps, a step graph, accounts) is
 * loaded into `accounts`, the initial internal screen is shown, and each user event picks the next
 * step from the current screen's actions whose condition matches the merged payloads of visited
 * steps. Internal steps are rendered through state, while external steps create the order, open
 * confirmation or a map showcase, or go back. `stepStack` and `payloadsByStep` together hold the
 * history, and back navigation pops both. Address queries are debounced into suggestion requests,
 * and a selected suggestion can trigger an express delivery check.
 */
package cardorder.presentation

import androidx.lifecycle.viewModelScope
import cardorder.mapping.CardOrderPayloadMapperImpl
import cardorder.mapping2.CardOrderDataMapper
import cardorder.mapping2.SuccessScreenMapperImpl
import collections.StableList
import jsonutils.forAny
import jsonutils.isTrue
import jsonutils.mergeToJsonObject
import gartero.ui.util.ResultHolder
import logging.Logger
import stepgraph.distancesFrom
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import ru.telvoro.cardorder.ConfigActions
import ru.telvoro.cardorder.SuccessScreenActions
import ru.telvoro.cardorder.TelemetryActions
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep
import ru.telvoro.cardorder.domain.entity.DeliveryType
import ru.telvoro.cardorder.domain.entity.ShortAccount
import ru.telvoro.cardorder.domain.entity.asJson
import ru.telvoro.cardorder.domain.entity.payload.DeliveryPayload
import ru.telvoro.cardorder.domain.entity.payload.wrapToDeliveryObject
import ru.telvoro.cardorder.domain.repo.ActiveOperationRepository
import ru.telvoro.cardorder.domain.repo.AddressRepository
import ru.telvoro.cardorder.domain.repo.CardOrderRepository
import ru.telvoro.cardorder.infrastructure.analytics.CardOrderAnalyticsTracker
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.cardorder.presentation.navigation.Router
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import kotlin.Result
import kotlin.collections.ArrayDeque

@OptIn(FlowPreview::class)
class CardOrderViewModel(
   val orderEntity: CardOrderEntity,
   val router: Router,
   val cardOrderRepository: CardOrderRepository,
   val activeOperationRepository: ActiveOperationRepository,
   val addressRepository: AddressRepository,
   val clientManager: ClientManager,
   val cardOrderPayloadMapper: CardOrderPayloadMapperImpl,
   val successScreenActions: SuccessScreenActions,
   val successScreenMapper: SuccessScreenMapperImpl,
   val analyticsTracker: CardOrderAnalyticsTracker,
   val telemetryActions: TelemetryActions,
   val configActions: ConfigActions,
   val expressDeliveryMapper: CardOrderDataMapper,
) :
   BaseViewModel<CardOrderState, CardOrderEvent>(CardOrderState.default()) {

   /**
    * Holds the running express delivery check so a new suggestion selection can cancel it first;
    * otherwise a late result for an earlier address could overwrite the place id of the current
    * one.
    */
   private var addressCheckJob: Job? = null

   /**
    * Holds the whole flow entity (steps, graph, accounts) wrapped in a load result, not only
    * accounts. It starts as a success with null data, so every lookup of steps or graph yields
    * nothing until loading finishes.
    */
   private val accounts = MutableStateFlow<SimpleLce<CardOrderFlowEntity>>(ResultHolder(Result.success(null)))

   /**
    * Visited steps in the order they were left; a screen is pushed only when the user moves on
    * from it, so the top is usually the screen before the shown one.
    */
   private val stepStack = ArrayDeque<CardOrderFlowStep>()
   /**
    * One payload per step id, merged by collectPayloads for conditions and order creation;
    * revisiting a step overwrites its entry, and going back removes it.
    */
   private val payloadsByStep: MutableMap<Int, JsonElement> = mutableMapOf()

   init {
      // Loads the flow once at creation; a failure is stored as a failed result, which leaves
      // `data` null.
      launchCoroutine(
         { error -> accounts.value = ResultHolder(Result.failure(error)) },
         { accounts.value = ResultHolder(Result.success(cardOrderRepository.getCardOrderFlow(orderEntity))) }
      )
      // Runs on every successful load, including Refresh, and shows the initial screen only when
      // it is an internal step; a failed load or an external initial step shows nothing here.
      accounts.onEach { lce ->
         val flow = lce.data ?: return@onEach
         val initialStep = flow.steps.firstOrNull { it.id == flow.initialScreenId }
         if (initialStep is CardOrderFlowStep.Internal) processInternalStep(initialStep)
      }.launchIn(viewModelScope)
      updateState { it.copy(orderEntity = orderEntity) }
      // Each distinct non-null query that stays unchanged for 300 ms triggers one suggestion
      // request.
      state.map { it.addressState.addressSearchState.searchQuery }
         .distinctUntilChanged()
         .debounce(300L)
         .filterNotNull()
         .onEach(::handleAddressQueryChange)
         .launchIn(viewModelScope)
   }

   private fun handleAddressQueryChange(query: String) {
      // The empty error handler drops request failures, leaving the current suggestions in state.
      launchCoroutine(
         { },
         {
            val suggestions = addressRepository.getSuggestions(query)
            updateState { it.setAddressSuggestions(suggestions) }
         }
      )
   }

   /**
    * Returns JsonNull when encoding fails; callers only act on a JsonArray, so a failure means no
    * infobox and, when a filter exists, an empty account list.
    */
   private fun accountsToJson(accounts: List<ShortAccount>): JsonElement =
      runCatching {
         Json.encodeToJsonElement(ListSerializer(ShortAccount.serializer()), accounts.toList())
      }.getOrElse { JsonNull }

   // Share of the way already passed towards the farthest order step
   private fun calculateProgress(currentStepId: Int): Float {
      // Returns 0 when no flow is loaded, no order step appears in the distances from the initial
      // screen, or that order step is absent from the distances of the current step.
      val flow = accounts.value.data ?: return 0f
      val orderStepIds = flow.steps.filterIsInstance<CardOrderFlowStep.External.Order>().map { it.id }
      // Picks the order step with the largest distance from the initial screen. Example: that
      // distance is 4; at the initial screen the result is 1 - 4/(4+1) = 0.2, one step before the
      // order step 1 - 1/5 = 0.8, and at the order step itself 1.
      val maxSteps = distancesFrom(flow.initialScreenId, flow.graph)
         .filterKeys { it in orderStepIds }
         .entries
         .maxByOrNull { it.value } ?: return 0f
      val currentSteps = distancesFrom(currentStepId, flow.graph)[maxSteps.key] ?: return 0f
      return 1 - currentSteps.toFloat() / (maxSteps.value.toFloat() + 1)
   }

   private fun processInternalStep(currentScreen: CardOrderFlowStep.Internal) {
      // Progress uses the incoming step id, before any transformation of the screen.
      val calculatedProgress = calculateProgress(currentScreen.id)
      val transformedScreen: CardOrderFlowStep.Internal = when (currentScreen) {
         is CardOrderFlowStep.Internal.Account -> {
            val accountList: List<ShortAccount> = accounts.value.data?.accounts ?: emptyList()
            val accountsJson = accountsToJson(accountList)
            // Keeps only the first infobox whose condition matches at least one account via forAny
            // with true as the second argument; infoboxes without a condition never show.
            val infoboxCondition =
               currentScreen.infoboxes.firstOrNull { infobox ->
                  val condition = infobox.condition
                  condition != null && accountsJson is JsonArray && accountsJson.any { it.forAny(condition, true) }
               }
            // Reads the filter from the merged payloads at filter.accounts; jsonObject throws
            // IllegalArgumentException when either level is not an object, and that case is
            // treated as no filter.
            val filterPayload =
               try {
                  collectPayloads()["filter"]
                     ?.jsonObject
                     ?.get("accounts")
                     ?.jsonObject
               } catch (e: IllegalArgumentException) {
                  null
               }
            val accountsJsonForFilter = accountsToJson(accountList)
            // Without a filter the full account list is kept; with one, only accounts matching it
            // are kept and any that fail to decode back are dropped.
            val filteredAccounts = filterPayload?.let { filter ->
               if (accountsJsonForFilter is JsonArray) {
                  accountsJsonForFilter
                     .filter { it.forAny(filter, false) }
                     .mapNotNull { json ->
                        runCatching {
                           Json.decodeFromJsonElement(ShortAccount.serializer(), json)
                        }.getOrNull()
                     }
               } else {
                  emptyList()
               }
            } ?: accountList
            // Replaces the infoboxes with zero or one entry and the accounts with the filtered
            // list.
            currentScreen.copy(
               infoboxes = StableList(listOfNotNull(infoboxCondition)),
               accounts = StableList(filteredAccounts)
            )
         }

         else -> currentScreen
      }
      updateState {
         it.setCurrentScreen(screen = transformedScreen, calculatedProgress = calculatedProgress)
      }
   }

   /**
    * By default the step being left is the screen currently shown.
    */
   private fun openStep(
      currentStep: CardOrderFlowStep? = stateData.currentScreenLce.contentOrNull()?.screen,
      availableActions: StableList<CardOrderFlowEntity.ScreenAction>,
      payload: JsonElement? = null,
   ) {
      currentStep?.let {
         // Replaces rather than duplicates a step that is already on top, for example when the Map
         // callback re-enters with the Map step, so adjacent stack entries never share an id.
         stepStack.lastOrNull()?.let { previousStep ->
            if (previousStep.id == currentStep.id) stepStack.removeLastOrNull()
         }
         stepStack.addLast(currentStep)
         // A null payload is stored as JsonNull so the step still has an entry, replacing any
         // earlier payload for the same id.
         payloadsByStep[currentStep.id] = payload ?: JsonNull
         Logger.d(stepStack.joinToString { step -> step.id.toString() })
         Logger.d(payloadsByStep.entries.joinToString("\n") { entry -> "${entry.key}: ${entry.value}" })
         Logger.d(collectPayloads().toString())
      }
      // Payloads are merged after recording the current step's payload, so action conditions can
      // see the values just submitted.
      val payloads = collectPayloads()
      // The first action with no condition or a matching one wins, so the order of the actions
      // decides ties; when none matches, no step is found and nothing happens.
      val nextStepId = availableActions
         .firstOrNull { (_, condition) ->
            condition == null || payloads.forAny(condition, false)
         }
         ?.screenId
      val nextStep =
         accounts.value.data?.steps?.firstOrNull {
            it.id == nextStepId
         }
      when (nextStep) {
         is CardOrderFlowStep.External -> {
            when (nextStep) {
               is CardOrderFlowStep.External.Order -> {
                  // Sends the mapped merged payloads and opens the success screen with the mapped
                  // result; errors only go to telemetry and the current screen stays shown.
                  launchCoroutine(
                     { error -> telemetryActions.trackError(error) },
                     {
                        val result = cardOrderRepository.createOrder(
                           orderEntity,
                           cardOrderPayloadMapper.map(collectPayloads())
                        )
                        successScreenActions.openSuccessScreen(successScreenMapper.map(result))
                     }
                  )
               }

               is CardOrderFlowStep.External.ThirdPerson -> {
                  // The account is null when the payloads have no account key or it cannot be
                  // decoded, and is passed on either way.
                  val account = collectPayloads()["account"]
                     ?.let { json ->
                        runCatching {
                           Json.decodeFromJsonElement(ShortAccount.serializer(), json)
                        }.getOrNull()
                     }
                  router.openConfirmation(orderEntity, account)
               }

               is CardOrderFlowStep.External.Map -> {
                  // The point-of-issue flag defaults to false when absent. The callback re-enters
                  // openStep with the Map step as the step being left, storing the chosen point
                  // under the Map step id and continuing with the Map step's own actions.
                  router.openShowcase(
                     orderEntity.lpc,
                     orderEntity.gpc,
                     collectPayloads()["isPointOfIssueEnabled"].isTrue { false },
                     { point: String ->
                        openStep(
                           currentStep = nextStep,
                           availableActions = nextStep.screenActions,
                           payload = JsonObject(mapOf("point" to JsonPrimitive(point)))
                        )
                     }
                  )
               }

               is CardOrderFlowStep.External.HomeScreen -> {
                  router.goBack()
               }
            }
         }

         is CardOrderFlowStep.Internal -> {
            // The internal step is only rendered here; it enters the stack when the user leaves
            // it.
            processInternalStep(nextStep)
         }

         null -> {}
      }
   }

   private fun collectPayloads(): JsonObject {
      // Values follow the insertion order of step ids; overwriting an existing id keeps its
      // original position.
      return mergeToJsonObject(*payloadsByStep.values.toTypedArray())
   }

   fun handleViewEvent(viewEvent: CardOrderEvent) {
      when (viewEvent) {
         is CardOrderEvent.OnItemClick -> {
            openStep(availableActions = viewEvent.screenActions, payload = viewEvent.payload)
         }

         is CardOrderEvent.OnAccountItemClick -> {
            val account = viewEvent.account
            val accountScreen =
               stateData.currentScreenLce.contentOrNull()?.screen as? CardOrderFlowStep.Internal.Account
            // Starts from the account screen's own payload, or an empty object if the shown screen
            // is not an account screen, and sets the chosen account under the key account.
            val newPayload = (accountScreen?.payload ?: JsonObject(emptyMap())).toMutableMap().apply {
               put("account", account.asJson())
            }
            val newPayloadJson = JsonObject(newPayload)
            stateData.currentScreenLce.contentOrNull()?.screen?.let { screen ->
               openStep(availableActions = screen.screenActions, payload = newPayloadJson)
            }
         }

         CardOrderEvent.BackClick -> {
            // Example: from A the user reached B (stack [A]); backing out pops A and shows it. If
            // B then started an external step (stack [A, B], B still shown), popping B matches the
            // shown id, so the loop continues and also pops A.
            val currentScreen =
               stateData.currentScreenLce.contentOrNull()?.screen
            // Pops the current screen and any external steps until the previous internal screen
            do {
               val lastStep = stepStack.removeLastOrNull()
               if (lastStep == null) {
                  // An empty stack means there is nowhere to go back to, so the whole flow is
                  // closed.
                  router.close()
                  return
               }
               // Dropping the payload keeps conditions and order creation from seeing data from
               // abandoned steps.
               payloadsByStep.remove(lastStep.id)
               if (lastStep is CardOrderFlowStep.Internal) {
                  val calculatedProgress = calculateProgress(lastStep.id)
                  updateState {
                     it.setCurrentScreen(lastStep, calculatedProgress)
                  }
               }
            } while (lastStep is CardOrderFlowStep.External || currentScreen?.id == lastStep.id)
         }

         is CardOrderEvent.AddressAction -> {
            // The address reducer runs for every address action before suggestion-specific
            // handling.
            updateState { it.reduceAddress(viewEvent) }
            if (viewEvent is CardOrderEvent.AddressAction.SelectSuggestion) {
               val selectedAddress = viewEvent.address
               // Any earlier check is cancelled in both branches, so only a check for the latest
               // selection can update state.
               addressCheckJob?.cancel()
               val isNeedExpressCheck =
                  collectPayloads()["isNeedExpressDeliveryCheck"].isTrue { false }
               // The check needs both the config flag and the payload flag; otherwise the else
               // branch clears the place id so an earlier address's result is not kept.
               if (configActions.isConfigFlagEnabled() && isNeedExpressCheck) {
                  updateState {
                     it.copy(
                        addressState = it.addressState.copy(
                           expressDeliveryPlaceId = null,
                           isExpressDeliveryLoading = true
                        )
                     )
                  }
                  // On failure only the loading flag is cleared; the place id stays null from the
                  // reset just above.
                  addressCheckJob = launchCoroutine(
                     {
                        updateState {
                           it.copy(addressState = it.addressState.copy(isExpressDeliveryLoading = false))
                        }
                     },
                     {
                        val placeId = addressRepository.checkExpressDelivery(selectedAddress)
                        updateState {
                           it.copy(
                              addressState = it.addressState.copy(
                                 expressDeliveryPlaceId = placeId,
                                 isExpressDeliveryLoading = false
                              )
                           )
                        }
                     }
                  )
               } else {
                  updateState {
                     it.copy(
                        addressState = it.addressState.copy(
                           expressDeliveryPlaceId = null,
                           isExpressDeliveryLoading = false
                        )
                     )
                  }
               }
            }
         }

         is CardOrderEvent.OnAddressClick -> {
            val address = stateData.addressState
            val addressValue = address.selectedAddress
            // Nothing happens until an address is selected.
            if (addressValue != null) {
               val placeId = address.expressDeliveryPlaceId
               // The express section is built only when the check returned a place id, and
               // coordinates only when both latitude and longitude are present.
               val paymentValue = DeliveryPayload(
                  type = DeliveryType.COURIER,
                  custom = DeliveryPayload.Custom(addressValue.value.orEmpty()),
                  express = if (placeId != null) {
                     DeliveryPayload.Express(
                        DeliveryPayload.Express.DeliveryAddress(
                           addressValue.value.orEmpty(),
                           DeliveryPayload.Express.Address(
                              if (addressValue.geoLat != null && addressValue.geoLon != null) {
                                 DeliveryPayload.Express.Address.Coordinates(
                                    addressValue.geoLat.orEmpty(),
                                    addressValue.geoLon.orEmpty()
                                 )
                              } else null,
                              addressValue.postalCode,
                              addressValue.city.orEmpty(),
                              addressValue.street,
                              addressValue.house,
                              addressValue.flat,
                              null,
                              null
                           )
                        ),
                        placeId
                     )
                  } else null
               ).wrapToDeliveryObject().asJson()
               // The flag mirrors whether the express section was included.
               val isFastDeliveryEnabled = address.expressDeliveryPlaceId != null
               // Copies the top-level keys of the wrapped delivery JSON when it is an object, then
               // adds the flag; a non-object yields only the flag.
               val payloadJson = buildJsonObject {
                  if (paymentValue is JsonObject) {
                     paymentValue.forEach { key, value -> put(key, value) }
                  }
                  put("isFastDeliveryEnabled", isFastDeliveryEnabled)
               }
               stateData.currentScreenLce.contentOrNull()?.screen?.apply {
                  openStep(availableActions = screenActions, payload = payloadJson)
               }
            }
         }

         CardOrderEvent.Refresh -> {
            // A successful reload re-triggers the init collector, showing the initial screen
            // again; the step stack and payloads are left as they are.
            launchCoroutine(
               { error -> accounts.value = ResultHolder(Result.failure(error)) },
               { accounts.value = ResultHolder(Result.success(cardOrderRepository.getCardOrderFlow(orderEntity))) }
            )
         }
      }
   }

   /**
    * Every event goes through handleViewEvent.
    */
   override fun perform(event: CardOrderEvent) {
      handleViewEvent(event)
   }
}
