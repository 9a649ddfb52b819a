package app.residence2

import ru.telvoro.valnovia.domain.entity.CountryEntity
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState

// variant 0 applies the country as birth country, any other value as citizenship
class ResidenceStateUpdater(val country: CountryEntity, private val variant: Int) : Function1<ResidenceViewState, ResidenceViewState> {

    /**
     * Returns a copy that sets one country field and clears its matching error flag,
     * leaving all other state unchanged.
     */
    override fun invoke(old: ResidenceViewState): ResidenceViewState =
        when (variant) {
            0 -> old.copy(birthCountry = country, isBirthCountryInError = false)
            else -> old.copy(citizenshipCountry = country, isCitizenshipInError = false)
        }
}
