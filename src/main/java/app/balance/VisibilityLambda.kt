package app.balance

/**
 * Case 0 hides the balance when the preference asks for it; any other case
 * runs case 0 on every session flow emission within the app scope.
 */
class VisibilityLambda(
    private val instance_: BalanceApiImpl,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {

    /**
     * The incoming value is ignored in every case.
     */
    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // When the preference is false nothing changes, so this never makes the balance
                // visible.
                if (instance_.preferences.value.isHideDecimals()) {
                    // The preference is set to Hidden before the visibility actions are.
                    instance_.preferences.value.setVisibility(
                        ru.telvoro.businessmodel.balance.BalanceVisibility.Hidden,
                    )
                        .also {
                            instance_.balanceVisibilityActions.setVisibility(
                                ru.telvoro.businessmodel.balance.BalanceVisibility.Hidden,
                            )
                        }
                }
            }
            else -> {
                // Each call starts a new collection in appScope, so calling twice leaves two
                // collectors running.
                val raw = instance_.sessionActions.value.observeSession()
                val flowObj = app.flow.CollectingFlow(
                    raw,
                    VisibilityLambda(instance_, 0),
                    1,
                )
                app.flow.FlowUtils.launchIn(flowObj, instance_.appScope)
            }
        }
    }
}
