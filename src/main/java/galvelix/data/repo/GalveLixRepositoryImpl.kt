/*
 * Implements GalveLixRepository purely by delegation. The selection index, source account, account
 * list, timestamp and selling amount are read from and written to DstAccountsDataCache. Initial
 * account data comes from RestApi and is converted by CoreMapper. The selling transfer and the
 * possibility check are posted through TlsRestApi. No fields hold data here, so each getter
 * returns whatever the cache kept from earlier setter calls.
 */
package galvelix.data.repo

import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galvelix.data.cache.DstAccountsDataCache
import ru.telvoro.galvelix.data.network.api.RestApi
import ru.telvoro.galvelix.data.network.api.TlsRestApi
import ru.telvoro.galvelix.data.network.dto.AllowedSellingResponseDto
import ru.telvoro.galvelix.data.network.dto.PossibilityCheckRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferResponseDto
import ru.telvoro.galvelix.domain.repo.GalveLixRepository

class GalveLixRepositoryImpl(
    private val api: RestApi,
    private val tlsRestApi: TlsRestApi,
    private val cache: DstAccountsDataCache,
    private val mapper: CoreMapper,
) : GalveLixRepository {
    override fun getPosition(): Int {
        return cache.getSelectedIndex()
    }

    override fun setPosition(position: Int) {
        // No bounds check is made here, so any Int, including a negative one, reaches the cache.
        cache.setSelectedIndex(position)
    }

    override fun getSourceAccount(): Account? {
        return cache.getAccount()
    }

    override suspend fun loadAccountIds(): List<Account> {
        // The mapped list is not written to the cache, so getAccounts sees it only after a caller
        // passes it to setAccounts.
        return mapper.map(api.getInitialData())
    }

    override fun getAccounts(): List<Account> {
        return cache.getAccounts()
    }

    override fun setAccounts(items: List<Account>) {
        cache.setAccounts(items)
    }

    override suspend fun submitSellingTransfer(request: SellingTransferRequestDto): SellingTransferResponseDto {
        // Both the transfer and the possibility check go through TlsRestApi, not the RestApi used
        // for the initial data.
        return tlsRestApi.postSellingTransfer(request)
    }

    override fun setRequestTimestamp(timestamp: Long) {
        // The timestamp is handed to the cache's setAccountId, so it is stored wherever that
        // method keeps its value.
        cache.setAccountId(timestamp)
    }

    override fun setSellingAmount(balance: BigDecimal) {
        cache.setBalance(balance)
    }

    override suspend fun checkSellingPossibility(request: PossibilityCheckRequestDto): AllowedSellingResponseDto {
        return tlsRestApi.postPossibilityCheck(request)
    }
}
