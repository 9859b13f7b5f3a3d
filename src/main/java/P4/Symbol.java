package P4;

/**
 * A marker value stored in a slot, named for its meaning.
 */
public final class Symbol {
    private final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Wraps the name in angle brackets, e.g. "CANCELLED" prints as "<CANCELLED>".
        return "<" + symbol + ">";
    }
}
