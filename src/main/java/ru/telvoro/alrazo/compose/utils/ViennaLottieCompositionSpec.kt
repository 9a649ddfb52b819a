package ru.telvoro.alrazo.compose.utils

import app.lottie.u_2

/**
 * Спецификация ассета, определяющая, каким образом композиция Лотти-анимации
 * получится загрузить.
 */
interface ViennaLottieCompositionSpec {
    /**
     * The only member; any loading strategy must surface through it.
     */
    val composition: u_2
}
