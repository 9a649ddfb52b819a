/*
 * Loads dialogs through one of two repositories, then emits the dialogs repository's local list
 * for the archive flag. Both "for_archive" and "simple" must be Booleans, or an error observable
 * is returned, and for_archive is checked first. Errors raised while loading are emitted as
 * errorDataMapper's mapped value.
 */
package app.forms.errors

import androidx.compose.foundation.layout.a1_2
import app.ixtario.ui.AppHelper
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.ModuleRepositoryImpl
import app.util.SortComparator
import qo.Observable
import retrofit2.mock.b

class LoadDialogsUseCase(
    private val dialogsRepository: DialogsRepositoryImpl,
    private val moduleRepository: ModuleRepositoryImpl,
    internal val errorDataMapper: TorriRioExceptionMapper
) : a1_2(AppHelper(22)) {
    override fun t(params: Map<String, Any?>?) = with(params) {

        val forArchive = this?.get("for_archive") as? Boolean
        val simple = this?.get("simple") as? Boolean


        // For example, {"for_archive" to true} without "simple" returns the b(7) error.
        when {
            forArchive == null -> Observable.error(b(6))
            (simple == null) -> Observable.error(b(7))

            else -> {
                // "simple" selects the dialogs repository, otherwise the module repository
                val sourceObservable = if (simple) {
                    Observable.create(dialogsRepository::loadDialogs)
                } else {
                    Observable.create(moduleRepository::loadConversations)
                }
                // Each item from the source triggers a fresh loadLocalDialogs(forArchive) call and
                // the source's own value is dropped, so a source that emits twice yields two local
                // lists.
                sourceObservable.flatMap { Observable.just(dialogsRepository.loadLocalDialogs(forArchive)) }
                    .onErrorResumeNext { Observable.just(errorDataMapper.map(it)) }
            }
        }
    }

    companion object {
        @JvmField
        val comparator = SortComparator(8)
    }
}
