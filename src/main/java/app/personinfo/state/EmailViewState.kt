/*
 * Email input state on ChangeRegionBaseState, whose getMessage returns the entered value.
 */
package app.personinfo.state

data class EmailViewState(
    val value: String,
    @get:JvmName("loading") val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorString: Int? = null,
    val digitalProfileEmail: String = "",
    val isShowDigitalProfileEmailTip: Boolean = false,
    val isInsertedEmail: Boolean = false,
) : ChangeRegionBaseState() {

    override fun isLoading(): Boolean = isLoading

    override fun withLoading(isLoading: Boolean): ChangeRegionBaseState = copy(isLoading = isLoading)
    override fun getMessage(): String = value
}
