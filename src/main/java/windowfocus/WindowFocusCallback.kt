package windowfocus

/** Receives each window focus change that WindowFocusListener2 forwards. */
fun interface WindowFocusCallback {
    operator fun invoke(hasWindowFocus: Boolean)
}
