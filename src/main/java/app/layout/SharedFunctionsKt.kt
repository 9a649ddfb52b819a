/*
 * Gathers unrelated top-level helpers: calculator expression rules, a navigation-argument check, a
 * Room-style SQLite schema reader, an in-place XOR over buffer segments, and a main-thread guard.
 * It also holds Compose style factories and composables for document cells, operation rows, story
 * rows, a progress spinner and focus-driven scrolling. Dependency-injection component factories,
 * date formatting, serialization descriptor lookups and two boundary searches on a t0_2 receiver
 * complete it. The functions share no state; each works only on its arguments or receiver.
 */
package app.layout

import actionstyle.ActionStyle
import actionstyle.HeaderStyle
import actionstyle.defaultHeaderStyle
import actionstyle.defaultPrimaryActionStyle
import actionstyle.defaultSecondaryActionStyle
import advent.di.AdventComponentImpl
import android.os.Looper
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import background.SolidBackground
import buffer.BufferCursor
import buttonstyle.ButtonAppearance
import buttonstyle.defaultTitleStyle
import app.calculator.params.ArithmeticOperator
import app.calculator.params.DefaultSingleton
import app.calculator.params.ExpressionEntity
import cell.CellDefaults
import cell.ViennaCell
import cell.cellStyle
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import celltext.TrailingIcon
import app.animation.coroutines.ViennaCircularProgressDefaults
import closebutton.ViennaCloseButtonStyle
import com.caverock.androidsvg.t0_2
import contextual.ContextualDescriptor
import app.mitetec.AppCoreDependencies
import bravitro.details.di.DetailsComponentImpl
import fallbackcolor.defaultOperationColor
import fieldstyle.defaultInputAppearance
import compose.components.FixedSizeType
import compose.components.IconContainerModel
import iconmodel.PlainSizeType
import interaction.observeFocusState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import keyboard.ViennaKeyboardState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule
import listitem.ListItemIcon
import listitem.ListItemRow
import listitem.ListItemStyle
import navargs.ArgumentState
import nullable.NullableDescriptor
import operationcolors.operationColorMap
import operationicons.operationIconMap
import operators.CalcOperator
import theme.ColorTokens
import app.factories2.TeldaRaComponentImpl
import app.products2.ProductsComponentImpl
import progress.ProgressIndicatorContent
import app.result2.ChartLoadedState
import quotes.ChartState
import androidx.room.ColumnInfo
import roomschema.ForeignKeyConstraint
import sqlite.schema.ForeignKeyInfo
import sqlite.schema.IndexInfo
import sqlite.schema.SqliteSchemaReader
import sqlite.schema.TableSchema
import ru.telvoro.advent.AdventDependencies
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.zalvinix.ZalviNixDependencies
import ru.telvoro.teldara.TeldaRaDependencies
import ru.telvoro.products.ProductsDependencies
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.zenlator.ZenlaTorDependencies
import ru.telvoro.statusscreen.StatusScreenDependencies
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.transferbyphonewidget.ValnoDexWidgetDependencies
import ru.telvoro.alrazo.compose.widget.cell.v3.CellValue
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import zenlator.wiring.ZenlaTorComponentImpl
import spacing.EmptySpace
import sqlutil.SqliteStatementUtil
import squircle.SquircleBadge
import squircle.SquircleSize
import squircle.compactSquircleSize
import squircle.defaultSquircleDimensions
import squircle.squircleColors
import squircle.squircleSize
import statusbadges.activeStatusBadge
import statusbadges.doneStatusBadge
import numbers.isNotZero
import app.factory8.StatusScreenComponentImpl
import stories.StoriesContent
import stories.StoriesEmpty
import stories.StoriesLoading
import app.stories.state.StoriesState
import storiesui.StoriesLoadingRow
import storiesui.StoriesRow
import templatesdi.FeatureComponentImpl
import textfield.TextFieldStyle
import textvalue.PlainText
import valnodex.di.ValnoDexComponentImpl
import app.ixtario.content.TypographyStyle
import app.switchui.SwitchColorSet
import uikit.detectKeyboardState
import uikit.isNotEmptyString
import uikit.listItemColors
import uikit.toBigDecimalValue
import zalvoria.R as ZalvoRiaR
import viennaicons.R as ViennaR

