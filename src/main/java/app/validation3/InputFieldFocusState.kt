package app.validation3

/**
 * Focus state of an input field; cells register their validators here while they are in
 * composition and remove them when they leave it.
 */
class InputFieldFocusState {
    val validators: MutableList<() -> Any?> = mutableListOf()
}
