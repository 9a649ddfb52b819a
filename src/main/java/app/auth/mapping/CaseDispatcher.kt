/*
 * Turns one input value into a result through a single when over the id fixed at construction, so
 * each instance acts as one specific function. The caller must pass the type that its branch casts
 * to, or a ClassCastException is thrown. Most branches return a copy of a view state with one or
 * two fields changed. The others check a date range, rebuild a packed value, read every row of the
 * Call table, build a screen transition, negate a number, create a navigator from a Bundle or get
 * a view model from AppComponent. Apart from the id, nothing is kept between calls.
 */
package app.auth.mapping

import android.os.Bundle
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.privilege.bridge.AppComponent
import auth.mapping.SecretWordViewState
import auth.mapping.SetPasswordViewState
import auth.mapping.UsernameViewState
import authentication.AuthenticationStrings
import app.swipe.math.k_2
import java.time.LocalDate
import navigation.createNavigator
import navsetup.NavigatorSetup
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewState
import ru.telvoro.kyc.presentation.navigation.Route
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FastOutLinearInEasing

// State updates, transitions, queries and factories, selected by [id].
class CaseDispatcher(private val id: Int) : (Any?) -> Any? {

    /**
     * The id is matched on every call. Every id above 28, and any negative id, falls through to
     * the else branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> (o as SecretWordViewState).copy(isLoading = false)

            // This flips the flag, so applying the same instance twice restores the original
            // value.
            1 -> {
                val state = o as SetPasswordViewState
                state.copy(isPasswordVisible = !state.isPasswordVisible)
            }

            2 -> (o as SetPasswordViewState).copy(isLoading = false)

            3 -> {
                val state = o as SetPasswordViewState
                state.copy(isPasswordRepeatVisible = !state.isPasswordRepeatVisible)
            }

            4 -> (o as SetPasswordViewState).copy(isErrorDialogVisible = false)

            // Loading starts and both field errors are cleared in one copy, so messages from an
            // earlier attempt are gone while the new request runs.
            5 -> (o as SetPasswordViewState).copy(
                isLoading = true,
                passwordError = null,
                passwordRepeatError = null,
            )

            6 -> (o as SetPasswordViewState).copy(isLoading = false)

            7 -> (o as SetPasswordViewState).copy(isLoading = false)

            8 -> (o as UsernameViewState).copy(errorText = null)

            9 -> (o as UsernameViewState).copy(
                errorTextRes = AuthenticationStrings.authentication_username_empty_error
            )

            10 -> (o as RequestWithdrawalConditionsState).copy(isLoading = false)

            11 -> (o as RequestWithdrawalConditionsState).copy(isLoading = true)

            12 -> (o as RequestWithdrawalConditionsState).copy(isLoading = false)

            13 -> (o as RequestWithdrawalConditionsState).copy(isLoading = false)

            14 -> (o as RequestWithdrawalConditionsState).copy(isLoading = false)

            // Both bounds are exclusive. A day exactly three years before today is rejected, and
            // today passes because it is before tomorrow. Any day after today is rejected.
            15 -> {
                val day = o as LocalDate
                val now = LocalDate.now()
                val from = now.minusYears(3L)
                val to = now.plusDays(1L)
                day.isAfter(from) && day.isBefore(to)
            }

            // Keeps the upper 32 bits of the packed value and clears the lower ones.
            16 -> k_2(((o as k_2).a shr 32).toInt().toLong() shl 32 or (0xffffffffL and 0L))

            // The arithmetic matches id 16. The and with 0L is always zero, so only the upper 32
            // bits of a survive and the lower 32 are zero.
            17 -> k_2(((o as k_2).a shr 32).toInt().toLong() shl 32 or (0xffffffffL and 0L))

            // This only checks that the input is a String, throwing otherwise, and returns Unit.
            18 -> {
                o as String
                Unit
            }

            19 -> {
                o as String
                Unit
            }

            20 -> {
                // The prepared statement must be closed. The finally block closes it even when a
                // column lookup or a row read throws.
                val connection = o as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM Call")
                try {
                    // Column positions are looked up once, before the loop. A missing column
                    // throws here rather than on a row.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val dbUpdatedAtIndex = getColumnIndexOrThrow(statement, "dbUpdatedAt")
                    val phoneNumberIndex = getColumnIndexOrThrow(statement, "phoneNumber")
                    val fromContactsListIndex = getColumnIndexOrThrow(statement, "fromContactsList")
                    val isSpamIndex = getColumnIndexOrThrow(statement, "isSpam")
                    val isFraudIndex = getColumnIndexOrThrow(statement, "isFraud")
                    val labelIndex = getColumnIndexOrThrow(statement, "label")
                    val categoriesIndex = getColumnIndexOrThrow(statement, "categories")
                    val dateIndex = getColumnIndexOrThrow(statement, "date")
                    val hasAnsweredIndex = getColumnIndexOrThrow(statement, "hasAnswered")
                    val durationIndex = getColumnIndexOrThrow(statement, "duration")
                    val identifiedOnlineIndex = getColumnIndexOrThrow(statement, "identifiedOnline")
                    val list = ArrayList<CallDbEntity>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val dbUpdatedAt =
                            if (statement.isNull(dbUpdatedAtIndex)) null else statement.getText(dbUpdatedAtIndex)
                        val phoneNumber = statement.getText(phoneNumberIndex)
                        // Flags are stored as integers: any non-zero value reads as true and zero
                        // reads as false.
                        val fromContactsList = statement.getLong(fromContactsListIndex).toInt() != 0
                        val isSpam = statement.getLong(isSpamIndex).toInt() != 0
                        val isFraud = statement.getLong(isFraudIndex).toInt() != 0
                        val label = statement.getText(labelIndex)
                        val categories = statement.getText(categoriesIndex)
                        val date = statement.getText(dateIndex)
                        val hasAnswered = statement.getLong(hasAnsweredIndex).toInt() != 0
                        val duration = statement.getLong(durationIndex)
                        // identifiedOnline has three states. A NULL column stays null, and any
                        // other value converts like the other flags.
                        val identifiedOnlineValue: Int? =
                            if (statement.isNull(identifiedOnlineIndex)) {
                                null
                            } else {
                                statement.getLong(identifiedOnlineIndex).toInt()
                            }
                        val identifiedOnline = identifiedOnlineValue?.let { it != 0 }
                        list.add(
                            CallDbEntity(
                                id,
                                dbUpdatedAt,
                                phoneNumber,
                                fromContactsList,
                                isSpam,
                                isFraud,
                                label,
                                categories,
                                date,
                                hasAnswered,
                                duration,
                                identifiedOnline,
                            )
                        )
                    }
                    // An empty table yields an empty list rather than null.
                    list
                } finally {
                    statement.close()
                }
            }

            21 -> (o as InsuranceLeaveRequestViewState).copy(isEnabled = false)

            22 -> (o as InsuranceLeaveRequestViewState).copy(isEnabled = true)

            // The fade-in waits the 200 ms that the fade-out takes, so the old content is gone
            // before the new content appears, for 400 ms in total.
            23 -> fadeIn(animationSpec = tween(durationMillis = 200, delayMillis = 200, easing = LinearOutSlowInEasing)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing))

            // Negating Int.MIN_VALUE overflows and returns Int.MIN_VALUE unchanged.
            24 -> -(o as Int)

            25 -> -(o as Int)

            26 -> {
                val bundle = o as Bundle
                // A missing key and a value that is not a Route both fall back to
                // Route.PersonalInfo.
                val route = bundle.get("arg_screen") as? Route ?: Route.PersonalInfo
                createNavigator(route, NavigatorSetup(29))
            }

            // Every call asks the component to create a new view model.
            27 -> AppComponent.instance.component().createMainViewModel()

            28 -> AppComponent.instance.component().createDetailsViewModel()

            else -> AppComponent.instance.component().createEditViewModel()
        }
    }
}
