/*
 * Builds view models for ViewModelProvider and chooses the model only by the caseIndex given at
 * construction. Each case fetches a dependency component from its holder or locator and calls that
 * component's factory method, and case 8 alone constructs LoaderViewModel directly. The result is
 * cast to T without a check against modelClass, so an index that does not match the requested
 * class fails only where the caller uses the result. Several indexes share a model: 27, 28 and
 * every unlisted index, negatives included, yield the employer-form view model.
 */
package certificate.create.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ixvinor.AsmComponentHolder
import dalberel.DalbeRelLocator
import app.dalrarel.DalraRelComponentHolder
import ixtario.IxtaRioDependencies
import app.zallelix.ZalleLixComponentHolder
import certificatecreate.CertificateCreateLocator
import mitetec.MiteTecHolder
import app.integration.IxberixComponentHolder
import app.loader.LoaderViewModel
import paperless.PaperlessFormHolder
import app.personinfo.PersonInfoComponentHolder
import app.paf.res.TeldeDexComponentHolder
import ru.telvoro.certificatecreatev2.di.CertificateCreateComponent
import app.alledex.AlleDexComponentHolder

class CreateViewModelFactory(val caseIndex: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (caseIndex) {
            // Indexes 0, 1 and 2 all take their view model from
            // CertificateCreateComponent.createViewModel.
            0, 1, 2 -> CertificateCreateLocator.INSTANCE.getCertificateCreateComponent()
                .let(CertificateCreateComponent::createViewModel) as T
            3 -> DalbeRelLocator.getDalbeRelComponent().onboardingConfirmStepViewModel() as T
            4 -> DalbeRelLocator.getDalbeRelComponent().onboardingFinalStepViewModel() as T
            5 -> DalbeRelLocator.getDalbeRelComponent().onboardingInProgressViewModel() as T
            6 -> DalbeRelLocator.getDalbeRelComponent().onboardingStartViewModel() as T
            7 -> IxtaRioDependencies.getComponent().w8AutoInfoViewModel() as T
            // Constructed with no arguments, without going through any component.
            8 -> LoaderViewModel() as T
            9 -> MiteTecHolder.getComponent().accrualsBlockViewModel() as T
            10 -> MiteTecHolder.getComponent().allPaymentsViewModel() as T
            11 -> MiteTecHolder.getComponent().allTransfersEventHandler() as T
            12 -> MiteTecHolder.getComponent().allTransfersViewModel() as T
            13 -> IxberixComponentHolder.INSTANCE.component3.autoUpdateViewModel() as T
            14 -> IxberixComponentHolder.INSTANCE.component3.unsuccessfulUpdateViewModel() as T
            15 -> AlleDexComponentHolder.INSTANCE.getAlleDexComponent().pickupPointViewModel() as T
            16 -> ZalleLixComponentHolder.INSTANCE.component.searchViewModel() as T
            17 -> IxtaRioDependencies.getComponent().surveyListViewModel() as T
            // requireNotNull throws IllegalArgumentException when asmComponent is null, so index
            // 18 fails before any view model is made.
            18 -> requireNotNull(AsmComponentHolder.INSTANCE.asmComponent).subscriptionViewModel() as T
            19 -> PersonInfoComponentHolder.INSTANCE.component.personInfoViewModel() as T
            20 -> PersonInfoComponentHolder.INSTANCE.component.changeRegionViewModel() as T
            21 -> ZalleLixComponentHolder.INSTANCE.component.ralveTorViewModel() as T
            22 -> PaperlessFormHolder.getComponent().uneditableFormViewModel() as T
            // Indexes 23 and 25 both give the quotes view model, and 24 gives its search
            // counterpart.
            23,25 -> DalraRelComponentHolder.INSTANCE.getDalraRelComponent().quotesViewModel() as T
            24 -> DalraRelComponentHolder.INSTANCE.getDalraRelComponent().quotesSearchViewModel() as T
            26 -> TeldeDexComponentHolder.instance.component.confirmViewModel() as T
            27,28 -> TeldeDexComponentHolder.instance.component.employerFormViewModel() as T
            else -> TeldeDexComponentHolder.instance.component.employerFormViewModel() as T
        }
    }
}
