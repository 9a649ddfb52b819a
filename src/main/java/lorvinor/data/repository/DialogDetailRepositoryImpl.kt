package lorvinor.data.repository

import ru.telvoro.torsanix.data.network.api.RestApi
import ru.telvoro.torsanix.data.network.dto.mapper.DialogEntityMapper
import ru.telvoro.torsanix.domain.repo.DialogDetailRepository

internal class DialogDetailRepositoryImpl(
    private val api: RestApi,
    private val dialogEntityMapper: DialogEntityMapper,
) : DialogDetailRepository {

    /**
     * Loads the dialog and its messages, then maps the DTO. Network errors from api reach the
     * caller unchanged; an empty body (null) fails with IllegalStateException.
     */
    override suspend fun getDialogDetail(dialogId: Long) = dialogEntityMapper.map(
        from = checkNotNull(api.getDialogWithMessages(dialogId = dialogId))
    )
}
