/*
 * Shows products in a modal bottom sheet, grouped into up to two titled sections, and lets the
 * user pick one or, in multi-select mode, several. The sheet opens expanded and reports its own
 * dismissal through onCloseBottomFragment. Each product becomes a squircle cell whose text order,
 * optional status badge and optional checkbox are chosen from the product's fields, and tapping a
 * cell hands that product to the selection callback. An action button either switches into
 * multi-select or closes the sheet, and productColumn renders the same cells in a lazy list for
 * use outside the sheet.
 */
package certificatecreate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.DefaultTorleViaAppearance
import app.ixtario.content.TorleVia
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge
import app.ui.cellstyle.SquircleCellDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.helpers3.AppHelpers
import app.ui.layout.CheckboxContent
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.spinner.DefaultSpinnerStyle
import app.ui.status.StatusIconPainter
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.utils.StringResources
import certificatecreate.R
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

/*
 * Composables do ProductBottomSheet para CertificateCreateV2.
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun productBottomSheet(
    state: CertificateCreateState.ProductList,
    onCloseBottomFragment: () -> Unit,
    onSelectProduct: (CertificateCreateModel.FieldModel.ProductModel.Product) -> Unit,
    onMultiSelectButton: (CertificateCreateModel.FieldModel.ProductModel) -> Unit
) {
    val productModel = state.productModel
    val subTitle1 = state.subTitle1
    val list1 = state.list1

    val subTitle2 = state.subTitle2
    val list2 = state.list2

    val multiSelect = productModel.multiSelect
    val productTitle = productModel.productTitle
    val warning = state.warning

    // confirmValueChange always returns true, so every transition is allowed; it only fires
    // onCloseBottomFragment when the sheet moves to Hidden, such as a swipe down.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) onCloseBottomFragment()
            true
        }
    )

    // The empty content lambda means only the sheet itself is drawn by this layout.
    ModalBottomSheetLayout(
        sheetContent = {
            StringResources.text(value = productTitle)
            if (!warning.isNullOrEmpty()) {
                StringResources.text(value = warning)
            }
            productListSection(subTitle1, list2, subTitle2, list1, onSelectProduct)
            if (multiSelect) {
                productActionButton(productModel, list2, onMultiSelectButton, onCloseBottomFragment)
            }
        },
        modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
        sheetState = sheetState,
        sheetBackgroundColor = ColorTokens.sheetBackground,
        content = {}
    )
}

@Composable
fun productActionButton(
    productModel: CertificateCreateModel.FieldModel.ProductModel,
    list2: List<CertificateCreateModel.FieldModel.ProductModel.Product>,
    onMultiSelectButton: (CertificateCreateModel.FieldModel.ProductModel) -> Unit,
    onCloseBottomFragment: () -> Unit
) {
    // list2 must not be empty, or first() throws. When its first product is not yet in
    // multi-select, the outlined button asks to switch via onMultiSelectButton; otherwise a filled
    // "done" button closes the sheet.
    if (!list2.first().multiSelect) {
        TorleVia(
            text = StringResources.string(R.string.certificatecreatev2_select_several_accounts),
            onClick = remember(onMultiSelectButton, productModel) { { onMultiSelectButton(productModel) } },
            modifier = Modifier.fillMaxWidth(),
            style = DefaultTorleViaAppearance(
                widget = ButtonDefaults.outlinedButtonColors(
                    contentColor = ColorTokens.accent,
                    disabledContentColor = ColorTokens.disabledContent
                ),
                spinner = DefaultSpinnerStyle(ColorTokens.accent)
            ),
        )
    } else {
        TorleVia(
            text = StringResources.string(R.string.certificatecreatev2_done),
            onClick = remember(onCloseBottomFragment) { { onCloseBottomFragment.invoke() } },
            modifier = Modifier.fillMaxWidth(),
            style = DefaultTorleViaAppearance(
                widget = ButtonDefaults.buttonColors(
                    backgroundColor = ColorTokens.buttonBackground,
                    contentColor = ColorTokens.buttonContent,
                    disabledBackgroundColor = ColorTokens.disabledBackground,
                    disabledContentColor = ColorTokens.disabledContent,
                ),
                spinner = DefaultSpinnerStyle(ColorTokens.buttonContent)
            )
        )
    }
}

@Composable
fun productListSection(
    dataSection1: String,
    listSelect1: List<CertificateCreateModel.FieldModel.ProductModel.Product>,
    dataSection2: String,
    listSelect2: List<CertificateCreateModel.FieldModel.ProductModel.Product>,
    onSelectProduct: (CertificateCreateModel.FieldModel.ProductModel.Product) -> Unit
) {
    // A plain scrolling Column composes every product at once, unlike productColumn. A section's
    // header and items are drawn only when its list is non-empty; the second header's larger top
    // padding separates it from the first section.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        if (listSelect1.isNotEmpty()) {
            StringResources.text(
                value = dataSection1,
                modifier = Modifier.padding(
                    top = 6.dp,
                    start = 20.dp,
                    end = 20.dp
                ),
                color = ColorTokens.secondaryText,
                style = LocalViennaTypography.current.label
            )
            listSelect1.forEach { product ->
                productItem(
                    product = product,
                    isDescriptionFirst = product.isDescriptionFirst,
                    onItemSelected = onSelectProduct
                )
            }
        }
        if (listSelect2.isNotEmpty()) {
            StringResources.text(
                value = dataSection2,
                modifier = Modifier.padding(
                    top = 22.dp,
                    start = 20.dp,
                    end = 20.dp
                ),
                color = ColorTokens.secondaryText,
                style = LocalViennaTypography.current.label
            )
            listSelect2.forEach { product ->
                productItem(
                    product = product,
                    isDescriptionFirst = product.isDescriptionFirst,
                    onItemSelected = onSelectProduct
                )
            }
        }
    }
}

@Composable
fun productItem(
    product: CertificateCreateModel.FieldModel.ProductModel.Product,
    isDescriptionFirst: Boolean,
    onItemSelected: (CertificateCreateModel.FieldModel.ProductModel.Product) -> Unit
) {
    val model = product
    // The listener is remembered per callback and product, so a changed product gets a fresh
    // lambda capturing it.
    val listener = remember(onItemSelected, product) {
        { onItemSelected(model) }
    }

    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(product.icon),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleTint,
                ColorTokens.squircleStroke,
                ColorTokens.accent,
                ColorTokens.disabledContent
            ),
            statusIcon = product.statusIcon?.let {
                // The badge exists only when the product has a status icon; otherwise statusIcon
                // is null and no badge is drawn.
                StatusBadge(statusIconPainter(it))
            }
        ),
        text = if (product.description.isNotEmpty() && isDescriptionFirst) {
            DescriptionFirstContent(
                description = TextValue(product.description),
                title = TextValue(product.title)
            )
        } else if (product.description.isNotEmpty()) {
            TitleFirstContent(
                title = TextValue(product.title),
                description = TextValue(product.description)
            )
        } else {
            TitleFirstContent(
                title = TextValue(product.title),
                description = null
            )
        },
        checkbox = if (product.multiSelect) CheckboxContent(
            checked = product.isSelect
        ) else null,
        modifier = Modifier.clickable(onClick = listener).graphicsLayer(clip = false),
        style = SquircleCellDefaults.style(
            contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
        )
    )
}

@Composable
fun productColumn(
    products: List<CertificateCreateModel.FieldModel.ProductModel.Product>,
    onSelectProduct: (CertificateCreateModel.FieldModel.ProductModel.Product) -> Unit,
    modifierRoot: Modifier,
) {
    // LazyColumn composes only the visible cells, with a 4 dp gap above the first one.
    LazyColumn(
        modifier = modifierRoot,
        contentPadding = PaddingValues(
            top = 4.dp
        ),
    ) {
        items(products) { product ->
            productItem(
                product = product,
                isDescriptionFirst = product.isDescriptionFirst,
                onItemSelected = onSelectProduct
            )
        }
    }
}

@Composable
fun statusIconPainter(
    statusIcon: CertificateCreateModel.FieldModel.StatusIcon,
): StatusIconPainter {
    // SUCCESS uses the success container and icon colors, ERROR passes only the painter, and every
    // other type falls back to the neutral colors; all three load the painter from statusIconId.
    return when (statusIcon.type) {
        CertificateCreateModel.FieldModel.StatusIconType.SUCCESS -> {
            val iconPainter = painterResource(statusIcon.statusIconId)
            AppHelpers.successStatusIcon(
                container = ColorTokens.successContainer,
                icon = ColorTokens.successIcon,
                iconPainter = iconPainter
            )
        }

        CertificateCreateModel.FieldModel.StatusIconType.ERROR -> {
            AppHelpers.errorStatusIcon(
                iconPainter = painterResource(statusIcon.statusIconId)
            )
        }

        else -> {
            val iconPainter = painterResource(statusIcon.statusIconId)
            AppHelpers.defaultStatusIcon(
                container = ColorTokens.neutralContainer,
                icon = ColorTokens.neutralIcon,
                iconPainter = iconPainter
            )
        }
    }
}
