/*
 * Abstract tweak value whose subclasses map one float to another through p_Modify.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Modifier extends c_TweakValue{
    public final c_Modifier m_Modifier_new(){
        super.m_TweakValue_new();
        return this;
    }
    abstract public float p_Modify(float t_f);
}
