package ru.telvoro.ixberix.presentation.model

data class UpdateMethodsPassportModel(
    val title: String,
    val cardIxberix: TableCardModel,
    val cardScan: TableCardModel,
    val buttonTitle: String
) {

    /**
     * One type serves both cardIxberix and cardScan; changing it affects both.
     */
    data class TableCardModel(
        val title: String,
        val text: String,
        val label: String
    )
}
