package alledex.viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import app.info.Utils2
import app.mortgage.occupation.ScreenStateUpdater
import app.navigation21.NavHostGraphSpec
import delivery.pointselection.PointSelectionViewState
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.serialization.KSerializer
import navigation.routes.SubscriptionsList
import app.navigation15.b0_2
import app.navigation15.c_2
import app.navigation15.i0_2
import app.navigation15.q_2
import app.navigation15.r_2
import app.navigation15.t0_2
import app.navigation15.u0_2
import app.navigation15.z_2
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.digitalrublepassword.presentation.navigation.Route
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import ru.telvoro.alledex.presentation.model.state.PreviewState
import s8.h_2
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.ContentTransform

// Several small lambdas share this class; index selects the one that runs.
class StateReducer(val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type it expects, so a wrong argument type throws
     * ClassCastException. State branches return data-class copies and leave the input unchanged.
     * Option branches mutate their argument and return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            // For DeliverySlotsState, 0 clears both loading and error, 1 sets loading, and 2
            // clears loading but leaves isError as it was.
            0 -> {
                return (value as DeliverySlotsState).copy(
                    isLoading = false,
                    isError = false,
                )
            }
            1 -> {
                return (value as DeliverySlotsState).copy(
                    isLoading = true,
                )
            }
            2 -> {
                return (value as DeliverySlotsState).copy(
                    isLoading = false,
                )
            }
            // Indices 3, 5 and 7 give the same result: the geolocation flag is turned on.
            3 -> {
                return (value as PointSelectionViewState).copy(
                    isGeolocationEnabled = true,
                )
            }
            4 -> {
                return (value as PointSelectionViewState).copy(
                    isButtonLoading = false,
                )
            }
            5 -> {
                return (value as PointSelectionViewState).copy(
                    isGeolocationEnabled = true,
                )
            }
            // Indices 6 and 8 switch the marker and nearest-point loading flags on and off
            // together. Indices 4 and 9 toggle only the button loader.
            6 -> {
                return (value as PointSelectionViewState).copy(
                    isMarkersLoading = true,
                    isNearestPointLoading = true,
                )
            }
            7 -> {
                return (value as PointSelectionViewState).copy(
                    isGeolocationEnabled = true,
                )
            }
            8 -> {
                return (value as PointSelectionViewState).copy(
                    isMarkersLoading = false,
                    isNearestPointLoading = false,
                )
            }
            9 -> {
                return (value as PointSelectionViewState).copy(
                    isButtonLoading = true,
                )
            }
            10 -> {
                return (value as PreviewState).copy(
                    isLoading = true,
                )
            }
            // The argument is ignored, and each call builds a fresh fade-in/fade-out transition.
            11 -> {
                return ContentTransform(fadeIn(), fadeOut())
            }
            12 -> {
                val bundle = value as Bundle
                // If the key is absent or its value is not a String, the as? cast yields null and
                // an IllegalArgumentException is thrown with the message below.
                val entryPoint = bundle.get("arg_entry_point") as? String
                    ?: throw IllegalArgumentException(
                        "No value found by key: arg_entry_point. Check argument KEY and value type"
                    )
                return NavHostGraphSpec(
                    SubscriptionsList,
                    ScreenStateUpdater(entryPoint, 19),
                )
            }
            // Indices 13 and 14 give the same result, setting loading on an account details copy.
            13 -> {
                return (value as AccountDetailsState).copy(
                    isLoading = true,
                )
            }
            14 -> {
                return (value as AccountDetailsState).copy(
                    isLoading = true,
                )
            }
            // Unwraps one level: a ContextWrapper yields its base context, and any other Context
            // yields null. Index 16 behaves the same.
            15 -> {
                val context = value as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            16 -> {
                val context = value as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            17 -> {
                // Zeroes both fields on the options object. Index 18 instead sets b on a t0_2.
                val anim = value as c_2
                anim.a = 0
                anim.b = 0
                return Unit
            }
            18 -> {
                val popUpTo = value as t0_2
                popUpTo.b = true
                return Unit
            }
            19 -> {
                // The argument is ignored, and a new r_2 is returned on each call.
                return r_2()
            }
            20 -> {
                return (value as z_2).q
            }
            21 -> {
                val destination = value as z_2
                // Any destination that is not a b0_2 yields null.
                if (destination is b0_2) {
                    val nodes = destination.u
                    return nodes.f(nodes.b_3)
                }
                return null
            }
            22 -> {
                // If the parent is not a View, such as a root view's ViewParent, the result is
                // null.
                return (value as View).parent as? View
            }
            23 -> {
                val view = value as View
                val tag = view.getTag(u0_2.nav_controller_view_tag)
                // The tag may hold a q_2 directly or inside a WeakReference. A cleared reference,
                // or a tag of any other type, gives null.
                return if (tag is WeakReference<*>) tag.get() as q_2? else if (tag is q_2) tag else null
            }
            24 -> {
                val options = value as i0_2
                options.b = true
                return Unit
            }
            25 -> {
                // first() throws NoSuchElementException on an empty list. Indices 25 and 26 differ
                // only in the second argument, 0 or 1.
                return h_2((value as List<*>).first() as KSerializer<*>, 0)
            }
            26 -> {
                return h_2((value as List<*>).first() as KSerializer<*>, 1)
            }
            27 -> {
                // Passes the app-private files directory path, the platform separator and the log
                // file name to Utils2.concat3.
                return Utils2.concat3((value as Context).filesDir.path, File.separator, "amplitude_logs.txt")
            }
            28 -> {
                val options = value as i0_2
                // The nested StateReducer(29) falls to the else branch, so applying it sets a to
                // true on the t0_2 it receives.
                options.b(Route.PasswordRecoveryScreen::class, StateReducer(29))
                return Unit
            }
            else -> {
                // Catches 29 and every other index outside 0 to 28. A value that is not a t0_2
                // throws ClassCastException.
                val popUpTo = value as t0_2
                popUpTo.a = true
                return Unit
            }
        }
    }
}
