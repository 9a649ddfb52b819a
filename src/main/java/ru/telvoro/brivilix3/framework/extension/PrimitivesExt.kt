package ru.telvoro.brivilix3.framework.extension

private object PrimitivesExt {

    const val BASE_SIZE_VALUE = 1024
    val alphabetRu = listOf(
        'а', 'б', 'в', 'г', 'д', 'е', 'ё', 'ж', 'з', 'и', 'й',
        'к', 'л', 'м', 'н', 'о', 'п', 'р', 'с', 'т', 'у', 'ф',
        'х', 'ц', 'ч', 'ш', 'щ', 'ъ', 'ы', 'ь', 'э', 'ю', 'я'
    )
    val alphabetEn = listOf(
        "a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y",
        "k", "l", "m", "n", "o", "p", "r", "s", "t", "u", "f",
        "h", "ts", "ch", "sh", "sch", "", "y", "", "e", "yu", "ya"
    )
    /**
     * zip pairs entries by position and drops extras, so both lists must stay 33 long; ъ and ь map
     * to "".
     */
    val alphabets = alphabetRu.zip(alphabetEn).toMap()
}
