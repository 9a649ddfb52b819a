/*
 * Maps coroutine errors of PartnerOnboardingViewModel to error screens, with actionCode choosing
 * the mapping. Code 0 and any code other than 1 show the internal error.
 */
package app.marketplace2

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plmarketplace.infrastructure.exception.MarketplaceException
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorType

class MarketplaceErrorHandler(private val viewModel: PartnerOnboardingViewModel, private val actionCode: Int) : ConsumerForAll {
        override fun consume(exception: RmException) {
            when (actionCode) {
                0 -> {
                    with(viewModel) {
                        showError(MarketplaceErrorType.Internal)
                    }
                }
                1 -> {
                    with(viewModel) {
                        // Code 1 closes the current route before inspecting the exception, so a
                        // non-marketplace exception first closes it and then finishes the whole
                        // flow without showing any error.
                        router.close()
                        if (exception is MarketplaceException) {
                            val details = exception.error
                            // Missing properties produce a Duplicate error. Present properties
                            // produce EmptyToken, whose chatMessage falls back to an empty string
                            // when the properties carry a null chatMessage.
                            showError(
                                if (details.properties == null) {
                                    MarketplaceErrorType.Duplicate(
                                        title = details.title,
                                        description = details.detail
                                    )
                                } else {
                                    MarketplaceErrorType.EmptyToken(
                                        title = details.title,
                                        description = details.detail,
                                        chatMessage = details.properties?.chatMessage ?: ""
                                    )
                                }
                            )
                        } else {
                            router.finishFlow()
                        }
                    }
                }
                else -> {
                    viewModel.showError(MarketplaceErrorType.Internal)
                }
            }

        }

    }
