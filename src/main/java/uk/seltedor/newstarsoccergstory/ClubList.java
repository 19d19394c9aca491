/*
 * Abstract list of clubs that leaves storage, appending and indexed access to subclasses, hands
 * out an enumerator bound to itself, and checks indexes against the current size.
 */
package uk.seltedor.newstarsoccergstory;

abstract class ClubList extends ClubCollection
{
	public final ClubList init(){
		super.init();
		return this;
	}

	int modCount=0;
	
	abstract public boolean addLast( c_TClub value );
	
	@Override
	public ClubEnumerator enumerator(){
		return new ClubListEnumerator().init( this );
	}
	
	public abstract c_TClub get( int index );
	
	public void rangeCheck( int index ){
		int size=size();
		// Only 0 up to size minus one pass; with three clubs, index 3 or -1 throws.
		if( index<0 || index>=size ) throw new IndexOutOfBoundsException().init( "IList.RangeCheck: Index out of bounds: "+String.valueOf( index )+" is not 0<=index<"+String.valueOf( size ),null );
	}

}
