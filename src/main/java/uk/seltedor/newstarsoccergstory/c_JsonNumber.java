package uk.seltedor.newstarsoccergstory;

class c_JsonNumber extends c_JsonValue {
	String m__data = "";

	/**
	 * Keeps the number's text as written; p_FloatValue converts it.
	 */
	public final c_JsonNumber m_JsonNumber_new(String t_data) {
		super.m_JsonValue_new();
		this.m__data = t_data;
		return this;
	}
	public final float p_FloatValue() {
		return Float.parseFloat(this.m__data);
	}
}
