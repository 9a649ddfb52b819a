/*
 * Carries one snack bar's title, subtitle, button text and duration, together with the
 * continuation that a suspended caller waits on. Calling show or dismiss resumes that continuation
 * with a DeleteResult, which ends the wait.
 */
package app.snackbar2

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import textvalue.ViennaString
import ui.interaction.InteractionSourceImpl
import alrazo.snackbar.DeleteResult
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData

internal class SnackBarDataImpl(
    subtitle: ViennaString,
    title: ViennaString,
    buttonText: String?,
    duration: Long,
    continuation: CancellableContinuation<DeleteResult>,
    onDismiss: () -> Unit
) : ViennaSnackBarData {

    /**
     * Each instance gets its own interaction source. The host passes it to rememberPressState.
     */
    public override val snackBarConfig: InteractionSourceImpl = InteractionSourceImpl()
    internal val continuation: CancellableContinuation<DeleteResult> = continuation
    public override val title: ViennaString = title
    public override val subtitle: ViennaString = subtitle
    public override val buttonText: String? = buttonText
    public override val duration: Long = duration

    public override fun show() {
        // The isActive check means only the first of show or dismiss has an effect. Once the
        // continuation is cancelled, both calls do nothing.
        if (continuation.isActive) {
            continuation.resume(value = DeleteResult.ActionPerformed)
        }
    }

    public override fun dismiss() {
        if (continuation.isActive) {
            continuation.resume(value = DeleteResult.Dismissed)
        }
    }
}
