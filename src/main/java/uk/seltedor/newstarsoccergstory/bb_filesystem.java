/*
 * Answers questions about files and folders, taking either the game's packed assets or the
 * device's file system. Each method first asks the game for an asset path; when there is one, the
 * asset manager is used, and otherwise the path is turned into a file path and java.io.File is
 * used. g_LoadDir walks folders, calling g_FileType on each entry to decide whether to go deeper.
 */
package uk.seltedor.newstarsoccergstory;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Files and folders; monkey://data/ paths are the game's assets.
 */
class bb_filesystem{
	static AssetManager g_Assets(){
		return BBAndroidGame.AndroidGame().GetActivity().getAssets();
	}
	/**
	 * 0 none, 1 file, 2 folder.
	 */
	public static int g_FileType(String path){
		// A non-null result means the path lies in the assets; the trailing slash is dropped
		// because the asset manager takes names without it.
		String asset=BBAndroidGame.AndroidGame().PathToAssetPath(path);
		if(asset!=null){
			if(asset.endsWith("/")) asset=asset.substring(0,asset.length()-1);
			try{
				// Opening succeeds only for a file, so a failure falls through to the folder test.
				InputStream in=g_Assets().open(asset);
				in.close();
				return 1;
			}catch(IOException ex){
			}
			try{
				String[] names=g_Assets().list(asset);
				// An empty asset folder lists no names, so it reports 0 rather than 2.
				if(names!=null && names.length>0) return 2;
			}catch(IOException ex){
			}
			return 0;
		}
		File f=new File(BBAndroidGame.AndroidGame().PathToFilePath(path));
		if(f.isFile()) return 1;
		if(f.isDirectory()) return 2;
		return 0;
	}
	/**
	 * Seconds since 1970 of the file's last change; 0 for assets and missing files.
	 */
	public static int g_FileTime(String path){
		if(BBAndroidGame.AndroidGame().PathToAssetPath(path)!=null) return 0;
		// lastModified is in milliseconds and gives 0 for a missing file, so a missing file yields
		// 0 too.
		return (int)(new File(BBAndroidGame.AndroidGame().PathToFilePath(path)).lastModified()/1000L);
	}
	/**
	 * The names in a folder; with recursive, those of its subfolders too, as "sub/name". Names
	 * starting with "." only with hidden.
	 */
	public static String[] g_LoadDir(String path,boolean recursive,boolean hidden){
		ArrayList<String> out=new ArrayList<String>();
		// The public overload starts with an empty prefix; the recursive one adds each subfolder's
		// name to it.
		g_LoadDir(path,"",recursive,hidden,out);
		return out.toArray(new String[0]);
	}
	static void g_LoadDir(String path,String prefix,boolean recursive,boolean hidden,ArrayList<String> out){
		String[] names=null;
		String asset=BBAndroidGame.AndroidGame().PathToAssetPath(path);
		if(asset!=null){
			if(asset.endsWith("/")) asset=asset.substring(0,asset.length()-1);
			try{
				names=g_Assets().list(asset);
			}catch(IOException ex){
			}
		}else{
			names=new File(BBAndroidGame.AndroidGame().PathToFilePath(path)).list();
		}
		// A path that cannot be listed, or a failed asset listing, adds nothing.
		if(names==null) return;
		// Gives the folder a trailing slash so that path+name forms the child's path.
		if(path.length()>0 && !path.endsWith("/")) path+="/";
		for(String name:names){
			if(!hidden && name.startsWith(".")) continue;
			out.add(prefix+name);
			// Hidden folders are skipped before this point, so their contents are never listed
			// either.
			if(recursive && g_FileType(path+name)==2) g_LoadDir(path+name,prefix+name+"/",recursive,hidden,out);
		}
	}
	public static boolean g_DeleteFile(String path){
		String file=BBAndroidGame.AndroidGame().PathToFilePath(path);
		// Reports false when the path has no file path or the delete fails.
		return file!=null && new File(file).delete();
	}
}
