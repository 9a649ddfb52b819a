/*
 * Lists the calculator keypad keys, each with an int num that KeyFinder searches by.
 */
package app.keyboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KeyboardKey {
  ONE(1),
  TWO(2),
  THREE(3),
  FOUR(4),
  FIVE(5),
  SIX(6),
  SEVEN(7),
  EIGHT(8),
  NINE(9),
  ZERO(0),
  BIOMETRIC(-1),
  DELETE(-2),
  COMMA(-3),
  PLUS(101),
  MINUS(102),
  MULTIPLY(103),
  DIVIDE(104),
  EQUALS(100);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static final KeyFinder Companion = new KeyFinder();

  private final int num;

  KeyboardKey(int num) {
    this.num = num;
  }

  @NotNull
  public static EnumEntries<KeyboardKey> getEntries() {
    return $ENTRIES;
  }

  public final int getNum() {
    return this.num;
  }

  public final boolean isDigit() {
    // Relies on declaration order: ONE through ZERO take the first ten ordinals, so inserting a
    // constant among them or moving ZERO changes which keys count as digits.
    if (compareTo(ZERO) > 0 || compareTo(ONE) < 0) {
      return false;
    }
    return true;
  }

  public final boolean isOperator() {
    // Uses the same ordinal range check for PLUS through EQUALS, which also covers MINUS, MULTIPLY
    // and DIVIDE, even though EQUALS has the lowest num of the five, 100.
    if (compareTo(EQUALS) > 0 || compareTo(PLUS) < 0) {
      return false;
    }
    return true;
  }
}
