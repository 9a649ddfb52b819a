/*
 * Holds fixed-size lists of description strings, rates, amounts and status names, plus two static
 * helpers: one draws a random int and one parses a date string, falling back to the current time.
 * The only instance state is a params map given to the constructor.
 */
package ru.telvoro.rmobile.network;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ru.telvoro.rmobile.pojo.obj.ShortDate;
import ru.telvoro.rmobile.utils.DateFormats;

public final class NetworkUtils {

    public static final List transactionDescriptions =
            Arrays.asList("WWW.TICKETLAND.RU MOSCOW RUS",
                    "EDINOE POLE MOSCOW RUS",
                    "COFFEE BEAN MOSKVA RUS",
                    "VKUSVILL 687 2 MOSCOW RUS",
                    "ATM 280 MKB 810 Moskva RUS",
                    "Оплата услуг \"OOO \"Kompaniya 2kom\"\", \"275947\", по карте \"Card***9260\"",
                    "RBA ATM 39891 MOSKVA RU",
                    "RCONNECT C2C MOSCOW RU",
                    "рублевый перевод,Перевод собственных средств. НДС не облагается,номер счета отправителя-40817810000000000000"
            );

    public static final List percentRates = Arrays.asList(1.4, 40.09, 9.57, 15.04, 0.0, 3.14, 19.32);

    /**
     * BigDecimal(double) keeps the exact binary value of the double, so the first and fifth
     * elements are not exactly 0.12 and 22.52; the sixth element is null.
     */
    public static final List  amountValues = Arrays.asList(new BigDecimal(0.12), BigDecimal.ONE,
            BigDecimal.ONE.add(BigDecimal.ONE),
            new BigDecimal(11), new BigDecimal(22.52), null);

    public static final List statusCodes = Arrays.asList("CALCULATED", "PENDING", "UNSUPPORTED");

    public final Map params;

    public NetworkUtils(Map params) {
        this.params = params;
    }

    /**
     * A fresh Random is made on each call, and max must be positive; the result lies in 0 to max
     * minus 1, so randomInt(3) can index statusCodes.
     */
    public static int randomInt(int max) {
        return new Random().nextInt(max);
    }

    public static ShortDate parseShortDate(String time) {
        Calendar calendar = Calendar.getInstance();
        Date date;
        try {
            date = DateFormats.dateTimeFormat.parse(time);
        } catch (ParseException e) {
            date = new Date();
        }
        calendar.setTime(date);
        return new ShortDate(calendar.getTime().getTime());
    }
}
