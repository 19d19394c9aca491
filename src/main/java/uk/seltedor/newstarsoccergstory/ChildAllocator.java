/*
 * Hands out OnChild objects from OnChild's shared pool, cast from p_Allocate's result.
 */
package uk.seltedor.newstarsoccergstory;

class ChildAllocator{
    static public OnChild allocate(){
        return (OnChild)OnChild.pool.p_Allocate();
    }
}
