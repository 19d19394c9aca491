/*
 * Parse handler that skips the rest of its line and copies this instance's value into the static
 * flag m_applies.
 */
package uk.seltedor.newstarsoccergstory;

class c_ForExportOnly implements c_BufferParsable
{
	/**
	 * This flag is shared by every instance, so the last one parsed sets its value.
	 */
	static boolean m_applies;
	boolean m_value = false;

	public final c_ForExportOnly m_ForExportOnly_new(boolean value)
	{
		this.m_value = value;
		return this;
	}

	public final c_ForExportOnly m_ForExportOnly_new2()
	{
		return this;
	}

	@Override
	public final int p_Parse(String str)
	{
		ParseBuffer.nextLine();
		m_applies = this.m_value;
		return 0;
	}
}
