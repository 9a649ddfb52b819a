/*
 * Declares the internal component that supplies the V2 API and the secure-content policy actions,
 * and builds a view model from a curtain entity.
 */
package ru.telvoro.velveliaV2.di

import minotro.VelveLiaViewModel
import ru.telvoro.velveliaV2.VelveLiaV2Api
import ru.telvoro.velveliaV2.SecureContentPolicyActions
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity

internal interface VelveLiaComponent {
    fun getVelveLiaApi(): VelveLiaV2Api

    fun buildCurtainView(curtain: CurtainEntity): VelveLiaViewModel

    fun getSecureContentPolicyActions(): SecureContentPolicyActions
}
