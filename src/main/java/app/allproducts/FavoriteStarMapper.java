/*
 * Chooses the favorite-star icon for a product cell: no icon when ellipsis is set, otherwise a
 * selected brand-colored star for permanent favorites or an empty disabled-colored star.
 */
package app.allproducts;

import productcell.model.Icon2;

import app.resources8.ViennaColorIds;
import app.resources8.ViennaIconIds;

/*
 * Класс, вычисляющий состояние избранной звезды продукта
 * */

public abstract class FavoriteStarMapper {

    public static Icon2 favoriteStar(boolean ellipsis, boolean permanentlyFavorite) {
        // ellipsis is checked first, so it hides the star even when permanentlyFavorite is true.
        if (ellipsis) return null;
        if (permanentlyFavorite) {
            return new Icon2(ViennaIconIds.vienna_icon_fav_selectedstar, ViennaColorIds.vienna_text_and_icons_brand);
        } else {
            return new Icon2(ViennaIconIds.vienna_icon_fav_empty_star_, ViennaColorIds.vienna_text_and_icons_disabled);
        }
    }

}
