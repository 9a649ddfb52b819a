/*
 * Models the retail insurance screen as one of three cases: Data with nav bar buttons and widgets,
 * Loading, or Error. Each case exposes a title and subtitle, so a renderer can read them without
 * first matching the case.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface InsuranceRetailViewState : CoreViewState {

    val title: String
    val subtitle: String

    /**
     * Data carries the rendered content. Its subtitle defaults to empty, and widgetIdWithLoading
     * stays null unless one widget is marked as loading.
     */
    @Immutable
    data class Data(
        override val title: String,
        override val subtitle: String = "",
        val navBarButtons: List<NavBarButtonModel>,
        val widgets: List<WidgetEntity>,
        val widgetIdWithLoading: WidgetIdEntity? = null
    ) : InsuranceRetailViewState {

        /**
         * iconRes is nullable, so a button can be built with only its id and no drawable.
         */
        @Immutable
        data class NavBarButtonModel(
            @DrawableRes val iconRes: Int?,
            val id: WidgetIdEntity
        )
    }

    @Immutable
    data class Loading(
        override val title: String = "",
        override val subtitle: String = ""
    ) : InsuranceRetailViewState

    @Immutable
    data object Error : InsuranceRetailViewState {
        override val title: String = ""
        override val subtitle: String = ""
    }
}
