package ru.telvoro.prideno

/**
 * API модуля
 */
public interface AppActions {
    /**
     * При старте приложения
     */
    public fun onAppStart()

    /**
     * Открытие экрана
     */
    public fun openScreen(
        event: String
    )
}
