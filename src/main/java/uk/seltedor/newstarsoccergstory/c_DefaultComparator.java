/*
 * Orders two objects by their wrapped value when both are the same wrapper kind: ints and floats
 * numerically, strings with String.compareTo. Otherwise only identity and null decide the result.
 */
package uk.seltedor.newstarsoccergstory;

class c_DefaultComparator extends c_IDepComparator
{
	public final c_DefaultComparator m_DefaultComparator_new()
	{
		super.m_IDepComparator_new();
		return this;
	}

	public final int p_Compare10(Object t_lhs, Object t_rhs)
	{
		// Kinds are tried in order int, float, string. A mixed pair such as an int and a float
		// matches none of them and falls through to the last branch.
		if(bb_std_lang.as(c_IntObject.class, t_lhs) != null && bb_std_lang.as(c_IntObject.class, t_rhs) != null){
			if(bb_std_lang.as(c_IntObject.class, t_lhs).m_value < bb_std_lang.as(c_IntObject.class, t_rhs).m_value)
				return -1;
			else
				if(bb_std_lang.as(c_IntObject.class, t_lhs).m_value > bb_std_lang.as(c_IntObject.class, t_rhs).m_value)
					return 1;
				else
					return 0;
		}
		else
			if(bb_std_lang.as(c_FloatObject.class, t_lhs) != null && bb_std_lang.as(c_FloatObject.class, t_rhs) != null){
				if(bb_std_lang.as(c_FloatObject.class, t_lhs).m_value < bb_std_lang.as(c_FloatObject.class, t_rhs).m_value)
					return -1;
				else
					if(bb_std_lang.as(c_FloatObject.class, t_lhs).m_value > bb_std_lang.as(c_FloatObject.class, t_rhs).m_value)
						return 1;
					else
						return 0;
			}
			else
				if(bb_std_lang.as(c_StringObject.class, t_lhs) != null && bb_std_lang.as(c_StringObject.class, t_rhs) != null){
					// String.compareTo orders by UTF-16 code units, so "B" sorts before "a".
					if(bb_std_lang.as(c_StringObject.class, t_lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_rhs).m_value) < 0)
						return -1;
					else
						if(bb_std_lang.as(c_StringObject.class, t_lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_rhs).m_value) > 0)
							return 1;
						else
							return 0;
				}
				else
					if(t_lhs == t_rhs)
						return 0;
					else
						if(t_lhs == null)
							return -1;
						else
							if(t_rhs == null)
								return 1;
							else
								return 0;
	}
}
