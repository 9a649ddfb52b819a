/*
 * Holds ready-made composable lambdas and small key and saver functions for previews. Each screen
 * has a Content lambda and a Surface lambda. The Content lambda gets its view model from Compose's
 * viewModel, using a remembered and cast CreationExtrasInitializer, and passes it to the screen.
 * The Surface lambda hands a separately defined content lambda to ViennaUiUtils.viennaSurface. The
 * other lambdas draw single widgets without a view model. The data objects at the end are plain
 * two-argument functions: one turns a scroll position into a list that can be saved, and the
 * others derive item keys from an index and an item.
 */
package app.ui.previews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tortezo.previews.TorteZoContents
import app.tortezo.showcase.CardShowcaseScreen
import app.tortezo.ui.BlockReasonsScreen
import app.tortezo.ui.ChooseAddressScreen
import app.tortezo.ui.DeliveryMethodsContent
import app.tortezo.viewmodel.AddressViewModel
import app.tortezo.viewmodel.BlockReasonsViewModel
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.tortezo.viewmodel.DeliveryMethodsViewModel
import app.di.viewmodel.CreationExtrasInitializer
import app.fenvero.R as FenveRoR
import app.squircle.compose.DefaultViennaSquircleColors
import app.alledex.form.AlleDexFormScreen
import app.alledex.form.viewmodel.AlleDexFormViewModel
import app.ui.loader.CircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ui.state.ScrollPosition
import theme.ColorTokens
import app.ui.vienna.ViennaUiUtils
import app.utils.getString
import app.vienna.icons.R as IconsR
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.velsavel.presentation.model.accountlist.AccountListModel
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioItems
import alledex.ui.LoadingPlaceholder
import brideren.IconSquircle
import brideren.StatusItemSquircle

// The shared initializers are untyped; each cast fixes the view model class that gets created.
@Suppress("UNCHECKED_CAST")
internal object PreviewLambdas {
    /**
     * remember keeps one initializer across recompositions. viewModel calls it only when the
     * owner's store has no AlleDexFormViewModel yet, so later recompositions get the same
     * instance.
     */
    val AlleDexFormContent: @Composable () -> Unit = @Composable {
        AlleDexFormScreen(
            viewModel<AlleDexFormViewModel>(
                initializer = remember { CreationExtrasInitializer(7) }
                    as CreationExtras.() -> AlleDexFormViewModel
            )
        )
    }

    /**
     * Wraps PreviewContents.alleDexForm, not AlleDexFormContent above, so the surface shows
     * whatever that separate lambda draws.
     */
    val AlleDexFormSurface: @Composable () -> Unit = @Composable {
        ViennaUiUtils.viennaSurface(content = PreviewContents.alleDexForm)
    }

    /**
     * Same pattern as AlleDexFormContent, with the initializer cast so that it yields an
     * AddressViewModel for ChooseAddressScreen.
     */
    val ChooseAddressContent: @Composable () -> Unit = @Composable {
        ChooseAddressScreen(
            viewModel<AddressViewModel>(
                initializer = remember { CreationExtrasInitializer(11) }
                    as CreationExtras.() -> AddressViewModel
            )
        )
    }

    val ChooseAddressSurface: @Composable () -> Unit = @Composable {
        ViennaUiUtils.viennaSurface(content = TorteZoContents.chooseAddress)
    }

    val BlockReasonsContent: @Composable () -> Unit = @Composable {
        BlockReasonsScreen(
            viewModel<BlockReasonsViewModel>(
                initializer = remember { CreationExtrasInitializer(12) }
                    as CreationExtras.() -> BlockReasonsViewModel
            )
        )
    }

    val BlockReasonsSurface: @Composable () -> Unit = @Composable {
        ViennaUiUtils.viennaSurface(content = TorteZoContents.blockReasons)
    }

