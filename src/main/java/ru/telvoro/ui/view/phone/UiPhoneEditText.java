/*
 * A form edit text for phone numbers. The attribute-set constructor reads five flags from XML and
 * sets the phone input type and the single length filter. It then starts the text as "+7" with the
 * cursor after it and attaches a PhoneNumberTextWatcher. getPhoneNumber strips formatting down to
 * digits, plus asterisks when that flag is on, and validate checks the stripped result. The other
 * two constructors only set the default flags and create the filter, with no prefix, watcher,
 * input type or installed filter.
 */
package ru.telvoro.ui.view.phone;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.phone.input.PhoneNumberTextWatcher;
import app.phone.input.RussianPhoneLengthFilter;

import app.resource.ids.StyleableIds;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;

public class UiPhoneEditText extends UiFormEditText {

    /**
     * The pairs leave gaps: 74951303300 to 74951303399 and the single number 74951360928 fall
     * outside all four.
     */
    public static final List<Pair<Long, Long>> allowedRanges = Arrays.asList(
            new Pair<>(74951300000L, 74951303299L),
            new Pair<>(74951303400L, 74951309999L),
            new Pair<>(74951360000L, 74951360927L),
            new Pair<>(74951360929L, 74951369999L)
    );

    /**
     * Chosen when asterisks is true, so '*' survives stripping along with the digits.
     */
    public static final Pattern nonDigitStarPattern = Pattern.compile("[^0-9*]");
    public static final Pattern nonDigitPattern = Pattern.compile("[^0-9]");
    public final RussianPhoneLengthFilter digitsFilter;
    public boolean payMobile;
    public boolean asterisks;
    public boolean denyLandline;
    public boolean fixedRussianPrefix;
    public boolean immediateLengthValidation;
    /**
     * When true, validate fails whatever the length; every constructor starts it as false.
     */
    public boolean forceInvalid;

    public UiPhoneEditText(final Context context) {
        super(context);
        forceInvalid = false;
        payMobile = false;
        asterisks = false;
        denyLandline = true;
        fixedRussianPrefix = false;
        immediateLengthValidation = true;
        digitsFilter = new RussianPhoneLengthFilter(18);
    }

    public UiPhoneEditText(final Context context,
                           final AttributeSet attrs,
                           final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        forceInvalid = false;
        payMobile = false;
        asterisks = false;
        denyLandline = true;
        fixedRussianPrefix = false;
        immediateLengthValidation = true;
        digitsFilter = new RussianPhoneLengthFilter(18);
    }

    public UiPhoneEditText(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        forceInvalid = false;
        payMobile = false;
        asterisks = false;
        denyLandline = true;
        fixedRussianPrefix = false;
        immediateLengthValidation = true;
        digitsFilter = new RussianPhoneLengthFilter(18);

        // In the layout editor the constructor stops here, so XML flags, the "+7" prefix, the
        // filter and the watcher are not applied.
        if (isInEditMode()) {
            return;
        }

        TypedArray array;
        if (attrs != null) {
            array = getContext().obtainStyledAttributes(attrs, StyleableIds.UiPhoneEditText);
            asterisks = array.getBoolean(StyleableIds.UiPhoneEditText_pet_asterisks, false);
            payMobile = array.getBoolean(StyleableIds.UiPhoneEditText_pet_pay_mobile, false);
            denyLandline = array.getBoolean(StyleableIds.UiPhoneEditText_deny_landline_numbers, true);
            fixedRussianPrefix = array.getBoolean(StyleableIds.UiPhoneEditText_fixed_russian_prefix, false);
            immediateLengthValidation = array.getBoolean(StyleableIds.UiPhoneEditText_immediate_length_validation, true);
            array.recycle();
        }

        setInputType(InputType.TYPE_CLASS_PHONE);
        // setFilters replaces any filters set before, leaving only the length filter.
        setFilters(new InputFilter[] {digitsFilter});
        setText("+7");
        setSelection(2);
        addTextChangedListener(new PhoneNumberTextWatcher(this));
    }

    @NonNull
    public String getPhoneNumber() {
        if (getText() == null) {
            return "";
        } else {
            final String number = getText().toString();
            // "+7 (912) 345-67-89" becomes "79123456789"; with asterisks on, "+7 *12" becomes
            // "7*12".
            final Pattern pattern = asterisks ? nonDigitStarPattern : nonDigitPattern;
            return pattern.matcher(number).replaceAll("");
        }
    }

    // Номер корректен при длине от 11 до 15 цифр, если он не помечен недействительным принудительно.
    @Override
    public final boolean validate() {
        final String number = getPhoneNumber();
        final int len = number.length();
        // "79123456789" has 11 digits and passes, while the bare prefix gives "7", length 1, and
        // fails. Any '*' kept by the asterisks mode fails isDigitsOnly, so such a number never
        // validates.
        setValid(len >= 11 && len <= 15 && TextUtils.isDigitsOnly(number) && !forceInvalid);
        return getValid();
    }
}
