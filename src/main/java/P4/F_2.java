package P4;

/**
 * A marker value stored in a slot, named for its meaning.
 */
public final class F_2 {
    private final String symbol;

    public F_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
