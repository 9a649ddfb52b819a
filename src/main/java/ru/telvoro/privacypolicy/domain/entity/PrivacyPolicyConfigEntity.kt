/*
 * Describes the two privacy policy dialogs as fixed bundles of string resources: a title, an
 * optional subtitle, an ordered list of plain and link text pieces, and a button label. The class
 * is sealed and both cases are objects, so only these two configs exist. Parcelize lets a chosen
 * config travel in a Bundle or saved state.
 */
package ru.telvoro.privacypolicy.domain.entity

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import app.privacypolicy2.PrivacyPolicyStrings

@Parcelize
sealed class PrivacyPolicyConfigEntity(
    val type: PolicyPrivacyType,
    @StringRes val titleResId: Int,
    @StringRes val subTitleResId: Int?,
    val linkTexts: List<PrivacyPolicyTextItemEntity>,
    @StringRes val buttonTextResId: Int
): Parcelable {

    @Parcelize
    object ROnline : PrivacyPolicyConfigEntity(
        type = PolicyPrivacyType.RONLINE,
        titleResId = PrivacyPolicyStrings.privacy_policy_title,
        subTitleResId = PrivacyPolicyStrings.privacy_policy_subtitle,
        linkTexts = listOf(
            PrivacyPolicyTextItemEntity.Text(PrivacyPolicyStrings.privacy_policy_more_info_title),
            PrivacyPolicyTextItemEntity.Link(PrivacyPolicyStrings.privacy_policy_more_info_link, PrivacyPolicyStrings.privacy_policy_url),
        ),
        buttonTextResId = PrivacyPolicyStrings.privacy_policy_accept_button_title
    )

    /**
     * Has no subtitle, so subTitleResId is null. Its three pieces read prefix, link, suffix in
     * that order, which puts the link mid-sentence. The link opens the same privacy_policy_url
     * resource as ROnline.
     */
    @Parcelize
    object Broker : PrivacyPolicyConfigEntity(
        type = PolicyPrivacyType.BROKER,
        titleResId = PrivacyPolicyStrings.invest_privacy_policy_dialog_title,
        subTitleResId = null,
        linkTexts = listOf(
            PrivacyPolicyTextItemEntity.Text(PrivacyPolicyStrings.invest_privacy_policy_dialog_message_prefix),
            PrivacyPolicyTextItemEntity.Link(PrivacyPolicyStrings.invest_privacy_policy_dialog_message_link, PrivacyPolicyStrings.privacy_policy_url),
            PrivacyPolicyTextItemEntity.Text(PrivacyPolicyStrings.invest_privacy_policy_dialog_message_suffix),
        ),
        buttonTextResId = PrivacyPolicyStrings.invest_privacy_policy_dialog_button
    )

}
