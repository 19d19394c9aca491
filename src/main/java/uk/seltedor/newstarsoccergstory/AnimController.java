/*
 * Drives one gel animation instance through named animations in eight compass directions. setAnim
 * checks that the name is listed for the current direction and that a transition allows the
 * change, then finds a gadget named prefix, anim and direction in the match screen shell and swaps
 * its animation into the instance. setDirection reapplies the current anim in the new direction,
 * and update follows an end-of-anim transition once per anim. With empty animations or transitions
 * lists, setAnim succeeds only with reset.
 */
package uk.seltedor.newstarsoccergstory;

abstract class AnimController
{
	/**
	 * Takes the first anim instance of a disposable subgadget created under host and named by
	 * auxPrefix.
	 */
	public final AnimController m_AnimController_new(c_GGadget host, String auxPrefix)
	{
		this.animinst = host.p_CreateDisposableSubGadget(auxPrefix, 0, 0).p_AnimInst(0);
		this.auxprefix = "";
		return this;
	}

	public final AnimController m_AnimController_new2()
	{
		return this;
	}

	/**
	 * Uses the same state value 1 that play2 treats as already playing.
	 */
	public final boolean isPlaying()
	{
		return animinst.m_state == 1;
	}

	/**
	 * Linear search by id: the first node with a matching id decides through its own direction
	 * check, and an unknown id gives false.
	 */
	public final boolean isValidAnim(String anim)
	{
		IDepEnumerator23 enumerator = animations.objectEnumerator();
		while (enumerator.hasNext())
		{
			AnimNode pNode = enumerator.nextObject();
			if (pNode.id.compareTo(anim) == 0)
			{
				return pNode.isValidDirection(currentDir);
			}
		}
		return false;
	}

	/**
	 * An empty current anim accepts anything, as on the first setAnim; asking again for the
	 * current anim without a direction change gives false, so setAnim refuses it unless reset is
	 * set.
	 */
	public final boolean isValidTransition(String nextAnim)
	{
		if (currentAnim.length() == 0)
		{
			return true;
		}
		if ((currentAnim.compareTo(nextAnim) != 0) || dirhaschanged)
		{
			String qualifiedNextAnim = auxprefix + nextAnim;
			IDepEnumerator22 enumerator = transitions.objectEnumerator();
			while (enumerator.hasNext())
			{
				AnimTransition pTransition = enumerator.nextObject();
				// A transition from the current anim to the requested one (an empty target matches any),
				// whose type condition holds: 1 always, 2 on a direction change, 3 once the anim has finished
				if ((((auxprefix + pTransition.fromAnim).compareTo(auxprefix + currentAnim) == 0) && (((auxprefix + pTransition.toAnim).compareTo(qualifiedNextAnim) == 0) || (pTransition.toAnim.length() == 0))) && ((pTransition.type == 1) || (((pTransition.type == 2) && dirhaschanged) || ((pTransition.type == 3) && animinst.p_HasFinished()))))
				{
					return true;
				}
			}
			return false;
		}
		return false;
	}

	c_GelAnimInstance animinst = null;
	/**
	 * Set once update has handled the end of the current anim; setAnim clears it.
	 */
	boolean callbackfired = false;
	ArrayList24 transitions = new ArrayList24().init();
	String auxprefix = "";
	public final int pause()
	{
		animinst.p_SetFrame(animinst.m_frame);
		return 0;
	}

	/**
	 * Shared by every controller, both as the speed set on each new anim and as the speed play2
	 * passes to p_Play3.
	 */
	static int replaySpeed;
	public final int play2()
	{
		if (animinst.m_state != 1)
		{
			animinst.p_Play3(0.0f, AnimController.replaySpeed);
		}
		return 0;
	}

	/**
	 * Call last: pause, play2, stop and update use animinst without a null check, while setAnim
	 * returns false.
	 */
	public final int release()
	{
		this.animinst = null;
		return 0;
	}

	String currentAnim = "";
	ArrayList25 animations = new ArrayList25().init();
	/**
	 * Example: with an empty auxprefix, anim "run" and currentDir CDIR_SOUTH, the gadget looked up
	 * is "run" followed by the CDIR_SOUTH string.
	 */
	public final boolean setAnim(String anim, boolean play, boolean reset, boolean randomise)
	{
		if (animinst == null)
		{
			return false;
		}
		// The new anim comes from a gadget in this shell, so an empty shell means there is nothing
		// to find.
		if (c_GShell.m_shellMap.p_Get(c_TMatch.m_screenShell).p_Length2() == 0)
		{
			return false;
		}
		// setDirection passes reset false, so a direction change still needs a type 1 or type 2
		// transition and a direction that node allows.
		if ((!isValidAnim(anim) || !(isValidTransition(anim))) && (!reset))
		{
			return false;
		}
		c_GGadget tempanimgadget = c_GGadget.m_CreateDisposable2(c_TMatch.m_screenShell, auxprefix + anim + currentDir, 0, 0);
		if (tempanimgadget != null)
		{
			c_GelAnimation newAnimation = tempanimgadget.p_CloneDisposable().p_Anim(0);
			animinst.p_SetAnim2(newAnimation);
			// Set before play2 so the instance carries the shared speed even when play is false.
			animinst.m_speed = AnimController.replaySpeed * 1;
			this.currentAnim = anim;
			// Clearing these lets update fire one end transition for the new anim and ends the
			// pending direction change.
			this.callbackfired = false;
			this.dirhaschanged = false;
			if (play)
			{
				play2();
			}
			if (randomise)
			{
				animinst.m_frame = bb_various.g_Rand2(0, (int)animinst.m_anim.m_length);
			}
			return true;
		}
		return false;
	}

	String currentDir = AnimController.CDIR_SOUTH;
	boolean dirhaschanged = false;
	/**
	 * currentDir and dirhaschanged change before setAnim, so if setAnim refuses, the new direction
	 * stays recorded and counts as changed for the next request.
	 */
	public final int setDirection(String dir)
	{
		if (dir.compareTo(currentDir) != 0)
		{
			currentDir = dir;
			dirhaschanged = true;
			setAnim(currentAnim, true, false, false);
		}
		return 0;
	}

	public final int stop()
	{
		animinst.p_Stop();
		return 0;
	}

	/**
	 * Takes the first type 3 transition out of the current anim in list order; setAnim checks it
	 * again with reset false, and a type 3 entry passes there because the instance has finished.
	 */
	public final int transitToNextAnim()
	{
		IDepEnumerator22 enumerator = transitions.objectEnumerator();
		while (enumerator.hasNext())
		{
			AnimTransition transition = enumerator.nextObject();
			if ((transition.type == 3) && ((auxprefix + transition.fromAnim).compareTo(auxprefix + currentAnim) == 0))
			{
				bb_std_lang.print(transition.toString());
				setAnim(transition.toAnim, true, false, false);
				break;
			}
		}
		return 0;
	}

	/**
	 * callbackfired makes the end transition happen only once until setAnim clears it.
	 */
	public int update()
	{
		if (animinst.p_HasFinished() && !(callbackfired))
		{
			transitToNextAnim();
			callbackfired = true;
		}
		return 0;
	}

	/**
	 * Direction suffixes; setAnim appends currentDir to the anim name when looking up a gadget.
	 */
	static String CDIR_N_WEST;
	static String CDIR_NORTH;
	static String CDIR_N_EAST;
	static String CDIR_WEST;
	static String CDIR_EAST;
	static String CDIR_S_WEST;
	static String CDIR_SOUTH;
	static String CDIR_S_EAST;
}