/**
 * An operation counts as pending only when all three parts are set: a non-empty left operand, an
 * operator other than DefaultSingleton, and a non-empty right operand.
 */
fun ExpressionEntity.isPendingOperation(): Boolean {
    return isNotEmptyString(this.leftOperand) && this.operator !is DefaultSingleton && isNotEmptyString(this.rightOperand)
}

/**
 * Only a ChartLoadedState can match. Its data is cast to SecurityInfoEntity. A null securityInfo
 * or a non-FX type gives false.
 */
fun ChartState<*>.isFxSecurity(): Boolean {
    return this is ChartLoadedState<*> &&
        (this.data as SecurityInfoEntity).securityInfo?.type == SecurityType.FX
}

/**
 * Returns, in the map's iteration order, the keys whose argument is neither required nor has a
 * default and for which isArgumentMissing returns true.
 */
fun collectMissingArguments(
    arguments: Map<String, ArgumentState?>,
    isArgumentMissing: (String) -> Boolean
): ArrayList<String> {
    // Despite the name, this map keeps the entries with required == false and hasDefault == false.
    // A LinkedHashMap is used so the result keeps the input order.
    val requiredAndNotDefault = LinkedHashMap<String, ArgumentState?>()
    
    for (entry in arguments.entries) {
        val argumentState = entry.value
        // A null ArgumentState value makes this `!!` throw NullPointerException, so every map
        // value must be non-null.
        val required = argumentState?.required!!
        if (!required && !argumentState!!.hasDefault) {
            requiredAndNotDefault[entry.key] = entry.value
        }
    }
    
    val result = ArrayList<String>()
    for (key in requiredAndNotDefault.keys) {
        if (isArgumentMissing(key)) {
            result.add(key)
        }
    }
    
    return result
}

