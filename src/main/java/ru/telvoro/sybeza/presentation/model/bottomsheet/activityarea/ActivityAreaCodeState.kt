/*
 * View state that pairs a selected activity area code with an activity areas directory entity;
 * both start as null.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity

data class ActivityAreaCodeState(
    val selectedActivityAreaCode: String? = null,
    val activityAreasCode: MortgageDirectoryActivityAreasEntity? = null,
) : CoreViewState
