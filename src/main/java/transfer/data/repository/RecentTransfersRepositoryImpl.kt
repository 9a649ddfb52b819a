/*
 * Produces up to five recent transfer contacts, preferring the widget's transfers and otherwise
 * reading the server's transfer list. The widget data is loaded first and the widget is then
 * refreshed; the loaded list is used only when that refresh reports success and the list is
 * non-empty.
 */
package transfer.data.repository

import valnodex.demo.DemoTransferRestApi
import ru.telvoro.valnodexV2.ValnoDexWidgetActions
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource
import ru.telvoro.valnodexV2.domain.repo.RecentTransfersRepository

class RecentTransfersRepositoryImpl(
    api: DemoTransferRestApi,
    private val valnoDexWidgetActions: ValnoDexWidgetActions,
) : RecentTransfersRepository {

    /**
     * The assignment needs DemoTransferRestApi to be a RestApi, and only RestApi members are
     * called through this field.
     */
    private val api: RestApi = api

    override suspend fun getRecentTransfers(): List<ContactEntity.Contact> {
        val transfers = valnoDexWidgetActions.loadWidget()
        val isSuccess = valnoDexWidgetActions.refreshWidget()

        if (isSuccess && transfers != null && transfers.isNotEmpty()) {
            // Widget entries are cut to five before mapping, while server entries without a
            // recipient are dropped before the limit, so they don't count toward the five.
            return transfers
                .take(5)
                .map { transfer ->
                    ContactEntity.Contact(
                        phoneNumber = transfer.phoneNumber,
                        name = ContactEntity.ContactName(transfer.name),
                        source = ValnoDexContactSource.UNKNOWN,
                    )
                }
        } else {
            // Falls back to the server's last transfers, empty when the request fails
            return runCatching {
                api.getPuhSbpZenbeTraByPhone()
            }
                .getOrDefault(emptyList())
                .asSequence()
                .mapNotNull { it.recipient?.toRecentTransfer() }
                .take(5)
                .toList()
        }
    }

}