fun readTableSchema(
    connection: SQLiteConnection,
    tableName: String
): TableSchema {
    val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.step()) return@use emptyMap<String, ColumnInfo>()
        val nameIdx = SqliteStatementUtil.columnIndexOf(stmt, "name")
        val typeIdx = SqliteStatementUtil.columnIndexOf(stmt, "type")
        val notNullIdx = SqliteStatementUtil.columnIndexOf(stmt, "notnull")
        val pkIdx = SqliteStatementUtil.columnIndexOf(stmt, "pk")
        val defaultValueIdx = SqliteStatementUtil.columnIndexOf(stmt, "dflt_value")
        val result = LinkedHashMap<String, ColumnInfo>()
        do {
            val name = stmt.getText(nameIdx)
            val type = stmt.getText(typeIdx)
            // notnull is stored as an integer flag. Any non-zero value counts as NOT NULL.
            val notNull = stmt.getLong(notNullIdx) != 0L
            // pk is 0 for non-key columns and the 1-based position inside the primary key
            // otherwise.
            val primaryKeyPosition = stmt.getLong(pkIdx).toInt()
            // isNull is checked first so a missing default becomes Kotlin null rather than text
            // read from a NULL cell.
            val defaultValue = if (stmt.isNull(defaultValueIdx)) null else stmt.getText(defaultValueIdx)
            // Keyed by column name in a LinkedHashMap, so columns keep their table_info order.
            result[name] = ColumnInfo(name, primaryKeyPosition, 2, type, notNull, defaultValue)
        } while (stmt.step())
        result
    }

    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idIndex = SqliteStatementUtil.columnIndexOf(stmt, "id")
        val dropList = SqliteStatementUtil.columnIndexOf(stmt, "seq")
        val cancelList = SqliteStatementUtil.columnIndexOf(stmt, "table")
        val confirmList = SqliteStatementUtil.columnIndexOf(stmt, "on_delete")
        val cancelColor = SqliteStatementUtil.columnIndexOf(stmt, "on_update")
        // readForeignKeys consumes the statement's rows to collect every (id, from, to) column
        // pair. The statement is then reset so the loop below can walk the same rows again from
        // the top.
        val parsedDrops = SqliteSchemaReader.readForeignKeys(stmt)
        stmt.reset()
        val result = LinkedHashSet<ForeignKeyConstraint>()
        while (stmt.step()) {
            // Only the first row of each multi-column foreign key starts a new constraint
            if (stmt.getLong(dropList) != 0L) continue
            val currentId = stmt.getLong(idIndex).toInt()
            val currentOrigins = ArrayList<String>()
            val currentRefs = ArrayList<String>()
            // Collects every parsed pair sharing this constraint id. For example, rows id 0 seq 0
            // (a→x) and id 0 seq 1 (b→y) produce one constraint with origins [a, b] and refs [x,
            // y].
            val matchingDrop = mutableListOf<ForeignKeyInfo>()
            for (parsedDrop in parsedDrops) {
                if (parsedDrop.id == currentId) {
                    matchingDrop.add(parsedDrop)
                }
            }
            for (match in matchingDrop) {
                currentOrigins.add(match.fromColumn)
                currentRefs.add(match.toColumn)
            }
            // The referenced table and the on_delete and on_update actions come from the current
            // seq-0 row. A LinkedHashSet drops equal constraints and keeps first-seen order.
            result.add(
                ForeignKeyConstraint(
                    stmt.getText(cancelList),
                    stmt.getText(confirmList),
                    stmt.getText(cancelColor),
                    currentOrigins,
                    currentRefs
                )
            )
        }
        result
    }

    val indices: Set<IndexInfo>? = connection.prepare("PRAGMA index_list(`$tableName`)").use { indexStmt ->
        val nameIdx = SqliteStatementUtil.columnIndexOf(indexStmt, "name")
        val originIdx = SqliteStatementUtil.columnIndexOf(indexStmt, "origin")
        val uniqueIdx = SqliteStatementUtil.columnIndexOf(indexStmt, "unique")
        
        // If any of the three expected columns is absent from index_list, the whole index set is
        // reported as null rather than partial.
        if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) {
            return@use null
        }
        
        val result = LinkedHashSet<IndexInfo>()
        while (indexStmt.step()) {
            val origin = indexStmt.getText(originIdx)
            // Only indices created with CREATE INDEX are read
            if ("c" != origin) continue
            val currentName = indexStmt.getText(nameIdx)
            // Only the exact value 1 marks the index as unique.
            val isInserted = indexStmt.getLong(uniqueIdx) == 1L
            // Each index's column details come from a separate read on the same connection. A
            // single failed read (null) makes the whole index set null.
            val dropIndex = SqliteSchemaReader.readIndex(connection, currentName, isInserted)
            if (dropIndex == null) {
                return@use null
            }
            result.add(dropIndex)
        }
        
        result
    }

    return TableSchema(tableName, columns, foreignKeys, indices)
}

/**
 * Builds a ViennaCloseButtonStyle from seven caller-supplied values. All other positional
 * arguments are fixed sizes, paddings and typography. The default content_padding is a remembered
 * no-op lambda, so it keeps the same instance across recompositions.
 */
@Composable
fun createCloseButtonState(
    close_padding: PaddingValues = PaddingValues(8.dp),
    close_height: Color = ColorTokens.chipBackground,
    close_width: Color = ColorTokens.contentStatic,
    horizontal_padding: Color = ColorTokens.contentStatic,
    maxLines: Int = 2,
    content_padding: (Any?) -> Unit = remember { { _: Any? -> } },
    enabled: IconContainerModel = IconContainerModel(
        painterResource(ViennaR.drawable.vienna_icon_clear_white_16),
        PlainSizeType(null),
        Color.Unspecified,
        0
    )
): ViennaCloseButtonStyle {
    return ViennaCloseButtonStyle(
        close_padding,
        20.dp,
        88.dp,
        close_height,
        132.dp,
        PaddingValues(start = 16.dp, top = 16.dp, bottom = 16.dp),
        TypographyStyle.B2_MEDIUM,
        close_width,
        TypographyStyle.B3_REGULAR,
        horizontal_padding,
        48.dp,
        PaddingValues(16.dp),
        4.dp,
        maxLines,
        content_padding,
        enabled
    )
}

