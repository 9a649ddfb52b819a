/*
 * Turns the content interactor's banner data into presentation objects: an inline widget model
 * from loadBanners, or a bottom sheet fragment chosen by event type from reloadBanners. Both paths
 * store the loaded banner's event type in the shared IxberixCacheState before returning, so that
 * state holds the type of the latest non-null banner. When the interactor returns null, the result
 * is null and the cache state is left as it was.
 */
package app.banner4

import androidx.fragment.app.g0_2
import bundle.createBundle
import content.IxberixContentInteractor
import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.domain.repo.IxberixCacheState
import ru.telvoro.ixberix.presentation.model.UpdatingPassportWidgetModel
import ru.telvoro.ixberix.presentation.provider.BannerProvider
import ru.telvoro.ixberix.presentation.ui.fragment.ReUpdatingBottomFragment
import ru.telvoro.ixberix.presentation.ui.fragment.UpdatingPassportBottomFragment

class IxberixBannerProvider(
    private val bannerContentInteractor: IxberixContentInteractor,
    private val ixberixCacheState: IxberixCacheState
) : BannerProvider {

    override suspend fun loadBanners(isRefresh: Boolean): UpdatingPassportWidgetModel? {
        val banner = bannerContentInteractor.getBannerContent(isRefresh = isRefresh)
        return if (banner != null) {
            // The type is stored before the text check, so a banner with null text still updates
            // the cache state and then makes requireNotNull throw IllegalArgumentException.
            ixberixCacheState.bannerType = banner.eventType
            UpdatingPassportWidgetModel(
                requireNotNull(banner.bannerText)
            )
        } else {
            null
        }
    }

    override suspend fun reloadBanners(isFromMain: Boolean): g0_2? {
        val uiModel = bannerContentInteractor.getBannerEntity()
        return when {
            uiModel != null -> {
                ixberixCacheState.bannerType = uiModel.eventType
                // NONE gives no sheet. UPDATE_RETRY gives the retry sheet with entry point
                // INIT_BOTTOMSHEET. UNSUCCESSFUL_UPDATE always gives the passport sheet, and
                // REQUEST_PERMISSION gives it only when isFromMain is true.
                when (uiModel.eventType) {
                    BannerType.NONE -> null
                    BannerType.UPDATE_RETRY -> ReUpdatingBottomFragment().apply {
                        arguments = createBundle(
                            "ARG_UI_MODEL" to uiModel,
                            "ARG_ENTRY_POINT_TYPE" to EntryPointType.INIT_BOTTOMSHEET
                        )
                    }

                    BannerType.UNSUCCESSFUL_UPDATE -> {
                        UpdatingPassportBottomFragment().apply {
                            arguments = createBundle("arg_bottom_sheet_model" to uiModel)
                        }
                    }

                    BannerType.REQUEST_PERMISSION -> {
                        // Away from main, the permission case returns null even though its type
                        // was already written to the cache state.
                        if (isFromMain) {
                            UpdatingPassportBottomFragment().apply {
                                arguments = createBundle("arg_bottom_sheet_model" to uiModel)
                            }
                        } else {
                            null
                        }
                    }
                }
            }
            else -> {
                null
            }
        }
    }
}
