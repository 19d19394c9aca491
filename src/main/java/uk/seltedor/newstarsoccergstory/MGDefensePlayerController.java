/*
 * Moves the defender each frame from swipe input. update applies drag, adds a swipe impulse while
 * defending, moves the defender by the current speed, then checkState picks the slide, run or
 * stand animation. Swipes come from the recorded list in c_TMatch when a chance is loaded,
 * replayed on a frame timer, and otherwise from the live SwipeDetector. The speed pair and the
 * sliding flag are the state shared across these calls. init must run before update, because every
 * step reads defense.
 */
package uk.seltedor.newstarsoccergstory;

class MGDefensePlayerController {
	c_MGDefense defense = null;
	SwipeDetector swipeDetector = new SwipeDetector().init();
	boolean sliding = false;
	/**
	 * Velocity in units per frame, decayed each frame by applyDrag and added to the defender's
	 * position by move.
	 */
	float xSpeed = 0.0f, ySpeed = 0.0f;
	/**
	 * Frame counter since the last replayed swipe, compared against swipeLimit.
	 */
	int swipeTimer = 0;
	/**
	 * Index into the recorded swipe moves; -1 means replay has not started yet.
	 */
	int swipePointer = -1;
	int swipeLimit = 0;
	
	public final MGDefensePlayerController init(c_MGDefense _defense) {
        defense = _defense;
        return this;
    }

    public final MGDefensePlayerController initDefault() {
        return this;
    }

    public final void applyDrag() {
    	// With the default drag, 98.5% of the speed survives each frame; a slide uses the
    	// tweakable slide drag instead.
    	float drag = 0.985f;
    	if (sliding)
    		drag = defense.m_tweaks.m_DefenderSlideDrag.p_Output();
    		
        xSpeed *= drag;
        ySpeed *= drag;
    }

    public final void applySwipe() {
        // No new impulse is taken while sliding, so a slide only slows down under drag.
        if (!sliding) {
            SwipeInfo swipe = null;
            if (c_TMatch.m_loadedChance) {
                swipeTimer++;
                // On the first frame the pointer goes to 0, and the timer is reset after its
                // increment so the first move waits its full timer.
                if (swipePointer < 0) {
                    swipePointer = 0;
                    if (swipePointer < c_TMatch.m_swipeMoves.p_Length2()) {
                        swipeTimer = 0;
                        swipeLimit = c_TMatch.m_swipeMoves.p_Get2(swipePointer).timer;
                    }
                }
                // Once the pointer passes the end of the list, no further swipes are produced.
                if (swipeTimer >= swipeLimit && swipePointer < c_TMatch.m_swipeMoves.p_Length2()) {
                    swipe = new SwipeInfo().init();
                    swipe.dir = c_TMatch.m_swipeMoves.p_Get2(swipePointer).direction;
                    swipe.dist = c_TMatch.m_swipeMoves.p_Get2(swipePointer).distance;

                    // An entry with zero direction and zero distance uses up its slot and timer
                    // but adds no impulse.
                    if (swipe.dir == 0.0f && swipe.dist == 0.0f)
                        swipe = null;
                    swipePointer++;
                    if (swipePointer < c_TMatch.m_swipeMoves.p_Length2()) {
                        swipeTimer = 0;
                        swipeLimit = c_TMatch.m_swipeMoves.p_Get2(swipePointer).timer;
                    }
                }
            } else {
                swipeDetector.update();
                swipe = swipeDetector.getSwipe();
            }
            if (swipe != null) {
                float s = c_TBall.m_VerifyAngle(swipe.dir);
                // Distance is clamped to 10..180 and the player's pace is added; for example,
                // distance 100 with pace 20 gives force 0.009 × 120 = 1.08 along the swipe angle.
                float dist = bb_various.g_ValidateMinMaxFloat(swipe.dist, 10.0f, 180.0f);

                float pwr1 = dist + GameGlobals.g_player.p_GetPace(true);

                float force = 0.009f * pwr1;

                xSpeed += (float) Math.cos(bb_std_lang.D2R * s) * force;
                ySpeed += (float) Math.sin(bb_std_lang.D2R * s) * force;

            }
        }

    }

