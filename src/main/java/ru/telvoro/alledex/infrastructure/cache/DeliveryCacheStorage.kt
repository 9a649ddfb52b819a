/*
 * Declares storage holding one mutable params model, which may be null.
 */
package ru.telvoro.alledex.infrastructure.cache

import ru.telvoro.alledex.presentation.model.AlleDexParamsModel

interface DeliveryCacheStorage {
    var params: AlleDexParamsModel?
}
