/*
 * Keeps banners in a local database through a DAO. Reads turn a placement's totals row and its
 * banner rows into a business BannersEntity. Writes run the other way through the DTO factory
 * methods. loadBannerById and getBannerByPlacement delete rows, and updateBannerState stores a
 * navigation-failure record. Only saveBanner switches to the I/O dispatcher itself; every other
 * method calls the DAO on the caller's coroutine context.
 */
package app.banner

import app.coroutines12.CoroutineLauncher
import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.banner.data.database.api.BannersDao
import ru.telvoro.banner.data.database.api.BannersDatabase
import ru.telvoro.banner.data.database.dto.QuabeDorEntity
import ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity
import ru.telvoro.banner.data.database.dto.BannersTotalDbEntity
import ru.telvoro.banner.data.source.local.LocalDataSource
import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.elbevel.BannersEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

class BannersLocalDataSource(
    private val bannersDatabase: BannersDatabase,
    private val bannersDao: BannersDao,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : LocalDataSource {

    /**
     * Deletes the banner row with this id; nothing is loaded or returned.
     */
    override suspend fun loadBannerById(bannerId: Long) {
        bannersDao.deleteBannerById(bannerId)
    }

    override suspend fun getBanners(placement: String) = bannersDao.getBanner(placement)

    override suspend fun saveBanner() {
        CoroutineLauncher.runWithContext(dispatcherProvider.ioDispatcher) {
            bannersDatabase.runInTransaction(Runnable { })
        }
    }

    /**
     * Returns null when the DAO finds no totals row for the placement, because run only executes
     * on a non-null receiver. Otherwise each stored banner row becomes an ElbeVelEntity, and the
     * totals row supplies total, scrollTimeout and the display point.
     */
    override suspend fun clearBanners(placement: String): BannersEntity? {
        val bannersWithBanner = bannersDao.getBannersTotal(placement)?.run {
            // A null updatedDisplayPoint gives a null display point without calling
            // BannerDisplayPoint.from.
            val displayPoint = bannersTotal.updatedDisplayPoint?.let { BannerDisplayPoint.from(it) }
            BannersEntity(
                bannerList.map {
                    // Arguments are positional, so their order must match the ElbeVelEntity
                    // constructor exactly.
                    ElbeVelEntity(
                        it.bannerId,
                        it.offerType,
                        it.productType,
                        it.templateName,
                        it.gpc,
                        it.lpc,
                        it.icon,
                        it.title,
                        it.subtitle,
                        it.lightThemeBackgroundColor,
                        it.darkThemeBackgroundColor,
                        it.lightThemeImageUrl,
                        it.darkThemeImageUrl,
                        it.animationUrl,
                        it.link,
                        it.closable,
                        it.buttonText,
                        it.productCode,
                        it.propositionId,
                        it.priority,
                        it.dsThemeBackground,
                        it.dsThemeBackground2,
                        it.bonusId,
                        it.bonusCode
                    )
                },
                bannersTotal.total,
                bannersTotal.scrollTimeout,
                displayPoint
            )
        }
        return bannersWithBanner
    }

    override suspend fun saveBanners(
        bannersEntity: BannersEntity,
        placement: String
    ) {
        // Deleting first makes each save replace the placement's banners rather than merge with
        // them. An empty elbeVelList leaves only the totals row.
        bannersDao.deleteBanner(placement)
        // The totals row and each banner row are tagged with the same placement, so
        // getBannersTotal for that placement reads back what this call wrote.
        bannersDao.insertBannersTotal(BannersTotalDbEntity.fromBannersEntity(bannersEntity, placement))
        bannersDao.insertBanners(bannersEntity.elbeVelList.map { QuabeDorEntity.fromBannerEntity(it, placement) })
    }

    override suspend fun updateBannerState(
        bannerId: Int,
        placement: String
    ) {
        // Records the placement and banner id as a navigation-fail entry; nothing in this class
        // reads it back.
        bannersDao.insertNavigationFail(
            BannerNavigationFailDbEntity(
                placement,
                bannerId
            )
        )
    }

    /**
     * Calls the same deleteBanner that saveBanners uses to clear a placement before rewriting it,
     * and returns nothing.
     */
    override suspend fun getBannerByPlacement(placementCode: String) {
        bannersDao.deleteBanner(placementCode)
    }
}
