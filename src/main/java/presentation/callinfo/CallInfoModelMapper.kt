/*
 * Turns a detected CallInfo into the title, subtitle, icon and colours shown for an incoming or
 * missed call. One ordered when block picks a single case: unknown caller, saved contact, fraud,
 * likely spam, a bare useful call, or a labelled call. Each case sets the label, mark, icon and
 * mark colour. The phone number is added to the title only for missed calls.
 */
package presentation.callinfo

import app.phonecalls.PhoneCallsDetectorDrawables
import app.phonecalls.PhoneCallsDetectorStrings
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.phone.PhoneNumberUtil
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.phonecallsdetector.domain.entity.CallInfo
import ru.telvoro.phonecallsdetector.presentation.mapper.CallInfoUiMapper
import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel
import app.connection.StringUtils

internal class CallInfoModelMapper(
    private val resourceManager: ResourceManager,
    phoneNumberUtil: PhoneNumberUtil.Default
) : CallInfoUiMapper {

    /**
     * Stored as the PhoneNumberUtil interface, so only its formatNumber is used here.
     */
    private val phoneNumberUtil: PhoneNumberUtil = phoneNumberUtil

    override fun map(from: CallInfo): CallInfoModel {
        // Defaults kept for every case except fraud, which changes labelColor, and spam, which
        // changes iconTint. labelColor ends up as titleColor and iconTint as subtitleColor.
        var labelColor: Int = ViennaColorIds.vienna_text_and_icons_primary
        var iconTint: Int = ViennaColorIds.vienna_text_and_icons_secondary
        // Falls back to the raw number when formatting returns null.
        val phoneNumberOrLabel = phoneNumberUtil.formatNumber(from.phoneNumber)
            ?: from.phoneNumber
        val label: String
        val mark: String?
        val iconRes: Int
        val markColor: Int?

        when {
            // isEmpty is resolved inside CallInfo's scope. hasAnswered == false picks the missed
            // variant; null and true both pick the plain one.
            with(CallInfo) { from.isEmpty() } -> {
                label = resourceManager.getString(
                    if (from.hasAnswered == false) {
                        PhoneCallsDetectorStrings.phonecallsdetector_overlay_no_info_missed_label
                    } else {
                        PhoneCallsDetectorStrings.phonecallsdetector_overlay_no_info_label
                    }
                )
                mark = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_no_info_hint)
                iconRes = PhoneCallsDetectorDrawables.phonecallsdetector_icv_secure_logo_gray
                markColor = null
            }
            from.contactInfo != null -> {
                label = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_contact_title)
                mark = null
                iconRes = PhoneCallsDetectorDrawables.phonecallsdetector_icv_secure_logo_green
                markColor = null
            }
            from.isFraud -> {
                label = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_spam_label)
                mark = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_spam_attention)
                labelColor = ViennaColorIds.vienna_pastel_accent_nice1
                iconRes = ViennaIconIds.vienna_icon_warning_filled
                markColor = ViennaColorIds.vienna_text_and_icons_error
            }
            from.isSpammer -> {
                // Joins the label and categories, for example label "Courier" with categories
                // {"Delivery", "Ads"} gives "Courier, Delivery, Ads". With a blank label and no
                // categories the result is empty, and the formatted number is shown instead.
                label = (buildLabelWithCategories(
                    label = from.label,
                    selectedCategories = from.categories
                ) + from.categories.joinToString()).ifEmpty {
                    phoneNumberOrLabel
                }
                mark = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_likely_spam_label)
                iconTint = ViennaColorIds.vienna_pastel_accent_nice1
                iconRes = ViennaIconIds.vienna_icon_warning_filled
                markColor = ViennaColorIds.vienna_text_and_icons_error
            }
            // Matches only when the label is empty and the useful-call category is the only
            // category, so the number itself becomes the label.
            from.label.isEmpty()
                && from.categories == setOf(
                    resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_special_call_category_useful_call)
                ) -> {
                label = phoneNumberOrLabel
                mark = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_useful_label)
                iconRes = PhoneCallsDetectorDrawables.phonecallsdetector_icv_secure_logo_green
                markColor = null
            }
            else -> {
                // Drops the useful-call category so it is not listed as text. The category string
                // is looked up again for each element.
                val selectedCategories = from.categories
                    .filter {
                        it != resourceManager
                            .getString(PhoneCallsDetectorStrings.phonecallsdetector_special_call_category_useful_call)
                    }
                    .toSet()
                label = buildLabelWithCategories(
                    label = from.label,
                    selectedCategories = selectedCategories
                ) + selectedCategories.joinToString()
                mark = resourceManager.getString(PhoneCallsDetectorStrings.phonecallsdetector_overlay_useful_label)
                iconRes = PhoneCallsDetectorDrawables.phonecallsdetector_icv_secure_logo_green
                markColor = null
            }
        }
        return CallInfoModel(
            title = if (from.hasAnswered == false && label != phoneNumberOrLabel) {
                "$phoneNumberOrLabel, $label"
            } else label,
            subtitle = mark,
            iconResId = iconRes,
            iconTintColor = markColor,
            titleColor = labelColor,
            subtitleColor = iconTint,
            isMissed = from.hasAnswered == false
        )
    }

    /**
     * buildLabelWithCategories returns an empty string for a blank label. For a non-blank label it
     * adds ", " only when categories follow, so the caller can append the joined categories
     * directly.
     */
    private companion object {

        // Non-blank label followed by a separator when categories will be appended after it
        fun buildLabelWithCategories(
            label: String,
            selectedCategories: Set<String>
        ): String {
            return buildString {
                StringUtils.nullIfBlank(label)?.let {
                    append(it)
                    if (selectedCategories.isNotEmpty()) {
                        append(", ")
                    }
                }
            }
        }
    }
}
