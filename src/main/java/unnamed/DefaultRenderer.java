/*
 * BaseRenderer subclass that adds nothing and inherits all behaviour unchanged.
 */
package unnamed;

class DefaultRenderer extends BaseRenderer {
}