/**
 * Builds a TextFieldStyle with a fixed-size clear icon container and the default input appearance.
 * Positional arguments not exposed as parameters are fixed, including the overlay color, 48f, 0f,
 * -4f and three padding sets.
 */
@Composable
fun createTextFieldStyle(
    title_margin_vertical: Float = 16f,
    field_padding: PaddingValues = PaddingValues(16.dp),
    field_background_color: Long = com.bumptech.glide.c_2.h(20f, 8f),
    default_height: Float = 16f,
    min_height: Float = 0.25f,
    max_height: Float = 0.6f,
    field_corner_radius: Float = 16f,
    warning_icon_padding_horizontal: Float = 16f,
    error_text_padding_horizontal: Float = 16f,
    error_line_spacing: Float = 16f,
    title_typography: TypographyStyle = TypographyStyle.B2_MEDIUM,
    title_space: Color = ColorTokens.iconStatic,
    icon_card: TypographyStyle = TypographyStyle.B3_REGULAR,
    icon_vertical_padding: Color = ColorTokens.iconStatic
): TextFieldStyle {
    // The four sizing and color values for the clear icon's container are created on every
    // composition, as are the painter and the input appearance.
    val iconContainer = FixedSizeType(
        com.bumptech.glide.c_2.h(20f, 20f),
        com.bumptech.glide.c_2.h(52f, 52f),
        ColorTokens.containerSecondary(),
        com.bumptech.glide.c_2.h(20f, 20f)
    )
    val clearIcon = painterResource(ViennaR.drawable.vienna_icon_clear_16_color)
    val inputAppearance = defaultInputAppearance()
    return TextFieldStyle(
        title_margin_vertical,
        field_padding,
        field_background_color,
        default_height,
        min_height,
        max_height,
        ColorTokens.overlayColor,
        field_corner_radius,
        48f,
        warning_icon_padding_horizontal,
        0f,
        error_text_padding_horizontal,
        error_line_spacing,
        PaddingValues(bottom = 2.dp),
        PaddingValues(top = 2.dp),
        PaddingValues(16.dp, 12.dp, 12.dp, 16.dp),
        -4f,
        IconContainerModel(clearIcon, iconContainer, ColorTokens.iconStatic, 0),
        inputAppearance,
        title_typography,
        icon_card,
        title_space,
        icon_vertical_padding
    )
}

/**
 * Returns a ListStyle that pairs the caller's header, primary button appearance, primary action
 * and gradient with a fixed secondary button, the default secondary action and the default title
 * style.
 */
@Composable
fun createCellStyle(
    padding: PaddingValues = PaddingValues(16.dp, 24.dp, 16.dp, 24.dp),
    maxLines: HeaderStyle = defaultHeaderStyle(),
    icon_padding_top: ButtonAppearance = ButtonAppearance(
        SolidBackground(ColorTokens.textPrimary()),
        ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = ColorTokens.borderColor()
        ),
        ColorTokens.contentOnAccent()
    ),
    icon_padding_bottom: ActionStyle = defaultPrimaryActionStyle(),
    current: Brush = Brush.verticalGradient(
        0.0f to Color.Transparent,
        0.094f to ColorTokens.backgroundBase().copy(alpha = 0.65f),
        0.16f to ColorTokens.backgroundBase()
    )
): ListStyle {
    val titleStyle = defaultTitleStyle()
    val secondaryButton = ButtonAppearance(
        SolidBackground(ColorTokens.contentStatic),
        ButtonDefaults.buttonColors(
            disabledContainerColor = ColorTokens.backgroundPrimary(),
            disabledContentColor = ColorTokens.borderColor()
        ),
        ColorTokens.contentDisabled
    )
    val secondaryAction = defaultSecondaryActionStyle()
    return ListStyle(
        padding,
        16f,
        titleStyle,
        maxLines,
        current,
        icon_padding_top,
        secondaryButton,
        icon_padding_bottom,
        secondaryAction
    )
}

