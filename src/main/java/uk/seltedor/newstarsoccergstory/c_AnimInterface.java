/*
 * Control of a named animation: its blend weight, float time and length, looping, whether it is
 * running, and its speed scale.
 */
package uk.seltedor.newstarsoccergstory;

interface c_AnimInterface
{

	void setAnimation(String name);

	String getAnimation2();

	int setWeight(float weight);

	float getWeight();

	void setAnimationTimeFloat(float t);

	float getAnimationTimeFloat();

	int resetReferenceTime();

	float getAnimationLengthFloat();

	void setLooping(boolean mode);

	boolean isAnimationRunning();

	void setSpeed(float speedScale);

	float getSpeed();
}
