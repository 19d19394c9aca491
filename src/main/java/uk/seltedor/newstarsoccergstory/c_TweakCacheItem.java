/*
 * Holds a pair of floats, a next value and a cached value, which the second constructor sets
 * together.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakCacheItem{
	float m_nextVal=0.0f;
	float m_cacheVal=0.0f;
	public final c_TweakCacheItem m_TweakCacheItem_new(){
		return this;
	}
	public final c_TweakCacheItem m_TweakCacheItem_new2(float t_next,float t_cache){
		m_nextVal=t_next;
		m_cacheVal=t_cache;
		return this;
	}
}
