package mozilla.appservices.places;

/**
 * A connection whose work in progress can be interrupted.
 */
public interface InterruptibleConnection {
}
