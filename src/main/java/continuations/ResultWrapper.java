/*
 * Returns the job unchanged, so resuming it runs the job's own code directly.
 */
package continuations;

import coroutinecore.CoroutineJob;

public final class ResultWrapper {
   /**
    * No dispatcher intercepts jobs here, so the job itself is resumed.
    */
   public static CoroutineJob intercepted(CoroutineJob job) {
      return job;
   }
}
