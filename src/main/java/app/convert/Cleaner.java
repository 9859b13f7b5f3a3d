package app.convert;

public interface Cleaner {
    Cleanable register(Object object, Runnable action);

    /**
     * DEFAULT has type NoOpCleaner, a separate class with no register method.
     */
    NoOpCleaner DEFAULT = NoOpCleaner.INSTANCE;

    interface Cleanable {
        void clean();
    }

    final class NoOpCleaner {
        static final NoOpCleaner INSTANCE = new NoOpCleaner();

        private NoOpCleaner() {
        }
    }
}
