/*
 * Holds one shared CountryEntity constant built from three fixed strings: a code and two text
 * values.
 */
package app.country;

import ru.telvoro.valnovia.domain.entity.CountryEntity;

public abstract class CountryConstants {
    public static final CountryEntity NO_CITIZENSHIP = new CountryEntity(
            "000",
            "Без гражданства",
            "MISSING"
    );
}
