/*
 * Tweakable string whose output is the description of the product it was created with, read again
 * on every call. The no-argument constructor leaves the product null.
 */
package uk.seltedor.newstarsoccergstory;

class c_Productdescription extends c_TweakValueString{
	c_Product m_product=null;
	public c_Productdescription(){
	}
	public final c_Productdescription m_Productdescription_new(c_Product product){
		super.m_TweakValueString_new2();
		this.m_product=product;
		return this;
	}
	public final c_Productdescription m_Productdescription_new2(){
		super.m_TweakValueString_new2();
		return this;
	}
	@Override
	public final String p_OutputString(){
		return this.m_product.p_DescriptionString();
	}
}
