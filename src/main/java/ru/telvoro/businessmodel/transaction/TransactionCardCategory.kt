/*
 * Maps numeric transaction category ids to a category with its icon, background colour and icon
 * tint resources. The companion methods scan the entries linearly by the private id, so callers
 * can resolve a category only through them. Every lookup falls back to OTHERS, or to OTHERS' own
 * colour and icon, so an unknown id renders as the generic category instead of failing.
 */
package ru.telvoro.businessmodel.transaction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

enum class TransactionCardCategory(
    private val id: Int,
    @DrawableRes val drawable: Int,
    @ColorRes val color: Int,
    @ColorRes val iconTintResId: Int,
) {
    AUTO(
        1,
        ViennaIconIds.vienna_icon_autotransport_front,
        ViennaColorIds.vienna_pastel_surface_manila1,
        ViennaColorIds.vienna_pastel_accent_manila1
    ),

    CHILDREN(
        2,
        ViennaIconIds.vienna_icon_kids,
        ViennaColorIds.vienna_pastel_surface_dubai1,
        ViennaColorIds.vienna_pastel_accent_dubai1,
    ),

    HOME_AND_APPLIANCES(
        3,
        ViennaIconIds.vienna_icon_chair,
        ViennaColorIds.vienna_pastel_surface_paris1,
        ViennaColorIds.vienna_pastel_accent_paris1,
    ),

    PETS(
        4,
        ViennaIconIds.vienna_icon_zoo_store_paw,
        ViennaColorIds.vienna_pastel_surface_porto1,
        ViennaColorIds.vienna_pastel_accent_porto1,
    ),

    HEALTH_AND_BEAUTY(
        5,
        ViennaIconIds.vienna_icon_pharmacy,
        ViennaColorIds.vienna_pastel_surface_bern1,
        ViennaColorIds.vienna_pastel_accent_bern1,
    ),

    EDUCATION(
        6,
        ViennaIconIds.vienna_icon_education,
        ViennaColorIds.vienna_pastel_surface_oslo1,
        ViennaColorIds.vienna_pastel_accent_oslo1,
    ),

    FASHION(
        7,
        ViennaIconIds.vienna_icon_clothes_1,
        ViennaColorIds.vienna_pastel_surface_tokyo1,
        ViennaColorIds.vienna_pastel_accent_tokyo1,
    ),

    MONEY_TRANSFERS(
        8,
        ViennaIconIds.vienna_icon_exchange_1,
        ViennaColorIds.vienna_pastel_surface_sochi1,
        ViennaColorIds.vienna_pastel_accent_sochi1,
    ),

    TOURISM(
        9,
        ViennaIconIds.vienna_icon_luggage,
        ViennaColorIds.vienna_pastel_surface_dublin1,
        ViennaColorIds.vienna_pastel_accent_dublin1,
    ),

    PRODUCTS(
        10,
        ViennaIconIds.vienna_icon_food_service,
        ViennaColorIds.vienna_pastel_surface_nice1,
        ViennaColorIds.vienna_pastel_accent_nice1,
    ),

    /**
     * Fallback entry: get() returns it for unmatched ids, and getColor/getDrawable return its
     * colour and icon in that case.
     */
    OTHERS(
        11,
        ViennaIconIds.vienna_icon_cube,
        ViennaColorIds.vienna_background_tertiary,
        ViennaColorIds.vienna_text_and_icons_primary,
    ),

    HOBBIES(
        12,
        ViennaIconIds.vienna_icon_tennis,
        ViennaColorIds.vienna_pastel_surface_osaka1,
        ViennaColorIds.vienna_pastel_accent_osaka1,
    ),

    CASH_WITHDRAWAL(
        13,
        ViennaIconIds.vienna_icon_atm_cash_1,
        ViennaColorIds.vienna_pastel_surface_male1,
        ViennaColorIds.vienna_pastel_accent_male1,
    ),

    /**
     * Shares the paris1 colours with HOME_AND_APPLIANCES, so a colour alone does not identify the
     * category.
     */
    SERVICES(
        14,
        ViennaIconIds.vienna_icon_repair_1,
        ViennaColorIds.vienna_pastel_surface_paris1,
        ViennaColorIds.vienna_pastel_accent_paris1,
    );

    companion object {
        /**
         * Returns the entry whose id equals the argument; for example get(13) is CASH_WITHDRAWAL,
         * while get(0) or get(15) yields OTHERS.
         */
        fun get(id: Int): TransactionCardCategory {
            for (category in entries) {
                if (category.id == id) {
                    return category
                }
            }
            return OTHERS
        }

        /**
         * JvmStatic exposes this to Java callers as a static method; it returns only the
         * background colour, not the tint.
         */
        @JvmStatic
        fun getColor(id: Int): Int {
            for (category in entries) {
                if (category.id == id) {
                    return category.color
                }
            }
            // Same value as OTHERS.color, so for unknown ids this result stays in step with
            // get(id).color.
            return ViennaColorIds.vienna_background_tertiary
        }

        @JvmStatic
        fun getDrawable(id: Int): Int {
            for (category in entries) {
                if (category.id == id) {
                    return category.drawable
                }
            }
            // Same value as OTHERS.drawable, so getDrawable(id) always equals get(id).drawable.
            return ViennaIconIds.vienna_icon_cube
        }
    }
}
