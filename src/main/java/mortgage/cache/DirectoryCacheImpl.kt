/*
 * Keeps pledge regions, activity areas and appraiser companies in three separate in-memory fields.
 * Each save overwrites only its own field, and each getter returns the last saved value, or null
 * if that field was never saved. Entries are not keyed by application and do not expire.
 */
package mortgage.cache

import ru.telvoro.sybeza.data.cache.DirectoryCache
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity

class DirectoryCacheImpl : DirectoryCache {
    /**
     * Null means not yet saved; the save methods take only non-null values, so a field cannot be
     * cleared once it is set.
     */
    private var pledgeRegions: MortgageDirectoryPledgeRegionsEntity? = null
    private var activityAreas: MortgageDirectoryActivityAreasEntity? = null
    private var appraiserCompanyList: AppraiserCompanyListEntity? = null

    override fun savePledgeRegions(pledgeRegionsEntity: MortgageDirectoryPledgeRegionsEntity) {
        pledgeRegions = pledgeRegionsEntity
    }

    override fun getPledgeRegions(): MortgageDirectoryPledgeRegionsEntity? {
        return pledgeRegions
    }

    override fun saveActivityAreas(activityAreasEntity: MortgageDirectoryActivityAreasEntity) {
        activityAreas = activityAreasEntity
    }

    override fun getActivityAreas(): MortgageDirectoryActivityAreasEntity? {
        return activityAreas
    }

    override fun saveAppraiserCompanies(list: AppraiserCompanyListEntity) {
        appraiserCompanyList = list
    }

    override fun getAppraiserCompanies(): AppraiserCompanyListEntity? = appraiserCompanyList
}
