package renvinor.navigation

/**
 * Exits through the router's navigator whatever value is received.
 */
internal class CloseSuspendLambda(private val router: RenviNorRouter) : suspend (Long) -> Unit {
    /**
     * The received value is ignored, so any result closes the flow.
     */
    override suspend fun invoke(value: Long) {
        router.navigator.exit()
    }
}
