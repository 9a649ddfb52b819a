/*
 * Carries out an ActionResult, either by calling a callback supplied by the screen or through the
 * router's navigator, deeplink and PDF services. When no callback is given, callback-based results
 * fall back to LogBroadcaster.logFatal, while Back falls back to navigator.back().
 */
package app.privolor

import app.logging2.LogBroadcaster
import app.dynamicui.DynamicActionFunction
import app.ui.carddetails.EventDispatchFunction
import dynamicui.routes.DynamicBottomSheet
import dynamicui.routes.DynamicInnerScreen
import dynamicui.routes.ScreenDependencies
import ru.telvoro.soldetra.presentation.model.ActionResult

class ActionHandler2(
    private val router: ScreenDependencies,
) {

    /**
     * Every callback is optional. Close, OpenBottomSheet, OpenScreen, OpenWebView, Deeplink and
     * OpenPdf never use them and always go through the router.
     */
    fun handle(
        result: ActionResult,
        onNext : (() -> Unit)? = null,
        onPatchRequest : ((ActionResult.PatchRequest) -> Unit)? = null,
        onNavigateBack : DynamicActionFunction? = null,
        onNavigate : EventDispatchFunction? = null,
        onSubmit : (() -> Unit)? = null,
        onBack : (() -> Unit)? = null,
    ) {
        when (result) {
            // onBack returns Unit, so the elvis branch runs only when no onBack callback was
            // passed.
            ActionResult.Back ->
                onBack?.invoke() ?: router.navigator.back()

            is ActionResult.NavigateBackToScreen -> {
                // The fallback runs when onNavigateBack is null or when its call yields null.
                onNavigateBack?.invoke(result.screenId)
                    ?: run {
                        result.toString()
                        LogBroadcaster.logFatal()
                    }
            }

            ActionResult.Close ->
                router.navigator.close()

            ActionResult.Next ->
                onNext?.invoke()
                    ?: LogBroadcaster.logFatal()


            is ActionResult.OpenBottomSheet -> {
                // The bottom sheet gets only the screen's id, while OpenScreen below passes the
                // whole screen.
                router.navigator.navigateTo(DynamicBottomSheet(result.screen.id), null)
            }

            is ActionResult.OpenScreen -> {
                router.navigator.navigateTo(DynamicInnerScreen(result.screen), null)
            }

            is ActionResult.PatchRequest ->
                onPatchRequest?.invoke(result)
                    ?: run {
                        result.toString()
                        LogBroadcaster.logFatal()
                    }

            is ActionResult.OpenWebView ->
                router.navigator.openWebView(result.url)

            is ActionResult.Deeplink ->
                router.deeplinkActions.openDeeplink(result.url)

            is ActionResult.OpenPdf ->
                router.pdfViewerActions.openPdf(result.url)

            is ActionResult.NavigateToScreen -> {
                onNavigate?.invoke(result.screenId)
                    ?: run {
                        result.toString()
                        LogBroadcaster.logFatal()
                    }
            }

            is ActionResult.Submit ->
                onSubmit?.invoke()
                    ?: LogBroadcaster.logFatal()

            // Nothing is done here for SaveForUpload.
            ActionResult.SaveForUpload -> Unit
        }
    }
}
