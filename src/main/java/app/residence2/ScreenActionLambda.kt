/*
 * Turns one captured string into a single function that the program can pass around, with the
 * integer classId choosing which of many unrelated bodies runs each time it is invoked. Most
 * bodies take an immutable state object and return a copy with that string placed into one field,
 * sometimes resetting loading, search or error flags as well. Other bodies hand the string to a
 * component's createViewModel, register navigation routes on the builder or scope they receive,
 * run a parameterized SQLite statement, or open a link. The captured value and classId never
 * change after construction, so repeated calls with the same kind of input give the same result.
 */
package app.residence2

import android.content.Context
import androidx.sqlite.SQLiteConnection
import app.auth.state2.CodeWordViewState
import app.auth.state2.InputLoginState
import app.auth.state2.SmsViewState
import app.auth.state2.UniquePhoneEmailRecoveryState
import app.auth4.SsoHolder
import app.collections.ImmutableList2
import app.compose.screens4.ScreenContentLambda
import app.connection.StringUtils
import app.calviria.navigation.CalviRiaBlockModalContent
import app.calviria.navigation.CalviRiaBlockModalRoute
import app.calviria.navigation.CalviRiaBlockedRoute
import app.calviria.navigation.CalviRiaContent
import app.calviria.navigation.CalviRiaRoute
import app.calviria.navigation.CalviRiaRouteKeys
import app.sollevo.CalviRiaHolder
import app.lambdas.ContentLambda
import app.navigation.compose.NavScreenContent
import app.navigation.routes5.MapHolderFunction
import ru.telvoro.fenrovik.presentation.navigation.AccountDetails
import app.navigation.routes7.MileTiaRoute
import app.navigation.routes7.ChooseCurrencyRoute
import app.navigation.routes7.CommonBottomSheetRoute
import app.navigation.routes7.RouteStringifier
import app.navigation17.ConstantMapFunction
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import app.navigation6.NavEntryContent
import app.navigation6.RouteContentLambda
import app.fennoro.QualificationDi
import app.state4.RequisitesState
import app.storefront4.RenraRiaRoute
import fenlelio.content.TaxScreenLambda
import fenlelio.di.PortfolioNavigator
import fenlelio.routes.AllTaxesRoute
import fenlelio.routes.CylaFenTaxRoute
import fenlelio.routes.RequestTaxCertificateRoute
import fenlelio.routes.RequestTaxCertificateSuccessRoute
import fenlelio.routes.TaxRouteKeys
import fenlelio.routes.TaxScreenContents
import app.ixtario.content.u_2
import kotlin.jvm.internal.Ref
import navigation.screens.ComposeScreenContent
import fenrovik.impl.OpenAccountHolder
import premiumbenefitimpl.ContainerHolder
import renraria.RenraRiaHolder
import ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel
import ru.telvoro.lansaria.presentation.model.BankCardRadioButtonModel
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersState
import ru.telvoro.pelbezo.presentation.model.CommentState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewState
import ru.telvoro.teldedex.presentation.model.EsiaState
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import app.cache.state.l_2
import app.registry.c_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.getColumnIndexOrThrow
import androidx.navigation.NavGraphBuilder

/**
 * Function object holding several independent lambda bodies; [classId] selects the body,
 * and every body works with the captured [value].
 */
