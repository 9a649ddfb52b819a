/*
 * Lookup tables that turn enum ordinals into case numbers starting at 1, one for card types and
 * one for sheet positions; constants not listed keep 0, so they match none of those case numbers.
 */
package app.mapping3;

import app.map.sheet.SheetValue;

import ru.telvoro.carddelivery.common.presentation.model.CardType;

public abstract class EnumSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] cardTypeMapping;
      // Sized from the enum's own constant count, so every ordinal of that enum is a valid index.
      cardTypeMapping = new int[CardType.values().length];
      cardTypeMapping[CardType.DEBIT_CARD.ordinal()] = 1;
      cardTypeMapping[CardType.STICKER.ordinal()] = 2;
      cardTypeMapping[CardType.CREDIT_CARD.ordinal()] = 3;
      cardTypeMapping[CardType.EXISTING_CREDIT_CARD.ordinal()] = 4;
      $EnumSwitchMapping$0 = cardTypeMapping;
      int[] sheetPositionMapping;
      sheetPositionMapping = new int[SheetValue.values().length];
      sheetPositionMapping[SheetValue.Collapsed.ordinal()] = 1;
      sheetPositionMapping[SheetValue.HalfExpanded.ordinal()] = 2;
      sheetPositionMapping[SheetValue.Expanded.ordinal()] = 3;
      $EnumSwitchMapping$1 = sheetPositionMapping;
   }
}
