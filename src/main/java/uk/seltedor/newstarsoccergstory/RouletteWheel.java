/*
 * Models the spinning wheel: rot decreases by speed each frame while speed decays linearly to
 * zero. setup chooses the screen centre and the wheel and rim radii for the current appearance,
 * and RouletteBall reads these radii together with rot and speed. pocketNum and getColour map
 * pocket numbers to results.
 */
package uk.seltedor.newstarsoccergstory;

class RouletteWheel {
    static c_ImageAsset innerImage;
    static c_ImageAsset outerImage;
    static int[] pocketNum={0,28,9,26,30,11,7,20,32,17,5,22,34,15,3,24,36,13,1,37,27,10,25,29,12,8,19,31,18,6,21,33,16,4,23,35,14,2};
    /**
     * Shared by every wheel and by RouletteBall for positioning; setup must run first, or these
     * stay 0.
     */
    static float centerX;
    static float centerY;
    float oldRot;
    float rot;
    int rimSize;
    float speed;
    int wheelSize;

    public static RouletteWheel create() {
        RouletteWheel wheel = new RouletteWheel().init();
        if (outerImage == null) {
            outerImage = bb_various.g_LoadMyImageAsset("Images/Casino/Roulette/Wheel.png", 1, 1, false, 0, 0);
            innerImage = bb_various.g_LoadMyImageAsset("Images/Casino/Roulette/Wheel_Inner.png", 1, 1, false, 0, 0);
        }
        return wheel;
    }

    // Returns 1 for the listed numbers, -1 for 0 and 37, and 0 for all others
    public static int getColour(int num) {
        int colour = -1;
        bb_various.g_Applog("GetColour:" + String.valueOf(num));
        switch (num) {
            case 0:
            case 37:
                break;
            case 1:
                colour = 1;
                break;
            case 3:
                colour = 1;
                break;
            case 5:
                colour = 1;
                break;
            case 7:
                colour = 1;
                break;
            case 9:
                colour = 1;
                break;
            case 12:
                colour = 1;
                break;
            case 14:
                colour = 1;
                break;
            case 16:
                colour = 1;
                break;
            case 18:
                colour = 1;
                break;
            case 19:
                colour = 1;
                break;
            case 21:
                colour = 1;
                break;
            case 23:
                colour = 1;
                break;
            case 25:
                colour = 1;
                break;
            case 27:
                colour = 1;
                break;
            case 30:
                colour = 1;
                break;
            case 32:
                colour = 1;
                break;
            case 34:
                colour = 1;
                break;
            case 36:
                colour = 1;
                break;
            default:
                colour = 0;
                break;
        }
        return colour;
    }

    RouletteWheel() {
        this.rot = 0.0f;
        this.oldRot = 0.0f;
        this.speed = 0.0f;
        this.wheelSize = 150;
        this.rimSize = 270;
    }

    public final RouletteWheel init() {
        return this;
    }

    public final int reset() {
        // Starts the spin at 3 plus a random amount from Rnd2(0.1, 1.1).
        this.speed = 3.0f + bb_random.g_Rnd2(0.1f, 1.1f);
        return 0;
    }

    public final int setup() {
        if (GameGlobals.g_IsAppearanceNew()) {
            centerX = 322.0f;
            centerY = 468.0f;
            // Radii scale with the wheel image width, so the ball's bounce ring and start rim
            // match the drawn wheel.
            this.wheelSize = (int) (((float) c_TScreen_Roulette.m_aWheel.w()) * 0.33f);
            this.rimSize = (int) (((float) c_TScreen_Roulette.m_aWheel.w()) * 0.42f);
            return 0;
        }
        centerX = 320.0f;
        centerY = 400.0f;
        this.wheelSize = 150;
        this.rimSize = 270;
        return 0;
    }

    public final int update() {
        this.oldRot = this.rot;
        // Linear decay: from 4.0 it takes about 267 frames to stop, and about 134 frames before
        // the ball starts falling at speed 2.
        this.speed -= 0.015f;
        if (this.speed <= 0.0f) {
            this.speed = 0.0f;
        }
        this.rot -= this.speed;
        if (this.rot < 0.0f) {
            this.rot += 360.0f;
            // oldRot is shifted by the same 360 degrees so that rot minus oldRot still gives the
            // last frame's turn across the wrap.
            this.oldRot += 360.0f;
        }
        if (GameGlobals.g_IsAppearanceNew()) {
            c_TScreen_Roulette.m_aWheel.p_SetElementAngle(0, this.rot + 83.0f);
        }
        return 0;
    }
}
