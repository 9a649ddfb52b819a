package app.validation.fields

import android.content.res.Resources
import app.legacy.StringResources
import app.ui.validation.Validator
import ru.telvoro.rmobile.utils.validator.oneclick.SuggestValidator

/**
 * Позволяет валидировать имена по разным правилам: регулярным выражением или сравнением со значением.
 *
 * В качестве разделителей по правилу допустимы:
 *  - дефис "-"
 *  - пробел " "
 */
class NameValidator private constructor(
  errorMessage: String,
  private val mode: Int,
  private val source: Any?
) :
  Validator(errorMessage) {

  companion object {
    private const val REGEXP = 0
    private const val EXPLICIT = 1
    private val separators: Array<Char> = arrayOf('-', ' ')
  }

  /**
   * Создает валидатор для кириллицы на основании ресурса cyrillic_name_allowed_string_regexp
   */
  constructor(resources: Resources, errorMessage: String) : this(
    errorMessage, REGEXP, resources.getString(StringResources.cyrillic_name_allowed_string_regexp)
      .toRegex()
  )

  /**
   * @param errorMessage - сообщение об ошибке
   * @param valueProvider - провайдер значения, с которым будет идти сравнение
   */
  constructor(
    errorMessage: String,
    valueProvider: SuggestValidator.ValueProvider?
  ) : this(errorMessage, EXPLICIT, valueProvider)

  /**
   * REGEXP mode uses a Regex source and EXPLICIT mode a nullable ValueProvider. Each branch casts
   * source to match.
   */
  override fun isValid(text: CharSequence, hasFocus: Boolean): Boolean {
    return when (mode) {
      REGEXP -> {
        // Тут будет проверка сначала
        // регекспом, потом на разделители
        // и только потом на дубли этих самых разделителей
        // в порядке очереди.
        hasFocus || (source as Regex).matches(text) && run {
          if (text.length == 1) {
            // Не должно быть разделителем как единственным символом
            return !separators.contains(text[0])
          }

          // Проверка на разделители в начале и конце
          if (separators.any { text.startsWith(it) || text.endsWith(it) }) {
            return false
          }
          // Проверка на одинаковые разделители подряд
          val chars = text.toString().toCharArray()
          // Only the same separator twice in a row is rejected: "--" fails, while "- " and " -"
          // pass.
          for (i in 1 until chars.size) {
            if (chars[i] == chars[i - 1] && separators.contains(chars[i])) {
              return false
            }
          }
          return true
        }
      }
      else -> {
        // A null provider accepts any text. Otherwise the text must equal the provider's value as
        // a string, and a null value rejects everything.
        val suggestValueProvider = source as SuggestValidator.ValueProvider?
        (suggestValueProvider == null) || (suggestValueProvider.get() != null && suggestValueProvider.get()
          .toString() == text.toString())
      }
    }
  }
}
