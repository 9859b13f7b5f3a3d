/*
 * Adds write operations to the readable history metadata connection. These delete entries by key
 * or by age and record observations, including a document type or view time for a key. As on the
 * read side, each method takes a Continuation and returns Object, so Kotlin callers use them as
 * suspend functions.
 */
package mozilla.appservices.places;

import mozilla.appservices.places.uniffi.DocumentType;
import mozilla.appservices.places.uniffi.HistoryMetadataObservation;

import kotlin.coroutines.Continuation;

public interface WritableHistoryMetadataConnection extends ReadableHistoryMetadataConnection {
    Object deleteHistoryMetadata(HistoryMetadataKey key, Continuation continuation);

    Object deleteHistoryMetadataOlderThan(long olderThan, Continuation continuation);

    Object noteHistoryMetadataObservation(HistoryMetadataObservation observation, Continuation continuation);

    Object noteHistoryMetadataObservationDocumentType(HistoryMetadataKey key, DocumentType documentType, Continuation continuation);

    Object noteHistoryMetadataObservationViewTime(HistoryMetadataKey key, int viewTime, Continuation continuation);
}
