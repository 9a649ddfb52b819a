package app.coroutines3

/** The app's scroll and layout axis is Compose's own. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
