package mediatoractions

/**
 * Holds the provider that a mediator registers as its actions source. Nothing is registered until
 * a mediator assigns actionsProvider.
 */
class MediatorActionsHolder {

    var actionsProvider: (() -> Any)? = null

    companion object {
        @JvmField
        val instance = MediatorActionsHolder()
    }
}
