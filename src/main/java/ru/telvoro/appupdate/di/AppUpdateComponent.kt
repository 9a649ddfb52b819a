/*
 * Exposes the update module's API, router and stored update information, plus a factory that
 * builds an AppUpdateViewModel from an AppUpdateEntity.
 */
package ru.telvoro.appupdate.di

import appupdate.AppUpdateRouter
import app.update3.AppUpdateViewModel

import ru.telvoro.appupdate.AppUpdateApi
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.infrastructure.storage.AppUpdateInformationStorage

internal interface AppUpdateComponent {

    fun api(): AppUpdateApi

    fun router(): AppUpdateRouter

    fun informationStorage(): AppUpdateInformationStorage

    fun createUpdateFlow(entity: AppUpdateEntity): AppUpdateViewModel
}
