package ru.telvoro.uiv2.compose.productcell.model

/**
 * Базовый интерфейс для идентификаторов элементов компоновки.
 */
interface BaseProductCellId
