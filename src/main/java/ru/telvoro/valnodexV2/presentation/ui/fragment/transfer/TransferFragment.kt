/*
 * Opens the transfer-by-phone amount input for a TransferEntity passed in the fragment arguments.
 * onCreate reads the entity, picks the channel whose priority flag is set or else the first one,
 * and takes that channel's limits. It reuses the transferComponent held in ValnoDexComponents only
 * when its getFieldLimit() equals the entity's hashCode. Otherwise it calls onLimitsDismissed and
 * builds a new TransferComponentImpl, first creating an empty selected-account state if none
 * exists. After load() it shows the amount input with the channel's limits and attaches it to this
 * fragment.
 */
package ru.telvoro.valnodexV2.presentation.ui.fragment.transfer

import android.os.Bundle

import bridge.AmountInputScreens
import app.bridge3.TorreTecMediator

import appcomponent.AppComponentHolder

import selectedaccount.createSelectedAccountState

import app.resources7.ValnoDexComponents

import transferscreen.ActionsProvideByContentApi

import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.core.utils.Option
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.valnodexV2.domain.entity.TransferEntity

import valnodex.component.TransferComponentImpl

class TransferFragment : ComposeFragment(ActionsProvideByContentApi.content) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key and a value of another type both end in IllegalArgumentException.
        // requireArguments itself throws if the fragment was created without an arguments bundle.
        val transferEntity = requireArguments()
            .get("ARG_TRANSFER_ENTITY") as? TransferEntity
            ?: throw IllegalArgumentException("No value found by key: ARG_TRANSFER_ENTITY. Check argument KEY and value type")
        // A null pamEntities makes requireNotNull throw IllegalArgumentException, and an empty
        // list makes first() below throw NoSuchElementException.
        val entities = requireNotNull(transferEntity.pamEntities).entities
        val primaryChannel = entities
            .first()
        // find returns the first channel whose priority is true. For channels A(false), B(true)
        // and C(true) it picks B, and with none flagged the code falls back to A.
        val priorityChannel = entities
            .find { pam -> pam.channelEntity.priority }

        val channel = priorityChannel
            ?: primaryChannel
        // These limits come from the chosen channel and supply minLimit, maxLimit and periodType
        // for the amount input below.
        val limitEntity = channel.limitEntity

        // A component built for another transfer is dropped together with its limits
        if (ValnoDexComponents.transferComponent == null
            || ValnoDexComponents.transferComponent
                ?.getFieldLimit() != transferEntity.hashCode()
        ) {
            // The ?. chain skips onLimitsDismissed when no component is cached yet. Two entities
            // with equal hashCode pass the check and share one component.
            ValnoDexComponents.transferComponent?.zaldeMexActions()
                ?.onLimitsDismissed()
            // Clearing the holder makes the run block below build a fresh component.
            ValnoDexComponents.transferComponent = null
        }

        (ValnoDexComponents.transferComponent
            ?: run {
                // Reached only when no matching component is cached. The core component comes from
                // the app-wide holder, and the shared one from ValnoDexComponents.
                val coreComponent = AppComponentHolder.get().getCoreComponent()
                val sharedComponent = ValnoDexComponents.valnoDexComponent
                // Without an account chosen on another screen, start with none selected
                val anotherScreenSelectedAccountComponent =
                    ValnoDexComponents.anotherScreenSelectedAccountComponent
                        ?: run {
                            ValnoDexComponents.anotherScreenSelectedAccountComponent =
                                createSelectedAccountState(Option.None)
                            // The new empty state is stored in the holder before it is read back,
                            // so later screens see the same instance. requireNotNull turns the
                            // mutable property back into a non-null value.
                            requireNotNull(ValnoDexComponents.anotherScreenSelectedAccountComponent)
                        }
                // Throws IllegalArgumentException if no fallbackDependenciesProvider is set or if
                // it returns null.
                val transferDependencies =
                    requireNotNull(ValnoDexComponents.fallbackDependenciesProvider?.getDependencies())
                // Stored in the shared holder so the hashCode check above can reuse it on a later
                // onCreate.
                ValnoDexComponents.transferComponent =
                    TransferComponentImpl(
                        transferEntity = transferEntity,
                        coreComponent = coreComponent,
                        sharedComponent = sharedComponent,
                        anotherScreenSelectedAccountComponent = anotherScreenSelectedAccountComponent,
                        dependencies = transferDependencies
                    )
                // Returned from run, so load() runs on both the cached and the newly built
                // component.
                requireNotNull(ValnoDexComponents.transferComponent)
            })
            .getTorreTecActions().load()


        TorreTecMediator.showAmountInput(
            AmountInputScreens.TRANSFER_BY_PHONE,
            focusTarget = if (transferEntity.isRefund) AmountInputApi.FocusTarget.NONE else AmountInputApi.FocusTarget.BOTH,
            amount = transferEntity.amount,
            minLimit = limitEntity.minAmount.toDouble(),
            maxLimit = limitEntity.maxAmount.toDouble(),
            periodType = limitEntity.selfLimitPeriodType
        )
            .attachViewModel(this)
    }

}
