package uk.seltedor.newstarsoccergstory;

/**
 * A sound waiting in c_AudioManager's queue: it plays on channel m_chn (-1 for any free one) at
 * the given volume and rate once m_delay update calls have passed. A delay of -1 marks a free
 * slot.
 */
class c_QueuedSound {
	c_Sound m_snd = null;
	int m_delay = -1;
	float m_volume = 1.0f;
	int m_chn = -1;
	float m_rate = 1.0f;

	public final c_QueuedSound m_QueuedSound_new() {
		return this;
	}
}
