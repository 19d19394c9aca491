/*
 * Lazily builds one shared GameAudio that holds a music object and an ambient mixer, and exposes
 * both through static getters.
 */
package uk.seltedor.newstarsoccergstory;

class GameAudio
{
	static GameAudio instance;
	c_Music music = new c_Music().m_Music_new();
	c_AudioMixer ambient = new c_AudioMixer().m_AudioMixer_new(18,19);
	public static GameAudio get()
	{
		// The first call of any getter creates the instance, so callers never get a null music or
		// ambient object.
		return instance == null ? (instance = new GameAudio().init()) : instance;
	}
	public final GameAudio init()
	{
		return this;
	}
	public static c_AudioMixer getAmbient()
	{
		return get().ambient;
	}
	public static c_Music getMusic()
	{
		return get().music;
	}
}
