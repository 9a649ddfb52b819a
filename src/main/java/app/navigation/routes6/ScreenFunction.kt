/*
 * Runs one of many small bodies through a single Function1, chosen by caseIndex and given the
 * captured value plus the call's input. The bodies build view models for a route from the
 * requisites or signing component, reduce a previous state into a new one, and forward an input to
 * a view model or view. Others build an animated transition, set semantics icons, or assemble
 * screen content and state. Each case casts captured and, where used, input to one fixed type, so
 * a caller must pair caseIndex with values of exactly those types.
 */
package app.navigation.routes6

import ru.telvoro.brivilix3.infrastructure.semantics.iconRes
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import app.auth3.SharedActionHolder
import app.dorvidor.BrimeMexStrings
import app.garvetix.resources.PridaVexStrings
import app.zalnelix.HowToTelsaTroContent
import app.zalnelix.HowToTelsaTroViewModel
import app.evbevex.BraviTroRequisitesHolder
import pridavex.presentation.PridaVexViewModel
import personinfo.viewmodel.AddEmailFromIxberixViewModel
import personinfo.viewmodel.EmailVerificationViewModel
import productcell.model.Icon2
import productcell.model.ProductCellModel
import productcell.model.StatusModel2
import routes2.CancellationReason
import routes2.CoolingPeriod
import routes2.DocumentsBottomSheet
import routes2.UpSaleCalculatorRoute
import routes2.Application2
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.brimemex.ConfigActions
import ru.telvoro.brimemex.presentation.model.gardevel.HowToBulletPointModel
import ru.telvoro.brimemex.presentation.model.gardevel.HowToTelsaTroItemPosition
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEvent
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoState
import ru.telvoro.sybeza.presentation.model.workinfo.updateActivityArea
import ru.telvoro.sybeza.presentation.model.workinfo.updateCompanyData
import ru.telvoro.sybeza.presentation.model.workinfo.updatePositionCode
import ru.telvoro.sybeza.presentation.model.workinfo.updateStartMonthAndStartYear
import ru.telvoro.sybeza.presentation.model.workinfo.updateWorkAddress
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment
import ru.telvoro.personinfo.presentation.event.AddEmailFromIxberixEvent
import ru.telvoro.personinfo.presentation.event.EmailVerificationEvent
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit
import ru.telvoro.rmobile.view.productOpen.OpenCardView
import ru.telvoro.solmelin.domain.entity.ReceiverEntity
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import signing.SigningComponentHolder