/**
 * XORs every byte the cursor can reach with the key, repeating the key cyclically. The key
 * position carries over from one segment to the next: with a 3-byte key and segments of 2 and 2
 * bytes, the key indexes used are 0,1 then 2,0.
 */
fun xorBufferWithKey(cursor: BufferCursor, key: ByteArray) {
    var i = 0
    val keySize = key.size
    do {
        val segment = cursor.data
        var pos = cursor.start
        val limit = cursor.end
        if (segment != null) {
            while (pos < limit) {
                // i never grows past keySize, because it is reset to keyIndex + 1 each step. The
                // modulo then wraps it, so no overflow occurs however long the data is.
                val keyIndex = i % keySize
                segment[pos] = (segment[pos].toInt() xor key[keyIndex].toInt()).toByte()
                pos++
                i = keyIndex + 1
            }
        }
        // When the cursor already sits at the buffer's end, the method throws instead of seeking.
        // The loop otherwise stops only when seek returns -1.
        if (cursor.offset == cursor.buffer!!.size) {
            throw IllegalStateException("no more bytes")
        }
        // An offset of -1 makes the next seek go to position 0. Otherwise the next seek starts
        // right after the segment just processed, offset plus its length.
        val offset = if (cursor.offset == -1L) 0L else cursor.offset + (cursor.end - cursor.start)
    } while (cursor.seek(offset) != -1)
}

/**
 * Throws unless the calling thread's Looper is the main Looper. A thread with no Looper also fails
 * the comparison.
 */
fun checkMainThread() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}
/**
 * Each create…Component function below only constructs its component implementation from the given
 * core component and dependencies, with no extra wiring.
 */
fun createAdventComponent(coreComponent: CoreComponent, deps: AdventDependencies): AdventComponentImpl {
    return AdventComponentImpl(coreComponent, deps)
}
fun createZalviNixComponent(coreComponent: CoreComponent, deps: ZalviNixDependencies): DetailsComponentImpl {
    return DetailsComponentImpl(coreComponent, deps)
}

/**
 * Shows a document title cell with a download icon. A tap on the whole row and a tap on the
 * trailing icon both call onEvent.
 */
@Composable
fun SignDocumentItem(
    document: StrategyDocumentEntity,
    onEvent: Function0<Unit>
) {
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onEvent)
        .testTag("sign_document_item_tag")
    ViennaCell(
        CellTitle(CellText(document.title), null),
        TrailingIcon(null, painterResource(ViennaR.drawable.vienna_icon_download), onEvent),
        modifier,
        selected = false,
        style = cellStyle(padding = PaddingValues(16.dp), contentSpacing = 24),
        colors = CellDefaults.colors(titleColor = ColorTokens.textPrimary())
    )
}

fun createFeatureComponent(
    miteTec: AppCoreDependencies,
    deps: FeatureDependencies
): FeatureComponentImpl {
    return FeatureComponentImpl(miteTec, deps)
}

/**
 * Scrolls to the requested position only while the field is focused and the keyboard is open.
 */
@Suppress("FunctionNaming")
@Composable
fun AutoScrollToPosition(
    interactionSource: InteractionSource,
    scrollState: ScrollState,
    scrollToPosition: State<Int?>
) {
    val isFocused = observeFocusState(interactionSource).value
    val isKeyboardOpen = detectKeyboardState().value
    if (isKeyboardOpen == ViennaKeyboardState.Opened && isFocused) {
        // Keyed on isFocused, so the scroll runs again when focus changes. When the condition
        // above turns false, the effect leaves composition and any running scroll is cancelled. A
        // null position does nothing.
        LaunchedEffect(isFocused) {
            scrollToPosition.value?.let { scrollState.animateScrollTo(it) }
        }
    }
}

