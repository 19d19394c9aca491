/*
 * StringMap16's tree node: key, value, color, and parent and child links.
 */
package uk.seltedor.newstarsoccergstory;

class Node21 {
	String key;
	SubSurfaceArray value;
	int color;
	Node21 parent;
	Node21 left;
	Node21 right;
}
