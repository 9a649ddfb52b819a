/*
 * Suspending lookup of a BannerEntity from an optional predefined banner parameter; the result may
 * be null.
 */
package ru.telvoro.successscreenv2.domain.interactor

import ru.telvoro.businessmodel.elbevel.BannerEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

public interface BannerUseCase {
    public suspend fun execute(banner: SuccessScreenParams.Banner?): BannerEntity?
}
