package app.cache3

/**
 * Suspend-обработчик, который на каждое полученное значение вызывает back() у навигатора роутера.
 */
internal fun RefillRouterImpl.backOnEachValue(): suspend (Long) -> Unit = { navigator.back() }
