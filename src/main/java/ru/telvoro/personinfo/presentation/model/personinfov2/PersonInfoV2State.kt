/*
 * Represents the person info screen state as either Loading or Content. Content holds the screen's
 * cards, of which only the contact card is required. It also holds a GeneralSettings mode that
 * sets the footer, the back and close buttons and the title together.
 */
package ru.telvoro.personinfo.presentation.model.personinfov2

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import app.personinfo.PersonInfoStringIds

import ru.telvoro.core.mvvm.CoreViewState

sealed interface PersonInfoV2State : CoreViewState {

    data object Loading : PersonInfoV2State

    /**
     * Marked immutable so Compose can treat a Content value as stable. All fields are vals, and
     * changes are made by building a new instance, for example with copy().
     */
    @Immutable
    data class Content(
        val passportCardModel: CardModel?,
        val contactCardModel: CardModel,
        val addressCard: CardModel? = null,
        val occupationCard: CardModel? = null,
        val incomeSourceCard: CardModel? = null,
        val generalSettings: GeneralSettings = GeneralSettings.PersonalData,
        val isPrimaryButtonLoading: Boolean = false
    ) : PersonInfoV2State {

        /**
         * Bundles the four display settings so a mode always applies them together. The two
         * objects below are the only implementations, and they set opposite values for each
         * Boolean flag.
         */
        sealed interface GeneralSettings {
            val showFooter: Boolean
            val showBackButton: Boolean
            val showCloseButton: Boolean
            @get:StringRes val titleResId: Int

            data object PersonalData : GeneralSettings {
                override val showFooter: Boolean = false
                override val showBackButton: Boolean = true
                override val showCloseButton: Boolean = false
                override val titleResId: Int = PersonInfoStringIds.personinfo_title
            }

            data object KycActualization : GeneralSettings {
                override val showFooter: Boolean = true
                override val showBackButton: Boolean = false
                override val showCloseButton: Boolean = true
                override val titleResId: Int = PersonInfoStringIds.personinfo_kyc_title
            }
        }
    }
}
