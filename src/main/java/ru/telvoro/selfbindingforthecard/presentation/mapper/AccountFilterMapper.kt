package ru.telvoro.selfbindingforthecard.presentation.mapper

interface AccountFilterMapper {

    /**
     * Returns a mutable ArrayList; element types of inputs and result are unchecked.
     */
    fun filterAccounts(
        accounts: List<*>,
        filters: List<*>
    ): ArrayList<*>
}
