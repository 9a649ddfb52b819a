/*
 * Story event holding a page id and a vote id as longs. equals, hashCode and toString all use both
 * fields, pageId first.
 */
package app.stories.state;

import app.info.Utils2;
import app.util.ListStringAppender;

import ru.telvoro.stories.presentation.viewmodel.stories.StoryEvent;

public final class VoteClickedEvent implements StoryEvent {
   public final long pageId;
   public final long voteId;

   public VoteClickedEvent(long pageId, long voteId) {
      this.pageId = pageId;
      this.voteId = voteId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoteClickedEvent)) {
         return false;
      } else {
         VoteClickedEvent event = (VoteClickedEvent)other;
         // Returns false early on a pageId mismatch; voteId is compared only when the page ids
         // already agree.
         if (this.pageId != event.pageId) {
            return false;
         } else {
            return this.voteId == event.voteId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits with XOR. Then 31 times the first hash plus
      // the second gives 33 for (1, 2) and 63 for (2, 1), so swapped ids usually differ.
      int result = Long.valueOf(this.pageId).hashCode();
      return result * 31 + Long.valueOf(this.voteId).hashCode();
   }

   @Override
   public String toString() {
      return ListStringAppender.appendAndBuild(this.voteId, ")", Utils2.longBuilder(this.pageId, "VoteClicked(pageId=", ", voteId="));
   }
}
