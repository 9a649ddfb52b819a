/*
 * Packs many unrelated one-argument functions into one class and picks the body by the switchId
 * fixed at construction. Each call casts its argument to the type its branch expects and returns
 * that branch's result. Some branches fill a GraphBuilder with screen and bottom-sheet
 * destinations. Others build view models from CreationExtras or from component holders, read or
 * copy fields of UI state, or set options on a JsonBuilder. A switchId has to be paired with the
 * matching argument type, because a mismatch shows up only as a ClassCastException when the
 * function is called.
 */
package app.navigation16

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.CapturedRefLambda
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.cache.state.ComposableLambda
import androidx.core.os.ParcelableCompat
import app.evbevex.BraviTroRequisitesHolder
import app.navargs.NavArgType
import app.navcontent.DestinationContentLambda
import app.navgraph.composableRoute
import app.navigation15.DestinationDeepLink
import app.navigation15.GraphBuilder
import app.navigation15.NavEntry
import app.navigation15.NavTypes
import app.navigation21.NavHostGraphSpec
import app.navsheet.BottomSheetDestinationBuilder
import app.quanotor.PassInputDefaults
import app.savedstate.SavedStateViewModel
import app.altano.SumFilterState
import app.navigation.routes6.AddPhoneKey
import app.navigation.routes6.AddressViewRoute
import app.navigation.routes6.EmailAsk
import app.navigation.routes6.EmailRoute
import app.navigation.routes6.PassportView
import app.navigation.routes6.PhoneAsk
import app.navigation.routes6.PhoneNumber2
import app.navigation.routes6.RequisitesKey
import app.navigation.routes6.ScreenKeyBase
import app.navigation.routes6.Status2
import cylafen.operations.EvriLioHolder
import dordelia.CalvaRoHolder
import routes2.Application2
import routes2.CancellationReason
import routes2.CoolingPeriod
import routes2.DocumentsBottomSheet
import routes2.MenuContents
import routes2.OverallLoanCostBottomSheet
import routes2.UpSaleCalculatorRoute
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublepassword.presentation.navigation.Route
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoState
import ru.telvoro.sybeza.presentation.model.workinfo.clearWorkPhoneTextError
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import kotlin.reflect.typeOf
import kotlin.jvm.internal.Ref

/**
 * switchId is the only state and is a val, so an instance runs the same branch on every call; the
 * Any? parameter and result types let every branch share this one invoke.
 */