class ScreenActionLambda(@JvmField val value: String?, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts component to the type its body expects, so passing the wrong kind of
     * argument for the chosen classId throws ClassCastException before any work is done.
     */
    override fun invoke(component: Any?): Any? {
        when (this.classId) {
            0 -> {
                val state = component as ResidenceViewState
                return state.copy(legalInstructions = this.value, isLoading = false)
            }
            1 -> {
                val state2 = component as RequisitesState
                // The non-null assertion throws when value is null, and trimming means "  ab " is
                // stored as "ab". Search results are dropped and the searching flag cleared, so no
                // suggestions list is left over from an earlier query.
                return state2.copy(value = this.value!!.trim(), isSearching = false, suggestions = emptyList())
            }
            2 -> {
                val state3 = component as RequisitesState
                return state3.copy(value = this.value)
            }
            3 -> {
                val state4 = component as CommentState
                return state4.copy(inputText = this.value)
            }
            4 -> {
                val st = component as Pair<*, *>
                return st.first == this.value
            }
            5 -> {
                val state5 = component as BankCardFormState.Content
                val list = state5.bankCardRadioButtons.value
                // Selection is worked out again from scratch: a button is selected only when its
                // id equals value. If no id matches, every button ends up unselected, and if two
                // buttons share the id, both are selected.
                val buttons = list.map { model: BankCardRadioButtonModel ->
                    model.copy(isSelected = model.id == this.value)
                }
                return state5.copy(bankCardRadioButtons = ImmutableList2(buttons))
            }
            6 -> {
                val builder = component as NavGraphBuilder
                // The route is registered on the NavGraphBuilder with empty maps and lists, and
                // the screen content is built from value.
                val content = l_2(ComposeScreenContent(this.value, 12), true, 2034160386)
                u_2.F(builder, RenraRiaRoute::class, emptyMap(), emptyList(), content)
                return Unit
            }
            7 -> {
                // In this branch and the other CreationExtras branches, the cast only checks the
                // argument's type; the extras themselves are not used, and value alone goes to
                // createViewModel.
                component as CreationExtras
                return RenraRiaHolder.shared.renraRiaComponent2.createViewModel(this.value)
            }
            8 -> {
                component as CreationExtras
                return SsoHolder.SsoApiHolder.component().createViewModel(this.value)
            }
            9 -> {
                val scope = component as c_2
                // Three fixed routes are registered in this order: main, block modal, then
                // blocked. After that, the graph spec built from value adds its own entries to the
                // same scope.
                scope.a(CalviRiaRoute::class, CalviRiaRouteKeys.route, ConstantMapFunction(13, emptyMap()), CalviRiaContent.route)
                val sheetProperties = BottomSheetProperties(7)
                val metadata = LinkedHashMap<String, Any>()
                // The bottom sheet properties are stored under the default metadata key as a
                // string, and this metadata map is attached only to the block modal route.
                metadata[DefaultNavMetadataKey.key.toString()] = sheetProperties
                val blockModalContent = l_2(CalviRiaBlockModalContent(), true, 915514850)
                scope.a(CalviRiaBlockModalRoute::class, CalviRiaRouteKeys.blockModal, MapHolderFunction(metadata, 20), blockModalContent)
                scope.a(CalviRiaBlockedRoute::class, CalviRiaRouteKeys.blocked, ConstantMapFunction(14, emptyMap()), CalviRiaContent.blocked)
                CalviRiaHolder.INSTANCE.component.graphSpec(this.value).entries.invoke(scope)
                return Unit
            }
            10 -> {
                // Both sides may be null, and Kotlin's == treats null == null as true, so a null
                // value matches a null component.
                val st2 = component as String?
                return st2 == this.value
            }
            11 -> {
                val connection = component as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM `BannerNavigationFail` WHERE displayPoint=?")
                val entity = try {
                    // SQLite parameters are numbered from 1, and the non-null assertion throws
                    // when value is null, before the query runs.
                    statement.bindText(1, this.value!!)
                    // Both column indexes are looked up by name, and the lookup throws if the
                    // column is missing. Because the finally block closes the statement, it is
                    // released even on that failure.
                    val displayPointIndex = getColumnIndexOrThrow(statement, "displayPoint")
                    val failCountIndex = getColumnIndexOrThrow(statement, "failCount")
                    // Only the first matching row is read. If step() finds no row, the result is
                    // null instead of an entity. failCount is read as a Long and narrowed with
                    // toInt, which keeps only its low 32 bits.
                    if (statement.step()) {
                        BannerNavigationFailDbEntity(statement.getText(displayPointIndex), statement.getLong(failCountIndex).toInt())
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
                return entity
            }
            12 -> {
                val connection = component as SQLiteConnection
                val statement = connection.prepare("DELETE FROM `Banner` WHERE displayPoint=?")
                try {
                    statement.bindText(1, this.value!!)
                    // A single step() runs the DELETE. The number of rows removed is not checked,
                    // and Unit is returned whether or not any row matched.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            13 -> {
                val context = component as Context
                StringUtils.openLink(context, this.value)
                return Unit
            }
            14 -> {
                val scope = component as c_2
                // Shared between the account details entry and the bottom sheet entry
                val sheetContentRef = Ref.ObjectRef<Any?>()
                // Only the currency chooser content is built from value. The account details,
                // bottom sheet and final screen registered below do not use it.
                val chooseCurrencyContent = l_2(ScreenContentLambda(this.value, 29), true, -650870402)
                scope.a(ChooseCurrencyRoute::class, RouteStringifier.routeToString, ConstantMapFunction(18, emptyMap()), chooseCurrencyContent)
                val accountDetailsContent = l_2(NavEntryContent(sheetContentRef, 11), true, 1900267316)
                scope.a(AccountDetails::class, RouteStringifier.keyToString, ConstantMapFunction(19, emptyMap()), accountDetailsContent)
                val sheetBody = l_2(NavEntryContent(sheetContentRef, 12), true, 2039473045)
                val sheetProperties = BottomSheetProperties(7)
                val metadata = LinkedHashMap<String, Any>()
                metadata[DefaultNavMetadataKey.key.toString()] = sheetProperties
                // The sheet body is wrapped again before it is registered, and the bottom sheet
                // route receives the metadata map that holds the sheet properties.
                val bottomSheetContent = l_2(RouteContentLambda(sheetBody, 8), true, 915514850)
                scope.a(CommonBottomSheetRoute::class, RouteStringifier.screenToString, MapHolderFunction(metadata, 21), bottomSheetContent)
                val agreementContent = l_2(NavScreenContent(ContentLambda(20), 10), true, 1639295053)
                scope.a(MileTiaRoute::class, RouteStringifier.defaultToString, ConstantMapFunction(20, emptyMap()), agreementContent)
                return Unit
            }
            15 -> {
                component as CreationExtras
                return OpenAccountHolder.instance.component().createViewModel(this.value)
            }
            16 -> {
                val state6 = component as PaymentProvidersState
                return state6.copy(groupId = this.value)
            }
            17 -> {
                val state7 = component as RalneTroEntity
                // The value is trimmed before normalization, and the safe call passes null
                // straight through when value is null, so settings may become whatever
                // normalizeText returns for null.
                return state7.copy(settings = StringUtils.normalizeText(this.value?.trim()))
            }
            18 -> {
                component as CreationExtras
                return ContainerHolder.instance.component().createViewModel(this.value)
            }
            19 -> {
                val state8 = component as DisconnectSurveyCommentViewState
                return state8.copy(comment = this.value)
            }
            20 -> {
                val state9 = component as EsiaState
                // Storing the terms also sets the registration-started flag to true in the same
                // copy, so the two always change together in this branch.
                return state9.copy(termsOfAgreement = this.value, isTermsOfAgreementRegistrationStarted = true)
            }
            21 -> {
                val state10 = component as CodeWordViewState
                return state10.copy(keyword = this.value, isLoading = false)
            }
            22 -> {
                val state11 = component as InputLoginState
                return state11.copy(email = this.value)
            }
            23 -> {
                val state12 = component as SmsViewState
                val codeLength = state12.codeLength
                // The code is cut to the state's codeLength, and any previous error is cleared.
                // For example, "1234567" with codeLength 6 becomes "123456", and a string shorter
                // than codeLength is kept whole. A null value throws at the assertion, and a
                // negative codeLength makes take throw IllegalArgumentException.
                return state12.copy(code = this.value!!.take(codeLength), error = null)
            }
            24 -> {
                val state13 = component as SmsViewState
                return state13.copy(message = this.value)
            }
            25 -> {
                val state14 = component as UniquePhoneEmailRecoveryState
                return state14.copy(email = this.value)
            }
            26 -> {
                component as CreationExtras
                return QualificationDi.getValraTraComponent().createViewModel(this.value)
            }
            27 -> {
                val state15 = component as OtpCodeConfirmationInputModel
                return state15.copy(errorText = this.value)
            }
            28 -> {
                val scope = component as c_2
                // Only the all-taxes screen content is built from value. The other three tax
                // routes use content that already exists, and the four routes are registered in
                // the order shown.
                val allTaxesContent = l_2(TaxScreenLambda(this.value, 3), true, 1981673052)
                scope.a(AllTaxesRoute::class, TaxRouteKeys.allTaxes, ConstantMapFunction(25, emptyMap()), allTaxesContent)
                scope.a(CylaFenTaxRoute::class, TaxRouteKeys.cylaFenTax, ConstantMapFunction(26, emptyMap()), TaxScreenContents.cylaFenTax)
                scope.a(RequestTaxCertificateRoute::class, TaxRouteKeys.requestCertificate, ConstantMapFunction(27, emptyMap()), TaxScreenContents.requestCertificate)
                scope.a(RequestTaxCertificateSuccessRoute::class, TaxRouteKeys.requestCertificateSuccess, ConstantMapFunction(28, emptyMap()), TaxScreenContents.requestCertificateSuccess)
                return Unit
            }
            else -> {
                // Every classId outside 0 to 28, negative ones included, falls through to this
                // portfolio view model branch.
                component as CreationExtras
                return PortfolioNavigator.instance.component().createViewModel(this.value)
            }
        }
    }
}
