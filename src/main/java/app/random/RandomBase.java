/*
 * Gives random ints through two abstract nextInt methods. Default forwards each call to
 * defaultImpl, which the static initializer sets to a ThreadLocalRandomSource.
 */
package app.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomBase {
   abstract public int nextInt(int until);

   abstract public int nextInt();

   /**
    * Default is created before the static block assigns defaultImpl. That order does no harm,
    * because DefaultRandom reads getDefault() on each call and not when it is constructed.
    */
   public static final DefaultRandom Default = new DefaultRandom(null);
   private static final RandomBase defaultImpl;

   public static final RandomBase getDefault() {
      return defaultImpl;
   }

   /**
    * Delegates every call to the default implementation.
    */
   public static final class DefaultRandom extends RandomBase implements Serializable {
      @Override
      public int nextInt(int until) {
         return RandomBase.getDefault().nextInt(until);
      }

      @Override
      public int nextInt() {
         return RandomBase.getDefault().nextInt();
      }

      private DefaultRandom() {
         super();
      }

      public DefaultRandom(DefaultConstructorMarker marker) {
         this();
      }
   }

   static {
      defaultImpl = new ThreadLocalRandomSource();
   }
}