    val CardShowcaseContent: @Composable () -> Unit = @Composable {
        CardShowcaseScreen(
            viewModel<CardShowcaseViewModel>(
                initializer = remember { CreationExtrasInitializer(13) }
                    as CreationExtras.() -> CardShowcaseViewModel
            )
        )
    }

    val CardShowcaseSurface: @Composable () -> Unit = @Composable {
        ViennaUiUtils.viennaSurface(content = TorteZoContents.cardShowcase)
    }

    val DeliveryMethodsScreenContent: @Composable () -> Unit = @Composable {
        DeliveryMethodsContent(
            viewModel<DeliveryMethodsViewModel>(
                initializer = remember { CreationExtrasInitializer(14) }
                    as CreationExtras.() -> DeliveryMethodsViewModel
            )
        )
    }

    val DeliveryMethodsSurface: @Composable () -> Unit = @Composable {
        ViennaUiUtils.viennaSurface(content = TorteZoContents.deliveryMethods)
    }

    /**
     * Builds a full-width status item. Its squircle icon is the checkmark drawable, coloured by
     * four ColorTokens values, and it is followed by the application-created title and subtitle,
     * each looked up through getString with the current composer.
     */
    val CreatingApplicationStatus: @Composable () -> Unit = @Composable {
        StatusItemSquircle(
            Modifier.fillMaxWidth(),
            IconSquircle(
                painterResource(IconsR.drawable.vienna_icon_checkmark),
                DefaultViennaSquircleColors(
                    ColorTokens.paletteP0,
                    ColorTokens.dynamicColorLowerH(),
                    ColorTokens.paletteO0,
                    ColorTokens.dynamicColorUpperI0(),
                ),
            ),
            getString(
                currentComposer,
                FenveRoR.string.privilege_details_application_created_title,
            ),
            getString(
                currentComposer,
                FenveRoR.string.privilege_details_application_created_subtitle,
            ),
        )
    }

    /**
     * Pads the placeholder by 16 dp above and below and leaves the sides unpadded.
     */
    val LoadingPlaceholderContent: @Composable () -> Unit = @Composable {
        LoadingPlaceholder(Modifier.padding(vertical = 16.dp))
    }

    /**
     * The Box fills all available space, so Alignment.Center puts the indicator in the middle of
     * the preview rather than in its top-left corner.
     */
    val CircularProgressIndicatorPreview: @Composable () -> Unit = @Composable {
        Box(Modifier.fillMaxSize()) {
            CircularProgress(
                modifier = Modifier.align(Alignment.Center),
                style = ViennaCircularProgressDefaults.style,
            )
        }
    }

    /**
     * Stores a ScrollPosition as a two-element list with the index first and the offset second.
     * For index 5 and offset 120 it returns listOf(5, 120), so restoring code has to read the
     * elements in that order.
     */
    data object PositionSaver : Function2<SaverScope, ScrollPosition, Any> {
        override fun invoke(scope: SaverScope, position: ScrollPosition): Any {
            return listOf(position.index, position.offset)
        }
    }

    /**
     * Uses the item's id as the key and ignores the index, so an item keeps its key when it moves
     * within the list.
     */
    data object DepositAccountListModel : Function2<Int, AccountListModel, Any> {
        override fun invoke(index: Int, item: AccountListModel): Any {
            return item.id
        }
    }

    /**
     * Items flagged isUniqueByPosition are keyed by their index, and all other items by their hash
     * code. At index 3, a flagged item gets key 3 whatever its contents.
     */
    data object DepositPortfolio : Function2<Int, PortfolioItems, Any> {
        override fun invoke(index: Int, item: PortfolioItems): Any {
            return if (!item.isUniqueByPosition) item.hashCode() else index
        }
    }

    /**
     * Adds the index to the item's hash code using Int arithmetic, which wraps on overflow. Index
     * 2 with a hash code of 40 gives key 42.
     */
    data object DateTimeSlot : Function2<Int, ContactBookEntity, Any> {
        override fun invoke(index: Int, item: ContactBookEntity): Any {
            return index + item.hashCode()
        }
    }
}
