/*
 * Compose and View helpers for balance text, a loading screen with a back button, foreground-style
 * interpolation, and visibility toggled by text content; plus a migration of two scheduler ids
 * from shared preferences into a database, and factories that build feature components. Each
 * function stands alone: none reads state another writes, and no call order is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.common5

import android.content.Context
import android.content.SharedPreferences
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.lerpDiscrete
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.sqlite.db.SupportSQLiteDatabase
import app.mitetec.AppCoreDependencies
import app.ui.theme2.LocalViennaTypography
import theme.ColorTokens as ViennaTheme
import progress.CircularProgress
import rennelio.SelleZoComponent
import ru.telvoro.accounttransfers.AccountTransfersDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.sellezo.SelleZoDependencies
import ru.telvoro.galrodex.GalroDexDependencies
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.di.FeatureComponent
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.widget.ViennaTextView
import subscription.GalroDexComponent
import templates.TemplatesComponent
import text.Text
import transfers.AccountTransfersComponent
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The block runs only when the value is NaN, so a fallback with side effects costs nothing
 * otherwise.
 */
fun valueOrElseIfNaN(value: Float, block: () -> Float): Float =
    if (value.isNaN()) block() else value

@Composable
fun showBalanceTitle(balance: String) {
    Text(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .testTag("balance_title_tag"),
        text = balance,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.largeTitle,
    )
}

@Composable
fun showBackToolbar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A full-screen box on the secondary background with a centred spinner; the back button is
    // drawn after the spinner, so it sits on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaTheme.secondaryBackground, RectangleShape)
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
        )

        BackButton(onClick = onBackClick)
    }
}

@Composable
fun showCardBalance(formattedCardBalance: String) {
    Text(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .testTag("card_info_card_balance"),
        text = formattedCardBalance,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.largeTitle,
    )
}

/**
 * Brush styles take discrete interpolation, while plain colours blend continuously; an unspecified
 * result falls back to the fallback style.
 */
fun lerpForegroundStyle(
    start: TextForegroundStyle,
    stop: TextForegroundStyle,
    fraction: Float,
): TextForegroundStyle =
    if (start is BrushStyle || stop is BrushStyle) {
        // When both sides are brushes, the brush is chosen discretely but alpha is blended
        // linearly: alphas 1.0 and 0.5 at fraction 0.5 give 0.75.
        if (start is BrushStyle && stop is BrushStyle) {
            val brush = lerpDiscrete(start.brush, stop.brush, fraction)
            val alpha = lerp(start.alpha, stop.alpha, fraction)
            when (brush) {
                null -> FallbackStyle
                is SolidColor -> {
                    // A solid brush becomes a colour style, with the blended alpha folded into the
                    // colour.
                    val color = brush.value.withAlpha(alpha)
                    if (color != Color.Unspecified) ColorStyle(color) else FallbackStyle
                }
                is ShaderBrush -> BrushStyle(brush, alpha)
            }
        } else {
            // With only one side a brush, the whole style switches discretely, since a brush and a
            // colour cannot be blended.
            lerpDiscrete(start, stop, fraction)
        }
    } else {
        val color = lerp(start.color, stop.color, fraction)
        if (color != Color.Unspecified) ColorStyle(color) else FallbackStyle
    }

/**
 * NaN or a multiplier of 1 or more leaves the colour as it is; otherwise alpha is multiplied, so
 * 0.8 with 0.5 gives 0.4.
 */
fun Color.withAlpha(alphaMultiplier: Float): Color =
    if (alphaMultiplier.isNaN() || alphaMultiplier >= 1F) this
    else copy(alpha = alpha * alphaMultiplier)

fun ViennaTextView.setVisibilityByText() {
    // Here only empty text hides the view, so whitespace-only text still shows; compare the blank
    // check below.
    setShownState(text.isNotEmpty())
}

/**
 * Null, empty or whitespace-only text hides each view; with no views passed, nothing happens.
 */
fun setVisibilityIfNotBlank(vararg views: TextView) {
    views.forEach { textView ->
        val text: CharSequence? = textView.text
        textView.setShownState(!text.isNullOrBlank())
    }
}

/**
 * Receiver form of [setVisibilityIfNotBlank] for one view.
 */
fun TextView.setVisibilityIfNotBlank() = setVisibilityIfNotBlank(this)

fun BigDecimal.formatThreeDecimals(): String {
    // The pattern always prints three fraction digits and at least one integer digit, using
    // default HALF_EVEN rounding and the default locale's separator: 1.5 gives "1.500", 2.0005
    // gives "2.000".
    val bigDecimalFormatter = DecimalFormat("0.000")
    return bigDecimalFormatter.format(this)
}

fun migrateJobSchedulerIds(context: Context, sqLiteDatabase: SupportSQLiteDatabase) {
    // Mode 0 opens the preferences file as private to the app.
    val workSharePrefs: SharedPreferences =
        context.getSharedPreferences("androidx.work.util.id", 0)

    //If the system_id keys are present, migrate them to the database
    if (workSharePrefs.contains("next_job_scheduler_id") || workSharePrefs.contains(
            "next_alarm_manager_id")
    ) {
        // If only one key exists, the missing one is written as 0.
        val nextJobSchedulerId: Int = workSharePrefs.getInt(
            "next_job_scheduler_id",
            0
        )
        val nextAlarmManagerId: Int = workSharePrefs.getInt(
            "next_alarm_manager_id",
            0
        )
        // Both inserts and the clearing of the preferences run inside one transaction, which is
        // committed only if no call throws.
        sqLiteDatabase.beginTransaction()
        try {
            sqLiteDatabase.E0(arrayOf("next_job_scheduler_id", nextJobSchedulerId))
            sqLiteDatabase.E0(arrayOf("next_alarm_manager_id", nextAlarmManagerId))
            //We've migrated both key/value pairs, delete it.
            workSharePrefs.edit().clear().apply()
            sqLiteDatabase.setTransactionSuccessful()
        } finally {
            // Runs even on failure, so the transaction is always closed and rolled back if it was
            // not marked successful.
            sqLiteDatabase.endTransaction()
        }
    }
}

/**
 * Each factory passes its arguments straight to the component constructor, in the same order.
 */
fun createAccountTransfersComponent(
    coreComponent: CoreComponent,
    deps: AccountTransfersDependencies,
): AccountTransfersComponent =
    AccountTransfersComponent(coreComponent, deps)

fun createFeatureComponent(
    featureComponent: FeatureComponent,
    coreDependencies: AppCoreDependencies,
    featureDependencies: FeatureDependencies,
): TemplatesComponent =
    TemplatesComponent(featureComponent, coreDependencies, featureDependencies)

fun createSelleZoComponent(
    selleZoCoreDependencies: AppCoreDependencies,
    selleZoDependencies: SelleZoDependencies,
): SelleZoComponent =
    SelleZoComponent(
        selleZoCoreDependencies,
        selleZoDependencies,
    )

fun createSubscriptionComponent(
    miteTec: AppCoreDependencies,
    deps: GalroDexDependencies,
): GalroDexComponent =
    GalroDexComponent(miteTec, deps)
