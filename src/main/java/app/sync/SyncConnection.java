/*
 * Declares a closable, lifecycle-aware sync connection that takes timing (unit, delay, period), an
 * enabled flag, and SyncPlan-driven collection sync requests.
 */
package app.sync;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleAware;
import mozilla.components.service.fxa.sync.SyncPlan;

public interface SyncConnection extends Closeable, LifecycleAware {
    void setTimeout(TimeUnit unit, long delay, long period);

    void setEnabled(boolean enabled);

    void syncCollections(SyncPlan plan, boolean immediate, List engines);
}
