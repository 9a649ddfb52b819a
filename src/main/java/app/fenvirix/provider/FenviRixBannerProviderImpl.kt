/*
 * Builds the access-blocking banner and two bottom-sheet fragments for the presentation layer. The
 * banner and the error screen both start from checkAccessBlocked, while the procuration sheet
 * starts from the resolved procuration type. In each case either the entity's own fields or a
 * mapper decides whether anything is shown, and null means nothing to show. Both sheets carry
 * their model under the same argument key, and reset only writes a preference flag.
 */
package app.fenvirix.provider

import fenvirix.FenviRixResources
import androidx.fragment.app.g0_2
import fenvirix.interactor.FenviRixInteractorImpl
import fenvirix.interactor.FenviRixProcurationInteractorImpl
import app.fenvirix.mapping.FenviRixMapper
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.fenvirix.presentation.model.FenviRixWidgetModel
import ru.telvoro.fenvirix.presentation.provider.FenviRixBannerProvider
import ru.telvoro.fenvirix.presentation.ui.fragment.FenviRixBottomFragment
import ru.telvoro.fenvirix.presentation.ui.fragment.FenviRixProcurationBottomFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.settings2.SettingsPreferences
import app.bundle.BundleFactory

class FenviRixBannerProviderImpl(private val fenviRixInteractor: FenviRixInteractorImpl,
                                       private val fenviRixBottomMapper: FenviRixMapper,
                                       private val resourceManager: ResourceManager,
                                       private val fenviRixPreferences: SettingsPreferences,
                                       private val fenviRixProcurationInteractor: FenviRixProcurationInteractorImpl,
                                       private val fenviRixProcurationBottomMapper: ScreenModelMapper) :
    FenviRixBannerProvider {

    override suspend fun loadBanner(): FenviRixWidgetModel? {
        val entity = fenviRixInteractor.checkAccessBlocked()
        // A banner needs both a blocked state and a non-empty deeplink, so a blocked entity with
        // null details or an empty deeplink yields null.
        if (entity.isBlocked && !entity.details?.deeplink.isNullOrEmpty()) {
                // The localized resource title is used only when details carry no title; the
                // deeplink is known to be non-empty at this point.
                return FenviRixWidgetModel(
                    title = entity.details?.title ?: resourceManager.getString(FenviRixResources.access_blocking_widget_title),
                    deeplink = entity.details?.deeplink.orEmpty()
                )
        }
        return null
    }

    /**
     * This calls checkAccessBlocked again instead of reusing the banner's result; when the mapper
     * returns null, no fragment is created.
     */
    override suspend fun loadErrorScreen(): g0_2? {
        return fenviRixBottomMapper.toFenviRixModel(fenviRixInteractor.checkAccessBlocked())
            ?.let { model ->
                val fragment: g0_2 = FenviRixBottomFragment()
                // Both sheet fragments receive their model under this same arg_bottom_sheet_model
                // key.
                fragment.arguments = BundleFactory.bundleOf("arg_bottom_sheet_model" to model)
                fragment
            }
    }

    override suspend fun loadBottomSheet(): g0_2? {
        return fenviRixProcurationBottomMapper.mapProcurationType(fenviRixProcurationInteractor.resolveProcurationType())?.let { model ->
            val fragment: g0_2 = FenviRixProcurationBottomFragment()
            fragment.arguments = BundleFactory.bundleOf("arg_bottom_sheet_model" to model)
            fragment
        }
    }

    override fun reset() {
        // Stores false under show_access_blocking_procuration and leaves the access check itself
        // untouched.
        fenviRixPreferences.putBoolean("show_access_blocking_procuration", false)
    }
}