class NavGraphLambda(val switchId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            0 -> {
                // Screens go through composableRoute, which takes the route class, a map from
                // argument types to NavArgType, a deep link list and the content; bottom sheets
                // are assembled by hand further down.
                val builder = p1 as GraphBuilder
                builder.composableRoute(
                    PickerStyleThree::class,
                    emptyMap(),
                    emptyList(),
                    TimePickerStyles.pickerStyleThreeContent,
                )
                // ViewOrder takes one SetOrderEntity argument, the same single initialData element
                // that ViewOrderSerializer writes and reads.
                builder.composableRoute(
                    ViewOrder::class,
                    mapOf(
                        typeOf<SetOrderEntity>() to NavArgType(false, 5),
                    ),
                    emptyList(),
                    TimePickerStyles.viewOrderContent,
                )
                builder.composableRoute(
                    PickerStyleOne::class,
                    emptyMap(),
                    emptyList(),
                    TimePickerStyles.pickerStyleOneContent,
                )
                // The list is empty, so the loop below adds no deep links; a link for this sheet
                // would be added to this list.
                val pickerStyleTwoDeepLinks = emptyList<DestinationDeepLink>()
                // builder.provider is read once and handed to both bottom sheet builders in this
                // branch.
                val registry = builder.provider
                // -175168218 is the key of the composable content group
                val pickerStyleTwoDestination = BottomSheetDestinationBuilder(
                    registry,
                    PickerStyleTwo::class,
                    emptyMap(),
                    ComposableLambda(DestinationContentLambda(2), true, -175168218),
                )
                for (deepLink in pickerStyleTwoDeepLinks) {
                    pickerStyleTwoDestination.addDeepLink(deepLink)
                }
                // The sheet reaches the graph only here, after its deep links have been attached.
                builder.addDestination(pickerStyleTwoDestination)
                // TimePickerMinHour takes one Int argument, which matches the single minHour
                // element that TimePickerSerializer handles.
                val timePickerTypeMap = mapOf(
                    typeOf<Int>() to NavArgType(false, 6),
                )
                val timePickerDeepLinks = emptyList<DestinationDeepLink>()
                // Built the same way as the PickerStyleTwo sheet, but with its own route class,
                // type map and DestinationContentLambda index, 3 instead of 2.
                val timePickerDestination = BottomSheetDestinationBuilder(
                    registry,
                    TimePickerMinHour::class,
                    timePickerTypeMap,
                    ComposableLambda(DestinationContentLambda(3), true, -175168218),
                )
                for (deepLink in timePickerDeepLinks) {
                    timePickerDestination.addDeepLink(deepLink)
                }
                builder.addDestination(timePickerDestination)
                // Graph-building branches return Unit, so callers get nothing back from them.
                Unit
            }
            1 -> {
                // The view model comes from the component held in EvriLioHolder.instance, and
                // requireComponent is evaluated again on every call.
                val creationExtras = p1 as CreationExtras
                EvriLioHolder.instance.requireComponent().operationsViewModel()
            }
            2 -> {
                // Branches 2 and 3 use the same CalvaRoHolder component and differ only in which
                // view model getter they call.
                val creationExtras = p1 as CreationExtras
                CalvaRoHolder.INSTANCE.requireComponent().detailsViewModel()
            }
            3 -> {
                val creationExtras = p1 as CreationExtras
                CalvaRoHolder.INSTANCE.requireComponent().conditionsViewModel()
            }
            4 -> {
                val creationExtras = p1 as CreationExtras
                // This factory builds from the extras themselves: createSavedStateHandle derives a
                // handle from them, and the handle is passed to SavedStateViewModel.
                val savedStateFlow = creationExtras.createSavedStateHandle()
                SavedStateViewModel(savedStateFlow)
            }
            5 -> {
                val navBackStackEntry = p1 as NavEntry
                // Acts as a selector that maps a NavEntry to its state.
                navBackStackEntry.state
            }
            6 -> {
                val sumFilterState = p1 as SumFilterState
                // This branch and the next copy the given SumFilterState through copyDefault, with
                // the three middle arguments null; only the last integer differs, 1 here and 9
                // next.
                SumFilterState.copyDefault(sumFilterState, null, null, null, 1)
            }
            7 -> {
                val sumFilterState = p1 as SumFilterState
                SumFilterState.copyDefault(sumFilterState, null, null, null, 9)
            }
            8 -> {
                val bundle = p1 as Bundle
                // The result is PassInputDefaults.defaultState whatever the Bundle holds, so every
                // Bundle yields the same state.
                PassInputDefaults.defaultState
            }
            9 -> {
                val bundle = p1 as Bundle
                // start_route is read as a Route; when getParcelable yields null, the elvis throws
                // IllegalArgumentException with the message "Required value was null.".
                val startRoute = ParcelableCompat.getParcelable(bundle, "start_route", Route::class.java)
                    ?: throw IllegalArgumentException("Required value was null.")
                // Each call makes a fresh ObjectRef, so every NavHostGraphSpec gets its own slot,
                // shared only with its CapturedRefLambda.
                val valueRef = Ref.ObjectRef<Any?>()
                NavHostGraphSpec(startRoute, CapturedRefLambda(valueRef, 2))
            }
            10 -> {
                val creationExtras = p1 as CreationExtras
                // Branches 10 to 12 read braviTroRequisitesComponent from the same holder and
                // differ only in the view model getter they call.
                BraviTroRequisitesHolder.INSTANCE.braviTroRequisitesComponent
                    .requisitesViewModel()
            }
            11 -> {
                val creationExtras = p1 as CreationExtras
                BraviTroRequisitesHolder.INSTANCE.braviTroRequisitesComponent
                    .contactViewModel()
            }
            12 -> {
                val creationExtras = p1 as CreationExtras
                BraviTroRequisitesHolder.INSTANCE.braviTroRequisitesComponent
                    .documentViewModel()
            }
            13 -> {
                // Full screens here take their content from ScreenKeyBase slots; PhoneAsk,
                // EmailAsk, AddressViewRoute and PassportView become bottom sheets that share one
                // registry.
                val builder = p1 as GraphBuilder
                builder.composableRoute(
                    RequisitesKey::class,
                    emptyMap(),
                    emptyList(),
                    ScreenKeyBase.slot3,
                )
                builder.composableRoute(
                    AddPhoneKey::class,
                    emptyMap(),
                    emptyList(),
                    ScreenKeyBase.slot4,
                )
                // PhoneNumber2 and EmailRoute each take a single String argument, with NavArgType
                // indexes 7 and 8.
                builder.composableRoute(
                    PhoneNumber2::class,
                    mapOf(
                        typeOf<String>() to NavArgType(false, 7),
                    ),
                    emptyList(),
                    ScreenKeyBase.slot5,
                )
                builder.composableRoute(
                    EmailRoute::class,
                    mapOf(
                        typeOf<String>() to NavArgType(false, 8),
                    ),
                    emptyList(),
                    ScreenKeyBase.slot6,
                )
                // Every bottom sheet in this branch follows one pattern: a type map, an empty deep
                // link list, a builder with its own DestinationContentLambda index, the deep link
                // loop, and then addDestination.
                val phoneAskTypeMap = mapOf(
                    typeOf<String>() to NavArgType(false, 9),
                )
                val phoneAskDeepLinks = emptyList<DestinationDeepLink>()
                val registry = builder.provider
                val phoneAskDestination = BottomSheetDestinationBuilder(
                    registry,
                    PhoneAsk::class,
                    phoneAskTypeMap,
                    ComposableLambda(DestinationContentLambda(4), true, -175168218),
                )
                for (deepLink in phoneAskDeepLinks) {
                    phoneAskDestination.addDeepLink(deepLink)
                }
                builder.addDestination(phoneAskDestination)
                val emailAskTypeMap = mapOf(
                    typeOf<String>() to NavArgType(false, 10),
                )
                val emailAskDeepLinks = emptyList<DestinationDeepLink>()
                val emailAskDestination = BottomSheetDestinationBuilder(
                    registry,
                    EmailAsk::class,
                    emailAskTypeMap,
                    ComposableLambda(DestinationContentLambda(5), true, -175168218),
                )
                for (deepLink in emailAskDeepLinks) {
                    emailAskDestination.addDeepLink(deepLink)
                }
                builder.addDestination(emailAskDestination)
                // Status2 is a full screen registered between the sheets, and it takes
                // BraviTroStatusScreenParams as its argument.
                builder.composableRoute(
                    Status2::class,
                    mapOf(
                        typeOf<BraviTroStatusScreenParams>() to NavArgType(false, 11),
                    ),
                    emptyList(),
                    ScreenKeyBase.slot9,
                )
                val addressTypeMap = mapOf(
                    typeOf<BraviTroAddress>() to NavArgType(false, 12),
                )
                val addressDeepLinks = emptyList<DestinationDeepLink>()
                val addressDestination = BottomSheetDestinationBuilder(
                    registry,
                    AddressViewRoute::class,
                    addressTypeMap,
                    ComposableLambda(DestinationContentLambda(6), true, -175168218),
                )
                for (deepLink in addressDeepLinks) {
                    addressDestination.addDeepLink(deepLink)
                }
                builder.addDestination(addressDestination)
                // Indexes 4 to 7 go to the sheets in this branch, 2 and 3 to the first branch and
                // 8 and 9 to branch 27, so each DestinationContentLambda index appears once.
                val passportTypeMap = mapOf(
                    typeOf<BraviTroPassport>() to NavArgType(false, 13),
                )
                val passportDeepLinks = emptyList<DestinationDeepLink>()
                val passportDestination = BottomSheetDestinationBuilder(
                    registry,
                    PassportView::class,
                    passportTypeMap,
                    ComposableLambda(DestinationContentLambda(7), true, -175168218),
                )
                for (deepLink in passportDeepLinks) {
                    passportDestination.addDeepLink(deepLink)
                }
                builder.addDestination(passportDestination)
                Unit
            }
            14 -> {
                // Branches 14 to 25 are selectors: each casts to WorkInfoState and returns one
                // property of its model without changing anything.
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.confirmationTypes
            }
            15 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.confirmationTypeTip
            }
            16 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.coBorrowerDescription
            }
            17 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.continueButtonItemType
            }
            18 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.startDateErrorText
            }
            19 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.companyName
            }
            20 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.workAddress
            }
            21 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.activityArea
            }
            22 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.position
            }
            23 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.workPhone
            }
            24 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.isCoBorrowerPayrollWrapperVisible
            }
            25 -> {
                val workInfoState = p1 as WorkInfoState
                workInfoState.model.isCoBorrowerPayrollSwitchChecked
            }
            26 -> {
                val workInfoState = p1 as WorkInfoState
                // This branch returns whatever the imported clearWorkPhoneTextError extension
                // returns for the given state.
                workInfoState.clearWorkPhoneTextError()
            }
            27 -> {
                val builder = p1 as GraphBuilder
                // Several routes here take two arguments, each keyed by its Kotlin type;
                // PersonalLoanEntryPoint appears in four type maps, with NavArgType indexes 15,
                // 17, 19 and 21.
                builder.composableRoute(
                    Application2::class,
                    mapOf(
                        typeOf<LoanAppEntity>() to NavArgType(false, 14),
                        typeOf<PersonalLoanEntryPoint>() to NavArgType(false, 15),
                    ),
                    emptyList(),
                    MenuContents.applicationContent,
                )
                builder.composableRoute(
                    CoolingPeriod::class,
                    mapOf(
                        typeOf<LoanAppCoolingPeriodEntity>() to NavArgType(false, 16),
                        typeOf<PersonalLoanEntryPoint>() to NavArgType(false, 17),
                    ),
                    emptyList(),
                    MenuContents.coolingPeriodContent,
                )
                builder.composableRoute(
                    UpSaleCalculatorRoute::class,
                    mapOf(
                        typeOf<UpSaleConditionsCalculatorModel>() to NavArgType(false, 18),
                        typeOf<PersonalLoanEntryPoint>() to NavArgType(false, 19),
                    ),
                    emptyList(),
                    MenuContents.upSaleCalculatorContent,
                )
                // The nullable String argument uses the shared NavTypes.stringType rather than a
                // NavArgType, as OverallLoanCostBottomSheet does below with NavTypes.boolType.
                builder.composableRoute(
                    CancellationReason::class,
                    mapOf(
                        typeOf<String?>() to NavTypes.stringType,
                    ),
                    emptyList(),
                    MenuContents.cancellationReasonContent,
                )
                val documentsTypeMap = mapOf(
                    typeOf<DocumentParams>() to NavArgType(false, 20),
                    typeOf<PersonalLoanEntryPoint>() to NavArgType(false, 21),
                )
                val documentsDeepLinks = emptyList<DestinationDeepLink>()
                // provider is read after the four composableRoute calls and reused by both sheets
                // that follow.
                val registry = builder.provider
                val documentsDestination = BottomSheetDestinationBuilder(
                    registry,
                    DocumentsBottomSheet::class,
                    documentsTypeMap,
                    ComposableLambda(DestinationContentLambda(8), true, -175168218),
                )
                for (deepLink in documentsDeepLinks) {
                    documentsDestination.addDeepLink(deepLink)
                }
                builder.addDestination(documentsDestination)
                val loanCostTypeMap = mapOf(
                    typeOf<Boolean>() to NavTypes.boolType,
                )
                val loanCostDeepLinks = emptyList<DestinationDeepLink>()
                val loanCostDestination = BottomSheetDestinationBuilder(
                    registry,
                    OverallLoanCostBottomSheet::class,
                    loanCostTypeMap,
                    ComposableLambda(DestinationContentLambda(9), true, -175168218),
                )
                for (deepLink in loanCostDeepLinks) {
                    loanCostDestination.addDeepLink(deepLink)
                }
                builder.addDestination(loanCostDestination)
                Unit
            }
            28 -> {
                val beltaRenModel = p1 as BeltaRenModel
                // copy returns a new model with isLoading set to true and leaves the given
                // instance unchanged.
                beltaRenModel.copy(isLoading = true)
            }
            else -> {
                // Any switchId without its own branch lands here, negatives included, so a
                // mistyped id shows up as a failed cast to JsonBuilder rather than as a
                // missing branch.
                val builder = p1 as JsonBuilder
                // With explicitNulls off, properties whose value is null are left out of the
                // encoded output.
                builder.explicitNulls = false
                // encodeDefaults writes properties even when they hold their default value.
                builder.encodeDefaults = true
                // ClassDiscriminatorMode.NONE leaves the type discriminator out of the encoded
                // output.
                builder.classDiscriminatorMode = ClassDiscriminatorMode.NONE
                Unit
            }
        }
    }
}
