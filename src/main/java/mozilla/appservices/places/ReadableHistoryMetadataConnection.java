/*
 * Declares read queries over history metadata on top of InterruptibleConnection. The queries cover
 * highlights, time ranges, a URL and text search. Each method takes a Kotlin Continuation and
 * returns Object, so Kotlin callers use them as suspend functions.
 */
package mozilla.appservices.places;

import mozilla.appservices.places.uniffi.HistoryHighlightWeights;

import kotlin.coroutines.Continuation;

public interface ReadableHistoryMetadataConnection extends InterruptibleConnection {
    Object getHighlights(HistoryHighlightWeights weights, int limit, Continuation continuation);

    Object getHistoryMetadataBetween(long start, long end, Continuation continuation);

    Object getHistoryMetadataSince(long since, Continuation continuation);

    Object getLatestHistoryMetadataForUrl(String url, Continuation continuation);

    Object queryHistoryMetadata(String query, int limit, Continuation continuation);
}
