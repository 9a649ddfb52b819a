/*
 * Implements DialogsDataSource and ModuleDataSource over the DAO's dialog query. getDialogs and
 * getDialogList each pass the dialogs through two h_2 stages, one with a mapping function and one
 * with an error function, but build those functions differently. getDialogs wraps
 * DialogErrorMapper in DelegatingHandler, while getDialogList wraps DialogResultMapper in
 * DelegatingCallback. The kind constructor argument is not stored.
 */
package app.messages.database

import app.bridge4.DependencyBridge
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DelegatingCallback
import app.signing.DialogEntityMapper2
import app.rx.operators.h_2
import ru.telvoro.torririo.data.database.api.TorriRioDao
import ru.telvoro.torririo.data.source.DialogsDataSource
import ru.telvoro.torririo.data.source.ModuleDataSource
import io.reactivex.Single

// kind is accepted for both data source roles; initialization is the same for each
class DialogsRepository2 constructor(
        val dao: TorriRioDao,
        val dialogEntityMapper: DialogEntityMapper2,
        val dialogDbMapper: DependencyBridge,
        val errorDataMapper: TorriRioExceptionMapper,
        kind: Int
) : DialogsDataSource, ModuleDataSource {

    override fun getDialogs(): h_2 {
        val dialogs = dao.dialogs()
        val mapDialogs = DialogErrorMapper(this, 1)
        // DelegatingHandler kind 11 casts the mapper's result to List, which matches
        // DialogErrorMapper kind 1, because that kind converts each DialogDbEntity with
        // dialogEntityMapper.
        val mapFunction = DelegatingHandler(mapDialogs, 11)
        val mapped = h_2(dialogs, mapFunction, 1)
        // In both mapper classes, kind 2 passes the mapped DialogException to Single.error.
        val errorMapper = DialogErrorMapper(this, 2)
        val errorFunction = DelegatingHandler(errorMapper, 12)
        return h_2(mapped, errorFunction, 2)
    }

    override fun getDialogList(): h_2 {
        val dialogs = dao.dialogs()
        // DialogResultMapper kind 1 performs the same conversion, one DialogDbEntity at a time, as
        // DialogErrorMapper kind 1.
        val mapDialogs = DialogResultMapper(this, 1)
        val mapFunction = DelegatingCallback(mapDialogs, 26)
        val mapped = h_2(dialogs, mapFunction, 1)
        val errorMapper = DialogResultMapper(this, 2)
        val errorFunction = DelegatingCallback(errorMapper, 27)
        return h_2(mapped, errorFunction, 2)
    }
}
