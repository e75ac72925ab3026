/*
 * Holds one provider built when the class loads, plus an identity step that passes a value through
 * unchanged, null included.
 */
package helpers;

import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.rp1;

public final class ResultHelper {
   /**
    * The shared ads provider that RequestHelper wires into its first k40; it provides nothing yet.
    */
   public static final rp1 adsProvider = op1.a(null);

   /**
    * A successful result is passed on as the value itself.
    */
   public static Object toResult(Object result) {
      return result;
   }
}