    public final boolean canTackle() {

        float _ballDist = bb_various.g_GetDistance(c_TBall.m_x, c_TBall.m_y, defense.m_defender.m_x, defense.m_defender.m_y);

        return _ballDist < defense.m_tweaks.m_TackleDistance.p_Output();

    }

    public final void checkSlide() {

        float _ballDist = bb_various.g_GetDistance(c_TBall.m_x, c_TBall.m_y + 25, defense.m_defender.m_x,
                defense.m_defender.m_y);
        // Speed is the sum of the absolute components rather than the Euclidean length.
        float speed = bb_math2.g_Abs2(xSpeed) + bb_math2.g_Abs2(ySpeed);

        float speedToSlide = defense.m_tweaks.m_DefenderSpeedToSlide.p_Output();

        // A slide starts only when the defender is near the ball, fast enough and moving toward
        // it; the sound plays once on that change.
        if (!sliding)
            if (_ballDist < defense.m_tweaks.m_SlideDistance.p_Output() && speed > speedToSlide) {
                if (isFacingTheBall(defense.m_defender)) {
                    sliding = true;
                    c_AudioManager.m_Get().p_Play("CharacterSlide", 1, 0, -1, true, 1);
                }
            }
        // ANIMATION               
        {
            // Facing follows the velocity every frame, so the animation turns with the movement.
            float angle = bb_various.g_GetAngle(xSpeed, -ySpeed);
            defense.m_defender.m_gplayer.p_SetDirToAngle((int) angle);
                  	
            if (sliding)
            	bb_std_lang.as(c_PlayerAnimController.class, defense.m_defender.m_gplayer.p_GetAnim()).slideTackle();
            else
            	defense.m_defender.m_gplayer.p_GetAnim().p_Run();
        }

    }

    public final void checkState() {
        float speed = bb_math2.g_Abs2(xSpeed) + bb_math2.g_Abs2(ySpeed);
        // At 0.5 or below the velocity snaps to zero, and a slide ends with the stand-up
        // animation.
        if (speed > 0.5f)
            checkSlide();
        else {
            xSpeed = 0;
            ySpeed = 0;
            if (sliding) {
            	bb_std_lang.as(c_PlayerAnimController.class, defense.m_defender.m_gplayer.p_GetAnim()).slideTackleStandUp();
                sliding = false;
            } else
                defense.m_defender.m_gplayer.p_GetAnim().p_Stand();
        }

    }

    public final boolean isFacingTheBall(c_TMatchPlayer player) {

        float angle = bb_various.g_GetAngle(c_TBall.m_x - player.m_x, c_TBall.m_y - player.m_y);
        if (angle > 360.0f)
            angle -= 360.0f;

        float pAngle = bb_various.g_GetAngle(xSpeed, ySpeed);

        // The difference is folded into 0..180, so headings of 350 and 10 give 340, then 20.
        float diff = bb_math2.g_Abs2(pAngle - angle);
        if (diff > 180.0f)
            diff = 360.0f - diff;

        if (diff < defense.m_tweaks.m_SlideBallAngle.p_Output())
            return true;

        return false;

    }

    public final boolean isTackleFoul() {

        return false;
    }

    public final void move(float _xSpeed, float _ySpeed) {
        defense.m_defender.m_x += xSpeed;
        defense.m_defender.m_y += ySpeed;
    }

    /**
     * After this call, any method that reads defense will fail.
     */
    public final void release() {
        swipeDetector = null;
        defense = null;
    }

    /**
     * Zeroes the velocity and shows the stand animation without clearing the sliding flag.
     */
    public final void stop() {

        xSpeed = 0;
        ySpeed = 0;

        defense.m_defender.m_gplayer.p_GetAnim().p_Stand();

    }

    public final void update(boolean defending) {
        // Drag runs before the swipe, so a new impulse takes full effect in this frame's move.
        applyDrag();
        if (defending)
            applySwipe();
        move(xSpeed, ySpeed);
        checkState();
    }
}
