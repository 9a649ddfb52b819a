/*
 * Immutable data model for a titled section of products, each of which may carry a details view
 * with a button, benefits, terms and activation settings. The types only nest and hold no
 * behavior, so equality and copying come from the generated data class members.
 */
package ru.telvoro.talsara.domain.entity

/**
 * The order values here and in the nested types are plain numbers, and nothing in these classes
 * sorts products or benefits by them.
 */
data class DorriVanItemEntity(
    val sectionTitle: String,
    val order: Int,
    val products: List<Product>,
    val isMain: Boolean,
) {

    data class Product(
        val name: String,
        val order: Int,
        val text: String,
        val background: String,
        val picture: String,
        val details: Details?,
    ) {

        /**
         * The button, text and terms may be null, while activate and benefits are always present,
         * though benefits may be an empty list.
         */
        data class Details(
            val button: Button?,
            val picture: String,
            val name: String,
            val text: String?,
            val benefits: List<Benefit>,
            val terms: Terms?,
            val activate: Activate,
            val analytics: String,
        ) {

            data class Button(
                val text: String,
                val background: String,
            )

            data class Benefit(
                val order: Int,
                val icon: Icon,
                val title: String,
                val subtitle: String,
            ) {

                data class Icon(
                    val logo: String,
                    val color: String,
                    val logoColor: String,
                )
            }

            data class Terms(
                val url: String,
                val text: String,
            )

            data class Activate(
                val isEnabled: Boolean,
                val send: String?,
            )
        }
    }
}
