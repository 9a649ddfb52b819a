/*
 * Keeps an editable text in line with a ViennaMask while the user types. beforeTextChanged saves
 * the old text and the edited range in a Segment. onTextChanged feeds the new characters to the
 * mask and records where the cursor should go. afterTextChanged writes the mask's string back and
 * places the cursor. The applyingMask flag makes all three callbacks return early during the
 * watcher's own replace, so that rewrite is never fed back into the mask.
 */
package app.mask

import android.text.Editable
import android.text.Selection
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.inputmethod.BaseInputConnection
import app.animation8.BaseTextWatcher
import ru.telvoro.alrazo.widget.input.mask.ViennaMask

@Suppress("MemberVisibilityCanBePrivate", "unused")
class MaskTextWatcher internal constructor(
    private val mask: ViennaMask,
) : BaseTextWatcher() {

    /**
     * Holds the edited range and flags between callbacks; its anchor is the cursor position that
     * the last change asked for.
     */
    private val cursorState = Segment()

    private var previousText: String? = null

    /**
     * Set in onTextChanged when the new text equals the saved one; afterTextChanged then only
     * clears it.
     */
    private var skipNextChange = false

    private var applyingMask = false

    override fun beforeTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        if (applyingMask) return
        previousText = cs.toString()
        cursorState.setup(start, before, count)
    }

    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        if (applyingMask) return
        var text: CharSequence? = null

        val hasOld = (cursorState.flags and 1) == 1
        // When bit 1 of flags is set, text holds the characters of cs over the recorded range;
        // otherwise it stays null and nothing is inserted.
        if (hasOld) text = cs?.subSequence(cursorState.start, cursorState.end())

        if (hasOld && cursorState.overlapping) {
            val previousText = previousText
            // The replaced range starts with unchanged text: skip it
            if (previousText?.subSequence(cursorState.start, cursorState.end()) == text) {
                val length = text?.length ?: 0
                cursorState.firstLength -= cursorState.secondLength
                cursorState.start += length
                cursorState.flags = cursorState.flags and 1.inv()
            }
        }

        skipNextChange = previousText == cs

        if (!skipNextChange) {
            val flags = cursorState.flags
            if ((flags and 2) == 2) {
                // With both bits set, the insert call below overwrites this anchor with its own
                // result.
                cursorState.anchor = mask.findNextPosition(
                    cursorState.start + cursorState.firstLength - 1,
                    cursorState.firstLength,
                    (flags and 1) != 1,
                )
            }
            if ((cursorState.flags and 1) == 1) {
                cursorState.anchor = mask.insert(cursorState.start, text ?: "")
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        if (applyingMask || skipNextChange) {
            skipNextChange = false
            return
        }

        val maskResult = mask.toString()
        val cursorCandidate = cursorState.anchor
        if (maskResult != editable.toString()) {
            val composingStart = BaseInputConnection.getComposingSpanStart(editable)
            val composingEnd = cursorCandidate.coerceAtMost(editable.length)
            // A pending composing span is kept by rebuilding the text in three parts, with the
            // span running from composingStart to the anchor capped at the editable's length; e.g.
            // maskResult "12-3", start 3, anchor 4 gives "12-" plus composing "3" plus "". Both
            // branches have maskResult's length, which the replace call relies on.
            val maskToApply: CharSequence = if (composingStart != -1 && composingEnd != -1) {
                SpannableStringBuilder()
                    .append(maskResult.substring(0, composingStart))
                    .append(
                        SpannableString(maskResult.substring(composingStart, composingEnd))
                            .apply { BaseInputConnection.setComposingSpans(this) },
                    )
                    .append(maskResult.substring(composingEnd, maskResult.length))
            } else {
                maskResult
            }

            applyingMask = true
            editable.replace(0, editable.length, maskToApply, 0, maskResult.length)
            applyingMask = false

        }
        if (cursorCandidate in 0..editable.length) {
            Selection.setSelection(editable, cursorCandidate)
        }
        previousText = null
    }

    override fun toString(): String {
        return mask.toString()
    }

}
