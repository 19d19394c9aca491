/*
 * Holds the package-scoped C2D_MESSAGE permission name as one fully qualified string constant.
 */
package uk.seltedor.newstarsoccergstory;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "uk.seltedor.newstarsoccergstory.permission.C2D_MESSAGE";
	}
}
