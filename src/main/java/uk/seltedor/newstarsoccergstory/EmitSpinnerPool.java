/*
 * Takes an EmitSpinner from EmitSpinner.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class EmitSpinnerPool{
    static public EmitSpinner allocate(){
        return (EmitSpinner)EmitSpinner.pool.p_Allocate();
    }
}
