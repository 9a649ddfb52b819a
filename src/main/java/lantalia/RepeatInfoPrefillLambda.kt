/*
 * Prefills the amount model from a fetched template when that template has transfer info, then
 * loads the screen data; a null repeat id throws before any request is made.
 */
package lantalia

import kotlinx.coroutines.CoroutineScope
import transfer.mapping.AboutAmountMapper

class RepeatInfoPrefillLambda(val screen: AboutAmountViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val transfer = screen.repository.fetchTemplate(screen.repeatId ?: throw IllegalArgumentException("Required value was null.")).transferInfo
        if (transfer != null) {
            screen.stateHolder.setAboutAmount(AboutAmountMapper.toAboutAmountModel(transfer))
        }
        screen.loadData()
        return Unit
    }
}
