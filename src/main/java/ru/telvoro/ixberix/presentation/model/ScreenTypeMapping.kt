/*
 * Maps a banner type to the screen model to show; because the when is an expression, it must cover
 * every BannerType, so adding one forces a change here.
 */
@file:JvmName("ScreenTypeModelKt")

package ru.telvoro.ixberix.presentation.model

import ru.telvoro.ixberix.domain.entity.BannerType

fun BannerType.toScreenType(): ScreenTypeModel {
    return when (this) {
        BannerType.REQUEST_PERMISSION -> ScreenTypeModel.UpdateMethodsPassportScreenModel(
            typeUpdatingPassport = TypeUpdatingPassportModel.InitiativeBank
        )

        BannerType.NONE -> ScreenTypeModel.ScanPassportScreenModel
        // Retry and unsuccessful update both lead to the same failure screen object.
        BannerType.UPDATE_RETRY -> ScreenTypeModel.UnsuccessfulUpdateScreenModel
        BannerType.UNSUCCESSFUL_UPDATE -> ScreenTypeModel.UnsuccessfulUpdateScreenModel
    }
}
