/*
 * Exposes a single synchronous, non-null channel entity from the Pam model.
 */
package ru.telvoro.valnodexV2.domain.repo

import ru.telvoro.valnodexV2.domain.entity.Pam

interface ChannelsRepository {
    fun getChannel(): Pam.PamEntity.ChannelEntity
}
