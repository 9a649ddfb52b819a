package ru.telvoro.alrazo.compose.utils

import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * Спецификация ассета, определяющая, каким образом композиция Лотти-анимации
 * получится загрузить.
 */
interface ViennaLottieCompositionSpec {
    /**
     * The only member; any loading strategy must surface through it.
     */
    val composition: LottieCompositionSpec
}
