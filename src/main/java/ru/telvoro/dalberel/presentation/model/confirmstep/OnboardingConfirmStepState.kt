/*
 * Holds the whole confirm-step screen state: one FieldState per personal-data field, a country
 * selection with its option list, accounts, and flags for confirm availability, error and loading.
 * As an Immutable data class, every copy builds a new instance whose fields list is recomputed.
 */
package ru.telvoro.dalberel.presentation.model.confirmstep

import androidx.compose.runtime.Immutable
import dalberel.res.DalbeRelStrings
import ru.telvoro.dalberel.domain.entity.CountryEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class OnboardingConfirmStepState(
    val phone: FieldState,
    val fullName: FieldState,
    val birthPlace: FieldState,
    val passport: FieldState,
    val issueDate: FieldState,
    val registrationAddress: FieldState,
    val issuePlace: FieldState,
    val inn: FieldState,
    val country: SelectableField<CountryEntity>,
    val countries: List<CountryEntity>,
    val isConfirmAvailable: Boolean,
    val shouldShowError: Boolean,
    val shouldShowLoading: Boolean,
    val rubAccounts: List<Account>
) : CoreViewState {

    /**
     * Built per instance from the constructor values in this order; inn and country are left out,
     * so code iterating it skips them.
     */
    val fields = listOf(
        fullName, phone, birthPlace, passport, issueDate, issuePlace, registrationAddress
    )

    companion object {
        // Starting state: every field Empty, no countries or accounts, confirm disabled, and
        // loading shown.
        val initialState = OnboardingConfirmStepState(
            phone = FieldState.Empty,
            fullName = FieldState.Empty,
            birthPlace = FieldState.Empty,
            passport = FieldState.Empty,
            issueDate = FieldState.Empty,
            registrationAddress = FieldState.Empty,
            issuePlace = FieldState.Empty,
            inn = FieldState.Empty,
            country = SelectableField.Empty(DalbeRelStrings.dalberel_confirmation_country_field),
            countries = emptyList(),
            isConfirmAvailable = false,
            shouldShowError = false,
            shouldShowLoading = true,
            rubAccounts = emptyList()
        )
    }
}