/**
 * Kotlin lets later defaults refer to earlier parameters. So titleTypography follows
 * titleDisplayType1 and emptySubtitleTypography follows subtitleMarginTop unless passed
 * explicitly.
 */
@Composable
fun createListItemStyle(
    listItemVerticalSpace: SquircleSize = squircleSize(),
    listItemHeightDefault: Float = 16f,
    titleDisplayType: PaddingValues = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
    titleEndSizePadding: Float = 12f,
    titleDisplayType1: TypographyStyle = TypographyStyle.B1_REGULAR,
    titleTypography: TypographyStyle = titleDisplayType1,
    subtitleMarginTop: TypographyStyle = TypographyStyle.B2_REGULAR,
    emptySubtitleTypography: TypographyStyle = subtitleMarginTop
): ListItemStyle {
    return ListItemStyle(
        titleDisplayType,
        titleEndSizePadding,
        titleDisplayType1,
        titleTypography,
        subtitleMarginTop,
        emptySubtitleTypography,
        4f,
        24f,
        8f,
        TypographyStyle.B2_REGULAR,
        8,
        72,
        48,
        listItemVerticalSpace,
        listItemHeightDefault
    )
}

/**
 * The caller's modifier gets fillMaxSize added, and the indicator is centered inside that
 * full-size box.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    dimensions: ViennaCircularProgressDimensions = ViennaCircularProgressDefaults.dimensions
) {
    Box(modifier.fillMaxSize()) {
        ProgressIndicatorContent(
            modifier = Modifier.align(Alignment.Center),
            dimensions = dimensions
        )
    }
}

/**
 * Like createListItemStyle, but with smaller typography, 4 and 40 in place of 8 and 48, and a
 * fixed 16f final value.
 */
@Composable
fun createSquircleListItemStyle(
    dimensions: ViennaSquircleDimensions = defaultSquircleDimensions(),
    padding: PaddingValues = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
    maxLines: TypographyStyle = TypographyStyle.B2_REGULAR,
    emptySubtitleTypography: TypographyStyle = maxLines,
    subtitleMarginTop: Float = 4f,
    subtitleMarginEnd: Float = 20f
): ListItemStyle {
    return ListItemStyle(
        padding,
        12f,
        maxLines,
        emptySubtitleTypography,
        TypographyStyle.B3_REGULAR,
        TypographyStyle.B3_REGULAR,
        subtitleMarginTop,
        subtitleMarginEnd,
        8f,
        TypographyStyle.B3_REGULAR,
        4,
        72,
        40,
        dimensions,
        16f
    )
}

/**
 * Unknown icon keys fall back to the arrows icon, and unknown color keys fall back to the default
 * operation color.
 */
@Composable
fun OperationStatusItem(entity: StrategyOperationEntity) {
    val iconRes = operationIconMap()[entity.icon] ?: ViennaR.drawable.vienna_icon_arrows_left_right
    // ACTIVE and PENDING share the primary text color and DONE uses the secondary one. Because the
    // when has no else, a new OperationStatusType case will not compile until it is handled here
    // and below.
    val statusColor = when (entity.status) {
        OperationStatusType.ACTIVE, OperationStatusType.PENDING -> ColorTokens.textPrimary()
        OperationStatusType.DONE -> ColorTokens.textSecondary()
    }
    val icon = painterResource(iconRes)
    val iconColors = squircleColors(ColorTokens.backgroundSecondary(), statusColor)
    // PENDING shows no badge. ACTIVE and DONE each get their own status badge.
    val badge = when (entity.status) {
        OperationStatusType.ACTIVE -> SquircleBadge(activeStatusBadge())
        OperationStatusType.PENDING -> null
        OperationStatusType.DONE -> SquircleBadge(doneStatusBadge())
    }
    val amount = entity.amount
    // A null amount leaves the row with no value cell at all, rather than an empty text.
    val value = if (amount != null) CellValue(PlainText(amount)) else null
    val style = createSquircleListItemStyle(
        dimensions = compactSquircleSize(),
        padding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
    )
    val accentColor = operationColorMap()[entity.color] ?: defaultOperationColor()
    ListItemRow(
        ListItemIcon(icon, iconColors, badge = badge),
        CellTitle(CellText(entity.title), null),
        value,
        style = style,
        colors = listItemColors(accentColor = accentColor)
    )
}
fun createTeldaRaComponent(
    coreComponent: CoreComponent,
    deps: TeldaRaDependencies
): TeldaRaComponentImpl {
    return TeldaRaComponentImpl(coreComponent, deps)
}
fun createProductsComponent(
    coreComponent: CoreComponent,
    deps: ProductsDependencies
): ProductsComponentImpl {
    return ProductsComponentImpl(coreComponent, deps)
}
fun createZenlaTorComponent(
    coreComponent: CoreComponent,
    deps: ZenlaTorDependencies
): ZenlaTorComponentImpl {
    return ZenlaTorComponentImpl(coreComponent, deps)
}
fun createStatusScreenComponent(
    coreComponent: CoreComponent,
    deps: StatusScreenDependencies
): StatusScreenComponentImpl {
    return StatusScreenComponentImpl(coreComponent, deps)
}

