/*
 * Holds the immutable view state of a step-by-step policy form: a progress value, the current step
 * and a flow of error messages. Each step is a ScreenState subtype that fixes its own title
 * resource, optional subtitle and analytics name in its superclass call. The three text-entry
 * steps each hold a FieldValue, and the final check step holds a CheckInfoModel with a loading
 * flag.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import insurance.resources.InsurancePolicyStringIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class PolicyFormViewState(
    val progress: Float = 0F,
    val screenState: ScreenState,
    val errorNotificationFlow: Flow<String> = emptyFlow(),
) : CoreViewState {

    @Immutable
    sealed class ScreenState(
        @StringRes val titleRes: Int? = null,
        @StringRes val subtitleRes: Int? = null,
        val analyticName: String = "",
    ) {
        /**
         * The loading and error steps pass no arguments, so both have null title and subtitle and
         * the default analytics name.
         */
        data object LoadingState : ScreenState()

        data object ErrorState : ScreenState()

        data object RelationTypeState : ScreenState(
            titleRes = InsurancePolicyStringIds.insurancepolicy_form_relation_type_title,
            analyticName = "relation_type",
        )

        data class LatinNameState(
            val value: FieldValue = FieldValue(),
        ) : ScreenState(
            titleRes = InsurancePolicyStringIds.insurancepolicy_form_latin_name_title,
            analyticName = "latin_name",
        )

        data class CyrillicNameState(
            val value: FieldValue = FieldValue(),
        ) : ScreenState(
            titleRes = InsurancePolicyStringIds.insurancepolicy_form_cyrillic_name_title,
            analyticName = "cyrillic_name",
        )

        data class DateOfBirthState(
            val value: FieldValue = FieldValue(),
        ) : ScreenState(
            titleRes = InsurancePolicyStringIds.insurancepolicy_form_date_of_birth_title,
            analyticName = "date_of_birth",
        )

        /**
         * The subtitle is chosen once, at construction: GenderState(true) gets the gender
         * subtitle, while the default false leaves it null.
         */
        data class GenderState(
            val hasSubtitle: Boolean = false,
        ) : ScreenState(
            titleRes = InsurancePolicyStringIds.insurancepolicy_form_gender_title,
            subtitleRes = if (hasSubtitle) InsurancePolicyStringIds.insurancepolicy_form_gender_subtitle else null,
            analyticName = "gender",
        )

        /**
         * Toggling loading makes a new state but keeps the same title and analytics name.
         */
        data class CheckState(
            val model: CheckInfoModel,
            val loading: Boolean = false,
        ) : ScreenState(
            titleRes = InsurancePolicyStringIds.insurancepolicy_form_final_check_title,
            analyticName = "issue_policy_confirmation",
        )
    }
}
