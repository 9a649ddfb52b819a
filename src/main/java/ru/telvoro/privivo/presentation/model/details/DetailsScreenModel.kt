/*
 * Wraps the entity a details screen shows in one of two Parcelable variants, so it can go into a
 * Bundle.
 */
package ru.telvoro.privivo.presentation.model.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity

/**
 * The variant tells arrest details from penalty details, so a `when` over it needs no else branch.
 */
sealed interface DetailsScreenModel : Parcelable {

    @Parcelize
    data class ArrestsDetailsScreenModel(
        val priviVoInfoEntity: PriviVoInfoEntity
    ) : DetailsScreenModel

    @Parcelize
    data class PenaltiesDetailsScreenModel(
        val accountPenaltyInfoEntity: AccountPenaltyInfoEntity
    ) : DetailsScreenModel
}
