/*
 * Serializable routing targets; without SerialName annotations, kotlinx.serialization encodes and
 * matches each entry by its exact name.
 */
package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.Serializable

/**
 * Тип роутинга
 */
@Serializable
enum class RoutingType {
    TransferMoney,
    ReplenishAccount,
    CopyMessageAndGoToChat,
    FindBranch,
    GoToChat,
    CanCloseLater,
    GoCloseCards,
    ScheduleClose,
    Unknown;
}
