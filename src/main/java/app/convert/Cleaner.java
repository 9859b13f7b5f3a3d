package app.convert;

public interface Cleaner {
    Cleanable register(Object object, Runnable action);

    /**
     * DEFAULT watches no object: an action runs only when its Cleanable is cleaned.
     */
    NoOpCleaner DEFAULT = NoOpCleaner.INSTANCE;

    interface Cleanable {
        void clean();
    }

    final class NoOpCleaner implements Cleaner {
        static final NoOpCleaner INSTANCE = new NoOpCleaner();

        private NoOpCleaner() {
        }

        @Override
        public Cleanable register(Object object, Runnable action) {
            return action::run;
        }
    }
}
