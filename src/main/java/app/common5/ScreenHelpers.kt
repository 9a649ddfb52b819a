/*
 * Collects helpers for screens: text built from accounts, operation type ids derived from
 * transaction subtypes, a retryable error screen, dependency component factories, an intent for
 * the online chat screen and a base type for Jackson collection type resolution. Account text
 * functions get strings through the provider lambdas passed in rather than a Context; fullName is
 * composed from accountName and cardsDescription. The factory and intent functions only forward
 * their arguments to constructors. No state is kept between calls.
 */
package app.common5

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import belnolor.di2.BelnoLorComponent2

import carddetails.CardDetailsViewModel

import carddetailsres.R as CardDetailsR

import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.type.CollectionType

import de.TypeDescription

import errorscreen.ScreenErrorBox

import java.text.DecimalFormat

import kotlinx.coroutines.Deferred

import theme.ColorTokens as Palette

import requests.Request2

import ru.telvoro.automatictemplatepaymentmobile.DorriLorMobileDependencies
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.onlinechatV3.presentation.ui.activity.OnlineChatContainerActivity
import ru.telvoro.successoperation.SuccessOperationDependencies

import successoperation.di.SuccessOperationComponentImpl

import app.ui.vienna.ViennaUiUtils

import types.TypeContext
import types.TypeHandler

import uitransfers.R as UiTransfersR

import app.common5.t_2

fun createAutomaticPaymentComponent(
    coreComponent: CoreComponent,
    deps: DorriLorMobileDependencies,
): BelnoLorComponent2 =
    BelnoLorComponent2(coreComponent, deps)

@Composable
fun ViewModelErrorState(viewModel: CardDetailsViewModel) {
    // Keyed on viewModel, so the retry lambda is rebuilt only when a different view model is
    // passed.
    ErrorContent(
        onClick = remember(viewModel) {
            { viewModel.onRetry() }
        },
    )
}

@Composable
fun ErrorContent(onClick: () -> Unit) {
    // The rectangular background paints the whole error box in the base background color.
    ScreenErrorBox(
        modifier = Modifier.background(color = Palette.backgroundBase, shape = RectangleShape),
        title = stringResource(CardDetailsR.string.ccdetails_error_title),
        buttonText = stringResource(CardDetailsR.string.ccdetails_try_again),
        onClick = onClick,
    )
}

@Composable
fun ActionCard(
    titleRes: Int,
    subtitleRes: Int,
    onClick: () -> Unit,
) {
    // The card content is drawn inside viennaSurface, so it gets whatever surface that helper
    // provides.
    ViennaUiUtils.viennaSurface {
        ActionCardContent(titleRes, subtitleRes, onClick)
    }
}

fun createSuccessOperationComponent(
    coreComponent: CoreComponent,
    dependencies: SuccessOperationDependencies,
): SuccessOperationComponentImpl =
    SuccessOperationComponentImpl(coreComponent, dependencies)

/**
 * Returns the given request unchanged.
 */
fun provideRequest(request: Request2): Request2 = request

suspend fun <T> awaitAllDeferred(list: List<Deferred<T>>): List<T> {
    // An empty list returns at once without calling e_2.
    if (list.isEmpty()) {
        return emptyList()
    }
    return yp.e_2(list.toTypedArray()).a()
}

fun Account.fullName(
    stringProvider: (Int) -> String,
    stringArgsProvider: (Int, String) -> String,
): String {
    val name = accountName(stringProvider, stringArgsProvider)
    // With cards the parts are joined by a comma, otherwise by a space: "Name, Card" versus "Name
    // " followed by maskedCbaNew.
    if (cards.isNotEmpty()) {
        return name + ", " + cardsDescription()
    }
    return name + " " + cardsDescription()
}

/**
 * One card gives its name, or its maskedPan if the name is blank; several give all masked pans
 * joined with ", "; no cards give maskedCbaNew.
 */
fun Account.cardsDescription(): String {
    val size = cards.size
    if (size == 1) {
        val card = cards.first()
        if (!card.name.isBlank()) {
            return card.name
        }
        return card.maskedPan
    }
    if (size > 1) {
        return cards.joinToString { it.maskedPan }
    }
    return maskedCbaNew
}

fun Account.accountName(
    stringProvider: (Int) -> String,
    stringArgsProvider: (Int, String) -> String,
): String =
    when (typeId) {
        // Credit accounts always use the fixed credit name, whatever their own fields hold.
        AccountType.CREDIT -> stringProvider(UiTransfersR.string.uitransfers_credit_account_name)
        else -> {
            val builder = StringBuilder()
            builder.append(generateName(stringProvider))
            // A null rate also passes the non-zero check, so for a saving account rate must be
            // non-null here or requireNotNull throws.
            if (typeId == AccountType.SAVING && rate != 0.0) {
                val upToRes = UiTransfersR.string.uitransfers_up_to
                val rateValue = requireNotNull(rate).toDouble()
                // Drops a trailing zero decimal: 12.0 becomes "12" and 8.5 stays "8.5", using the
                // default locale's decimal separator.
                val formattedRate = DecimalFormat("0.#").format(rateValue)
                builder.append(", " + stringArgsProvider(upToRes, formattedRate))
            }
            builder.toString()
        }
    }

/**
 * Only the seven listed subtypes have their own operation type; any other subtype maps to
 * UNKNOWN's id.
 */
fun TransactionOperationSubtype.toOperationTypeId(): Int =
    when (this) {
        TransactionOperationSubtype.TRANSFER_TO_YOURSELF -> OperationType.INTERNAL_RUB_TRANSFER.id
        TransactionOperationSubtype.TRANSFER_TO_CLIENT -> OperationType.RUBLE_TRANSFER.id
        TransactionOperationSubtype.CLIENT_INTERNAL_C2C -> OperationType.CLIENT_INTERNAL_C2C.id
        TransactionOperationSubtype.EXTERNAL_C2C -> OperationType.EXTERNAL_C2C.id
        TransactionOperationSubtype.OTHER_INTERNAL_C2C -> OperationType.OTHER_INTERNAL_C2C.id
        TransactionOperationSubtype.SALARY_C2C -> OperationType.SALARY_C2C.id
        TransactionOperationSubtype.FROM_EXTERNAL_C2C -> OperationType.FROM_EXTERNAL_C2C.id
        else -> OperationType.UNKNOWN.id
    }

/**
 * Like the r_2 lerp, but the c calls take the fraction between the start and stop values.
 */
fun lerp(start: t_2, stop: t_2, fraction: Float): t_2 =
    t_2(l4.s0_2.c(start.a, fraction, stop.a), l4.s0_2.c(start.b, fraction, stop.b))

/**
 * Explicit intent for the chat container activity with no flags or extras; the caller starts it.
 */
fun createOnlineChatIntent(context: Context): Intent =
    Intent(context, OnlineChatContainerActivity::class.java)

/**
 * Subclasses provide both resolution steps: a TypeHandler for a Jackson CollectionType in a given
 * context and description, and a mapping from one JavaType to another.
 */
abstract class CollectionTypeResolver {
    constructor()

    constructor(i: Int)

    abstract fun resolveCollectionType(
        context: TypeContext,
        type: CollectionType,
        description: TypeDescription,
    ): TypeHandler

    abstract fun resolveType(type: JavaType): JavaType
}
