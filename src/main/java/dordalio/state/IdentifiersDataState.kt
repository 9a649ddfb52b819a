package dordalio.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * The list is mutable, and equality follows its current contents.
 */
data class IdentifiersDataState(val data: ArrayList<IdentifierModel>) : CoreViewState
