package app.cache.state

import androidx.compose.runtime.Composer

/**
 * Short name for remembering a composable lambda: [d] is [ComposerUtils.rememberUpdatedFunction].
 */
object q_2 {
    @JvmStatic
    fun d(key: Int, block: Function<*>, composer: Composer): l_2 =
        ComposerUtils.rememberUpdatedFunction(key, block, composer)
}
