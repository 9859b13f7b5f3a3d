/*
 * Receives experiment notifications: an updated raw List, added or removed events, and reported
 * changes.
 */
package app.convert;

import java.util.List;

public interface ExperimentListener {

	void onListUpdated(List list);

	void onEventAdded(ExperimentEvent experimentEvent);

	void onEventRemoved(ExperimentEvent experimentEvent);

	void onChangeReported(ExperimentChange experimentChange);
}
