/*
 * Converts a ValviNexPrivilegeEntity.IntroEntity into a ValviNexIntroModel. Two section titles
 * come from string resources, and the entity's title, description, insurance details and create
 * button are copied as they are. Each tariff point, and its optional details with their detail
 * points, becomes the matching nested model type. Every icon name is resolved to a resource id
 * against vienna_icon_logo.
 */
package fenvero.mapper

import app.fenvero.FenveRoStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel

class ValviNexIntroMapper(
    val resources: ResourceManager
) {

    fun toValviNexIntroModel(from: ValviNexPrivilegeEntity.IntroEntity): ValviNexIntroModel {
        val resourceManager = resources

        // These two titles come from string resources rather than from the entity, so they are
        // looked up anew on every call.
        val insuranceDetailsTitle = resourceManager.getString(FenveRoStrings.fenvero_valvinex_insurance_details_title)
        val levelsTitle = resourceManager.getString(FenveRoStrings.fenvero_valvinex_levels_title)

        val title = from.title
        val description = from.description
        val insuranceDetails = from.insuranceDetails
        val createButton = from.createButton
        val tariffPoints = from.tariffPoints

        // Pre-sizes to the source size when tariffPoints is a Collection, otherwise to 10; a list
        // of 3 points gives capacity 3.
        val tariffPointModels = ArrayList<ValviNexIntroModel.TariffPoint>(
            if (tariffPoints is Collection<*>) tariffPoints.size else 10
        )

        for (point in tariffPoints) {
            val tpTitle = point.title
            val tpSubtitle = point.subtitle
            val tpIconId = resourceManager.getIdentifier(ViennaIconIds.vienna_icon_logo, point.iconName)
            val pDetails = point.details

            // Details are optional: a null pDetails leaves the tariff point's details null, and
            // detail points are mapped only when details are present.
            val pDetailsMapped = pDetails?.let {
                val detailsTitle = it.title
                val detailsDescription = it.description
                val detailPoints = it.detailPoints

                val detailPointModels = ArrayList<ValviNexIntroModel.TariffPoint.Details.DetailPoint>(
                    if (detailPoints is Collection<*>) detailPoints.size else 10
                )

                for (dpPoint in detailPoints) {
                    val dpTitle = dpPoint.title
                    val dpIconId = resourceManager.getIdentifier(ViennaIconIds.vienna_icon_logo, dpPoint.iconName)

                    val dpModel = ValviNexIntroModel.TariffPoint.Details.DetailPoint(dpTitle, dpIconId)

                    detailPointModels.add(dpModel)
                }

                ValviNexIntroModel.TariffPoint.Details(
                    detailsTitle,
                    detailsDescription,
                    detailPointModels
                )
            }

            // Argument order is title, icon id, subtitle, details; the icon id sits between title
            // and subtitle.
            val modTariffPoint = ValviNexIntroModel.TariffPoint(tpTitle, tpIconId, tpSubtitle, pDetailsMapped)

            tariffPointModels.add(modTariffPoint)
        }

        // The resource titles are interleaved with entity fields: insuranceDetailsTitle precedes
        // insuranceDetails, and levelsTitle precedes createButton.
        val introModel = ValviNexIntroModel(title, description, tariffPointModels, insuranceDetailsTitle, insuranceDetails, levelsTitle, createButton)

        return introModel
    }

}
