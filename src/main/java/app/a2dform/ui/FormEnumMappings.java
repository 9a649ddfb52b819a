/*
 * Builds three lookup tables, for HorizontalAlignment, ModelType and NavigationDirection, that
 * turn an enum constant's ordinal into a case number starting at 1 for switch statements over
 * those enums. Each table is filled once in the static initializer, before any switch can read it.
 */
package app.a2dform.ui;

import alignment.HorizontalAlignment;

import formnavigation.NavigationDirection;

import ru.telvoro.businessmodel.inputform.formmodel.ModelType;

public abstract class FormEnumMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;

   static {
      // Tables are sized by values().length, so any constant not assigned below keeps the default
      // 0. For example, if ModelType.CHIPS had ordinal 2, modelTypes[2] would be 6.
      int[] alignments = new int[HorizontalAlignment.values().length];
      // Each assignment sits in its own try. A constant missing from the enum at run time then
      // raises NoSuchFieldError only for that entry and leaves its slot at 0, instead of failing
      // class initialization.
      try {
         alignments[HorizontalAlignment.LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         alignments[HorizontalAlignment.CENTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         alignments[HorizontalAlignment.RIGHT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = alignments;
      int[] modelTypes = new int[ModelType.values().length];
      try {
         modelTypes[ModelType.INPUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         modelTypes[ModelType.SEARCH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         modelTypes[ModelType.CUSTOM_SEARCH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         modelTypes[ModelType.CHECK_BOX.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         modelTypes[ModelType.SELECTOR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         modelTypes[ModelType.CHIPS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$1 = modelTypes;
      int[] directions = new int[NavigationDirection.values().length];
      try {
         directions[NavigationDirection.PREVIOUS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         directions[NavigationDirection.NEXT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$2 = directions;
   }
}
