package data;

/**
 * Where the bytes of a box come from.
 */
public interface DataSource {
}
