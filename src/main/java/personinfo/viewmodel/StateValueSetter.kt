/*
 * Sets the view model's query flow to the given string.
 */
package personinfo.viewmodel

internal class StateValueSetter(
    private val presenter: FieldEditorViewModel,
    private val value: String
) {
    fun run() {
        val flow = presenter.queryFlow
        flow.value = value
    }
}
