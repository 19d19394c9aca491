/*
 * Maps an object to its reflection class info by testing its runtime type against a fixed list of
 * boxed-value and exception types. Any other non-null object gets a generic entry, and null gets
 * the unknown-class entry. init only runs the base init and returns this so calls can be chained.
 */
package uk.seltedor.newstarsoccergstory;

class ClassResolver extends ClassResolverBase
{
	
	ClassResolver()
	{
	}
	
	public final ClassResolver init() {
		super.init();
		return this;
	}
	
	// Most specific classes are tested first, so subclasses win over their bases.
	@Override
	public final c_ClassInfo resolveClass(Object val) {
		// Test order follows the table indices, counting down from 13 to 1. Index 0 catches any
		// other non-null value, and g__unknownClass is left for null. For example, an
		// XMLParseException matches index 7 before its c_DiddyException base can match at index 2.
		return bb_std_lang.as(c_StringObject.class, val) != null ? bb_reflection.g__classes[13]
				: bb_std_lang.as(c_FloatObject.class, val) != null ? bb_reflection.g__classes[12]
				: bb_std_lang.as(c_IntObject.class, val) != null ? bb_reflection.g__classes[11]
				: bb_std_lang.as(c_BoolObject.class, val) != null ? bb_reflection.g__classes[10]
				: bb_std_lang.as(c_FormatException.class, val) != null ? bb_reflection.g__classes[9]
				: bb_std_lang.as(UnsupportedOperationException.class, val) != null ? bb_reflection.g__classes[8]
				: bb_std_lang.as(XMLParseException.class, val) != null ? bb_reflection.g__classes[7]
				: bb_std_lang.as(IllegalArgumentException.class, val) != null ? bb_reflection.g__classes[6]
				: bb_std_lang.as(IndexOutOfBoundsException.class, val) != null ? bb_reflection.g__classes[5]
				: bb_std_lang.as(ConcurrentModificationException.class, val) != null ? bb_reflection.g__classes[4]
				: bb_std_lang.as(c_AssertException.class, val) != null ? bb_reflection.g__classes[3]
				: bb_std_lang.as(c_DiddyException.class, val) != null ? bb_reflection.g__classes[2]
				: bb_std_lang.as(ThrowableObject.class, val) != null ? bb_reflection.g__classes[1]
				: val != null ? bb_reflection.g__classes[0] : bb_reflection.g__unknownClass;
	}
	
}
