/*
 * Groups one float-range tweak value for each emitter parameter: start and end position, end
 * scale, angle, velocity, acceleration, emit direction, spin, size, gravity, lifetime, rate, drag,
 * angular drag, count, the convergence settings and animation start. init assigns nothing, so
 * every field stays null until other code sets it.
 */
package uk.seltedor.newstarsoccergstory;

class EmitterTweaks {

    TweakValueFloatRange xStart = null;

    TweakValueFloatRange yStart = null;

    TweakValueFloatRange xEnd = null;

    TweakValueFloatRange yEnd = null;

    TweakValueFloatRange xEndScale = null;

    TweakValueFloatRange yEndScale = null;

    TweakValueFloatRange angle = null;

    TweakValueFloatRange xVel = null;

    TweakValueFloatRange yVel = null;

    TweakValueFloatRange xAcc = null;

    TweakValueFloatRange yAcc = null;

    TweakValueFloatRange emitDir = null;

    TweakValueFloatRange spin = null;

    TweakValueFloatRange xSize = null;

    TweakValueFloatRange ySize = null;

    TweakValueFloatRange xGravity = null;

    TweakValueFloatRange yGravity = null;

    TweakValueFloatRange lifetime = null;

    TweakValueFloatRange rate = null;

    TweakValueFloatRange drag = null;

    TweakValueFloatRange angularDrag = null;

    TweakValueFloatRange count = null;

    TweakValueFloatRange convergence = null;

    TweakValueFloatRange convergenceTween = null;

    TweakValueFloatRange finalConvergence = null;

    TweakValueFloatRange convergenceDelay = null;

    TweakValueFloatRange animStart = null;

    public final EmitterTweaks init() {
        return this;
    }

}
