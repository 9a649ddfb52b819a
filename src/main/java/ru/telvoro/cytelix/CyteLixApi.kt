package ru.telvoro.cytelix

import ru.telvoro.cytelix.presentation.model.CyteLixParams

/**
 * Публичный контракт CyteLix.
 */
public interface CyteLixApi {
    /**
     * Открывает экран CyteLix.
     *
     * Teg - Идентификатор источника вызова
     * */
    public fun openCyteLix(teg: String, params: CyteLixParams)
}
