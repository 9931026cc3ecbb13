/*
 * Package-private empty class with no members.
 */
package unnamed;

class Placeholder {

}
