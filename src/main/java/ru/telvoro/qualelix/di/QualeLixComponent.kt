/*
 * Declares a dependency-injection contract that exposes a QualeLixApi and a Router and builds view
 * models from runtime arguments. Most factories take a connectorId. The gift-to-buy and
 * balance-history factories take only a params object.
 */
package ru.telvoro.qualelix.di

import app.privilege.gifts.BalanceHistoryViewModel
import app.privilege.gifts.CarouselViewModel
import app.privilege.gifts.GhostGiftViewModel
import app.privilege.gifts.GiftToBuyViewModel
import app.privilege.gifts.GiftViewModel
import app.privilege.gifts.MainInfoViewModel
import app.privilege.gifts.TaskViewModel
import app.privilege.gifts.TasksViewModel

import ru.telvoro.qualelix.QualeLixApi
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.presentation.model.BalanceHistoryParams
import ru.telvoro.qualelix.presentation.model.GiftParams
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.model.TaskParams
import ru.telvoro.qualelix.presentation.navigation.Router

interface QualeLixComponent {
    fun getApi(): QualeLixApi

    fun getRouter(): Router

    /**
     * Despite its name, this factory returns a TasksViewModel, and mainInfoEntity may be null.
     */
    fun createMainInfo(
        connectorId: String,
        mainInfoEntity: MainInfoEntity?,
    ): TasksViewModel

    /**
     * This factory returns a MainInfoViewModel, and it receives initialBalance as a String rather
     * than as a number.
     */
    fun createTransfer(
        connectorId: String,
        initialBalance: String,
        isRetry: Boolean,
    ): MainInfoViewModel

    fun createGift(
        connectorId: String,
        params: GiftParams,
    ): GiftViewModel

    fun createAvailableGifts(connectorId: String): GhostGiftViewModel

    fun createTask(
        connectorId: String,
        params: TaskParams,
    ): TaskViewModel

    fun createTaskList(connectorId: String): CarouselViewModel

    /**
     * This factory has no connectorId parameter, unlike the connector-scoped factories above.
     */
    fun createGiftToBuy(params: GiftToBuyParams): GiftToBuyViewModel

    fun createBalanceHistory(params: BalanceHistoryParams): BalanceHistoryViewModel
}
