/*
 * Holds an animation node's id and the compass directions it may play in, and answers direction
 * queries by testing that bit mask.
 */
package uk.seltedor.newstarsoccergstory;

class AnimNode
{
	String id = "";
	// Bit mask of allowed directions: 128 = north, clockwise down to 1 = north-west
	int directions = 0;
	
	public final AnimNode m_AnimNode_new(String id, int directions)
	{
		this.id = id;
		this.directions = directions;
		return this;
	}
	
	AnimNode()
	{		
	}
	/**
	 * Matches the string against the eight AnimController direction constants and tests that
	 * direction's single bit. For example, directions 136 (128 + 8) allow only north and south. A
	 * string matching no constant returns false.
	 */
	public final boolean isValidDirection(String direction)
	{
		boolean result = false;
		
		if (direction.compareTo(AnimController.CDIR_NORTH) == 0)
		{
			if ((directions & 128) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_N_EAST) == 0)
		{
			if ((directions & 64) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_EAST) == 0)
		{
			if ((directions & 32) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_S_EAST) == 0)
		{
			if ((directions & 16) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_SOUTH) == 0)
		{
			if ((directions & 8) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_S_WEST) == 0)
		{
			if ((directions & 4) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_WEST) == 0)
		{
			if ((directions & 2) > 0)
			{
				result = true;
			}
		}		
		else if (direction.compareTo(AnimController.CDIR_N_WEST) == 0)
		{
			if ((directions & 1) > 0)
			{
				result = true;
			}
		}
		
		return result;
	}
}
