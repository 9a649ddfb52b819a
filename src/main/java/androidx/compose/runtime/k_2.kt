// Maps the minified references to the library's runtime functions (state factories, CompositionLocalProvider, node Updater, changed flags) onto Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.runtime

/** Composable members take the composer (and the changed flags) as the compiled library functions do. */
object k_2 {
    private val provideOne: @Composable (ProvidedValue<*>, Function2<Composer, Int, Unit>) -> Unit = { value, content ->
        CompositionLocalProvider(value) { content(currentComposer, 0) }
    }

    private val provideAll: @Composable (Array<ProvidedValue<*>>, Function2<Composer, Int, Unit>) -> Unit = { values, content ->
        CompositionLocalProvider(*values) { content(currentComposer, 0) }
    }

    private val updatedState: @Composable (Any?) -> State<Any?> = { rememberUpdatedState(it) }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        (provideOne as (ProvidedValue<*>, Function2<Composer, Int, Unit>, Composer, Int) -> Unit)(value, content, composer, changed)
    }

    /** CompositionLocalProvider(*values, content). */
    @JvmStatic
    fun b(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        (provideAll as (Array<ProvidedValue<*>>, Function2<Composer, Int, Unit>, Composer, Int) -> Unit)(values, content, composer, changed)
    }

    /** compositionLocalOf(defaultFactory) with the default policy. */
    @JvmStatic
    fun <T> d(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> g(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** Updater.init(value, block): applies block to the node only while it is being inserted. */
    @JvmStatic
    fun <T, V> i(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).init(value, block)
    }

    /** invalidApplier(): a node was emitted under a composer whose applier is not the expected one. */
    @JvmStatic
    fun j() {
        invalidApplier()
    }

    /** mutableFloatStateOf(value). */
    @JvmStatic
    fun k(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun l(value: Int): MutableIntState = mutableIntStateOf(value)

    /** mutableLongStateOf(value). */
    @JvmStatic
    fun m(value: Long): MutableLongState = mutableLongStateOf(value)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> n(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** mutableStateOf(value) with the structural-equality policy. */
    @JvmStatic
    fun <T> o(value: T): MutableState<T> = mutableStateOf(value)

    /** Updater.reconcile(block): applies block to the node on every composition. */
    @JvmStatic
    fun <T> q(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun <T> s(value: T, composer: Composer): State<T> =
        (updatedState as (Any?, Composer, Int) -> State<Any?>)(value, composer, 0) as State<T>

    /** Updater.set(value, block): applies block to the node when value differs from the remembered one. */
    @JvmStatic
    fun <T, V> t(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** updateChangedFlags(flags): the changed flags a restarted composable passes on. */
    @JvmStatic
    fun w(flags: Int): Int = updateChangedFlags(flags)
}
