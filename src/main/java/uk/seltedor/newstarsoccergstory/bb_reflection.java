package uk.seltedor.newstarsoccergstory;

/**
 * The reflection registry: g__classes and the box classes are filled at start-up.
 */
class bb_reflection{
	static c_ClassInfo[] g__classes;
	static c_ClassInfo g__boolClass;
	static c_ClassInfo g__intClass;
	static c_ClassInfo g__floatClass;
	static c_ClassInfo g__stringClass;
	static c_ClassInfo g__unknownClass;
	/**
	 * The registered class of obj: the entry whose name ends in the Java class's name (without
	 * "c_"), looking up the superclasses; else entry 0, the Object class. Null for null, and
	 * while the registry is empty.
	 */
	public static c_ClassInfo g_GetClass2(Object obj){
		if(obj==null || g__classes==null) return null;
		for(Class<?> c=obj.getClass();c!=null;c=c.getSuperclass()){
			String name=c.getSimpleName();
			if(name.startsWith("c_")) name=name.substring(2);
			for(c_ClassInfo info:g__classes){
				if(info!=null && (info.m__name.equals(name) || info.m__name.endsWith("."+name))) return info;
			}
		}
		return bb_std_lang.length(g__classes)>0 ? g__classes[0] : null;
	}
}
