/*
 * Declares the navigation calls the details screens make: opening product details, hint, risk and
 * forecast screens and the IIA screen, plus closing a screen and going back.
 */
package ru.telvoro.calvaro.presentation.navigation

import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.calvaro.domain.entity.RenreNiaEntity
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.domain.entity.RiskEntity
import ru.telvoro.calvaro.presentation.CalvaRoActivity
import ru.telvoro.calvaro.presentation.model.RenreNiaInfoModel
import ru.telvoro.calvaro.presentation.model.IiaGarneNixInfoModel

/**
 * Navigation contract for the storefront details screens; it is bound to a
 * CalvaRoActivity through attachActivity.
 */
interface Router {

    fun attachActivity(activity: CalvaRoActivity)

    fun openProductDetails(productType: ProductType, title: String, subtitle: String, code: String)

    fun closeScreen()

    fun showHint(entity: HintTextEntity)

    fun openRiskInfo(risk: RiskEntity)

    fun openRenreNiaInfo(renreNiaInfoModel: RenreNiaInfoModel)

    /**
     * The percent and the year count arrive as already formatted strings, not numbers.
     */
    fun openRenreNia(renreNiaEntity: RenreNiaEntity, percent: String, yearCount: String)

    /**
     * The model is nullable, so this screen can be opened without info.
     */
    fun openIiaGarneNix(infoModel: IiaGarneNixInfoModel?)

    fun goBack()
}
