package concurrency.sync;

import kotlin.coroutines.Continuation;

/**
 * A lock whose lock call takes a continuation, with separate try and unlock calls.
 */
public interface Mutex {
    Object lock(Object owner, Continuation continuation);

    boolean tryLock(Object owner);

    void unlock(Object owner);

    public static abstract class MutexDefaults {
        /**
         * Bit 0 of mask marks owner as omitted, and null is passed in its place. Any non-null
         * handler is rejected instead of forwarded.
         */
        public static Object lock(Mutex instance, Object owner, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                return instance.lock((mask & 1) != 0 ? null : owner, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
        }

        /**
         * Same mask rule as lock: bit 0 of mask replaces owner with null.
         */
        public static boolean tryLock(Mutex instance, Object owner, int mask, Object handler) {
            if (handler == null) {
                return instance.tryLock((mask & 1) != 0 ? null : owner);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
        }

        /**
         * Same mask rule as lock: bit 0 of mask replaces owner with null.
         */
        public static void unlock(Mutex instance, Object owner, int mask, Object handler) {
            if (handler == null) {
                instance.unlock((mask & 1) != 0 ? null : owner);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
        }
    }
}
