/*
 * Holds a single public, non-final static int identifier for the reader view.
 */
package app.readerview.res;

public abstract class ReaderViewIds {
    public static int mozac_feature_readerview_view = 2131493027;
}
