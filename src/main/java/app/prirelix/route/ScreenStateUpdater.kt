/*
 * Packs 30 small callbacks into one function object: caseIndex chooses the branch, payload is the
 * single captured string and obj is the argument the branch acts on. Most branches return a copy
 * of an immutable state with one or two fields replaced by payload. Others create a view model
 * from a component holder keyed by payload, set semantics on a SemanticsPropertyReceiver or test a
 * ContactEntity, and case 14 registers a group of destinations on a navigation graph. The result
 * type therefore depends on caseIndex, and callers must pass an obj of the type that branch casts
 * to.
 */
package app.prirelix.route

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.account.AccountComponentHolder
import app.auth.state.AuthorizedDevicesViewState
import app.auth.state.ChangeLoginViewState
import app.auth.state.ChangePasswordOtpViewState
import app.auth.state.ChangePasswordViewState
import app.ixtario.content.ScreenComponents
import app.budget.BudgetComponentProvider
import app.cache.state.ComposableLambda
import app.connection.StringUtils
import app.feedback3.CommentState2
import calviria.ui4.BrasaVoHolder
import app.navigation.graph.DeepLink
import app.navigation.graph.NavHostGraphBuilder
import app.navigation15.NavTypes
import navigation.screens.ComposeScreenContent
import app.navigation.screens.ParamNavType
import app.navigation5.BottomSheetDestinationContent
import app.activity2.BottomSheetRoute
import app.ixmeza.PrireLixComponentHolder
import app.payment.PaymentComponentHolder
import app.product.ProductComponentHolder
import app.rename.RenameCardViewState
import app.sort.SemanticsHelper
import app.sort.SemanticsKeys
import app.keyboard2.ActivatedState
import app.keyboard2.BenefitDetails
import app.keyboard2.CancelDetails
import app.keyboard2.ChangeAccount
import app.keyboard2.ManageState
import app.keyboard2.OfferState2
import app.keyboard2.SelectAccountState
import app.keyboard2.Status2
import app.keyboard2.SubscriptionState
import kotlin.reflect.typeOf
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.businessmodel.phone.startsWith
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewState
import ru.telvoro.productrenamev2.presentation.model.GalviTraState
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.galrodex.presentation.model.ChangeAccountParams
import ru.telvoro.galrodex.presentation.model.StatusScreenParams

/**
 * payload may be null only for branches 5, 6, 8, 9, 10, 11, 12, 14, 19 and 20; all other branches
 * cast it with as String and fail on null.
 */
