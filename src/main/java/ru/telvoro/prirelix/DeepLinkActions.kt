package ru.telvoro.prirelix

/**
 * Абстракция управления глубокими ссылками.
 *
 * Обрабатывает и открывает глубокие ссылки внутри приложения.
 */
interface DeepLinkActions {
    /**
     * The link is passed as a raw String and is not parsed here.
     */
    fun openDeepLink(link: String)
}
