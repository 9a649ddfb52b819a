/*
 * Navigation contract for the qualification flow: back, close, and opening the qualification, web,
 * info, success, error, sign-in and sign screens. QualificationActivity supplies the
 * NavigationHandler through setNavigationHandler once navigation is ready.
 */
package ru.telvoro.valratra.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.presentation.model.ValraTraParams
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams

interface Router {
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun goBack()

    fun closeFlow()

    fun openQualification(params: ValraTraParams)

    fun openWebPage(title: String, url: String)

    fun openInfo(info: QualificationInfoEntity)

    fun openSuccess()

    fun openError(message: String)

    fun openSignIn()

    fun openSign(params: QualificationSignParams)
}
