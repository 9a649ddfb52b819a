/*
 * Derives collection and item grid info for a node and writes it to a LayoutSink.
 * applyCollectionInfo prefers an explicit Extent in the node's config. Otherwise, for a selectable
 * group, it counts children that carry the selected key and lays them out as one row or one
 * column, as isHorizontal decides from their centre positions. applyCollectionItemInfo repeats
 * that sibling scan from the parent to find a child's index in the same row or column, so both
 * calls must see the same children to agree.
 */
package flags;

import accessibility.LayoutSink;

import app.connection.StringUtils;

import app.sort.ElementNode;
import app.sort.Extent;
import app.sort.ItemProperties;
import app.sort.PropertyKeys;
import app.sort.SemanticsKey;

import app.util.SizeSpecFactory;

import errors.Failures;

import geometry.OffsetMath;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CollectionInfoUtils {
   // True when neighbouring items lie farther apart along x than along y in total, or when there are fewer than two.
   public static final boolean isHorizontal(ArrayList items) {
      // Fewer than two items skip the test and fall through to true, since there is no spacing to
      // compare.
      if (items.size() >= 2) {
         List deltas;
         if (items.size() <= 1) {
            deltas = CollectionsKt.emptyList();
         } else {
            ArrayList pairDeltas = new ArrayList();
            Object previous = items.get(0);
            int lastIndex = CollectionsKt.getLastIndex(items);
            int index = 0;

            while(index < lastIndex) {
               ++index;
               Object current = items.get(index);
               ElementNode currentNode = (ElementNode)current;
               ElementNode previousNode = (ElementNode)previous;
               // getCenter packs two floats into a long, with x in the high 32 bits and y in the
               // low 32 bits. That is why the code shifts and masks before intBitsToFloat.
               float deltaX = Math.abs(Float.intBitsToFloat((int)(previousNode.getBounds().getCenter() >> 32)) - Float.intBitsToFloat((int)(currentNode.getBounds().getCenter() >> 32)));
               float deltaY = Math.abs(Float.intBitsToFloat((int)(previousNode.getBounds().getCenter() & 4294967295L)) - Float.intBitsToFloat((int)(currentNode.getBounds().getCenter() & 4294967295L)));
               // The absolute gaps are repacked in the same layout, x high and y low, so they can
               // be combined as OffsetMath values.
               long packed = (long)Float.floatToRawIntBits(deltaX) << 32 | (long)Float.floatToRawIntBits(deltaY) & 4294967295L;
               pairDeltas.add(new OffsetMath(packed));
               previous = current;
            }

            deltas = pairDeltas;
         }

         long total;
         if (deltas.size() == 1) {
            total = ((OffsetMath)CollectionsKt.first(deltas)).packedValue;
         } else {
            if (deltas.isEmpty()) {
               Failures.fail("Empty collection can't be reduced.");
            }

            Object sum = CollectionsKt.first(deltas);
            int lastIndex = CollectionsKt.getLastIndex(deltas);
            if (1 <= lastIndex) {
               int index = 1;

               while(true) {
                  long next = ((OffsetMath)deltas.get(index)).packedValue;
                  long combined = OffsetMath.plus(((OffsetMath)sum).packedValue, next);
                  sum = new OffsetMath(combined);
                  if (index == lastIndex) {
                     break;
                  }

                  ++index;
               }
            }

            total = ((OffsetMath)sum).packedValue;
         }

         // The result is horizontal only if the y total is strictly less than the x total; equal
         // totals or NaN give false. Example: centres (0,0), (10,2) and (20,1) give gaps (10,2)
         // and (10,1). The totals are x 20 and y 3, so the result is true.
         if (!(Float.intBitsToFloat((int)(total & 4294967295L)) < Float.intBitsToFloat((int)(total >> 32)))) {
            return false;
         }
      }

      return true;
   }

   public static final boolean hasCollectionInfo(ElementNode node) {
      boolean result;
      // A node counts as a collection when either the collectionInfo or the selectableGroup key is
      // present, whatever its value.
      if (StringUtils.getOrNull(node.getConfig(), PropertyKeys.collectionInfo) == null && StringUtils.getOrNull(node.getConfig(), PropertyKeys.selectableGroup) == null) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final void applyCollectionInfo(ElementNode node, LayoutSink sink) {
      Extent extent = (Extent)StringUtils.getOrNull(node.getConfig(), PropertyKeys.collectionInfo);
      // An explicit Extent wins, and its row and column counts pass straight through without
      // looking at children.
      if (extent != null) {
         sink.setCollectionInfo(SizeSpecFactory.collectionInfo(extent.rowCount, extent.columnCount, 0));
      } else {
         ArrayList selectableChildren = new ArrayList();
         if (StringUtils.getOrNull(node.getConfig(), PropertyKeys.selectableGroup) != null) {
            List children = ElementNode.getChildren(4, node);
            int count = children.size();

            for(int i = 0; i < count; ++i) {
               ElementNode child = (ElementNode)children.get(i);
               ItemProperties childConfig = child.getConfig();
               SemanticsKey key = PropertyKeys.selected;
               // Only children whose config contains the selected key count, whether that value is
               // true or false.
               if (childConfig.values.contains(key)) {
                  selectableChildren.add(child);
               }
            }
         }

         // With no such children, nothing is written to the sink. Otherwise three side-by-side
         // children give 1 row by 3 columns, and three stacked ones give 3 rows by 1 column.
         if (!selectableChildren.isEmpty()) {
            boolean horizontal = isHorizontal(selectableChildren);
            int rows;
            if (horizontal) {
               rows = 1;
            } else {
               rows = selectableChildren.size();
            }

            int columns;
            if (horizontal) {
               columns = selectableChildren.size();
            } else {
               columns = 1;
            }

            sink.setCollectionInfo(SizeSpecFactory.collectionInfo(rows, columns, 0));
         }
      }

   }

   public static final void applyCollectionItemInfo(ElementNode node, LayoutSink sink) {
      if (StringUtils.getOrNull(node.getConfig(), PropertyKeys.collectionItemInfo) != null) {
         throw new ClassCastException();
      } else {
         ElementNode parent = node.getParent();
         // Item info is written only for a child of a selectable group whose parent Extent, if
         // any, has non-negative counts, and only when the child itself carries the selected key.
         if (parent != null && StringUtils.getOrNull(parent.getConfig(), PropertyKeys.selectableGroup) != null) {
            Extent extent = (Extent)StringUtils.getOrNull(parent.getConfig(), PropertyKeys.collectionInfo);
            if (extent == null || extent.rowCount >= 0 && extent.columnCount >= 0) {
               ItemProperties config = node.getConfig();
               SemanticsKey key = PropertyKeys.selected;
               if (config.values.contains(key)) {
                  ArrayList selectableSiblings = new ArrayList();
                  List siblings = ElementNode.getChildren(4, parent);
                  int count = siblings.size();
                  int position = 0;

                  for(int index = 0; index < count; ++index) {
                     ElementNode sibling = (ElementNode)siblings.get(index);
                     ItemProperties siblingConfig = sibling.getConfig();
                     SemanticsKey siblingKey = PropertyKeys.selected;
                     if (siblingConfig.values.contains(siblingKey)) {
                        selectableSiblings.add(sibling);
                        // position counts the selectable siblings placed before this node; the
                        // node itself is skipped because its place order is not less than its own.
                        // Example: place orders 0, 1 and 2, with this node at 2, give position 2.
                        if (sibling.layoutNode.getPlaceOrder() < node.layoutNode.getPlaceOrder()) {
                           ++position;
                        }
                     }
                  }

                  if (!selectableSiblings.isEmpty()) {
                     // Using the same orientation test as applyCollectionInfo puts the index on
                     // the axis the parent reported: a column position in a horizontal row, a row
                     // position in a vertical column.
                     boolean horizontal = isHorizontal(selectableSiblings);
                     int rowIndex;
                     if (horizontal) {
                        rowIndex = 0;
                     } else {
                        rowIndex = position;
                     }

                     int columnIndex;
                     if (horizontal) {
                        columnIndex = position;
                     } else {
                        columnIndex = 0;
                     }

                     ItemProperties nodeConfig = node.getConfig();
                     SemanticsKey selectedKey = PropertyKeys.selected;
                     Object selected = nodeConfig.values.get(selectedKey);
                     // A missing selected value defaults to false; a present value that is not a
                     // Boolean fails the cast below.
                     if (selected == null) {
                        AlwaysFalse.ALWAYS_FALSE.getClass();
                        selected = Boolean.FALSE;
                     }

                     // Each item occupies a single cell, hence the 1 after both the row index and
                     // the column index.
                     sink.setCollectionItemInfo(SizeSpecFactory.collectionItemInfo(rowIndex, 1, columnIndex, 1, false, (Boolean)selected));
                  }
               }
            }
         }
      }
   }
}
