/*
 * Wraps a no-argument action as a one-argument function in which id picks the branch, and each
 * branch casts the argument to the type it expects before running the action. The bottom-sheet
 * branches run the action only when the new value is Collapsed and return true, which fits a
 * confirmValueChange callback, while most other branches return Unit. Branch 16 sets up a
 * DialogBuilder and gives its positive button a new instance with id 17. Branch 20 returns an
 * updated copy of a form state.
 */
package certificatecreate.ui

import android.content.DialogInterface
import android.view.View

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.BottomSheetValue

import app.capture.DialogBuilder

import ru.telvoro.brivilix3.framework.extension.invokeAction
import ru.telvoro.brivilix3.presentation.chat.ui.component.onCancelSearchClick
import ru.telvoro.brivilix3.presentation.operator.ui.invokeOnKeyboardAction
import ru.telvoro.brivilix3.presentation.operator.ui.onSheetStateChanged
import ru.telvoro.sybeza.R
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState

/**
 * One-argument callback that runs [action]; [id] selects how the argument is handled.
 */
class ActionFunction1(
    private val action: (() -> Any?)?,
    private val id: Int,
) : (Any?) -> Any? {

    /**
     * A failed cast throws ClassCastException before the action runs, and the branches that use
     * action!! throw NullPointerException when action is null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                // Only a collapse triggers the action, and returning true accepts every change,
                // expansion included.
                if (arg as BottomSheetValue == BottomSheetValue.Collapsed) {
                    action!!()
                }
                true
            }
            1 -> {
                // The cast only checks the argument's type, and its value is then discarded.
                arg as i3.b?
                action!!()
                Unit
            }
            2 -> {
                // Same collapse-only check as branch 0.
                if (arg as BottomSheetValue == BottomSheetValue.Collapsed) {
                    action!!()
                }
                true
            }
            3 -> {
                if (arg as BottomSheetValue == BottomSheetValue.Collapsed) {
                    action!!()
                }
                true
            }
            4 -> {
                arg as i3.b?
                action!!()
                Unit
            }
            5 -> {
                arg as i3.b?
                action!!()
                Unit
            }
            6 -> {
                arg as KeyboardActionScope
                // With the safe call, a null action is skipped here instead of throwing.
                action?.invoke()
                Unit
            }
            7 -> {
                arg as View
                action!!()
                Unit
            }
            8 -> {
                arg as DialogInterface
                action!!()
                Unit
            }
            9 -> {
                arg as View
                action!!()
                Unit
            }
            10 -> {
                // The argument type is not available any more, so only null can be passed here
                if (arg != null) {
                    throw ClassCastException()
                }
                invokeAction(action)
            }
            // Branches 11 to 13 hand the action and the cast argument to the named function and
            // return whatever it returns.
            11 -> onCancelSearchClick(action, arg as KeyboardActionScope)
            12 -> onSheetStateChanged(action, arg as g2.z3_2)
            13 -> invokeOnKeyboardAction(action, arg as KeyboardActionScope)
            14 -> {
                arg as KeyboardActionScope
                action!!()
                Unit
            }
            15 -> {
                arg as View
                action!!()
                Unit
            }
            16 -> {
                // The builder is only configured in place; nothing is shown here.
                val dialogBuilder = arg as DialogBuilder
                dialogBuilder.setMessageRes(R.string.sybeza_passport_scanner_exit_dialog_title)
                dialogBuilder.setPositiveButtonText(R.string.sybeza_passport_scanner_exit_dialog_yes)
                // Tapping the positive button runs the same action through branch 17, which
                // expects the DialogInterface.
                dialogBuilder.setPositiveClickListener(ActionFunction1(action, 17))
                dialogBuilder.setNegativeButtonText(R.string.sybeza_passport_scanner_exit_dialog_no)
                dialogBuilder.cancelable = true
                Unit
            }
            17 -> {
                arg as DialogInterface
                action!!()
                Unit
            }
            18 -> {
                // Branches 18 and 19 never look at the argument, so any value, null included, is
                // accepted.
                action!!()
                Unit
            }
            19 -> {
                action!!()
                Unit
            }
            20 -> {
                // The copy keeps the other fields, sets needToClearForm and replaces
                // formEditorState with the action's result; a non-null result of another type
                // throws ClassCastException.
                val content = arg as BankCardFormState.Content
                content.copy(
                    needToClearForm = true,
                    formEditorState = action!!() as FormEditorStateModel?,
                )
            }
            21 -> {
                arg as DialogInterface
                action!!()
                Unit
            }
            22 -> {
                arg as KeyboardActionScope
                action!!()
                Unit
            }
            23 -> {
                // The receiver type is not available any more, so this entry always fails
                if (arg == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            else -> {
                // Any id above 23 expects a Boolean and ignores its value.
                arg as Boolean
                action!!()
                Unit
            }
        }
    }
}
