/*
 * Keeps the module's dependency components as process-wide singletons that are built on first use.
 * Each getter checks its cached component, creates it when it is absent and returns the cached
 * instance on every later call. The feature, comment, amount, transfer and calculator components
 * are stored through delegates from createDefaultProvider. Suggestion components are cached per
 * EventToProcess in an EnumMap, which TorreTecApiImpl.reset clears. componentFactory must be
 * assigned before getTorreTecApi or getSuggestionsComponent is first called, because both fail
 * through requireNotNull while it is null.
 */
package app.calculator3

import app.bridge3.AppDependencies10
import app.bridge3.ModuleDependenciesSwitch
import app.ixtario.content.ScreenComponents
import app.calculator.params.CalculatorInitialParamsEntity
import app.constants3.NullableInt
import app.shared.ui.ComposeUtils
import appcomponent.AppComponentHolder
import commentfeature.CommentComponentFactory
import delegates.createDefaultProvider
import app.forms.components.TorreTecComponentImpl
import ru.telvoro.torretec.TorreTecApi
import ru.telvoro.torretec.TorreTecDependencies
import ru.telvoro.torretec.api.TransferSenderRecipientApi
import ru.telvoro.torretec.di.AmountInputComponent
import ru.telvoro.torretec.di.TorreTecComponent
import ru.telvoro.torretec.di.TorreTecSuggestionsComponent
import ru.telvoro.torretec.di.CalculatorComponent
import ru.telvoro.torretec.di.CommentComponent
import ru.telvoro.torretec.di.TransferSenderRecipientComponent
import ru.telvoro.torretec.presentation.model.EventToProcess
import suggestionfeature.createTorreTecFeature
import java.util.EnumMap

internal object TorreTecComponentHolder {

    /**
     * Both getTorreTecApi and the first getSuggestionsComponent call for an event throw while this
     * is still null.
     */
    var componentFactory: ModuleDependenciesSwitch? = null

    /**
     * Each provider backs one of the nullable properties below, and these properties stay null
     * until their getter first fills them.
     */
    private val featureComponentDelegate = createDefaultProvider<TorreTecComponent>()
    private val commentComponentDelegate = createDefaultProvider<CommentComponent>()
    internal val amountInputComponentDelegate = createDefaultProvider<AmountInputComponent>()
    private val transferSenderRecipientComponentDelegate = createDefaultProvider<TransferSenderRecipientComponent>()
    private val calculatorComponentDelegate = createDefaultProvider<CalculatorComponent>()

    private var featureComponent by featureComponentDelegate
    private var featureCommentComponent by commentComponentDelegate
    internal var amountInputComponent by amountInputComponentDelegate
    internal var transferSenderRecipientComponent by transferSenderRecipientComponentDelegate
    internal var calculatorComponent by calculatorComponentDelegate

    /**
     * componentsByEvent позволяет хранить набор компонентов, специфических для каждого event
     */
    val componentsByEvent = EnumMap<EventToProcess, TorreTecSuggestionsComponent>(EventToProcess::class.java)

    fun getSuggestionsComponent(
        eventToProcess: EventToProcess,
        numberOfSuggestions: NullableInt
    ): TorreTecSuggestionsComponent {
        // A component is built only on the first request for a given event. Later calls for the
        // same event return the cached one and ignore their numberOfSuggestions argument.
        if (componentsByEvent[eventToProcess] == null) {
            componentsByEvent[eventToProcess] =
                createTorreTecFeature(
                    appComponent = AppComponentHolder.getAppComponent().getCoreComponent(),
                    torreTecDependencies = requireNotNull(componentFactory?.let {
                        AppDependencies10(9)
                    }),
                    eventToProcess = eventToProcess,
                    numberOfSuggestions = numberOfSuggestions
                )
        }
        return requireNotNull(componentsByEvent[eventToProcess])
    }

    fun getCalculatorComponent2(
        calculatorInitialParamsEntity: CalculatorInitialParamsEntity
    ): CalculatorComponent {
        // Only the entity from the first call is used, and later calls receive the cached
        // component whatever params they pass.
        if (calculatorComponent == null) {
            calculatorComponent = ScreenComponents.createCalculator(calculatorInitialParamsEntity)
        }
        return requireNotNull(calculatorComponent)
    }

    fun getCommentComponent(): CommentComponent {
        if (featureCommentComponent == null) {
            // This component is built from the core component alone and does not depend on
            // componentFactory.
            featureCommentComponent = CommentComponentFactory.create(AppComponentHolder.getAppComponent().getCoreComponent())
        }
        return requireNotNull(featureCommentComponent)
    }

    /**
     * The feature component is built on the first call from the dependencies of the registered
     * componentFactory, and reused afterwards.
     */
    fun getTorreTecApi(): TorreTecApi {
        if (featureComponent == null) {
            // The registered factory's dependencies are cast to TorreTecDependencies, so a
            // provider of another type throws ClassCastException here.
            featureComponent = TorreTecComponentImpl(requireNotNull(componentFactory).dependencies as TorreTecDependencies)
        }
        return requireNotNull(featureComponent).getTorreTecApi()
    }

    fun getTransferSenderRecipientApi(): TransferSenderRecipientApi {
        if (transferSenderRecipientComponent == null) {
            // This is built by ComposeUtils.createDefaultModel without componentFactory, so it
            // works before any factory is registered.
            transferSenderRecipientComponent = ComposeUtils.createDefaultModel()
        }
        return requireNotNull(transferSenderRecipientComponent).getTransferSenderRecipientApi()
    }
}
