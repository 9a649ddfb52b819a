/*
 * Groups a resource manager and a loan request state mapper into one holder.
 */
package app.compose.screens2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class LoanRequestStateHolder(
    val resourceManager: ResourceManager,
    val loanRequestStateMapper: LoanRequestStateMapper
)
