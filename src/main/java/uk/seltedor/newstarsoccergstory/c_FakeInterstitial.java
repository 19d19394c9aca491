/*
 * Holds an advert image and a navigation path. The image loads when the object is built: paths
 * starting with "http" load asynchronously and arrive through OnLoadImageComplete, other non-empty
 * paths load at once, and an empty path leaves no asset.
 */
package uk.seltedor.newstarsoccergstory;

class c_FakeInterstitial implements c_IOnLoadImageComplete{
	String m_imagePath="";
	c_ImageAsset m_imageAsset=null;
	String m_navPath="";
	public c_FakeInterstitial() {
	}
	public final c_FakeInterstitial m_FakeInterstitial_new(String t_image,String t_navPath2){
		// An empty image argument keeps the field's default of an empty string, so nothing is
		// loaded.
		if(t_image.length()!=0)
			this.m_imagePath=t_image;
		this.m_imageAsset=null;
		this.m_navPath=t_navPath2;
		this.p_LoadAdvertImage();
		return this;
	}
	public final c_FakeInterstitial m_FakeInterstitial_new2(){
		return this;
	}
	public final void p_LoadAdvertImage(){
		if(this.m_imagePath.startsWith("http")){
			bb_std_lang.print("Loading Async image:"+this.m_imagePath);
			bb_asyncloaders.g_LoadImageAsync(this.m_imagePath,1,c_Image.m_DefaultFlags,this);
		}else{
			if(this.m_imagePath.compareTo("")!=0){
				bb_std_lang.print("Loading My image:"+this.m_imagePath);
				this.m_imageAsset=bb_various.g_LoadMyImageAsset(this.m_imagePath,1,c_Image.m_DefaultFlags,false,0,0);
			}else{
				this.m_imageAsset=null;
			}
		}
	}
	@Override
	public final void p_OnLoadImageComplete(c_Image t_imgptr,String t_path,c_IAsyncEventSource t_source){
		bb_std_lang.print(" ----- Fake Interstitial ASync image loader completed. Ad object image set! Path: "+t_path);
		if(t_imgptr!=null){
			bb_std_lang.print(" + Valid image");
		}else{
			bb_std_lang.print(" + Invalid image");
		}
		// The callback reuses an existing asset wrapper, or creates one. It stores the image even
		// when it is null.
		if(this.m_imageAsset!=null){
			this.m_imageAsset.setAsset(t_imgptr);
		}else{
			this.m_imageAsset=new c_ImageAsset().m_ImageAsset_new2(t_imgptr);
		}
	}
}
