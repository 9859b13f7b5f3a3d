// Stand-in for the browser engine's extension install task, which can't be had here: a type only,
// returned by the engine's install calls.
package engine;

public interface InstallTask {
}
