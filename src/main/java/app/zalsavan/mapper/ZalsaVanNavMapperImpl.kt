package app.zalsavan.mapper

import ru.telvoro.businessmodel.zalsavan.ZalsaVanType
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.zalsavan.ConfigActions
import ru.telvoro.zalsavan.MainProductsCacheActions
import ru.telvoro.zalsavan.presentation.mapper.ZalsaVanNavMapper
import ru.telvoro.zalsavan.presentation.model.ZalsaVanNavEvent
import ru.telvoro.zalsavan.presentation.model.ZalsaVanNavModel
import ru.telvoro.core.utils.lce.simple.SimpleLce

class ZalsaVanNavMapperImpl(
    private val productsCacheActions: MainProductsCacheActions,
    private val configActions: ConfigActions,
) : ZalsaVanNavMapper {

    /**
     * Branch order decides the event. An error message wins even when models or deeplinks are also
     * present.
     */
    override fun map(from: ZalsaVanNavModel): ZalsaVanNavEvent = when {
        from.errorMessage != null -> ZalsaVanNavEvent.OnShowMessage(
            requireNotNull(from.errorMessage),
            from.isRefreshable
        )

        // A null zalsaVanSubModel gives a null qrcType, which is not QR_SUBS, so it falls into this
        // path unless isItSub is set.
        !from.isItSub && from.zalsaVanSubModel?.qrcType != ZalsaVanType.QR_SUBS ->
            when {
                from.zalsaVanModel != null || from.deeplink != null -> {
                    // Computed for all three inner branches but used only for the SBP one. `as`
                    // throws if the state is not a SimpleLce, or if it holds data other than a
                    // BraviTroAccountState.
                    val mainProductsState = (productsCacheActions.getMainProductsState().value as SimpleLce<*>)
                        .data() as BraviTroAccountState?
                    when {
                        // With SBP enabled, the model and deeplink are passed on as they are, and
                        // either may be null.
                        configActions.isSbpEnabled -> ZalsaVanNavEvent.OnShowUniQrFlow(
                            from.sourceAccountId,
                            from.zalsaVanModel,
                            from.deeplink,
                            mainProductsState,
                            from.isOutside,
                            from.isFromDr
                        )

                        // requireNotNull cannot fail here, because zalsaVanModel was just checked. In
                        // the else branch the deeplink must be non-null, since the outer condition
                        // held while the model is null.
                        from.zalsaVanModel != null -> ZalsaVanNavEvent.OnShowTransfer(
                            from.sourceAccountId,
                            requireNotNull(from.zalsaVanModel),
                            from.deeplink
                        )

                        else -> ZalsaVanNavEvent.OnOpenDeeplink(
                            from.sourceAccountId,
                            requireNotNull(from.deeplink),
                            from.isOutside,
                            from.isFromDr
                        )
                    }
                }

                // Reached only when neither zalsaVanModel nor deeplink is present.
                from.c2BSberQrModel != null || from.sberDeeplink != null -> {
                    ZalsaVanNavEvent.OnShowSberTransfer(
                        from.c2BSberQrModel, from.sberDeeplink
                    )
                }

                else -> ZalsaVanNavEvent.OnExit
            }

        else -> ZalsaVanNavEvent.OnShowCheck(
            deeplink = from.deeplink,
            zalsaVanSubModel = from.zalsaVanSubModel
        )
    }
}
