/*
 * Event carrying the new code word text typed into the form.
 */
package accountsettings

data class CodeWordChanged(
    val codeWord: String
) : BaseViewEvent()
