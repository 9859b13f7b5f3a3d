/*
 * Abstract subclass of AbstractService that declares no members of its own.
 */
package app.provider;

import base.AbstractService;

public abstract class ServiceAdapter extends AbstractService {
}
