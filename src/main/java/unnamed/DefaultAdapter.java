/*
 * Package-private AdapterBase subclass that adds no members of its own.
 */
package unnamed;

class DefaultAdapter extends AdapterBase {}