// One function object shared by several lambdas; caseIndex selects the body run on the captured value.
class ScreenFunction(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns the chosen body's result, or Unit for side-effect cases. A value of the wrong type
     * throws ClassCastException at its cast. Cases 0 to 5, 12 to 16, 26, 27 and the else branch
     * never read input, and case 7 never reads captured.
     */
    public override fun invoke(input: Any?): Any? {
        // Any index outside 0 to 28, including a negative one, falls to the else branch.
        when (this.caseIndex) {
            // Cases 0 to 5 each read one field of a captured route and ask the requisites
            // component for the matching view model. getBraviTroRequisitesComponent() is called on
            // every invocation rather than kept here.
            0 -> {
                val route: AddressViewRoute = this.captured as AddressViewRoute
                return BraviTroRequisitesHolder.Companion.getBraviTroRequisitesComponent().addressViewModel(
                    route.address,
                )
            }
            1 -> {
                val route: PhoneNumber2 = this.captured as PhoneNumber2
                return BraviTroRequisitesHolder.Companion.getBraviTroRequisitesComponent().phoneNumberViewModel(
                    route.phoneNumber,
                )
            }
            2 -> {
                val route: PhoneAsk = this.captured as PhoneAsk
                return BraviTroRequisitesHolder.Companion.getBraviTroRequisitesComponent().phoneAskViewModel(
                    route.phoneNumber,
                )
            }
            3 -> {
                val route: EmailAsk = this.captured as EmailAsk
                return BraviTroRequisitesHolder.Companion.getBraviTroRequisitesComponent().emailAskViewModel(
                    route.email,
                )
            }
            4 -> {
                val route: EmailRoute = this.captured as EmailRoute
                return BraviTroRequisitesHolder.Companion.getBraviTroRequisitesComponent().emailViewModel(
                    route.email,
                )
            }
            5 -> {
                val route: PassportView = this.captured as PassportView
                return BraviTroRequisitesHolder.Companion.getBraviTroRequisitesComponent().passportViewModel(
                    route.passport,
                )
            }
            // Cases 6 and 8 to 11 are reducers. input is the previous WorkInfoState, captured is
            // the event, and the event's fields go to the matching update function, which returns
            // the next state.
            6 -> {
                val updateEvent: WorkInfoEvent.PositionCodeChanged = this.captured as WorkInfoEvent.PositionCodeChanged
                val prevState: WorkInfoState = input as WorkInfoState
                return updatePositionCode(
                    prevState,
                    updateEvent.positionCode,
                    updateEvent.title,
                )
            }
            // Reads only input and joins the start month and year titles with one space. For
            // example, titles M and Y give "M Y". If either title is null, the result is null
            // rather than a partial string.
            7 -> {
                val state: WorkInfoState = input as WorkInfoState
                val startMonthTitle =
                    state.model.startMonth.title

                val startYearTitle = state.model.startYear.title
                return if (startMonthTitle != null && startYearTitle != null) "$startMonthTitle $startYearTitle" else null
            }
            8 -> {
                val updateEvent: WorkInfoEvent.ActivityAreaCodeChanged = this.captured as WorkInfoEvent.ActivityAreaCodeChanged
                val prevState: WorkInfoState = input as WorkInfoState
                return updateActivityArea(
                    prevState,
                    updateEvent.activityAreaCode,
                    updateEvent.title,
                )
            }
            9 -> {
                val updateEvent: WorkInfoEvent.CompanyNameAndWorkAddressChanged = this.captured as WorkInfoEvent.CompanyNameAndWorkAddressChanged
                val prevState: WorkInfoState = input as WorkInfoState
                return updateCompanyData(
                    prevState,
                    updateEvent.companyName,
                    updateEvent.companyInn,
                    updateEvent.workAddress,
                )
            }
            10 -> {
                val updateEvent: WorkInfoEvent.WorkAddressChanged = this.captured as WorkInfoEvent.WorkAddressChanged
                val prevState: WorkInfoState = input as WorkInfoState
                return updateWorkAddress(prevState, updateEvent.workAddress)
            }
            11 -> {
                val updateEvent: WorkInfoEvent.StartWorkDateChanged = this.captured as WorkInfoEvent.StartWorkDateChanged
                val prevState: WorkInfoState = input as WorkInfoState
                return updateStartMonthAndStartYear(
                    prevState,
                    updateEvent.startMonth,
                    updateEvent.startYear,
                )
            }
            // Cases 12 to 16 build signing view models from a captured route. All of them except
            // 13 pass the route's entryPoint along with its payload.
            12 -> {
                val route: DocumentsBottomSheet = this.captured as DocumentsBottomSheet
                return SigningComponentHolder.Companion.getSigningComponent().documentsBottomSheetViewModel(route.params, route.entryPoint)
            }
            13 -> {
                val route: CancellationReason = this.captured as CancellationReason
                return SigningComponentHolder.Companion.getSigningComponent().cancellationReasonViewModel(route.loanApplicationId)
            }
            14 -> {
                val route: UpSaleCalculatorRoute = this.captured as UpSaleCalculatorRoute
                return SigningComponentHolder.Companion.getSigningComponent().upSaleCalculatorViewModel(route.data, route.entryPoint)
            }
            15 -> {
                val route: Application2 = this.captured as Application2
                return SigningComponentHolder.Companion.getSigningComponent().applicationViewModel(route.entity, route.entryPoint)
            }
            16 -> {
                val route: CoolingPeriod = this.captured as CoolingPeriod
                return SigningComponentHolder.Companion.getSigningComponent().coolingPeriodViewModel(route.entity, route.entryPoint)
            }
            // captured may be null. A null receiver clears the field and sets isReceiverEmpty to
            // true, while a non-null one sets it to false. copy keeps every other field of the
            // previous BeltaRenModel.
            17 -> {
                val updateEvent: ReceiverEntity? = this.captured as ReceiverEntity?
                val prevState: BeltaRenModel = input as BeltaRenModel
                return prevState.copy(
                    receiver = updateEvent,
                    isReceiverEmpty = updateEvent == null,
                )
            }
            // Forwards the entered code to the fragment's view model as CodeChanged. A null input
            // sends nothing but still returns Unit.
            18 -> {
                val screen: OtpConfirmationFragment = this.captured as OtpConfirmationFragment
                val event: String? = input as String?
                event?.let {
                    screen.viewModel.perform(OtpConfirmationEvent.CodeChanged(it))
                }
                return Unit
            }
            // Builds the card order content transition. A forward move slides toward Start and any
            // other toward End. Incoming and outgoing content share that direction and one 200 ms
            // tween.
            19 -> {
                val cardOrderState: CardOrderState = this.captured as CardOrderState
                val scope = input as AnimatedContentTransitionScope<*>
                val animSpec = tween<IntOffset>(200)
                val direction = if (cardOrderState.isForwardDirection) {
                    AnimatedContentTransitionScope.SlideDirection.Start
                } else {
                    AnimatedContentTransitionScope.SlideDirection.End
                }
                return ContentTransform(scope.slideIntoContainer(
                    direction,
                    animSpec,
                ), scope.slideOutOfContainer(direction, animSpec))
            }
            // Emits the input OpenCardDebit on the view's cardSubject so its subscribers receive
            // it.
            20 -> {
                val view: OpenCardView = this.captured as OpenCardView
                val debit: OpenCardDebit = input as OpenCardDebit
                view.cardSubject.onNext(debit)
                return Unit
            }
            21 -> {
                val model: ProductCellModel = this.captured as ProductCellModel
                val prop: SemanticsPropertyReceiver = input as SemanticsPropertyReceiver
                // Cases 21 to 23 record the model's icon resource on the semantics node through
                // its iconRes semantics property.
                prop.iconRes = model.mainIcon
                return Unit
            }
            22 -> {
                val model: Icon2 = this.captured as Icon2
                val prop: SemanticsPropertyReceiver = input as SemanticsPropertyReceiver
                prop.iconRes = model.icon
                return Unit
            }
            23 -> {
                val model: StatusModel2 = this.captured as StatusModel2
                val prop: SemanticsPropertyReceiver = input as SemanticsPropertyReceiver
                prop.iconRes = model.statusIcon
                return Unit
            }
            // Cases 24 and 25 pass the input event straight to the captured view model's
            // handleEvent.
            24 -> {
                val screen: AddEmailFromIxberixViewModel = this.captured as AddEmailFromIxberixViewModel
                val event: AddEmailFromIxberixEvent = input as AddEmailFromIxberixEvent
                screen.handleEvent(event)
                return Unit
            }
            25 -> {
                val viewModel: EmailVerificationViewModel = this.captured as EmailVerificationViewModel
                val model: EmailVerificationEvent = input as EmailVerificationEvent
                viewModel.handleEvent(model)
                return Unit
            }
            // Builds the how-to list from string resources. route.mapper must be a
            // SharedActionHolder whose first is ConfigActions and whose second is ResourceManager,
            // or a cast throws. With initialFlag false the list has four items positioned TOP,
            // MIDDLE, MIDDLE, BOTTOM. With it true a fifth is appended, giving TOP, MIDDLE,
            // MIDDLE, MIDDLE, BOTTOM.
            26 -> {
                val route: HowToTelsaTroViewModel = this.captured as HowToTelsaTroViewModel
                var holder = route.mapper as SharedActionHolder
                val isRefinanced = route.initialFlag
                val resourceManager = holder.second as ResourceManager
                val base = resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_1_title)
                // The first item's title is fixed. Its subtitle switches between two string
                // resources according to ConfigActions.isFeatureOn.
                val title = if ((holder.first as ConfigActions).isFeatureOn) resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_1_renaimed_subtitle) else resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_1_subtitle)
                val title1 = HowToBulletPointModel(
                    base,
                    title,
                    HowToTelsaTroItemPosition.TOP,
                )
                val base2 = resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_2_title)
                // Kept mutable so item four, and item five when needed, can be appended below in
                // order.
                val mutableListOf2 = mutableListOf(
                    title1,
                    HowToBulletPointModel(
                        base2,
                        resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_2_subtitle),
                        HowToTelsaTroItemPosition.MIDDLE,
                    ),
                    HowToBulletPointModel(
                        resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_3_title),
                        resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_3_subtitle),
                        HowToTelsaTroItemPosition.MIDDLE,
                    ),
                )
                val title2 = resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_4_title)
                val subtitle2 = resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_4_subtitle)
                // The fourth item closes the list unless a fifth one follows
                val position2: HowToTelsaTroItemPosition
                if (!isRefinanced) position2 = HowToTelsaTroItemPosition.BOTTOM else position2 = HowToTelsaTroItemPosition.MIDDLE
                mutableListOf2.add(
                    HowToBulletPointModel(
                        title2,
                        subtitle2,
                        position2,
                    ),
                )
                // Item five is added only here, after item four, so in both cases the item marked
                // BOTTOM ends the list.
                if (isRefinanced) {
                    mutableListOf2.add(HowToBulletPointModel(resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_5_title), resourceManager.getString(BrimeMexStrings.brimemex_debtstruct_howto_5_subtitle), HowToTelsaTroItemPosition.BOTTOM))
                }
                return HowToTelsaTroContent(mutableListOf2)
            }
            // Maps the captured entity's allowThirdPartyRequests straight into a Content settings
            // state.
            27 -> {
                val route: AllowThirdPersonRequestsEntity = this.captured as AllowThirdPersonRequestsEntity
                return PridaVexSettingsState.Content(
                    route.allowThirdPartyRequests,
                )
            }
            // Reducer: copies the previous Content state with selectedAccount set to the captured
            // account, keeping every other field.
            28 -> {
                val route: AccountModel = this.captured as AccountModel
                val inputName: PridaVexState.Content = input as PridaVexState.Content
                return inputName.copy(
                    selectedAccount = route,
                )
            }
            else -> {
                // Fallback for every other caseIndex. Builds an Error state whose title and button
                // text come from the captured view model's resource manager, with the last flag
                // set to true.
                val route: PridaVexViewModel = this.captured as PridaVexViewModel
                val captured1 = route.resourceManager.getString(PridaVexStrings.plchangeloanaccount_third_person_account_title)
                val base = route.resourceManager.getString(PridaVexStrings.plchangeloanaccount_third_person_no_account_button)
                return PridaVexState.Error(
                    captured1,
                    "",
                    base,
                    true,
                )
            }
        }
    }
}