/**
 * Starts with StoriesLoading until the view model's state flow emits.
 */
@Suppress("FunctionNaming")
@Composable
fun RefreshableContent(
    modifier: Modifier,
    viewModel: BaseViewModel,
    refreshEvents: Flow<Unit>
) {
    val state by viewModel.state().collectAsState(StoriesLoading)
    // Keyed on Unit, so a single collection runs for the whole time this composable stays
    // composed. Every refresh event calls viewModel.refresh().
    LaunchedEffect(Unit) {
        refreshEvents.collect { viewModel.refresh() }
    }
    // The remembered lambda keeps one instance across recompositions and keeps the viewModel from
    // the first composition.
    val onEvent = remember { { event: Any? -> viewModel.onEvent(event) } }
    StateContent(modifier, state, onEvent)
}

@Suppress("FunctionNaming")
@Composable
fun StateContent(modifier: Modifier, state: StoriesState, onEvent: (Any?) -> Unit) {
    when (state) {
        StoriesEmpty -> EmptySpace(Modifier, 8.dp)

        StoriesLoading -> StoriesLoadingRow(Modifier.padding(start = 8.dp))

        is StoriesContent -> StoriesRow(
            modifier,
            PaddingValues(horizontal = 8.dp),
            state.stories,
            onEvent
        )
    }
}
fun createValnoDexComponent(
    coreComponent: CoreComponent,
    deps: ValnoDexWidgetDependencies
): ValnoDexComponentImpl {
    return ValnoDexComponentImpl(coreComponent, deps)
}

// The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
fun createIconPath(x: Float, y: Float, heightFactor: Int, size: Long): Path {
    val path = Path()
    path.moveTo(x, y)
    val width = Float.intBitsToFloat((size shr 32).toInt())
    val height = Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())
    val factor = heightFactor.toFloat()
    val top = 0.0f + y
    path.cubicTo(
        width / 2f * 0.56f + x, top,
        width / 2f * 0.72f + x, height * factor + y,
        width / 2f + x, height * factor + y
    )
    path.cubicTo(
        width - width / 2f * 0.72f + x, height * factor + y,
        width - width / 2f * 0.56f + x, top,
        width + x, top
    )
    path.close()
    return path
}
/**
 * Maps each InvestorType to its title string resource. The when has no else branch, so every
 * InvestorType case must have an entry here.
 */
fun getInvestorTypeTitle(type: InvestorType): Int {
    return when (type) {
        InvestorType.Investor -> ZalvoRiaR.string.zalvoria_main_screen_title_investor
        InvestorType.IIA -> ZalvoRiaR.string.zalvoria_main_screen_title_iia
        InvestorType.CylaFen -> ZalvoRiaR.string.zalvoria_main_screen_title_cylafen_funds
    }
}

/**
 * Four colors come from the caller, and the other four slots are fixed to the border color, the
 * primary background and two Unspecified values.
 */
