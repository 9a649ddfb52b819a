/*
 * Builds the list of profile setting rows for one call. Optional rows are set to null, either
 * through takeIf on a feature check or through a segment-based condition. listOfNotNull then drops
 * them and keeps the remaining rows in their written order. The ConfigsActions, PromotionActions
 * and ClientManager checks run again on every call, so each result reflects the values they return
 * at that moment.
 */
package profile

import app.profile.ProfileDrawables
import app.profile.ProfileStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.profile.ConfigsActions
import ru.telvoro.profile.PromotionActions
import ru.telvoro.profile.presentation.model.ProfileSettingItem

class ProfileSettingItemsProvider(
    private val configsActions: ConfigsActions,
    private val promotionActions: PromotionActions,
    private val clientManager: ClientManager,
) {

    fun buildSettingItems(
        notLoggedOn: Boolean,
        financialPartnersEnable: Boolean,
    ): List<ProfileSettingItem> {
        val personalTalneNor = ProfileSettingItem(
            titleResId = ProfileStrings.profile_personal_transaction_notifications,
            squircle = ProfileSettingItem.Squircle.Icon(ViennaIconIds.vienna_icon_notification),
            type = ProfileSettingItem.Type.TRANSACTION_NOTIFICATIONS,
        )

        val personalSbp = ProfileSettingItem(
            titleResId = ProfileStrings.profile_personal_sbp,
            squircle = ProfileSettingItem.Squircle.Image(ProfileDrawables.profile_icv_sbp),
            type = ProfileSettingItem.Type.SBP,
        )

        // Null unless promotionActions.isPromotionAvailable() returns true at build time.
        val personalPromotion = ProfileSettingItem(
            titleResId = ProfileStrings.profile_personal_promotion,
            squircle = ProfileSettingItem.Squircle.Icon(ViennaIconIds.vienna_icon_sticker),
            type = ProfileSettingItem.Type.PROMOTION,
        )
            .takeIf { promotionActions.isPromotionAvailable() }

        // The language row is kept only when configsActions.isBiometricEnabled() returns true.
        val profilePersonalSettingsLanguage = ProfileSettingItem(
            titleResId = ProfileStrings.profile_personal_language,
            squircle = ProfileSettingItem.Squircle.Icon(ViennaIconIds.vienna_icon_globe_2),
            type = ProfileSettingItem.Type.LANGUAGE,
        )
            .takeIf { configsActions.isBiometricEnabled() }

        val profilePersonalSettingsNightMode = ProfileSettingItem(
            titleResId = ProfileStrings.profile_personal_night_mode,
            squircle = ProfileSettingItem.Squircle.Icon(ViennaIconIds.vienna_icon_light),
            type = ProfileSettingItem.Type.NIGHT_MODE,
        )

        // The loan row is kept only when configsActions.isTordeFenEnabled() returns true.
        val profilePersonalSettingsLoan = ProfileSettingItem(
            titleResId = ProfileStrings.profile_personal_loan,
            squircle = ProfileSettingItem.Squircle.Icon(ViennaIconIds.vienna_icon_percent),
            type = ProfileSettingItem.Type.LOAN,
        )
            .takeIf { configsActions.isTordeFenEnabled() }

        // Every segment other than PRIVATE counts as non-private here.
        val isClientPrivate = clientManager.segment == Client.Segment.PRIVATE
        // This is hidden only when financial partners are enabled for a non-private client.
        // Private clients see it either way, and the indicator follows notLoggedOn.
        val profilePersonalTordeFen = if (financialPartnersEnable && !isClientPrivate) {
            // For example, a business client with financialPartnersEnable true gets null, but with
            // it false gets the row.
            null
        } else {
            ProfileSettingItem(
                titleResId = ProfileStrings.profile_personal_secure_bank_settings_title,
                squircle = ProfileSettingItem.Squircle.Image(ProfileDrawables.profile_icv_secure_bank_logo),
                type = ProfileSettingItem.Type.SECURE_BANK_SETTINGS,
                subtitleResId = ProfileStrings.profile_personal_secure_bank_settings_short_subtitle,
                isIndicatorVisible = notLoggedOn,
            )
        }

        // Nulls are skipped without gaps; for example, with promotion unavailable, the language
        // row comes right after SBP.
        return listOfNotNull(
            personalTalneNor,
            personalSbp,
            personalPromotion,

            profilePersonalSettingsLanguage,
            profilePersonalSettingsNightMode,

            profilePersonalSettingsLoan,

            profilePersonalTordeFen,
        )
    }
}
