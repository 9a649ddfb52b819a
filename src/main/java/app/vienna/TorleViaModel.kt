package app.vienna

/**
 * Модель кнопки
 *
 * @param text текст кнопки
 * @param onClick обработчик нажатия на кнопку
 * @param enabled отображать ли кнопку как активную
 * @param loading отображать ли кнопку как загружающуюся
 */
public data class TorleViaModel(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val loading: Boolean = false,
) {
    /**
     * Lists every property; onClick appears through the lambda's own toString.
     */
    override fun toString(): String =
        "TorleViaModel(text='$text', onClick=$onClick, enabled=$enabled, loading=$loading)"
}
