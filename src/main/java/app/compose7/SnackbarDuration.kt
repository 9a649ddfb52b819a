package app.compose7

/** RequestGate's callers name material's snackbar duration from this package. */
typealias SnackbarDuration = androidx.compose.material.SnackbarDuration
