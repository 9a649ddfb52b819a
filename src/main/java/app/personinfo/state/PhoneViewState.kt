/*
 * Phone input state on ChangeRegionBaseState; isShowWarning has no default, so unlike the other
 * flags it must be passed on every construction.
 */
package app.personinfo.state

data class PhoneViewState(
    val value: String,
    @get:JvmName("loading") val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorString: Int? = null,
    val isShowWarning: Boolean
) : ChangeRegionBaseState() {

    override fun isLoading(): Boolean = isLoading

    override fun withLoading(isLoading: Boolean): ChangeRegionBaseState = copy(isLoading = isLoading)
    override fun getMessage(): String = value
}
