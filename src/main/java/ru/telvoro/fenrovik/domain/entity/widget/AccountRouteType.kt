package ru.telvoro.fenrovik.domain.entity.widget

enum class AccountRouteType {
    OpenWebView,
    OpenPdf,
    CloseBottomSheet,
    Other;

    companion object {
        // Case-insensitive lookup by name; unknown routes map to Other
        operator fun invoke(route: AccountRoute): AccountRouteType {
            // "openpdf" and "OPENPDF" both give OpenPdf, so renaming a constant changes which
            // routes match.
            return values().find { it.name.lowercase() == route.value.lowercase() }
                ?: Other
        }
    }
}
