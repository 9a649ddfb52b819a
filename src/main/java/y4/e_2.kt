/*
 * Runs one of many unrelated one-argument bodies, chosen by the kind fixed at construction, so one
 * class can serve as many function values. Each branch casts its argument to the type it expects,
 * so an argument of the wrong type throws ClassCastException. The branches update copies of
 * email-input and OTP models, fetch view models from component holders, or build navigation
 * entries.
 */
package y4

import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import emailcollectordi.MelriRenComponentHolder
import insurancedi.InsuranceComponentHolder
import insurancepoliciesnav.CyraVexRoute
import kotlin.time.Duration
import androidx.compose.ui.text.TextLayoutResult
import ldpapplicationnav.LdpApplicationFactory
import ldpapplicationnav.LdpApplicationRoute
import nav3.Nav3GraphSpecScope
import navigation.startDestination
import navtypes.RouteArgumentsFactory
import notificationsroute.TalneNorRoute
import notificationsscreen.NotificationsScreenFactory
import otpdi.OtpComponentHolder
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.melriren.R
import ru.telvoro.melriren.presentation.model.melriren.MelriRenState
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputState
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType
import ru.telvoro.sybeza.domain.entity.EsiaInfoEntity
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel
import ru.telvoro.search.domain.entity.serializer.TariffProductEntitySerializer
import screenentry.ScreenEntry
import startscreen.StartScreenRoute
import startscreen.startScreenContent
import startscreen.startScreenMetadata

/**
 * Single-argument functions selected by [kind].
 */
internal class e_2(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        // True only for an element whose runtime class name is exactly that string, so a subclass
        // gives false.
        0 -> (o as Modifier.Element).javaClass.name ==
                "androidx.compose.animation.SizeAnimationModifierElement"

        1 -> {
            // Registers the start screen entry on the graph scope and returns Unit, not the result
            // of the entry call.
            val scope = o as Nav3GraphSpecScope
            scope.entry(
                StartScreenRoute::class,
                startScreenMetadata,
                RouteArgumentsFactory(24, emptyMap()),
                startScreenContent
            )
            Unit
        }

        2 -> {
            // Only the argument's type is checked; the start destination does not depend on the
            // bundle's contents.
            o as Bundle
            startDestination(TalneNorRoute, NotificationsScreenFactory(24))
        }

        3 -> Unit

        4 -> {
            // Only the value is percent-encoded, while the name is used as is. For example, name a
            // and value "x y" give a=x%20y.
            val param = o as EsiaInfoEntity.Param
            "${param.name}=${Uri.encode(param.value)}"
        }

        5 -> {
            // Kinds 5, 21, 27 and 28 use CreationExtras only for the type check and fetch the view
            // model from a component holder.
            o as CreationExtras
            MelriRenComponentHolder.component().viewModel()
        }

        6 -> {
            o as MelriRenState
            MelriRenState.Success
        }

        // Kinds 7 to 10 set or clear the error resource on an email-input state.
        7 -> (o as EmailInputState).copy(errorRes = R.string.email_collector_input_empty_error)

        8 -> (o as EmailInputState).copy(errorRes = R.string.email_collector_input_long_email_error)

        9 -> (o as EmailInputState).copy(errorRes = R.string.email_collector_input_incorrect_error)

        10 -> (o as EmailInputState).copy(errorRes = null)

        // Kinds 11, 12, 19 and 20 switch the auto-confirmation input to loading. Kind 11 also
        // clears the error text, and kind 20 also clears the error flag.
        11 -> (o as OtpAutoConfirmationInputModel).copy(isLoading = true, errorText = "")

        12 -> (o as OtpAutoConfirmationInputModel).copy(isLoading = true)

        13 -> (o as OtpCodeConfirmationInputModel).copy(isLoading = false)

        14 -> {
            val model = o as OtpCodeConfirmationInputModel
            // codeSend is inverted rather than set, so repeated calls toggle it between true and
            // false while resend stays disabled.
            model.copy(isResendAvailable = false, codeSend = !model.codeSend)
        }

        15 -> (o as OtpCodeConfirmationInputModel).copy(isLoading = true)

        16 -> (o as OtpCodeConfirmationInputModel).copy(isResendAvailable = true)

        17 -> (o as OtpAutoConfirmationInputModel).copy(code = "", isError = false, isLoading = false)

        18 -> {
            o as Duration
            ""
        }

        19 -> (o as OtpAutoConfirmationInputModel).copy(isLoading = true)

        20 -> (o as OtpAutoConfirmationInputModel).copy(isError = false, isLoading = true)

        21 -> {
            o as CreationExtras
            OtpComponentHolder.component().viewModel()
        }

        // Swaps 1 and 2, any other value has no limit.
        22 -> when (o as Int) {
            1 -> 2
            2 -> 1
            else -> Int.MAX_VALUE
        }

        23 -> (o as SelectCountryState.CountryUiModel).key

        24 -> {
            o as TextLayoutResult
            Unit
        }

        25 -> {
            o as Bundle
            CyraVexRoute
        }

        26 -> TariffProductEntitySerializer.serializerFor(o as mq.a_2)

        27 -> {
            o as CreationExtras
            InsuranceComponentHolder.component().policiesViewModel()
        }

        28 -> {
            o as CreationExtras
            InsuranceComponentHolder.component().policyViewModel()
        }

        else -> {
            // Any kind outside 0 to 28 lands here and needs a String under draft_id_arg and a
            // ProductType under product_type_arg. The draft id is checked first, and a missing key
            // or wrongly typed value throws IllegalArgumentException naming that key.
            val bundle = o as Bundle
            val draftId = bundle.get("draft_id_arg") as? String
                ?: throw IllegalArgumentException("No value found by key: draft_id_arg. Check argument KEY and value type")
            val productType = bundle.get("product_type_arg") as? ProductType
                ?: throw IllegalArgumentException("No value found by key: product_type_arg. Check argument KEY and value type")
            ScreenEntry(
                LdpApplicationRoute(draftId, productType),
                LdpApplicationFactory(0, draftId, productType)
            )
        }
    }
}
