/*
 * Keeps the upload queue in the image_upload table. save writes two rows per picked image, one for
 * a small variant and one for a full-size variant. ImageUploadService repeatedly takes the first
 * row with getImage and removes it with deleteImage once the file is uploaded or found missing.
 * All rows from one save share one timestamp.
 */
package com.quanevo.huishe.me.pic1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.List;

public class ImageUploadDBService {
	private DBOpenHelper dbOpenHelper;  
	private static ImageUploadDBService instance = null;
	  
    public ImageUploadDBService(Context context) {  
        this.dbOpenHelper = new DBOpenHelper(context);  
    }  
    /**
     * The first context passed wins; later calls get the same instance whatever context they pass.
     */
    public static synchronized ImageUploadDBService getInstance(Context ctx) //synchronized保证多线程下只创建一个实例
    { 
        if(instance==null) 
        { 
            instance=new ImageUploadDBService(ctx); 
        } 
        return instance; 
    } 
    
    /**
     * 保存上传数据
     * @param roleID   角色Id
     * @param imageUrlList  上传图片路径
     */
    public void save(String roleID, List<String> imageUrlList) {
    	// One timestamp for the whole batch, as milliseconds since the epoch in text form.
    	String image_time = String.valueOf(new Date().getTime()); //图片保存时间
    	// The index is 1-based and shared by the two rows of each image, so the first image gives
    	// rows (type 0, index 1) and (type 1, index 1).
    	int i = 1;
    	for (String imageUrl : imageUrlList) {
    		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
    		
	    	ContentValues values = new ContentValues();
			values.put("role_id", roleID);
			values.put("image_time", image_time);
			values.put("image_type", "0");
			values.put("image_index", i);
			// Replaces the extension with a suffix: "/a/b.png" becomes "/a/b_little.jpeg" here and
			// "/a/b.jpeg" for the type 1 row. A path with no dot makes lastIndexOf return -1, and
			// substring then throws. The service later looks for files at these derived paths.
			String littleUrl = imageUrl.substring(0, imageUrl.lastIndexOf(".")) + "_little.jpeg";
			values.put("image_path", littleUrl);
			db.insert("image_upload", null, values);
			
			ContentValues values1 = new ContentValues();
			values1.put("role_id", roleID);
			values1.put("image_time", image_time);
			values1.put("image_type", "1");
			values1.put("image_index", i);
			String imagePath = imageUrl.substring(0, imageUrl.lastIndexOf(".")) + ".jpeg";
			values1.put("image_path", imagePath);
			db.insert("image_upload", null, values1);
			
			i++;
		}
	}
    
    public UploadImage getImage () {
    	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		
    	// Ordering by type then index with limit 1 returns every small (type 0) row before any
    	// full-size one, lowest index first, across all roles and batches. Returns null when the
    	// table is empty.
    	Cursor cursor = db.query("image_upload", new String[]{"role_id, image_time, image_type, image_index, image_path"}, "",
    			new String[]{}, null, null, "image_type, image_index", "1");
    	try {
	    	if(cursor.moveToFirst()) {
	    		UploadImage image = new UploadImage();
	    		
	    		image.setRole_id(cursor.getString(cursor.getColumnIndex("role_id")));
	    		image.setImageIndex(cursor.getString(cursor.getColumnIndex("image_index")));
	    		image.setImageTime(cursor.getString(cursor.getColumnIndex("image_time")));
	    		image.setImagePath(cursor.getString(cursor.getColumnIndex("image_path")));
	    		image.setImageType(cursor.getString(cursor.getColumnIndex("image_type")));
	    		return image;
	    	}
    	} finally {
    		cursor.close();
    	}
    	
    	return null;
    }
    
    public void deleteImage (String roleID, String image_type, String image_index) {
    	SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
    	// Matches on role, type and index only, not on time, so rows from different batches of the
    	// same role with the same type and index are all removed together.
    	db.delete("image_upload", "role_id = ? and image_type = ? and image_index = ?", new String[]{roleID, image_type, image_index});
    }
}
