/*
 * Abstract subclass of AbstractProvider that adds no members of its own.
 */
package app.provider;

import base.AbstractProvider;

public abstract class ProviderAdapter extends AbstractProvider {
}
