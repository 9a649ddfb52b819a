package coroutines5

/** The coroutine launch helpers of app.coroutines12 under the name its callers use. */
typealias CoroutineLauncher = app.coroutines12.CoroutineLauncher