class ScreenStateUpdater(
    val payload: String?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * obj is cast to the type the branch expects, so a mismatched obj fails the cast; branches 0,
     * 1, 4, 13, 15, 16, 21 and 22 never read obj and can be called with anything.
     */
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Cases 0 and 1 ask the same PrireLix component for two different view models,
                // both created from payload.
                PrireLixComponentHolder.INSTANCE.getComponent().createViewModel(this.payload as String)
            }

            1 -> {
                PrireLixComponentHolder.INSTANCE.getComponent().createDetailsViewModel(this.payload as String)
            }

            // The copy keeps the current title and passes payload as the second argument.
            2 -> {
                (obj as CommentState2).copy(obj.title, this.payload as String)
            }

            // Sets the role from payload, then calls SemanticsHelper.invoke with 5 on the same
            // receiver; case 24 sets the role alone.
            3 -> {
                val receiver = obj as SemanticsPropertyReceiver
                SemanticsHelper.setRole(receiver, this.payload as String)
                SemanticsHelper.invoke(5, receiver)
                Unit
            }

            4 -> {
                ProductComponentHolder.instance.getComponent().createViewModel(this.payload as String)
            }

            5 -> {
                val goalSettingsEntity: GoalSettingsEntity = obj as GoalSettingsEntity
                // Copies the goal settings with the second field set to the trimmed payload after
                // StringUtils.normalize and the fourth field set to null, keeping the rest; a null
                // payload skips trim and reaches normalize as null.
                goalSettingsEntity.copy(
                    goalSettingsEntity.component1(),
                    StringUtils.normalize(this.payload?.trim()),
                    goalSettingsEntity.component3(),
                    null,
                    goalSettingsEntity.component5(),
                    goalSettingsEntity.component6(),
                    goalSettingsEntity.component7()
                )
            }

            6 -> {
                val galviTraState: GalviTraState = obj as GalviTraState
                // The fourth field becomes false and the fifth becomes payload, which may be null.
                galviTraState.copy(
                    galviTraState.component1(),
                    galviTraState.component2(),
                    galviTraState.component3(),
                    false,
                    this.payload
                )
            }

            7 -> {
                val eldaLinState = obj as EldaLinState
                val model = eldaLinState.model
                val messageError = eldaLinState.model.messageError
                val text = this.payload as String
                // The text goes to the third model field; the fifth stays true only when
                // messageError was already true and the trimmed text is under 10 characters. For
                // example, with an error showing, '  abc ' trims to 3 characters and keeps it,
                // while 'abcdefghij' clears it; an unset error is never set here.
                eldaLinState.copy(
                    model.copy(
                        model.component1(),
                        model.component2(),
                        text,
                        model.component4(),
                        messageError && text.trim().length < 10,
                        model.component6()
                    )
                )
            }

            8 -> {
                val authorizedDevicesViewState: AuthorizedDevicesViewState =
                    obj as AuthorizedDevicesViewState
                // Builds a new list holding every device whose deviceId differs from payload, in
                // the original order; with no match the copy has the same elements, and a null
                // payload drops only devices whose deviceId is null.
                val arrayList: MutableList<AuthorizedDeviceModel> = ArrayList<AuthorizedDeviceModel>()
                for (element in authorizedDevicesViewState.list) {
                    if (!(element.deviceId == this.payload)) {
                        arrayList.add(element)
                    }
                }
                authorizedDevicesViewState.copy(list = arrayList)
            }

            9 -> {
                val changeLoginViewState = obj as ChangeLoginViewState
                // The third field becomes false and the ninth becomes payload.
                changeLoginViewState.copy(
                    changeLoginViewState.component1(),
                    changeLoginViewState.component2(),
                    false,
                    changeLoginViewState.component4(),
                    changeLoginViewState.component5(),
                    changeLoginViewState.component6(),
                    changeLoginViewState.component7(),
                    changeLoginViewState.component8(),
                    this.payload
                )
            }

            10 -> {
                val changePasswordOtpViewState = obj as ChangePasswordOtpViewState
                // The fifth field becomes payload and the ninth becomes false.
                changePasswordOtpViewState.copy(
                    changePasswordOtpViewState.component1(),
                    changePasswordOtpViewState.component2(),
                    changePasswordOtpViewState.component3(),
                    changePasswordOtpViewState.component4(),
                    this.payload,
                    changePasswordOtpViewState.component6(),
                    changePasswordOtpViewState.component7(),
                    changePasswordOtpViewState.component8(),
                    false
                )
            }

            11 -> {
                val changePasswordViewState = obj as ChangePasswordViewState
                // Cases 11 and 12 differ only in the slot for payload, eighth here and seventh in
                // case 12; both set the thirteenth field to false.
                changePasswordViewState.copy(
                    changePasswordViewState.component1(),
                    changePasswordViewState.component2(),
                    changePasswordViewState.component3(),
                    changePasswordViewState.component4(),
                    changePasswordViewState.component5(),
                    changePasswordViewState.component6(),
                    changePasswordViewState.component7(),
                    this.payload,
                    changePasswordViewState.component9(),
                    changePasswordViewState.component10(),
                    changePasswordViewState.component11(),
                    changePasswordViewState.component12(),
                    false
                )
            }

            12 -> {
                val changePasswordViewState = obj as ChangePasswordViewState
                changePasswordViewState.copy(
                    changePasswordViewState.component1(),
                    changePasswordViewState.component2(),
                    changePasswordViewState.component3(),
                    changePasswordViewState.component4(),
                    changePasswordViewState.component5(),
                    changePasswordViewState.component6(),
                    this.payload,
                    changePasswordViewState.component8(),
                    changePasswordViewState.component9(),
                    changePasswordViewState.component10(),
                    changePasswordViewState.component11(),
                    changePasswordViewState.component12(),
                    false
                )
            }

            13 -> {
                AccountComponentHolder.instance.getComponent().createViewModel(this.payload as String)
            }

            14 -> {
                // Registers eight destinations on the builder in a fixed order. ActivatedState and
                // OfferState2 capture payload through ComposeScreenContent with 3 and 4;
                // ManageState takes an Int argument and Status2 a StatusScreenParams argument,
                // both with content from SubscriptionState, and all four go through
                // ScreenComponents.registerPlugins.
                val navGraphBuilder: NavHostGraphBuilder = obj as NavHostGraphBuilder
                val payload = this.payload
                val composeScreenContent = ComposeScreenContent(payload, 3)
                ScreenComponents.registerPlugins(
                    navGraphBuilder,
                    ActivatedState::class,
                    emptyMap(),
                    emptyList(),
                    ComposableLambda(composeScreenContent, true, 1220154657)
                )
                ScreenComponents.registerPlugins(
                    navGraphBuilder,
                    OfferState2::class,
                    emptyMap(),
                    emptyList(),
                    ComposableLambda(ComposeScreenContent(payload, 4), true, 385301834)
                )
                ScreenComponents.registerPlugins(
                    navGraphBuilder,
                    ManageState::class,
                    mapOf(
                        typeOf<Int>() to
                        NavTypes.intType
                    ), emptyList(), SubscriptionState.manageScreenContent
                )
                ScreenComponents.registerPlugins(
                    navGraphBuilder,
                    Status2::class,
                    mapOf(
                        typeOf<StatusScreenParams>() to
                        ParamNavType(
                            false,
                            24
                        )
                    ), emptyList(), SubscriptionState.statusScreenContent
                )
                val changeAccountTypes = mapOf(
                    typeOf<ChangeAccountParams>() to
                    ParamNavType(
                        false,
                        25
                    )
                )
                // The four bottom sheets are built directly as BottomSheetRoute against the
                // builder's navigatorRegistry and added with addDestination; ChangeAccount takes a
                // ChangeAccountParams argument and the other three take an Int.
                val navigatorRegistry = navGraphBuilder.navigatorRegistry
                val changeAccountRoute = BottomSheetRoute(
                    navigatorRegistry,
                    ChangeAccount::class,
                    changeAccountTypes,
                    ComposableLambda(BottomSheetDestinationContent(25), true, -175168218)
                )
                for (deepLink in emptyList<DeepLink>()) {
                    changeAccountRoute.addDeepLink(deepLink)
                }
                // Each route is added right after it is built, so the sheets join the graph as
                // ChangeAccount, SelectAccountState, BenefitDetails, CancelDetails.
                navGraphBuilder.addDestination(changeAccountRoute)
                val selectAccountRoute = BottomSheetRoute(
                    navigatorRegistry,
                    SelectAccountState::class,
                    mapOf(
                        typeOf<Int>() to
                        NavTypes.intType
                    ),
                    ComposableLambda(BottomSheetDestinationContent(26), true, -175168218)
                )
                for (deepLink in emptyList<DeepLink>()) {
                    selectAccountRoute.addDeepLink(deepLink)
                }
                navGraphBuilder.addDestination(selectAccountRoute)
                val benefitDetailsRoute = BottomSheetRoute(
                    navigatorRegistry,
                    BenefitDetails::class,
                    mapOf(
                        typeOf<Int>() to
                        NavTypes.intType
                    ),
                    ComposableLambda(BottomSheetDestinationContent(27), true, -175168218)
                )
                for (deepLink in emptyList<DeepLink>()) {
                    benefitDetailsRoute.addDeepLink(deepLink)
                }
                navGraphBuilder.addDestination(benefitDetailsRoute)
                val cancelDetailsRoute = BottomSheetRoute(
                    navigatorRegistry,
                    CancelDetails::class,
                    mapOf(
                        typeOf<Int>() to
                        NavTypes.intType
                    ),
                    ComposableLambda(BottomSheetDestinationContent(28), true, -175168218)
                )
                for (deepLink in emptyList<DeepLink>()) {
                    cancelDetailsRoute.addDeepLink(deepLink)
                }
                navGraphBuilder.addDestination(cancelDetailsRoute)
                // The branch returns Unit, since registration only changes navGraphBuilder.
                Unit
            }

            // Cases 15 and 16 take two different view models from the payment component, both
            // created from payload.
            15 -> {
                PaymentComponentHolder.instance.getComponent().createViewModel(this.payload as String)
            }

            16 -> {
                PaymentComponentHolder.instance.getComponent().createDetailsViewModel(this.payload as String)
            }

            // Returns a Boolean from the phone number's startsWith, with payload as its argument.
            17 -> {
                (obj as ContactEntity).phoneNumber.startsWith(this.payload as String)
            }

            // Both the contact name and payload pass through the same two R calls, with ('ё','е')
            // and then ('й','и'), before q compares them, so the two sides are treated alike; the
            // branch returns what q returns.
            18 -> {
                val contactEntity: ContactEntity = obj as ContactEntity
                val other = this.payload as String
                contactEntity.contactName.name
                    .R('ё', 'е')
                    .R('й', 'и')
                    .q(
                        other
                            .R('ё', 'е')
                            .R('й', 'и')
                    )
            }

            19 -> {
                // The second and fourth fields both take payload, and the third becomes false.
                val currencySelectorState = obj as CurrencySelectorState
                currencySelectorState.copy(
                    currencySelectorState.component1(),
                    this.payload,
                    false,
                    this.payload
                )
            }

            20 -> {
                // Only the second field changes, to payload.
                val renameCardViewState = obj as RenameCardViewState
                renameCardViewState.copy(
                    renameCardViewState.component1(),
                    this.payload,
                    renameCardViewState.component3()
                )
            }

            // Cases 21 and 22 create view models from two more components, keyed by payload; case
            // 22 reads budgetComponent2 directly rather than through getComponent.
            21 -> {
                BrasaVoHolder.instance.getComponent().createViewModel(this.payload as String)
            }

            22 -> {
                BudgetComponentProvider.instance.budgetComponent2.createViewModel(this.payload as String)
            }

            // The copy receives payload as its only explicit argument.
            23 -> {
                (obj as ProvidersViewState).copy(this.payload as String)
            }

            24 -> {
                SemanticsHelper.setRole(obj as SemanticsPropertyReceiver, this.payload as String)
                Unit
            }

            // Sets the label from payload and stores 0.0f under SemanticsKeys.order on the same
            // receiver.
            25 -> {
                val receiver = obj as SemanticsPropertyReceiver
                SemanticsHelper.setLabel(receiver, this.payload as String)
                receiver[SemanticsKeys.order] = 0.0f
                Unit
            }

            26 -> {
                val personalInfoState: PersonalInfoState = obj as PersonalInfoState
                val dateOfBirth = personalInfoState.dateOfBirth
                // Cases 26 and 27 rebuild dateOfBirth with payload in its second or third field
                // and leave the rest of the state unchanged through the named copy argument.
                personalInfoState.copy(
                    dateOfBirth = dateOfBirth.copy(
                        dateOfBirth.component1(),
                        this.payload as String,
                        dateOfBirth.component3()
                    )
                )
            }

            27 -> {
                val personalInfoState2: PersonalInfoState = obj as PersonalInfoState
                val dateOfBirth = personalInfoState2.dateOfBirth
                personalInfoState2.copy(
                    dateOfBirth = dateOfBirth.copy(
                        dateOfBirth.component1(),
                        dateOfBirth.component2(),
                        this.payload as String
                    )
                )
            }

            28 -> {
                val personalInfoState3: PersonalInfoState = obj as PersonalInfoState
                val fullName = personalInfoState3.fullName
                // Replaces the second field of fullName with payload.
                personalInfoState3.copy(
                    fullName = fullName.copy(
                        fullName.component1(),
                        this.payload as String,
                        fullName.component3()
                    )
                )
            }

            else -> {
                // Every caseIndex outside 0 to 28, negatives included, lands here and writes
                // payload into the second field of passport.
                val personalInfoState4: PersonalInfoState = obj as PersonalInfoState
                val passport = personalInfoState4.passport
                personalInfoState4.copy(
                    passport = passport.copy(
                        passport.component1(),
                        this.payload as String,
                        passport.component3()
                    )
                )
            }
        }
    }
}
