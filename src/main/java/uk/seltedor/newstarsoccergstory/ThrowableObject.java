/*
 * An unchecked exception with a fixed message, so methods that throw it need not declare it.
 */
package uk.seltedor.newstarsoccergstory;

class ThrowableObject extends RuntimeException {
	ThrowableObject() {
		super("Uncaught Monkey Exception");
	}
};
