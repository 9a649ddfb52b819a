package app.privilege.mapper

import app.privilege.bridge.PrivilegeStrings
import app.privilege.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.domain.entity.TariffInfoEntity
import ru.telvoro.privilege.presentation.model.PremiumWidgetModel
import ru.telvoro.privilege.presentation.model.PremiumWidgetModelType
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.nonNullString

class PremiumWidgetMapper2(
    val resourceManager: ResourceManager,
) : CoreMapper<TariffInfoEntity?, PremiumWidgetModel> {
    override fun map(from: TariffInfoEntity?): PremiumWidgetModel {
        // A null entity is accepted and produces the offer banner.
        val entity = from as TariffInfoEntity?
        val title = resourceManager.getString(PrivilegeStrings.premium_banking)
        // Inside the non-null branches entity is smart-cast to non-null. Null, NOT_ALLOWED and
        // any other status fall to the offer subtitle.
        val subtitle = when (entity?.freeStatus) {
            FreeStatus.FREE_ALWAYS -> resourceManager.getString(PrivilegeStrings.base_tariff_free_title)
            // monthValue is one-based and month_array is zero-based, so March (3) reads index 2. A
            // missing date goes through nonNullString instead of failing.
            FreeStatus.FREE -> resourceManager.getFormattedString(
                PrivilegeStrings.privilege_widget_v3_free_info,
                entity
                    .paymentDate
                    ?.let { date -> resourceManager.getStringArray(R.array.month_array)[date.monthValue - 1] }
                    .nonNullString(),
            )
            FreeStatus.FIRST -> resourceManager.getString(PrivilegeStrings.privilege_widget_v3_offer_first)
            // Uses the same month lookup as FREE, plus the price formatted by formatAmountDefault.
            FreeStatus.PAID -> resourceManager.getFormattedString(
                PrivilegeStrings.privilege_widget_v3_active_pay_info,
                entity
                    .paymentDate
                    ?.let { date -> resourceManager.getStringArray(R.array.month_array)[date.monthValue - 1] }
                    .nonNullString(),
                entity
                    .price
                    ?.let { number -> NumberFormats.formatAmountDefault(null, number, 1, true) }
                    .nonNullString(),
            )
            else -> resourceManager.getString(PrivilegeStrings.privilege_widget_v2_offer_subtitle)
        }
        // Only a null entity or NOT_ALLOWED shows the offer button. Every other status shows the
        // active button.
        val buttonText = when (entity?.freeStatus) {
            null, FreeStatus.NOT_ALLOWED -> resourceManager.getString(PrivilegeStrings.privilege_widget_v2_offer_button)
            else -> resourceManager.getString(PrivilegeStrings.privilege_widget_v2_active_button)
        }
        // The type depends only on whether entity is null. A NOT_ALLOWED entity therefore gets
        // ActiveBanner with the offer button.
        val type = when (entity) {
            null -> PremiumWidgetModelType.Offer
            else -> PremiumWidgetModelType.ActiveBanner
        }
        return PremiumWidgetModel(title, subtitle, buttonText, type)
    }
}
