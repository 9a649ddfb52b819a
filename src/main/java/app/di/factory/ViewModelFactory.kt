/*
 * Returns a view model that a component holder object already exposes, chosen by the integer id
 * given at construction, so that ViewModelProvider receives a ready instance instead of building
 * one. create ignores modelClass and casts the chosen value to T without checking it. The caller's
 * requested class must therefore match what the id selects, or a ClassCastException appears where
 * the result is used.
 */
package app.di.factory

import w30.GarlaVexFeature
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.zallelix.ZalleLixComponentHolder
import app.componentholder.EltaVoHolder
import app.templateres.TemplatesComponentHolder
import app.galrivex.BrineNorComponentHolder
import c2c.C2CComponents
import carddelivery.mapping.CardDeliveryMappingHolder
import carddelivery2.CardDeliveryComponentHolder
import valbelix.bridge.ChangeLimitComponentProvider
import certificatecreate.CertificateCreateLocator
import valsarel.api.LanvaNexHolder
import sybeza.resources.SybeZaComponentHolder
import successscreen2.SuccessScreenComponentHolder

// The id picks which screen's view model this factory hands out.
class ViewModelFactory(
    private val id: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (id) {
            0 -> GarlaVexFeature.component.vm
            1 -> CardDeliveryMappingHolder.component.pointSelectionViewModel
            2 -> EltaVoHolder.component.cameraScreenViewModel
            3 -> EltaVoHolder.component.chatViewModel
            // Ids 4 and 6 both read the same registrationViewModel property.
            4 -> EltaVoHolder.component.registrationViewModel
            5 -> EltaVoHolder.component.mainPageViewModel
            6 -> EltaVoHolder.component.registrationViewModel
            7 -> EltaVoHolder.component.passportUploadViewModel
            8-> ZalleLixComponentHolder.component.promoViewModel
            9-> BrineNorComponentHolder.component.limitOrderTimeViewModel
            10-> BrineNorComponentHolder.component.ordersViewModel
            // requireNotNull throws IllegalArgumentException if editTemplateComponent is still
            // null when this id is requested.
            11-> requireNotNull(TemplatesComponentHolder.editTemplateComponent).editTemplateFeature
            12-> C2CComponents.component.transferViewModel
            // Ids 13 and 14 both resolve to dateSelectionViewModel.
            13-> SybeZaComponentHolder.component.dateSelectionViewModel
            14-> SybeZaComponentHolder.component.dateSelectionViewModel
            15-> SybeZaComponentHolder.component.esiaViewModel
            16-> SybeZaComponentHolder.component.personalDataAgreementViewModel
            17-> SybeZaComponentHolder.component.pledgeLocationViewModel
            18-> SybeZaComponentHolder.component.requestDetailsViewModel

            // This branch gets its value from a method call rather than a property.
            19-> ChangeLimitComponentProvider.component.getValbeLixViewModel()

            20-> LanvaNexHolder.instance.component.benefitsInfoViewModel

            21-> ZalleLixComponentHolder.component.sybeRoViewModel
            // Like id 11, this branch fails with IllegalArgumentException while gmsComponent is
            // null.
            22-> requireNotNull(CardDeliveryComponentHolder.gmsComponent).gmsFeatures
            23-> ZalleLixComponentHolder.component.zalleLixViewModel
            24-> SuccessScreenComponentHolder.component.successScreenViewModel

            // Ids 25 to 28 and every unmatched id, such as 99 or -1, return certificateViewModel.
            25-> CertificateCreateLocator.component.certificateViewModel
            26-> CertificateCreateLocator.component.certificateViewModel
            27-> CertificateCreateLocator.component.certificateViewModel
            28-> CertificateCreateLocator.component.certificateViewModel

            else -> CertificateCreateLocator.component.certificateViewModel
        } as T
    }
}
