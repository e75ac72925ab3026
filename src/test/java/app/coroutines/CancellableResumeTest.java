/*
 * Checks CancellableResume's decision state. A first resumeWith leaves the result with the caller,
 * while state 1 hands the result to the delegate.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CancellableResumeTest {
   private final List<Object> delivered = new ArrayList<>();
   /**
    * The delegate is delivered::add, so delivered lists every result that reaches it.
    */
   private final CancellableResume continuation = new CancellableResume(null, delivered::add);

   @Test
   public void firstResultIsLeftToTheCallerAndASecondThrows() {
      continuation.resumeWith("first");
      assertEquals(2, CancellableResume.decisionUpdater.get(continuation));
      assertEquals(0, delivered.size());
      // Once the state is decided, a second result is refused.
      assertThrows(IllegalStateException.class, () -> continuation.tryResume("second"));
   }

   @Test
   public void stateOneHandsTheResultToTheDelegate() {
      CancellableResume.decisionUpdater.set(continuation, 1);
      continuation.tryResume("result");
      assertEquals(List.of("result"), delivered);
   }
}
