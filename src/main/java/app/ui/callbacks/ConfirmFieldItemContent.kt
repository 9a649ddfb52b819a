/*
 * Adapts one confirmation field to a lazy list item. Each instance holds the step state and a row
 * index. When invoked inside a LazyItemScope, it maps that index to one field of the state, a
 * string resource for its label and a test tag, then passes all three to ConfirmFieldItem. Nothing
 * is cached, so each invocation reads the field from the state the instance was built with.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dalberel.res.DalbeRelStrings
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState

// Renders one confirmation field; the index picks the field, any index above 6 shows the full name.
class ConfirmFieldItemContent(
    private val state: OnboardingConfirmStepState,
    private val index: Int
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Overriding invoke on the composable function type lets an instance be passed directly where
     * item content is expected; with(scope) makes the scope the receiver for the body.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Negative indices also reach the else branch, so the full name is shown for every index
        // outside 0 through 6.
        when (index) {
            // Rows 0 to 6 follow this fixed order: phone, birth place, passport, issue date, issue
            // place, registration address, inn.
            0 -> ConfirmFieldItem(
                state.phone,
                DalbeRelStrings.dalberel_confirmation_phone_field,
                "confirm_phone_tag"
            )

            1 -> ConfirmFieldItem(
                state.birthPlace,
                DalbeRelStrings.dalberel_confirmation_city_field,
                "confirm_city_tag"
            )

            // The passport field is labelled with the series string resource while its tag says
            // passport.
            2 -> ConfirmFieldItem(
                state.passport,
                DalbeRelStrings.dalberel_confirmation_series_field,
                "confirm_passport_tag"
            )

            3 -> ConfirmFieldItem(
                state.issueDate,
                DalbeRelStrings.dalberel_confirmation_issue_date_field,
                "confirm_issue_date_tag"
            )

            4 -> ConfirmFieldItem(
                state.issuePlace,
                DalbeRelStrings.dalberel_confirmation_issue_place_field,
                "confirm_issue_place_tag"
            )

            5 -> ConfirmFieldItem(
                state.registrationAddress,
                DalbeRelStrings.dalberel_confirmation_registration_address_field,
                "confirm_registration_tag"
            )

            6 -> ConfirmFieldItem(
                state.inn,
                DalbeRelStrings.dalberel_confirmation_inn_field,
                "confirm_inn_tag"
            )

            else -> ConfirmFieldItem(
                state.fullName,
                DalbeRelStrings.dalberel_confirmation_fio_field,
                "confirm_fio_tag"
            )
        }
    }
}
