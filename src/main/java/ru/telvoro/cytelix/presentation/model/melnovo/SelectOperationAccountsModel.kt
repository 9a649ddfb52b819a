package ru.telvoro.cytelix.presentation.model.melnovo

import app.util2.ListFormatter
import productcell.model.ProductCellContainerModel2

// products is a value class over the list of product cells
internal data class SelectOperationAccountsModel(
    val products: ListFormatter<ProductCellContainerModel2?>,
    val buttonText: String
)
