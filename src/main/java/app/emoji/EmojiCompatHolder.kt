package app.emoji

import android.view.inputmethod.EditorInfo
import androidx.emoji2.text.EmojiCompat

/**
 * The app's handle on [EmojiCompat]: the text views, filters and validators reach emoji support
 * through it.
 */
class EmojiCompatHolder(private val emojiCompat: EmojiCompat) {

    /** [EmojiCompat.LOAD_STATE_SUCCEEDED] (1) once the emoji data is loaded. */
    val loadState: Int
        get() = emojiCompat.loadState

    /**
     * Puts emoji spans on [text] between [start] and [end], with the given replace strategy
     * ([EmojiCompat.REPLACE_STRATEGY_DEFAULT] 0, [EmojiCompat.REPLACE_STRATEGY_ALL] 1).
     */
    fun process(start: Int, end: Int, replaceStrategy: Int, text: CharSequence?): CharSequence? =
        text?.let { emojiCompat.process(it, start, end, Int.MAX_VALUE, replaceStrategy) }

    /** [task] is scheduled once emoji support has loaded (at once if it already has). */
    fun registerInitCallback(task: EmojiDelayedTask) {
        emojiCompat.registerInitCallback(task)
    }

    fun updateEditorInfo(editorInfo: EditorInfo) {
        emojiCompat.updateEditorInfo(editorInfo)
    }

    companion object {

        /** Sets up emoji support with [config] and starts loading its data. */
        @JvmStatic
        fun init(config: EmojiCompat.Config): EmojiCompatHolder = EmojiCompatHolder(EmojiCompat.init(config))

        /** The configured instance; throws IllegalStateException before [init]. */
        @JvmStatic
        fun get(): EmojiCompatHolder = EmojiCompatHolder(EmojiCompat.get())

        @JvmStatic
        fun isConfigured(): Boolean = EmojiCompat.isConfigured()
    }
}