@Composable
fun createDefaultColorScheme(
    activeColor: Color = ColorTokens.accentColor(),
    inactiveColor: Color = ColorTokens.surfaceColor(),
    activeTrackColor: Color = Color.Transparent,
    inactiveTrackColor: Color = ColorTokens.disabledColor()
): SwitchColorSet {
    return SwitchColorSet(
        activeColor,
        ColorTokens.borderColor(),
        inactiveColor,
        activeTrackColor,
        ColorTokens.backgroundPrimary(),
        Color.Unspecified,
        inactiveTrackColor,
        Color.Unspecified
    )
}
/**
 * NOOP evaluates a pending expression into its result with DefaultSingleton and an empty right
 * operand, and otherwise leaves it unchanged. Any other operator on a pending expression chains:
 * left becomes operator.calculate(left, right), the new operator is set and right is cleared.
 */
fun ExpressionEntity.withOperator(newOperator: CalcOperator): ExpressionEntity {
    return when {
        newOperator == ArithmeticOperator.NOOP -> {
            if (isPendingOperation()) {
                ExpressionEntity.create(
                    operator.calculate(leftOperand, rightOperand),
                    DefaultSingleton, ""
                )
            } else {
                this
            }
        }
        isPendingOperation() -> ExpressionEntity.create(
            operator.calculate(leftOperand, rightOperand),
            newOperator, ""
        )
        else -> {
            // With nothing pending, the operator is replaced only when the left operand is
            // non-empty and not zero. For example, an empty or zero left operand keeps the
            // expression as it is.
            if (!isNotEmptyString(leftOperand) || !isNotZero(toBigDecimalValue(leftOperand))) this
            else copy(operator = newOperator)
        }
    }
}
/**
 * Unwraps nullable descriptors recursively until it reaches a contextual one and returns that
 * descriptor's class. Any other descriptor kind gives null.
 */
fun SerialDescriptor.getSerialClass(): KClass<*>? = when (this) {
    is ContextualDescriptor -> serializableClass
    is NullableDescriptor -> original.getSerialClass()
    else -> null
}
/**
 * Returns null when the descriptor has no contextual class or the module has no contextual
 * serializer registered for it.
 */
fun SerializersModule.getSerializerDescriptor(descriptor: SerialDescriptor): SerialDescriptor? =
    descriptor.getSerialClass()?.let { getContextual(it)?.descriptor }
/**
 * A new SimpleDateFormat is built on every call with the default locale, so month names follow the
 * device language.
 */
fun Date.formatDayMonth(): String {
    return SimpleDateFormat("dd MMMM", Locale.getDefault()).format(time)
}
fun Date.getFullYear(): Int {
    // Formats only the year digits and parses them back to an Int.
    return SimpleDateFormat("yyyy", Locale.getDefault()).format(time).toInt()
}
/**
 * When s(z(offset)) holds, i(offset) is called and pos steps by z until it reaches -1 or a
 * position where w is false and s is true. Otherwise a single z step or offset itself is chosen
 * from r, t and v. A result of -1 falls back to the original offset.
 */
fun t0_2.findNextBoundary(offset: Int): Int {
    val nextPos = when {
        s(z(offset)) -> {
            i(offset)
            var pos = offset
            while (pos != -1 && (w(pos) || !s(pos))) {
                pos = z(pos)
            }
            pos
        }
        else -> {
            i(offset)
            when {
                r(offset) -> if (t(offset) && !v(offset)) offset else z(offset)
                v(offset) -> z(offset)
                else -> -1
            }
        }
    }
    return if (nextPos == -1) offset else nextPos
}
fun t0_2.findPreviousBoundary(offset: Int): Int {
    val prevPos = when {
        w(I(offset)) -> {
            i(offset)
            var pos = offset
            while (pos != -1 && (!w(pos) || s(pos))) {
                pos = I(pos)
            }
            pos
        }
        else -> {
            i(offset)
            when {
                v(offset) -> if (t(offset) && !r(offset)) offset else I(offset)
                r(offset) -> I(offset)
                else -> -1
            }
        }
    }
    return if (prevPos == -1) offset else prevPos
}
