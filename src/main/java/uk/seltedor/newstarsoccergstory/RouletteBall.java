/*
 * Simulates the roulette ball as an angle around the wheel centre plus a radial distance, and
 * projects that to screen coordinates each frame. reset3 starts a spin with the ball on the outer
 * rim moving against the wheel, and update5 is then called once per frame with the same
 * RouletteWheel. Radial motion only begins once the wheel has slowed below speed 2. After that the
 * ball falls inward, bounces off the pocket ring with damping, and is nudged to the middle of its
 * pocket before it stops. The static bDropped flag is shared by all balls.
 */
package uk.seltedor.newstarsoccergstory;

class RouletteBall {
    /**
     * Set to 1 once the drop sound has played, so that and the hit sound play only once per spin;
     * reset3 clears it.
     */
    static int bDropped;
    static c_ImageAsset ballImage;
    static float gravity=0.05f;
    float dist;
    float fx;
    float fy;
    float lineRot;
    float oldFx;
    float oldFy;
    float pocket;
    float speed;
    int stopped;
    float vel;

    public static RouletteBall create() {
        RouletteBall ball = new RouletteBall().init();
        if (ballImage == null) {
            ballImage = bb_various.g_LoadMyImageAsset("Images/Casino/Roulette/Ball.png", 1, 1, false, 0, 0);
        }
        return ball;
    }

    RouletteBall() {
        this.fx = 0.0f;
        this.oldFx = 0.0f;
        this.fy = 0.0f;
        this.oldFy = 0.0f;
        this.speed = 0.0f;
        this.lineRot = 0.0f;
        this.pocket = 0.0f;
        this.stopped = 0;
        this.vel = 0.0f;
        this.dist = 0.0f;
    }

    public final RouletteBall init() {
        return this;
    }

    /**
     * Puts the ball at 0.49 of the rim size (about 132 with the default rim of 270), moving at -4
     * degrees per frame, with a small inward velocity.
     */
    public final int reset3(RouletteWheel wheel) {
        this.lineRot = (float) bb_various.g_Rand(360);
        this.speed = -4.0f;
        this.dist = ((float) wheel.rimSize) * 0.49f;
        this.vel = -0.05f;
        bDropped = 0;
        this.stopped = 0;
        c_AudioManager.m_Get().p_Play("RouletteSpin", 1.0f, 0.0f, 4, true, 1.0f);
        return 0;
    }

    public final int setup() {
        ballImage = bb_various.g_LoadMyImageAsset("Images/Casino/Roulette/Ball.png", 1, 1, false, 0, 0);
        return 0;
    }

    public final int update5(RouletteWheel wheel) {
        this.oldFx = this.fx;
        this.oldFy = this.fy;
        this.lineRot += this.speed;
        if (this.lineRot > 360.0f) {
            this.lineRot -= 360.0f;
        }
        if (this.lineRot < 1.0f) {
            this.lineRot += 360.0f;
        }
        // Pocket index with a fractional part, measured against the wheel's own rotation so it
        // stays fixed while the ball rides along with the wheel.
        this.pocket = (this.lineRot + wheel.rot) / c_TRoulette.m_CPOCKET_ANGLE;
        this.pocket -= c_TRoulette.m_CNOOF_POCKETS;
        if (this.pocket < 0.0f) {
            this.pocket += c_TRoulette.m_CNOOF_POCKETS;
        }
        // The ball keeps circling at a fixed distance until the wheel has slowed enough.
        if (wheel.speed < 2.0f) {
            if (this.stopped != 0) {
                // A stopped ball is pulled inward at a constant rate rather than accelerating.
                this.vel = -0.25f;
            } else {
                this.vel -= gravity;
            }
            this.dist += this.vel;
            if (this.dist <= ((float) wheel.wheelSize) * 0.5f) {
                if (bb_audio.g_ChannelState(4) != 0) {
                    bb_audio.g_StopChannel(4);
                }
                if (bDropped == 0) {
                    c_AudioManager.m_Get().p_Play("RouletteBallHit", 1.0f, 0.0f, -1, true, 1.0f);
                }
                // Bounces off the ring at 70% of the inward speed, e.g. -0.3 becomes 0.21, which
                // is below 0.5 and so settles.
                this.vel = -(this.vel * 0.7f);
                if (this.vel <= -0.5f || this.vel >= 0.5f) {
                    // A hard bounce scatters the ball's angular speed randomly, over a wider range
                    // the faster the wheel is turning.
                    this.speed = bb_random.g_Rnd2((-0.5f - (1.5f * wheel.speed)), 0.5f + wheel.speed);
                } else {
                    if (bDropped == 0) {
                        c_AudioManager.m_Get().p_Play("RouletteBallDrop", 1.0f, 0.0f, -1, true, 1.0f);
                        bDropped = 1;
                    }
                    // Matching the wheel's speed keeps lineRot + wheel.rot constant, because
                    // lineRot gains speed while the wheel's rot loses it, so the ball stays in one
                    // pocket.
                    this.speed = wheel.speed;
                    // Nudge the ball towards the middle of its pocket before it settles
                    boolean moved = false;
                    // For example, a pocket of 12.7 is past 12.62, so the ball steps back 0.3
                    // degrees until the fraction lies within 0.58 to 0.62.
                    if (this.pocket > ((float) ((int) this.pocket)) + 0.62f) {
                        this.lineRot -= 0.3f;
                        moved = true;
                    }
                    if (this.pocket < ((float) ((int) this.pocket)) + 0.58f) {
                        this.lineRot += 0.3f;
                        moved = true;
                    }
                    if (!moved) {
                        this.stopped = 1;
                    }
                }
                if (this.stopped != 0) {
                    if (this.dist < ((float) wheel.wheelSize) * 0.42f) {
                        this.dist = ((float) wheel.wheelSize) * 0.42f;
                    }
                } else {
                    // An unsettled ball is held on the ring at half the wheel size, so it cannot
                    // sink inside the ring before it stops.
                    this.dist = ((float) wheel.wheelSize) * 0.5f;
                }
            }
        }
        // dist is doubled when projected to the screen.
        this.fx = RouletteWheel.centerX + (this.dist * 2.0f * ((float) Math.cos(((double) this.lineRot) * bb_std_lang.D2R)));
        this.fy = RouletteWheel.centerY + (this.dist * 2.0f * ((float) Math.sin(((double) this.lineRot) * bb_std_lang.D2R)));
        if (GameGlobals.g_IsAppearanceNew()) {
            c_TScreen_Roulette.m_aBall.p_SetElementPosition(0, this.fx, this.fy);
        }
        return 0;
    }
}
