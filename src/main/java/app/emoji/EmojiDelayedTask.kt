package app.emoji

import androidx.emoji2.text.EmojiCompat

/**
 * Work that waits for emoji support to finish loading: once [EmojiCompat] reports it is
 * initialized, [schedule] runs.
 */
abstract class EmojiDelayedTask : EmojiCompat.InitCallback() {

    abstract fun schedule()

    override fun onInitialized() {
        schedule()
    }
}
