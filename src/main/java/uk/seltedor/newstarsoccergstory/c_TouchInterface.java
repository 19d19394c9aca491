/*
 * Adapts touch index 0 from bb_input, and the c_TScreen mouse coordinates, to ITouchInterface.
 * update must run once per tick before getTouchReleased is read, because release is derived from
 * the last two sampled touch-down states.
 */
package uk.seltedor.newstarsoccergstory;

class c_TouchInterface implements ITouchInterface {
    int m_currentTickTouchDown = 0;
    int m_lastTickTouchDown = 0;

    public final c_TouchInterface m_TouchInterface_new() {
        return this;
    }

    @Override
    public final int getTouchDown() {
        return bb_input.g_TouchDown(0);
    }

    @Override
    public final int getTouchHit() {
        return bb_input.g_TouchHit(0);
    }

    @Override
    public final c_Point getTouchPosition() {
        return new c_Point().init((int) c_TScreen.mouseX, (int) c_TScreen.mouseY);
    }

    @Override
    public final int getTouchReleased() {
        // Returns 1 only on the tick where the previous sample was down and the current one is up,
        // e.g. a previous sample of 1 and a current one of 0.
        return this.m_lastTickTouchDown != 0 && this.m_currentTickTouchDown == 0 ? 1 : 0;
    }

    @Override
    public final c_Point getTouchStartPosition() {
        return new c_Point().init((int) c_TScreen.mouseStartX, (int) c_TScreen.mouseStartY);
    }

    @Override
    public final void update() {
        this.m_lastTickTouchDown = this.m_currentTickTouchDown;
        this.m_currentTickTouchDown = getTouchDown();
    }
}
