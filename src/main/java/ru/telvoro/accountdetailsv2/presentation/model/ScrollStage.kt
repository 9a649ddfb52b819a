/*
 * Three singleton stages marking scroll position relative to the balance widget and header.
 */
package ru.telvoro.accountdetailsv2.presentation.model

sealed interface ScrollStage {
    data object BeforeBalanceWidget : ScrollStage
    data object AfterBalanceWidget : ScrollStage
    data object AfterHeader : ScrollStage
}
