/*
 * Declares what an experiments client offers: fetching or locally setting experiment definitions,
 * parsing JSON into results and configs, querying active, available and per-id branches, opting in
 * or out, toggling fetch and global participation, and recording events against an adjustable
 * event clock. Several mutating calls return a raw List whose element type is not given here.
 */
package app.convert;

import java.util.List;

import org.json.JSONObject;

public interface ExperimentsClient {

	void shutdown();

	void advanceEventTime(long time);

	List applyPendingExperiments();

	void clearEvents();

	void dumpStateToLog();

	void recordEvent(String event, long time);

	void fetchExperiments();

	ExperimentResult parseExperiment(JSONObject json);

	List getActiveExperiments();

	List getAvailableExperiments();

	String getExperimentBranch(String id);

	List getExperimentBranches(String id);

	boolean getGlobalUserParticipation();

	void flush();

	void recordTimedEvent(String event, long duration, long timestamp);

	boolean isFetchEnabled();

	ExperimentConfig parseExperimentConfig(JSONObject json);

	String lookupExperiment(String id);

	void setExperimentOverride(String id, String branch);

	List optInWithBranch(String id, String branch);

	List optOut(String id);

	void setFeatureBranch(String id, String branch);

	List resetTelemetryIdentifiers();

	void setExperimentsLocally(String json);

	void setFetchEnabled(boolean enabled);

	List setGlobalUserParticipation(boolean enabled);
}
