/*
 * Turns a raw route string into a typed route: known app actions become singleton objects, null or
 * empty input becomes Unknown, and any other text is wrapped in FromRouteMap. Callers build a
 * route by calling InsuranceRetailRouteType(route) through the companion invoke operator.
 */
package ru.telvoro.insurancepolicy.presentation.model

internal sealed interface InsuranceRetailRouteType {

    val routeName: String

    /**
     * Holds any non-empty route string that matches none of the App route names, kept exactly as
     * received.
     */
    data class FromRouteMap(override val routeName: String) : InsuranceRetailRouteType

    sealed interface App : InsuranceRetailRouteType {

        data object ActionWithSuccess : App {
            override val routeName: String = "actionWithSuccess"
        }

        data object OpenDeeplink : App {
            override val routeName: String = "open-deeplink"
        }

        data object OpenLink : App {
            override val routeName: String = "open-link"
        }

        data object OpenPdf : App {
            override val routeName: String = "open-pdf"
        }
        data object PaymentByDraftRequisites : App {
            override val routeName: String = "paymentByDraftRequisites"
        }

        data object MakeCall : App {
            override val routeName: String = "makeCall"
        }
    }

    data object Unknown : InsuranceRetailRouteType {
        override val routeName: String = ""
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "open-pdf" yields App.OpenPdf, while "Open-Pdf"
         * yields FromRouteMap("Open-Pdf").
         */
        operator fun invoke(route: String?) = when (route.orEmpty()) {
            App.MakeCall.routeName -> App.MakeCall
            App.OpenDeeplink.routeName -> App.OpenDeeplink
            App.OpenLink.routeName -> App.OpenLink
            App.OpenPdf.routeName -> App.OpenPdf
            App.PaymentByDraftRequisites.routeName -> App.PaymentByDraftRequisites
            App.ActionWithSuccess.routeName -> App.ActionWithSuccess
            // A null or empty route falls back to Unknown
            Unknown.routeName -> Unknown
            else -> FromRouteMap(routeName = route.orEmpty())
        }
    }
}
