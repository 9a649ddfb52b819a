/*
 * Dispatches one of six stream callbacks, chosen by the index fixed at construction, against the
 * view model. Issuer codes, selected addresses and suggestion lists are pushed into the view
 * model's subjects. Indexes 2 and 3 instead turn an address or typed text into a new suggestion
 * request, whose result RxCallbackAdapter.apply casts to ObservableSource.
 */
package address.suggestions

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.IssuerCode

class OneClickAddressHandler(val viewModel: AccessViaEmailCall, val index: Int) : Function1<Any?, Any?> {

    // The index selects which of the view model's stream callbacks this instance runs.
    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                val code = obj as IssuerCode
                viewModel.issuerCodeSubject.onNext(code.issuerCode)
                return Unit
            }
            1 -> {
                val notification = obj as mp.b<*>
                viewModel.D(notification)
                return Unit
            }
            2 -> {
                val address = obj as Address
                return viewModel.dadataActions.suggestAddress(address.value).h()
            }
            3 -> {
                val it = obj as String
                return viewModel.dadataActions.suggestAddress(it).h()
            }
            4 -> {
                val list = obj as List<*>?
                if (list != null) {
                    // An empty list, or a first element whose value is null, emits nothing, so the
                    // selected address only changes on a usable suggestion.
                    val address = list.firstOrNull() as Dadata.Address?
                    if (address != null && address.value != null) {
                        viewModel.selectedAddressSubject.onNext(Address.fromDadataAddress(address))
                    }
                }
                return Unit
            }
            else -> {
                val list = obj as List<*>
                viewModel.suggestionsSubject.onNext(list)
                return Unit
            }
        }
    }
}
