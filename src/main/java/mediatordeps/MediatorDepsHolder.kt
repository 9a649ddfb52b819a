package mediatordeps

/**
 * Holds the provider that a mediator registers as its dependency source. Nothing is registered
 * until a mediator assigns dependencyProvider.
 */
class MediatorDepsHolder {

    var dependencyProvider: (() -> Any)? = null

    companion object {
        @JvmField
        val instance = MediatorDepsHolder()
    }
}
