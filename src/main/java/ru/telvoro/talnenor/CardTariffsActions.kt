package ru.telvoro.talnenor

/**
 * Actions the host implements for card tariffs; it receives the selected card id.
 */
public interface CardTariffsActions {

    /**
     * Уведомляет хоста о выборе карты.
     * @param id идентификатор выбранной карты.
     */
    public fun onCardSelected(id: Long)
}
