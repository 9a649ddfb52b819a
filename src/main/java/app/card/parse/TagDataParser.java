/*
 * Extracts the card number and expiry from a tag response. TlvSearch locates the value, the value
 * is rendered as a hex string, and the pattern splits that string into fields stored on the
 * AccountItem.
 */
package app.card.parse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.bitstream.BitReader;

import carddata.AccountItem;

import codec.ByteStrings;

import emv.TagConstants;

import hexutil.HexUtils;

import kotlin.text.StringsKt;

import logging.LogFactory;

import nfc.CardTagInfo;
import nfc.CardTagKey;
import nfc.CardTagType;

import tlv.TlvSearch;

/**
 * Парсер данных тэга
 */
public abstract class TagDataParser {

    public static final Pattern pattern;

    static {
        int initState = LogFactory.initState;
        LogFactory.getLogger(TagDataParser.class.getName());
        // The groups are: 1 to 19 digits of number, a literal D separator, four expiry digits
        // (year then month), an optional three-digit block, and any remainder. For the hex string
        // 1234567890123456D2512101FF, the number is 1234567890123456, the expiry is 2512 and the
        // block is 101.
        pattern = Pattern.compile("([0-9]{1,19})D([0-9]{4})([0-9]{3})?(.*)");
    }

    /**
     * Парсит ответ на запрос тэга. Заполняет модельку. Возвращает true, если парсинг удался.
     */
    public static boolean parse(AccountItem accItem, byte[] tagAnswer) {
        // парсим ответ
        byte[] value = TlvSearch.findValue(tagAnswer, TagConstants.Z_TABLE, TagConstants.Z_TLV);
        // A missing value or a failed match returns false and leaves accItem untouched.
        if (value != null) {
            String stringRep = HexUtils.toHexString(value, false);
            Matcher matcher = pattern.matcher(stringRep);
            if (matcher.find()) {
                accItem.number = matcher.group(1);
                // The four expiry digits put the year first: for 2512, the month becomes 12 and
                // the year 25.
                String expiryMonth = matcher.group(2).substring(2, 4);
                String expiryYear = matcher.group(2).substring(0, 2);
                accItem.expiryMonth = expiryMonth;
                accItem.expiryYear = expiryYear;
                String typeInfo = matcher.group(3);
                // Group 3 is null when fewer than three digits follow the expiry, and parsing
                // still returns true in that case.
                if (typeInfo != null && typeInfo.length() == 3) {
                    // три значения по 4 бита
                    BitReader bits = new BitReader(ByteStrings.toByteArray(StringsKt.I(typeInfo)));

                    // The three readInt(4) calls on the same reader run in this order, for info,
                    // key and type. getEnumByKey gives null for any key that has no matching
                    // constant.
                    CardTagInfo tagInfo = (CardTagInfo) EnumKeys.getEnumByKey(CardTagInfo.class, bits.readInt(4));

                    CardTagKey keyType = (CardTagKey) EnumKeys.getEnumByKey(CardTagKey.class, bits.readInt(4));

                    CardTagType tagType = (CardTagType) EnumKeys.getEnumByKey(CardTagType.class, bits.readInt(4));
                }

                return true;
            }
        }
        return false;
    }
}
