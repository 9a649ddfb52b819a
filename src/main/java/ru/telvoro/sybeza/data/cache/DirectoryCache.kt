package ru.telvoro.sybeza.data.cache

import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity

/**
 * Кэш справочных данных.
 */
interface DirectoryCache {

    /**
     * Получить справочник регионов залога.
     */
    fun getPledgeRegions(): MortgageDirectoryPledgeRegionsEntity?

    /**
     * Сохранить справочник регионов залога.
     *
     * @param directory Справочник регионов залога.
     */
    fun savePledgeRegions(directory: MortgageDirectoryPledgeRegionsEntity)

    /**
     * Сохранить справочник компаний.
     *
     * @param info Список компаний-оценщиков.
     */
    fun saveAppraiserCompanies(info: AppraiserCompanyListEntity)

    /**
     * Получить справочник сфер деятельности.
     */
    fun getActivityAreas(): MortgageDirectoryActivityAreasEntity?

    /**
     * Сохранить справочник сфер деятельности.
     *
     * @param activityAreas Список сфер деятельности.
     */
    fun saveActivityAreas(activityAreas: MortgageDirectoryActivityAreasEntity)

    /**
     * Получить список компаний-оценщиков.
     */
    fun getAppraiserCompanies(): AppraiserCompanyListEntity?
}
