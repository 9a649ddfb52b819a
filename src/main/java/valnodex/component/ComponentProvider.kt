/*
 * Builds each object of the transfer feature's graph on demand, picking which one by the integer
 * slot it was created with. The owning component wraps most slots in Kotlin's lazy, so each runs
 * at most once. Each slot reads its siblings through the component's fields, which builds those
 * dependencies first. For example, slot 3 forces slots 4, 5 and 6, and slot 6 forces slot 7. Slot
 * numbers here must match the ones the component assigns.
 */
package valnodex.component

import android.content.Context
import bridge.TransferSenderRecipientActionsImpl
import app.clipboard.AndroidClipboardManager
import app.valnodex.fastsums.FastSumsHolder
import valnodex.interactor.TransferInteractorImpl
import app.brinolin.contacts.AccountTransferMapper
import app.brinolin.contacts.SuccessParamsMapperImpl
import app.valnodex.ValnoDexPreferencesImpl
import repository.AccountTransfersViewModel
import transfer.data.repository.ClipboardPhoneRepository
import transfer.data.repository.FastpayRepositoryImpl
import transfer.data.repository.TransferRepositoryImpl
import transfer.byphone.screen.TransferScreenContentImpl
import ru.telvoro.valnodexV2.domain.repo.ChannelsRepository
import ru.telvoro.valnodexV2.domain.repo.PhoneClipboardRepository
import ru.telvoro.valnodexV2.domain.repo.TransferRepository
import ru.telvoro.valnodexV2.infrastructure.clipboardmanager.ClipboardManager

class ComponentProvider(
    val component: TransferComponentImpl,
    val index: Int
) : () -> Any {
    /**
     * Branch order does not matter here; slot 10 and any number not listed fall through to the
     * final branch.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val dependencies = component.dependencies
            val senderRecipientActions = dependencies.getNetworkProvider().getTransferSenderRecipientActions()
            dependencies.getNetworkProvider()
            TransferScreenContentImpl(
                senderRecipientActions,
                TransferSenderRecipientActionsImpl()
            )
        }
        1 -> FastSumsHolder(component.coreComponent.resourceManager)
        2 -> AccountTransferMapper(component.coreComponent.resourceManager)
        3 -> TransferInteractorImpl(
            component.transferRepository.value as TransferRepository,
            component.channelsRepository.value as ChannelsRepository,
            component.clipboardRepository.value as PhoneClipboardRepository,
            component.sharedComponent.getClientManager()
        )
        5 -> {
            // requireNotNull throws IllegalArgumentException when the transfer entity has no
            // pamEntities, which also fails slots 3 and 4 because they read this one.
            val pamEntities = requireNotNull(component.transferEntity.pamEntities)
            AccountTransfersViewModel().apply {
                // Takes the first entity whose channel is flagged as priority; if none is flagged,
                // the channel stays null.
                channelEntity = pamEntities.entities.firstOrNull { it.channelEntity.priority }?.channelEntity
            }
        }
        4 -> TransferRepositoryImpl(
            component.anotherScreenComponent.getSelectedAccount(),
            component.sharedComponent.getTransferSupport(),
            component.transferEntity,
            component.channelsRepository.value as ChannelsRepository,
            component.sharedComponent.getAccountsCache(),
            component.sharedComponent.getBanksRepository()
        )
        6 -> ClipboardPhoneRepository(component.systemClipboard.value as ClipboardManager)
        // Wraps the platform clipboard service obtained from the core component's context.
        7 -> AndroidClipboardManager(
            component.coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        )
        8 -> {
            val context = component.coreComponent.context
            // The preferences file name is the package name plus a fixed suffix, and MODE_PRIVATE
            // keeps it readable only by this app.
            ValnoDexPreferencesImpl(
                context.getSharedPreferences(context.packageName + "_transfer_by_phone", Context.MODE_PRIVATE)
            )
        }
        9 -> SuccessParamsMapperImpl(
            component.coreComponent.resourceManager,
            component.sharedComponent.getConfigsActions()
        )
        else -> FastpayRepositoryImpl(
            component.sharedComponent.getTransferSupport()
        )
    }
}
