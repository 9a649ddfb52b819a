/*
 * Gives each debit-card offer in a nullable list an image URL and pushes the resulting list to the
 * presenter's cardsSubject, or signals a GENERAL error on the presenter's errorSubject when the
 * list is null.
 */
package creditcards.presentation

import io.reactivex.functions.Consumer
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit

class CardOpenHandler(private val presenter: GalveViaPresenter) :
    Consumer<List<OpenCardDebit>?> {

    override fun accept(OpenCardDebitList: List<OpenCardDebit>?) {
        if (OpenCardDebitList != null) {
            val listWithImages = mutableListOf<OpenCardDebit>()
            OpenCardDebitList.forEach {
                val imageUrl: String
                // Only the one gpc/lpc pair tested here gets the COMMON segment in its file name.
                // Every other offer uses debitcard.<gpc>.<lpc>.jpg under the service base URL.
                if (it.gpc == "CS0200" && it.lpc == "BBD0") {
                    imageUrl =
                        "${ServiceProvider.baseUrl}/import/product/card/debitcard.COMMON.${it.gpc}.${it.lpc}.jpg"
                } else {
                    imageUrl =
                        "${ServiceProvider.baseUrl}/import/product/card/debitcard.${it.gpc}.${it.lpc}.jpg"
                }

                // Each item is replaced by its copy with imageUrl set, so the output keeps the
                // input's order and size.
                val OpenCardDebitWithImage = it.copy(imageUrl = imageUrl)
                listWithImages.add(OpenCardDebitWithImage)
            }

            presenter.cardsSubject.onNext(listWithImages)
        } else {
            // A null list is reported as a GENERAL error, not as an empty list.
            presenter.errorSubject.onNext(LimitScope.GENERAL)
        }
    }

}
