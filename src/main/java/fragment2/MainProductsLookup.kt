/*
 * Binds one id and a kind code into a single-argument function whose untyped argument is cast to
 * whatever the chosen branch needs. An argument of the wrong type throws ClassCastException.
 */
package fragment2

import app.salaryaccount3.SalaryAccountComponentHolder
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import androidx.lifecycle.viewmodel.CreationExtras

// kind 0 creates the view model for the id, 1 looks up an account, 2 a card, any other an account in a plain list
class MainProductsLookup(private val id: Long, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type; the extras are not read afterwards.
                p1 as CreationExtras
                return SalaryAccountComponentHolder.instance.getSalaryAccountComponent2().getAccountBalance(id)
            }
            1 -> {
                // The first account with a matching id wins when ids repeat. With no match, the
                // result is a failure: a SimpleLceException wrapping the same
                // NoSuchElementException message that first() would throw.
                val mainProducts = p1 as MainProductsEntity
                return ResultHolder(
                    mainProducts.accounts.firstOrNull { it.id == id }?.let {
                        Result.success(it)
                    } ?: Result.failure(SimpleLceException(null, NoSuchElementException("Collection contains no element matching the predicate.")))
                )
            }
            2 -> {
                val mainProducts = p1 as MainProductsEntity
                return ResultHolder(
                    mainProducts.cards.firstOrNull { it.cardIdV2 == id }?.let {
                        Result.success(it)
                    } ?: Result.failure(SimpleLceException(null, NoSuchElementException("Collection contains no element matching the predicate.")))
                )
            }
            else -> return ResultHolder(
                (p1 as List<Account>).firstOrNull { it.id == id }?.let {
                    Result.success(it)
                } ?: Result.failure(SimpleLceException(null, NoSuchElementException("Collection contains no element matching the predicate.")))
            )
        }
    }
}
