package concurrency.sync;

import kotlin.coroutines.Continuation;

/**
 * A lock whose lock call takes a continuation, with separate try and unlock calls.
 */
public interface Mutex {
    Object lock(Object obj, Continuation continuation);

    boolean tryLock(Object obj);

    void unlock(Object obj);

    public static abstract class MutexDefaults {
        /**
         * Bit 0 of i marks obj as omitted, and null is passed in its place. Any non-null obj2 is
         * rejected instead of forwarded.
         */
        public static Object lock(Mutex instance, Object obj, Continuation continuation, int i, Object obj2) {
            if (obj2 == null) {
                return instance.lock((i & 1) != 0 ? null : obj, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
        }

        /**
         * Same mask rule as lock: bit 0 of i replaces obj with null.
         */
        public static boolean tryLock(Mutex instance, Object obj, int i, Object obj2) {
            if (obj2 == null) {
                return instance.tryLock((i & 1) != 0 ? null : obj);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
        }

        /**
         * Same mask rule as lock: bit 0 of i replaces obj with null.
         */
        public static void unlock(Mutex instance, Object obj, int i, Object obj2) {
            if (obj2 == null) {
                instance.unlock((i & 1) != 0 ? null : obj);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
        }
    }
}
