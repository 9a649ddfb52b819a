/*
 * Declares the mapper that turns an AppUpdateEntity into the AppUpdateState drawn on screen.
 */
package ru.telvoro.appupdate.presentation.mapper

import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.presentation.model.AppUpdateState
import ru.telvoro.core.mapper.CoreMapper

interface AppUpdateStateMapper : CoreMapper<AppUpdateEntity, AppUpdateState>
