/*
 * Objects implementing this compare themselves with another object through p_Compare9.
 */
package uk.seltedor.newstarsoccergstory;

interface c_IDepComparable {
	int p_Compare9(Object t_other);
}
