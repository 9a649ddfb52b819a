package app.input3

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/** Compose key helpers over the platform's key events. */
object KeyHelpers {

    /** The Compose key of a platform key code. */
    @JvmStatic
    fun toKey(nativeKeyCode: Int): Key = Key(nativeKeyCode)

    /** Compose's key event type as a number: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic
    fun keyEventType(keyEvent: KeyEvent): Int = when (keyEvent.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
