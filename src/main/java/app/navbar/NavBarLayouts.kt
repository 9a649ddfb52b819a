package app.navbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

/** The navigation bar layouts of the screens. */
object NavBarLayouts {

    /** The collapsing navigation bar with a text container: see [ViennaNavBar]. */
    @Composable
    fun NavBar(
        title: ViennaNavBarTextContainerType?,
        scrollBehavior: ViennaNavBarScrollBehavior? = null,
        modifier: Modifier? = null,
        windowInsets: WindowInsets? = null,
        contentPadding: PaddingValues? = null,
        navigationIcon: ViennaClickableIconModel? = null,
        actions: ViennaNavBarActions? = null,
        isLoading: Boolean = false,
        colors: ViennaTopAppBarStyle? = null,
        style: ViennaTextContainerStyle? = null,
        content: (@Composable () -> Unit)? = null,
    ) = ViennaNavBar(
        title,
        scrollBehavior,
        modifier,
        windowInsets,
        contentPadding,
        navigationIcon,
        actions,
        isLoading,
        colors,
        style,
        content,
    )
}
