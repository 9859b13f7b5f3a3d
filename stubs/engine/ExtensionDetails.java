// Stand-in for the browser engine's extension details type, which can't be had here: a type only,
// handed in by the engine to extension callbacks.
package engine;

public interface ExtensionDetails {
}
