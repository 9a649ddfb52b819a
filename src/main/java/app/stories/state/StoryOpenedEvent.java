/*
 * Story event carrying one story index. Two instances are equal exactly when their indices match,
 * and hashCode follows the same field.
 */
package app.stories.state;

import app.util.CommonUtils2;

import ru.telvoro.stories.presentation.viewmodel.stories.StoryEvent;

public final class StoryOpenedEvent implements StoryEvent{
   
   public final int storyIndex;
   
   public StoryOpenedEvent(int storyIndex) {
      this.storyIndex = storyIndex;
   }
   
   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof StoryOpenedEvent)) {
         return false;
      } else {
         StoryOpenedEvent other = (StoryOpenedEvent)obj;
         return this.storyIndex == other.storyIndex;
      }
   }
   
   @Override
   public int hashCode() {
      // Integer.hashCode returns the value unchanged; index 7 gives 7, so equal events always hash
      // alike.
      return Integer.valueOf(this.storyIndex).hashCode();
   }
   
   @Override
   public String toString() {
      return CommonUtils2.joinIntWithText(storyIndex, "StoryOpened(storyIndex=", ")");
   }
}
