package app.sync;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleAware;
import mozilla.components.service.fxa.sync.a_2;

public interface SyncConnection extends Closeable, LifecycleAware {
    void setTimeout(TimeUnit unit, long delay, long period);

    void setEnabled(boolean enabled);

    void syncCollections(a_2 plan, boolean immediate, List engines);
}
